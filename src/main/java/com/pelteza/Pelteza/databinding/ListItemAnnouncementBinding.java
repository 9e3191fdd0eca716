/*
 * Binds an announcement and a presenter to a list row showing an image, title, message and date.
 * Tapping the image calls the presenter's `enlargeImage` with the announcement's image URL. Both
 * variables are plain fields with no observable registration, so views change only through the
 * setters, `setVariable` or `invalidateAll`. The click listener is created once in the
 * constructor, attached on a full invalidate, and reads the current fields at click time.
 */
package com.pelteza.Pelteza.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelteza.Pelteza.R;
import com.pelteza.utils.utils.BindingPresenter;
import com.pelteza.utils.utils.BindingUtils;

public class ListItemAnnouncementBinding extends android.databinding.ViewDataBinding implements OnClickListener.Listener  {

    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final ImageView imageView;
    private final android.widget.LinearLayout rootLayout;
    private final com.pelteza.utils.CustomView.FontTextView titleView;
    private final com.pelteza.utils.CustomView.FontTextView messageView;
    private final com.pelteza.utils.CustomView.FontTextView dateView;
    // variables
    private io.swagger.client.model.Announcement mAnnouncement;
    private BindingPresenter mPresenter;
    // listeners
    private final android.view.View.OnClickListener mCallback;

    // getters
    public io.swagger.client.model.Announcement getAnnouncement() {
        return mAnnouncement;
    }
    public BindingPresenter getPresenter() {
        return mPresenter;
    }
    // setters
    public void setAnnouncement(io.swagger.client.model.Announcement Announcement) {
        // No `updateRegistration` is made here, so later changes inside the announcement object
        // are not seen until it is set again or the binding is invalidated.
        this.mAnnouncement = Announcement;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setPresenter(BindingPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in `executeBindings` tests 0x2 by itself. The presenter is read only when a
            // click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    // Callback Listeners
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // announcement
        io.swagger.client.model.Announcement announcement = mAnnouncement;
        // presenter
        BindingPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter.enlargeImage(announcement.imageUrl)
        java.lang.String presenterJavaLangObjectNullAnnouncementImageUrl;
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            // announcement != null
            boolean announcementJavaLangObjectNull = false;


            announcementJavaLangObjectNull = (announcement) != (null);
            if (announcementJavaLangObjectNull) {


                // read presenter.enlargeImage(announcement.imageUrl)
                presenterJavaLangObjectNullAnnouncementImageUrl = announcement.getImageUrl();
                // The URL may still be null if the announcement has no image; it is passed on as
                // is.
                presenter.enlargeImage(presenterJavaLangObjectNullAnnouncementImageUrl);
            }
        }
    }
    public ListItemAnnouncementBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 0 means no observable slots, which is why `onFieldChange` never acts.
        super(bindingComponent, root, 0);
        // Five views are mapped, root at index 0 and the children at 1 to 4, and their binding
        // tags are cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (com.pelteza.utils.CustomView.FontTextView) bindings[2];
        this.titleView.setTag(null);
        this.messageView = (com.pelteza.utils.CustomView.FontTextView) bindings[3];
        this.messageView.setTag(null);
        this.dateView = (com.pelteza.utils.CustomView.FontTextView) bindings[4];
        this.dateView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only one that attaches the click listener, and it is also part of
                // the 0x5 refresh mask.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setAnnouncement((io.swagger.client.model.Announcement) variable);
        }
        else if (28 == variableId) {
            setPresenter((BindingPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because nothing was registered.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String announcementImageUrl = null;
        java.lang.String announcementEffectiveDate = null;
        java.lang.String announcementMessage = null;
        BindingPresenter presenter = mPresenter;
        java.lang.String announcementTitle = null;
        io.swagger.client.model.Announcement announcement = mAnnouncement;

        // 0x5 covers the announcement bit 0x1 and the full-invalidate bit 0x4. A null announcement
        // leaves every value null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (announcement != null) {
                    // read announcement.message
                    announcementMessage = announcement.getMessage();
                    // read announcement.title
                    announcementTitle = announcement.getTitle();
                    // read announcement.imageUrl
                    announcementImageUrl = announcement.getImageUrl();
                    // read announcement.effectiveDate
                    announcementEffectiveDate = announcement.getEffectiveDate();
                }
        }
        // The listener is attached only on a full invalidate; a new announcement does not need it
        // again because the callback reads `mAnnouncement` when the click happens.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imageView.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The same image view both shows the picture and receives the click.
            BindingUtils.loadImage(this.imageView, announcementImageUrl, (Boolean) null, (Boolean) null);
            TextViewBindingAdapter.setText(this.titleView, announcementTitle);
            TextViewBindingAdapter.setText(this.messageView, announcementMessage);
            // The raw `effectiveDate` string is handed to `BindingUtils.setDayDate` for display.
            com.pelteza.utils.utils.BindingUtils.setDayDate(this.dateView, announcementEffectiveDate);
        }
    }

    public static ListItemAnnouncementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemAnnouncementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ListItemAnnouncementBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_announcement, root, attachToRoot, bindingComponent);
    }
    public static ListItemAnnouncementBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemAnnouncementBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.list_item_announcement, null, false), bindingComponent);
    }
    public static ListItemAnnouncementBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemAnnouncementBinding bind(View view, DataBindingComponent bindingComponent) {
        // Views from another layout carry a different tag and are rejected with a
        // `RuntimeException`.
        if (!"layout/list_item_announcement_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemAnnouncementBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): announcement
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
