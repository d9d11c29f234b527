/*
 * Stores a list of latitude/longitude pairs in one SQLite table in taxi.db through
 * SQLiteOpenHelper. The helper runs onCreate the first time the file is opened, and runs onUpgrade
 * or onDowngrade when DATABASE_VERSION differs from the version stored in the file. Callers add
 * points with insertTrackEntry, read them all with getTrack and empty the table with deleteTrack.
 */
package com.landezo.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.landezo.model.Track;

public class DBHandler extends SQLiteOpenHelper {

    // table name
    public static final String TABLE_TRACK = "track";

    // table column
    public static final String TRACK_ID = "id";
    /**
     * Both coordinate columns are declared TEXT in CREATE_TRACK.
     */
    public static final String LATITUDE = "stlatitude";
    public static final String LONGITUDE = "stlongitude";

    // database info
    public static final int DATABASE_VERSION = 1;
    public static final String DATABASE_NAME = "taxi.db";

    String CREATE_TRACK = "CREATE TABLE " + TABLE_TRACK + " ("
            + TRACK_ID + " INTEGER PRIMARY KEY,"
            + LATITUDE + " TEXT,"
            + LONGITUDE + " TEXT"
            + ")";

    private static final String SQL_DELETE_TRACK = "DROP TABLE IF EXISTS " + TABLE_TRACK;

    public DBHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TRACK);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table, discarding every stored point, and then rebuilds it
        // empty.
        db.execSQL(SQL_DELETE_TRACK);
        onCreate(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db, oldVersion, newVersion);
    }

    /**
     * No id is put, so SQLite assigns one to the INTEGER PRIMARY KEY column; the value returned is
     * that row id, or -1 if SQLiteDatabase.insert fails.
     */
    public long insertTrackEntry(Track track) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(LATITUDE, track.getLatitiude());
        contentValues.put(LONGITUDE, track.getLongitud());
        // track table inserting query
        long id = db.insert(TABLE_TRACK, null, contentValues);

        return id;
    }



    public void deleteTrack() {
        SQLiteDatabase db = this.getWritableDatabase();
        String sql = "delete  from "+TABLE_TRACK;
        db.execSQL(sql);

    }

    /**
     * Returns an open cursor over every row, with columns id, stlatitude and stlongitude in that
     * order; the caller must close it.
     */
    public Cursor getTrack() {
        SQLiteDatabase MyTableDB = this.getReadableDatabase();
        Cursor dbCursor = MyTableDB.rawQuery("SELECT * FROM " + TABLE_TRACK,null);

        return dbCursor;
    }

}
