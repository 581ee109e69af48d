package com.obtalio.kutuphanesi.akk;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.obtalio.kutuphanesi.akk.data.ActionNotifier;
import com.obtalio.kutuphanesi.akk.data.NoteRepository;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Test helper. ActionNotifier and NoteRepository are process singletons in statics, and Robolectric
 * keeps the classes from test to test while it gives each test a new App and data directory: a
 * test would get the last test's notifier (its action, its observers) and a repository writing to
 * the last test's notes.db. fresh() forgets both and creates the repository as App.onCreate does.
 */
public final class NoteProcess {
    private NoteProcess() {
    }

    public static NoteRepository fresh() {
        // Both statics are cleared before getInstance, so the repository is rebuilt for this
        // test's application.
        ActionNotifier.setInstance(null);
        try {
            // The field is cleared through reflection by its name, instance, so renaming it breaks
            // this helper.
            java.lang.reflect.Field instance = NoteRepository.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return NoteRepository.Companion.getInstance(RuntimeEnvironment.getApplication());
    }

    /** The titles in notes.db, newest first. */
    public static List<String> storedTitles() {
        String path = RuntimeEnvironment.getApplication().getDatabasePath("notes.db").getPath();
        List<String> titles = new ArrayList<>();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery("SELECT title FROM note ORDER BY time DESC", null)) {
            while (cursor.moveToNext()) {
                titles.add(cursor.getString(0));
            }
        }
        return titles;
    }
}
