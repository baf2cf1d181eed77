/*
 * Lists the shares that a single shareholder has moved in and out. onCreate takes the shareholder
 * ID from the host activity's intent extras and sets mRequestCallBack on the request model from
 * StockRadarsAPI.INSTANCE. onCreateView attaches an InOutActivityAdapterKt to the RecyclerView and
 * then sends requestInOutShareholder. A successful response is passed to the adapter, and a
 * failure hides the list and shows the no-data text.
 */
package com.meltatra.stockradars.TopShareholders.Profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.TopShareholders.Model.InOutShareholder;

import java.util.ArrayList;
import java.util.List;

public class ProfileInOutFragment extends Fragment {

    /**
     * Variables
     */
    private int shareHolderId;

    /**
     * UI declare
     */
    private RecyclerView recyclerView;
    /**
     * txtInOut is looked up but is only stored by the code in this file.
     */
    private TextView txtNoData, txtInOut;

    /**
     * API
     */
    private StockRadarsAPI stockRadarsAPI;
    private StockRadarsRequestModel stockRadarsRequestModel;

    /**
     * Delegate
     */
    private InOutActivityAdapterKt adapter;
    private List<InOutShareholder> inOutShareholders;

    public static ProfileInOutFragment newInstance() {
        ProfileInOutFragment fragment = new ProfileInOutFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(savedInstanceState);
        inOutShareholders = new ArrayList<>();

        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        stockRadarsRequestModel = stockRadarsAPI.getStockRadarsRequestModel(getActivity());
        stockRadarsRequestModel.setOnRequestCallBack(mRequestCallBack);

        Bundle bd = getActivity().getIntent().getExtras();

        // The "ID" extra of the host activity's intent selects the shareholder.
        shareHolderId = bd.getInt("ID");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_in_out, container, false);
        initInstances(view, savedInstanceState);
        adapter = new InOutActivityAdapterKt(getContext());
        recyclerView.setAdapter(adapter);

        // Sent after the adapter is attached, because the callback writes into adapter. The
        // request is sent again each time the view is recreated.
        stockRadarsRequestModel.requestInOutShareholder(String.valueOf(shareHolderId));

        return view;
    }

    /**
     * Only a successful "requestInOutShareholder" response updates the list. Any failed request
     * switches the screen to the no-data text, and any exception from touching the views is
     * dropped.
     */
    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {
        @Override
        public void onRequestCallBack(String method, boolean status, String errorMessage, Object obj) {

            if (status) {
                if (method.equals("requestInOutShareholder")) {
                    // Unchecked cast of the response object, which is passed to the adapter as it
                    // is, without a null or empty check.
                    inOutShareholders = (List<InOutShareholder>) obj;
                    adapter.setInOutList(inOutShareholders);
                }
            } else {
                try {
                    recyclerView.setVisibility(View.GONE);
                    txtNoData.setVisibility(View.VISIBLE);
                } catch (Exception ignored) {
                }
            }
        }
    };

    private void initInstances(View view, Bundle savedInstanceState) {
        txtNoData = view.findViewById(R.id.txtNoData);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        txtInOut = view.findViewById(R.id.txtInOut);
    }

    private void init(Bundle savedInstanceState) {

    }
}
