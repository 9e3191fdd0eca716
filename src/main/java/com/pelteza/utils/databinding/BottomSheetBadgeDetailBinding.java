/*
 * Binds one Badge to a bottom-sheet layout holding an image, a name, a lock icon, a category and a
 * description. inflate or bind checks the root tag and constructs the binding. setBadge or
 * invalidateAll then sets bits in mDirtyFlags and requests a rebind, and executeBindings later
 * copies the badge's fields into the views. The flags are shared between the setters and
 * executeBindings, and are only read or changed inside synchronized(this).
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelteza.idc.R;
import com.pelteza.utils.CustomView.FontTextView;
import com.pelteza.utils.CustomView.IconView;
import com.pelteza.utils.utils.BindingUtils;

import io.swagger.client.model.Badge;

public class BottomSheetBadgeDetailBinding extends ViewDataBinding {
    /**
     * Both are null because the layout includes no other layouts and maps no extra views by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private final ImageView imageView;
    private final FontTextView nameView;
    private final FontTextView descriptionView;
    private final FontTextView categoryView;
    private final IconView lockIconView;
    private Badge mBadge;
    /**
     * Bit 0x1 marks a new badge and bit 0x2 a full invalidation; executeBindings acts when either
     * is set. The starting value of -1 has every bit set, so hasPendingBindings is true even
     * before the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public BottomSheetBadgeDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills a six-slot array, with the root at index 0 and the five child views at
        // 1 to 5; each tag is then cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.nameView = (FontTextView) bindings[2];
        this.nameView.setTag(null);
        this.lockIconView = (IconView) bindings[3];
        this.lockIconView.setTag(null);
        this.categoryView = (FontTextView) bindings[4];
        this.categoryView.setTag(null);
        this.descriptionView = (FontTextView) bindings[5];
        this.descriptionView.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views get filled even if setBadge is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending 0x1 bit; nothing is lost, because 0x2
                // alone makes executeBindings reread every badge field.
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
            // Id 10 is the badge variable. A value that is not a Badge fails the cast with
            // ClassCastException, and any other id returns false.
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
     * The field is stored, bit 0x1 is set, listeners of property 10 are told and a rebind is
     * requested. The views change on the next pass, not during this call.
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
            // Copying and clearing in one synchronized block means a setBadge made during this
            // pass sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int badgeIsUnlockedVisibility = 0;
        int badgeCategoryNameVisibility = 0;
        float badgeIsUnlockedAlpha = 0;
        String badgeDescription = null;
        String badgeCategoryName = null;
        Boolean badgeIsUnlocked = null;
        String badgeName = null;
        // mBadge is read once, so every view is filled from the same badge even if setBadge runs
        // mid-pass.
        Badge badge = mBadge;
        String badgeImageUrl = null;



        // A null badge still reaches the view updates, leaving text null, alpha 0.2, the lock
        // icon visible and the category hidden.
        if ((dirtyFlags & 0x3L) != 0) {


                if (badge != null) {
                    // read badge.categoryName
                    badgeCategoryName = badge.getCategoryName();
                    // read badge.isUnlocked
                    badgeIsUnlocked = badge.getIsUnlocked();
                    // read badge.description
                    badgeDescription = badge.getDescription();
                    // read badge.name
                    badgeName = badge.getName();
                    // read badge.imageUrl
                    badgeImageUrl = badge.getImageUrl();
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    // isUnlocked is checked for null before it is unboxed, since unboxing a null
                    // Boolean throws NullPointerException.
                    if (badgeIsUnlocked != null && badgeIsUnlocked) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                // read badge.categoryName != null
                boolean badgeHasCategoryName = badgeCategoryName != null;


                if ((dirtyFlags & 0x3L) != 0) {
                    if(badgeHasCategoryName) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
            // A null isUnlocked is dimmed like a locked badge, and visibility 0, which equals
            // VISIBLE, shows the lock icon.
            badgeIsUnlockedAlpha = 0.2f;
            // Example: isUnlocked true gives alpha 1.0 and a visible lock icon; false gives alpha
            // 0.2 and a GONE lock icon.
            if (badgeIsUnlocked != null) {
                // read badge.isUnlocked ? 1.0f:0.2f
                badgeIsUnlockedAlpha = (badgeIsUnlocked) ? 1.0f : 0.2f;
                // read badge.isUnlocked ? VISIBLE:GONE
                badgeIsUnlockedVisibility = (badgeIsUnlocked) ? View.VISIBLE : View.GONE;
            }
            // read badge.categoryName != null ? VISIBLE:GONE
            badgeCategoryNameVisibility = (badgeHasCategoryName) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // View.setAlpha exists only from API level 11, so on older platforms the image is
            // shown without dimming.
            if (getBuildSdkInt() >= 11) {
                        this.imageView.setAlpha(badgeIsUnlockedAlpha);
            }

            BindingUtils.loadImage(this.imageView, badgeImageUrl, (Boolean) null, (Boolean) null);
            TextViewBindingAdapter.setText(this.nameView, badgeName);
            this.lockIconView.setVisibility(badgeIsUnlockedVisibility);
            TextViewBindingAdapter.setText(this.categoryView, badgeCategoryName);
            // The category text and its visibility come from the same value, so a null category
            // name is both passed as null text and hidden.
            this.categoryView.setVisibility(badgeCategoryNameVisibility);
            TextViewBindingAdapter.setText(this.descriptionView, badgeDescription);
        }
    }
    public static BottomSheetBadgeDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static BottomSheetBadgeDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<BottomSheetBadgeDetailBinding>inflate(inflater, R.layout.bottom_sheet_badge_detail, root, attachToRoot, bindingComponent);
    }
    public static BottomSheetBadgeDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static BottomSheetBadgeDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the detached view through
        // bind's tag check.
        return bind(inflater.inflate(R.layout.bottom_sheet_badge_detail, null, false), bindingComponent);
    }
    public static BottomSheetBadgeDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static BottomSheetBadgeDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's marker string. A view from any other layout, or
        // one whose tag was cleared, throws RuntimeException instead of being cast.
        if (!"layout/bottom_sheet_badge_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BottomSheetBadgeDetailBinding(bindingComponent, view);
    }
}
