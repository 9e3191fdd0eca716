/*
 * Binds one AuctionItem to the list_item_auction_live row, showing the image, name, description,
 * per-bid increment, the current bid amount and a countdown to the end date. setAuctionItem sets
 * bit 0x1 and invalidateAll sets 0x2. executeBindings takes a snapshot of those bits and clears
 * them, and if either was set it reads the item and its current bid and pushes every value to the
 * views. The static inflate and bind factories check the row's layout tag before they create an
 * instance.
 */
package com.pelteza.auction.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.pelteza.auction.AuctionBindingUtils;
import com.pelteza.utils.CustomView.FontTextView;
import com.pelteza.utils.utils.BindingUtils;

public class ListItemAuctionLiveBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id map, all views are located through their binding tags.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final FontTextView mboundView2;
    private final FontTextView mboundView3;
    private final FontTextView mboundView4;
    private final FontTextView mboundView5;
    private final FontTextView mboundView6;
    // variables
    private io.swagger.client31.model.AuctionItem mAuctionItem;
    /**
     * Bit 0x1 marks an item change and 0x2 marks a full invalidation. invalidateAll replaces the
     * all-ones start value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemAuctionLiveBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects 7 views, slots 0 to 6, from the row's root view.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.pelteza.utils.CustomView.FontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.pelteza.utils.CustomView.FontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.pelteza.utils.CustomView.FontTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.pelteza.utils.CustomView.FontTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.pelteza.utils.CustomView.FontTextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because executeBindings tests the 0x3 mask, this bit alone refreshes every view.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // Only id 6 is handled; other ids return false and the item stays unchanged.
            case 6 :
                setAuctionItem((io.swagger.client31.model.AuctionItem) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAuctionItem(io.swagger.client31.model.AuctionItem AuctionItem) {
        this.mAuctionItem = AuctionItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        // Schedules a later executeBindings instead of updating the views immediately.
        super.requestRebind();
    }
    public io.swagger.client31.model.AuctionItem getAuctionItem() {
        return mAuctionItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the item do not appear until the
        // item is set again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock keeps bits that a setter sets during
            // binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringCurrentBidAmount = null;
        io.swagger.client31.model.AuctionItem auctionItem = mAuctionItem;
        java.lang.Long auctionItemCurrentBidAmount = null;
        java.lang.String auctionItemImageUrl = null;
        java.lang.String auctionItemName = null;
        java.lang.String javaLangStringIncrementPerBid = null;
        io.swagger.client31.model.AuctionBid auctionItemCurrentBid = null;
        java.lang.String auctionItemDescription = null;
        java.lang.String auctionItemEndDate = null;
        java.lang.Integer auctionItemIncrementPerBid = null;

        // With a null item, every field stays null and the increment text becomes "null" through
        // String.valueOf.
        if ((dirtyFlags & 0x3L) != 0) {
            // read auctionItem != null
            boolean auctionItemJavaLangObjectNull = false;

            auctionItemJavaLangObjectNull = (auctionItem) != (null);
            if (auctionItemJavaLangObjectNull) {

                auctionItemCurrentBid = auctionItem.getCurrentBid();
                auctionItemImageUrl = auctionItem.getImageUrl();
                auctionItemName = auctionItem.getName();
                auctionItemDescription = auctionItem.getDescription();
                auctionItemEndDate = auctionItem.getEndDate();
                auctionItemIncrementPerBid = auctionItem.getIncrementPerBid();
            }

            // read auctionItem.currentBid != null
            boolean auctionItemCurrentBidJavaLangObjectNull = false;

            // An item with no current bid leaves the amount null, so the bid text is "null". An
            // amount of 2500 gives "2500".
            auctionItemCurrentBidJavaLangObjectNull = (auctionItemCurrentBid) != (null);
            if (auctionItemCurrentBidJavaLangObjectNull) {

                auctionItemCurrentBidAmount = auctionItemCurrentBid.getAmount();
            }

            // read String.valueOf(auctionItem.currentBid.amount)
            javaLangStringCurrentBidAmount = java.lang.String.valueOf(auctionItemCurrentBidAmount);
            // read String.valueOf(auctionItem.incrementPerBid)
            javaLangStringIncrementPerBid = java.lang.String.valueOf(auctionItemIncrementPerBid);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            BindingUtils.loadImage(this.mboundView1, auctionItemImageUrl, true, (Boolean) null);
            TextViewBindingAdapter.setText(this.mboundView2, auctionItemName);
            TextViewBindingAdapter.setText(this.mboundView3, auctionItemDescription);
            AuctionBindingUtils.setBidPrice(this.mboundView4, javaLangStringIncrementPerBid, true);
            AuctionBindingUtils.setBidPrice(this.mboundView5, javaLangStringCurrentBidAmount, (Boolean) null);
            // The raw end date string goes to countDown, and it may be null.
            AuctionBindingUtils.countDown(this.mboundView6, auctionItemEndDate);
        }
    }
    public static ListItemAuctionLiveBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemAuctionLiveBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the row through the library with the supplied binding component.
        return android.databinding.DataBindingUtil.<ListItemAuctionLiveBinding>inflate(inflater, com.pelteza.idc.R.layout.list_item_auction_live, root, attachToRoot, bindingComponent);
    }
    public static ListItemAuctionLiveBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemAuctionLiveBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then builds the binding through bind.
        return bind(inflater.inflate(com.pelteza.idc.R.layout.list_item_auction_live, null, false), bindingComponent);
    }
    public static ListItemAuctionLiveBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemAuctionLiveBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the view carries this row layout's tag.
        if (!"layout/list_item_auction_live_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemAuctionLiveBinding(bindingComponent, view);
    }
}
