/*
 * Binds the event-detail layout to three inputs: an observable Event, an observable list of
 * participants who are going, and a click presenter. The setters register the observables, so
 * onFieldChange marks bits in a shared dirty-flag word. requestRebind later runs executeBindings,
 * which snapshots and clears that word and recomputes only the view properties whose inputs
 * changed. Event data drives the banner, texts, counts, QR image, status button drawable and
 * attendance button, while the list drives five avatar images and an overflow label. Taps on the
 * QR image and avatars reach _internalCallbackOnClick through numbered callbacks, and the included
 * stub layout is invalidated and flushed together with this binding.
 */
package com.pelteza.event.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pelteza.event.R;
import com.pelteza.utils.CustomView.FontTextView;
import com.pelteza.utils.databinding.StubBinding;
import com.pelteza.utils.utils.BindingPresenter;
import com.pelteza.utils.utils.BindingUtils;
import com.pelteza.utils.utils.ValidationUtils;

import io.swagger.client.model.Event;
import io.swagger.client.model.ParticipantInfo;

/**
 * Implements OnClickListener.Listener, so each generated OnClickListener built with a numeric id
 * forwards its taps to _internalCallbackOnClick, where that id selects the action.
 */
public class ActivityEventDetailBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Describes the single included layout (the stub placed in slot 24), so that mapBindings can
     * create its nested binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no bindings but are still referenced (app bar, collapsing
     * toolbar, toolbar) to slots 25 to 27 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    public final AppBarLayout appBarLayout;
    private ObservableField<Event> mEvent;
    private ObservableArrayList<ParticipantInfo> mGoingList;
    private final RelativeLayout mboundView0;
    private final ImageView mboundView1;
    private final ImageView mboundView10;
    private final ImageView mboundView11;
    private final ImageView mboundView12;
    private final ImageView mboundView13;
    private final FontTextView mboundView14;
    private final FontTextView mboundView15;
    private final FontTextView mboundView16;
    private final FontTextView mboundView17;
    private final FontTextView mboundView18;
    private final FontTextView mboundView19;
    private final FontTextView mboundView2;
    private final FontTextView mboundView20;
    private final FontTextView mboundView21;
    private final FloatingActionButton mboundView22;
    private final Button mboundView23;
    private final FontTextView mboundView3;
    private final FontTextView mboundView4;
    private final FontTextView mboundView5;
    private final FontTextView mboundView6;
    private final FontTextView mboundView7;
    private final ImageView mboundView8;
    private final ImageView mboundView9;
    /**
     * Read only when a tap arrives, so replacing it takes effect on the next tap without any view
     * update.
     */
    private BindingPresenter mPresenter;
    public final Toolbar toolbar;
    public final CollapsingToolbarLayout toolbarLayout;
    /**
     * Six listeners created in the constructor with ids 1 to 6; the id passed to OnClickListener,
     * not the field's suffix, decides which action runs.
     */
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback11;
    /**
     * Binding of the included stub layout; it is invalidated, flushed and checked for pending work
     * together with this binding.
     */
    private final StubBinding mboundView01;
    /**
     * Bit set of pending work. The low bits mark changed inputs; the higher bits are set only on
     * the local copy inside executeBindings to record which branch of a test was taken. Access is
     * guarded by synchronizing on this.
     */
    private long mDirtyFlags;

    public ActivityEventDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 tells the base class how many observables this binding listens to, matching local
        // field ids 0 (event) and 1 (going list).
        super(bindingComponent, root, 2);
        // Everything starts dirty; invalidateAll at the end of the constructor then narrows this
        // to the initial-binding bit.
        this.mDirtyFlags = -1;
        // Walks the inflated tree once and fills 28 slots: tagged views in 0 to 23, the included
        // stub binding in 24, and the id-mapped views from sViewsWithIds in 25 to 27.
        Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[25];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Bound views carry a layout tag that is only needed to locate them during mapBindings; it
        // is cleared once the view has been found.
        this.mboundView0.setTag(null);
        this.mboundView01 = (StubBinding) bindings[24];
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (FontTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (FontTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (FontTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (FontTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (FontTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (FontTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (FontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (FontTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (FontTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (FloatingActionButton) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (Button) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (FontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (FontTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (FontTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (FontTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (FontTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.toolbar = (Toolbar) bindings[27];
        this.toolbarLayout = (CollapsingToolbarLayout) bindings[26];
        // Stores this binding on the root view, so later lookups from the root return it.
        setRootTag(root);
        // Ids come back as sourceId: 1 is the QR image, and 2 to 6 are the avatars for going-list
        // positions 0 to 4.
        this.mCallback11 = new OnClickListener(this, 2);
        this.mCallback10 = new OnClickListener(this, 1);
        this.mCallback13 = new OnClickListener(this, 4);
        this.mCallback12 = new OnClickListener(this, 3);
        this.mCallback15 = new OnClickListener(this, 6);
        this.mCallback14 = new OnClickListener(this, 5);
        // Sets the initial-binding bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Routes a change from a registered observable to its handler by the local field id given to
     * updateRegistration: 0 is the event holder and 1 is the going list. Returning true asks the
     * base class to rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEvent((ObservableField) object, fieldId);
            case 1:
                return onChangeGoingList((ObservableArrayList) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeEvent(ObservableField<Event> event, int fieldId) {
        // ObservableField.set reports field id 0; any other property id is ignored and causes no
        // rebind.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 1 feeds the event-driven blocks of executeBindings, which test mask 9.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeGoingList(ObservableArrayList<ParticipantInfo> goingList, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 2 feeds the list-driven blocks, which test mask 10, so avatars and
                    // overflow are recomputed after the list changes.
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    // Dirty flag bits: 1 = event, 2 = goingList, 4 = presenter, 8 = initial binding.
    @Override
    protected void executeBindings() {
        // Each mask combines an input bit with the initial bit 8: 9 means event or first pass, and
        // 10 means going list or first pass. The first pass after invalidateAll therefore computes
        // everything. Locals start as null, 0 or false and keep those values when their source is
        // null.
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during the pass sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Drawable drawableBusy = null;
        String imageUrl3 = null;
        ObservableField<Event> event = this.mEvent;
        String title = null;
        int overFlowVisibility = 0;
        boolean isOrganizerNotNull = false;
        boolean statusNotGoing = false;
        Boolean qrScanAvailable = null;
        String imageUrl2 = null;
        ObservableArrayList<ParticipantInfo> goingList = this.mGoingList;
        String organizer = null;
        String startDate = null;
        boolean goingListGreaterThanNumber = false;
        String attendText = null;
        BindingPresenter presenter = this.mPresenter;
        ParticipantInfo participant0 = null;
        boolean attendedNotNull = false;
        String overFlow = null;
        Boolean attended = null;
        String imageUrl4 = null;
        Integer goingCount = null;
        int itineraryVisibility = 0;
        String status = null;
        boolean notDecidedIsNull = false;
        Event itemValue = null;
        String venue = null;
        Integer notGoingCount = null;
        String notGoingText = null;
        ParticipantInfo participant2 = null;
        String qrImage = null;
        String type = null;
        Drawable drawableGoing = null;
        String goingText = null;
        String itinerary = null;
        String overFlowText = null;
        ParticipantInfo participant1 = null;
        boolean goingIsNull = false;
        String description = null;
        String imageUrl1 = null;
        int goingListSize = 0;
        boolean notGoingIsNull = false;
        Boolean isOrganizer = null;
        String notDecidedText = null;
        ParticipantInfo participant4 = null;
        int qrVisibility = 0;
        int attendButtonVisibility = 0;
        String endDate = null;
        boolean statusGoing = false;
        Integer notDecidedCount = null;
        Boolean qrScanEnabled = null;
        int venueVisibility = 0;
        Boolean attendedValue = null;
        boolean showAttendButton = false;
        String imageUrl0 = null;
        ParticipantInfo participant3 = null;
        String bannerUrl = null;
        // Event-derived values. With a null holder or a null Event, every field stays null and the
        // counts later display as 0.
        if ((dirtyFlags & 9) != 0) {
            if (event != null) {
                itemValue = event.get();
            }
            if (itemValue != null) {
                title = itemValue.getTitle();
                organizer = itemValue.getOrganizerName();
                startDate = itemValue.getStartTime();
                attended = itemValue.getAttended();
                goingCount = itemValue.getGoing();
                status = itemValue.getStatus();
                venue = itemValue.getVenue();
                notGoingCount = itemValue.getNotGoing();
                qrImage = itemValue.getQrCodeUrl();
                type = itemValue.getType();
                itinerary = itemValue.getItinerary();
                description = itemValue.getDescription();
                isOrganizer = itemValue.getIsOrganizer();
                endDate = itemValue.getEndTime();
                notDecidedCount = itemValue.getNotDecided();
                bannerUrl = itemValue.getBannerUrl();
            }
            // Nullness is captured once, so later blocks can unbox with a default instead of
            // reading the Event again.
            attendedNotNull = attended != null;
            goingIsNull = goingCount == null;
            boolean venueIsNull = ValidationUtils.isNull(venue);
            notGoingIsNull = notGoingCount == null;
            boolean itineraryIsNull = ValidationUtils.isNull(itinerary);
            isOrganizerNotNull = isOrganizer != null;
            notDecidedIsNull = notDecidedCount == null;
            // From here on, bits are branch markers on the local copy only; they record a test's
            // outcome so later blocks know which lazily fetched values they need.
            if ((dirtyFlags & 0x400000009L) != 0) {
                if (attendedNotNull) {
                    // Marker 0x200000000 (attended is non-null) later allows attended to be read
                    // again.
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            if ((dirtyFlags & 9) != 0) {
                if (goingIsNull) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 9) != 0) {
                if (notGoingIsNull) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 9) != 0) {
                if (isOrganizerNotNull) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 9) != 0) {
                if (notDecidedIsNull) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            // The comparison ignores case, so "going" and "GOING" both count; a null status is
            // treated as not going.
            if (status != null) {
                statusGoing = status.equalsIgnoreCase("Going");
            }
            if ((dirtyFlags & 9) != 0) {
                if (statusGoing) {
                    // Marker 0x200 makes a later block read the QR-scan flag. Marker 0x10000, on
                    // the not-going side, makes the busy-drawable block run.
                    dirtyFlags = dirtyFlags | 0x200L | 0x20000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100L | 0x10000L;
                }
            }
            boolean venueNotNull = !venueIsNull;
            boolean itineraryNotNull = !itineraryIsNull;
            if ((dirtyFlags & 9) != 0) {
                if (venueNotNull) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 9) != 0) {
                if (itineraryNotNull) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // 0 and 8 are View.VISIBLE and View.GONE. Gone views take no space, so an absent venue
            // or itinerary collapses both views bound to it.
            venueVisibility = venueNotNull ? 0 : 8;
            itineraryVisibility = itineraryNotNull ? 0 : 8;
        }
        // List-derived values: positions 0 to 4 feed the five avatar images. getFromList yields
        // null for positions past the end, so a list of 2 leaves avatars 2 to 4 with a null URL.
        if ((dirtyFlags & 10) != 0) {
            if (goingList != null) {
                participant0 = getFromList(goingList, 0);
                participant2 = getFromList(goingList, 2);
                participant1 = getFromList(goingList, 1);
                goingListSize = goingList.size();
                participant4 = getFromList(goingList, 4);
                participant3 = getFromList(goingList, 3);
            }
            if (participant0 != null) {
                imageUrl0 = participant0.getImageUrl();
            }
            if (participant2 != null) {
                imageUrl2 = participant2.getImageUrl();
            }
            if (participant1 != null) {
                imageUrl1 = participant1.getImageUrl();
            }
            // The overflow label appears only above six entries: 7 entries give overFlowVisibility
            // 0, and 6 entries give 8.
            goingListGreaterThanNumber = goingListSize > 6;
            if ((dirtyFlags & 10) != 0) {
                if (goingListGreaterThanNumber) {
                    // Marker 0x80000 means the "+N" text must be built below.
                    dirtyFlags = dirtyFlags | 0x80L | 0x80000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40L | 0x40000L;
                }
            }
            if (participant4 != null) {
                imageUrl4 = participant4.getImageUrl();
            }
            if (participant3 != null) {
                imageUrl3 = participant3.getImageUrl();
            }
            overFlowVisibility = goingListGreaterThanNumber ? 0 : 8;
        }
        // Runs only when an earlier branch needs these values: attended when it is non-null, and
        // the QR-scan flag when status is Going.
        if ((dirtyFlags & 0x200000200L) != 0) {
            if (event != null) {
                itemValue = event.get();
            }
            if ((dirtyFlags & 0x200000000L) != 0 && itemValue != null) {
                attended = itemValue.getAttended();
            }
            if ((dirtyFlags & 0x200L) != 0 && itemValue != null) {
                qrScanEnabled = itemValue.getQRScanEnabled();
            }
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            // Count of participants beyond the ones shown as avatars
            int remaining = goingListSize - 5;
            // For example, 9 going entries give remaining 4 and the text "+4"; 7 entries give
            // "+2".
            overFlow = new StringBuilder().append("+").append(remaining).toString();
        }
        // Reached only when status is not Going, so the busy or default drawable is looked up only
        // when it will actually be shown.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (status != null) {
                statusNotGoing = status.equalsIgnoreCase("NotGoing");
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                if (statusNotGoing) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // "NotGoing", in any case, selects the busy icon; any other status that is not Going,
            // including null, selects the plain event icon.
            if (statusNotGoing) {
                drawableBusy = DynamicUtil.getDrawableFromResource(mboundView22, R.drawable.fab_event_busy);
            } else {
                drawableBusy = DynamicUtil.getDrawableFromResource(mboundView22, R.drawable.fab_event);
            }
        }
        // Null counts display as "0". For example, going 12, notGoing null and notDecided 3 give
        // the texts "12", "0" and "3".
        if ((dirtyFlags & 9) != 0) {
            int notGoingValue = notGoingIsNull ? 0 : notGoingCount;
            Boolean organizerValue = isOrganizerNotNull ? isOrganizer.booleanValue() : false;
            int notDecidedValue = notDecidedIsNull ? 0 : notDecidedCount;
            int goingValue = goingIsNull ? 0 : goingCount;
            if ((dirtyFlags & 9) != 0) {
                if (organizerValue) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            notGoingText = String.valueOf(notGoingValue);
            notDecidedText = String.valueOf(notDecidedValue);
            goingText = String.valueOf(goingValue);
            // The QR image is visible only for organizers; a null isOrganizer counts as false and
            // hides it.
            if (organizerValue != null) {
                qrVisibility = organizerValue ? 0 : 8;
            }
        }
        if ((dirtyFlags & 9) != 0) {
            // The event's QR-scan flag counts only when status is Going; otherwise scanning is
            // treated as unavailable whatever the event's setting.
            qrScanAvailable = statusGoing ? qrScanEnabled.booleanValue() : false;
            if (statusGoing) {
                // Going shows the available icon; otherwise the drawable computed in the not-Going
                // block is reused.
                drawableGoing = DynamicUtil.getDrawableFromResource(mboundView22, R.drawable.fab_event_available);
            } else {
                drawableGoing = drawableBusy;
            }
            attendedValue = attendedNotNull ? attended.booleanValue() : false;
            if ((dirtyFlags & 9) != 0) {
                if (qrScanAvailable) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
            if ((dirtyFlags & 9) != 0) {
                if (attendedValue) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if (attendedValue != null) {
                // A null attended counts as false, so the button reads "Take Attendance".
                attendText = attendedValue ? "Attended" : "Take Attendance";
            }
        }
        if ((dirtyFlags & 10) != 0) {
            // The text is empty whenever the label is hidden, so a stale "+N" from an earlier,
            // longer list is cleared.
            overFlowText = goingListGreaterThanNumber ? overFlow : "";
        }
        if ((dirtyFlags & 9) != 0) {
            if (qrScanAvailable != null) {
                // The attendance button shows when scanning is available or the user has already
                // attended. For example, status NotGoing with attended true still shows the button
                // reading "Attended".
                showAttendButton = qrScanAvailable ? true : attendedValue;
            }
            if ((dirtyFlags & 9) != 0) {
                if (showAttendButton) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            attendButtonVisibility = showAttendButton ? 0 : 8;
        }
        // Applies every event-derived property together. Each itinerary and venue visibility value
        // is applied to two views, so both views for that item hide or show as a pair.
        if ((dirtyFlags & 9) != 0) {
            // The banner and the QR image both go through BindingUtils.loadImage with the same
            // flags, while the avatars below pass null for both flags.
            BindingUtils.loadImage(this.mboundView1, bannerUrl, true, (Boolean) null);
            TextViewBindingAdapter.setText(this.mboundView15, description);
            BindingUtils.setDateTime(this.mboundView16, startDate);
            BindingUtils.setDateTime(this.mboundView17, endDate);
            this.mboundView18.setVisibility(itineraryVisibility);
            TextViewBindingAdapter.setText(this.mboundView19, itinerary);
            this.mboundView19.setVisibility(itineraryVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, title);
            this.mboundView20.setVisibility(venueVisibility);
            TextViewBindingAdapter.setText(this.mboundView21, venue);
            this.mboundView21.setVisibility(venueVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView22, drawableGoing);
            TextViewBindingAdapter.setText(this.mboundView23, attendText);
            this.mboundView23.setVisibility(attendButtonVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, organizer);
            TextViewBindingAdapter.setText(this.mboundView4, type);
            TextViewBindingAdapter.setText(this.mboundView5, goingText);
            TextViewBindingAdapter.setText(this.mboundView6, notGoingText);
            TextViewBindingAdapter.setText(this.mboundView7, notDecidedText);
            this.mboundView8.setVisibility(qrVisibility);
            BindingUtils.loadImage(this.mboundView8, qrImage, true, (Boolean) null);
        }
        // One-time setup on the first pass only (bit 8). The listeners are fixed objects that read
        // the current data when tapped, so they never need rebinding.
        if ((dirtyFlags & 8) != 0) {
            this.mboundView10.setOnClickListener(this.mCallback12);
            this.mboundView11.setOnClickListener(this.mCallback13);
            this.mboundView12.setOnClickListener(this.mCallback14);
            this.mboundView13.setOnClickListener(this.mCallback15);
            // The font name comes from a string resource resolved through the button's own
            // Resources.
            BindingUtils.setFont(this.mboundView23, this.mboundView23.getResources().getString(R.string.font_title));
            this.mboundView8.setOnClickListener(this.mCallback10);
            this.mboundView9.setOnClickListener(this.mCallback11);
        }
        // Avatars in list order: view 9 gets position 0 and views 10 to 13 get positions 1 to 4,
        // matching click ids 2 to 6.
        if ((dirtyFlags & 10) != 0) {
            BindingUtils.loadImage(this.mboundView10, imageUrl1, (Boolean) null, (Boolean) null);
            BindingUtils.loadImage(this.mboundView11, imageUrl2, (Boolean) null, (Boolean) null);
            BindingUtils.loadImage(this.mboundView12, imageUrl3, (Boolean) null, (Boolean) null);
            BindingUtils.loadImage(this.mboundView13, imageUrl4, (Boolean) null, (Boolean) null);
            TextViewBindingAdapter.setText(this.mboundView14, overFlowText);
            this.mboundView14.setVisibility(overFlowVisibility);
            BindingUtils.loadImage(this.mboundView9, imageUrl0, (Boolean) null, (Boolean) null);
        }
        // Flushes the included stub on every pass, even when this binding itself had no dirty
        // bits.
        this.mboundView01.executePendingBindings();
    }

    /**
     * Sets the dirty word to exactly 8 and drops any other pending bits, because 8 alone satisfies
     * masks 9 and 10 and recomputes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        // The stub is invalidated too, so the next pass redraws it fully.
        this.mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when either this binding or the included stub has changes not yet
     * applied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter keyed by numeric variable id: 13, 17 and 28 map to event, going list and
     * presenter. Returning false tells the caller that any other id is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 13:
                setEvent((ObservableField) variable);
                return true;
            case 17:
                setGoingList((ObservableArrayList) variable);
                return true;
            case 28:
                setPresenter((BindingPresenter) variable);
                return true;
            default:
                return false;
        }
    }

    public void setEvent(ObservableField<Event> Event) {
        // Detaches the listener from the previous holder and attaches one to the new holder as
        // local field 0; passing null only unregisters.
        updateRegistration(0, Event);
        this.mEvent = Event;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners on the binding itself, then schedules a pass instead of binding
        // immediately.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public ObservableField<Event> getEvent() {
        return this.mEvent;
    }

    public void setGoingList(ObservableArrayList<ParticipantInfo> goingList) {
        // Registered as local field 1, so later changes to the list's contents also reach
        // onFieldChange.
        updateRegistration(1, goingList);
        this.mGoingList = goingList;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public ObservableArrayList<ParticipantInfo> getGoingList() {
        return this.mGoingList;
    }

    /**
     * Not registered as an observable; taps fetch mPresenter when they happen, so no view property
     * depends on it.
     */
    public void setPresenter(BindingPresenter presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public BindingPresenter getPresenter() {
        return this.mPresenter;
    }

    /**
     * Dispatches a tap by the id its OnClickListener was created with. Each case reads the current
     * fields, so it acts on the data as of the tap. It does nothing when the presenter, the data
     * holder or the needed item is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean z = false;
        switch (sourceId) {
            // Id 1 is the QR image: the presenter is asked to enlarge the event's QR code URL.
            case 1:
                z = false;
                ObservableField<Event> Event = this.mEvent;
                BindingPresenter presenter = this.mPresenter;
                boolean userValue = false;
                Event MyEvent = null;
                if (presenter != null) {
                    z = true;
                }
                if (z) {
                    if (Event != null) {
                        userValue = true;
                    }
                    if (userValue) {
                        MyEvent = Event.get();
                        if (MyEvent != null) {
                            presenter.enlargeImage(MyEvent.getQrCodeUrl());
                        }
                    }
                }
                return;
            // Ids 2 to 6 open the profile of the going-list entry at position id minus 2. Tapping
            // an avatar whose position lies past the end of the list finds null and does nothing.
            case 2:
                z = false;
                ObservableArrayList<ParticipantInfo> goingList = this.mGoingList;
                BindingPresenter presenter2 = this.mPresenter;
                boolean userValue2 = false;
                ParticipantInfo participantInfoItem = null;
                if (presenter2 != null) {
                    z = true;
                }
                if (z) {
                    if (goingList != null) {
                        userValue2 = true;
                    }
                    if (userValue2) {
                        participantInfoItem = getFromList(goingList, 0);
                        if (participantInfoItem != null) {
                            presenter2.openProfile(participantInfoItem.getUsername());
                        }
                    }
                }
                return;
            case 3:
                z = false;
                ObservableArrayList<ParticipantInfo> goingList2 = this.mGoingList;
                BindingPresenter presenter3 = this.mPresenter;
                boolean userValue3 = false;
                ParticipantInfo participantInfoItem2 = null;
                if (presenter3 != null) {
                    z = true;
                }
                if (z) {
                    if (goingList2 != null) {
                        userValue3 = true;
                    }
                    if (userValue3) {
                        participantInfoItem2 = getFromList(goingList2, 1);
                        if (participantInfoItem2 != null) {
                            presenter3.openProfile(participantInfoItem2.getUsername());
                        }
                    }
                }
                return;
            case 4:
                z = false;
                ObservableArrayList<ParticipantInfo> goingList3 = this.mGoingList;
                BindingPresenter presenter4 = this.mPresenter;
                boolean userValue4 = false;
                ParticipantInfo participantInfoItem3 = null;
                if (presenter4 != null) {
                    z = true;
                }
                if (z) {
                    if (goingList3 != null) {
                        userValue4 = true;
                    }
                    if (userValue4) {
                        participantInfoItem3 = getFromList(goingList3, 2);
                        if (participantInfoItem3 != null) {
                            presenter4.openProfile(participantInfoItem3.getUsername());
                        }
                    }
                }
                return;
            case 5:
                z = false;
                ObservableArrayList<ParticipantInfo> goingList4 = this.mGoingList;
                BindingPresenter presenter5 = this.mPresenter;
                boolean userValue5 = false;
                ParticipantInfo participantInfoItem4 = null;
                if (presenter5 != null) {
                    z = true;
                }
                if (z) {
                    if (goingList4 != null) {
                        userValue5 = true;
                    }
                    if (userValue5) {
                        participantInfoItem4 = getFromList(goingList4, 3);
                        if (participantInfoItem4 != null) {
                            presenter5.openProfile(participantInfoItem4.getUsername());
                        }
                    }
                }
                return;
            case 6:
                z = false;
                ObservableArrayList<ParticipantInfo> goingList5 = this.mGoingList;
                BindingPresenter presenter6 = this.mPresenter;
                boolean userValue6 = false;
                ParticipantInfo participantInfoItem5 = null;
                if (presenter6 != null) {
                    z = true;
                }
                if (z) {
                    if (goingList5 != null) {
                        userValue6 = true;
                    }
                    if (userValue6) {
                        participantInfoItem5 = getFromList(goingList5, 4);
                        if (participantInfoItem5 != null) {
                            presenter6.openProfile(participantInfoItem5.getUsername());
                        }
                    }
                }
                return;
            default:
                return;
        }
    }

    static {
        // The 28 slots match the mapBindings call in the constructor; the include at the root
        // index places the stub binding in slot 24.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, new String[]{"stub"}, new int[]{24}, new int[]{R.layout.stub});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 25);
        sViewsWithIds.put(R.id.toolbar_layout, 26);
        sViewsWithIds.put(com.pelteza.idc.R.id.toolbar, 27);
    }

    /**
     * Every inflate overload falls back to DataBindingUtil's default component when none is given.
     */
    public static ActivityEventDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEventDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent supplied, DataBindingUtil inflates the layout and creates the binding in
        // one step.
        return (ActivityEventDetailBinding) DataBindingUtil.inflate(inflater, com.pelteza.idc.R.layout.activity_event_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityEventDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEventDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent and attachToRoot false, then checks and binds the root
        // through bind.
        return bind(inflater.inflate(com.pelteza.idc.R.layout.activity_event_detail, null, false), bindingComponent);
    }

    public static ActivityEventDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a root that carries the tag this layout is compiled with. Any other view,
     * including the root of another layout, raises a RuntimeException naming the tag it found.
     */
    public static ActivityEventDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_event_detail_0".equals(view.getTag())) {
            return new ActivityEventDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
    }
}
