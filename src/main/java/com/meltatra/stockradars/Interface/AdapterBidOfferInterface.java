/*
 * Lets a bid/offer adapter ask its host to trade, open a symbol, or handle favorites.
 */
package com.meltatra.stockradars.Interface;

public interface AdapterBidOfferInterface {
    public void openTrade(String type,double price,String side);
    public void openActivity(String symbol);
    public void showFavConfirmDialog(String radar);
    public void clickSpinnerFav(String symbol);
}
