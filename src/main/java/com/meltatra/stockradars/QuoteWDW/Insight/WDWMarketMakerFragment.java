/*
 * Shows the market maker of the symbol currently showing in the StockRadarsAPI singleton, or the
 * shared N/A string when it has none.
 */
package com.meltatra.stockradars.QuoteWDW.Insight;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.View.TypefaceTextView;

public class WDWMarketMakerFragment extends Fragment {

	TypefaceTextView txtMarketMarker;
	ITStockDetail stockDetail;

	public static WDWMarketMakerFragment newInstance() {
		WDWMarketMakerFragment fragment = new WDWMarketMakerFragment();
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}

	public WDWMarketMakerFragment() {
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.init(savedInstanceState);
		stockDetail = StockRadarsAPI.INSTANCE.getStockBySymbol(StockRadarsAPI.INSTANCE.getIsShowingSymbol());

		if (savedInstanceState != null) {
			this.onRestoreInstanceState(savedInstanceState);
		}
	}





		@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
			View rootView = inflater.inflate(
					R.layout.fragment_wdws_marketmaker,
					container, false);
			// Looks the record up again, so the text follows the symbol showing when the view is
			// built even if it changed after onCreate.
			stockDetail = StockRadarsAPI.INSTANCE.getStockBySymbol(StockRadarsAPI.INSTANCE.getIsShowingSymbol());
			initInstances(rootView, savedInstanceState);
			// initInstances runs first so that txtMarketMarker is found before setContentView
			// writes to it.
			setContentView();
			return rootView;
		}



	private void init(Bundle savedInstanceState) {

	}

	private void initInstances(View rootView, Bundle savedInstanceState) {
		// init instance with rootView.findViewById here
		txtMarketMarker = rootView.findViewById(R.id.txtMarketMarker);

	}

	private void setContentView() {

		// A null or empty market maker falls back to the n_a string from the core module's
		// resources. The record itself must not be null here.
		if(stockDetail.getMarketMaker() != null && !stockDetail.getMarketMaker().isEmpty()) {
			txtMarketMarker.setText(stockDetail.getMarketMaker());
		}else{
			txtMarketMarker.setText(getString(com.fenroria.core.R.string.n_a));
		}



	}



	/**
	 * No state is saved, so a recreated fragment reads the record again from the API.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	private void onRestoreInstanceState(Bundle savedInstanceState) {
	}





}
