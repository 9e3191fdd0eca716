/*
 * Binds a HashMap of row data to a person-selection row: a profile image, full name, team, an
 * invited label and a selected icon. setMap or invalidateAll marks mDirtyFlags under
 * synchronized(this) and requests a rebind. executeBindings reads the "invited", "profile" and
 * "selected" entries and takes the name, image URL and team from the profile. It shows the invited
 * label and selected icon only when ValidationUtils.isNull returns false for the string form of
 * their entry. inflate and bind check the root tag before construction.
 */
package com.pelteza.utils.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelteza.idc.R;
import com.pelteza.utils.CustomView.FontTextView;
import com.pelteza.utils.CustomView.IconView;
import com.pelteza.utils.utils.BindingUtils;
import com.pelteza.utils.utils.ValidationUtils;

import io.swagger.client.model.Profile;

import java.util.HashMap;

public class ListItemSelectIndividualBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private final ImageView imageView;
    private final FontTextView fullNameView;
    private final FontTextView teamView;
    private final FontTextView invitedView;
    private final IconView selectedIconView;
    /**
     * The "profile" value must be a Profile; the "invited" and "selected" values are only turned
     * into strings, so any type is accepted for them.
     */
    private HashMap<String, Object> mMap;
    /**
     * -1 reports pending bindings from the start. The constructor's invalidateAll sets 0x2, and
     * setMap adds 0x1.
     */
    private long mDirtyFlags = -1L;

    public ListItemSelectIndividualBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0, then the image, full name, team, invited label and selected
        // icon at 1 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.fullNameView = (FontTextView) bindings[2];
        this.fullNameView.setTag(null);
        this.teamView = (FontTextView) bindings[3];
        this.teamView.setTag(null);
        this.invitedView = (FontTextView) bindings[4];
        this.invitedView.setTag(null);
        this.selectedIconView = (IconView) bindings[5];
        this.selectedIconView.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch (variableId) {
            // Id 22 is the map variable. A value that is not a HashMap throws ClassCastException,
            // while its key and value types go unchecked because of erasure.
            case 22 :
                setMap((HashMap<String, Object>) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Storing, setting bit 0x1 and requesting a rebind defers the view update to the next pass.
     */
    public void setMap(HashMap<String, Object> map) {
        this.mMap = map;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public HashMap<String, Object> getMap() {
        return mMap;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock keeps a setMap made mid-pass from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mapProfileTeam = null;
        String mapProfileImageUrl = null;
        String mapProfileFullName = null;
        int mapInvitedIsNullViewVISIBLEViewGone = 0;
        int mapSelectedIsNullViewVISIBLEViewGone = 0;
        Boolean mapInvitedIsNull = null;
        // The map is read once, so every entry comes from the same map.
        HashMap<String, Object> map = mMap;
        Boolean mapSelectedIsNull = null;
        String mapInvitedToString = null;
        String mapSelectedToString = null;
        Profile mapProfile = null;
        Object mapInvited = null;
        Object mapSelected = null;
        Object mapProfile1 = null;



        if ((dirtyFlags & 0x3L) != 0) {


                // A null map leaves all three entries null, the same result as a map without those
                // keys.
                if (map != null) {
                    // read map["invited"]
                    mapInvited = map.get("invited");
                    // read map["profile"]
                    mapProfile1 = map.get("profile");
                    // read map["selected"]
                    mapSelected = map.get("selected");
                }


                // read String.valueOf(map["invited"])
                mapInvitedToString = String.valueOf(mapInvited);
                // read String.valueOf(map["selected"])
                mapSelectedToString = String.valueOf(mapSelected);
            // A present "profile" value that is not a Profile throws ClassCastException. A missing
            // one leaves the name, team and image URL null.
            if(mapProfile1 != null) {
                // read (Profile) map["profile"]
                mapProfile = (Profile) mapProfile1;
            }

                // read ValidationUtils.isNull(String.valueOf(map["invited"]))
                mapInvitedIsNull = ValidationUtils.isNull(mapInvitedToString);
                // read ValidationUtils.isNull(String.valueOf(map["selected"]))
                mapSelectedIsNull = ValidationUtils.isNull(mapSelectedToString);
            if(mapProfile != null) {
                // read profile.fullName
                mapProfileFullName = mapProfile.getFullName();
                // read profile.imageUrl
                mapProfileImageUrl = mapProfile.getImageUrl();
                // read profile.team
                mapProfileTeam = mapProfile.getTeam();
            }

                // isNull receives each entry's string form, so a missing entry arrives as the text
                // "null", not a null reference. The negation makes true mean the view is shown.
                boolean mapInvitedIsNull1 = !mapInvitedIsNull;
                boolean mapSelectedIsNull1 = !mapSelectedIsNull;


                if ((dirtyFlags & 0x3L) != 0) {
                    if(mapInvitedIsNull1) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    if(mapSelectedIsNull1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            // read !isNull(map["invited"]) ? 0:8
            mapInvitedIsNullViewVISIBLEViewGone = (mapInvitedIsNull1) ? 0 : 8;
            // read !isNull(map["selected"]) ? 0:8
            mapSelectedIsNullViewVISIBLEViewGone = (mapSelectedIsNull1) ? 0 : 8;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With no profile, loadImage is passed a null URL and both text views are passed null
            // text.
            BindingUtils.loadImage(this.imageView, mapProfileImageUrl, (Boolean) null, (Boolean) null);
            TextViewBindingAdapter.setText(this.fullNameView, mapProfileFullName);
            TextViewBindingAdapter.setText(this.teamView, mapProfileTeam);
            // Visibility 0 is VISIBLE and 8 is GONE: the label and icon show only where isNull
            // returned false for their entry's text.
            this.invitedView.setVisibility(mapInvitedIsNullViewVISIBLEViewGone);
            this.selectedIconView.setVisibility(mapSelectedIsNullViewVISIBLEViewGone);
        }
    }
    public static ListItemSelectIndividualBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemSelectIndividualBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ListItemSelectIndividualBinding>inflate(inflater, R.layout.list_item_select_individual, root, attachToRoot, bindingComponent);
    }
    public static ListItemSelectIndividualBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemSelectIndividualBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.list_item_select_individual, null, false), bindingComponent);
    }
    public static ListItemSelectIndividualBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemSelectIndividualBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view not inflated from list_item_select_individual fails this tag check and throws
        // RuntimeException.
        if (!"layout/list_item_select_individual_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemSelectIndividualBinding(bindingComponent, view);
    }
}
