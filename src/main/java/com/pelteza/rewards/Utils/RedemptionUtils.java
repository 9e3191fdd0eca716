/*
 * Labels a redemption item's point type: "EP / NP" when its redeem method is true, otherwise "EP"
 * or "NP" by its eligible-points flag, with null giving "NP".
 */
package com.pelteza.rewards.Utils;

import io.swagger.client.model.RedemptionItem;

public class RedemptionUtils {

    public static String getRedeemPointType(RedemptionItem redemptionItem)
    {
        if(redemptionItem!=null && redemptionItem.getRedeemMethod()) {
            return "EP / NP";
        }
        else
        {
            return redemptionItem != null && redemptionItem.getIsEligiblePoints() ? "EP" : "NP";
        }
    }
}
