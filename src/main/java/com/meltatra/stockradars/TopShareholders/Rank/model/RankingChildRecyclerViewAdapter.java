/*
 * Binds Shareholder records to rows of the item_ranking_topshare_child layout for one ranking
 * section, whose title decides how the rows look and behave. A title containing "Surname" makes
 * this a surname list. In the "th" country a surname row shows the surname, a member count and a
 * surname icon in place of a person; otherwise a row shows name, image, type icon, value and a
 * follow label. Row taps open a surname or a shareholder through RankingChildInterface. Follow
 * taps go through requestFollow, which chooses follow or unfollow from the label's current text.
 */
package com.meltatra.stockradars.TopShareholders.Rank.model;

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

import java.io.UnsupportedEncodingException;
import java.util.List;

public class RankingChildRecyclerViewAdapter extends RecyclerView.Adapter {

    /**
     * Set by setShareholders and kept by reference; it is null until then, which getItemCount
     * treats as an empty list.
     */
    private List<Shareholder> shareholders;
    private String title = "";
    /**
     * Derived from the title by a case-sensitive contains: "Top Surname" gives true, but "top
     * surname" gives false.
     */
    private Boolean isSurname = false;
    /**
     * Row taps skip a null listener, but requestFollow calls it directly, so follow taps need one
     * to be set.
     */
    private RankingChildInterface listener;

    public RankingChildRecyclerViewAdapter(String title, RankingChildInterface listener){
        this.title = title;
        this.isSurname = title.contains("Surname");
        this.listener = listener;
    }

    public interface RankingChildInterface{
        void requestFollowShareHolder(int id);
        void requestUnFollowShareHolder(int id);
        void onOpenSurname(String type,String key);
        void onOpenShareholder(String type, int id);
    }

    public void setShareholders(List<Shareholder> shareholders){
        this.shareholders = shareholders;
        notifyDataSetChanged();
    }

    /**
     * Recomputes isSurname by the constructor's rule and rebinds every row, because the choice of
     * branch and the checkValue output both depend on the title.
     */
    public void setTitle(String title){
        this.title = title;
        this.isSurname = title.contains("Surname");
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ranking_topshare_child, parent, false);

        return new TopShareChildHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        final TopShareChildHolder holder = (TopShareChildHolder) viewHolder;

        final Shareholder data = shareholders.get(position);

