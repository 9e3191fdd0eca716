package com.pelteza.utils.RecyclerviewBinding.adapter.binder;

/**
 * Binds every item with the same layout and the same binding variable.
 */
public class ItemBinderBase<T> implements ItemBinder<T> {

    /**
     * A BR variable id and a layout resource. Both are the same for every item.
     */
    protected final int bindingVariable;
    protected final int layoutId;

    public ItemBinderBase(int bindingVariable, int layoutId) {
        this.bindingVariable = bindingVariable;
        this.layoutId = layoutId;
    }

    @Override
    public int getLayoutRes(T item) {
        return layoutId;
    }

    @Override
    public int getBindingVariable(T item) {
        return bindingVariable;
    }
}
