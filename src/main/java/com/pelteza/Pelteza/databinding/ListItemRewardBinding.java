/*
 * Binds one Reward to a list row: the image view loads the reward's image URL through
 * BindingUtils.loadImage and the text view shows its name. setReward marks bit 0x1 and
 * invalidateAll marks bit 0x2, and each then requests a rebind. executeBindings later takes and
 * clears these flags under the lock, and if either bit was set it reads the reward and pushes both
 * values to the views. Instances come from the static inflate overloads or from bind, which
 * accepts only a root view carrying this layout's tag.
 */
package com.pelteza.Pelteza.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelteza.Pelteza.R;

import io.swagger.client.model.Reward;

public class ListItemRewardBinding extends android.databinding.ViewDataBinding  {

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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.pelteza.utils.CustomView.FontTextView mboundView2;
    // variables
    private Reward mReward;

    public ListItemRewardBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the three tagged views of the layout into an array indexed by view; the null
        // include and id tables mean the layout has no included layouts and no id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's lookup tag is cleared once the view is held in a field, and setRootTag then
        // ties the root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.pelteza.utils.CustomView.FontTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills the views, with a null reward if
        // none has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. This is harmless because
                // 0x2 alone passes the 0x3 test in executeBindings and refreshes every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 35 is handled, by passing it to setReward. Any other id returns false
        // so the caller knows it was not taken, and a value of the wrong type fails at the cast.
        if (35 == variableId) {
            setReward((Reward) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReward(@Nullable Reward Reward) {
        // The field is written outside the lock and only the flag update is synchronized;
        // executeBindings reads mReward after taking the flags.
        this.mReward = Reward;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of id 35 first, then schedules executeBindings.
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Nullable
    public Reward getReward() {
        return mReward;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset together, so a setReward that arrives during this pass
            // sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelImageUrl = null;
        java.lang.String modelName = null;
        Reward Reward = mReward;

        // 0x3 covers both a new reward (0x1) and full invalidation (0x2). For example, after the
        // constructor the flags are 0x2, 0x2 & 0x3 = 2, and the views are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null reward leaves both values null, so the image loader receives a null URL
                // and the text is set to null.
                if (Reward != null) {
                    // read Reward.imageUrl
                    modelImageUrl = Reward.getImageUrl();
                    // read Reward.name
                    modelName = Reward.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both trailing Boolean arguments of loadImage are passed as null.
            com.pelteza.utils.utils.BindingUtils.loadImage(this.mboundView1, modelImageUrl, (java.lang.Boolean) null, (java.lang.Boolean) null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelName);
        }
    }

    @NonNull
    public static ListItemRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ListItemRewardBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_reward, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.list_item_reward, null, false), bindingComponent);
    }
    @NonNull
    public static ListItemRewardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemRewardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout lacks this tag and makes bind throw a
        // RuntimeException naming the tag it found.
        if (!"layout/list_item_reward_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemRewardBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reward
        flag 1 (0x2L): null
    flag mapping end*/
}
