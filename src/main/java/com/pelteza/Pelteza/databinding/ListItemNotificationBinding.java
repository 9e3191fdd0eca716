/*
 * Binds a notification to a list row: its content becomes styled text through
 * `FeedUtils.applyAllMatches`, and its created time is shown through `BindingUtils.setTimeago`.
 * One plain variable and no observables mean `setNotification`, `setVariable` and `invalidateAll`
 * are the only triggers for `executeBindings`. The icon view is exposed for callers but not bound
 * here.
 */
package com.pelteza.Pelteza.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelteza.Pelteza.R;
import com.pelteza.feeds.Utilities.FeedUtils;

public class ListItemNotificationBinding extends android.databinding.ViewDataBinding  {

    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The icon is found by view id rather than by binding tag: `R.id.icon` maps to array slot
        // 3, which is why the constructor never clears its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 3);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final com.pelteza.utils.CustomView.FontTextView contentView;
    private final com.pelteza.utils.CustomView.FontTextView timeView;
    public final com.pelteza.utils.CustomView.IconView icon;
    // variables
    private io.swagger.client.model.Notification mNotification;

    // getters
    public io.swagger.client.model.Notification getNotification() {
        return mNotification;
    }
    // setters
    public void setNotification(io.swagger.client.model.Notification Notification) {
        // Plain assignment with no listener registration; later changes inside the notification
        // are not seen until it is set again.
        this.mNotification = Notification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public ListItemNotificationBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array holds four views: the root at 0, the two bound text views at 1 and 2, and the
        // id-only icon at 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.icon = (com.pelteza.utils.CustomView.IconView) bindings[3];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentView = (com.pelteza.utils.CustomView.FontTextView) bindings[1];
        this.contentView.setTag(null);
        this.timeView = (com.pelteza.utils.CustomView.FontTextView) bindings[2];
        this.timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With a single variable, 0x2 is the full-invalidate bit, and it is included in
                // the 0x3 refresh mask.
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            setNotification((io.swagger.client.model.Notification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable was ever registered.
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
        android.text.SpannableStringBuilder applyAllMatchesContentViewGetContextContentViewString = null;
        io.swagger.client.model.Notification notification = mNotification;
        java.lang.String contentViewString = null;
        java.lang.String timeViewCreatedTime = null;

        // 0x3 covers the notification bit 0x1 and the full-invalidate bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {

                if (notification != null) {
                    // read notification.content
                    contentViewString = notification.getContent();
                    // read notification.createdTime
                    timeViewCreatedTime = notification.getCreatedTime();
                }


                // read applyAllMatches(getRoot().getContext(), contentViewString, true)
                applyAllMatchesContentViewGetContextContentViewString = FeedUtils.applyAllMatches(getRoot().getContext(), contentViewString, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, applyAllMatchesContentViewGetContextContentViewString);
            // The raw `createdTime` string is passed on, so any formatting is left to
            // `setTimeago`.
            com.pelteza.utils.utils.BindingUtils.setTimeago(this.timeView, timeViewCreatedTime);
        }
    }

    public static ListItemNotificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * `DataBindingUtil` resolves this binding class from the notification layout resource.
     */
    public static ListItemNotificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ListItemNotificationBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_notification, root, attachToRoot, bindingComponent);
    }
    public static ListItemNotificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemNotificationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then applies the tag check in `bind`.
        return bind(inflater.inflate(R.layout.list_item_notification, null, false), bindingComponent);
    }
    public static ListItemNotificationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemNotificationBinding bind(View view, DataBindingComponent bindingComponent) {
        // Views not inflated from the notification layout carry a different tag and are rejected
        // with a `RuntimeException`.
        if (!"layout/list_item_notification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemNotificationBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): null
    flag mapping end*/
}
