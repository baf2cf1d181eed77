/*
 * Shows one snapshot of buy, sell and net figures for four investor groups, plus its date. Only
 * the two-argument constructor inflates the layout, finds the thirteen text views, pulls data and
 * registers the callback. The callback stores the snapshot in netBuySell and posts updateUI, which
 * calls updateView on the handler's thread.
 */
package com.meltatra.stockradars.MarketOverView.World;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.BaseClass.StockRealtimeModel;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.NetBuySell;
import com.meltatra.stockradars.View.BlinkTextView;

public class NetBuySellView extends LinearLayout {

    BlinkTextView retailBuy, retailSell,retailNet,foreignBuy,foreignSell,foreignNet;
    BlinkTextView instituteBuy, instituteSell,instituteNet,proprietaryBuy,proprietarySell,proprietaryNet;
    BlinkTextView asDate;
    NetBuySell netBuySell;
    Handler mainHandler;
    StockRadarsAPI stockRadarsAPI;
    private Runnable updateUI = new Runnable() {
        @Override
        public void run() {
            updateView(netBuySell);
        }
    };

    /**
     * Does not inflate or bind, so the text fields stay null and no data is requested.
     */
    public NetBuySellView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Like the three-argument form, this leaves every field null and starts no fetch.
     */
    public NetBuySellView(Context context) {
        super(context);
    }

    public NetBuySellView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.net_buy_sell_view, this, true);
        mainHandler = new Handler();
        stockRadarsAPI= StockRadarsAPI.INSTANCE;
        // Views are bound before the fetch starts, so the fields are set by the time the posted
        // runnable calls updateView.
        setupView();
        stockRadarsAPI.pullNetBuySell();
        stockRadarsAPI.setOnNetBuySellCallBack(new StockRealtimeModel.NetBuySellCallBack() {
            @Override
            public void onNetBuySellCallBack(NetBuySell netBuySell) {
                // The outer field is named explicitly because the parameter shadows it; only the
                // reference is kept here.
                NetBuySellView.this.netBuySell = netBuySell;
                mainHandler.post(updateUI);
            }
        });



    }

    private void updateView(NetBuySell netBuySell) {
        // Returns early while there is no snapshot, leaving the inflated layout unchanged.
        if(netBuySell == null){
            return;
        }
        asDate.setText("As of "+netBuySell.getDate());
        // In each group the buy figure gets direction 1, the sell figure -1, and the net cell is
        // coloured by its own value.
        retailBuy.setTextWithChange(netBuySell.getRetailBuy(),1);
        retailSell.setTextWithChange(netBuySell.getRetailSell(),-1);
        retailNet.setChangeWithColor(netBuySell.getRetailNet());
        foreignBuy.setTextWithChange(netBuySell.getForeignBuy(),1);
        foreignSell.setTextWithChange(netBuySell.getForeignSell(),-1);
        foreignNet.setChangeWithColor(netBuySell.getForeignNet());
        instituteBuy.setTextWithChange(netBuySell.getInstituteBuy(),1);
        instituteSell.setTextWithChange(netBuySell.getInstituteSell(),-1);
        instituteNet.setChangeWithColor(netBuySell.getInstituteNet());
        proprietaryBuy.setTextWithChange(netBuySell.getPropBuy(),1);
        proprietarySell.setTextWithChange(netBuySell.getPropSell(),-1);
        proprietaryNet.setChangeWithColor(netBuySell.getPropNet());

    }

    public void setupView(){
        retailBuy = findViewById(R.id.r_buy);
        retailSell = findViewById(R.id.r_sell);
        retailNet = findViewById(R.id.r_net);
        foreignBuy = findViewById(R.id.f_buy);
        foreignSell = findViewById(R.id.f_sell);
        foreignNet = findViewById(R.id.f_net);
        instituteBuy = findViewById(R.id.i_buy);
        instituteSell = findViewById(R.id.i_sell);
        instituteNet = findViewById(R.id.i_net);
        proprietaryBuy = findViewById(R.id.p_buy);
        proprietarySell = findViewById(R.id.p_sell);
        proprietaryNet = findViewById(R.id.p_net);
        asDate = findViewById(R.id.asdate);
    }
}
