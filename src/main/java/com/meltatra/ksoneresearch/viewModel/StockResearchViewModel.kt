/*
 * Fetches stock research data through the repository on viewModelScope and publishes each result
 * to its own LiveData for the UI to observe. Each fetch method adds the "Bearer " prefix to the
 * token, launches a coroutine and posts the repository's result. Failures go to a
 * CoroutineExceptionHandler built per call, which logs the error and posts a token-expiry alert to
 * tokenExpireData when the message mentions 401. Two helpers, separate from the network path, read
 * a JSON file from the app's assets and parse it into a RecommendedStockResponse with Gson.
 */
package com.meltatra.ksoneresearch.viewModel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.meltatra.ksoneresearch.R
import com.meltatra.ksoneresearch.data.response.stock.HighlightResult
import com.meltatra.ksoneresearch.data.response.stock.RecommendedStockResponse
import com.meltatra.ksoneresearch.data.response.stock.StockResearchCategoryListResponse
import com.meltatra.ksoneresearch.data.response.stock.StockResearchListResponseItem
import com.meltatra.ksoneresearch.network.repository.StockResearchRepository
import java.io.IOException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class StockResearchViewModel constructor(private val researchRepository: StockResearchRepository): ViewModel() {

    val recommendedStockData = MutableLiveData<RecommendedStockResponse>()
    val stockResearchCategoryListData = MutableLiveData<StockResearchCategoryListResponse>()
    val stockResearchListData = MutableLiveData<java.util.ArrayList<StockResearchListResponseItem>>()
    val highlightData = MutableLiveData<HighlightResult>()

    /**
     * Every fetch method posts the same pair here when its error looks like an expired token, so
     * one observer covers all requests.
     */
    val tokenExpireData = MutableLiveData<Pair<String, Int>>()

    fun getRecommendedStockList(token: String) {
        // The inner try keeps a failure while logging or posting from escaping the handler; such a
        // failure is only logged.
        val exceptionHandler = CoroutineExceptionHandler { coroutineContext, error ->
            try {
                Timber.e("%s Recommended Stock Request", error.localizedMessage)
                if(isKSTokenExpired(error)) {
                    tokenExpireData.postValue(tokenExpireAlert())
                }
            }catch (e: Exception) {
                Timber.e("%s Recommended Stock Request",e.localizedMessage)
            }
        }
        viewModelScope.launch(exceptionHandler) {
            val fullToken = "Bearer $token"
            val refer = researchRepository.getRecommendedStockList(fullToken)
            // postValue hands the update to the main thread, so observers are notified there
            // whatever dispatcher the repository call used.
            recommendedStockData.postValue(refer)
        }
    }

    fun convertJSONStringToModel(json: String) : RecommendedStockResponse {
        // The anonymous TypeToken subclass captures the full generic type for Gson to deserialize
        // into.
        val type = object : TypeToken<RecommendedStockResponse>() {}.type
        return Gson().fromJson(json, type)
    }

     fun loadJSONFromAsset(fileName: String, context: Context): String? {
        var json: String? = null
        try {
            // For example, fileName "stocks" opens "json/stocks.json" under the assets folder.
            val inputStream = context.assets.open("json/$fileName.json")
            // The buffer is sized from available() and filled by a single read call before the
            // stream is closed.
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            json = String(buffer, Charsets.UTF_8)
        } catch (ex: IOException) {
            ex.printStackTrace()
            return null
        }
        return json
    }

    fun getStockResearchCategoryList(token: String) {
        val exceptionHandler = CoroutineExceptionHandler { coroutineContext, error ->
            try {
                Timber.e("%s Stock Research Category List Request", error.localizedMessage)
                if(isKSTokenExpired(error)) {
                    tokenExpireData.postValue(tokenExpireAlert())
                }
            }catch (e: Exception) {
                Timber.e("%s Stock Research Category List Request", e.localizedMessage)
            }
        }
        viewModelScope.launch(exceptionHandler) {
            val fullToken = "Bearer $token"
            val refer = researchRepository.getResearchCategoryList(fullToken)
            stockResearchCategoryListData.postValue(refer)
        }
    }

    /**
     * This overload with a categoryID requests the research list for that category and posts it to
     * stockResearchListData, not to the category list data.
     */
    fun getStockResearchCategoryList(token: String, categoryID:String) {
        val exceptionHandler = CoroutineExceptionHandler { coroutineContext, error ->
            try {
                Timber.e("%s Stock Research List Request", error.localizedMessage)
                if(isKSTokenExpired(error)) {
                    tokenExpireData.postValue(tokenExpireAlert())
                }
            }catch (e: Exception) {
                Timber.e("%s Stock Research List Request", e.localizedMessage)
            }
        }
        viewModelScope.launch(exceptionHandler) {
            val fullToken = "Bearer $token"
            val refer = researchRepository.getResearchListByType(fullToken, categoryID)
            stockResearchListData.postValue(refer)
        }
    }

    fun getHighlightList(token: String) {
        val exceptionHandler = CoroutineExceptionHandler { coroutineContext, error ->
            try {
                Timber.e("%s Highlight Request", error.localizedMessage)
                if(isKSTokenExpired(error)) {
                    tokenExpireData.postValue(tokenExpireAlert())
                }
            }catch (e: Exception) {
                Timber.e("%s Highlight Request", e.localizedMessage)
            }
        }
        viewModelScope.launch(exceptionHandler) {
            val fullToken = "Bearer $token"
            val refer = researchRepository.getHighlightList(fullToken)
            // Only the response's result field is posted; the rest of the response is dropped.
            highlightData.postValue(refer.result)
        }
    }

    private fun tokenExpireAlert(): Pair<String, Int> {
        // The first element is an empty string and the second is the string resource id the
        // observer resolves for display.
        return Pair("", R.string.token_expire)
    }

    // An expired token is reported as an HTTP 401 in the error message
    private fun isKSTokenExpired(error: Throwable): Boolean {
        // The search for "401" ignores case, and a null message gives false. For example, "HTTP
        // 401 Unauthorized" gives true and "HTTP 500" gives false.
        return error.localizedMessage?.let { return it.isNotEmpty() && it.contains("401", true) } ?: false
    }
}
