/*
 * Implements AccountRepository by forwarding each call to one of two Retrofit services: favorites,
 * stock full names and market events go to AccountService, and portfolio, benefit, trading-account
 * and instrument calls go to KsAccountService. Every method is a single suspending delegation that
 * returns the service result unchanged. There is no caching, mapping or error handling, so HTTP
 * and I/O exceptions raised by Retrofit reach the caller. Only the net-position and
 * instrument-detail calls add a value of their own, an asset-group string read from Constants.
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
import com.fenroria.core.constant.Constants
import com.fenroria.core.data.response.StockFullNameResponse

import java.util.ArrayList

/**
 * Holds no mutable state beyond the two injected services. Every method that takes a token routes
 * to KsAccountService, which uses that token as the Authorization header value exactly as passed;
 * nothing here adds a prefix.
 */
internal class AccountRepositoryImply(
    private val accountService: AccountService,
    private val ksAccountService: KsAccountService
) : AccountRepository {
    override suspend fun getGlobalFavorite(): ArrayList<GlobalFavoriteListResponse> {
        return accountService.globalFavoriteList()
    }

    override suspend fun getFundFavorite(): ArrayList<FundFavoriteListResponse> {
        return accountService.fundFavoriteList()
    }

    override suspend fun setFundFavorite(fundCode: String): AddOrRemoveFavoriteResponse {
        return accountService.setFundFavoriteList(fundCode)
    }

    /**
     * The whole sorted list travels as one string in the fund_list form field, so the caller must
     * encode the order into that string; it is passed through untouched.
     */
    override suspend fun setSortedFundFavorite(fundList: String): AddOrRemoveFavoriteResponse {
        return accountService.setSortedFundFavoriteList(fundList)
    }

    override suspend fun removeFundFavorite(fundCode: String): AddOrRemoveFavoriteResponse {
        return accountService.removeFundFavoriteList(fundCode)
    }

    override suspend fun getThaiStockFavorite(): ArrayList<GetStockFavoriteResponseItem> {
        return accountService.getThaiStockFavoriteList()
    }

    override suspend fun setGlobalFavoriteStock(stock: String): AddOrRemoveFavoriteResponse {
        return accountService.setGlobalFavoriteStock(stock)
    }

    /**
     * As with the fund variant, the ordered list is one preformatted string, sent as symbol_list.
     */
    override suspend fun setSortedGlobalFavoriteStock(stockList: String): AddOrRemoveFavoriteResponse {
        return accountService.setSortedGlobalStockFavoriteList(stockList)
    }

    override suspend fun removeGlobalFavoriteStock(stock: String): AddOrRemoveFavoriteResponse {
        return accountService.removeGlobalFavoriteStock(stock)
    }

    override suspend fun setThaiStockFavorite(stock: String): AddOrRemoveFavoriteResponse {
        return accountService.setThaiStockFavoriteList(stock)
    }

    override suspend fun setSortedThaiStockFavorite(stockList: String): AddOrRemoveFavoriteResponse {
        return accountService.setSortedThaiStockFavoriteList(stockList)
    }

    override suspend fun removeThaiFavoriteStock(stock: String): AddOrRemoveFavoriteResponse {
        return accountService.removeThaiFavoriteStock(stock)
    }

    override suspend fun getThaiStockFullName(symbol: String): StockFullNameResponse {
        return accountService.getThaiStockFullName(symbol)
    }

    /**
     * Both values become the start and end form fields as given, with no format or ordering check
     * here.
     */
    override suspend fun getEventInRange(startYearMonth: String, endYearMonth: String): EventInRangeResponse {
        return accountService.getEventInRange(startYearMonth, endYearMonth)
    }

    /**
     * type and seq may be null, and Retrofit then leaves those query parameters out. An empty
     * string is different: it would still be sent as an empty value.
     */
    override suspend fun getEventDetails(symbol: String, date: String, flag: String, type: String?, seq: String?): EventDetailsResponse {
        return accountService.getEventDetails(symbol, date, flag, type, seq)
    }

    override suspend fun getBenefitDetails(
        token: String,
        symbol: String,
        flag: String,
        accountNo: String,
        date: String,
        announceDate: String,
        seq: String
    ): BenefitDetailsResponse {
        // The arguments map by position onto the symbol, flag, account_no, date, announce_date and
        // seq path segments. All are Strings, so swapping two would still compile and would build
        // the wrong URL.
        return ksAccountService.getBenefitDetails(
            token, symbol, flag, accountNo, date, announceDate, seq
        )
    }

    override suspend fun getPortfolioAccount(token: String): KSAccountListResponse {
        return ksAccountService.getPortfolioAccount(token)
    }

    override suspend fun getDerivativeBalance(token: String): PortfolioBalanceResponse {
        return ksAccountService.getDerivativeBalance(token)
    }

    override suspend fun getDerivativeQuote(token: String): PortfolioQuoteResponse {
        return ksAccountService.getDerivativeQuote(token)
    }

    override suspend fun getGlobalInvestmentBalance(token: String): PortfolioBalanceResponse {
        return ksAccountService.getGlobalInvestmentBalance(token)
    }

    override suspend fun getGlobalInvestmentQuote(token: String): PortfolioQuoteResponse {
        return ksAccountService.getGlobalInvestmentQuote(token)
    }

    /**
     * Only sortBy is passed, so the service default supplies sortType and every request from here
     * sends sortType=FUNDTYPE.
     */
    override suspend fun getMutualFundQuote(token: String, sortBy: String): MutualFundQuoteResponse {
        return ksAccountService.getMutualFundQuote(token, sortBy)
    }

    override suspend fun getExchangeRate(token: String): ExchangeRateResponse {
        return ksAccountService.getExchangeRate(token)
    }

    override suspend fun getOnePort(token: String, accountNo: String): OnePortResponse {
        return ksAccountService.getOnePort(token, accountNo)
    }

    /**
     * The account number is posted as the AccountNo form field. getAllPortfolioPosition below
     * takes no account and returns the same item type.
     */
    override suspend fun getPortfolioPosition(token: String, accountNo: String): ArrayList<PortfolioPositionResponseItem> {
        return ksAccountService.getPortfolioPosition(token, accountNo)
    }

    override suspend fun getAllPortfolioPosition(token: String): ArrayList<PortfolioPositionResponseItem> {
        return ksAccountService.getAllPortfolioPosition(token)
    }

    override suspend fun getGlobalTradePortfolioOnline(
        token: String,
        accessToken: String,
        accountKey: String,
        clientKey: String
    ): GlobalTradePortfolioOnlineResponse {
        return ksAccountService.getGlobalTradePortfolioOnline(token, accessToken, accountKey, clientKey)
    }

    override suspend fun getTradeAccount(token: String): TradeAccountResponse {
        return ksAccountService.getTradeAccount(token)
    }

    override suspend fun getSaxoAccountList(
        token: String,
        clientKey: String,
        accessToken: String
    ): SaxoAccountListResponse {
        // The argument order here is token, clientKey, accessToken, while
        // getGlobalTradePortfolioOnline uses accessToken, accountKey, clientKey. Each call follows
        // its own service declaration, and because every argument is a String, a swap would not be
        // caught by the compiler.
        return ksAccountService.getSaxoAccountList(token, clientKey, accessToken)
    }

    override suspend fun getPortFolioNetPosition(
        ksToken: String,
        accessToken: String,
        accountKey: String,
        clientKey: String
    ): PortfolioNetPositionResponse {
        // A fresh Constants instance is built on every call to read the asset group, which is sent
        // as the AssetGroup query. Callers of this method cannot choose a different group.
        return ksAccountService.getPortfolioNetPosition(
            ksToken, accessToken, accountKey, clientKey, Constants().getGlobalInvestNetPositionAssetGroup()
        )
    }

    /**
     * This reaches the same offline-balance path as getGlobalInvestmentBalance, through a separate
     * service method.
     */
    override suspend fun getGlobalTradePortfolioOffline(ksToken: String): PortfolioBalanceResponse {
        return ksAccountService.getGlobalTradePortfolioOffline(ksToken)
    }

    /**
     * This hits the same path as getGlobalInvestmentQuote but decodes the body as
     * GlobalTradePortfolioOfflineQuoteResponse instead of PortfolioQuoteResponse.
     */
    override suspend fun getGlobalTradePortfolioOfflineQuote(ksToken: String): GlobalTradePortfolioOfflineQuoteResponse {
        return ksAccountService.getGlobalTradePortfolioOfflineQuote(ksToken)
    }

    override suspend fun getInstrumentalDetail(
        ksToken: String,
        uics: String,
        accountKey: String,
        clientKey: String,
        accessToken: String
    ): InstrumentalDetailResponse {
        // This uses the same asset-group value as getPortFolioNetPosition, so instrument details
        // and net positions are requested with one shared AssetGroup.
        return ksAccountService.getInstrumentalDetail(
            ksToken, uics, accountKey, clientKey, accessToken, Constants().getGlobalInvestNetPositionAssetGroup()
        )
    }

    /**
     * keywords goes into the Keywords query and Retrofit URL-encodes it, so callers pass raw
     * search text.
     */
    override suspend fun getInstrumental(ksToken: String, accessToken: String, keywords: String): InstrumentalResponse {
        return ksAccountService.getInstrumental(ksToken, accessToken, keywords)
    }
}
