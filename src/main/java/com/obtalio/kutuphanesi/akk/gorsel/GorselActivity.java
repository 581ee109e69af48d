/*
 * Menu of buttons, each tied to one map index from 0 to 12. A tap saves that index under
 * "STRING_KEY" in the "konu.dosya.bak" preferences and opens Dunyaharita, which reads the same key
 * to pick which PDF to show. The numbers set here must match the order of the asset list in
 * Dunyaharita. The theme is chosen before super.onCreate so the inflated layout uses it.
 */
package com.obtalio.kutuphanesi.akk.gorsel;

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

import java.util.LinkedHashMap;

public final class GorselActivity extends AppCompatActivity {

    /**
     * Index chosen by the last tapped button; it is assigned just before save, which reads it.
     */
    private int sayi;

    private ThemePrefs saveData;

    public GorselActivity() {
        new LinkedHashMap();
    }

    @SuppressLint("PrivateResource")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ThemePrefs’i başlat ve tema ID’sini seç
        saveData = new ThemePrefs(this);
        // Dark or light style comes from ThemePrefs and must be set before super.onCreate for it
        // to affect this screen.
        int themeId = saveData.isDarkTheme() ? R.style.Darktheme : R.style.AppTheme;
        setTheme(themeId);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_gorsel);

        // Kapat butonu
        ImageButton btnClose = findViewById(R.id.btn_close);
        btnClose.setOnClickListener(view -> {
            finish();
            // Çıkış animasyonu: solma
            overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
        });

        // Index 0 selects the first asset, "dunyah.pdf". The buttons below are wired in layout
        // order, not index order, so each number must be checked against Dunyaharita's list.
        Button btn = findViewById(R.id.buttondunyaharita);
        btn.setOnClickListener(view -> {
            sayi = 0;
            save();
        });

        // Index 9 corresponds to "dalgap.pdf" in Dunyaharita's list.
        Button btn1 = findViewById(R.id.buttondalgaveakintilar);
        btn1.setOnClickListener(view -> {
            sayi = 9;
            save();
        });

        Button btn10 = findViewById(R.id.buttonkiyitipleri);
        btn10.setOnClickListener(view -> {
            sayi = 10;
            save();
        });

        Button btn11 = findViewById(R.id.buttonrzgarskl);
        btn11.setOnClickListener(view -> {
            sayi = 11;
            save();
        });

        Button btn12 = findViewById(R.id.buttondigersekil);
        btn12.setOnClickListener(view -> {
            sayi = 12;
            save();
        });

        Button btn2 = findViewById(R.id.buttonturkiyeharita);
        btn2.setOnClickListener(view -> {
            sayi = 1;
            save();
        });

        Button btn3 = findViewById(R.id.buttonagac);
        btn3.setOnClickListener(view -> {
            sayi = 2;
            save();
        });

        Button btn4 = findViewById(R.id.buttontoprak);
        btn4.setOnClickListener(view -> {
            sayi = 3;
            save();
        });

        Button btn5 = findViewById(R.id.buttonbitkiler);
        btn5.setOnClickListener(view -> {
            sayi = 4;
            save();
        });

        Button btn6 = findViewById(R.id.buttonakarsular);
        btn6.setOnClickListener(view -> {
            sayi = 5;
            save();
        });

        Button btn7 = findViewById(R.id.buttonbuzullar);
        btn7.setOnClickListener(view -> {
            sayi = 6;
            save();
        });

        Button btn8 = findViewById(R.id.buttonkarstikskllr);
        btn8.setOnClickListener(view -> {
            sayi = 7;
            save();
        });

        Button btn9 = findViewById(R.id.buttonkayaclar);
        btn9.setOnClickListener(view -> {
            sayi = 8;
            save();
        });
    }

    private void openMapActivity() {
        Intent intent = new Intent(this, Dunyaharita.class);
        startActivity(intent);
    }

    /**
     * apply writes to disk in the background but updates the in-memory preferences at once, so the
     * next screen's getInt already sees the new index.
     */
    @SuppressLint("CommitPrefEdits")
    private void save() {
        SharedPreferences sharedPref = getSharedPreferences("konu.dosya.bak", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("STRING_KEY", sayi);
        editor.apply();

        // Started only after the write, so Dunyaharita reads the index just chosen rather than the
        // previous one.
        openMapActivity();
    }

    /**
     * Adds a finishing callback on each press and then lets super dispatch the press to it, which
     * closes this screen.
     */
    @Override
    public void onBackPressed() {
        // Dispatcher'a yeni bir OnBackPressedCallback ekliyoruz
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        });
        super.onBackPressed();
    }
}
