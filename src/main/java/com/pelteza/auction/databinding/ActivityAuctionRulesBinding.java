/*
 * Binds an AuctionItem to the auction rules layout and shows item.rule.description in the
 * description text view. Setters and invalidateAll record what changed as bits in mDirtyFlags and
 * ask for a rebind. executeBindings takes and clears those bits under the object lock, then
 * recomputes and sets the text when any bit in 0x3 is set. The static inflate and bind methods
 * create instances, and bind first checks the root view's tag.
 */
package com.pelteza.auction.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityAuctionRulesBinding extends ViewDataBinding {
    /**
     * Both tables are null, so mapBindings has no included layouts or extra id-mapped views to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRuleLayout;
    @NonNull
    private final com.pelteza.utils.CustomView.FontTextView mDescriptionText;
    // variables
    private io.swagger.client31.model.AuctionItem mAuctionItem;

    public ActivityAuctionRulesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the two tagged views of the layout: index 0 is the rule layout and index 1 the
        // description text.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mRuleLayout = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view has been found.
        this.mRuleLayout.setTag(null);
        this.mDescriptionText = (com.pelteza.utils.CustomView.FontTextView) bindings[1];
        this.mDescriptionText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills the text.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 & 0x3 is non-zero, so the next pass rewrites the description even if no item
                // has been set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 6 is accepted. Any other id returns false and leaves the binding
            // unchanged, and a value of another type throws ClassCastException.
            if (6 == variableId) {
                setAuctionItem((io.swagger.client31.model.AuctionItem) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setAuctionItem(@Nullable io.swagger.client31.model.AuctionItem AuctionItem) {
        this.mAuctionItem = AuctionItem;
        synchronized(this) {
            // OR keeps earlier pending bits; after invalidateAll this gives 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 6 that setVariable matches.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public io.swagger.client31.model.AuctionItem getAuctionItem() {
        return mAuctionItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no field change triggers a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset in one locked step, so a setter that runs during binding
        // marks a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.swagger.client31.model.AuctionItem auctionItem = mAuctionItem;
        java.lang.String auctionItemRuleDescription = null;
        io.swagger.client31.model.AuctionRule auctionItemRule = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item or a null rule leaves the description null, and setText then
                // receives null.
                if (auctionItem != null) {
                    // read auctionItem.rule
                    auctionItemRule = auctionItem.getRule();
                }


                if (auctionItemRule != null) {
                    // read auctionItem.rule.description
                    auctionItemRuleDescription = auctionItemRule.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Uses the same 0x3 mask as the reads above, so the text is set only when the item
            // changed or everything was invalidated.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mDescriptionText, auctionItemRuleDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): auctionItem
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static ActivityAuctionRulesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAuctionRulesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAuctionRulesBinding)DataBindingUtil.<ActivityAuctionRulesBinding>inflate(inflater, com.pelteza.idc.R.layout.activity_auction_rules, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAuctionRulesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAuctionRulesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the tag check below still applies.
        return bind(inflater.inflate(com.pelteza.idc.R.layout.activity_auction_rules, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAuctionRulesBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAuctionRulesBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise a RuntimeException names the tag it
        // found.
        if (!"layout/activity_auction_rules_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAuctionRulesBinding(bindingComponent, view);
    }
}
