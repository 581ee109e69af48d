/*
 * Shows one of thirteen PDF maps from the app's assets in a full-screen PDFView, and lets the user
 * step through them with next and previous buttons that wrap around. The start index is read from
 * the "konu.dosya.bak" preferences under "STRING_KEY", where GorselActivity writes it. The field
 * sayi is the shared index: loadSavedMap sets it at start-up, the step methods change it, and
 * loadMap renders it. isTransitioning blocks further steps until unlockAfterDelay clears it one
 * second later. onCreate must set the theme before super.onCreate, and set the content view before
 * loadSavedMap looks up the PDF view.
 */
package com.obtalio.kutuphanesi.akk.gorsel;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.obtalio.kutuphanesi.akk.R;
import com.obtalio.kutuphanesi.akk.anasayfa.ThemePrefs;
import com.github.barteksc.pdfviewer.PDFView;

import kotlin.collections.CollectionsKt;

import java.util.LinkedHashMap;
import java.util.List;

public final class Dunyaharita extends AppCompatActivity {

    /**
     * Index into the thirteen-entry asset list, kept within 0..12 by the wrap-around logic in the
     * step methods.
     */
    private int sayi;

    private ThemePrefs saveData;

    /**
     * Set while a map change is in progress, so repeated taps within one second do not stack
     * several loads.
     */
    private boolean isTransitioning = false;

    public Dunyaharita() {
        new LinkedHashMap();
    }

    private void showNextMap() {
        if (isTransitioning) return;
        isTransitioning = true;

        // Wraps forward: 11 becomes 12, but 12 fails the test and becomes 0, so the index never
        // leaves 0..12.
        if (sayi <= 11){
            sayi += 1;
        } else {
            sayi = 0;
        }

        // The lock is released by a delayed task rather than by the load finishing, so taps are
        // ignored for a fixed second.
        loadMap();
        unlockAfterDelay();
    }

    private void showPreviousMap() {
        if (isTransitioning) return;
        isTransitioning = true;

        // Wraps backward: 1 becomes 0, while 0 becomes 12, the last entry.
        if (sayi >= 1){
            sayi -= 1;
        } else {
            sayi = 12;
        }

        loadMap();
        unlockAfterDelay();
    }

    /**
     * The list is rebuilt on each call, and its order defines what each index means.
     * GorselActivity's buttons rely on it, so for example index 9 must stay "dalgap.pdf". A failed
     * asset load shows a toast instead of crashing.
     */
    private void loadMap() {
        List<String> haritalar = CollectionsKt.arrayListOf(
                new String[]{
                        "dunyah.pdf", "turkiyeh.pdf", "agaclarp.pdf", "toprakp.pdf", "bitkilerp.pdf",
                        "akarsularp..pdf", "buzullarp.pdf", "karstikp.pdf", "kayaclarp.pdf", "dalgap.pdf",
                        "kiyip.pdf", "ruzgarp.pdf", "ganelyerp.pdf"
                }
        );

        PDFView pdfView = findViewById(R.id.activityMainPdfView49);
        pdfView.fromAsset(haritalar.get(sayi))
                .enableSwipe(true)
                .enableDoubletap(true)
                .onError(th -> Toast.makeText(this, "Harita açılamadı", Toast.LENGTH_SHORT).show())
                .load();
    }

    /**
     * Posting to the main looper runs the reset on the UI thread, the same thread as the click
     * handlers that read the flag.
     */
    private void unlockAfterDelay() {
        new Handler(Looper.getMainLooper())
                .postDelayed(() -> isTransitioning = false, 1000);
    }

    /**
     * Uses the same file name and key as GorselActivity.save. The stored int is used directly as a
     * list index, so it must lie in 0..12; when nothing is stored, the map at index 0 is shown.
     */
    private void loadSavedMap() {
        SharedPreferences prefs = getSharedPreferences("konu.dosya.bak", MODE_PRIVATE);

        // "STRING_KEY" değerini oku, yoksa varsayılan 0 döner
        sayi = prefs.getInt("STRING_KEY", 0);

        List<String> haritalar = CollectionsKt.arrayListOf(
                new String[]{
                        "dunyah.pdf", "turkiyeh.pdf", "agaclarp.pdf", "toprakp.pdf", "bitkilerp.pdf",
                        "akarsularp..pdf", "buzullarp.pdf", "karstikp.pdf", "kayaclarp.pdf", "dalgap.pdf",
                        "kiyip.pdf", "ruzgarp.pdf", "ganelyerp.pdf"
                }
        );

        PDFView pdfView = findViewById(R.id.activityMainPdfView49);
        pdfView.fromAsset(haritalar.get(sayi))
                .enableSwipe(true)
                .enableDoubletap(true)
                .onError(th -> Toast.makeText(this, "Harita açılamadı", Toast.LENGTH_SHORT).show())
                .load();
    }

    /**
     * Each back press registers a callback tied to this activity's lifecycle and then calls super.
     * Super dispatches the press to the most recently added enabled callback, which finishes the
     * activity.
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

    @SuppressLint("PrivateResource")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Hides the status bar before any content is set, so the map fills the screen.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // ThemePrefs’i başlat ve tema ID’sini seç
        saveData = new ThemePrefs(this);
        // The theme must be applied before super.onCreate and before inflation, or the views would
        // be built with the default theme.
        int themeId = saveData.isDarkTheme() ? R.style.Darktheme : R.style.AppTheme;
        setTheme(themeId);

        super.onCreate(savedInstanceState);

        // Must come before loadSavedMap, which looks up the PDF view in this layout.
        setContentView(R.layout.activity_dunyaharita);

        // Önceki kaydı geri yükle
        loadSavedMap();

        // İleri Git butonu
        Button btnNext = findViewById(R.id.ileriGitk);
        btnNext.setOnClickListener(v -> showNextMap());

        // Geri Git butonu
        Button btnPrev = findViewById(R.id.geriGelk);
        btnPrev.setOnClickListener(v -> showPreviousMap());

        // Kapat butonu
        CardView closeButton = findViewById(R.id.birClsk);
        // Closes with a fade in place of the default transition; overridePendingTransition is
        // called right after finish so it applies to this exit.
        closeButton.setOnClickListener(v -> {
            finish();
            overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
        });
    }

    // Özel Exception sınıfı
    public static final class MapException extends Exception {
        public MapException(String message) {
            super(message);
        }
    }
}
