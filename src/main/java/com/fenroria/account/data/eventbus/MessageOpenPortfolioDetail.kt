/*
 * Packs one boolean flag and thirteen pieces of portfolio data into a single mutable message
 * object. The flag is a constructor property. Every other argument is a plain constructor
 * parameter that the init block copies into a same-named var property. As a result, each
 * property's default is built first and then replaced during construction. Lists and response
 * objects are stored as the caller's own references, so later changes made through either side are
 * visible to the other.
 */
package com.fenroria.account.data.eventbus

import com.fenroria.account.data.response.GlobalTradePortfolioOfflineQuoteResponse
import com.fenroria.account.data.response.MutualFundQuoteResponse
import com.fenroria.account.data.response.OnePortResponse
import com.fenroria.account.data.response.PortfolioAccountModel
import com.fenroria.account.data.response.PortfolioBalanceResponse
import com.fenroria.account.data.response.PortfolioCategoryModel
import com.fenroria.account.data.response.PortfolioCurrencyModel
import com.fenroria.account.data.response.PortfolioNetPositionResponse
import com.fenroria.account.data.response.PortfolioPositionResponseItem
import com.fenroria.account.data.response.PortfolioQuoteResponse
import com.fenroria.account.data.response.SaxoClientInfoAccount

import java.util.ArrayList

class MessageOpenPortfolioDetail(
    var isOpenPortfolioDetails: Boolean,
    type:String,
    liabilityAccount: ArrayList<OnePortResponse>,
    portfolioCurrencyTypeModel: ArrayList<PortfolioCurrencyModel>,
    derivativeBalanceData: PortfolioBalanceResponse,
    derivativePortPositionData: PortfolioQuoteResponse,
    fundQuoteData: MutualFundQuoteResponse,
    globalPortfolioOfflineBalanceData:PortfolioBalanceResponse,
    globalPortfolioOfflineQuoteData: GlobalTradePortfolioOfflineQuoteResponse,
    //Equityfo
    equityAccountList: ArrayList<PortfolioAccountModel>,
    equityPortPositionData :ArrayList<PortfolioPositionResponseItem>,
    //GlobalOnline
    globalOnlineAccountListData: ArrayList<SaxoClientInfoAccount>,
    globalOnlineBalanceData:ArrayList<PortfolioCategoryModel>,
    globalOnlinePortModel:PortfolioNetPositionResponse
) {
    /**
     * Each default below is created before init runs and is overwritten there, so it only takes
     * effect if an assignment is removed from init.
     */
    var type :String = ""
    var liabilityAccount :ArrayList<OnePortResponse> = ArrayList()
    var portfolioCurrencyTypeModel :ArrayList<PortfolioCurrencyModel> = ArrayList()
    var derivativeBalanceData : PortfolioBalanceResponse = PortfolioBalanceResponse()
    var derivativePortPositionData : PortfolioQuoteResponse = PortfolioQuoteResponse()
    var fundQuoteData : MutualFundQuoteResponse = MutualFundQuoteResponse()
    var globalPortfolioOfflineBalanceData : PortfolioBalanceResponse = PortfolioBalanceResponse()
    var globalPortfolioOfflineQuoteData : GlobalTradePortfolioOfflineQuoteResponse = GlobalTradePortfolioOfflineQuoteResponse()
    //Equityfo
    var equityAccountList : ArrayList<PortfolioAccountModel> = ArrayList()
    var equityPortPositionData : ArrayList<PortfolioPositionResponseItem> = ArrayList()
    //GlobalOnline
    var globalOnlineAccountListData: ArrayList<SaxoClientInfoAccount> = ArrayList()
    var globalOnlineBalanceData:ArrayList<PortfolioCategoryModel> = ArrayList()
    /**
     * The type is inferred as PortfolioNetPositionResponse from the initializer.
     */
    var globalOnlinePortModel = PortfolioNetPositionResponse()

    /**
     * Runs after all property initializers above, which run in declaration order, so these
     * assignments replace the defaults.
     */
    init{
        // The name resolves to the constructor parameter, so this sets the property to the value
        // it already holds.
        this.isOpenPortfolioDetails = isOpenPortfolioDetails
        this.type = type
        // Kotlin assigns references here rather than copying, so the sender and every receiver
        // share this same ArrayList.
        this.liabilityAccount = liabilityAccount
        this.portfolioCurrencyTypeModel = portfolioCurrencyTypeModel
        this.derivativeBalanceData = derivativeBalanceData
        this.derivativePortPositionData = derivativePortPositionData
        this.fundQuoteData = fundQuoteData
        this.globalPortfolioOfflineBalanceData = globalPortfolioOfflineBalanceData
        this.globalPortfolioOfflineQuoteData = globalPortfolioOfflineQuoteData
        //Equityfo
        this.equityAccountList = equityAccountList
        this.equityPortPositionData = equityPortPositionData
        //GlobalOnline
        this.globalOnlineAccountListData = globalOnlineAccountListData
        // This runs out of declaration order, which has no effect because each assignment is
        // independent.
        this.globalOnlinePortModel  = globalOnlinePortModel
        this.globalOnlineBalanceData = globalOnlineBalanceData
    }
}
