/*
 * Defines the contract between the sub-radars screen and its presenter. View methods are the
 * presenter's commands to the screen: show the name, description and icon, toggle sharing, replace
 * the list, start requests and open other screens. Presenter methods carry the intent data,
 * lifecycle events, clicks and server count results the other way.
 */
package com.meltatra.stockradars.Radars.RadarsMenu.SubRadarsPage

import com.meltatra.stockradars.BaseClass.BaseMvpInterface
import com.meltatra.stockradars.Model.Radar

class SubRadarsPageActivityInterface {
    interface View : BaseMvpInterface.View {
        fun openRadarDes(name: String, des: String, radarId: String, radarsList: ArrayList<Radar>)
        fun openShareProvider(url: String)
        fun openSignalDetail(name: String, des: String, radarId: String, radarCount: Int)
        fun setDes(name: String)
        fun setName(name: String)
        fun setImageIcon(iconName: String)
        fun showShareIcon()
        fun hideShareIcon()
        fun setResult(radarsList: ArrayList<Radar>)
        fun callFilterList()
        fun callRadarsCount(radarId: String)
    }

    interface Presenter : BaseMvpInterface.Presenter<View> {
        fun setBundle(name: String, des: String, radarId: String, radarsList: ArrayList<Radar>)
        fun onResume()
        fun onPause()
        fun onClickRadarDes()
        fun onClickShare()
        fun onClickItem(position: Int)
        fun setRadarsCount(radarsCountList: ArrayList<Radar>)
    }
}
