/*
 * Creates the SQLite file notes.db at schema version 1 with one note table keyed by _id, holding
 * title, value, color and time as text; any version change, upward or downward, goes through
 * onUpgrade, which drops the note table.
 */
package com.obtalio.kutuphanesi.akk.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.NonNull;

public final class NotesDatabaseHelper extends SQLiteOpenHelper {

    public NotesDatabaseHelper(@NonNull Context context) {
        super(context, "notes.db", null, 1);
    }

    @Override
    public void onCreate(@NonNull SQLiteDatabase db) {
        db.execSQL("CREATE TABLE note (_id INTEGER PRIMARY KEY, title TEXT, value TEXT, color TEXT, time TEXT)");
    }

    @Override
    public void onUpgrade(@NonNull SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS note");
    }

    @Override
    public void onDowngrade(@NonNull SQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db, oldVersion, newVersion);
    }
}
