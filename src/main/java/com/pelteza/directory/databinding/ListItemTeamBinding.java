/*
 * Binds one team entry, a map from team name to member profiles, to a row. The row shows the name,
 * a member count, up to four avatars and a "+N" label for members beyond four. setMap stores the
 * map, marks a dirty bit and requests a rebind. executeBindings reads and clears the bits under
 * the object's lock, takes the map's first key as the team name and that key's list as the
 * members, and sets the texts, images and visibilities from them. The static inflate and bind
 * methods build the binding from the list_item_team layout or wrap an existing view of it.
 */
package com.pelteza.directory.databinding;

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
import com.pelteza.utils.utils.BindingUtils;

import io.swagger.client.model.Profile;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class ListItemTeamBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final LinearLayout itemLayout;
    private final FontTextView teamNameText;
    private final FontTextView memberCountText;
    private final ImageView avatarImage0;
    private final ImageView avatarImage1;
    private final ImageView avatarImage2;
    private final ImageView avatarImage3;
    private final FontTextView overflowText;
    // getter: getMap()
    private HashMap<String, List<Profile>> mMap;
    /**
     * Bit 0x1 marks a changed map and 0x2 is what invalidateAll sets. Starting at -1L sets every
     * bit, so a rebind is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ListItemTeamBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings returns the eight views by index, with the root first; their tags are
        // cleared once the views are held in fields.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.teamNameText = (FontTextView) bindings[1];
        this.teamNameText.setTag(null);
        this.memberCountText = (FontTextView) bindings[2];
        this.memberCountText.setTag(null);
        this.avatarImage0 = (ImageView) bindings[3];
        this.avatarImage0.setTag(null);
        this.avatarImage1 = (ImageView) bindings[4];
        this.avatarImage1.setTag(null);
        this.avatarImage2 = (ImageView) bindings[5];
        this.avatarImage2.setTag(null);
        this.avatarImage3 = (ImageView) bindings[6];
        this.avatarImage3.setTag(null);
        this.overflowText = (FontTextView) bindings[7];
        this.overflowText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            // Variable id 22 is the only id accepted and the same id that setMap announces; any
            // other id returns false.
            case 22:
                setMap((HashMap<String, List<Profile>>) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public HashMap<String, List<Profile>> getMap() {
        return mMap;
    }

    public void setMap(HashMap<String, List<Profile>> map) {
        this.mMap = map;
        // The lock pairs with the read-and-clear in executeBindings, so a change made during a
        // pass keeps its bit for the next one.
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Works on a local copy of the bits; the branch bits above 0x3 are added only to this
            // copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int avatar0Visibility = 0;
        int avatar1Visibility = 0;
        int avatar2Visibility = 0;
        int avatar3Visibility = 0;
        int overflowVisibility = 0;
        int memberCount = 0;
        Profile profile0 = null;
        Profile profile1 = null;
        Profile profile2 = null;
        Profile profile3 = null;
        String profile0ImageUrl = null;
        String profile1ImageUrl = null;
        String profile2ImageUrl = null;
        String profile3ImageUrl = null;
        String teamName = null;
        String membersLabel = null;
        String overflowCountLabel = null;
        String overflowLabel = null;
        boolean hasOverflow = false;
        HashMap<String, List<Profile>> map = mMap;
        Set<String> mapKeySet = null;
        Object[] mapKeys = null;
        Object mapKey = null;
        List<Profile> teamProfiles = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // Each step is guarded, so a null map leaves every later value null or zero instead of
            // throwing.
            if (map != null) {
                // read map.keySet()
                mapKeySet = map.keySet();
            }
            if (mapKeySet != null) {
                // read map.keySet().toArray()
                mapKeys = mapKeySet.toArray();
            }
            if (mapKeys != null) {
                // read map.keySet().toArray()[0]
                mapKey = getFromArray(mapKeys, 0);
            }
            // read String.valueOf(map.keySet().toArray()[0])
            teamName = String.valueOf(mapKey);
            if (map != null) {
                // read map.get(map.keySet().toArray()[0])
                teamProfiles = map.get(mapKey);
            }
            // getFromList returns null for indexes past the end, so a team of two leaves profile2,
            // profile3 and their image URLs null.
            if (teamProfiles != null) {
                profile2 = getFromList(teamProfiles, 2);
                memberCount = teamProfiles.size();
                profile1 = getFromList(teamProfiles, 1);
                profile0 = getFromList(teamProfiles, 0);
                profile3 = getFromList(teamProfiles, 3);
            }
            if (profile2 != null) {
                profile2ImageUrl = profile2.getImageUrl();
            }

            // Example: six members show all four avatars, set hasOverflow and give the label "6
            // members".
            boolean showAvatar0 = memberCount > 0;
            boolean showAvatar1 = memberCount > 1;
            hasOverflow = memberCount > 4;
            boolean showAvatar2 = memberCount > 2;
            membersLabel = String.valueOf(memberCount) + " members";
            boolean showAvatar3 = memberCount > 3;

            // These bits record which branch each visibility choice took; 0x200, set when there
            // are more than four members, gates the "+N" label below.
            if ((dirtyFlags & 0x3L) != 0) {
                if (showAvatar0) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (showAvatar1) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasOverflow) {
                    dirtyFlags = dirtyFlags | 0x80L | 0x200L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40L | 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (showAvatar2) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (showAvatar3) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            if (profile1 != null) {
                profile1ImageUrl = profile1.getImageUrl();
            }
            if (profile0 != null) {
                profile0ImageUrl = profile0.getImageUrl();
            }
            if (profile3 != null) {
                profile3ImageUrl = profile3.getImageUrl();
            }

            // Hidden avatars use GONE, so they take no space in the row.
            avatar0Visibility = showAvatar0 ? View.VISIBLE : View.GONE;
            avatar1Visibility = showAvatar1 ? View.VISIBLE : View.GONE;
            overflowVisibility = hasOverflow ? View.VISIBLE : View.GONE;
            avatar2Visibility = showAvatar2 ? View.VISIBLE : View.GONE;
            avatar3Visibility = showAvatar3 ? View.VISIBLE : View.GONE;
        }
        // number of members beyond the four shown avatars
        if ((dirtyFlags & 0x200L) != 0) {
            // Example: six members give "+2"; with four or fewer members this step is skipped and
            // the label stays null.
            overflowCountLabel = "+" + (memberCount - 4);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Without overflow the label is the empty string, and the view is hidden as well.
            overflowLabel = hasOverflow ? overflowCountLabel : "";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Every text, image and visibility is set together whenever bit 0x1 or 0x2 is present,
            // so a new map replaces everything a reused row showed before.
            TextViewBindingAdapter.setText(this.teamNameText, teamName);
            TextViewBindingAdapter.setText(this.memberCountText, membersLabel);
            this.avatarImage0.setVisibility(avatar0Visibility);
            // loadImage is called for every slot, with a null URL for each slot past the member
            // count.
            BindingUtils.loadImage(this.avatarImage0, profile0ImageUrl, (Boolean) null, (Boolean) null);
            this.avatarImage1.setVisibility(avatar1Visibility);
            BindingUtils.loadImage(this.avatarImage1, profile1ImageUrl, (Boolean) null, (Boolean) null);
            this.avatarImage2.setVisibility(avatar2Visibility);
            BindingUtils.loadImage(this.avatarImage2, profile2ImageUrl, (Boolean) null, (Boolean) null);
            this.avatarImage3.setVisibility(avatar3Visibility);
            BindingUtils.loadImage(this.avatarImage3, profile3ImageUrl, (Boolean) null, (Boolean) null);
            TextViewBindingAdapter.setText(this.overflowText, overflowLabel);
            this.overflowText.setVisibility(overflowVisibility);
        }
    }

    public static ListItemTeamBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemTeamBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ListItemTeamBinding) DataBindingUtil.<ListItemTeamBinding>inflate(inflater, R.layout.list_item_team, root, attachToRoot, bindingComponent);
    }

    public static ListItemTeamBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemTeamBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.list_item_team, null, false), bindingComponent);
    }

    public static ListItemTeamBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemTeamBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check rejects a view that was not inflated from list_item_team, throwing rather
        // than binding the wrong layout.
        if (!"layout/list_item_team_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemTeamBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): map
        flag 1 (0x2L): null
    flag mapping end*/
}
