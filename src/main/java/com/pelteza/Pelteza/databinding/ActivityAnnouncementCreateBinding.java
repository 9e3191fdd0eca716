/*
 * Binds the announcement editing screen's layout to an announcement and a presenter. The layout
 * has title, message, two date fields, an image, a status switch and an included stub. Setters
 * store values and set dirty bits: 0x1 for the announcement, 0x2 for the presenter, and 0x4 for a
 * full refresh. executeBindings then pushes text, formatted dates and the image URL into the
 * views. The font and the date click listeners are applied only on a full refresh. The binding is
 * one-way: it sets field text from the announcement and writes no edits back, so callers read the
 * public view fields to collect input. Clicks on either date field go to the presenter's
 * datePicker.
 */
package com.pelteza.Pelteza.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityAnnouncementCreateBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The stub layout is included inside relativeLayout, which is at index 1. Its binding is
        // stored at index 8 of the 9-slot array.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"stub"},
            new int[] {8},
            new int[] {com.pelteza.Pelteza.R.layout.stub});
        // No view is located by id alone; every mapped view carries a binding tag.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout linearLayout;
    // variables
    private io.swagger.client31.model.Announcement mAnnouncement;
    private com.pelteza.utils.utils.BindingPresenter mPresenter;
    // listeners
    private final android.view.View.OnClickListener expiryDateClickListener;
    private final android.view.View.OnClickListener effectiveDateClickListener;

    /**
     * Each bound view's marker tag is cleared after mapping. The closing invalidateAll queues the
     * first full bind, which sets the fonts and listeners.
     */
    public ActivityAnnouncementCreateBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.effectiveDate = (android.widget.EditText) bindings[5];
        this.effectiveDate.setTag(null);
        this.expiryDate = (android.widget.EditText) bindings[6];
        this.expiryDate.setTag(null);
        this.image = (android.widget.ImageView) bindings[3];
        this.image.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[1];
        this.relativeLayout.setTag(null);
        this.stub = (com.pelteza.utils.databinding.StubBinding) bindings[8];
        this.message = (android.widget.EditText) bindings[4];
        this.message.setTag(null);
        this.status = (android.support.v7.widget.SwitchCompat) bindings[7];
        this.status.setTag(null);
        this.title = (android.widget.EditText) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        this.expiryDateClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.effectiveDateClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Setting bit 0x4 alone is enough, because every branch of executeBindings tests either 0x4 or
     * 0x5. The stub is invalidated so it refreshes in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        stub.invalidateAll();
        requestRebind();
    }

    /**
     * The binding reports pending work when it or its included stub has dirty bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 3 selects the announcement and id 28 the presenter. Unknown ids return false so the
     * caller knows this layout lacks the variable. Wrong types fail the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 3 :
                setAnnouncement((io.swagger.client31.model.Announcement) variable);
                break;
            case 28 :
                setPresenter((com.pelteza.utils.utils.BindingPresenter) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null announcement is allowed. The next bind then clears the title, message and date fields
     * and passes a null image URL.
     */
    public void setAnnouncement(io.swagger.client31.model.Announcement Announcement) {
        this.mAnnouncement = Announcement;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public io.swagger.client31.model.Announcement getAnnouncement() {
        return mAnnouncement;
    }
    /**
     * Changing the presenter sets bit 0x2, which no branch of executeBindings tests. Clicks still
     * pick up the new presenter, because the callback reads mPresenter when the click happens.
     */
    public void setPresenter(com.pelteza.utils.utils.BindingPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public com.pelteza.utils.utils.BindingPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * No observable fields are tracked, since the constructor passes 0 as the local field count to
     * super.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are snapshotted and reset under the lock. Bits set by a concurrent setter survive
     * for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String announcementExpiryDate = null;
        java.lang.String boundViewToString2 = null;
        io.swagger.client31.model.Announcement announcement = mAnnouncement;
        java.lang.String announcementMessage = null;
        java.lang.String announcementTitle = null;
        com.pelteza.utils.utils.BindingPresenter presenter = mPresenter;
        java.lang.String dateUtilsGetDayDateAnnouncementExpiryDate = null;
        java.lang.String announcementImageUrl = null;
        java.lang.String announcementEffectiveDate = null;
        java.lang.String dateUtilsGetDayDateAnnouncementEffectiveDate = null;

        // Runs when the announcement changed (0x1) or on a full refresh (0x4). The raw date
        // strings are converted through DateUtils.getDayDate before display. When the announcement
        // is null, getDayDate is called with null for both dates.
        if ((dirtyFlags & 0x5L) != 0) {



                if (announcement != null) {
                    announcementMessage = announcement.getMessage();
                    announcementTitle = announcement.getTitle();
                    announcementExpiryDate = announcement.getExpiryDate();
                    announcementImageUrl = announcement.getImageUrl();
                    announcementEffectiveDate = announcement.getEffectiveDate();
                }


                // read com.pelteza.utils.utils.DateUtils.getDayDate(announcement.expiryDate)
                dateUtilsGetDayDateAnnouncementExpiryDate = com.pelteza.utils.utils.DateUtils.getDayDate(announcementExpiryDate);
                // read com.pelteza.utils.utils.DateUtils.getDayDate(announcement.effectiveDate)
                dateUtilsGetDayDateAnnouncementEffectiveDate = com.pelteza.utils.utils.DateUtils.getDayDate(announcementEffectiveDate);
        }
        // The font name is read from resources through effectiveDate only on a full refresh. The
        // same string is then applied to all five input views.
        if ((dirtyFlags & 0x4L) != 0) {



                // read @string/font_normal
                boundViewToString2 = effectiveDate.getResources().getString(com.pelteza.Pelteza.R.string.font_normal);
        }
        // The announcement fields land in the views here. The dates are shown in their converted
        // form, not the raw strings.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.effectiveDate, dateUtilsGetDayDateAnnouncementEffectiveDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.expiryDate, dateUtilsGetDayDateAnnouncementExpiryDate);
            com.pelteza.utils.utils.BindingUtils.loadImage(this.image, announcementImageUrl, true, (java.lang.Boolean) null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.message, announcementMessage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, announcementTitle);
        }
        // The listeners and fonts do not depend on any variable, so they are set only when bit 0x4
        // was dirty.
        if ((dirtyFlags & 0x4L) != 0) {

            this.effectiveDate.setOnClickListener(effectiveDateClickListener);
            com.pelteza.utils.utils.BindingUtils.setFont(this.effectiveDate, boundViewToString2);
            this.expiryDate.setOnClickListener(expiryDateClickListener);
            com.pelteza.utils.utils.BindingUtils.setFont(this.expiryDate, boundViewToString2);
            com.pelteza.utils.utils.BindingUtils.setFont(this.message, boundViewToString2);
            com.pelteza.utils.utils.BindingUtils.setFont(this.status, boundViewToString2);
            com.pelteza.utils.utils.BindingUtils.setFont(this.title, boundViewToString2);
        }
        stub.executePendingBindings();
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both ids call the same datePicker with the clicked view. The presenter has to use that
        // view argument to know which date was tapped. An unknown sourceId does nothing, and a
        // null presenter makes the click a no-op.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.pelteza.utils.utils.BindingPresenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.datePicker(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.pelteza.utils.utils.BindingPresenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.datePicker(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * These fields are public so the activity can read what the user typed. The binding never
     * copies edits back into the announcement.
     */
    public final android.widget.EditText effectiveDate;
    public final android.widget.EditText expiryDate;
    public final android.widget.ImageView image;
    private final android.widget.RelativeLayout relativeLayout;
    private final com.pelteza.utils.databinding.StubBinding stub;
    public final android.widget.EditText message;
    /**
     * The status switch only has its font set. Its checked state is not bound to the announcement.
     */
    public final android.support.v7.widget.SwitchCompat status;
    public final android.widget.EditText title;
    public static ActivityAnnouncementCreateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAnnouncementCreateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityAnnouncementCreateBinding)DataBindingUtil.<ActivityAnnouncementCreateBinding>inflate(inflater, com.pelteza.Pelteza.R.layout.activity_announcement_create, root, attachToRoot, bindingComponent);
    }
    public static ActivityAnnouncementCreateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAnnouncementCreateBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.pelteza.Pelteza.R.layout.activity_announcement_create, null, false), bindingComponent);
    }
    public static ActivityAnnouncementCreateBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAnnouncementCreateBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag is not the root marker of activity_announcement_create causes a
        // RuntimeException that names the tag found.
        if (!"layout/activity_announcement_create_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAnnouncementCreateBinding(bindingComponent, view);
    }
}
