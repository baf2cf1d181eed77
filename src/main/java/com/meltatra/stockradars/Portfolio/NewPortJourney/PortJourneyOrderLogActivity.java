/*
 * Shows the signed-in investor's transactions from the last three years as a vertical list. On
 * each resume it subscribes to the default EventBus and asks StockRadarsAPI for the data between a
 * start date three years back and today. The answer comes back as a MessagePortfolioJourneyUpdate
 * event, not as a return value. The handler rewrites each transaction's timestamp as
 * day/month/year text and hands the list to MatchOrderDetailRecyclerViewAdapter. The subscription
 * is dropped in onPause, so replies that arrive while the screen is in the background are not
 * applied.
 */
package com.meltatra.stockradars.Portfolio.NewPortJourney;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.LogOutActivity;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessagePortfolioJourneyUpdate;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageTransactionResponse;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;

import de.greenrobot.event.EventBus;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class PortJourneyOrderLogActivity extends LogOutActivity implements View.OnClickListener {

    RecyclerView recyclerView;
    MatchOrderDetailRecyclerViewAdapter adapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private MessageTransactionResponse response;
    private ImageView imgBack;
    private EventBus mBus = EventBus.getDefault();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_portjourney_order_match);
        recyclerView = findViewById(R.id.portjourney_recycleview);
        imgBack = findViewById(R.id.imgClose);
        adapter = new MatchOrderDetailRecyclerViewAdapter(this);
        recyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);

        imgBack.setOnClickListener(this);

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Register before sending the request so the reply event has a subscriber to reach.
        mBus.register(this);
        StockRadarsAPI.INSTANCE.requestNewPortJourney(StockRadarsAPI.INSTANCE.getUserModel().getInvestorNumber(),getStartDateParameter(),getEndDateParameter());
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBus.unregister(this);
    }

    /**
     * EventBus calls methods named onEventMainThread on the main thread, so the adapter can be
     * touched here. A false status leaves the list as it already was.
     */
    public void onEventMainThread(MessagePortfolioJourneyUpdate mess) {
        if(mess.getStatus()) {
            response = mess.getNewPortJourneyResponse();
            // Each timestamp is overwritten in place, so from here on every transaction holds
            // display text such as "05/03/2021" rather than the raw server form.
            for(int i=0;i<response.getTransaction().size();i++){
                String dateFormat = displayDate(response.getTransaction().get(i).getDateTime());
                response.getTransaction().get(i).setDateTime(dateFormat);
            }

            adapter.setMatchOrderDetails(response.getTransaction());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Parses a timestamp like "2021-03-05T17:30:00Z" as GMT, then formats it with the device's
     * default time zone, so the shown day can differ from the GMT day near midnight. A null input
     * makes parse throw NullPointerException; that case and a parse failure both return "".
     */
    private String displayDate(String date){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date d = null;
        try {
            d = formatter.parse(date);
            SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
            return df.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }catch (NullPointerException e){
            e.printStackTrace();
        }

        return "";
    }

    @Override
    public void onClick(View v) {
        if(v == imgBack){
            onBackPressed();
        }
    }

    /**
     * Start of the request window: today minus three years, as eight digits year-month-day, which
     * is the form requestNewPortJourney is given here.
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
}
