/*
 * Builds the sectioned radar list for one radar page and routes taps on section headers and deep
 * links to the view. onResume creates a new RadarsConvertor and asks the view to fetch radars and
 * the My Radars filter. Each setter writes its list into both this presenter and the converter.
 * Only setRadarsList runs the conversion and pushes the result to the view, so the other lists
 * must be set before it to affect that result.
 */
package com.meltatra.stockradars.Radars.RadarsMenu.RadarsPageFragment

import com.meltatra.stockradars.BaseClass.BaseMvpPresenter
import com.meltatra.stockradars.Model.Radar
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.StockRadarsApi.model.BuilderModel

class RadarsPageFragmentPresenter: BaseMvpPresenter<RadarsPageFragmentInterface.View>(), RadarsPageFragmentInterface.Presenter {
    companion object {
        fun create(): RadarsPageFragmentInterface.Presenter {
            return RadarsPageFragmentPresenter()
        }
    }

    private var isEnableMyRadars = false
    private var radarsList = ArrayList<Radar>()
    private var openRadarsList = ArrayList<Radar>()
    private var filterList = ArrayList<BuilderModel>()
    /**
     * Created only in onResume, so any setter called before the first onResume throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var radarsConvertor: RadarsConvertor
    /**
     * The same list instance is held here and by the converter, so changes made to it through
     * either reference are seen by both.
     */
    private var purchasedItem = ArrayList<Int>()
    private var pageName = ""
    
    override fun setPurchasedItemList(purchasedItem: ArrayList<Int>) {
        this.purchasedItem = purchasedItem
        radarsConvertor.purchasedItem = purchasedItem
    }

    /**
     * The only setter that recomputes the list and updates the view; the filter, open and
     * purchased lists are read from the converter at that moment.
     */
    override fun setRadarsList(radarsList: ArrayList<Radar>) {
        this.radarsList = radarsList
        radarsConvertor.radarsList = radarsList
        calculateRadarsList()
    }

    override fun setOpenRadarsList(openRadarsList: ArrayList<Radar>) {
        this.openRadarsList = openRadarsList
        radarsConvertor.openRadarsList = openRadarsList
    }

    override fun setFilterBuilderList(filterList: ArrayList<BuilderModel>) {
        this.filterList = filterList
        radarsConvertor.filterList = filterList
    }

    private fun calculateRadarsList() {
        radarsConvertor.convertData()
        getView().setResult(radarsConvertor.resultList)
    }

    override fun setGroupRadarsName(name: String) {
        pageName = name
    }

    override fun setEnableMyRadars(isEnable: Boolean) {
        isEnableMyRadars = isEnable
    }

    override fun onResume() {
        // A new converter replaces the old one on every resume, so the lists given to the previous
        // one are not copied over and must be set again.
        radarsConvertor = RadarsConvertor()
        // This flag is copied only here, so calling setEnableMyRadars after onResume has no effect
        // on the converter until the next resume.
        radarsConvertor.isEnableMyRadar = isEnableMyRadars
        getView().callRadarsService()
        getView().callFilterMyRadars()
    }

    private fun isSignalSection(name: String): Boolean {
        return name == "Recent" || name == "Following" || name == "Popular"
    }

    override fun checkDeeplink(deepLinkRadarId: String) {
        // The id "9999" skips the search, and the view is not told to open anything.
        if (deepLinkRadarId != "9999") {
            // Search the radar groups, then each radar's signals, for the deep-linked id
            for (radars in radarsList) {
                for (subRadars in radars.subRadars!!) {
                    if (subRadars.id == deepLinkRadarId) {
                        // A sub-radar match inside the Recent, Following or Popular groups never
                        // opens a radar, but that sub-radar's signals are still searched below.
                        if (!isSignalSection(radars.name!!)) {
                            if (isPurchased(subRadars.id!!)) {
                                getView().openRadar(subRadars.name!!, subRadars.desc!!, subRadars.id!!, subRadars.subRadars!!, 0)
                                return
                            }
                        }
                    }
                    // This loop also runs when the sub-radar itself matched but was not opened, so
                    // the search continues until a purchased match is found; if none is found,
                    // nothing is opened.
                    for (signal in subRadars.subRadars!!) {
                        if (signal.id == deepLinkRadarId) {
                            if (isPurchased(signal.id!!)) {
                                getView().openSignal(signal.name!!, signal.desc!!, signal.id!!, 0)
                                return
                            }
                        }
                    }
                }
            }
        }
    }

    private fun isPurchased(radarID: String): Boolean {
        // Realtime and ais users, and any country code other than "th", get every radar. For a
        // "th" user of another type, "42" is parsed to 42 and looked up in purchasedItem; a
        // non-numeric id throws NumberFormatException.
        return if (StockRadarsAPI.INSTANCE.getUserType() == "realtime" || StockRadarsAPI.INSTANCE.getUserType() == "ais" || StockRadarsAPI.INSTANCE.getCountryCode() != "th")
            true
        else
            purchasedItem.indexOf(radarID.toInt()) >= 0
    }

    override fun onPause() {

    }

    override fun selectHeader(position: Int) {
        // The My Radars section adds one row, so headers from 3 onward land one row further down,
        // e.g. header 3 scrolls to 6 instead of 5. Positions outside 1–6 are ignored.
        if (isEnableMyRadars) {
            when (position) {
                1 -> getView().moveToPosition(0)
                2 -> getView().moveToPosition(3)
                3 -> getView().moveToPosition(6)
                4 -> getView().moveToPosition(7)
                5 -> getView().moveToPosition(8)
                6 -> getView().moveToPosition(9)
            }
        } else {
            when (position) {
                1 -> getView().moveToPosition(0)
                2 -> getView().moveToPosition(3)
                3 -> getView().moveToPosition(5)
                4 -> getView().moveToPosition(6)
                5 -> getView().moveToPosition(7)
                6 -> getView().moveToPosition(8)
            }
        }
    }


}
