/*
 * Supplies a ViewPager with two pages, each a GameFragment made from its page index.
 */
package com.pelteza.Pelteza.Adpater;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pelteza.Pelteza.GameFragment;

/**
 * The game cards of GamesFragment: page 0 is Stepathon, page 1 is MIB.
 */
public class GamesFragmentAdapter extends FragmentPagerAdapter {

    public GamesFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Called only when the FragmentManager holds no fragment for that page yet.
        return GameFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return 2;
    }
}
