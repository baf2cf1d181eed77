/*
 * Builds the market overview screen as a vertical list of cards, each backed by one BaseDetailItem
 * whose getType() value picks the layout and holder. onCreateViewHolder maps that type number to a
 * holder class, and onBindViewHolder sends each holder to a setup method that casts the item to
 * its model type. Most setup methods fill a nested horizontal RecyclerView. The intraday,
 * most-active and sector cards keep their nested adapter in a field so the notify and time-series
 * methods can update it later without a full rebind. Taps post EventBus messages
 * (QuickMenuMessage, MessageF2A, MessageSymbol) or start activities through the stored Context.
 */
package com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.meltatra.stockradars.ConfigByBuildVariants;
import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.MarketOverView.LandingPage.Currency.CurrencyChartActivity;
import com.meltatra.stockradars.MarketOverView.LandingPage.Indies.IndiesActivity;
import com.meltatra.stockradars.MarketOverView.LandingPage.InvestorTypeChartActivity;
import com.meltatra.stockradars.MarketOverView.LandingPage.MarketOverViewLandingMostGainLossActivity;
import com.meltatra.stockradars.MarketOverView.LandingPage.QuickMenu.QuickMenuMessage;
import com.meltatra.stockradars.MarketOverView.LandingPage.QuickMenu.QuickMenuRecyclerViewAdapter;
import com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.holder.CommoditiesViewHolder;
import com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.holder.CurrencyViewHolder;
import com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.holder.GainerLoserViewHolder;
import com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.holder.IndicesViewHolder;
import com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.holder.IntradayViewHolder;
import com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.holder.InvestorTypeViewHolder;
import com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.holder.MarketIndexViewHolder;
import com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.holder.MarketOverviewWebViewViewHolder;
import com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.holder.MostActiveValueViewHolder;
import com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.holder.PortfolioViewHolder;
import com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.holder.PromoteRadarsViewHolder;
import com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.holder.QuickMenuViewHolder;
import com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.holder.RadarsViewHolder;
import com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.holder.SectorViewHolder;
import com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.holder.StockRadarsNewsViewHolder;
import com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.holder.TodayEventViewHolder;
import com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.holder.UpComingViewHolder;
import com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.model.BaseDetailItem;
import com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.model.BigLotActivity;
import com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.model.CommoditiesDetailItems;
import com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.model.ExchangeDetailItems;
import com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.model.GainerLoserDetailItems;
import com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.model.IndicesDetailItems;
import com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.model.InterestRateDetailItems;
import com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.model.IntradayDetailItems;
import com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.model.InvestorTypeDetailItems;
import com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.model.MarketIndexDetailItems;
import com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.model.MostActiveValueDetailItems;
import com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.model.NewsDetailItems;
import com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.model.PortfolioDetailItems;
import com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.model.PromoteRadarsDetailItems;
import com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.model.QuickMenuDetailItems;
import com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.model.RadarsDetailItems;
import com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.model.SectorDetailItems;
import com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.model.TodayEventDetailItems;
import com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.model.TradedValueByAsset;
import com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.model.UpComingDetailItems;
import com.meltatra.stockradars.MarketOverView.StockRadarsNewsActivity;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.Model.UtilFormater;
import com.meltatra.stockradars.QuoteV2.Model.TimeLine;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MarketOverview.MessageSymbol;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageF2A;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.View.DisableHorizontalLinearLayoutManager;
import com.meltatra.stockradars.View.ItemHorizentalOffsetDecoration;
import com.meltatra.stockradars.View.TypefaceTextView;
import com.meltatra.stockradars.data.local.S2HawkPreferences;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Holds one list of card items plus references to several nested adapters. Those references are
 * shared across binds, so each of those card types is expected to appear at most once in the list.
 * The raw RecyclerView.Adapter type is why holders are cast by instanceof in onBindViewHolder.
 */
public class MainCardAdapter extends RecyclerView.Adapter {


    /**
     * Card models in display order; getItemViewType reads getType() from each entry, so the list
     * order decides the card order.
     */
    private List<BaseDetailItem> baseDetailItemList;
    /**
     * Used for the nested LinearLayoutManagers and for startActivity in the "more" handlers, so it
     * has to be a Context that can start activities.
     */
    private Context context;
    /**
     * Set on the first bind of the most-active card and reused afterwards;
     * notifyMostActiveValueItemChange does nothing while this is still null.
     */
    private StockCardAdapter adapterMostActive;
    /**
     * Created on the first intraday bind and reused afterwards; notifyIntradayItemChange and
     * setTimeSeriesIntraday do nothing until then.
     */
    private IntradayAdapter intradayAdapter;
    /**
     * Created on the first sector bind; later binds only swap its sector list.
     */
    private SectorOverviewAdapter adapterSector;
    /**
     * Created on the first gainer/loser bind, when the nested RecyclerView has no layout manager
     * yet; later binds push new stock lists into this same instance.
     */
    StockGainerLoserCardAdapter gainerLoserCardAdapter;
    /**
     * Read only when building the web view URL, for its auth state value.
     */
    private S2HawkPreferences hawkPreferences = S2HawkPreferences.Companion.getInstance();

    /**
     * Null until a gainer/loser card has been bound once or the setter has been called.
     */
    public StockGainerLoserCardAdapter getGainerLoserCardAdapter() {
        return gainerLoserCardAdapter;
    }

    /**
     * Later binds push stock lists into whatever adapter is stored here, while the nested
     * RecyclerView keeps the adapter it was given on its first bind.
     */
    public void setGainerLoserCardAdapter(StockGainerLoserCardAdapter gainerLoserCardAdapter) {
        this.gainerLoserCardAdapter = gainerLoserCardAdapter;
    }

    /**
     * Stores the list reference as given and does not notify, so the caller has to trigger a
     * notify for the change to show. A null list makes getItemCount return 0.
     */
    public void setBaseDetailItemList(List<BaseDetailItem> baseDetailItem) {
        this.baseDetailItemList = baseDetailItem;
    }

    /**
     * Starts with an empty list so getItemCount is 0 before setBaseDetailItemList is called.
     */
    public MainCardAdapter(Context context) {
        this.context = context;
        baseDetailItemList = new ArrayList<>();
    }

    /**
     * Last page chosen with the intraday arrows. It lives on the adapter, not the holder or item,
     * so a rebind of the intraday card scrolls back to it.
     */
    private int indexPosition = 0;

    /**
     * Forwards a single-row change to the nested most-active adapter so one stock updates without
     * rebinding the whole card. The position is an index in that nested list, not in
     * baseDetailItemList.
     */
    public void notifyMostActiveValueItemChange(int position) {
        if (adapterMostActive != null) {
            adapterMostActive.notifyItemChanged(position);
        }
    }

