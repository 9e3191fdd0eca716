/*
 * Groups, for one item type T, the layout binder with its click and long-click handlers so they
 * travel together.
 */
package com.pelteza.utils.Binding;

import com.pelteza.utils.RecyclerviewBinding.adapter.ClickHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.LongClickHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.binder.ItemBinder;

public interface BinderHandler<T> {
    ItemBinder<T> itemViewBinder();
    ClickHandler<T> clickHandler();
    LongClickHandler<T> longClickHandler();
}
