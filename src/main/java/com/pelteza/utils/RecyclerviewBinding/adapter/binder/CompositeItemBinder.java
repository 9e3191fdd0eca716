package com.pelteza.utils.RecyclerviewBinding.adapter.binder;

/**
 * Delegates each item to the first binder whose canHandle accepts it, so the order of the
 * binders matters and a catch-all binder goes last.
 */
public class CompositeItemBinder<T> implements ItemBinder<T> {

    private final ConditionalDataBinder<T>[] binders;

    @SafeVarargs
    public CompositeItemBinder(ConditionalDataBinder<T>... binders) {
        // The array is used as passed. With no binders, every item fails.
        this.binders = binders;
    }

    @Override
    public int getLayoutRes(T item) {
        return binderFor(item).getLayoutRes(item);
    }

    @Override
    public int getBindingVariable(T item) {
        return binderFor(item).getBindingVariable(item);
    }

    private ConditionalDataBinder<T> binderFor(T item) {
        // Both getters search again. canHandle must give the same answer both times for one item.
        for (ConditionalDataBinder<T> binder : binders) {
            if (binder.canHandle(item)) {
                return binder;
            }
        }
        // An item that no binder accepts fails here, with the item in the message.
        throw new IllegalStateException("No binder can handle " + item);
    }
}
