/*
 * Shows a secondary screen with a stored light or dark theme, a close button, a banner ad and a
 * button that opens a popup menu. onCreate sets the theme before inflating, wires the close button
 * through the view cache and the menu button directly, then starts ads and loads the banner.
 * showPopupMenu inflates menu_diger, tries to force item icons through reflection and shows the
 * menu either way. onPopupItemSelected opens a web link for one item. Back presses finish the
 * screen with a fade, as the close button does.
 */
package com.obtalio.kutuphanesi.akk.anasayfa;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.PopupMenu;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.obtalio.kutuphanesi.akk.R;
import com.obtalio.kutuphanesi.akk.ViewIds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Diger extends AppCompatActivity {
    private ThemePrefs themePrefs;
    private AdView adView;
    /**
     * Id-to-view cache behind _$_findCachedViewById; it is filled lazily and entries are never
     * removed.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();

    /**
     * overridePendingTransition is called right after finish so the fade applies to this exit.
     */
    private static final void closeWithTransition(Diger diger, View view) {
        diger.finish();
        diger.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
    }

    private static final void onAdsInitialized(InitializationStatus it) {
        // Başlatma sonucu kullanılmıyor
    }

    /**
     * Anchors the popup to the tapped view and routes item clicks to onPopupItemSelected; the
     * listener and inflate only configure the popup, which appears in the finally block.
     */
    private static final void showPopupMenu(Diger diger, View v) {
        final PopupMenu popupMenu = new PopupMenu(diger, v);
        popupMenu.setOnMenuItemClickListener(item -> onPopupItemSelected(diger, item));
        popupMenu.inflate(R.menu.menu_diger);
        try {
            // Menü simgelerinin görünmesi için gizli popup nesnesine erişilir
            final Field declaredField = PopupMenu.class.getDeclaredField("mPopup");
            declaredField.setAccessible(true);
            // mPopup holds the menu's popup helper, and setForceShowIcon is looked up on that
            // helper's runtime class, so a missing field or method ends up in the catch.
            final Object popupHelper = declaredField.get(popupMenu);
            final Method declaredMethod = popupHelper.getClass().getDeclaredMethod("setForceShowIcon", new Class[] { Boolean.TYPE });
            declaredMethod.invoke(popupHelper, new Object[] { Boolean.TRUE });
        } catch (Exception e) {
            // A reflection failure is only logged; the menu still opens, without forced icons.
            Log.e("Main", "Error showing menu icons.", e);
        } finally {
            // In finally so the menu is shown whether or not the icon step succeeded.
            popupMenu.show();
        }
    }

    /**
     * Returns true only for the item that opens the link, marking the click handled; any other id
     * returns false.
     */
    private static final boolean onPopupItemSelected(
        Diger diger,
        MenuItem item
    ) {
        if (item.getItemId() == R.id.digeruygulamalaragit) {
            diger.startActivity(
                new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Developer")
                )
            );
            return true;
        }
        return false;
    }

    /**
     * Cache first; on a miss findViewById runs and its result is stored only when non-null, so an
     * absent id returns null without being cached.
     */
    public View _$_findCachedViewById(int i) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(i);
        if (view == null) {
            View v = findViewById(i);
            if (v == null) return null;
            map.put(i, v);
            view = v;
        }
        return view;
    }

    @Override
    @SuppressLint("PrivateResource")
    public void onBackPressed() {
        // Registers a finishing callback, lets super run it for this press and applies the fade.
        getOnBackPressedDispatcher().addCallback(
            this,
            new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    Diger.this.finish();
                }
            }
        );
        super.onBackPressed();
        // Applied after super so the fade covers the finish triggered by this press.
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
    }

    @Override
    @SuppressLint("PrivateResource")
    protected void onCreate(Bundle savedInstanceState) {
        themePrefs = new ThemePrefs(this);
        setTheme((themePrefs.isDarkTheme()) ? R.style.Darktheme : R.style.AppTheme);
        // setTheme has already run, so the layout inflated next uses the stored style.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diger);

        final Diger diger = this;
        // The close button comes from the view cache, while the banner and menu button below use
        // findViewById directly.
        final ImageButton btn_closedig = (ImageButton) diger._$_findCachedViewById(ViewIds.btn_closedig);
        btn_closedig.setOnClickListener(view -> closeWithTransition(diger, view));

        // The initialization result is discarded, and the ad load below does not wait for it.
        MobileAds.initialize(this, status -> onAdsInitialized(status));

        adView = findViewById(R.id.adViewDiger);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        @SuppressLint({"LocalSuppress", "ResourceType"}) Button button = (Button)findViewById(R.id.buttondigeruygulamalaragit);
        button.setOnClickListener(view -> showPopupMenu(diger, view));
    }
}
