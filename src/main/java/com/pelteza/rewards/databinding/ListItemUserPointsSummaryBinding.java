/*
 * Fills one row of a points-summary list from a UserPoints model, showing eight point counts in
 * eight text views under a root LinearLayout. Callers get an instance through inflate or bind,
 * which check the root tag, then hand over the model with setUserPoints or setVariable. Pending
 * work is recorded in mDirtyFlags, which setters, invalidateAll and executeBindings share under
 * the instance lock: 0x1 marks a new model and 0x2 a full refresh. executeBindings takes and
 * clears the bits, reads all eight counts from the model and passes each to
 * BindingUtils.displayPoints.
 */
package com.pelteza.rewards.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelteza.idc.R;
import com.pelteza.utils.utils.BindingUtils;

public class ListItemUserPointsSummaryBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Root view plus eight text views, bindings[0] to bindings[8]. Per the getters read in
     * executeBindings, views 1 to 4 show normal-point values and views 5 to 8 show eligible-point
     * values.
     */
    private final android.widget.LinearLayout mboundView0;
    private final com.pelteza.utils.CustomView.FontTextView mboundView1;
    private final com.pelteza.utils.CustomView.FontTextView mboundView2;
    private final com.pelteza.utils.CustomView.FontTextView mboundView3;
    private final com.pelteza.utils.CustomView.FontTextView mboundView4;
    private final com.pelteza.utils.CustomView.FontTextView mboundView5;
    private final com.pelteza.utils.CustomView.FontTextView mboundView6;
    private final com.pelteza.utils.CustomView.FontTextView mboundView7;
    private final com.pelteza.utils.CustomView.FontTextView mboundView8;
    private io.swagger.client.model.UserPoints mUserPoints;

    /**
     * -1L sets all bits so the binding counts as pending from the start; the constructor's
     * invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ListItemUserPointsSummaryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero tracked observable fields, matching onFieldChange returning false.
        super(bindingComponent, root, 0);
        // 9 is the number of bound views, so bindings has indices 0 to 8; a view of another type
        // at any index makes its cast throw.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.pelteza.utils.CustomView.FontTextView) bindings[1];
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
        this.mboundView7 = (com.pelteza.utils.CustomView.FontTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.pelteza.utils.CustomView.FontTextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Schedules the first pass with the full-refresh bit so every view is written even while
        // no model is set.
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
            // Any remaining bit, 0x1 or 0x2, counts as pending; executeBindings resets the field
            // to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only id 39 is handled; other ids return false so the caller can tell the variable
            // was not set here.
            if (39 == variableId) {
                setUserPoints((io.swagger.client.model.UserPoints) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setUserPoints(io.swagger.client.model.UserPoints UserPoints) {
        // Null is accepted; the next pass then sends null counts to every view.
        this.mUserPoints = UserPoints;
        synchronized(this) {
            // OR keeps a pending 0x2, so a full refresh queued earlier is not dropped by a later
            // model change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        // Requests a pass rather than binding at once, so several setter calls made before it runs
        // are folded into one executeBindings.
        super.requestRebind();
    }
    public io.swagger.client.model.UserPoints getUserPoints() {
        return mUserPoints;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the reset happen together under the lock, so bits set by a concurrent
            // setUserPoints are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer outStandingEligibleP = null;
        java.lang.Integer usedNormalPointsUser = null;
        java.lang.Integer outStandingNormalPoi = null;
        java.lang.Integer elgiblePointsBalance = null;
        java.lang.Integer normalPointsBalanceU = null;
        java.lang.Integer usedEligiblePointsUs = null;
        java.lang.Integer accumulatedEligibleP = null;
        java.lang.Integer accumulatedNormalPoi = null;
        // Read once into a local so every getter below uses the same model even if setUserPoints
        // replaces the field meanwhile.
        io.swagger.client.model.UserPoints userPoints = mUserPoints;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all eight locals stay null and each view receives null.
                if (userPoints != null) {
                    // read userPoints.outStandingEligiblePoints
                    outStandingEligibleP = userPoints.getOutStandingEligiblePoints();
                    // read userPoints.usedNormalPoints
                    usedNormalPointsUser = userPoints.getUsedNormalPoints();
                    // read userPoints.outStandingNormalPoints
                    outStandingNormalPoi = userPoints.getOutStandingNormalPoints();
                    // read userPoints.elgiblePointsBalance
                    elgiblePointsBalance = userPoints.getElgiblePointsBalance();
                    // read userPoints.normalPointsBalance
                    normalPointsBalanceU = userPoints.getNormalPointsBalance();
                    // read userPoints.usedEligiblePoints
                    usedEligiblePointsUs = userPoints.getUsedEligiblePoints();
                    // read userPoints.accumulatedEligiblePoints
                    accumulatedEligibleP = userPoints.getAccumulatedEligiblePoints();
                    // read userPoints.accumulatedNormalPoints
                    accumulatedNormalPoi = userPoints.getAccumulatedNormalPoints();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The two balance views get a second argument of "NP" or "EP", while the used,
            // outstanding and accumulated views get null; for example, a normalPointsBalance of
            // 120 is passed as 120 with "NP".
            BindingUtils.displayPoints(this.mboundView1, normalPointsBalanceU, "NP");
            BindingUtils.displayPoints(this.mboundView2, usedNormalPointsUser, (java.lang.String) null);
            BindingUtils.displayPoints(this.mboundView3, outStandingNormalPoi, (java.lang.String) null);
            BindingUtils.displayPoints(this.mboundView4, accumulatedNormalPoi, (java.lang.String) null);
            BindingUtils.displayPoints(this.mboundView5, elgiblePointsBalance, "EP");
            BindingUtils.displayPoints(this.mboundView6, usedEligiblePointsUs, (java.lang.String) null);
            BindingUtils.displayPoints(this.mboundView7, outStandingEligibleP, (java.lang.String) null);
            BindingUtils.displayPoints(this.mboundView8, accumulatedEligibleP, (java.lang.String) null);
        }
    }

    public static ListItemUserPointsSummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemUserPointsSummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout by id and creates its binding; the cast narrows the
        // generic result to this type.
        return (ListItemUserPointsSummaryBinding)DataBindingUtil.<ListItemUserPointsSummaryBinding>inflate(inflater, R.layout.list_item_user_points_summary, root, attachToRoot, bindingComponent);
    }
    public static ListItemUserPointsSummaryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemUserPointsSummaryBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Builds the tree detached from any parent and passes the root to bind, which validates
        // its tag before constructing.
        return bind(inflater.inflate(R.layout.list_item_user_points_summary, null, false), bindingComponent);
    }
    public static ListItemUserPointsSummaryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemUserPointsSummaryBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/list_item_user_points_summary_0"; any other tag,
        // including null, raises RuntimeException naming the tag found.
        if (!"layout/list_item_user_points_summary_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemUserPointsSummaryBinding(bindingComponent, view);
    }
}
