/*
 * Supplies one ImageEnlargeFragment per image string, with the page count equal to the list size.
 */
package com.pelteza.utils.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pelteza.utils.ImageEnlargeFragment;

import java.util.ArrayList;
import java.util.List;

public class ImageEnlargePagerAdapter extends FragmentPagerAdapter {

    List<String> imageList = new ArrayList<>();

    public ImageEnlargePagerAdapter(FragmentManager fm, List<String> imageList) {
        super(fm);
        this.imageList = imageList;
    }

    @Override
    public Fragment getItem(int i) {
        // Since getCount is the list size, i stays below it and the modulo leaves it unchanged,
        // e.g. i=3 of 5 stays 3.
        int position = i % imageList.size();
        return ImageEnlargeFragment.newInstance(imageList.get(position));
    }

    @Override
    public int getCount() {
        return imageList.size();
    }
}
