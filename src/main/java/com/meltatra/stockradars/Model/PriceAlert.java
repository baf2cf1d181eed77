/*
 * Price alert for one stock: an on/off flag, the price when the alert was set, and upper and lower
 * thresholds kept as text. It is built from a JSON object string, reset from the live price via
 * StockRadarsAPI, and gets its thresholds from user text or a default 30% band.
 */
package com.meltatra.stockradars.Model;

import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PriceAlert {

    public boolean enable;
    public String priceWhenAddAlert;
    public String upper;
    public String lower;

    public PriceAlert() {

    }

    /**
     * Wrapping the text in brackets lets one object, or several separated by commas, parse as an
     * array. Each entry overwrites the fields, so the last one wins. On a JSON error, fields set
     * before the failing key keep their values and the rest stay at false or null.
     */
    public PriceAlert(String alerts) {

        try {

            String tempAlerts = "[" + alerts + "]";

            JSONArray jsonArray = new JSONArray(tempAlerts);

            JSONObject jsonObject = new JSONObject();

            for (int i = 0; i < jsonArray.length(); i++) {
                jsonObject = jsonArray.getJSONObject(i);

                this.enable = convertAlert(jsonObject.getString("enable"));
                this.priceWhenAddAlert = jsonObject.getString("price_when_add_alert");
                this.upper = jsonObject.getString("upper");
                this.lower = jsonObject.getString("lower");

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    // SET DEFAULT
    public void setDefualt(String symbol) {

        // Enables the alert, records the current price as text and clears both thresholds.
        ITStockDetail iStockDetail = StockRadarsAPI.INSTANCE.getStockBySymbol(symbol);
        enable = true;
        priceWhenAddAlert = String.valueOf(iStockDetail.getPrice());
        lower = null;
        upper = null;

    }

    public void setDisablePriceAlert(String symbol) {

        ITStockDetail iStockDetail = StockRadarsAPI.INSTANCE.getStockBySymbol(symbol);

        enable = false;
        priceWhenAddAlert = String.valueOf(iStockDetail.getPrice());
        lower = null;
        upper = null;
    }

    /**
     * Only the exact text "on" gives true; "off" and every other value give false.
     */
    private boolean convertAlert(String alert) {

        if (alert.equals("on")) {
            return true;
        } else if (alert.equals("off")) {
            return false;
        }

        return false;
    }


    /**
     * Empty input falls back to 30% below the recorded price, e.g. 50 gives 50 - 15 = 35.0.
     * priceWhenAddAlert must already hold numeric text.
     */
    public void setLower(String lower) {

        if (lower.length() == 0) {
            this.lower = String.valueOf((Double.valueOf(this.priceWhenAddAlert)
                    - ((Double.valueOf(this.priceWhenAddAlert) * 30) / 100)));
        } else {
            this.lower = validPriceAlert(lower);
        }
    }

    /**
     * Empty input falls back to 30% above the recorded price, e.g. 50 gives 50 + 15 = 65.0.
     */
    public void setUpper(String upper) {
        if (upper.length() == 0) {
            this.upper = String.valueOf((Double.valueOf(this.priceWhenAddAlert)
                    + ((Double.valueOf(this.priceWhenAddAlert) * 30) / 100)));
        } else {
            this.upper = validPriceAlert(upper);
        }

    }

    /**
     * Non-numeric text throws NumberFormatException. The result goes through Util.validPrice, and
     * then the literal comparison takes the first branch: values above 200 go to Util.round with 0
     * places, others with 2.
     */
    private String validPriceAlert(String value) {

        String mValuePriceValid;
        double valuePriceValid;

        valuePriceValid = Util.validPrice(Double.valueOf(value));

        if ("THB".equals("THB")) {
            if (valuePriceValid > 200) {
                mValuePriceValid = String.valueOf(Util.round(valuePriceValid, 0));
            } else {
                mValuePriceValid = String.valueOf(Util.round(valuePriceValid, 2));
            }
        } else if ("THB".equals("SGD")) {
            mValuePriceValid = String.valueOf(Util.round(valuePriceValid, 3));

        } else {
            mValuePriceValid = "";
        }

        return mValuePriceValid;
    }

}
