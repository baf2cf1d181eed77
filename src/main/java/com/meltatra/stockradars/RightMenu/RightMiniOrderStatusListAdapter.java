/*
 * Fills a BaseAdapter list of orders, one row per OrderInfo, showing symbol, side, price and
 * status. getView inflates a row only when no recycled view is given and caches its views in a
 * ViewHolder stored as the tag. On every call it then rebinds text, colors, delete-icon visibility
 * and click listeners for the current position. Tapping the delete icon hands the position to the
 * AdapterMiniOrderStatus callback, tapping the symbol opens the quote screen, and tapping the
 * status may show the rejection text in a dialog.
 */
package com.meltatra.stockradars.RightMenu;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.meltatra.stockradars.BuildConfig;
import com.meltatra.stockradars.Interface.AdapterMiniOrderStatus;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.PageNavigator;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.OrderInfo;
import com.meltatra.stockradars.View.TypefaceTextView;

import java.text.DecimalFormat;
import java.util.List;

import timber.log.Timber;

public class RightMiniOrderStatusListAdapter extends BaseAdapter {
        StockRadarsAPI stockRadarsAPI;
        Context context;
        List<OrderInfo> listPort;
        DecimalFormat volumeformat = new DecimalFormat("#,###");
        DecimalFormat percentformat = new DecimalFormat("0.00");
        DecimalFormat format = new DecimalFormat("#,###.00");
        int redColor;
        int greencolor;
        int whiteColor, cancel;
        AdapterMiniOrderStatus adapterMiniOrderStatus;
        private AlertDialog myAlertDialog;

        /**
         * Keeps the given list by reference, so getCount and getView see later changes the caller
         * makes to it; the caller still needs notifyDataSetChanged to redraw.
         */
        public RightMiniOrderStatusListAdapter(Context context, List<OrderInfo> listPort
        ,AdapterMiniOrderStatus adapterMiniOrderStatus) {
            this.context = context;
            this.listPort = listPort;
            this.adapterMiniOrderStatus = adapterMiniOrderStatus;
        }

        @Override
        public int getCount() {
            return listPort.size();
        }

        @Override
        public Object getItem(int position) {
            return listPort.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Uses the position as the id, so ids are not tied to a particular order.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            redColor = R.color.down_color;
            greencolor = R.color.up_color;
            whiteColor = R.color.white;
        LayoutInflater inflater = LayoutInflater.from(context);
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        // Fonts and view lookups happen only for newly inflated rows; recycled rows reuse the
        // holder from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.right_mini_orderstatus_column, parent, false);
            holder = new RightMiniOrderStatusListAdapter.ViewHolder();
            holder.symbol =convertView.findViewById(R.id.symbolValue);
            holder.side =convertView.findViewById(R.id.sideValue);
            holder.price =convertView.findViewById(R.id.priceValue);
            holder.status =convertView.findViewById(R.id.statusValue);
            holder.mDelete = convertView.findViewById(R.id.order_header_delete);
            // A missing or unloadable font is ignored, and the row keeps its default typeface.
            try {
                holder.symbol.setTypeface  (Typeface.createFromAsset(context.getAssets(),context. getString(R.string.font_eng2)));
                holder.side.setTypeface  (Typeface.createFromAsset(context.getAssets(),context. getString(R.string.font_eng2)));
                holder.price.setTypeface  (Typeface.createFromAsset(context.getAssets(),context. getString(R.string.font_eng2)));
                holder.status.setTypeface  (Typeface.createFromAsset(context.getAssets(),context. getString(R.string.font_eng2)));
            }  catch (Exception  e){

            }


            convertView.setTag(holder);
        } else {
            holder = (RightMiniOrderStatusListAdapter.ViewHolder) convertView.getTag();
        }
        final OrderInfo port = listPort.get(position);
        holder.symbol.setText(port.symbol);
        holder. side.setText(port.side);
        // The raw price string is set first so it stays on screen when the formatting below fails.
        holder. price.setText(""+port.priceString);
            try {
                // A letters-only price is kept as text. For a matched ("M") order that has a match
                // price, it is followed by the formatted match price in parentheses, as in "P
                // (<match price>)". All other prices go through formatPriceWithMillionFormat.
                if (port.priceString.matches("[a-zA-Z]+")) {
                    if (port.status.equals("M") && port.matchPrice != null) {
                        //ignore conversion strange order type like P
                        holder.price.setText(port.priceString + " (" + Util.formatPriceWithMillionFormat(port.matchPrice) + ")");
                    } else {
                        holder.price.setText(Util.formatPriceWithMillionFormat(port.priceString));
                    }
                }else{
                    holder.price.setText(Util.formatPriceWithMillionFormat(port.priceString));
                }
            } catch (NumberFormatException e){
                // If formatting throws NumberFormatException, the raw price string is shown.
                holder.price.setText(port.priceString);
            }
            holder. status.setText(port.status);
        // INVISIBLE rather than GONE keeps the icon's space, so rows that can't be cancelled keep
        // the same column layout.
        if (port.isCancelable){
            holder.mDelete.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.mDelete.setVisibility(View.INVISIBLE);
        }

