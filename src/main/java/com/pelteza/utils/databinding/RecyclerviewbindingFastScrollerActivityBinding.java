/*
 * Binds the recyclerviewbinding_fast_scroller_activity layout to five variables: a background
 * flag, a fast-scroller View, an observable list, a presenter and a BinderHandler that supplies
 * click, long-click and item-binder objects. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings reads and clears those bits and updates only
 * the RelativeLayout background and the RecyclerView settings that the set bits affect. The item
 * binder and the fast-scroller view are applied in one call, so changing either one reapplies
 * both. The included stub binding is invalidated, checked and executed together with this one.
 */
package com.pelteza.utils.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.futuremind.recyclerviewfastscroll.FastScroller;
import com.pelteza.idc.R;
import com.pelteza.utils.Binding.BinderHandler;
import com.pelteza.utils.CustomView.IconView;
import com.pelteza.utils.RecyclerviewBinding.adapter.ClickHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.LongClickHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.binder.ItemBinder;
import com.pelteza.utils.RecyclerviewBinding.binding.RecyclerViewBindings;
import com.pelteza.utils.utils.BindingPresenter;
import com.pelteza.utils.utils.BindingUtils;

public class RecyclerviewbindingFastScrollerActivityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final IconView fabIcon;
    public final FastScroller fastScroll;
    private Boolean mBackground;
    /**
     * Bits: 1 list, 2 background, 4 fast-scroller view, 8 presenter, 16 view handler, 32 full
     * refresh. The field starts with every bit set until the constructor's invalidateAll narrows
     * it to 32.
     */
    private long mDirtyFlags = -1;
    private View mFastScroller;
    private ObservableArrayList mList;
    private BindingPresenter mPresenter;
    private BinderHandler mView;
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    private final StubBinding mboundView11;
    public final RecyclerView recyclerView;


    static {
        sIncludes = new IncludedLayouts(6);
        // The view at index 1 (the RelativeLayout) includes the stub layout, whose binding is
        // stored in slot 3 of the six-slot bindings array.
        sIncludes.setIncludes(1, new String[]{"stub"}, new int[]{3}, new int[]{R.layout.stub});
        sViewsWithIds = new SparseIntArray();
        // fast_scroll and fabIcon are located by id and take slots 4 and 5; slots 0 to 2 hold the
        // tagged views.
        sViewsWithIds.put(com.pelteza.utils.R.id.fast_scroll, 4);
        sViewsWithIds.put(com.pelteza.utils.R.id.fabIcon, 5);
    }

    public RecyclerviewbindingFastScrollerActivityBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, which setList uses through updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.fabIcon = (IconView) bindings[5];
        this.fastScroll = (FastScroller) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once a tagged view has been mapped, its tag is cleared; the views found by id and the
        // included binding are left as they are.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (StubBinding) bindings[3];
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so every view gets its initial value even if no setter is
        // ever called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 32 instead of OR-ing it replaces any pending bits, because the
            // full-refresh bit alone already makes every block in executeBindings run.
            this.mDirtyFlags = 32;
        }
        this.mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding or the included stub binding has changes not yet
     * applied.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps a variable id to its setter; each id matches the one that setter passes to
     * notifyPropertyChanged. An unknown id returns false, and a value of the wrong type throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 9:
                setBackground((Boolean) variable);
                return true;
            case 14:
                setFastScroller((View) variable);
                return true;
            case 21:
                setList((ObservableArrayList) variable);
                return true;
            case 28:
                setPresenter((BindingPresenter) variable);
                return true;
            case 41:
                setView((BinderHandler) variable);
                return true;
            default:
                return false;
        }
    }

    public void setBackground(Boolean Background) {
        this.mBackground = Background;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public Boolean getBackground() {
        return this.mBackground;
    }

    /**
     * Sets bit 4, which only the mask-52 block in executeBindings tests, so a new view is passed
     * on together with the current item binder.
     */
    public void setFastScroller(View FastScroller) {
        this.mFastScroller = FastScroller;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    public View getFastScroller() {
        return this.mFastScroller;
    }

    public void setList(ObservableArrayList List) {
        // updateRegistration(0, List) moves the change listener from the previous list to this
        // one, so later mutations reach onFieldChange with local id 0.
        updateRegistration(0, List);
        this.mList = List;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    public ObservableArrayList getList() {
        return this.mList;
    }

    public void setPresenter(BindingPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public BindingPresenter getPresenter() {
        return this.mPresenter;
    }

    public void setView(BinderHandler View) {
        this.mView = View;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    public BinderHandler getView() {
        return this.mView;
    }

    /**
     * Called when a registered observable changes, and only slot 0, the list, is watched.
     * Returning true makes the base class schedule a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeList((ObservableArrayList) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 covers any change the list reports. Marking bit 1 makes setItems run again with
     * the same list instance.
     */
    private boolean onChangeList(ObservableArrayList List, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Copies and clears the dirty bits under the lock, so a setter running during this pass sets
     * fresh bits for the next pass and its change is not lost. Field values are then read once
     * into locals.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int BackgroundInt1 = 0;
        ClickHandler ViewClickHandler = null;
        LongClickHandler ViewLongClickHandler = null;
        ItemBinder ViewItemBinder = null;
        Boolean Background = this.mBackground;
        View FastScroller = this.mFastScroller;
        ObservableArrayList List = this.mList;
        BindingPresenter Presenter = this.mPresenter;
        BinderHandler View = this.mView;
        // Mask 34 is 32|2, so this runs on a full refresh or after setBackground. The colour
        // resource is chosen by whether Background is null, and the drawable is built from it
        // further down.
        if ((34 & dirtyFlags) != 0) {
            boolean BackgroundJavaLangObjectNull = Background != null;
            if ((34 & dirtyFlags) != 0) {
                if (BackgroundJavaLangObjectNull) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            if (BackgroundJavaLangObjectNull) {
                BackgroundInt1 = DynamicUtil.getColorFromResource(this.mboundView1, com.pelteza.utils.R.color.bg_gray);
            } else {
                BackgroundInt1 = DynamicUtil.getColorFromResource(this.mboundView1, com.pelteza.utils.R.color.white);
            }
        }
        // Mask 48 is 32|16: the click handlers are fetched only when the handler changed or on a
        // full refresh, and they stay null if the handler is null.
        if (!((48 & dirtyFlags) == 0 || View == null)) {
            ViewLongClickHandler = View.longClickHandler();
            ClickHandler ViewClickHandler0 = View.clickHandler();
            ViewClickHandler = ViewClickHandler0;
        }
        // Mask 52 is 32|16|4, so the item binder is also fetched again when only the fast-scroller
        // view changed, because the call at the end needs both.
        if (!((52 & dirtyFlags) == 0 || View == null)) {
            ItemBinder ViewItemBinder0 = View.itemViewBinder();
            ViewItemBinder = ViewItemBinder0;
        }
        if ((34 & dirtyFlags) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView1, BindingUtils.convertColorToDrawable(BackgroundInt1));
        }
        if ((48 & dirtyFlags) != 0) {
            // setHandler is called once with each handler type, and the static types ClickHandler
            // and LongClickHandler pick the matching overload.
            RecyclerViewBindings.setHandler(this.recyclerView, ViewClickHandler);
            RecyclerViewBindings.setHandler(this.recyclerView, ViewLongClickHandler);
        }
        // Mask 40 is 32|8, for the presenter.
        if ((40 & dirtyFlags) != 0) {
            RecyclerViewBindings.setPresenter(this.recyclerView, Presenter);
        }
        // Mask 33 is 32|1, so setItems runs again both when a new list is set and when the
        // registered list reports a change.
        if ((33 & dirtyFlags) != 0) {
            RecyclerViewBindings.setItems(this.recyclerView, List);
        }
        // Runs after setItems, handing over the item binder together with the current
        // fast-scroller view, either of which may be null.
        if ((52 & dirtyFlags) != 0) {
            RecyclerViewBindings.setItemViewBinder(this.recyclerView, ViewItemBinder, FastScroller);
        }
        // Flushes the included stub binding after this binding's own views have been updated.
        this.mboundView11.executePendingBindings();
    }

    /**
     * Overloads that take a parent go through DataBindingUtil.inflate. Those without one inflate a
     * detached view and pass it to bind, which checks its root tag.
     */
    public static RecyclerviewbindingFastScrollerActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerviewbindingFastScrollerActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (RecyclerviewbindingFastScrollerActivityBinding) DataBindingUtil.inflate(inflater, com.pelteza.utils.R.layout.recyclerviewbinding_fast_scroller_activity, root, attachToRoot, bindingComponent);
    }

    public static RecyclerviewbindingFastScrollerActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerviewbindingFastScrollerActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.pelteza.utils.R.layout.recyclerviewbinding_fast_scroller_activity, null, false), bindingComponent);
    }

    public static RecyclerviewbindingFastScrollerActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag marks it as the root of this layout; any other view, including
     * an untagged one, throws.
     */
    public static RecyclerviewbindingFastScrollerActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/recyclerviewbinding_fast_scroller_activity_0".equals(view.getTag())) {
            return new RecyclerviewbindingFastScrollerActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
