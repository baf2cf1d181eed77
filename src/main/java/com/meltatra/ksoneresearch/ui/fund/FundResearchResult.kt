/*
 * One result type per fund section request. The four data kinds share the same model, so only the
 * subclass tells which section a result belongs to, and a when over the sealed class must also
 * handle Error.
 */
package com.meltatra.ksoneresearch.ui.fund

import com.meltatra.ksoneresearch.data.response.fund.FundResearchSectionResponseResultModel

/**
 * What the fund screen's section loaders receive from FundResearchViewModel: one kind per section,
 * each carrying that section, or Error with a message to show.
 */
sealed class FundResearchResult {
    class FundResearch(val data: FundResearchSectionResponseResultModel) : FundResearchResult()
    class WeeklyFundResearch(val data: FundResearchSectionResponseResultModel) : FundResearchResult()
    class MutualFundHighlight(val data: FundResearchSectionResponseResultModel) : FundResearchResult()
    class MutualFundStatistic(val data: FundResearchSectionResponseResultModel) : FundResearchResult()
    class Error(val error: String) : FundResearchResult()
}
