/*
 * Renders a user's favourite stocks as tiles in a draggable grid, built on the dynamic-grid
 * library's base adapter. getView inflates a tile or reuses one, and caches its child views in a
 * ViewHolder. An entry whose symbol is "EMPTY_FAV" is drawn as an empty placeholder slot. Other
 * entries show their symbol and price, plus change figures and a background colour picked by the
 * current timeframe. Items live in the base adapter, reached through getItems, and also in the
 * parallel stockList; the delete button edits a copy of those items and pushes it back through
 * set, and a Handler then posts the refresh.
 */
package com.meltatra.stockradars.Favorite;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.View.BlinkTextView;
import com.meltatra.stockradars.View.TypefaceTextView;

import java.util.ArrayList;

import org.askerov.dynamicgrid.BaseDynamicGridAdapter;

public class FavoriteAdapter extends BaseDynamicGridAdapter {

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the adapter, so the
     * adapter must be constructed on a Looper thread (normally the main thread) for
     * setDataFromAnyThread to work.
     */
    final Handler mHandler = new Handler();
    private Context context;
    /**
     * When true, placeholder tiles hide the star and use the borderless black background instead
     * of the bordered one.
     */
    private boolean isRadarsBuilder = false;
    /**
     * Read only in getView, so a change shows up only when tiles are next bound.
     */
    private boolean showDel = false;
    /**
     * Chooses which of two TextViews shows the price and which shows the percent change. It is
     * read only when a new ViewHolder is made, so recycled tiles keep the mapping they were
     * inflated with.
     */
    private String style;
    /**
     * A list kept beside the base adapter's items: the constructor and set copy into it, while
     * setStockList keeps the caller's list itself. getCount reports zero while it is null.
     */
    private ArrayList<ITStockDetail> stockList;
    /**
     * Timeframe key matched in setChangeAndPChangeByTimeframe. "R" is the default and uses the
     * stock's plain change and percent change.
     */
    private String timeframe = "R";

    /**
     * columncount goes to the base grid adapter. stockList gets its own copy of items, so later
     * edits to the caller's list do not reach it.
     */
    public FavoriteAdapter(Context context, ArrayList<ITStockDetail> items, int columncount, String style) {

        super(context, items, columncount);
        this.context = context;
        this.style = style;
        this.stockList = new ArrayList<ITStockDetail>(items);
    }

