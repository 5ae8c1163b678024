/*
 * Keeps the app's key-value settings as one serialized Hashtable stored in a single SQLite row.
 * init builds the singleton, makes sure the database file and its table exist, opens the database
 * and loads that row into sqlHashTable. getValue reads only this in-memory table. addValue, remove
 * and clear change the table and then rewrite the whole blob through updateInternalTable, which
 * reopens the database when needed and closes it afterwards. Reading the row, writing it and
 * creating the table all lock the shared static sync object.
 */
package com.garlevel.util;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.Hashtable;

class SQLGlobalStorage extends SQLiteOpenHelper {

	/**
	 * Schema column names; getInternalTable reads the blob by position 1, so colvalues must stay
	 * the second column created in onCreate.
	 */
	private static final String COLUMN_KEY="colkey";
	private static final String COLUMN_VALUES="colvalues";
	
	private static final int DATABASE_VERSION = 1;
	/**
	 * The fixed key of the only row this class writes.
	 */
	private static final String KEY_COLUMN_VALUE="keys";

	/**
	 * Static lock shared by every instance, guarding the row's read, its insert or update, and
	 * table creation or upgrade.
	 */
	private static Object sync=new Object();

	private static SQLGlobalStorage instance;

	private Context context;

	/**
	 * Static directory path, set by each constructor call and ending in a slash; checkDataBase and
	 * openDataBase append the file name to it.
	 */
	private static String DATA_BASE_PATH;
	/**
	 * Used both as the database file name and as the table name.
	 */
	private static final String DATA_BASE_NAME = "gamedata";
	/**
	 * Between writes this is the source of truth: getValue reads only this, and each write
	 * serializes all of it.
	 */
	private Hashtable<String, Object> sqlHashTable;

	private SQLiteDatabase myDataBase;

	private SQLGlobalStorage(Context context) {

		super(context, DATA_BASE_NAME, null, DATABASE_VERSION);

		// getDatabasePath gives the full path for the name; its parent directory plus "/" lets the
		// other methods rebuild the same path.
		DATA_BASE_PATH = context.getDatabasePath(DATA_BASE_NAME).getParent() + "/";

		this.context = context;
	}

	/**
	 * True when the database file already exists, in which case createDataBase does not create it.
	 */
	private boolean checkDataBase()
	{ return new File(DATA_BASE_PATH + DATA_BASE_NAME).exists(); }

	private void copyDataBase() throws IOException{

		// Open your local db as the input stream
		InputStream myInput = context.getAssets().open(DATA_BASE_NAME);

		String outFileName = DATA_BASE_PATH + DATA_BASE_NAME;

		OutputStream myOutput = new FileOutputStream(outFileName);

		//transfer bytes from the inputfile to the output file
		byte[] buffer = new byte[1024];
		int length;
		while ((length = myInput.read(buffer))>0){
			myOutput.write(buffer, 0, length);
		}

		//Close the streams
		myOutput.flush();
		myOutput.close();
		myInput.close();

	}

	/**
	 * Reverses seralizeSQL with Java object serialization; readObject throws if a stored class
	 * cannot be loaded, and getInternalTable then returns null.
	 */
	private Object deseralizeSQL(byte[] bytes) throws Exception {
		ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
		ObjectInputStream ois = new ObjectInputStream(bais);
		Object obj = ois.readObject();
		bais.close();
		ois.close();
		return obj;
	}

	/**
	 * Returns null until init has run.
	 */
	public static SQLGlobalStorage getInstance() {
		return instance;
	}

	/**
	 * Deserializes the first row's blob; returns null when the table is empty or any step throws.
	 * The finally block closes the cursor and the database on every path, so the next query must
	 * reopen it.
	 */
	@SuppressWarnings("unchecked")
	private Hashtable<String, Object> getInternalTable() {
		synchronized(sync){
			Cursor mCursor=null;
			try {


				if(myDataBase==null||!myDataBase.isOpen())
					openDataBase();

				mCursor= myDataBase.rawQuery("SELECT * FROM "+DATA_BASE_NAME, null);
				if(mCursor.moveToFirst()){
					Object obj=null;
					// Column index 1 is colvalues, given the column order in onCreate's CREATE
					// TABLE.
					obj=deseralizeSQL(mCursor.getBlob(1));
					if(obj!=null){

						return (Hashtable<String, Object>) obj;
					}
				}

			}
			catch (Exception e) {
				e.printStackTrace();

			}
			finally{
				try {
					if(mCursor!=null)
						mCursor.close();
					close();
				} catch (Exception e) {
				}
			}

			return null;

		}}

