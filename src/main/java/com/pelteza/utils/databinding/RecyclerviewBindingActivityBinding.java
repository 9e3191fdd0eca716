/*
 * Binds a screen that holds a RecyclerView inside a RelativeLayout, which also includes a stub
 * layout. Two variables drive it: an ObservableArrayList of items, registered for change
 * callbacks, and a BinderHandler that supplies the item view binder and the click and long-click
 * handlers. Setters and list callbacks set bits in mDirtyFlags. executeBindings hands the handlers
 * and the binder to RecyclerViewBindings when the handler or a full invalidate is dirty, and hands
 * over the items when the list or a full invalidate is dirty. It then always runs the included
 * stub's pending bindings.
 */
package com.pelteza.utils.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pelteza.idc.R;
import com.pelteza.utils.Binding.BinderHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.ClickHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.LongClickHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.binder.ItemBinder;
import com.pelteza.utils.RecyclerviewBinding.binding.RecyclerViewBindings;

public class RecyclerviewBindingActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    private final LinearLayout container;
    @NonNull
    private final RelativeLayout relativeLayout;
    @NonNull
    private final StubBinding stubBinding;
    @Nullable
    private ObservableArrayList mList;
    @Nullable
    private BinderHandler mView;

    /**
     * Bit 0x1 means the list was set or changed, bit 0x2 means the handler was set and bit 0x4
     * means a full invalidate. The field starts at -1 so that the binding counts as pending at
     * first.
     */
    private long mDirtyFlags = -1L;

    static {
        // The array size of 4 matches the bindings array. The view at index 1, the RelativeLayout,
        // includes layout "stub", and that layout's binding is stored at index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1,
                new String[]{"stub"},
                new int[]{3},
                new int[]{R.layout.stub});
        sViewsWithIds = null;
    }

    public RecyclerviewBindingActivityBinding(@NonNull DataBindingComponent bindingComponent,
                                              @NonNull View root) {
        // The final argument reserves one observable slot; local field id 0 is the one setList
        // registers the list under.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.relativeLayout = (RelativeLayout) bindings[1];
        this.relativeLayout.setTag(null);
        // Entry 3 holds the StubBinding of the included layout rather than a View, so it gets no
        // setTag.
        this.stubBinding = (StubBinding) bindings[3];
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone triggers every update in executeBindings. The stub is invalidated as
            // well, so it also rebinds in full.
            mDirtyFlags = 0x4L;
        }
        stubBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included stub also counts as pending for this binding.
        if (stubBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 21 routes to setList and id 41 routes to setView; any other id returns
        // false.
        boolean variableSet = true;
        switch (variableId) {
            case 21:
                setList((ObservableArrayList) variable);
                break;
            case 41:
                setView((BinderHandler) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setList(@Nullable ObservableArrayList list) {
        // updateRegistration moves the change listener from any previous list to the new one, or
        // drops it for null. Later changes to the list's contents then arrive in onFieldChange
        // with local field id 0.
        updateRegistration(0, list);
        this.mList = list;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public ObservableArrayList getList() {
        return mList;
    }

    /**
     * The handler is not observed; its binder and handlers are read once per pass, so changes it
     * makes to them show only after another setView or invalidateAll.
     */
    public void setView(@Nullable BinderHandler view) {
        this.mView = view;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Nullable
    public BinderHandler getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the only slot, the one setList registered.
        switch (localFieldId) {
            case 0:
                return onChangeList((ObservableArrayList) object, fieldId);
        }
        return false;
    }

    private boolean onChangeList(ObservableArrayList list, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the list dirty with bit 0x1 and returns true, so that a rebind
            // follows; other ids are ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableArrayList list = mList;
        BinderHandler view = mView;
        ItemBinder viewItemViewBinder = null;
        ClickHandler viewClickHandler = null;
        LongClickHandler viewLongClickHandler = null;

        // Either bit 0x2 or bit 0x4 re-reads all three values; a null handler yields null for each
        // of them.
        if ((dirtyFlags & 0x6L) != 0) {
                // read view.itemViewBinder()
                viewItemViewBinder = (view != null) ? view.itemViewBinder() : null;
                // read view.clickHandler()
                viewClickHandler = (view != null) ? view.clickHandler() : null;
                // read view.longClickHandler()
                viewLongClickHandler = (view != null) ? view.longClickHandler() : null;
        }
        // The click handlers and the item binder are applied before setItems, so on a pass where
        // the list is also dirty, such as the first bind with only bit 0x4, the items are handed
        // over after them.
        if ((dirtyFlags & 0x6L) != 0) {
            RecyclerViewBindings.setHandler(this.recyclerView, viewClickHandler);
            RecyclerViewBindings.setHandler(this.recyclerView, viewLongClickHandler);
            RecyclerViewBindings.setItemViewBinder(this.recyclerView, viewItemViewBinder, (View) null);
        }
        // Mask 0x5 means the list changed or everything was invalidated; a handler change alone
        // (0x2) does not pass the items again.
        if ((dirtyFlags & 0x5L) != 0) {
            RecyclerViewBindings.setItems(this.recyclerView, list);
        }
        // Runs on every pass whatever the flags, so the stub applies its own pending changes
        // within this pass.
        stubBinding.executePendingBindings();
    }
    @NonNull
    public static RecyclerviewBindingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecyclerviewBindingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RecyclerviewBindingActivityBinding>inflate(inflater, com.pelteza.utils.R.layout.recyclerview_binding_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecyclerviewBindingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecyclerviewBindingActivityBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.pelteza.utils.R.layout.recyclerview_binding_activity, null, false), bindingComponent);
    }
    @NonNull
    public static RecyclerviewBindingActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecyclerviewBindingActivityBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Only a root tagged layout/recyclerview_binding_activity_0 is accepted; any other tag
        // throws RuntimeException.
        if (!"layout/recyclerview_binding_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecyclerviewBindingActivityBinding(bindingComponent, view);
    }
}
