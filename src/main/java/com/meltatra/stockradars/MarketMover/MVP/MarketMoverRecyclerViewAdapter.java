/*
 * Renders a list of stock rows in a RecyclerView and turns taps on them into listener calls. The
 * host supplies the list with setStockList or updateStockList and sets a display mode with
 * setStyle and a blink flag with setBlink. Both settings are read on each bind, when
 * MoverHolder.updateData fills the symbol, last price, flags and two value columns. Tapping the
 * symbol reports it, tapping the last price opens a trade at that price, and the two value columns
 * open trades at bid or offer only while style is 1.
 */
package com.meltatra.stockradars.MarketMover.MVP;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.View.BlinkTextView;

import java.util.List;

import me.grantland.widget.AutofitHelper;

public class MarketMoverRecyclerViewAdapter extends RecyclerView.Adapter {

    /**
     * Callbacks fired from row taps; order is "Normal" for a last-price tap and the bid or offer
     * string for a value-column tap.
     */
    public interface MarketMoverListener {
        void onClickedOpenTrade(String symbol, double val, String order);
        void onSymbolClicked(String symbol);
    }

    private List<ITStockDetail> stocklist;
    /**
     * Display mode: 0 change and percent change, 1 bid and offer, 2 total value and volume, 3 high
     * and low, 4 prior and projected price; any other value leaves the two columns as a recycled
     * row last showed them.
     */
    private int style = 0;
    private MarketMoverListener listener;
    /**
     * Passed with style to each row's blink-aware setters; neither setter below notifies, so bound
     * rows only pick up a new value when rebound.
     */
    boolean blink = false;

    public MarketMoverRecyclerViewAdapter(MarketMoverListener listener) {
        this.listener = listener;
    }

    public void setStockList(List<ITStockDetail> stocklist) {
        this.stocklist = stocklist;
        notifyDataSetChanged();
    }

    /**
     * Swaps in the whole list but marks only row i changed, so other rows keep their old views
     * until rebound; the payload is ignored by the two-argument onBindViewHolder, which redraws
     * the whole row.
     */
    public void updateStockList(List<ITStockDetail> stocklist,int i) {
        this.stocklist = stocklist;
        notifyItemChanged(i,stocklist);
    }

    public void setStyle(int i) {
        style = i;
    }

