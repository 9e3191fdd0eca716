/*
 * Callback that receives the item of type T on a click.
 */
package com.pelteza.utils.RecyclerviewBinding.adapter;

public interface ClickHandler<T> {
    void onClick(T item);
}
