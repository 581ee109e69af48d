/*
 * Shows the chosen guide PDF full screen. onCreate hides the status bar, applies the stored theme,
 * wires the close card and calls yukle. yukle reads the index that Rehber saved, which defaults to
 * 0, and loads the matching PDF asset into the PDF view with swipe and double-tap enabled.
 */
package com.obtalio.kutuphanesi.akk.anasayfa;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.obtalio.kutuphanesi.akk.R;
import com.github.barteksc.pdfviewer.PDFView;

import kotlin.collections.CollectionsKt;

public final class RehberTemaActivity extends AppCompatActivity {

    private ThemePrefs saveData;
    private CardView closeButton;

    private static final void onCloseClicked(RehberTemaActivity rehberTemaActivity, View view) {
        rehberTemaActivity.finish();
    }

    /**
     * Maps the stored index to an asset name: 0 gives rehberser.pdf, 1 gives rehberser2.pdf and 2
     * gives rehberser3.pdf; only the indices 0 to 2 that Rehber writes map to a file.
     */
    private final void yukle() {
        int chapterIndex = getSharedPreferences("rehber.dosya.bak", MODE_PRIVATE).getInt("STRING_KEY", 0);
        final String[] pdfFiles = { "rehberser.pdf", "rehberser2.pdf", "rehberser3.pdf" };

        PDFView rehberPdfView = findViewById(R.id.rehberPdfView);
        PDFView.Configurator configurator = rehberPdfView.fromAsset(CollectionsKt.arrayListOf(pdfFiles).get(chapterIndex));
        configurator.enableSwipe(true);
        configurator.enableDoubletap(true);
        // A load error is shown in a toast.
        configurator.onError((Throwable error) -> Toast.makeText(this, "Rehber açılamadı", Toast.LENGTH_SHORT).show());
        // load starts rendering, and a load failure goes to the onError toast rather than being
        // thrown.
        configurator.load();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // On API 30 and above the status bar is hidden through the insets controller; older
        // versions use the fullscreen window flag instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
            insetsController.hide(WindowInsets.Type.statusBars());
        } else {
            getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            );
        }
        this.saveData = new ThemePrefs(this);
        //Tema kontrol
        setTheme(saveData.isDarkTheme() ? R.style.Darktheme : R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rehber_tema);

        this.closeButton = findViewById(R.id.rehberTemaClose);

        closeButton.setOnClickListener(v -> {
            onCloseClicked(this, v);
        });
        // Called after setContentView because it looks up the PDF view in the inflated layout.
        yukle();
    }
}
