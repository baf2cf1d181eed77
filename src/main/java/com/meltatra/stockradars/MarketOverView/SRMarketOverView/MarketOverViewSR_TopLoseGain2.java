/*
 * Shows the market's top gaining and losing stocks side by side in a fixed pool of 40 prebuilt
 * rows, each row holding a gainer half and a loser half. The constructor inflates the layout,
 * builds the rows and requests both lists from the shared API. While the view is attached it is
 * registered on the default EventBus, and onEventMainThread stores each gainer ("FG") or loser
 * ("FL") list. Only once both have arrived does it fill the rows, request stock details and start
 * a one-minute timer whose finish requests both lists again, so the cycle repeats until detach
 * cancels the timer and unregisters.
 */
package com.meltatra.stockradars.MarketOverView.SRMarketOverView;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltatra.stockradars.PageNavigator;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageMost;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.View.BlinkTextView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;

import timber.log.Timber;

public class MarketOverViewSR_TopLoseGain2 extends LinearLayout {

    /**
     * Registered in onAttachedToWindow and unregistered in onDetachedFromWindow, so MessageMost
     * events reach this view only while it is on screen.
     */
    private EventBus mBus = EventBus.getDefault();

    Context context;
    Activity activity;

    StockRadarsAPI stockRadarsAPI;

    /**
     * Both lists stay null until the first accepted message of each type, which
     * addPropertyChangeListner checks before re-requesting.
     */
    ArrayList<ITStockDetail> stocklistTopGain;
    ArrayList<ITStockDetail> stocklistLoser;

    /**
     * Map each symbol to its position in the list as a string; rebuilt from scratch by
     * addListenerToStock on every refresh.
     */
    HashMap<String, String> stockMapGian;
    HashMap<String, String> stockMapLose;

    LinearLayout listGainLose, bgLayout;
    MarketOverViewSR_GainLoseAdapter adapter;

    TextView txtGainer, txtLoser;

    boolean onScroll = false;
    boolean refresh = false;
    boolean isFirst = true;
    /**
     * Set by onEventMainThread as each list arrives and both reset together after the rows are
     * filled, so every refresh waits for a fresh gainer list and a fresh loser list.
     */
    boolean setGain = false, setLose = false;
    ArrayList<View> gainloseView = new ArrayList<View>();
    /**
     * Parallel lists filled by addGainLoseView: index i in each of them refers to the views inside
     * row i of gainloseView.
     */
    ArrayList<BlinkTextView> gStockName = new ArrayList<BlinkTextView>();
    ArrayList<BlinkTextView> gStockPercent = new ArrayList<BlinkTextView>();

    ArrayList<BlinkTextView> lStockName = new ArrayList<BlinkTextView>();
    ArrayList<BlinkTextView> lStockPercent = new ArrayList<BlinkTextView>();

    ArrayList<LinearLayout> gGraph = new ArrayList<LinearLayout>();
    ArrayList<LinearLayout> lGraph = new ArrayList<LinearLayout>();

    private Timer timeX;
    Handler mainHandler;
    Typeface tf ;

    /**
     * Exceptions from the adapter refresh are caught and logged, so a failed refresh does not
     * propagate out of the runnable.
     */
    private Runnable updateUI = new Runnable() {
        public void run() {
            try {
                Timber.e("REFRESH");
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
                Timber.e("Exception" + e.getMessage());
            }

        }


    };

    /**
     * One-second countdown that only flags refresh as true when it finishes.
     */
    private CountDownTimer timer = new CountDownTimer(1000, 1000) {

        public void onTick(long millisUntilFinished) {
        }

        public void onFinish() {
            refresh = true;
            Timber.e("REFRESH = true");
        }
    };

    /**
     * Sixty-second countdown that ticks with no effect and on finish requests both lists again;
     * the responses come back through onEventMainThread, which restarts it, giving roughly one
     * reload per minute.
     */
    private CountDownTimer timer10 = new CountDownTimer(60000, 1000) {

        public void onTick(long millisUntilFinished) {
        }

        public void onFinish() {

                stockRadarsAPI.pullMostGainer("ST", "S");
                stockRadarsAPI.pullMostLoser("ST", "S");

        }
    };

    /**
     * Clears the scrolling flag on both this view and the adapter, then refreshes the adapter.
     */
    private Runnable onScrollFinish = new Runnable() {
        public void run() {
            onScroll = false;
            adapter.setScroll(false);
            adapter.notifyDataSetChanged();
        }
    };