	/**
	 * Any context works; its application context is kept. Any failure is caught and printed; if
	 * it happens before sqlHashTable is assigned, the value methods have no table to use.
	 */
	public static void init(Context context){

		try {
			context=context.getApplicationContext();
			instance = new SQLGlobalStorage(context);
			// When the file is missing, createDataBase makes the helper create it and run
			// onCreate, so the table exists before it is queried.
			instance.createDataBase();
			instance.openDataBase();
			// An empty table or a failed read gives null, and a fresh empty Hashtable is used
			// instead; getInternalTable has closed the database by this point.
			Hashtable<String, Object> table = instance.getInternalTable();
			if(table != null) {
				instance.sqlHashTable = table;

			} else{
				instance.sqlHashTable = new Hashtable<String, Object>();
			}

		} catch (Exception e) {
			e.printStackTrace();

		}


	}

	/**
	 * Serializes the whole object graph, so every key and value in the table must be Serializable
	 * or writeObject throws.
	 */
	private byte[] seralizeSQL(Object src) throws Exception{

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		ObjectOutputStream output = new ObjectOutputStream(baos);
		output.writeObject(src);
		output.flush();

		byte[] b = baos.toByteArray();
		output.close();
		baos.close();

		return b;
	}
	/**
	 * Stores sqlHashTable as the blob of the "keys" row: inserts the row when the table is empty,
	 * otherwise updates it by key, then closes the database. Errors are only printed, and the
	 * in-memory table keeps the change even when the write fails.
	 */
	private void updateInternalTable() {


		synchronized(sync){
			try {
				if(myDataBase==null||!myDataBase.isOpen())
					openDataBase();
				Cursor mCursor= myDataBase.rawQuery("SELECT * FROM "+DATA_BASE_NAME, null);
				boolean empty=!mCursor.moveToFirst();
				mCursor.close();
				if(empty){
					ContentValues values = new ContentValues();
					values.put(COLUMN_KEY, KEY_COLUMN_VALUE);
					values.put(COLUMN_VALUES, seralizeSQL(sqlHashTable));
					// The second argument is SQLiteDatabase's null-column hack, which is used only
					// when values is empty.
					myDataBase.insert(DATA_BASE_NAME, COLUMN_KEY, values);

				}else{

					ContentValues values = new ContentValues();
					values.put(COLUMN_KEY, KEY_COLUMN_VALUE);
					values.put(COLUMN_VALUES, seralizeSQL(sqlHashTable));


					myDataBase.update(DATA_BASE_NAME, values, COLUMN_KEY+"=?", new String[]{KEY_COLUMN_VALUE});

				}



				close();

			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

	/**
	 * Hashtable rejects null keys and values, so a null argument throws NullPointerException
	 * before anything is written.
	 */
	public void addValue(String key, Object value) {
		if(sqlHashTable.contains(key))
			sqlHashTable.remove(key);
		sqlHashTable.put(key, value);
		updateInternalTable();
	}

	/**
	 * Persists an empty table; the row itself is kept.
	 */
	public void clear() {
		sqlHashTable.clear();
		updateInternalTable();
	}

	/**
	 * Closes the handle opened by openDataBase as well as any database the helper opened itself.
	 */
	@Override
	public synchronized void close() {
		if(myDataBase != null)
			myDataBase.close();

		super.close();
	}

	/**
	 * getReadableDatabase runs only when the file is missing; it makes the helper create the file
	 * and call onCreate.
	 */
	public void createDataBase() throws Exception{

		boolean dbExist =checkDataBase();

		if(dbExist){
			//database already exists
			System.out.println();
		}else{

			//creates an empty database in the default system path of the application
			this.getReadableDatabase();

		}

	}
	/**
	 * A missing key gives null; Hashtable cannot hold null values, so null always means the key is
	 * absent.
	 */
	public Object getValue(String key) {
		if(sqlHashTable.containsKey(key))
			return sqlHashTable.get(key);
		return null;
	}

	/**
	 * Runs when the helper creates a new file; colkey is the primary key, so each key can appear
	 * in at most one row.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		synchronized(sync){
			try {
				String createtableString="CREATE TABLE "+DATA_BASE_NAME+" ("+COLUMN_KEY+" TEXT PRIMARY KEY , "+COLUMN_VALUES+" BLOB)";
				db.execSQL(createtableString);

			} catch (Exception e) {

				e.printStackTrace();
			}
		}
	}


	/**
	 * Drops and recreates the table, so every stored value is lost when DATABASE_VERSION rises.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		synchronized(sync){
			db.execSQL("DROP TABLE IF EXISTS "+DATA_BASE_NAME);
			onCreate(db);
		}

	}

	/**
	 * Opens the file directly rather than through the helper, in read-write mode because no
	 * read-only flag is passed; it throws if the file does not exist, so createDataBase must run
	 * first.
	 */
	public void openDataBase() throws Exception{

		//Open the database
		String myPath = DATA_BASE_PATH + DATA_BASE_NAME;
		myDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);

	}

	/**
	 * Writes only when the key was present, so removing a missing key does no database work.
	 */
	public void remove(String key) {
		if(sqlHashTable.containsKey(key)) {
			sqlHashTable.remove(key);
			updateInternalTable();
		}
	}
}
