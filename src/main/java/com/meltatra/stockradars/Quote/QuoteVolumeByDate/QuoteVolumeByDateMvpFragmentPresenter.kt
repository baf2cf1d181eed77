/*
 * Downloads a symbol's daily price file from the file server and turns it into rows for the view.
 * callVolByDate builds the request path from the stored symbol and queues an OkHttp call, so
 * setSymbol must run first. The response callback hands the body to readDataFromTextFileV3. That
 * method works out each day's change and volume ratio, reverses the list and passes at most 80
 * rows to updateData.
 */
package com.meltatra.stockradars.Quote.QuoteVolumeByDate

import com.fenroria.core.constant.Constants
import com.meltatra.stockradars.BaseClass.BaseMvpPresenter
import com.meltatra.stockradars.BaseClass.exception.MvpViewNotAttachedException
import com.meltatra.stockradars.Model.UtilFormater
import com.meltatra.stockradars.Model.VolByDate
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI

import io.reactivex.disposables.Disposable

import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

import kotlin.math.min

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import timber.log.Timber

class QuoteVolumeByDateMvpFragmentPresenter(val stockRadarsAPI: StockRadarsAPI) :
    BaseMvpPresenter<QuoteVolumeByDateMvpFragmentInterface.View>(),
    QuoteVolumeByDateMvpFragmentInterface.Presenter {


    companion object {
        fun create(stockRadarsAPI: StockRadarsAPI): QuoteVolumeByDateMvpFragmentInterface.Presenter {
            return QuoteVolumeByDateMvpFragmentPresenter(stockRadarsAPI)
        }
    }

    private var symbol = ""
    /**
     * Holds every parsed row, newest first. The view receives only the first 80.
     */
    private var volList : List<VolByDate> = emptyList()

    var disposable: Disposable? = null

    override fun setSymbol(symbol: String) {
        this.symbol = symbol
    }

    override fun callVolByDate() {
        var encodeSymbol =""
        try {
            // Encodes the file name and replaces the form-style plus signs with %20, so a symbol
            // such as AB C becomes AB%20C.txt.
            encodeSymbol = URLEncoder.encode("$symbol.txt","UTF-8").replace("+","%20")

        }catch (e: UnsupportedEncodingException){
            e.printStackTrace()
        }

        // If encoding threw, the name stays empty and no request is sent.
        if(encodeSymbol != ""){
            // The plain client below has no interceptor, so the "stockradars.server" setting is applied here.
            val url = Constants().server(StockRadarsAPI.INSTANCE.urlFileServer(false) + "/stocksymbol/biggraph/" + encodeSymbol)

            try {
                val request = Request.Builder()
                    .addHeader("User-id", "" + StockRadarsAPI.INSTANCE.userModel.user_id)
                    .addHeader("Token", "" + StockRadarsAPI.INSTANCE.userModel.token)
                    .addHeader("Cache-Control", "no-cache")
                    .url(url)
                    .build()

                val client = OkHttpClient()
                client
                    .newCall(request)
                    .enqueue(object : Callback {
                        // A network failure is only logged, so the view keeps the rows it last
                        // showed.
                        override fun onFailure(call: Call, e: IOException) {
                            Timber.e("Load Fail")

                        }

                        override fun onResponse(call: Call, response: Response) {
                            val response_string  = response.body!!.string()
                            // Parsing runs on OkHttp's callback thread, which is why the fragment
                            // switches to the UI thread in setVolData.
                            readDataFromTextFileV3(response_string)
                        }
                    })

            } catch (e: Exception) {
                Timber.e(e.localizedMessage)
            }
        }
    }


    /**
     * The first line gets change 0.0 and ratio 1.0, and each later line is compared with the line
     * before it. For example, closes 10 then 11 with volumes 100 then 150 give a second row with
     * change 1.0 and ratio 1.5.
     */
    fun readDataFromTextFileV3(data: String){
        val list : MutableList<VolByDate> = mutableListOf()

        try {

            val lines: List<String> = data.lines().filter { it.isNotBlank() }
            var firstVolume = 0.0
            var firstVolChg = 1.0

            // Each line is comma separated: date at 0, close at 4, volume at 5
            for (index: Int in 0 until lines.size) {
                // A line with fewer than six fields throws here,
                // and the whole list is then replaced by an empty one.
                val e =  lines[index].split(",")
                // A close or volume that is not a number also throws, which ends in an empty list.
                val close_today = e[4].toDouble()
                val vol_today = e[5].toDouble()
                if(index != 0) {
                    val e0 = lines[index-1].split(",")
                    firstVolume = close_today  - e0[4].toDouble()
                    // This is floating-point division, so a previous volume of zero gives a
                    // non-finite ratio instead of throwing.
                    firstVolChg = vol_today / e0[5].toDouble()
                }
                // Volume is formatted here, while change and ratio stay as plain number strings
                // that the adapter parses back.
                list.add(VolByDate(e[0],e[4],firstVolume.toString(),UtilFormater.formatVolumeNotMillion(vol_today),firstVolChg.toString()))

            }

            // Reversing puts the last line of the file first.
            volList = list.reversed()

            updateData(volList.take(min(80,volList.size)))


        }catch (e:Exception){
            Timber.e(e.localizedMessage)
            updateData(emptyList())
        }

    }

    private fun updateData(volList: List<VolByDate>){
        try {
            // The catch covers a view that detached before the response arrived. The rows are then
            // dropped, leaving only a log line.
            view.setVolData(volList)
        }catch (e: MvpViewNotAttachedException){
            Timber.e("View is gone.")
        }
    }

    override fun unRegister() {
        disposable?.dispose()
    }

}
