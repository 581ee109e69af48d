package com.obtalio.kutuphanesi.akk.anasayfa;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A class for managing theme preferences using SharedPreferences.
 */
public final class ThemePrefs {
    /**
     * Backed by the private "file" preferences, the same file for every screen that reads the
     * theme.
     */
    private SharedPreferences preferences;

    /**
     * @param context The context used to access SharedPreferences.
     */
    public ThemePrefs(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("file", Context.MODE_PRIVATE);
        this.preferences = sharedPreferences;
    }

    /**
     * Determines if the dark theme is enabled.
     *
     * @return True if the dark theme is enabled, false otherwise.
     */
    public final boolean isDarkTheme() {
        // Returns false when the key is unset, so the light theme is the default.
        return this.preferences.getBoolean("Dark", false);
    }

    /**
     * Sets the value of the "Dark" preference.
     *
     * @param dark The new value of the "Dark" preference.
     */
    public final void setDarkTheme(Boolean dark) {
        // A null argument throws when it is unboxed for putBoolean.
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putBoolean("Dark", dark);
        // apply updates memory at once and writes in the background. Screens read the flag only in
        // onCreate, so the change shows when a screen is next created.
        editor.apply();
    }
}