        // Routing here depends only on isSurname, not on the country check below; the title is
        // passed as the type, along with either the surname as the key or the id parsed to int.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    if (isSurname){
                        listener.onOpenSurname(title,shareholders.get(viewHolder.getAdapterPosition()).getSurname());
                    }else {
                        listener.onOpenShareholder(title, Integer.valueOf(shareholders.get(viewHolder.getAdapterPosition()).getId()));
                    }
                }
            }
        });

        // Surname rows hide the type icon and follow label and show the count view; the other
        // branch restores all three because holders are recycled.
        if(isSurname && StockRadarsAPI.INSTANCE.getCountryCode().equals("th")){
            TopShareholder.INSTANCE.CheckFollow(data.getFollowing(), holder.txtFollow);
            holder.shareholderIcon.setVisibility(View.GONE);
            holder.txtFollow.setVisibility(View.GONE);
            holder.surNameCount.setVisibility(View.VISIBLE);
            holder.shareholderImg.setImageResource(R.drawable.ic_top_surname);
            holder.txtRanking.setText(data.getRank());
            // As in the other branch, an empty rank is not parsed.
            if(!data.getRank().equals("")){
                holder.txtNo.setText(TopShareholder.INSTANCE.ordinal(Integer.valueOf(data.getRank())));
            }
            holder.txtShareholderName.setText(data.getSurname());
            // Builds the count line as the COUNT string, the count, then the PERSON string,
            // separated by spaces; a count of 12 gives "<COUNT> 12 <PERSON>".
            holder.surNameCount.setText(Contextor.getInstance().getContext().getString(R.string.COUNT)
                    + " "+data.getCount() + " "+Contextor.getInstance().getContext().getResources().getString(R.string.PERSON));
            TopShareholder.INSTANCE.checkValue(Contextor.getInstance().getContext(), title, holder.txtValue, data);
        } else {
            // The type icon is a drawable named after the shareholder type
            int resId = Contextor.getInstance().getContext().getResources().getIdentifier("" + data.getType(), "drawable",
                    Contextor.getInstance().getContext().getPackageName());

            holder.shareholderIcon.setVisibility(View.VISIBLE);
            holder.txtFollow.setVisibility(View.VISIBLE);
            holder.surNameCount.setVisibility(View.GONE);

            TopShareholder.INSTANCE.CheckFollow(data.getFollowing(), holder.txtFollow);
            // Unlike the surname test, this check lowercases the title, so "institution" in any
            // capitalisation selects the title-plus-name label and the institution placeholder.
            if (title.toLowerCase().contains("institution")) {
                holder.txtShareholderName.setText(String.format("%s%s", data.getTitle(),data.getName()));
                Picasso.with(Contextor.getInstance().getContext())
                        .load(StockRadarsAPI.INSTANCE.urlImageServer()+TopShareholder.INSTANCE.getIMAGE_URL()+data.getImage())
                        .placeholder(R.drawable.ic_instutition_placeholder)
                        .into(holder.shareholderImg);
            }else{
                holder.txtShareholderName.setText(data.getName());
                Picasso.with(Contextor.getInstance().getContext())
                        .load(StockRadarsAPI.INSTANCE.urlImageServer()+TopShareholder.INSTANCE.getIMAGE_URL()+data.getImage())
                        .placeholder(R.drawable.ic_placeholder)
                        .into(holder.shareholderImg);
            }

            // The id is read by adapter position when the tap happens, so a shifted list still
            // yields the tapped record; the encoding exception that requestFollow declares is only
            // printed.
            holder.txtFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        requestFollow(holder.txtFollow.getText().toString(), holder.txtFollow, shareholders.get(viewHolder.getAdapterPosition()).getId());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                }
            });

            holder.shareholderIcon.setImageResource(resId);
            holder.txtRanking.setText(String.format("%s", data.getRank()));

            if(!data.getRank().equals("")){
                holder.txtNo.setText(String.format("%s",TopShareholder.INSTANCE.ordinal(Integer.valueOf(data.getRank()))));
            }

            // The value text is chosen from the section title, the same input the surname branch
            // passes.
            TopShareholder.INSTANCE.checkValue(Contextor.getInstance().getContext(), title, holder.txtValue, data);
        }
    }

    // The button label decides whether this tap follows or unfollows
    private void requestFollow(String text,TextView txtFollow, String id) throws UnsupportedEncodingException {

        // A non-numeric id throws NumberFormatException here, before any listener call.
        int shareHolderId = Integer.valueOf(id);

        // This is an exact, case-sensitive match on the label, so any other text, including an
        // empty label, is taken as already followed and sends an unfollow.
        if (text.equals("Follow")) {
            listener.requestFollowShareHolder(shareHolderId);
            // Only realtime users see the label switch at once; for other users it keeps its old
            // text until the row is rebound with a new following flag.
            if (StockRadarsAPI.INSTANCE.getUserType().equals("realtime")) {
                TopShareholder.INSTANCE.setFollow(txtFollow);
            }
        } else {
            listener.requestUnFollowShareHolder(shareHolderId);
            if (StockRadarsAPI.INSTANCE.getUserType().equals("realtime")) {
                TopShareholder.INSTANCE.setUnFollow(txtFollow);
            }
        }
    }

    @Override
    public int getItemCount() {
        if (shareholders != null) {
            return shareholders.size();
        } else {
            return 0;
        }
    }

    /**
     * Caches each row's views once, when the row is inflated, so every bind reuses them; layout is
     * the click target for the row.
     */
    static class TopShareChildHolder extends RecyclerView.ViewHolder {

        private TextView txtRanking;
        private TextView txtNo;
        private ImageView shareholderImg;
        private TextView txtShareholderName;
        private ImageView shareholderIcon;
        private TextView txtValue;
        private TextView txtFollow;
        private TextView surNameCount;
        private TextView txtSurName;
        private LinearLayout layout;

        public TopShareChildHolder(View itemView) {
            super(itemView);
            txtRanking = itemView.findViewById(R.id.txtRanking);
            txtNo = itemView.findViewById(R.id.txtNo);
            shareholderImg = itemView.findViewById(R.id.shareholderImg);
            txtShareholderName = itemView.findViewById(R.id.txtShareholderName);
            shareholderIcon = itemView.findViewById(R.id.shareholderIcon);
            txtValue = itemView.findViewById(R.id.txtValue);
            txtFollow = itemView.findViewById(R.id.txtFollow);
            surNameCount = itemView.findViewById(R.id.surNameCount);
            layout = itemView.findViewById(R.id.item);

        }
    }

}
