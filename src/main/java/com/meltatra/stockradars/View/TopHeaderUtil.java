/*
 * Picks the drawable id used as the top header from the user state held by StockRadarsAPI. A user
 * type of delay gets its own header image; other cases fall through to the later checks.
 */
package com.meltatra.stockradars.View;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;

public class TopHeaderUtil {
    private TopHeaderUtil(){
    }

    public static int getTopHeader(){
        if (StockRadarsAPI.INSTANCE.getUserType().equals("delay")) {
            return R.drawable.ic_header_broker_delay;
        } else if ("com.meltatra.stockradars".contains("krungsri") && StockRadarsAPI.INSTANCE.getUserModel().loginType.equals("email")) {
            return R.drawable.kss_logo_center_demo;
        } else {
            return R.drawable.ic_header_broker;
        }
    }
}
