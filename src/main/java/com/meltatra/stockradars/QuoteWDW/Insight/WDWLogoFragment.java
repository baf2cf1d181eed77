/*
 * Shows a horizontal strip of tags for the showing warrant or derivative warrant and opens detail
 * screens from them. Each onResume asks the API whether the symbol is one of these. If it is not,
 * a no-data text replaces the strip; if it is, a company-profile-logo request goes through the
 * shared request model. The callback registered in onCreate stores the returned map and calls
 * updateData, which loads a sector background, builds the parallel name and image lists and
 * installs a new adapter. Taps open an info dialog or another quote screen.
 */
package com.meltatra.stockradars.QuoteWDW.Insight;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.QuoteV2.Insight.DetailWDWLogoRecyclerViewAdapter;
import com.meltatra.stockradars.QuoteV2.NewQuoteActivity;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.View.QuoteInfoDialogActivity;
import com.meltatra.stockradars.View.TypefaceTextView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import timber.log.Timber;

public class WDWLogoFragment extends Fragment implements DetailWDWLogoRecyclerViewAdapter.DetailLogoClickListener {
	private static final String ARG_PARAM1 = "param1";
	private static final String ARG_PARAM2 = "param2";
	private String mParam1;
	private String mParam2;
	View rootView;
	DetailWDWLogoRecyclerViewAdapter adapterRecyecle;
	RecyclerView.LayoutManager mLayoutManager;
	RecyclerView recyclerView;
	/**
	 * Parallel lists for the adapter: mName holds labels or symbols and mImage holds each item's
	 * image key. Both must keep equal length, with matching entries at equal indexes.
	 */
	ArrayList<String> mName = new ArrayList<String>();
	ArrayList<String> mImage = new ArrayList<String>();
	Map<String, String> businessLogo;
	TypefaceTextView companyLogo;
	ImageView companyBg;
	TypefaceTextView txtNoData;
	StockRadarsAPI stockRadarsAPI;
	ITStockDetail stockDetail;

	private StockRadarsRequestModel requestModel;
	/**
	 * Reacts only to successful replies keyed "requestCompanyProfileLogo". The object is cast
	 * unchecked to a string map, and any exception from the cast or from updateData is logged and
	 * dropped.
	 */
	private OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {
		@Override
		public void onRequestCallBack(String key, boolean isSuccess, String message, Object obj) {
			if(isSuccess)
			{
				if(key.equals("requestCompanyProfileLogo")){
				try{
					businessLogo = (Map<String, String>) obj;
					updateData();

				}catch (Exception e){
					Timber.e("Exception", "Error "+ e.getMessage());

				}
			}

			}
		}

	};

	/**
	 * Use this factory method to create a new instance of
	 * this fragment using the provided parameters.
	 *
	 * @param param1 Parameter 1.
	 * @param param2 Parameter 2.
	 * @return A new instance of fragment WDWLogoFragment.
	 */
	public static WDWLogoFragment newInstance(String param1, String param2) {
		WDWLogoFragment fragment = new WDWLogoFragment();
		Bundle args = new Bundle();
		args.putString(ARG_PARAM1, param1);
		args.putString(ARG_PARAM2, param2);
		fragment.setArguments(args);
		return fragment;
	}

	public WDWLogoFragment() {
		// Required empty public constructor
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
		if (getArguments() != null) {
			mParam1 = getArguments().getString(ARG_PARAM1);
			mParam2 = getArguments().getString(ARG_PARAM2);

		}
		stockRadarsAPI  = StockRadarsAPI.INSTANCE;
		requestModel = StockRadarsAPI.INSTANCE.getStockRadarsRequestModel(getActivity());
		requestModel.setOnRequestCallBack(mRequestCallBack);


	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Inflate the layout for this fragment
		rootView = inflater.inflate(R.layout.fragment_company_profile_warrant_logo, container, false);
		// setUpView runs first so that recyclerView is found before it is configured.
		setUpView();
		recyclerView.setHasFixedSize(true);
		mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
		recyclerView.setLayoutManager(mLayoutManager);
		return rootView;
	}


	private void setUpView(){
		recyclerView = rootView.findViewById(R.id.recycle_logo);
		companyLogo = rootView.findViewById(R.id.company_profile_logo);
		companyBg = rootView.findViewById(R.id.company_profile_bg);
		txtNoData = rootView.findViewById(R.id.txtNoData);
	}


