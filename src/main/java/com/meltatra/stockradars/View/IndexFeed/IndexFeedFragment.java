/*
 * Hosts a looping ViewPager of index feed pages and advances it automatically while the fragment
 * is resumed. The page list always starts with a SET entry and gains a Ticker entry unless the
 * user's realtime flag is "eod" or "delay". onResume registers for EventBus server colour
 * messages, which tint a status view, and starts a five-second interval that moves the pager one
 * page forward on each tick. onPause undoes both, so every resume starts a fresh timer. Taps on
 * the pulsing icon are forwarded to an optional listener set from outside.
 */
package com.meltatra.stockradars.View.IndexFeed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageServerColor;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.View.NewsFeedSetView;
import com.tobishiba.circularviewpager.library.CircularViewPagerHandler;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class IndexFeedFragment extends Fragment {

    public CircularIndexFeedAdapter adapter;
    View rootView;
    public ViewPager pager;
    private RelativeLayout colorStatus;
    ImageView iconBtn;
    ArrayList<IndexFeedItem> itemList;
    NewsFeedSetView.NewsFeedSetViewInterface newsFeedSetViewListener;

    public void setNewsFeedSetViewListener(NewsFeedSetView.NewsFeedSetViewInterface newsFeedSetViewListener) {
        this.newsFeedSetViewListener = newsFeedSetViewListener;
    }

    private String mParam1;
    private String mParam2;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public static IndexFeedFragment newInstance(String param1, String param2) {
        IndexFeedFragment fragment = new IndexFeedFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    private CompositeDisposable disposables;
    private EventBus mBus = EventBus.getDefault();

    public IndexFeedFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        disposables = new CompositeDisposable();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        rootView = inflater.inflate(R.layout.fragment_index_feed, container, false);
            // Inflate the layout for this fragment
            itemList = new ArrayList<>();
            // The SET entry is added for every user, so the pager always has at least one page.
            itemList.add(new IndexFeedItem(0, "", "SET", "", 0));

            // Only users whose flag is neither "eod" nor "delay" get the second entry; with one
            // entry the adapter reports a single page and adds no looping pages.
            if (!StockRadarsAPI.INSTANCE.getUserModel().getIsRealtimeUser().equals("eod") && !StockRadarsAPI.INSTANCE.getUserModel().getIsRealtimeUser().equals("delay"))
            {
                itemList.add(new IndexFeedItem(1, "", "Ticker", "", 2));
            }

            setUpView(rootView);

        return rootView;
    }

    private void setUpView(View rootView) {
        iconBtn = rootView.findViewById(R.id.newfeed_icon);
        pager = rootView.findViewById(R.id.IndexFeedContrainer);
        colorStatus = rootView.findViewById(R.id.serverColor);

        // The adapter reads this same list; with two entries its count is 4, position 0 repeating
        // the last entry and position 3 repeating the first.
        adapter = new CircularIndexFeedAdapter(getChildFragmentManager(), itemList, getContext());
        pager.setAdapter(adapter);
        // setOnPageChangeListener replaces any earlier listener, so this handler is the only one
        // the pager notifies.
        pager.setOnPageChangeListener(new CircularViewPagerHandler(pager));

        if (Util.isWhiteLabelUpCore()){
            iconBtn.setImageResource(R.drawable.ic_pluse_newsfeed);
        }

        Animation pulse = AnimationUtils.loadAnimation(getContext(), R.anim.pulse);
        iconBtn.startAnimation(pulse);

        initialAll();
    }

    private void initialAll() {
        // A tap does nothing until setNewsFeedSetViewListener has supplied a listener.
        iconBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(newsFeedSetViewListener != null){
                    newsFeedSetViewListener.onIconClick();
                }
            }
        });
    }

    /**
     * EventBus calls methods with this name on the main thread; Color.parseColor throws
     * IllegalArgumentException if the colour string is not in a form it accepts.
     */
    public void onEventMainThread(MessageServerColor msg){
        colorStatus.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(msg.getColor())));
    }

    @Override
    public void onResume() {
        super.onResume();
        mBus.register(this);
        // The first tick comes five seconds after resume and then every five seconds; ticks are
        // delivered on the main thread, and adding the subscription to disposables lets onPause
        // stop it.
        disposables.add(Observable.interval(5,5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(getObserver()));

        StockRadarsAPI.INSTANCE.pullIP();
    }

    private DisposableObserver<Long> getObserver() {
        return new DisposableObserver<Long>() {

            @Override
            public void onNext(Long tick) {
                try {
                    // Once the fragment has no activity, getActivity returns null and the
                    // exception is swallowed, so that tick does nothing.
                    getActivity().runOnUiThread(updateUI);
                }catch (NullPointerException e){}
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e.getLocalizedMessage());
            }

            @Override
            public void onComplete() {
                Timber.d("onComplete");
            }
        };
    }

    private Runnable updateUI = new Runnable() {
        public void run() {
            try {
                if (pager != null) {
                    // With four pages, stepping from position 2 lands on 3, the repeated copy of
                    // the first entry.
                    int next = pager.getCurrentItem() + 1;
                pager.setCurrentItem(next);
                }
            } catch (Exception e){
                Timber.e("Exception", "" + e.getMessage());
            }
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        mBus.unregister(this);
        // clear disposes the interval but leaves the composite usable, so the next onResume can
        // add a new one.
        disposables.clear();
    }
}
