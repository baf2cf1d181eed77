/*
 * Loads the user's alerts, turns them into rows for the list screen and handles row actions.
 * callAlertList registers alertListener for the "setAlertStatus" property on the user model, then
 * asks the API to pull alerts. When that property fires, the listener rebuilds listAlertSetting
 * and alertBigItems and shows the rows. unRegister removes the same listener, so it pairs with
 * callAlertList. Switch toggles copy row states back into the settings and pass the toggled one to
 * setAlert.
 */
package com.meltatra.stockradars.Alert.AlertList

import com.meltatra.stockradars.BaseClass.BaseMvpPresenter
import com.meltatra.stockradars.Model.AlertBigItem
import com.meltatra.stockradars.Model.AlertSetting
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import java.beans.PropertyChangeListener

class AlertListFragmentPresenter(val stockRadarsAPI: StockRadarsAPI): BaseMvpPresenter<AlertListFragmentInterface.View>(),AlertListFragmentInterface.Presenter{
    companion object {
        fun create (stockRadarsAPI: StockRadarsAPI):AlertListFragmentInterface.Presenter{
            return AlertListFragmentPresenter(stockRadarsAPI)
        }
    }
    var alertBigItems : List<AlertBigItem> = emptyList()
    /**
     * Kept in the same order as alertBigItems without its final row, so a row position is also an
     * index here.
     */
    private val listAlertSetting : ArrayList<AlertSetting> = ArrayList()

    /**
     * The user's alerts as the last list request left them, one row each, and last the row that
     * adds an alert.
     */
    private val alertListener = PropertyChangeListener {
        listAlertSetting.clear()
        listAlertSetting.addAll(stockRadarsAPI.getUserModel().alertSetting.orEmpty())
        alertBigItems = listAlertSetting.map { AlertBigItem(it.alertName, it.enable) } + AlertBigItem()
        getView().showAlertList(alertBigItems)
    }

    override fun callAlertList() {
        stockRadarsAPI.getUserModel().addPropertyChangeListener("setAlertStatus", alertListener)
        stockRadarsAPI.pullAlert()
    }

    override fun onPullToRefresh() {
        callAlertList()
    }


    override fun unRegister() {
        stockRadarsAPI.getUserModel().removePropertyChangeListener("setAlertStatus", alertListener)
    }

    override fun onSelectedAlertItem(position: Int) {
        // With two alerts there are three rows, and a tap on position 2 opens the symbol list.
        if (position == alertBigItems.size-1) {
            getView().openSymbolList()
        } else {
            getView().openAlertDetail(alertBigItems[position], position)
        }
    }

    override fun onLongCliked(position: Int) {
        // The add row has no alert behind it, so a long press on it does nothing.
        if (position == alertBigItems!!.size-1){ //Item Last
            return
        }

        val name = alertBigItems[position].name
        getView().showDeleteDialog(name.orEmpty())
    }


    override fun onSwitchChangeItem(position: Int) {
        // This runs first so that the setting passed on the next line already carries the new
        // switch state.
        saveListAlerts()
        stockRadarsAPI.getUserModel().setAlert(listAlertSetting[position])
    }

    private fun saveListAlerts() {
        try {
            // alertBigItems has exactly one row more than listAlertSetting, so every index here
            // has a matching row.
            for(i in listAlertSetting.indices){
                listAlertSetting[i].enable = alertBigItems[i].isOpen
            }
            stockRadarsAPI.getUserModel().alertSetting = listAlertSetting
        }catch (e:Exception){}
    }
}
