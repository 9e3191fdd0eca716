/*
 * Feeds a navigation drawer list whose rows are either icon-and-name entries or non-clickable
 * section titles. Callers build the menu by calling addItem and addSeparatorItem in display order.
 * Each call appends a map to navList, and a separator call also records its index in
 * mSeparatorsSet. The list view then asks getItemViewType per position to pick one of two row
 * layouts, and getView fills a recycled or new row through a cached holder.
 */
package com.pelteza.Pelteza.Adpater;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pelteza.Pelteza.R;
import com.pelteza.utils.UserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeSet;

public class DrawerListAdapter extends ArrayAdapter {
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_SEPARATOR = 1;
    private static final int TYPE_MAX_COUNT = TYPE_SEPARATOR + 1;

    /**
     * Holds the navList indexes of separator rows. Positions are recorded when a separator is
     * added, so rows must only ever be appended, never inserted or removed.
     */
    private TreeSet mSeparatorsSet = new TreeSet();
    private List<HashMap<String, String>> navList = new ArrayList<HashMap<String, String>>();
    Context context;

    public DrawerListAdapter(Context context) {
        super(context, R.layout.list_item_drawer);
        this.context = context;
    }

    /**
     * The row is added only when UserManager reports feature_name as enabled, so disabled features
     * leave no gap in positions. The feature name itself is not stored.
     */
    public void addItem(String icon, String name, String feature_name) {
        if (UserManager.getIsFeatureEnable(context, feature_name)) {
            HashMap<String, String> hmNav = new HashMap<String, String>();
            hmNav.put("icon", icon);
            hmNav.put("name", name);

            navList.add(hmNav);

            notifyDataSetChanged();
        }
    }

    public void addSeparatorItem(String separatorName) {
        HashMap<String, String> hmDividerNav = new HashMap<String, String>();
        hmDividerNav.put("name", separatorName);

        navList.add(hmDividerNav);

        // The separator's index is the last slot just appended. For example, after two items the
        // separator lands at position 2.
        mSeparatorsSet.add(navList.size() - 1);
        notifyDataSetChanged();
    }

    @Override
    public int getViewTypeCount() {
        return TYPE_MAX_COUNT;
    }

    @Override
    public int getCount() {
        return navList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mSeparatorsSet.contains(position) ? TYPE_SEPARATOR : TYPE_ITEM;
    }

    @Override
    public HashMap getItem(int position) {
        return navList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        DrawerItemHolder drawerHolder;
        int rowType = getItemViewType(position);

        // The context is cast to Activity, so this adapter must be created with an Activity
        // context or this line throws ClassCastException.
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();

        // A non-null convertView is assumed to carry a holder of the matching row type. That holds
        // because getViewTypeCount reports two types, so the list only recycles rows of the same
        // type.
        if (vi == null) {
            drawerHolder = new DrawerItemHolder();

            switch (rowType) {
                case TYPE_ITEM:
                    vi = inflater.inflate(R.layout.list_item_drawer, null);

                    drawerHolder.icon = (TextView) vi.findViewById(R.id.icon);
                    drawerHolder.name = (TextView) vi.findViewById(R.id.name);

                    break;
                case TYPE_SEPARATOR:
                    vi = inflater.inflate(R.layout.list_item_drawer_title, null);

                    drawerHolder.name = (TextView) vi.findViewById(R.id.name);
                    break;
            }

            vi.setTag(drawerHolder);
        } else {
            drawerHolder = (DrawerItemHolder) vi.getTag();
        }

        HashMap<String, String> navMenu = navList.get(position);


        // Only item rows have an icon view; separator holders leave icon null, so it must not be
        // touched for them.
        if (getItemViewType(position) == TYPE_ITEM) {
            drawerHolder.icon.setText(navMenu.get("icon"));
        }
        drawerHolder.name.setText(navMenu.get("name"));

        return vi;
    }


    @Override
    public boolean isEnabled(int position) {
        // Separator rows report as disabled, so tapping a section title does nothing.
        return getItemViewType(position) == TYPE_ITEM;
    }

    private class DrawerItemHolder {
        TextView icon;
        TextView name;
    }
}
