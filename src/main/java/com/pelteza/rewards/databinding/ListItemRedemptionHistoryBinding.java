/*
 * Binds one RedemptionHistory record to a list row made of an image, a status label, a time label,
 * a name, an optional description and a points label. setRedemptionHistory, or setVariable with id
 * 33, stores the record, sets bit 0x1 and requests a rebind. executeBindings then takes the flags
 * under the lock and reads seven getters once. It derives the status text, the description
 * visibility and the points string, and pushes them to the views. invalidateAll sets 0x2 so the
 * first pass runs without a record, and the static inflate and bind methods build instances from
 * list_item_redemption_history.
 */
package com.pelteza.rewards.databinding;

public class ListItemRedemptionHistoryBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final com.pelteza.utils.CustomView.FontTextView mboundView2;
    private final com.pelteza.utils.CustomView.FontTextView mboundView3;
    private final com.pelteza.utils.CustomView.FontTextView mboundView4;
    private final com.pelteza.utils.CustomView.FontTextView mboundView5;
    private final com.pelteza.utils.CustomView.FontTextView mboundView6;
    // variables
    private io.swagger.client.model.RedemptionHistory mRedemptionHistory;

    /**
     * Change bits, guarded by synchronized(this): 0x1 means a new record and 0x2 a full refresh.
     * The -1 start value is replaced by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1;

    public ListItemRedemptionHistoryBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Seven slots, indices 0 to 6, one per bound view field below.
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
        // Tags the root with this binding once every child's lookup tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Either bit inside mask 0x3 makes executeBindings rewrite all six child views, so setting 0x2
     * alone is enough.
     */
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has consumed and zeroed the bits.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Accepts only id 33 and returns false for any other id. An object of the wrong type fails at
     * the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
        case 33 :
            setRedemptionHistory((io.swagger.client.model.RedemptionHistory) variable);
            break;
        default:
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The record is stored before the flag is set. The views update on the later executeBindings
     * pass, not inside this setter.
     */
    public void setRedemptionHistory(io.swagger.client.model.RedemptionHistory RedemptionHistory) {
        this.mRedemptionHistory = RedemptionHistory;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public io.swagger.client.model.RedemptionHistory getRedemptionHistory() {
        return mRedemptionHistory;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared inside the lock, so a setter called during the
        // pass leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String redemptionHistoryImageUrl = null;
        java.lang.String mboundView6AndroidStringValueOfRedemptionHistoryPoint = null;
        java.lang.String stringNew = null;
        java.lang.String redemptionHistoryName = null;
        java.lang.String redemptionHistoryPointType = null;
        java.lang.String redemptionHistoryDescription = null;
        java.lang.Integer redemptionHistoryPoint = null;
        boolean redemptionHistoryStatusEqualsVerified = false;
        java.lang.String redemptionHistoryStatus = null;
        // One read of the field keeps the whole pass on the same record.
        io.swagger.client.model.RedemptionHistory redemptionHistory = mRedemptionHistory;
        int redemptionHistoryDescriptionIsNotNullMboundView5VISIBLEMboundView5GONE = 0;
        java.lang.String redemptionHistoryDateCreated = null;

        // Without 0x1 or 0x2 nothing is recomputed or written.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null record every getter result stays null. The status text and
                // description are then null, the description is GONE and the points text is
                // "null".
                if (redemptionHistory != null) {
                    // read redemptionHistory.imageUrl
                    redemptionHistoryImageUrl = redemptionHistory.getImageUrl();
                    // read redemptionHistory.name
                    redemptionHistoryName = redemptionHistory.getName();
                    // read redemptionHistory.pointType
                    redemptionHistoryPointType = redemptionHistory.getPointType();
                    // read redemptionHistory.description
                    redemptionHistoryDescription = redemptionHistory.getDescription();
                    // read redemptionHistory.point
                    redemptionHistoryPoint = redemptionHistory.getPoint();
                    // read redemptionHistory.status
                    redemptionHistoryStatus = redemptionHistory.getStatus();
                    // read redemptionHistory.dateCreated
                    redemptionHistoryDateCreated = redemptionHistory.getDateCreated();
                }


                // read redemptionHistory.description != null
                boolean redemptionHistoryDescriptionIsNotNull = redemptionHistoryDescription != null;
                    // read String.valueOf(redemptionHistory.point)
                    mboundView6AndroidStringValueOfRedemptionHistoryPoint = java.lang.String.valueOf(redemptionHistoryPoint);
                if((dirtyFlags & 0x3L) != 0) {
                    if(redemptionHistoryDescriptionIsNotNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read redemptionHistory.status.equalsIgnoreCase("verified")
                    if (redemptionHistoryStatus != null) {
                        // equalsIgnoreCase also matches "Verified" or "VERIFIED". A null status
                        // skips the call, leaving the match false and the shown status null.
                        redemptionHistoryStatusEqualsVerified = redemptionHistoryStatus.equalsIgnoreCase("verified");
                    }
                if((dirtyFlags & 0x3L) != 0) {
                    if(redemptionHistoryStatusEqualsVerified) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read redemptionHistory.description != null ? View.VISIBLE : View.GONE
                    redemptionHistoryDescriptionIsNotNullMboundView5VISIBLEMboundView5GONE = ((redemptionHistoryDescriptionIsNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: status "VERIFIED" shows "New", and status "pending" is shown unchanged as
        // "pending".
        if ((dirtyFlags & 0x3L) != 0) {
                    // read (redemptionHistory.status.equalsIgnoreCase("verified") ? "New": redemptionHistory.status)
                    stringNew = ((redemptionHistoryStatusEqualsVerified) ? ("New") : (redemptionHistoryStatus));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

                // The image URL goes to BindingUtils.loadImage, together with two null Boolean
                // arguments passed as they stand.
                com.pelteza.utils.utils.BindingUtils.loadImage(this.mboundView1, redemptionHistoryImageUrl, (java.lang.Boolean) null, (java.lang.Boolean) null);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringNew);
                // The raw dateCreated string is handed to BindingUtils.setTimeago for the time
                // label; the formatting is left to that helper.
                com.pelteza.utils.utils.BindingUtils.setTimeago(this.mboundView3, redemptionHistoryDateCreated);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, redemptionHistoryName);
                // The description is set even when it is null; the next step hides the view in
                // that case.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, redemptionHistoryDescription);

                    // Description "Gift card" gives VISIBLE; a null description gives GONE. An
                    // empty string still counts as present and stays VISIBLE.
                    this.mboundView5.setVisibility(redemptionHistoryDescriptionIsNotNullMboundView5VISIBLEMboundView5GONE);
                // The point value is passed as text together with pointType. For example, point
                // 150 becomes "150", and a null point becomes "null".
                com.pelteza.utils.utils.BindingUtils.displayPoints(this.mboundView6, mboundView6AndroidStringValueOfRedemptionHistoryPoint, redemptionHistoryPointType);
        }
    }
    public static ListItemRedemptionHistoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemRedemptionHistoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates list_item_redemption_history into root, attaching it only when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<ListItemRedemptionHistoryBinding>inflate(inflater, com.pelteza.idc.R.layout.list_item_redemption_history, root, attachToRoot, bindingComponent);
    }
    public static ListItemRedemptionHistoryBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemRedemptionHistoryBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the tag through bind before building the binding.
        return bind(inflater.inflate(com.pelteza.idc.R.layout.list_item_redemption_history, null, false), bindingComponent);
    }
    public static ListItemRedemptionHistoryBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemRedemptionHistoryBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The view must carry the tag "layout/list_item_redemption_history_0". Any other tag,
        // including null, throws RuntimeException with that tag in the message.
        if (!"layout/list_item_redemption_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemRedemptionHistoryBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): redemptionHistory
        flag 1 (0x2L): null
        flag 2 (0x4L): (redemptionHistory.status.equalsIgnoreCase("verified") ? "New": redemptionHistory.status)
        flag 3 (0x8L): (redemptionHistory.status.equalsIgnoreCase("verified") ? "New": redemptionHistory.status)
        flag 4 (0x10L): redemptionHistory.description != null ? View.VISIBLE : View.GONE
        flag 5 (0x20L): redemptionHistory.description != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
