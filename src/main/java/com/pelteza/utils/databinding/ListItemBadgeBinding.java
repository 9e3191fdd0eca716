/*
 * Binds one Badge to a list item made of an image and a count label. setBadge or invalidateAll
 * sets bits in mDirtyFlags under synchronized(this) and requests a rebind. executeBindings then
 * snapshots and clears the flags, reads the badge's image URL and count, loads the image, and
 * shows the count only when it exceeds one. Instances come from inflate or bind, which check the
 * root tag.
 */
package com.pelteza.utils.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.pelteza.idc.R;
import com.pelteza.utils.CustomView.FontTextView;
import com.pelteza.utils.utils.BindingUtils;

import io.swagger.client.model.Badge;

public class ListItemBadgeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout rootLayout;
    private final ImageView imageView;
    private final FontTextView countView;
    private Badge mBadge;
    /**
     * -1 sets every bit, so a pending bind is reported from the start. The constructor's
     * invalidateAll narrows the flags to 0x2, and setBadge adds 0x1.
     */
    private long mDirtyFlags = -1L;

    public ListItemBadgeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root frame at 0, the image at 1 and the count label at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.countView = (FontTextView) bindings[2];
        this.countView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            switch (variableId) {
            // Id 10 is the badge variable; a non-Badge value throws ClassCastException, and any
            // other id returns false.
            case 10 :
                setBadge((Badge) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Setting bit 0x1 and requesting a rebind means the new badge appears on the next pass, not
     * during this call.
     */
    public void setBadge(Badge Badge) {
        this.mBadge = Badge;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public Badge getBadge() {
        return mBadge;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock lets a setBadge made during this pass schedule another
            // rebind rather than be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int badgeCountVisibility = 0;
        Integer badgeCount = null;
        String badgeCountToString = null;
        Badge badge = mBadge;
        String badgeImageUrl = null;



        // Either bit 0x1 (new badge) or 0x2 (invalidation) triggers a full reread of the badge.
        if ((dirtyFlags & 0x3L) != 0) {


                if (badge != null) {
                    // read badge.count
                    badgeCount = badge.getCount();
                    // read badge.imageUrl
                    badgeImageUrl = badge.getImageUrl();
                }


                // read badge.count > 1
                boolean badgeCountGreaterThanOne = (badgeCount != null) ? badgeCount > 1 : false;
                // read String.valueOf(badge.count)
                badgeCountToString = String.valueOf(badgeCount);


                // A null count is treated as not above one. Example: count 3 gives text "3" with
                // visibility 0 (VISIBLE); count 1 gives "1" with 8 (GONE). A null count or null
                // badge gives the text "null", because String.valueOf on a null object returns
                // that, and the label stays GONE.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(badgeCountGreaterThanOne) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
            // read badge.count > 1 ? 0:8
            badgeCountVisibility = (badgeCountGreaterThanOne) ? 0 : 8;
        }
        // The image, the count text and its visibility are all rewritten together, so a null badge
        // also passes a null URL to loadImage.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingUtils.loadImage(this.imageView, badgeImageUrl, (Boolean) null, (Boolean) null);
            TextViewBindingAdapter.setText(this.countView, badgeCountToString);
            this.countView.setVisibility(badgeCountVisibility);
        }
    }
    public static ListItemBadgeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemBadgeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ListItemBadgeBinding>inflate(inflater, R.layout.list_item_badge, root, attachToRoot, bindingComponent);
    }
    public static ListItemBadgeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemBadgeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.list_item_badge, null, false), bindingComponent);
    }
    public static ListItemBadgeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemBadgeBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view not inflated from list_item_badge fails this tag check and throws
        // RuntimeException.
        if (!"layout/list_item_badge_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemBadgeBinding(bindingComponent, view);
    }
}
