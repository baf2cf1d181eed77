/*
 * Shows the user's notification preferences in two lists, favourites and condition settings, and
 * sends each change back through the shared request model. onCreate registers mRequestCallBack
 * before asking for the settings, and when the result arrives the callback keeps it in response
 * and builds both adapters from it. A tap on a single item comes back through the adapter
 * interfaces and is saved at once. The two "all" switches set the enable flag on every item of the
 * stored response, then pass the list through an Observable to an observer that saves each item
 * and refreshes its adapter, so response must be loaded before either switch changes.
 */
package com.meltatra.stockradars.Controller.Setting.Notification;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.HttpManager.Response.NotificationResponse;
import com.meltatra.stockradars.LogOutActivity;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class NotificationSettingActivity extends LogOutActivity implements CompoundButton.OnCheckedChangeListener,FavoriteSettingAdapter.SettingFavoriteInterface,ConditionSettingAdapter.SettingConditionInterface{

    RecyclerView recyclerView,recyclerView2;
    SwitchCompat swt_fav_all,swt_save_all;
    FavoriteSettingAdapter favoriteAdapter;
    ConditionSettingAdapter conditionAdapter;
    StockRadarsAPI stockRadarsAPI;
    StockRadarsRequestModel stockRadarsRequestModel;
    NestedScrollView scrollView;
    /**
     * Read from the CONDITION_ID extra, 0 when absent, and passed to the condition adapter when it
     * is built.
     */
    int conditionId = 0;
    TextView txtAbout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewColorToolbar(R.layout.activity_notification_setting,R.id.toolbar);
        // Keeps the window from resizing or panning when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        stockRadarsRequestModel = stockRadarsAPI.getStockRadarsRequestModel();
        // The callback is set before the request is sent so that the result reaches
        // mRequestCallBack.
        stockRadarsRequestModel.setOnRequestCallBack(mRequestCallBack);
        stockRadarsRequestModel.requestNotificationSetting();

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        setSupportActionBar(toolbar);

        conditionId = this.getIntent().getIntExtra("CONDITION_ID",0);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView2 = findViewById(R.id.recyclerView2);
        scrollView = findViewById(R.id.scrollView);

        swt_fav_all = findViewById(R.id.swt_fav_all);
        swt_save_all = findViewById(R.id.swt_save_all);
        txtAbout = findViewById(R.id.txtAbout);

        // Listeners stay attached although the switches are hidden below, so setting their checked
        // state in code still reaches onCheckedChanged.
        swt_fav_all.setOnCheckedChangeListener(this);
        swt_save_all.setOnCheckedChangeListener(this);

        swt_fav_all.setVisibility(View.GONE);
        swt_save_all.setVisibility(View.GONE);

        // With nested scrolling off, both lists move with the enclosing NestedScrollView instead
        // of scrolling on their own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView2.setNestedScrollingEnabled(false);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        txtAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(NotificationSettingActivity.this, ActiveRadarsWebViewActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Reacts only to requestNotificationSetting; results for other request names, such as the save
     * requests, are ignored here.
     */
    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {
        @Override
        public void onRequestCallBack(String requestName, boolean isSuccess, String message, Object objResponse) {
            if (requestName.equals("requestNotificationSetting")) {
                scrollView.setVisibility(View.VISIBLE);
                // Stored in a field because onCheckedChanged later changes the enable flags of
                // these same items.
                response = (NotificationResponse) objResponse;
                List<NotificationResponse.Favorite> favorite = response.getFavorite();
                favoriteAdapter = new FavoriteSettingAdapter(favorite,NotificationSettingActivity.this);
                recyclerView.setAdapter(favoriteAdapter);

                List<NotificationResponse.Setting> setting = response.getSetting();
                conditionAdapter = new ConditionSettingAdapter(NotificationSettingActivity.this,setting,NotificationSettingActivity.this,conditionId);
                recyclerView2.setAdapter(conditionAdapter);
            }
        }
    };

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed without any action.
            return true;
        }else if( id == android.R.id.home){
            // The toolbar's navigation arrow behaves the same as the system back button.
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_appcompat_empty, menu);

        // The placeholder item's icon is wrapped so it can be tinted on every API level, then
        // tinted with the transparent colour so it takes up space but cannot be seen.
        Drawable drawable1 = menu.findItem(R.id.action_empty).getIcon();
        drawable1 = DrawableCompat.wrap(drawable1);
        DrawableCompat.setTint(drawable1, ContextCompat.getColor(this, R.color.transparent));
        menu.findItem(R.id.action_empty).setIcon(drawable1);

        return true;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so ViewPump can intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Observable.just delivers the whole list as one onNext call, so each favourite gets its own
     * save request with its current flag, followed by one adapter refresh; for example, three
     * favourites give three requestSaveFav calls and then one notifyDataSetChanged. Errors are
     * ignored.
     */
    Observer observerFav = new Observer<List<NotificationResponse.Favorite>>() {
        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(List<NotificationResponse.Favorite> list) {
            for (NotificationResponse.Favorite favorite : list) {
                stockRadarsRequestModel.requestSaveFav(favorite.getTableId(),favorite.getEnable());
            }
        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {
            // Runs on the main thread because of observeOn, which is required before touching the
            // adapter.
            favoriteAdapter.notifyDataSetChanged();
        }
    };

    /**
     * Same pattern as observerFav, but for condition settings: one requestSaveSetting per item,
     * keyed by its notification id, then one refresh of the condition list.
     */
    Observer observerSetting = new Observer<List<NotificationResponse.Setting>>() {
        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(List<NotificationResponse.Setting> list) {
            for (NotificationResponse.Setting setting : list) {
                stockRadarsRequestModel.requestSaveSetting(setting.getNotiId(),setting.getEnable());
            }
        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {
            conditionAdapter.notifyDataSetChanged();
        }
    };

    NotificationResponse response;
    @Override
    public void OnConditionClickListener(NotificationResponse.Setting bean) {
        // Called by the condition adapter for a single item; it sends that item's id and whatever
        // enable value it holds at that moment.
        stockRadarsRequestModel.requestSaveSetting(bean.getNotiId(),bean.getEnable());
    }

    @Override
    public void OnFavoriteClickListener(NotificationResponse.Favorite bean) {
        stockRadarsRequestModel.requestSaveFav(bean.getTableId(),bean.getEnable());
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The switches are told apart by object identity, since both share this listener.
        if (compoundButton == swt_fav_all) {
            // Checked maps to enable 1 and unchecked to 0, applied to every favourite before
            // anything is sent.
            if (b) {
                for (NotificationResponse.Favorite favorite : response.getFavorite()) {
                    favorite.setEnable(1);
                }
            }else{
                for (NotificationResponse.Favorite favorite : response.getFavorite()) {
                    favorite.setEnable(0);
                }
            }
            // subscribeOn only moves the single emission to a new thread; observeOn moves onNext
            // and onComplete back to the main thread, so the save requests are issued from there.
            Observable.just(response.getFavorite()).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observerFav);
        } else if (compoundButton == swt_save_all) {
            if (b) {
                for (NotificationResponse.Setting setting : response.getSetting()) {
                    setting.setEnable(1);
                }
            }else{
                for (NotificationResponse.Setting setting : response.getSetting()) {
                    setting.setEnable(0);
                }
            }
            // The settings list goes through the same path, handled by observerSetting.
            Observable.just(response.getSetting()).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observerSetting);
        }
    }
}
