/*
 * Lists the redemption items of one category and opens the item screen when a row is clicked.
 * newInstance stores the category as a JSON string in the fragment arguments, and onCreate turns
 * it back into redemptionCategory. onCreateView then binds list to the layout and requests the
 * category's items by id. On success the fetched items replace the contents of list. A click
 * serializes the chosen RedemptionItem to JSON and passes it to RedemptionItemActivity, which
 * reads it back under the same extra key.
 */
package com.pelteza.rewards;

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
import com.pelteza.utils.ApiRequest;
import com.pelteza.utils.Binding.BinderHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.ClickHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.LongClickHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.binder.ItemBinder;
import com.pelteza.utils.RecyclerviewBinding.adapter.binder.ItemBinderBase;
import com.pelteza.utils.Request;
import com.pelteza.utils.databinding.RecyclerviewbindingBinding;
import com.pelteza.utils.utils.ApiUtils;
import com.pelteza.utils.utils.MessageUtils;

import io.swagger.client.ApiException;
import io.swagger.client.api.RedemptionsApi;
import io.swagger.client.model.RedemptionCategory;
import io.swagger.client.model.RedemptionItem;

import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link RedemptionCategoryListFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class RedemptionCategoryListFragment extends Fragment implements BinderHandler {

    /**
     * Argument key shared by newInstance and onCreate; both must use it for the category to
     * survive the round trip.
     */
    private static final String ARG_REDEMPTION_CATEGORY = "redemption_category";

    RedemptionCategory redemptionCategory;

    View rootView;

    ArrayList<RedemptionItem> redemptionItemList = new ArrayList<>();

    ObservableArrayList<Object> list = new ObservableArrayList<>();

    public RedemptionCategoryListFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment RedemptionCategoryListFragment.
     */
    public static RedemptionCategoryListFragment newInstance(RedemptionCategory redemptionCategory) {
        RedemptionCategoryListFragment fragment = new RedemptionCategoryListFragment();
        Bundle args = new Bundle();

        // Stored as JSON text so the category fits in a Bundle string; Gson rebuilds the object
        // from it in onCreate.
        String redemptionCategoryStr = new Gson().toJson(redemptionCategory);
        args.putString(ARG_REDEMPTION_CATEGORY, redemptionCategoryStr);
        fragment.setArguments(args);

        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments redemptionCategory stays null, so the item request relies on the
        // fragment having been built through newInstance.
        if (getArguments() != null) {

            String redemptionCategoryStr = getArguments().getString(ARG_REDEMPTION_CATEGORY);

            redemptionCategory = new Gson().fromJson(redemptionCategoryStr, RedemptionCategory.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        RecyclerviewbindingBinding binding = DataBindingUtil.inflate(inflater, R.layout.recyclerviewbinding, container, false);

        binding.setList(list);
        binding.setView(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Assigned before the request starts, because the request reads its stub view from
        // rootView.
        rootView = binding.getRoot();

        getRedemptionItemsByCategory();

        return rootView;
    }

    private void getRedemptionItemsByCategory() {

        new Request<RedemptionItem>(getActivity(), rootView.findViewById(R.id.stub), new ApiRequest() {
            @Override
            public void apiRequest() throws ApiException {

                RedemptionsApi redemptionsApi = ApiUtils.initialize(getActivity(), RedemptionsApi.class);

                // Cleared before refilling so each load holds only the latest response.
                redemptionItemList.clear();
                // The category's id selects which items the server returns.
                redemptionItemList.addAll(redemptionsApi.getRedemptionItemsByCategory(redemptionCategory.getId()));
            }

            @Override
            public void onResultSuccess() {

                MessageUtils.log("redemptionItemLists is " + redemptionItemList);

                // Clearing and then adding replaces the displayed rows rather than appending a
                // second copy on reload.
                list.clear();
                list.addAll(redemptionItemList);
            }


        }).execute();

    }

    @Override
    public ClickHandler clickHandler() {
        return new ClickHandler<RedemptionItem>() {
            @Override
            public void onClick(RedemptionItem redemptionItem) {

                Intent intent = new Intent(getActivity(), RedemptionItemActivity.class);
                // The item travels as JSON under RedemptionItemActivity.PARAM_REDEMPTION, the key
                // that activity parses in its onCreate.
                intent.putExtra(RedemptionItemActivity.PARAM_REDEMPTION, new Gson().toJson(redemptionItem));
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
        // Each row binds one RedemptionItem to the redemptionItem variable of the item layout.
        return new ItemBinderBase<RedemptionItem>(BR.redemptionItem, R.layout.list_item_redemption_item);
    }
}
