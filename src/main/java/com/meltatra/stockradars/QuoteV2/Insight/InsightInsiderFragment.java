/*
 * Shows up to three insider trades for the symbol the API is currently showing. Each trade is a
 * row with the shareholder's photo, name, type icon, activity, date, price and volume. onCreate
 * wires the request model's callback, and onCreateView binds the row views through setUpView and
 * picks between the live rows and a premium block from the user's realtime flag. onResume sends
 * the insider request, and the callback keeps the result in a static list and passes it to
 * updateData, which fills rows by index. Tapping a filled row opens that insider's shareholder
 * profile, using the id read from the same static list.
 */
package com.meltatra.stockradars.QuoteV2.Insight;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.Model.UtilFormater;
import com.meltatra.stockradars.QuoteV2.Insight.InsightDetail.InsightDetailActivity;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.RadarsStore.NewRadarStoreActivity;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.TopShareholders.Model.ActivityData;
import com.meltatra.stockradars.TopShareholders.Model.TopShareholder;
import com.meltatra.stockradars.TopShareholders.Profile.ShareHolderActivity;
import com.meltatra.stockradars.View.BlinkTextView;
import com.meltatra.stockradars.View.PremiumBlockView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Locale;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;

import me.grantland.widget.AutofitTextView;

import timber.log.Timber;

/**
 * Implements View.OnClickListener itself so updateData can register this fragment on each filled
 * row; onClick then tells the rows apart by comparing the clicked view with title_layout0..2.
 */
public class InsightInsiderFragment extends Fragment implements View.OnClickListener {

    /**
     * Bundle keys shared by newInstance and onCreate; renaming one side alone makes onCreate read
     * null for that argument.
     */
    private static final String ARG_PARAM1 = "param1";

    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    StockRadarsAPI stockRadarsAPI;

    View rootView;

    BlinkTextView seeMoreBtn;
    BlinkTextView txtNodata;

    TextView txtVol0, txtVol1, txtVol2;
    TextView txtPrice0, txtPrice1, txtPrice2;
    TextView txtDate0, txtDate1, txtDate2;
    TextView txtActivity0, txtActivity1, txtActivity2;
    TextView txtSymbol0, txtSymbol1, txtSymbol2;
    TextView txtPriceValue0, txtPriceValue1, txtPriceValue2;
    TextView txtVolumeValue0, txtVolumeValue1, txtVolumeValue2;

    RelativeLayout title_layout0, title_layout1, title_layout2;
    RelativeLayout txtNoData;

    ImageView blockImage1;
    ImageView imgShareholder0, imgShareholder1, imgShareholder2;
    BlinkTextView blockText1;
    ImageView shareholderIcon0, shareholderIcon1, shareholderIcon2;

    AutofitTextView txtShareholderName0, txtShareholderName1, txtShareholderName2;
    RelativeLayout insider_data0, insider_data1, insider_data2;
    PremiumBlockView radios_block_layout;

    /**
     * Parallel lists: index i of every list holds the view for row i, added by setUpView in row
     * order 0, 1, 2. updateData reads all of them with the same index, so each list must hold
     * exactly the three rows in the same order.
     */
    ArrayList<RelativeLayout> layoutArrayList = new ArrayList<RelativeLayout>();
    ArrayList<ImageView> imageViewArrayList = new ArrayList<ImageView>();
    ArrayList<AutofitTextView> txtShareHolderList = new ArrayList<AutofitTextView>();
    ArrayList<ImageView> shareHolderIconList = new ArrayList<ImageView>();
    ArrayList<TextView> txtVolList = new ArrayList<TextView>();
    ArrayList<TextView> txtPriceList = new ArrayList<TextView>();
    ArrayList<TextView> txtDateList = new ArrayList<TextView>();
    ArrayList<TextView> txtActivityList = new ArrayList<TextView>();
    ArrayList<TextView> txtSymbolList = new ArrayList<TextView>();
    ArrayList<TextView> txtPriceValueList = new ArrayList<TextView>();
    ArrayList<TextView> txtPriceVolumeList = new ArrayList<TextView>();


    /**
     * Static, so one list is shared by every instance of this fragment and is readable through
     * getInsiderArrayList without an instance; each successful response replaces it.
     */
    static ArrayList<ActivityData> insiderArrayList;

    private String symbol;

    private StockRadarsRequestModel requestModel;

