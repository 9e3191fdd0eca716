/*
 * Holds the integer ids that data binding uses to name bindable variables and properties. Ids like
 * these are passed to setVariable or notifyPropertyChanged in place of names; neither binding
 * class shown here accepts any of them.
 */
package com.pelteza.filerepository;

public class BR {
  /**
   * The id 0 is the one notifyPropertyChanged treats as "every property changed".
   */
  public static final int _all = 0;

  /**
   * The names after _all are in alphabetical order and numbered 1 to 41 without gaps. Code should
   * refer to the constants, not the numbers.
   */
  public static final int aboveMe = 1;

  public static final int achievement = 2;

  public static final int announcement = 3;

  public static final int auctionBid = 4;

  public static final int auctionComment = 5;

  public static final int auctionItem = 6;

  public static final int auctionParticipant = 7;

  public static final int availablePoints = 8;

  public static final int background = 9;

  public static final int badge = 10;

  public static final int belowMe = 11;

  public static final int document = 12;

  public static final int event = 13;

  public static final int fastScroller = 14;

  public static final int feedbackDetail = 15;

  public static final int folder = 16;

  public static final int goingList = 17;

  public static final int kpi = 18;

  public static final int leaderboard = 19;

  public static final int leaderboardMember = 20;

  public static final int list = 21;

  public static final int map = 22;

  public static final int myRank = 23;

  public static final int notification = 24;

  public static final int onRefresh = 25;

  public static final int orgProfile = 26;

  public static final int participantInfo = 27;

  public static final int presenter = 28;

  public static final int profile = 29;

  public static final int question = 30;

  public static final int randomFeedback = 31;

  public static final int redeemPointType = 32;

  public static final int redemptionHistory = 33;

  public static final int redemptionItem = 34;

  public static final int reward = 35;

  public static final int space = 36;

  public static final int survey = 37;

  public static final int surveyFeedback = 38;

  public static final int userPoints = 39;

  public static final int userPointsHistory = 40;

  public static final int view = 41;
}
