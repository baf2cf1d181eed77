/*
 * Lists the radars for one stock symbol and reacts when the user picks one. On its first view
 * creation it asks the request model for the radars. The callback keeps the returned list, hands
 * it to the adapter and hides the no-data view when the list is not empty. A later view recreation
 * reuses the kept list without a new request. Picking a radar marked purchased opens an info
 * activity with its sub-radars; any other radar shows a dialog offering a link to the radar store.
 */
package com.meltatra.stockradars.Quote.QuoteOnradars;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.Model.Radar;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.RadarsStore.NewRadarStoreActivity;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.View.InfoRadarDialogActivity;

import java.util.ArrayList;

public class QuoteOnradarsFragment extends Fragment implements OnRadarsAdapterKt.OnRadarsListener {

    private static final String ARG_SYMBOL = "symbol";

    private String symbol;

    private StockRadarsAPI stockRadarsAPI;
    private StockRadarsRequestModel requestModel;
    private OnRadarsAdapterKt adapter;

    private RecyclerView onRadarList;

    private ArrayList<Radar> radarArrayList;

    private AlertDialog myAlertDialog;

    RelativeLayout txtNoData;

    public QuoteOnradarsFragment() {
        // Required empty public constructor
    }

    public static QuoteOnradarsFragment newInstance(String param1) {
        QuoteOnradarsFragment fragment = new QuoteOnradarsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SYMBOL, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            symbol = getArguments().getString(ARG_SYMBOL);
        }
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        // Attaches this fragment's callback, so the request made in onCreateView is answered
        // through mRequestCallBack.
        requestModel = StockRadarsAPI.INSTANCE.getStockRadarsRequestModel(getActivity());
        requestModel.setOnRequestCallBack(mRequestCallBack);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_quote_onradars, container, false);

        onRadarList = rootView.findViewById(R.id.recyclerView);
        txtNoData = rootView.findViewById(R.id.txtNoData);

        adapter = new OnRadarsAdapterKt(getContext(), this);
        LinearLayoutManager llm = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        onRadarList.setLayoutManager(llm);
        onRadarList.setHasFixedSize(true);
        onRadarList.setAdapter(adapter);

        // The list lives on the fragment instance, so if the view is rebuilt while the fragment
        // survives, no new request is sent.
        if(radarArrayList != null){
            adapter.setRadarsList(radarArrayList);
        }else{
            requestModel.requestOnradars(symbol);
        }

        return rootView;
    }
    /**
     * Receives every result from the request model and acts only on the "requestOnradars" request.
     */
    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {
        @Override
        public void onRequestCallBack(String name, boolean status, String msg, Object o) {
            // A failed request changes nothing, so the no-data view stays as the layout set it.
            if (status == false) {
                return;
            }
            if (name.equals("requestOnradars")){
                try {
                    // The payload is cast to the expected list type; a cast failure is swallowed
                    // by the catch below.
                    radarArrayList = (ArrayList<Radar>) o;
                    adapter.setRadarsList(radarArrayList);
                    // An empty list hides nothing, so the no-data view keeps its layout
                    // visibility.
                    if(radarArrayList.size() != 0){
                        txtNoData.setVisibility(View.GONE);
                    }
                }catch (Exception e){

                }
            }
        }
    };

    private void showPurchaseRadars(String radarName){
        // The radar name fills the format placeholder in the PLEASE_PURCHASE_RADARS string.
        String body = String.format(getString(R.string.PLEASE_PURCHASE_RADARS), radarName);
        myAlertDialog = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom)
                .setTitle(R.string.app_name)
                .setMessage(body)
                .setPositiveButton("Store", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent radarStoreActivity = new Intent(getActivity(), NewRadarStoreActivity.class);
                        // Starts the store activity with FLAG_ACTIVITY_NEW_TASK set.
                        radarStoreActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(radarStoreActivity);
                    }
                })
                .setNegativeButton(getString(R.string.NO_BUTTON), new DialogInterface.OnClickListener() {
                    // The negative button does nothing beyond the dialog's own dismissal.
                    @Override
                    public void onClick(DialogInterface dialog, int which) { }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .create();

        myAlertDialog.show();
    }

    private void showOnradarDialog(String serviceName, String serviceId, ArrayList<Radar> list){
        // The sub-radar list goes in a Bundle as a Serializable extra; the service name and id go
        // in as plain string extras.
        Intent intent = new Intent(getActivity(), InfoRadarDialogActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("list", list);
        intent.putExtras(mBundle);
        intent.putExtra("serviceName", serviceName);
        intent.putExtra("serviceId", serviceId);
        startActivity(intent);
    }

    @Override
    public void onSelectedItem(int p) {
        // The position indexes radarArrayList, which matches the adapter only because both come
        // from the same setRadarsList call. Only the exact string "1" counts as purchased; any
        // other value leads to the purchase prompt.
        if(radarArrayList.get(p).getPurchased().equals("1")){
            showOnradarDialog(radarArrayList.get(p).getServicename(), radarArrayList.get(p).getId(), radarArrayList.get(p).getSubRadars());
        }else{
            showPurchaseRadars(radarArrayList.get(p).getServicename());
        }
    }
}
