/*
 * Binds a list of leaderboard members to a fourteen-view row, filling three slots from list
 * indexes 0, 1 and 2. Each slot gets an image, a rank, a points line and a badge count.
 * setLeaderboard stores the list, sets a dirty bit and asks for a rebind. executeBindings later
 * snapshots and clears the dirty bits under the object lock, reads the three entries, builds their
 * strings and pushes them into the views. The constructor's call to invalidateAll forces the first
 * pass, and the static inflate and bind factories create instances, with bind rejecting any view
 * whose tag is not this layout's.
 */
package com.pelteza.rewards.databinding;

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

import com.pelteza.rewards.R;
import com.pelteza.utils.CustomView.FontTextView;
import com.pelteza.utils.utils.BindingUtils;

import io.swagger.client.model.LeaderboardMember;

import java.util.List;

/**
 * Slots map to views by binding index: entry 0 fills views 2 to 5, entry 1 fills views 1 and 6 to
 * 9, and entry 2 fills views 10 to 13. View 0 is the root LinearLayout and receives no data.
 */
public class ListItemLeaderboardBinding extends ViewDataBinding {
  private static final IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * Read only inside executeBindings, where only indexes 0 to 2 are looked up, so any further
   * entries never reach the views.
   */
  private List<LeaderboardMember> mLeaderboard;

  /**
   * Bit 0x1 marks a newly set leaderboard and bit 0x2 a full invalidation. Starting at -1 sets
   * every bit, so hasPendingBindings is true from construction until the first executeBindings
   * clears it.
   */
  private long mDirtyFlags = -1;
  private final LinearLayout mboundView0;
  private final FontTextView mboundView1;
  private final ImageView mboundView10;
  private final FontTextView mboundView11;
  private final FontTextView mboundView12;
  private final FontTextView mboundView13;
  private final ImageView mboundView2;
  private final FontTextView mboundView3;
  private final FontTextView mboundView4;
  private final FontTextView mboundView5;
  private final ImageView mboundView6;
  private final FontTextView mboundView7;
  private final FontTextView mboundView8;
  private final FontTextView mboundView9;

