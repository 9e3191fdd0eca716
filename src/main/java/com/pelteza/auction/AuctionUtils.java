/*
 * Auction status strings; BidFragment keeps polling only while an item's status matches LIVE,
 * ignoring case.
 */
package com.pelteza.auction;

public class AuctionUtils {

    public static final String UPCOMING = "upcoming";
    public static final String LIVE = "live";
    public static final String CLOSED = "closed";
    public static final String EXPIRED = "expired";
}
