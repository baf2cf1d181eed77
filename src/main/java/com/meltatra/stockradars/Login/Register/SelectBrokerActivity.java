/*
 * Lets the user pick a broker from a list fetched from the radar service and shown through the
 * endless BrokerListAdapter. Tapping a broker that can be selected stores its display name in the
 * shared user model. The same name goes back to the caller as "BROKER_NAME" with RESULT_OK, and
 * the screen finishes. Tapping any other broker opens its Android store link when it has one. The
 * close button finishes without setting a result.
 */
package com.meltatra.stockradars.Login.Register;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.HttpManager.HttpManager;
import com.meltatra.stockradars.Model.BrokerDetail;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SelectBrokerActivity extends AppCompatActivity implements BrokerListAdapter.BrokerListInterface {
    ImageView close_btn;
    BrokerListAdapter adapter;
    RecyclerView recyclerView;
    /**
     * Starts empty and is replaced by the fetched list. The adapter is given this same list, so
     * the index passed to brokerPressed points into it.
     */
    List<BrokerDetail> brokerDetailList;
    LinearLayoutManager linearLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_broker);
        close_btn = findViewById(R.id.close_btn);
        recyclerView = findViewById(R.id.recyclerView);
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        List<String> brokerNameList = Arrays.asList(this.getResources().getStringArray(R.array.BROKER_NAME));
        List<String> brokerFullNameList = Arrays.asList(this.getResources().getStringArray(R.array.BROKER_FULL_NAME));

        brokerDetailList = new ArrayList<>();
        // The request is only started here. Its reply arrives later on the main thread, and that
        // is when the list reaches the adapter.
        requestBrokerList();
        adapter = new BrokerListAdapter(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    private void requestBrokerList() {
        // The URL is the radar service base + "/broker/list_trade_broker". The call runs on a new
        // thread and delivers on the main thread. onError does nothing, so a failure leaves the
        // list empty and no rows are shown.
        HttpManager.getInstance().getServices().requestBrokerList(StockRadarsAPI.INSTANCE.urlRadarService() + "/broker/list_trade_broker")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<BrokerDetail>>() {

                    @Override
                    public void onNext(List<BrokerDetail > brokers) {
                        brokerDetailList = brokers;
                        setDatalist();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    private void setDatalist() {
        // setBrokerList already calls notifyDataSetChanged, so the list is redrawn twice here.
        adapter.setBrokerList(brokerDetailList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void brokerPressed(int position) {
        // For a broker that can be selected, four server codes map to display names, for example
        // "MBKET" becomes "KEiTrade". Any other code passes through unchanged. The same name goes
        // into both the user model and the "BROKER_NAME" extra.
        if(brokerDetailList.get(position).isSelectBroker()) {
            Intent intent = new Intent();
            if(brokerDetailList.get(position).getBrokerName().equals("GLOBLEX")){
                StockRadarsAPI.INSTANCE.getUserModel().setBrokerName("Globlex");
                intent.putExtra("BROKER_NAME", "Globlex");
            }else if(brokerDetailList.get(position).getBrokerName().equals("MBKET")){
                StockRadarsAPI.INSTANCE.getUserModel().setBrokerName("KEiTrade");
                intent.putExtra("BROKER_NAME", "KEiTrade");
            }else if(brokerDetailList.get(position).getBrokerName().equals("KSS")){
                StockRadarsAPI.INSTANCE.getUserModel().setBrokerName("Krungsri");
                intent.putExtra("BROKER_NAME", "Krungsri");
            }else if(brokerDetailList.get(position).getBrokerName().equals("YUANTA")){
                StockRadarsAPI.INSTANCE.getUserModel().setBrokerName("Yuanta");
                intent.putExtra("BROKER_NAME", "Yuanta");
            }else{
                StockRadarsAPI.INSTANCE.getUserModel().setBrokerName(brokerDetailList.get(position).getBrokerName());
                intent.putExtra("BROKER_NAME", brokerDetailList.get(position).getBrokerName());
            }

            // The result goes back to the activity that started this one for a result.
            setResult(RESULT_OK, intent);
            finish();
        }else{
            // For a broker that cannot be selected, its store link opens with ACTION_VIEW. If the
            // link is null or empty, the tap does nothing.
            if(brokerDetailList.get(position).getStore_android() != null && !brokerDetailList.get(position).getStore_android().equals("")){
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(brokerDetailList.get(position).getStore_android())));
            }
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // As on the register screen, the window is secure while it has no focus and cleared again
        // when it regains focus.
        if (!hasFocus) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }


}
