/*
 * Shows a menu of 21 topic buttons and hands the chosen topic to the PDF viewer activity bir
 * through shared preferences. A click sets index to that button's position. save() then writes it
 * under STRING_KEY in the har.dosya.bak preferences and starts bir, which reads the same key in
 * its own onCreate to pick the PDF to load. The theme is chosen from ThemePrefs before the layout
 * is inflated, and a close button finishes the screen with a fade.
 */
package com.obtalio.kutuphanesi.akk.sorular;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.obtalio.kutuphanesi.akk.R;
import com.obtalio.kutuphanesi.akk.anasayfa.ThemePrefs;

public final class SoruActivity extends AppCompatActivity {

    private ThemePrefs saveData;
    /**
     * Position of the chosen topic, 0 to 20. It must match the order of bir's topics array,
     * because bir uses the stored value directly as an array index.
     */
    private int index;

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        });
        super.onBackPressed();
    }

    private void openViewer() {
        // Starts bir with no extras; the topic reaches it only through the preference written in
        // save().
        startActivity(new Intent(this, bir.class));
    }

    @Override
    @SuppressLint("PrivateResource")
    protected void onCreate(Bundle savedInstanceState) {
        saveData = new ThemePrefs(this);
        // The theme has to be set before super.onCreate and setContentView so the inflated views
        // take the dark or light style.
        setTheme(saveData.isDarkTheme() ? R.style.Darktheme : R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soru);

        // Topic selection: each button stores its topic index and opens the viewer
        ((Button) findViewById(R.id.button)).setOnClickListener(view -> {
            // Button N maps to index N-1, so button18 gives 17. The three named buttons continue
            // at 18, 19 and 20, matching the last three entries of bir's topics.
            index = 0; save();
        });
        ((Button) findViewById(R.id.button2)).setOnClickListener(view -> {
            index = 1; save();
        });
        ((Button) findViewById(R.id.button3)).setOnClickListener(view -> {
            index = 2; save();
        });
        ((Button) findViewById(R.id.button4)).setOnClickListener(view -> {
            index = 3; save();
        });
        ((Button) findViewById(R.id.button5)).setOnClickListener(view -> {
            index = 4; save();
        });
        ((Button) findViewById(R.id.button6)).setOnClickListener(view -> {
            index = 5; save();
        });
        ((Button) findViewById(R.id.button7)).setOnClickListener(view -> {
            index = 6; save();
        });
        ((Button) findViewById(R.id.button8)).setOnClickListener(view -> {
            index = 7; save();
        });
        ((Button) findViewById(R.id.button9)).setOnClickListener(view -> {
            index = 8; save();
        });
        ((Button) findViewById(R.id.button10)).setOnClickListener(view -> {
            index = 9; save();
        });
        ((Button) findViewById(R.id.button11)).setOnClickListener(view -> {
            index = 10; save();
        });
        ((Button) findViewById(R.id.button12)).setOnClickListener(view -> {
            index = 11; save();
        });
        ((Button) findViewById(R.id.button13)).setOnClickListener(view -> {
            index = 12; save();
        });
        ((Button) findViewById(R.id.button14)).setOnClickListener(view -> {
            index = 13; save();
        });
        ((Button) findViewById(R.id.button15)).setOnClickListener(view -> {
            index = 14; save();
        });
        ((Button) findViewById(R.id.button16)).setOnClickListener(view -> {
            index = 15; save();
        });
        ((Button) findViewById(R.id.button17)).setOnClickListener(view -> {
            index = 16; save();
        });
        ((Button) findViewById(R.id.button18)).setOnClickListener(view -> {
            index = 17; save();
        });
        ((Button) findViewById(R.id.buttonjeopolitik)).setOnClickListener(view -> {
            index = 18; save();
        });
        ((Button) findViewById(R.id.buttonkalkinma)).setOnClickListener(view -> {
            index = 19; save();
        });
        ((Button) findViewById(R.id.buttonulkeler)).setOnClickListener(view -> {
            index = 20; save();
        });

        // Close with fade
        ((ImageButton) findViewById(R.id.btn_closee)).setOnClickListener(view -> {
            finish();
            // Swaps the default exit animation for a fade; it is called right after finish() so it
            // applies to this closing transition.
            overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
        });
    }

    @SuppressLint("CommitPrefEdits")
    private void save() {
        // The file name and key must stay identical to those read in bir.showSavedPage, or the
        // viewer falls back to topic 0.
        SharedPreferences sharedPref = getSharedPreferences("har.dosya.bak", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("STRING_KEY", index);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so bir already sees the new value when it starts on the next line.
        editor.apply();
        openViewer();
    }
}
