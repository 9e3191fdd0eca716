/*
 * Maps each item to a layout resource id and a binding variable id.
 */
package com.pelteza.utils.RecyclerviewBinding.adapter.binder;

public interface ItemBinder<T> {

    int getLayoutRes(T item);

    int getBindingVariable(T item);
}
