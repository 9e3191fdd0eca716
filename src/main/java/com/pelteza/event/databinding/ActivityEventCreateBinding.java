/*
 * Binds an event-creation form to an `Event` model and a `BindingPresenter`. The constructor maps
 * 15 views out of the inflated layout and builds four click listeners. It then invalidates
 * everything, so the first rebind fills the whole form. The setters mark bits in `mDirtyFlags` and
 * request a rebind. `executeBindings` takes a snapshot of the flags and clears them under the
 * lock. It then copies `Event` fields into the text views when the event changed, and applies
 * fonts and click listeners only after a full invalidate. Clicks on the four date and time fields
 * pass through `_internalCallbackOnClick` to the presenter's date or time picker, and the included
 * stub binding is invalidated and executed along with this one.
 */
package com.pelteza.event.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;

import com.pelteza.event.R;

public class ActivityEventCreateBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Has 15 slots; the view at index 1 (the `RelativeLayout`) includes the `stub` layout, whose
     * binding lands at index 13.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * The `event_type` view is found only by its id and lands at index 14, which is why
     * `eventType` is not mapped by tag and never has its tag cleared.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, new String[]{"stub"}, new int[]{13}, new int[]{R.layout.stub});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event_type, 14);
    }

    
    // views
    public final android.widget.EditText description;
    public final android.widget.EditText endDate;
    public final android.widget.EditText endTime;
    public final android.widget.Spinner eventType;
    public final android.widget.ImageView image;
    public final android.widget.EditText itinerary;
    /**
     * Index 0 of the mapped views, the layout root.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Binding of the included `stub` layout; its invalidation, pending state and execution are all
     * driven from this class.
     */
    private final com.pelteza.utils.databinding.StubBinding mboundView13;
    public final android.widget.EditText startDate;
    public final android.widget.EditText startTime;
    public final android.support.v7.widget.SwitchCompat status;
    public final android.widget.EditText title;
    public final android.widget.EditText totalCost;
    public final android.widget.EditText venue;
    // variables
    private io.swagger.client31.model.Event mEvent;
    /**
     * Read only when a click arrives, not during binding, so a presenter set after the listeners
     * are wired still receives clicks.
     */
    private com.pelteza.utils.utils.BindingPresenter mPresenter;
    // listeners
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback13;
    /**
     * Bit 0x1 means the event changed, 0x2 the presenter changed, and 0x4 a full invalidate; 0x8
     * and 0x10 are used only inside `executeBindings`. The field starts at -1 (all bits set) until
     * the constructor's `invalidateAll` sets it to 4.
     */
    private long mDirtyFlags = -1L;
    
    public ActivityEventCreateBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree under `root` and fills a 15-slot array, placing views by their
        // binding tag, by the ids in `sViewsWithIds`, and by the include rule.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.description = (android.widget.EditText) bindings[11];
        // Each view found through its tag has that tag cleared once mapped; `eventType` (found by
        // id) and `mboundView13` (a binding, not a view) skip this.
        this.description.setTag(null);
        this.endDate = (android.widget.EditText) bindings[7];
        this.endDate.setTag(null);
        this.endTime = (android.widget.EditText) bindings[8];
        this.endTime.setTag(null);
        this.eventType = (android.widget.Spinner) bindings[14];
        this.image = (android.widget.ImageView) bindings[3];
        this.image.setTag(null);
        this.itinerary = (android.widget.EditText) bindings[12];
        this.itinerary.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (com.pelteza.utils.databinding.StubBinding) bindings[13];
        this.startDate = (android.widget.EditText) bindings[5];
        this.startDate.setTag(null);
        this.startTime = (android.widget.EditText) bindings[6];
        this.startTime.setTag(null);
        this.status = (android.support.v7.widget.SwitchCompat) bindings[4];
        this.status.setTag(null);
        this.title = (android.widget.EditText) bindings[2];
        this.title.setTag(null);
        this.totalCost = (android.widget.EditText) bindings[10];
        this.totalCost.setTag(null);
        this.venue = (android.widget.EditText) bindings[9];
        this.venue.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback14 = new OnClickListener(this, 4);
        // Each listener carries a source id that `_internalCallbackOnClick` switches on: 1 start
        // date, 2 start time, 3 end date, 4 end time. The field names do not follow these ids, for
        // example `mCallback11` has id 1.
        mCallback12 = new OnClickListener(this, 2);
        mCallback11 = new OnClickListener(this, 1);
        mCallback13 = new OnClickListener(this, 3);
        // Sets the full-invalidate bit, so the first `executeBindings` binds text, fonts and
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by 4. Because 4
                // is also inside mask 0x5, the text block runs as well as the font and listener
                // block.
                mDirtyFlags = 4;
        }
        // Invalidates the included stub too, so it rebinds in the same pass.
        mboundView13.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; otherwise the answer falls through to the stub's own
            // pending state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 13 selects the event and 28 the presenter; any other id returns false and changes
        // nothing.
        switch(variableId) {
            case 13 :
                setEvent((io.swagger.client31.model.Event) variable);
                break;
            case 28 :
                setPresenter((com.pelteza.utils.utils.BindingPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setEvent(io.swagger.client31.model.Event Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Marks only the event bit; the next `executeBindings` rereads every event field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public io.swagger.client31.model.Event getEvent() {
        return mEvent;
    }
    public void setPresenter(com.pelteza.utils.utils.BindingPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No block in `executeBindings` tests bit 0x2 on its own, so a new presenter causes a
            // rebind pass but no view changes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public com.pelteza.utils.utils.BindingPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and resets them under the lock, so a setter called
            // while binding runs sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double eventTotalCost = null;
        java.lang.String eventEndTime = null;
        java.lang.String eventItinerary = null;
        java.lang.String eventTitle = null;
        java.lang.String eventValuesFormattedString = null;
        java.lang.String eventVenue = null;
        io.swagger.client31.model.Event event = mEvent;
        java.lang.String eventEndDate = null;
        java.lang.String eventStartTime = null;
        java.lang.String eventStartTime1 = null;
        java.lang.String eventEndTime1 = null;
        java.lang.String eventBannerUrl = null;
        java.lang.String eventStartDate = null;
        java.lang.String eventDescription = null;
        java.lang.String stringValueOfEventTotalCost = null;
        boolean eventValuesFormattedStringBoolean0 = false;

        // Runs when the event changed (0x1) or after a full invalidate (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null event every read stays null; the `DateUtils` calls below then
                // receive null and the text views are set from whatever they return.
                if (event != null) {
                    // read event.totalCost
                    eventTotalCost = event.getTotalCost();
                    // read event.endTime
                    eventEndTime1 = event.getEndTime();
                    // read event.itinerary
                    eventItinerary = event.getItinerary();
                    // read event.title
                    eventTitle = event.getTitle();
                    // read event.venue
                    eventVenue = event.getVenue();
                    // read event.startTime
                    eventStartTime1 = event.getStartTime();
                    // read event.bannerUrl
                    eventBannerUrl = event.getBannerUrl();
                    // read event.description
                    eventDescription = event.getDescription();
                }

                // read DateUtils.getTime(event.endTime)
                eventEndTime = com.pelteza.utils.utils.DateUtils.getTime(eventEndTime1);
                // read DateUtils.getDayDate(event.endTime)
                eventEndDate = com.pelteza.utils.utils.DateUtils.getDayDate(eventEndTime1);
                // read DateUtils.getDayDate(event.startTime)
                eventStartDate = com.pelteza.utils.utils.DateUtils.getDayDate(eventStartTime1);
                // read DateUtils.getTime(event.startTime)
                eventStartTime = com.pelteza.utils.utils.DateUtils.getTime(eventStartTime1);
        }
        // Chooses the cost branch with the local bits: non-null sets 0x10 and null sets 0x8. For
        // example, a cost of 12.5 gives "12.5", and a null cost gives "".
        if ((dirtyFlags & 0x5L) != 0) {
                // read event.totalCost != null
                eventValuesFormattedStringBoolean0 = eventTotalCost != null;
                if(eventValuesFormattedStringBoolean0) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
        }
        // Converts only when the cost is non-null, because `String.valueOf` on a null object
        // yields the text "null".
        if ((dirtyFlags & 0x10L) != 0) {

                    // read String.valueOf(event.totalCost)
                    stringValueOfEventTotalCost = String.valueOf(eventTotalCost);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                    // read event.totalCost != null ? String.valueOf(event.totalCost) : ""
                    eventValuesFormattedString = eventValuesFormattedStringBoolean0 ? stringValueOfEventTotalCost : "";
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Only the `Event` fields are written into the form here; edits typed into these views
            // are not read back into the event by this class.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.description, eventDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.endDate, eventEndDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.endTime, eventEndTime);
            com.pelteza.utils.utils.BindingUtils.loadImage(this.image, eventBannerUrl, true, (java.lang.Boolean) null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itinerary, eventItinerary);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.startDate, eventStartDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.startTime, eventStartTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, eventTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalCost, eventValuesFormattedString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.venue, eventVenue);
        }
        // Fonts and listeners depend on no variable, so they are applied only after a full
        // invalidate, not on every event change.
        if ((dirtyFlags & 0x4L) != 0) {

            com.pelteza.utils.utils.BindingUtils.setFont(this.description, this.description.getResources().getString(R.string.font_normal));
            // End date uses id 3 (date picker) and end time uses id 4 (time picker); the start
            // fields below use ids 1 and 2.
            this.endDate.setOnClickListener(mCallback13);
            com.pelteza.utils.utils.BindingUtils.setFont(this.endDate, this.endDate.getResources().getString(R.string.font_normal));
            this.endTime.setOnClickListener(mCallback14);
            com.pelteza.utils.utils.BindingUtils.setFont(this.endTime, this.endTime.getResources().getString(R.string.font_normal));
            com.pelteza.utils.utils.BindingUtils.setFont(this.itinerary, this.itinerary.getResources().getString(R.string.font_normal));
            this.startDate.setOnClickListener(mCallback11);
            com.pelteza.utils.utils.BindingUtils.setFont(this.startDate, this.startDate.getResources().getString(R.string.font_normal));
            this.startTime.setOnClickListener(mCallback12);
            com.pelteza.utils.utils.BindingUtils.setFont(this.startTime, this.startTime.getResources().getString(R.string.font_normal));
            com.pelteza.utils.utils.BindingUtils.setFont(this.status, this.status.getResources().getString(R.string.font_normal));
            com.pelteza.utils.utils.BindingUtils.setFont(this.title, this.title.getResources().getString(R.string.font_normal));
            com.pelteza.utils.utils.BindingUtils.setFont(this.totalCost, this.totalCost.getResources().getString(R.string.font_normal));
            com.pelteza.utils.utils.BindingUtils.setFont(this.venue, this.venue.getResources().getString(R.string.font_normal));
        }
        // The stub binds after this layout on every pass, even when no bit here was set.
        mboundView13.executePendingBindings();
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Ids 1 and 3 both call `datePicker`, and 2 and 4 both call `timePicker`; only the clicked
        // view passed in tells the start field from the end field.
        switch(sourceId) {
            case 1: {
                // start date
                com.pelteza.utils.utils.BindingPresenter presenter = mPresenter;
                // If no presenter is set, the click is ignored.
                if (presenter != null) {
                    presenter.datePicker(callbackArg_0);
                }
                break;
            }
            case 2: {
                // start time
                com.pelteza.utils.utils.BindingPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.timePicker(callbackArg_0);
                }
                break;
            }
            case 3: {
                // end date
                com.pelteza.utils.utils.BindingPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.datePicker(callbackArg_0);
                }
                break;
            }
            case 4: {
                // end time
                com.pelteza.utils.utils.BindingPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.timePicker(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Uses the default binding component.
     */
    public static ActivityEventCreateBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEventCreateBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates into `root` and attaches only if `attachToRoot` is true, returning the binding
        // for the new layout.
        return android.databinding.DataBindingUtil.<ActivityEventCreateBinding>inflate(inflater, com.pelteza.idc.R.layout.activity_event_create, root, attachToRoot, bindingComponent);
    }
    public static ActivityEventCreateBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEventCreateBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root.
        return bind(inflater.inflate(com.pelteza.idc.R.layout.activity_event_create, null, false), bindingComponent);
    }
    public static ActivityEventCreateBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEventCreateBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root that carries this layout's tag; any other view, including one with
        // no tag, throws a `RuntimeException` naming the tag it found.
        if (!"layout/activity_event_create_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEventCreateBinding(bindingComponent, view);
    }
}
