/*
 * Binds a Space and a SpacesFragment.ItemClickPresenter to a list row. The text view shows the
 * space's name, and the icon view shows a green checkmark when the space is followed or a gray
 * circle-plus when it is not. Tapping the icon calls the presenter's onClickUnFollow or
 * onClickFollow, chosen by the space's following state at the moment of the click. setPresenter
 * marks bit 0x1, setSpace marks 0x2 and invalidateAll marks 0x4, and executeBindings consumes
 * these bits; bits 0x8 to 0x40 record which branch isFollowing took.
 */
package com.pelteza.Pelteza.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelteza.Pelteza.R;

public class ListItemSpacesBinding extends android.databinding.ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.pelteza.utils.CustomView.FontTextView mboundView1;
    @NonNull
    private final com.pelteza.utils.CustomView.IconView mboundView2;
    // variables
    @Nullable
    private com.pelteza.Pelteza.SpacesFragment.ItemClickPresenter mPresenter;
    @Nullable
    private io.swagger.client.model.Space mSpace;
    // listeners
    private final android.view.View.OnClickListener mCallback37;

    public ListItemSpacesBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.pelteza.utils.CustomView.FontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.pelteza.utils.CustomView.IconView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone both attaches the click listener and, since 0x4 & 0x6 is non-zero,
                // refreshes the name and icon.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 28 goes to setPresenter and id 36 goes to setSpace; any other id returns false.
        if (28 == variableId) {
            setPresenter((com.pelteza.Pelteza.SpacesFragment.ItemClickPresenter) variable);
        }
        else if (36 == variableId) {
            setSpace((io.swagger.client.model.Space) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.pelteza.Pelteza.SpacesFragment.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is in neither the 0x6 mask nor the 0x4 mask of executeBindings, so a new
            // presenter alone refreshes no view. It still takes effect, because the click handler
            // reads mPresenter when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Nullable
    public com.pelteza.Pelteza.SpacesFragment.ItemClickPresenter getPresenter() {
        return mPresenter;
    }
    public void setSpace(@Nullable io.swagger.client.model.Space Space) {
        this.mSpace = Space;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so a new space refreshes the name, icon text and
            // icon color.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Nullable
    public io.swagger.client.model.Space getSpace() {
        return mSpace;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset together, so a setter called during this pass gets a pass
            // of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean modelIsFollowingSpace = null;
        java.lang.String modelIsFollowingIconText = null;
        java.lang.String modelName = null;
        com.pelteza.Pelteza.SpacesFragment.ItemClickPresenter presenter = mPresenter;
        io.swagger.client.model.Space Space = mSpace;
        int modelIsFollowingIconColor = 0;

        // Runs on a new space (0x2) or on full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
                if (Space != null) {
                    // read Space.isFollowing
                    modelIsFollowingSpace = Space.getIsFollowing();
                    // read Space.name
                    modelName = Space.getName();
                }
            if((dirtyFlags & 0x6L) != 0) {
                // Records the chosen branch in the local flag copy: true sets 0x10 and 0x40, and
                // false sets 0x8 and 0x20. A null isFollowing, including the case of a null space,
                // sets neither.
                if(modelIsFollowingSpace != null) {
                    if (modelIsFollowingSpace) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    } else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            // When isFollowing is null, the icon text stays null and the color stays 0, which as
            // an ARGB color is fully transparent.
            if(modelIsFollowingSpace != null) {
                // read Space.isFollowing ? getResources().getString(R.string.icon_checkmark) : getResources().getString(R.string.icon_circle_plus)
                modelIsFollowingIconText = (modelIsFollowingSpace) ? mboundView2.getResources().getString(R.string.icon_checkmark) : mboundView2.getResources().getString(R.string.icon_circle_plus);
                // read Space.isFollowing ? @color/green : @color/gray
                modelIsFollowingIconColor = (modelIsFollowingSpace) ? DynamicUtil.getColorFromResource(mboundView2, R.color.green) : DynamicUtil.getColorFromResource(mboundView2, R.color.gray);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelIsFollowingIconText);
            // The color goes straight to setTextColor rather than through a binding adapter.
            this.mboundView2.setTextColor(modelIsFollowingIconColor);
        }
        // The listener is attached only on full invalidation; it reads the current fields at click
        // time, so a new space or presenter does not need to attach it again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback37);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model.isFollowing
        java.lang.Boolean modelIsFollowingSpace = null;
        // presenter
        com.pelteza.Pelteza.SpacesFragment.ItemClickPresenter presenter = mPresenter;
        // space != null
        boolean spaceJavaLangObjectNull = false;
        // model.isFollowing
        boolean modelIsFollowing = false;
        // space
        io.swagger.client.model.Space Space = mSpace;



        // Reads mSpace and mPresenter at click time rather than the values from the last binding
        // pass. Nothing happens when the space is null, and neither presenter call is made when
        // the presenter is null.
        spaceJavaLangObjectNull = (Space) != (null);
        if (spaceJavaLangObjectNull) {


            modelIsFollowingSpace = Space.getIsFollowing();

            // A null isFollowing counts as not following. For example, true leads to
            // onClickUnFollow(space), while false or null leads to onClickFollow(space).
            modelIsFollowing = ((modelIsFollowingSpace) != (null))&&(modelIsFollowingSpace);
            if (modelIsFollowing) { if(presenter != null) { presenter.onClickUnFollow(Space); }}else { if(presenter != null) { presenter.onClickFollow(Space); }}
        }
    }

    @NonNull
    public static ListItemSpacesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemSpacesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with this layout's resource id and casts the result to
        // this binding type.
        return (ListItemSpacesBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_spaces, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemSpacesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemSpacesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.list_item_spaces, null, false), bindingComponent);
    }
    @NonNull
    public static ListItemSpacesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemSpacesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout by throwing a RuntimeException with the
        // tag it found.
        if (!"layout/list_item_spaces_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemSpacesBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): space
        flag 2 (0x4L): null
        flag 3 (0x8L), flag 5 (0x20L): space.isFollowing is false
        flag 4 (0x10L), flag 6 (0x40L): space.isFollowing is true
    flag mapping end*/
}
