/*
 * Lists individuals from the shared SelectUsersActivity.list in a fast-scrolling recycler and
 * forwards taps to the host activity. Each row is a map whose "profile" entry is a Profile, and
 * the fast scroller titles sections by the first letter of its full name. The host must implement
 * OnIndividualSelectedInteractionListener, which onAttach checks and onDetach clears.
 */
package com.pelteza.utils;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelteza.utils.Binding.BinderHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.ClickHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.LongClickHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.binder.ItemBinder;
import com.pelteza.utils.RecyclerviewBinding.adapter.binder.ItemBinderBase;
import com.pelteza.utils.databinding.RecyclerviewbindingFastScrollerBinding;
import com.pelteza.utils.utils.MessageUtils;

import io.swagger.client.model.Profile;

import java.util.HashMap;

/**
 * A fragment listing individuals to select from; the host activity is
 * notified through {@link OnIndividualSelectedInteractionListener}.
 */
public class SelectIndividualFragment extends Fragment implements BinderHandler {

	View rootView;

	RecyclerviewbindingFastScrollerBinding binding;


	public SelectIndividualFragment() {
	}

	/**
	 * Takes no arguments; the fragment reads its data from SelectUsersActivity.list instead.
	 */
	@SuppressWarnings("unused") public static SelectIndividualFragment newInstance() {
		SelectIndividualFragment fragment = new SelectIndividualFragment();
		return fragment;
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		binding = DataBindingUtil.inflate(inflater, R.layout.recyclerviewbinding_fast_scroller, container, false);

		// The list is static on SelectUsersActivity, so every instance of this fragment shows the
		// same data.
		binding.setList(SelectUsersActivity.list);
		binding.setView(this);
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		binding.setFastScroller(binding.fastScroll);

		rootView = binding.getRoot();

		return rootView;
	}

	/**
	 * SelectUsersActivity.list outlives this view, so the adapter lets go of it here.
	 */
	@Override public void onDestroyView() {
		binding.recyclerView.setAdapter(null);
		super.onDestroyView();
	}

	@Override public ClickHandler clickHandler() {
		return new ClickHandler<HashMap<String, Object>>() {
			@Override public void onClick(HashMap<String, Object> map) {
				// The whole row map, not just the Profile, is passed to the host.
				onIndividualSelectedInteractionListener.onIndividualSelected(map);
			}
		};
	}

	@Override public LongClickHandler longClickHandler() {
		return new LongClickHandler<HashMap<String, Object>>() {
			// Long press is ignored; only getSectionTitle has an effect here.
			@Override public void onLongClick(HashMap<String, Object> map) {

			}

			@Override public String getSectionTitle(HashMap<String, Object> map) {
				MessageUtils.log(" profile.getFullName().substring(0, 1) is " + ((Profile) map.get("profile")).getFullName().substring(0, 1));
				// Full name "Maria Lopez" gives section "M"; the name must be non-empty, as
				// substring(0, 1) throws on an empty string.
				return ((Profile) map.get("profile")).getFullName().substring(0, 1);
			}
		};
	}

	@Override public ItemBinder itemViewBinder() {
		// Rows inflate list_item_select_individual with the map bound as BR.map.
		return new ItemBinderBase<>(BR.map, R.layout.list_item_select_individual);
	}

	OnIndividualSelectedInteractionListener onIndividualSelectedInteractionListener;

	@Override public void onAttach(Context context) {
		super.onAttach(context);
		// Fails fast when the host does not implement the listener, so the click handler can rely
		// on it while attached.
		if (context instanceof OnIndividualSelectedInteractionListener) {
			onIndividualSelectedInteractionListener = (OnIndividualSelectedInteractionListener) context;
		} else {
			throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
		}
	}

	@Override public void onDetach() {
		super.onDetach();
		// Dropped on detach so the fragment keeps no reference to the old activity.
		onIndividualSelectedInteractionListener = null;
	}

	public interface OnIndividualSelectedInteractionListener {
		void onIndividualSelected(HashMap<String, Object> profileHashMap);
	}
}
