/*
 * Opens "Akılda Tut" from the hub and checks its ViewPager: it has 100 pages and starts on page
 * 50, and each page shows the title and background colour of one SwipeData entry. Page 50 shows
 * entry 0 and page 51 shows entry 1; going back to page 49 shows entry 4.
 */
package com.obtalio.kutuphanesi.akk.swipe;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.obtalio.kutuphanesi.akk.HubScreen;
import com.obtalio.kutuphanesi.akk.R;
import com.obtalio.kutuphanesi.akk.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SwipeActivityTest {
    @Test
    public void pagerOpensMidwayOnSwipeDataPagesAndMovesBothWays() throws Exception {
        Activity swipe = HubScreen.open("Akılda Tut");
        ViewPager pager = swipe.findViewById(R.id.viewpager);
        assertEquals(100, pager.getAdapter().getCount());
        // Starting in the middle of the 100 pages leaves room to swipe both ways.
        assertEquals(50, pager.getCurrentItem());
        assertPage(pager, 0);
        Screens.save(swipe, "pager");

        pager.setCurrentItem(51);
        // The idle lets the page change and the new page's fragment finish before they are read.
        Screens.idle(1000);
        assertPage(pager, 1);
        pager.setCurrentItem(49);
        Screens.idle(1000);
        assertPage(pager, 4);
        Screens.save(swipe, "pager-back");
    }

    /** The current page shows the colour and text of SwipeData's entry. */
    private static void assertPage(ViewPager pager, int entry) {
        // instantiateItem returns the fragment for the current position; requireView then fails
        // the test if that fragment has no view yet.
        View page = ((Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).requireView();
        assertEquals(SwipeData.getTitles().get(entry),
                ((TextView) page.findViewById(R.id.fragment_textview)).getText().toString());
        // The cast unboxes the colour entry so both sides are compared as ints.
        assertEquals((int) SwipeData.getColors().get(entry), ((ColorDrawable) page.getBackground()).getColor());
    }
}
