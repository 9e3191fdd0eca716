/*
 * Binds one AuctionItem to the list_item_auction_item row, showing the image, a status indicator,
 * name, description, start price and a labelled date. When the status equals "live" or "upcoming",
 * ignoring case, the row shows "Start date" with the start date; otherwise it shows "End date"
 * with the end date. executeBindings adds extra bits to its local copy of the dirty flags so that
 * it skips the "upcoming" test once the status is live and reads only the date it will show.
 * setAuctionItem marks bit 0x1, invalidateAll marks bit 0x2, and no click or observable handling
 * exists here.
 */
package com.pelteza.auction.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.pelteza.auction.AuctionBindingUtils;
import com.pelteza.utils.CustomView.FontTextView;
import com.pelteza.utils.utils.BindingUtils;

public class ListItemAuctionItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id map, every view is located only through its binding tag.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    /**
     * Plain View that receives the raw status through setAuctionStatus rather than text.
     */
    private final android.view.View mboundView2;
    private final FontTextView mboundView3;
    private final FontTextView mboundView4;
    private final FontTextView mboundView5;
    private final FontTextView mboundView6;
    private final FontTextView mboundView7;
    // variables
    private io.swagger.client31.model.AuctionItem mAuctionItem;
    /**
     * Stored bits are 0x1 for the item and 0x2 for full invalidation. Bits 0x4 to 0x80 are set
     * only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemAuctionItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects 8 views, slots 0 to 7, from the row's root view.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.pelteza.utils.CustomView.FontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.pelteza.utils.CustomView.FontTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.pelteza.utils.CustomView.FontTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.pelteza.utils.CustomView.FontTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.pelteza.utils.CustomView.FontTextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because every later test uses the 0x3 mask, bit 0x2 alone reruns all item-driven
                // bindings.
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
            // Only id 6, the auction item, is accepted; any other id returns false.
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
        // Schedules a later executeBindings; the views do not change during this call.
        super.requestRebind();
    }
    public io.swagger.client31.model.AuctionItem getAuctionItem() {
        return mAuctionItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only setAuctionItem and invalidateAll cause a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits that a setter sets during binding for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String auctionItemImageUrl = null;
        java.lang.String auctionItemName = null;
        java.lang.Long auctionItemStartPrice = null;
        java.lang.String javaLangStringFieldAuctionItemStartPrice = null;
        java.lang.String auctionItemStatus = null;
        java.lang.String javaLangString_auctionItem_startDate_AuctionItemEndDate = null;
        java.lang.String auctionItemStartDate = null;
        boolean javaLangStringAuctionItemStatusEqualsLive = false;
        java.lang.String javaLangStringDate = null;
        boolean auctionItemStatusEqualsLiveOrUpcoming = false;
        boolean auctionItemStatusEqualsUpcoming = false;
        io.swagger.client31.model.AuctionItem auctionItem = mAuctionItem;
        java.lang.String auctionItemDescription = null;
        java.lang.String auctionItemEndDate = null;
        java.lang.String javaLangStringAuctionItemStartDate = null;
        java.lang.String javaLangStringAuctionItemEndDate = null;

        // With a null item the status stays null, so neither live nor upcoming matches. The row
        // then shows "End date" with the text "null" from String.valueOf.
        if ((dirtyFlags & 0x3L) != 0) {
            // read auctionItem != null
            boolean auctionItemJavaLangObjectNull = false;

            auctionItemJavaLangObjectNull = (auctionItem) != (null);
            if (auctionItemJavaLangObjectNull) {

                auctionItemImageUrl = auctionItem.getImageUrl();
                auctionItemDescription = auctionItem.getDescription();
                auctionItemStartPrice = auctionItem.getStartPrice();
                auctionItemName = auctionItem.getName();
                auctionItemStatus = auctionItem.getStatus();
            }

            // read String.valueOf(auctionItem.startPrice)
            javaLangStringFieldAuctionItemStartPrice = java.lang.String.valueOf(auctionItemStartPrice);
            // A null status is treated as not live, without calling equalsIgnoreCase on it.
            if ((auctionItemStatus) != (null)) {
                // read auctionItem.status.equalsIgnoreCase("live")
                javaLangStringAuctionItemStatusEqualsLive = auctionItemStatus.equalsIgnoreCase("live");
            }
        // This test always holds inside the outer block. It records the result as local bit 0x8
        // when the status is live, or 0x4 when it is not, and 0x4 gates the upcoming check.
        if((dirtyFlags & 0x3L) != 0) {
            if(javaLangStringAuctionItemStatusEqualsLive) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        }
        // the "upcoming" check is only needed when the status is not "live"
        if ((dirtyFlags & 0x4L) != 0) {
            // Example: a status of "UPCOMING" is not live, so 0x4 is set and this test returns
            // true. A null status leaves the value false.
            if ((auctionItemStatus) != (null)) {
                // read auctionItem.status.equalsIgnoreCase("upcoming")
                auctionItemStatusEqualsUpcoming = auctionItemStatus.equalsIgnoreCase("upcoming");
            }
        }

        // True when the status is live or upcoming. This single value chooses both the label and
        // which date is shown.
        if ((dirtyFlags & 0x3L) != 0) {
            // read auctionItem.status.equalsIgnoreCase("live") ? true : auctionItem.status.equalsIgnoreCase("upcoming")
            auctionItemStatusEqualsLiveOrUpcoming = ((javaLangStringAuctionItemStatusEqualsLive) ? (true) : (auctionItemStatusEqualsUpcoming));
        // Live or upcoming sets 0x20 and 0x80, otherwise 0x10 and 0x40. Only 0x80 and 0x40 are
        // tested later, to decide which date getter runs; 0x10 and 0x20 are never read.
        if((dirtyFlags & 0x3L) != 0) {
            if(auctionItemStatusEqualsLiveOrUpcoming) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
        }

            // read (live or upcoming) ? "Start date" : "End date"
            javaLangStringDate = ((auctionItemStatusEqualsLiveOrUpcoming) ? ("Start date") : ("End date"));
        }
        // only the date that will be shown is read
        if ((dirtyFlags & 0x80L) != 0) {
            // A null item leaves the start date null, and String.valueOf then turns it into
            // "null".
            if ((auctionItem) != (null)) {
                auctionItemStartDate = auctionItem.getStartDate();
            }
            // read String.valueOf(auctionItem.startDate)
            javaLangStringAuctionItemStartDate = java.lang.String.valueOf(auctionItemStartDate);
        }
        // Runs for any other status, for example "closed" or null, which shows the end date.
        if ((dirtyFlags & 0x40L) != 0) {
            if ((auctionItem) != (null)) {
                auctionItemEndDate = auctionItem.getEndDate();
            }
            // read String.valueOf(auctionItem.endDate)
            javaLangStringAuctionItemEndDate = java.lang.String.valueOf(auctionItemEndDate);
        }

        // Picks whichever date string was computed; the other stays null and is not used.
        if ((dirtyFlags & 0x3L) != 0) {
            // read (live or upcoming) ? String.valueOf(auctionItem.startDate) : String.valueOf(auctionItem.endDate)
            javaLangString_auctionItem_startDate_AuctionItemEndDate = ((auctionItemStatusEqualsLiveOrUpcoming) ? (javaLangStringAuctionItemStartDate) : (javaLangStringAuctionItemEndDate));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            BindingUtils.loadImage(this.mboundView1, auctionItemImageUrl, true, (Boolean) null);
            // The status string is passed as is, and may be null.
            AuctionBindingUtils.setAuctionStatus(this.mboundView2, auctionItemStatus);
            TextViewBindingAdapter.setText(this.mboundView3, auctionItemName);
            TextViewBindingAdapter.setText(this.mboundView4, auctionItemDescription);
            AuctionBindingUtils.setBidPrice(this.mboundView5, javaLangStringFieldAuctionItemStartPrice, (Boolean) null);
            TextViewBindingAdapter.setText(this.mboundView6, javaLangStringDate);
            // Receives the chosen start or end date text, which may be "null".
            BindingUtils.setDate(this.mboundView7, javaLangString_auctionItem_startDate_AuctionItemEndDate);
        }
    }
    public static ListItemAuctionItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemAuctionItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the row through the library, using the supplied component for binding adapters.
        return android.databinding.DataBindingUtil.<ListItemAuctionItemBinding>inflate(inflater, com.pelteza.idc.R.layout.list_item_auction_item, root, attachToRoot, bindingComponent);
    }
    public static ListItemAuctionItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemAuctionItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the tag and builds the binding through bind.
        return bind(inflater.inflate(com.pelteza.idc.R.layout.list_item_auction_item, null, false), bindingComponent);
    }
    public static ListItemAuctionItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemAuctionItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not tagged as this row layout by throwing a RuntimeException.
        if (!"layout/list_item_auction_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemAuctionItemBinding(bindingComponent, view);
    }
}
