/*
 * Shows a list of company badges as label-and-icon cells and reports taps back through a listener.
 * Callers pass the list in with setCompanyBadgeList, which swaps the held list and asks for a full
 * rebind; until then the adapter reports zero items. Each bind picks the label and icon from the
 * badge type. Report badges map their image name to a bundled drawable, accused badges use a fixed
 * drawable, and other badges load a PNG from the API image host when their name starts with SET,
 * sSET, MAI or a dot. A tap passes the holder's current adapter position to the listener.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightLogo;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.Model.CompanyBadgeModel;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class DetailLogoRecyclerViewAdapter extends RecyclerView.Adapter<DetailLogoRecyclerViewAdapter.DetailLogoViewHolder> {

    /**
     * Per instance, so each adapter uses the listener it was constructed with.
     */
    private DetailLogoClickListener myClickListener;
    private Context mContext;
    /**
     * Held by reference and not copied, so later changes by the caller show up only after a notify
     * call.
     */
    private ArrayList<CompanyBadgeModel> companyBadgeList;
    private Typeface fonttype;
    public interface DetailLogoClickListener {
        void onItemClick(int position);
    }

    public DetailLogoRecyclerViewAdapter(Context context, DetailLogoClickListener clickListener) {
        this.mContext = context;
        // A failure to load the font is swallowed and leaves fonttype null, and that null is then
        // passed to setTypeface on every bind.
        try {
            this.fonttype = Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_eng2));
        } catch (Exception e){}
        this.myClickListener = clickListener;
    }

    public static class DetailLogoViewHolder extends RecyclerView.ViewHolder{

        public TextView mTxt;
        public ImageView mImg;
        public RelativeLayout mLayout;

        public DetailLogoViewHolder(View itemView) {
            super(itemView);

            mTxt = itemView.findViewById(R.id.grid_text);
            mImg = itemView.findViewById(R.id.grid_image);
            mLayout = itemView.findViewById(R.id.grid_layout);
        }
    }

    @Override
    public DetailLogoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.logo__subhead_item, parent, false);
        return new DetailLogoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final DetailLogoViewHolder holder, int position) {
        CompanyBadgeModel badge = companyBadgeList.get(position);
        // Each badge needs a non-null type, and badges that are neither report nor accused also
        // need a non-null name, or the equals and startsWith calls throw.
        if (badge.getType().equals("report")) {
            holder.mTxt.setText("Report");
            // getIdentifier returns 0 when no drawable with that name exists in the package. In
            // that case nothing is loaded and the ImageView keeps whatever it showed before.
            int imgresource = mContext.getResources().getIdentifier(Util.getIconName(badge.getImage()), "drawable", "com.meltatra.stockradars");

            if (imgresource != 0)
                Picasso.with(mContext)
                    .load(imgresource)
                    .error(R.drawable.ic_launcher)
                    .into(holder.mImg);
        } else if (badge.getType().equals("accused")) {
            holder.mTxt.setText("Accused");
            Picasso.with(mContext)
                    .load(R.drawable.ic_accused)
                    .error(R.drawable.ic_launcher)
                    .into(holder.mImg);
        } else {
            holder.mTxt.setText(badge.getName());
            // Names that match none of these prefixes, nor the leading dot below, get no image
            // load at all.
            if (badge.getName().startsWith("SET") || badge.getName().startsWith("sSET") || badge.getName().startsWith("MAI")) {
                loadIndexImage(badge.getName(), holder.mImg, "index");
            } else if (badge.getName().startsWith(".")) {
                loadIndexImage(badge.getName(), holder.mImg, "sector");
            }
        }

        // The typeface and padding are set on every bind because holders are recycled between
        // positions.
        holder.mTxt.setTypeface(fonttype);
        holder.mTxt.setPadding(0, 4, 4, 0);

        // Resource id 0 removes any background from the cell.
        holder.mLayout.setBackgroundResource(0);

        // A new listener is attached on each bind. It reads getAdapterPosition at click time, so
        // it reports the item's current position, which can be RecyclerView.NO_POSITION (-1) once
        // the item has been removed.
        holder.mLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (myClickListener != null) {
                    myClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });

    }

    private void loadIndexImage(String name, ImageView imageview, String type) {
        // The URL is built as image host + "/images/" + type + "/" + the name with every dot
        // removed + ".png". For example, ".ABC" with type sector becomes
        // host/images/sector/ABC.png.
        Picasso.with(Contextor.getInstance().getContext())
                .load(StockRadarsAPI.INSTANCE.getImageURL() + "/images/" + type + "/" + name.replace(".", "") + ".png")
                .placeholder(R.drawable.icon_radar)
                .into(imageview);
    }

    @Override
    public int getItemCount() {
        // A list that has not been set yet counts as empty.
        int count = 0;
        if (companyBadgeList != null) {
            count = companyBadgeList.size();
        }
        return count;
    }

    public void setCompanyBadgeList(ArrayList<CompanyBadgeModel> list) {
        companyBadgeList = list;
        notifyDataSetChanged();
    }

}
