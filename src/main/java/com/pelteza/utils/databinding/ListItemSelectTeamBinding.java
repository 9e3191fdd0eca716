/*
 * Binds one team row from a map of team names to member profiles. It takes the first key that the
 * map's key set yields, shows that key as the title, shows the member count, loads up to four
 * member avatars and shows a "+N" label for members beyond four. setMap and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings later copies and clears those bits under
 * the instance lock, derives every text, URL and visibility value, and pushes them to the views.
 * The static inflate and bind methods build instances from the list_item_select_team layout, and
 * bind rejects any view whose tag names another layout.
 */
package com.pelteza.utils.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

public class ListItemSelectTeamBinding extends ViewDataBinding {
    /**
     * Both are null because this layout includes no other layouts and has no views that are found
     * only by id, so mapBindings gets nulls for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout container;
    @NonNull
    private final FontTextView nameView;
    @NonNull
    private final FontTextView membersView;
    @NonNull
    private final ImageView avatar0;
    @NonNull
    private final ImageView avatar1;
    @NonNull
    private final ImageView avatar2;
    @NonNull
    private final ImageView avatar3;
    @NonNull
    private final FontTextView extraMembersView;
    /**
     * The map is not registered for change callbacks, so changes made inside it after setMap do
     * not schedule a rebind; only another setMap or invalidateAll does.
     */
    @Nullable
    private HashMap<String, List<Profile>> mMap;

