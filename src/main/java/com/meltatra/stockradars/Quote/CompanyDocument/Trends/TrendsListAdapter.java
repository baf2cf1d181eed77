/*
 * Builds one ListView row for each TrendsDetail in the list it is handed, using ViewHolder tags so
 * recycled row views skip inflation and font loading. Text longer than 140 characters is cut short
 * and shows a See More toggle that switches between the short and the full text. The row's link
 * icon opens TrendsWeb with the same extras TrendsActivity sends when a row is tapped.
 */
package com.meltatra.stockradars.Quote.CompanyDocument.Trends;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltatra.stockradars.Model.TrendsDetail;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;

import java.util.List;

public class TrendsListAdapter extends BaseAdapter{

    Context context;
    int resID;
    /**
     * The caller's list, used directly; items the caller appends show after notifyDataSetChanged.
     */
    List<TrendsDetail> listTrends;


    public TrendsListAdapter(Context context , List<TrendsDetail> listTrends ){
        this.context = context;
        this.listTrends = listTrends;

    }

    @Override
    public int getCount() {
        return listTrends.size();
    }

    @Override
    public Object getItem(int position) {
        return listTrends.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Caches a row's child views in the row's tag so a recycled view skips findViewById and
     * typeface setup.
     */
    private class ViewHolder {
            ImageView imageViewIcon , imageViewLink;
            TextView textViewAuthor , textViewLastDate , textViewData , textViewSeeMore;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder = null;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        StockRadarsAPI stockRadarsAPI = StockRadarsAPI.INSTANCE;
        // A null view means a new row; a non-null view is a recycled one whose holder is already
        // stored in its tag.
        if (view == null) {
            view = inflater.inflate(R.layout.trends_data_column, parent, false);
            holder = new ViewHolder();

            holder.imageViewIcon = view.findViewById(R.id.shareholderIcon);
            holder.textViewAuthor = view.findViewById(R.id.textViewAuthor);
            holder.textViewLastDate = view.findViewById(R.id.textViewLastDate);
            holder.textViewData = view.findViewById(R.id.textViewData);
            holder.imageViewLink = view.findViewById(R.id.imageViewLink);
            holder.textViewSeeMore = view.findViewById(R.id.textViewSeeMore);


            // Typefaces are created from assets only for newly inflated rows; recycled rows keep
            // the ones set here.
            holder.textViewAuthor.setTypeface(Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_eng2)));
            holder.textViewLastDate.setTypeface(Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_eng2)));
            holder.textViewData.setTypeface(Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_eng2)));
            holder.textViewData.setTypeface(Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_eng2)));
            holder.textViewSeeMore.setTypeface(Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_eng2)));
            view.setTag(holder);
        }else{
            holder = (ViewHolder)view.getTag();
        }


        final TrendsDetail trendsDetail = listTrends.get(position);

        // Looks up a drawable named "ic_" plus the source, e.g. a source "twitter" maps to
        // ic_twitter; getIdentifier returns 0 when no such drawable exists.
        resID = context.getResources().getIdentifier("ic_" + trendsDetail.getFrom() , "drawable", context.getPackageName());

        // For example, a 200-character text shows characters 0 to 138 here with See More visible,
        // while text of 140 characters or fewer is shown whole with the toggle hidden.
        if(trendsDetail.getData().length() > 140){
            holder.imageViewIcon.setImageResource(resID);
            holder.textViewAuthor.setText(""+trendsDetail.getAuthor());
            holder.textViewLastDate.setText(""+trendsDetail.getLastdate());
            holder.textViewData.setText("" + trendsDetail.getData().substring(0 , 139));
            holder.textViewSeeMore.setVisibility(View.VISIBLE);

        }else {
            holder.imageViewIcon.setImageResource(resID);
            holder.textViewAuthor.setText("" + trendsDetail.getAuthor());
            holder.textViewLastDate.setText("" + trendsDetail.getLastdate());
            holder.textViewData.setText("" + trendsDetail.getData());
            holder.textViewSeeMore.setVisibility(View.GONE);
        }

        holder.imageViewLink.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context , TrendsWeb.class);
                Bundle bundle = new Bundle();
                bundle.putString("AUTHOR" , trendsDetail.getAuthor());
                bundle.putString("WEBLINK" , trendsDetail.getLink());
                bundle.putString("FROM", trendsDetail.getFrom());
                bundle.putString("LASTDATE", trendsDetail.getLastdate());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

        // Copied into a final local so the anonymous click listener below can capture it.
        final ViewHolder finalHolder = holder;
        holder.textViewSeeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle's current label stands for its state: "Close" means the full text is
                // showing, so a click shrinks it back to 139 characters.
                if(finalHolder.textViewSeeMore.getText().equals("Close")){
                    finalHolder.textViewData.setText(""+trendsDetail.getData().substring(0 , 139));
                    finalHolder.textViewSeeMore.setText("See More");
                }else{
                    finalHolder.textViewData.setText(""+trendsDetail.getData());
                    finalHolder.textViewSeeMore.setText("Close");
                }
            }
        });

        return view;
    }
}
