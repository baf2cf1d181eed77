/*
 * Groups the MVP contracts for the radars page. View renders lists, scrolls, starts requests and
 * opens screens, while Presenter receives request results, settings, header taps and deep links.
 */
package com.meltatra.stockradars.Radars.RadarsMenu.RadarsPageFragment

import com.meltatra.stockradars.BaseClass.BaseMvpInterface
import com.meltatra.stockradars.Model.Radar
import com.meltatra.stockradars.StockRadarsApi.model.BuilderModel

class RadarsPageFragmentInterface {

    interface View : BaseMvpInterface.View {
        fun setResult(radarsList: ArrayList<Radar>)

        fun moveToPosition(position: Int)

        fun callRadarsService()

        fun callFilterMyRadars()

        fun openRadar(name: String, desc: String, id: String, radarsList: ArrayList<Radar>,index: Int)
        fun openSignal(name: String, desc: String, id: String, index: Int)
    }

    interface Presenter : BaseMvpInterface.Presenter<View> {

        /**
         * RadarsPageFragment passes 1 to 6 for its six header buttons.
         */
        fun selectHeader(position: Int)

        fun onResume()

        fun onPause()

        fun setRadarsList(radarsList: ArrayList<Radar>)

        fun setOpenRadarsList(openRadarsList: ArrayList<Radar>)

        fun setFilterBuilderList(filterList : ArrayList<BuilderModel>)

        fun setEnableMyRadars(isEnable:Boolean)

        fun setPurchasedItemList(purchasedItem:ArrayList<Int>)

        fun setGroupRadarsName(name: String)

        /**
         * RadarsPageFragment passes the pending destination with "radars=" removed.
         */
        fun checkDeeplink(deepLinkRadarId:String)

    }
}
