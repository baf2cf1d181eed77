/*
 * Declares the contract between the management fragment and its presenter: the view only toggles
 * visibility and opens screens, while the presenter keeps the symbol, the loaded list and the
 * request.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightManagement

import com.meltatra.stockradars.BaseClass.BaseMvpInterface
import com.meltatra.stockradars.QuoteV2.Model.Management

class InsightManagementMvpFragmentInterface {
    /**
     * Implemented by the fragment; each method makes one visible change or starts one navigation.
     */
    interface View: BaseMvpInterface.View{
        fun updateData(dataSet :List<Management>)
        fun openShareholder(id :String)

        fun showNotAvailable()
        fun addOnClickBlockListener()
        fun showBlockMessage()
        fun hideNotAvailable()
        fun hideBlockMessage()
        fun hideSeeMore()
        fun openStoreActivity()
        fun openSeeMore(allList : List<Management>)

    }

    interface Presenter: BaseMvpInterface.Presenter<View>{
        fun checkStockAvailiable()
        fun onResponseCallBack(dataSet:List<Management>)
        fun callManagement(symbol :String)
        fun setSymbol(symbol :String)
        fun checkUserType()
        fun unRegister()
        fun onClickManagement(index :Int)
        fun onClickBlockMessage()
        fun onSeeMoreClick()

    }
}
