/*
 * Read-only list of announcements shown in a data-bound RecyclerView. onCreateView binds an
 * observable list and this fragment as the row handler, stores the root view, then requests the
 * announcements. On success, the fetched items replace the bound list's contents. Tapping a row
 * does nothing.
 */
package com.pelteza.Pelteza;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelteza.utils.ApiRequest;
import com.pelteza.utils.Binding.BinderHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.ClickHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.LongClickHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.binder.ItemBinder;
import com.pelteza.utils.RecyclerviewBinding.adapter.binder.ItemBinderBase;
import com.pelteza.utils.Request;
import com.pelteza.utils.databinding.RecyclerviewbindingBinding;
import com.pelteza.utils.utils.ApiUtils;
import com.pelteza.utils.utils.BindingPresenter;
import com.pelteza.utils.utils.MessageUtils;

import io.swagger.client.ApiException;
import io.swagger.client.api.AnnouncementsApi;
import io.swagger.client.model.Announcement;

import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass.
 */

public class AnnouncementsFragment extends Fragment implements BinderHandler {

    View rootView;
    /**
     * Filled inside apiRequest and copied into list in onResultSuccess, so the bound list changes
     * only from the success callback.
     */
    ArrayList<Announcement> announcementList = new ArrayList<>();
    /**
     * Bound through setList, so adding or clearing items here is what updates the screen.
     */
    ObservableArrayList<Announcement> list = new ObservableArrayList<>();


    public static AnnouncementsFragment newInstance() {
        AnnouncementsFragment fragment = new AnnouncementsFragment();
        return fragment;
    }


    /**
     * Only calls through to the superclass, with no setup of its own.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerviewbindingBinding binding = DataBindingUtil.inflate(inflater, R.layout.recyclerviewbinding, container, false);
        binding.setList(list);
        binding.setView(this);

        binding.setPresenter(new BindingPresenter(getActivity()));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // rootView must be assigned before getAnnouncements, which looks up the stub view inside
        // it.
        rootView = binding.getRoot();
        getAnnouncements();
        return rootView;

    }

    private void getAnnouncements() {
        Request request = new Request<Void>(getActivity(), rootView.findViewById(R.id.stub), new ApiRequest() {
            @Override
            public void apiRequest() throws ApiException {
                AnnouncementsApi announcementsApi = ApiUtils.initialize(getActivity(), AnnouncementsApi.class);
                announcementList.clear();
                // The third argument here is 1, where the admin pager passes 0; the other two
                // arguments match.
                announcementList.addAll(announcementsApi.getAnnouncements(1, Integer.MAX_VALUE, 1).getResult());
            }

            @Override
            public void onResultSuccess() {
                MessageUtils.log("announcementList list " + announcementList);
                // Clear followed by addAll replaces the contents, so a repeated load does not
                // duplicate rows.
                list.clear();
                list.addAll(announcementList);
            }
        });
        request.execute();
    }


    @Override
    public ClickHandler clickHandler() {
        return new ClickHandler<Announcement>() {

            @Override
            public void onClick(Announcement announcement) {

            }
        };
    }

    @Override
    public LongClickHandler longClickHandler() {
        return null;
    }

    @Override
    public ItemBinder itemViewBinder() {
        // Uses the same row layout and binding variable as the admin list.
        return new ItemBinderBase<Announcement>(BR.announcement, R.layout.list_item_announcement);
    }
}
