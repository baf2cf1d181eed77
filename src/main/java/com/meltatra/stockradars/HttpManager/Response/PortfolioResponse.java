package com.meltatra.stockradars.HttpManager.Response;

/**
 * One holding in the "portfolios" list of the portfolio service. No caller reads its content yet,
 * so it holds no fields.
 */
public class PortfolioResponse {
}
