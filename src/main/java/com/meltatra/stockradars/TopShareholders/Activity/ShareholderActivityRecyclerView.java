/*
 * Shows a list of shareholder trading activities, one row per ActivityData item. The caller hands
 * over the list with setActivityDataList, which redraws every row; until then getItemCount reports
 * zero rows. onCreateViewHolder inflates a row, and its holder looks up the row's views once.
 * onBindViewHolder then fills those views from the item: it loads a photo and a type icon through
 * Picasso and formats the volume and price. Tapping a row parses the item's id and passes it to
 * the listener, while isHideSource, fixed at construction, decides whether every row shows its
 * source label.
 */
package com.meltatra.stockradars.TopShareholders.Activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.Model.UtilFormater;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.TopShareholders.Model.ActivityData;
import com.meltatra.stockradars.TopShareholders.Model.TopShareholder;
import com.squareup.picasso.Picasso;

import java.util.List;

import me.grantland.widget.AutofitHelper;

public class ShareholderActivityRecyclerView
        extends RecyclerView.Adapter{
    /**
     * Stored as passed and null until set, which getItemCount treats as an empty list.
     */
    private List<ActivityData> activityDataList;
    /**
     * When true, every row's source label is set to INVISIBLE, so it keeps its space in the
     * layout.
     */
    private boolean isHideSource;
    /**
     * May be null, in which case row taps do nothing.
     */
    private ShareholderActivityInterface listener;

    public ShareholderActivityRecyclerView(boolean isHideSource, ShareholderActivityInterface listener) {
        this.isHideSource = isHideSource;
        this.listener = listener;
    }

    /**
     * Passing null empties the list, because getItemCount returns 0 for a null list.
     */
    public void setActivityDataList(List<ActivityData> activityDataList) {
        this.activityDataList = activityDataList;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shareholder_activity_item,parent,false);
        return new ShareholderActivityHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates ShareholderActivityHolder.
        ShareholderActivityHolder viewHolder = (ShareholderActivityHolder) holder;
        ActivityData activityData = activityDataList.get(position);

        // The photo URL is the image server base, then the image path, then the id and ".jpg", so
        // id "42" ends in "42.jpg"; the placeholder shows while it loads.
        Picasso.with(Contextor.getInstance().getContext()).load(StockRadarsAPI.INSTANCE.urlImageServer()+TopShareholder.INSTANCE.getIMAGE_URL() + activityData.getId()+".jpg")
                .placeholder(R.drawable.ic_placeholder)
                .into(viewHolder.imgShareholder);

        // The shareholder type doubles as the name of its drawable icon
        int imageResource = Contextor.getInstance().getContext().getResources().getIdentifier(activityData.getType()+"","drawable",Contextor.getInstance().getContext().getPackageName());

        // getIdentifier returns 0 when no drawable matches the type, and the catch keeps any
        // exception from the icon load from stopping the rest of the bind.
        try {
            if (activityData.getType()!=null&&!activityData.getType().equals(""))
            {
                Picasso.with(Contextor.getInstance().getContext()).load(imageResource).into(viewHolder.shareholderIcon);
            }
            else
            {
                viewHolder.shareholderIcon.setVisibility(View.INVISIBLE);
            }

        }
        catch (Exception e){
            e.printStackTrace();
        }

        // Unlike the icon, source_layout is made visible again when the item has a source, so a
        // recycled row does not keep it hidden.
        if (activityData.getSource()!=null)
        {
            viewHolder.source_layout.setVisibility(View.VISIBLE);
            viewHolder.txtSource.setText(activityData.getSource());
        }
        else
        {
            viewHolder.source_layout.setVisibility(View.GONE);
        }
        viewHolder.txtVol.setText(Contextor.getInstance().getContext().getResources().getString(R.string.VOL));
        viewHolder.txtPrice.setText(Contextor.getInstance().getContext().getResources().getString(R.string.PRICE));
        viewHolder.txtShareholderName.setText(activityData.getName());
        // checkActivityColor maps the activity to a color resource id, which getColor turns into
        // the actual color.
        viewHolder.txtActivity.setTextColor(Contextor.getInstance().getContext().getResources().getColor(TopShareholder.INSTANCE.checkActivityColor(activityData.getActivity())));
        viewHolder.txtActivity.setText(Util.checkActivity(activityData.getActivity()));
        // Shrinks the activity text to fit its width, but not below size 16.
        AutofitHelper.create(viewHolder.txtActivity).setMinTextSize(16);
        viewHolder.txtDate.setText(activityData.getDate());
        viewHolder.txtSymbol.setText(activityData.getSymbol());
        viewHolder.txtVolumeValue.setText(UtilFormater.formatVolumeWithMillion(activityData.getVolume()));
        // Double.valueOf throws on a non-numeric price, so a non-null price must be parseable; a
        // null price is formatted as "N/A", so a recycled row keeps no earlier price.
        viewHolder.txtPriceValue.setText(UtilFormater.formatPriceNotMillionNA(activityData.getPrice()!=null ? Double.valueOf(activityData.getPrice()) : null));

        // A price of "0" counts as no price, but "0.0" would still show; INVISIBLE rather than
        // GONE keeps the row's height and layout.
        if (activityData.getPrice()!=null&&!activityData.getPrice().equals("0"))
        {
            viewHolder.layout_price.setVisibility(View.VISIBLE);
        }
        else
        {
            viewHolder.layout_price.setVisibility(View.INVISIBLE);
        }

        // Both branches set the visibility because holders are reused, and a recycled row would
        // otherwise keep the last state.
        if (isHideSource)
        {
            viewHolder.txtSourceLabel.setVisibility(View.INVISIBLE);
        }
        else
        {
            viewHolder.txtSourceLabel.setVisibility(View.VISIBLE);
        }

        // The item is looked up by getAdapterPosition at click time, not by the bound position, so
        // a row that moved after binding still reports its own item.
        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener!=null)
                {
                    // A non-numeric id, or a position of -1 for a row being removed, throws here;
                    // the catch logs it, and the tap is ignored.
                    try {
                        listener.onClickShareholder(Integer.parseInt(activityDataList.get(viewHolder.getAdapterPosition()).getId()));
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                }
            }
        });

    }

    @Override
    public int getItemCount() {
        if (activityDataList!=null)
        {
            return activityDataList.size();
        }
        else
        {
            return 0;
        }
    }

    /**
     * Holds the row's views so that each bind reuses them instead of searching the layout again.
     */
    static class ShareholderActivityHolder extends RecyclerView.ViewHolder{

        private RelativeLayout layout;
        private TextView txtVol;
        private TextView txtPrice;
        private ImageView imgShareholder;
        private TextView txtShareholderName;
        private ImageView shareholderIcon;
        private TextView txtDate;
        private TextView txtPriceValue;
        private TextView txtSymbol;
        private TextView txtActivity;
        private TextView txtVolumeValue;
        private View whiteline;
        private TextView txtSource;
        private TextView txtSourceLabel;
        private LinearLayout source_layout;
        private LinearLayout layout_price;

        public ShareholderActivityHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.activity_layout);
            txtVol = itemView.findViewById(R.id.txtVol);
            txtPrice = itemView.findViewById(R.id.txtPrice);
            imgShareholder = itemView.findViewById(R.id.imgShareholder);
            txtShareholderName = itemView.findViewById(R.id.txtShareholderName);
            shareholderIcon = itemView.findViewById(R.id.shareholderIcon);
            txtDate = itemView.findViewById(R.id.txtDate);
            txtPriceValue = itemView.findViewById(R.id.txtPriceValue);
            txtSymbol = itemView.findViewById(R.id.txtSymbol);
            txtActivity = itemView.findViewById(R.id.txtActivity);
            txtVolumeValue = itemView.findViewById(R.id.txtVolumeValue);
            whiteline = itemView.findViewById(R.id.white_line);
            txtSource = itemView.findViewById(R.id.txtSource);
            txtSourceLabel = itemView.findViewById(R.id.txt_source_label);
            source_layout = itemView.findViewById(R.id.source_layout);
            layout_price = itemView.findViewById(R.id.layout_price);
        }
    }

    /**
     * Receives the numeric id of the tapped shareholder.
     */
    public interface ShareholderActivityInterface
    {
        void onClickShareholder(int id);
    }
}
