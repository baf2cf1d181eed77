/*
 * One detail screen serves many insight types. The "INSIGHT_TYPE" extra picks the title, which
 * header layout becomes visible, and which list goes into the shared
 * InsightDetailRecyclerViewAdapter. Lists come from several places: static lists held by the
 * insight fragments, InsightTempDataHolder, a JSON string in "INSIGHT_DATA" parsed with Gson, or a
 * parcelable list in "INSIGHT_OBJECT". Several types reverse their list before showing it.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightDetail;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meltatra.stockradars.LogOutActivity;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.QuoteV2.Insight.InsightBigLot.InsightBiglotChartFragment;
import com.meltatra.stockradars.QuoteV2.Insight.InsightInsiderFragment;
import com.meltatra.stockradars.QuoteV2.Insight.InsightMajorFragment;
import com.meltatra.stockradars.QuoteV2.Insight.InsightMutualFund;
import com.meltatra.stockradars.QuoteV2.Insight.InsightNVDR.InsightNVDRFragment;
import com.meltatra.stockradars.QuoteV2.Model.FinancialPosition;
import com.meltatra.stockradars.QuoteV2.Model.InCome;
import com.meltatra.stockradars.QuoteV2.Model.MajorShareHolder;
import com.meltatra.stockradars.QuoteV2.Model.Management;
import com.meltatra.stockradars.QuoteV2.Model.RateOfReturn;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.RevenueSharing;
import com.meltatra.stockradars.StockRadarsApi.model.SpecialTrade;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InsightDetailActivity extends LogOutActivity implements View.OnClickListener, InsightDetailRecyclerViewAdapter.InsightDetailListener {

    TextView titleName;
    TextView txtMajorShareholderTitle;
    ImageView imgClose;
    RecyclerView recyclerView;
    Bundle bundle;
    String detailType;
    LinearLayoutManager linearLayoutManager;
    InsightDetailRecyclerViewAdapter adapter;
    /**
     * These start empty and are replaced when a case parses its data, so the adapter never
     * receives null from them.
     */
    List<RateOfReturn> rateOfReturnList = new ArrayList<>();
    List<InCome> incomeList = new ArrayList<>();
    List<FinancialPosition> financialPositionList = new ArrayList<>();
    List<SpecialTrade> shortSaleList = new ArrayList<>();
    List<Management> managementsList = new ArrayList<>();

    // Declare the Layout to hold different types of activity
    LinearLayout rateOfReturnLayout;
    LinearLayout inComeLayout;
    LinearLayout financialPositionLayout ;
    LinearLayout shortSaleLayout;
    LinearLayout major_shareholder_layout;
    LinearLayout in_out_layout;
    LinearLayout shareHolderActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentViewColorToolbar(R.layout.activity_insight_detail, R.id.bg_header);

        titleName = findViewById(R.id.info_name);
        txtMajorShareholderTitle = findViewById(R.id.txtMajorShareholderTitle);
        imgClose = findViewById(R.id.imgClose);
        recyclerView = findViewById(R.id.recyclerView);
        rateOfReturnLayout = findViewById(R.id.rate_of_return_layout);
        inComeLayout = findViewById(R.id.income_layout);
        financialPositionLayout = findViewById(R.id.financial_position_layout);
        shortSaleLayout = findViewById(R.id.short_sale_layout);
        major_shareholder_layout = findViewById(R.id.major_shareholder_layout);
        in_out_layout = findViewById(R.id.in_out_layout);
        shareHolderActivity = findViewById(R.id.shareholder_activity_layout);

        imgClose.setOnClickListener(this);
        // The intent must carry extras with INSIGHT_TYPE. Without them, the following lines throw
        // NullPointerException.
        bundle = getIntent().getExtras();
        detailType = bundle.getString("INSIGHT_TYPE");
        // This one type takes its title from a string resource, while every other type shows the
        // type string itself as the title.
        if(detailType.equals("In - Out of Shareholding")){
            titleName.setText(getString(R.string.in_out));
        }else{
            titleName.setText(detailType);
        }
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new InsightDetailRecyclerViewAdapter(detailType,this);
        // Cases match the exact type strings. A type with no matching case leaves the RecyclerView
        // without an adapter.
        switch (detailType){
            case "NVDR":
                // This reverses the fragment's static list in place, so the fragment sees the
                // flipped order too, and each opening of this screen flips it again.
                Collections.reverse( InsightNVDRFragment.getNvdrList());
                adapter.setNvdrList(InsightNVDRFragment.getNvdrList());
                recyclerView.setAdapter(adapter);
                break;
            case "Selected from Mutual Fund":
                // This title is longer than the others, so its text size is reduced.
                titleName.setTextSize(14.0f);
                adapter.setMutualFundList(InsightMutualFund.getMutualFundList());
                recyclerView.setAdapter(adapter);
                break;
            case "Insider Report (59-2)":
                adapter.setInsiderArrayList(InsightInsiderFragment.getInsiderArrayList());
                recyclerView.setAdapter(adapter);
                break;
            case "Noticeable Transaction":
                //show layout shareholder;
                shareHolderActivity.setVisibility(View.VISIBLE);
                //set up the noticeable transaction list
                adapter.setActivitiesList(InsightTempDataHolder.noticeableTransactionList);
                recyclerView.setAdapter(adapter);
                break;
            case "Major Shareholders":
                //show major share holder layout
                major_shareholder_layout.setVisibility(View.VISIBLE);
               // The title combines the shown symbol with the book-closed date of the first holder
               // in the first data group. An empty data list throws IndexOutOfBoundsException
               // here.
               txtMajorShareholderTitle.setText("รายชื่อผู้ถือหุ้นใหญ่ หุ้น "
                       +StockRadarsAPI.INSTANCE.getIsShowingSymbol()+" ณ วันที่ " + Util.formatDate(
                               ((MajorShareHolder) ((List) InsightMajorFragment.getMajorShareHolderModel().getData().get(0)).get(0)).getDBOOKCLOSED()));
                adapter.setMajorArrayList((List) InsightMajorFragment.getMajorShareHolderModel().getData().get(0));
                recyclerView.setAdapter(adapter);
                break;
            case "Management":
                // The same pattern repeats in every JSON case: a missing or empty INSIGHT_DATA
                // gives an empty list, so the adapter never gets null from this path.
                if(bundle.getString("INSIGHT_DATA")!=null && !bundle.getString("INSIGHT_DATA").equals("")){
                    String gsonString = bundle.getString("INSIGHT_DATA");
                    Gson gson = new Gson();
                    // The anonymous TypeToken subclass keeps the generic element type, so Gson
                    // builds Management objects instead of plain maps.
                    managementsList  = gson.fromJson(gsonString, new TypeToken<List<Management>>(){}.getType());
                    adapter.setManagementArrayList(managementsList);
                } else {
                    managementsList = new ArrayList<>();
                    adapter.setManagementArrayList(managementsList);
                }
                recyclerView.setAdapter(adapter);
                break;
            case "Short Sale":
                shortSaleLayout.setVisibility(View.VISIBLE);
                if(bundle.getString("INSIGHT_DATA")!=null && !bundle.getString("INSIGHT_DATA").equals("")){
                    String gsonString = bundle.getString("INSIGHT_DATA");
                    Gson gson = new Gson();
                    shortSaleList = gson.fromJson(gsonString, new TypeToken<List<SpecialTrade>>(){}.getType());
                    // The list was just parsed, so reversing it changes only this screen's copy.
                    // For example, [A, B, C] is shown as [C, B, A].
                    Collections.reverse(shortSaleList);
                    adapter.setShortSaleList(shortSaleList);
                } else {
                    shortSaleList = new ArrayList<>();
                    adapter.setShortSaleList(shortSaleList);
                }
                recyclerView.setAdapter(adapter);
                break;
            case "Revenue Structure":
                if(bundle.getString("INSIGHT_DATA")!=null && !bundle.getString("INSIGHT_DATA").equals("")){
                    String gsonString = bundle.getString("INSIGHT_DATA");
                    Gson gson = new Gson();
                    List<RevenueSharing> revenueSharings  = gson.fromJson(gsonString, new TypeToken<List<RevenueSharing>>(){}.getType());
                    adapter.setRevenueSharings(revenueSharings);
                } else {
                    List<RevenueSharing> arrayList = new ArrayList<>();
                    adapter.setRevenueSharings(arrayList);
                }
                recyclerView.setAdapter(adapter);
                break;
            case "Big Lot":
                // The list is copied before reversing, so, unlike the NVDR case, the fragment's
                // static list keeps its order.
                ArrayList bigLotArrayList = new ArrayList<>(InsightBiglotChartFragment.getBigLotList());
                // show all as a list, newest first
                Collections.reverse(bigLotArrayList);
                adapter.setBigLotList(bigLotArrayList);
                recyclerView.setAdapter(adapter);
                break;
            case "Rate Of Return":
                //Setting the rateOfReturnLayout to show
                rateOfReturnLayout.setVisibility(View.VISIBLE);
                // parsing the data
                if(bundle.getString("INSIGHT_DATA")!=null && !bundle.getString("INSIGHT_DATA").equals("")){
                    String gsonString = bundle.getString("INSIGHT_DATA");
                    Gson gson = new Gson();
                    rateOfReturnList  =  gson.fromJson(gsonString, new TypeToken<List<RateOfReturn>>(){}.getType());
                    Collections.reverse(rateOfReturnList);
                    adapter.setRateOfReturnList(rateOfReturnList);
                } else{
                    rateOfReturnList = new ArrayList<>();
                    adapter.setRateOfReturnList(rateOfReturnList);
                }
                recyclerView.setAdapter(adapter);
                break;
            case "In - Out of Shareholding":
                // If the key is absent, getParcelableArrayList returns null and that null goes to
                // the adapter.
                adapter.setInOutShareholderByStocks(bundle.getParcelableArrayList("INSIGHT_OBJECT"));
                recyclerView.setAdapter(adapter);
                break;
            case "Financial Position":
                //Setting the financialPositionLayout to show
                financialPositionLayout.setVisibility(View.VISIBLE);
                // parsing the data
                if(bundle.getString("INSIGHT_DATA")!=null && !bundle.getString("INSIGHT_DATA").equals("")){
                    String gsonString = bundle.getString("INSIGHT_DATA");
                    Gson gson = new Gson();
                    financialPositionList  = gson.fromJson(gsonString, new TypeToken<List<FinancialPosition>>(){}.getType());
                    Collections.reverse(financialPositionList);
                    adapter.setFinancialPositionList(financialPositionList);
                } else{
                    financialPositionList = new ArrayList<>();
                    adapter.setFinancialPositionList(financialPositionList);
                }
                recyclerView.setAdapter(adapter);
                break;
            case "Comprehensive Income":
                //Setting the inComeLayout to show
                inComeLayout.setVisibility(View.VISIBLE);
                // parsing the data
                if(bundle.getString("INSIGHT_DATA")!=null && !bundle.getString("INSIGHT_DATA").equals("")){
                    String gsonString = bundle.getString("INSIGHT_DATA");
                    Gson gson = new Gson();
                    incomeList = gson.fromJson(gsonString, new TypeToken<List<InCome>>(){}.getType());
                    Collections.reverse(incomeList);
                    adapter.setInComeList(incomeList);
                } else{
                    incomeList = new ArrayList<>();
                    adapter.setInComeList(incomeList);
                }
                recyclerView.setAdapter(adapter);

                break;

        }
    }

    @Override
    public void onClick(View v) {
        if (v == imgClose) {
            finish();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Returns true when the package manager can find the given package name, and false when it
     * throws NameNotFoundException.
     */
    private boolean appInstalledOrNot(String cc) {
        PackageManager pm = getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(cc, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    @Override
    public void onSelectedFund(String fundCode) {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing after super drops everything the base class saved, including view and fragment
        // state, so a recreated screen rebuilds only from its intent extras in onCreate.
        outState.clear();
    }
}
