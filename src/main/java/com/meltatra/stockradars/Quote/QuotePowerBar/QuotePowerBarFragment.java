/*
 * Shows where a stock's current price sits within its one-month, three-month and one-year high-low
 * ranges, on three PowerBar views. onCreate finds the stock in the StockRadarsAPI singleton by the
 * symbol argument, and onCreateView binds the bars and asks the API to pull that stock. onResume
 * then switches to the symbol the API reports as showing. While resumed, the bars are repositioned
 * and animated one second after resume and then every minute by a self-restarting CountDownTimer.
 * They are also repositioned, without animation, when an EventBus stock update for the same symbol
 * arrives; onPause stops both sources.
 */
package com.meltatra.stockradars.Quote.QuotePowerBar;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageStockUpdate;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.View.PowerBar;

import de.greenrobot.event.EventBus;

public class QuotePowerBarFragment extends Fragment {
    private static final String ARG_SYMBOL = "symbol";
    private static final String ARG_PARAM2 = "param2";
    StockRadarsAPI stockRadarsAPI;
    ITStockDetail stock;

    private String symbol;
    private String mParam2;

    PowerBar m1Bar, m3Bar, y1Bar;

    private EventBus mBus = EventBus.getDefault();

    public QuotePowerBarFragment() {
        // Required empty public constructor
    }

    /**
     * Stores both strings in the arguments Bundle, so they survive fragment recreation and are
     * read back in onCreate.
     */
    public static QuotePowerBarFragment newInstance(String symbol, String param2) {
        QuotePowerBarFragment fragment = new QuotePowerBarFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SYMBOL, symbol);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            symbol = getArguments().getString(ARG_SYMBOL);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        // This is only the initial stock; onResume replaces it with the stock for the symbol the
        // API currently reports as showing.
        stock = stockRadarsAPI.getStockBySymbol(symbol);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_quote_power_bar, container, false);

        m1Bar = view.findViewById(R.id.m1);
        m3Bar = view.findViewById(R.id.m3);
        y1Bar = view.findViewById(R.id.y1);

        // Asks the API to pull data for this stock each time the view is created.
        StockRadarsAPI.INSTANCE.pullStock(stock.getSymbol());
        return view;
    }

    @Override
    public void onResume() {
        // Registering here means update events reach onEventMainThread from this point until
        // onPause unregisters.
        mBus.register(this);
        super.onResume();

        symbol = stockRadarsAPI.getIsShowingSymbol();
        stock = stockRadarsAPI.getStockBySymbol(symbol);
        // Starts the one-minute refresh cycle; onPause cancels it, so no refreshes run while
        // paused.
        timer.start();

        // The first reposition and animation run one second after resume, through a Handler on the
        // thread that runs onResume.
        Handler delayhandler = new Handler();
        delayhandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                movePowerBarPoint();
                moveAnimation();
            }
        }, 1000);
    }

    @Override
    public void onPause() {
        mBus.unregister(this);
        timer.cancel();
        super.onPause();
    }

    private void movePowerBarPoint(){
        // The delayed Runnable, the timer and events can fire after the fragment is detached, and
        // getString needs an attached fragment, so the update is skipped then.
        if(!this.isAdded()){
            return;
        }
        m1Bar.movePowerbarPoint(stock.getM1Max(), stock.getM1Min(), stock.getPrice(), getString(R.string.ONE_MONTH));
        m3Bar.movePowerbarPoint(stock.getM3Max(), stock.getM3Min(), stock.getPrice(), getString(R.string.THREE_MONTH));
        y1Bar.movePowerbarPoint(stock.getYearMax(), stock.getYearMin(), stock.getPrice(), getString(R.string.ONE_YEAR));
    }

    /* Subscribe Message */
    public void onEventMainThread(MessageStockUpdate updategotIt) {
        if (stock.getSymbol().equals(updategotIt.getSymbol())) {
            movePowerBarPoint();
        }
    }

    /* Timer: refreshes the bars every minute and restarts itself */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        public void onTick(long millisUntilFinished) {
        }
        public void onFinish() {
            movePowerBarPoint();
            moveAnimation();
            timer.start();
        }
    };

    /* Animation */
    private void moveAnimation(){
        m1Bar.move();
        m3Bar.move();
        y1Bar.move();
    }


}
