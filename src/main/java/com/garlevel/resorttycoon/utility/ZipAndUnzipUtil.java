/*
 * Downloads a zip archive in the background from the URL given as the first task parameter and
 * stores it on writable external storage when there is room, otherwise in the app's private files.
 * After a successful download it extracts the archive on the UI thread, clearing and then filling
 * the static entry-name list and storing that list and its count in GlobalStorage. Start,
 * progress, completion and failure are reported to the Map instance through
 * ExternalResourcesDownloadingStatus. load restores the name list from GlobalStorage, using the
 * same keys that unzip writes.
 */
package com.garlevel.resorttycoon.utility;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Environment;

import com.garlevel.resorttycoon.view.Map;
import com.garlevel.util.GameActivity;
import com.garlevel.util.GlobalStorage;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipAndUnzipUtil extends AsyncTask<String, String, String> {

    private long startTime;
    /**
     * Bound to the Map singleton when the task object is created.
     */
    ExternalResourcesDownloadingStatus resources = Map.getInstance();

    int noOfFiles = 0;
    InputStream inputstream = null;
    FileOutputStream outputStream = null;
    ZipInputStream zis = null;
    String result = "";
    /**
     * Shared by every task instance and cleared at the start of each unzip. It receives every
     * entry name, directory entries included.
     */
    static Vector fileName = new Vector();
    /**
     * GlobalStorage keys for the entry-name list and its count, written after extraction
     * completes.
     */
    private static String fileNameString = "TotalFiles";
    private static String noOffileString = "noOfFiles";
     static String StorezipFileLocation = "ResortTycoonZip";
    private static String DirectoryNameForEgyptExternal = "ResortTycoon/Egypt";

    /**
     * Returns true only for MEDIA_MOUNTED. A read-only mount sets available but leaves writeable
     * false, so it also returns false.
     */
    public static boolean checkExternalMedia() {
        boolean mExternalStorageAvailable = false;
        boolean mExternalStorageWriteable = false;

        String state = Environment.getExternalStorageState();

        if (Environment.MEDIA_MOUNTED.equals(state)) {
            // Can read and write the media
            mExternalStorageAvailable = true;
            mExternalStorageWriteable = true;
        } else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            // Can only read the media
            mExternalStorageAvailable = true;
        } else {
            // Something else is wrong: we can neither read nor write
        }
        return mExternalStorageAvailable && mExternalStorageWriteable;
    }

    /**
     * Absolute directory under the app-specific external files directory where archive entries are
     * extracted.
     */
    public static String getExternalPath() {
        return GameActivity.getInstance().getExternalFilesDir(null) + "/" + DirectoryNameForEgyptExternal;
    }

    public static String getExternalPathForZip() {
        return GameActivity.getInstance().getExternalFilesDir(null) + "/" + StorezipFileLocation;
    }

    public static Vector getFileNameVector() {

        return fileName;
    }

    private void writeNoMediaFile(String path) {
        try {
            File NoMediaFile = new File(path, ".nomedia");
            FileOutputStream fos = new FileOutputStream(NoMediaFile);
            fos.write(0);

            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    

    /**
     * Compares canonical paths, so ".." segments and links are resolved first. The trailing
     * separator stops a sibling that shares the prefix from matching: with base /d/Out, the path
     * /d/OutX/f fails the check while /d/Out/f passes.
     */
    private static boolean isInsideDirectory(File base, File file) throws IOException {
        String basePath = base.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        return filePath.equals(basePath) || filePath.startsWith(basePath + File.separator);
    }

    /**
     * A bare name rather than a path. unzip passes it to getDir to get the private extraction
     * directory.
     */
    public static String getInternalPath() {
        return "ResortTyccon";
    }

    /**
     * A bare name, so a File built from it is relative. unzip routes it to the private-files
     * branch because it is not absolute.
     */
    public static String getInternalPathForZip() {
        return "ResortTycoonZip";
    }

    /**
     * Checks the external storage root's free space. getContentLength returns -1 when the size is
     * unknown, in which case any free space passes.
     */
    public static boolean isExtrenalStorageAvailable(long DownloadingFileSizeInBytes) {
        return Environment.getExternalStorageDirectory().getFreeSpace() > DownloadingFileSizeInBytes;
    }

    public static boolean isInternalStorageAvailable(long DownloadingFileSizeInBytes) {
        return GameActivity.getInstance().getFilesDir().getFreeSpace() > DownloadingFileSizeInBytes;
    }

    /**
     * Replaces the static list with the stored one when GlobalStorage has it, otherwise empties
     * the current list.
     */
    public static void load() {
        if (GlobalStorage.getInstance().getValue(fileNameString) != null) {
            fileName = (Vector) GlobalStorage.getInstance().getValue(fileNameString);
        } else {
            fileName.removeAllElements();
        }

        if (fileName == null) {
            fileName = new Vector();
            fileName.removeAllElements();
        }
    }

    public static void reset() {
        fileName.removeAllElements();
    }

    /**
     * Runs off the UI thread, with params[0] as the download URL. Progress is sent straight to
     * resources rather than through publishProgress.
     */
    @Override
    protected String doInBackground(String... params) {

        startTime = System.currentTimeMillis();
        outputStream = null;
        inputstream = null;
        DataInputStream input = null;

        try {
            if (GameActivity.checkInternetConnection()) {
                URL url = new URL(params[0]);
                // Rebuilding the URL through the multi-argument URI constructor quotes characters
                // that are illegal in a URI, such as spaces in the path.
                URI uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef());
                url = uri.toURL();

                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setDoOutput(false);
                connection.setDoInput(true);
                connection.setRequestMethod("GET");
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                connection.setConnectTimeout(20000);

                connection.connect();
                int fileLength = connection.getContentLength();

                input = new DataInputStream(connection.getInputStream());

                byte[] b = new byte[1024];
                long downloadItems = 0;
                int bytesRead = 0;
                // External storage is used only when it is mounted writable and has more free
                // space than the reported length. Otherwise the private files directory is tried.
                if (checkExternalMedia() && isExtrenalStorageAvailable(fileLength)) {
                    outputStream = new FileOutputStream(getExternalPathForZip());
                    while ((bytesRead = input.read(b)) != -1) {
                        downloadItems += bytesRead;

                        // Skipped when the length is unknown or zero, to avoid dividing by zero.
                        // downloadItems is a long, so the multiplication cannot overflow int:
                        // 512000 of 2048000 bytes gives 25.
                        if (fileLength > 0) {
                            resources.setProgressBarUpdate((int) ((downloadItems * 100) / fileLength));
                        }

                        outputStream.write(b, 0, bytesRead);
                    }
                    outputStream.close();
                } else if (isInternalStorageAvailable(fileLength)) {
                    File zipLocation = new File(getInternalPathForZip());

                    // openFileOutput accepts only a file name, so the archive lands as
                    // ResortTycoonZip in the app's private files directory.
                    outputStream = GameActivity.getInstance().openFileOutput(zipLocation.getName(), Activity.MODE_PRIVATE);

                    while ((bytesRead = input.read(b)) != -1) {
                        downloadItems += bytesRead;
                        
                        if (fileLength > 0) {
                            resources.setProgressBarUpdate((int) ((downloadItems * 100) / fileLength));
                        }

                        outputStream.write(b, 0, bytesRead);
                    }
                    outputStream.close();
                    
                }
                input.close();
                result = "true";
            } else {
                // Without a connection, the unzip state is cleared, an alert is shown and "false"
                // is returned, so onPostExecute skips extraction.
                Map.getInstance().setUnzipStart(false);
                GameActivity.showInfoAlert("Please check your Internet connetion", "Check Network");
                result = "false";
            }
        } catch (Exception e) {
            // Any exception, including a failed connection or write, is reported to resources with
            // its message, and the task returns "false".
            resources.unzipFailed(e.getMessage());
            result = "false";
            e.printStackTrace();
        } finally {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (input != null) {
                    input.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    public void showDailog(String msg) {

    }

    /**
     * Runs on the UI thread before doInBackground and tells resources that the work has started.
     */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        showDailog("Downloading file. Please wait...");
        resources.unzipStart(3);
    }

    @Override
    protected void onProgressUpdate(String... values) {
        super.onProgressUpdate(values);

    }

    /**
     * Runs on the UI thread, so extraction also happens there. The archive location is chosen
     * again here, with DownloadServerData.size as the space check.
     */
    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        if (result.equalsIgnoreCase("true")) {
            try {
                if (checkExternalMedia() && isExtrenalStorageAvailable(DownloadServerData.size)) {
                    unzip(new String[]{getExternalPathForZip(), getExternalPath()});
                } else {
                    unzip(new String[]{getInternalPathForZip(), getInternalPath()});
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * strings[0] is the archive path and strings[1] is the target directory. The list is reset
     * first, so it reflects only this archive once extraction succeeds.
     */
    public void unzip(String[] strings) throws IOException {

        reset();
        inputstream = null;
        outputStream = null;
        try {

            // The external branch requires both writable media and an absolute archive path. The
            // internal archive name is relative, so it always takes the other branch.
            if (checkExternalMedia() && new File(strings[0]).isAbsolute()) {

                inputstream = new FileInputStream(strings[0]);
                zis = new ZipInputStream(new BufferedInputStream(inputstream));
                // bytecount adds up extracted bytes across all entries and is reported as a
                // percentage of the archive's size on disk.
                int zipLength = (int) new File(strings[0]).length();

                String location = strings[1];
                byte[] bytesin = new byte[8192];
                int bytecount = 0;
                ZipEntry ze = null;

                while ((ze = zis.getNextEntry()) != null) {
                    File unzipFile = new File(location, ze.getName());
                    // An entry such as "../x" resolves outside location and raises IOException.
                    // The catch below reports it to unzipFailed and stops extraction, and entries
                    // already written stay on disk.
                    if (!isInsideDirectory(new File(location), unzipFile)) {
                        throw new IOException("Zip entry outside of target directory: " + ze.getName());
                    }
                    
                    fileName.add(ze.getName());
                    // For a file entry the parent directory is created, so nested entries like
                    // "a/b/c.png" work even without preceding directory entries.
                    File unzipFileDirectory = ze.isDirectory() ? unzipFile : unzipFile.getParentFile();

                    if (!unzipFileDirectory.isDirectory() && !unzipFileDirectory.mkdirs()) {
                        throw new FileNotFoundException("Failed to ensure directory: "  + unzipFileDirectory.getAbsolutePath());
                    }

                    if (ze.isDirectory()) {

                        continue;
                    }

                    // The field keeps the most recent stream, so if a read fails partway through
                    // an entry, the finally block closes it.
                    outputStream = new FileOutputStream(unzipFile);
                    int size;

                    while ((size = zis.read(bytesin)) != -1) {

                        bytecount += size;
                        publishProgress("" + bytecount * 100 / zipLength);
                        outputStream.write(bytesin, 0, size);
                    }
                    outputStream.close();
                }

            } else {
                // Taken when external media is not writable or the archive path is a private file
                // name. The archive is then read from the app's private files.
                File zipLocation = new File(strings[0]);
                // openFileInput also takes only a name, so the archive is read from the app's
                // private files directory.
                zis = new ZipInputStream(GameActivity.getInstance().openFileInput(zipLocation.getName()));
                ZipEntry ze;
                int size;
                byte[] buffer = new byte[8192];
                int total = 0;
                int zipLength = (int) zipLocation.length();
             
                 // The directory only builds unzipFile. Its getName keeps the last path segment,
                 // so entry "img/a.png" is written as "a.png".
                 File internal_dir_parent=GameActivity.getInstance().getDir(getInternalPath(), Activity.MODE_PRIVATE);

                while ((ze = zis.getNextEntry()) != null) {
                    File unzipFile = new File(internal_dir_parent, ze.getName());

                   fileName.add(ze.getName());
                   
                    // entries are written flat into the app's private files directory
                    outputStream = GameActivity.getInstance().openFileOutput(unzipFile.getName(), Activity.MODE_PRIVATE);
                    while ((size = zis.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, size);
                        total += size;
                        // Guards against dividing by zero when the measured archive length is 0.
                        if (zipLength != 0) {
                            publishProgress("" + total * 100 / zipLength);
                        }
                    }
                    outputStream.close();
                }
            }

            // Reached only after every entry is extracted. The count and name list are then stored
            // under the keys that load reads.
            resources.unzipComplete();
            
            noOfFiles=fileName.size();

            GlobalStorage.getInstance().addValue(noOffileString, noOfFiles);
            GlobalStorage.getInstance().addValue(fileNameString, fileName);

        } catch (Exception e) {
            resources.unzipFailed(e.getMessage());

            e.printStackTrace();

        } finally {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
                if (zis != null) {
                    zis.close();
                }

                if (inputstream != null) {
                    inputstream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
