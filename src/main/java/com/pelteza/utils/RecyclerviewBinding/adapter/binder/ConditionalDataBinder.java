package com.pelteza.utils.RecyclerviewBinding.adapter.binder;

/**
 * An item binder that also says whether it fits a given item; CompositeItemBinder picks the
 * first one that does.
 */
public abstract class ConditionalDataBinder<T> extends ItemBinderBase<T> {

    public ConditionalDataBinder(int bindingVariable, int layoutId) {
        super(bindingVariable, layoutId);
    }

    /**
     * Must give the same answer for the same item, because it is asked more than once.
     */
    public abstract boolean canHandle(T data);
}
