/*
 * Hosts a liquid-swipe pager whose adapter builds each page from SwipeData. The pager opens in the
 * middle, so the five topics seem to loop in both directions.
 */
package com.obtalio.kutuphanesi.akk.swipe;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.obtalio.kutuphanesi.akk.R;
import com.obtalio.kutuphanesi.akk.ViewIds;
import com.obtalio.kutuphanesi.akk.anasayfa.ThemePrefs;
import com.jem.liquidswipe.LiquidSwipeViewPager;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SwipeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        themeSettings = new ThemePrefs(this);
        setTheme(themeSettings.isDarkTheme() ? R.style.Darktheme : R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_swipe);

        LiquidSwipeViewPager viewpager = (LiquidSwipeViewPager) _$_findCachedViewById(ViewIds.viewpager);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        viewpager.setAdapter(new SwipePagerAdapter(supportFragmentManager));
        ((LiquidSwipeViewPager) _$_findCachedViewById(ViewIds.viewpager)).setCurrentItem(SwipeData.getTitles().size() * 10, false);
    }

    private ThemePrefs themeSettings;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Memoizes findViewById per id. A null result is not stored, so a missing view is looked up
     * again on each call.
     */
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> cache = viewCache;
        View view = cache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                cache.put(id, view);
            }
        }
        return view;
    }

}
