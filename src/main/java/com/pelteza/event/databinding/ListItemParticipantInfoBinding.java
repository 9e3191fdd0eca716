/*
 * Binding for one participant row: a ParticipantInfo's image URL goes to an ImageView and its
 * username to a TextView. setParticipantInfo, or setVariable with the participantInfo id, stores
 * the object, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 instead.
 * executeBindings reads and clears both bits under the lock, then pushes both values together when
 * either bit was set. A null participant pushes null to both views.
 */
package com.pelteza.event.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ListItemParticipantInfoBinding extends android.databinding.ViewDataBinding {

    /**
     * No included layouts in this row.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 of the mapped array; slot 0 is the root LinearLayout.
        sViewsWithIds.put(com.pelteza.event.R.id.image, 1);
        sViewsWithIds.put(com.pelteza.event.R.id.username, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.ImageView image;
    public final android.widget.TextView username;
    // variables
    private io.swagger.client.model.ParticipantInfo mParticipantInfo;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ListItemParticipantInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root plus the two id'd views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag that bind checked, leaving the root tag for the binding link made
        // by setRootTag.
        this.mboundView0.setTag(null);
        this.image = (android.widget.ImageView) bindings[1];
        this.username = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. It is separate from 0x1, which
                // setParticipantInfo sets, and executeBindings tests both with the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still set, that is, until executeBindings has run after the
            // last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The only variable this row accepts; any other id is left alone and reported with false.
        if (com.pelteza.event.BR.participantInfo == variableId) {
            setParticipantInfo((io.swagger.client.model.ParticipantInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setParticipantInfo(io.swagger.client.model.ParticipantInfo participantInfo) {
        // The reference is stored before the flag is set, so the rebind it schedules reads the new
        // object.
        this.mParticipantInfo = participantInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that the participantInfo property
        // changed.
        notifyPropertyChanged(com.pelteza.event.BR.participantInfo);
        super.requestRebind();
    }
    public io.swagger.client.model.ParticipantInfo getParticipantInfo() {
        return mParticipantInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so a field change never triggers a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed in one locked step, so a change made during the view
            // updates sets new bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String participantInfoImageUrl = null;
        java.lang.String participantInfoUsername = null;
        // Read once into a local so both views get values from the same object.
        io.swagger.client.model.ParticipantInfo participantInfo = mParticipantInfo;

        // Example: after setParticipantInfo(p) the flags are 0x1, and 0x1 & 0x3 is non-zero, so
        // p's URL and name are read. After invalidateAll the flags are 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null participant leaves both locals null, so the views are given null rather
                // than the previous row's values.
                if (participantInfo != null) {
                    // read participantInfo.imageUrl
                    participantInfoImageUrl = participantInfo.getImageUrl();
                    // read participantInfo.username
                    participantInfoUsername = participantInfo.getUsername();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The two null Boolean arguments leave BindingUtils.loadImage's optional settings
            // unset.
            com.pelteza.utils.utils.BindingUtils.loadImage(this.image, participantInfoImageUrl, (java.lang.Boolean) null, (java.lang.Boolean) null);
            // The binding adapter's setText is used rather than TextView.setText directly.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.username, participantInfoUsername);
        }
    }

    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ListItemParticipantInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Default component overload of the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemParticipantInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the list_item_participant_info layout and returns this binding
        // for it.
        return DataBindingUtil.<ListItemParticipantInfoBinding>inflate(inflater, com.pelteza.event.R.layout.list_item_participant_info, root, attachToRoot, bindingComponent);
    }
    public static ListItemParticipantInfoBinding inflate(LayoutInflater inflater) {
        // Parentless inflate, for callers that attach the row themselves.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemParticipantInfoBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Not attached to any parent; the tag check in bind still applies.
        return bind(inflater.inflate(com.pelteza.event.R.layout.list_item_participant_info, null, false), bindingComponent);
    }
    public static ListItemParticipantInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemParticipantInfoBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag; any other view, or one with no
        // tag, throws.
        if (!"layout/list_item_participant_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemParticipantInfoBinding(bindingComponent, view);
    }
}
