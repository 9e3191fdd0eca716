/*
 * Binds a profile screen's views to five variables: an observable achievement, an observable list,
 * a presenter, an observable profile and a handler. It also forwards clicks on seven views to the
 * presenter. Each setter stores its value, ORs one bit into mDirtyFlags and requests a rebind, and
 * changes reported by observed objects through onFieldChange set the same bits. executeBindings
 * takes and clears those bits, reads the profile and achievement once, writes only the view groups
 * whose masks match, and passes list, presenter and handler on to the included recyclerviewbinding
 * child. Click listeners are built once in the constructor and read the current profile and
 * presenter at click time, so they need no rebind when those change.
 */
package com.pelteza.utils.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelteza.utils.R;
import com.pelteza.utils.utils.BindingUtils;

/**
 * Implements OnClickListener.Listener so that each of the seven listener objects can call back
 * into _internalCallbackOnClick with its own source id, and one method handles every click.
 */
public class ActivityProfileInfoBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Records which layouts are included inside which parent slot; its size of 32 matches the slot
     * count passed to mapBindings and the highest slot read in the constructor, 31.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // The LinearLayout at slot 10 hosts the recyclerviewbinding layout, whose binding object
        // lands in slot 26 and becomes the recyclerviewbinding field.
        sIncludes.setIncludes(10,
                new String[]{"recyclerviewbinding"},
                new int[]{26},
                new int[]{R.layout.recyclerviewbinding});
        // The RelativeLayout at slot 1 hosts the stub layout, bound in slot 27; its layout
        // resource comes from the com.pelteza.idc R class rather than this package's R.
        sIncludes.setIncludes(1,
                new String[]{"stub"},
                new int[]{27},
                new int[]{com.pelteza.idc.R.layout.stub});
        // Maps view ids to slots 28 to 31 for views that have ids but no bound expressions, so
        // that mapBindings can still place them in the array for the constructor to read.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 28);
        sViewsWithIds.put(R.id.toolbar_layout, 29);
        sViewsWithIds.put(com.pelteza.idc.R.id.toolbar, 30);
        sViewsWithIds.put(R.id.arc_progress, 31);
    }

    // variables
    @Nullable
    private android.databinding.ObservableField<io.swagger.client.model.Achievement> mAchievement;
    /**
     * Registered in observer slot 2, so a change reported for the list sets bit 0x4; its only
     * consumer is the child binding's setList.
     */
    @Nullable
    private android.databinding.ObservableArrayList mList;
    @Nullable
    private com.pelteza.utils.utils.BindingPresenter mPresenter;
    @Nullable
    private android.databinding.ObservableField<io.swagger.client.model.Profile> mProfile;
    @Nullable
    private com.pelteza.utils.Binding.BinderHandler mView;

    /**
     * Holds one bit per variable as listed in the flag mapping at the end of the class, and is
     * read and written only under synchronized(this). It starts as -1 with all bits set, but the
     * constructor's invalidateAll replaces it with 0x80 before any binding pass runs.
     */
    private long mDirtyFlags = -1;
    public final android.support.design.widget.AppBarLayout appBarLayout;
    public final com.github.lzyzsd.circleprogress.ArcProgress arcProgress;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final com.github.lzyzsd.circleprogress.ArcProgress mboundView11;
    @NonNull
    private final com.pelteza.utils.CustomView.FontTextView mboundView12;
    @NonNull
    private final com.pelteza.utils.CustomView.FontTextView mboundView13;
    @NonNull
    private final com.pelteza.utils.CustomView.IconView mboundView14;
    @NonNull
    private final com.pelteza.utils.CustomView.IconView mboundView15;
    @NonNull
    private final com.pelteza.utils.CustomView.IconView mboundView16;
    @NonNull
    private final com.pelteza.utils.CustomView.IconView mboundView17;
    @NonNull
    private final com.pelteza.utils.CustomView.IconView mboundView18;
    @NonNull
    private final com.pelteza.utils.CustomView.IconView mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final com.pelteza.utils.CustomView.FontTextView mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final com.pelteza.utils.CustomView.FontTextView mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    @NonNull
    private final com.pelteza.utils.CustomView.FontTextView mboundView25;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final com.pelteza.utils.CustomView.FontTextView mboundView5;
    @NonNull
    private final com.pelteza.utils.CustomView.FontTextView mboundView6;
    @NonNull
    private final com.pelteza.utils.CustomView.FontTextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final com.pelteza.utils.CustomView.FontTextView mboundView9;
    /**
     * Slot 3; it receives the profile image and click listener id 1, which enlarges that image.
     */
    public final android.widget.ImageView profileImg;
    @NonNull
    public final RecyclerviewbindingBinding recyclerviewbinding;
    @NonNull
    public final StubBinding stub;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.support.design.widget.CollapsingToolbarLayout toolbarLayout;
    /**
     * The number passed to each listener's constructor becomes the sourceId in
     * _internalCallbackOnClick: mCallback28 is 1, mCallback29 is 2, and so on up to mCallback34,
     * which is 7.
     */
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback28;

    /**
     * Expects a root view that carries this layout's tag; callers normally arrive through bind,
     * which checks that tag before construction.
     */
    public ActivityProfileInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of observer slots, matching cases 0 to 4 in onFieldChange and the
        // slot indexes 0, 2 and 4 used by updateRegistration.
        super(bindingComponent, root, 5);
        // Walks the view tree once and returns a 32-slot array; each slot number is fixed by the
        // layout together with sIncludes and sViewsWithIds, so every cast below depends on that
        // order.
        final Object[] bindings = mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds);
        this.appBarLayout = (android.support.design.widget.AppBarLayout) bindings[28];
        this.arcProgress = (com.github.lzyzsd.circleprogress.ArcProgress) bindings[31];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been captured into its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.github.lzyzsd.circleprogress.ArcProgress) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.pelteza.utils.CustomView.FontTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.pelteza.utils.CustomView.FontTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.pelteza.utils.CustomView.IconView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.pelteza.utils.CustomView.IconView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.pelteza.utils.CustomView.IconView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.pelteza.utils.CustomView.IconView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.pelteza.utils.CustomView.IconView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.pelteza.utils.CustomView.IconView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.pelteza.utils.CustomView.FontTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.pelteza.utils.CustomView.FontTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (com.pelteza.utils.CustomView.FontTextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.pelteza.utils.CustomView.FontTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.pelteza.utils.CustomView.FontTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.pelteza.utils.CustomView.FontTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.pelteza.utils.CustomView.FontTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.profileImg = (android.widget.ImageView) bindings[3];
        this.profileImg.setTag(null);
        // The included bindings keep their own dirty state, which is why invalidateAll,
        // hasPendingBindings and executeBindings each forward to both of them.
        this.recyclerviewbinding = (RecyclerviewbindingBinding) bindings[26];
        this.stub = (StubBinding) bindings[27];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[30];
        this.toolbarLayout = (android.support.design.widget.CollapsingToolbarLayout) bindings[29];
        // Links this binding to its root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback33 = new OnClickListener(this, 6);
        // Each listener keeps this object and a fixed id, so a click carries no data; the handler
        // reads the current fields when the click arrives.
        mCallback32 = new OnClickListener(this, 5);
        mCallback34 = new OnClickListener(this, 7);
        mCallback31 = new OnClickListener(this, 4);
        mCallback30 = new OnClickListener(this, 3);
        mCallback29 = new OnClickListener(this, 2);
        mCallback28 = new OnClickListener(this, 1);
        // Runs last, after every final field is assigned, so that the first pass sees bit 0x80 and
        // sets every view, including the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because each mask tested in executeBindings (0x81, 0x90, 0x80,
        // 0x84, 0xa0, 0xc0) contains 0x80, so this bit alone makes every block run.
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        // The children are invalidated too; their passes run when executeBindings calls
        // executePendingBindings on them.
        recyclerviewbinding.invalidateAll();
        stub.invalidateAll();
        // Schedules a binding pass instead of running executeBindings immediately.
        requestRebind();
    }

    /**
     * Returns true when this binding's own bits are nonzero or either included binding still has
     * pending work, and false only when all three are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child checks are made outside the lock because they concern the children's own
        // state, not mDirtyFlags.
        if (recyclerviewbinding.hasPendingBindings()) {
            return true;
        }
        if (stub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a numeric variable id to its typed setter and returns false for any other id, so a
     * caller can tell that this layout has no such variable. Passing an object of the wrong class
     * for one of the five ids makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 2:
                setAchievement((android.databinding.ObservableField<io.swagger.client.model.Achievement>) variable);
                break;
            case 21:
                setList((android.databinding.ObservableArrayList) variable);
                break;
            case 28:
                setPresenter((com.pelteza.utils.utils.BindingPresenter) variable);
                break;
            case 29:
                setProfile((android.databinding.ObservableField<io.swagger.client.model.Profile>) variable);
                break;
            case 41:
                setView((com.pelteza.utils.Binding.BinderHandler) variable);
                break;
            // An unknown id changes nothing: no field is stored, no bit is set and no rebind is
            // requested.
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Moves observer slot 0 from the old field to the new one, stores it, sets bit 0x1, announces
     * property 2 (the same id setVariable uses) and requests a rebind. A null argument is
     * accepted, and the next pass then reads every achievement value as null.
     */
    public void setAchievement(@Nullable android.databinding.ObservableField<io.swagger.client.model.Achievement> Achievement) {
        updateRegistration(0, Achievement);
        this.mAchievement = Achievement;
        // The bit is set under the same lock that executeBindings uses when it takes and clears
        // the flags, so a bit set during a pass is kept for the following pass.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Without this request the new value would only show up on some later, unrelated pass.
        super.requestRebind();
    }

    @Nullable
    public android.databinding.ObservableField<io.swagger.client.model.Achievement> getAchievement() {
        return mAchievement;
    }

    /**
     * Uses slot 2 and bit 0x4; the only effect in executeBindings is the child's setList call
     * guarded by mask 0x84.
     */
    public void setList(@Nullable android.databinding.ObservableArrayList list) {
        updateRegistration(2, list);
        this.mList = list;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public android.databinding.ObservableArrayList getList() {
        return mList;
    }

    /**
     * Has no updateRegistration call because the presenter is not observed. Bit 0x20 only drives
     * the child's setPresenter, while click handlers read mPresenter directly, so a new presenter
     * takes effect on the next click even before any rebind.
     */
    public void setPresenter(@Nullable com.pelteza.utils.utils.BindingPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Nullable
    public com.pelteza.utils.utils.BindingPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Uses slot 4 and bit 0x10. For example, if flags are 0x10 after this call alone, 0x10 & 0x81
     * is 0, so achievement views are untouched, while 0x10 & 0x90 is nonzero, so every
     * profile-derived view is rewritten.
     */
    public void setProfile(@Nullable android.databinding.ObservableField<io.swagger.client.model.Profile> Profile) {
        updateRegistration(4, Profile);
        this.mProfile = Profile;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Nullable
    public android.databinding.ObservableField<io.swagger.client.model.Profile> getProfile() {
        return mProfile;
    }

    /**
     * Not observed; bit 0x40 reaches executeBindings only through mask 0xc0, which forwards the
     * handler to the child binding.
     */
    public void setView(@Nullable com.pelteza.utils.Binding.BinderHandler View) {
        this.mView = View;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Nullable
    public com.pelteza.utils.Binding.BinderHandler getView() {
        return mView;
    }

    /**
     * localFieldId is the registration slot of the object that reported a change. A true result
     * means a bit was set and a rebind is due, and any slot without a case returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAchievement((android.databinding.ObservableField<io.swagger.client.model.Achievement>) object, fieldId);
            case 1:
                return onChangeStub((StubBinding) object, fieldId);
            case 2:
                return onChangeList((android.databinding.ObservableArrayList) object, fieldId);
            case 3:
                return onChangeRecyclerview((RecyclerviewbindingBinding) object, fieldId);
            case 4:
                return onChangeProfile((android.databinding.ObservableField<io.swagger.client.model.Profile>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 counts as a change. It sets bit 0x1, the same bit setAchievement sets, so
     * replacing the field and changing its content both rerun the achievement block; any other
     * fieldId returns false and leaves the views alone.
     */
    private boolean onChangeAchievement(android.databinding.ObservableField<io.swagger.client.model.Achievement> Achievement, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Applies the same fieldId 0 rule to slot 1, setting bit 0x2.
     */
    private boolean onChangeStub(StubBinding Stub, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Applies the same fieldId 0 rule to slot 2, setting the list bit 0x4 so the child's setList
     * runs again.
     */
    private boolean onChangeList(android.databinding.ObservableArrayList list, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Applies the same fieldId 0 rule to slot 3, setting bit 0x8.
     */
    private boolean onChangeRecyclerview(RecyclerviewbindingBinding Recyclerview, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Applies the same fieldId 0 rule to slot 4, setting the profile bit 0x10 so that every
     * profile-derived view is rewritten.
     */
    private boolean onChangeProfile(android.databinding.ObservableField<io.swagger.client.model.Profile> Profile, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Turns the pending bits into view writes in two stages: it first derives every value from the
     * achievement and the profile, then applies them to views block by block, each block guarded
     * by its own mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags under the lock, so a setter that runs while views are being
        // written sets fresh bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        float personalEmailAlpha = 0;
        // Each variable is copied to a local once, so the whole pass works with the same
        // references even if a setter replaces a field partway through.
        android.databinding.ObservableField<io.swagger.client.model.Achievement> achievement = mAchievement;
        java.lang.String profileGetFullName = null;
        java.lang.String achievementGetLevelName = null;
        java.lang.Integer achievementGetUnlockPoints = null;
        float contactNumberAlpha = 0;
        io.swagger.client.model.Achievement achievementGet = null;
        java.lang.String profileGetContactNumber = null;
        java.lang.String totalBadgesText = null;
        float linkedinAlpha = 0;
        java.lang.String profileGetPosition = null;
        java.lang.String profileGetLinkedinProfile = null;
        java.lang.String profileGetFacebookProfile = null;
        int teamVisibility = 0;
        java.lang.String profileGetPersonalEmail = null;
        float skypeAlpha = 0;
        java.lang.String profileGetSkype = null;
        android.databinding.ObservableArrayList list = mList;
        java.lang.String achievementGetImageUrl = null;
        int bioVisibility = 0;
        java.lang.String profileGetDepartment = null;
        java.lang.Integer achievementGetTotalBadges = null;
        java.lang.String profileGetImageUrl = null;
        boolean totalBadgesIsNull = false;
        int nicknameVisibility = 0;
        com.pelteza.utils.utils.BindingPresenter presenter = mPresenter;
        java.lang.Integer achievementGetAccumulativeEligiblePoints = null;
        java.lang.String profileGetBio = null;
        android.databinding.ObservableField<io.swagger.client.model.Profile> profile = mProfile;
        com.pelteza.utils.Binding.BinderHandler view = mView;
        float facebookAlpha = 0;
        java.lang.String nicknameText = null;
        io.swagger.client.model.Profile profileGet = null;
        java.lang.String profileGetTeam = null;
        int levelNameVisibility = 0;
        java.lang.String profileGetNickname = null;
        int departmentVisibility = 0;

        // Runs when the achievement bit 0x1 or the invalidate-all bit 0x80 is set; with a null
        // field or a null get() result, every achievement value stays null.
        if ((dirtyFlags & 0x81L) != 0) {

                // read achievement.get()
                if (achievement != null) {
                    achievementGet = achievement.get();
                }
                // All five getters are read only from a non-null achievement, so an absent
                // achievement leaves them null instead of throwing.
                if (achievementGet != null) {
                        // read achievement.getLevelName()
                        achievementGetLevelName = achievementGet.getLevelName();
                        // read achievement.getUnlockPoints()
                        achievementGetUnlockPoints = achievementGet.getUnlockPoints();
                        // read achievement.getImageUrl()
                        achievementGetImageUrl = achievementGet.getImageUrl();
                        // read achievement.getTotalBadges()
                        achievementGetTotalBadges = achievementGet.getTotalBadges();
                        // read achievement.getAccumulativeEligiblePoints()
                        achievementGetAccumulativeEligiblePoints = achievementGet.getAccumulativeEligiblePoints();
                }

                // read ValidationUtils.isNull(achievement.getLevelName())
                boolean levelNameIsNull = com.pelteza.utils.utils.ValidationUtils.isNull(achievementGetLevelName);
                // read (achievement.getTotalBadges()) == (null)
                totalBadgesIsNull = (achievementGetTotalBadges) == (null);
            // The branch bits are ORed only into the local copy and never written back to
            // mDirtyFlags, and none of them falls inside the masks 0x81, 0x90, 0x80, 0x84, 0xa0 or
            // 0xc0 tested below.
            if((dirtyFlags & 0x81L) != 0) {
                if(totalBadgesIsNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read !ValidationUtils.isNull(achievement.getLevelName())
                boolean hasLevelName = !levelNameIsNull;
            // The same local-only rule records which level-name branch was taken, using bit
            // 0x8000000 or 0x4000000.
            if((dirtyFlags & 0x81L) != 0) {
                if(hasLevelName) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
                // read !ValidationUtils.isNull(achievement.getLevelName()) ? View.VISIBLE : View.GONE
                levelNameVisibility = ((hasLevelName) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when the profile bit 0x10 or the invalidate-all bit 0x80 is set; each profile field
        // is read once here and reused by both the visibility rules and the view writes.
        if ((dirtyFlags & 0x90L) != 0) {

                // read profile.get()
                if (profile != null) {
                    profileGet = profile.get();
                }
                // A null profile field or a null get() result leaves every profile string null,
                // and the has* checks below are then made on nulls.
                if (profileGet != null) {
                        // read profile.getFullName()
                        profileGetFullName = profileGet.getFullName();
                        // read profile.getContactNumber()
                        profileGetContactNumber = profileGet.getContactNumber();
                        // read profile.getPosition()
                        profileGetPosition = profileGet.getPosition();
                        // read profile.getLinkedinProfile()
                        profileGetLinkedinProfile = profileGet.getLinkedinProfile();
                        // read profile.getFacebookProfile()
                        profileGetFacebookProfile = profileGet.getFacebookProfile();
                        // read profile.getPersonalEmail()
                        profileGetPersonalEmail = profileGet.getPersonalEmail();
                        // read profile.getSkype()
                        profileGetSkype = profileGet.getSkype();
                        // read profile.getDepartment()
                        profileGetDepartment = profileGet.getDepartment();
                        // read profile.getImageUrl()
                        profileGetImageUrl = profileGet.getImageUrl();
                        // read profile.getBio()
                        profileGetBio = profileGet.getBio();
                        // read profile.getTeam()
                        profileGetTeam = profileGet.getTeam();
                        // read profile.getNickname()
                        profileGetNickname = profileGet.getNickname();
                }

                // read !ValidationUtils.isNull(...) for each profile field
                boolean hasContactNumber = !com.pelteza.utils.utils.ValidationUtils.isNull(profileGetContactNumber);
                boolean hasLinkedinProfile = !com.pelteza.utils.utils.ValidationUtils.isNull(profileGetLinkedinProfile);
                boolean hasFacebookProfile = !com.pelteza.utils.utils.ValidationUtils.isNull(profileGetFacebookProfile);
                boolean hasPersonalEmail = !com.pelteza.utils.utils.ValidationUtils.isNull(profileGetPersonalEmail);
                boolean hasSkype = !com.pelteza.utils.utils.ValidationUtils.isNull(profileGetSkype);
                boolean hasDepartment = !com.pelteza.utils.utils.ValidationUtils.isNull(profileGetDepartment);
                boolean hasBio = !com.pelteza.utils.utils.ValidationUtils.isNull(profileGetBio);
                boolean hasTeam = !com.pelteza.utils.utils.ValidationUtils.isNull(profileGetTeam);
                boolean hasNickname = !com.pelteza.utils.utils.ValidationUtils.isNull(profileGetNickname);
                // read "(" + profile.getNickname() + ")"
                nicknameText = "(" + profileGetNickname + ")";
            // Each of the nine checks records a pair of local bits for one has* result, under the
            // same local-only rule as the achievement branches.
            if((dirtyFlags & 0x90L) != 0) {
                if(hasContactNumber) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x90L) != 0) {
                if(hasLinkedinProfile) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x90L) != 0) {
                if(hasFacebookProfile) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x90L) != 0) {
                if(hasPersonalEmail) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x90L) != 0) {
                if(hasSkype) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x90L) != 0) {
                if(hasDepartment) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0x90L) != 0) {
                if(hasBio) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x90L) != 0) {
                if(hasTeam) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x90L) != 0) {
                if(hasNickname) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

                // contact icons are dimmed when the field is empty
                contactNumberAlpha = ((hasContactNumber) ? (1.0f) : (0.2f));
                linkedinAlpha = ((hasLinkedinProfile) ? (1.0f) : (0.2f));
                facebookAlpha = ((hasFacebookProfile) ? (1.0f) : (0.2f));
                personalEmailAlpha = ((hasPersonalEmail) ? (1.0f) : (0.2f));
                // For example, an empty Skype value gives skypeAlpha 0.2, so its icon is drawn at
                // 20% opacity, yet it stays clickable because listeners are attached regardless of
                // the data.
                skypeAlpha = ((hasSkype) ? (1.0f) : (0.2f));
                // sections are hidden when the field is empty
                departmentVisibility = ((hasDepartment) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // With View.GONE the row takes no layout space at all, so a profile with no bio,
                // team or department closes the gap rather than leaving a blank area.
                bioVisibility = ((hasBio) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                teamVisibility = ((hasTeam) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                nicknameVisibility = ((hasNickname) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished

        if ((dirtyFlags & 0x81L) != 0) {

                // read String.valueOf((achievement.getTotalBadges()) == (null) ? 0 : achievement.getTotalBadges())
                int totalBadges = (totalBadgesIsNull) ? (0) : (achievementGetTotalBadges);
                // The conditional avoids unboxing a null Integer, which would throw
                // NullPointerException. For example, a null badge count gives 0 and then the text
                // "0", while 12 gives "12".
                totalBadgesText = java.lang.String.valueOf(totalBadges);
        }
        // Writes the achievement values: progress arc, points, badge count, achievement image, and
        // the level-name row with its text.
        if ((dirtyFlags & 0x81L) != 0) {

                // Both Integer arguments are passed unconverted and are null whenever no
                // achievement is set.
                BindingUtils.setProgress(this.mboundView11, achievementGetAccumulativeEligiblePoints, achievementGetUnlockPoints);
                BindingUtils.displayPoints(this.mboundView12, achievementGetAccumulativeEligiblePoints, (java.lang.String) null);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, totalBadgesText);
                // The two Boolean options are passed as null here, whereas the profile image at
                // mboundView2 receives true as its last argument.
                BindingUtils.loadImage(this.mboundView4, achievementGetImageUrl, (java.lang.Boolean) null, (java.lang.Boolean) null);
                this.mboundView8.setVisibility(levelNameVisibility);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, achievementGetLevelName);
        }
        // Listeners are attached only on an invalidate-all pass, because they are final and read
        // the current variables at click time, so later variable changes never need to reattach
        // them.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView14.setOnClickListener(mCallback29);
            this.mboundView15.setOnClickListener(mCallback30);
            this.mboundView16.setOnClickListener(mCallback31);
            this.mboundView17.setOnClickListener(mCallback32);
            this.mboundView18.setOnClickListener(mCallback33);
            this.mboundView19.setOnClickListener(mCallback34);
            this.profileImg.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // View.setAlpha exists only from API 11; on older builds the contact icons keep full
            // opacity whatever the data.
            if(getBuildSdkInt() >= 11) {

                this.mboundView15.setAlpha(facebookAlpha);
                this.mboundView16.setAlpha(linkedinAlpha);
                this.mboundView17.setAlpha(skypeAlpha);
                this.mboundView18.setAlpha(contactNumberAlpha);
                this.mboundView19.setAlpha(personalEmailAlpha);
            }

                // The same profile image URL is loaded into two image views, mboundView2 with true
                // as the last option and profileImg with null.
                BindingUtils.loadImage(this.mboundView2, profileGetImageUrl, (java.lang.Boolean) null, true);
                this.mboundView20.setVisibility(teamVisibility);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, profileGetTeam);
                this.mboundView22.setVisibility(departmentVisibility);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, profileGetDepartment);
                this.mboundView24.setVisibility(bioVisibility);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, profileGetBio);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, profileGetFullName);
                // Java string concatenation turns a null nickname into "(null)", so it is the
                // visibility set on the next line that hides the view when hasNickname is false; a
                // nickname "nick" shows as "(nick)".
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, nicknameText);
                this.mboundView6.setVisibility(nicknameVisibility);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, profileGetPosition);
                BindingUtils.loadImage(this.profileImg, profileGetImageUrl, (java.lang.Boolean) null, (java.lang.Boolean) null);
        }
        // Runs when the list bit 0x4 or the invalidate-all bit is set.
        if ((dirtyFlags & 0x84L) != 0) {

                this.recyclerviewbinding.setList(list);
        }
        // Mask 0xa0 means the presenter bit 0x20 or the invalidate-all bit 0x80.
        if ((dirtyFlags & 0xa0L) != 0) {

                this.recyclerviewbinding.setPresenter(presenter);
        }
        // Mask 0xc0 means the handler bit 0x40 or the invalidate-all bit 0x80.
        if ((dirtyFlags & 0xc0L) != 0) {

                this.recyclerviewbinding.setView(view);
        }
        // The children run after this pass has given them their variables, so they bind the new
        // list, presenter and handler in the same pass instead of waiting for a later one.
        recyclerviewbinding.executePendingBindings();
        stub.executePendingBindings();
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case re-reads mProfile and mPresenter into locals and acts only when presenter,
        // profile and profile.get() are all non-null; if any of them is null, the click is
        // silently ignored.
        switch(sourceId) {
            // Id 1 comes from profileImg and asks the presenter to enlarge the profile image URL.
            case 1: {
                // localize variables for thread safety
                android.databinding.ObservableField<io.swagger.client.model.Profile> profile = mProfile;
                com.pelteza.utils.utils.BindingPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterNULL = (presenter) != (null);

                if (presenterNULL) {
                    // profile != null
                    boolean profileNULL = (profile) != (null);
                    if (profileNULL) {
                        io.swagger.client.model.Profile profileGet = profile.get();
                        // profile.get() != null
                        boolean profileGetNULL = (profileGet) != (null);
                        if (profileGetNULL) {
                            java.lang.String profileGetImageUrl = profileGet.getImageUrl();
                            presenter.enlargeImage(profileGetImageUrl);
                        }
                    }
                }
                break;
            }
            // Id 2 comes from mboundView14, which has no alpha rule, and sends getEmail to
            // presenter.email; case 7 sends getPersonalEmail to the same method instead.
            case 2: {
                // localize variables for thread safety
                android.databinding.ObservableField<io.swagger.client.model.Profile> profile = mProfile;
                com.pelteza.utils.utils.BindingPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterNULL = (presenter) != (null);

                if (presenterNULL) {
                    // profile != null
                    boolean profileNULL = (profile) != (null);
                    if (profileNULL) {
                        io.swagger.client.model.Profile profileGet = profile.get();
                        // profile.get() != null
                        boolean profileGetNULL = (profileGet) != (null);
                        if (profileGetNULL) {
                            java.lang.String profileGetEmail = profileGet.getEmail();
                            presenter.email(profileGetEmail);
                        }
                    }
                }
                break;
            }
            // Id 3 comes from mboundView15, the icon dimmed by facebookAlpha, and opens the
            // Facebook profile value through openLink.
            case 3: {
                // localize variables for thread safety
                android.databinding.ObservableField<io.swagger.client.model.Profile> profile = mProfile;
                com.pelteza.utils.utils.BindingPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterNULL = (presenter) != (null);

                if (presenterNULL) {
                    // profile != null
                    boolean profileNULL = (profile) != (null);
                    if (profileNULL) {
                        io.swagger.client.model.Profile profileGet = profile.get();
                        // profile.get() != null
                        boolean profileGetNULL = (profileGet) != (null);
                        if (profileGetNULL) {
                            java.lang.String profileGetFacebookProfile = profileGet.getFacebookProfile();
                            presenter.openLink(profileGetFacebookProfile);
                        }
                    }
                }
                break;
            }
            // Id 4 comes from mboundView16, dimmed by linkedinAlpha, and sends the LinkedIn value
            // to the same openLink method used by case 3.
            case 4: {
                // localize variables for thread safety
                android.databinding.ObservableField<io.swagger.client.model.Profile> profile = mProfile;
                com.pelteza.utils.utils.BindingPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterNULL = (presenter) != (null);

                if (presenterNULL) {
                    // profile != null
                    boolean profileNULL = (profile) != (null);
                    if (profileNULL) {
                        io.swagger.client.model.Profile profileGet = profile.get();
                        // profile.get() != null
                        boolean profileGetNULL = (profileGet) != (null);
                        if (profileGetNULL) {
                            java.lang.String profileGetLinkedinProfile = profileGet.getLinkedinProfile();
                            presenter.openLink(profileGetLinkedinProfile);
                        }
                    }
                }
                break;
            }
            // Id 5 comes from mboundView17, dimmed by skypeAlpha, and passes the Skype value to
            // openSkype.
            case 5: {
                // localize variables for thread safety
                android.databinding.ObservableField<io.swagger.client.model.Profile> profile = mProfile;
                com.pelteza.utils.utils.BindingPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterNULL = (presenter) != (null);

                if (presenterNULL) {
                    // profile != null
                    boolean profileNULL = (profile) != (null);
                    if (profileNULL) {
                        io.swagger.client.model.Profile profileGet = profile.get();
                        // profile.get() != null
                        boolean profileGetNULL = (profileGet) != (null);
                        if (profileGetNULL) {
                            java.lang.String profileGetSkype = profileGet.getSkype();
                            presenter.openSkype(profileGetSkype);
                        }
                    }
                }
                break;
            }
            // Id 6 comes from mboundView18, dimmed by contactNumberAlpha, and passes the contact
            // number to presenter.call.
            case 6: {
                // localize variables for thread safety
                android.databinding.ObservableField<io.swagger.client.model.Profile> profile = mProfile;
                com.pelteza.utils.utils.BindingPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterNULL = (presenter) != (null);

                if (presenterNULL) {
                    // profile != null
                    boolean profileNULL = (profile) != (null);
                    if (profileNULL) {
                        io.swagger.client.model.Profile profileGet = profile.get();
                        // profile.get() != null
                        boolean profileGetNULL = (profileGet) != (null);
                        if (profileGetNULL) {
                            java.lang.String profileGetContactNumber = profileGet.getContactNumber();
                            presenter.call(profileGetContactNumber);
                        }
                    }
                }
                break;
            }
            // Id 7 comes from mboundView19, dimmed by personalEmailAlpha, and passes the personal
            // email to presenter.email.
            case 7: {
                // localize variables for thread safety
                android.databinding.ObservableField<io.swagger.client.model.Profile> profile = mProfile;
                com.pelteza.utils.utils.BindingPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterNULL = (presenter) != (null);

                if (presenterNULL) {
                    // profile != null
                    boolean profileNULL = (profile) != (null);
                    if (profileNULL) {
                        io.swagger.client.model.Profile profileGet = profile.get();
                        // profile.get() != null
                        boolean profileGetNULL = (profileGet) != (null);
                        if (profileGetNULL) {
                            java.lang.String profileGetPersonalEmail = profileGet.getPersonalEmail();
                            presenter.email(profileGetPersonalEmail);
                        }
                    }
                }
                break;
            }
        }
    }
    /**
     * Delegates to the four-argument overload using the default DataBindingComponent.
     */
    @NonNull
    public static ActivityProfileInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates activity_profile_info and builds this binding for it; root and
     * attachToRoot act as in LayoutInflater.inflate.
     */
    @NonNull
    public static ActivityProfileInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityProfileInfoBinding)DataBindingUtil.<ActivityProfileInfoBinding>inflate(inflater, com.pelteza.idc.R.layout.activity_profile_info, root, attachToRoot, bindingComponent);
    }
    /**
     * Delegates to the two-argument overload with the default component and no parent view.
     */
    @NonNull
    public static ActivityProfileInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then goes through bind, so the layout tag
     * check still applies.
     */
    @NonNull
    public static ActivityProfileInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.pelteza.idc.R.layout.activity_profile_info, null, false), bindingComponent);
    }
    /**
     * Binds an existing view using the default component.
     */
    @NonNull
    public static ActivityProfileInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProfileInfoBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not exactly this layout's tag, including a view with a null tag,
        // fails here with a RuntimeException naming the tag it found, before any field is
        // assigned.
        if (!"layout/activity_profile_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProfileInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): achievement
        flag 1 (0x2L): stub
        flag 2 (0x4L): list
        flag 3 (0x8L): recyclerview
        flag 4 (0x10L): profile
        flag 5 (0x20L): presenter
        flag 6 (0x40L): view
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
