/*
 * Supplies the three tabs of a branch screen as fragments: menu, info and rating. Each gets the
 * mPosition given to this adapter and a Bundle holding branchKey.
 */
package com.qualedex.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.qualedex.fragment.InfoFragment;
import com.qualedex.fragment.MenuFragment;
import com.qualedex.fragment.RatingFragment;
import com.qualedex.util.Constants;

public class MenuPagerAdapter extends FragmentPagerAdapter {
    /**
     * Titles are indexed by position and must stay in the same order as the cases in getItem, with
     * PAGE_COUNT entries.
     */
    private String[] tabTitles = new String[]{Constants.Menucaps, Constants.Infocaps, Constants.ratingcaps};
    final int PAGE_COUNT = 3;
    int mPosition;
    private String branchKey;

    public MenuPagerAdapter(FragmentManager fm, int mPosition,String branchKey) {
        super(fm);
        this.mPosition = mPosition;
        this.branchKey=branchKey;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }

    @Override
    public Fragment getItem(int position) {

        // A new Bundle is made per call, so no two fragments share argument objects.
        Bundle bundle = new Bundle();
        bundle.putString("branchKey", branchKey);

        switch (position) {


            case 0:
                MenuFragment menuFragment = new MenuFragment(mPosition);
                menuFragment.setArguments(bundle);
                return menuFragment;

            case 1:
                InfoFragment infoFragment = new InfoFragment(mPosition);
                infoFragment.setArguments(bundle);
                return infoFragment;

            case 2:
                RatingFragment ratingFragment = new RatingFragment(mPosition);
                ratingFragment.setArguments(bundle);
                return ratingFragment;

        }

        // Reached only for a position outside 0 to 2, which a count of 3 keeps the pager from
        // requesting.
        return null;
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }
}
