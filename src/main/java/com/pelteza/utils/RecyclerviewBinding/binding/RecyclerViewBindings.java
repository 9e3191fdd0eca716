package com.pelteza.utils.RecyclerviewBinding.binding;

import android.databinding.BindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.futuremind.recyclerviewfastscroll.FastScroller;
import com.pelteza.utils.RecyclerviewBinding.adapter.BindingRecyclerViewAdapter;
import com.pelteza.utils.RecyclerviewBinding.adapter.ClickHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.LongClickHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.binder.ItemBinder;
import com.pelteza.utils.utils.BindingPresenter;

import java.util.List;

/**
 * Binding adapters of the recyclerviewbinding layouts. The generated bindings call them in
 * varying order, so each one only updates its part of the RecyclerView's
 * BindingRecyclerViewAdapter, which is created by whichever call comes first.
 */
@SuppressWarnings("unchecked")
public class RecyclerViewBindings {

    /**
     * Both handler setters share one name. The attribute decides which of them the bindings call.
     */
    @BindingAdapter("bind:clickHandler")
    public static void setHandler(RecyclerView recyclerView, ClickHandler handler) {
        getAdapter(recyclerView).setClickHandler(handler);
    }

    @BindingAdapter("bind:longClickHandler")
    public static void setHandler(RecyclerView recyclerView, LongClickHandler handler) {
        getAdapter(recyclerView).setLongClickHandler(handler);
    }

    /**
     * fastScroller is a FastScroller view or null; it is attached to the list here.
     */
    @BindingAdapter(value = {"bind:itemViewBinder", "bind:fastScroller"}, requireAll = false)
    public static void setItemViewBinder(RecyclerView recyclerView, ItemBinder itemBinder, View fastScroller) {
        getAdapter(recyclerView).setItemBinder(itemBinder);
        // A null view or a view that is not a FastScroller is ignored, so the attribute may be
        // left out.
        if (fastScroller instanceof FastScroller) {
            ((FastScroller) fastScroller).setRecyclerView(recyclerView);
        }
    }

    @BindingAdapter("bind:presenter")
    public static void setPresenter(RecyclerView recyclerView, BindingPresenter presenter) {
        getAdapter(recyclerView).setPresenter(presenter);
    }

    @BindingAdapter("bind:items")
    public static void setItems(RecyclerView recyclerView, List items) {
        // An ObservableList is followed row by row. Any other list only refreshes when it is set
        // again.
        getAdapter(recyclerView).setItems(items);
    }

    /**
     * Reuses the binding adapter if one is set. Any other adapter is replaced, and whatever was
     * set on it is lost.
     */
    private static BindingRecyclerViewAdapter getAdapter(RecyclerView recyclerView) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (!(adapter instanceof BindingRecyclerViewAdapter)) {
            adapter = new BindingRecyclerViewAdapter();
            recyclerView.setAdapter(adapter);
        }
        return (BindingRecyclerViewAdapter) adapter;
    }
}
