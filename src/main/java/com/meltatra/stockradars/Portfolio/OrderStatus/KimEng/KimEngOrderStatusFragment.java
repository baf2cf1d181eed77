/*
 * Shows the user's orders as an expandable list and lets the user cancel one order or a chosen set
 * after entering a PIN. Each order is one group row (symbol, side, price, volume, status) with
 * exactly one child row of details. The fragment and the inner adapter share one list of selection
 * flags, parallel to the order list by index. Chosen indices are packed into a comma string, sent
 * as cancel requests, and answered through a user-model property listener, an EventBus message and
 * the request callback, each of which may show a dialog and reload the list. Listeners and the bus
 * are attached in onResume and detached in onPause, so updates arrive only while the screen is in
 * front.
 */
package com.meltatra.stockradars.Portfolio.OrderStatus.KimEng;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.meltatra.stockradars.BuildConfig;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.Model.UtilFormater;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageCancelOrderUpdate;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessagePutOrderUpdate;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.StockRadarsApi.model.OrderInfo;
import com.meltatra.stockradars.View.BlinkTextView;
import com.meltatra.stockradars.View.ErrorDialog;
import com.meltatra.stockradars.View.TypefaceTextView;

import de.greenrobot.event.EventBus;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Objects;

import me.grantland.widget.AutofitHelper;

import timber.log.Timber;

/**
 * Holds the order list, the selection flags and the pending-cancel state that the adapter, the
 * dialogs and the asynchronous result handlers all read and write, so a change to one of them has
 * to respect the index rules of the others.
 */
public class KimEngOrderStatusFragment extends Fragment {
    /**
     * True while the list is in multi-select mode; only the multiple-cancel button flips it, so
     * that button's next tap either enters selection or leaves it and submits the chosen orders.
     */
    public boolean isCancelState = false;
    ExpandableListView expandableOrderListView;
    OrderAdapter2 orderAdapter;
    /**
     * Number of cancel requests sent by the last sendPINToServer call; a nonzero value means a
     * result dialog is still owed, and each result handler shows one dialog and resets it to 0, so
     * later results for the same batch show nothing.
     */
    int cancel;
    private static final int TEXT_ID = 0;
    private TypefaceTextView multipleCancelTxt, selectAllTxt;
    Handler handler;
    private AlertDialog myAlertDialog;
    private EventBus mBus = EventBus.getDefault();
    private SwipyRefreshLayout swipyRefreshLayout;
    private StockRadarsAPI stockRadarsAPI;


    private StockRadarsRequestModel requestModel;

    public String[] strings;
    /**
     * Indices of orders to cancel: a single bare index such as "3" from the row's delete icon, or
     * a comma-led list such as ",0,2" from detectCheckBox; empty means nothing is selected.
     */
    private String wantToDelete = "";
    ArrayList<OrderInfo> orderList = new ArrayList<OrderInfo>();
    /**
     * One flag per orderList index; the adapter receives this same list object as checkBoxSeleted,
     * so taps in the list and detectCheckBox see the same values, and it is rebuilt to orderList's
     * size whenever the list is reloaded.
     */
    ArrayList<Boolean> seleteToDelete = new ArrayList<Boolean>();

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    public KimEngOrderStatusFragment() {
    }

    /**
     * Stores the two strings in the fragment arguments so they survive recreation of the fragment;
     * onCreate reads them back into mParam1 and mParam2.
     */
    public static KimEngOrderStatusFragment newInstance(String param1, String param2) {
        KimEngOrderStatusFragment fragment = new KimEngOrderStatusFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_status, container, false);
        selectAllTxt = view.findViewById(R.id.order_selectall);

        multipleCancelTxt = view.findViewById(R.id.order_multidel);
        expandableOrderListView = view.findViewById(R.id.listview);
        swipyRefreshLayout = view.findViewById(R.id.swipyrefreshlayout);

        // Starts disabled; the runnable posted at the end of this method enables it 2500 ms later.
        multipleCancelTxt.setEnabled(false);

        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        // Registers the fragment's callback on the shared request model, so any request that
        // reports failure shows an error dialog here.
        requestModel = stockRadarsAPI.getStockRadarsRequestModel(getActivity());
        requestModel.setOnRequestCallBack(mRequestCallBack);