    /**
     * Same pattern as the most-active notify, but for one page of the intraday pager.
     */
    public void notifyIntradayItemChange(int position) {
        if (intradayAdapter != null) {
            intradayAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Pushes a new time axis into the existing intraday adapter. It is ignored if the intraday
     * card has not been bound yet.
     */
    public void setTimeSeriesIntraday(List<String> timeSeries) {
        if (intradayAdapter != null) {
            intradayAdapter.setTimeSeries(timeSeries);
        }
    }

    /**
     * Turns the item type number into a holder. Types 7 and 8 share the today-event layout, and 15
     * and 16 both give CommoditiesViewHolder. Any number outside 1–18 falls through to the
     * exchange-rate layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        if (viewType == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_intraday, parent, false);
            return new IntradayViewHolder(view);
        } else if (viewType == 2) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quickmenu, parent, false);
            return new QuickMenuViewHolder(view);
        } else if (viewType == 3) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_portfolio_card, parent, false);
            return new PortfolioViewHolder(view);
        } else if (viewType == 4) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gainer_loser, parent, false);
            return new GainerLoserViewHolder(view);
        } else if (viewType == 5) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_most_active_value, parent, false);
            return new MostActiveValueViewHolder(view);
        } else if (viewType == 6) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_radars, parent, false);
            return new RadarsViewHolder(view);
        } else if (viewType == 7) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_today_event, parent, false);
            return new TodayEventViewHolder(view);
        } else if (viewType == 8) {
            // Upcoming events reuse the today-event layout; only the holder class differs, which
            // routes binding to setupUpComingDetail.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_today_event, parent, false);
            return new UpComingViewHolder(view);
        } else if (viewType == 9) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sector_overview, parent, false);
            return new SectorViewHolder(view);
        } else if (viewType == 10) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_indices, parent, false);
            return new IndicesViewHolder(view);
        } else if (viewType == 11) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_investor_type_card, parent, false);
            return new InvestorTypeViewHolder(view);
        } else if (viewType == 12) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_market_index_card, parent, false);
            return new MarketIndexViewHolder(view);
        } else if (viewType == 13) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exchange_rate, parent, false);
            return new CurrencyViewHolder(view);
        } else if (viewType == 14) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stockradars_news, parent, false);
            return new StockRadarsNewsViewHolder(view);
        } else if (viewType == 15) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_commodities, parent, false);
            return new CommoditiesViewHolder(view);
        } else if (viewType == 16) {
            // Type 16 builds the same holder as 15. onBindViewHolder tells commodities and
            // interest-rate items apart by trying the commodities cast first.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_commodities, parent, false);
            return new CommoditiesViewHolder(view);
        } else if (viewType == 17) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_promote_radars_card, parent, false);
            return new PromoteRadarsViewHolder(view);
        } else if (viewType == 18) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_market_overview_web, parent, false);
            return new MarketOverviewWebViewViewHolder(view);
        }
        // Fallback for unknown types. Its CurrencyViewHolder makes onBindViewHolder cast the item
        // to ExchangeDetailItems.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exchange_rate, parent, false);
        return new CurrencyViewHolder(view);
    }

    /**
     * Dispatches on the holder class that onCreateViewHolder picked from the item's type. Each
     * cast to a model type depends on getType() matching that model, so a type number paired with
     * the wrong model throws ClassCastException, except in the commodities branch.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final BaseDetailItem baseDetailItem = baseDetailItemList.get(position);
        if (holder instanceof IntradayViewHolder) {
            setupIntradayDetail((IntradayViewHolder) holder, (IntradayDetailItems) baseDetailItem);
        } else if (holder instanceof QuickMenuViewHolder) {
            setupQuickMenuDetail((QuickMenuViewHolder) holder, (QuickMenuDetailItems) baseDetailItem);
        } else if (holder instanceof PortfolioViewHolder) {
            setupPortfolioDetail((PortfolioViewHolder) holder, (PortfolioDetailItems) baseDetailItem);
        } else if (holder instanceof GainerLoserViewHolder) {
            setupGainerLoserDetail((GainerLoserViewHolder) holder, (GainerLoserDetailItems) baseDetailItem);
        } else if (holder instanceof MostActiveValueViewHolder) {
            setupMostActiveValueDetail((MostActiveValueViewHolder) holder, (MostActiveValueDetailItems) baseDetailItem);
        } else if (holder instanceof RadarsViewHolder) {
            setupRadarsDetail((RadarsViewHolder) holder, (RadarsDetailItems) baseDetailItem);
        } else if (holder instanceof TodayEventViewHolder) {
            setupTodayEventDetail((TodayEventViewHolder) holder, (TodayEventDetailItems) baseDetailItem);
        } else if (holder instanceof UpComingViewHolder) {
            setupUpComingDetail((UpComingViewHolder) holder, (UpComingDetailItems) baseDetailItem);
        } else if (holder instanceof SectorViewHolder) {
            setupSectorOverviewDetail((SectorViewHolder) holder, (SectorDetailItems) baseDetailItem);
        } else if (holder instanceof IndicesViewHolder) {
            setupIndicesDetail((IndicesViewHolder) holder, (IndicesDetailItems) baseDetailItem);
        } else if (holder instanceof InvestorTypeViewHolder) {
            setupInvestorTypeDetail((InvestorTypeViewHolder) holder, (InvestorTypeDetailItems) baseDetailItem);
        } else if (holder instanceof MarketIndexViewHolder) {
            setupMarketIndexDetail((MarketIndexViewHolder) holder, (MarketIndexDetailItems) baseDetailItem);
        } else if (holder instanceof CurrencyViewHolder) {
            setupExchangeDetail((CurrencyViewHolder) holder, (ExchangeDetailItems) baseDetailItem);
        } else if (holder instanceof StockRadarsNewsViewHolder) {
            setupStockRadarsNewsDetail((StockRadarsNewsViewHolder) holder, (NewsDetailItems) baseDetailItem);
        } else if (holder instanceof CommoditiesViewHolder) {
            // A CommoditiesViewHolder can carry either model. If the item is not
            // CommoditiesDetailItems, the first cast throws and the catch binds it as
            // InterestRateDetailItems through the same view.
            try {
                setupCommoditiesDetail((CommoditiesViewHolder) holder, (CommoditiesDetailItems) baseDetailItem);
            } catch (ClassCastException e) {
                setupInterestRateDetail((CommoditiesViewHolder) holder, (InterestRateDetailItems) baseDetailItem);
            }
        } else if (holder instanceof PromoteRadarsViewHolder) {
            setupPromoteRadarsDetail((PromoteRadarsViewHolder) holder, (PromoteRadarsDetailItems) baseDetailItem);
        } else if (holder instanceof MarketOverviewWebViewViewHolder) {
            // Only TradedValueByAsset and BigLotActivity have a page here; any other item given
            // this holder is left unbound. The traded-value card passes an empty "see all" URL, so
            // its link stays hidden.
            if (baseDetailItem instanceof TradedValueByAsset) {
                setupMarketOverViewWebView((MarketOverviewWebViewViewHolder) holder, ((TradedValueByAsset) baseDetailItem).getTitle(), ConfigByBuildVariants.getQuoteInsightUrl() + "/trade-value", "");
            } else if (baseDetailItem instanceof BigLotActivity) {
                setupMarketOverViewWebView((MarketOverviewWebViewViewHolder) holder, ((BigLotActivity) baseDetailItem).getTitle(), ConfigByBuildVariants.getQuoteInsightUrl() + "/biglot-history-box", ConfigByBuildVariants.getQuoteInsightUrl() + "/biglot-history-list");
            }
        }
    }

    /**
     * The null guard covers setBaseDetailItemList(null). With a count of 0, getItemViewType and
     * onBindViewHolder are never asked for a position.
     */
    @Override
    public int getItemCount() {
        return baseDetailItemList != null ? baseDetailItemList.size() : 0;
    }

    /**
     * The model's own type number feeds straight into onCreateViewHolder's type switch.
     */
    @Override
    public int getItemViewType(int position) {
        return baseDetailItemList.get(position).getType();
    }

    /**
     * Wires the arrow buttons and then either builds the nested pager (first bind of this holder)
     * or refreshes its data. The listeners are replaced on every bind, so they always capture the
     * current item.
     */
    private void setupIntradayDetail(IntradayViewHolder intradayViewHolder, final IntradayDetailItems intradayDetailItems) {
        intradayViewHolder.btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves one page back, but not below 0. For example, current 2 becomes 1, and
                // current 0 stays 0.
                int tempCurrent = 0;
                if (intradayDetailItems.getCurrentPosition() >= 1)
                    tempCurrent = intradayDetailItems.getCurrentPosition() - 1;
                else
                    tempCurrent = 0;

                // The new page is written to the shared field and to the item, so either a rebind
                // or the item itself can restore it.
                indexPosition = tempCurrent;
                intradayDetailItems.setCurrentPosition(tempCurrent);
                intradayViewHolder.recyclerViewIntraday.scrollToPosition(tempCurrent);
                intradayViewHolder.recyclerViewIndicator.swipePrevious();

            }
        });
        intradayViewHolder.btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int tempCurrent = 0;
                // Moves one page forward, up to the last index name. With 3 names (last index 2),
                // current 1 becomes 2, and current 2 stays 2.
                if (intradayDetailItems.getCurrentPosition() < intradayDetailItems.getIndexName().size() - 1)
                    tempCurrent = intradayDetailItems.getCurrentPosition() + 1;
                else
                    tempCurrent = intradayDetailItems.getIndexName().size() - 1;

