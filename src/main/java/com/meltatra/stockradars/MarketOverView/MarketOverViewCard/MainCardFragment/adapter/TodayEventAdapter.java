/*
 * Shows today's market events per stock as cards. setTodayEventList swaps in timeline entries.
 * Each bind writes the symbol and the formatted date. It then uses the event type, and for
 * flag_effect entries also the sub-type and flag, to decide what goes in the flag badge and
 * description and whether the badge is visible. The background image is chosen by flag for
 * flag_effect entries and by type otherwise. Tapping the image posts the symbol as a MessageSymbol
 * on the default EventBus.
 */
package com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.adapter;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.QuoteV2.Model.TimeLine;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MarketOverview.MessageSymbol;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;

import de.greenrobot.event.EventBus;

import java.util.List;

public class TodayEventAdapter extends RecyclerView.Adapter {

    private List<TimeLine> todayEventList;
    private TodayEventAdapterListener listener;

    public TodayEventAdapter(TodayEventAdapterListener listener) {
        this.listener = listener;
    }

    public void setTodayEventList(List<TimeLine> todayEventList) {
        this.todayEventList = todayEventList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_today_event_card, parent, false);
        return new IndicatorHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final IndicatorHolder indicatorHolder = (IndicatorHolder) holder;

        final TimeLine indicator = todayEventList.get(position);

        indicatorHolder.txtName.setText(indicator.getSymbol());
        indicatorHolder.txtEvent.setText(indicator.getType());
        indicatorHolder.txtDate.setText(Util.formatDateEng(indicator.getDatadate()));

        // oppday entries hide the badge but keep its space, since INVISIBLE rather than GONE is
        // used; every other type shows it.
        if (indicator.getType().equalsIgnoreCase("oppday")) {
            indicatorHolder.txtFlag.setVisibility(View.INVISIBLE);
        } else {
            indicatorHolder.txtFlag.setVisibility(View.VISIBLE);
        }

        // Resets the badge size on every bind. An IPO row shrinks it to 10dp, and without this
        // reset a recycled holder would carry that size over to other rows.
        indicatorHolder.txtFlag.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);

        // ipo and oppday are matched ignoring case, but flag_effect, CD and SD must match exactly.
        // Trace: type flag_effect with n_type CD and flag XD shows XD in the badge and a per-share
        // amount. The same entry with n_type XX fails every flag_effect branch and falls to the
        // last one, showing no badge text and the raw type as the description.
        if (indicator.getType().equalsIgnoreCase("ipo")) {
            indicatorHolder.txtFlag.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            indicatorHolder.txtFlag.setText("IPO");
            indicatorHolder.txtEvent.setText("");
        } else if (indicator.getType().equalsIgnoreCase("oppday")) {
            indicatorHolder.txtFlag.setText("");
            indicatorHolder.txtEvent.setText(indicator.getType());
        } else if (indicator.getType().equals("flag_effect") && indicator.getN_type().equals("CD")) {
            indicatorHolder.txtFlag.setText(indicator.getFlag());
            // A digit-only dividend value goes through Util.checkNullDividend first; any other
            // value is shown as received. Both cases get the per-share unit label.
            if (Util.isStringDigit(indicator.getDividend_per_share())) {
                indicatorHolder.txtEvent.setText(Util.checkNullDividend(indicator.getDividend_per_share()) + " บาท/หุ้น");
            } else {
                indicatorHolder.txtEvent.setText(indicator.getDividend_per_share() + " บาท/หุ้น");
            }
        } else if (indicator.getType().equals("flag_effect") && indicator.getN_type().equals("SD")) {
            // SD rows show the flag in the badge and the dividend field followed by a share unit
            // label.
            indicatorHolder.txtFlag.setText(indicator.getFlag());
            indicatorHolder.txtEvent.setText(indicator.getDividend_per_share() + " หุ้น");
        } else if (indicator.getType().equals("flag_effect") && !indicator.getFlag().equals("XD")) {
            indicatorHolder.txtFlag.setText(indicator.getFlag());
            indicatorHolder.txtEvent.setText("");
        } else {
            indicatorHolder.txtFlag.setText("");
            indicatorHolder.txtEvent.setText(indicator.getType());
        }

        // Reads the symbol through getAdapterPosition at click time, so the posted symbol follows
        // the row's current place in the list.
        indicatorHolder.imgBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new MessageSymbol(todayEventList.get(holder.getAdapterPosition()).getSymbol()));
            }
        });

        // Picks the background by the lower-cased flag for flag_effect rows and by the lower-cased
        // type otherwise. For example, type IPO loads the image base URL followed by
        // /images/market_overview_card_bg/ipo.png.
        if (indicator.getType().equals("flag_effect")) {
            Glide.with(Contextor.getInstance().getContext())
                    .load(StockRadarsAPI.INSTANCE.getImageURL() +
                            "/images/market_overview_card_bg/" + indicator.getFlag().toLowerCase() + ".png")
                    .into(indicatorHolder.imgBg);
        } else {
            Glide.with(Contextor.getInstance().getContext())
                    .load(StockRadarsAPI.INSTANCE.getImageURL() +
                            "/images/market_overview_card_bg/" + indicator.getType().toLowerCase() + ".png")
                    .into(indicatorHolder.imgBg);
        }
    }

    @Override
    public int getItemCount() {
        if (todayEventList != null) {
            return todayEventList.size();
        } else {
            return 0;
        }
    }

    public interface TodayEventAdapterListener {

        void onTodayEventSelect(int position);

    }

    /**
     * Caches the card views; txtEvent is bound to the txt_des view and txtFlag to the flag view.
     */
    static class IndicatorHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView txtName;
        private AppCompatTextView txtEvent;
        private AppCompatTextView txtDate;
        private AppCompatTextView txtFlag;
        private ImageView imgBg;

        IndicatorHolder(View itemView) {
            super(itemView);

            txtName = itemView.findViewById(R.id.txt_name);
            txtEvent = itemView.findViewById(R.id.txt_des);
            txtDate = itemView.findViewById(R.id.txt_date);
            txtFlag = itemView.findViewById(R.id.flag);
            imgBg = itemView.findViewById(R.id.img_bg);
        }
    }

}