    public void setIsRadarsBuilder(boolean isRadarsBuilder) {
        this.isRadarsBuilder = isRadarsBuilder;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    /**
     * Unlike set, this keeps the caller's list itself as stockList rather than a copy. The delete
     * handler clears and refills stockList, so it would also rewrite that list.
     */
    public void setStockList(ArrayList<ITStockDetail> stockArray) {
        super.set(stockArray);
        this.stockList = stockArray;
    }

    /**
     * Calls notifyDataSetChanged so the visible tiles rebind with the new timeframe's figures
     * straight away.
     */
    public void setTimeframe(String timeframe) {
        this.timeframe = timeframe;
        notifyDataSetChanged();
    }

    /**
     * Posts the refresh to mHandler's thread, so callers on any thread can use it. The notify runs
     * later, once the current work on that thread has finished.
     */
    void setDataFromAnyThread() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Binds one tile. Every visibility is set again on each call, because a recycled view may
     * still carry the state of a different kind of entry.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ITStockDetail stock = this.getItem(position);

        ViewHolder holder;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The view is inflated without a parent. The holder built next is tied to this view
            // through its tag and reused for as long as the view is recycled.
            convertView = inflater.inflate(R.layout.stockitem_adapter, null);

            holder = new ViewHolder(convertView, style);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Hides the alias up front, so a recycled tile that showed one does not keep it. Only the
        // "cn" branch below shows it again.
        holder.alias.setVisibility(View.GONE);

        // "EMPTY_FAV" is the marker symbol for an empty slot. Such a tile shows only the star icon
        // on a bordered black background, and it never has a delete button.
        if (stock.getSymbol().equals("EMPTY_FAV")) {
            holder.backGround.setBackgroundResource(R.drawable.black_with_border);
            holder.symbol.setVisibility(View.GONE);
            holder.price.setVisibility(View.GONE);
            holder.change.setVisibility(View.GONE);
            holder.perChange.setVisibility(View.GONE);
            holder.star.setVisibility(View.VISIBLE);
            holder.delBtn.setVisibility(View.GONE);
            holder.alias.setVisibility(View.GONE);
            if (isRadarsBuilder) {
                holder.star.setVisibility(View.GONE);
                holder.backGround.setBackgroundResource(R.drawable.black_without_border);
            }
        } else {
            holder.symbol.setVisibility(View.VISIBLE);
            holder.price.setVisibility(View.VISIBLE);
            holder.change.setVisibility(View.VISIBLE);
            holder.perChange.setVisibility(View.VISIBLE);
            holder.star.setVisibility(View.GONE);

            // The listener is set again on every bind so that it captures this call's position. A
            // recycled button would otherwise delete the entry it was first bound to.
            if (showDel) {
                holder.delBtn.setVisibility(View.VISIBLE);
                holder.delBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Example: items [A, B, C], delete tapped on B at position 1. The list is
                        // rebuilt as [A, B, C], remove gives [A, C], and add gives [A, EMPTY_FAV,
                        // C]. That list goes through Util.reorderEmptyStock and then into set.
                        ITStockDetail empPort = new ITStockDetail();
                        empPort.setSymbol("EMPTY_FAV");
                        // Rebuilds from getItems because the base adapter holds the current order.
                        // stockList is only brought in line with it through set and setStockList.
                        stockList.clear();
                        for (Object item : getItems()) {
                            stockList.add((ITStockDetail) item);
                        }
                        // position is the value captured when this tile was bound. remove(int)
                        // then add(int, item) swaps the entry for the placeholder in the same
                        // slot, leaving the size unchanged.
                        stockList.remove(position);
                        stockList.add(position, empPort);
                        ArrayList<ITStockDetail> reorderedList = Util.reorderEmptyStock(stockList);
                        // Goes through the overridden set, so both the base items and a fresh
                        // stockList copy take the reordered list.
                        FavoriteAdapter.this.set(reorderedList);
                        // The redraw is posted rather than done inline, so it runs after this
                        // click callback returns.
                        setDataFromAnyThread();
                    }
                });
            } else {
                holder.delBtn.setVisibility(View.GONE);
            }

            holder.symbol.setText(stock.getSymbol());
            holder.price.setPriceWithBlink(stock.getPrice(), false);

            // Sets both change views and the tile background from the figures for the current
            // timeframe.
            setChangeAndPChangeByTimeframe(holder, stock, timeframe);
            // The alias line is shown only when the API's country code is "cn".
            if (StockRadarsAPI.INSTANCE.getCountryCode().equals("cn")) {
                holder.alias.setVisibility(View.VISIBLE);
                holder.alias.setText(stock.getAlias());
            } else {
                holder.alias.setVisibility(View.GONE);
            }
        }

        return convertView;
    }

    /**
     * For each timeframe key, the figures are chosen in order. If that timeframe's base price is
     * non-null and non-zero, its own change and percent change are used. If it is non-null but
     * zero, the current price is used as the change. If it is null, the IPO figures are used when
     * the IPO base price is non-null and non-zero; otherwise the current price is used. The
     * background comes from the same pair through Util.getColorDrawableForPercentChange.
     */
    private void setChangeAndPChangeByTimeframe(ViewHolder holder, ITStockDetail stock, String timeframe) {
        int colorBG;
        // Computed before the switch, so a timeframe key matching no case still gets the real-time
        // background, while the change texts keep whatever they showed before.
        colorBG = Util.getColorDrawableForPercentChange(stock.getPercentChange(), stock.getChange());
        switch (timeframe) {
            case "R":
                holder.change.setChangeStyleByDouble(stock.getChange());
                holder.perChange.setPChangeStyleByDouble(stock.getPercentChange());
                colorBG = Util.getColorDrawableForPercentChange(stock.getPercentChange(), stock.getChange());
                break;
            case "1M":
                if (stock.getTimeframePrice1M() != null) {
                    // The boxed Double is unboxed for this comparison, so 0.0 and -0.0 both count
                    // as zero. The null check above is needed first, because unboxing null throws.
                    if (stock.getTimeframePrice1M() != 0) {
                        holder.change.setChangeStyleByDouble(stock.getTimeframeChange1M());
                        holder.perChange.setPChangeStyleByDouble(stock.getTimeframePChange1M());
                        colorBG = Util.getColorDrawableForPercentChange(stock.getTimeframePChange1M(), stock.getTimeframeChange1M());
                    } else {
                        // With a zero base price, the whole current price is shown as the change.
                        // For example, a price of 10 gives a change of 10, and the percent comes
                        // from percentChangeByChangeWithNotSetPercentChange(10, 0).
                        double change = stock.getPrice();
                        double pChange = stock.percentChangeByChangeWithNotSetPercentChange(change, 0);
                        holder.change.setChangeStyleByDouble(change);
                        holder.perChange.setPChangeStyleByDouble(pChange);
                        colorBG = Util.getColorDrawableForPercentChange(pChange, change);
                    }
                } else {
                    // A missing 1M base price falls back to the IPO figures. The same
                    // null-then-zero test on the IPO price guards the unboxing.
                    if (stock.getTimeframePriceIPO() != null && stock.getTimeframePriceIPO() != 0) {
                        holder.change.setChangeStyleByDouble(stock.getTimeframeChangeIPO());
                        holder.perChange.setPChangeStyleByDouble(stock.getTimeframePChangeIPO());
                        colorBG = Util.getColorDrawableForPercentChange(stock.getTimeframePChangeIPO(), stock.getTimeframeChangeIPO());
                    } else {
                        double change = stock.getPrice();
                        double pChange = stock.percentChangeByChangeWithNotSetPercentChange(change, 0);
                        holder.change.setChangeStyleByDouble(change);
                        holder.perChange.setPChangeStyleByDouble(pChange);
                        colorBG = Util.getColorDrawableForPercentChange(pChange, change);
                    }
                }
                break;
            case "3M":
                // Same pattern as 1M: 3M figures, then the current price when the base is zero, or
                // the IPO figures and then the current price when the base is null.
                if (stock.getTimeframePrice3M() != null) {
                    if (stock.getTimeframePrice3M() != 0) {
                        holder.change.setChangeStyleByDouble(stock.getTimeframeChange3M());
                        holder.perChange.setPChangeStyleByDouble(stock.getTimeframePChange3M());
                        colorBG = Util.getColorDrawableForPercentChange(stock.getTimeframePChange3M(), stock.getTimeframeChange3M());
                    } else {
                        double change = stock.getPrice();
                        double pChange = stock.percentChangeByChangeWithNotSetPercentChange(change, 0);
                        holder.change.setChangeStyleByDouble(change);
                        holder.perChange.setPChangeStyleByDouble(pChange);
                        colorBG = Util.getColorDrawableForPercentChange(pChange, change);
                    }
                } else {
                    if (stock.getTimeframePriceIPO() != null && stock.getTimeframePriceIPO() != 0.0) {
                        holder.change.setChangeStyleByDouble(stock.getTimeframeChangeIPO());
                        holder.perChange.setPChangeStyleByDouble(stock.getTimeframePChangeIPO());
                        colorBG = Util.getColorDrawableForPercentChange(stock.getTimeframePChangeIPO(), stock.getTimeframeChangeIPO());
                    } else {
                        double change = stock.getPrice();
                        double pChange = stock.percentChangeByChangeWithNotSetPercentChange(change, 0);
                        holder.change.setChangeStyleByDouble(change);
                        holder.perChange.setPChangeStyleByDouble(pChange);
                        colorBG = Util.getColorDrawableForPercentChange(pChange, change);
                    }
                }
                break;
            case "6M":
                // Same pattern for 6M.
                if (stock.getTimeframePrice6M() != null) {
                    if (stock.getTimeframePrice6M() != 0) {
                        holder.change.setChangeStyleByDouble(stock.getTimeframeChange6M());
                        holder.perChange.setPChangeStyleByDouble(stock.getTimeframePChange6M());
                        colorBG = Util.getColorDrawableForPercentChange(stock.getTimeframePChange6M(), stock.getTimeframeChange6M());
                    } else {
                        double change = stock.getPrice();
                        double pChange = stock.percentChangeByChangeWithNotSetPercentChange(change, 0);
                        holder.change.setChangeStyleByDouble(change);
                        holder.perChange.setPChangeStyleByDouble(pChange);
                        colorBG = Util.getColorDrawableForPercentChange(pChange, change);
                    }
                } else {
                    if (stock.getTimeframePriceIPO() != null && stock.getTimeframePriceIPO() != 0.0) {
                        holder.change.setChangeStyleByDouble(stock.getTimeframeChangeIPO());
                        holder.perChange.setPChangeStyleByDouble(stock.getTimeframePChangeIPO());
                        colorBG = Util.getColorDrawableForPercentChange(stock.getTimeframePChangeIPO(), stock.getTimeframeChangeIPO());
                    } else {
                        double change = stock.getPrice();
                        double pChange = stock.percentChangeByChangeWithNotSetPercentChange(change, 0);
                        holder.change.setChangeStyleByDouble(change);
                        holder.perChange.setPChangeStyleByDouble(pChange);
                        colorBG = Util.getColorDrawableForPercentChange(pChange, change);
                    }
                }
                break;
            case "YTD":
                // Same pattern for YTD.
                if (stock.getTimeframePriceYTD() != null) {
                    if (stock.getTimeframePriceYTD() != 0) {
                        holder.change.setChangeStyleByDouble(stock.getTimeframeChangeYTD());
                        holder.perChange.setPChangeStyleByDouble(stock.getTimeframePChangeYTD());
                        colorBG = Util.getColorDrawableForPercentChange(stock.getTimeframePChangeYTD(), stock.getTimeframeChangeYTD());
                    } else {
                        double change = stock.getPrice();
                        double pChange = stock.percentChangeByChangeWithNotSetPercentChange(change, 0);
                        holder.change.setChangeStyleByDouble(change);
                        holder.perChange.setPChangeStyleByDouble(pChange);
                        colorBG = Util.getColorDrawableForPercentChange(pChange, change);
                    }
                } else {
                    if (stock.getTimeframePriceIPO() != null && stock.getTimeframePriceIPO() != 0.0) {
                        holder.change.setChangeStyleByDouble(stock.getTimeframeChangeIPO());
                        holder.perChange.setPChangeStyleByDouble(stock.getTimeframePChangeIPO());
                        colorBG = Util.getColorDrawableForPercentChange(stock.getTimeframePChangeIPO(), stock.getTimeframeChangeIPO());
                    } else {
                        double change = stock.getPrice();
                        double pChange = stock.percentChangeByChangeWithNotSetPercentChange(change, 0);
                        holder.change.setChangeStyleByDouble(change);
                        holder.perChange.setPChangeStyleByDouble(pChange);
                        colorBG = Util.getColorDrawableForPercentChange(pChange, change);
                    }
                }
                break;
            case "1Y":
                // Same pattern for 1Y.
                if (stock.getTimeframePrice1Y() != null) {
                    if (stock.getTimeframePrice1Y() != 0) {
                        holder.change.setChangeStyleByDouble(stock.getTimeframeChange1Y());
                        holder.perChange.setPChangeStyleByDouble(stock.getTimeframePChange1Y());
                        colorBG = Util.getColorDrawableForPercentChange(stock.getTimeframePChange1Y(), stock.getTimeframeChange1Y());
                    } else {
                        double change = stock.getPrice();
                        double pChange = stock.percentChangeByChangeWithNotSetPercentChange(change, 0);
                        holder.change.setChangeStyleByDouble(change);
                        holder.perChange.setPChangeStyleByDouble(pChange);
                        colorBG = Util.getColorDrawableForPercentChange(pChange, change);
                    }
                } else {
                    if (stock.getTimeframePriceIPO() != null && stock.getTimeframePriceIPO() != 0.0) {
                        holder.change.setChangeStyleByDouble(stock.getTimeframeChangeIPO());
                        holder.perChange.setPChangeStyleByDouble(stock.getTimeframePChangeIPO());
                        colorBG = Util.getColorDrawableForPercentChange(stock.getTimeframePChangeIPO(), stock.getTimeframeChangeIPO());
                    } else {
                        double change = stock.getPrice();
                        double pChange = stock.percentChangeByChangeWithNotSetPercentChange(change, 0);
                        holder.change.setChangeStyleByDouble(change);
                        holder.perChange.setPChangeStyleByDouble(pChange);
                        colorBG = Util.getColorDrawableForPercentChange(pChange, change);
                    }
                }
                break;
            case "3Y":
                // Same pattern for 3Y.
                if (stock.getTimeframePrice3Y() != null) {
                    if (stock.getTimeframePrice3Y() != 0) {
                        holder.change.setChangeStyleByDouble(stock.getTimeframeChange3Y());
                        holder.perChange.setPChangeStyleByDouble(stock.getTimeframePChange3Y());
                        colorBG = Util.getColorDrawableForPercentChange(stock.getTimeframePChange3Y(), stock.getTimeframeChange3Y());
                    } else {
                        double change = stock.getPrice();
                        double pChange = stock.percentChangeByChangeWithNotSetPercentChange(change, 0);
                        holder.change.setChangeStyleByDouble(change);
                        holder.perChange.setPChangeStyleByDouble(pChange);
                        colorBG = Util.getColorDrawableForPercentChange(pChange, change);
                    }
                } else {
                    if (stock.getTimeframePriceIPO() != null && stock.getTimeframePriceIPO() != 0.0) {
                        holder.change.setChangeStyleByDouble(stock.getTimeframeChangeIPO());
                        holder.perChange.setPChangeStyleByDouble(stock.getTimeframePChangeIPO());
                        colorBG = Util.getColorDrawableForPercentChange(stock.getTimeframePChangeIPO(), stock.getTimeframeChangeIPO());
                    } else {
                        double change = stock.getPrice();
                        double pChange = stock.percentChangeByChangeWithNotSetPercentChange(change, 0);
                        holder.change.setChangeStyleByDouble(change);
                        holder.perChange.setPChangeStyleByDouble(pChange);
                        colorBG = Util.getColorDrawableForPercentChange(pChange, change);
                    }
                }
                break;
            case "5Y":
                // Same pattern for 5Y.
                if (stock.getTimeframePrice5Y() != null) {
                    if (stock.getTimeframePrice5Y() != 0) {
                        holder.change.setChangeStyleByDouble(stock.getTimeframeChange5Y());
                        holder.perChange.setPChangeStyleByDouble(stock.getTimeframePChange5Y());
                        colorBG = Util.getColorDrawableForPercentChange(stock.getTimeframePChange5Y(), stock.getTimeframeChange5Y());
                    } else {
                        double change = stock.getPrice();
                        double pChange = stock.percentChangeByChangeWithNotSetPercentChange(change, 0);
                        holder.change.setChangeStyleByDouble(change);
                        holder.perChange.setPChangeStyleByDouble(pChange);
                        colorBG = Util.getColorDrawableForPercentChange(pChange, change);
                    }
                } else {
                    if (stock.getTimeframePriceIPO() != null && stock.getTimeframePriceIPO() != 0.0) {
                        holder.change.setChangeStyleByDouble(stock.getTimeframeChangeIPO());
                        holder.perChange.setPChangeStyleByDouble(stock.getTimeframePChangeIPO());
                        colorBG = Util.getColorDrawableForPercentChange(stock.getTimeframePChangeIPO(), stock.getTimeframeChangeIPO());
                    } else {
                        double change = stock.getPrice();
                        double pChange = stock.percentChangeByChangeWithNotSetPercentChange(change, 0);
                        holder.change.setChangeStyleByDouble(change);
                        holder.perChange.setPChangeStyleByDouble(pChange);
                        colorBG = Util.getColorDrawableForPercentChange(pChange, change);
                    }
                }
                break;
            case "IPO":
                // IPO has no further timeframe to fall back on. A null or zero IPO base price goes
                // straight to the current-price figures.
                if (stock.getTimeframePriceIPO() != null && stock.getTimeframePriceIPO() != 0.0) {
                    holder.change.setChangeStyleByDouble(stock.getTimeframeChangeIPO());
                    holder.perChange.setPChangeStyleByDouble(stock.getTimeframePChangeIPO());
                    colorBG = Util.getColorDrawableForPercentChange(stock.getTimeframePChangeIPO(), stock.getTimeframeChangeIPO());
                } else {
                    double change = stock.getPrice();
                    double pChange = stock.percentChangeByChangeWithNotSetPercentChange(change, 0);
                    holder.change.setChangeStyleByDouble(change);
                    holder.perChange.setPChangeStyleByDouble(pChange);
                    colorBG = Util.getColorDrawableForPercentChange(pChange, change);
                }
                break;
        }
        // The background is applied once, after the switch, from whichever branch last set
        // colorBG.
        holder.backGround.setBackgroundResource(colorBG);
    }

    /**
     * This does not trigger a refresh. The new value shows up only when tiles are next bound, for
     * example after the delete handler or setTimeframe calls notifyDataSetChanged.
     */
    public void setShowDeleteButton(Boolean isShow) {
        showDel = isShow;
    }

    /**
     * Used by the delete handler. Besides updating the base adapter, it gives stockList its own
     * copy, so later edits to stockList leave items untouched.
     */
    public void set(ArrayList<ITStockDetail> items) {
        super.set(items);
        stockList = new ArrayList<ITStockDetail>(items);
    }

    /**
     * Reports zero while stockList is null. Otherwise the count comes from the base adapter's own
     * items, not from stockList's size.
     */
    @Override
    public int getCount() {
        if (stockList == null) {
            return 0;
        } else {
            return super.getCount();
        }
    }

    /**
     * Reads from the base adapter's list, so it follows drag reordering. A position outside that
     * list throws IndexOutOfBoundsException from List.get.
     */
    @Override
    public ITStockDetail getItem(int position) {
        return (ITStockDetail) getItems().get(position);
    }

    /**
     * Holds the tile's child views, looked up once per inflated view so that rebinding needs no
     * further findViewById calls.
     */
    static class ViewHolder {
        LinearLayout backGround;
        ImageButton delBtn;
        BlinkTextView symbol;
        TypefaceTextView alias;
        BlinkTextView price;
        BlinkTextView perChange;
        BlinkTextView change;
        ImageView star;

        private ViewHolder(View view, String style) {
            backGround = view.findViewById(R.id.main_layout);
            delBtn = view.findViewById(R.id.btnDel);
            symbol = view.findViewById(R.id.symbol);
            alias = view.findViewById(R.id.alias);
            // "close" puts the price in lastPrice and the percent change in perChange. Any other
            // style swaps the two, so the percent change appears where the last price would be.
            if (style.equals("close")) {
                price = view.findViewById(R.id.lastPrice);
                perChange = view.findViewById(R.id.perChange);
            } else {
                perChange = view.findViewById(R.id.lastPrice);
                price = view.findViewById(R.id.perChange);
            }
            change = view.findViewById(R.id.change);

            // The star is the icon shown only on empty placeholder tiles, and only when
            // isRadarsBuilder is false.
            star = view.findViewById(R.id.icon);
        }
    }
}
