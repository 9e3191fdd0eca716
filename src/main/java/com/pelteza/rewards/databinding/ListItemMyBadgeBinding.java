/*
 * Binds one Badge to a list row made of a LinearLayout root, an ImageView for the badge picture
 * and a FontTextView for its count. setBadge, or setVariable with id 10, stores the badge, marks
 * bit 0x1 in dirtyFlags and asks the base class to rebind. executeBindings later takes and clears
 * the flags under the object lock. It then reads count, isUnlocked and imageUrl once and pushes
 * the image, alpha, text and visibility to the views. The static inflate and bind methods build an
 * instance from the list_item_my_badge layout.
 */
package com.pelteza.rewards.databinding;

public class ListItemMyBadgeBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final com.pelteza.utils.CustomView.FontTextView mboundView2;
    // variables
    private io.swagger.client.model.Badge mBadge;

    /**
     * Pending-change bits, guarded by synchronized(this): 0x1 means the badge changed and 0x2 asks
     * for a full refresh. The field starts as -1, with every bit set, but the constructor's
     * invalidateAll replaces it with 0x2 before any binding pass runs.
     */
    private long dirtyFlags = -1;

    public ListItemMyBadgeBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // mapBindings returns an array of 3 slots, indices 0 to 2, one per bound view; there are
        // no included layouts and no id table here.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once it has been fetched; the root then gets its own tag from
        // setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.pelteza.utils.CustomView.FontTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues the first binding pass, so the views are filled even if setBadge is never called.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags. The 0x2 bit alone is enough because executeBindings tests
     * the mask 0x3, so either bit makes every view be rewritten.
     */
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or invalidateAll call until the next executeBindings zeroes the
            // field.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Setter for callers that only know a variable id. It returns false for any id other than 10.
     * For id 10 an object that is not a Badge fails with ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
        case 10 :
            setBadge((io.swagger.client.model.Badge) variable);
            break;
        default:
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the badge, marks bit 0x1, notifies id 10 and requests a rebind. The views change only
     * on the later executeBindings pass, not here.
     */
    public void setBadge(io.swagger.client.model.Badge Badge) {
        this.mBadge = Badge;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public io.swagger.client.model.Badge getBadge() {
        return mBadge;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied to a local and zeroed inside the lock, so a setter that runs during
        // this pass marks a change the next pass will pick up.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer badgeCount = null;
        int mboundView2VISIBLEMboundView2GONE = 0;
        java.lang.Boolean badgeIsUnlocked = null;
        float mboundView1AndroidAlphaIsUnlockedF10F0215F = 0;
        java.lang.String badgeImageUrl = null;
        java.lang.String mboundView2AndroidStringValueOfBadgeCount = null;
        // The field is read once, so every view in this pass reflects the same badge.
        io.swagger.client.model.Badge badge = mBadge;

        // The mask 0x3 matches a new badge (0x1) or a full refresh (0x2); with neither bit set, no
        // view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null badge leaves count, isUnlocked and imageUrl null. The row then gets alpha
                // 0.2, a null image URL and the count text "null", and the count view is GONE.
                if (badge != null) {
                    // read badge.count
                    badgeCount = badge.getCount();
                    // read badge.isUnlocked
                    badgeIsUnlocked = badge.getIsUnlocked();
                    // read badge.imageUrl
                    badgeImageUrl = badge.getImageUrl();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(badgeIsUnlocked != null && badgeIsUnlocked) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read badge.count > 1
                    boolean isBadgeCountGt1 = badgeCount != null && badgeCount > 1;
                    // read String.valueOf(badge.count)
                    mboundView2AndroidStringValueOfBadgeCount = java.lang.String.valueOf(badgeCount);


                if((dirtyFlags & 0x3L) != 0) {
                    if(isBadgeCountGt1) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read badge.isUnlocked ? 1.0f : 0.2f; unknown is dimmed like locked
                    if (badgeIsUnlocked != null) {
                        // When isUnlocked is null the alpha is 0.2, the same as a locked badge.
                        mboundView1AndroidAlphaIsUnlockedF10F0215F = ((badgeIsUnlocked) ? (1.0f) : (0.2f));
                    } else {
                        mboundView1AndroidAlphaIsUnlockedF10F0215F = 0.2f;
                    }
                    // read badge.count > 1 ? View.VISIBLE : View.GONE
                    mboundView2VISIBLEMboundView2GONE = ((isBadgeCountGt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 11
            if (getBuildSdkInt() >= 11) {

                    // setAlpha runs only on API level 11 or later; on older builds the image keeps
                    // its current alpha.
                    this.mboundView1.setAlpha(mboundView1AndroidAlphaIsUnlockedF10F0215F);
            }
            // The image URL goes to BindingUtils.loadImage, together with two null Boolean
            // arguments passed as they stand.
            com.pelteza.utils.utils.BindingUtils.loadImage(this.mboundView1, badgeImageUrl, (java.lang.Boolean) null, (java.lang.Boolean) null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringValueOfBadgeCount);


                // Visibility follows the count test, which is false for null, 0 or 1. For example,
                // count 3 shows "3", while count 1 hides the view even though its text is "1".
                this.mboundView2.setVisibility(mboundView2VISIBLEMboundView2GONE);
        }
    }
    public static ListItemMyBadgeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemMyBadgeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates list_item_my_badge into root, attaching it only when
        // attachToRoot is true, and returns this binding type.
        return android.databinding.DataBindingUtil.<ListItemMyBadgeBinding>inflate(inflater, com.pelteza.idc.R.layout.list_item_my_badge, root, attachToRoot, bindingComponent);
    }
    public static ListItemMyBadgeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemMyBadgeBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the layout tag check applies.
        return bind(inflater.inflate(com.pelteza.idc.R.layout.list_item_my_badge, null, false), bindingComponent);
    }
    public static ListItemMyBadgeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemMyBadgeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The view must carry the tag "layout/list_item_my_badge_0". Any other tag, or no tag at
        // all, throws RuntimeException with that tag in the message.
        if (!"layout/list_item_my_badge_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemMyBadgeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): badge
        flag 1 (0x2L): null
        flag 2 (0x4L): badge.count > 1 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): badge.count > 1 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): badge.isUnlocked ? 1.0f : 0.2f
        flag 5 (0x20L): badge.isUnlocked ? 1.0f : 0.2f
    flag mapping end*/
}
