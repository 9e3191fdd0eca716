/*
 * Groups a list of profiles by department and shows one row per department in a fast-scrolling
 * RecyclerView. newInstance turns the profiles into JSON in the arguments, and onCreate reads them
 * back into profileList. onCreateView binds the observable list to the layout and then calls
 * getDepartments. That call fills the list with one-entry maps, each from a department name to the
 * profiles in it. The bound layout reads the click, long-click and section-title handlers and the
 * row binder from this fragment through BinderHandler.
 */
package com.pelteza.directory;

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
import com.pelteza.utils.databinding.RecyclerviewbindingFastScrollerBinding;
import com.pelteza.utils.utils.FilterUtils;
import com.pelteza.utils.utils.MessageUtils;
import com.pelteza.utils.utils.ValidationUtils;

import io.swagger.client.model.Profile;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DepartmentListFragment extends Fragment implements BinderHandler {

    private static final String ARG_PROFILE_LIST = "profile_list";
    ArrayList<Profile> profileList = new ArrayList<>();
    /**
     * Each element is a map with exactly one key, the department name, mapped to its members. The
     * binding observes this list, so changing it updates the rows.
     */
    ObservableArrayList<HashMap<String,List<Profile>>> list = new ObservableArrayList<>();
    List<String> deptNameList=new ArrayList<>();
    List<HashMap<String,List<Profile>>> deptList=new ArrayList<>();
    View rootView;

    public DepartmentListFragment() {

    }

    /**
     * Passing the list as a JSON string gives the fragment its own copy when it is recreated, not
     * a reference to the caller's list.
     */
    public static DepartmentListFragment newInstance(ArrayList<Profile> profileList) {
        DepartmentListFragment fragment = new DepartmentListFragment();
        Bundle args = new Bundle();
        Gson gson=new Gson();
        String jsonString=gson.toJson(profileList);
        args.putString(ARG_PROFILE_LIST, jsonString);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, profileList stays empty and no department rows are shown.
        if (getArguments() != null) {
            String jsonString = getArguments().getString(ARG_PROFILE_LIST);
            Gson gson = new Gson();
            Type listType = new TypeToken<List<Profile>>() {}.getType();
            profileList = gson.fromJson(jsonString, listType);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerviewbindingFastScrollerBinding binding = DataBindingUtil.inflate(inflater, R.layout.recyclerviewbinding_fast_scroller, container, false);
        binding.setList(list);
        binding.setView(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.setFastScroller(binding.fastScroll);
        // Runs before the root is returned, so the rows are ready when the view first appears.
        getDepartments();
        rootView = binding.getRoot();
        return rootView;
    }

    /**
     * Builds the department rows from profileList, and is safe to run again. For example,
     * A(Sales), B(null), C(Sales) and D(HR) give the rows {Sales:[A,C]} and {HR:[D]}, and B is
     * left out.
     */
    private void getDepartments() {
        for(Profile profile:profileList){
            deptNameList.add(profile.getDepartment());
        }
        // Passing the names through a HashSet removes duplicates, but the row order is then the
        // set's iteration order, not alphabetical.
        Set<String> hs = new HashSet<>();
        hs.addAll(deptNameList);
        deptNameList.clear();
        deptNameList.addAll(hs);
        // Profiles with no department give a null name, which is removed here so no row is built
        // for it.
        deptNameList.removeAll(Collections.singleton(null));
        MessageUtils.log("deptNameList is "+deptNameList);

        // Clearing first stops rows from being added twice when the view is created again.
        deptList.clear();
        for(final String deptName:deptNameList){
            HashMap<String,List<Profile>> map=new HashMap<>();
            map.put(deptName, new FilterUtils<Profile, String>().filterList(profileList, new FilterUtils.Filter<Profile, String>() {
                @Override
                public boolean isMatched(Profile person, String type) {
                    // A profile with a null department never matches, so it ends up in no
                    // department's list.
                    return !ValidationUtils.isNull(person.getDepartment())? person.getDepartment().equals(type): false;
                }
            }, deptName));
            deptList.add(map);
            MessageUtils.log("deptName k.toArray()[0] is " + map.keySet().toArray()[0]+" "+""+map.get(map.keySet().toArray()[0]).size());
            MessageUtils.log("k.toArray()[0] get is " + String.valueOf(map.get(map.keySet().toArray()[0])));
        }

        MessageUtils.log("deptList is "+deptList);
        // The observable list is cleared and refilled in place, so the binding shows the new rows.
        list.clear();
        list.addAll(deptList);
    }

    @Override
    public ClickHandler clickHandler() {
        return new ClickHandler<HashMap<String,List<Profile>>>(){
            @Override
            public void onClick(HashMap<String,List<Profile>> profile) {
            }
        };
    }

    @Override
    public LongClickHandler longClickHandler() {
        return new LongClickHandler<HashMap<String,List<Profile>>>() {
            @Override
            public void onLongClick(HashMap<String,List<Profile>> item) {
            }

            @Override
            public String getSectionTitle(HashMap<String,List<Profile>> item) {
                // The fast scroller's section label is the first character of the department name.
                // It is empty when ValidationUtils.isNull treats the name as null.
                return !ValidationUtils.isNull(item.keySet().toArray()[0].toString())?item.keySet().toArray()[0].toString().substring(0, 1):"";
            }
        };
    }

    @Override
    public ItemBinder itemViewBinder() {
        // Binds each one-entry map to the list_item_team row layout through the map variable.
        return new ItemBinderBase<>(BR.map,R.layout.list_item_team);
    }
}
