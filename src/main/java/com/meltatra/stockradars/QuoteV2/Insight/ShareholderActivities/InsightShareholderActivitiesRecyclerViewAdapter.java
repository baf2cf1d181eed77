/*
 * Binds Activities records to shareholder_activity_item rows. Each row shows a shareholder image
 * fetched by id through Picasso, an icon found from the activity type, the name, a coloured
 * activity label, date, symbol, volume, price and an optional source. The owner replaces the whole
 * list through setActivitiesList and then calls notifyDataSetChanged itself. Row taps report the
 * record's id to the ShareHolderActivitiesListener given to the constructor.
 */
package com.meltatra.stockradars.QuoteV2.Insight.ShareholderActivities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.Model.UtilFormater;
import com.meltatra.stockradars.QuoteV2.Model.Activities;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.TopShareholders.Model.TopShareholder;
import com.squareup.picasso.Picasso;

import java.util.List;

import me.grantland.widget.AutofitHelper;

public class InsightShareholderActivitiesRecyclerViewAdapter extends RecyclerView.Adapter {

    Context context;
    List<Activities> activitiesList;

    ShareHolderActivitiesListener shareHolderActivitiesListener;

    /**
     * Only swaps the reference; the caller must notify the adapter for the rows to update.
     */
    public void setActivitiesList(List<Activities> activitiesList) {
        this.activitiesList = activitiesList;
    }
    public InsightShareholderActivitiesRecyclerViewAdapter(List<Activities> activitiesList, Context context, ShareHolderActivitiesListener shareHolderActivitiesListener) {
        this.activitiesList = activitiesList;
        this.context = context;
        this.shareHolderActivitiesListener = shareHolderActivitiesListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shareholder_activity_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Activities activities = activitiesList.get(position);
        ViewHolder item = (ViewHolder) holder;
        int resID = 0;
        // The image URL is built by string concatenation: server base, then image path, then id,
        // then ".jpg". For example, id 42 gives a URL ending in "42.jpg". The placeholder shows
        // while the image loads.
        Picasso.with(context).load(StockRadarsAPI.INSTANCE.urlImageServer()+ TopShareholder.INSTANCE.getIMAGE_URL()+ activities.getId()+".jpg").placeholder(R.drawable.ic_placeholder).into(item.imgShareholder);
        // the activity type doubles as the name of its drawable icon
        resID = context.getResources().getIdentifier(activities.getType()+"", "drawable", context.getPackageName());
        try{
            // Picasso rejects a resource id of 0 with an exception, which the catch prints. A null
            // or empty type hides the icon instead.
            if(activities.getType()!=null && !activities.getType().equals("")){
                Picasso.with(context).load(resID).into(item.shareholderIcon);
            } else {
                item.shareholderIcon.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (activities.getSource() != null){
            item.source_layout.setVisibility(View.VISIBLE);
            item.txtSource.setText(activities.getSource());

            // A source containing this phrase hides both the price label and the price value. Any
            // other non-null source shows them.
            if(activities.getSource().contains("วันปิดสมุดทะเบียน"))
            {
                item.txtPrice.setVisibility(View.INVISIBLE);
                item.txtPriceValue.setVisibility(View.INVISIBLE);
            }
            else
            {
                item.txtPrice.setVisibility(View.VISIBLE);
                item.txtPriceValue.setVisibility(View.VISIBLE);
            }
        }
        else
        {
            // Source layout is hidden for a null source; a later row that has one sets it
            // visible again.
            item.source_layout.setVisibility(View.GONE);
        }
        item.txtVol.setText(context.getResources().getString(R.string.VOL));
        item.txtPrice.setText(context.getResources().getString(R.string.PRICE));
        item.txtShareholderName.setText(activities.getFullName());
        // Both the colour and the label text are derived from the activity type, using
        // TopShareholder and Util lookups.
        item.txtActivity.setTextColor(context.getResources().getColor(TopShareholder.INSTANCE.checkActivityColor(activities.getType())));
        item.txtActivity.setText(Util.checkActivity(activities.getType()));
        // Shrinks the label text to fit, down to no less than 14.
        AutofitHelper.create(item.txtActivity).setMinTextSize(14f);

        item.txtDate.setText(activities.getDataDate());
        item.txtSymbol.setText(activities.getSymbol());
        // The volume column shows the record's change value, formatted with a million unit.
        item.txtVolumeValue.setText(UtilFormater.formatVolumeWithMillion(activities.getChange()));
        item.txtPriceValue.setText(UtilFormater.formatPriceNotMillionNA(activities.getPrice()));

        // A new listener is set on each bind and captures this position's record, so a recycled
        // row reports the id of the item it currently shows.
        item.activity_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(shareHolderActivitiesListener != null)
                    shareHolderActivitiesListener.onSelectedShareholder(activities.getId());
            }
        });


    }

    @Override
    public int getItemCount() {

        // A null list produces no rows instead of an exception.
        if(activitiesList != null)
        {
            return activitiesList.size();
        }


        return 0;
    }

    /**
     * Looks up each row's views once per inflated item, so later binds can reuse them.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {


        TextView txtVol;
        TextView txtPrice;
        ImageView imgShareholder;
        TextView txtShareholderName;
        ImageView shareholderIcon;
        TextView txtDate;
        TextView txtPriceValue;
        TextView txtSymbol;
        TextView txtActivity;
        TextView txtVolumeValue;
        TextView txtSource;
        LinearLayout source_layout;
        View whiteline;
        RelativeLayout activity_layout;

        private ViewHolder(View itemView) {
            super(itemView);


                txtVol = itemView.findViewById(R.id.txtVol);
                txtPrice = itemView.findViewById(R.id.txtPrice);
                imgShareholder = itemView.findViewById(R.id.imgShareholder);
                txtShareholderName = itemView.findViewById(R.id.txtShareholderName);
                shareholderIcon = itemView.findViewById(R.id.shareholderIcon);
                txtDate = itemView.findViewById(R.id.txtDate);
                txtPriceValue = itemView.findViewById(R.id.txtPriceValue);
                txtSymbol= itemView.findViewById(R.id.txtSymbol);
                txtActivity = itemView.findViewById(R.id.txtActivity);
                txtVolumeValue = itemView.findViewById(R.id.txtVolumeValue);
                whiteline = itemView.findViewById(R.id.white_line);
                txtSource = itemView.findViewById(R.id.txtSource);
                source_layout = itemView.findViewById(R.id.source_layout);
                activity_layout = itemView.findViewById(R.id.activity_layout);
        }
    }

    /**
     * Implemented by the owning fragment; it receives the id of the record behind the tapped row.
     */
    public interface ShareHolderActivitiesListener{
        void onSelectedShareholder(int shareholderId);
    }
}
