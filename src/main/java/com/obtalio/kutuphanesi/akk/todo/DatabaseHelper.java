package com.obtalio.kutuphanesi.akk.todo;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * Stores the reminders in todo.db, one row per title, date and time.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context) {
        // Version 1. Raising it runs onUpgrade, which drops the table.
        super(context, "todo.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // _id INTEGER PRIMARY KEY aliases the rowid, so ids rise as rows are inserted and
        // getAllTodos sorts on it.
        db.execSQL("CREATE TABLE todo (_id INTEGER PRIMARY KEY, title TEXT, date TEXT, time TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Every stored reminder is lost on upgrade, because nothing is migrated.
        db.execSQL("DROP TABLE IF EXISTS todo");
        onCreate(db);
    }

    /**
     * @return false when the row could not be inserted.
     */
    public boolean insertTodo(String title, String date, String time) {
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("date", date);
        values.put("time", time);
        // insert returns -1 on failure.
        return getWritableDatabase().insert("todo", null, values) != -1;
    }

    /**
     * Every reminder in the order it was added.
     */
    public ArrayList<TodoItem> getAllTodos() {
        ArrayList<TodoItem> todos = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query("todo", new String[]{"title", "date", "time"},
                null, null, null, null, "_id")) {
            while (cursor.moveToNext()) {
                todos.add(new TodoItem(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
            }
        }
        return todos;
    }

    /**
     * Removes the reminders that have this title, date and time.
     */
    public void deleteTodo(String title, String date, String time) {
        // Every row matching all three values is deleted, so duplicate reminders go together.
        getWritableDatabase().delete("todo", "title = ? AND date = ? AND time = ?",
                new String[]{title, date, time});
    }
}
