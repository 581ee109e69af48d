/*
 * Full-screen viewer that loads one topic PDF from the app's assets and lets the user step through
 * all topics in a fixed circular order. On create it hides the status bar, applies the saved
 * theme, and reads the topic index that SoruActivity stored under STRING_KEY, with 0 as the
 * default. The next and previous buttons move index around the 21-entry topics array and reload
 * the PDFView. A load error shows a short toast and leaves the screen open.
 */
package com.obtalio.kutuphanesi.akk.sorular;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.obtalio.kutuphanesi.akk.R;
import com.obtalio.kutuphanesi.akk.anasayfa.ThemePrefs;
import com.github.barteksc.pdfviewer.PDFView;

public final class bir extends AppCompatActivity {

    private ThemePrefs saveData;
    private int index;

    /**
     * Asset file names in the order of SoruActivity's buttons; an index value is a position in
     * this array. Adding or reordering entries also means changing the wrap-around bounds in
     * nextPage and previousPage.
     */
    private final String[] topics = {
        "Dogainsan.pdf",
        "haritab.pdf",
        "dunyasekilvehareket.pdf",
        "iklimbil.pdf",
        "iklimtip.pdf",
        "yerlesmeler.pdf",
        "yerinyapisi.pdf",
        "ickuvvet.pdf",
        "Diskuvvet.pdf",
        "topraksubitki.pdf",
        "nufusvepiramit.pdf",
        "gocler.pdf",
        "biyomadde.pdf",
        "tekon.pdf",
        "tnufusyer.pdf",
        "ilkuygar.pdf",
        "cografikasifbogaz.pdf",
        "dogalafet.pdf",
        "jeopolitik.pdf",
        "kalkinma.pdf",
        "ulkeler.pdf"
    };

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
        // Hide the status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController windowInsetsController = getWindow().getDecorView().getWindowInsetsController();
            windowInsetsController.hide(WindowInsets.Type.statusBars());
        } else {
            getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            );
        }

        saveData = new ThemePrefs(this);
        setTheme(saveData.isDarkTheme() ? R.style.Darktheme : R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bir);

        // Loads the topic before the click listeners are set, so content is requested as soon as
        // the layout exists.
        showSavedPage();

        ((Button) findViewById(R.id.ileriGit)).setOnClickListener(view -> nextPage());
        ((Button) findViewById(R.id.geriGel)).setOnClickListener(view -> previousPage());
        ((CardView) findViewById(R.id.birCls)).setOnClickListener(view -> {
            finish();
            overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
        });
    }

    private void nextPage() {
        // Wraps past the last entry: 19 gives 20, and 20 gives 0.
        index = index <= 19 ? index + 1 : 0;
        showPage();
    }

    private void previousPage() {
        // Wraps before the first entry: 1 gives 0, and 0 gives 20.
        index = index >= 1 ? index - 1 : 20;
        showPage();
    }

    private void showPage() {
        // fromAsset builds a new load request for the current index, and load() replaces whatever
        // document the view was showing.
        PDFView.Configurator configurator = ((PDFView) findViewById(R.id.activityMainPdfView1)).fromAsset(topics[index]);
        configurator.enableSwipe(true);
        configurator.enableDoubletap(true);
        // An error while opening the asset only shows a toast. index keeps its value, so next and
        // previous still step on from there.
        configurator.onError(e -> Toast.makeText(this, "Konu açılamadı", Toast.LENGTH_SHORT).show());
        configurator.load();
    }

    private void showSavedPage() {
        // Reads the value SoruActivity wrote just before starting this screen, using 0 when
        // nothing has been saved yet.
        index = getSharedPreferences("har.dosya.bak", MODE_PRIVATE).getInt("STRING_KEY", 0);
        PDFView.Configurator configurator = ((PDFView) findViewById(R.id.activityMainPdfView1)).fromAsset(topics[index]);
        configurator.enableSwipe(true);
        configurator.enableDoubletap(true);
        configurator.onError(e -> Toast.makeText(this, "Konu açılamadı", Toast.LENGTH_SHORT).show());
        configurator.load();
    }

    public static final class LoadException extends Exception {
        public LoadException(String message) {
            super(message);
        }
    }
}
