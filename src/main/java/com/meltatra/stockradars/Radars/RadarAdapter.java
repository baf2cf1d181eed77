/*
 * Backs a grid of radars, one cell per Radar, with a layout, a count label and a thumbnail.
 * getView reuses recycled cells through a ViewHolder stored as the view tag. It fills the name and
 * count, then has lazyLoadImage fetch a thumbnail through Glide. It then swaps in local drawables
 * for two names and dims cells whose count is zero. radarName is fixed at construction, so the
 * choice of layout and whether the count is hidden are the same for every cell of one adapter.
 */
package com.meltatra.stockradars.Radars;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.meltatra.stockradars.Model.Radar;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;

import java.util.ArrayList;

public class RadarAdapter extends BaseAdapter {
	private Context mContext;
	private ArrayList<Radar> radars;
	private String radarName;
	public RadarAdapter(Context context, ArrayList<Radar> radars, String radarName) {
		this.radars = radars;
		mContext = context;
		this.radarName = radarName;
	}

	@Override
	public int getCount() {
		return radars.size();
	}

	@Override
	public Object getItem(int position) {
		return radars.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Radar radar = radars.get(position);
		ViewHolder viewHolder;
		if (convertView == null) {
			LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// "My Radars" cells use their own layout. A recycled view always comes from this same
			// adapter, so it already has the matching layout.
			if(radarName.equals("My Radars")){
				convertView = layoutInflater.inflate(R.layout.your_radars_adapter_grid_layout, null);
			}else {
				convertView = layoutInflater.inflate(R.layout.radars_adapter_grid_layout, null);
			}
			viewHolder = new ViewHolder(convertView, position);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		viewHolder.serviceName.setText(radar.getName());
		viewHolder.count.setText(Integer.toString(radar.getCount()));
		// The base server URL plus this folder, with the radar id and ".png" added in
		// lazyLoadImage.
		String image_url = StockRadarsAPI.INSTANCE.urlImageServer() + "/images/sub_radars/";
		lazyLoadImage(viewHolder.thumb, radar.getId(), image_url, mContext);

		if(radarName.equals("My Radars")){
			viewHolder.count.setVisibility(View.INVISIBLE);
		}


		// Glide is cleared before the local drawable is set, so a pending network load from the
		// lazyLoadImage call above cannot finish later and overwrite it.
		if(radar.getName().equals("add a new Radars")){
			Glide.with(mContext).clear(viewHolder.thumb);
			viewHolder.thumb.setImageResource(R.drawable.ic_my_radars_builder);
		}if(radar.getName().equals("Stock of the year 2015")){
			int resID = mContext.getResources().getIdentifier(Util.getIconName("stockoftheyear"), "drawable", mContext.getPackageName());
			Glide.with(mContext).clear(viewHolder.thumb);
			viewHolder.thumb.setImageResource(resID);
		}

		// Both branches set alpha because a recycled cell keeps the alpha of the row it last
		// showed.
		if(radar.getCount() == 0){
			convertView.setAlpha(0.3f);
		}else{
			convertView.setAlpha(1f);
		}


		return convertView;
	}

	/**
	 * Loads a thumbnail with centerInside scaling, falling back to icon_radar if the load fails.
	 * The id "My Radars" loads a bundled drawable found by name through Util.getIconName. Any
	 * other id loads a remote PNG; for example, id "abc" gives image_url + "abc.png".
	 */
	public void lazyLoadImage(ImageView view, String radarId, String image_url, Context context) {
		RequestOptions options = new RequestOptions()
				.centerInside()
				.error(R.drawable.icon_radar)
				.diskCacheStrategy(DiskCacheStrategy.ALL);
		if(radarId.equals("My Radars")) {
			int resID = context.getResources().getIdentifier(Util.getIconName("Your Radars"), "drawable", context.getPackageName());
			Glide.with(context).load(resID).apply(options).into(view);
		}else{
			Glide.with(context).load(image_url + radarId + ".png").apply(options).into(view);
		}
	}

	class ViewHolder{
		TextView serviceName;
		TextView count;
		ImageView thumb;

		private ViewHolder(View view, final int position) {
			serviceName = view.findViewById(R.id.servicename);
			count = view.findViewById(R.id.count);
			thumb = view.findViewById(R.id.servicethumb);
		}
	}
}
