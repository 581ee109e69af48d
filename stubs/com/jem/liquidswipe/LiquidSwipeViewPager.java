// Stand-in for LiquidSwipe (com.jem.liquidswipe): a page-swipe renderer, not rebuilt here.
package com.jem.liquidswipe;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * A plain ViewPager: pages change without the liquid swipe effect.
 */
public class LiquidSwipeViewPager extends ViewPager {

    public LiquidSwipeViewPager(Context context) {
        super(context);
    }

    public LiquidSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
