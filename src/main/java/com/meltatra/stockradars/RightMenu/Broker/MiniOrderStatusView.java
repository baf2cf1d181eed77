/*
 * Shows the signed-in user's order list and lets the user cancel an order after entering a PIN.
 * Orders come from the StockRadarsAPI singleton's getUserOrderInfo, which is read when the view is
 * built, on each MessageOrderListUpdate bus event, and when the user model's "orderStatus"
 * property moves on from "Request order"; each read rebuilds the list adapter. onResume registers
 * the bus and property listener and requests fresh status, and onPause removes both. A cancel runs
 * through showDeleteDialog, the PIN dialog and sendPINToServer, which swaps the API's on-screen
 * tag; the MessageCancelOrderUpdate handler later restores it, reports the result and requests
 * status again.
 */
package com.meltatra.stockradars.RightMenu.Broker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.meltatra.stockradars.Interface.AdapterMiniOrderStatus;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.RightMenu.RightMiniOrderStatusListAdapter;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageCancelOrderUpdate;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageOrderListUpdate;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.StockRadarsApi.model.OrderInfo;
import com.meltatra.stockradars.View.ErrorDialog;

import de.greenrobot.event.EventBus;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;

import me.grantland.widget.AutofitHelper;

import timber.log.Timber;

/**
 * Implements AdapterMiniOrderStatus so the row adapter, which receives this fragment, can call
 * showDeleteDialog with a row position.
 */
public class MiniOrderStatusView extends Fragment implements AdapterMiniOrderStatus {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public String[] strings ;
    View rootView;
    ListView listView;
    RightMiniOrderStatusListAdapter adapter;
    TextView txtSymbol,txtPrice,txtSide, txtNoData,txtStat;


    private String mParam1;
    private String mParam2;

    Activity mActivity;



    /**
     * Replaced as a whole on every refresh rather than edited in place, and may hold whatever
     * getUserOrderInfo returns; showDeleteDialog indexes it with the adapter's row position.
     */
    ArrayList<OrderInfo> orderList = new ArrayList<OrderInfo>();

    StockRadarsAPI stockRadarsAPI;
    private AlertDialog myAlertDialog;

    /**
     * Registered only between onResume and onPause, so the onEventMainThread handlers run only
     * while the fragment is resumed.
     */
    EventBus mBus = EventBus.getDefault();

