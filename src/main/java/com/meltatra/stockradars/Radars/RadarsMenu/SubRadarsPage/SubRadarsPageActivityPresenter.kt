/*
 * Drives the sub-radars screen as its MVP presenter. setBundle must come first; each onResume then
 * pushes the stored title, description, icon, share-button state and sub-radars to the view and
 * asks it for fresh data. The user's own radars, recognized by name, ask for the filter list,
 * while any other radar asks for counts by its radarId. Description, share and row taps become
 * view calls carrying the stored values.
 */
package com.meltatra.stockradars.Radars.RadarsMenu.SubRadarsPage

import androidx.recyclerview.widget.RecyclerView
import com.meltatra.stockradars.BaseClass.BaseMvpPresenter
import com.meltatra.stockradars.Model.Radar
import com.meltatra.stockradars.Model.Util
import java.net.URLEncoder

/**
 * Keeps the radar opened from the radars page (name, description, id and its sub-radars) and
 * fills the screen from it; counts come back through setRadarsCount and are copied onto the
 * sub-radars by id.
 */
class SubRadarsPageActivityPresenter : BaseMvpPresenter<SubRadarsPageActivityInterface.View>(),
    SubRadarsPageActivityInterface.Presenter {

    companion object {
        fun create(): SubRadarsPageActivityInterface.Presenter {
            return SubRadarsPageActivityPresenter()
        }
    }

    private var name = ""
    private var des = ""
    private var radarId = ""
    private var radarsList = ArrayList<Radar>()

    override fun setBundle(name: String, des: String, radarId: String, radarsList: ArrayList<Radar>) {
        this.name = name
        this.des = des
        this.radarId = radarId
        // The caller's list itself is kept, so later count updates change that same list.
        this.radarsList = radarsList
    }

    private fun isMyRadars(): Boolean {
        // Both spellings count as the user's own radars.
        return name == "My Radars" || name == "MyRadars"
    }

    override fun onResume() {
        getView().setName(name)
        getView().setDes(des)
        // User radars have no server icon of their own; the name picks the bundled one.
        getView().setImageIcon(if (isMyRadars()) name else radarId)
        // The share button is hidden for the user's own radars and whenever
        // Util.isWhiteLabelUpCore() is true.
        if (isMyRadars() || Util.isWhiteLabelUpCore()) {
            getView().hideShareIcon()
        } else {
            getView().showShareIcon()
        }
        // The list is shown at once with its current counts and is redrawn when setRadarsCount
        // arrives.
        getView().setResult(radarsList)
        if (isMyRadars()) {
            getView().callFilterList()
        } else {
            getView().callRadarsCount(radarId)
        }
    }

    override fun onPause() {
    }

    override fun onClickRadarDes() {
        getView().openRadarDes(name, des, radarId, radarsList)
    }

    override fun onClickShare() {
        // Name and id are URL-encoded, so "Top Gainers" becomes "Top+Gainers" and an ampersand
        // becomes %26 instead of splitting the query.
        val url = "https://www.share.example/radars?id=" + encodeValue(radarId) + "&name=" + encodeValue(name)
        // The shared text is the name, a hashtag line, then the link, separated by newlines.
        getView().openShareProvider(name + "\n#StockRadars\n" + url)
    }

    override fun onClickItem(position: Int) {
        // Ignores NO_POSITION, which is -1, and positions past the end of a list that has since
        // changed.
        if (position == RecyclerView.NO_POSITION || position >= radarsList.size) return
        val item = radarsList[position]
        // User radars carry no real count, so a fixed 9999 is passed instead.
        val count = if (isMyRadars()) 9999 else item.count
        getView().openSignalDetail(item.name ?: "", item.desc ?: "", item.id ?: "", count)
    }

    /**
     * Copies each returned count onto the sub-radar with the same id; sub-radars missing from the
     * answer keep their count.
     */
    override fun setRadarsCount(radarsCountList: ArrayList<Radar>) {
        for (counted in radarsCountList) {
            // Example: with sub-radars A and B and an answer holding only B with count 12, A keeps
            // its count and B gets 12. Only the first sub-radar with a matching id changes, and if
            // the answer repeats an id, the later count wins.
            radarsList.firstOrNull { it.id == counted.id }?.count = counted.count
        }
        getView().setResult(radarsList)
    }

    private fun encodeValue(value: String): String {
        return URLEncoder.encode(value, "utf-8")
    }
}
