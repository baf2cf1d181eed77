/*
 * Renders each clan member as a list row with a circular image loaded by Picasso, an icon picked
 * by member type, the name, the net worth in millions and a follow label. Rows are recycled
 * through a ViewHolder stored as the view's tag, so inflation, view lookup and typeface setup
 * happen once per row view. Tapping the follow label passes its current text to
 * SurNameProfileTwo.requestFollow, which sends the request and updates both the label and the
 * member's following flag.
 */
package com.meltatra.stockradars.TopShareholders.Profile.SurName;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltatra.stockradars.Model.UtilFormater;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.TopShareholders.Model.Members;
import com.meltatra.stockradars.TopShareholders.Model.TopShareholder;
import com.squareup.picasso.Picasso;

import java.io.UnsupportedEncodingException;
import java.util.List;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;

public class ClanListAdapter extends BaseAdapter {
	
	StockRadarsAPI stockRadarsAPI;
	Context context;
	List<Members> membersList;
	/**
	 * The list is kept by reference, not copied. getCount and getItem read it on every call, so a
	 * change in its size must be followed by notifyDataSetChanged.
	 */
	public ClanListAdapter(Context context, List<Members> membersList) {
		this.context = context;
		this.membersList = membersList;
	}
	
	@Override
	public int getCount() {
		return membersList.size();
	}

	@Override
	public Object getItem(int position) {
		return membersList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an id belongs to a slot in the list, not to a member.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		stockRadarsAPI = StockRadarsAPI.INSTANCE;
		final ViewHolder holder;
		
		// A new row is inflated only when there is no recycled view. Its children and fonts are
		// set once here, and later binds reuse them from the tag.
		if(convertView == null) {
			convertView = inflater.inflate(R.layout.clan_item, parent, false);
			holder = new ViewHolder();

			holder.shareholderImg = convertView.findViewById(R.id.shareholderImg);
			holder.txtShareholderName = convertView.findViewById(R.id.txtShareholderName);
            holder.shareholderIcon = convertView.findViewById(R.id.shareholderIcon);
            holder.txtValue = convertView.findViewById(R.id.txtValue);
            holder.txtFollow = convertView.findViewById(R.id.txtFollow);

			holder.txtShareholderName.setTypeface(Typeface.createFromAsset(this.context.getAssets(), this.context.getString(R.string.font_eng2)));
            holder.txtValue.setTypeface(Typeface.createFromAsset(this.context.getAssets(), this.context.getString(R.string.font_eng2)));
            holder.txtFollow.setTypeface(Typeface.createFromAsset(this.context.getAssets(), this.context.getString(R.string.font_eng2)));
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final Members members = membersList.get(position);

		// The image URL joins the server base, the IMAGE_URL path and the member's image name. The
		// placeholder shows until the image loads, and the circle crop is applied to the result.
		Picasso.with(this.context).load(StockRadarsAPI.INSTANCE.urlImageServer() + TopShareholder.INSTANCE.getIMAGE_URL() + members.getImage()).transform(new CropCircleTransformation()).placeholder(R.drawable.ic_placeholder).into(holder.shareholderImg);
		// The drawable is looked up by a name equal to the member's type. getIdentifier returns 0
		// when no drawable has that name.
		int imageResourceId = context.getResources().getIdentifier("" + members.getType(), "drawable", context.getPackageName());
        // Both views are made visible on every bind, so a recycled row always shows them.
        holder.shareholderIcon.setVisibility(View.VISIBLE);
        holder.txtFollow.setVisibility(View.VISIBLE);

		// The label is set from the member's following flag here, and the click listener later
		// reads that label back as the follow state.
		TopShareholder.INSTANCE.CheckFollow(members.getFollowing(), holder.txtFollow);
        holder.shareholderIcon.setImageResource(imageResourceId);
		holder.txtShareholderName.setText(members.getName());
		final  String  netWorth = String.valueOf(members.getNetworth());
        // The net worth is turned into a string and parsed back into a Double for
        // formatValueWithMillion; for example, 1500000 becomes 1500000.0.
        holder.txtValue.setText(UtilFormater.formatValueWithMillion(Double.valueOf(netWorth)));

        // A new listener is set on each bind and replaces the old one on a recycled row, so it
        // always acts on this position's member.
        holder.txtFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String follow = holder.txtFollow.getText().toString();
                try {
                    // The member id is parsed as an int. Only UnsupportedEncodingException is
                    // caught around this call.
                    SurNameProfileTwo.requestFollow(follow, Integer.valueOf(members.getId()), holder.txtFollow, members);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }


            }
        });
		return convertView;
	}

    /**
     * Holds the row's child views so they are found only once per inflated row.
     */
    private class ViewHolder {
       ImageView shareholderImg;
       TextView txtShareholderName;
       ImageView shareholderIcon;
       TextView txtValue;
       TextView txtFollow;

	}

}
