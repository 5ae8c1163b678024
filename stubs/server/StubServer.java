/*
 * Stand-in for the game's web services, which can't be had here: the time API, the data web
 * service (gem-pack sizes and the fourth resort's download), the resort zip itself and the house-ad
 * XML. It answers on 127.0.0.1; start() points the JVM's plain-http proxy at it, so the game's own
 * URLs reach it unchanged. Answers are computed: the current time, the pack sizes from
 * settings.properties, a zip built from the files in egypt/, and house-ad settings that carry no ad.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Properties;
import java.util.concurrent.locks.LockSupport;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

public class StubServer
{
	static final String ZIP_URL = "http://dataapi.example/resortdata/egypt.zip";

	private static HttpServer server;
	private static File dir = new File("stubs/server");

	/** Starts the server once (dir holds settings.properties and egypt/) and returns its port. */
	public static synchronized int start(File serverDir) throws IOException
	{
		if (server == null)
		{
			dir = serverDir;
			server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
			server.createContext("/", StubServer::handle);
			server.start();
		}
		int port = server.getAddress().getPort();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
		return port;
	}

	public static synchronized void stop()
	{
		if (server != null)
		{
			server.stop(0);
			server = null;
		}
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}

	private static void handle(HttpExchange ex) throws IOException
	{
		String path = ex.getRequestURI().getPath();
		byte[] body;
		String type = "application/json";
		if (path.endsWith("/timeWebService/getTime"))
			body = ("{\"time\":" + System.currentTimeMillis() + "}").getBytes("UTF-8");
		else if (path.endsWith("/dataWebService/getDataSystem"))
			body = dataSystem(form(ex.getRequestBody())).getBytes("UTF-8");
		else if (path.endsWith("/egypt.zip"))
		{
			body = zip();
			type = "application/zip";
		}
		else if (path.endsWith(".jpg"))
		{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", out);
			body = out.toByteArray();
			type = "image/jpeg";
		}
		else if (path.endsWith(".xml"))
		{
			body = houseAdXml(path).getBytes("UTF-8");
			type = "text/xml";
		}
		else
		{
			ex.sendResponseHeaders(404, -1);
			ex.close();
			return;
		}
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(200, body.length);
		OutputStream os = ex.getResponseBody();
		// The resort's zip comes in 1 KB pieces 50 ms apart, as over a slow network, so its progress shows.
		for (int i = 0; i < body.length; i += 1024)
		{
			os.write(body, i, Math.min(1024, body.length - i));
			os.flush();
			if (type.equals("application/zip"))
				LockSupport.parkNanos(50000000L);
		}
		os.close();
	}

	private static HashMap<String, String> form(InputStream in) throws IOException
	{
		HashMap<String, String> map = new HashMap<String, String>();
		String text = new String(in.readAllBytes(), "UTF-8");
		for (String pair : text.split("&"))
		{
			int eq = pair.indexOf('=');
			if (eq > 0)
				map.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
		}
		return map;
	}

	private static Properties settings() throws IOException
	{
		Properties p = new Properties();
		try (InputStream in = new FileInputStream(new File(dir, "settings.properties")))
		{
			p.load(in);
		}
		return p;
	}

	private static String dataSystem(HashMap<String, String> form) throws IOException
	{
		if ("CurrencyPack".equals(form.get("dsName")))
		{
			Properties p = settings();
			StringBuilder sb = new StringBuilder("{\"dsDetails\":[");
			for (int i = 1; i <= 4; i++)
				sb.append(i > 1 ? "," : "").append("{\"data_value\":").append(p.getProperty("gemsPack" + i).trim()).append("}");
			return sb.append("]}").toString();
		}
		byte[] zip = zip();
		CRC32 crc = new CRC32();
		crc.update(zip);
		return "{\"zipURL\":\"" + ZIP_URL + "\",\"version\":\"" + Long.toHexString(crc.getValue()) + "\",\"size\":" + zip.length + "}";
	}

	/** The fourth resort's files, zipped in name order so the same files give the same bytes. */
	static byte[] zip() throws IOException
	{
		File[] files = new File(dir, "egypt").listFiles();
		if (files == null)
			files = new File[0];
		Arrays.sort(files);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ZipOutputStream zos = new ZipOutputStream(out);
		for (File f : files)
		{
			ZipEntry e = new ZipEntry(f.getName());
			e.setTime(0);
			zos.putNextEntry(e);
			zos.write(Files.readAllBytes(f.toPath()));
			zos.closeEntry();
		}
		zos.close();
		return out.toByteArray();
	}

	/**
	 * General settings name the asking app as the ad's package, and the ad's info names it as the
	 * target, which is installed: so the ad counts as over and none is shown.
	 */
	private static String houseAdXml(String path) throws IOException
	{
		String name = path.substring(path.lastIndexOf('/') + 1, path.length() - 4);
		if (name.equals("adinfo"))
		{
			String pack = path.substring(0, path.lastIndexOf('/'));
			pack = pack.substring(pack.lastIndexOf('/') + 1);
			StringBuilder rects = new StringBuilder();
			for (String seg : new String[] { "l", "m", "h", "x", "xh" })
				rects.append(" rect").append(seg).append("=\"0,0,1,1\" lrect").append(seg).append("=\"0,0,1,1\"");
			return "<b><pack>" + pack + "</pack><event click=\"" + pack + "\"" + rects + " al=\"0\" color=\"0\"/></b>";
		}
		String pack = name.equals("general") ? "general" : name;
		Properties p = settings();
		return "<a><h>false</h><pack>" + pack + "</pack><f>0</f><vd>0</vd><rem>" + p.getProperty("reminders", "true").trim()
				+ "</rem><snd1>true</snd1><sndx>true</sndx><svd>false</svd><firstad>false</firstad><stfrom>0</stfrom></a>";
	}
}
