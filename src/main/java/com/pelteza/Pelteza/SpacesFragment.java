/*
 * Shows the list of spaces in a data-bound RecyclerView and lets the user follow or unfollow each
 * one. onCreateView binds the observable list, a click presenter and this fragment as binder
 * handler, then loads spaces through SpaceApi. The results are fetched into spaceList in
 * apiRequest and copied into the bound list in onResultSuccess. Follow and unfollow buttons in the
 * item layout reach followUnfollowSpace through ItemClickPresenter. On success it updates the
 * matching list entry so its row re-binds. Tapping a row reports the space's name and id to the
 * host Activity, which must implement OnSpaceSelectedInteractionListener.
 */
package com.pelteza.Pelteza;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import io.swagger.client.api.SpaceApi;
import io.swagger.client.model.Space;

import java.util.ArrayList;

/**
 * Activities containing this fragment MUST implement the {@link OnSpaceSelectedInteractionListener}
 * interface.
 */
public class SpacesFragment extends Fragment implements BinderHandler {

    BindingPresenter presenter;
    /**
     * Holds the API result from apiRequest; it is copied into the bound list only in
     * onResultSuccess.
     */
    ArrayList<Space> spaceList = new ArrayList<>();
    /**
     * Bound to the layout, so clearing, adding or setting elements here is what refreshes the
     * RecyclerView.
     */
    ObservableArrayList<Space> list = new ObservableArrayList<>();

    /**
     * Set in onAttach and cleared in onDetach, so row clicks rely on the fragment being attached.
     */
    OnSpaceSelectedInteractionListener onSpaceSelectedInteractionListener;

    public SpacesFragment() {
    }

    public static SpacesFragment newInstance() {
        SpacesFragment fragment = new SpacesFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Must be assigned before getSpaces runs, because the request looks up the stub view inside
     * it.
     */
    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerviewbindingBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.recyclerviewbinding, container, false);

        binding.setList(list);
        binding.setBackground(true);
        binding.setView(this);
        presenter = new ItemClickPresenter(getActivity());
        binding.setPresenter(presenter);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);

        rootView = binding.getRoot();

        // Loading starts on every view creation, so recreating the view fetches the spaces again.
        getSpaces();

        return rootView;
    }

    private void getSpaces() {
        // The stub view is handed to Request alongside the API call.
        new Request<>(getActivity(), rootView.findViewById(R.id.stub), new ApiRequest() {


                    @Override
                    public void apiRequest() throws ApiException {
                        SpaceApi apiInstance = ApiUtils.initialize(getActivity(), SpaceApi.class);
                        // Clearing first keeps repeated loads from appending duplicates.
                        spaceList.clear();
                        spaceList.addAll(apiInstance.getSpaces());
                    }

                    @Override
                    public void onResultSuccess() {
                        MessageUtils.log("spaceList is " + spaceList);
                        list.clear();
                        list.addAll(spaceList);
                    }

                }
        ).execute();
    }

    /**
     * A true isFollowing is sent as 1 (follow) and false as 0 (unfollow). The method returns true
     * as soon as the request is started, before the server answers.
     */
    public boolean followUnfollowSpace(Space space, Boolean isFollowing) {

        new Request<>(getActivity(),
                new ApiRequest() {


                    @Override
                    public void apiRequest() throws ApiException {
                        SpaceApi apiInstance = ApiUtils.initialize(getActivity(), SpaceApi.class);
                        apiInstance.followUnfollowSpace(space.getId(), isFollowing ? 1 : 0);
                    }

                    @Override
                    public void onResultSuccess() {
                        // The entry is found by indexOf, so the match uses Space.equals. Calling
                        // set afterwards reports a change on the observable list, so the row
                        // re-binds and shows the new following state.
                        Space oldSpace = list.get(list.indexOf(space));
                        oldSpace.setIsFollowing(isFollowing);
                        list.set(list.indexOf(space), oldSpace);
                    }

                }
        ).execute();

        return true;
    }


    @Override
    public ClickHandler clickHandler() {
        return new ClickHandler<Space>() {
            @Override
            public void onClick(Space data) {
                // Reports the tapped space's name and id to the host Activity.
                onSpaceSelectedInteractionListener.OnSpaceSelected(data.getName(), data.getId());
            }
        };
    }

    @Override
    public LongClickHandler longClickHandler() {
        // Returning null means rows get no long-click behaviour.
        return null;
    }


    @Override
    public ItemBinder itemViewBinder() {
        // 36 is the generated data-binding variable id used by the item layout
        return new ItemBinderBase<>(BR.space, R.layout.list_item_spaces);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching fails immediately with a RuntimeException unless the host context implements
        // the selection listener.
        if (context instanceof OnSpaceSelectedInteractionListener) {
            onSpaceSelectedInteractionListener = (OnSpaceSelectedInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        onSpaceSelectedInteractionListener = null;
    }

    /**
     * Passes the follow and unfollow actions from the item layout to followUnfollowSpace, each
     * with a fixed follow flag.
     */
    public class ItemClickPresenter extends BindingPresenter {
        public ItemClickPresenter(Context context) {
            super(context);
        }

        public void onClickFollow(Space space) {
            followUnfollowSpace(space, true);
        }
        public void onClickUnFollow(Space space) {
            followUnfollowSpace(space, false);
        }

    }

    /**
     * Implemented by the host Activity to receive the chosen space's title and id.
     */
    public interface OnSpaceSelectedInteractionListener {
        public void OnSpaceSelected(String title, String spaceId);
    }
}
