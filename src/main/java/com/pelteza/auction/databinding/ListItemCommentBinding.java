/*
 * Binds one AuctionComment to a list row. The profile image URL goes to BindingUtils.loadImage,
 * the full name and content go to two text views through TextViewBindingAdapter.setText, and the
 * create date goes through BindingUtils.setTimeago. setAuctionComment and invalidateAll only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears the bits under
 * the object's lock and, if either is set, reads the comment once and pushes all four values. The
 * inflate and bind factories all end in the constructor after bind checks the root tag.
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

import io.swagger.client31.model.AuctionComment;

public class ListItemCommentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private final ImageView profileImage;
    private final FontTextView fullNameView;
    private final FontTextView contentView;
    private final FontTextView createDateView;
    private AuctionComment mAuctionComment;

    /**
     * Bit 0x1 marks a new comment and bit 0x2 a full invalidation, and the field is only touched
     * inside synchronized(this). It starts with all bits set, which the constructor's
     * invalidateAll replaces with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ListItemCommentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns five slots in layout order: index 0 is the root, then the image, name, content
        // and date views. Each view's tag is cleared once it is found.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.profileImage = (ImageView) bindings[1];
        this.profileImage.setTag(null);
        this.fullNameView = (FontTextView) bindings[2];
        this.fullNameView.setTag(null);
        this.contentView = (FontTextView) bindings[3];
        this.contentView.setTag(null);
        this.createDateView = (FontTextView) bindings[4];
        this.createDateView.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the row is bound even if no comment is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than OR-ing, dropping a pending 0x1, but 0x2 alone still passes the
            // 0x3 test, so all views refresh.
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
        switch (variableId) {
            // Only id 5, the id setAuctionComment reports through notifyPropertyChanged, is
            // handled; any other id returns false.
            case 5 :
                setAuctionComment((AuctionComment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAuctionComment(AuctionComment AuctionComment) {
        this.mAuctionComment = AuctionComment;
        // Views change only in the next executeBindings pass, which this bit makes re-read the
        // comment.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public AuctionComment getAuctionComment() {
        return mAuctionComment;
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
        java.lang.String fullNameAuctionCommentFullName = null;
        java.lang.String contentAuctionCommentContent = null;
        AuctionComment auctionComment = mAuctionComment;
        java.lang.String createDateAuctionCommentCreateDate = null;
        java.lang.String profileImageAuctionCommentProfileImageUrl = null;

        // Either bit passes: after only setAuctionComment, dirtyFlags is 0x1 and 0x1 & 0x3 is 1,
        // so the fields are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null comment leaves all four strings null, and they are still pushed to the
                // views below.
                if (auctionComment != null) {
                    // read auctionComment.fullName
                    fullNameAuctionCommentFullName = auctionComment.getFullName();
                    // read auctionComment.content
                    contentAuctionCommentContent = auctionComment.getContent();
                    // read auctionComment.createDate
                    createDateAuctionCommentCreateDate = auctionComment.getCreateDate();
                    // read auctionComment.profileImageUrl
                    profileImageAuctionCommentProfileImageUrl = auctionComment.getProfileImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.pelteza.utils.utils.BindingUtils.loadImage(this.profileImage, profileImageAuctionCommentProfileImageUrl, (Boolean) null, (Boolean) null);
            TextViewBindingAdapter.setText(this.fullNameView, fullNameAuctionCommentFullName);
            TextViewBindingAdapter.setText(this.contentView, contentAuctionCommentContent);
            com.pelteza.utils.utils.BindingUtils.setTimeago(this.createDateView, createDateAuctionCommentCreateDate);
        }
    }

    public static ListItemCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ListItemCommentBinding)DataBindingUtil.inflate(inflater, R.layout.list_item_comment, root, attachToRoot, bindingComponent);
    }

    public static ListItemCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemCommentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind, so the root tag is
        // checked as well.
        return bind(inflater.inflate(R.layout.list_item_comment, null, false), bindingComponent);
    }

    public static ListItemCommentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemCommentBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's exact tag; any other view throws RuntimeException
        // naming the tag it had.
        if (!"layout/list_item_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemCommentBinding(bindingComponent, view);
    }
}
