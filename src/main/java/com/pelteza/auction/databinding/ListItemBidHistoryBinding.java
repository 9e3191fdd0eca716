/*
 * Binds one AuctionBid to a list row. The profile image URL goes to BindingUtils.loadImage, the
 * full name to a text view, the amount as a string to BindingUtils.displayPoints, and the bid date
 * through BindingUtils.setTimeago. setAuctionBid and invalidateAll only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears the bits under the object's lock
 * and, when either is set, reads the bid once and pushes all four values. Every factory method
 * ends in the constructor after bind's root tag check.
 */
package com.pelteza.auction.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelteza.idc.R;
import com.pelteza.utils.CustomView.FontTextView;

import io.swagger.client31.model.AuctionBid;

public class ListItemBidHistoryBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private final ImageView profileImage;
    private final FontTextView fullNameView;
    private final FontTextView amountView;
    private final FontTextView bidDateView;
    private AuctionBid mAuctionBid;

    /**
     * Bit 0x1 marks a new bid and bit 0x2 a full invalidation, and the field is only touched
     * inside synchronized(this). It starts with all bits set, which the constructor's
     * invalidateAll replaces with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ListItemBidHistoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns five slots in layout order: index 0 is the root, then the image, name, amount
        // and date views. Each view's tag is cleared once it is found.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.profileImage = (ImageView) bindings[1];
        this.profileImage.setTag(null);
        this.fullNameView = (FontTextView) bindings[2];
        this.fullNameView.setTag(null);
        this.amountView = (FontTextView) bindings[3];
        this.amountView.setTag(null);
        this.bidDateView = (FontTextView) bindings[4];
        this.bidDateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than OR-ing, so a pending 0x1 is dropped, yet 0x2 alone passes the
            // 0x3 test and every view is refreshed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 4, the id setAuctionBid reports through notifyPropertyChanged, is handled; other
        // ids return false.
        switch (variableId) {
            case 4 :
                setAuctionBid((AuctionBid) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAuctionBid(AuctionBid AuctionBid) {
        this.mAuctionBid = AuctionBid;
        // No view changes here; the bit makes the next executeBindings pass re-read this bid.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public AuctionBid getAuctionBid() {
        return mAuctionBid;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter call during the update sets fresh bits
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileImageAuctionBidProfileImageUrl = null;
        java.lang.String fullNameAuctionBidFullName = null;
        // Unlike the other locals, this is always assigned when a pass runs, even if the bid is
        // null.
        java.lang.String amountStringValueOfAuctionBidAmountLong = null;
        java.lang.String bidDateAuctionBidBidDate = null;
        AuctionBid auctionBid = mAuctionBid;
        java.lang.Long amountAuctionBidAmountLong = null;

        // Either bit passes: after only setAuctionBid, dirtyFlags is 0x1 and 0x1 & 0x3 is 1.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bid, the image URL, name and date stay null and the amount stays a
                // null Long.
                if (auctionBid != null) {
                    // read auctionBid.profileImageUrl
                    profileImageAuctionBidProfileImageUrl = auctionBid.getProfileImageUrl();
                    // read auctionBid.fullName
                    fullNameAuctionBidFullName = auctionBid.getFullName();
                    // read auctionBid.bidDate
                    bidDateAuctionBidBidDate = auctionBid.getBidDate();
                    // read auctionBid.amount
                    amountAuctionBidAmountLong = auctionBid.getAmount();
                }


                // read String.valueOf(auctionBid.amount)
                amountStringValueOfAuctionBidAmountLong = String.valueOf(amountAuctionBidAmountLong);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.pelteza.utils.utils.BindingUtils.loadImage(this.profileImage, profileImageAuctionBidProfileImageUrl, (Boolean) null, (Boolean) null);

            TextViewBindingAdapter.setText(this.fullNameView, fullNameAuctionBidFullName);
            // The amount reaches this call through String.valueOf's Object overload, so 1500
            // arrives as "1500" and a null bid or amount as the text "null". The third argument is
            // always null here.
            com.pelteza.utils.utils.BindingUtils.displayPoints(this.amountView, amountStringValueOfAuctionBidAmountLong, (String) null);
            com.pelteza.utils.utils.BindingUtils.setTimeago(this.bidDateView, bidDateAuctionBidBidDate);
        }
    }

    public static ListItemBidHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemBidHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ListItemBidHistoryBinding)DataBindingUtil.inflate(inflater, R.layout.list_item_bid_history, root, attachToRoot, bindingComponent);
    }

    public static ListItemBidHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemBidHistoryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.list_item_bid_history, null, false), bindingComponent);
    }

    public static ListItemBidHistoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemBidHistoryBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's exact tag; any other view throws RuntimeException
        // naming the tag it had.
        if (!"layout/list_item_bid_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemBidHistoryBinding(bindingComponent, view);
    }
}