    /**
     * Stores both strings in the arguments bundle, which the framework keeps across fragment
     * recreation, unlike constructor arguments.
     */
    public static InsightInsiderFragment newInstance(String param1, String param2) {
        InsightInsiderFragment fragment = new InsightInsiderFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }
    public InsightInsiderFragment() {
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

        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        requestModel = StockRadarsAPI.INSTANCE.getStockRadarsRequestModel(getActivity());
        // The callback must be registered before onResume issues requestCompanyProfileInsider,
        // otherwise the response would not reach mRequestCallBack.
        requestModel.setOnRequestCallBack(mRequestCallBack);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_company_profile_592, container, false);
        // The symbol is read once per view creation; every later request from onResume uses this
        // value.
        symbol = stockRadarsAPI.getIsShowingSymbol();

        // Must run before the visibility checks below, which use the view fields it assigns.
        setUpView();

        // This condition and the one below are exact complements, so exactly one block runs;
        // getIsRealtimeUser() must be non-null or equals throws. For example, "realtime" takes
        // this branch and "eod" takes the next.
        if(!stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("eod") && !stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("delay"))
        {
            radios_block_layout.setVisibility(View.GONE);
            seeMoreBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(getActivity(), InsightDetailActivity.class);
                    intent.putExtra("INSIGHT_TYPE", "Insider Report (59-2)");
                    startActivity(intent);

                    Util.trackEvent("insight_see_all_insider_report_59_2");
                }
            });

        }

        // For "eod" or "delay" users the three rows and the see-more button are hidden and the
        // premium block is shown instead. onResume still requests the data, so updateData fills
        // rows that stay hidden.
        if(stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("eod") || stockRadarsAPI.getUserModel().getIsRealtimeUser().equals(("delay")))
        {
            seeMoreBtn.setVisibility(View.GONE);
            insider_data0.setVisibility(View.GONE);
            insider_data1.setVisibility(View.GONE);
            insider_data2.setVisibility(View.GONE);
            radios_block_layout.setVisibility(View.VISIBLE);

            radios_block_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPurchaseRadars();
                }
            });
        }


        return rootView;
    }

    private AlertDialog myAlertDialog;
    /**
     * Builds a new dialog on each call. The positive button opens the store screen; the negative
     * button has no action of its own, so tapping it only dismisses the dialog.
     */
    public void showPurchaseRadars() {
        String message = getString(R.string.PLEASE_PURCHASE_RADARS);
        myAlertDialog = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom).setTitle(R.string.app_name).setMessage(message)
                .setPositiveButton(
                        getResources().getString(R.string.GO_TO_STORE),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(getActivity(),
                                        NewRadarStoreActivity.class);
                                // NEW_TASK puts the store activity in a new task when one is
                                // needed, rather than always stacking it on the current one.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        })
                .setNegativeButton(getResources().getString(R.string.TRY_FREE_VERSION),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).setIcon(android.R.drawable.ic_dialog_alert).create();
        if (!myAlertDialog.isShowing()) {
            // Any exception from show() is swallowed, so a dialog that cannot be shown fails
            // silently.
            try {
                myAlertDialog.show();
            } catch (Exception ex) {
            }

        }
    }

    /**
     * The lists are cleared first because onCreateView can run again on the same fragment
     * instance. Without clearing, a second pass would append three more views, and index 0..2
     * would still point at views from the old layout.
     */
    private void setUpView() {
        layoutArrayList.clear();
        imageViewArrayList.clear();
        txtShareHolderList.clear();
        shareHolderIconList.clear();
        txtVolList.clear();
        txtPriceList.clear();
        txtDateList.clear();
        txtActivityList.clear();
        txtSymbolList.clear();
        txtPriceValueList.clear();
        txtPriceVolumeList.clear();
        // findViewById returns null for an id missing from fragment_company_profile_592, and the
        // later calls on that field would then throw.
        seeMoreBtn = rootView.findViewById(R.id.insider_seemore_txt);
        txtNodata = rootView.findViewById(R.id.insider_nodata_txt);

        title_layout0 = rootView.findViewById(R.id.title_layout0);
        title_layout1 = rootView.findViewById(R.id.title_layout1);
        title_layout2 = rootView.findViewById(R.id.title_layout2);

        imgShareholder0 = rootView.findViewById(R.id.imgShareholder0);
        imgShareholder1 = rootView.findViewById(R.id.imgShareholder1);
        imgShareholder2 = rootView.findViewById(R.id.imgShareholder2);

        imageViewArrayList.add(imgShareholder0);
        imageViewArrayList.add(imgShareholder1);
        imageViewArrayList.add(imgShareholder2);

        txtShareholderName0 = rootView.findViewById(R.id.txtShareholderName0);
        txtShareholderName1 = rootView.findViewById(R.id.txtShareholderName1);
        txtShareholderName2 = rootView.findViewById(R.id.txtShareholderName2);

        txtShareHolderList.add(txtShareholderName0);
        txtShareHolderList.add(txtShareholderName1);
        txtShareHolderList.add(txtShareholderName2);

        shareholderIcon0 = rootView.findViewById(R.id.shareholderIcon0);
        shareholderIcon1 = rootView.findViewById(R.id.shareholderIcon1);
        shareholderIcon2 = rootView.findViewById(R.id.shareholderIcon2);

        layoutArrayList.add(title_layout0);
        layoutArrayList.add(title_layout1);
        layoutArrayList.add(title_layout2);

        shareHolderIconList.add(shareholderIcon0);
        shareHolderIconList.add(shareholderIcon1);
        shareHolderIconList.add(shareholderIcon2);

        txtVol0 = rootView.findViewById(R.id.txtVol0);
        txtVol1 = rootView.findViewById(R.id.txtVol1);
        txtVol2 = rootView.findViewById(R.id.txtVol2);

        txtVolList.add(txtVol0);
        txtVolList.add(txtVol1);
        txtVolList.add(txtVol2);

        txtPrice0 = rootView.findViewById(R.id.txtPrice0);
        txtPrice1 = rootView.findViewById(R.id.txtPrice1);
        txtPrice2 = rootView.findViewById(R.id.txtPrice2);

        txtPriceList.add(txtPrice0);
        txtPriceList.add(txtPrice1);
        txtPriceList.add(txtPrice2);

        txtDate0 = rootView.findViewById(R.id.txtDate0);
        txtDate1 = rootView.findViewById(R.id.txtDate1);
        txtDate2 = rootView.findViewById(R.id.txtDate2);

        txtDateList.add(txtDate0);
        txtDateList.add(txtDate1);
        txtDateList.add(txtDate2);

        txtActivity0 = rootView.findViewById(R.id.txtActivity0);
        txtActivity1 = rootView.findViewById(R.id.txtActivity1);
        txtActivity2 = rootView.findViewById(R.id.txtActivity2);

        txtActivityList.add(txtActivity0);
        txtActivityList.add(txtActivity1);
        txtActivityList.add(txtActivity2);

        txtSymbol0 = rootView.findViewById(R.id.txtSymbol0);
        txtSymbol1 = rootView.findViewById(R.id.txtSymbol1);
        txtSymbol2 = rootView.findViewById(R.id.txtSymbol2);

        txtSymbolList.add(txtSymbol0);
        txtSymbolList.add(txtSymbol1);
        txtSymbolList.add(txtSymbol2);

        txtPriceValue0 = rootView.findViewById(R.id.txtPriceValue0);
        txtPriceValue1 = rootView.findViewById(R.id.txtPriceValue1);
        txtPriceValue2 = rootView.findViewById(R.id.txtPriceValue2);

        txtPriceValueList.add(txtPriceValue0);
        txtPriceValueList.add(txtPriceValue1);
        txtPriceValueList.add(txtPriceValue2);

        txtVolumeValue0 = rootView.findViewById(R.id.txtVolumeValue0);
        txtVolumeValue1 = rootView.findViewById(R.id.txtVolumeValue1);
        txtVolumeValue2 = rootView.findViewById(R.id.txtVolumeValue2);

        txtPriceVolumeList.add(txtVolumeValue0);
        txtPriceVolumeList.add(txtVolumeValue1);
        txtPriceVolumeList.add(txtVolumeValue2);

        // txtNoData is the RelativeLayout that onResume and the callback toggle. txtNodata, found
        // above, is the BlinkTextView that updateData toggles; they are separate views.
        txtNoData = rootView.findViewById(R.id.txtNoData);
        blockImage1 = rootView.findViewById(R.id.blockimage);
        blockText1 = rootView.findViewById(R.id.blocktext);

        insider_data0 = rootView.findViewById(R.id.insider_data0);
        insider_data1 = rootView.findViewById(R.id.insider_data1);
        insider_data2 = rootView.findViewById(R.id.insider_data2);

        // The premium block is shown to eod/delay users in place of the rows; onCreateView makes
        // it open the purchase dialog.
        radios_block_layout = rootView.findViewById(R.id.radios_block_layout);
    }

    /**
     * Fills rows 0..length-1 from insiderArrayList and sets each row's click listener. It requires
     * a non-null list and setUpView to have run, since it indexes the parallel view lists.
     */
    private void updateData() {

        int length = 0;
        if (insiderArrayList.isEmpty()) {
            txtNodata.setVisibility(View.VISIBLE);
            length = 0;
        } else {
            // The row count is capped at the three layout rows. For example, 5 results give length
            // 3, 2 results give length 2, and 0 results show txtNodata with no rows filled.
            if (insiderArrayList.size() <= 3) {
                txtNodata.setVisibility(View.GONE);
                length = insiderArrayList.size();
            } else {
                txtNodata.setVisibility(View.GONE);
                // only three rows exist in the layout
                length = 3;
            }
        }

        // Rows at or beyond length keep stale text from an earlier bind if the list shrinks; their
        // click listener is removed after the loop.
        for (int i = 0; i < length; i++) {
            // The photo URL is the image server base, then TopShareholder's image path, then the
            // insider id, then ".jpg". The placeholder shows until the image loads, and the image
            // is cropped to a circle.
            Picasso.with(getActivity())
                    .load(StockRadarsAPI.INSTANCE.urlImageServer()+ TopShareholder.INSTANCE.getIMAGE_URL() + insiderArrayList.get(i).getId() + ".jpg")
                    .transform(new CropCircleTransformation())
                    .placeholder(R.drawable.ic_placeholder)
                    .into(imageViewArrayList.get(i));

            // Looks up a drawable named after the insider's type string; getIdentifier returns 0
            // when no drawable has that name.
            int resourceId = getActivity().getResources().getIdentifier(insiderArrayList.get(i).getType() + "", "drawable", getActivity().getPackageName());
            try {
                // An empty type hides the icon with INVISIBLE, which keeps its space in the row. A
                // null type throws here; the catch below only prints it, so the rest of the row is
                // still filled.
                if (insiderArrayList.get(i).getType().equals("")) {
                    shareHolderIconList.get(i).setVisibility(View.INVISIBLE);
                } else {
                    Picasso.with(getActivity())
                            .load(resourceId)
                            .into(shareHolderIconList.get(i));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            String symbolShare = insiderArrayList.get(i).getSymbol();

            // Fixed VOL and PRICE labels, set per row because only filled rows get text.
            txtVolList.get(i).setText(getActivity().getResources().getString(R.string.VOL));
            txtPriceList.get(i).setText(getActivity().getResources().getString(R.string.PRICE));
            txtShareHolderList.get(i).setText(insiderArrayList.get(i).getName());
            // The colour resource comes from TopShareholder.checkActivityColor, applied to the
            // activity text so the colour matches the wording shown.
            txtActivityList.get(i).setTextColor(getActivity().getResources().getColor(TopShareholder.INSTANCE.checkActivityColor(insiderArrayList.get(i).getActivity())));
            txtActivityList.get(i).setText(insiderArrayList.get(i).getActivity());
            txtDateList.get(i).setText(insiderArrayList.get(i).getDate());
            txtSymbolList.get(i).setText(symbolShare);
            // The volume value goes into the row's volume view; txtPriceVolumeList holds the
            // txtVolumeValue views.
            txtPriceVolumeList.get(i).setText(UtilFormater.formatVolumeWithMillion(insiderArrayList.get(i).getVolume()));
            // Commas are removed before parsing, and Locale.US keeps a dot as the decimal mark.
            // For example, "1,234.5" becomes 1234.5, then "1234.50", then
            // Util.formatPriceWithOutMillion. A null or non-numeric price throws here and stops
            // the loop; the exception is caught in the callback.
            txtPriceValueList.get(i).setText(Util.formatPriceWithOutMillion(String.format(Locale.US, "%.2f", Double.parseDouble(insiderArrayList.get(i).getPrice().replace(",", "")))));

            // Creates the typeface from assets again for each of the eight views in each row; all
            // use the font named by R.string.font_eng2.
            txtActivityList.get(i).setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
            txtSymbolList.get(i).setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
            txtPriceVolumeList.get(i).setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
            txtPriceValueList.get(i).setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
            txtDateList.get(i).setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
            txtVolList.get(i).setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
            txtPriceList.get(i).setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
            txtShareHolderList.get(i).setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
            // Only filled rows become clickable, so onClick's insiderArrayList.get(0..2) stays
            // within the list that filled them.
            layoutArrayList.get(i).setOnClickListener(this);

        }
        // Rows past length lose their listener. For example, with 2 results, row 2 is cleared and
        // tapping it does nothing.
        for (int i = length; i < layoutArrayList.size(); i++) {
            layoutArrayList.get(i).setOnClickListener(null);
        }


    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onResume() {
        super.onResume();
        // When CheckStock rejects the symbol, no request is sent and only the no-data view and
        // hidden see-more remain.
        if (!stockRadarsAPI.CheckStock(symbol)) {
            txtNoData.setVisibility(View.VISIBLE);
            seeMoreBtn.setVisibility(View.GONE);
        } else {
            txtNoData.setVisibility(View.GONE);
            // The request is sent on every resume, so coming back to the screen reloads the
            // insider list.
            requestModel.requestCompanyProfileInsider(symbol);
        }

    }

    /**
     * Receives the result of every request made through requestModel. The success flag is checked
     * first, then the method name.
     */
    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {
        @Override
        public void onRequestCallBack(String method, boolean success, String errorMsg, Object object) {
            // A failure shows no-data whatever the method name, and insiderArrayList keeps its
            // previous value.
            if (!success) {

                txtNoData.setVisibility(View.VISIBLE);
                seeMoreBtn.setVisibility(View.GONE);
                return;
            }

            // Successful responses for any other method are ignored.
            if (method.equals("requestCompanyProfileInsider")) {

                try {

                    // An unchecked cast: a non-ArrayList object throws ClassCastException here.
                    // Because of generic erasure, wrong element types surface only when updateData
                    // calls get(i); both are caught below.
                    insiderArrayList =  (ArrayList<ActivityData>) object;

                    if (insiderArrayList == null || insiderArrayList.isEmpty()) {

                        txtNoData.setVisibility(View.VISIBLE);
                        seeMoreBtn.setVisibility(View.GONE);

                    } else {

                        // updateData runs inside this try, so a parse error in a row is logged and
                        // the rows bound before it stay filled.
                        updateData();
                    }
                } catch (Exception e) {
                    Timber.e("Error " + e.getMessage());
                }
            }

        }
    };

    /**
     * Returns the shared static reference itself. It is null until a request has succeeded in any
     * instance.
     */
    public static ArrayList<ActivityData> getInsiderArrayList() {
        return insiderArrayList;
    }

    /**
     * Each branch reads the insider at the same index as the tapped row and opens its shareholder
     * profile.
     */
    @Override
    public void onClick(View view) {
        if (view == title_layout0) {
            // The launch uses Contextor's context instead of this fragment's activity, with
            // FLAG_ACTIVITY_NEW_TASK set on the intent.
            Intent i = new Intent(Contextor.getInstance().getContext(), ShareHolderActivity.class);
            // A null, empty or "0" id opens nothing. Any other id must be a decimal integer
            // string, because Integer.valueOf parses it into the int "ID" extra.
            if (insiderArrayList.get(0).getId() != null && !insiderArrayList.get(0).getId().equals("") && !insiderArrayList.get(0).getId().equals("0")) {
                i.putExtra("ID", Integer.valueOf(insiderArrayList.get(0).getId()));
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Contextor.getInstance().getContext().startActivity(i);
            }

        } else if (view == title_layout1) {
            // Same as row 0, using index 1; the third branch does the same with index 2.
            Intent i = new Intent(Contextor.getInstance().getContext(), ShareHolderActivity.class);
            if (insiderArrayList.get(1).getId() != null && !insiderArrayList.get(1).getId().equals("") && !insiderArrayList.get(1).getId().equals("0")) {
                i.putExtra("ID", Integer.valueOf(insiderArrayList.get(1).getId()));
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Contextor.getInstance().getContext().startActivity(i);
            }
        } else if (view == title_layout2) {
            Intent i = new Intent(Contextor.getInstance().getContext(), ShareHolderActivity.class);
            if (insiderArrayList.get(2).getId() != null && !insiderArrayList.get(2).getId().equals("") && !insiderArrayList.get(2).getId().equals("0")) {
                i.putExtra("ID", Integer.valueOf(insiderArrayList.get(2).getId()));
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Contextor.getInstance().getContext().startActivity(i);
            }
        }
    }
}
