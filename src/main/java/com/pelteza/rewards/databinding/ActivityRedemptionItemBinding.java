/*
 * Binds the activity_redemption_item layout to a RedemptionItem and two observable fields, the
 * user's available points and a point-type label. It fills in name, description, image, point
 * counts and the redeem button text. Setters and observable changes each OR one bit into
 * mDirtyFlags (0x1 available points, 0x2 point type, 0x4 item) and request a rebind; invalidateAll
 * sets 0x8. executeBindings takes and clears those bits, derives strings and visibilities, and
 * updates only the views whose masks overlap the taken bits. The included stub layout keeps its
 * own binding, which invalidateAll, hasPendingBindings and executeBindings each pass on to.
 */
package com.pelteza.rewards.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.pelteza.rewards.Utils.RedemptionUtils;
import com.pelteza.utils.utils.BindingUtils;

import io.swagger.client.model.RedemptionItem;

public class ActivityRedemptionItemBinding extends ViewDataBinding {

    /**
     * Fifteen binding slots: the include named "stub" sits inside slot 1 (itemLayout) and fills
     * slot 13 with its own binding, and the view with id attachment fills slot 14 through the id
     * map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(15);
        sIncludes.setIncludes(1
                        ,new String[] {"stub"}
                        ,new int[] {13}
                        ,new int[] {com.pelteza.rewards.R.layout.stub});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelteza.rewards.R.id.attachment, 14);
    }
    // views
    public final android.widget.ImageView attachment;
    public final android.support.v7.widget.SwitchCompat isEp;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.RelativeLayout itemLayout;
    private final com.pelteza.utils.CustomView.FontTextView eligiblePointsValueText;
    private final com.pelteza.utils.CustomView.FontTextView remainingPointsText;
    private final android.widget.Button redeemButton;
    private final android.widget.ImageView imageView;
    private final com.pelteza.utils.CustomView.FontTextView nameText;
    private final com.pelteza.utils.CustomView.FontTextView descriptionText;
    private final com.pelteza.utils.CustomView.FontTextView eligiblePointsText;
    private final com.pelteza.utils.CustomView.FontTextView availablePointsText;
    private final android.widget.LinearLayout methodLayout;
    private final com.pelteza.utils.databinding.StubBinding stubBinding;
    public final android.widget.EditText remark;
    // variables
    private ObservableField<String> mRedeemPointType;
    private ObservableField<Integer> mAvailablePoints;
    private RedemptionItem mRedemptionItem;

    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x8 alone.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRedemptionItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 counts the observables tracked through updateRegistration, local ids 0 (available
        // points) and 1 (point type).
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        // Views reached through their binding tags get setTag(null) to clear that tag; attachment,
        // found by id, and the stub's binding object are left as they are.
        this.attachment = (android.widget.ImageView) bindings[14];
        this.isEp = (android.support.v7.widget.SwitchCompat) bindings[8];
        this.isEp.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemLayout = (android.widget.RelativeLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.eligiblePointsValueText = (com.pelteza.utils.CustomView.FontTextView) bindings[10];
        this.eligiblePointsValueText.setTag(null);
        this.remainingPointsText = (com.pelteza.utils.CustomView.FontTextView) bindings[11];
        this.remainingPointsText.setTag(null);
        this.redeemButton = (android.widget.Button) bindings[12];
        this.redeemButton.setTag(null);
        this.stubBinding = (com.pelteza.utils.databinding.StubBinding) bindings[13];
        this.imageView = (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);
        this.nameText = (com.pelteza.utils.CustomView.FontTextView) bindings[3];
        this.nameText.setTag(null);
        this.descriptionText = (com.pelteza.utils.CustomView.FontTextView) bindings[4];
        this.descriptionText.setTag(null);
        this.eligiblePointsText = (com.pelteza.utils.CustomView.FontTextView) bindings[5];
        this.eligiblePointsText.setTag(null);
        this.methodLayout = (android.widget.LinearLayout) bindings[7];
        this.methodLayout.setTag(null);
        this.availablePointsText = (com.pelteza.utils.CustomView.FontTextView) bindings[9];
        this.availablePointsText.setTag(null);
        this.remark = (android.widget.EditText) bindings[6];
        this.remark.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so fonts and all texts are applied even if no variable is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 overlaps every mask tested in executeBindings, so
                // the next pass recomputes every view.
                mDirtyFlags = 0x8L;
        }
        // The stub's binding keeps its own dirty state, so it must be invalidated separately.
        stubBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the stub counts as pending here, since executeBindings flushes it too.
        if (stubBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids 8, 34 and 32 are the same property ids the setters pass to notifyPropertyChanged;
        // any other id changes nothing and returns false.
        boolean variableSet = true;
        switch (variableId) {
            case 8 :
                setAvailablePoints((ObservableField<Integer>) variable);
                break;
            case 34 :
                setRedemptionItem((RedemptionItem) variable);
                break;
            case 32 :
                setRedeemPointType((ObservableField<String>) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setAvailablePoints(ObservableField<Integer> AvailablePoints) {
        // Registers a listener on this observable under local id 0, so a later set() on it marks
        // 0x1 again through onFieldChange.
        updateRegistration(0, AvailablePoints);
        this.mAvailablePoints = AvailablePoints;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public ObservableField<Integer> getAvailablePoints() {
        return mAvailablePoints;
    }
    public void setRedemptionItem(RedemptionItem RedemptionItem) {
        // The item is a plain object with no registration, so changes inside it show only when
        // this setter is called again or the binding is invalidated.
        this.mRedemptionItem = RedemptionItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public RedemptionItem getRedemptionItem() {
        return mRedemptionItem;
    }
    public void setRedeemPointType(ObservableField<String> RedeemPointType) {
        // Observed under local id 1; a later set() on it marks 0x2 again through onFieldChange.
        updateRegistration(1, RedeemPointType);
        this.mRedeemPointType = RedeemPointType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public ObservableField<String> getRedeemPointType() {
        return mRedeemPointType;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 for available points, 1 for point
        // type; any other id asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAvailablePoi((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeRedeemPointT((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvailablePoi(ObservableField<Integer> AvailablePoints, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports from set(); returning
        // true lets the base class schedule a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRedeemPointT(ObservableField<String> RedeemPointType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied into locals once, so the whole pass works on one consistent set of
        // values.
        android.databinding.ObservableField<java.lang.Integer> availablePoints = mAvailablePoints;
        java.lang.String redeemButtonText = null;
        java.lang.String redemptionItemImageUrl = null;
        java.lang.String redemptionItemDescription = null;
        java.lang.String redeemPointTypeGet = null;
        RedemptionItem redemptionItem = mRedemptionItem;
        android.databinding.ObservableField<java.lang.String> redeemPointType = mRedeemPointType;
        java.lang.String redemptionItemName = null;
        java.lang.String remainingPointsString = null;
        java.lang.String eligiblePointsString = null;
        java.lang.String availablePointsString = null;
        java.lang.Integer availablePointsGet = null;
        int methodLayoutVisibility = 0;
        java.lang.Integer redemptionItemEligiblePoints = null;
        int descriptionTextVisibility = 0;
        java.lang.Boolean redemptionItemGetRedeemMethod = null;
        java.lang.String redemptionUtilsRedeemPointType = null;

        // 0xf means any variable changed or a full invalidation; the three values are read once
        // here for all derived strings.
        if ((dirtyFlags & 0xfL) != 0) {
                if (availablePoints != null) {
                    // read availablePoints.get()
                    availablePointsGet = availablePoints.get();
                }
                if (redemptionItem != null) {
                    // read redemptionItem.eligiblePoints
                    redemptionItemEligiblePoints = redemptionItem.getEligiblePoints();
                }
                if (redeemPointType != null) {
                    // read redeemPointType.get()
                    redeemPointTypeGet = redeemPointType.get();
                }

                // 0xb is available points, point type or full invalidation; a null count becomes
                // the text "null", as String.valueOf takes it as an Object.
                if ((dirtyFlags & 0xbL) != 0) {
                        availablePointsString = java.lang.String.valueOf(availablePointsGet);
                }
                // 0xd is available points, item or full invalidation. Enough means both values
                // present and available at least the cost: 500 against 300 gives "Proceed to
                // redeem", while 100 against 300, or any null, gives "Not Enough Points :(".
                if ((dirtyFlags & 0xdL) != 0) {
                    // read availablePoints.get() >= redemptionItem.eligiblePoints ? "Proceed to redeem" : "Not Enough Points :("
                    boolean hasEnoughPoints = availablePointsGet != null && redemptionItemEligiblePoints != null
                            && availablePointsGet.intValue() >= redemptionItemEligiblePoints.intValue();
                    // The branch taken is noted only in the local flag copy: 0x20 for enough
                    // points, 0x10 otherwise.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(hasEnoughPoints) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                        redeemButtonText = ((hasEnoughPoints) ? ("Proceed to redeem") : ("Not Enough Points :("));
                }

                // 0xe is point type, item or full invalidation; a null eligible-points value
                // likewise becomes the text "null".
                if ((dirtyFlags & 0xeL) != 0) {
                        // read String.valueOf(redemptionItem.eligiblePoints)
                        eligiblePointsString = java.lang.String.valueOf(redemptionItemEligiblePoints);
                }
                // points left after redeeming this item
                if (availablePointsGet != null && redemptionItemEligiblePoints != null) {
                    // Computed under the 0xf guard and only when both numbers exist: 500 available
                    // and 300 eligible give "200", 100 and 300 give "-200"; otherwise it stays
                    // null.
                    remainingPointsString = java.lang.String.valueOf(java.lang.Integer.valueOf(availablePointsGet.intValue() - redemptionItemEligiblePoints.intValue()));
                }
            // 0xc is the item or full invalidation; a null item leaves image URL, description,
            // name and redeem method null.
            if ((dirtyFlags & 0xcL) != 0) {

                if (redemptionItem != null) {
                    // read redemptionItem.imageUrl
                    redemptionItemImageUrl = redemptionItem.getImageUrl();
                    // read redemptionItem.description
                    redemptionItemDescription = redemptionItem.getDescription();
                    // read redemptionItem.name
                    redemptionItemName = redemptionItem.getName();
                    // read redemptionItem.redeemMethod
                    redemptionItemGetRedeemMethod = redemptionItem.getRedeemMethod();
                }
                    if((dirtyFlags & 0xcL) != 0) {
                        // Only a non-null true redeem method takes the first branch; the choice is
                        // noted as 0x80 or 0x40 in the local copy.
                        if(redemptionItemGetRedeemMethod != null && redemptionItemGetRedeemMethod) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                    // read RedemptionUtils.getRedeemPointType(redemptionItem)
                    redemptionUtilsRedeemPointType = RedemptionUtils.getRedeemPointType(redemptionItem);

                    // read redemptionItem.description != null
                    boolean redemptionItemDescriptionJavaLangObjectNull = (redemptionItemDescription) != (null);
                    if((dirtyFlags & 0xcL) != 0) {
                        if(redemptionItemDescriptionJavaLangObjectNull) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                    // With a null redeem method the value stays 0, which equals View.VISIBLE, so
                    // the method row shows; true shows it and false hides it.
                    if (redemptionItemGetRedeemMethod != null) {
                        // read redemptionItem.redeemMethod ? View.VISIBLE : View.GONE
                        methodLayoutVisibility = ((redemptionItemGetRedeemMethod) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }

                        // read redemptionItem.description != null ? View.VISIBLE : View.GONE
                        descriptionTextVisibility = ((redemptionItemDescriptionJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Fonts depend on no variable, so they are set only on a full invalidation such as the
        // constructor's.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingUtils.setFont(this.isEp, this.isEp.getResources().getString(com.pelteza.rewards.R.string.font_normal));
            BindingUtils.setFont(this.redeemButton, this.redeemButton.getResources().getString(com.pelteza.rewards.R.string.font_title));
            BindingUtils.setFont(this.remark, this.remark.getResources().getString(com.pelteza.rewards.R.string.font_light));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // This label comes from the observable point type, while eligiblePointsText below uses
            // the label RedemptionUtils derives from the item itself.
            BindingUtils.displayPoints(this.eligiblePointsValueText, eligiblePointsString, redeemPointTypeGet);
        }
        // Guarded by any bit, matching the 0xf guard under which the remaining points were
        // computed.
        if ((dirtyFlags & 0xfL) != 0) {
            BindingUtils.displayPoints(this.remainingPointsText, remainingPointsString, redeemPointTypeGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.redeemButton, redeemButtonText);
        }
        // Everything here depends only on the item, so a change to available points or point type
        // alone skips this block.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingUtils.loadImage(this.imageView, redemptionItemImageUrl, (java.lang.Boolean) null, (java.lang.Boolean) null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, redemptionItemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, redemptionItemDescription);
            this.descriptionText.setVisibility(descriptionTextVisibility);
            // Passes the eligible points as an Integer rather than a string, together with the
            // item-derived label.
            BindingUtils.displayPoints(this.eligiblePointsText, redemptionItemEligiblePoints, redemptionUtilsRedeemPointType);
            this.methodLayout.setVisibility(methodLayoutVisibility);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            BindingUtils.displayPoints(this.availablePointsText, availablePointsString, redeemPointTypeGet);
        }
        // The stub's own pending bindings run last, after this layout's views are updated.
        stubBinding.executePendingBindings();
    }
    public static ActivityRedemptionItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRedemptionItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The layout id comes from com.pelteza.idc.R, while the view and string ids in this class
        // come from com.pelteza.rewards.R.
        return (ActivityRedemptionItemBinding)android.databinding.DataBindingUtil.<ActivityRedemptionItemBinding>inflate(inflater, com.pelteza.idc.R.layout.activity_redemption_item, root, attachToRoot, bindingComponent);
    }
    public static ActivityRedemptionItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRedemptionItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.pelteza.idc.R.layout.activity_redemption_item, null, false), bindingComponent);
    }
    public static ActivityRedemptionItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRedemptionItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this marker tag; any other view throws
        // before a binding is built.
        if (!"layout/activity_redemption_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRedemptionItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): availablePoints
        flag 1 (0x2L): redeemPointType
        flag 2 (0x4L): redemptionItem
        flag 3 (0x8L): null
        flag 4 (0x10L): availablePoints.get() >= redemptionItem.eligiblePoints ? "Proceed to redeem" : "Not Enough Points :("
        flag 5 (0x20L): availablePoints.get() >= redemptionItem.eligiblePoints ? "Proceed to redeem" : "Not Enough Points :("
        flag 6 (0x40L): redemptionItem.redeemMethod ? View.VISIBLE : View.GONE
        flag 7 (0x80L): redemptionItem.redeemMethod ? View.VISIBLE : View.GONE
        flag 8 (0x100L): redemptionItem.description != null ? View.VISIBLE : View.GONE
        flag 9 (0x200L): redemptionItem.description != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
