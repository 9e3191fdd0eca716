/*
 * Binds a layout made of a FrameLayout, a RelativeLayout, a RecyclerView, an included stub layout
 * and a fast-scroll control to five variables. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and pushes
 * only the affected values into the views through RecyclerViewBindings and BindingUtils. The list
 * is watched as an observable under local field 0, so a change to its contents sets the list bit
 * again through onFieldChange. The included StubBinding is invalidated, queried and executed
 * together with this binding, so its pending work counts as this one's.
 */
package com.pelteza.utils.databinding;

public class RecyclerviewbindingFastScrollerBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the six binding slots; the entry for slot 1, the RelativeLayout, says it
        // includes the stub layout, whose binding object is placed in slot 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"stub"},
            new int[] {3},
            new int[] {com.pelteza.idc.R.layout.stub});
        // Views that have ids but no expressions get fixed slots 4 and 5, so the constructor can
        // read them out of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelteza.utils.R.id.fast_scroll, 4);
        sViewsWithIds.put(com.pelteza.utils.R.id.fabIcon, 5);
    }
    // views
    public final com.pelteza.utils.CustomView.IconView fabIcon;
    public final com.futuremind.recyclerviewfastscroll.FastScroller fastScroll;
    private final com.pelteza.utils.databinding.StubBinding stubBinding;
    private final android.widget.FrameLayout frameLayout;
    private final android.widget.RelativeLayout relativeLayout;
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    private java.lang.Boolean mBackground;
    /**
     * Handed to setItemViewBinder together with the view's item binder.
     */
    private android.view.View mFastScroller;
    /**
     * Registered as observable field 0 in setList, so edits to its contents mark the list dirty.
     */
    private android.databinding.ObservableArrayList mList;
    private com.pelteza.utils.utils.BindingPresenter mPresenter;
    private com.pelteza.utils.Binding.BinderHandler mView;

    public RecyclerviewbindingFastScrollerBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The last argument is the number of observable fields this binding tracks; only the list
        // is one.
        super(bindingComponent, root, 1);
        // Walks the view tree under root and fills a six-slot array, using the include and id
        // tables from the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.fabIcon = (com.pelteza.utils.CustomView.IconView) bindings[5];
        this.fastScroll = (com.futuremind.recyclerviewfastscroll.FastScroller) bindings[4];
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag used to locate this view, so the slot views keep no leftover tags.
        this.frameLayout.setTag(null);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[1];
        this.relativeLayout.setTag(null);
        this.stubBinding = (com.pelteza.utils.databinding.StubBinding) bindings[3];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings writes every view.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit, and every mask tested in executeBindings
                // includes it, so each branch runs on the next pass.
                mDirtyFlags = 0x20L;
        }
        // Keeps the included stub in step, since executeBindings ends by executing its pending
        // bindings.
        stubBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit here is set or the included stub still has work to do.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stubBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes by id to the matching setter; the ids are the same ones each setter passes to
     * notifyPropertyChanged. An unknown id returns false and leaves everything unchanged, and a
     * value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            setBackground((java.lang.Boolean) variable);
        }
        else if (14 == variableId) {
            setFastScroller((android.view.View) variable);
        }
        else if (21 == variableId) {
            setList((android.databinding.ObservableArrayList) variable);
        }
        else if (28 == variableId) {
            setPresenter((com.pelteza.utils.utils.BindingPresenter) variable);
        }
        else if (41 == variableId) {
            setView((com.pelteza.utils.Binding.BinderHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBackground(java.lang.Boolean Background) {
        this.mBackground = Background;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 9 changed, then a rebind is scheduled.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public java.lang.Boolean getBackground() {
        return mBackground;
    }
    public void setFastScroller(android.view.View FastScroller) {
        this.mFastScroller = FastScroller;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public android.view.View getFastScroller() {
        return mFastScroller;
    }
    public void setList(android.databinding.ObservableArrayList List) {
        // Moves the change listener from the previous list to this one under local field 0, which
        // routes later list events to onChangeList.
        updateRegistration(0, List);
        this.mList = List;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public android.databinding.ObservableArrayList getList() {
        return mList;
    }
    public void setPresenter(com.pelteza.utils.utils.BindingPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public com.pelteza.utils.utils.BindingPresenter getPresenter() {
        return mPresenter;
    }
    public void setView(com.pelteza.utils.Binding.BinderHandler View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public com.pelteza.utils.Binding.BinderHandler getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the list, is registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeList((android.databinding.ObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeList(android.databinding.ObservableArrayList List, int fieldId) {
        // Only fieldId 0 sets the list bit and returns true; any other fieldId schedules nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter called during this pass
            // sets bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works on one consistent set of
        // values.
        java.lang.Boolean background = mBackground;
        int backgroundRelativeLayoutGetColorFromResourceBgGrayRelativeLayoutColorWhite = 0;
        android.view.View fastScroller = mFastScroller;
        android.databinding.ObservableArrayList list = mList;
        boolean backgroundNotNull = false;
        com.pelteza.utils.utils.BindingPresenter presenter = mPresenter;
        com.pelteza.utils.RecyclerviewBinding.adapter.ClickHandler viewHandlerClick = null;
        com.pelteza.utils.Binding.BinderHandler view = mView;
        com.pelteza.utils.RecyclerviewBinding.adapter.LongClickHandler viewHandlerLongClick = null;
        com.pelteza.utils.RecyclerviewBinding.adapter.binder.ItemBinder viewItemViewBinder = null;

        // 0x22 is the background bit 0x2 or invalidate-all 0x20. For example, setBackground(false)
        // sets 0x2; Boolean.FALSE is not null, so bg_gray is chosen, and only a null background
        // gives white.
        if ((dirtyFlags & 0x22L) != 0) {
            // read background != null
            backgroundNotNull = background != null;
            // The 0x80 and 0x40 bits record which colour branch was taken, following the flag
            // mapping below.
            if((dirtyFlags & 0x22L) != 0) {
                if(backgroundNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read background != null ? bg_gray : white
            backgroundRelativeLayoutGetColorFromResourceBgGrayRelativeLayoutColorWhite = ((backgroundNotNull) ? (android.databinding.DynamicUtil.getColorFromResource(relativeLayout, com.pelteza.utils.R.color.bg_gray)) : (android.databinding.DynamicUtil.getColorFromResource(relativeLayout, com.pelteza.utils.R.color.white)));
        }

        // 0x34 covers fastScroller 0x4, view 0x10 and invalidate-all 0x20, because
        // setItemViewBinder needs both values; with a null view the binder stays null.
        if ((dirtyFlags & 0x34L) != 0) {

                if (view != null) {
                    // read view.itemViewBinder()
                    viewItemViewBinder = view.itemViewBinder();
                }
        }

        // 0x30 is view or invalidate-all; a null view leaves both handlers null, and those nulls
        // are still passed to setHandler below.
        if ((dirtyFlags & 0x30L) != 0) {

                if (view != null) {
                    // read view.longClickHandler()
                    viewHandlerLongClick = view.longClickHandler();
                    // read view.clickHandler()
                    viewHandlerClick = view.clickHandler();
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // The colour picked above is turned into a drawable and set as the RelativeLayout's
            // background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.relativeLayout, com.pelteza.utils.utils.BindingUtils.convertColorToDrawable(backgroundRelativeLayoutGetColorFromResourceBgGrayRelativeLayoutColorWhite));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // setHandler is called twice, first with the click handler and then with the
            // long-click handler.
            com.pelteza.utils.RecyclerviewBinding.binding.RecyclerViewBindings.setHandler(this.recyclerView, viewHandlerClick);
            com.pelteza.utils.RecyclerviewBinding.binding.RecyclerViewBindings.setHandler(this.recyclerView, viewHandlerLongClick);
        }
        // 0x28 is presenter 0x8 or invalidate-all.
        if ((dirtyFlags & 0x28L) != 0) {

            com.pelteza.utils.RecyclerviewBinding.binding.RecyclerViewBindings.setPresenter(this.recyclerView, presenter);
        }
        // 0x21 is the list bit or invalidate-all; content changes reported through onChangeList
        // reach this branch as well.
        if ((dirtyFlags & 0x21L) != 0) {

            com.pelteza.utils.RecyclerviewBinding.binding.RecyclerViewBindings.setItems(this.recyclerView, list);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.pelteza.utils.RecyclerviewBinding.binding.RecyclerViewBindings.setItemViewBinder(this.recyclerView, viewItemViewBinder, fastScroller);
        }
        // The included stub's bindings are run at the end of every pass.
        stubBinding.executePendingBindings();
    }

    /**
     * Overloads without a component use the default from DataBindingUtil.
     */
    public static RecyclerviewbindingFastScrollerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RecyclerviewbindingFastScrollerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<RecyclerviewbindingFastScrollerBinding>inflate(inflater, com.pelteza.idc.R.layout.recyclerviewbinding_fast_scroller, root, attachToRoot, bindingComponent);
    }
    public static RecyclerviewbindingFastScrollerBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RecyclerviewbindingFastScrollerBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then runs the same tag check as bind.
        return bind(inflater.inflate(com.pelteza.idc.R.layout.recyclerviewbinding_fast_scroller, null, false), bindingComponent);
    }
    public static RecyclerviewbindingFastScrollerBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RecyclerviewbindingFastScrollerBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag is accepted; any other view, including one with a
        // null tag, throws a RuntimeException.
        if (!"layout/recyclerviewbinding_fast_scroller_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecyclerviewbindingFastScrollerBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): list
        flag 1 (0x2L): background
        flag 2 (0x4L): fastScroller
        flag 3 (0x8L): presenter
        flag 4 (0x10L): view
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): background != null ? bg_gray : white
        flag 7 (0x80L): background != null ? bg_gray : white
    flag mapping end*/
}
