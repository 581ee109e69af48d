/*
 * Obtains the NoteRepository instance once at process start, passing this Application as its
 * context.
 */
package com.obtalio.kutuphanesi.akk;

import android.app.Application;

import com.obtalio.kutuphanesi.akk.data.NoteRepository;

public final class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        NoteRepository.Companion.getInstance(this);
    }
}
