/*
 * Displays a list of orders in a custom LinearLayout and lets the user cancel one with a PIN.
 * updateOrderData binds a list through the inner OrderAdapter, whose rows show symbol, side, price
 * and status. A row's cancel button is visible only for cancelable orders. Tapping it stores that
 * order in ordertoCancel and opens a PIN dialog; OK with a non-empty PIN passes the stored order
 * and PIN to the API singleton's cancel call. The stored order is shared state between the row
 * click and the dialog, so the row click must always run before the dialog's OK.
 */
package com.meltatra.stockradars.RightMenu;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.OrderInfo;
import com.meltatra.stockradars.View.BlinkTextView;
import com.meltatra.stockradars.View.ErrorDialog;

import java.util.ArrayList;

import timber.log.Timber;

public class MiniOrderInfoView extends LinearLayout {

    private final Context context;
    ListView listview;
    OrderAdapter adapter;
    StockRadarsAPI stockRadarsAPI;
    /**
     * The order chosen for cancellation; a row's cancel click writes it and the PIN dialog's OK
     * reads it, so it holds the most recently tapped order.
     */
    OrderInfo ordertoCancel;


    public MiniOrderInfoView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with attachToRoot true puts the layout's children directly under this view,
        // which is why findViewById on this finds the list.
        inflater.inflate(R.layout.mini_orderinfo_view, this,true);
        listview = findViewById(R.id.recyclerView);
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
    }

    public void updateOrderData(ArrayList<OrderInfo> list) {
        // Each call creates a fresh adapter over the given list reference; the adapter and its
        // click handlers read that same list, so later changes to it show up only after the list
        // view redraws.
        adapter = new OrderAdapter(context, R.layout.mini_orderinfo_item, list);
        listview.setAdapter(adapter);
    }

    public void cancelOrder(OrderInfo order, String pin) {
        // Hands the order and PIN straight to the API; nothing here waits for or reports the
        // result.
        stockRadarsAPI.cancelOrderWithOrderInfo(order, pin);
    }

    /**
     * Builds and shows a PIN dialog with a centred title in the English typeface; the entered PIN
     * is applied to ordertoCancel, not to an order passed in.
     */
    public void showPinInputDialog(final Context context, String title) {

        Typeface typeface = Util.getEngTypeface(context);

        TextView t1 = new TextView(context);
        t1.setText(title);
        t1.setPadding(10, 10, 10, 10);
        t1.setGravity(Gravity.CENTER);
        t1.setTextAppearance(context, android.R.style.TextAppearance_Large);
        Typeface tf = typeface;
        t1.setTypeface(tf);

        LayoutInflater li = LayoutInflater.from(context);
        final View pinInputView = li.inflate(R.layout.pin_input_layout, null);


        TextView txtPin = pinInputView.findViewById(R.id.txtPin);

        final EditText pininput = pinInputView.findViewById(R.id.pin_edit);
        AlertDialog alertDialog = new AlertDialog.Builder(context,R.style.AlertDialogCustom)
                .setCustomTitle(t1)
                .setView(pinInputView)
                .setPositiveButton(R.string.OK_BUTTON, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        // An empty PIN shows an error and skips the cancel; the AlertDialog button
                        // still dismisses the dialog, so the user must tap cancel on the row
                        // again.
                        if(pininput.getText().length()==0){
                            ErrorDialog.showDialog(context,context.getString(R.string.ALERT_TITLE_DEFAULT),"PIN are empty!");
                            return;
                        }
                        String pin = pininput.getText().toString();
                        // Reads the field at click time, so the order is whichever row was tapped
                        // last before OK.
                        cancelOrder(ordertoCancel,pin);
                    }
                })
                .setNegativeButton(R.string.BTN_CANCEL, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .create();
        // The negative button is fetched only after show(), because AlertDialog creates its
        // buttons during show and getButton would return null before that.
        alertDialog.show();
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTypeface(tf);
        txtPin.setTypeface(tf);
        pininput.setTypeface(tf);



    }



    /**
     * Binds OrderInfo items to rows, reusing recycled views through a ViewHolder stored in each
     * view's tag.
     */
    public class OrderAdapter extends ArrayAdapter<OrderInfo> {
        Context context;
        int layoutResourceId;
        ArrayList<OrderInfo> list;
        public LayoutInflater mInflater;


        public OrderAdapter(Context context, int layoutResourceId,
                            ArrayList<OrderInfo> list) {
            super(context, layoutResourceId, list);
            this.context = context;
            this.layoutResourceId = layoutResourceId;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0, so item ids cannot tell rows apart.
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {


            // A new holder is allocated on every call but is replaced by the tagged one when a
            // recycled view is reused.
            ViewHolder holder = new ViewHolder();
            View v = convertView;
            if (convertView == null) {
                mInflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = mInflater.inflate(layoutResourceId, parent, false);
                holder.setUp(v);
                v.setTag(holder);
            } else {
                holder = (ViewHolder) v.getTag();
            }

            // Rebinds all fields and the click listener on every call, so a recycled row never
            // keeps a previous order's data.
            holder.updateData(list.get(position),position);
            return v;
        }

        private class ViewHolder {
            BlinkTextView side;
            BlinkTextView price;
            BlinkTextView status;
            Button cancleBtn;
            BlinkTextView symbol;

            public void updateData(OrderInfo info, final int position) {
                symbol.setText(info.symbol);
                side.setTextWithSide(info.side, info.side);

                // When priceNumber is exactly 0.0 the row shows the text priceString; any other
                // value goes through the blinking price display without blinking.
                if (info.priceNumber == 0.0) {
                    price.setText(info.priceString);
                } else {
                    price.setPriceWithBlink(info.priceNumber, false);
                }

                status.setText(info.status);
                // The position is stored as a string tag and parsed back on click, so the click
                // looks up the list item at that index at tap time.
                cancleBtn.setTag("" + position);
                cancleBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int itempos = Integer.parseInt((String) v.getTag());
                        OrderInfo orderinfo = list.get(itempos);
                        Timber.e("cancel click", itempos + " " + orderinfo.orderNumber);
                        ordertoCancel = orderinfo;
                        showPinInputDialog(context, context.getString(R.string.ALERT_TITLE_DEFAULT));

                    }
                });
                if (info.isCancelable) {
                    cancleBtn.setVisibility(VISIBLE);

                } else {
                    // INVISIBLE rather than GONE keeps the button's space, so columns stay aligned
                    // between cancelable and non-cancelable rows.
                    cancleBtn.setVisibility(View.INVISIBLE);
                }


            }

            /**
             * Looks up the row's child views once per inflated row; updateData needs these fields
             * set first.
             */
            public void setUp(View v) {

                symbol = v.findViewById(R.id.symbol);
                side = v.findViewById(R.id.side);
                price = v.findViewById(R.id.price);
                status = v.findViewById(R.id.status);
                cancleBtn = v.findViewById(R.id.canclebtn);
            }


        }

    }

}
