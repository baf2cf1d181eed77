/*
 * Shows the header panel of the profile: the currently showing symbol, read from the
 * StockRadarsAPI singleton, as text over a background image. The request model and its callback
 * are set up once in onCreate. The visible content is bound in onResume by updateData, so each
 * return to the screen refreshes the symbol. The background is loaded through Glide from a bundled
 * drawable.
 */
package com.meltatra.stockradars.QuoteInter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.View.BlinkTextView;
import com.meltatra.stockradars.View.TypefaceTextView;

import java.util.ArrayList;
import java.util.Map;

public class QuoteInterLogoFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    ArrayList<String> mName = new ArrayList<>();
    ArrayList<String> mImage = new ArrayList<>();

    private String mParam1;
    private String mParam2;
    private StockRadarsRequestModel requestModel;
    StockRadarsAPI stockRadarsAPI;
    View rootView;


    Map<String, String> businessLogo;
    TypefaceTextView companyLogo;
    ImageView companyBg;
    BlinkTextView txtNoData;

    public QuoteInterLogoFragment() {
        // Required empty public constructor
    }


    public static QuoteInterLogoFragment newInstance(String param1, String param2) {
        QuoteInterLogoFragment fragment = new QuoteInterLogoFragment();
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
        // getActivity() is non-null here because onCreate runs after attach. The listener is
        // registered once per creation, not on each resume.
        requestModel = StockRadarsAPI.INSTANCE.getStockRadarsRequestModel(getActivity());
        requestModel.setOnRequestCallBack(mRequestCallBack);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_company_profile_warrant_logo, container, false);
        setUpView();
        return rootView;
    }

    /**
     * This only caches view references. No content is bound until onResume calls updateData.
     */
    private void setUpView() {
        companyLogo = rootView.findViewById(R.id.company_profile_logo);
        companyBg = rootView.findViewById(R.id.company_profile_bg);
        txtNoData = rootView.findViewById(R.id.txtNoData);

    }

    /**
     * This needs setUpView to have run first, because it writes into companyLogo and companyBg.
     * onCreateView always precedes onResume, which is the caller.
     */
    private void updateData(Context context) {
        companyLogo.setText(stockRadarsAPI.getIsShowingSymbol());

        // The placeholder, the error image and the loaded image are all the same drawable. The
        // background therefore looks the same whether loading is pending, has failed or has
        // finished.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.sector_placeholder)
                .error(R.drawable.sector_placeholder);
        Glide.with(context)
                .load(R.drawable.sector_placeholder)
                .apply(options)
                .into(companyBg);

    }


    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {
        @Override
        public void onRequestCallBack(String requestName, boolean requestComplete, String error,
                                      Object data) {
            // Incomplete requests are dropped here, before the request name is examined.
            if (!requestComplete) {
                return;
            }

            // the logo response is currently ignored
            requestName.equals("requestCompanyProfileLogo");
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinding on every resume picks up any change to the showing symbol made while this
        // panel was off screen.
        updateData(getActivity());

    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
