/*
 * Keeps app data in a local SQLite database of five tables: gods, aarti, chalisa, mantra and song
 * paths. The constructor only prepares the open helper, and open() must run before any insert,
 * query or delete, because db stays null until then. Rows go in through statements compiled on
 * each call and come back through cursors that are closed before the method returns. Raising the
 * database version drops and recreates every table, which discards all stored rows.
 */
package com.gallavo.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import com.gallavo.collection.GodDetails;

import java.util.ArrayList;

public class DataHelper 
{
	private static final String	DATABASE_NAME		= "database.AartiEbookDB";
	/**
	 * When the stored database has a lower version than this number, onUpgrade runs on the next
	 * open().
	 */
	private static final int	DATABASE_VERSION	= 2;
	private static final String TAG					= "DataHelper";

	private static final String	TBL_GOD_DETAILS		= "God";
	private static final String	TBL_AARTI			= "Aarti";
	private static final String	TBL_CHALISA			= "Chalisa";
	private static final String	TBL_MANTRA			= "Mantra";
	private static final String	TBL_SONGPATH		= "SongPath";

	/**
	 * Only Aarti and Mantra have an autoincrement key. God, Chalisa and SongPath have none, so
	 * inserting the same values twice stores two rows.
	 */
	private static String AARTI_TBL		= " CREATE TABLE Aarti(aarti_no INTEGER PRIMARY KEY AUTOINCREMENT,god_id TEXT,aarti_id TEXT,aarti_title TEXT,aarti_desc TEXT)";
	private static String GOD_TBL		= " CREATE TABLE God(god_id TEXT,god_name TEXT,god_desc TEXT,totalaarti TEXT,image TEXT )";
	private static String CHALISA_TBL	= " CREATE TABLE Chalisa(god_id TEXT,chalisa_id TEXT,chalisa_title TEXT,chalisa_desc TEXT)";
	private static String MANTRA_TBL	= " CREATE TABLE Mantra(mantra_no INTEGER PRIMARY KEY AUTOINCREMENT,god_id TEXT,mantra_id TEXT,mantra_title TEXT,mantra_desc TEXT)";
	private static String SONGPATH_TBL	= " CREATE TABLE SongPath(song_index TEXT,song_text TEXT)";

	private static final String	INSERT_GOD_DETAILS	= "insert into God(god_id,god_name,god_desc,totalaarti,image) values (?,?,?,?,?)";
	private static final String	INSERT_AARTI		= "insert into Aarti(god_id,aarti_id,aarti_title,aarti_desc) values (?,?,?,?)";
	private static final String	INSERT_CHALISA		= "insert into Chalisa(god_id,chalisa_id,chalisa_title,chalisa_desc) values (?,?,?,?)";
	private static final String	INSERT_MANTRA		= "insert into Mantra(god_id,mantra_id,mantra_title,mantra_desc) values (?,?,?,?)";
	private static final String	INSERT_SONG			= "insert into SongPath(song_index,song_text) values (?,?)";

