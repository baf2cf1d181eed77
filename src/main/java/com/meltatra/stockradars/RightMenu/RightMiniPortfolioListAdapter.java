/*
 * Binds a RecyclerView of portfolio holdings, one row per Portfolio, with a symbol label, a value
 * column and an unrealized profit or loss column. listPort and stockList are read by the same
 * position, so the live price for row n comes from stockList entry n. updateListData swaps both
 * lists and redraws one row. The value and symbol suffix a row shows depend on the build's
 * application id, the broker name and the Util white-label and broker checks. Tapping a non-bond
 * symbol opens its quote screen and then notifies the optional AdapterInterface listener.
 */
package com.meltatra.stockradars.RightMenu;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.BuildConfig;
import com.meltatra.stockradars.Interface.AdapterInterface;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.Model.UtilFormater;
import com.meltatra.stockradars.PageNavigator;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.StockRadarsApi.model.Portfolio;
import com.meltatra.stockradars.View.BlinkTextView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitHelper;

public class RightMiniPortfolioListAdapter extends RecyclerView.Adapter<RightMiniPortfolioListAdapter.ViewHolder> {

    StockRadarsAPI stockRadarsAPI;
    Context context;
    List<Portfolio> listPort;
    ArrayList<ITStockDetail> stockList;
    AdapterInterface buttonListener;
    DecimalFormat volumeformat = new DecimalFormat("#,###");
    DecimalFormat percentformat = new DecimalFormat("0.00");
    DecimalFormat format = new DecimalFormat("#,###.00");
    int redColor;
    int greencolor;
    int whiteColor;
    boolean blink = true;

    /**
     * Leaves stockList and buttonListener null: symbol taps then notify no listener, and rows must
     * not reach the branches that read stockList.
     */
    public RightMiniPortfolioListAdapter(Context context, List<Portfolio> listPort) {
        this.context = context;
        this.listPort = listPort;
    }

    public RightMiniPortfolioListAdapter(Context context, List<Portfolio> listPort, ArrayList<ITStockDetail> stockList, AdapterInterface buttonListener) {
        this.context = context;
        this.listPort = listPort;
        this.stockList = stockList;
        this.buttonListener = buttonListener;
    }

