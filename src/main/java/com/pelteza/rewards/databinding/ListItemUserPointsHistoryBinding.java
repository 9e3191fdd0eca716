/*
 * Fills one row of a points-history list from a UserPointsHistory model. The static inflate and
 * bind methods create the row and check its root tag, the constructor maps the seven views, and
 * setUserPointsHistory stores the model and asks for a rebind. Pending work is kept as bits in
 * mDirtyFlags, which is shared under the instance lock: bit 0x1 marks a new model and bit 0x2 a
 * full refresh. executeBindings takes and clears those bits, reads the model's fields and pushes
 * them into the views, using BindingUtils for the date, image and points.
 */
package com.pelteza.rewards.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelteza.idc.R;
import com.pelteza.utils.utils.BindingUtils;

public class ListItemUserPointsHistoryBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Row root and its six child views are taken from bindings[0] to bindings[6] in the
     * constructor and written only by executeBindings.
     */
    private final android.widget.LinearLayout mboundView0;
    private final com.pelteza.utils.CustomView.FontTextView mboundView1;
    private final com.pelteza.utils.CustomView.FontTextView mboundView2;
    private final android.widget.ImageView mboundView3;
    private final com.pelteza.utils.CustomView.FontTextView mboundView4;
    private final com.pelteza.utils.CustomView.FontTextView mboundView5;
    private final com.pelteza.utils.CustomView.FontTextView mboundView6;
    private io.swagger.client.model.UserPointsHistory mUserPointsHistory;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ListItemUserPointsHistoryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The third argument 0 means no observable fields are tracked, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0);
        // Walks the inflated tree and returns the 7 bound views indexed 0 to 6; a cast below
        // throws ClassCastException if the layout holds a different view type at that index.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's marker tag is cleared once it has been mapped; setRootTag then attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.pelteza.utils.CustomView.FontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.pelteza.utils.CustomView.FontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.pelteza.utils.CustomView.FontTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.pelteza.utils.CustomView.FontTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.pelteza.utils.CustomView.FontTextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings fills every view even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, since a full refresh covers any bits already
                // pending.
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

    /**
     * Id 40 is the only variable this binding accepts; any other id returns false and leaves the
     * binding unchanged, while a value of the wrong type throws ClassCastException from the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (40 == variableId) {
                setUserPointsHistory((io.swagger.client.model.UserPointsHistory) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Only the dirty bit is guarded by the lock, not the field write. Passing null is allowed and
     * makes the next pass push null values into every view.
     */
    public void setUserPointsHistory(io.swagger.client.model.UserPointsHistory UserPointsHistory) {
        this.mUserPointsHistory = UserPointsHistory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered for property 40 before the rebind is requested.
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public io.swagger.client.model.UserPointsHistory getUserPointsHistory() {
        return mUserPointsHistory;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits in one locked step means a setter running during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String transactionTypeUserP = null;
        java.lang.Boolean isCreditUserPointsHi = null;
        java.lang.String pointsTypeUserPoints = null;
        java.lang.String imageUrlUserPointsHi = null;
        java.lang.String itemNameUserPointsHi = null;
        java.lang.String createdDateUserPoint = null;
        java.lang.Integer pointsUserPointsHist = null;
        java.lang.String isCreditUserPointsHi2 = null;
        io.swagger.client.model.UserPointsHistory userPointsHistory = mUserPointsHistory;

        // Mask 0x3 runs the work when either a new model (0x1) or a full refresh (0x2) is pending.
        if ((dirtyFlags & 0x3L) != 0) {



                if (userPointsHistory != null) {
                    // read userPointsHistory.transactionType
                    transactionTypeUserP = userPointsHistory.getTransactionType();
                    // read userPointsHistory.isCredit
                    isCreditUserPointsHi = userPointsHistory.getIsCredit();
                    // read userPointsHistory.pointsType
                    pointsTypeUserPoints = userPointsHistory.getPointsType();
                    // read userPointsHistory.imageUrl
                    imageUrlUserPointsHi = userPointsHistory.getImageUrl();
                    // read userPointsHistory.itemName
                    itemNameUserPointsHi = userPointsHistory.getItemName();
                    // read userPointsHistory.createdDate
                    createdDateUserPoint = userPointsHistory.getCreatedDate();
                    // read userPointsHistory.points
                    pointsUserPointsHist = userPointsHistory.getPoints();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(isCreditUserPointsHi != null && isCreditUserPointsHi) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                    // read isCredit ? "Credit" : "Debit"
                    if (isCreditUserPointsHi != null) {
                        // For example isCredit true gives "Credit" and false gives "Debit"; a null
                        // isCredit or a null model leaves the text null.
                        isCreditUserPointsHi2 = ((isCreditUserPointsHi) ? ("Credit") : ("Debit"));
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each view is written from the values read above; with a null model every call
            // receives null values.
            BindingUtils.setTimeago(this.mboundView1, createdDateUserPoint);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, transactionTypeUserP);
            // The two trailing arguments to loadImage are passed as null Booleans.
            BindingUtils.loadImage(this.mboundView3, imageUrlUserPointsHi, (Boolean) null, (Boolean) null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemNameUserPointsHi);
            // The points count and its points type are handed to displayPoints together for view
            // 5.
            BindingUtils.displayPoints(this.mboundView5, pointsUserPointsHist, pointsTypeUserPoints);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, isCreditUserPointsHi2);
        }
    }

    /**
     * Uses the default binding component; the four-argument overload lets callers supply their
     * own.
     */
    public static ListItemUserPointsHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemUserPointsHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ListItemUserPointsHistoryBinding)DataBindingUtil.<ListItemUserPointsHistoryBinding>inflate(inflater, R.layout.list_item_user_points_history, root, attachToRoot, bindingComponent);
    }
    public static ListItemUserPointsHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemUserPointsHistoryBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind so the root tag
        // check still applies.
        return bind(inflater.inflate(R.layout.list_item_user_points_history, null, false), bindingComponent);
    }
    public static ListItemUserPointsHistoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemUserPointsHistoryBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's marker, for example a root inflated from
        // another layout or an untagged view, by throwing RuntimeException with the tag found.
        if (!"layout/list_item_user_points_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemUserPointsHistoryBinding(bindingComponent, view);
    }
}