        // First fill comes from the order info the API already holds; when it is null or empty no
        // adapter is set and the multiple-cancel button is hidden.
        orderList = stockRadarsAPI.getUserOrderInfo();
        if (orderList != null && orderList.size() > 0) {
            //select flag to delete order
            seleteToDelete.clear();
            // One false flag per order, so the selection list and the order list have equal sizes
            // before the adapter reads them.
            for (int i = 0; i < orderList.size(); i++) {
                seleteToDelete.add(false);
            }
            orderAdapter = new OrderAdapter2(getActivity(), orderList, seleteToDelete);
            expandableOrderListView.setAdapter(orderAdapter);
        } else {
            multipleCancelTxt.setVisibility(View.INVISIBLE);
        }

        // Pulling the list asks the server for fresh portfolio, credit and order status; the
        // spinner is stopped by the order-status property listener.
        swipyRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                requestOrderStatusByBroker();
            }
        });

        multipleCancelTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Second tap, leaving selection mode: the chosen orders are collected, the
                // checkboxes are hidden, and the PIN dialog opens only when at least one order was
                // chosen.
                if (isCancelState) {
                    selectAllTxt.setVisibility(View.INVISIBLE);

                    isCancelState = !isCancelState;
                    // detectCheckBox must read the flags before hideAllCheckBox sets every flag
                    // false in the shared list; in the other order wantToDelete would always be
                    // empty and nothing would be cancelled.
                    detectCheckBox();
                    orderAdapter.hideAllCheckBox();

                    // For example, with orders 0 and 2 ticked wantToDelete is ",0,2" and the PIN
                    // dialog opens; with none ticked it stays empty and the mode just ends.
                    if (!wantToDelete.equals("")) {
                        //call pin code and cancel order
                        createDialogPINNumber();
                    }
                    multipleCancelTxt.setText(getString(R.string.multiple_cancel));
                } else {
                    // First tap, entering selection mode: the button turns into a back control and
                    // the select-all control appears until the next tap.
                    multipleCancelTxt.setText("Back");

                    selectAllTxt.setVisibility(View.VISIBLE);

                    isCancelState = !isCancelState;
                    orderAdapter.showAllCheckBox();
                }
            }
        });


        selectAllTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ticks every cancelable order and updates the button's count text.
                orderAdapter.setCheckAllCheckBox();
            }
        });


        handler = new Handler();
        // Enables the multiple-cancel button 2500 ms after the view is built; it stays disabled
        // before then.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                multipleCancelTxt.setEnabled(true);
            }
        }, 2500);

        return view;
    }


    /**
     * Binds one OrderInfo to each group row and its single detail child, and keeps a per-row
     * checkbox visibility flag. The selection flags belong to the fragment's list, which is passed
     * in as checkBoxSeleted.
     */
    public class OrderAdapter2 extends BaseExpandableListAdapter {
        private LayoutInflater mInflater;
        ArrayList<OrderInfo> orderInfos = new ArrayList<OrderInfo>();
        /**
         * Per-row flag for whether the checkbox is shown; it starts false for every order, so a
         * new adapter always starts outside selection mode.
         */
        ArrayList<Boolean> checkBoxVisible = new ArrayList<Boolean>();
        ArrayList<Boolean> checkBoxSeleted;
        Context mContext;
        ArrayList<Boolean> selectChild = new ArrayList<Boolean>();

        public OrderAdapter2(Context context, ArrayList<OrderInfo> orderInfos, ArrayList<Boolean> setlectToDelete) {
            this.mContext = context;
            this.orderInfos = orderInfos;
            this.checkBoxSeleted = setlectToDelete;
            mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            for (int item = 0; item < this.orderInfos.size(); item++) {
                checkBoxVisible.add(false);
            }

        }

        /**
         * Hides every checkbox and also clears every selection flag in the shared list, so
         * wantToDelete has to be built before this call.
         */
        public void hideAllCheckBox() {
            for (int i = 0; i < checkBoxVisible.size(); i++) {
                checkBoxVisible.set(i, false);
                checkBoxSeleted.set(i, false);
            }
            this.notifyDataSetChanged();
        }

        public void showAllCheckBox() {
            for (int i = 0; i < checkBoxVisible.size(); i++) {
                checkBoxVisible.set(i, true);
            }
            this.notifyDataSetChanged();
        }

        /**
         * Sets the flag only for cancelable orders and never clears one. For example, with three
         * orders where the middle one cannot be cancelled, the flags become true, false, true;
         * detectCheckBox then gives ",0,2" and the button reads "Cancel 2 orders".
         */
        public void setCheckAllCheckBox() {
            for (int i = 0; i < checkBoxSeleted.size(); i++) {

                OrderInfo orderSide = orderInfos.get(i);

                if (orderSide.isCancelable)
                    checkBoxSeleted.set(i, true);
            }
            this.notifyDataSetChanged();

            detectCheckBox();
            setCancelOrderText();
        }


        @Override
        public int getGroupCount() {
            return orderInfos.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Every order has exactly one child, the detail row built in getChildView.
            return 1;
        }

        @Override
        public Object getGroup(int groupPosition) {
            return orderInfos.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            // The child's data is the same OrderInfo as its group, since the detail row shows more
            // fields of that one order.
            return orderInfos.get(groupPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return groupPosition;
        }

        @Override
        public boolean hasStableIds() {
            // Ids are list positions, which change whenever the list is reloaded, so they are
            // reported as unstable.
            return false;
        }

        @Override
        public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            View view = convertView;
            final OrderHeaderViewHolder holder;

            // Inflates a header row only when no recycled view is offered; a recycled view brings
            // back its holder from the tag, so every field below must be set again.
            if (view == null) {
                LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.expandable_header_orderstatus, null);
                holder = new OrderHeaderViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (OrderHeaderViewHolder) view.getTag();
            }

            AutofitHelper.create(holder.mSymbol);
            AutofitHelper.create(holder.mSide);
            AutofitHelper.create(holder.mPrice);
            AutofitHelper.create(holder.mVolume);
            AutofitHelper.create(holder.mStatus);

            holder.mSymbol.setText(orderInfos.get(groupPosition).symbol);
            holder.mSide.setText(orderInfos.get(groupPosition).side);
            try {
                // An all-letter price is shown as it is, with the formatted matched price appended
                // in parentheses when the status is "M" and a matched price exists; any other
                // price is formatted as a number.
                if (orderInfos.get(groupPosition).priceString.matches("[a-zA-Z]+")) {
                    if (orderInfos.get(groupPosition).status.equals("M") && orderInfos.get(groupPosition).matchPrice != null) {
                        holder.mPrice.setText(orderInfos.get(groupPosition).priceString + " (" + Util.formatPriceWithMillionFormat(orderInfos.get(groupPosition).matchPrice) + ")");
                    } else {
                        holder.mPrice.setText(orderInfos.get(groupPosition).priceString);
                    }
                } else {
                    holder.mPrice.setText(Util.formatPriceWithMillionFormat(orderInfos.get(groupPosition).priceString));

                }
            } catch (NumberFormatException e) {
                holder.mPrice.setText(orderInfos.get(groupPosition).priceString);

            }
            holder.mVolume.setText(UtilFormater.formatVolumeNotMillion(orderInfos.get(groupPosition).volume));
            holder.mStatus.setText(orderInfos.get(groupPosition).status);



            // Side "B" uses the bid color, "S" the offer color, and any other side falls back to
            // yellow.
            if (orderInfos.get(groupPosition).side.equals("B")) {
                holder.mSide.setTextColor(getResources().getColor(R.color.bid_color));
            } else if (orderInfos.get(groupPosition).side.equals("S")) {
                holder.mSide.setTextColor(getResources().getColor(R.color.offer_color));
            } else {
                holder.mSide.setTextColor(getResources().getColor(R.color.yellow));
            }

           Util.checkOrderStatus(orderInfos.get(groupPosition).status,holder.mStatus);


            // The per-row delete icon cancels just this order: it records the single index and
            // opens the PIN dialog.
            holder.mDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        deleteOrder(groupPosition);
                    } catch (Exception e) {
                        Timber.e(e.getLocalizedMessage());
                    }
                }
            });
            holder.mStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For one build, chosen by application id, the rejection text is not shown for
                    // statuses "O", "M" and "C"; every other build shows it for any status
                    // whenever the text is non-empty.
                    if (BuildConfig.APPLICATION_ID.contains("znet")){
                        if (!(orderInfos.get(groupPosition).status.equals("O")) &&
                                !(orderInfos.get(groupPosition).status.equals("M")) &&
                                !(orderInfos.get(groupPosition).status.equals("C"))) {
                            if (orderInfos.get(groupPosition).rejectedDescription != null && !orderInfos.get(groupPosition).rejectedDescription.equals("")) {
                                showOrderStatus(orderInfos.get(groupPosition).rejectedDescription);
                            }
                        }
                    }else{
                        if (orderInfos.get(groupPosition).rejectedDescription != null && !orderInfos.get(groupPosition).rejectedDescription.equals("")) {
                            showOrderStatus(orderInfos.get(groupPosition).rejectedDescription);
                        }
                    }
                }
            });
            // In selection mode the checkbox replaces the delete icon; outside it the icon shows
            // and the checkbox is gone.
            if (checkBoxVisible.get(groupPosition)) {
                holder.mCheckBox.setChecked(false);
                holder.mCheckBox.setVisibility(View.VISIBLE);
                holder.mDelete.setVisibility(View.GONE);

                // An order that cannot be cancelled gets neither control; the icon is made
                // invisible rather than gone, so the row keeps its layout width.
                if (!orderInfos.get(groupPosition).isCancelable) {
                    holder.mCheckBox.setVisibility(View.GONE);
                    holder.mDelete.setVisibility(View.INVISIBLE);
                }
            } else {
                holder.mCheckBox.setChecked(false);
                holder.mCheckBox.setVisibility(View.GONE);
                holder.mDelete.setVisibility(View.VISIBLE);
                if (!orderInfos.get(groupPosition).isCancelable) {
                    holder.mCheckBox.setVisibility(View.GONE);
                    holder.mDelete.setVisibility(View.INVISIBLE);
                }
            }
            // Restores the checked state from the shared flags, which replaces the
            // setChecked(false) above, because a recycled row would otherwise keep another order's
            // tick.
            holder.mCheckBox.setChecked(checkBoxSeleted.get(groupPosition));
            // Flips this order's flag in the shared list and updates the selection count on the
            // button; the list is only read again by detectCheckBox when selection mode ends.
            holder.mCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //set checkbox is true or false;
                    checkBoxSeleted.set(groupPosition, !checkBoxSeleted.get(groupPosition));
                    setCancelOrderText();
                }
            });

            Util.setListViewColor(groupPosition, holder.order_layout, mContext);

            return view;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            View view = convertView;
            OrderContentViewHolder holder;
            if (view == null) {
                LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.expandable_content_orderstatus, null);
                holder = new OrderContentViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (OrderContentViewHolder) view.getTag();
            }

            holder.mOrderNo.setText(orderInfos.get(groupPosition).orderNumber);
            holder.mMatch.setText(UtilFormater.formatVolumeNotMillion(orderInfos.get(groupPosition).matchedVolume));
            holder.mTime.setText(formatTimeByBroker(orderInfos.get(groupPosition)));

            holder.mCannel.setText(UtilFormater.formatVolumeNotMillion(orderInfos.get(groupPosition).getCancelled()));
            holder.mBalance.setText(UtilFormater.formatVolumeNotMillion(orderInfos.get(groupPosition).getBalance()));

            // The price is chosen by the first rule that applies: priceNumber when it is nonzero,
            // then averagePrice for the first login check, then matchPrice for the white-label
            // check, then a parsed priceString. For example, with priceNumber 10.5, volume 1000
            // and matched volume 400, the two amounts are 4200 and 10500 before formatting.
            if (orderInfos.get(groupPosition).priceNumber != 0.00000d && orderInfos.get(groupPosition).priceString != null ) {
                Double orderAmount = Double.valueOf(orderInfos.get(groupPosition).priceNumber) * Double.valueOf(orderInfos.get(groupPosition).volume);
                Double remainingAmount = Double.valueOf(orderInfos.get(groupPosition).priceNumber) * Double.valueOf(orderInfos.get(groupPosition).matchedVolume);
                holder.mEstimateAmount.setText(UtilFormater.formatValueNotMillion(remainingAmount) + " / " + UtilFormater.formatValueNotMillion(orderAmount));

            } else if (Util.isKSSLogin()) {
                if (orderInfos.get(groupPosition).averagePrice != 0.00000d) {
                    Double orderAmount = Double.valueOf(orderInfos.get(groupPosition).averagePrice) * Double.valueOf(orderInfos.get(groupPosition).volume);
                    Double remainingAmount = Double.valueOf(orderInfos.get(groupPosition).averagePrice) * Double.valueOf(orderInfos.get(groupPosition).matchedVolume);
                    holder.mEstimateAmount.setText(UtilFormater.formatValueNotMillion(remainingAmount) + " / " + UtilFormater.formatValueNotMillion(orderAmount));
                }else {
                    holder.mEstimateAmount.setText(getString(com.fenroria.core.R.string.n_a));
                }
             } else if (Util.isWhiteLabelMKET()) {
                 if (orderInfos.get(groupPosition).matchPrice != null && !Objects.equals(orderInfos.get(groupPosition).matchPrice, "0")) {
                     Double orderAmount = Double.valueOf(orderInfos.get(groupPosition).matchPrice) * Double.valueOf(orderInfos.get(groupPosition).volume);
                     Double remainingAmount = Double.valueOf(orderInfos.get(groupPosition).matchPrice) * Double.valueOf(orderInfos.get(groupPosition).matchedVolume);
                     holder.mEstimateAmount.setText(UtilFormater.formatValueNotMillion(remainingAmount) + " / " + UtilFormater.formatValueNotMillion(orderAmount));
                 }else {
                     holder.mEstimateAmount.setText(getString(com.fenroria.core.R.string.n_a));
                 }
             } else if (orderInfos.get(groupPosition).priceString != null) {
                 // Zero prices in either "0.0" or "0" form and all-letter keywords show N/A, as do
                 // KS and GBX logins. Any other string must parse as a double.
                 if (!Objects.equals(orderInfos.get(groupPosition).priceString, "0.0") && !Objects.equals(orderInfos.get(groupPosition).priceString, "0")
                         && !orderInfos.get(groupPosition).priceString.matches("[a-zA-Z]+")) {
                     if (!Util.isWhiteLabelKS() && !Util.isGBXLogin()) {
                         Double orderAmount = Double.valueOf(orderInfos.get(groupPosition).priceString) * Double.valueOf(orderInfos.get(groupPosition).volume);
                         Double remainingAmount = Double.valueOf(orderInfos.get(groupPosition).priceString) * Double.valueOf(orderInfos.get(groupPosition).matchedVolume);
                         holder.mEstimateAmount.setText(UtilFormater.formatValueNotMillion(remainingAmount) + " / " + UtilFormater.formatValueNotMillion(orderAmount));
                     } else {
                         holder.mEstimateAmount.setText(getString(com.fenroria.core.R.string.n_a));
                     }
                 } else {
                     holder.mEstimateAmount.setText(getString(com.fenroria.core.R.string.n_a));
                 }
            } else {
                holder.mEstimateAmount.setText(getString(com.fenroria.core.R.string.n_a));
            }

            // Shows "NVDR" for orders flagged isNVDR and a dash for all others.
            if (orderInfos.get(groupPosition).isNVDR) {
                holder.mNVDR.setText("NVDR");
            } else {
                holder.mNVDR.setText("-");
            }

            return view;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

    }

    /**
     * Records a single bare index without the leading comma, for example 3 gives "3";
     * sendPINToServer sees no comma and parses the whole string.
     */
    public void deleteOrder(int order) {
        wantToDelete = "" + order;

        createDialogPINNumber();
    }

    /**
     * Rebuilds wantToDelete from scratch, adding a comma before each ticked index; for example,
     * flags false, true, true give ",1,2".
     */
    private void detectCheckBox() {
        wantToDelete = "";
        for (int n = 0; n < seleteToDelete.size(); n++) {
            if (seleteToDelete.get(n)) {          //select order to delete .
                wantToDelete = wantToDelete + "," + n;
            }
        }
    }

    /**
     * Counts the ticked flags to label the button; with none ticked it reads "Back", because a tap
     * then only leaves selection mode.
     */
    public void setCancelOrderText() {
        int count = 0;
        for (int n = 0; n < seleteToDelete.size(); n++) {
            if (seleteToDelete.get(n)) {          //select order to delete .
                count++;
            }

        }
        if (count == 0) {
            multipleCancelTxt.setText("Back");
        } else if (count == 1) {
            multipleCancelTxt.setText("Cancel " + count + " order");
        } else {
            multipleCancelTxt.setText("Cancel " + count + " orders");
        }
    }

    /**
     * Shows the given text in a one-button dialog; a failure to show it is logged instead of
     * thrown.
     */
    public void showOrderStatus(String orderStatus) {

        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom).setTitle("View Order").setMessage(orderStatus)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert);

        myAlertDialog = alert.create();
        try {
            myAlertDialog.show();
        } catch (Exception ex) {
            Timber.e(ex.getLocalizedMessage());
        }
    }

    /**
     * Asks for the trading PIN before sending the cancel requests for the indices already stored
     * in wantToDelete.
     */
    private void createDialogPINNumber() {
        String title;
        // One build id or the named broker uses the app name as the title; both remaining branches
        // use the same literal title.
        if (BuildConfig.APPLICATION_ID.contains("kimeng") || StockRadarsAPI.INSTANCE.getBrokerName().equalsIgnoreCase("keitrade")){
            title = getString(R.string.app_name);
        }else if (BuildConfig.APPLICATION_ID.contains("znet")){
            title = "Order Status";
        }else{
            title = "Order Status";
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
        builder.setTitle(title);
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_confirm_cancel, null);
        final EditText editPass = view.findViewById(R.id.cancal_trade_edit_pin);
        // Prefills the field with the PIN kept in the user model, when one is stored.
        if (StockRadarsAPI.INSTANCE.getUserModel().pin != null) {
            editPass.setText(StockRadarsAPI.INSTANCE.getUserModel().pin);
        }
        builder.setView(view);

        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String pinNumber = editPass.getText().toString();
                // A PIN of only spaces, for example "   ", has length 3 but trims to 0, so the
                // dialog opens again instead of sending.
                if (pinNumber.length() > 0 && pinNumber.trim().length() > 0) {
                    sendPINToServer(pinNumber);
                } else {
                    //ask again while the PIN is empty
                    createDialogPINNumber();
                }
            }
        });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        try {
            AlertDialog dialog = builder.create();
            // Asks for the keyboard to show with the dialog; if the dialog has no window, the
            // NullPointerException is caught and the builder shows a plain dialog instead.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            dialog.show();
        } catch (NullPointerException e) {
            try {
                builder.show();
            } catch (Exception ex) {
                Timber.e(ex.getLocalizedMessage());
            }
        }
    }

    /**
     * Asks for a second confirmation and, on OK, sends the given PIN with whatever indices
     * wantToDelete holds at that moment; the title and message use the same string.
     */
    private void createDialogConfirm(final String pinNumber) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_confirm_order, null);

        BlinkTextView textTitle = view.findViewById(R.id.dialog_confirm_title);
        textTitle.setText(getString(R.string.confirm_order_title));
        //set message
        BlinkTextView textMessage = view.findViewById(R.id.dialog_confirm_message);
        textMessage.setText(getString(R.string.confirm_order_title));

        builder.setView(view);
        builder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        sendPINToServer(pinNumber);
                    }
                });

        builder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

        try {
            builder.show();
        } catch (Exception ex) {
            Timber.e(ex.getLocalizedMessage());
        }
    }

    /**
     * Sets cancel to the number of requests and sends one cancel request per chosen index. The
     * indices point into orderList as it was when they were chosen, so the list must not be
     * reloaded between selection and this call.
     */
    private void sendPINToServer(String PIN) {
        // Drops the first character, the leading comma of a multi-select string, and splits the
        // rest; for ",0,2" this gives ["0", "2"]. For a bare single index the result is not used.
        String[] strings = wantToDelete.substring(1, wantToDelete.length()).split(",");


        // The comma test tells the two formats apart: ",4" from selection mode goes through the
        // loop with one element, while "4" from the delete icon takes the else branch.
        if (wantToDelete.contains(",")) {
            cancel = strings.length;
            for (int i = 0; i < strings.length; i++) {
                // Each index is parsed and looked up in orderList; a request is sent for every
                // element, so cancel equals the number of requests sent.
                stockRadarsAPI.cancelOrderWithOrderInfo(orderList.get(Integer.parseInt(strings[i])), PIN);
            }

        } else {
            cancel = 1;
            stockRadarsAPI.cancelOrderWithOrderInfo(orderList.get(Integer.parseInt(wantToDelete)), PIN);
        }

    }

    /**
     * Reports any failed API request in an error dialog; showing it can throw once the fragment
     * has lost its activity, so that failure is logged.
     */
    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {

        @Override
        public void onRequestCallBack(String api, boolean status, String errorMsg, Object object) {

            if (status == false) {
                try {
                    ErrorDialog.showDialog(getActivity(), getString(R.string.ERROR_TITLE), errorMsg);
                } catch (Exception e) {
                    Timber.e(e.getLocalizedMessage());
                }
            }
        }
    };

    /**
     * Listens to the user model's "orderStatus" property while the screen is resumed. The old
     * value names the request kind and the new value carries its result text.
     */
    private PropertyChangeListener mPropertyChangeListener = new PropertyChangeListener() {

        @Override
        public void propertyChange(PropertyChangeEvent evt) {

            // Stops the pull-to-refresh spinner for every event, whatever its kind.
            swipyRefreshLayout.setRefreshing(false);
            String orderStatus = evt.getNewValue().toString();
            String orderCancel = evt.getOldValue().toString();

            Timber.e("orderStatus", evt.getNewValue().toString());
            Timber.e("orderStatus", evt.getOldValue().toString());

            // After a successful order request the list and the flags are rebuilt and a new
            // adapter is set, which also ends any selection mode on screen.
            if (orderCancel.equals("Request order")) {
                if (orderStatus.equals("Success")) {
                    orderList = stockRadarsAPI.getUserOrderInfo();

                    seleteToDelete.clear();
                    for (int i = 0; i < orderList.size(); i++) {
                        seleteToDelete.add(false);
                    }
                    orderAdapter = new OrderAdapter2(getActivity(), orderList, seleteToDelete);
                    expandableOrderListView.setAdapter(orderAdapter);

                } else {
                    orderList = new ArrayList<OrderInfo>();
                    seleteToDelete = new ArrayList<Boolean>();
                }
            } else if (orderCancel.equals("orderCancel")) {
                if (cancel != 0) {
                    AlertDialog.Builder alert = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom).setTitle("Order Status").setMessage(orderStatus)
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int whichButton) {
                                }
                            })
                            .setIcon(android.R.drawable.ic_dialog_alert);

                    myAlertDialog = alert.create();
                    try {
                        myAlertDialog.show();
                    } catch (Exception ex) {
                        Timber.e(ex.getLocalizedMessage());
                    }
                    cancel = 0;
                }
                stockRadarsAPI.requestOrderStatus(stockRadarsAPI.getUserModel().getInvestorNumber());
            }
            // Every event also schedules a reload of the list from the API 500 ms later.
            Handler handler = new Handler();
            handler.postDelayed(updateUI, 500);
        }
    };


    /**
     * On "Success" it requests the order status again; for any other result it shows a dialog with
     * the new value as the title and the old value as the message.
     */
    private PropertyChangeListener mPropertyChangeListener2 = new PropertyChangeListener() {

        @Override
        public void propertyChange(PropertyChangeEvent evt) {
            String orderStatus = evt.getNewValue().toString();
            String orderCancel = evt.getOldValue().toString();

            Timber.e("orderCancel", evt.getNewValue().toString());
            Timber.e("orderCancel", evt.getOldValue().toString());
            if (orderStatus.equals("Success")) {
                stockRadarsAPI.requestOrderStatus(stockRadarsAPI.getUserModel().getInvestorNumber());   //call request order status
            } else {
                AlertDialog.Builder alert = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom).setTitle(orderStatus)
                        .setMessage(orderCancel)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert);

                myAlertDialog = alert.create();
                try {
                    myAlertDialog.show();
                } catch (Exception ex) {
                    Timber.e(ex.getLocalizedMessage());
                }
            }

        }
    };

    /**
     * Makes this the active screen: it registers with the bus, sets the screen tag, attaches the
     * order-status listener and asks for fresh data; onPause undoes each of these.
     */
    @Override
    public void onResume() {
        super.onResume();

        mBus.register(this);

        try {
            stockRadarsAPI = StockRadarsAPI.INSTANCE;
            stockRadarsAPI.setOnScreen("orderstatus");
            // Added under the same property name that onPause removes it with, so the listener
            // never stays registered after the screen leaves.
            stockRadarsAPI.getUserModel().addPropertyChangeListener("orderStatus", mPropertyChangeListener);
            requestOrderStatusByBroker();
        } catch (Exception ex) {
            Timber.e(ex.getLocalizedMessage());
        }
    }

    /**
     * Refreshes only when Util.isBroker() is true; otherwise nothing is requested and the refresh
     * spinner is not stopped by this path.
     */
    private void requestOrderStatusByBroker() {
        if (Util.isBroker()) {
            stockRadarsAPI.pullPortfolio(false);
            stockRadarsAPI.requestCredit(stockRadarsAPI.getUserModel().getInvestorNumber());
            stockRadarsAPI.requestOrderStatus(stockRadarsAPI.getUserModel().getInvestorNumber());
        }
    }

    /**
     * Called by EventBus on the main thread when an order is placed, so the list reloads from the
     * server.
     */
    public void onEventMainThread(MessagePutOrderUpdate messageModel) {
        requestOrderStatusByBroker();
    }

    /**
     * A cancel result from the bus shows its reason only while cancel is nonzero, resets the count
     * and asks for fresh data 400 ms later; the list reload at 600 ms runs in every case.
     */
    public void onEventMainThread(MessageCancelOrderUpdate messageModel) {

        if (cancel != 0) {
            String message = messageModel.getReason();
            AlertDialog.Builder alert = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom).setTitle("Order Status").setMessage(message)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int whichButton) {
                            try {
                                // Closes the keyboard on OK, since the PIN entry may have left it
                                // open.
                                Util.hideKeyBoardForActivity(getActivity());
                            } catch (Exception ex) {
                                Timber.e(ex.getLocalizedMessage());
                            }
                        }
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert);

            myAlertDialog = alert.create();
            try {
                myAlertDialog.show();
            } catch (Exception ex) {
                Timber.e(ex.getLocalizedMessage());
            }
            cancel = 0;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    requestOrderStatusByBroker();
                }
            }, 400);
        }

        //wait for 600 milliseconds and refresh the ui
        new Handler().postDelayed(updateUI, 600);

    }


    /**
     * Reloads the order list and refreshes the ui.
     */
    private Runnable updateUI = new Runnable() {
        @Override
        public void run() {
            // Failures are logged and not rethrown, so a failed reload leaves the previous list on
            // screen.
            try {
                upDateOrderInfo();
            } catch (Exception ex) {
                Timber.e("Exception", "error " + ex.getMessage());
            }
        }
    };

    //to update order information
    public void upDateOrderInfo() {
        // Reloads orders from the API into the list, the flags and a new adapter, and shows the
        // multiple-cancel button only when at least one order exists.
        this.orderList = stockRadarsAPI.getUserOrderInfo();
        if (orderList != null) {
            // The flag list is cleared in place, not replaced, so the new adapter shares the same
            // list that detectCheckBox reads.
            seleteToDelete.clear();
            if (orderList != null && orderList.size() > 0) {
                for (int i = 0; i < orderList.size(); i++) {
                    seleteToDelete.add(false);
                }
                orderAdapter = new OrderAdapter2(getActivity(), orderList, seleteToDelete);
                expandableOrderListView.setAdapter(orderAdapter);
                multipleCancelTxt.setVisibility(View.VISIBLE);
            } else {
                // An empty result still gets a new, empty adapter, so rows from before the reload
                // disappear.
                orderList.clear();
                orderAdapter = new OrderAdapter2(getActivity(), orderList, seleteToDelete);
                expandableOrderListView.setAdapter(orderAdapter);
                multipleCancelTxt.setVisibility(View.INVISIBLE);
            }
        } else {
            // A null result leaves the old adapter in place and only hides the button.
            multipleCancelTxt.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Reverses onResume, so no bus messages or order-status events reach this fragment while it is
     * paused.
     */
    @Override
    public void onPause() {
        super.onPause();

        mBus.unregister(this);
        stockRadarsAPI.setOnScreen("");
        stockRadarsAPI.getUserModel().removePropertyChangeListener("orderStatus", mPropertyChangeListener);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    /**
     * Returns the order's update time unchanged; no broker-specific formatting is done here.
     */
    private String formatTimeByBroker(OrderInfo orderInfo) {
        String time = orderInfo.updateDateTime;

        return time;
    }

    /**
     * Caches the header row's views, stored as the row's tag, so recycled rows skip findViewById.
     */
    class OrderHeaderViewHolder {
        public CheckBox mCheckBox;
        public TextView mSymbol;
        public TextView mSide;
        public TextView mPrice;
        public TextView mVolume;
        public TextView mStatus;
        public ImageView mDelete;
        public LinearLayout order_layout;

        public OrderHeaderViewHolder(View v) {

            mCheckBox = v.findViewById(R.id.order_header_checkbox);
            mSymbol = v.findViewById(R.id.order_header_symbol);
            mSide = v.findViewById(R.id.order_header_side);
            mPrice = v.findViewById(R.id.order_header_price);
            mVolume = v.findViewById(R.id.order_header_volume);
            mStatus = v.findViewById(R.id.order_header_status);
            mDelete = v.findViewById(R.id.order_header_delete);
            order_layout = v.findViewById(R.id.order_layout);
        }

    }

    /**
     * Caches the detail row's views for the same reuse as the header holder.
     */
    class OrderContentViewHolder {
        public TextView mOrderNo;
        public TextView mMatch;
        public TextView mTime;
        public TextView mCannel;
        public TextView mBalance;
        public TextView mEstimateAmount;
        public TextView mNVDR;

        public OrderContentViewHolder(View v) {
            mOrderNo = v.findViewById(R.id.order_content_no);
            mMatch = v.findViewById(R.id.order_content_match);
            mTime = v.findViewById(R.id.order_content_time);
            mCannel = v.findViewById(R.id.order_content_cancel);
            mNVDR = v.findViewById(R.id.order_content_nvdr);
            mBalance = v.findViewById(R.id.order_content_balance);
            mEstimateAmount = v.findViewById(R.id.order_content_estimate_order_amount);
        }

    }
}