	private Context context = null;
	OpenHelper openHelper = null;
	private SQLiteDatabase db;
	/**
	 * If building the helper throws, the exception is only printed and openHelper stays null, so a
	 * later open() throws NullPointerException.
	 */
	public DataHelper(Context context) 
	{
		try 
		{
			this.context = context;
			openHelper = new OpenHelper(this.context);
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}
	public void open()
	{
		// The first call creates the database file and runs onCreate, or runs onUpgrade if the
		// stored version is lower. The handle is kept for every other method.
		db = openHelper.getWritableDatabase();
	}
	
	public void close()
	{
		// This requires a prior open(), because db is null before then.
		db.close();
	}
	/**
	 * These are fields, but each insert method compiles a new statement and overwrites its field,
	 * so no statement is reused between calls.
	 */
	private SQLiteStatement  stmtInsertgodDetails, stmtInsertaarti, stmtInsertchalisa, stmtInsertmantra, stmtInsertSong;

 
	private static class OpenHelper extends SQLiteOpenHelper 
	{
		OpenHelper(Context context) 
		{
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		public void onCreate(SQLiteDatabase db) 
		{
			db.execSQL(GOD_TBL);
			db.execSQL(AARTI_TBL);
			db.execSQL(CHALISA_TBL);
			db.execSQL(MANTRA_TBL);
			db.execSQL(SONGPATH_TBL);
		}

		/**
		 * Every table is dropped and rebuilt from the CREATE strings, so all cached rows are lost
		 * on a version change.
		 */
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) 
		{
			db.execSQL("PRAGMA foreign_keys=ON;");
			db.execSQL("DROP TABLE IF EXISTS " + TBL_GOD_DETAILS);
			db.execSQL("DROP TABLE IF EXISTS " + TBL_AARTI);
			db.execSQL("DROP TABLE IF EXISTS " + TBL_CHALISA);
			db.execSQL("DROP TABLE IF EXISTS " + TBL_MANTRA);
			db.execSQL("DROP TABLE IF EXISTS " + TBL_SONGPATH);
			onCreate(db);
		}
	}
	/**
	 * Parameters 1 to 4 are bound, and image when it is set (else it is stored as NULL). Another
	 * null field makes bindString throw. The exception ends the loop, but rows already inserted
	 * stay, since no transaction wraps them.
	 */
	public void insertGodDetails(ArrayList<GodDetails> godDetails) 
	{
		try 
		{
			for (int i = 0; i < godDetails.size(); i++) 
			{
				// A new statement is compiled for each row. Its parameters start unbound, so a row
				// with no image gets NULL rather than the previous row's image.
				stmtInsertgodDetails = db.compileStatement(INSERT_GOD_DETAILS);
				Log.v("as", "1" + godDetails.get(i).getGodId());
				stmtInsertgodDetails.bindString(1, godDetails.get(i).getGodId());
				Log.v("as", "1" + godDetails.get(i).getGodName());
				stmtInsertgodDetails
						.bindString(2, godDetails.get(i).getGodName());
				Log.v("as", "1" + godDetails.get(i).getGodDesc());
				stmtInsertgodDetails
						.bindString(3, godDetails.get(i).getGodDesc());
				Log.v("as", "1" + godDetails.get(i).getTotalAarti());
				stmtInsertgodDetails.bindString(4, godDetails.get(i)
						.getTotalAarti());
				if (godDetails.get(i).getImageUrl() != null)
					stmtInsertgodDetails.bindString(5, godDetails.get(i).getImageUrl());

				stmtInsertgodDetails.executeInsert();
			}
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}
	// insert songs path
	public void insertSongDetail(String songIndex, String songPath) 
	{
		try 
		{
			stmtInsertSong = db.compileStatement(INSERT_SONG);
			stmtInsertSong.bindString(1, songIndex);
			stmtInsertSong.bindString(2, songPath);
			stmtInsertSong.executeInsert();
			Log.v("Inserted insertSongDetail", ">>>>>>>>>>");
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}
	// get songs path
	public String getSongDesc(String songIndexParam) 
	{
		// "-1" is returned when no row has the given index. For example, an empty SongPath table
		// gives "-1".
		String songPath = "-1";

		Cursor query = db.query(TBL_SONGPATH, new String[] { "song_text" },
				"song_index = ?", new String[] { songIndexParam }, null, null,
				null);

		if (query.getCount() > 0) 
		{
			// The cursor starts before the first row, so one moveToNext reaches the first match.
			// Any further rows with the same index are ignored.
			query.moveToNext();
			songPath = query.getString(query.getColumnIndex("song_text"));
		}
		query.close();

		return songPath;
	}

	// Function for retrieve the All the List Details
	public ArrayList<GodDetails> getGodDetails()
	{
		ArrayList<GodDetails> godDetailArraylist = new ArrayList<GodDetails>();
		// Null columns and a null selection read every column of every God row.
		Cursor c = db.query(TBL_GOD_DETAILS, null, null, null, null, null, null);
		Log.v("god deatil cursor size is", "" + c.getCount());
		// An empty table skips the loop and returns an empty list, never null.
		if (c.getCount() > 0) 
		{
			while (c.moveToNext()) 
			{
				GodDetails godDetails = new GodDetails();
				godDetails.setGodDesc(c.getString(c.getColumnIndex("god_desc")));
				godDetails.setGodId(c.getString(c.getColumnIndex("god_id")));
				godDetails.setGodName(c.getString(c.getColumnIndex("god_name")));
				godDetails.setImageUrl(c.getString(c.getColumnIndex("image")));
				godDetails.setTotalAarti(c.getString(c.getColumnIndex("totalaarti")));
				godDetailArraylist.add(godDetails);
			}
		}
		c.close();
		return godDetailArraylist;
	}

	/**
	 * Rows are removed but the tables stay. No transaction wraps the five deletes, so a failure
	 * partway leaves the earlier tables already emptied.
	 */
	public void deleteAll() 
	{
		db.delete(TBL_GOD_DETAILS, null, null);
		db.delete(TBL_AARTI, null, null);
		db.delete(TBL_CHALISA, null, null);
		db.delete(TBL_MANTRA, null, null);
		db.delete(TBL_SONGPATH, null, null);
	}
}
