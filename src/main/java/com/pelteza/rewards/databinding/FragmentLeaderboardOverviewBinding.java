/*
 * Binds a leaderboard summary layout to three leaderboard members (the user's own entry plus the
 * members ranked above and below) and a presenter that handles taps. Each setter stores its value,
 * sets that value's bit in a shared dirty-flag word and requests a rebind. executeBindings later
 * takes and clears those flags under a lock and rewrites only the views whose inputs changed. The
 * own entry fills the rank, avatar, name, position, points and badge texts, and together with the
 * member above it drives the progress arc. Taps on the above and below rows reach
 * _internalCallbackOnClick, which passes that member's email to the presenter.
 */
package com.pelteza.rewards.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelteza.utils.utils.BindingPresenter;

public class FragmentLeaderboardOverviewBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Only one layout is included: slot 0, the root, includes the stub layout, and its binding
     * lands in slot 12 of the array that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0,
            new String[] {"stub"},
            new int[] {12},
            new int[] {com.pelteza.rewards.R.layout.stub});
        // Maps view ids that carry no bound values to slots 13 to 15, so that mapBindings still
        // finds them and the constructor can expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelteza.idc.R.id.pointsLayout, 13);
        sViewsWithIds.put(com.pelteza.idc.R.id.badgesLayout, 14);
        sViewsWithIds.put(com.pelteza.rewards.R.id.arc_progress, 15);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Kept in step with this binding: invalidateAll, hasPendingBindings and executeBindings each
     * forward to it after handling this layout.
     */
    private final com.pelteza.utils.databinding.StubBinding stubBinding;
    private final android.widget.LinearLayout aboveMeLayout;
    public final android.widget.FrameLayout badgesLayout;
    private final com.pelteza.utils.CustomView.FontTextView badgeCountText;
    private final com.pelteza.utils.CustomView.FontTextView belowMePointsText;
    private final android.widget.ImageView avatarImage;
    private final com.pelteza.utils.CustomView.FontTextView rankText;
    private final android.widget.LinearLayout belowMeLayout;
    private final com.pelteza.utils.CustomView.FontTextView aboveMePointsText;
    private final com.pelteza.utils.CustomView.FontTextView fullNameText;
    private final com.github.lzyzsd.circleprogress.ArcProgress progressArc;
    public final com.github.lzyzsd.circleprogress.ArcProgress arcProgress;
    public final android.widget.FrameLayout pointsLayout;
    private final com.pelteza.utils.CustomView.FontTextView pointsText;
    private final com.pelteza.utils.CustomView.FontTextView positionText;
    // variables
    private io.swagger.client.model.LeaderboardMember mMyRank;
    /**
     * These fields hold the last values passed to the setters; executeBindings copies them into
     * locals, and the click handler reads them again at tap time.
     */
    private io.swagger.client.model.LeaderboardMember mAboveMe;
    private BindingPresenter mPresenter;
    private io.swagger.client.model.LeaderboardMember mBelowMe;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Walks the inflated tree once into a 16-slot array, casts each slot to its field, clears the
     * tag on every view that receives a bound value, and marks the root so it resolves to this
     * binding.
     */
    public FragmentLeaderboardOverviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.arcProgress = (com.github.lzyzsd.circleprogress.ArcProgress) bindings[15];
        this.badgesLayout = (android.widget.FrameLayout) bindings[14];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stubBinding = (com.pelteza.utils.databinding.StubBinding) bindings[12];
        this.rankText = (com.pelteza.utils.CustomView.FontTextView) bindings[1];
        this.rankText.setTag(null);
        this.aboveMeLayout = (android.widget.LinearLayout) bindings[10];
        this.aboveMeLayout.setTag(null);
        this.aboveMePointsText = (com.pelteza.utils.CustomView.FontTextView) bindings[11];
        this.aboveMePointsText.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.fullNameText = (com.pelteza.utils.CustomView.FontTextView) bindings[3];
        this.fullNameText.setTag(null);
        this.positionText = (com.pelteza.utils.CustomView.FontTextView) bindings[4];
        this.positionText.setTag(null);
        this.progressArc = (com.github.lzyzsd.circleprogress.ArcProgress) bindings[5];
        this.progressArc.setTag(null);
        this.pointsText = (com.pelteza.utils.CustomView.FontTextView) bindings[6];
        this.pointsText.setTag(null);
        this.badgeCountText = (com.pelteza.utils.CustomView.FontTextView) bindings[7];
        this.badgeCountText.setTag(null);
        this.belowMeLayout = (android.widget.LinearLayout) bindings[8];
        this.belowMeLayout.setTag(null);
        this.belowMePointsText = (com.pelteza.utils.CustomView.FontTextView) bindings[9];
        this.belowMePointsText.setTag(null);
        this.pointsLayout = (android.widget.FrameLayout) bindings[13];
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Leaves only the invalidate-all bit set, so the first executeBindings pass writes every
        // view and attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x10 is part of every mask tested in
                // executeBindings (for example 0x10 & 0x11 is non-zero), so this single bit
                // already makes every block run.
                mDirtyFlags = 0x10L;
        }
        // The included stub is invalidated as well, so a full refresh also redraws it.
        stubBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if either this binding's flags or the stub's bindings are
            // outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stubBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Variable id 11 goes to setBelowMe, 23 to setMyRank, 28 to setPresenter and 1 to
        // setAboveMe. Any other id changes nothing and returns false. A value of the wrong type
        // fails the cast with ClassCastException.
        boolean variableSet = true;
            if (11 == variableId) {
                setBelowMe((io.swagger.client.model.LeaderboardMember) variable);
            }
            else if (23 == variableId) {
                setMyRank((io.swagger.client.model.LeaderboardMember) variable);
            }
            else if (28 == variableId) {
                setPresenter((BindingPresenter) variable);
            }
            else if (1 == variableId) {
                setAboveMe((io.swagger.client.model.LeaderboardMember) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, set its bit under the lock, notify,
     * then request a rebind. The bit is set before the rebind request, so the pass that follows
     * sees it. The bits are belowMe 0x1, aboveMe 0x2, presenter 0x4 and myRank 0x8.
     */
    public void setBelowMe(io.swagger.client.model.LeaderboardMember BelowMe) {
        this.mBelowMe = BelowMe;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public io.swagger.client.model.LeaderboardMember getBelowMe() {
        return mBelowMe;
    }
    public void setAboveMe(io.swagger.client.model.LeaderboardMember AboveMe) {
        this.mAboveMe = AboveMe;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public io.swagger.client.model.LeaderboardMember getAboveMe() {
        return mAboveMe;
    }
    /**
     * Bit 0x4 is in none of the masks tested in executeBindings. The presenter is read from
     * mPresenter only when a row is tapped, so replacing it redraws no view.
     */
    public void setPresenter(BindingPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public BindingPresenter getPresenter() {
        return mPresenter;
    }
    /**
     * Worked example: bit 0x8 matches masks 0x18 and 0x1a but not 0x11 or 0x12. The rank, avatar,
     * name, position, points, badge count and progress arc are redrawn, while the above-me and
     * below-me point texts are not.
     */
    public void setMyRank(io.swagger.client.model.LeaderboardMember MyRank) {
        this.mMyRank = MyRank;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public io.swagger.client.model.LeaderboardMember getMyRank() {
        return mMyRank;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observed fields, so changes arrive only through the
        // setters and this always declines.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A setter called during this pass
        // sets fresh bits and requests another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String myRankGetPosition = null;
        java.lang.String myRankGetImageUrl = null;
        java.lang.Integer aboveMeGetEligiblePoints = null;
        java.lang.String myRankRankString = null;
        java.lang.String myRankGetFullName = null;
        java.lang.Integer myRankBadgeCountOrZero = null;
        java.lang.String myRankBadgeCountString = null;
        java.lang.Integer myRankGetBadgeCount = null;
        io.swagger.client.model.LeaderboardMember belowMe = mBelowMe;
        java.lang.Integer belowMeGetEligiblePoints = null;
        io.swagger.client.model.LeaderboardMember aboveMe = mAboveMe;
        java.lang.String belowMeGetPointType = null;
        BindingPresenter presenter = mPresenter;
        io.swagger.client.model.LeaderboardMember myRank = mMyRank;
        java.lang.String belowMePointType = null;
        boolean myRankBadgeCountNull = false;
        java.lang.Integer myRankGetRank = null;
        java.lang.Integer myRankGetEligiblePoints = null;



        // Mask 0x11 means belowMe or invalidate-all. A null belowMe leaves both its point type and
        // its points null, and they reach displayPoints as null.
        if ((dirtyFlags & 0x11L) != 0) {



                if (belowMe != null) {
                    // read belowMe.pointType
                    belowMePointType = belowMe.getPointType();
                    // read belowMe.eligiblePoints
                    belowMeGetEligiblePoints = belowMe.getEligiblePoints();
                }
        }
        // Mask 0x1a means aboveMe, myRank or invalidate-all, which are the inputs of the progress
        // arc and of the points texts that share them.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (aboveMe != null) {
                    // read aboveMe.eligiblePoints
                    aboveMeGetEligiblePoints = aboveMe.getEligiblePoints();
                }


                if (myRank != null) {
                    // read myRank.eligiblePoints
                    myRankGetEligiblePoints = myRank.getEligiblePoints();
                }
        }
        // belowMeGetPointType receives aboveMe's point type here, and it is later passed with
        // aboveMe's points to the above-me text.
        if ((dirtyFlags & 0x12L) != 0) {



                if (aboveMe != null) {
                    // read aboveMe.pointType
                    belowMeGetPointType = aboveMe.getPointType();
                }
        }
        // Mask 0x18 means myRank or invalidate-all. With a null myRank every read stays null.
        // String.valueOf on the null Integer resolves to valueOf(Object), so the rank text becomes
        // "null", while the badge count falls back to 0 below.
        if ((dirtyFlags & 0x18L) != 0) {



                if (myRank != null) {
                    // read myRank.imageUrl
                    myRankGetImageUrl = myRank.getImageUrl();
                    // read myRank.rank
                    myRankGetRank = myRank.getRank();
                    // read myRank.fullName
                    myRankGetFullName = myRank.getFullName();
                    // read myRank.position
                    myRankGetPosition = myRank.getPosition();
                    // read myRank.badgeCount
                    myRankGetBadgeCount = myRank.getBadgeCount();
                }


                // read String.valueOf(myRank.rank)
                myRankRankString = java.lang.String.valueOf(myRankGetRank);


                // read (myRank.badgeCount) == (null)
                myRankBadgeCountNull = (myRankGetBadgeCount) == (null);
                if((dirtyFlags & 0x18L) != 0) {
                    if(myRankBadgeCountNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // Worked example: a badge count of 7 gives "7", and a null badge count gives 0 and
                // then "0".
                if (myRankBadgeCountNull) {
                    myRankBadgeCountOrZero = java.lang.Integer.valueOf(0);
                }
                else {
                    myRankBadgeCountOrZero = myRankGetBadgeCount;
                }


                // read String.valueOf(myRank.badgeCount, or 0 when null)
                myRankBadgeCountString = java.lang.String.valueOf(myRankBadgeCountOrZero);
        }

        // Listeners are attached only when the invalidate-all bit is set. They need no refresh
        // when members change, because the click handler reads the current fields.
        if ((dirtyFlags & 0x10L) != 0) {

                this.aboveMeLayout.setOnClickListener(mCallback1);
                this.belowMeLayout.setOnClickListener(mCallback2);
        }
        // Writes the values gathered under mask 0x18. The avatar goes through
        // BindingUtils.loadImage with both extra arguments null, and the points go through
        // displayPoints without a point type.
        if ((dirtyFlags & 0x18L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, myRankRankString);
                com.pelteza.utils.utils.BindingUtils.loadImage(this.avatarImage, myRankGetImageUrl, null, null);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.fullNameText, myRankGetFullName);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.positionText, myRankGetPosition);
                com.pelteza.utils.utils.BindingUtils.displayPoints(this.pointsText, myRankGetEligiblePoints, null);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.badgeCountText, myRankBadgeCountString);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // The arc receives the user's own points and the above-me member's points. Either
                // one is null when its member is null.
                com.pelteza.utils.utils.BindingUtils.setProgress(this.progressArc, myRankGetEligiblePoints, aboveMeGetEligiblePoints);
        }
        if ((dirtyFlags & 0x12L) != 0) {

                // The above-me text shows aboveMe's points with aboveMe's point type, both
                // gathered under mask 0x12.
                com.pelteza.utils.utils.BindingUtils.displayPoints(this.aboveMePointsText, aboveMeGetEligiblePoints, belowMeGetPointType);
        }
        if ((dirtyFlags & 0x11L) != 0) {

                com.pelteza.utils.utils.BindingUtils.displayPoints(this.belowMePointsText, belowMeGetEligiblePoints, belowMePointType);
        }
        // Runs after this layout's views are written, on every pass, so the included stub's
        // pending values are applied too.
        stubBinding.executePendingBindings();
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The switch uses the source id given in the constructor. Each branch reads mPresenter and
        // the member at tap time and calls openProfile with that member's email only when both are
        // non-null; otherwise the tap does nothing. An unknown id also does nothing.
        switch(sourceId) {
            case 1: {
                // belowMe != null
                boolean belowMeJavaLangObjectNull = false;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // belowMe
                io.swagger.client.model.LeaderboardMember belowMe = mBelowMe;
                // presenter
                BindingPresenter presenter = mPresenter;
                // belowMeGetEmail()
                java.lang.String belowMeGetEmail = null;



                // Despite its name, this flag is true when presenter is non-null.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    belowMeJavaLangObjectNull = (belowMe) != (null);
                    if (belowMeJavaLangObjectNull) {


                        belowMeGetEmail = belowMe.getEmail();

                        presenter.openProfile(belowMeGetEmail);
                    }
                }
                break;
            }
            case 2: {
                // aboveMe != null
                boolean aboveMeJavaLangObjectNull = false;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // aboveMe
                io.swagger.client.model.LeaderboardMember aboveMe = mAboveMe;
                // presenter
                BindingPresenter presenter = mPresenter;
                // aboveMeGetEmail()
                java.lang.String aboveMeGetEmail = null;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    aboveMeJavaLangObjectNull = (aboveMe) != (null);
                    if (aboveMeJavaLangObjectNull) {


                        aboveMeGetEmail = aboveMe.getEmail();

                        presenter.openProfile(aboveMeGetEmail);
                    }
                }
                break;
            }
        }
    }

    /**
     * Uses the default binding component. With attachToRoot true, the inflated view is added to
     * root.
     */
    public static FragmentLeaderboardOverviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLeaderboardOverviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentLeaderboardOverviewBinding>inflate(inflater, com.pelteza.idc.R.layout.fragment_leaderboard_overview, root, attachToRoot, bindingComponent);
    }
    public static FragmentLeaderboardOverviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then goes through bind, so the root tag check
     * below applies.
     */
    public static FragmentLeaderboardOverviewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.pelteza.idc.R.layout.fragment_leaderboard_overview, null, false), bindingComponent);
    }
    public static FragmentLeaderboardOverviewBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLeaderboardOverviewBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted. Any other view, including one with a
        // null tag, throws a RuntimeException whose message includes the tag found.
        if (!"layout/fragment_leaderboard_overview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLeaderboardOverviewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): belowMe
        flag 1 (0x2L): aboveMe
        flag 2 (0x4L): presenter
        flag 3 (0x8L): myRank
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): myRank.badgeCount != null ? String.valueOf(myRank.badgeCount) : String.valueOf(0)
        flag 6 (0x40L): myRank.badgeCount != null ? String.valueOf(myRank.badgeCount) : String.valueOf(0)
    flag mapping end*/
}
