/*
 * Lets the user pick one of three guides and opens a viewer for it. Each guide button stores a
 * fixed index (0, 1 or 2) under STRING_KEY in the rehber.dosya.bak preferences, then starts
 * RehberTemaActivity, which reads that same key to choose the PDF. The screen also applies the
 * stored theme, loads a banner ad and closes on its close button.
 */
package com.obtalio.kutuphanesi.akk.anasayfa;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import com.obtalio.kutuphanesi.akk.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 *
 * Rehber seçim ekranı
 */
public final class Rehber extends AppCompatActivity {

    /**
     * Theme preferences, read only in onCreate to choose the style.
     */
    private ThemePrefs saveData;
    private AdView adView;
    private Button button1;
    private Button button2;
    private Button button3;
    private ImageButton closeButton;

    // Seçilen rehberi gösteren ekranı açar
    private final void openViewer() {
        Intent launchFile = new Intent(this, RehberTemaActivity.class);
        startActivity(launchFile);
    }

    private static final void onCloseClicked(Rehber rehber, View view) {
        rehber.finish();
    }

    /**
     * The guide buttons map to fixed indices: first 0, second 1, third 2.
     */
    private static final void onFirstGuideClicked(Rehber rehber, View view) {
        rehber.save(0);
    }

    private static final void onSecondGuideClicked(Rehber rehber, View view) {
        rehber.save(1);
    }

    private static final void onThirdGuideClicked(Rehber rehber, View view) {
        rehber.save(2);
    }

    /**
     * Saves the chosen index and then opens the viewer; the preferences file name and key must
     * match the ones RehberTemaActivity reads.
     */
    @SuppressLint("CommitPrefEdits")
    private final void save(int index) {
        SharedPreferences.Editor editor = getSharedPreferences("rehber.dosya.bak", MODE_PRIVATE).edit();
        editor.putInt("STRING_KEY", index);
        // apply writes to disk in the background, but the in-memory preferences hold the new value
        // at once, so the viewer started next reads it.
        editor.apply();
        // This screen is not finished, so back from the viewer returns here.
        openViewer();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.saveData = new ThemePrefs(this);
        //Tema kontrol
        setTheme(saveData.isDarkTheme() ? R.style.Darktheme : R.style.AppTheme);
        // super.onCreate follows setTheme so the layout is inflated with that style.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rehber);

        this.closeButton = findViewById(R.id.btnCloseRehber);
        closeButton.setOnClickListener(v -> {
            onCloseClicked(this, v);
        });

        // The banner view is cast from the layout and its ad is requested as soon as the screen is
        // created.
        View adContainer = findViewById(R.id.adViewRehber);
        this.adView = (AdView) adContainer;
        AdRequest adRequest = new AdRequest.Builder().build();
        this.adView.loadAd(adRequest);

        View guideView1 = findViewById(R.id.rehber1);
        this.button1 = (Button) guideView1;
        View guideView2 = findViewById(R.id.rehber2);
        this.button2 = (Button) guideView2;
        View guideView3 = findViewById(R.id.rehber3);
        this.button3 = (Button) guideView3;

        button1.setOnClickListener(v -> {
            onFirstGuideClicked(this, v);
        });

        button2.setOnClickListener(v -> {
            onSecondGuideClicked(this, v);
        });

        button3.setOnClickListener(v -> {
            onThirdGuideClicked(this, v);
        });
    }
}