	private void updateData(){

		// Builds the background URL from the sector id: sector_id "5" gives the image URL followed
		// by "/images/sector/sector5_iphone.png". The placeholder shows while loading and on
		// failure.
		Picasso.with(getActivity()).load(StockRadarsAPI.INSTANCE.getImageURL() + "/images/sector/sector" + businessLogo.get("sector_id") + "_iphone.png")
				.placeholder(R.drawable.sector_placeholder).error(R.drawable.sector_placeholder)
				.into(companyBg);
		stockDetail  = StockRadarsAPI.INSTANCE.getStockBySymbol(stockRadarsAPI.getIsShowingSymbol());

		// Strips brackets and quotes, so ["Warrants","SET50"] becomes Warrants,SET50, then checks
		// only whether "Warrants" occurs in it. The one-word literal split below yields a
		// one-element list.
		if(businessLogo.get("detail_list").replace("[","").replace("]","").replace("\"","").contains("Warrants")) {
			String strwarrant= "Warrants";
			mName = new ArrayList<>(Arrays.asList(strwarrant.split(",")));
			mImage = new ArrayList<>(Arrays.asList(strwarrant.split(",")));
		}else{
			String strdw= "DW";
			mName = new ArrayList<>(Arrays.asList(strdw.split(",")));
			mImage = new ArrayList<>(Arrays.asList(strdw.split(",")));

		}
		// A warrant ends with names and images W, underlying. A derivative warrant ends with DW,
		// then Type (image call or put) when the option type is C or P, then text cut from the
		// full name, then the underlying.
		if(mName.get(0).equals("Warrants")){
			mName.set(0,"W");
			mImage.set(0,"W");
			mName.add(stockDetail.getUnderlying());
			mImage.add(stockDetail.getUnderlying());
		}else{
			if(stockDetail.getOptionType().equals("C")){
				mName.add("Type");
				mImage.add("call");
			}else if (stockDetail.getOptionType().equals("P")){
				mName.add("Type");
				mImage.add("put");
			}
			String fullName = stockDetail.getFullname();
			// Takes the text between the first "OF" and the first "#", without spaces: "X OF AB C
			// #1" gives "ABC". Both markers must be present, in that order, or substring throws.
			String tmp = fullName.substring(fullName.indexOf("OF") + 2, fullName.indexOf("#")).replace(" ", "");
			mName.add(tmp);
			mImage.add(tmp);
			mName.add(stockDetail.getUnderlying());
			mImage.add(stockDetail.getUnderlying());

		}

		companyLogo.setText(stockDetail.getSymbol());
		//Remove set100 when set50 is valued
		if(mName.toString().contains("SET50")) {

			for (int i = 0; i < mName.size(); i++) {
				if (mName.get(i).equals("SET100")) {
					mName.remove(i);
					mImage.remove(i);
				}
			}
		}
		// Drops empty names together with their image entries so the two lists stay aligned.
		for(int i =0; i < mName.size();i++){
			if(mName.get(i).equals("")) {
				mName.remove(i);
				mImage.remove(i);
			}
		}
		adapterRecyecle = new DetailWDWLogoRecyclerViewAdapter(getActivity(), mName, mImage, this);
		recyclerView.setAdapter(adapterRecyecle);


	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}


	@Override
	public void onResume() {

		super.onResume();
		 if(!stockRadarsAPI.CheckWDW(stockRadarsAPI.getIsShowingSymbol())){
			companyLogo.setVisibility(View.GONE);
			recyclerView.setVisibility(View.GONE);
			txtNoData.setVisibility(View.VISIBLE);
		}else {
			requestModel.requestCompanyProfileLogo(stockRadarsAPI.getIsShowingSymbol());
		}
	}

	@Override
	public void onPause() {

		super.onPause();
	}


	@Override
	public void onItemClick(int position) {

		// Leading type tags open the info dialog: positions 0 to 2 when the first image key is
		// "dw", and only position 0 when it is "w". The dialog gets the upper-cased image key
		// (e.g. "CALL") and the position.
		if((position < 3 && mImage.get(0).equalsIgnoreCase("dw")) || (position < 1 && mImage.get(0).equalsIgnoreCase("w"))){
			Intent intent = new Intent(getContext(), QuoteInfoDialogActivity.class);
			intent.putExtra("info", mImage.get(position).toUpperCase());
			intent.putExtra("position",position);
			startActivity(intent);

		}else{
			// Other tags navigate only when the API knows the name as a stock. The showing symbol
			// is set first because the new quote screen reads it from the API.
			if(StockRadarsAPI.INSTANCE.CheckStock(mName.get(position))) {
				stockRadarsAPI.setIsShowingSymbol(mName.get(position));
				Intent intent = new Intent(getContext(), NewQuoteActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

				// When the host is already a quote screen, it is finished so that the new screen
				// replaces it.
				if (getActivity() instanceof NewQuoteActivity) {
					getActivity().finish();
				}
				startActivity(intent);

			}
		}

	}


}
