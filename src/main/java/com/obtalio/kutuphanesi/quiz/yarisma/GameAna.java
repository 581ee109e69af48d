/*
 * Quiz home screen. It picks the light or dark theme from ThemePrefs, hides the status bar, greets
 * the player with a name and city read from two preference files, and loads a banner ad. Its
 * buttons open GameActivity, SkorBoard, Leader or Kayit. The close button and a back press both
 * finish it with a fade.
 */
package com.obtalio.kutuphanesi.quiz.yarisma;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.obtalio.kutuphanesi.akk.R;
import com.obtalio.kutuphanesi.akk.anasayfa.ThemePrefs;
import com.obtalio.kutuphanesi.akk.models.Leader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public final class GameAna extends AppCompatActivity {
    private AdView mAdView;
    private ThemePrefs saveData;

    @SuppressLint({"PrivateResource", "InflateParams", "SetTextI18n"})

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Hiding the status bar uses the insets controller from API 30 on and the fullscreen flag
        // before that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController windowInsetsController =
                    getWindow().getDecorView().getWindowInsetsController();
            windowInsetsController.hide(WindowInsets.Type.statusBars());
        } else {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        this.saveData = new ThemePrefs(this);
        ThemePrefs themePrefs = this.saveData;

        // The theme has to be set before super.onCreate and setContentView so the inflated views
        // take its colors.
        this.setTheme(themePrefs.isDarkTheme() ? R.style.Darktheme : R.style.AppTheme);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_game_ana);
        // Both values come from separate preference files under the same key. A value never saved
        // is empty text in the greeting and city.
        String takimtakim =
                getSharedPreferences
                        ("sharedPreferencestakim1a", Context.MODE_PRIVATE)
                        .getString("STRING_KEY", "");
        String takimsehir=getSharedPreferences
                ("sharedPreferencestakim2a", Context.MODE_PRIVATE)
                .getString("STRING_KEY", "");

        TextView isim = findViewById(R.id.textViewİsim);
        TextView sehir = findViewById(R.id.textViewSehir);

        isim.setText("Hoşgeldin " + takimtakim + " ");
        sehir.setText((String.valueOf(takimsehir)));

        final ImageButton imageButton = findViewById(R.id.playButton);

        // Each tap starts a new GameActivity on top of this screen, which stays in the back stack.
        imageButton.setOnClickListener(v -> {
                    Intent i = new Intent(GameAna.this, GameActivity.class);

                    startActivity(i);
                }
        );

        this.mAdView = this.findViewById(R.id.adViewQuizAna);
        // A default AdRequest with no extra settings; loadAd fetches the banner asynchronously
        // after the layout is in place.
        AdRequest adRequest = (new AdRequest.Builder()).build();
        this.mAdView.loadAd(adRequest);


        ImageView btskor =findViewById(R.id.buttonPuanD);
        ImageView btlider =findViewById(R.id.buttonLeader);
        ImageView btkayit =findViewById(R.id.playLogin);

        // The score button opens SkorBoard, the list of rows saved through DBHelper.
        btskor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(GameAna.this,SkorBoard.class);
                startActivity(i);
            }
        });


        btlider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(GameAna.this,Leader.class);
                startActivity(i);
            }
        });


        btkayit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(GameAna.this,Kayit.class);
                startActivity(i);
            }
        });


        final ImageButton imageButtonclose =findViewById(R.id.btn_closeoyun);

        imageButtonclose.setOnClickListener(v -> {

            // The fade override is called right after finish so it applies to this screen's exit.
            finish();
            overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);

        });

    }


    @Override
    @SuppressLint({"PrivateResource"})
    public void onBackPressed() {
        // Registers a callback that finishes the screen, and super hands this press to it.
        this.getOnBackPressedDispatcher()
                .addCallback(
                        this,
                        new OnBackPressedCallback(true) {
                            @Override
                            public void handleOnBackPressed() {
                                GameAna.this.finish();
                            }
                        });
        // super.onBackPressed sends the press to the dispatcher, which runs the most recently
        // added enabled callback, so the screen finishes. Every press registers one more callback
        // tied to this activity's lifecycle.
        super.onBackPressed();
        // The fade override follows so the closing transition matches the close button's.
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
    }
}