    //Constructor
    public MarketOverViewSR_TopLoseGain2(Context context, Activity activity) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.market_overview_sr_toplose2, this, true);
        // The context field must be set before setUpView and addGainLoseView, because applyTheme
        // and the row builder read it to load fonts and inflaters.
        this.context = context;
        this.activity = activity;
        stockRadarsAPI = com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI.INSTANCE;
        // setUpView must run before addGainLoseView, since rows are added into listGainLose, which
        // setUpView looks up.
        setUpView();
        addGainLoseView(40);
        tf = Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_eng2));


        mainHandler = new Handler();
        // Initial requests; their answers arrive as MessageMost events, which this view receives
        // only once it is registered on the bus.
        stockRadarsAPI.pullMostGainer("ST","S");
        stockRadarsAPI.pullMostLoser("ST","S");
    }

    /**
     * This constructor and the next only call super: they do not inflate the layout, build rows or
     * request data, so the other fields stay unset.
     */
    public MarketOverViewSR_TopLoseGain2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarketOverViewSR_TopLoseGain2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Inflates n row views without a parent, keeps references to their six child views in the
     * parallel lists and appends each row to listGainLose, so the pool size is fixed here.
     */
    private void addGainLoseView(int n) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < n; i++) {
            View view = inflater.inflate(R.layout.topgainlose_item, null);
            BlinkTextView gainStockName = view.findViewById(R.id.topgainlose_gain_stock);
            BlinkTextView gainStockPercent = view.findViewById(R.id.topgainlose_gain_percent);
            BlinkTextView loseStockName = view.findViewById(R.id.topgainlose_lose_stock);
            BlinkTextView loseStockPercent = view.findViewById(R.id.topgainlose_lose_percent);
            LinearLayout gainGraph = view.findViewById(R.id.topgainlose_gain_graph);
            LinearLayout loseGraph = view.findViewById(R.id.topgainlose_lose_graph);
            gainStockName.setTypeface(Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_eng2)));
            gainStockPercent.setTypeface(Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_eng2)));
            loseStockName.setTypeface(Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_eng2)));
            loseStockPercent.setTypeface(Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_eng2)));
            gainloseView.add(view);
            gStockName.add(gainStockName);
            gStockPercent.add(gainStockPercent);
            gGraph.add(gainGraph);

            lStockName.add(loseStockName);
            lStockPercent.add(loseStockPercent);
            lGraph.add(loseGraph);
            listGainLose.addView(view);
        }

    }

    /**
     * The order matters: symbol maps and detail requests first, then the rows are filled, then
     * refresh is flagged.
     */
    private void setUpAdapter() {
        addListenerToStock(stocklistTopGain, 1);
        addListenerToStock(stocklistLoser, 0);
        initialGainLose();
        refresh = true;
    }

    private void initialGainLose() {

        // Walks the longer of the two lists so that each row's gainer and loser side is either
        // filled or cleared. Every row in the pool is also visited, so rows past max are cleared.
        int max = Math.max(stocklistTopGain.size(), stocklistLoser.size());
        max = Math.max(max, gainloseView.size());
        for (int i = 0; i < max; i++) {
            if (i < stocklistTopGain.size()) {
                gStockName.get(i).setText(stocklistTopGain.get(i).getSymbol());
                gStockPercent.get(i).setGainerPriceWithBlinkAndPercent(stocklistTopGain.get(i).getPercentChange(), false);
                final String symGain = stocklistTopGain.get(i).getSymbol();
                gStockName.get(i).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the quote screen only when the symbol is found in the locally held
                        // stock data; otherwise the tap does nothing.
                        if (StockRadarsAPI.INSTANCE.checkIsFoundSymbolFromDataStockZip(symGain)) {
                            PageNavigator.INSTANCE.gotoQuoteActivity(getContext(), symGain);
                        }
                    }
                });

                gGraph.get(i).setVisibility(View.VISIBLE);
                // The bar's layout weight scales with the percent change, capped at 1; for
                // example, a change of 7.5 gives 7.5 / 30 = 0.25, and anything above 30 gets the
                // full weight of 1.
                if (stocklistTopGain.get(i).getPercentChange() > 30) {
                    LayoutParams param = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
                    gGraph.get(i).setLayoutParams(param);
                } else {
                    double j = stocklistTopGain.get(i).getPercentChange() / 30;
                    LayoutParams param = new LayoutParams(0, LayoutParams.MATCH_PARENT, (float) j);
                    gGraph.get(i).setLayoutParams(param);
                }
            } else {
                // An unused gainer half is blanked and loses its click handler; INVISIBLE hides
                // the bar but keeps its space, so the row layout does not shift.
                gStockName.get(i).setText("");
                gStockName.get(i).setOnClickListener(null);
                gStockPercent.get(i).setGainerPriceWithBlinkAndPercent(0, false);
                gGraph.get(i).setVisibility(View.INVISIBLE);
            }
            if (i < stocklistLoser.size()) {
                lStockName.get(i).setText(stocklistLoser.get(i).getSymbol());
                lStockPercent.get(i).setPriceWithBlinkAndPercent(stocklistLoser.get(i).getPercentChange(), false);

                final String symLose = stocklistLoser.get(i).getSymbol();
                lStockName.get(i).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (StockRadarsAPI.INSTANCE.checkIsFoundSymbolFromDataStockZip(symLose)) {
                            PageNavigator.INSTANCE.gotoQuoteActivity(getContext(), symLose);
                        }
                    }
                });


                lGraph.get(i).setVisibility(View.VISIBLE);
                // Losers carry negative changes, so the sign is flipped before scaling; for
                // example, -15 gives 15 / 30 = 0.5, and anything below -30 is capped at weight 1.
                if (stocklistLoser.get(i).getPercentChange() < -30) {
                    LayoutParams param = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
                    lGraph.get(i).setLayoutParams(param);
                } else {
                    double j = ((stocklistLoser.get(i).getPercentChange() * -1) / 30);
                    LayoutParams param = new LayoutParams(0, LayoutParams.MATCH_PARENT, (float) j);
                    lGraph.get(i).setLayoutParams(param);
                }
            } else {
                lStockName.get(i).setText("");
                lStockName.get(i).setOnClickListener(null);
                lStockPercent.get(i).setPriceWithBlinkAndPercent(0,false);
                lGraph.get(i).setVisibility(View.INVISIBLE);
            }

        }

    }


    /**
     * type 1 builds the gainer map and type 0 the loser map; any other value does nothing. If a
     * symbol repeats, the map keeps its last position, but every occurrence goes into the detail
     * request.
     */
    public void addListenerToStock(ArrayList<ITStockDetail> stocklist, int type) {
        if (type == 0) {
            stockMapLose = new HashMap<String, String>();
            int stockname = 0;
            ArrayList<String> stockSymbolList = new ArrayList<>();
            for (ITStockDetail value : stocklist) {
                stockMapLose.put(value.getSymbol(), Integer.toString(stockname));
                stockSymbolList.add(value.getSymbol());
                stockname++;
            }
            stockRadarsAPI.pullStockDetailByList(stockSymbolList);
        } else if (type == 1) {
            stockMapGian = new HashMap<String, String>();
            int stockname = 0;
            ArrayList<String> stockSymbolList = new ArrayList<>();
            for (ITStockDetail value : stocklist) {
                stockMapGian.put(value.getSymbol(), Integer.toString(stockname));
                stockSymbolList.add(value.getSymbol());
                stockname++;
            }
            stockRadarsAPI.pullStockDetailByList(stockSymbolList);
        }
    }

    /**
     * Re-requests both lists only after each has been received at least once.
     */
    public void addPropertyChangeListner() {

        if (stocklistTopGain != null && stocklistLoser != null) {
            stockRadarsAPI.pullMostGainer("ST", "S");
            stockRadarsAPI.pullMostLoser("ST", "S");
        }

    }

    /**
     * Linear search of the loser list, then the gainer list; both lists must already be set.
     */
    private boolean isInStockList(String symbol) {
        for (int i = 0; i < stocklistLoser.size(); i++) {
            if (symbol.equals(stocklistLoser.get(i).getSymbol())) {
                return true;
            }
        }
        for (int i = 0; i < stocklistTopGain.size(); i++) {
            if (symbol.equals(stocklistTopGain.get(i).getSymbol())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Looks up the header and container views in the inflated layout and applies the header font.
     */
    public void setUpView() {
        listGainLose = findViewById(R.id.listViewGainLose);
        txtGainer = findViewById(R.id.txt_gainer);
        txtLoser = findViewById(R.id.txt_loser);
        bgLayout = findViewById(R.id.bg_layout_gainlose);

        this.applyTheme();
    }

    private void applyTheme() {
        txtGainer.setTypeface((Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_eng2))));
        txtLoser.setTypeface((Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_eng2))));
    }

    /**
     * Under the EventBus onEventMainThread naming convention this is called on the main thread.
     * Messages with a false status, another type, or a list of one entry or none are ignored.
     * Accepted lists are copied into new ArrayLists.
     */
    public void onEventMainThread(MessageMost msg) {

        if (msg.getStatus()) {
            if (msg.getMostType().equals("FG") || msg.getMostType().equals("FL")) {
                if (msg.getMostList().size()>1){
                    if (isFirst) {
                        isFirst = false;
                    }
                    if (msg.getMostType().equals("FG")) {
                        setGain = true;
                        stocklistTopGain = new ArrayList<ITStockDetail>(msg.getMostList());
                    } else if (msg.getMostType().equals("FL")) {
                        setLose = true;
                        stocklistLoser = new ArrayList<ITStockDetail>(msg.getMostList());
                    }
                    // Build the lists only once both gainers and losers have arrived
                    if (setGain && setLose) {
                        setUpAdapter();
                        setGain = false;
                        setLose = false;
                        // Restarting the one-minute countdown here means the next reload is
                        // scheduled only after a complete pair of lists has been shown.
                        timer10.start();
                    }
                }

            }

        }

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.mBus.register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The reload timer is cancelled before unregistering, so no further list requests are
        // issued once the view leaves the window.
        timer10.cancel();
        this.mBus.unregister(this);
    }
}
