/*
 * Shows an about screen with a stored light or dark theme, a banner ad, a close button and an
 * email form. onCreate sets the theme before the layout is inflated, wires the close button to a
 * fading finish, starts ads and loads the banner, and wires the send button to sendEmail.
 * sendEmail reads the three text fields through the view cache and passes them to
 * launchEmailIntent, which opens a chooser of mail apps. Back presses also finish the screen with
 * the same fade.
 */
package com.obtalio.kutuphanesi.akk.anasayfa;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.obtalio.kutuphanesi.akk.R;
import com.obtalio.kutuphanesi.akk.ViewIds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ActivityAbout extends AppCompatActivity {
    /**
     * Wraps the shared preferences that onCreate reads once to pick the light or dark style.
     */
    private ThemePrefs themePrefs;
    private AdView adView;

    /**
     * Maps resource ids to views for _$_findCachedViewById; entries are added on the first
     * successful lookup and kept for the life of the activity.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Close-button handler: overridePendingTransition comes right after finish so the fade
     * replaces the default exit animation for this transition.
     */
    private static final void closeWithTransition(ActivityAbout activity, View view) {
        activity.finish();
        activity.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
    }

    private static final void onAdsInitialized(InitializationStatus it) {
        // Başlatma sonucu kullanılmıyor
    }

    /**
     * Reads the three fields at click time, so the latest typed text is sent. Each value passes
     * through trim before use.
     */
    private static final void sendEmail(ActivityAbout activity, View view) {
        // Get user input from the EditTexts
        activity.launchEmailIntent(
            kotlin.text.StringsKt.trim(((EditText) activity._$_findCachedViewById(ViewIds.recipientEt)).getText().toString()).toString(),
            kotlin.text.StringsKt.trim(((EditText) activity._$_findCachedViewById(ViewIds.subjectEt)).getText().toString()).toString(),
            kotlin.text.StringsKt.trim(((EditText) activity._$_findCachedViewById(ViewIds.messageEt)).getText().toString()).toString()
        );
    }

    /**
     * Builds a plain-text send intent for the one recipient, subject and body, then shows it
     * through a chooser so the user picks the mail app.
     */
    private final void launchEmailIntent(
        String recipient,
        String subject,
        String message
    ) {
        final var intent = new Intent(Intent.ACTION_SEND);
        intent.setData(Uri.parse("mailto:"));
        intent.setType("text/plain");
        // EXTRA_EMAIL expects a string array, so the single recipient is wrapped in a one-element
        // array.
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{recipient});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, message);

        try {
            // start email activity and show a choose email client dialog box
            startActivity(Intent.createChooser(intent, "\u0130leti g\u00f6nderiliyor..."));
        } catch (Exception e) {
            // Any exception from starting the chooser is shown as a long toast with its message
            // instead of ending the screen.
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Checks viewCache first and only calls findViewById on a miss, caching only non-null results;
     * an id absent from the layout returns null and is searched again on every call. Example: the
     * first send click finds recipientEt in the layout, and later clicks read it from the map.
     */
    public View _$_findCachedViewById(int i) {
        View findViewById;
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(i);
        if (view == null && (findViewById = findViewById(i)) != null) {
            cache.put(i, findViewById);
            view = findViewById;
        }
        return view;
    }

    @Override
    @SuppressLint("PrivateResource")
    public void onBackPressed() {
        // This registers a callback that finishes the activity, lets super run it for this press,
        // then applies the fade.
        getOnBackPressedDispatcher().addCallback(
            this,
            new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    ActivityAbout.this.finish();
                }
            });
        super.onBackPressed();
        // Runs after the finish triggered by super so the fade covers this exit.
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
    }

    @Override
    @SuppressLint("PrivateResource")
    protected void onCreate(Bundle bundle) {
        this.themePrefs = new ThemePrefs(this);
        //Tema kontrol
        setTheme(themePrefs.isDarkTheme() ? R.style.Darktheme : R.style.AppTheme);

        // super.onCreate and setContentView come after setTheme, so the layout is inflated with
        // the chosen style.
        super.onCreate(bundle);
        setContentView(R.layout.activity_about);

        // The lambdas below capture this local to pass the activity to the static handlers.
        ActivityAbout about = this;
        ((ImageButton) _$_findCachedViewById(ViewIds.btn_closehak)).setOnClickListener(view1 -> closeWithTransition(about, view1));

        // The initialization result is ignored, and the ad request below is sent right away
        // without waiting for it.
        MobileAds.initialize(this, status -> onAdsInitialized(status));

        // The banner is looked up with findViewById directly, outside the view cache.
        this.adView = findViewById(R.id.adViewAbout);
        AdRequest adRequest = new AdRequest.Builder().build();
        this.adView.loadAd(adRequest);

        ((Button) _$_findCachedViewById(ViewIds.sendEmailBtn)).setOnClickListener(view1 -> sendEmail(about, view1));
    }
}
