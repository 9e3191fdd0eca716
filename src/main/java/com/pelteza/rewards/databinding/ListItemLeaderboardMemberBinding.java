/*
 * Binds one leaderboard member to a seven-view row showing rank, image, full name, position,
 * points and badge count. setLeaderboardMember stores the member, sets a dirty bit and requests a
 * rebind. executeBindings later snapshots and clears the bits under the lock, reads the member's
 * fields once, turns rank and badge count into text and pushes everything into the views. The
 * constructor calls invalidateAll so the first pass runs even with no member set, and bind rejects
 * views lacking this layout's tag.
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

import com.pelteza.idc.R;
import com.pelteza.utils.CustomView.FontTextView;
import com.pelteza.utils.utils.BindingUtils;

import io.swagger.client.model.LeaderboardMember;

public class ListItemLeaderboardMemberBinding extends ViewDataBinding {
  private static final IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * Null is allowed: every read is skipped, so rank shows "null", badges show "0", and name,
   * position, image and points receive null.
   */
  private LeaderboardMember mLeaderboardMember;

  /**
   * 0x1 marks a newly set member and 0x2 a full invalidation. Starting at -1 keeps
   * hasPendingBindings true until the first pass clears it.
   */
  private long mDirtyFlags = -1;
  private final LinearLayout mboundView0;
  private final FontTextView mboundView1;
  private final ImageView mboundView2;
  private final FontTextView mboundView3;
  private final FontTextView mboundView4;
  private final FontTextView mboundView5;
  private final FontTextView mboundView6;

  public ListItemLeaderboardMemberBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (FontTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (FontTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (FontTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (FontTextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (FontTextView) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // This overwrites any pending 0x1, but executeBindings treats both bits alike, so no
            // update is lost.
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
      case 20 :
        setLeaderboardMember((LeaderboardMember) variable);
        variableSet = true;
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  public void setLeaderboardMember(LeaderboardMember LeaderboardMember) {
    this.mLeaderboardMember = LeaderboardMember;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  public LeaderboardMember getLeaderboardMember() {
    return mLeaderboardMember;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and resetting the flags under the lock means a set arriving mid-pass schedules
    // another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String leaderboardMemberPointType = null;
    LeaderboardMember leaderboardMember = mLeaderboardMember;
    java.lang.Integer leaderboardMemberBadgeCount = null;
    java.lang.String leaderboardMemberPosition = null;
    boolean leaderboardMemberBadgeCountIsNull = false;
    java.lang.Integer leaderboardMemberEligiblePoints = null;
    java.lang.Integer leaderboardMemberRank = null;
    java.lang.String leaderboardMemberRankString = null;
    java.lang.String leaderboardMemberImageUrl = null;
    java.lang.String leaderboardMemberFullName = null;
    java.lang.String leaderboardMemberBadgeCountString = null;

    if ((dirtyFlags & 0x3L) != 0) {

        if (leaderboardMember != null) {
          // read leaderboardMember.pointType
          leaderboardMemberPointType = leaderboardMember.getPointType();
          // read leaderboardMember.badgeCount
          leaderboardMemberBadgeCount = leaderboardMember.getBadgeCount();
          // read leaderboardMember.position
          leaderboardMemberPosition = leaderboardMember.getPosition();
          // read leaderboardMember.eligiblePoints
          leaderboardMemberEligiblePoints = leaderboardMember.getEligiblePoints();
          // read leaderboardMember.rank
          leaderboardMemberRank = leaderboardMember.getRank();
          // read leaderboardMember.imageUrl
          leaderboardMemberImageUrl = leaderboardMember.getImageUrl();
          // read leaderboardMember.fullName
          leaderboardMemberFullName = leaderboardMember.getFullName();
        }
        // read leaderboardMember.badgeCount == null
        leaderboardMemberBadgeCountIsNull = (leaderboardMemberBadgeCount) == (null);

        // read String.valueOf(leaderboardMember.rank)
        leaderboardMemberRankString = String.valueOf(leaderboardMemberRank);
    }
    // The null test computed above is needed because this conditional has type int, and unboxing a
    // null Integer throws NullPointerException. A count of 4 becomes "4".
    if ((dirtyFlags & 0x3L) != 0) {
        // a missing badge count is shown as 0
        int leaderboardMemberBadgeCountOrZero = ((leaderboardMemberBadgeCountIsNull) ? (0) : (leaderboardMemberBadgeCount));
        leaderboardMemberBadgeCountString = String.valueOf(leaderboardMemberBadgeCountOrZero);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Rank goes through String.valueOf, so a null rank shows "null" rather than the "0" used for
      // badges.
      TextViewBindingAdapter.setText(this.mboundView1, leaderboardMemberRankString);
      BindingUtils.loadImage(this.mboundView2, leaderboardMemberImageUrl, (Boolean) null, (Boolean) null);
      TextViewBindingAdapter.setText(this.mboundView3, leaderboardMemberFullName);
      TextViewBindingAdapter.setText(this.mboundView4, leaderboardMemberPosition);
      // Points and point type are passed unjoined to BindingUtils.displayPoints, instead of being
      // built into a string here as the multi-slot row does.
      BindingUtils.displayPoints(this.mboundView5, leaderboardMemberEligiblePoints, leaderboardMemberPointType);
      TextViewBindingAdapter.setText(this.mboundView6, leaderboardMemberBadgeCountString);
    }
  }

  public static ListItemLeaderboardMemberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ListItemLeaderboardMemberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ListItemLeaderboardMemberBinding>inflate(inflater, R.layout.list_item_leaderboard_member, root, attachToRoot, bindingComponent);
  }
  public static ListItemLeaderboardMemberBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent, so no layout parameters come from a container; bind then checks the
   * tag.
   */
  public static ListItemLeaderboardMemberBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.list_item_leaderboard_member, null, false), bindingComponent);
  }
  public static ListItemLeaderboardMemberBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ListItemLeaderboardMemberBinding bind(View view, DataBindingComponent bindingComponent) {
    // A view not inflated from list_item_leaderboard_member lacks this tag and is rejected, with
    // its actual tag in the message.
    if (!"layout/list_item_leaderboard_member_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ListItemLeaderboardMemberBinding(bindingComponent, view);
  }
}
