/*
 * Selects its layout only for auction items whose status equals "live", ignoring case.
 */
package com.pelteza.auction;

import com.pelteza.utils.RecyclerviewBinding.adapter.binder.ConditionalDataBinder;

import io.swagger.client31.model.AuctionItem;

public class BinderAuctionLive extends ConditionalDataBinder {
    public BinderAuctionLive(int variableId, int layoutId) {
        super(variableId, layoutId);
    }

    @Override
    public boolean canHandle(Object data) {
        AuctionItem auctionItem = (AuctionItem) data;
        // Non-AuctionItem data throws ClassCastException, and a null status throws
        // NullPointerException.
        return auctionItem.getStatus().equalsIgnoreCase("live");
    }
}
