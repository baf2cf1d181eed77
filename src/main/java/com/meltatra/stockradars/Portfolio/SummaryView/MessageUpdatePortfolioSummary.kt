/*
 * Wraps a mutable list of Portfolio records so the list can be passed around as one object.
 */
package com.meltatra.stockradars.Portfolio.SummaryView

import com.meltatra.stockradars.StockRadarsApi.model.Portfolio

class MessageUpdatePortfolioSummary (var portfolioList: ArrayList<Portfolio>)
