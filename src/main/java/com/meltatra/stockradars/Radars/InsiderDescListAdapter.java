/*
 * Fills a ListView with insider trade rows, reading each row's fields from a Radar record. The
 * name is the stock symbol and gives the company name through StockRadarsAPI. The service name is
 * the insider, and the duration is the date. The description holds the share amount and the
 * purchased value holds the average price. Their product gives the trade value. Views are recycled
 * through a ViewHolder stored in each row's tag.
 */
package com.meltatra.stockradars.Radars;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.meltatra.stockradars.Model.Radar;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.Model.UtilFormater;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.View.TypefaceTextView;

import java.util.List;

public class InsiderDescListAdapter extends BaseAdapter {

    Context context;
    List<Radar> radarList;

    public InsiderDescListAdapter(Context context, List<Radar> radarList) {
        this.context = context;
        this.radarList = radarList;
    }

    @Override
    public int getCount() {
        // The row count is the list size.
        return radarList.size();
    }

    @Override
    public Object getItem(int position) {
        return radarList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // A row's id is just its position; rows have no stable ids.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated and its text views are looked up only when there is no view to
        // recycle; a recycled row gets its holder back from the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.insider_desc_item, parent, false);
            holder = new ViewHolder();

            holder.txtSymbol = (TypefaceTextView) convertView
                    .findViewById(R.id.txtSymbol);

            holder.txtCompany = (TypefaceTextView) convertView
                    .findViewById(R.id.txtCompany);

            holder.txtInsiderName = (TypefaceTextView) convertView
                    .findViewById(R.id.txtInsiderName);

            holder.txtTransactionDate = (TypefaceTextView) convertView
                    .findViewById(R.id.txtTransactionDate);

            holder.txtAmount = (TypefaceTextView) convertView
                    .findViewById(R.id.txtAmount);

            holder.txtAveragePrice = (TypefaceTextView) convertView
                    .findViewById(R.id.txtAveragePrice);

            holder.txtValue = (TypefaceTextView) convertView
                    .findViewById(R.id.txtValue);

            // All seven fields use the same font_eng2 asset font, created only when a row is
            // inflated, so recycled rows skip this work.
            holder.txtSymbol.setTypeface(Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_eng2)));
            holder.txtCompany.setTypeface(Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_eng2)));
            holder.txtInsiderName.setTypeface(Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_eng2)));
            holder.txtTransactionDate.setTypeface(Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_eng2)));
            holder.txtAmount.setTypeface(Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_eng2)));
            holder.txtAveragePrice.setTypeface(Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_eng2)));
            holder.txtValue.setTypeface(Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_eng2)));

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Radar radar = radarList.get(position);

        // Finds the stock by the radar's name, used here as the symbol, to get the company's full
        // name.
        ITStockDetail itStockDetail = StockRadarsAPI.INSTANCE.getStockBySymbol(radar.getName());


        holder.txtSymbol.setText(radar.getName());
        holder.txtCompany.setText(itStockDetail.getFullname());
        holder.txtInsiderName.setText(radar.getServicename());
        holder.txtTransactionDate.setText(radar.getDuration());
        // The description is parsed with Double.valueOf and shown as a share amount without
        // million scaling.
        holder.txtAmount.setText(UtilFormater.formatVolumeNotMillion(Double.valueOf(radar.getDesc())));                                  //Amount
        holder.txtAveragePrice.setText(Util.formatPriceWithOutMillion(radar.getPurchased()));
        // The value is amount times average price; an amount of "1000" and a price of "2.5" give
        // 2500.0 before formatting.
        holder.txtValue.setText(UtilFormater.formatValueNotMillion(Double.valueOf(radar.getDesc())*Double.valueOf(radar.getPurchased())));


        return convertView;
    }

    /**
     * Stored as the row view's tag so getView can reuse the seven text views without looking them
     * up again.
     */
    public class ViewHolder {
        TypefaceTextView txtSymbol, txtCompany;
        TypefaceTextView txtInsiderName;
        TypefaceTextView txtTransactionDate;
        TypefaceTextView txtAmount;
        TypefaceTextView txtAveragePrice;
        TypefaceTextView txtValue;

    }

}
