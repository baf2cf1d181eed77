/*
 * Fills the quote header from the stock detail that StockRadarsAPI holds for one symbol, and
 * repaints it when an EventBus update for that symbol arrives. The host must call onFakeResume and
 * onFakePause in step with its own lifecycle; between those calls this view is registered on the
 * default bus. setSymbol fixes the symbol. An empty or null symbol makes every redraw read the
 * symbol the API marks as showing.
 */
package com.meltatra.stockradars.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;

import com.lannovan.thecheeselibrary.view.BaseCustomViewGroup;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageStockUpdate;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.databinding.QuoteheadView3Binding;

import de.greenrobot.event.EventBus;

/**
 * Header of the quote and alert screens: the stock's symbol, name, flags, price and change, on a
 * background coloured by the change. It follows the symbol it was given, or the symbol the app is
 * showing when it was given none, and while resumed it redraws (with a blink) on each realtime
 * update of that stock.
 */
public class QuoteHeadView extends BaseCustomViewGroup {

    private QuoteheadView3Binding binding;
    /**
     * Empty or null means no fixed symbol, so currentSymbol falls back to the symbol being shown.
     */
    private String symbol = "";
    /**
     * The process-wide default bus, so MessageStockUpdate events must be posted there to reach
     * this view.
     */
    private final EventBus mBus = EventBus.getDefault();

    public QuoteHeadView(Context context) {
        super(context);
        initInflate();
    }

    public QuoteHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initInflate();
    }

    public QuoteHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initInflate();
    }

    public QuoteHeadView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initInflate();
    }

    private void initInflate() {
        binding = QuoteheadView3Binding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
        // Draws at once without a blink, since this is a change of stock rather than a price tick.
        showStock(false);
    }

    /**
     * Called from the host's onResume: shows the current figures and starts following updates.
     */
    public void onFakeResume() {
        // EventBus throws if the same subscriber registers twice, so a repeated resume checks
        // first.
        if (!mBus.isRegistered(this)) {
            mBus.register(this);
        }
        showStock(false);
    }

    /**
     * Called from the host's onPause: stops following updates.
     */
    public void onFakePause() {
        if (mBus.isRegistered(this)) {
            mBus.unregister(this);
        }
    }

    /**
     * EventBus delivers to this method on the main thread because of its name, so it may touch
     * views. Updates for other symbols are ignored.
     */
    public void onEventMainThread(MessageStockUpdate message) {
        if (currentSymbol().equals(message.getSymbol())) {
            showStock(true);
        }
    }

    private String currentSymbol() {
        if (symbol == null || symbol.isEmpty()) {
            String showing = StockRadarsAPI.INSTANCE.getIsShowingSymbol();
            return showing == null ? "" : showing;
        }
        return symbol;
    }

    private void showStock(boolean blink) {
        String current = currentSymbol();
        // With no fixed symbol and none being shown, nothing is drawn and the previous figures
        // stay.
        if (current.isEmpty()) {
            return;
        }
        ITStockDetail stock = StockRadarsAPI.INSTANCE.getStockBySymbol(current);
        binding.symbol.setText(stock.getSymbol());
        binding.desc.setText(stock.getFullname());
        binding.flag.setText(stock.getFlags());
        // Blink is true only for redraws caused by a realtime update, not for resume or setSymbol.
        binding.price.setPriceByDoubleAndBlink(stock.getPrice(), stock.getPrior(), blink);
        binding.pChange.setTextChangeFormatStyle(stock.getChange(), stock.getPercentChange());
        binding.headview.setBackgroundColor(ContextCompat.getColor(getContext(), Util.getColorForPercentChange(stock.getPercentChange())));
    }
}