    public void setBlink(boolean i) {
        blink = i;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sr_market_mover_item, parent, false);
        return new MoverHolder(view);
    }

    /**
     * Listeners look the item up again by getAdapterPosition at tap time, so a tap maps to the
     * row's current item even if rows moved after binding.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MoverHolder) holder).updateData(stocklist.get(position),blink,style);

        ((MoverHolder)holder).symbol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition can return NO_POSITION (-1) while the row is being removed or
                // the list is changing, so such taps are ignored.
                if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) listener.onSymbolClicked(stocklist.get(holder.getAdapterPosition()).getSymbol());
            }
        });

        ((MoverHolder)holder).last.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) listener.onClickedOpenTrade(stocklist.get(holder.getAdapterPosition()).getSymbol(), stocklist.get(holder.getAdapterPosition()).getPrice(),"Normal");
            }
        });

        ((MoverHolder)holder).val1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // style is read at tap time, so a tap here does nothing unless the adapter is in
                // mode 1 when tapped.
                if (style == 1) if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) listener.onClickedOpenTrade(stocklist.get(holder.getAdapterPosition()).getSymbol(), stocklist.get(holder.getAdapterPosition()).getBid1(),stocklist.get(holder.getAdapterPosition()).getBid1String());
            }
        });

        ((MoverHolder)holder).val2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (style == 1) if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) listener.onClickedOpenTrade(stocklist.get(holder.getAdapterPosition()).getSymbol(), stocklist.get(holder.getAdapterPosition()).getOffer1(),stocklist.get(holder.getAdapterPosition()).getOffer1String());
            }
        });

    }

    @Override
    public int getItemCount() {
        // stocklist is null until the first setStockList or updateStockList call.
        if (stocklist != null) return stocklist.size();
        else return 0;
    }

    /**
     * Static, so it keeps no adapter reference and receives style and blink as arguments.
     */
    static class MoverHolder extends RecyclerView.ViewHolder {
        private BlinkTextView symbol;
        private BlinkTextView last;
        private BlinkTextView val1;
        private BlinkTextView val2;
        private FrameLayout bidbar;
        private FrameLayout offerbar;
        private LinearLayout powerbar;

        private BlinkTextView flags;

        MoverHolder(View itemView) {
            super(itemView);
            symbol = itemView.findViewById(R.id.symbol);
            last = itemView.findViewById(R.id.last);
            flags = itemView.findViewById(R.id.flags);
            val1 = itemView.findViewById(R.id.val1);
            val2 = itemView.findViewById(R.id.val2);
            bidbar = itemView.findViewById(R.id.barbid);
            offerbar = itemView.findViewById(R.id.baroffer);
            powerbar = itemView.findViewById(R.id.powerbar);
        }


        public void updateData(ITStockDetail itStockDetail,boolean blink, int style) {
             // Applied on every bind so the symbol text shrinks to fit its cell.
             AutofitHelper.create(symbol);
            // Must run before getPercentBid1 and getPercentOffer1 are read below for the bar
            // widths.
            itStockDetail.updatePercentBidOfferVolume();

            symbol.setTextWithChange(itStockDetail.getSymbol(),itStockDetail.getPercentChange());

            setDataByStyle(itStockDetail,blink,style);
            last.setPriceByDoubleAndBlink(itStockDetail.getPrice(), itStockDetail.getPrior(), blink);

            itStockDetail.getFlags();
            flags.setText(itStockDetail.getFlags());
            // Widths come from powerbar's current width, which is 0 before the row is first laid
            // out, giving both bars width 0.
            setPowerbarSize(bidbar,itStockDetail.getPercentBid1());
            setPowerbarSize(offerbar,itStockDetail.getPercentOffer1());

            if (style ==1) {
               bidbar.setVisibility(View.VISIBLE);
               offerbar.setVisibility(View.VISIBLE);
            } else {
               bidbar.setVisibility(View.INVISIBLE);
               offerbar.setVisibility(View.INVISIBLE);
           }

            bidbar.setVisibility(View.GONE);
            offerbar.setVisibility(View.GONE);
        }

        public void setDataByStyle(ITStockDetail itStockDetail,boolean blink,int style) {
            if (style == 0) {
               val1.setChangeWithColorAndBlink(itStockDetail.getChange(), blink);
               val2.setPercentChangeWithColorAndBlink(itStockDetail.getPercentChange(), blink);
           } else if (style == 1) {
                // A bid string containing "A" is shown verbatim in white instead of as a number
                // against prior; the offer below follows the same rule.
                if (itStockDetail.getBid1String().contains("A")) {
                    val1.setText(itStockDetail.getBid1String());
                    val1.setTextColor(Color.WHITE);
               } else if (!itStockDetail.getBid1String().contains("A")) {
                    val1.setPriceByDoubleAndBlink(itStockDetail.getBid1(), itStockDetail.getPrior(), blink);
               }

                if ( itStockDetail.getOffer1String().contains("A")) {
                    val2.setText(itStockDetail.getOffer1String());
                    val2.setTextColor(Color.WHITE);
               } else if (!itStockDetail.getOffer1String().contains("A")) {
                    val2.setPriceByDoubleAndBlink(itStockDetail.getOffer1(), itStockDetail.getPrior(), blink);
               }
           } else if (style == 2) {
                val1.setTextBigFormathStyle(itStockDetail.getTotalValue());
                val2.setTextBigFormathStyle(itStockDetail.getTotalVolume());
                val1.setTextColor(Color.WHITE);
                val2.setTextColor(Color.WHITE);
           } else if (style == 3) {
                val1.setPriceByDoubleAndBlink(itStockDetail.getHigh(), itStockDetail.getPrior(), blink);
                val2.setPriceByDoubleAndBlink(itStockDetail.getLow(), itStockDetail.getPrior(), blink);
           } else if (style == 4) {
                val1.setPriceByDoubleAndBlink(itStockDetail.getPrior(), itStockDetail.getPrior(), blink);
                val2.setPriceByDoubleAndBlink(itStockDetail.getPrjPrice(), itStockDetail.getPrior(), blink);
                // A projected price of exactly 0.0 overwrites the value just drawn with "N/A".
                if (itStockDetail.getPrjPrice() == 0.0) {
                    val2.setText("N/A");
               }
           }
        }

        public void setPowerbarSize(FrameLayout fl, double percent){
            // Twice the share of powerbar's width; e.g. 300 px and percent 0.25 give 300 × 0.25 ×
            // 2 = 150 px, so 0.5 fills the bar. The cast truncates.
            int w = (int) (powerbar.getWidth()*percent*2);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(w, LinearLayout.LayoutParams.MATCH_PARENT);
            fl.setLayoutParams(layoutParams);
        }
    }

}
