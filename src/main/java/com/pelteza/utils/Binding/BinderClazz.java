package com.pelteza.utils.Binding;

import com.pelteza.utils.RecyclerviewBinding.adapter.binder.ConditionalDataBinder;

/**
 * Accepts the items that are instances of the given class.
 */
public class BinderClazz extends ConditionalDataBinder<Object> {

    private final Class<?> clazz;

    public BinderClazz(int bindingVariable, int layoutId, Class<?> clazz) {
        super(bindingVariable, layoutId);
        this.clazz = clazz;
    }

    @Override
    public boolean canHandle(Object data) {
        // isInstance is false for null, so null items never match. Subclasses of clazz do match.
        return clazz.isInstance(data);
    }
}
