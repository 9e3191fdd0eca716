/*
 * Binds one RedemptionItem to a list row made of an image, a name, an optional description and an
 * eligible-points label. setRedemptionItem, or setVariable with id 34, stores the item, sets bit
 * 0x1 and requests a rebind. On the next executeBindings the flags are taken under the lock. The
 * point type is fetched from RedemptionUtils and the item's getters are read once, then the image,
 * texts, description visibility and points are written. invalidateAll sets 0x2 so a first pass
 * happens without an item, and the static inflate and bind methods create instances from
 * list_item_redemption_item.
 */
package com.pelteza.rewards.databinding;

public class ListItemRedemptionItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final com.pelteza.utils.CustomView.FontTextView mboundView2;
    private final com.pelteza.utils.CustomView.FontTextView mboundView3;
    private final com.pelteza.utils.CustomView.FontTextView mboundView4;
    // variables
    private io.swagger.client.model.RedemptionItem mRedemptionItem;

    /**
     * Change bits, guarded by synchronized(this): 0x1 means a new item and 0x2 a full refresh. The
     * -1 start value is overwritten by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1;

    public ListItemRedemptionItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Five slots, indices 0 to 4, one per bound view field.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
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
        setRootTag(root);
        // Schedules the first pass, so the row is drawn even before an item is set.
        invalidateAll();
    }

    /**
     * Setting 0x2 alone is enough, because executeBindings reacts to either bit in mask 0x3.
     */
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or invalidateAll call until executeBindings zeroes the field.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Only id 34 is accepted; any other id returns false. A non-RedemptionItem object for id 34
     * fails at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
        case 34 :
            setRedemptionItem((io.swagger.client.model.RedemptionItem) variable);
            break;
        default:
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Assigns the item, marks bit 0x1, notifies id 34 and requests a rebind. The views change on
     * the later binding pass.
     */
    public void setRedemptionItem(io.swagger.client.model.RedemptionItem RedemptionItem) {
        this.mRedemptionItem = RedemptionItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public io.swagger.client.model.RedemptionItem getRedemptionItem() {
        return mRedemptionItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags inside the lock means a setter racing with this pass keeps
        // its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String redeemPointType = null;
        java.lang.String redemptionItemDescription = null;
        java.lang.String redemptionItemImageUrl = null;
        java.lang.String redemptionItemName = null;
        // A single read keeps every view in this pass on the same item.
        io.swagger.client.model.RedemptionItem redemptionItem = mRedemptionItem;
        java.lang.Integer redemptionItemEligiblePoints = null;
        int redemptionItemDescriptionIsNotNullMboundView3VISIBLEMboundView3GONE = 0;
        java.lang.String valueOfRedemptionItemEligiblePoints = null;
        java.lang.String valueOfModelServicesRedemptionsRedemptionsRedeemPointType = null;
        boolean redemptionItemDescriptionIsNotNull = false;

        // With neither 0x1 nor 0x2 set, the pass does nothing.
        if ((dirtyFlags & 0x3L) != 0) {


            // getRedeemPointType is called before the null check, so it is handed the item even
            // when that is null.
            redeemPointType = com.pelteza.rewards.Utils.RedemptionUtils.getRedeemPointType(redemptionItem);


            // A null item leaves the image URL, name, description and points null. The description
            // is then GONE and the points text is "null".
            if (redemptionItem != null) {
                // read redemptionItem.imageUrl
                redemptionItemImageUrl = redemptionItem.getImageUrl();
                // read redemptionItem.description
                redemptionItemDescription = redemptionItem.getDescription();
                // read redemptionItem.name
                redemptionItemName = redemptionItem.getName();
                // read redemptionItem.eligiblePoints
                redemptionItemEligiblePoints = redemptionItem.getEligiblePoints();
            }


                // read redemptionItem.description != null
                redemptionItemDescriptionIsNotNull = redemptionItemDescription != null;
                if((dirtyFlags & 0x3L) != 0) {
                    if(redemptionItemDescriptionIsNotNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read String.valueOf(redemptionItem.eligiblePoints)
                    valueOfRedemptionItemEligiblePoints = java.lang.String.valueOf(redemptionItemEligiblePoints);
                    // The point type passes through unchanged and reaches displayPoints as its
                    // last argument.
                    valueOfModelServicesRedemptionsRedemptionsRedeemPointType = redeemPointType;
                    // read redemptionItem.description != null ? View.VISIBLE : View.GONE
                    redemptionItemDescriptionIsNotNullMboundView3VISIBLEMboundView3GONE = ((redemptionItemDescriptionIsNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

                // The image URL goes to BindingUtils.loadImage, together with two null Boolean
                // arguments passed as they stand.
                com.pelteza.utils.utils.BindingUtils.loadImage(this.mboundView1, redemptionItemImageUrl, (java.lang.Boolean) null, (java.lang.Boolean) null);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, redemptionItemName);
                // The description is set even when it is null; the next step hides the view in
                // that case.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, redemptionItemDescription);

                    // Description present gives VISIBLE and null gives GONE.
                    this.mboundView3.setVisibility(redemptionItemDescriptionIsNotNullMboundView3VISIBLEMboundView3GONE);
                // Eligible points are passed as text together with the point type. For example,
                // 500 becomes "500", and a null value becomes "null".
                com.pelteza.utils.utils.BindingUtils.displayPoints(this.mboundView4, valueOfRedemptionItemEligiblePoints, valueOfModelServicesRedemptionsRedemptionsRedeemPointType);
        }
    }
    public static ListItemRedemptionItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemRedemptionItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates list_item_redemption_item into root, attaching it only when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<ListItemRedemptionItemBinding>inflate(inflater, com.pelteza.idc.R.layout.list_item_redemption_item, root, attachToRoot, bindingComponent);
    }
    public static ListItemRedemptionItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemRedemptionItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind and its tag check.
        return bind(inflater.inflate(com.pelteza.idc.R.layout.list_item_redemption_item, null, false), bindingComponent);
    }
    public static ListItemRedemptionItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemRedemptionItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The view must carry the tag "layout/list_item_redemption_item_0". Any other tag,
        // including null, throws RuntimeException with that tag in the message.
        if (!"layout/list_item_redemption_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemRedemptionItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): redemptionItem
        flag 1 (0x2L): null
        flag 2 (0x4L): redemptionItem.description != null ? View.VISIBLE : View.GONE
        flag 3 (0x8L): redemptionItem.description != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
