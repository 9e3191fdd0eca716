package com.pelteza.utils.Binding;

import com.pelteza.utils.RecyclerviewBinding.adapter.binder.ConditionalDataBinder;

/**
 * Catch-all binder: accepts any item, so it goes last in a CompositeItemBinder.
 */
public class Binder extends ConditionalDataBinder<Object> {

    public Binder(int bindingVariable, int layoutId) {
        super(bindingVariable, layoutId);
    }

    @Override
    public boolean canHandle(Object data) {
        // This matches every item, so any binder placed after it is never reached.
        return true;
    }
}
