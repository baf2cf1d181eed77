/*
 * Shows the clinic result: a header image, a warning subheader and a list of findings through
 * ClinicDetailRecyclerViewAdapter. prepareRequest builds a request from the user's buying limit
 * and portfolio holdings and sends it. It runs on resume, on a tap of the header image, on a swipe
 * refresh and on each MessagePortfolioUpdate event. Results are read only from
 * MessagePortfolioClinicUpdate events, which initialData applies to the header and the list. The
 * EventBus registration spans onResume to onPause, so events are handled only while the fragment
 * is resumed.
 */
package com.meltatra.stockradars.Portfolio.NewPortClinic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.meltatra.stockradars.HttpManager.Response.NewPortClinicResponse;
import com.meltatra.stockradars.Model.ClinicDetail;
import com.meltatra.stockradars.Model.PortClinicModel;
import com.meltatra.stockradars.Model.PortDetail;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessagePortfolioClinicUpdate;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessagePortfolioUpdate;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.Portfolio;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class PortfolioClinicV2Fragment extends Fragment implements View.OnClickListener {

    View rootView;
    private ImageView imageView;
    private TextView textHeader, textSubHeader;
    private RecyclerView recyclerView;
    SwipyRefreshLayout swipyrefreshlayout;
    TextView txtNoData;
    private ClinicDetailRecyclerViewAdapter adapter;


    StockRadarsAPI stockRadarsAPI;

    private EventBus mBus = EventBus.getDefault();

    private boolean canClick = true;
    private RecyclerView.LayoutManager mLayoutManager;

    private ArrayList<ClinicDetail> clinicDetails;
    private NewPortClinicResponse newPortClinicResponse;


    public static PortfolioClinicV2Fragment newInstance() {
        PortfolioClinicV2Fragment fragment = new PortfolioClinicV2Fragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        // The list exists before the view is built, so the adapter starts with zero rows.
        clinicDetails = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_portfolio_clinic_v2, container, false);
        setUpView(rootView);
        addListener();

        adapter = new ClinicDetailRecyclerViewAdapter(getContext(), clinicDetails);
        recyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);


        return rootView;
    }

    private void setUpView(View rootView) {
        txtNoData = rootView.findViewById(R.id.txtNoData);
        imageView = rootView.findViewById(R.id.image_clinic);
        textHeader = rootView.findViewById(R.id.text_clinic_header);
        textSubHeader = rootView.findViewById(R.id.text_clinic_subheader);
        recyclerView = rootView.findViewById(R.id.recycle_clinic);
        swipyrefreshlayout = rootView.findViewById(R.id.swipyrefreshlayout);
    }

    private void addListener() {
        imageView.setOnClickListener(this);
        swipyrefreshlayout.setOnRefreshListener(
                new SwipyRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh(SwipyRefreshLayoutDirection direction) {
                        prepareRequest();
                    }
                }
        );
    }

    @Override
    public void onClick(View view) {
        if (view == imageView) {
            prepareRequest();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Registering before the request is sent means a reply posted during prepareRequest is
        // still received.
        mBus.register(this);
        prepareRequest();
    }

    @Override
    public void onPause() {
        // After this call, events are no longer delivered to this fragment, including replies to
        // requests already sent.
        mBus.unregister(this);
        super.onPause();
    }

    /**
     * Any portfolio change triggers a new clinic request built from the updated holdings.
     */
    public void onEventMainThread(MessagePortfolioUpdate event) {
        prepareRequest();
    }

    public void onEventMainThread(MessagePortfolioClinicUpdate event) {
        // Events with a false status are ignored, so the list keeps its old content and the
        // refresh spinner is not stopped here.
        if (event.getStatus()) {
            newPortClinicResponse = event.getNewPortClinicResponse();
            initialData();
        }
    }

    private void initialData() {
        // Ends the swipe-refresh spinner started by a pull gesture.
        swipyrefreshlayout.setRefreshing(false);
        // A status of "no" empties the list and shows the no-data text. The subheader falls back
        // to NOT_AVAILABLE when no warning is given.
        if (newPortClinicResponse.getStatus().equals("no")) {
            if (newPortClinicResponse.getPortWarning() != null) {
                textSubHeader.setText(newPortClinicResponse.getPortWarning());
            } else {
                textSubHeader.setText(getString(R.string.NOT_AVAILABLE));
            }
            // A new empty list is handed to the adapter in place of the previous answer list.
            clinicDetails = new ArrayList<>();
            adapter.setClinicDetails(clinicDetails);
            // Resetting before the notify makes the new rows slide in again from the top.
            adapter.resetAnimation();
            adapter.notifyDataSetChanged();
            txtNoData.setVisibility(View.VISIBLE);
        } else {
            textSubHeader.setText(newPortClinicResponse.getPortWarning());
            Animation in = AnimationUtils.loadAnimation(getContext(), android.R.anim.slide_in_left);
            textSubHeader.startAnimation(in);
            // The cast requires the answer list to be an ArrayList at runtime, or a
            // ClassCastException is thrown.
            clinicDetails = (ArrayList<ClinicDetail>) newPortClinicResponse.getAnswerList();
            adapter.setClinicDetails(clinicDetails);
            adapter.resetAnimation();
            adapter.notifyDataSetChanged();
            txtNoData.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Builds the request payload: the credit comes from buyingLimit with its commas removed, and
     * each portfolio entry becomes a symbol and market-value pair. A null portfolio list sends an
     * empty holdings list.
     */
    private void prepareRequest() {
        PortClinicModel portClinicModel = new PortClinicModel();
        if (stockRadarsAPI.getUserModel().buyingLimit != null) {
            // For example, "1,250,000.50" becomes 1250000.5. Text that is still not numeric after
            // removing commas makes Double.valueOf throw NumberFormatException.
            portClinicModel.setCredit(Double.valueOf(stockRadarsAPI.getUserModel().buyingLimit.replace(",", "")));
        } else {
            portClinicModel.setCredit(0.00);
        }
        ArrayList<PortDetail> dummyPort = new ArrayList<>();

        ArrayList<Portfolio> portfolios = stockRadarsAPI.getStockPortfolioList().getPortList();
        if (portfolios != null) {
            for (int i = 0; i < portfolios.size(); i++) {
                PortDetail portDetail = new PortDetail(portfolios.get(i).getSymbol(), portfolios.get(i).getTotalMarketValue());
                dummyPort.add(portDetail);
            }
        }

        portClinicModel.setPortfolioClinics(dummyPort);
        // The reply is not returned here; this fragment sees it only through
        // onEventMainThread(MessagePortfolioClinicUpdate).
        stockRadarsAPI.requestNewPortClinic(portClinicModel);
    }
}
