/*
 * Static factories that build each market-overview card model from the data it shows, so a caller
 * gets a populated item in one call. Every method creates a new item, fills it through its setters
 * and returns it; nothing is cached or shared between calls. For the item classes shown, the type
 * code is set in the item's own constructor, so callers only choose which factory to call. Some
 * factories take no data and leave the item's lists or values for the caller to fill in later.
 */
package com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.model;

import com.meltatra.stockradars.MarketOverView.LandingPage.QuickMenu.QuickMenu;
import com.meltatra.stockradars.Model.CommoditieModel;
import com.meltatra.stockradars.Model.SectorDetail;
import com.meltatra.stockradars.QuoteV2.Model.TimeLine;
import com.meltatra.stockradars.StockRadarsApi.model.Category;
import com.meltatra.stockradars.StockRadarsApi.model.Currency;
import com.meltatra.stockradars.StockRadarsApi.model.WorldIndex;

import java.util.ArrayList;
import java.util.List;

public class DetailConverter {

    /**
     * Takes no data because the intraday item's constructor already registers the index names and
     * an empty series per index; the caller fills those lists afterwards.
     */
    public static IntradayDetailItems createIntradayIndexDetail(){

        IntradayDetailItems item = new IntradayDetailItems() ;

        return item ;
    }


    public static QuickMenuDetailItems createQuiclMenuDetail(List<QuickMenu> menuList){
        QuickMenuDetailItems item = new QuickMenuDetailItems();
        item.setQuickMenusList(menuList);
        return item ;
    }

    /**
     * The percentage change goes to setPChange, kept separate from the absolute change passed to
     * setChange.
     */
    public static PortfolioDetailItems createPortfolioDetail(String name, String accNum,Double value,Double change,Double changePercent){
        PortfolioDetailItems item = new PortfolioDetailItems();
        item.setName(name);
        item.setAccNum(accNum);
        item.setValue(value);
        item.setChange(change);
        item.setPChange(changePercent);

        return item ;
    }

    /**
     * Starts with an empty, mutable list instead of null, so callers can add entries or iterate
     * before any data arrives; type code 4 comes from the item's constructor.
     */
    public static GainerLoserDetailItems createGainerLoserDetail(){

        GainerLoserDetailItems item = new GainerLoserDetailItems() ;
        item.setGainerLosers(new ArrayList<>());
        return item ;
    }

    /**
     * The title is fixed here rather than passed in, unlike most factories in this class, and the
     * stock list starts empty so later data can be appended.
     */
    public static MostActiveValueDetailItems createMostActiveValueDetail(){

        MostActiveValueDetailItems item = new MostActiveValueDetailItems() ;
        item.setTitle("Most Active Value");
        item.setStocksList(new ArrayList<>());
        return item ;
    }


    public static RadarsDetailItems createRadarsDetail(String title,List<Category> categoryList){

        RadarsDetailItems item = new RadarsDetailItems() ;
        item.setTitle(title);
        item.setRadarList(categoryList);
        return item ;
    }

    public static TodayEventDetailItems createTodayEventDetail(String title,List<TimeLine> timeLineList){
        TodayEventDetailItems item = new TodayEventDetailItems() ;
        item.setTitle(title);
        item.setTodayEventList(timeLineList);
        return item ;
    }



    public static UpComingDetailItems createUpComingDetail(String title,List<TimeLine> timeLineList){

        UpComingDetailItems item = new UpComingDetailItems();
        item.setTitle(title);
        item.setTimeLineList(timeLineList);
        return item ;
    }

    public static SectorDetailItems createSectorOverviewDetail(String title, List<SectorDetail> sectorDetailList){
        SectorDetailItems item = new SectorDetailItems() ;
        item.setTitle(title);
        item.setSectorDetailList(sectorDetailList);
        return item ;
    }

    public static IndicesDetailItems createIndicesDetail(String title, List<WorldIndex> indicesList){
        IndicesDetailItems item = new IndicesDetailItems();
        item.setTitle(title);
        item.setIndicesList(indicesList);
        return item ;
    }

    public static InvestorTypeDetailItems createInvestorTypeDetail(String title, TimeLine timeLine) {
        InvestorTypeDetailItems item = new InvestorTypeDetailItems();
        item.setTitle(title);
        item.setTimelineData(timeLine);
        return item;
    }

    /**
     * Only the title is set; any values are left for the caller to supply on the returned item.
     */
    public static TradedValueByAsset createTradedValueByAsset(String title){

        TradedValueByAsset item = new TradedValueByAsset();
        item.setTitle(title);
        return item ;
    }

    /**
     * Needs no arguments because the item builds one placeholder market object per index name in
     * its field initialisers.
     */
    public static MarketIndexDetailItems createMarketIndexDetail(){
        
        MarketIndexDetailItems item = new MarketIndexDetailItems();
        return item ;
    }

    public static BigLotActivity createBigLotActivity(String title){
        BigLotActivity item = new BigLotActivity();
        item.setTitle(title);

        return item ;
    }

    public static ExchangeDetailItems createExchangeDetail(String title, List<Currency> currencyList){
        ExchangeDetailItems item = new ExchangeDetailItems();
        item.setTitle(title);
        item.setCurrencyList(currencyList);
        return item ;
    }

    public static CommoditiesDetailItems createCommodities(String title, List<CommoditieModel> dataList){
        CommoditiesDetailItems item = new CommoditiesDetailItems();
        item.setTitle(title);
        item.setCommoditiesList(dataList);
        return item;
    }


    /**
     * Commodities and interest rates take the same CommoditieModel list and call the same
     * setCommoditiesList setter name but produce different item classes, so the caller picks the
     * card by choosing the factory.
     */
    public static InterestRateDetailItems createInterestRate(String title,List<CommoditieModel> dataList){
        InterestRateDetailItems item = new InterestRateDetailItems();
        item.setTitle(title);
        item.setCommoditiesList(dataList);
        return item;
    }

    public static PromoteRadarsDetailItems createPromoteRadarsDetail(String title, String description,int imageRes,String radarsID){
        PromoteRadarsDetailItems item = new PromoteRadarsDetailItems();
        item.setTitle(title);
        item.setImageUrl(description);
        item.setImageRes(imageRes);
        item.setRadarID(radarsID);
        return item;
    }

}
