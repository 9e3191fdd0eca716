/*
 * Binds two observable values, a profile and an achievement, to the drawer header's images and
 * text. Each setter registers the observable in its own listener slot, sets that value's dirty bit
 * and asks for a rebind. Later `set()` calls on the same field reach `onFieldChange`, which sets
 * the same bit. `executeBindings` takes and clears all pending bits under the lock, then refreshes
 * only the achievement views, the profile views, or both. Instances come from the `inflate`/`bind`
 * factories, which check that the root view's tag belongs to the drawer header layout.
 */
package com.pelteza.Pelteza.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelteza.Pelteza.R;
import com.pelteza.utils.utils.BindingUtils;
import com.pelteza.utils.utils.ValidationUtils;

import io.swagger.client.model.Achievement;
import io.swagger.client.model.Profile;

public class DrawerHeaderBinding extends android.databinding.ViewDataBinding  {

    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView profileImg;
    /**
     * View references are filled from the `mapBindings` array by index: 0 is the root, 1 to 6 are
     * the bound children.
     */
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageView achievementImage;
    private final com.pelteza.utils.CustomView.FontTextView fullNameView;
    private final com.pelteza.utils.CustomView.FontTextView positionView;
    private final android.widget.LinearLayout achievementLayout;
    private final com.pelteza.utils.CustomView.FontTextView levelNameView;
    // variables
    private ObservableField<Achievement> mAchievement;
    private ObservableField<Profile> mProfile;
    // getters
    public ObservableField<Achievement> getAchievement() {
        return mAchievement;
    }
    public ObservableField<Profile> getProfile() {
        return mProfile;
    }
    // setters
    public void setAchievement(ObservableField<Achievement> Achievement) {
        // Slot 0 is the same id that `onFieldChange` routes to `onChangeAchievement`, so later
        // `set()` calls on this field mark bit 0x1 again. Registering a new field replaces the
        // listener on the previous one.
        updateRegistration(0, Achievement);
        this.mAchievement = Achievement;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This is the same id that `setVariable` accepts for the achievement, so generic and typed
        // setters notify alike.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setProfile(ObservableField<Profile> Profile) {
        // Slot 1 is the id that `onFieldChange` routes to `onChangeProfile`, which re-marks bit
        // 0x2.
        updateRegistration(1, Profile);
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public DrawerHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 2 reserves the two observable slots, 0 and 1, used by the setters.
        super(bindingComponent, root, 2);
        // Seven views are mapped, matching indices 0 to 6 below. Each tag is then cleared so the
        // binding tags are not left on the views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.achievementImage = (android.widget.ImageView) bindings[2];
        this.achievementImage.setTag(null);
        this.fullNameView = (com.pelteza.utils.CustomView.FontTextView) bindings[3];
        this.fullNameView.setTag(null);
        this.positionView = (com.pelteza.utils.CustomView.FontTextView) bindings[4];
        this.positionView.setTag(null);
        this.achievementLayout = (android.widget.LinearLayout) bindings[5];
        this.achievementLayout.setTag(null);
        this.levelNameView = (com.pelteza.utils.CustomView.FontTextView) bindings[6];
        this.levelNameView.setTag(null);
        this.profileImg = (android.widget.ImageView) bindings[1];
        this.profileImg.setTag(null);
        setRootTag(root);
        // Forces the first `executeBindings` pass to populate every view.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones start value becomes just 0x4. Both
                // masks in `executeBindings` (0x5 and 0x6) include 0x4, so a full invalidate
                // refreshes both view groups.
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

    /**
     * Unknown ids return false and change nothing. A known id with a value of the wrong type fails
     * at the unchecked cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setAchievement((ObservableField<Achievement>) variable);
        }
        else if (29 == variableId) {
            setProfile((ObservableField<Profile>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that a rebind is needed. Slots other than 0 and 1
        // are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeAchievement((ObservableField<Achievement>) object, fieldId);
            case 1 :
                return onChangeProfile((ObservableField<Profile>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAchievement(ObservableField<Achievement> Achievement, int fieldId) {
        switch (fieldId) {
            // Only `fieldId` 0 marks the achievement dirty. Any other property id on the field
            // returns false, so no rebind follows.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeProfile(ObservableField<Profile> Profile, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change arriving while views are being
        // updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Achievement> achievementField = mAchievement;
        java.lang.String profileFullName = null;
        java.lang.String achievementLevelName = null;
        Achievement achievementGet = null;
        java.lang.String profilePosition = null;
        java.lang.String achievementImageUrl = null;
        java.lang.String profileImageUrl = null;
        ObservableField<Profile> profileField = mProfile;
        Profile profileGet = null;
        int levelNameVisibility = 0;

        // 0x5 covers the achievement bit 0x1 and the full-invalidate bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null field or a null value, the level name and image URL stay null and
                // are pushed to the views as null.
                if (achievementField != null) {
                    // read achievement.get()
                    achievementGet = achievementField.get();
                }


                if (achievementGet != null) {
                    // read achievement.get().levelName
                    achievementLevelName = achievementGet.getLevelName();
                    // read achievement.get().imageUrl
                    achievementImageUrl = achievementGet.getImageUrl();
                }


                // read !ValidationUtils.isNull(achievement.get().levelName)
                boolean hasLevelName = ValidationUtils.isNull(achievementLevelName) ? false : true;
            if((dirtyFlags & 0x5L) != 0) {
                if(hasLevelName) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // level name present ? View.VISIBLE : View.GONE
                levelNameVisibility = hasLevelName ? View.VISIBLE : View.GONE;
        }
        // 0x6 covers the profile bit 0x2 and the full-invalidate bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null field or a null profile leaves the name, position and image URL null.
                if (profileField != null) {
                    // read profile.get()
                    profileGet = profileField.get();
                }


                if (profileGet != null) {
                    // read profile.get().fullName
                    profileFullName = profileGet.getFullName();
                    // read profile.get().position
                    profilePosition = profileGet.getPosition();
                    // read profile.get().imageUrl
                    profileImageUrl = profileGet.getImageUrl();
                }
        }
        // The views are written only after all values are read, so each group is updated from one
        // consistent snapshot.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingUtils.loadImage(this.achievementImage, achievementImageUrl, (Boolean) null, (Boolean) null);
            this.achievementLayout.setVisibility(levelNameVisibility);
            TextViewBindingAdapter.setText(this.levelNameView, achievementLevelName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.fullNameView, profileFullName);
            TextViewBindingAdapter.setText(this.positionView, profilePosition);
            BindingUtils.loadImage(this.profileImg, profileImageUrl, (Boolean) null, (Boolean) null);
        }
    }

    /**
     * This and the four-argument overload go through `DataBindingUtil`, which resolves the binding
     * class from the layout resource.
     */
    public static DrawerHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DrawerHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DrawerHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.drawer_header, root, attachToRoot, bindingComponent);
    }
    public static DrawerHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, then runs the tag check in `bind`.
     */
    public static DrawerHeaderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.drawer_header, null, false), bindingComponent);
    }
    public static DrawerHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DrawerHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view not inflated from the drawer header layout has a different tag and is rejected
        // with a `RuntimeException`.
        if (!"layout/drawer_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DrawerHeaderBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): achievement
        flag 1 (0x2L): profile
        flag 2 (0x4L): null
        flag 3 (0x8L): ValidationUtils.isNull(achievement.get().levelName)
        flag 4 (0x10L): !ValidationUtils.isNull(achievement.get().levelName)
    flag mapping end*/
}
