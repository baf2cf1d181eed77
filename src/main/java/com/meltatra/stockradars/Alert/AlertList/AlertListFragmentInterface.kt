/*
 * Sets the contract between the alert list screen and its presenter. The screen reports refreshes,
 * taps, long presses and switch toggles by row position. The presenter answers with loading
 * states, the list, a delete dialog or navigation.
 */
package com.meltatra.stockradars.Alert.AlertList

import com.meltatra.stockradars.BaseClass.BaseMvpInterface
import com.meltatra.stockradars.Model.AlertBigItem

class AlertListFragmentInterface {
    interface Presenter : BaseMvpInterface.Presenter<View>{
        fun callAlertList()
        fun onPullToRefresh()
        fun unRegister()
        fun onSelectedAlertItem(position: Int)
        fun onLongCliked(position: Int)
        fun onSwitchChangeItem(position:Int)
    }
    interface View : BaseMvpInterface.View{
        fun showLoading()
        fun dismissLoading()
        fun showDeleteDialog(text:String)
        fun openSymbolList()
        fun openAlertDetail(item: AlertBigItem,position:Int)
        fun showAlertList(items: List<AlertBigItem>)
    }
}
