/*
 * Renders one labelled icon per position from three parallel lists: labels, ids and selected
 * flags, all read at the same index. getView reuses each row through a holder kept in the view's
 * tag. A selected row gets a check mark, dimmed text and a gray rounded background. An unselected
 * row picks its icon from one of three sources: a remote image keyed by id when isRadars is set, a
 * remote index image keyed by the label when the label contains "SET", or a local drawable whose
 * resource id is in mId. setChecked swaps the selection list and triggers a redraw.
 */
package com.meltatra.stockradars.RadarsBuilder;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;

import java.util.ArrayList;

import timber.log.Timber;

public class SubHeadMenuAdapter extends BaseAdapter {
    private Context mContext;

    /**
     * Row labels; getCount is taken from this list alone, so mId and mSelected must be at least as
     * long or getView fails at the first missing index.
     */
    private ArrayList<String> mData;
    private ArrayList<Integer> mId;
    private ArrayList<Boolean> mSelected;
    StockRadarsAPI stockRadarsAPI;
    /**
     * When true, every unselected row loads its icon from the sub_radars image folder by id, and
     * the "SET" label check is skipped.
     */
    private boolean isRadars = false;

    public boolean isRadars() {
        return isRadars;
    }

    public void setIsRadars(boolean isRadars) {
        this.isRadars = isRadars;
    }

    /**
     * Keeps the given lists themselves, so later changes to them by the caller show on the next
     * redraw.
     */
    public SubHeadMenuAdapter(Context mContext, ArrayList<String> mData, ArrayList<Integer> mId,ArrayList<Boolean> selected) {
        this.mContext = mContext;
        this.mData = mData;
        this.mId = mId;
        this.mSelected = selected;
    }


    @Override
    public int getCount() {
        return mData.size();

    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Replaces the selection flags and notifies the list, so the visible rows redraw with or
     * without check marks.
     */
    public void setChecked(ArrayList<Boolean> selected) {
        this.mSelected = selected;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SubHeadMenuViewHolder viewHolder;

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent, so the root's layout params in the XML are not applied.
            convertView = inflater.inflate(R.layout.radars_builder_subhead_item, null);

            viewHolder = new SubHeadMenuViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (SubHeadMenuViewHolder)convertView.getTag();
        }


        // Sets the font on every bind, including reused rows; a failure here is ignored so the row
        // still gets its icon and text.
        try {
            applyTheme(viewHolder);
        }catch (Exception e){}

        // selected items show a check mark; others load their icon
        if(mSelected.get(position)) {
            viewHolder.mImg.setImageResource(R.drawable.check);
            // Dims the label to 40% opacity so a selected row reads as already chosen.
            viewHolder.mTxt.setAlpha((float) 0.4);
            viewHolder.mLayout.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.lightgray_round_button));
        } else {

            if(isRadars)
            {
                // Example: id 12 loads urlImageServer() + "/images/sub_radars/12.png", because
                // lazyLoadImage appends ".png".
                lazyLoadImage(viewHolder.mImg,String.valueOf(mId.get(position)),StockRadarsAPI.INSTANCE.urlImageServer()+"/images/sub_radars/");
            } else if (mData.get(position).contains("SET")){
                lazyLoadImage(viewHolder.mImg,String.valueOf(mData.get(position)),StockRadarsAPI.INSTANCE.urlImageServer()+"/images/index/");
            } else {
                try {
                    // Here mId holds a drawable resource id; an id with no resource throws
                    // NotFoundException, and the generic radar icon is shown instead.
                    viewHolder.mImg.setImageResource(mId.get(position));
                } catch (Resources.NotFoundException e) {
                    viewHolder.mImg.setImageResource(R.drawable.icon_radar);
                }
            }
            // Both lines undo the selected styling, because a reused view may still carry the
            // dimmed text and gray background from another position.
            viewHolder.mTxt.setAlpha((float) 1);
            viewHolder.mLayout.setBackgroundResource(0);
        }

        viewHolder.mTxt.setText(mData.get(position));

        return convertView;
    }
    /**
     * Builds a new Typeface from assets on each call and also caches the API singleton in the
     * field.
     */
    private void applyTheme(SubHeadMenuViewHolder viewHolder) {
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        viewHolder.mTxt.setTypeface(Typeface.createFromAsset(mContext.getAssets(), mContext.getString(R.string.font_eng2)));
    }

    /**
     * Holds the row's text, icon and background layout so they are not looked up again on reuse.
     */
    class SubHeadMenuViewHolder {
        public TextView mTxt;
        public ImageView mImg;
        public RelativeLayout mLayout;

        public SubHeadMenuViewHolder(View v) {
            mTxt = v.findViewById(R.id.grid_text);
            mImg = v.findViewById(R.id.grid_image);
            mLayout = v.findViewById(R.id.grid_layout);
        }
    }

    /**
     * Fetches iconName + ".png" under baseUrl through Glide, caching on disk and showing the radar
     * icon on error; the "My Radars" name is resolved to a local drawable instead.
     */
    public void lazyLoadImage(ImageView imageView, String iconName, String baseUrl) {

        // Load the image using glide
        RequestOptions options = new RequestOptions()
                .error(R.drawable.icon_radar)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Timber.e(baseUrl +iconName+".png");
        if (iconName.equals("My Radars")) {

            iconName = Util.getIconName("Your Radars");
            // getIdentifier returns 0 when no drawable has this name.
            int id = mContext.getResources().getIdentifier(iconName,"drawable",mContext.getPackageName());
            Glide.with(mContext)
                    .load(id)
                    .apply(options)
                    .into(imageView);
        } else {
            Glide.with(mContext)
                    .load(baseUrl +iconName+".png")
                    .apply(options)
                    .into(imageView);
        }



    }
}
