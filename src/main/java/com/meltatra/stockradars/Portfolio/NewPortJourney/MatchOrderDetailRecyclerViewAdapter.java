/*
 * Binds a list of Transaction records to item_match_order_detail rows, each showing the company
 * logo, date, symbol, formatted price and volume, and a colored side label. The list arrives
 * through setMatchOrderDetails after construction. The Context passed to the constructor supplies
 * colors and animations, while Glide loads logos through the Contextor context. lastPosition
 * records the highest row already animated, so setAnimation slides each row in only once until
 * resetAnimation clears it.
 */
package com.meltatra.stockradars.Portfolio.NewPortJourney;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.Model.UtilFormater;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.Transaction;

import java.util.List;

public class MatchOrderDetailRecyclerViewAdapter extends RecyclerView.Adapter<MatchOrderDetailRecyclerViewAdapter.MatchOrderDetailViewHolder> {


    /**
     * Null until setMatchOrderDetails is called; getItemCount reports zero rows in that state.
     */
    private List<Transaction> matchOrderDetails;
    private int lastPosition = -1;
    private Context mContext;

    public MatchOrderDetailRecyclerViewAdapter(Context context){
        mContext = context;
    }

    /**
     * Only replaces the reference; no change notification is raised here.
     */
    public void setMatchOrderDetails(List<Transaction> matchOrderDetails) {
        this.matchOrderDetails = matchOrderDetails;
    }

    /**
     * Setting -1 lets position 0 and every later row animate again.
     */
    public void resetAnimation() {
        lastPosition = -1;
    }

    @Override
    public MatchOrderDetailViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.item_match_order_detail,viewGroup, false);
        return new MatchOrderDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MatchOrderDetailViewHolder holder, int i) {
        Transaction matchOrderDetail = matchOrderDetails.get(i);

        RequestOptions options = new RequestOptions()
                .error(R.drawable.icon_radar);
        // The logo file name is the symbol with dots stripped, so a symbol "AB.C" loads
        // .../images/company_logo/ABC.png; icon_radar is shown if the load fails.
        Glide.with(Contextor.getInstance().getContext())
                .load(StockRadarsAPI.INSTANCE.getImageURL()+"/images/company_logo/"+matchOrderDetail.getSymbol().replace(".","")+".png")
                .apply(options)
                .into(holder.mImg);
        holder.mTxtDate.setText(matchOrderDetail.getDateTime());
        holder.mTxtHead.setText(matchOrderDetail.getSymbol());
        holder.mTxtPrice.setText(UtilFormater.formatPriceNotMillion(matchOrderDetail.getPrice()));
        holder.mTxtVolume.setText(UtilFormater.formatVolumeNotMillion(matchOrderDetail.getQty().doubleValue()));

        // Side codes compare case-insensitively: b gives a green buy label, s a red sell label,
        // and any other code is shown as its raw text in yellow.
        if(matchOrderDetail.getSide().equalsIgnoreCase("b")){
            holder.mTxtSide.setTextColor(ContextCompat.getColor(mContext,R.color.green1));
            holder.mTxtSide.setText(R.string.buy);
        }else if (matchOrderDetail.getSide().equalsIgnoreCase("s")){
            holder.mTxtSide.setTextColor(ContextCompat.getColor(mContext,R.color.red1));
            holder.mTxtSide.setText(R.string.sell);
        }else {
            holder.mTxtSide.setTextColor(ContextCompat.getColor(mContext,R.color.yellow));
            holder.mTxtSide.setText(matchOrderDetail.getSide());
        }
    }

    /**
     * Animates only positions beyond lastPosition, so rows scrolled back into view do not slide in
     * again; e.g. after rows 0 to 5 have animated, rebinding row 3 does nothing.
     */
    private void setAnimation(View viewToAnimate, int position)
    {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition)
        {
            Animation animation = AnimationUtils.loadAnimation(mContext, android.R.anim.slide_in_left);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        return matchOrderDetails == null ? 0 : matchOrderDetails.size();
    }

    public class MatchOrderDetailViewHolder extends RecyclerView.ViewHolder {
        public TextView mTxtHead, mTxtPrice, mTxtVolume, mTxtDate, mTxtSide;
        public AppCompatImageView mImg;

        public MatchOrderDetailViewHolder(View view) {
            super(view);
            mTxtHead = view.findViewById(R.id.txtSymbol);
            mTxtSide = view.findViewById(R.id.txtActivity);
            mTxtPrice = view.findViewById(R.id.txtPriceValue);
            mTxtVolume = view.findViewById(R.id.txtVolumeValue);
            mTxtDate = view.findViewById(R.id.txtDate);
            mImg = view.findViewById(R.id.imgShareholder);


        }
    }
}
