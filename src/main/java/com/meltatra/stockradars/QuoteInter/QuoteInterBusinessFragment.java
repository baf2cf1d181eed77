/*
 * Shows the business description of the showing stock as a summary, with a see-more text that
 * opens ActivityQuoteInterBusiness for the full profile. onCreate gets the API singleton and a
 * request model, and onCreateView looks up the views. Each onResume requests the profile for the
 * showing symbol, and a successful requestQuoteInterBusiness reply writes its description into
 * business_txt. The reply callback is attached only between onResume and onPause.
 */
package com.meltatra.stockradars.QuoteInter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.View.BlinkTextView;

import java.util.ArrayList;

public class QuoteInterBusinessFragment extends Fragment
{
    private StockRadarsAPI stockRadarsAPI;

    BlinkTextView business_txt;
    BlinkTextView seeMoreBtn;
    BlinkTextView txtNoData;

    private StockRadarsRequestModel requestModel;

    /**
     * The bundle stays empty because the fragment reads the showing symbol from the API rather
     * than from arguments.
     */
    public static QuoteInterBusinessFragment newInstance()
    {
        QuoteInterBusinessFragment fragment = new QuoteInterBusinessFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // init must run here, before onResume uses requestModel and stockRadarsAPI, and getContext
        // is available because the fragment is attached by onCreate.
        init(savedInstanceState);
        if (savedInstanceState != null)
        {
            onRestoreInstanceState(savedInstanceState);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_quote_inter_business, container, false);

        initInstances(view, savedInstanceState);

        // Opens the full profile activity, which makes its own request for the same showing
        // symbol.
        seeMoreBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(getActivity(), ActivityQuoteInterBusiness.class);
                getActivity().startActivity(intent);
            }
        });


        return view;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        requestModel.setOnRequestCallBack(mRequestCallBack);
        requestModel.requestQuoteInterBusiness(stockRadarsAPI.getIsShowingSymbol());
    }

    @Override
    public void onPause()
    {
        super.onPause();
        requestModel.setOnRequestCallBack(null);
    }

    private void init(Bundle savedInstanceState)
    {
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        requestModel = stockRadarsAPI.getStockRadarsRequestModel(getContext());
    }

    private void initInstances(View rootView, Bundle savedInstanceState)
    {
        business_txt = rootView.findViewById(R.id.business_txt);
        seeMoreBtn = rootView.findViewById(R.id.business_seemore_txt);
        txtNoData = rootView.findViewById(R.id.txtNoData);
    }

    /**
     * No state is saved or restored beyond what the superclass keeps, so the text comes back only
     * through the request made in onResume.
     */
    private void onRestoreInstanceState(Bundle savedInstanceState)
    {

    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
    }

    /**
     * Ignores failed requests and other request names, and casts the data unchecked to a list of
     * strings.
     */
    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack()
    {
        @Override
        public void onRequestCallBack(String requestName, boolean isSuccess, String message, Object data)
        {
            if (!isSuccess)
            {
                return;
            }

            if (requestName.equals("requestQuoteInterBusiness"))
            {
                ArrayList<String> list = (ArrayList<String>) data;
                updateData(list);
            }
        }
    };

    /**
     * Index 7 is the description, the same position the full profile activity uses for its
     * description text; a shorter list throws.
     */
    private void updateData(ArrayList<String> list)
    {
        business_txt.setText(list.get(7));
    }

}
