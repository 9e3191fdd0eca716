/*
 * Builds a badge tab pager: one page per distinct badge category, led by an "All" page, each a
 * BadgesListFragment given every badge plus that page's category. getItem, getCount and
 * getPageTitle all index the category list built once here.
 */
package com.pelteza.rewards.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pelteza.rewards.BadgesListFragment;
import com.pelteza.utils.utils.MessageUtils;

import io.swagger.client.model.Badge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BadgesFragmentAdapter extends FragmentPagerAdapter
{
    ArrayList<Badge> badgeList	=	new ArrayList<Badge>();
    List<String> categoryList   =   new ArrayList<String>();

    public BadgesFragmentAdapter(FragmentManager fm, ArrayList<Badge> badgesList) {
        super(fm);
        badgeList       =   badgesList;
        categoryList    =   new ArrayList<String>();
        for(Badge badge:badgeList)
        {
                categoryList.add(badge.getCategoryName());
        }
        // Dedup goes through a HashSet, so categories after "All" follow set order, not badge
        // order; e.g. A, B, A gives All then A and B in either order.
        Set<String> uniqueSet    =   new HashSet<String>();
        uniqueSet.addAll(categoryList);
        categoryList.clear();
        categoryList.addAll(uniqueSet);
        categoryList.add(0,"All");
        // Runs after "All" is inserted and drops every null category, so no badges at all still
        // yields the single page "All".
        categoryList.removeAll(Collections.singleton(null));
        MessageUtils.log("categoryList is "+categoryList);
    }

    @Override
    public Fragment getItem(int position)
    {
        return BadgesListFragment.newInstance(badgeList,categoryList.get(position % categoryList.size()));
    }

    @Override
    public int getCount()
    {
        return categoryList.size();
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        return categoryList.get(position % categoryList.size()).toUpperCase();
    }
}
