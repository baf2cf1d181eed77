/*
 * Shows the user's algorithmic orders in an expandable list and lets the user cancel one order, or
 * a ticked set of orders, after entering a PIN. In onResume the fragment registers a listener for
 * "orderStatus" changes on the user model and requests the order status. When a "Request order"
 * success arrives, it reloads the orders, resets the selection flags and builds a new adapter. The
 * fragment and its adapter share one list of Boolean selection flags, so ticks made in rows are
 * read back when the fragment builds the string of indices to cancel. A cancel goes from the row
 * delete icon or the multiple-cancel toggle, through the PIN dialog, to one cancel request per
 * chosen order. The resulting "orderCancel" event shows the server message and requests the list
 * again.
 */
package com.meltatra.stockradars.EzyTrade;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.Model.UtilFormater;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.StockRadarsApi.model.AlgoOrderInfo;
import com.meltatra.stockradars.View.BlinkTextView;
import com.meltatra.stockradars.View.ErrorDialog;
import com.meltatra.stockradars.View.TypefaceTextView;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import timber.log.Timber;

/**
 * Needs the public no-argument constructor so the framework can recreate it; newInstance puts the
 * two strings in the argument bundle, and onCreate reads them back.
 */
public class KimEngAlgoOrderStatusFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private static final int TEXT_ID = 0;

    private StockRadarsRequestModel requestModel;


    private TypefaceTextView selectAllTxt;
    private TypefaceTextView multipleCancelTxt;
    private StockRadarsAPI stockRadarsAPI;
    private SwipyRefreshLayout swipyRefreshLayout;

    /**
     * True while rows show checkboxes for multiple cancel; each press of the multiple-cancel label
     * flips it.
     */
    public boolean isCancelState = false;
    private AlertDialog myAlertDialog;

    public String[] strings;

    /**
     * Holds the orders to cancel as indices into orderList, in one of two shapes: a bare index
     * such as "4" from deleteOrder, or a comma-prefixed list such as ",1,3" from detectCheckBox.
     * An empty string means nothing is selected, and sendPINToServer parses both shapes.
     */
    private String wantToDelete = "";
    /**
     * Set to the number of cancel requests sent by the last PIN submit. While it is nonzero, the
     * next "orderCancel" event shows its dialog and then resets it to zero, so only one dialog
     * appears per batch.
     */
    int deleteCount;

    ExpandableListView expandableOrderListView;


    ArrayList<AlgoOrderInfo> orderList = new ArrayList<AlgoOrderInfo>();
    /**
     * One flag per order at the same index as orderList. The same list object is passed to the
     * adapter, so ticks made there are seen here; it must be refilled whenever orderList is
     * replaced so the sizes stay equal.
     */
    ArrayList<Boolean> seleteToDelete = new ArrayList<Boolean>();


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
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        requestModel = stockRadarsAPI.getStockRadarsRequestModel(getActivity());
        // Request errors reported through this callback are shown by mRequestCallBack as an error
        // dialog.
        requestModel.setOnRequestCallBack(mRequestCallBack);

        if (orderList != null && orderList.size() > 0) {
            orderList = stockRadarsAPI.getUserAlgoOrderInfo();
            seleteToDelete.clear();
            for (int i = 0; i < orderList.size(); i++) {
                seleteToDelete.add(false);
            }
        }


        // Binds whatever lists exist now; the list is filled when the first status response
        // arrives and rebuilds the adapter.
        orderAdapter = new OrderAdapter2(getActivity(), orderList, seleteToDelete);
        expandableOrderListView.setAdapter(orderAdapter);

        // A pull only sends the status request; the spinner stops and the list updates when the
        // "orderStatus" event comes back to mPropertyChangeListener.
        swipyRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                stockRadarsAPI.requestAlgoOrderStatus(stockRadarsAPI.getUserModel().getInvestorNumber());
            }
        });

        multipleCancelTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Second press leaves selection mode. detectCheckBox must run before
                // hideAllCheckBox, because hideAllCheckBox resets every selection flag and would
                // leave wantToDelete empty. The PIN dialog opens only if at least one row was
                // ticked.
                if (isCancelState) {
                    selectAllTxt.setVisibility(View.INVISIBLE);
                    isCancelState = !isCancelState;
                    detectCheckBox();
                    orderAdapter.hideAllCheckBox();

                    if (!wantToDelete.equals(""))
                        createDialogPINNumber();

                    multipleCancelTxt.setText(getString(R.string.multiple_cancel));

                } else {
                    // First press enters selection mode, showing the select-all label and a
                    // checkbox on every row.
                    selectAllTxt.setVisibility(View.VISIBLE);
                    isCancelState = !isCancelState;
                    orderAdapter.showAllCheckBox();
                }
            }
        });

        selectAllTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ticks every cancelable order and refreshes wantToDelete and the button label.
                orderAdapter.setCheckAllCheckBox();


            }
        });

        return view;
    }

    /**
     * Single-order path from a row's delete icon; for example, row 4 stores "4" with no comma, and
     * sendPINToServer handles that shape.
     */
    public void deleteOrder(int groupId) {
        wantToDelete = "" + groupId;
        createDialogPINNumber();
    }


    /**
     * Builds the comma-prefixed index list from the shared flags; flags [false, true, false, true]
     * give ",1,3", and all false gives "".
     */
    private void detectCheckBox() {
        wantToDelete = "";
        for (int i = 0; i < seleteToDelete.size(); i++) {
            if (seleteToDelete.get(i))
                wantToDelete = wantToDelete + "," + i;
        }
    }

    /**
     * Counts ticked flags to label the button; for example, two ticks show "Cancel 2 orders", and
     * zero restores the default multiple-cancel text.
     */
    public void setCancelOrderText() {
        int count = 0;
        for (int i = 0; i < seleteToDelete.size(); i++) {
            if (seleteToDelete.get(i)) {
                count++;
            }
        }

        if (count == 0)
            multipleCancelTxt.setText(getString(R.string.multiple_cancel));
        else
            multipleCancelTxt.setText("Cancel " + count + " orders");
    }

    /**
     * Shows the given text in a plain dialog with one OK button that only closes it; an exception
     * from show() is caught so the caller is not interrupted.
     */
    public void showOrderStatus(String message) {
        myAlertDialog = new AlertDialog.Builder(getActivity(),R.style.AlertDialogCustom)
                .setTitle("View Order")
                .setMessage(message)
                .setPositiveButton(
                        "OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                            }
                        }).setIcon(android.R.drawable.ic_dialog_alert).create();
        try {
            myAlertDialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * Asks for the PIN before cancelling the orders named in wantToDelete. The title changes when
     * the broker name matches "keitrade", ignoring case.
     */
    private void createDialogPINNumber() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),R.style.AlertDialogCustom);

        String title = "Order Status";
        if (StockRadarsAPI.INSTANCE.getBrokerName().equalsIgnoreCase("keitrade")){
            title = "KEiTrade";
        }

        builder.setTitle(title);
        LayoutInflater inflater = (LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View dialogPINView = inflater.inflate(R.layout.view_confirm_cancel, null);
        final EditText edittitle = dialogPINView.findViewById(R.id.cancal_trade_edit_pin);
        builder.setView(dialogPINView);

        builder.setPositiveButton("OK", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which) {

                String editPinText = edittitle.getText().toString();
                // A PIN made only of spaces fails the trim check and shows the toast instead of
                // sending; wantToDelete is kept, so a later dialog still targets the same orders.
                if (editPinText.length() > 0 && editPinText.trim().length() > 0){
                    sendPINToServer(editPinText);
                }else {
                    Toast.makeText(getActivity(),"Please Insert PIN", Toast.LENGTH_LONG).show();
                }
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener()
        {
            // Cancelling leaves wantToDelete as it is; it is overwritten the next time a delete or
            // multiple cancel begins.
            public void onClick(DialogInterface dialog, int which) {
                // cancel
            }
        });
        try {
            builder.show();
        } catch (Exception e) {
        }
    }

    private void createDialogConfirmDelete(final String pin) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),R.style.AlertDialogCustom);
        builder.setIcon(R.drawable.ic_launcher);
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_confirm_order, null);
        builder.setView(dialogView);


        BlinkTextView dialogTitle = dialogView.findViewById(R.id.dialog_confirm_title);
        dialogTitle.setText(getString(R.string.confirm_order_title));

        BlinkTextView dialogMsg = dialogView.findViewById(R.id.dialog_confirm_message);
        dialogMsg.setText(getString(R.string.confirm_order_title));

        builder.setPositiveButton("Confirm", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                sendPINToServer(pin);
            }
        });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        try {
            builder.show();
        } catch (Exception e) {
        }
    }

    /**
     * Turns wantToDelete into one cancel request per order, sending the same PIN with each, and
     * records how many were sent in deleteCount.
     */
    private void sendPINToServer(String pin) {

        // wantToDelete is either a single index or a comma-prefixed list of indices
        ArrayList<String> myList = new ArrayList<String>(Arrays.asList(wantToDelete.split(",")));
        // Splitting ",1,3" gives ["", "1", "3"], and dropping the first item removes the empty
        // lead to leave ["1", "3"]. For a bare "5", the split gives ["5"], which becomes empty
        // here, so the else branch parses wantToDelete itself.
        myList.remove(0);

        // Only two or more indices take the loop; a single ticked row such as ",3" leaves ["3"]
        // and goes to the else branch, where removing the comma gives index 3.
        if (myList.size() > 1) {

            deleteCount = myList.size();

            for (int i = 0; i < myList.size(); i++) {
                stockRadarsAPI.requestCancelAlgoOrder(orderList.get(Integer.valueOf(myList.get(i).replace(",", ""))), pin);
            }

        } else {
            deleteCount = 1;
            // Handles both a bare index and a single comma-prefixed one, because every comma is
            // removed before parsing.
            stockRadarsAPI.requestCancelAlgoOrder(orderList.get(Integer.parseInt(wantToDelete.replace(",", ""))), pin);
        }

    }


    /**
     * Each order is a group with exactly one child row for its details. The adapter keeps its own
     * per-row checkbox visibility flags and uses the fragment's shared selection flags for checked
     * state.
     */
    public class OrderAdapter2 extends BaseExpandableListAdapter {

        Context mContext;
        private LayoutInflater mInflater;

        ArrayList<AlgoOrderInfo> orderInfos = new ArrayList<AlgoOrderInfo>();
        /**
         * Sized once in the constructor to match orderInfos; a new adapter is built whenever the
         * order list is reloaded, so the sizes stay in step.
         */
        ArrayList<Boolean> checkBoxVisible = new ArrayList<Boolean>();
        ArrayList<Boolean> checkBoxSeleted = new ArrayList<Boolean>();

        public OrderAdapter2(Context context, ArrayList<AlgoOrderInfo> orderInfos, ArrayList<Boolean> checkBoxSeleted) {

            mContext = context;
            this.orderInfos = orderInfos;
            this.checkBoxSeleted = checkBoxSeleted;
            this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            for (int i = 0; i < this.orderInfos.size(); i++) {
                this.checkBoxVisible.add(false);
            }

        }

        /**
         * Clears both visibility and selection for every row, so leaving selection mode also drops
         * all ticks.
         */
        public void hideAllCheckBox() {
            for (int i = 0; i < checkBoxVisible.size(); i++) {
                checkBoxVisible.set(i, false);
                checkBoxSeleted.set(i, false);
            }
            notifyDataSetChanged();
        }

        public void showAllCheckBox() {
            for (int i = 0; i < checkBoxVisible.size(); i++) {
                checkBoxVisible.set(i, true);
            }
            notifyDataSetChanged();
        }


        /**
         * Ticks only orders whose isCancelable() is true and never unticks any. It then calls the
         * fragment's detectCheckBox and setCancelOrderText so wantToDelete and the label match the
         * new ticks.
         */
        public void setCheckAllCheckBox() {
            for (int i = 0; i < checkBoxSeleted.size(); i++) {
                if (orderInfos.get(i).isCancelable()) {
                    checkBoxSeleted.set(i, true);
                }
            }

            notifyDataSetChanged();

            detectCheckBox();
            setCancelOrderText();
        }


        @Override
        public int getGroupCount() {
            return orderInfos.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Every order has a single detail row, and getChild returns the same order object as
            // its group.
            return 1;
        }

        @Override
        public Object getGroup(int groupPosition) {
            return orderInfos.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return orderInfos.get(groupPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Ids are plain positions; hasStableIds returns false, so positions are not treated as
            // lasting identities when the list changes.
            return groupPosition;
        }

        @Override
        public long getChildId(int i, int i2) {
            return i;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(final int groupPosition, boolean isExpanded, View view, ViewGroup root) {

            OrderHeaderViewHolder holder;
            // Inflates the header only when no recycled view is given; otherwise it reuses the
            // holder stored in the view's tag, so each field below must be set on every bind.
            if (view == null) {
                LayoutInflater inflater = (LayoutInflater) mContext
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.expandable_header_orderstatus, null);
                holder = new OrderHeaderViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (OrderHeaderViewHolder) view.getTag();
            }

            holder.mSymbol.setText(orderInfos.get(groupPosition).getSymbol());
            holder.mSide.setText(orderInfos.get(groupPosition).getSide());
            // A zero numeric price displays the order's own price string; any other value is
            // formatted as a number.
            if (orderInfos.get(groupPosition).getPrice() == 0) {
                holder.mPrice.setText(orderInfos.get(groupPosition).getPriceString());
            } else {
                holder.mPrice.setText(UtilFormater.formatPriceNotMillionNA(orderInfos.get(groupPosition).getPrice()));
            }

            holder.mVolume.setText(orderInfos.get(groupPosition).getVolume() + "");
            holder.mStatus.setText(orderInfos.get(groupPosition).getStatus());

            // Side "B" uses the bid color, "S" the offer color, and any other value the no-change
            // color.
            if (orderInfos.get(groupPosition).getSide().equals("B")) {
                holder.mSide.setTextColor(getResources().getColor(R.color.bid_color));
            } else if (orderInfos.get(groupPosition).getSide().equals("S")) {
                holder.mSide.setTextColor(getResources().getColor(R.color.offer_color));
            } else {
                holder.mSide.setTextColor(getResources().getColor(R.color.no_change_color));
            }

            // "O" and "PO" show yellow, "M" green, "X" and "PX" two red variants, and every other
            // code the plain red background.
            if( orderInfos.get(groupPosition).getStatus().equals("O") || orderInfos.get(groupPosition).getStatus().equals("PO")) {
                holder.mStatus.setBackgroundResource(R.drawable.order_stat_yellow);
            } else if( orderInfos.get(groupPosition).getStatus().equals("M")) {
                holder.mStatus.setBackgroundResource(R.drawable.order_stat_green);
            } else if( orderInfos.get(groupPosition).getStatus().equals("X")) {
                holder.mStatus.setBackgroundResource(R.drawable.order_stat_solfred);
            }else if( orderInfos.get(groupPosition).getStatus().equals("PX")) {
                holder.mStatus.setBackgroundResource(R.drawable.order_stat_hardred);
            } else {
                holder.mStatus.setBackgroundResource(R.drawable.order_stat_red);
            }

            // When Util.isWhiteLabelKimeng() is true, a tap shows the full status text, or the
            // reject message if there is one. Otherwise, a tap shows a dialog only when a
            // non-empty reject message exists.
            holder.mStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Util.isWhiteLabelKimeng()) {
                        showOrderStatus(getFullStatus(orderInfos.get(groupPosition).getStatus(),orderInfos.get(groupPosition).getRejectMessage()));
                    }else {
                        if (orderInfos.get(groupPosition).getRejectMessage() != null && ! orderInfos.get(groupPosition).getRejectMessage().equals("")) {
                            showOrderStatus(orderInfos.get(groupPosition).getRejectMessage());
                        }
                    }
                }
            });

            // Starts the single-order cancel for this row; exceptions are caught so a tap cannot
            // crash the list.
            holder.mDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        deleteOrder(groupPosition);
                    } catch (Exception ex) {

                    }
                }
            });


            // In selection mode the checkbox replaces the delete icon; otherwise the delete icon
            // is shown.
            if (checkBoxVisible.get(groupPosition)) {
                holder.mCheckBox.setChecked(false);
                holder.mCheckBox.setVisibility(View.VISIBLE);
                holder.mDelete.setVisibility(View.GONE);
            } else {
                holder.mCheckBox.setChecked(false);
                holder.mCheckBox.setVisibility(View.GONE);
                holder.mDelete.setVisibility(View.VISIBLE);
            }

            // Non-cancelable orders hide both controls. INVISIBLE keeps the delete icon's space in
            // the layout, while GONE removes the checkbox.
            if (!orderInfos.get(groupPosition).isCancelable()) {
                holder.mDelete.setVisibility(View.INVISIBLE);
                holder.mCheckBox.setChecked(false);
                holder.mCheckBox.setVisibility(View.GONE);
            }

            // The final checked state comes from the shared flag, overriding the earlier
            // setChecked(false) calls. The listener is set again on each bind because a recycled
            // view may now show a different position.
            holder.mCheckBox.setChecked(checkBoxSeleted.get(groupPosition));
            holder.mCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Writes into the fragment's shared list, then updates the cancel count on the
                    // button label.
                    checkBoxSeleted.set(groupPosition, !checkBoxSeleted.get(groupPosition));
                    setCancelOrderText();
                }
            });

            return view;
        }

        /**
         * A non-empty reject message takes priority over the code; for example, ("PO", null) gives
         * "Pending Open", and an unknown code gives "".
         */
        private String getFullStatus(String s, String rejectMessage){

            if (rejectMessage != null && ! rejectMessage.equals("")){
                return rejectMessage;
            }

            switch (s){
                case "M":
                    return "Matched";
                case "O":
                    return "Open";
                case "R":
                    return "Reject";
                case "PO":
                    return "Pending Open";
                case "PX":
                    return "Pending Cancel";
                case "X":
                    return "Cancel by Broker";
                case "A":
                    return "Need Approve";
                case "C":
                    return "Cancel by SET";
            }

            return "";
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup root) {

            OrderContentViewHolder holder;


            // Uses the same recycle-or-inflate pattern as the header, with the algo detail layout.
            if (view == null) {
                LayoutInflater inflater = (LayoutInflater) mContext
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.expandable_content_algoorderstatus, null);
                holder = new OrderContentViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (OrderContentViewHolder) view.getTag();
            }

            holder.mOrderNo.setText(orderInfos.get(groupPosition).getOrderNo());
            holder.mMatch.setText(orderInfos.get(groupPosition).getMatchedVolume()+"");
            holder.mBalance.setText(orderInfos.get(groupPosition).getBalance()+"");
            holder.mCannel.setText(orderInfos.get(groupPosition).getCancelled()+"");
            holder.mTime.setText(orderInfos.get(groupPosition).getUpdateTime());

            holder.mConNo.setText(orderInfos.get(groupPosition).getConditionNo());

            SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
            SimpleDateFormat format2 = new SimpleDateFormat("d MMM yyyy");
            Date myDate = null;
            try {
                // Reformats validity from day/month/year digits to a day, short month name and
                // year. If parsing fails, the stack trace is printed and the text view is left as
                // it was.
                myDate = format.parse(orderInfos.get(groupPosition).getAlgoValidity());
                holder.mValid.setText(format2.format(myDate));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            holder.mAlgoType.setText(orderInfos.get(groupPosition).getAlgoType());
            holder.mAlgoString.setText(orderInfos.get(groupPosition).getAlgoConditionString());
            // NVDR orders show the localized yes text; all others show "-".
            if (orderInfos.get(groupPosition).isNVDR()){
                holder.mNVDR.setText(getString(R.string.YES_BUTTON));
            } else {
                holder.mNVDR.setText("-");
            }
            return view;
        }


        @Override
        public boolean isChildSelectable(int i, int i2) {
            return true;
        }

    }


    /**
     * Caches the header row's views so recycled rows skip repeated findViewById lookups.
     */
    class OrderHeaderViewHolder {
        public CheckBox mCheckBox;
        public TextView mSymbol;
        public TextView mSide;
        public TextView mPrice;
        public TextView mVolume;
        public TextView mStatus;
        public ImageView mDelete;

        public OrderHeaderViewHolder(View v) {
            mCheckBox = v.findViewById(R.id.order_header_checkbox);
            mSymbol = v.findViewById(R.id.order_header_symbol);
            mSide = v.findViewById(R.id.order_header_side);
            mPrice = v.findViewById(R.id.order_header_price);
            mVolume = v.findViewById(R.id.order_header_volume);
            mStatus = v.findViewById(R.id.order_header_status);
            mDelete = v.findViewById(R.id.order_header_delete);
        }
    }

    /**
     * Caches the detail row's views for the same reuse in getChildView.
     */
    class OrderContentViewHolder {
        public TextView mOrderNo;
        public TextView mMatch;
        public TextView mTime;
        public TextView mCannel;
        public TextView mNVDR;
        public TextView mBalance;
        public TextView mConNo;
        public TextView mValid;
        public TextView mAlgoType;
        public TextView mAlgoString;

        public OrderContentViewHolder(View v) {
            mOrderNo = v.findViewById(R.id.order_content_no);
            mMatch = v.findViewById(R.id.order_content_match);
            mTime = v.findViewById(R.id.order_content_time);
            mCannel = v.findViewById(R.id.order_content_cancel);
            mNVDR = v.findViewById(R.id.order_content_nvdr);
            mBalance = v.findViewById(R.id.order_content_balance);
            mConNo = v.findViewById(R.id.order_content_conno);
            mValid = v.findViewById(R.id.order_content_validtill);
            mAlgoType = v.findViewById(R.id.order_content_algotype);
            mAlgoString = v.findViewById(R.id.order_content_algostring);
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Shows failed requests in an error dialog titled with the error string; exceptions from
     * showing it, for example while detached, are caught.
     */
    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {

        @Override
        public void onRequestCallBack(String method, boolean isSuccess, String msg, Object obj) {

            if (!isSuccess) {
                try {

                    ErrorDialog.showDialog(getActivity(), getString(R.string.ERROR_TITLE), msg);
                } catch (Exception ex) {

                }


            } else {
                if (method.equals("requestFavoriteList")) {

                }
            }

        }
    };

    /**
     * Receives "orderStatus" events in which the new value is a result text and the old value
     * names the operation. It stops the refresh spinner first, so the spinner stops for every
     * outcome.
     */
    private PropertyChangeListener mPropertyChangeListener = new PropertyChangeListener() {

        @Override
        public void propertyChange(PropertyChangeEvent evt) {
            swipyRefreshLayout.setRefreshing(false);
            String action = evt.getNewValue().toString();
            String respond = evt.getOldValue().toString();
            Timber.e("orderStatus", evt.getNewValue().toString());
            Timber.e("orderStatus", evt.getOldValue().toString());

            if (respond.equals("Request order")) {
                // A successful reload replaces orderList, refills the shared flags with one false
                // per order, and builds a new adapter, so every row starts with its checkbox
                // hidden and unticked.
                if (action.equals("Success")) {

                    orderList = stockRadarsAPI.getUserAlgoOrderInfo();
                    seleteToDelete.clear();

                    for (int i = 0; i < orderList.size(); i++) {
                        seleteToDelete.add(false);
                    }
                    Timber.e("orderStatus", "size " + orderList.size() + "");

                    orderAdapter = new OrderAdapter2(getActivity(), orderList, seleteToDelete);

                    expandableOrderListView.setAdapter(orderAdapter);

                    // Multiple cancel is offered only when at least one order exists, and it is
                    // hidden after a failed reload.
                    if (orderList.size() == 0) {
                        multipleCancelTxt.setVisibility(View.INVISIBLE);
                    } else {
                        multipleCancelTxt.setVisibility(View.VISIBLE);
                    }
                } else {
                    multipleCancelTxt.setVisibility(View.INVISIBLE);

                }
            } else if (respond.equals("orderCancel")) {

                // A cancel response shows the server's result text as the message.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),R.style.AlertDialogCustom)
                        .setTitle("Order Status")
                        .setMessage( action)
                        .setPositiveButton(
                                "OK",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(
                                            DialogInterface dialog, int which) {


                                    }
                                }).setIcon(android.R.drawable.ic_dialog_alert);

                myAlertDialog = builder.create();

                try {
                    // Only the first response after a PIN submit shows its dialog, because
                    // deleteCount is set back to zero here.
                    if (deleteCount != 0) {
                        myAlertDialog.show();
                        deleteCount = 0;
                    }
                } catch (Exception e) {
                }
                // Requests the list again after each cancel response so row statuses and
                // cancelability reflect the change.
                stockRadarsAPI.requestAlgoOrderStatus(stockRadarsAPI.getUserModel().getInvestorNumber());
            }

        }
    };

    private PropertyChangeListener mPropertyChangeListener2 = new PropertyChangeListener() {

        @Override
        public void propertyChange(PropertyChangeEvent evt) {

            String action = evt.getNewValue().toString();
            String respond = evt.getOldValue().toString();
            Timber.e("orderCancel", evt.getNewValue().toString());
            Timber.e("orderCancel", evt.getOldValue().toString());
            if (action.equals("Success")) {

                stockRadarsAPI.requestAlgoOrderStatus(stockRadarsAPI.getUserModel().getInvestorNumber());
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),R.style.AlertDialogCustom)
                        .setTitle(action)
                        .setMessage( respond)
                        .setPositiveButton(
                                "OK",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(
                                            DialogInterface dialog, int which) {


                                    }
                                }).setIcon(android.R.drawable.ic_dialog_alert);

                myAlertDialog = builder.create();

                try {

                    myAlertDialog.show();
                } catch (Exception e) {
                }
            }

        }
    };

    public KimEngAlgoOrderStatusFragment() {
        // Required empty public constructor
    }

    /**
     * The adapter currently bound to the list; it is replaced on each successful reload, so
     * callers always use this field and never keep an older reference.
     */
    OrderAdapter2 orderAdapter;

    /**
     * Stores both strings in the argument bundle so they survive recreation and are read back in
     * onCreate.
     */
    public static KimEngAlgoOrderStatusFragment newInstance(String param1, String param2) {
        KimEngAlgoOrderStatusFragment fragment = new KimEngAlgoOrderStatusFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onResume() {
        super.onResume();
        try {
            stockRadarsAPI = StockRadarsAPI.INSTANCE;
            // The listener is registered before the request is sent so the response event reaches
            // it; failures here, such as a missing user model, are caught.
            stockRadarsAPI.getUserModel().addPropertyChangeListener("orderStatus", mPropertyChangeListener);

            stockRadarsAPI.requestAlgoOrderStatus(stockRadarsAPI.getUserModel().getInvestorNumber());
        } catch (Exception e) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the listener stops status events from updating views while the fragment is
        // paused; onResume adds it back.
        stockRadarsAPI.getUserModel().removePropertyChangeListener("orderStatus", mPropertyChangeListener);
    }

    private String formatTimeString(String timeStr) {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss");
        Date myDate = null;
        try {
            myDate = format.parse(timeStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        SimpleDateFormat timeFormat = new SimpleDateFormat("dd/MM hh:mm:ss");
        String finalDateTime = timeFormat.format(myDate);
        return finalDateTime;
    }

}
