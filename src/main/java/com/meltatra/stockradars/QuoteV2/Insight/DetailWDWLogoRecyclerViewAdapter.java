/*
 * Shows a list of labelled logos. Each position pairs a label from one list with an image key from
 * a parallel list, and the key decides whether a bundled drawable or a remote PNG is loaded
 * through Picasso. The view holder caches a row's text, image and container views. Binding fills
 * them and wires a click that reports the position to the listener passed in. Both lists are read
 * at the same index, and the label list sets the item count.
 */
package com.meltatra.stockradars.QuoteV2.Insight;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.squareup.picasso.Picasso;

import java.util.List;

public class DetailWDWLogoRecyclerViewAdapter extends RecyclerView.Adapter<DetailWDWLogoRecyclerViewAdapter.DetailLogoViewHolder> {

    /**
     * Labels shown under each image; its size is the item count, and a null list gives zero items.
     */
    private List<String> mData;
    /**
     * Image keys read at the same positions as mData, so this list must be at least as long as
     * mData.
     */
    private List<String> mImage;
    /**
     * Belongs to this adapter only, so each instance reports clicks to its own listener.
     */
    private DetailLogoClickListener myClickListener;
    private Activity mContext;
    /**
     * Stays null when the asset font cannot be created, because that exception is ignored in the
     * constructor.
     */
    private Typeface fonttype;

    public DetailWDWLogoRecyclerViewAdapter(Activity context, List<String> data, List<String> images, DetailLogoClickListener itemClickListener){
        this.mContext = context;
        this.mData = data;
        this.mImage = images;

         try {
             fonttype = Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_eng2));
         }catch (Exception ignored){}

        myClickListener = itemClickListener;
    }

    @Override
    public DetailLogoViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.logo__subhead_item,viewGroup,false);
        return new DetailLogoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DetailLogoViewHolder holder, final int position) {
         // The key picks the image source: "W" and "DW" share the ic_wdw drawable, while "call"
         // and "put" get their own drawables, all looked up by name at run time. Any other key
         // becomes a URL. Every branch uses the app logo as placeholder and error image.
         if (mImage.get(position).equals("W") || mImage.get(position).equals("DW")){
             int resourceID = mContext.getResources().getIdentifier("ic_wdw", "drawable", mContext.getPackageName());
             Picasso.with(Contextor.getInstance().getContext()).load(resourceID).placeholder(R.drawable.logoappstockradars).error(R.drawable.logoappstockradars).into(holder.mImg);

        }else if (mImage.get(position).equals("call")){
             int resourceID = mContext.getResources().getIdentifier("ic_call", "drawable", mContext.getPackageName());
             Picasso.with(Contextor.getInstance().getContext()).load(resourceID).placeholder(R.drawable.logoappstockradars).error(R.drawable.logoappstockradars).into(holder.mImg);
        }else if (mImage.get(position).equals("put")){
             int resourceID = mContext.getResources().getIdentifier("ic_put", "drawable", mContext.getPackageName());
            Picasso.with(Contextor.getInstance().getContext()).load(resourceID).placeholder(R.drawable.logoappstockradars).error(R.drawable.logoappstockradars).into(holder.mImg);
        }else {
            // Position 2 is always loaded from the broker folder, whatever its key; for example,
            // key "ABC" gives getImageURL() + "/images/broker/ABC.png".
            if (position == 2){
                String image_url = StockRadarsAPI.INSTANCE.getImageURL() + "/images/broker/"+mImage.get(position)+".png";
                Picasso.with(Contextor.getInstance().getContext()).load(image_url).placeholder(R.drawable.logoappstockradars).error(R.drawable.logoappstockradars).into(holder.mImg);
            }else {
                String image_url;
                // A key containing "SET" or "MAI" anywhere, such as "SET50", maps to the index
                // folder; every other key maps to the company logo folder.
                if (mImage.get(position).contains("SET") || mImage.get(position).contains("MAI")){
                    image_url = StockRadarsAPI.INSTANCE.getImageURL() + "/images/index/"+mImage.get(position)+".png";
                }else {
                    image_url = StockRadarsAPI.INSTANCE.getImageURL() + "/images/company_logo/"+mImage.get(position)+".png";
                }
                Picasso.with(Contextor.getInstance().getContext()).load(image_url).placeholder(R.drawable.logoappstockradars).error(R.drawable.logoappstockradars).into(holder.mImg);
            }
        }
        holder.mTxt.setText(mData.get(position));
        holder.mTxt.setTypeface(fonttype);
        holder.mTxt.setPadding(0,4,4,0);
        // Clears any background resource so a recycled row shows none.
        holder.mLayout.setBackgroundResource(0);
        // The click reports the position captured at bind time. With a null listener, clicks do
        // nothing.
        holder.mLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myClickListener != null){
                    myClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if(mData != null)
            return mData.size();
        else
            return 0;
    }

    /**
     * Implemented by the owner to learn which index was tapped.
     */
    public interface DetailLogoClickListener {
        void onItemClick(int position);
    }

    /**
     * Finds the three child views once per inflated row, so binding does not search the view tree
     * again.
     */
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

}
