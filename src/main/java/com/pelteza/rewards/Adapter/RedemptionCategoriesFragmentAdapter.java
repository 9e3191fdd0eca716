/*
 * Builds a tab pager with one RedemptionCategoryListFragment per redemption category, titled by
 * the category name in upper case; the page count is the list size.
 */
package com.pelteza.rewards.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pelteza.rewards.RedemptionCategoryListFragment;

import io.swagger.client.model.RedemptionCategory;

import java.util.ArrayList;

public class RedemptionCategoriesFragmentAdapter extends FragmentPagerAdapter
{
    ArrayList<RedemptionCategory> categoryList	=	new ArrayList<RedemptionCategory>();

    public RedemptionCategoriesFragmentAdapter(FragmentManager fm, ArrayList<RedemptionCategory> categories)
    {
        super(fm);
        // Keeps the caller's list itself; getItem and getPageTitle take position modulo its size,
        // so they need a non-empty list.
        categoryList    =   categories;
    }

    @Override
    public Fragment getItem(int position) {

        return RedemptionCategoryListFragment.newInstance(categoryList.get(position%categoryList.size()));

    }

    @Override
    public int getCount() {
        return categoryList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {

        return categoryList.get(position%categoryList.size()).getName().toUpperCase();
    }
}