                indexPosition = tempCurrent;
                intradayDetailItems.setCurrentPosition(tempCurrent);
                intradayViewHolder.recyclerViewIntraday.scrollToPosition(tempCurrent);
                intradayViewHolder.recyclerViewIndicator.swipeNext();

            }
        });

        //check adapter so the data is set up only the first time
        if (intradayViewHolder.recyclerViewIntraday.getAdapter() == null) {
            // A freshly built pager starts on the first page, dropping any position kept from an
            // earlier holder.
            indexPosition = 0;
            //set horizontal linear layout for this recycler view
            DisableHorizontalLinearLayoutManager layoutManager = new DisableHorizontalLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            // Scrolling is switched off on this custom layout manager; the arrow handlers change
            // pages with scrollToPosition.
            layoutManager.setScrollEnabled(false);
            intradayViewHolder.recyclerViewIntraday.setLayoutManager(layoutManager);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            intradayAdapter = new IntradayAdapter();
            // The market list and the value, prior and volume maps are handed over together, so
            // they have to describe the same set of indices.
            intradayAdapter.setItEquityMarketList(intradayDetailItems.getMarketList(), intradayDetailItems.getValuesMap(), intradayDetailItems.getPriorMap(), intradayDetailItems.getVolumesMap(), intradayDetailItems.getTimeSeries());
            intradayViewHolder.recyclerViewIntraday.setAdapter(intradayAdapter);
            ((SimpleItemAnimator) intradayViewHolder.recyclerViewIntraday.getItemAnimator()).setSupportsChangeAnimations(false);
            // Snaps the horizontal list so it settles on one whole page at a time.
            PagerSnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(intradayViewHolder.recyclerViewIntraday);
            intradayViewHolder.recyclerViewIndicator.attachTo(intradayViewHolder.recyclerViewIntraday);

        } else {
            // On rebind the existing adapter gets the fresh data, and the time series is set again
            // right after. Nothing is recreated, so the snap helper and indicator stay attached
            // only once.
            intradayAdapter.setItEquityMarketList(intradayDetailItems.getMarketList(), intradayDetailItems.getValuesMap(), intradayDetailItems.getPriorMap(), intradayDetailItems.getVolumesMap(), intradayDetailItems.getTimeSeries());
            intradayAdapter.setTimeSeries(intradayDetailItems.getTimeSeries());
            //restore the last selected position
            intradayDetailItems.setCurrentPosition(indexPosition);
            intradayViewHolder.recyclerViewIntraday.scrollToPosition(indexPosition);
        }
    }

    /**
     * Builds a new quick-menu adapter and layout manager on every bind. Before that, it trims the
     * item's own list in place, depending on the user's data feed and broker.
     */
    private void setupQuickMenuDetail(QuickMenuViewHolder quickMenuViewHolder, QuickMenuDetailItems quickMenuDetailItems) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        QuickMenuRecyclerViewAdapter quickMenuRecyclerViewAdapter = new QuickMenuRecyclerViewAdapter(context);
        // Trim trailing menus depending on user type and broker
        if (!quickMenuDetailItems.getQuickMenusList().isEmpty()) {
            // Trimming applies only when the list has at least 9 entries. With exactly 9, the
            // trimmed list drops below 9, so later binds of the same item leave it alone.
            if (quickMenuDetailItems.getQuickMenusList().size() >= 9) {
                // Users whose getIsRealtimeUser() is "delay" or "eod" lose the last three menus.
                if (StockRadarsAPI.INSTANCE.getUserModel().getIsRealtimeUser().equals("delay") || StockRadarsAPI.INSTANCE.getUserModel().getIsRealtimeUser().equals("eod")) {
                    // Removing from the highest index down keeps the lower indices from shifting
                    // between calls. For example, 9 entries (indices 0–8) become 6 (indices 0–5).
                    quickMenuDetailItems.getQuickMenusList().remove(8);
                    quickMenuDetailItems.getQuickMenusList().remove(7);
                    quickMenuDetailItems.getQuickMenusList().remove(6);
                }
                else {
                    // For non-delayed users, these broker checks decide whether one trailing menu
                    // is dropped, two are dropped, or none.
                    if (Util.isWhiteLabelKSS() || Util.isKSSLogin())
                        quickMenuDetailItems.getQuickMenusList().remove(8);
                    else if ((Util.isPlugInBroker() || Util.isWhiteLabelBroker()) && !Util.isWhiteLabelKS()) {
                        quickMenuDetailItems.getQuickMenusList().remove(8);
                        quickMenuDetailItems.getQuickMenusList().remove(7);
                    }
                }
            }
        }
        quickMenuRecyclerViewAdapter.setQuickMenuList(quickMenuDetailItems.getQuickMenusList());
        quickMenuRecyclerViewAdapter.setShowName(false);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        quickMenuViewHolder.rvQuickView.setLayoutManager(layoutManager);
        quickMenuViewHolder.rvQuickView.setAdapter(quickMenuRecyclerViewAdapter);
        quickMenuViewHolder.rvQuickView.setHasFixedSize(true);

        // Adds the spacing decoration only once; recycled holders would otherwise stack extra
        // offsets on every bind.
        if (quickMenuViewHolder.rvQuickView.getItemDecorationCount() == 0) {
            RecyclerView.ItemDecoration objItemDecorationHorizontal = new ItemHorizentalOffsetDecoration(Contextor.getInstance().getContext(), R.dimen.margin_4dp, R.dimen.margin_8dp);
            quickMenuViewHolder.rvQuickView.addItemDecoration(objItemDecorationHorizontal);
        }
    }

    /**
     * Fills the portfolio card with a fixed Thai greeting plus the user's name, the account
     * number, and the value and change with blink effects.
     */
    private void setupPortfolioDetail(PortfolioViewHolder portfolioViewHolder, PortfolioDetailItems portfolioDetailItems) {
        portfolioViewHolder.txtName.setText("สวัสดี " + portfolioDetailItems.getName());
        portfolioViewHolder.txtAccNum.setText(portfolioDetailItems.getAccNum());
        portfolioViewHolder.txtValue.setPriceWithBlink(portfolioDetailItems.getValue(), true);

        // Both branches call the same change setter. When the change is exactly 0, the text color
        // is then forced to white, overriding whatever color that setter applied.
        if (portfolioDetailItems.getChange() == 0) {
            portfolioViewHolder.txtChange.setChangeWithColorBlinkAndPercentChange(portfolioDetailItems.getChange(), portfolioDetailItems.getPChange(), true);
            portfolioViewHolder.txtChange.setTextColor(ContextCompat.getColor(Contextor.getInstance().getContext(), R.color.white));
        } else {
            portfolioViewHolder.txtChange.setChangeWithColorBlinkAndPercentChange(portfolioDetailItems.getChange(), portfolioDetailItems.getPChange(), true);
        }

        // Sends a "Portfolio" QuickMenuMessage over EventBus, leaving navigation to whichever
        // subscriber handles quick-menu messages.
        portfolioViewHolder.cvPort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuickMenuMessage quickMenuMessage = new QuickMenuMessage();
                quickMenuMessage.setMenuName("Portfolio");
                EventBus.getDefault().post(quickMenuMessage);
            }
        });
    }

    /**
     * The nested list is set up only once per holder, judged by whether a layout manager is
     * attached yet. After that, the shared gainerLoserCardAdapter field receives each new list.
     */
    private void setupGainerLoserDetail(GainerLoserViewHolder gainerLoserViewHolder, GainerLoserDetailItems gainerLoserDetailItems) {
        if (gainerLoserViewHolder.recyclerViewStock.getLayoutManager() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            gainerLoserCardAdapter = new StockGainerLoserCardAdapter();
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            gainerLoserViewHolder.recyclerViewStock.setLayoutManager(layoutManager);
            gainerLoserViewHolder.recyclerViewStock.setAdapter(gainerLoserCardAdapter);
            gainerLoserViewHolder.recyclerViewStock.setHasFixedSize(true);
        }

        // This line runs on every bind and needs the field to be non-null. That holds after the
        // first-bind block above, or after setGainerLoserCardAdapter.
        gainerLoserCardAdapter.setStockList(gainerLoserDetailItems.getGainerLosers());
        ((SimpleItemAnimator) gainerLoserViewHolder.recyclerViewStock.getItemAnimator()).setSupportsChangeAnimations(false);
        // Opens the full gainers/losers screen directly with an explicit Intent, not through
        // EventBus.
        gainerLoserViewHolder.txtMore.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setClass(context, MarketOverViewLandingMostGainLossActivity.class);
            context.startActivity(intent);
        });
    }

    /**
     * Sets the title, builds the nested stock list once per holder, and rebinds only the data
     * after that. This keeps adapterMostActive pointing at the live adapter for
     * notifyMostActiveValueItemChange.
     */
    private void setupMostActiveValueDetail(MostActiveValueViewHolder mostActiveValueViewHolder, MostActiveValueDetailItems mostActiveValueDetailItems) {

        mostActiveValueViewHolder.txtTitle.setText(mostActiveValueDetailItems.getTitle());

        if (mostActiveValueViewHolder.recyclerViewStock.getAdapter() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            mostActiveValueViewHolder.recyclerViewStock.setLayoutManager(layoutManager);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            // The adapter is stored in the field so single-row updates can reach it later.
            adapterMostActive = new StockCardAdapter(null);
            adapterMostActive.setStockList(mostActiveValueDetailItems.getStocksList());
            mostActiveValueViewHolder.recyclerViewStock.setAdapter(adapterMostActive);
            mostActiveValueViewHolder.recyclerViewStock.setHasFixedSize(true);
            ((SimpleItemAnimator) mostActiveValueViewHolder.recyclerViewStock.getItemAnimator()).setSupportsChangeAnimations(false);
        } else {
            // Rebind path: the existing adapter takes the new list and the RecyclerView keeps its
            // layout manager and scroll state.
            adapterMostActive.setStockList(mostActiveValueDetailItems.getStocksList());
        }
        // Asks the host to switch screens by posting a MessageF2A command string over EventBus.
        mostActiveValueViewHolder.txtMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageF2A messageF2A = new MessageF2A();
                messageF2A.setCommand("CHANGESCREEN:MARKETMOVER");
                EventBus.getDefault().post(messageF2A);
            }
        });
    }

    /**
     * Unlike the cached cards, this builds a new adapter and layout manager on every bind, so
     * scroll position in the radar list is not kept across rebinds.
     */
    private void setupRadarsDetail(RadarsViewHolder radarsViewHolder, RadarsDetailItems radarsDetailItems) {
        radarsViewHolder.txtTitle.setText(radarsDetailItems.getTitle());
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        RadarsCardAdapter radarsCardAdapter = new RadarsCardAdapter(null);
        radarsCardAdapter.setRadarsList(radarsDetailItems.getRadarList());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        radarsViewHolder.recyclerViewRadars.setLayoutManager(layoutManager);
        radarsViewHolder.recyclerViewRadars.setAdapter(radarsCardAdapter);
        radarsViewHolder.recyclerViewRadars.setHasFixedSize(true);
        radarsViewHolder.txtMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuickMenuMessage quickMenuMessage = new QuickMenuMessage();
                quickMenuMessage.setMenuName("Radars");
                // The fixed parameter string travels with the "Radars" menu name to the EventBus
                // subscriber.
                quickMenuMessage.setParam1("10043");
                EventBus.getDefault().post(quickMenuMessage);

            }
        });
    }

    /**
     * Rebuilds the today-event list on every bind and shows the "no event" label only when the
     * list is empty.
     */
    private void setupTodayEventDetail(TodayEventViewHolder todayEventViewHolder, TodayEventDetailItems todayEventDetailItems) {
        todayEventViewHolder.txtTitle.setText(todayEventDetailItems.getTitle());
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        TodayEventAdapter todayEventAdapter = new TodayEventAdapter(null);
        todayEventAdapter.setTodayEventList(todayEventDetailItems.getTodayEventList());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        todayEventViewHolder.recyclerViewToday.setLayoutManager(layoutManager);
        todayEventViewHolder.recyclerViewToday.setAdapter(todayEventAdapter);
        todayEventViewHolder.recyclerViewToday.setHasFixedSize(true);
        // Calls size() on the list, so getTodayEventList() must not return null.
        if (todayEventDetailItems.getTodayEventList().size() == 0) {
            todayEventViewHolder.txtNoEvent.setVisibility(View.VISIBLE);
        } else {
            todayEventViewHolder.txtNoEvent.setVisibility(View.GONE);
        }
    }


    /**
     * Reuses TodayEventAdapter with the item's timeline list. Unlike the today-event card, no
     * empty-state label is toggled here.
     */
    private void setupUpComingDetail(UpComingViewHolder upComingViewHolder, UpComingDetailItems upComingDetailItems) {
        upComingViewHolder.txtTitle.setText(upComingDetailItems.getTitle());
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        TodayEventAdapter todayEventAdapter = new TodayEventAdapter(null);
        todayEventAdapter.setTodayEventList(upComingDetailItems.getTimeLineList());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        upComingViewHolder.recyclerViewToday.setLayoutManager(layoutManager);
        upComingViewHolder.recyclerViewToday.setAdapter(todayEventAdapter);
        upComingViewHolder.recyclerViewToday.setHasFixedSize(true);

    }

    /**
     * Same build-once, swap-data-later pattern as the most-active card, with the adapter kept in
     * adapterSector.
     */
    private void setupSectorOverviewDetail(SectorViewHolder sectorViewHolder, SectorDetailItems sectorDetailItems) {
        sectorViewHolder.txtTitle.setText(sectorDetailItems.getTitle());

        if (sectorViewHolder.recyclerViewSector.getAdapter() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);

            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            adapterSector = new SectorOverviewAdapter(null);
            adapterSector.setSectorList(sectorDetailItems.getSectorDetailList());
            sectorViewHolder.recyclerViewSector.setLayoutManager(layoutManager);
            sectorViewHolder.recyclerViewSector.setAdapter(adapterSector);
            sectorViewHolder.recyclerViewSector.setHasFixedSize(true);
            ((SimpleItemAnimator) sectorViewHolder.recyclerViewSector.getItemAnimator()).setSupportsChangeAnimations(false);
        } else {
            adapterSector.setSectorList(sectorDetailItems.getSectorDetailList());
        }
        sectorViewHolder.txtMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuickMenuMessage quickMenuMessage = new QuickMenuMessage();
                quickMenuMessage.setMenuName("Radars");
                // Uses the same "Radars" menu name as the radars card, with a different fixed
                // parameter.
                quickMenuMessage.setParam1("100100");
                EventBus.getDefault().post(quickMenuMessage);

            }
        });
    }

    /**
     * The item's title holds a timestamp in "yyyy-MM-dd HH:mm:ss" form. It is reformatted to "dd
     * MMM yyyy HH:mm:ss" in the default locale and shown after "Indices".
     */
    private void setupIndicesDetail(IndicesViewHolder indicesViewHolder, IndicesDetailItems indicesDetailItems) {
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy HH:mm:ss");
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // If parsing fails, the exception is only printed and txtTitle keeps whatever text it
            // had before, which on a recycled holder may be another bind's title.
            String date = outputFormat.format(inputFormat.parse(indicesDetailItems.getTitle()));
            indicesViewHolder.txtTitle.setText("Indices " + " (" + date + ")");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The indices list is rebuilt on every bind with a new adapter.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        IndicesAdapter indicesAdapter = new IndicesAdapter(null);
        indicesAdapter.setIndicesList(indicesDetailItems.getIndicesList());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        indicesViewHolder.recyclerViewIndices.setLayoutManager(layoutManager);
        indicesViewHolder.recyclerViewIndices.setAdapter(indicesAdapter);
        indicesViewHolder.recyclerViewIndices.setHasFixedSize(true);

        // Opens the indices screen with the adapter's stored context.
        indicesViewHolder.txtMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainCardAdapter.this.context, IndiesActivity.class);
                MainCardAdapter.this.context.startActivity(intent);
            }
        });
    }

    /**
     * Heads the card with the timeline's data date, reformatted from "yyyy-MM-dd" to "dd MMM
     * yyyy". It then fills four rows (institute, proprietary, foreign, customer) with buy, sell,
     * net difference and each side's share of the total.
     */
    private void setupInvestorTypeDetail(InvestorTypeViewHolder investorTypeViewHolder, InvestorTypeDetailItems investorTypeDetailItems) {
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy");
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // On a ParseException the title is not updated, the same as in setupIndicesDetail.
            String date = outputFormat.format(inputFormat.parse(investorTypeDetailItems.getTimelineData().getDatadate()));
            investorTypeViewHolder.txtTitle.setText("Investor Type " + " (" + date + ")");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Every figure below comes from this single TimeLine. The r_ values are unboxed, so each
        // must be non-null.
        TimeLine timeLine = investorTypeDetailItems.getTimelineData();
        investorTypeViewHolder.txtNetValue.setText(UtilFormater.formatValueWithMillion(timeLine.getR_total()));

        investorTypeViewHolder.txtInstituteBuy.setText(UtilFormater.formatValueWithMillion(timeLine.getR_buy_institute()));
        investorTypeViewHolder.txtInstituteSell.setText(UtilFormater.formatValueWithMillion(timeLine.getR_sell_institute()));
        // Net flow is buy minus sell. For example, buy 300 and sell 200 give 100, which is
        // formatted in millions and then passed with its value to Util.checkTextViewColorAndValue.
        Double instituteDiff = timeLine.getR_buy_institute() - timeLine.getR_sell_institute();
        investorTypeViewHolder.txtInstituteDiff.setText(UtilFormater.formatValueWithMillion(instituteDiff));
        // Shares are taken against r_total. With buy 300 of total 1000, setPercentValue gives
        // 30.0, which is formatted and wrapped as "(…%)".
        investorTypeViewHolder.txtInstituteBuyPercent.setText(String.format("(%s%%)", UtilFormater.formatValueNotMillion(setPercentValue(timeLine.getR_buy_institute(), timeLine.getR_total()))));
        investorTypeViewHolder.txtInstituteSellPercent.setText(String.format("(%s%%)", UtilFormater.formatValueNotMillion(setPercentValue(timeLine.getR_sell_institute(), timeLine.getR_total()))));
        Util.checkTextViewColorAndValue(context, investorTypeViewHolder.txtInstituteDiff, instituteDiff);

        // The txtSet views show the proprietary figures.
        investorTypeViewHolder.txtSetBuy.setText(UtilFormater.formatValueWithMillion(timeLine.getR_buy_proprietary()));
        investorTypeViewHolder.txtSetSell.setText(UtilFormater.formatValueWithMillion(timeLine.getR_sell_proprietary()));
        Double setDiff = timeLine.getR_buy_proprietary() - timeLine.getR_sell_proprietary();
        investorTypeViewHolder.txtSetDiff.setText(UtilFormater.formatValueWithMillion(setDiff));
        investorTypeViewHolder.txtSetBuyPercent.setText(String.format("(%s%%)", UtilFormater.formatValueNotMillion(setPercentValue(timeLine.getR_buy_proprietary(), timeLine.getR_total()))));
        investorTypeViewHolder.txtSetSellPercent.setText(String.format("(%s%%)", UtilFormater.formatValueNotMillion(setPercentValue(timeLine.getR_sell_proprietary(), timeLine.getR_total()))));
        Util.checkTextViewColorAndValue(context, investorTypeViewHolder.txtSetDiff, setDiff);

        investorTypeViewHolder.txtForeignBuy.setText(UtilFormater.formatValueWithMillion(timeLine.getR_buy_foreign()));
        investorTypeViewHolder.txtForeignSell.setText(UtilFormater.formatValueWithMillion(timeLine.getR_sell_foreign()));
        Double foreignDiff = timeLine.getR_buy_foreign() - timeLine.getR_sell_foreign();
        investorTypeViewHolder.txtForeignDiff.setText(UtilFormater.formatValueWithMillion(foreignDiff));
        investorTypeViewHolder.txtForeignBuyPercent.setText(String.format("(%s%%)", UtilFormater.formatValueNotMillion(setPercentValue(timeLine.getR_buy_foreign(), timeLine.getR_total()))));
        investorTypeViewHolder.txtForeignSellPercent.setText(String.format("(%s%%)", UtilFormater.formatValueNotMillion(setPercentValue(timeLine.getR_sell_foreign(), timeLine.getR_total()))));
        Util.checkTextViewColorAndValue(context, investorTypeViewHolder.txtForeignDiff, foreignDiff);

        investorTypeViewHolder.txtCustomerBuy.setText(UtilFormater.formatValueWithMillion(timeLine.getR_buy_customer()));
        investorTypeViewHolder.txtCustomerSell.setText(UtilFormater.formatValueWithMillion(timeLine.getR_sell_customer()));
        Double customerDiff = timeLine.getR_buy_customer() - timeLine.getR_sell_customer();
        // Shows the same buy-minus-sell value that customerDiff already holds, computed again
        // inline.
        investorTypeViewHolder.txtCustomerDiff.setText(UtilFormater.formatValueWithMillion(timeLine.getR_buy_customer() - timeLine.getR_sell_customer()));
        investorTypeViewHolder.txtCustomerBuyPercent.setText(String.format("(%s%%)", UtilFormater.formatValueNotMillion(setPercentValue(timeLine.getR_buy_customer(), timeLine.getR_total()))));
        investorTypeViewHolder.txtCustomerSellPercent.setText(String.format("(%s%%)", UtilFormater.formatValueNotMillion(setPercentValue(timeLine.getR_sell_customer(), timeLine.getR_total()))));
        Util.checkTextViewColorAndValue(context, investorTypeViewHolder.txtCustomerDiff, customerDiff);

        investorTypeViewHolder.txtMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainCardAdapter.this.context, InvestorTypeChartActivity.class);
                MainCardAdapter.this.context.startActivity(intent);
            }
        });
    }

    /**
     * Returns percentValue as a percent of total, by multiplying by 100 first and then dividing.
     * For example, 250 of 1000 gives 25000 / 1000 = 25.0. Double division does not throw: a total
     * of 0 yields Infinity, or NaN when both are 0.
     */
    private Double setPercentValue(Double percentValue, Double total) {
        Double all = 100 * percentValue;
        return all / total;
    }

    /**
     * Builds a new currency list on every bind; "more" opens the currency chart screen.
     */
    private void setupExchangeDetail(CurrencyViewHolder currencyViewHolder, ExchangeDetailItems exchangeDetailItems) {
        currencyViewHolder.txtTitle.setText(exchangeDetailItems.getTitle());
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        CurrencyAdapter currencyAdapter = new CurrencyAdapter(null);
        currencyAdapter.setCurrenciesList(exchangeDetailItems.getCurrencyList());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        currencyViewHolder.recyclerViewExchangeRate.setLayoutManager(layoutManager);
        currencyViewHolder.recyclerViewExchangeRate.setAdapter(currencyAdapter);
        currencyViewHolder.recyclerViewExchangeRate.setHasFixedSize(true);

        currencyViewHolder.txtMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(MainCardAdapter.this.context, CurrencyChartActivity.class);
                MainCardAdapter.this.context.startActivity(intent);
            }
        });
    }

    /**
     * Fills eight index rows with the same steps: value with blink, the value again as two-decimal
     * text colored by its change, the signed change, and the total traded value. Each row's card
     * posts a MessageSymbol for its index.
     */
    private void setupMarketIndexDetail(MarketIndexViewHolder marketIndexViewHolder, MarketIndexDetailItems marketIndexDetailItems) {
        marketIndexViewHolder.txtTitle.setText("Market Overview");
        // The blink call gets the raw value, and the next line then sets the displayed text to the
        // two-decimal form. Both read indexValue and change from the same market object.
        marketIndexViewHolder.indexSET.setPriceWithBlink(marketIndexDetailItems.getMarketSET().indexValue, false);
        marketIndexViewHolder.indexSET.setTextWithChange(ShowTwoDecimalSymbol(marketIndexDetailItems.getMarketSET().indexValue), marketIndexDetailItems.getMarketSET().change);
        marketIndexViewHolder.chgSET.setTextWithChange(ShowMathSymbol(marketIndexDetailItems.getMarketSET().change), marketIndexDetailItems.getMarketSET().change);
        marketIndexViewHolder.valSET.setTextBigFormathStyle(marketIndexDetailItems.getMarketSET().totalValue);

        marketIndexViewHolder.indexSET50.setPriceWithBlink(marketIndexDetailItems.getMarketSET50().indexValue, false);
        marketIndexViewHolder.indexSET50.setTextWithChange(ShowTwoDecimalSymbol(marketIndexDetailItems.getMarketSET50().indexValue), marketIndexDetailItems.getMarketSET50().change);
        marketIndexViewHolder.chgSET50.setTextWithChange(ShowMathSymbol(marketIndexDetailItems.getMarketSET50().change), marketIndexDetailItems.getMarketSET50().change);
        marketIndexViewHolder.valSET50.setTextBigFormathStyle(marketIndexDetailItems.getMarketSET50().totalValue);

        marketIndexViewHolder.indexSET100.setPriceWithBlink(marketIndexDetailItems.getMarketSET100().indexValue, false);
        marketIndexViewHolder.indexSET100.setTextWithChange(ShowTwoDecimalSymbol(marketIndexDetailItems.getMarketSET100().indexValue), marketIndexDetailItems.getMarketSET100().change);
        marketIndexViewHolder.chgSET100.setTextWithChange(ShowMathSymbol(marketIndexDetailItems.getMarketSET100().change), marketIndexDetailItems.getMarketSET100().change);
        marketIndexViewHolder.valSET100.setTextBigFormathStyle(marketIndexDetailItems.getMarketSET100().totalValue);

        marketIndexViewHolder.indexsSET.setPriceWithBlink(marketIndexDetailItems.getMarketsSET().indexValue, false);
        marketIndexViewHolder.indexsSET.setTextWithChange(ShowTwoDecimalSymbol(marketIndexDetailItems.getMarketsSET().indexValue), marketIndexDetailItems.getMarketsSET().change);
        marketIndexViewHolder.chgsSET.setTextWithChange(ShowMathSymbol(marketIndexDetailItems.getMarketsSET().change), marketIndexDetailItems.getMarketsSET().change);
        marketIndexViewHolder.valsSET.setTextBigFormathStyle(marketIndexDetailItems.getMarketsSET().totalValue);

        marketIndexViewHolder.indexSETHD.setPriceWithBlink(marketIndexDetailItems.getMarketSETHD().indexValue, false);
        marketIndexViewHolder.indexSETHD.setTextWithChange(ShowTwoDecimalSymbol(marketIndexDetailItems.getMarketSETHD().indexValue), marketIndexDetailItems.getMarketSETHD().change);
        marketIndexViewHolder.chgSETHD.setTextWithChange(ShowMathSymbol(marketIndexDetailItems.getMarketSETHD().change), marketIndexDetailItems.getMarketSETHD().change);
        marketIndexViewHolder.valSETHD.setTextBigFormathStyle(marketIndexDetailItems.getMarketSETHD().totalValue);

        marketIndexViewHolder.indexSETCLMV.setPriceWithBlink(marketIndexDetailItems.getMarketSETCLMV().indexValue, false);
        marketIndexViewHolder.indexSETCLMV.setTextWithChange(ShowTwoDecimalSymbol(marketIndexDetailItems.getMarketSETCLMV().indexValue), marketIndexDetailItems.getMarketSETCLMV().change);
        marketIndexViewHolder.chgSETCLMV.setTextWithChange(ShowMathSymbol(marketIndexDetailItems.getMarketSETCLMV().change), marketIndexDetailItems.getMarketSETCLMV().change);
        marketIndexViewHolder.valSETCLMV.setTextBigFormathStyle(marketIndexDetailItems.getMarketSETCLMV().totalValue);

        marketIndexViewHolder.indexSETESG.setPriceWithBlink(marketIndexDetailItems.getMarketSETESG().indexValue, false);
        marketIndexViewHolder.indexSETESG.setTextWithChange(ShowTwoDecimalSymbol(marketIndexDetailItems.getMarketSETESG().indexValue), marketIndexDetailItems.getMarketSETESG().change);
        marketIndexViewHolder.chgSETESG.setTextWithChange(ShowMathSymbol(marketIndexDetailItems.getMarketSETESG().change), marketIndexDetailItems.getMarketSETESG().change);
        marketIndexViewHolder.valSETESG.setTextBigFormathStyle(marketIndexDetailItems.getMarketSETESG().totalValue);

        marketIndexViewHolder.indexSETWB.setPriceWithBlink(marketIndexDetailItems.getMarketSETWB().indexValue, false);
        marketIndexViewHolder.indexSETWB.setTextWithChange(ShowTwoDecimalSymbol(marketIndexDetailItems.getMarketSETWB().indexValue), marketIndexDetailItems.getMarketSETWB().change);
        marketIndexViewHolder.chgSETWB.setTextWithChange(ShowMathSymbol(marketIndexDetailItems.getMarketSETWB().change), marketIndexDetailItems.getMarketSETWB().change);
        marketIndexViewHolder.valSETWB.setTextBigFormathStyle(marketIndexDetailItems.getMarketSETWB().totalValue);

        marketIndexViewHolder.indexMAI.setPriceWithBlink(marketIndexDetailItems.getMarketMAI().indexValue, false);
        marketIndexViewHolder.indexMAI.setTextWithChange(ShowTwoDecimalSymbol(marketIndexDetailItems.getMarketMAI().indexValue), marketIndexDetailItems.getMarketMAI().change);
        marketIndexViewHolder.chgMAI.setTextWithChange(ShowMathSymbol(marketIndexDetailItems.getMarketMAI().change), marketIndexDetailItems.getMarketMAI().change);
        marketIndexViewHolder.valMAI.setTextBigFormathStyle(marketIndexDetailItems.getMarketMAI().totalValue);

        // Each card posts a symbol made of a dot followed by the index name. The EventBus
        // subscriber decides what opening that symbol means.
        marketIndexViewHolder.cvMAI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageSymbol messageSymbol = new MessageSymbol(".MAI");
                EventBus.getDefault().post(messageSymbol);
            }
        });

        marketIndexViewHolder.cvSET.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageSymbol messageSymbol = new MessageSymbol(".SET");
                EventBus.getDefault().post(messageSymbol);
            }
        });

        marketIndexViewHolder.cvSET50.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageSymbol messageSymbol = new MessageSymbol(".SET50");
                EventBus.getDefault().post(messageSymbol);
            }
        });

        marketIndexViewHolder.cvSET100.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageSymbol messageSymbol = new MessageSymbol(".SET100");
                EventBus.getDefault().post(messageSymbol);
            }
        });

        marketIndexViewHolder.cvSETCLMV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageSymbol messageSymbol = new MessageSymbol(".SETCLMV");
                EventBus.getDefault().post(messageSymbol);
            }
        });

        marketIndexViewHolder.cvSETHD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageSymbol messageSymbol = new MessageSymbol(".SETHD");
                EventBus.getDefault().post(messageSymbol);
            }
        });

        marketIndexViewHolder.cvSETESG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageSymbol messageSymbol = new MessageSymbol(".SETESG");
                EventBus.getDefault().post(messageSymbol);
            }
        });
        marketIndexViewHolder.cvSETWB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageSymbol messageSymbol = new MessageSymbol(".SETWB");
                EventBus.getDefault().post(messageSymbol);
            }
        });

        // The background is loaded from the API image host with centerCrop, using the context from
        // Contextor, not the adapter's context.
        Glide.with(Contextor.getInstance().getContext())
                .load(StockRadarsAPI.INSTANCE.getImageURL() + "/images/market_overview_card_bg/market_info.png")
                .apply(new RequestOptions().centerCrop())
                .into(marketIndexViewHolder.imgBg);
    }

    /**
     * Formats with grouping and exactly two decimals using default-locale symbols. For example,
     * 1234.5 becomes "1,234.50" with US symbols, and 0 becomes "0.00".
     */
    private String ShowTwoDecimalSymbol(Double value) {
        DecimalFormat myFormatter = new DecimalFormat("#,##0.00");
        return myFormatter.format(value);
    }

    /**
     * Adds a plus sign only for positive values, since String.format already prints the minus. For
     * example, 1.234 gives "+1.23", -0.5 gives "-0.50", and 0 gives "0.00".
     */
    private String ShowMathSymbol(Double value) {

        if (value > 0) {
            return String.format("+%.2f", value);
        } else {
            return String.format("%.2f", value);
        }
    }

    /**
     * Builds a new horizontal news list on every bind; this card has no "more" action.
     */
    private void setupStockRadarsNewsDetail(StockRadarsNewsViewHolder stockRadarsNewsViewHolder, NewsDetailItems newsDetailItems) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        StockRadarsNewsAdapter stockRadarsNewsAdapter = new StockRadarsNewsAdapter(context, null);
        stockRadarsNewsAdapter.setNewsList(newsDetailItems.getNewsList());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        stockRadarsNewsViewHolder.recyclerViewStockRadarsNews.setLayoutManager(layoutManager);
        stockRadarsNewsViewHolder.recyclerViewStockRadarsNews.setAdapter(stockRadarsNewsAdapter);
        stockRadarsNewsViewHolder.recyclerViewStockRadarsNews.setHasFixedSize(true);

    }

    /**
     * Shares CommoditiesViewHolder and CommoditiesAdapter with the interest-rate card. The two
     * differ only in which model supplies the title and the list.
     */
    private void setupCommoditiesDetail(CommoditiesViewHolder commoditiesViewHolder, CommoditiesDetailItems commoditiesDetailItems) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        CommoditiesAdapter commoditiesAdapter = new CommoditiesAdapter(null);
        commoditiesAdapter.setCommoditiesList(commoditiesDetailItems.getCommoditiesList());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        commoditiesViewHolder.txtTitle.setText(commoditiesDetailItems.getTitle());
        commoditiesViewHolder.recyclerViewCommodities.setLayoutManager(layoutManager);
        commoditiesViewHolder.recyclerViewCommodities.setAdapter(commoditiesAdapter);
        commoditiesViewHolder.recyclerViewCommodities.setHasFixedSize(true);

    }

    /**
     * Reached only from the catch in onBindViewHolder, when the item is an
     * InterestRateDetailItems.
     */
    private void setupInterestRateDetail(CommoditiesViewHolder commoditiesViewHolder, InterestRateDetailItems interestRateDetailItems) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        CommoditiesAdapter commoditiesAdapter = new CommoditiesAdapter(null);
        commoditiesAdapter.setCommoditiesList(interestRateDetailItems.getCommoditiesList());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        commoditiesViewHolder.txtTitle.setText(interestRateDetailItems.getTitle());
        commoditiesViewHolder.recyclerViewCommodities.setLayoutManager(layoutManager);
        commoditiesViewHolder.recyclerViewCommodities.setAdapter(commoditiesAdapter);
        commoditiesViewHolder.recyclerViewCommodities.setHasFixedSize(true);

    }

    /**
     * Loads the promo image, center-cropped, from the model's image resource.
     */
    private void setupPromoteRadarsDetail(PromoteRadarsViewHolder promoteRadarsViewHolder, PromoteRadarsDetailItems promoteRadarsDetailItems) {

        Glide.with(Contextor.getInstance().getContext()).load(promoteRadarsDetailItems.getImageRes()).apply(new RequestOptions().centerCrop()).into(promoteRadarsViewHolder.ivPromote);

        promoteRadarsViewHolder.ivPromote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuickMenuMessage quickMenuMessage = new QuickMenuMessage();
                quickMenuMessage.setMenuName("Radars");
                // The radar ID comes from the item, so each promo card can open a different radar
                // through the "Radars" menu message.
                quickMenuMessage.setParam1(promoteRadarsDetailItems.getRadarID());
                EventBus.getDefault().post(quickMenuMessage);
            }
        });
    }

    /**
     * Sets the title, shows the "see all" link only for a non-empty seeAll URL, and loads url in
     * the card's WebView with user and session query parameters added.
     */
    private void setupMarketOverViewWebView(MarketOverviewWebViewViewHolder marketOverviewWebViewViewHolder, String title, String url, String seeAll) {
        marketOverviewWebViewViewHolder.txtTitle.setText(title);
        // A non-empty seeAll opens StockRadarsNewsActivity with TITLE and URL extras. An empty one
        // hides the link, which is the case for the traded-value card.
        if (!seeAll.isEmpty()) {
            marketOverviewWebViewViewHolder.txtSeeAll.setVisibility(View.VISIBLE);
            marketOverviewWebViewViewHolder.txtSeeAll.setOnClickListener(view -> {
                Intent intent = new Intent(context, StockRadarsNewsActivity.class);
                intent.putExtra("TITLE", title);
                intent.putExtra("URL", seeAll);
                context.startActivity(intent);
            });
        } else {
            marketOverviewWebViewViewHolder.txtSeeAll.setVisibility(View.GONE);
        }
        // Settings and clients are applied again on every bind, before loadUrl, so a recycled
        // WebView gets the same configuration for each page.
        marketOverviewWebViewViewHolder.marketOverviewWebView.getSettings().setJavaScriptEnabled(true);
        marketOverviewWebViewViewHolder.marketOverviewWebView.getSettings().setDomStorageEnabled(true);
        marketOverviewWebViewViewHolder.marketOverviewWebView.setWebChromeClient(new WebChromeClient());
        // Returning true after loadUrl keeps link taps inside this WebView instead of handing them
        // to another app.
        marketOverviewWebViewViewHolder.marketOverviewWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // Query parameters are added in this order: user id, token with its "Bearer " prefix
        // removed, lowercased broker name, app package name, and auth state. The base url must not
        // already carry a query string, because "?" is added here.
        String completeUrl = url + "?userId=" + StockRadarsAPI.INSTANCE.getUserModel().getUser_id() + "&Token=" +
                StockRadarsAPI.INSTANCE.getUserModel().getToken().replace("Bearer ", "") + "&broker=" +
                StockRadarsAPI.INSTANCE.getUserModel().getBrokerName().toLowerCase() + "&bundle=" +
                context.getPackageName() + "&state=" + hawkPreferences.getAuthState();
        // Logs only the base url, without the appended query.
        Timber.d("url: %s", url);
        marketOverviewWebViewViewHolder.marketOverviewWebView.loadUrl(completeUrl);
    }
}
