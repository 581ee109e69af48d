/*
 * Feeds the pager a long run of DummyFragment pages that repeat the SwipeData topics in order.
 */
package com.obtalio.kutuphanesi.akk.swipe;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public final class SwipePagerAdapter extends FragmentStatePagerAdapter {

    public SwipePagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        // 5 topics times 20 gives 100 pages.
        return SwipeData.getTitles().size() * 20;
    }

    @Override
    public Fragment getItem(int position) {
        // Position modulo the topic count picks the entry; for example, page 52 gives 52 % 5 = 2,
        // the third colour, animation and title.
        return DummyFragment.Companion.newInstance(
                SwipeData.getColors().get(position % SwipeData.getTitles().size()),
                SwipeData.getResourceIds().get(position % SwipeData.getTitles().size()),
                SwipeData.getTitles().get(position % SwipeData.getTitles().size())
        );
    }

}
