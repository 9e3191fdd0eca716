/*
 * Binds a layout holding a RelativeLayout, a SwipeRefreshLayout, a ViewPager with a
 * TitlePageIndicator, an included stub and a fab icon. The only variable is the refresh listener.
 * setOnRefresh sets bit 0x1, and executeBindings passes the listener to
 * BindingUtils.setOnRefreshListener whenever that bit or the invalidate-all bit 0x2 is set. The
 * refresh colours from the loading array resource are applied only on an invalidate-all pass. The
 * included StubBinding is invalidated, checked and executed together with this binding.
 */
package com.pelteza.utils.databinding;

public class ViewpagerTitleBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots; slot 0, the RelativeLayout, includes the stub layout, and its binding is
        // placed in slot 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"stub"},
            new int[] {2},
            new int[] {com.pelteza.idc.R.layout.stub});
        // indicator, viewPager and fabIcon have no expressions and are found by id into slots 3, 4
        // and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelteza.idc.R.id.indicator, 3);
        sViewsWithIds.put(com.pelteza.idc.R.id.viewPager, 4);
        sViewsWithIds.put(com.pelteza.utils.R.id.fabIcon, 5);
    }
    // views
    public final com.pelteza.utils.CustomView.IconView fabIcon;
    public final com.viewpagerindicator.TitlePageIndicator indicator;
    private final com.pelteza.utils.databinding.StubBinding stubBinding;
    private final android.widget.RelativeLayout relativeLayout;
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefreshLayout;
    public final android.support.v4.view.ViewPager viewPager;
    // variables
    private android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener mOnRefresh;

    public ViewpagerTitleBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Zero observable fields; the listener is stored but not observed.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.fabIcon = (com.pelteza.utils.CustomView.IconView) bindings[5];
        this.indicator = (com.viewpagerindicator.TitlePageIndicator) bindings[3];
        this.relativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        this.stubBinding = (com.pelteza.utils.databinding.StubBinding) bindings[2];
        this.swipeRefreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[1];
        this.swipeRefreshLayout.setTag(null);
        // Slots 3 to 5 come from the id table, and unlike the other views their tags are left as
        // they are.
        this.viewPager = (android.support.v4.view.ViewPager) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is invalidate-all; both masks in executeBindings include it, so the colours
                // and the listener are both applied on the next pass.
                mDirtyFlags = 0x2L;
        }
        // Keeps the included stub in step, since executeBindings ends by running its pending
        // bindings.
        stubBinding.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The stub's pending work counts as pending for this binding too.
        if (stubBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 25, the same id setOnRefresh reports, is accepted; any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setOnRefresh((android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 only, so the next pass rebinds the listener but not the colours.
     */
    public void setOnRefresh(android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener OnRefresh) {
        this.mOnRefresh = OnRefresh;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener getOnRefresh() {
        return mOnRefresh;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps a setter called during the pass from
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener onRefresh = mOnRefresh;

        // Only invalidate-all reaches here. For example, after setOnRefresh alone the bits are
        // 0x1, and 0x1 & 0x2 is 0, so the colours are skipped while 0x1 & 0x3 still rebinds the
        // listener.
        if ((dirtyFlags & 0x2L) != 0) {

            // The colour array is read from the SwipeRefreshLayout's resources each time this
            // branch runs.
            com.pelteza.utils.utils.BindingUtils.bindRefreshColor(this.swipeRefreshLayout, this.swipeRefreshLayout.getResources().getIntArray(com.pelteza.utils.R.array.loading));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The listener is passed even when it is null.
            com.pelteza.utils.utils.BindingUtils.setOnRefreshListener(this.swipeRefreshLayout, onRefresh);
        }
        // Runs the included stub's bindings at the end of every pass.
        stubBinding.executePendingBindings();
    }

    public static ViewpagerTitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewpagerTitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewpagerTitleBinding>inflate(inflater, com.pelteza.utils.R.layout.viewpager_title, root, attachToRoot, bindingComponent);
    }
    public static ViewpagerTitleBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewpagerTitleBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then applies the same tag check as bind.
        return bind(inflater.inflate(com.pelteza.utils.R.layout.viewpager_title, null, false), bindingComponent);
    }
    public static ViewpagerTitleBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewpagerTitleBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag is accepted; any other view, including one with a
        // null tag, throws a RuntimeException.
        if (!"layout/viewpager_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewpagerTitleBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onRefresh
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
