/*
 * Keeps notification texts in SQLite file notification.db, and SQLite stamps each row with its
 * insert time. insertNotificationMessage adds a row, and getMessageInfo reads all texts, highest
 * id first, into DriverMessageModel objects. deleteNote, deleteTitle, deleteOldrows and
 * deleteTrack remove rows by id, by exact text, by age, or all of them. Several methods close the
 * database when done, so every method reopens it with getWritableDatabase or getReadableDatabase.
 */
package com.landezo.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.landezo.model.DriverMessageModel;

import java.util.ArrayList;

public class NotificationDB extends SQLiteOpenHelper {
    private static final String TAG = NotificationDB.class.getSimpleName();
    // table name
    public static final String NOTIFICATION_TAB = "notificationtab";

    // id column
    public static final String NOTIFICATION_ID = "id";

    // text column
    public static final String NOTIFICATION_text= "not_text";

    // when the row was stored, in UTC as "yyyy-MM-dd HH:mm:ss"
    public static final String NOTIFICATION_date = "not_date";


    // database info
    public static final int DATABASE_VERSION = 2;
    public static final String DATABASE_NAME = "notification.db";


    private static final String SQL_DELETE_TRACK = "DROP TABLE IF EXISTS " + NOTIFICATION_TAB;

    public NotificationDB(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The column order id, not_text, not_date is what lets getMessageInfo read index 1 as the
        // text; not_date is filled by SQLite whenever an insert omits it.
        String CREATE_TRACK = "CREATE TABLE " + NOTIFICATION_TAB + " ("
                + NOTIFICATION_ID + " INTEGER PRIMARY KEY,"
                + NOTIFICATION_text + " TEXT,"
                + NOTIFICATION_date + " TEXT DEFAULT CURRENT_TIMESTAMP"
                + ")";
        db.execSQL(CREATE_TRACK);
        Log.d(TAG, "Database tables created");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL(SQL_DELETE_TRACK);
        onCreate(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db, oldVersion, newVersion);
    }

    public boolean insertNotificationMessage(String notiificationMsg){
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(NOTIFICATION_text,notiificationMsg);

        // newRowId is -1 if the insert fails, and false is returned.
        long newRowId = db.insert(NOTIFICATION_TAB,null,values);
        db.close();
        Log.d(TAG, "New message inserted into sqlite: " + newRowId);
        return newRowId != -1;
    }

    public  void deleteTrack() {
        SQLiteDatabase db = this.getWritableDatabase();
        String sql = "delete  from "+NOTIFICATION_TAB;
        db.execSQL(sql);

    }
    public ArrayList< DriverMessageModel> getMessageInfo(){
        SQLiteDatabase MyTableDB = this.getReadableDatabase();
        ArrayList<DriverMessageModel> adapter  = null;
        Cursor dbCursor = null;

        try {

            adapter = new ArrayList<>();

            // Descending id puts the highest id first, which is normally the latest insert.
            dbCursor = MyTableDB.rawQuery("SELECT * FROM " + NOTIFICATION_TAB+" ORDER BY  id DESC ",null);
            if (!dbCursor.isLast()) {
                // moveToNext walks every row from the start, and an empty table skips the loop.
                while (dbCursor.moveToNext()) {
                    DriverMessageModel driverMessageModel = new DriverMessageModel();
                    driverMessageModel.setMsg(dbCursor.getString(1));
                    adapter.add(driverMessageModel);

                    Log.d("@@@", "adapter="+adapter.size());
                }
            }

            MyTableDB.close();

        } catch (Exception e) {
            Log.e("error",""+e);
        } finally {
            if (dbCursor != null) {
                dbCursor.close();
            }
        }
        return adapter;
    }

    public Integer deleteNote(String id)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        // SQLite column names ignore case, so "ID" matches the id column; the result is the number
        // of rows removed, 0 if none match.
        return db.delete(NOTIFICATION_TAB,
                "ID = ?",
                new String[] {id});
    }


    public void deleteTitle(String title)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes every row whose text equals title exactly, so all duplicates go together.
        String str = "DELETE FROM "+ NOTIFICATION_TAB+" WHERE not_text= ?";
        db.execSQL(str, new Object[] {title});
        db.close();
    }


    public void deleteOldrows() {

        SQLiteDatabase db = this.getWritableDatabase();

        // not_date holds CURRENT_TIMESTAMP text in UTC, the same format that datetime('now',...)
        // yields, so a text comparison orders them correctly: a row stored 6 days ago is removed
        // and one from 4 days ago stays.
        String strr = "DELETE FROM " + NOTIFICATION_TAB + " WHERE not_date <= datetime('now','-5 day')";
        db.execSQL(strr);
        db.close();

    }

}