    /**
     * Replaces both lists by reference and redraws only the row at position, passing listPort as
     * the change payload; other rows keep what they showed until they are rebound.
     */
    public void updateListData(int position, List<Portfolio> listPort, ArrayList<ITStockDetail> stockList) {
        this.listPort = listPort;
        this.stockList = stockList;
        notifyItemChanged(position, listPort);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows.
        if (listPort != null) {
            return listPort.size();
        } else {
            return 0;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.right_mini_portfolio_column, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder_, final int position) {
        // whiteColor must be set here before setPercentUnrealized runs, because that method reads
        // it as a color resource id.
        redColor = R.color.down_color;
        greencolor = R.color.up_color;
        whiteColor = R.color.white;
        // Fonts are applied on every bind; a font that fails to load is ignored, and the default
        // typeface stays.
        try {
            holder_.symbol.setTypeface(Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_eng2)));
            holder_.mktValue.setTypeface(Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_eng2)));
            holder_.upl.setTypeface(Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_eng2)));
        } catch (Exception e) {
        }
        final Portfolio port = listPort.get(position);

        // AutofitHelper lets each text shrink to fit its column width.
        AutofitHelper.create(holder_.symbol);
        AutofitHelper.create(holder_.mktValue);
        AutofitHelper.create(holder_.upl);

        if (BuildConfig.APPLICATION_ID.contains("znet")) {
            holder_.symbol.setText("" + port.getSymbolToDisplay());
        } else {
            // The type code picks a suffix, matched ignoring case: "22" or "B" gives " (B)", "20"
            // or "S" gives " (S)", "D" gives " (D)", and "23" or "R" gives a lowercase " (r)". So
            // symbol "ABC" with type "20" shows "ABC (S)", and any other or null type shows the
            // bare symbol.
            if (port.getType() != null) {
                if (port.getType().equalsIgnoreCase("22") || port.getType().equalsIgnoreCase("B")) {
                    holder_.symbol.setText("" + port.getSymbol() + " (B)");
                } else if (port.getType().equalsIgnoreCase("20") || port.getType().equalsIgnoreCase("S")) {
                    holder_.symbol.setText("" + port.getSymbol() + " (S)");
                } else if (port.getType().equalsIgnoreCase("D")) {
                    holder_.symbol.setText("" + port.getSymbol() + " (D)");
                } else if (port.getType().equalsIgnoreCase("23") || port.getType().equalsIgnoreCase("R")) {
                    holder_.symbol.setText("" + port.getSymbol() + " (r)");
                }else {
                    holder_.symbol.setText("" + port.getSymbol());
                }
            } else {
                holder_.symbol.setText("" + port.getSymbol());
            }
        }

        // Outside "kimeng" and "znet" builds and the "keitrade" broker, "stockradars" builds show
        // the average price, while other builds show the NA_ONLY text for bonds and the live price
        // otherwise. The excluded builds and broker always show the live price from stockList at
        // the same position.
        if (!BuildConfig.APPLICATION_ID.contains("kimeng")
                && !BuildConfig.APPLICATION_ID.contains("znet")
                && !StockRadarsAPI.INSTANCE.getBrokerName().equalsIgnoreCase("keitrade")) {
            if (BuildConfig.APPLICATION_ID.contains("stockradars")) {
                holder_.mktValue.setText("" + UtilFormater.formatPriceNotMillion(Double.valueOf(port.getAvgPrice())));
            } else {
                if (port.product.equalsIgnoreCase("Bond")) {
                    holder_.mktValue.setText(context.getString(R.string.NA_ONLY));
                } else {
                    holder_.mktValue.setPriceWithBlink(stockList.get(position).getPrice(), blink);
                }

            }
        } else {

            holder_.mktValue.setPriceWithBlink(stockList.get(position).getPrice(), blink);
        }

        // Under the KS white label, type "22" rows hide the profit or loss value; a null type
        // shows it.
        if (Util.isWhiteLabelKS()){
            if ("22".equalsIgnoreCase(port.getType())){
                holder_.upl.setVisibility(View.INVISIBLE);
            }
            else {
                setPercentUnrealized(holder_, port);
                holder_.upl.setVisibility(View.VISIBLE);
            }
        }
        else {
            setPercentUnrealized(holder_, port);
            holder_.upl.setVisibility(View.VISIBLE);
        }

        // Bond rows never open a quote. Other rows open one only when the symbol is found in the
        // stock data, and only then is buttonListener told to finish.
        holder_.symbol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!port.product.equalsIgnoreCase("Bond")) {
                    if (StockRadarsAPI.INSTANCE.checkIsFoundSymbolFromDataStockZip(port.getSymbol())) {
                        PageNavigator.INSTANCE.gotoQuoteActivity(context, port.getSymbol());
                        if (buttonListener != null) {
                            buttonListener.buttonFinishPressed();
                        }
                    }
                }
            }
        });
    }

    /**
     * When Util.isBroker() is true, the column shows the percent profit or loss, with bonds shown
     * as the NA_ONLY text in white; otherwise it shows getUpl(). Zero values still go through the
     * blink call so the text updates, and setTextColor runs after it so that white is the color
     * left on the view.
     */
    private void setPercentUnrealized(ViewHolder holder_, Portfolio port) {
        if (Util.isBroker()) {
            if (port.product.equalsIgnoreCase("Bond")) {
                holder_.upl.setText(context.getString(R.string.NA_ONLY));
                holder_.upl.setTextColor(ContextCompat.getColor(context,whiteColor));
            } else {
                if (port.getPercentProfitLoss() != 0) {
                    holder_.upl.setPercentChangeWithColorAndBlink(port.getPercentProfitLoss(), blink);
                } else {
                    // zero change is shown in white
                    holder_.upl.setPercentChangeWithColorAndBlink(port.getPercentProfitLoss(), blink);
                    holder_.upl.setTextColor(ContextCompat.getColor(context,whiteColor));
                }
            }
        } else {
            if (port.getUpl() != 0) {
                holder_.upl.setPercentChangeWithColorAndBlink(port.getUpl(), blink);
            } else {
                // zero change is shown in white
                holder_.upl.setPercentChangeWithColorAndBlink(port.getUpl(), blink);
                holder_.upl.setTextColor(ContextCompat.getColor(context,whiteColor));
            }
        }
    }

    /**
     * Ids equal positions, so an item's id changes when rows move.
     */
    @Override public long getItemId(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        BlinkTextView symbol;
        BlinkTextView mktValue;
        BlinkTextView upl;

        /**
         * Looks the three columns up once per inflated row; onBindViewHolder only rebinds them.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            symbol = itemView.findViewById(R.id.symbolValue);
            mktValue = itemView.findViewById(R.id.mktValue);
            upl = itemView.findViewById(R.id.unrealizedValue);
        }
    }
}
