/*
 * Binds one AuctionParticipant to a list row. Its profile image URL goes to
 * BindingUtils.loadImage, its full name to one text view, and its join date through
 * BindingUtils.setTimeago to another. The setter and invalidateAll only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object's lock
 * and, when either bit is set, reads the model once and pushes all three values. Every inflate and
 * bind factory ends in the constructor, reached only after bind's root tag check.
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

import io.swagger.client31.model.AuctionParticipant;

public class ListItemAuctionParticipantBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private final ImageView profileImage;
    private final FontTextView fullNameView;
    private final FontTextView joinDateView;
    private AuctionParticipant mAuctionParticipant;

    /**
     * Bit 0x1 marks a new participant and bit 0x2 a full invalidation, and the field is only
     * touched inside synchronized(this). It starts with all bits set, but the constructor's
     * invalidateAll replaces that with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ListItemAuctionParticipantBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns four slots in layout order: index 0 is the root and 1 to 3 are the image and the
        // two text views. Each view's tag is cleared once it is found.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.profileImage = (ImageView) bindings[1];
        this.profileImage.setTag(null);
        this.fullNameView = (FontTextView) bindings[2];
        this.fullNameView.setTag(null);
        this.joinDateView = (FontTextView) bindings[3];
        this.joinDateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing, which drops any pending 0x1, but 0x2 alone still passes
            // the 0x3 test in executeBindings, so every view is refreshed.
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
        // Only id 7, the same id setAuctionParticipant reports through notifyPropertyChanged, is
        // handled. Any other id returns false, and a value of the wrong type here throws
        // ClassCastException.
        switch (variableId) {
            case 7 :
                setAuctionParticipant((AuctionParticipant) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAuctionParticipant(AuctionParticipant AuctionParticipant) {
        this.mAuctionParticipant = AuctionParticipant;
        // The views are not touched here; the bit makes the next executeBindings pass re-read this
        // participant.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public AuctionParticipant getAuctionParticipant() {
        return mAuctionParticipant;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter call made while views are being updated
        // sets fresh bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileImageAuctionParticipantProfileImageUrl = null;
        java.lang.String fullNameAuctionParticipantFullName = null;
        java.lang.String joinDateAuctionParticipantJoinDate = null;
        AuctionParticipant auctionParticipant = mAuctionParticipant;

        // The mask 0x3 covers both bits: after only setAuctionParticipant, dirtyFlags is 0x1 and
        // 0x1 & 0x3 is 1, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null participant leaves all three strings null, and they are still pushed to
                // the views below.
                if (auctionParticipant != null) {
                    // read auctionParticipant.profileImageUrl
                    profileImageAuctionParticipantProfileImageUrl = auctionParticipant.getProfileImageUrl();
                    // read auctionParticipant.fullName
                    fullNameAuctionParticipantFullName = auctionParticipant.getFullName();
                    // read auctionParticipant.joinDate
                    joinDateAuctionParticipantJoinDate = auctionParticipant.getJoinDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.pelteza.utils.utils.BindingUtils.loadImage(this.profileImage, profileImageAuctionParticipantProfileImageUrl, (Boolean) null, (Boolean) null);

            TextViewBindingAdapter.setText(this.fullNameView, fullNameAuctionParticipantFullName);
            com.pelteza.utils.utils.BindingUtils.setTimeago(this.joinDateView, joinDateAuctionParticipantJoinDate);
        }
    }

    public static ListItemAuctionParticipantBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemAuctionParticipantBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ListItemAuctionParticipantBinding)DataBindingUtil.inflate(inflater, R.layout.list_item_auction_participant, root, attachToRoot, bindingComponent);
    }

    public static ListItemAuctionParticipantBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemAuctionParticipantBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.list_item_auction_participant, null, false), bindingComponent);
    }

    public static ListItemAuctionParticipantBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemAuctionParticipantBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's exact tag; a view from any other layout, or one with
        // no tag, throws RuntimeException naming the tag found.
        if (!"layout/list_item_auction_participant_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemAuctionParticipantBinding(bindingComponent, view);
    }
}
