/*
 * Shows a flat list of radar rows in a ListView, where rows whose description is "head" act as
 * group headers and all others as tickable sub radars. Each row's tick state lives in the Radar's
 * purchased string, "true" or "false". The checkbox listener and the two bulk methods all edit the
 * same list the caller passed in, and the caller reads those flags back later. Row views are
 * recycled through an OnRadarsViewHolder2 kept in the view's tag, and icons load through Glide.
 */
package com.meltatra.stockradars.Alert;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.meltatra.stockradars.Model.Radar;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;

import java.util.ArrayList;

import timber.log.Timber;

public class OnRadarsAdapter2 extends BaseAdapter {

    private Activity mContext;
    /**
     * Held by reference, so flag changes made here are seen by the activity that owns the list.
     */
    private ArrayList<Radar> mRadars;

    private LayoutInflater mLayoutInflater = null;

    public OnRadarsAdapter2 (Activity context, ArrayList<Radar> radars) {
        mContext = context;
        mRadars = radars;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mRadars.size();
    }

    @Override
    public Object getItem(int position) {
        return mRadars.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index doubles as the item id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final OnRadarsViewHolder2 viewHolder;
        View view = convertView;

        // A view is inflated only when none is offered for recycling; otherwise its holder comes
        // back from the tag. A recycled view may have shown the other row type, so every property
        // below is set again on each bind.
        if (view == null) {
            view = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.select_radars_body, null);
            viewHolder = new OnRadarsViewHolder2(view, mContext);
            view.setTag(viewHolder);
        }else{
            viewHolder = (OnRadarsViewHolder2) view.getTag();
        }

        viewHolder.mTxt.setText(mRadars.get(position).getName());

        // Header rows hide the checkbox, get a shaded background and take icons from main_radars;
        // sub rows take them from sub_radars.
        if(mRadars.get(position).getDesc().equals("head")){
            viewHolder.mCheckbox.setVisibility(View.GONE);
            viewHolder.mLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.theme_shadow_color));
            viewHolder.mCheckbox.setChecked(Boolean.valueOf(mRadars.get(position).getPurchased()));
            lazyLoadImage(viewHolder.mImg,mRadars.get(position).getId(), StockRadarsAPI.INSTANCE.urlImageServer()+ "/images/main_radars/");

        }else{
            viewHolder.mCheckbox.setVisibility(View.VISIBLE);
            viewHolder.mLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));

            // Boolean.valueOf is true only for "true", ignoring case, so any other flag value
            // leaves the box unticked.
            viewHolder.mCheckbox.setChecked(false);
            if(Boolean.valueOf(mRadars.get(position).getPurchased())){
                viewHolder.mCheckbox.setChecked(true);
            }else{
                viewHolder.mCheckbox.setChecked(false);
            }

            // The listener is replaced on each bind, so it writes to the radar at this row's
            // current position. isChecked already reflects the click's toggle.
            viewHolder.mCheckbox.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                if (viewHolder.mCheckbox.isChecked()) {
                    mRadars.get(position).setPurchased("true");
                } else {
                    mRadars.get(position).setPurchased("false");
                }
                }
            });

            lazyLoadImage(viewHolder.mImg,mRadars.get(position).getId(), StockRadarsAPI.INSTANCE.urlImageServer()+ "/images/sub_radars/");
        }

        return view;
    }

    /**
     * Header rows are skipped, so only sub radars are ticked; notifyDataSetChanged redraws the
     * checkboxes from the new flags.
     */
    public void setAllRadars(){
        for(int i=0; i<mRadars.size(); i++){
            if(!mRadars.get(i).getDesc().equals("head")) {
                mRadars.get(i).setPurchased("true");
            }
        }

        notifyDataSetChanged();
    }

    public void removeAllRadars(){
        Timber.d("removeAllRadars", "removeAllRadars");
        for(int i=0; i<mRadars.size(); i++){
            if(!mRadars.get(i).getDesc().equals("head")) {
                mRadars.get(i).setPurchased("false");
            }
        }

        notifyDataSetChanged();
    }

    /**
     * The id "My Radars" maps to a bundled drawable named by Util.getIconName("Your Radars"). Any
     * other id loads url + id + ".png", e.g. a sub radar "X" gives the image server base +
     * "/images/sub_radars/X.png". A failed load shows icon_radar.
     */
    public void lazyLoadImage(ImageView imageView,String radars, String url){
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.icon_radar);

        if(radars.equals("My Radars")){
            radars = "Your Radars";
            int resourceId = mContext.getResources().getIdentifier(Util.getIconName(radars), "drawable", mContext.getPackageName());
            Glide.with(mContext).load(resourceId).apply(options).into(imageView);
        }else {
            Glide.with(mContext).load(url + radars + ".png").apply(options).into(imageView);
        }
    }
}
