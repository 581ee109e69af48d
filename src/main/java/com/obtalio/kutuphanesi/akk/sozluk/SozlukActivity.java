/*
 * Lets the user pick one of three dictionaries, saves the choice in shared preferences and opens
 * SozlukbirActivity, which reads the same preference to decide which PDF to show. Each button
 * assigns sozlukIndex before calling save, and save depends on that order. The screen also loads a
 * banner ad and has a close button.
 */
package com.obtalio.kutuphanesi.akk.sozluk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.obtalio.kutuphanesi.akk.R;
import com.obtalio.kutuphanesi.akk.anasayfa.ThemePrefs;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public final class SozlukActivity extends AppCompatActivity {

    private AdView adView;
    private ThemePrefs themeSettings;

    @Override
    public void onBackPressed() {
        // Registers a callback that finishes this activity, and super hands this press to it.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        });
        super.onBackPressed();
    }

    @Override
    @SuppressLint("PrivateResource")
    protected void onCreate(Bundle savedInstanceState) {
        themeSettings = new ThemePrefs(this);
        // The theme is set before super.onCreate so that the views inflated afterwards get the
        // dark or light style.
        setTheme(themeSettings.isDarkTheme() ? R.style.Darktheme : R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sozluk);

        adView = findViewById(R.id.adView36);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        ((Button) findViewById(R.id.sozlukayagit)).setOnClickListener(view -> {
            // Index 0, 1 and 2 select sozluka.pdf, sozlukh.pdf and sozlukp.pdf in
            // SozlukbirActivity's asset list.
            sozlukIndex = 0;
            save();
        });
        ((Button) findViewById(R.id.sozlukhyegit)).setOnClickListener(view -> {
            sozlukIndex = 1;
            save();
        });
        ((Button) findViewById(R.id.sozlukpyegit)).setOnClickListener(view -> {
            sozlukIndex = 2;
            save();
        });
        ((ImageButton) findViewById(R.id.btn_closes)).setOnClickListener(view -> {
            finish();
            // Called after finish, this swaps the closing transition for a fade.
            overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
        });
    }

    private void openSozlukbir() {
        startActivity(new Intent(this, SozlukbirActivity.class));
    }

    private int sozlukIndex;

    @SuppressLint("CommitPrefEdits")
    private void save() {
        // The file name and key must match those read in SozlukbirActivity.loadSavedPdf, or the
        // viewer falls back to index 0.
        SharedPreferences.Editor editor = getSharedPreferences("soz.dosya.bak", Context.MODE_PRIVATE).edit();
        editor.putInt("STRING_KEY", sozlukIndex);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the activity started next already reads the new value.
        editor.apply();
        openSozlukbir();
    }

}
