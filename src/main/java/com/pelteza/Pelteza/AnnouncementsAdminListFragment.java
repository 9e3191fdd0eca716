/*
 * One page of the admin announcement pager: it shows the announcements it was given, optionally
 * narrowed to one status. newInstance packs the list as JSON plus a category name into the
 * arguments, and onCreate unpacks them. onCreateView fills an observable list bound to a
 * data-bound RecyclerView, keeping every item for "All" or otherwise only items whose status
 * equals the category name. Tapping an item opens AnnouncementCreateActivity with the announcement
 * as JSON, which makes that screen edit it.
 */
package com.pelteza.Pelteza;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelteza.utils.Binding.BinderHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.ClickHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.LongClickHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.binder.ItemBinder;
import com.pelteza.utils.RecyclerviewBinding.adapter.binder.ItemBinderBase;
import com.pelteza.utils.databinding.RecyclerviewbindingBinding;
import com.pelteza.utils.utils.BindingPresenter;
import com.pelteza.utils.utils.FilterUtils;
import com.pelteza.utils.utils.ValidationUtils;

import io.swagger.client.model.Announcement;

import java.util.ArrayList;
import java.util.List;

public class AnnouncementsAdminListFragment extends Fragment implements BinderHandler {
    /**
     * Key for the JSON-encoded announcement list inside the arguments bundle.
     */
    private static final String ARG_ANNOUNCEMENT_LIST = "badge_list";
    private static final String ARG_CATEGORY_NAME = "category_name";

    String categoryName;
    View rootView;
    ArrayList<Announcement> announcementList = new ArrayList<>();
    /**
     * The list bound to the RecyclerView; announcementList is the unfiltered source it is filled
     * from.
     */
    ObservableArrayList<Announcement> list = new ObservableArrayList<>();

    public static AnnouncementsAdminListFragment newInstance(ArrayList<Announcement> announcementList, String categoryName) {
        AnnouncementsAdminListFragment fragment = new AnnouncementsAdminListFragment();
        Bundle args = new Bundle();
        // Serialized with Gson here and read back in onCreate with a TypeToken for
        // List<Announcement>, which keeps the element type.
        args.putString(ARG_ANNOUNCEMENT_LIST, new Gson().toJson(announcementList));
        args.putString(ARG_CATEGORY_NAME, categoryName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            announcementList = new Gson().fromJson(getArguments().getString(ARG_ANNOUNCEMENT_LIST), new TypeToken<List<Announcement>>() {
            }.getType());
            // categoryName is read only from the arguments, so the fragment must be created
            // through newInstance before onCreateView compares it.
            categoryName = getArguments().getString(ARG_CATEGORY_NAME);

        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerviewbindingBinding binding = DataBindingUtil.inflate(inflater, R.layout.recyclerviewbinding, container, false);
        binding.setList(list);
        binding.setView(this);

        binding.setPresenter(new BindingPresenter(getActivity()));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Cleared first so a recreated view does not append a second copy of the items.
        list.clear();
        // Example: "Enable" keeps only announcements whose status is "Enable", the value the
        // create screen writes when its switch is on; an announcement with a null status never
        // matches.
        if(!categoryName.equals("All")) {
            list.addAll(new FilterUtils<Announcement, String>().filterList(announcementList, new FilterUtils.Filter<Announcement, String>() {
                @Override
                public boolean isMatched(Announcement announcement, String text) {
                    return !ValidationUtils.isNull(announcement.getStatus()) ? announcement.getStatus().equals(text) : false;
                }
            }, categoryName));
        }else {
            list.addAll(announcementList);
        }
        rootView = binding.getRoot();
        return rootView;
    }



    @Override
    public ClickHandler clickHandler() {
        return new ClickHandler<Announcement>() {

            @Override
            public void onClick(Announcement announcement) {
                Intent intent = new Intent(getActivity(), AnnouncementCreateActivity.class);
                // AnnouncementCreateActivity checks for this JSON extra to decide whether to enter
                // edit mode.
                intent.putExtra(AnnouncementCreateActivity.PARAM_ANNOUNCEMNET, new Gson().toJson(announcement));
                startActivity(intent);
            }
        };
    }

    @Override
    public LongClickHandler longClickHandler() {
        return null;
    }

    @Override
    public ItemBinder itemViewBinder() {
        // Each row binds its Announcement to the announcement variable of list_item_announcement.
        return new ItemBinderBase<Announcement>(BR.announcement, R.layout.list_item_announcement);
    }
}
