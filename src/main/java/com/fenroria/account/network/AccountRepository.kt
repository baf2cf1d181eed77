/*
 * Declares the suspend operations the account module uses to fetch events, trade and portfolio
 * accounts, positions, quotes, balances, exchange rates, instruments and stock names, and to read,
 * add, reorder and remove fund, global and Thai favourites. Callers must invoke them from a
 * coroutine. Many take one token; several need a ksToken and an accessToken with account and
 * client keys; the event, favourite and stock-name calls take none.
 */
package com.fenroria.account.network

import com.fenroria.account.data.response.AddOrRemoveFavoriteResponse
import com.fenroria.account.data.response.BenefitDetailsResponse
import com.fenroria.account.data.response.EventDetailsResponse
import com.fenroria.account.data.response.EventInRangeResponse
import com.fenroria.account.data.response.ExchangeRateResponse
import com.fenroria.account.data.response.FundFavoriteListResponse
import com.fenroria.account.data.response.GetStockFavoriteResponseItem
import com.fenroria.account.data.response.GlobalFavoriteListResponse
import com.fenroria.account.data.response.GlobalTradePortfolioOfflineQuoteResponse
import com.fenroria.account.data.response.GlobalTradePortfolioOnlineResponse
import com.fenroria.account.data.response.InstrumentalDetailResponse
import com.fenroria.account.data.response.InstrumentalResponse
import com.fenroria.account.data.response.KSAccountListResponse
import com.fenroria.account.data.response.MutualFundQuoteResponse
import com.fenroria.account.data.response.OnePortResponse
import com.fenroria.account.data.response.PortfolioBalanceResponse
import com.fenroria.account.data.response.PortfolioNetPositionResponse
import com.fenroria.account.data.response.PortfolioPositionResponseItem
import com.fenroria.account.data.response.PortfolioQuoteResponse
import com.fenroria.account.data.response.SaxoAccountListResponse
import com.fenroria.account.data.response.TradeAccountResponse
import com.fenroria.core.data.response.StockFullNameResponse

import java.util.ArrayList

interface AccountRepository {
    /**
     * Takes the range as two year-month strings, start then end, and no token.
     */
    suspend fun getEventInRange(
        startYearMonth: String,
        endYearMonth: String,
    ): EventInRangeResponse

    suspend fun getTradeAccount(token: String): TradeAccountResponse
    suspend fun getPortfolioAccount(token: String): KSAccountListResponse
    /**
     * Limited to the one account number given; getAllPortfolioPosition takes only the token.
     */
    suspend fun getPortfolioPosition(
        token: String,
        accountNo: String
    ): ArrayList<PortfolioPositionResponseItem>

    /**
     * Every argument is a plain string, so the caller must format dates and the sequence before
     * the call.
     */
    suspend fun getBenefitDetails(
        token: String,
        symbol: String,
        flag: String,
        accountNo: String,
        date: String,
        announceDate: String,
        seq: String
    ): BenefitDetailsResponse

    suspend fun getMutualFundQuote(token: String, sortBy: String): MutualFundQuoteResponse

    suspend fun getAllPortfolioPosition(
        token: String,
    ): ArrayList<PortfolioPositionResponseItem>

    /**
     * type and seq default to null, so callers may omit them; overriding implementations cannot
     * redeclare these defaults.
     */
    suspend fun getEventDetails(
        symbol: String,
        date: String,
        flag: String,
        type: String? = null,
        seq: String? = null
    ): EventDetailsResponse

    suspend fun getExchangeRate(token: String): ExchangeRateResponse

    /**
     * Favourite reads return an ArrayList, which callers can change in place.
     */
    suspend fun getFundFavorite(): ArrayList<FundFavoriteListResponse>
    suspend fun setFundFavorite(fundCode: String): AddOrRemoveFavoriteResponse

    /**
     * The new order is passed as one string, so the caller encodes the whole list into it.
     */
    suspend fun setSortedFundFavorite(fundList: String): AddOrRemoveFavoriteResponse
    suspend fun removeFundFavorite(fundCode: String): AddOrRemoveFavoriteResponse

    /**
     * Takes both a ksToken and an accessToken, so callers must hold both values before searching
     * by keywords.
     */
    suspend fun getInstrumental(
        ksToken: String,
        accessToken: String,
        keywords: String
    ): InstrumentalResponse

    /**
     * accountKey and clientKey go with the accessToken, the same grouping used by
     * getPortFolioNetPosition and getGlobalTradePortfolioOnline.
     */
    suspend fun getInstrumentalDetail(
        ksToken: String,
        uics: String,
        accountKey: String,
        clientKey: String,
        accessToken: String
    ): InstrumentalDetailResponse

    suspend fun getThaiStockFullName(
        symbol: String
    ): StockFullNameResponse

    /**
     * The global investment and derivative pairs share response types, so the same handling code
     * can read either.
     */
    suspend fun getGlobalInvestmentQuote(token: String): PortfolioQuoteResponse
    suspend fun getDerivativeQuote(token: String): PortfolioQuoteResponse

    suspend fun getGlobalInvestmentBalance(token: String): PortfolioBalanceResponse
    suspend fun getDerivativeBalance(token: String): PortfolioBalanceResponse

    suspend fun getOnePort(token: String, accountNo: String): OnePortResponse

    suspend fun getGlobalFavorite(): ArrayList<GlobalFavoriteListResponse>
    suspend fun setGlobalFavoriteStock(stock: String): AddOrRemoveFavoriteResponse

    suspend fun setSortedGlobalFavoriteStock(stockList: String): AddOrRemoveFavoriteResponse
    suspend fun removeGlobalFavoriteStock(stock: String): AddOrRemoveFavoriteResponse

    suspend fun getThaiStockFavorite(): ArrayList<GetStockFavoriteResponseItem>
    suspend fun setThaiStockFavorite(stock: String): AddOrRemoveFavoriteResponse
    /**
     * Thai favourites follow the same get, set, reorder and remove shape as the fund and global
     * lists.
     */
    suspend fun setSortedThaiStockFavorite(stockList: String): AddOrRemoveFavoriteResponse
    suspend fun removeThaiFavoriteStock(stock: String): AddOrRemoveFavoriteResponse

    /**
     * Returns the same PortfolioBalanceResponse type as the balance calls above, keyed only by
     * ksToken.
     */
    suspend fun getGlobalTradePortfolioOffline(
        ksToken: String,
    ): PortfolioBalanceResponse

    suspend fun getGlobalTradePortfolioOfflineQuote(
        ksToken: String,
    ): GlobalTradePortfolioOfflineQuoteResponse

     /**
      * Needs ksToken, accessToken, accountKey and clientKey together, the same shape of inputs as
      * getGlobalTradePortfolioOnline.
      */
     suspend fun getPortFolioNetPosition(
        ksToken: String,
        accessToken: String,
        accountKey: String,
        clientKey: String
     ): PortfolioNetPositionResponse


    suspend fun getGlobalTradePortfolioOnline(
        token: String,
        accessToken: String,
        accountKey: String,
        clientKey: String
    ): GlobalTradePortfolioOnlineResponse

    /**
     * Takes a clientKey but no accountKey, so only the client key is needed for this call.
     */
    suspend fun getSaxoAccountList(token: String, clientKey: String, accessToken: String): SaxoAccountListResponse

}
