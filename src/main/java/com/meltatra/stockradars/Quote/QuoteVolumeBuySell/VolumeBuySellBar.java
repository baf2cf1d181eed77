/*
 * A horizontal compound view that shows the buy, sell and unclassified volume for one price level.
 * It draws a name label, two volume figures, three proportional bar segments and percentage texts.
 * The constructor inflates its layout into itself and looks up each child once. setupData turns
 * the three volumes into percentages of their sum and uses them as layout weights for the
 * segments. It hides segments with a zero share, and hides the bar and the percentage texts when
 * all three volumes are zero.
 */
package com.meltatra.stockradars.Quote.QuoteVolumeBuySell;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.meltatra.stockradars.Model.UtilFormater;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;
import com.meltatra.stockradars.util.StringFormatter;

public class VolumeBuySellBar extends LinearLayout {
    private LinearLayout barcontainer;
    private LinearLayout buybar,sellbar,unknownbar;
    private BlinkTextView buypercent,sellpercent,unknowvol;
    private BlinkTextView name, buyvol,sellvol;

    /**
     * This is the constructor used when the view is inflated from XML; inflating with attachToRoot
     * true makes this LinearLayout the parent of the layout's children, so the findViewById calls
     * below find them.
     */
    public VolumeBuySellBar(Context context,AttributeSet attr) {
        super(context, attr);

        this.setOrientation(LinearLayout.HORIZONTAL);
        this.setGravity(Gravity.CENTER_VERTICAL);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.vol_buy_sell_bar, this, true);

        name = findViewById(R.id.name);
        buyvol = findViewById(R.id.buyvol);
        sellvol = findViewById(R.id.sellvol);
        buypercent = findViewById(R.id.buypercent);
        sellpercent = findViewById(R.id.sellpercent);
        unknowvol = findViewById(R.id.unknowvol);
        buybar = findViewById(R.id.buybar);
        sellbar = findViewById(R.id.sellbar);
        unknownbar = findViewById(R.id.unknowbar);
        barcontainer = findViewById(R.id.barcontainer);
    }

    public void setupData(String pricename,double buy,double sell,double unknown){
        name.setText(pricename);
        buyvol.setTextBigFormathStyle(buy);
        sellvol.setTextBigFormathStyle(sell);
        // Percentages are shares of the sum: buy 300, sell 100 and unknown 100 give a total of 500
        // and shares of 60, 20 and 20. When all three are zero, each division is 0/0 and gives
        // NaN, so no per_x == 0d test below holds, but the all-zero branch hides the container.
        double total = buy  + sell + unknown;
        float per_buy = (float) (buy*100 / total);
        float per_sell = (float) (sell*100 / total);
        float per_unknown = (float) (unknown*100 / total);

        // The weight sum is the sum of the three percentages, 100 apart from float rounding, so
        // the segments split the container by their percentages.
        float barstotal = per_buy + per_sell + per_unknown;
        barcontainer.setWeightSum(barstotal);

        // Each segment gets fresh LayoutParams with WRAP_CONTENT width and its percentage as
        // weight, so the container's remaining width is shared out in proportion to the
        // percentages.
        LinearLayout.LayoutParams buyparam = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.MATCH_PARENT,per_buy );
        buybar.setLayoutParams(buyparam);
        LinearLayout.LayoutParams sellparam = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.MATCH_PARENT,per_sell );
        sellbar.setLayoutParams(sellparam);
        LinearLayout.LayoutParams unknownparam = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.MATCH_PARENT,per_unknown );
        unknownbar.setLayoutParams(unknownparam);

        String unknownT = StringFormatter.bigPriceFormatStyle(unknown);

        // For example, per_buy 60 shows the localized BUY and VOL words, then the formatted 60 and
        // a percent sign; the unknown text also shows the formatted volume itself before its
        // percentage.
        buypercent.setText(this.getContext().getString(R.string.BUY) + " " + this.getContext().getString(R.string.VOL) + " " + UtilFormater.formatPriceNotMillion(Double.valueOf(per_buy))+"%");
        sellpercent.setText(UtilFormater.formatPriceNotMillion(Double.valueOf(per_sell))+"% " + this.getContext().getString(R.string.SELL) + " " + this.getContext().getString(R.string.VOL));
        unknowvol.setText(this.getContext().getString(R.string.undefined) + " " + unknownT + "(" + UtilFormater.formatPriceNotMillion(Double.valueOf(per_unknown))+"%" + ")");
        // Zero-share bars are set to GONE and the others are made visible, so a view reused with
        // new data shows every segment that now has a share.
        buybar.setVisibility(View.VISIBLE);
        unknownbar.setVisibility(View.VISIBLE);
        sellbar.setVisibility(View.VISIBLE);
        if(per_buy == 0d){
            buybar.setVisibility(View.GONE);
        }
        if(per_unknown == 0d){
            unknownbar.setVisibility(View.GONE);
        }
        if(per_sell == 0d){
            sellbar.setVisibility(View.GONE);
        }
        // This is tested on the raw volumes, not the percentages. INVISIBLE keeps the hidden
        // views' space in the layout, while the name and the buy and sell volume texts stay shown.
        if(buy == 0d && sell == 0d && unknown==0d){
            barcontainer.setVisibility(View.INVISIBLE);
            buypercent.setVisibility(View.INVISIBLE);
            sellpercent.setVisibility(View.INVISIBLE);
            unknowvol.setVisibility(View.INVISIBLE);
        }

        else{
            // Restores these views in case an earlier call with all-zero data hid them.
            barcontainer.setVisibility(View.VISIBLE);
            buypercent.setVisibility(View.VISIBLE);
            sellpercent.setVisibility(View.VISIBLE);
            unknowvol.setVisibility(View.VISIBLE);
        }
    }
}
