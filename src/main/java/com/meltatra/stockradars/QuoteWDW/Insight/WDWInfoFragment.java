/*
 * Shows a table of warrant or derivative-warrant terms for the symbol currently showing in the
 * shared StockRadarsAPI instance. onCreate looks up the stock detail once. onCreateView inflates
 * the layout, gathers the thirteen row layouts and their title and value views into three
 * index-aligned lists, then fills them. The stock type picks the branch: "W" fills six rows, any
 * other non-null type fills thirteen, and a null type leaves every row as the layout defines it.
 * Nothing is saved across recreation, because the detail is fetched again from the API.
 */
package com.meltatra.stockradars.QuoteWDW.Insight;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.Model.UtilFormater;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.View.TypefaceTextView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class WDWInfoFragment extends Fragment {

	/**
	 * Detail record for the showing symbol. setContentView calls getType on it, so the lookup in
	 * onCreate must return a record before the view is created.
	 */
	ITStockDetail stockDetail;
	/**
	 * txtTitle is the table header. Each numbered title pairs with the value and row layout that
	 * share its suffix.
	 */
	TypefaceTextView txtTitle,
			 txtTitle02, txtTitle03, txtTitle04, txtTitle05, txtTitle06, txtTitle07, txtTitle08,
			 txtTitle09, txtTitle10, txtTitle11, txtTitle12, txtTitle13, txtTitle14;
	TypefaceTextView
			txtValue02, txtValue03, txtValue04, txtValue05, txtValue06, txtValue07, txtValue08,
			txtValue09, txtValue10, txtValue11, txtValue12, txtValue13, txtValue14;
	LinearLayout
			info_layout02, info_layout03, info_layout04, info_layout05, info_layout06, info_layout07, info_layout08,
			info_layout09, info_layout10, info_layout11, info_layout12, info_layout13, info_layout14;

	/**
	 * Index-aligned lists: index 0 holds suffix 02 and index 12 holds suffix 14, so a row's
	 * layout, title and value share one index.
	 */
	List<LinearLayout> listLinearLayout;
	List<TypefaceTextView> listTextTitle,listTextValue;
	/**
	 * Row labels for plain warrants, in the order warrantValue is filled. Its six entries line up
	 * with warrantValue's six slots.
	 */
	String[] warrantArr = new String[]{"Underlying", "Listed Share", "Trading Date",
												"Exercise Price", "Exercise Ratio", "Expiration Date"};

	/**
	 * Row labels for derivative warrants. Its thirteen entries match DwValue and the thirteen rows
	 * held in the lists, so a label can only be added together with a row.
	 */
	String[] derivativeWarrantArr = new String[]{"Underlying", "Listed Share", "Issued Date",
															"Trading Date", "Issue Price", "Settlement Type",
															"Exercise Style", "Exercise Price", "Exercise Ratio",
															"Last Trading Day", "Exercise Date", "Automatic Exercise Date",
															"Expiration Date"};
	String[] warrantValue = new String[6];
	String[] DwValue = new String[13];

	/**
	 * Number of rows the current branch shows; it is set just before that branch's fill loop.
	 */
	int counts;

	/**
	 * Passes an empty argument bundle, because the fragment reads its data from the API singleton
	 * rather than from arguments.
	 */
	public static WDWInfoFragment newInstance() {
		WDWInfoFragment fragment = new WDWInfoFragment();
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}

	public WDWInfoFragment() {
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.init(savedInstanceState);
		// Looks the record up by whichever symbol the API marks as showing, so the table reflects
		// the symbol that is current at creation time.
		stockDetail = StockRadarsAPI.INSTANCE.getStockBySymbol(StockRadarsAPI.INSTANCE.getIsShowingSymbol());

		if (savedInstanceState != null) {
			this.onRestoreInstanceState(savedInstanceState);
		}
	}





		@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
			View rootView = inflater.inflate(
					R.layout.fragment_wdwinfo,
					container, false);
			// The views must be found and listed before setContentView writes into them through
			// the lists.
			initInstances(rootView, savedInstanceState);
			setContentView();
			return rootView;
		}



	private void init(Bundle savedInstanceState) {
	}

	private void initInstances(View rootView, Bundle savedInstanceState) {
		// init instance with rootView.findViewById here
		info_layout02 = rootView.findViewById( R.id.info_layout02);
		info_layout03 = rootView.findViewById( R.id.info_layout03);
		info_layout04 = rootView.findViewById( R.id.info_layout04);
		info_layout05 = rootView.findViewById( R.id.info_layout05);
		info_layout06 = rootView.findViewById( R.id.info_layout06);
		info_layout07 = rootView.findViewById( R.id.info_layout07);
		info_layout08 = rootView.findViewById( R.id.info_layout08);
		info_layout09 = rootView.findViewById( R.id.info_layout09);
		info_layout10 = rootView.findViewById( R.id.info_layout10);
		info_layout11 = rootView.findViewById( R.id.info_layout11);
		info_layout12 = rootView.findViewById( R.id.info_layout12);
		info_layout13 = rootView.findViewById( R.id.info_layout13);
		info_layout14 = rootView.findViewById( R.id.info_layout14);

		txtTitle = rootView.findViewById(R.id.txtTitle);
		txtTitle02 = rootView.findViewById(R.id.txtTitle02);
		txtTitle03 = rootView.findViewById(R.id.txtTitle03);
		txtTitle04 = rootView.findViewById(R.id.txtTitle04);
		txtTitle05 = rootView.findViewById(R.id.txtTitle05);
		txtTitle06 = rootView.findViewById(R.id.txtTitle06);
		txtTitle07 = rootView.findViewById(R.id.txtTitle07);
		txtTitle08 = rootView.findViewById(R.id.txtTitle08);
		txtTitle09 = rootView.findViewById(R.id.txtTitle09);
		txtTitle10 = rootView.findViewById(R.id.txtTitle10);
		txtTitle11 = rootView.findViewById(R.id.txtTitle11);
		txtTitle12 = rootView.findViewById(R.id.txtTitle12);
		txtTitle13 = rootView.findViewById(R.id.txtTitle13);
		txtTitle14 = rootView.findViewById(R.id.txtTitle14);

		txtValue02 = rootView.findViewById(R.id.txtValue02);
		txtValue03 = rootView.findViewById(R.id.txtValue03);
		txtValue04 = rootView.findViewById(R.id.txtValue04);
		txtValue05 = rootView.findViewById(R.id.txtValue05);
		txtValue06 = rootView.findViewById(R.id.txtValue06);
		txtValue07 = rootView.findViewById(R.id.txtValue07);
		txtValue08 = rootView.findViewById(R.id.txtValue08);
		txtValue09 = rootView.findViewById(R.id.txtValue09);
		txtValue10 = rootView.findViewById(R.id.txtValue10);
		txtValue11 = rootView.findViewById(R.id.txtValue11);
		txtValue12 = rootView.findViewById(R.id.txtValue12);
		txtValue13 = rootView.findViewById(R.id.txtValue13);
		txtValue14 = rootView.findViewById(R.id.txtValue14);

		listTextTitle = new ArrayList<>();
		listTextValue = new ArrayList<>();
		listLinearLayout = new ArrayList<>();
		listTextTitle.add(txtTitle02);
		listTextTitle.add(txtTitle03);
		listTextTitle.add(txtTitle04);
		listTextTitle.add(txtTitle05);
		listTextTitle.add(txtTitle06);
		listTextTitle.add(txtTitle07);
		listTextTitle.add(txtTitle08);
		listTextTitle.add(txtTitle09);
		listTextTitle.add(txtTitle10);
		listTextTitle.add(txtTitle11);
		listTextTitle.add(txtTitle12);
		listTextTitle.add(txtTitle13);
		listTextTitle.add(txtTitle14);

		listTextValue.add(txtValue02);
		listTextValue.add(txtValue03);
		listTextValue.add(txtValue04);
		listTextValue.add(txtValue05);
		listTextValue.add(txtValue06);
		listTextValue.add(txtValue07);
		listTextValue.add(txtValue08);
		listTextValue.add(txtValue09);
		listTextValue.add(txtValue10);
		listTextValue.add(txtValue11);
		listTextValue.add(txtValue12);
		listTextValue.add(txtValue13);
		listTextValue.add(txtValue14);

		listLinearLayout.add(info_layout02);
		listLinearLayout.add(info_layout03);
		listLinearLayout.add(info_layout04);
		listLinearLayout.add(info_layout05);
		listLinearLayout.add(info_layout06);
		listLinearLayout.add(info_layout07);
		listLinearLayout.add(info_layout08);
		listLinearLayout.add(info_layout09);
		listLinearLayout.add(info_layout10);
		listLinearLayout.add(info_layout11);
		listLinearLayout.add(info_layout12);
		listLinearLayout.add(info_layout13);
		listLinearLayout.add(info_layout14);

	}

	private void setContentView() {
		// The null test comes first so that equals is only called on a type that is present.
		if(stockDetail.getType() != null && stockDetail.getType().equals("W")){
			txtTitle.setText("Warrants Information");
			warrantValue[0] = Util.checkNullValue(stockDetail.getUnderlying());
			warrantValue[1] = UtilFormater.formatVolumeWithMillion(stockDetail.getListShare());
			warrantValue[2] = Util.checkNullValue(stockDetail.getFirstTrade());
			warrantValue[3] = checkDigit(stockDetail.getExercisePrice());
			warrantValue[4] = getExerciseRatio();
			warrantValue[5] = stockDetail.getExpireDate();

			counts = 6;

			// Row i shows warrantArr[i] beside warrantValue[i] and is made visible. Rows from
			// index 6 onward are not touched here.
			for (int i = 0; i < counts; i ++){
				listLinearLayout.get(i).setVisibility(View.VISIBLE);
				listTextTitle.get(i).setText(warrantArr[i]);
				listTextValue.get(i).setText(warrantValue[i]);
			}
		}else if (stockDetail.getType() != null){
			txtTitle.setText("Derivative Warrants Information");
			DwValue[0] = Util.checkNullValue(stockDetail.getUnderlying());
			DwValue[1] = UtilFormater.formatVolumeWithMillion(stockDetail.getListShare());
			DwValue[2] = Util.checkNullValue(stockDetail.getIssueDate());
			DwValue[3] = Util.checkNullValue(stockDetail.getFirstTrade());
			// The issue price is formatted first, and a null result is then passed through
			// checkNullValue.
			DwValue[4] = Util.checkNullValue(Util.formatPriceWithOutMillion(stockDetail.getIpoPrice()));
			DwValue[5] = Util.checkNullValue(stockDetail.getSettlementType());
			DwValue[6] = Util.checkNullValue(stockDetail.getOptionStyle());
			DwValue[7] = checkDigit(stockDetail.getExercisePrice());
			DwValue[8] = getExerciseRatio();
			DwValue[9] = Util.checkNullValue(stockDetail.getLastTradeDate());
			DwValue[10] = Util.checkNullValue(stockDetail.getAutoExerciseDate());
			DwValue[11] = Util.checkNullValue(stockDetail.getAutoExerciseDate());
			DwValue[12] = Util.checkNullValue(stockDetail.getExpireDate());

			counts = 13;

			// Same fill as the warrant branch, covering all thirteen rows.
			for (int i = 0; i < counts; i ++){
				listLinearLayout.get(i).setVisibility(View.VISIBLE);
				listTextTitle.get(i).setText(derivativeWarrantArr[i]);
				listTextValue.get(i).setText(DwValue[i]);
			}
		}
	}



	/**
	 * Formats a numeric string with thousands separators and at least two, at most six decimals:
	 * "1234.5" gives "1,234.50" and "0.1234567" gives "0.123457". Null or empty input gives "N/A".
	 * Any other text must parse as a double, or Double.valueOf throws NumberFormatException.
	 */
	private String checkDigit(String value){
		String valueStr = "N/A";
		DecimalFormat decimalFormat = new DecimalFormat("#,###,##0.00####");

		if(value != null && !value.equals("")){
				valueStr = decimalFormat.format(Double.valueOf(value));
		}

		return valueStr;
	}

	/**
	 * Builds "old : new" from the record's two ratio strings, with up to four decimals and no
	 * forced zeros. For example, old "1" and new "2.5" give "1 : 2.5". If either string is null or
	 * empty, the result is "N/A". Non-empty strings must parse as doubles.
	 */
	private String getExerciseRatio (){
		String result;
		DecimalFormat df = new DecimalFormat("#,##0.####");

		if (stockDetail.getExerciseRatioOld() != null && !stockDetail.getExerciseRatioOld().isEmpty() &&
				stockDetail.getExerciseRatioNew() != null && !stockDetail.getExerciseRatioNew().isEmpty()) {
			Double exerciseRatioOld = Double.valueOf(stockDetail.getExerciseRatioOld());
			Double exerciseRatioNew = Double.valueOf(stockDetail.getExerciseRatioNew());
			result = df.format(exerciseRatioOld) + " : " + df.format(exerciseRatioNew);
		}else {
			result = "N/A";
		}

		return result;
	}


	/**
	 * Adds nothing to the saved bundle, so on recreation the table is rebuilt only from the API
	 * lookup in onCreate.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	private void onRestoreInstanceState(Bundle savedInstanceState) {
	}



}
