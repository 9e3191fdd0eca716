/*
 * Builds a tabbed pager of announcement lists with one tab per distinct announcement status, plus
 * a leading "All" tab. The constructor works out the tab labels once from the given list. getItem
 * then creates a list fragment for a tab from the whole announcement list and that tab's label,
 * and getPageTitle shows the same label in upper case.
 */
package com.pelteza.Pelteza.Adpater;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pelteza.Pelteza.AnnouncementsAdminListFragment;
import com.pelteza.utils.utils.MessageUtils;

import io.swagger.client.model.Announcement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AnnouncementAdminFragmentAdapter extends FragmentPagerAdapter {
    ArrayList<Announcement> announcementList = new ArrayList<>();
    List<String> categoryList = new ArrayList<>();

    public AnnouncementAdminFragmentAdapter(FragmentManager fm, ArrayList<Announcement> announcementList) {
        super(fm);

        this.announcementList = announcementList;
        categoryList = new ArrayList<>();


        for (Announcement data : announcementList) {
            categoryList.add(data.getStatus());
        }

        // Deduplicating through a HashSet loses the arrival order, so the status tabs after "All"
        // appear in the set's iteration order.
        Set<String> tmpSet = new HashSet<>();
        tmpSet.addAll(categoryList);
        categoryList.clear();
        categoryList.addAll(tmpSet);
        categoryList.add(0, "All");
        // Nulls are stripped after "All" is inserted, so "All" stays at index 0. For example,
        // statuses [Open, null, Open, Closed] give three tabs: All, then Open and Closed in set
        // order.
        categoryList.removeAll(Collections.singleton(null));
        MessageUtils.log("categoryList is " + categoryList);


    }

    @Override
    public Fragment getItem(int position) {
        // "All" is never removed, so the size is at least 1 and the modulo cannot divide by zero.
        return AnnouncementsAdminListFragment.newInstance(announcementList, categoryList.get(position % categoryList.size()));
    }

    @Override
    public int getCount() {
        return categoryList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return categoryList.get(position % categoryList.size()).toUpperCase();
    }
}