        // The listener is set on every bind so that a recycled row deletes the order at its
        // current position, not the one it was first created for.
        holder.mDelete.setOnClickListener(v -> {
            try {
                deleteOrder(position);
            }catch (Exception e){
                Timber.e(e.getLocalizedMessage());
            }
        });
        // Every branch sets a color, so recycled rows never keep the previous row's side color:
        // "B" uses the bid color, "S" the offer color and any other value yellow.
        if(port.side.equals("B")){
            holder.side.setTextColor(
                    context.getResources().getColor(R.color.bid_color)
            );
        }else if (port.side.equals("S")){
            holder.side.setTextColor(
                    context.getResources().getColor(R.color.offer_color)
            );
        }else{
            holder.side.setTextColor(
                    context.getResources().getColor(R.color.yellow)
            );
        }
        Util.checkOrderStatus(port.status,holder.status);

        holder.symbol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StockRadarsAPI.INSTANCE.checkIsFoundSymbolFromDataStockZip(port.symbol)) {
                    PageNavigator.INSTANCE.gotoQuoteActivity(context, port.symbol);
                }
            }
        });

        holder.status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // In builds whose application id contains "znet", the rejection text is shown only
                // for statuses other than "O", "M" and "C"; in other builds any status with a
                // non-empty rejectedDescription shows it.
                if (BuildConfig.APPLICATION_ID.contains("znet")) {
                    if (!port.status.equals("O") && !port.status.equals("M") && !port.status.equals("C")) {
                        if (port.rejectedDescription != null && !port.rejectedDescription.equals("")) {
                            showOrderStatus(port.rejectedDescription);
                        }
                    }

                } else {
                    if (port.rejectedDescription != null && !port.rejectedDescription.equals("")) {
                        showOrderStatus(port.rejectedDescription);
                    }
                }
            }
        });

        return convertView;
    }

    /**
     * The OK button has no action of its own, since AlertDialog dismisses itself on a button
     * click. An exception from show is ignored, and the dialog then does not appear.
     */
    public void showOrderStatus(String text) {
        myAlertDialog = new AlertDialog.Builder(context,R.style.AlertDialogCustom)
                .setTitle("View Order")
                .setMessage(text)
                .setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }
                )
                .setIcon(android.R.drawable.ic_dialog_alert)
                .create();
        try {
            myAlertDialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * Delegates to the AdapterMiniOrderStatus given to the constructor; with none set, the tap
     * does nothing.
     */
    public void deleteOrder(int position){
        if(adapterMiniOrderStatus != null){
            adapterMiniOrderStatus.showDeleteDialog(position);
        }
    }

    private class ViewHolder {



        TypefaceTextView symbol;
        TypefaceTextView side;
        TypefaceTextView price;
        TypefaceTextView status;
        ImageView mDelete;

    }
}
