/*
 * Binds a list of Shareholder records to rows of the topshareholder_item layout, showing rank,
 * ordinal, name, image, type icon, value and a follow label. The owner supplies data through
 * setShareholderList and setShareholderType, and each of these rebinds every row. Row taps and
 * follow taps report the shareholder id to the ShareholderListInterface passed to the constructor.
 * A follow tap flips the following flag on the shared list in place before the row is redrawn.
 */
package com.meltatra.stockradars.TopShareholders.Rank.RankingShareholderList;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.TopShareholders.Model.Shareholder;
import com.meltatra.stockradars.TopShareholders.Model.TopShareholder;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ShareholderRecyclerViewAdapter extends RecyclerView.Adapter {

    /**
     * May be null; every callback checks it first, so with no listener a follow tap still flips
     * the local flag.
     */
    private ShareholderListInterface listener;
    List<Shareholder> shareholderList;
    String shareholderType;

    public ShareholderRecyclerViewAdapter(ShareholderListInterface listener){
        this.listener = listener;
    }

    /**
     * Keeps a reference to the caller's list, and follow taps later change its elements in place.
     */
    public void setShareholderList(List<Shareholder> shareholderList){
        this.shareholderList = shareholderList;
        notifyDataSetChanged();
    }

    public void setShareholderType(String shareholderType){
        this.shareholderType = shareholderType;
        notifyDataSetChanged();
    }


    /**
     * Each id is the record's String id parsed to int, so a non-numeric id throws
     * NumberFormatException before the callback runs.
     */
    public interface ShareholderListInterface{
        void onClickShareholder(int id);
        void onClickFollow(int id);
        void onClickUnFollow(int id);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.topshareholder_item, parent, false);
        return new ShareHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        final ShareHolder holder = (ShareHolder) viewHolder;
        Shareholder data = shareholderList.get(position);

        // Sets the follow label from the record's flag; the follow click below depends on this
        // running again on every rebind.
        TopShareholder.INSTANCE.CheckFollow(data.getFollowing(),holder.txtFollow);
        // Institutions show title and name joined with no separator (title "X" and name "Y" give
        // "XY") and get the institution placeholder. Both branches build the image URL by joining
        // the server base, the shared image path and the record's image field as they are.
        if (data.getType().equals("institution")) {
            holder.txtShareholderName.setText(String.format("%s%s", data.getTitle(),data.getName()));
            Picasso.with(Contextor.getInstance().getContext())
                    .load( StockRadarsAPI.INSTANCE.urlImageServer()+TopShareholder.INSTANCE.getIMAGE_URL()+data.getImage())
                    .placeholder(R.drawable.ic_instutition_placeholder)
                    .into(holder.shareholderImg);
        }else{
            holder.txtShareholderName.setText(data.getName());
            Picasso.with(Contextor.getInstance().getContext())
                    .load( StockRadarsAPI.INSTANCE.urlImageServer()+TopShareholder.INSTANCE.getIMAGE_URL()+data.getImage())
                    .placeholder(R.drawable.ic_placeholder)
                    .into(holder.shareholderImg);
        }


        // The type icon is a drawable named after the shareholder type
        int resId = Contextor.getInstance().getContext().getResources().getIdentifier("" + data.getType(), "drawable",
                Contextor.getInstance().getContext().getPackageName());
        // Both views are made visible explicitly because row holders are recycled.
        holder.shareholderIcon.setVisibility(View.VISIBLE);
        holder.txtFollow.setVisibility(View.VISIBLE);

        holder.shareholderIcon.setImageResource(resId);

        holder.txtRanking.setText(data.getRank());
        holder.txtRanking.setTextSize(TopShareholder.INSTANCE.checkOrdinalSize(holder.txtRanking));
        // The rank string must parse as an integer, or Integer.valueOf throws.
        holder.txtNo.setText(TopShareholder.INSTANCE.ordinal(Integer.valueOf(data.getRank())));
        holder.txtShareholderName.setText(data.getName());
        // Fills the value text according to shareholderType, so the rows change when
        // setShareholderType triggers a rebind.
        TopShareholder.INSTANCE.checkValue(Contextor.getInstance().getContext(), shareholderType, holder.txtValue, data);
        
        if (data.getType().equals("institution")) {
            holder.txtShareholderName.setText(String.format("%s%s", data.getTitle(),data.getName()));
        }else{
            holder.txtShareholderName.setText(data.getName());
        }
        
        
        // The position is read when the tap happens rather than captured at bind time, so the
        // tapped record is still the one used after the list shifts.
        holder.txtFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the flag on the shared record first, then tells the listener; a followed
                // row becomes unfollowed and onClickUnFollow receives its id.
                if(shareholderList.get(viewHolder.getAdapterPosition()).getFollowing()){
                    shareholderList.get(viewHolder.getAdapterPosition()).setFollowing(false);
                    if (listener != null){
                        listener.onClickUnFollow(Integer.parseInt(shareholderList.get(viewHolder.getAdapterPosition()).getId()));
                    }
                }else{
                    shareholderList.get(viewHolder.getAdapterPosition()).setFollowing(true);
                    if (listener != null){
                        listener.onClickFollow(Integer.parseInt(shareholderList.get(viewHolder.getAdapterPosition()).getId()));
                    }
                }

                // Rebinding the row reruns CheckFollow, which redraws the label from the flipped
                // flag.
                notifyItemChanged(viewHolder.getAdapterPosition());
            }
        });

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onClickShareholder(Integer.parseInt(shareholderList.get(viewHolder.getAdapterPosition()).getId()));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Until setShareholderList is called the list is null and no rows are reported, so
        // onBindViewHolder never reads it.
        if (shareholderList != null) {
            return shareholderList.size();
        } else {
            return 0;
        }
    }

    /**
     * Looks up each row's views once, when the row is inflated, so every bind reuses them; layout
     * is the click target for the whole row.
     */
    static class ShareHolder extends RecyclerView.ViewHolder {

        private TextView txtRanking;
        private TextView txtNo;
        private ImageView shareholderImg;
        private TextView txtShareholderName;
        private ImageView shareholderIcon;
        private TextView txtValue;
        private TextView txtFollow;
        private LinearLayout layout;



        public ShareHolder(View itemView) {
            super(itemView);
            txtRanking = itemView.findViewById(R.id.txtRanking);
            txtNo = itemView.findViewById(R.id.txtNo);
            shareholderImg = itemView.findViewById(R.id.shareholderImg);
            txtShareholderName = itemView.findViewById(R.id.txtShareholderName);
            shareholderIcon = itemView.findViewById(R.id.shareholderIcon);
            txtValue = itemView.findViewById(R.id.txtValue);
            txtFollow = itemView.findViewById(R.id.txtFollow);
            layout = itemView.findViewById(R.id.item);

        }
    }
}
