/*
 * Shows a splash screen: it hides the status bar, applies the stored theme, and fades in an image
 * over two seconds. When the fade ends, it opens ScrollingActivity and finishes itself.
 */
package com.obtalio.kutuphanesi.akk.anasayfa;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.obtalio.kutuphanesi.akk.R;
import com.obtalio.kutuphanesi.akk.Yeni.ScrollingActivity;

public final class Welcome extends AppCompatActivity {

    private ThemePrefs saveData;
    private ImageView noteImage;

    /**
     * finish after startActivity removes the splash from the back stack, so back from the main
     * screen does not return here.
     */
    private static final void openMainScreen(Welcome welcome) {
        welcome.startActivity(new Intent(welcome, ScrollingActivity.class));
        welcome.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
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
        setContentView(R.layout.activity_welcome);

        View noteView = findViewById(R.id.iv_note);
        this.noteImage = (ImageView) noteView;

        // Starts fully transparent so the animation below fades the image in.
        noteImage.setAlpha(0.0f);
        // Fades to opaque over 2000 ms; the end action opens the main screen, so navigation
        // happens only when the fade finishes.
        noteImage.animate().setDuration(2000L).alpha(1.0f).withEndAction(() -> {
            openMainScreen(this);
        });
    }
}
