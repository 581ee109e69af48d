/*
 * Runs the theme settings screen: it shows a switch reflecting the stored dark-theme choice and
 * saves a new choice when the switch is toggled. onCreate reads ThemePrefs and applies the
 * matching style before super.onCreate, so the stored choice takes effect only when the activity
 * is created. A toggle therefore writes the preference and replaces this activity with a new
 * instance, which goes through onCreate again with the new theme. The close button and back press
 * finish with a fade.
 */
package com.obtalio.kutuphanesi.akk;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.Switch;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.obtalio.kutuphanesi.akk.anasayfa.ThemePrefs;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SecondActivity extends AppCompatActivity {
    private ThemePrefs themeStore;

    @SuppressLint({"UseSwitchCompatOrMaterialCode"})
    private Switch themeSwitch;

    /**
     * Maps view ids to views found by _$_findCachedViewById; ids that resolve to no view are not
     * stored.
     */
    public Map<Integer, View> cachedViews = new LinkedHashMap<>();

    private final void closeScreen(SecondActivity secondActivity, View it) {
        secondActivity.finish();
        secondActivity.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
    }

    /**
     * A checked switch stores the dark theme and an unchecked one the light theme; both paths then
     * restart the screen so the new style is applied.
     */
    private final void onThemeToggled(SecondActivity secondActivity, CompoundButton button, boolean isChecked) {
        if (isChecked) {
            ThemePrefs ui = secondActivity.themeStore;
            if (ui == null) {
                Intrinsics.throwUninitializedPropertyAccessException("saveData");
                throw null;

            }
            ui.setDarkTheme(true);
        } else {
            ThemePrefs ui = secondActivity.themeStore;
            if (ui == null) {
                Intrinsics.throwUninitializedPropertyAccessException("saveData");
                throw null;

            }
            ui.setDarkTheme(false);
        }
        secondActivity.restartActivity();
    }

    /**
     * Starts the new instance before finishing this one; the new instance's onCreate reads the
     * just-saved preference and sets the theme.
     */
    private final void restartActivity() {
        startActivity(new Intent(getApplicationContext(), SecondActivity.class));
        this.finish();
    }

    /**
     * On a miss it calls findViewById and caches a non-null result, so a second call for
     * R.id.btn_closetem returns the stored view; a null result is returned without caching, so
     * later calls look again.
     */
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> map = cachedViews;
        View cached = map.get(id);
        View result;
        if (cached == null) {
            View found = this.findViewById(id);
            if (found == null) {
                return null;
            }

            result = found;
            map.put(id, found);
        } else {
            result = cached;
        }

        return result;
    }

    @Override
    @SuppressLint("PrivateResource")
    public void onBackPressed() {
        // Like the main screen, this registers a handler and passes the press on to it, so it finishes.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        });
        super.onBackPressed();
        // Called after super so the fade replaces the default closing animation.
        this.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
    }

    @Override
    @SuppressLint("PrivateResource")
    protected void onCreate(Bundle savedInstanceState) {
        this.themeStore = new ThemePrefs(this);

        // Before creating the theme we must be sure that we open the theme they prefer;
        this.setTheme(this.themeStore.isDarkTheme()
                ? R.style.Darktheme
                : R.style.AppTheme);

        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_second);
        ((ImageButton) this._$_findCachedViewById(R.id.btn_closetem)).setOnClickListener((e) -> closeScreen(this, e));

        // The switch is set checked before its listener is attached at the end of onCreate, so
        // this initial state does not trigger onThemeToggled and restart the screen again.
        themeSwitch = this.findViewById(R.id.switch1);

        if (this.themeStore.isDarkTheme()) {
            Intrinsics.checkNotNull(themeSwitch);
            themeSwitch.setChecked(true);
        }

        Intrinsics.checkNotNull(themeSwitch);
        // From here on every change of the switch saves the theme and recreates the activity.
        this.themeSwitch.setOnCheckedChangeListener((button, isChecked) -> onThemeToggled(this, button, isChecked));
    }

}
