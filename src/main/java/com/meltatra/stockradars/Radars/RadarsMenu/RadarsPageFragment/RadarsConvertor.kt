/*
 * Turns server radar groups into the card list for the radars page. Callers set radarsList,
 * purchasedItem, filterList and isEnableMyRadar, then call convertData, which rebuilds resultList.
 * Each child radar is marked "yes" or "no" against purchasedItem, and every group is tagged
 * "list_card". When isEnableMyRadar is set, a built "My Radars" group is appended. The list is
 * then sorted by type, and "Market Activity" is moved after "My Radars" when that group sits last.
 */
package com.meltatra.stockradars.Radars.RadarsMenu.RadarsPageFragment

import com.meltatra.stockradars.Model.Radar
import com.meltatra.stockradars.StockRadarsApi.model.BuilderModel
import java.util.Collections

class RadarsConvertor {
    var radarsList: ArrayList<Radar> = ArrayList()
    var openRadarsList: ArrayList<Radar> = ArrayList()
    var filterList: ArrayList<BuilderModel> = ArrayList()
    var resultList: ArrayList<Radar> = ArrayList()
    var isEnableMyRadar = false
    var purchasedItem = ArrayList<Int>()

    fun convertData() {
        // A fresh list on each call, so repeated calls don't pile up groups; the groups themselves
        // are the objects from radarsList and are changed in place.
        resultList = ArrayList()

        for (parent in radarsList) {
            // Names containing "recent", in any case, keep their children in server order; all
            // other groups get purchased children moved to the front.
            if (parent.name.toString().contains("recent", true) == false) {
                for (child in parent.subRadars) {
                    child.purchased = isPurchased(child.id!!)

                }

                // filter keeps the original order within each half, so children [A no, B yes, C
                // no] become [B, A, C].
                if (parent.subRadars.isNotEmpty()) {
                    val purchasedList = parent.subRadars.filter { radar -> radar.purchased == "yes" }
                    val nonePurchasedList = parent.subRadars.filter { radar -> radar.purchased == "no" }
                    parent.subRadars.clear()
                    parent.subRadars.addAll(purchasedList)
                    parent.subRadars.addAll(nonePurchasedList)
                }


                parent.key = parent.name
                parent.servicetype = "list_card"
                resultList.add(parent)
            } else {
                for (child in parent.subRadars) {
                    child.purchased = isPurchased(child.id!!)
                }

                parent.key = parent.name
                parent.servicetype = "list_card"
                resultList.add(parent)
            }


        }
        if (isEnableMyRadar) {
            val myradar = Radar()
            myradar.name = "My Radars"
            myradar.key = "My Radars"
            myradar.servicename = "My Radars"
            myradar.servicetype = "list_card"
            myradar.type = "1"

            // This local shadows the field, which is why the group is added to this.resultList
            // below.
            val resultList = ArrayList<Radar>()

            for (filter in filterList) {
                val radar = Radar()
                radar.name = filter.filterName
                radar.id = "My Radars"
                radar.count = 1
                radar.servicetype = "list_card"
                resultList.add(radar)

            }
            val radar = Radar()
            radar.name = "add a new Radars"
            radar.id = "add a new Radars"
            radar.count = 1
            radar.servicetype = "list_card"
            resultList.add(radar)
            myradar.subRadars = resultList
            this.resultList.add(myradar)

        }

        if (this.resultList.size > 1) {
            this.resultList.sortWith(compareBy { selector(it) })
        }
        // Each swap moves "Market Activity" one slot right, and the next index meets it again. So
        // [Market Activity, X, My Radars] ends as [X, My Radars, Market Activity], and the loop
        // stops once "My Radars" is no longer last.
        for(i in 0 until this.resultList.size){
            if(this.resultList[i].name=="Market Activity" && this.resultList.last().name=="My Radars" ){
                Collections. swap(this.resultList,i,i+1);
            }

        }




    }

    fun selector(p: Radar): String = p.type!!

    /**
     * Throws NumberFormatException if the id isn't an integer; the lookup is a linear scan of
     * purchasedItem.
     */
    private fun isPurchased(radarID:String):String{
        if (this.purchasedItem.indexOf(radarID.toInt()) >= 0) {
            return "yes"
        } else {
            return "no"
        }
    }
}
