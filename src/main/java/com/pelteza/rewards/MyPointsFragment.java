/*
 * Shows the user's points summary followed by their points history in one data-bound list.
 * onCreateView binds the shared list to the layout and then starts two independent requests. One
 * request fetches the UserPoints summary into userPoints, and the other fills
 * userPointsHistoryList. Each success handler copies its result into list. The summary is inserted
 * at index 0, so it heads the list whichever request finishes first, and itemViewBinder supplies
 * the row layout and binding variable for each kind of entry.
 */
package com.pelteza.rewards;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelteza.utils.ApiRequest;
import com.pelteza.utils.Binding.Binder;
import com.pelteza.utils.Binding.BinderClazz;
import com.pelteza.utils.Binding.BinderHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.ClickHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.LongClickHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.binder.CompositeItemBinder;
import com.pelteza.utils.RecyclerviewBinding.adapter.binder.ItemBinder;
import com.pelteza.utils.Request;
import com.pelteza.utils.databinding.RecyclerviewbindingBinding;
import com.pelteza.utils.utils.ApiUtils;
import com.pelteza.utils.utils.MessageUtils;

import io.swagger.client.ApiException;
import io.swagger.client.api.ProfilesApi;
import io.swagger.client.model.UserPoints;
import io.swagger.client.model.UserPointsHistory;

import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link MyPointsFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MyPointsFragment extends Fragment implements BinderHandler {

    View rootView;
    /**
     * Holds the history rows from the last request; apiRequest clears and refills it, and the
     * success handler copies it into list.
     */
    ArrayList<UserPointsHistory> userPointsHistoryList = new ArrayList<>();
    UserPoints userPoints;

    /**
     * Backing list bound to the layout; it holds one UserPoints entry and any number of
     * UserPointsHistory entries, so its element type is Object.
     */
    ObservableArrayList<Object> list = new ObservableArrayList<>();

    public MyPointsFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment MyPointsFragment.
     */
    public static MyPointsFragment newInstance() {
        MyPointsFragment fragment = new MyPointsFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching to container, because a fragment returns its view rather than
        // adding it here.
        RecyclerviewbindingBinding binding = DataBindingUtil.inflate(inflater, R.layout.recyclerviewbinding, container, false);

        binding.setList(list);
        binding.setView(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // rootView must be set before the requests below, since each one looks up its stub view
        // through it.
        rootView = binding.getRoot();

        // list is a field that outlives the view, so clearing it keeps a recreated view from
        // showing the previous load twice.
        list.clear();

        getUserPoints();
        getUserPointsHistory();

        return rootView;
    }

    public void getUserPoints() {

        new Request<UserPoints>(getActivity(), rootView.findViewById(R.id.stub), new ApiRequest() {
            @Override
            public void apiRequest() throws ApiException {

                ProfilesApi profilesApi = ApiUtils.initialize(getActivity(), ProfilesApi.class);

                userPoints = profilesApi.getUserPoints();
            }

            @Override
            public void onResultSuccess() {
                MessageUtils.log("userPoints is " + userPoints);
                // Inserting at index 0 rather than appending keeps the summary first even when
                // history rows were added earlier.
                list.add(0, userPoints);
            }
        }).execute();
    }

    private void getUserPointsHistory() {

        new Request<UserPointsHistory>(getActivity(), rootView.findViewById(R.id.stub), new ApiRequest() {
            @Override
            protected void apiRequest() throws ApiException {

                ProfilesApi profilesApi = ApiUtils.initialize(getActivity(), ProfilesApi.class);

                // Clearing first means a repeated call replaces the history instead of appending
                // to it.
                userPointsHistoryList.clear();
                userPointsHistoryList.addAll(profilesApi.getUserPointsHistory());
            }

            @Override
            protected void onResultSuccess() {

                MessageUtils.log("userPointsHistoryList list " + userPointsHistoryList);

                // Appends, so history rows follow the summary if it has already been inserted.
                list.addAll(userPointsHistoryList);
            }
        }).execute();
    }

    @Override
    public ClickHandler clickHandler() {
        // Returns no click handler, so this class supplies no row click action.
        return null;
    }

    @Override
    public LongClickHandler longClickHandler() {
        return null;
    }

    @Override
    public ItemBinder itemViewBinder() {
        // UserPoints entries are matched by their class to the summary layout; the plain Binder
        // supplies the history layout and variable for the other rows.
        return new CompositeItemBinder<>(
                new BinderClazz(BR.userPoints, R.layout.list_item_user_points_summary, UserPoints.class),
                new Binder(BR.userPointsHistory, R.layout.list_item_user_points_history)
        );
    }
}
