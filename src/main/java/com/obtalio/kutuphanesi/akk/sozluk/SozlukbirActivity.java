/*
 * Shows one of three dictionary PDFs bundled as assets, starting with the index that
 * SozlukActivity saved, and lets the forward and back buttons cycle through them. selectedIndex is
 * the shared state: loadSavedPdf seeds it from preferences, the two step methods change it, and
 * loadPdf renders whatever value it then holds. Swipe and double-tap zoom are enabled, and a load
 * failure shows a toast.
 */
package com.obtalio.kutuphanesi.akk.sozluk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.obtalio.kutuphanesi.akk.R;
import com.obtalio.kutuphanesi.akk.anasayfa.ThemePrefs;
import com.github.barteksc.pdfviewer.PDFView;

import java.util.ArrayList;
import java.util.Arrays;

public final class SozlukbirActivity extends AppCompatActivity {

    private ThemePrefs themeSettings;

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

    @Override
    @SuppressLint("PrivateResource")
    protected void onCreate(Bundle savedInstanceState) {
        themeSettings = new ThemePrefs(this);
        setTheme(themeSettings.isDarkTheme() ? R.style.Darktheme : R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sozlukbir);
        // Must run after setContentView, because it looks up the PDF view in the inflated layout.
        loadSavedPdf();

        ((Button) findViewById(R.id.ileriGits)).setOnClickListener(view -> showNextPage());
        ((Button) findViewById(R.id.geriGels)).setOnClickListener(view -> showPreviousPage());
        ((CardView) findViewById(R.id.birClss)).setOnClickListener(view -> {
            finish();
            overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
        });
    }

    public static final class SozlukException extends Exception {
        public SozlukException(String message) {
            super(message);
        }
    }

    /**
     * Position in the asset list, which the step methods keep between 0 and 2.
     */
    private int selectedIndex;

    // Moves to the next dictionary, wrapping around after the last one.
    private void showNextPage() {
        // Traced: 0 becomes 1, 1 becomes 2, and 2 adds -2 to become 0.
        selectedIndex += selectedIndex <= 1 ? 1 : -selectedIndex;
        loadPdf();
    }

    // Moves to the previous dictionary, wrapping around before the first one.
    private void showPreviousPage() {
        // Traced: 2 becomes 1, 1 becomes 0, and 0 subtracts -2 to become 2.
        selectedIndex -= selectedIndex >= 1 ? 1 : -2;
        loadPdf();
    }

    private void loadPdf() {
        // The order of this list gives the indexes their meaning. It must match the list in
        // loadSavedPdf and the values SozlukActivity saves.
        ArrayList<String> pdfFiles = new ArrayList<>(Arrays.asList("sozluka.pdf", "sozlukh.pdf", "sozlukp.pdf"));
        PDFView.Configurator configurator = ((PDFView) findViewById(R.id.activityMainPdfView)).fromAsset(pdfFiles.get(selectedIndex));
        configurator.enableSwipe(true);
        configurator.enableDoubletap(true);
        // A load failure is shown in a toast.
        configurator.onError(error -> Toast.makeText(this, "Sözlük açılamadı", Toast.LENGTH_SHORT).show());
        configurator.load();
    }

    private void loadSavedPdf() {
        // Defaults to 0, the first dictionary, when nothing has been saved. A stored value outside
        // 0 to 2 would make the list lookup below throw.
        int savedIndex = getSharedPreferences("soz.dosya.bak", Context.MODE_PRIVATE).getInt("STRING_KEY", 0);
        selectedIndex = savedIndex;
        ArrayList<String> pdfFiles = new ArrayList<>(Arrays.asList("sozluka.pdf", "sozlukh.pdf", "sozlukp.pdf"));
        PDFView.Configurator configurator = ((PDFView) findViewById(R.id.activityMainPdfView)).fromAsset(pdfFiles.get(savedIndex));
        configurator.enableSwipe(true);
        configurator.enableDoubletap(true);
        configurator.onError(error -> Toast.makeText(this, "Sözlük açılamadı", Toast.LENGTH_SHORT).show());
        configurator.load();
    }

}
