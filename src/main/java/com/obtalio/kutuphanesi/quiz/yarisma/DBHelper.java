/*
 * Opens a SQLite file with one users table of integer id and text name, and offers read-all,
 * insert-by-name and delete-by-id. Each write opens the writable database and closes it
 * afterwards.
 */
package com.obtalio.kutuphanesi.quiz.yarisma;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DBHelper extends SQLiteOpenHelper {
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table with all its rows before recreating it empty.
        db.execSQL("DROP TABLE IF EXISTS users");
        onCreate(db);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // An INTEGER PRIMARY KEY column gets an id from SQLite when a row is inserted without one,
        // as insertUser does.
        String CREATE_USERS_TABLE = "CREATE TABLE " + "users" + " (" + "id" + " INTEGER PRIMARY KEY, " + "name" + " TEXT)";
        db.execSQL(CREATE_USERS_TABLE);
    }

    public final Cursor getUsers() {
        String USERS_SELECT_QUERY = "SELECT * FROM users";
        SQLiteDatabase db = this.getReadableDatabase();
        // The returned cursor stays open, and the caller must close it.
        Cursor cursor = db.rawQuery(USERS_SELECT_QUERY, null);
        return cursor;
    }

    public final void insertUser(String name) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("users", null, values);
        db.close();
    }

    public final void deleteUser(String row_id) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("users", "id = ?", new String[]{row_id});
        db.close();
    }

    public DBHelper(Context context, SQLiteDatabase.CursorFactory factory) {
        super(context, "myDBfile.db", factory, 1);
    }
}
