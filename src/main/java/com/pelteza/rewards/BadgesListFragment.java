/*
 * Shows one category's badges in a three-column grid and opens a bottom sheet with a badge's
 * details when it is tapped. newInstance stores the badge list as JSON in the arguments, together
 * with the category name, and onCreate reads both back. onCreateView binds the observable list to
 * a shared recyclerview layout and filters it by category unless the name is "All". The fragment
 * itself is the binding's view handler and supplies the click handler and the item binder.
 */
package com.pelteza.rewards;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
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
import com.pelteza.utils.utils.FilterUtils;
import com.pelteza.utils.utils.MessageUtils;
import com.pelteza.utils.utils.ValidationUtils;

import io.swagger.client.model.Badge;

import java.util.ArrayList;
import java.util.List;

public class BadgesListFragment extends Fragment implements BinderHandler<Badge> {
    private static final String ARG_BADGE_LIST = "badge_list";
    private static final String ARG_CATEGORY_NAME = "category_name";

    View rootView;
    /**
     * Replaced in onCreate by the deserialized list from the arguments; it holds every badge, not
     * only this category's.
     */
    ArrayList<Badge> badgeList = new ArrayList<>();
    /**
     * Bound to the layout, so adding to or clearing this list updates the grid.
     */
    ObservableArrayList<Object> list = new ObservableArrayList<>();
    String categoryName;

    public static BadgesListFragment newInstance(ArrayList<Badge> badgeList, String categoryName) {
        BadgesListFragment fragment = new BadgesListFragment();
        Bundle args = new Bundle();
        // The badges travel as a JSON string, so the arguments hold only a String.
        args.putString(ARG_BADGE_LIST, new Gson().toJson(badgeList));
        args.putString(ARG_CATEGORY_NAME, categoryName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The TypeToken keeps the generic type List<Badge>; without it, Gson would not know
            // the element type and would not build Badge objects.
            badgeList = new Gson().fromJson(getArguments().getString(ARG_BADGE_LIST),
                    new TypeToken<List<Badge>>() {
                    }.getType());
            categoryName = getArguments().getString(ARG_CATEGORY_NAME);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerviewbindingBinding fragmentBinding = DataBindingUtil.inflate(
                inflater, R.layout.recyclerviewbinding, container, false);
        fragmentBinding.setList(list);
        fragmentBinding.setView(this);
        fragmentBinding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));

        // The list is a field that outlives the view, so it is cleared before refilling; otherwise
        // recreating the view would duplicate every badge.
        list.clear();
        // categoryName must be non-null here, which holds when the fragment is made through
        // newInstance with a category.
        if(!categoryName.equals("All")) {
            list.addAll(new FilterUtils().filterList(badgeList, new FilterUtils.Filter<Badge, String>() {
                @Override
                public boolean isMatched(Badge object, String text) {
                    // A badge with a null category never matches. Example: for "Gold", badges with
                    // categories "Gold", null and "Silver" leave only the first.
                    return !ValidationUtils.isNull(object.getCategoryName())
                            ? object.getCategoryName().equals(text) : false;
                }
            }, categoryName));

        }else {
            list.addAll(badgeList);
        }
        MessageUtils.log("list for "+categoryName+" is "+list);
        rootView = fragmentBinding.getRoot();
        return rootView;
    }

    @Override
    public ClickHandler<Badge> clickHandler() {
        return new ClickHandler<Badge>() {
            @Override
            public void onClick(Badge badge) {
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog (getActivity());
                // Inflated with no parent because setContentView below gives the view its
                // container.
                View v = LayoutInflater.from(getActivity()).inflate(R.layout.bottom_sheet_badge_detail, null);
                ViewDataBinding itemViewBinding = DataBindingUtil.bind(v);
                // The tapped badge goes to the detail layout's badge variable.
                itemViewBinding.setVariable(BR.badge, badge);
                bottomSheetDialog.setContentView(v);

                bottomSheetDialog.show();
            }
        };
    }

    @Override
    public LongClickHandler<Badge> longClickHandler() {
        return null;
    }

    @Override
    public ItemBinder<Badge> itemViewBinder() {
        // Each grid cell inflates list_item_my_badge with its badge bound to BR.badge.
        return new ItemBinderBase(BR.badge, R.layout.list_item_my_badge);
    }
}