    /**
     * Bit 0x1 means the map was set and bit 0x2 means a full invalidate. The field starts at -1,
     * with every bit set, so hasPendingBindings reports true until a bind has run; the
     * constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ListItemSelectTeamBinding(@NonNull DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings collects the 8 bound views in layout order, with index 0 being the root
        // LinearLayout; the casts below depend on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        // Each view's binding tag is cleared once the view has been located, which leaves the view
        // tags free.
        this.container.setTag(null);
        this.nameView = (FontTextView) bindings[1];
        this.nameView.setTag(null);
        this.membersView = (FontTextView) bindings[2];
        this.membersView.setTag(null);
        this.avatar0 = (ImageView) bindings[3];
        this.avatar0.setTag(null);
        this.avatar1 = (ImageView) bindings[4];
        this.avatar1.setTag(null);
        this.avatar2 = (ImageView) bindings[5];
        this.avatar2.setTag(null);
        this.avatar3 = (ImageView) bindings[6];
        this.avatar3.setTag(null);
        this.extraMembersView = (FontTextView) bindings[7];
        this.extraMembersView.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the row is filled in even if setMap is never called; in
        // that case the map is null and the member count is 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags instead of ORing, because bit 0x2 alone makes executeBindings
            // recompute everything: every update there is gated on mask 0x3.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 22:
                setMap((HashMap<String, List<Profile>>) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1, notifies listeners of property 22 and schedules a rebind; the views change
     * only when executeBindings runs, not during this call.
     */
    public void setMap(@Nullable HashMap<String, List<Profile>> map) {
        this.mMap = map;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Nullable
    public HashMap<String, List<Profile>> getMap() {
        return mMap;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a setMap that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HashMap<String, List<Profile>> map = mMap;
        Set<String> mapKeySet = null;
        Object[] mapKeySetToArray = null;
        Object firstKey = null;
        String nameText = null;
        List<Profile> firstKeyMembers = null;
        Profile member0 = null;
        Profile member1 = null;
        Profile member2 = null;
        Profile member3 = null;
        int memberCount = 0;
        String member0ImageUrl = null;
        String member1ImageUrl = null;
        String member2ImageUrl = null;
        String member3ImageUrl = null;
        boolean memberCountGt4 = false;
        String membersText = null;
        String extraMembersCount = null;
        String extraMembersText = null;
        int avatar0Visibility = 0;
        int avatar1Visibility = 0;
        int avatar2Visibility = 0;
        int avatar3Visibility = 0;
        int extraMembersVisibility = 0;

        // A map change (0x1) and a full invalidate (0x2) both lead here, and every derived value
        // is recomputed together.
        if ((dirtyFlags & 0x3L) != 0) {
            // read map.keySet().toArray()[0]
            if (map != null) {
                mapKeySet = map.keySet();
            }
            if (mapKeySet != null) {
                mapKeySetToArray = mapKeySet.toArray();
            }
            // getFromArray returns null for an empty map's empty array, so firstKey stays null.
            // Which key comes first follows HashMap iteration order, not insertion order.
            if (mapKeySetToArray != null) {
                firstKey = getFromArray(mapKeySetToArray, 0);
            }
            // String.valueOf turns a null key into the text "null".
            nameText = String.valueOf(firstKey);
            // read map.get(map.keySet().toArray()[0])
            if (map != null) {
                firstKeyMembers = map.get(firstKey);
            }
            // For a team of 2 members, getFromList returns the profiles at indexes 0 and 1 and
            // null for indexes 2 and 3, so those two URLs stay null and memberCount is 2.
            if (firstKeyMembers != null) {
                member2 = getFromList(firstKeyMembers, 2);
                memberCount = firstKeyMembers.size();
                member1 = getFromList(firstKeyMembers, 1);
                member0 = getFromList(firstKeyMembers, 0);
                member3 = getFromList(firstKeyMembers, 3);
            }
            if (member2 != null) {
                member2ImageUrl = member2.getImageUrl();
            }
            boolean memberCountGt0 = memberCount > 0;
            boolean memberCountGt1 = memberCount > 1;
            memberCountGt4 = memberCount > 4;
            boolean memberCountGt2 = memberCount > 2;
            // For example, 6 members gives "6 members", and a missing map or key gives "0
            // members".
            membersText = memberCount + " members";
            boolean memberCountGt3 = memberCount > 3;

            // record which branch of each condition is taken
            if ((dirtyFlags & 0x3L) != 0) {
                if (memberCountGt0) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (memberCountGt1) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (memberCountGt4) {
                    dirtyFlags = dirtyFlags | 0x80L | 0x200L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40L | 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (memberCountGt2) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (memberCountGt3) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            if (member1 != null) {
                member1ImageUrl = member1.getImageUrl();
            }
            if (member0 != null) {
                member0ImageUrl = member0.getImageUrl();
            }
            if (member3 != null) {
                member3ImageUrl = member3.getImageUrl();
            }
            // Avatar slot i is visible only when the count is greater than i: with a count of 2,
            // avatars 0 and 1 show and avatars 2 and 3 are GONE.
            avatar0Visibility = ((memberCountGt0) ? (View.VISIBLE) : (View.GONE));
            avatar1Visibility = ((memberCountGt1) ? (View.VISIBLE) : (View.GONE));
            extraMembersVisibility = ((memberCountGt4) ? (View.VISIBLE) : (View.GONE));
            avatar2Visibility = ((memberCountGt2) ? (View.VISIBLE) : (View.GONE));
            avatar3Visibility = ((memberCountGt3) ? (View.VISIBLE) : (View.GONE));
        }
        // For example, 6 members gives "+2". With 4 or fewer members this bit is not set and the
        // string stays null.
        if ((dirtyFlags & 0x200L) != 0) {
            // members beyond the four shown avatars
            extraMembersCount = "+" + (memberCount - 4);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Falls back to "" so that, at 4 or fewer members, the label's text is cleared as well
            // as hidden.
            extraMembersText = ((memberCountGt4) ? extraMembersCount : "");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each avatar's visibility is set before its image load. Every slot is passed to
            // loadImage, including hidden slots whose URL is null.
            TextViewBindingAdapter.setText(this.nameView, nameText);
            TextViewBindingAdapter.setText(this.membersView, membersText);
            this.avatar0.setVisibility(avatar0Visibility);
            BindingUtils.loadImage(this.avatar0, member0ImageUrl, (Boolean) null, (Boolean) null);
            this.avatar1.setVisibility(avatar1Visibility);
            BindingUtils.loadImage(this.avatar1, member1ImageUrl, (Boolean) null, (Boolean) null);
            this.avatar2.setVisibility(avatar2Visibility);
            BindingUtils.loadImage(this.avatar2, member2ImageUrl, (Boolean) null, (Boolean) null);
            this.avatar3.setVisibility(avatar3Visibility);
            BindingUtils.loadImage(this.avatar3, member3ImageUrl, (Boolean) null, (Boolean) null);
            TextViewBindingAdapter.setText(this.extraMembersView, extraMembersText);
            this.extraMembersView.setVisibility(extraMembersVisibility);
        }
    }
    @NonNull
    public static ListItemSelectTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemSelectTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root when attachToRoot is true, and
        // returns this binding type.
        return DataBindingUtil.<ListItemSelectTeamBinding>inflate(inflater, R.layout.list_item_select_team, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemSelectTeamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemSelectTeamBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so that the root tag is checked.
        return bind(inflater.inflate(R.layout.list_item_select_team, null, false), bindingComponent);
    }
    @NonNull
    public static ListItemSelectTeamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemSelectTeamBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Only a root tagged layout/list_item_select_team_0 is accepted; any other tag, including
        // null, throws RuntimeException before any views are mapped.
        if (!"layout/list_item_select_team_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemSelectTeamBinding(bindingComponent, view);
    }
}
