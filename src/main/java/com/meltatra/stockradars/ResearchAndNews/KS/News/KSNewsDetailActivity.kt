/*
 * Shows the detail of one news item, chosen by the id and agency passed in the launching intent.
 * onCreate reads the extras, sets up the toolbar and the attachment list, then fetches the detail
 * over HTTP with RxJava. The response is handled on the main thread in one of two ways. A "pdf"
 * item is handed to an external viewer and this screen closes; any other item shows its text, and
 * a "detail_file" item also lists its attachments. Tapping an attachment opens it externally while
 * this screen stays open.
 */
package com.meltatra.stockradars.ResearchAndNews.KS.News

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenroria.core.data.local.HawkPreferences
import com.meltatra.stockradars.HttpManager.HttpManager
import com.meltatra.stockradars.LogOutActivity
import com.meltatra.stockradars.Model.KSNewsAttachFileData
import com.meltatra.stockradars.Model.KSNewsDetailsResponse
import com.meltatra.stockradars.QuoteV2.Insight.InsightResearch.InsightResearchFragment
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApp
import com.meltatra.stockradars.databinding.ActivityKsnewsDetailBinding

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class KSNewsDetailActivity : LogOutActivity(), NewsAttachmentAdapter.OnAttachmentClickListener {
    private lateinit var binding: ActivityKsnewsDetailBinding
    private lateinit var newsAttachmentAdapter: NewsAttachmentAdapter
    private var newsID = ""
    private var newsAgency = ""
    /**
     * Picks the toolbar title; it stays false unless the launching intent says otherwise.
     */
    private var isFromQuote = false
    /**
     * Supplies the authorization value that is sent with the detail request.
     */
    private val hawkKS = HawkPreferences.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityKsnewsDetailBinding.inflate(layoutInflater)
        val view = binding.root
        super.setContentViewColorToolbar(view, binding.toolbarLayout)
        StockRadarsApp.activityResumed()
        // Extras must be read before the toolbar is set up, because the title depends on
        // isFromQuote, and before the request, which needs newsID and newsAgency.
        getIntentData()
        setupToolBar()
        // The adapter is a lateinit field that processNewsDetail writes to, so it must exist
        // before the request can deliver a response.
        setupRecyclerView()
        // newsAgency is always passed here, so the parameter's default is not used on this path.
        requestService(newsAgency)
    }

    private fun setupToolBar() {
        binding.toolbar.title = ""
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        // Items opened from a quote get the efin_news title; all others get the general news
        // title.
        if (isFromQuote) binding.toolbarTitle.text = getString(R.string.efin_news) else binding.toolbarTitle.text = getString(
            R.string.MENU_NEWS)
        binding.toolbarTitle.gravity = Gravity.CENTER
        setSupportActionBar(binding.toolbar)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's back arrow arrives as android.R.id.home and closes only this screen.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun getIntentData() {
        // Each field keeps its default unless its extra is present.
        if (intent.hasExtra("newsID")) {
            newsID = intent.getStringExtra("newsID").toString()
        }
        if (intent.hasExtra("newsAgency")) {
            newsAgency = intent.getStringExtra("newsAgency").toString()
        }
        if (intent.hasExtra("isFromQuote")) {
            isFromQuote = intent.getBooleanExtra("isFromQuote", false)
        }
    }

    private fun setupRecyclerView() {
        newsAttachmentAdapter = NewsAttachmentAdapter(this)
        newsAttachmentAdapter.setOnAttachmentClickListener(this)
        with(binding.newsAttachmentRecyclerView) {
            // Row height does not depend on the data, so the list can skip full re-measuring when
            // items change.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@KSNewsDetailActivity, RecyclerView.VERTICAL, false)
            adapter = newsAttachmentAdapter
        }
    }

    override fun onAttachmentClick(data: KSNewsAttachFileData) {
        val url = data.url ?: ""
        // Passing false for shouldFinish keeps the detail screen open behind the viewer, so the
        // user can return to the other attachments.
        openActions(url, data.fileType.equals("pdf", ignoreCase = true), false)
    }

    private fun requestService(newsAgency: String = "efinance") {
        // For example, agency "efinance" and id "123" give the base URL plus
        // "k8s/ks-market-data/api/v2/news/efinance/123/detail".
        val url = InsightResearchFragment().getKSBaseURL() + "k8s/ks-market-data/api/v2/news/" + newsAgency + "/" + newsID + "/detail"
        HttpManager
            .getInstance()
            .ksServices
            .getNewsDetail(hawkKS.getAuthen(), url)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<KSNewsDetailsResponse> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(response: KSNewsDetailsResponse) {
                    processNewsDetail(response)
                }

                override fun onError(e: Throwable) {
                    Timber.e(e)
                    // Any failure, network or parsing, shows the same dialog: the generic error
                    // text followed by the news menu name in parentheses.
                    showReLoginDialog(getString(R.string.toast_error) + "\n(" + getString(R.string.MENU_NEWS) + ")")
                }

                override fun onComplete() {

                }

            })
    }

    private fun processNewsDetail(newsDetails: KSNewsDetailsResponse) {
        // The type is matched without regard to case, so "PDF" and "pdf" both take this branch.
        if (newsDetails.type.equals("pdf", ignoreCase = true)) {
            val pdfLink = newsDetails.pdf ?: ""
            // shouldFinish keeps its default of true, so once a viewer starts this screen closes.
            // If no app can show the file, the screen stays open with no text filled in.
            openActions(pdfLink, true)
        } else if (newsDetails.type.equals("detail_file", ignoreCase = true)) {
            newsAttachmentAdapter.setNewsAttachmentList(newsDetails.attachedFiles ?: emptyList())
            binding.newsTextView.text = newsDetails.detail
            // The attachment list is shown only when the response has at least one file.
            binding.newsAttachmentRecyclerView.visibility = if (newsDetails.attachedFiles == null || newsDetails.attachedFiles.orEmpty().isEmpty()) View.GONE else View.VISIBLE
        } else {
            binding.newsTextView.text = newsDetails.detail
        }
        // Without attachments the text area takes the whole remaining space
        if (binding.newsAttachmentRecyclerView.visibility != View.VISIBLE) {
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT,
                1f
            )
            layoutParams.setMargins(
                resources.getDimensionPixelSize(R.dimen.margin_16dp),
                resources.getDimensionPixelSize(R.dimen.margin_16dp),
                resources.getDimensionPixelSize(R.dimen.margin_16dp),
                resources.getDimensionPixelSize(R.dimen.margin_16dp)
            )
            binding.newsScrollView.layoutParams = layoutParams
        }
    }

    private fun openActions(url: String, isPDF: Boolean = false, shouldFinish: Boolean = true) {
        // The view intent lets Android choose an app for the URL.
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (isPDF) {
            // setDataAndType sets the data again together with an explicit MIME type, so PDF
            // viewers are offered for the file.
            browserIntent.setDataAndType(Uri.parse(url), "application/pdf")
        }
        try {
            startActivity(browserIntent)
            if (shouldFinish) {
                finish()
            }
        } catch (e: ActivityNotFoundException) {
            // When no app can handle the intent, the error is only logged and the screen is not
            // closed.
            Timber.e("No application found to open $url")
        }
    }
}
