/*
 * Shows up to three shareholder transactions for the symbol currently on screen, with a link to
 * the full list. onCreate registers mRequestCallBack on the request model and starts with an empty
 * activitiesList. onCreateView inflates the layout, picks either the data view or a premium block
 * from the user's realtime tier, and binds the adapter. onResume requests data when the symbol
 * passes CheckStock and the list is still empty. The callback stores the result and calls
 * updateData, which hands the first three entries to the adapter; row taps come back through
 * onSelectedShareholder.
 */
package com.meltatra.stockradars.QuoteV2.Insight.ShareholderActivities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.QuoteV2.Insight.InsightDetail.InsightDetailActivity;
import com.meltatra.stockradars.QuoteV2.Insight.InsightDetail.InsightTempDataHolder;
import com.meltatra.stockradars.QuoteV2.Model.Activities;
import com.meltatra.stockradars.QuoteV2.Model.ShareholderActivities;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.RadarsStore.NewRadarStoreActivity;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.TopShareholders.Profile.ShareHolderActivity;
import com.meltatra.stockradars.View.BlinkTextView;
import com.meltatra.stockradars.View.PremiumBlockView;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link InsightShareholderActivitiesFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class InsightShareholderActivitiesFragment extends Fragment implements InsightShareholderActivitiesRecyclerViewAdapter.ShareHolderActivitiesListener {

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    View rootView;

    List<Activities> showList;
    InsightShareholderActivitiesRecyclerViewAdapter adapter;

    RecyclerView recyclerView;
    BlinkTextView seeMoreBtn;
    FrameLayout in_out_data;

    PremiumBlockView radios_block_layout;

    private AlertDialog myAlertDialog;
    private StockRadarsRequestModel requestModel;
    private String symbol;
    ArrayList<Activities> activitiesList;
    ShareholderActivities shareholderActivities;

    RelativeLayout txtNoData;

    StockRadarsAPI stockRadarsAPI;

    BlinkTextView txtDesc;


    /**
     * Any failed request shows the no-data view and hides see-more, whatever its request name. On
     * success, only the shareholder-activities request is handled. A ClassCastException from
     * either cast is caught and only logged.
     */
    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {
        @Override
        public void onRequestCallBack(String requestName, boolean isSuccess, String message, Object data) {
            if (!isSuccess) {
                txtNoData.setVisibility(View.VISIBLE);
                seeMoreBtn.setVisibility(View.GONE);
                return;
            }

            if (requestName.equals("requestCompanyProfileShareHolderActivities")) {
                try {
                    shareholderActivities = (ShareholderActivities) data;
                    activitiesList = (ArrayList<Activities>) shareholderActivities.getData();
                    // A null or empty result shows the no-data view and does not touch the
                    // adapter, so any earlier rows stay in the list.
                    if (activitiesList != null && activitiesList.size() > 0) {
                        updateData();
                    } else {
                        txtNoData.setVisibility(View.VISIBLE);
                        seeMoreBtn.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    Timber.e("Error " + e.getMessage());
                }
            }
        }
    };

    public InsightShareholderActivitiesFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment InsightShareholderActivitiesFragment.
     */
    public static InsightShareholderActivitiesFragment newInstance(String param1, String param2) {
        InsightShareholderActivitiesFragment fragment = new InsightShareholderActivitiesFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

        stockRadarsAPI = StockRadarsAPI.INSTANCE;

        // Responses to requests made on this model arrive through mRequestCallBack. The callback
        // must be set before onResume issues the first request.
        requestModel = stockRadarsAPI.getStockRadarsRequestModel(getActivity());
        requestModel.setOnRequestCallBack(mRequestCallBack);

        // Starting with an empty list makes onResume's emptiness check send the first request. It
        // also makes the first updateData call in onCreateView only a refresh.
        activitiesList = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_company_profile_shareholder_acitivities, container, false);


        // The symbol is read once, when the view is created. Both the CheckStock test and the
        // request in onResume use this value.
        symbol = stockRadarsAPI.getIsShowingSymbol();
        setUpView();


        // getIsRealtimeUser must not return null, because equals is called on it. This test and
        // the one below are exact opposites, so exactly one branch runs. Any tier other than "eod"
        // and "delay" gets the data view and a working see-more button.
        if (!stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("eod") && !stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("delay")) {

            radios_block_layout.setVisibility(View.GONE);
            in_out_data.setVisibility(View.VISIBLE);

            seeMoreBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The full list, not just the three shown rows, goes to the detail screen
                    // through a static holder. It is read at click time, so it reflects the latest
                    // loaded data.
                    InsightTempDataHolder.noticeableTransactionList = activitiesList;
                    Intent intent = new Intent(getActivity(), InsightDetailActivity.class);
                    intent.putExtra("INSIGHT_TYPE", "Noticeable Transaction");
                    startActivity(intent);

                    Util.trackEvent("insight_see_all_noticeable_transaction");
                }
            });
        }


        // For "eod" and "delay" users, the data view and description are hidden behind the premium
        // block, and a tap on the block opens the purchase dialog. onResume still requests data
        // for these users.
        if (stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("eod") || stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("delay")) {
            seeMoreBtn.setVisibility(View.GONE);
            in_out_data.setVisibility(View.GONE);
            this.radios_block_layout.setVisibility(View.VISIBLE);
            this.txtDesc.setVisibility(View.GONE);


            radios_block_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showPurchaseRadars();
                }
            });

        }

        // The adapter is created here, before the first updateData call, because updateData and
        // the callback both dereference it.
        showList = new ArrayList<>();
        adapter = new InsightShareholderActivitiesRecyclerViewAdapter(showList, getContext(), this);
        recyclerView.setAdapter(adapter);
        updateData();

        return rootView;
    }

    /**
     * Must run after rootView is inflated. onResume and the request callback use the views it
     * stores.
     */
    private void setUpView(){

        this.seeMoreBtn = this.rootView.findViewById(R.id.in_out_seemore_txt);
        this.in_out_data = this.rootView.findViewById(R.id.in_out_data);
        this.radios_block_layout = this.rootView.findViewById(R.id.radios_block_layout);
        this.recyclerView = this.rootView.findViewById(R.id.recyclerView);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        txtNoData = rootView.findViewById(R.id.txtNoData);
        txtDesc = rootView.findViewById(R.id.txtDesc);

    }


    /**
     * Builds a new dialog on each call. The positive button opens the store in a new task, and the
     * negative button only closes the dialog. An exception thrown by show() is caught and ignored.
     */
    public void showPurchaseRadars(){
        String purchaseMessage = getString(R.string.PLEASE_PURCHASE_RADARS);
        myAlertDialog = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom)
                .setTitle(R.string.app_name)
                .setMessage(purchaseMessage)
                .setPositiveButton(getResources().getString(R.string.GO_TO_STORE), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(getActivity(), NewRadarStoreActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                })
                .setNegativeButton(getResources().getString(R.string.TRY_FREE_VERSION), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .create();
        if (!myAlertDialog.isShowing()) {
            try {
                myAlertDialog.show();
            } catch (Exception e) {

            }
        }
    }

    /**
     * Builds a new list from indices 0 to 2 and swaps it into the adapter. With 5 entries it shows
     * entries 0, 1 and 2; with 2 entries it shows both. The loop walks the whole list but only
     * adds while i < 3. A null or empty list only triggers a refresh.
     */
    private void updateData() {

        if (activitiesList != null && activitiesList.size() > 0) {
            showList = new ArrayList<>();

            // only the first three entries are shown here
            for (int i=0; i<activitiesList.size(); i++)
            {
                if(i<3)
                {
                    showList.add(activitiesList.get(i));
                }
            }
            adapter.setActivitiesList(showList);
            adapter.notifyDataSetChanged();
        }
        else
        {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }


    @Override
    public void onResume() {
        super.onResume();
        // If the symbol fails CheckStock, the no-data view is shown. Otherwise data is requested
        // only while nothing is loaded, so coming back to an already filled fragment does not
        // fetch again.
        if (!stockRadarsAPI.CheckStock(symbol)) {
            txtNoData.setVisibility(View.VISIBLE);
            seeMoreBtn.setVisibility(View.GONE);
        } else {
            txtNoData.setVisibility(View.GONE);

                if (activitiesList == null || activitiesList.isEmpty()) {
                    requestModel.requestCompanyProfileShareHolderActivities(symbol);
                }

        }
    }

    @Override
    public void onSelectedShareholder(int shareholderId) {
        // An id of 0 is treated as having no profile, so nothing opens.
        if(shareholderId != 0){
            Intent intent = new Intent(getActivity(), ShareHolderActivity.class);
            intent.putExtra("ID", shareholderId);
            // Uses getActivity(), so the fragment must be attached when a row is tapped.
            getActivity().startActivity(intent);
        }
    }
}
