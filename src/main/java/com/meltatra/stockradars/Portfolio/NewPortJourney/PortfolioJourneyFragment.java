/*
 * Builds a summary of the investor's trading record over the last three years: winning and losing
 * rounds, win chance, realized gain and loss, biggest and smallest deals, and holding periods. On
 * resume it subscribes to the default EventBus and sends a request through StockRadarsAPI. It also
 * redraws at once from the last PortJourneyCalculation saved as JSON in shared preferences, so
 * earlier figures appear while the request is pending. When the MessagePortfolioJourneyUpdate
 * event arrives, a new PortJourneyCalculation is built from its transactions and the text views
 * are filled from it. On pause that calculation is written back to preferences.
 */
package com.meltatra.stockradars.Portfolio.NewPortJourney;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.github.lzyzsd.circleprogress.ArcProgress;
import com.google.gson.Gson;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.Model.UtilFormater;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageAccountInfoUpdate;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessagePortfolioJourneyUpdate;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageTransactionResponse;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.Transaction;
import com.meltatra.stockradars.View.TypefaceTextView;

import de.greenrobot.event.EventBus;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class PortfolioJourneyFragment extends Fragment implements View.OnClickListener {

    StockRadarsAPI stockRadarsAPI;
    /**
     * Last successful reply. calPortClinic reads its transactions.
     */
    private MessageTransactionResponse response;
    private EventBus mBus = EventBus.getDefault();
    /**
     * Source of every figure initialData shows. It is null until restoreState finds a saved copy
     * or a reply is processed, and initialData does nothing while it is null.
     */
    private PortJourneyCalculation calculation;
    /**
     * Read from the "acceptPortJourney" preference on each resume, and set to true when the
     * disclaimer is accepted.
     */
    private boolean isAccept =false;
    private ImageView infoBtn;
    private ArcProgress arcProgress;
    private ProgressBar progressBar;

    LinearLayout layoutData;
    private TextView txtNoData;
    private TextView txtUpdate;

    private TextView txtRounds, txtTradeInport, txtWinRounds, txtLossRounds, txtWinningChance, txtLossingChance, txtRealizeGain, txtRealizeLoss,
            txtRealize, txtBiggestWinSymbol, txtBiggestWinValue, txtBiggestLossSymbol, txtBiggestLossValue, txtAverageGain, txtAverageLoss,
            txtBiggestDealSymbol, txtBiggestDealValue, txtBiggestDealDate, txtSmallestDealSymbol, txtSmallestDealValue, txtSmallestDealDate,
            txtAverageDeal, txtLongestHoldingSymbol, txtLongestHoldingDays, txtAverageHoldingDays,
            txtPayoff;

    private LinearLayout layoutPayoff;

    public static PortfolioJourneyFragment newInstance() {
        PortfolioJourneyFragment fragment = new PortfolioJourneyFragment();
        return fragment;
    }

    View rootView;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_portjourney, container, false);
        setUpView(rootView);
        infoBtn.setOnClickListener(this);
        txtRounds.setOnClickListener(this);
        return rootView;
    }

    /**
     * On accept, the choice is stored under "acceptPortJourney" in the "STOCKRADARS" preferences,
     * the field is updated and a new request is sent. Decline does nothing. The message text is
     * set after show() because the custom view is only read back from the dialog once it is built.
     */
    private void showDiscrilmer(){
        MaterialDialog dialog = new MaterialDialog.Builder(getContext())
                .title(R.string.app_name)
                .typeface(getString(R.string.font_dialog), getString(R.string.font_dialog))
                .customView(R.layout.dialog_layout, false)
                .positiveText(getString(R.string.ACCEPT_BUTTON))
                .positiveColorRes(R.color.white)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        SharedPreferences.Editor editor = getContext().getSharedPreferences("STOCKRADARS", Context.MODE_PRIVATE).edit();
                        editor.putBoolean("acceptPortJourney", true);
                        editor.apply();
                        isAccept = true;
                        prepareRequest();
                    }
                })
                .negativeText(getString(R.string.DECLINE_BUTTON))
                .negativeColorRes(R.color.white)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                    }
                })
                .show();
        TypefaceTextView dialogContent = dialog.getCustomView().findViewById(R.id.dialog_content_msg);
        dialogContent.setText(getString(R.string.ESTIMATE_DISCLAIMER)+" "+getString(R.string.ESTIMATE_DISCLAIMER2));
    }

    /**
     * Every view field used by initialData and the click handler is bound here. onCreateView must
     * run this before any event or resume code touches them.
     */
    private void setUpView(View view){

        progressBar = view.findViewById(R.id.progressBar);
        // Tints the spinner white through a colour filter on its indeterminate drawable.
        progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getContext(), R.color.white), PorterDuff.Mode.SRC_IN);

        layoutData =view.findViewById(R.id.layoutDataClinic);
        txtNoData = view.findViewById(R.id.txtNoData);
        txtUpdate = view.findViewById(R.id.portjourney_update);
        arcProgress = view.findViewById(R.id.arc_progress);
        txtRounds = view.findViewById(R.id.txtRounds);
        txtTradeInport = view.findViewById(R.id.txtTradeInPort);
        txtWinRounds = view.findViewById(R.id.txtWinRounds);
        txtLossRounds = view.findViewById(R.id.txtLossRounds);
        txtWinningChance = view.findViewById(R.id.txtWinningChance);
        txtLossingChance = view.findViewById(R.id.txtLossingChance);
        txtRealizeGain = view.findViewById(R.id.txtRealizedGain);
        txtRealizeLoss = view.findViewById(R.id.txtRealizedLoss);
        txtRealize = view.findViewById(R.id.txtRealized);
        txtBiggestWinSymbol = view.findViewById(R.id.txtBiggestWinSymbol);
        txtBiggestWinValue = view.findViewById(R.id.txtBiggestWinPercent);
        txtBiggestLossSymbol = view.findViewById(R.id.txtBiggestLossSymbol);
        txtBiggestLossValue = view.findViewById(R.id.txtBiggestLossPercent);
        txtAverageGain = view.findViewById(R.id.txtAvaerageGain);
        txtAverageLoss = view.findViewById(R.id.txtAverageLoss);

        layoutPayoff = view.findViewById(R.id.layout_payoff);
        txtPayoff = view.findViewById(R.id.txtPayoff);

        txtBiggestDealSymbol = view.findViewById(R.id.txtBiggestDealSymbol);
        txtBiggestDealValue = view.findViewById(R.id.txtBiggestDealValue);
        txtBiggestDealDate = view.findViewById(R.id.txtBiggestDealDate);
        txtSmallestDealSymbol = view.findViewById(R.id.txtSmallestDealSymbol);
        txtSmallestDealValue = view.findViewById(R.id.txtSmallestDealValue);
        txtSmallestDealDate = view.findViewById(R.id.txtSmallestDealDate);
        txtAverageDeal = view.findViewById(R.id.txtAverageDeal);
        txtAverageHoldingDays = view.findViewById(R.id.txtAverageHoldingDays);
        txtLongestHoldingSymbol = view.findViewById(R.id.txtLongestHoldingSymbol);
        txtLongestHoldingDays = view.findViewById(R.id.txtLongestHoldingDays);


        arcProgress.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        arcProgress.setSuffixText("");
        arcProgress.setUnfinishedStrokeColor(ContextCompat.getColor(getActivity(), R.color.red1));
        arcProgress.setTextColor(ContextCompat.getColor(getActivity(), R.color.transparent));
        arcProgress.setFinishedStrokeColor(ContextCompat.getColor(getActivity(), R.color.green1));
        infoBtn = view.findViewById(R.id.portjourney_info);
        // The info button starts hidden, so its click branch can only fire if something later
        // makes it visible.
        infoBtn.setVisibility(View.GONE);
        // Hidden at first. initialData shows it once there is at least one round.
        txtTradeInport.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        if(v == infoBtn){
            Intent intent = new Intent(getContext(), PortJourneyInfoActivity.class);
            startActivity(intent);
        }else if(v == txtRounds){
            // The log screen opens only when gains or losses exceed one. For example, 1 gain and 0
            // losses does not open it, while 2 gains and 0 losses does.
            if(calculation != null) {
                if (calculation.getCount_gain() > 1 || calculation.getCount_loss() > 1) {
                    Intent intent = new Intent(getContext(), PortJourneyOrderLogActivity.class);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Delivered on the main thread by EventBus naming. On success the calculation is rebuilt
     * before initialData reads it and before the data layout is shown. On failure the no-data text
     * replaces the layout. The spinner started by prepareRequest is hidden in both cases.
     */
    public void onEventMainThread(MessagePortfolioJourneyUpdate mess) {
        if(mess.getStatus()) {
            response = mess.getNewPortJourneyResponse();

            calPortClinic();
            initialData();
            showData();
        }else{
            hideData();
        }

        hideLoading();
    }

    /**
     * Any account-info change sends the request again, using whatever investor number the user
     * model holds at that moment.
     */
    public void onEventMainThread(MessageAccountInfoUpdate mess) {
        prepareRequest();
    }

    @Override
    public void onResume() {
        super.onResume();
        mBus.register(this);
        // Refreshes the disclaimer flag from preferences. It must come before prepareRequest,
        // which may need to know whether the user accepted.
        isAccept = getContext().getSharedPreferences("STOCKRADARS", Context.MODE_PRIVATE).getBoolean("acceptPortJourney",false);

        // The request is sent first, and then the cached result is drawn. The spinner stays up
        // over the old figures until the reply event hides it.
        prepareRequest();
        restoreState();
    }

    private void restoreState(){
        SharedPreferences prefs = getActivity().getSharedPreferences("STOCKRADARS", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = prefs.getString("PortJourney","");
        // Whatever was last saved under "PortJourney" is loaded back. When nothing usable is
        // there, calculation stays null and initialData leaves the views untouched.
        calculation = gson.fromJson(json, PortJourneyCalculation.class);
        initialData();
    }

    @Override
    public void onPause() {
        // Unsubscribes before the fragment pauses, so no reply can redraw a fragment that is not
        // in the foreground. The state is saved after this.
        mBus.unregister(this);
        super.onPause();
        saveState();
    }

    /**
     * Serialises the current calculation with Gson into the "PortJourney" key that restoreState
     * reads. apply() writes in the background.
     */
    private void saveState(){
        SharedPreferences.Editor editor = getActivity().getSharedPreferences("STOCKRADARS", Context.MODE_PRIVATE).edit();
        Gson gson = new Gson();
        String json = gson.toJson(calculation);
        editor.putString("PortJourney", json);
        editor.apply();
    }

    private void initialData(){
        if (calculation != null) {
            // The date-range label is only set when the calculation has a non-empty start date.
            // Its text shows today minus three years to today, which matches the request window.
            if(!calculation.getStart_date().equals("")){
                String updateDate = "Update "+getStartDate()+" - "+getUpdateDate();
                txtUpdate.setText(updateDate);
            }
            txtWinRounds.setText(String.valueOf(calculation.getCount_gain()));
            txtLossRounds.setText(String.valueOf(calculation.getCount_loss()));
            int total = calculation.getCount_gain() + calculation.getCount_loss();
            // The arc spans all rounds and is filled by the winning ones. With 3 gains and 1 loss
            // it is 3/4 full, with the rest drawn in the unfinished colour.
            arcProgress.setMax(total);
            arcProgress.setProgress(calculation.getCount_gain());

            if(total > 0){
                txtTradeInport.setVisibility(View.VISIBLE);
            }else{
                txtTradeInport.setVisibility(View.INVISIBLE);
            }
            txtRounds.setText(String.valueOf(total));

            // With 3 gains and 1 loss, total is 4, so this gives 75.0 and 25.0. The cast to double
            // keeps integer division from truncating these to 0.
            double winningChance = ((double)calculation.getCount_gain()/total)*100;
            double losingChance = ((double)calculation.getCount_loss()/total)*100;

            // no trades gives 0/0
            if(Double.isNaN(winningChance)){
                winningChance = 0;
            }

            if(Double.isNaN(losingChance)){
                losingChance = 0;
            }

            txtWinningChance.setText(String.valueOf(UtilFormater.formatValueNotMillion(winningChance)+"% "));
            txtLossingChance.setText(String.valueOf(UtilFormater.formatValueNotMillion(losingChance)+"% "));

            txtRealizeGain.setText(Util.formatDoubleWithTwoDecimalOperation(calculation.getRealize_gain()));
            txtRealizeLoss.setText(Util.formatDoubleWithTwoDecimalOperation(calculation.getRealize_loss()));
            // Net realized result is the plain sum of the two values. For example, 1500.00 and
            // -2000.00 give -500.00, shown in red. Zero or above is shown in green.
            double realize = calculation.getRealize_gain() + calculation.getRealize_loss();
            txtRealize.setText(Util.formatDoubleWithTwoDecimalOperation(realize)+" THB");
            if(realize>=0)
                txtRealize.setTextColor(ContextCompat.getColor(getContext(), R.color.green1));
            else
                txtRealize.setTextColor(ContextCompat.getColor(getContext(), R.color.red1));

            txtBiggestWinSymbol.setText(calculation.getBiggestWinSymbol());
            txtBiggestWinValue.setText(Util.formatDoubleWithTwoDecimalOperation(calculation.getBiggestWinValue()));

            txtBiggestLossSymbol.setText(calculation.getSmallestWinSymbol());
            txtBiggestLossValue.setText(Util.formatDoubleWithTwoDecimalOperation(calculation.getSmallestWinValue()));

            txtAverageGain.setText(Util.formatDoubleWithTwoDecimalOperation(calculation.getAverage_gain())+"%");
            txtAverageLoss.setText(Util.formatDoubleWithTwoDecimalOperation(calculation.getAverage_lose())+"%");

            txtBiggestDealSymbol.setText(calculation.getBiggestDealSymbol());
            txtBiggestDealValue.setText(String.valueOf(UtilFormater.formatValueNotMillion(calculation.getBiggestDealValue())+" THB"));
            txtBiggestDealDate.setText(calculation.getDisplayBiggestDealDate());
            txtSmallestDealSymbol.setText(calculation.getSmallestDealSymbol());
            txtSmallestDealValue.setText(String.valueOf(UtilFormater.formatValueNotMillion(calculation.getSmallestDealValue())+" THB"));
            txtSmallestDealDate.setText(calculation.getDisplaySmallestDealDate());
            txtAverageDeal.setText(UtilFormater.formatValueNotMillion(calculation.getAverage_deal())+" THB");

            txtLongestHoldingSymbol.setText(calculation.getLonger_holding_symbol());
            // Holding figures get a " Days" suffix. The longest holding is prefixed with "" so the
            // number is turned into text.
            txtLongestHoldingDays.setText("" + calculation.getLonger_holding_day() + " Days");
            txtAverageHoldingDays.setText(calculation.getAvg_holding_day() + " Days");
        }
    }

    /**
     * Shows the spinner and asks for the last three years of data. The result arrives later as a
     * MessagePortfolioJourneyUpdate event, which hides the spinner again.
     */
    private void prepareRequest(){
        showLoading();
        stockRadarsAPI.requestNewPortJourney(stockRadarsAPI.getUserModel().getInvestorNumber(),getStartDateParameter(),getEndDateParameter());
    }

    /**
     * A null or empty transaction list still produces a calculation, built over an empty list, so
     * the screen shows its figures for no trades instead of keeping an older result.
     */
    private void calPortClinic(){
        if(response != null && response.getTransaction() != null && response.getTransaction().size() != 0)
            calculation = new PortJourneyCalculation(response.getTransaction());
        else
            calculation = new PortJourneyCalculation(new ArrayList<Transaction>());
    }

    /**
     * Same three-year start as getStartDateParameter but in day/month/year form, used only for the
     * update label.
     */
    private String getStartDate(){
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.YEAR, -3);
        Date date = cal.getTime();
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        String startDate = dateFormat.format(date);
        return startDate;
    }

    private String getUpdateDate(){
        Calendar cal = Calendar.getInstance();
        Date date = cal.getTime();
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        String endDate = dateFormat.format(date);
        return endDate;
    }

    /**
     * Request form of the window start: eight digits year-month-day, three years before now.
     */
    private String getStartDateParameter(){
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.YEAR, -3);
        Date date = cal.getTime();
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        String startDate = dateFormat.format(date);
        return startDate;
    }

    private String getEndDateParameter(){
        Calendar cal = Calendar.getInstance();
        Date date = cal.getTime();
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        String endDate = dateFormat.format(date);
        return endDate;
    }

    public void showLoading(){
        progressBar.setVisibility(View.VISIBLE);
    }

    public void hideLoading(){
        progressBar.setVisibility(View.GONE);
    }

    private void showData(){
        layoutData.setVisibility(View.VISIBLE);
        txtNoData.setVisibility(View.GONE);
    }

    /**
     * Swaps the data layout for the no-data message. The calculation is left as it was.
     */
    private void hideData(){
        layoutData.setVisibility(View.GONE);
        txtNoData.setVisibility(View.VISIBLE);
    }

}
