/*
 * Shows a Reward's image, name and description in a bottom-sheet layout. setReward stores the
 * model, sets bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2. executeBindings
 * copies and clears the flags, reads the three reward fields when either bit is set, and passes
 * them to the image loader and the two text views. All four views are private, so callers change
 * the sheet only through setReward or setVariable. A null reward leaves every value null.
 */
package com.pelteza.Pelteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelteza.Pelteza.R;

public class BottomSheetRewardDetailBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because all four views are reached through their tags and none only by id.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final com.pelteza.utils.CustomView.FontTextView mboundView2;
    private final com.pelteza.utils.CustomView.FontTextView mboundView3;
    // variables
    private io.swagger.client.model.Reward mReward;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    public BottomSheetRewardDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root, the image, the name text and the description text.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.pelteza.utils.CustomView.FontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.pelteza.utils.CustomView.FontTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 overwrites a pending 0x1, which does no harm because the reward
                // block tests mask 0x3 and rereads the reward anyway.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Id 35 is the same id setReward announces. Other ids return false, and a value that
            // is not a Reward fails the cast.
            case 35 :
                setReward((io.swagger.client.model.Reward) variable);
                return true;
        }
        return false;
    }

    public void setReward(io.swagger.client.model.Reward Reward) {
        this.mReward = Reward;
        synchronized(this) {
            // ORed so that a pending 0x2 survives.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 35 are told before executeBindings is scheduled.
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public io.swagger.client.model.Reward getReward() {
        return mReward;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rewardDescription = null;
        java.lang.String rewardImageUrl = null;
        java.lang.String rewardName = null;
        // Read once into a local, so all three getters below use the same object even if setReward
        // runs meanwhile.
        io.swagger.client.model.Reward reward = mReward;

        // Runs on a reward change (0x1) or on a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null reward all three locals stay null, so the image URL and both texts
                // are cleared.
                if (reward != null) {
                    // read reward.description
                    rewardDescription = reward.getDescription();
                    // read reward.imageUrl
                    rewardImageUrl = reward.getImageUrl();
                    // read reward.name
                    rewardName = reward.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both Boolean options are passed as null.
            com.pelteza.utils.utils.BindingUtils.loadImage(this.mboundView1, rewardImageUrl, (java.lang.Boolean) null, (java.lang.Boolean) null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rewardName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, rewardDescription);
        }
    }
    public static BottomSheetRewardDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BottomSheetRewardDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (BottomSheetRewardDetailBinding)android.databinding.DataBindingUtil.<BottomSheetRewardDetailBinding>inflate(inflater, R.layout.bottom_sheet_reward_detail, root, attachToRoot, bindingComponent);
    }
    public static BottomSheetRewardDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BottomSheetRewardDetailBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.bottom_sheet_reward_detail, null, false), bindingComponent);
    }
    public static BottomSheetRewardDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BottomSheetRewardDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Calling equals on the literal copes with a null tag; any other tag throws
        // RuntimeException.
        if (!"layout/bottom_sheet_reward_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BottomSheetRewardDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): reward
        flag 1 (0x2L): null
    flag mapping end*/
}
