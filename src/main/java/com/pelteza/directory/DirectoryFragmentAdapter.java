/*
 * Supplies the directory's two pages. Position 0 is a ProfileListFragment and position 1 is a
 * TeamListFragment, and both get the same profile list. Page titles are "INDIVIDUAL" and the
 * upper-cased team label from resources.
 */
package com.pelteza.directory;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import io.swagger.client.model.Profile;

import java.util.ArrayList;

public class DirectoryFragmentAdapter extends FragmentStatePagerAdapter {

    ArrayList<Profile> profileList = new ArrayList<>();
    Context context;
    public DirectoryFragmentAdapter(Context context, FragmentManager fm, ArrayList<Profile> profile) {
        super(fm);
        this.context = context;
        // The caller's list is stored, not a copy. Each page fragment gets its own copy through
        // newInstance.
        profileList = profile;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions other than 0 and 1 return null, but getCount limits the pager to those two.
        Fragment myFragment = null;
        switch (position) {
            case 0:
                myFragment = ProfileListFragment.newInstance(profileList);
                break;
            case 1:
                myFragment = TeamListFragment.newInstance(profileList);
                break;
        }
        return myFragment;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        CharSequence title = null;
        switch (position) {
            case 0:
                title = "INDIVIDUAL";
                break;
            case 1:
                title = context.getResources().getString(R.string.label_team).toUpperCase();
                break;
        }
        return title;
    }

}