    /**
     * The two strings travel in the arguments bundle so they survive re-creation, and onCreate
     * reads them back into mParam1 and mParam2.
     */
    public static MiniOrderStatusView newInstance(String param1, String param2) {
        MiniOrderStatusView fragment = new MiniOrderStatusView();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public MiniOrderStatusView() {
        // Required empty public constructor

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

        stockRadarsAPI = StockRadarsAPI.INSTANCE;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView =  inflater.inflate(R.layout.fragment_mini_orderstatus_view, container, false);
        // Must run before setOrderStatusAdapterView, which uses the listView found here.
        setUpView();

        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        requestModel = stockRadarsAPI.getStockRadarsRequestModel(getActivity());
        // Failed requests through this model are reported by mRequestCallBack as an error dialog.
        requestModel.setOnRequestCallBack(mRequestCallBack);
        // Shows whatever orders the API already holds, before the fresh request made in onResume
        // returns.
        orderList = stockRadarsAPI.getUserOrderInfo();
        setOrderStatusAdapterView();

        return rootView;
    }

    /**
     * Both branches build a new adapter over the current orderList and attach it; an empty list
     * gives an adapter with zero rows, and any exception in the else branch is printed instead of
     * thrown.
     */
    private void setOrderStatusAdapterView() {

        if (orderList != null && orderList.size() > 0) {
            adapter = new RightMiniOrderStatusListAdapter(getActivity(), orderList, this);
            listView.setAdapter(adapter);
        } else {

            try {
                adapter = new RightMiniOrderStatusListAdapter(getActivity(), orderList,this);
                adapter.notifyDataSetChanged();
                listView.setAdapter(adapter);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    private void setUpView() {

        txtNoData = rootView.findViewById(R.id.txtNoData);

        listView = rootView.findViewById(R.id.recyclerView);
        //Option TextView
        txtSymbol = rootView.findViewById(R.id.txtSymbol);
        txtPrice = rootView.findViewById(R.id.txtPrice);
        txtSide = rootView.findViewById(R.id.txtSide);
        txtStat = rootView.findViewById(R.id.txt_stats);

        // A failure while styling, for example a missing font asset, is only printed so the view
        // is still returned.
        try {
            applyTheme();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Lets the four header labels shrink their text to fit, then sets all five labels to the font
     * whose asset path is in R.string.font_eng2.
     */
    private void applyTheme(){

        AutofitHelper.create(txtSymbol);
        AutofitHelper.create(txtPrice);
        AutofitHelper.create(txtStat);
        AutofitHelper.create(txtSide);

        Typeface type = Typeface.createFromAsset(getActivity().getAssets(),getActivity().getString(R.string.font_eng2));

        //style option view
        txtNoData.setTypeface(type);
        txtSymbol.setTypeface(type);
        txtPrice.setTypeface(type);
        txtStat.setTypeface(type);
        txtSide.setTypeface(type);
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        mActivity = activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    //Bus Method

    public void onEventMainThread(MessageOrderListUpdate msg){
        // Reads the list from the singleton rather than from the message.
        orderList = StockRadarsAPI.INSTANCE.getUserOrderInfo();
        setOrderStatusAdapterView();
    }

    public void onEventMainThread(MessageCancelOrderUpdate msg) {

        // sendPINToServer sets the tag to "rightmenuorderstatus", so a cancel started here passes
        // this check and gets its saved tag restored; oldOnScreen is then cleared to "".
        if (!stockRadarsAPI.getOnScreen().equals("orderstatus")) {
            stockRadarsAPI.setOnScreen(oldOnScreen);
            oldOnScreen = "";

            String message = "";

            // A reason of "Success" becomes a readable sentence; any other reason is shown as
            // received.
            if (msg.getReason().equals("Success")) {

                message = "Cancel order successfully.";
            } else {
                message = msg.getReason();
            }



            myAlertDialog =  new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom)
                    .setTitle("Order Status")
                    .setMessage(message)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .create();

            // Any exception from show is swallowed, so the status request below still runs.
            try{
                myAlertDialog.show();
            }catch (Exception e){

            }

        }

        // Runs in both branches, so the list reloads after a cancel through the "orderStatus"
        // property change or the order list event.
        stockRadarsAPI.requestOrderStatus(stockRadarsAPI.getUserModel().getInvestorNumber());
    }



    @Override
    public void onResume() {
        super.onResume();
        mBus.register(this);

        try{
            stockRadarsAPI = StockRadarsAPI.INSTANCE;
            stockRadarsAPI.getUserModel().addPropertyChangeListener("orderStatus", mPropertyChangeListener);
            // Inside the try, so a failure here leaves the fragment registered on the bus but
            // without the property listener.
            stockRadarsAPI.requestOrderStatus(stockRadarsAPI.getUserModel().getInvestorNumber());
        }catch (Exception e){

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mBus.unregister(this);
        stockRadarsAPI.getUserModel().removePropertyChangeListener("orderStatus",mPropertyChangeListener);
    }

    /**
     * Acts only when the old value is "Request order": a new value of "Success" reloads from the
     * API, and any other, for example "Failed", replaces the list with an empty one.
     */
    private PropertyChangeListener mPropertyChangeListener = new PropertyChangeListener() {
        @Override
        public void propertyChange(PropertyChangeEvent event) {
            String newValue = event.getNewValue().toString();
            String oldValue = event.getOldValue().toString();

            Timber.e("orderStatus", event.getNewValue().toString());
            Timber.e("orderStatus", event.getOldValue().toString());

            if (oldValue.equals("Request order")) {
                if(newValue.equals("Success")){
                    orderList = stockRadarsAPI.getUserOrderInfo();
                    setOrderStatusAdapterView();
                }else{
                    orderList = new ArrayList<OrderInfo>();
                    setOrderStatusAdapterView();
                }
            }

        }
    };
    /**
     * Holds the on-screen tag saved by sendPINToServer until the cancel result comes back.
     */
    private String oldOnScreen = "";

    /** The order whose delete action opened the PIN prompt, taken when the row was tapped. */
    private OrderInfo orderToCancel;

    @Override
    public void showDeleteDialog(int position) {
        orderToCancel = orderList.get(position);
        createDialogPINNumber(position);
    }


    /**
     * The PIN field is prefilled from the stored user pin when there is one. On OK, input that is
     * empty or only whitespace, such as "   " (length 3, trimmed length 0), opens a fresh dialog
     * for the same position; Cancel closes it with nothing sent.
     */
    private void createDialogPINNumber(final int position) {
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity(),R.style.AlertDialogCustom);
        String appId = "com.meltatra.stockradars";
        // The title is the app name when the app id contains "kimeng" or the broker name equals
        // "keitrade" in any case; otherwise it is "Order Status".
        if(appId.contains("kimeng") || StockRadarsAPI.INSTANCE.getBrokerName().equalsIgnoreCase("keitrade")){
            alert.setTitle(getString(R.string.app_name));
        }else{
            alert.setTitle("Order Status");
        }

        LayoutInflater li = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent because the dialog hosts the view through setView.
        View promptsView = li.inflate(R.layout.view_confirm_cancel, null);

        final EditText editPass = promptsView.findViewById(R.id.cancal_trade_edit_pin);

        if(StockRadarsAPI.INSTANCE.getUserModel().pin!=null) {
            editPass.setText(StockRadarsAPI.INSTANCE.getUserModel().pin);
        }

        alert.setView(promptsView);

        alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                String inputPass = editPass.getText().toString();
                if(inputPass.length() > 0 &&  inputPass.trim().length() > 0){
                    sendPINToServer(inputPass,position);
                } else{
                    createDialogPINNumber(position);
                }

            }
        });

        alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // Canceled.
            }
        });

        try{
            alert.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void sendPINToServer(String pin,int position) {
        // The current tag is saved before being replaced, so the cancel result handler can put it
        // back.
        oldOnScreen = stockRadarsAPI.getOnScreen();
        stockRadarsAPI.setOnScreen("rightmenuorderstatus");
        // The order was taken when the row was tapped, so a refresh between the tap and OK does
        // not change which order is cancelled.
        stockRadarsAPI.cancelOrderWithOrderInfo(orderToCancel,pin);
    }

    //Network Request

    private StockRadarsRequestModel requestModel;
    /**
     * Only failures are reported; any exception from the dialog, such as one from getString while
     * the fragment is detached, is swallowed.
     */
    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {


        @Override
        public void onRequestCallBack(String apiName, boolean isSuccess, String message, Object json) {
            if(!isSuccess){
                try{
                    ErrorDialog.showDialog(getActivity(),getString(R.string.ERROR_TITLE),message);
                }catch (Exception e){

                }

            }
        }
    };

}