  /**
   * mapBindings collects 14 views into an array indexed by binding index, and each captured view's
   * tag is then set to null. setRootTag ties the root to this binding, and invalidateAll schedules
   * the first pass even if setLeaderboard is never called; in that case every slot is built from
   * null values.
   */
  public ListItemLeaderboardBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (FontTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (ImageView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (FontTextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (FontTextView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (FontTextView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (FontTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (FontTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (FontTextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (ImageView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (FontTextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (FontTextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (FontTextView) bindings[9];
    this.mboundView9.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // This replaces the flags rather than ORing them, so a pending 0x1 is dropped. Both bits pass
    // the 0x3 mask in executeBindings, so the result is the same full rebind.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    switch (variableId) {
      case 19 :
        setLeaderboard((List<LeaderboardMember>) variable);
        variableSet = true;
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  /**
   * The field is written before the flag is set, and executeBindings reads the field only after
   * taking its flag snapshot, so the next pass sees this list. requestRebind defers the view
   * update instead of running it here.
   */
  public void setLeaderboard(List<LeaderboardMember> Leaderboard) {
    this.mLeaderboard = Leaderboard;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  public List<LeaderboardMember> getLeaderboard() {
    return mLeaderboard;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags under the lock means a setLeaderboard arriving during this
    // pass sets a fresh bit and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer leaderboardInt1EligiblePoints = null;
    java.lang.Integer leaderboardInt1Rank = null;
    java.lang.String leaderboardInt1PointType = null;
    java.lang.String leaderboardInt1VoStringLeaderboardRank = null;
    java.lang.String leaderboardInt1RankString = null;
    java.lang.String leaderboardInt1ImageUrl = null;
    java.lang.Integer leaderboardInt2Rank = null;
    java.lang.Integer leaderboardInt2EligiblePoints = null;
    java.lang.String leaderboardInt2PointType = null;
    java.lang.String leaderboardInt2VoStringLeaderboardRank = null;
    java.lang.String leaderboardInt1VoStringLeaderboardBadgeCount1 = null;
    java.lang.String leaderboardInt1VoStringLeaderboardPointsLeaderboardPointType = null;
    java.lang.String leaderboardInt2VoStringLeaderboardBadgeCount2 = null;
    java.lang.Integer leaderboardInt0BadgeCount = null;
    java.lang.Integer leaderboardInt0Rank = null;
    java.lang.String leaderboardInt0PointType = null;
    java.lang.String leaderboardInt0VoStringLeaderboardBadgeCount0 = null;
    java.lang.String leaderboardInt0VoStringLeaderboardPointsString = null;
    LeaderboardMember leaderboardInt1 = null;
    java.lang.String leaderboardInt2ImageUrl = null;
    java.lang.Integer leaderboardInt1BadgeCount = null;
    java.lang.Integer leaderboardInt0EligiblePoints = null;
    java.lang.String leaderboardInt2VoStringLeaderboardPointsString = null;
    LeaderboardMember leaderboardInt2 = null;
    java.util.List<LeaderboardMember> leaderboard = mLeaderboard;
    java.lang.Integer leaderboardInt2BadgeCount = null;
    LeaderboardMember leaderboardInt0 = null;
    java.lang.String leaderboardInt0VoStringLeaderboardRank = null;
    java.lang.String leaderboardInt0ImageUrl = null;

    // Either bit triggers a full recompute of all three slots; no individual value has its own
    // flag.
    if ((dirtyFlags & 0x3L) != 0) {

        // A null list skips every read, leaving all values null for the string building below.
        if (leaderboard != null) {
          // read leaderboard[1]
          leaderboardInt1 = getFromList(leaderboard, 1);
          // read leaderboard[2]
          leaderboardInt2 = getFromList(leaderboard, 2);
          // read leaderboard[0]
          leaderboardInt0 = getFromList(leaderboard, 0);
        }

        if (leaderboardInt1 != null) {
          // read leaderboard[1].eligiblePoints
          leaderboardInt1EligiblePoints = leaderboardInt1.getEligiblePoints();
          // read leaderboard[1].badgeCount
          leaderboardInt1BadgeCount = leaderboardInt1.getBadgeCount();
          // read leaderboard[1].rank
          leaderboardInt1Rank = leaderboardInt1.getRank();
          // read leaderboard[1].imageUrl
          leaderboardInt1ImageUrl = leaderboardInt1.getImageUrl();
          // read leaderboard[1].pointType
          leaderboardInt1PointType = leaderboardInt1.getPointType();
        }
        if (leaderboardInt2 != null) {
          // read leaderboard[2].imageUrl
          leaderboardInt2ImageUrl = leaderboardInt2.getImageUrl();
          // read leaderboard[2].pointType
          leaderboardInt2PointType = leaderboardInt2.getPointType();
          // read leaderboard[2].badgeCount
          leaderboardInt2BadgeCount = leaderboardInt2.getBadgeCount();
          // read leaderboard[2].rank
          leaderboardInt2Rank = leaderboardInt2.getRank();
          // read leaderboard[2].eligiblePoints
          leaderboardInt2EligiblePoints = leaderboardInt2.getEligiblePoints();
        }
        // Strings are built even when an entry was absent, because String.valueOf of a null
        // Integer yields "null" and concatenation does the same. For example, entry 0 with rank 3,
        // 1200 eligible points, point type "pts" and 5 badges gives "3", "1200 pts" and "5", while
        // a missing entry gives "null", "null null" and "null".
        if (leaderboardInt0 != null) {
          // read leaderboard[0].pointType
          leaderboardInt0PointType = leaderboardInt0.getPointType();
          // read leaderboard[0].badgeCount
          leaderboardInt0BadgeCount = leaderboardInt0.getBadgeCount();
          // read leaderboard[0].rank
          leaderboardInt0Rank = leaderboardInt0.getRank();
          // read leaderboard[0].eligiblePoints
          leaderboardInt0EligiblePoints = leaderboardInt0.getEligiblePoints();
          // read leaderboard[0].imageUrl
          leaderboardInt0ImageUrl = leaderboardInt0.getImageUrl();
        }

        // read String.valueOf(leaderboard[1].badgeCount)
        leaderboardInt1VoStringLeaderboardBadgeCount1 = String.valueOf(leaderboardInt1BadgeCount);
        // read ("No.") + (leaderboard[1].rank)
        leaderboardInt1VoStringLeaderboardRank = ("No.") + (leaderboardInt1Rank);
        // read String.valueOf(leaderboard[1].rank)
        leaderboardInt1RankString = String.valueOf(leaderboardInt1Rank);
        // read String.valueOf(leaderboard[2].badgeCount)
        leaderboardInt2VoStringLeaderboardBadgeCount2 = String.valueOf(leaderboardInt2BadgeCount);
        // read String.valueOf(leaderboard[2].rank)
        leaderboardInt2VoStringLeaderboardRank = String.valueOf(leaderboardInt2Rank);
        // read String.valueOf(leaderboard[0].badgeCount)
        leaderboardInt0VoStringLeaderboardBadgeCount0 = String.valueOf(leaderboardInt0BadgeCount);
        // read String.valueOf(leaderboard[0].rank)
        leaderboardInt0VoStringLeaderboardRank = String.valueOf(leaderboardInt0Rank);

        // read ((leaderboard[1].eligiblePoints) + (" ")) + (leaderboard[1].pointType)
        leaderboardInt1VoStringLeaderboardPointsLeaderboardPointType = ("") + (leaderboardInt1EligiblePoints) + (" ") + (leaderboardInt1PointType);
        // read ((leaderboard[2].eligiblePoints) + (" ")) + (leaderboard[2].pointType)
        leaderboardInt2VoStringLeaderboardPointsString = ("") + (leaderboardInt2EligiblePoints) + (" ") + (leaderboardInt2PointType);
        // read ((leaderboard[0].eligiblePoints) + (" ")) + (leaderboard[0].pointType)
        leaderboardInt0VoStringLeaderboardPointsString = ("") + (leaderboardInt0EligiblePoints) + (" ") + (leaderboardInt0PointType);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Only entry 1's rank gets the "No." prefix here, so rank 2 shows "No.2". View 7 shows the
      // same rank as a bare number, and entries 0 and 2 use bare numbers too.
      TextViewBindingAdapter.setText(this.mboundView1, leaderboardInt1VoStringLeaderboardRank);
      // Each image view goes through BindingUtils.loadImage with both Boolean options null, and
      // the URL is passed as read, null included.
      BindingUtils.loadImage(this.mboundView10, leaderboardInt2ImageUrl, (Boolean) null, (Boolean) null);
      TextViewBindingAdapter.setText(this.mboundView11, leaderboardInt2VoStringLeaderboardRank);
      TextViewBindingAdapter.setText(this.mboundView12, leaderboardInt2VoStringLeaderboardPointsString);
      TextViewBindingAdapter.setText(this.mboundView13, leaderboardInt2VoStringLeaderboardBadgeCount2);
      BindingUtils.loadImage(this.mboundView2, leaderboardInt0ImageUrl, (Boolean) null, (Boolean) null);
      TextViewBindingAdapter.setText(this.mboundView3, leaderboardInt0VoStringLeaderboardRank);
      TextViewBindingAdapter.setText(this.mboundView4, leaderboardInt0VoStringLeaderboardPointsString);
      TextViewBindingAdapter.setText(this.mboundView5, leaderboardInt0VoStringLeaderboardBadgeCount0);
      BindingUtils.loadImage(this.mboundView6, leaderboardInt1ImageUrl, (Boolean) null, (Boolean) null);
      TextViewBindingAdapter.setText(this.mboundView7, leaderboardInt1RankString);
      TextViewBindingAdapter.setText(this.mboundView8, leaderboardInt1VoStringLeaderboardPointsLeaderboardPointType);
      TextViewBindingAdapter.setText(this.mboundView9, leaderboardInt1VoStringLeaderboardBadgeCount1);
    }
  }

  /**
   * Uses the app-wide default DataBindingComponent and lets DataBindingUtil inflate the layout
   * under root.
   */
  public static ListItemLeaderboardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ListItemLeaderboardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ListItemLeaderboardBinding>inflate(inflater, R.layout.list_item_leaderboard, root, attachToRoot, bindingComponent);
  }
  public static ListItemLeaderboardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent, so the root gets no layout parameters from a container, and then goes
   * through bind for the tag check.
   */
  public static ListItemLeaderboardBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.list_item_leaderboard, null, false), bindingComponent);
  }
  public static ListItemLeaderboardBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ListItemLeaderboardBinding bind(View view, DataBindingComponent bindingComponent) {
    // A view inflated from another layout lacks this tag and is rejected with a RuntimeException
    // whose message includes the tag it actually has.
    if (!"layout/list_item_leaderboard_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ListItemLeaderboardBinding(bindingComponent, view);
  }
}
