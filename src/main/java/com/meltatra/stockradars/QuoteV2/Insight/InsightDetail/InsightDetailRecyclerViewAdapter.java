/*
 * Shows one insight detail table in a RecyclerView. The title passed to the constructor decides
 * which stored list supplies the rows and which row layout is used. The caller stores lists
 * through the setters. getItemCount and getItemViewType read the title, onCreateViewHolder
 * inflates the layout for the returned type, and onBindViewHolder casts the holder and fills it
 * from the list entry at that position. Every row in one adapter gets the same view type. Some row
 * taps open ShareHolderActivity with an ID extra, one opens a web page, and mutual fund taps
 * report a fund code to the listener.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightDetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.ConfigByBuildVariants;
import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.MarketOverView.StockRadarsNewsActivity;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.Model.UtilFormater;
import com.meltatra.stockradars.QuoteV2.Model.Activities;
import com.meltatra.stockradars.QuoteV2.Model.FinancialPosition;
import com.meltatra.stockradars.QuoteV2.Model.InCome;
import com.meltatra.stockradars.QuoteV2.Model.MajorShareHolder;
import com.meltatra.stockradars.QuoteV2.Model.Management;
import com.meltatra.stockradars.QuoteV2.Model.MutualFund;
import com.meltatra.stockradars.QuoteV2.Model.RateOfReturn;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.RevenueSharing;
import com.meltatra.stockradars.StockRadarsApi.model.SpecialTrade;
import com.meltatra.stockradars.TopShareholders.Model.ActivityData;
import com.meltatra.stockradars.TopShareholders.Model.InOutShareholderByStock;
import com.meltatra.stockradars.TopShareholders.Model.TopShareholder;
import com.meltatra.stockradars.TopShareholders.Profile.ShareHolderActivity;
import com.meltatra.stockradars.View.BlinkTextView;
import com.meltatra.stockradars.data.local.S2HawkPreferences;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;

import me.grantland.widget.AutofitHelper;
import me.grantland.widget.AutofitTextView;

public class InsightDetailRecyclerViewAdapter extends RecyclerView.Adapter {
    /**
     * Read only in the management flag click handler, where its auth state is appended to the web
     * page URL.
     */
    private S2HawkPreferences hawkPreferences = S2HawkPreferences.Companion.getInstance();

    /**
     * View type codes returned by getItemViewType and switched on by onCreateViewHolder and
     * onBindViewHolder. A code must map to the same holder class in both switches, because
     * onBindViewHolder casts the holder according to the code.
     */
    private final int RATE_OF_RETURN_TYPE = 1;
    private final int INCOME_TYPE = 2;
    private final int FINANCIAL_POSITION_TYPE = 3;
    private final int MAJOR_SHAREHOLDER_TYPE = 4;
    private final int MANAGEMENT_TYPE = 5;
    private final int INSIDER_REPORT_TYPE = 6;
    private final int MUTUAL_FUND_TYPE = 7;
    private final int SHORT_SALE_TYPE = 8;
    private final int BIG_LOT_TYPE = 9;
    private final int NVDR_TYPE = 10;
    private final int REVENUE_TYPE = 11;
    private final int DERIVATIVE_WARRANTS_TYPE = 12;
    private final int WARRANTS_TYPE = 13;
    private final int IN_OUT_SHAREHOLDER_TYPE = 14;
    private final int SHAREHOLDER_ACTIVITIES = 15;

    /**
     * Title that selects the table. It must equal a case label in getItemCount and getItemViewType
     * exactly, such as "NVDR" or "Insider Report (59-2)". A title that matches no label gives a
     * count of 0 and a view type of 0.
     */
    private String LAYOUT_TYPE;
    /**
     * Receives fund codes tapped in the mutual fund table. It may be null, and then those taps do
     * nothing.
     */
    InsightDetailListener listener;
    /**
     * Callback for mutual fund rows. The code passed is the tapped row's getFundcode value.
     */
    public interface InsightDetailListener {
        void onSelectedFund(String fundCode);
    }
    /**
     * Row data for each table. Only the list whose table matches LAYOUT_TYPE is read, and each
     * list stays null until its setter is called.
     */
    private List<RateOfReturn> rateOfReturnList;
    private List<InCome> inComeList;
    private List<FinancialPosition> financialPositionList;
    private List<MajorShareHolder> majorArrayListLast;
    private List<Management> managementArrayList;
    private ArrayList<ActivityData> insiderArrayList;
    private List<SpecialTrade> shortSaleList;
    private List<SpecialTrade> bigLotList;
    private List<SpecialTrade> nvdrList;
    private List<MutualFund> mutualFundList;
    private List<RevenueSharing> revenueSharings;
    private List<InOutShareholderByStock> inOutShareholderByStocks;
    private List<Activities> activitiesList;

    /**
     * type must be one of the titles handled in getItemCount. The lists are supplied afterwards
     * through the setters.
     */
    public InsightDetailRecyclerViewAdapter(String type, InsightDetailListener listener) {
        this.LAYOUT_TYPE = type;
        this.listener = listener;
    }

    /**
     * Each setter only keeps the reference and does not notify the RecyclerView. The list must
     * therefore be set before the rows are first laid out, or the caller must request a refresh
     * after setting it.
     */
    public void setActivitiesList(List<Activities> activitiesList) {
        this.activitiesList = activitiesList;
    }

    public void setInOutShareholderByStocks(List<InOutShareholderByStock> inOutShareholderByStocks) {
        this.inOutShareholderByStocks = inOutShareholderByStocks;
    }

    public void setRevenueSharings(List<RevenueSharing> revenueSharings) {
        this.revenueSharings = revenueSharings;
    }

    /**
     * This setter and the following ones up to setMajorArrayList are package-private, so only
     * classes in this package can supply those tables. The remaining setters are public.
     */
    void setNvdrList(List<SpecialTrade> nvdrList) {
        this.nvdrList = nvdrList;
    }

    void setBigLotList(List<SpecialTrade> bigLotList) {
        this.bigLotList = bigLotList;
    }

    void setShortSaleList(List<SpecialTrade> shortSaleList) {
        this.shortSaleList = shortSaleList;
    }

    void setMutualFundList(List<MutualFund> mutualFundList) {
        this.mutualFundList = mutualFundList;
    }

    void setInsiderArrayList(ArrayList<ActivityData> insiderArrayList) {
        this.insiderArrayList = insiderArrayList;
    }

    void setRateOfReturnList(List<RateOfReturn> rateOfReturnList) {
        this.rateOfReturnList = rateOfReturnList;
    }

    void setInComeList(List<InCome> inComeList) {
        this.inComeList = inComeList;
    }

    void setFinancialPositionList(List<FinancialPosition> financialPositionList) {
        this.financialPositionList = financialPositionList;
    }

    void setMajorArrayList(List<MajorShareHolder> majorArrayListLast) {
        this.majorArrayListLast = majorArrayListLast;
    }

    public void setManagementArrayList(List<Management> managementArrayList) {
        this.managementArrayList = managementArrayList;
    }

    /**
     * Inflates the row layout for view type i without attaching it to the parent (the false
     * argument), so RecyclerView can add it itself, then wraps it in the matching holder class.
     * Insider report rows and noticeable transaction rows inflate the same layout but get
     * different holder classes, because onBindViewHolder casts to the class tied to each code.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        switch (i) {
            case RATE_OF_RETURN_TYPE:
                View rateOfReturnView = layoutInflater.inflate(R.layout.insight_rate_of_return_item, viewGroup, false);
                return new RateOfReturnViewHolder(rateOfReturnView);

            case INCOME_TYPE:
                View incomeView = layoutInflater.inflate(R.layout.insight_income_item, viewGroup, false);
                return new IncomeViewHolder(incomeView);

            case FINANCIAL_POSITION_TYPE:
                View financialView = layoutInflater.inflate(R.layout.insight_financial_position_item, viewGroup, false);
                return new FinancialPositionViewHolder(financialView);

            case MAJOR_SHAREHOLDER_TYPE:
                View majorShareholderView = layoutInflater.inflate(R.layout.major_itemview, viewGroup, false);
                return new MajorShareholdersViewHolder(majorShareholderView);

            case MANAGEMENT_TYPE:
                View managementView = layoutInflater.inflate(R.layout.management_itemview, viewGroup, false);
                return new ManagementViewHolder(managementView);

            case INSIDER_REPORT_TYPE:
                View insiderReportView = layoutInflater.inflate(R.layout.shareholder_activity_item, viewGroup, false);
                return new InsiderReportViewHolder(insiderReportView);

            case MUTUAL_FUND_TYPE:
                View mutualFundView = layoutInflater.inflate(R.layout.mutual_fund_item_view, viewGroup, false);
                return new MutualFundViewHolder(mutualFundView);

            case SHORT_SALE_TYPE:
                View shortSaleView = layoutInflater.inflate(R.layout.short_sale_itemview, viewGroup, false);
                return new ShortSaleViewHolder(shortSaleView);

            case BIG_LOT_TYPE:
                View bigLotView = layoutInflater.inflate(R.layout.item_biglot_view, viewGroup, false);
                return new BigLotViewHolder(bigLotView);

            case NVDR_TYPE:
                View nvdrView = layoutInflater.inflate(R.layout.item_nvdr_view, viewGroup, false);
                return new NVDRViewHolder(nvdrView);

            case REVENUE_TYPE:
                View revenueView = layoutInflater.inflate(R.layout.revenue_sharing_detail_item, viewGroup, false);
                return new RevenueViewHolder(revenueView);


            case IN_OUT_SHAREHOLDER_TYPE:
                View inOutView = layoutInflater.inflate(R.layout.shareholder_person_in_out_item, viewGroup, false);
                return new InOutViewHolder(inOutView);

            case SHAREHOLDER_ACTIVITIES:
                View view = layoutInflater.inflate(R.layout.shareholder_activity_item, viewGroup, false);
                return new ShareholderActivitiesViewHolder(view);

            default:
                return null;
        }
    }

    /**
     * Returns the size of the list named by LAYOUT_TYPE when that list is non-null and has at
     * least one entry. For example, title "Big Lot" with a bigLotList of 12 entries returns 12.
     * The final return covers a title that matches no case.
     */
    @Override
    public int getItemCount() {
        switch (LAYOUT_TYPE) {
            case "Rate Of Return":
                if (rateOfReturnList != null && rateOfReturnList.size() > 0)
                    return rateOfReturnList.size();

            case "Comprehensive Income":
                if (inComeList != null && inComeList.size() > 0)
                    return inComeList.size();

            case "Financial Position":
                if (financialPositionList != null && financialPositionList.size() > 0)
                    return financialPositionList.size();

            case "Major Shareholders":
                if (majorArrayListLast != null && majorArrayListLast.size() > 0)
                    return majorArrayListLast.size();

            case "Management":
                if (managementArrayList != null && managementArrayList.size() > 0)
                    return managementArrayList.size();

            case "Insider Report (59-2)":
                if (insiderArrayList != null && insiderArrayList.size() > 0)
                    return insiderArrayList.size();

            case "Selected from Mutual Fund":
                if (mutualFundList != null && mutualFundList.size() > 0)
                    return mutualFundList.size();

            case "Short Sale":
                if (shortSaleList != null && shortSaleList.size() > 0)
                    return shortSaleList.size();

            case "Big Lot":
                if (bigLotList != null && bigLotList.size() > 0)
                    return bigLotList.size();

            case "NVDR":
                if (nvdrList != null && nvdrList.size() > 0)
                    return nvdrList.size();

            case "Revenue Structure":
                if (revenueSharings != null && revenueSharings.size() > 0)
                    return revenueSharings.size();


            case "In - Out of Shareholding":
                if (inOutShareholderByStocks != null && inOutShareholderByStocks.size() > 0)
                    return inOutShareholderByStocks.size();

            case "Noticeable Transaction":
                if (activitiesList != null && activitiesList.size() > 0)
                    return activitiesList.size();
        }
        return 0;
    }

    /**
     * Ignores position and returns one code for every row, chosen only by LAYOUT_TYPE. For
     * example, "NVDR" gives 10 at every position, so onCreateViewHolder builds NVDRViewHolder
     * instances and onBindViewHolder reads nvdrList.
     */
    @Override
    public int getItemViewType(int position) {
        switch (LAYOUT_TYPE) {
            case "Rate Of Return":
                return RATE_OF_RETURN_TYPE;

            case "Comprehensive Income":
                return INCOME_TYPE;

            case "Financial Position":
                return FINANCIAL_POSITION_TYPE;

            case "Major Shareholders":
                return MAJOR_SHAREHOLDER_TYPE;

            case "Management":
                return MANAGEMENT_TYPE;

            case "Insider Report (59-2)":
                return INSIDER_REPORT_TYPE;

            case "Selected from Mutual Fund":
                return MUTUAL_FUND_TYPE;

            case "Short Sale":
                return SHORT_SALE_TYPE;

            case "Big Lot":
                return BIG_LOT_TYPE;

            case "NVDR":
                return NVDR_TYPE;

            case "Revenue Structure":
                return REVENUE_TYPE;


            case "In - Out of Shareholding":
                return IN_OUT_SHAREHOLDER_TYPE;

            case "Noticeable Transaction":
                return SHAREHOLDER_ACTIVITIES;
        }
        return 0;
    }


    /**
     * Uses the holder's own view type, which getItemViewType set from LAYOUT_TYPE, to pick the
     * list to read at position i and the holder class to cast to. Holders are reused for other
     * positions, so click listeners are set again on every bind and capture the current row's
     * data. Where a visibility is set in both arms of an if, a reused row does not keep the
     * previous row's state.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        int itemType = viewHolder.getItemViewType();
        switch (itemType) {
            case RATE_OF_RETURN_TYPE:
                RateOfReturn rateOfReturn = rateOfReturnList.get(i);
                RateOfReturnViewHolder rateOfReturnViewHolder = (RateOfReturnViewHolder) viewHolder;
                // Price change and dividend values go through formatPriceWithOutMillion and get a
                // percent sign. The dividend cell reads as the value followed by the yield in
                // parentheses, in the form "V (Y%)".
                rateOfReturnViewHolder.txtYear.setText(rateOfReturn.getYear());
                rateOfReturnViewHolder.txtPriceChange.setText(Util.formatPriceWithOutMillion(rateOfReturn.getPriceChange()) + "%");
                rateOfReturnViewHolder.txtDividendYield.setText(Util.formatPriceWithOutMillion(rateOfReturn.getDividendValue()) + " (" + Util.formatPriceWithOutMillion(rateOfReturn.getDividendYield()) + "%)");
                break;
            case INCOME_TYPE:
                InCome inCome = inComeList.get(i);
                IncomeViewHolder incomeViewHolder = (IncomeViewHolder) viewHolder;

                incomeViewHolder.txtYear.setText(inCome.getYear());
                // Revenue and net income both use the million format helper, unlike the rate of
                // return cells.
                incomeViewHolder.txtRevenue.setText(Util.formatPriceWithMillionFormat(inCome.getRevenue()));
                incomeViewHolder.txtNetIncome.setText(Util.formatPriceWithMillionFormat(inCome.getNetIncome()));

                break;
            case FINANCIAL_POSITION_TYPE:
                FinancialPosition f = financialPositionList.get(i);
                FinancialPositionViewHolder fViewHolder = (FinancialPositionViewHolder) viewHolder;

                fViewHolder.txtYear.setText(f.getYear());
                // Equity is shown with the listed share count in parentheses. Commas are removed
                // before Double.valueOf, so "1,234,567" becomes 1234567.0 before
                // formatVolumeWithMillion formats it. Text that is still not numeric after
                // removing commas makes Double.valueOf throw NumberFormatException.
                fViewHolder.txtEquity.setText(Util.formatPriceWithMillionFormat(f.getEquity()) + " (" + UtilFormater.formatVolumeWithMillion(Double.valueOf(f.getShareholderListedShare().replace(",", ""))) + ")");
                fViewHolder.txtTotalLiabilities.setText(Util.formatPriceWithMillionFormat(f.getLiabilities()));
                break;
            case MAJOR_SHAREHOLDER_TYPE:
                MajorShareHolder lastModel = majorArrayListLast.get(i);

                MajorShareholdersViewHolder majorViewHolder = (MajorShareholdersViewHolder) viewHolder;
                // The anonymous listener captures this row's lastModel. A person id of 0 means
                // there is no profile to open, so the tap is ignored.
                majorViewHolder.major_shareholder_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Contextor.getInstance().getContext(), ShareHolderActivity.class);

                        if (lastModel.getIPERSONID() == 0)
                            return;

                        intent.putExtra("ID", Integer.valueOf(lastModel.getIPERSONID()));
                        // Android requires this flag when startActivity is called on a context
                        // that is not an Activity, and the Contextor context may be one.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Contextor.getInstance().getContext().startActivity(intent);
                    }
                });

                majorViewHolder.txtName.setText(lastModel.getNFULLNAME());
                // The rank is the adapter position plus one, so the first row shows "1" and the
                // fifth shows "5".
                majorViewHolder.txtRanking.setText(String.format("%d", (i + 1)));
                // Util.getRankingIndex sets the rank image from the model's own position value,
                // not the adapter position.
                Util.getRankingIndex(majorViewHolder.imgView, lastModel.getPosition());

                String valueSubPosition;
                // A change of 0 shows only the share percentage, as "X%". Any other change is
                // appended in parentheses after the prefix returned by Util.checkPlusOrMinusValue,
                // giving "X% (" + prefix + Y + "%)".
                if (lastModel.getChange() == 0) {
                    valueSubPosition = UtilFormater.formatValueNotMillion(Double.valueOf(lastModel.getPSHARE())) + "%";
                } else {
                    valueSubPosition = UtilFormater.formatValueNotMillion(Double.valueOf(lastModel.getPSHARE())) + "% (" + Util.checkPlusOrMinusValue(lastModel.getChange()) + UtilFormater.formatValueNotMillion(lastModel.getChange()) + "%)";
                }
                majorViewHolder.txtPosition.setText(valueSubPosition);
                break;
            case MANAGEMENT_TYPE:
                Management management = managementArrayList.get(i);
                ManagementViewHolder managementViewHolder = (ManagementViewHolder) viewHolder;

                // The photo URL joins the image server base, the shareholder image path, the
                // management id and ".jpg". The placeholder shows until the load finishes, and
                // CropCircleTransformation makes the picture round.
                Picasso.with(Contextor.getInstance().getContext())
                        .load(StockRadarsAPI.INSTANCE.urlImageServer() + TopShareholder.INSTANCE.getIMAGE_URL() + managementArrayList.get(i).getId() + ".jpg")
                        .transform(new CropCircleTransformation())
                        .placeholder(R.drawable.ic_placeholder)
                        .into(managementViewHolder.management_item_img);

                // The flag icon shows only when getAccused equals 1 and Util.isBroker() is false.
                // Both arms set visibility, so a reused row does not keep the previous row's flag.
                if (Objects.equals(management.getAccused(), 1) && !Util.isBroker()) {
                    managementViewHolder.management_item_flag.setVisibility(View.VISIBLE);
                } else {
                    managementViewHolder.management_item_flag.setVisibility(View.GONE);
                }

                managementViewHolder.txtName.setText(management.getN_FULLNAME_TH());
                managementViewHolder.txtName.setText(management.getN_FULLNAME_TH());
                managementViewHolder.txtPosition.setText(management.getN_POSITION_TH());

                // Tapping the flag opens StockRadarsNewsActivity with a title and a management
                // page URL. The URL is built from the insight base URL plus query parameters for
                // broker name, user id, the token with its "Bearer " prefix removed, package name,
                // the URL-encoded Thai full name, the lowercased app name string and the auth
                // state.
                managementViewHolder.management_item_flag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Contextor.getInstance().getContext(), StockRadarsNewsActivity.class);
                        intent.putExtra("URL", ConfigByBuildVariants.getQuoteInsightUrl() + "/management"
                                + "?broker=" + StockRadarsAPI.INSTANCE.getBrokerName()
                                + "&userId=" + StockRadarsAPI.INSTANCE.getUserModel().getUser_id()
                                + "&Token=" + StockRadarsAPI.INSTANCE.getUserModel().getToken().replace("Bearer ", "")
                                + "&bundle=" + Contextor.getInstance().getContext().getPackageName()
                                + "&name=" + URLEncoder.encode(management.getN_FULLNAME_TH())
                                + "&app=" + Contextor.getInstance().getContext().getString(R.string.StockRadars).toLowerCase()
                                + "&state=" + hawkPreferences.getAuthState()
                        );
                        intent.putExtra("TITLE", Contextor.getInstance().getContext().getString(R.string.company_management));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Contextor.getInstance().getContext().startActivity(intent);
                    }
                });

                // Tapping the row opens the person's profile. An empty id or "0" means there is no
                // profile, so the tap is ignored. Otherwise the string id goes through
                // Integer.valueOf, which throws NumberFormatException for non-numeric text.
                managementViewHolder.management_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Contextor.getInstance().getContext(), ShareHolderActivity.class);

                        if (management.getId().isEmpty() || management.getId().equals("0"))
                            return;

                        intent.putExtra("ID", Integer.valueOf(management.getId()));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Contextor.getInstance().getContext().startActivity(intent);
                    }
                });

                break;

            case INSIDER_REPORT_TYPE:
                // The insider row fills the same layout as the noticeable transaction row, but
                // from ActivityData, whose id and type are strings.
                ActivityData insiderData = insiderArrayList.get(i);
                Context context = Contextor.getInstance().getContext();

                InsiderReportViewHolder activityDataViewHolder = (InsiderReportViewHolder) viewHolder;

                Picasso.with(context)
                        .load(StockRadarsAPI.INSTANCE.urlImageServer() + TopShareholder.INSTANCE.getIMAGE_URL() + insiderData.getId() + ".jpg")
                        .placeholder(R.drawable.ic_placeholder)
                        .into(activityDataViewHolder.imgShareholder);

                // getIdentifier looks up a drawable named after the activity type and returns 0
                // when no such drawable exists.
                int resID_in_out = context.getResources().getIdentifier(insiderData.getType() + "", "drawable", context.getPackageName());

                // An empty type hides the icon; any other type makes Picasso load the drawable id.
                // An exception thrown here is only printed, so the rest of the row still binds.
                try {
                    if (insiderData.getType().equals("")) {
                        activityDataViewHolder.shareholderIcon.setVisibility(View.INVISIBLE);
                    } else {
                        Picasso.with(context)
                                .load(resID_in_out)
                                .into(activityDataViewHolder.shareholderIcon);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }


                // The source line appears only for non-empty source text. The else arm hides it
                // again, so a reused row does not keep an earlier source.
                if (!insiderData.getSource().equals("")) {
                    activityDataViewHolder.source_layout.setVisibility(View.VISIBLE);
                    activityDataViewHolder.txtSource.setText(insiderData.getSource());
                } else
                    activityDataViewHolder.source_layout.setVisibility(View.GONE);

                // The volume and price labels come from string resources on every bind.
                activityDataViewHolder.txtVol.setText(context.getResources().getString(R.string.VOL));
                activityDataViewHolder.txtPrice.setText(context.getResources().getString(R.string.PRICE));
                activityDataViewHolder.txtShareholderName.setText(insiderData.getName());
                // Both colour and label come from the activity value.
                // TopShareholder.checkActivityColor returns a colour resource id, which getColor
                // resolves, and Util.checkActivity returns the text.
                activityDataViewHolder.txtActivity.setTextColor(context.getResources().getColor(TopShareholder.INSTANCE.checkActivityColor(insiderData.getActivity())));
                activityDataViewHolder.txtActivity.setText(Util.checkActivity(insiderData.getActivity()));
                activityDataViewHolder.txtDate.setText(insiderData.getDate());
                activityDataViewHolder.txtSymbol.setText(insiderData.getSymbol());
                activityDataViewHolder.txtVolumeValue.setText(UtilFormater.formatVolumeWithMillion(insiderData.getVolume()));
                // Commas are removed from the price before formatting, so "1,250.50" is passed on
                // as "1250.50".
                activityDataViewHolder.txtPriceValue.setText(Util.formatPriceWithOutMillion(insiderData.getPrice().replace(",", "")));

                // Uses the same profile rule as the management row: an empty id or "0" is ignored.
                activityDataViewHolder.insider_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Contextor.getInstance().getContext(), ShareHolderActivity.class);

                        if (insiderData.getId().equals("") || insiderData.getId().equals("0"))
                            return;

                        intent.putExtra("ID", Integer.valueOf(insiderData.getId()));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Contextor.getInstance().getContext().startActivity(intent);
                    }
                });

                break;

            case MUTUAL_FUND_TYPE:
                MutualFund mutual = mutualFundList.get(i);
                MutualFundViewHolder mutualFundViewHolder = (MutualFundViewHolder) viewHolder;
                mutualFundViewHolder.txtName.setText(mutual.getFundcode());
                // Forwards the fund code to the listener when one is set. No activity is started
                // from this table.
                mutualFundViewHolder.layoutFund.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null)
                            listener.onSelectedFund(mutual.getFundcode());
                    }
                });


                break;

            case SHORT_SALE_TYPE:
                SpecialTrade short_sale = shortSaleList.get(i);
                ShortSaleViewHolder shortSaleViewHolder = (ShortSaleViewHolder) viewHolder;
                shortSaleViewHolder.txtDate.setText(short_sale.getDataDate());
                // Only the date and the short sale value are shown, with the value in million
                // format.
                shortSaleViewHolder.txtValue.setText(Util.formatPriceWithMillionFormat(short_sale.getShortSaleVal()));
                break;

            case BIG_LOT_TYPE:
                SpecialTrade big = bigLotList.get(i);

                BigLotViewHolder bigLotViewHolder = (BigLotViewHolder) viewHolder;
                bigLotViewHolder.txtDate.setText(big.getDataDate());
                // checkPrice adds a leading zero to price text that starts with a dot.
                bigLotViewHolder.txtPrice.setText(checkPrice(big.getAveragePrice()));

                // Commas are removed from the volume before formatting. If formatting throws
                // NumberFormatException, the raw volume text is shown instead, commas included.
                try {
                    bigLotViewHolder.txtVolume.setText(UtilFormater.formatVolumeWithMillion(big.getVolume().replace(",", "")));
                } catch (NumberFormatException e) {
                    bigLotViewHolder.txtVolume.setText(big.getVolume());
                }

                bigLotViewHolder.txtTransaction.setText(big.getTransaction());
                break;

            case NVDR_TYPE:
                SpecialTrade nvdr = nvdrList.get(i);
                NVDRViewHolder nvdrViewHolder = (NVDRViewHolder) viewHolder;
                nvdrViewHolder.txtDate.setText(nvdr.getDataDate());
                nvdrViewHolder.txtBuy.setText(Util.formatPriceWithMillionFormat(nvdr.getValueBuy()));
                nvdrViewHolder.txtSell.setText(Util.formatPriceWithMillionFormat(nvdr.getValueSell()));
                // The total is the sum of buy and sell parsed with Double.valueOf, so "100" and
                // "50" give 150.0, which formatValueWithMillion formats. Buy and sell themselves
                // go through formatPriceWithMillionFormat. A value Double.valueOf cannot parse
                // throws NumberFormatException.
                nvdrViewHolder.txtTotal.setText(UtilFormater.formatValueWithMillion(Double.valueOf(nvdr.getValueBuy()) + Double.valueOf(nvdr.getValueSell())));
                break;

            case REVENUE_TYPE:
                RevenueViewHolder revenueViewHolder = (RevenueViewHolder) viewHolder;
                RevenueSharing revenue = revenueSharings.get(i);

                // AutofitHelper shrinks the product and operator text to fit, down to a minimum
                // size of 12.
                AutofitHelper.create(revenueViewHolder.txtProduct).setEnabled(true).setMinTextSize(12);
                AutofitHelper.create(revenueViewHolder.txtOperator).setEnabled(true).setMinTextSize(12);

                // When the product name is blank after trimming, the operator name takes the
                // product slot and the operator slot is cleared, so a reused row does not keep an
                // earlier operator.
                if (revenue.getN_product().trim().equals("")) {
                    revenueViewHolder.txtProduct.setText(revenue.getN_operator());
                    revenueViewHolder.txtOperator.setText("");
                } else {
                    revenueViewHolder.txtProduct.setText(revenue.getN_product());
                    revenueViewHolder.txtOperator.setText(revenue.getN_operator());
                }
                // The revenue share is parsed with Double.valueOf, formatted by
                // formatValueNotMillion, and then followed by a percent sign, because %% in the
                // outer format produces a literal "%". The inner String.format("%s", ...) returns
                // the same text.
                revenueViewHolder.txtPercent.setText(String.format("%s%%", String.format("%s", UtilFormater.formatValueNotMillion(Double.valueOf(revenue.getP_revenue())))));
                break;


            case IN_OUT_SHAREHOLDER_TYPE:
                final InOutShareholderByStock shareholder = inOutShareholderByStocks.get(i);
                InOutViewHolder inOutViewHolder = (InOutViewHolder) viewHolder;

                // Util.getInOutColor styles the method label according to its text.
                inOutViewHolder.txtMethod.setText(shareholder.getMethod());
                Util.getInOutColor(inOutViewHolder.txtMethod, shareholder.getMethod());
                // The period is added in parentheses only when it is non-empty. Date text D with
                // period "Q1" gives "D (Q1)", and with period "" it gives just "D".
                inOutViewHolder.txtDate.setText(String.format("%s%s", shareholder.getDataDate(), shareholder.getPeriod().equals("") ? "" : String.format(" (%s)", shareholder.getPeriod())));

                inOutViewHolder.txtName.setText(shareholder.getFullName());
                // The photo URL comes from Util.getShareholderImageUrl. The placeholder also
                // serves as the error image when the load fails.
                Picasso.with(Contextor.getInstance().getContext())
                        .load(Util.getShareholderImageUrl(shareholder.getId()))
                        .placeholder(R.drawable.ic_placeholder)
                        .error(R.drawable.ic_placeholder)
                        .into(inOutViewHolder.imgView);

                // The id here is numeric, so 0 marks a row with no profile to open and the tap is
                // ignored.
                inOutViewHolder.in_out_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Contextor.getInstance().getContext(), ShareHolderActivity.class);
                        if (shareholder.getId() == 0)
                            return;

                        intent.putExtra("ID", Integer.valueOf(shareholder.getId()));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Contextor.getInstance().getContext().startActivity(intent);
                    }
                });
                break;


            case SHAREHOLDER_ACTIVITIES:
                final Activities activities = activitiesList.get(i);
                final ShareholderActivitiesViewHolder shareholderActivitiesViewHolder = (ShareholderActivitiesViewHolder) viewHolder;

                // Loads the photo from the image server path built from this row's numeric id, the
                // same way as the insider row.
                Picasso.with(Contextor.getInstance().getContext())
                        .load(StockRadarsAPI.INSTANCE.urlImageServer() + TopShareholder.INSTANCE.getIMAGE_URL() + activities.getId() + ".jpg")
                        .placeholder(R.drawable.ic_placeholder)
                        .into(shareholderActivitiesViewHolder.imgShareholder);

                // Looks up the drawable named after the transaction type. A null type becomes the
                // text "null" through string concatenation before the lookup.
                int resID = Contextor.getInstance().getContext().getResources().getIdentifier(activities.getType() + "", "drawable", Contextor.getInstance().getContext().getPackageName());

                try {
                    // Unlike the insider row, a null type also counts as missing and hides the
                    // icon.
                    if (activities.getType() == null || activities.getType().equals("")) {
                        shareholderActivitiesViewHolder.shareholderIcon.setVisibility(View.INVISIBLE);
                    } else {
                        Picasso.with(Contextor.getInstance().getContext())
                                .load(resID)
                                .into(shareholderActivitiesViewHolder.shareholderIcon);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // A null source hides the source line. Any non-null source is shown, even an empty
                // one.
                if (activities.getSource() != null) {
                    shareholderActivitiesViewHolder.source_layout.setVisibility(View.VISIBLE);
                    shareholderActivitiesViewHolder.txtSource.setText(activities.getSource());

                    // When the source contains the given Thai phrase, the price label and value
                    // become invisible but keep their space. Otherwise both are shown again, which
                    // matters for reused rows.
                    if (activities.getSource().contains("วันปิดสมุดทะเบียน")) {
                        shareholderActivitiesViewHolder.txtPrice.setVisibility(View.INVISIBLE);
                        shareholderActivitiesViewHolder.txtPriceValue.setVisibility(View.INVISIBLE);
                    } else {
                        shareholderActivitiesViewHolder.txtPrice.setVisibility(View.VISIBLE);
                        shareholderActivitiesViewHolder.txtPriceValue.setVisibility(View.VISIBLE);
                    }

                } else
                    shareholderActivitiesViewHolder.source_layout.setVisibility(View.GONE);

                shareholderActivitiesViewHolder.txtVol.setText(Contextor.getInstance().getContext().getResources().getString(R.string.VOL));
                shareholderActivitiesViewHolder.txtPrice.setText(Contextor.getInstance().getContext().getResources().getString(R.string.PRICE));

                shareholderActivitiesViewHolder.txtShareholderName.setText(activities.getFullName());
                // Colour and label come from the type here, not from an activity field, using the
                // same helpers as the insider row.
                shareholderActivitiesViewHolder.txtActivity.setTextColor(Contextor.getInstance().getContext().getResources().getColor(TopShareholder.INSTANCE.checkActivityColor(activities.getType())));
                shareholderActivitiesViewHolder.txtActivity.setText(Util.checkActivity(activities.getType()));

                // The activity label shrinks to fit, down to a minimum size of 14.
                AutofitHelper.create(shareholderActivitiesViewHolder.txtActivity).setMinTextSize(14);

                shareholderActivitiesViewHolder.txtDate.setText(activities.getDataDate());
                shareholderActivitiesViewHolder.txtSymbol.setText(activities.getSymbol());

                // The volume cell shows the change value, formatted by formatVolumeWithMillion.
                // The price uses formatPriceNotMillionNA.
                shareholderActivitiesViewHolder.txtVolumeValue.setText(UtilFormater.formatVolumeWithMillion(activities.getChange()));
                shareholderActivitiesViewHolder.txtPriceValue.setText(UtilFormater.formatPriceNotMillionNA(activities.getPrice()));

                shareholderActivitiesViewHolder.big_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Contextor.getInstance().getContext(), ShareHolderActivity.class);
                        // An id of 0 means there is no profile, so the tap is ignored.
                        if (activities.getId() == 0)
                            return;
                        intent.putExtra("ID", Integer.valueOf(activities.getId()));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Contextor.getInstance().getContext().startActivity(intent);
                    }
                });
                break;
        }
    }

    /**
     * Adds a leading zero to price text that starts with a dot, so ".75" becomes "0.75", while
     * "12.50" is returned unchanged. A null price would make startsWith throw
     * NullPointerException.
     */
    private String checkPrice(String price) {
        if (price.startsWith(".")) {
            return "0" + price;
        }
        return price;
    }

    /**
     * The year, price change and dividend cells are the txt01, txt02 and txt03 views of the rate
     * of return layout.
     */
    private class RateOfReturnViewHolder extends RecyclerView.ViewHolder {
        private TextView txtYear;
        private TextView txtPriceChange;
        private TextView txtDividendYield;

        private RateOfReturnViewHolder(View view) {
            super(view);
            txtYear = view.findViewById(R.id.txt01);
            txtPriceChange = view.findViewById(R.id.txt02);
            txtDividendYield = view.findViewById(R.id.txt03);
        }
    }

    /**
     * The year, revenue and net income cells are txt01, txt02 and txt03 of the income layout.
     */
    private class IncomeViewHolder extends RecyclerView.ViewHolder {
        private TextView txtYear;
        private TextView txtRevenue;
        private TextView txtNetIncome;

        private IncomeViewHolder(View view) {
            super(view);
            txtYear = view.findViewById(R.id.txt01);
            txtRevenue = view.findViewById(R.id.txt02);
            txtNetIncome = view.findViewById(R.id.txt03);
        }
    }

    /**
     * Sets the English typeface from Util.getEngTypeface once, when the holder is created, so
     * later binds reuse it without setting it again.
     */
    private class FinancialPositionViewHolder extends RecyclerView.ViewHolder {
        private AutofitTextView txtYear;
        private AutofitTextView txtEquity;
        private AutofitTextView txtTotalLiabilities;

        private FinancialPositionViewHolder(View view) {
            super(view);
            Typeface eng = Util.getEngTypeface(view.getContext());
            txtYear = view.findViewById(R.id.txt01);
            txtYear.setTypeface(eng);

            txtEquity = view.findViewById(R.id.txt02);
            txtEquity.setTypeface(eng);

            txtTotalLiabilities = view.findViewById(R.id.txt03);
            txtTotalLiabilities.setTypeface(eng);
        }
    }

    /**
     * Holds the name, rank image, rank number, share text and tappable row of major_itemview. The
     * name and share text use ids named after the management layout.
     */
    private class MajorShareholdersViewHolder extends RecyclerView.ViewHolder {
        private TextView txtName;
        private CircleImageView imgView;
        private TextView txtRanking;
        private TextView txtPosition;
        private LinearLayout major_shareholder_layout;

        private MajorShareholdersViewHolder(View view) {
            super(view);
            txtName = view.findViewById(R.id.management_item_name_txt);
            imgView = view.findViewById(R.id.imgView);
            txtRanking = view.findViewById(R.id.txtRanking);
            txtPosition = view.findViewById(R.id.management_item_position_txt);
            major_shareholder_layout = view.findViewById(R.id.major_shareholder_layout);
        }
    }

    /**
     * Holds the photo, flag, name, position and tappable row of management_itemview. The flag and
     * the row each get their own click listener during binding.
     */
    private class ManagementViewHolder extends RecyclerView.ViewHolder {
        private ImageView management_item_img;
        private ImageView management_item_flag;
        private TextView txtName;
        private TextView txtPosition;
        private RelativeLayout management_layout;

        private ManagementViewHolder(View view) {
            super(view);

            management_item_img = view.findViewById(R.id.management_item_img);
            management_item_flag = view.findViewById(R.id.management_item_flag);
            txtName = view.findViewById(R.id.management_item_name_txt);
            txtPosition = view.findViewById(R.id.management_item_position_txt);
            management_layout = view.findViewById(R.id.management_layout);
        }
    }

    /**
     * Views of shareholder_activity_item for insider rows. The tappable row is the view with id
     * activity_layout.
     */
    private class InsiderReportViewHolder extends RecyclerView.ViewHolder {
        private TextView txtVol;
        private TextView txtPrice;
        private ImageView imgShareholder;
        private TextView txtShareholderName;
        private ImageView shareholderIcon;
        private TextView txtDate;
        private TextView txtPriceValue;
        private TextView txtSymbol;
        private TextView txtActivity;
        private TextView txtVolumeValue;
        TextView txtSource;
        LinearLayout source_layout;
        RelativeLayout insider_layout;

        private InsiderReportViewHolder(View view) {
            super(view);
            txtVol = view.findViewById(R.id.txtVol);
            txtPrice = view.findViewById(R.id.txtPrice);
            imgShareholder = view.findViewById(R.id.imgShareholder);
            txtShareholderName = view.findViewById(R.id.txtShareholderName);
            shareholderIcon = view.findViewById(R.id.shareholderIcon);
            txtDate = view.findViewById(R.id.txtDate);
            txtPriceValue = view.findViewById(R.id.txtPriceValue);
            txtSymbol = view.findViewById(R.id.txtSymbol);
            txtActivity = view.findViewById(R.id.txtActivity);
            txtVolumeValue = view.findViewById(R.id.txtVolumeValue);
            txtSource = view.findViewById(R.id.txtSource);
            source_layout = view.findViewById(R.id.source_layout);
            insider_layout = view.findViewById(R.id.activity_layout);
        }
    }

    /**
     * Holds the fund code text and the container that receives the tap.
     */
    private class MutualFundViewHolder extends RecyclerView.ViewHolder {
        private TextView txtName;
        private LinearLayout layoutFund;

        private MutualFundViewHolder(View view) {
            super(view);
            txtName = view.findViewById(R.id.fundCode);
            layoutFund = view.findViewById(R.id.fundCode_layout);
        }
    }

    /**
     * Holds the date in txt01 and the short sale value in txt02.
     */
    private class ShortSaleViewHolder extends RecyclerView.ViewHolder {
        private TextView txtDate;
        private TextView txtValue;

        private ShortSaleViewHolder(View view) {
            super(view);
            txtDate = view.findViewById(R.id.txt01);
            txtValue = view.findViewById(R.id.txt02);
        }
    }

    /**
     * Big lot cells are BlinkTextView views whose ids in item_biglot_view carry the insider_
     * prefix.
     */
    private class BigLotViewHolder extends RecyclerView.ViewHolder {
        private BlinkTextView txtDate;
        private BlinkTextView txtPrice;
        private BlinkTextView txtVolume;
        private BlinkTextView txtTransaction;

        private BigLotViewHolder(View view) {
            super(view);
            txtDate = view.findViewById(R.id.insider_date_txt);
            txtPrice = view.findViewById(R.id.insider_price_txt);
            txtVolume = view.findViewById(R.id.insider_vol_txt);
            txtTransaction = view.findViewById(R.id.insider_transaction_txt);
        }
    }

    /**
     * Holds the date in txtDate and the buy, sell and total values in txt01, txt02 and txt03.
     */
    private class NVDRViewHolder extends RecyclerView.ViewHolder {
        private TextView txtDate;
        private TextView txtBuy;
        private TextView txtSell;
        private TextView txtTotal;

        private NVDRViewHolder(View view) {
            super(view);
            txtDate = view.findViewById(R.id.txtDate);
            txtBuy = view.findViewById(R.id.txt01);
            txtSell = view.findViewById(R.id.txt02);
            txtTotal = view.findViewById(R.id.txt03);
        }
    }

    /**
     * Holds the product, operator and percent cells of the revenue layout.
     */
    private class RevenueViewHolder extends RecyclerView.ViewHolder {
        private TextView txtProduct;
        private TextView txtOperator;
        private TextView txtPercent;

        private RevenueViewHolder(View view) {
            super(view);
            txtProduct = view.findViewById(R.id.txtProduct);
            txtOperator = view.findViewById(R.id.txtOperator);
            txtPercent = view.findViewById(R.id.txtPercent);
        }
    }


    /**
     * The name is bound to the view with id txtSymbol. in_out_layout receives the click.
     */
    private class InOutViewHolder extends RecyclerView.ViewHolder {
        TextView txtMethod;
        BlinkTextView txtName, txtDate;
        LinearLayout in_out_layout;
        private ImageView imgView;

        private InOutViewHolder(View view) {
            super(view);
            txtMethod = view.findViewById(R.id.txtMethod);
            txtName = view.findViewById(R.id.txtSymbol);
            txtDate = view.findViewById(R.id.txtDate);
            imgView = view.findViewById(R.id.imgView);
            in_out_layout = view.findViewById(R.id.in_out_layout);
        }
    }

    /**
     * Uses the same layout as InsiderReportViewHolder. big_layout is the view with id
     * activity_layout and receives the click.
     */
    private class ShareholderActivitiesViewHolder extends RecyclerView.ViewHolder {
        TextView txtVol, txtPrice, txtShareholderName, txtDate, txtPriceValue, txtSymbol, txtActivity, txtVolumeValue;
        ImageView imgShareholder, shareholderIcon;
        View whiteline;
        TextView txtSource;
        RelativeLayout activity_layout, big_layout;
        LinearLayout source_layout;

        private ShareholderActivitiesViewHolder(View view) {
            super(view);
            txtVol = view.findViewById(R.id.txtVol);
            txtPrice = view.findViewById(R.id.txtPrice);
            imgShareholder = view.findViewById(R.id.imgShareholder);
            txtShareholderName = view.findViewById(R.id.txtShareholderName);
            shareholderIcon = view.findViewById(R.id.shareholderIcon);
            txtDate = view.findViewById(R.id.txtDate);
            txtPriceValue = view.findViewById(R.id.txtPriceValue);
            txtSymbol = view.findViewById(R.id.txtSymbol);
            txtActivity = view.findViewById(R.id.txtActivity);
            txtVolumeValue = view.findViewById(R.id.txtVolumeValue);
            whiteline = view.findViewById(R.id.white_line);

            txtSource = view.findViewById(R.id.txtSource);
            source_layout = view.findViewById(R.id.source_layout);
            big_layout = view.findViewById(R.id.activity_layout);
        }
    }
}
