/*
 * Shows a feedback screen with the stored theme, a button that opens a popup menu and a close
 * button. showPopupMenu inflates menu_genel, tries to force item icons through reflection and
 * shows the menu whether that succeeds or not. onPopupItemSelected opens a web link to the app's
 * store page for one item. The close button and back presses both finish the screen with a fade.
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

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Yorum extends AppCompatActivity  {
    private ThemePrefs themePrefs;
    /**
     * Id-to-view cache for _$_findCachedViewById, filled lazily and kept for the activity's
     * lifetime.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();

    /**
     * Anchors the popup to the tapped button and routes item clicks to onPopupItemSelected; the
     * menu is only displayed in the finally block.
     */
    private static final void showPopupMenu(Yorum yorum, View view) {
        final PopupMenu popupMenu = new PopupMenu(yorum, view);
        popupMenu.setOnMenuItemClickListener(item -> onPopupItemSelected(yorum, item));
        popupMenu.inflate(R.menu.menu_genel);
        try {
            // Menü simgelerinin görünmesi için gizli popup nesnesine erişilir
            final Field declaredField = PopupMenu.class.getDeclaredField("mPopup");
            declaredField.setAccessible(true);
            // The helper's setForceShowIcon is looked up on its runtime class, so a missing field
            // or method falls into the catch.
            final Object popupHelper = declaredField.get(popupMenu);
            final Method declaredMethod = popupHelper.getClass().getDeclaredMethod("setForceShowIcon", new Class[] { Boolean.TYPE });
            declaredMethod.invoke(popupHelper, new Object[] { Boolean.TRUE });
        } catch (Exception e) {
            // Reflection failure is only logged; the menu still opens without forced icons.
            Log.e("Main", "Error showing menu icons.", e);
        } finally {
            popupMenu.show();
        }
    }

    /**
     * Returns true only for the item that opens the link, marking the click handled; other ids
     * return false.
     */
    private static final boolean onPopupItemSelected(Yorum yorum, MenuItem item) {
        if (item.getItemId() == R.id.yorum) {
            yorum.startActivity(
                new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.obtalio.kutuphanesi.akk&gl=TR")
                )
            );
            return true;
        }
        return false;
    }

    /**
     * The transition override follows finish directly so the fade replaces the default exit
     * animation.
     */
    private static final void closeScreen(Yorum yorum, View view) {
        yorum.finish();
        yorum.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
    }

    /**
     * Returns the cached view or looks it up once, caching only non-null results, so an absent id
     * is searched again on each call.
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
                    Yorum.this.finish();
                }
            }
        );
        super.onBackPressed();
        // Runs after super so the fade covers the finish triggered by this press.
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
    }

    @Override
    @SuppressLint({"WrongViewCast", "PrivateResource", "DiscouragedPrivateApi"})
    protected void onCreate(Bundle savedInstanceState) {
        themePrefs = new ThemePrefs(this);
        //Tema kontrol
        setTheme(themePrefs.isDarkTheme() ? R.style.Darktheme : R.style.AppTheme);
        // setTheme already ran, so the layout inflated next uses the stored style.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yorum);

        final Yorum yorum = this;
        @SuppressLint({"LocalSuppress", "ResourceType"}) Button button = findViewById(R.id.yorumResim);
        button.setOnClickListener(view -> showPopupMenu(yorum, view));

        // The close button comes through the view cache, while the menu button above uses
        // findViewById.
        ImageButton closeButton = (ImageButton) _$_findCachedViewById(ViewIds.btn_closepn);
        closeButton.setOnClickListener(view -> closeScreen(yorum, view));
    }
}
