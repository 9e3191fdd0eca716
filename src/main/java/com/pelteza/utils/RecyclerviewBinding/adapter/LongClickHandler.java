/*
 * Long-click callback that also supplies a section title per item.
 */
package com.pelteza.utils.RecyclerviewBinding.adapter;

public interface LongClickHandler<T> {

    void onLongClick(T item);

    String getSectionTitle(T item);
}
