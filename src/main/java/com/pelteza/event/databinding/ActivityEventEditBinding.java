/*
 * Binds an event edit form to an `EventEditActivity`, whose methods supply the click listeners for
 * seven views: five fields, an invite button and a create button. `setView` marks the variable bit
 * and requests a rebind. `executeBindings` takes a snapshot of the flags, asks the activity for
 * each listener and installs them, installing null ones when no activity is set. No text or model
 * values are bound, and the five views found by id are only exposed as fields.
 */
package com.pelteza.event.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.pelteza.event.R;

public class ActivityEventEditBinding extends ViewDataBinding {

    /**
     * This layout includes no other layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These five `EditText` views are found by id alone; they keep their tags and receive no
        // listener here.
        sViewsWithIds.put(R.id.event_create_title, 8);
        sViewsWithIds.put(R.id.event_create_venue, 9);
        sViewsWithIds.put(R.id.event_create_cost, 10);
        sViewsWithIds.put(R.id.event_create_desc, 11);
        sViewsWithIds.put(R.id.event_create_itinerary, 12);
    }
    // views
    public final android.widget.EditText eventCreateCost;
    public final android.widget.EditText eventCreateDesc;
    public final android.widget.EditText eventCreateEndDate;
    public final android.widget.EditText eventCreateEndTime;
    public final android.support.v7.widget.AppCompatButton eventCreateInviteParticipant;
    public final android.widget.EditText eventCreateItinerary;
    public final android.widget.EditText eventCreateStartDate;
    public final android.widget.EditText eventCreateStartTime;
    public final android.widget.EditText eventCreateTitle;
    public final android.widget.EditText eventCreateType;
    public final android.widget.EditText eventCreateVenue;
    private final android.widget.LinearLayout rootLayout;
    /**
     * Index 7 of the mapped views; it is private, so it is reachable only through the listener set
     * in `executeBindings`.
     */
    private final android.widget.Button createButton;
    // variables
    private com.pelteza.event.EventEditActivity mView;
    /**
     * Bit 0x1 means the view variable changed and 0x2 a full invalidate; the field starts at -1
     * (all bits set) until the constructor's `invalidateAll` runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityEventEditBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Has 13 slots: indexes 0 to 7 are found by tag and 8 to 12 by the ids in `sViewsWithIds`.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.eventCreateCost = (android.widget.EditText) bindings[10];
        this.eventCreateDesc = (android.widget.EditText) bindings[11];
        this.eventCreateEndDate = (android.widget.EditText) bindings[3];
        this.eventCreateEndDate.setTag(null);
        this.eventCreateEndTime = (android.widget.EditText) bindings[4];
        this.eventCreateEndTime.setTag(null);
        this.eventCreateInviteParticipant = (android.support.v7.widget.AppCompatButton) bindings[6];
        this.eventCreateInviteParticipant.setTag(null);
        this.eventCreateItinerary = (android.widget.EditText) bindings[12];
        this.eventCreateStartDate = (android.widget.EditText) bindings[1];
        this.eventCreateStartDate.setTag(null);
        this.eventCreateStartTime = (android.widget.EditText) bindings[2];
        this.eventCreateStartTime.setTag(null);
        this.eventCreateTitle = (android.widget.EditText) bindings[8];
        this.eventCreateType = (android.widget.EditText) bindings[5];
        this.eventCreateType.setTag(null);
        this.eventCreateVenue = (android.widget.EditText) bindings[9];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Views found by tag have that tag cleared once mapped; the five found by id do not.
        this.rootLayout.setTag(null);
        this.createButton = (android.widget.Button) bindings[7];
        this.createButton.setTag(null);
        // Stores this binding on the root view, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-invalidate bit; 2 falls inside mask 0x3,
                // so listeners are installed on the next pass.
                mDirtyFlags = 2;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // Only id 41 (the activity) is accepted; any other id returns false and changes
            // nothing.
            case 41 :
                setView((com.pelteza.event.EventEditActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setView(com.pelteza.event.EventEditActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Marks the view bit, so the next pass fetches a fresh set of listeners from the new
        // activity.
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public com.pelteza.event.EventEditActivity getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so a `setView` during
            // binding schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewOnStartTimeClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewOnEventTypeClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewOnStartDateClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewOnInviteParticipantClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewOnEndTimeClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewOnEndDateClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewOnCreateButtonClickAndroidViewViewOnClickListener = null;
        com.pelteza.event.EventEditActivity view = mView;

        // Both a new activity and a full invalidate call every `on*Click` method again, so each
        // pass may install new listener objects. With a null activity every listener stays null.
        if ((dirtyFlags & 0x3L) != 0) {


                // read view.onStartTimeClick()
                viewOnStartTimeClickAndroidViewViewOnClickListener = (((view) != null) ? (view).onStartTimeClick() : null);
                // read view.onEventTypeClick()
                viewOnEventTypeClickAndroidViewViewOnClickListener = (((view) != null) ? (view).onEventTypeClick() : null);
                // read view.onStartDateClick()
                viewOnStartDateClickAndroidViewViewOnClickListener = (((view) != null) ? (view).onStartDateClick() : null);
                // read view.onInviteParticipantClick()
                viewOnInviteParticipantClickAndroidViewViewOnClickListener = (((view) != null) ? (view).onInviteParticipantClick() : null);
                // read view.onEndTimeClick()
                viewOnEndTimeClickAndroidViewViewOnClickListener = (((view) != null) ? (view).onEndTimeClick() : null);
                // read view.onEndDateClick()
                viewOnEndDateClickAndroidViewViewOnClickListener = (((view) != null) ? (view).onEndDateClick() : null);
                // read view.onCreateButtonClick()
                viewOnCreateButtonClickAndroidViewViewOnClickListener = (((view) != null) ? (view).onCreateButtonClick() : null);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null removes any listener installed earlier, so clearing the activity stops
            // these views from reaching it.
            this.eventCreateEndDate.setOnClickListener(viewOnEndDateClickAndroidViewViewOnClickListener);
            this.eventCreateEndTime.setOnClickListener(viewOnEndTimeClickAndroidViewViewOnClickListener);
            this.eventCreateInviteParticipant.setOnClickListener(viewOnInviteParticipantClickAndroidViewViewOnClickListener);
            this.eventCreateStartDate.setOnClickListener(viewOnStartDateClickAndroidViewViewOnClickListener);
            this.eventCreateStartTime.setOnClickListener(viewOnStartTimeClickAndroidViewViewOnClickListener);
            this.eventCreateType.setOnClickListener(viewOnEventTypeClickAndroidViewViewOnClickListener);
            this.createButton.setOnClickListener(viewOnCreateButtonClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Uses the default binding component.
     */
    public static ActivityEventEditBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEventEditBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates into `root`, attaching only if `attachToRoot` is true.
        return android.databinding.DataBindingUtil.<ActivityEventEditBinding>inflate(inflater, com.pelteza.idc.R.layout.activity_event_edit, root, attachToRoot, bindingComponent);
    }
    public static ActivityEventEditBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEventEditBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root.
        return bind(inflater.inflate(com.pelteza.idc.R.layout.activity_event_edit, null, false), bindingComponent);
    }
    public static ActivityEventEditBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEventEditBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root that carries this layout's tag; any other view throws a
        // `RuntimeException` naming the tag it found.
        if (!"layout/activity_event_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEventEditBinding(bindingComponent, view);
    }
}
