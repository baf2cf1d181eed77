/*
 * Shows one research article. It reads a token, content id and content type from the launching
 * intent, picks one of three fetch calls by matching the type against string resources, and
 * renders what the matching view model then publishes. Every step is wired in onCreate, with
 * observers registered before the request is fired. Each of the three response handlers fills the
 * same date, title, image list and HTML body views, then calls addContentLinks to make addresses
 * and the HTML's own anchors tappable.
 */
package com.meltatra.ksoneresearch.ui.content_view

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.meltatra.ksoneresearch.R
import com.meltatra.ksoneresearch.constant.Constants
import com.meltatra.ksoneresearch.data.response.fund.FundResearchContentResponse
import com.meltatra.ksoneresearch.data.response.fund.FundResearchHighlightContentResponse
import com.meltatra.ksoneresearch.data.response.globalInvest.GlobalInvestResearchContentResponse
import com.meltatra.ksoneresearch.databinding.ActivityContentViewBinding
import com.meltatra.ksoneresearch.viewModel.FundResearchViewModel
import com.meltatra.ksoneresearch.viewModel.GlobalInvestViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class ContentViewActivity : AppCompatActivity() {

    private lateinit var binding: ActivityContentViewBinding
    /**
     * Created in setupRecyclerView, which onCreate runs before the observers that feed it are
     * registered, so the response handlers always find it initialised.
     */
    private lateinit var contentViewImageAdapter: ContentViewImageAdapter

    /**
     * Resolved through Koin's viewModel delegate on first access, which here is
     * setupViewModelObservers.
     */
    private val fundResearchViewModel: FundResearchViewModel by viewModel()

    private val globalInvestViewModel: GlobalInvestViewModel by viewModel()

    // Declare variables
    private var ksToken = ""

    /**
     * Stays empty when the intent carries no such extra.
     */
    private var contentID = ""

    /**
     * Compared with localized string resources in whereToFireRequest, so the caller must pass
     * exactly that resource text.
     */
    private var contentType = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContentViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupStatusBar()

        setupClickers()

        setupRecyclerView()

        // Observers are attached before any request is fired.
        setupViewModelObservers()

        // Must run before whereToFireRequest; otherwise contentType is still empty, no branch
        // matches and nothing is loaded.
        getIntentData()

        whereToFireRequest()

    }

    /**
     * Set up status bar
     */
    private fun setupStatusBar() {
        // A light status bar flag gives dark icons, which stay readable on the white bar colour
        // set next.
        binding.root.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)
    }

    /**
     * Get Intent Data
     */
    private fun getIntentData() {
        if (intent.hasExtra("ksToken")) {
            // If the extra exists but holds null, toString() yields the text "null" rather than an
            // empty string.
            ksToken = intent.getStringExtra("ksToken").toString()
        }
        if (intent.hasExtra("contentID")) {
            contentID = intent.getStringExtra("contentID").toString()
        }
        if (intent.hasExtra("contentType")) {
            contentType = intent.getStringExtra("contentType").toString()
        }
    }

    /**
     * On Click Event Handles All Click Events occurs in ContentView Activity
     */
    private fun setupClickers() {
        binding.contentViewClose.setOnClickListener {
            finish()
        }
    }

    /**
     * Set up recyclerView
     */
    private fun setupRecyclerView() {
        contentViewImageAdapter = ContentViewImageAdapter(this@ContentViewActivity)
        binding.rvContentViewImage.run {
            adapter = contentViewImageAdapter
            layoutManager = LinearLayoutManager(this@ContentViewActivity, LinearLayoutManager.VERTICAL, false)
            // Tells the RecyclerView that changes to its items do not change its own size.
            setHasFixedSize(true)
        }
    }

    /**
     * Set up ViewModel Observers
     */
    private fun setupViewModelObservers() {
        fundResearchViewModel.apply {
            // Null values are ignored by the let, so the screen keeps what it already shows.
            fundResearchContentData.observe(this@ContentViewActivity) { data ->
                data?.let {
                    processFundResearchContentResponse(data)
                }
            }
            fundResearchHighlightContentData.observe(this@ContentViewActivity) { data ->
                data?.let {
                    processFundResearchHighlightContentResponse(data)
                }
            }
        }

        globalInvestViewModel.apply {
            globalInvestResearchContentData.observe(this@ContentViewActivity) { data ->
                data?.let {
                    processGlobalInvestResearchContentResponse(data)
                }
            }
        }
    }

    /**
     * Where to fire request depends on contentType
     */
    private fun whereToFireRequest() {
        // There is no else branch: an unmatched or empty type fires no request and the screen
        // stays blank.
        when (contentType) {
            getString(R.string.ks_theme_recommend_title) -> {
                requestFundResearchContent(ksToken, contentID)
            }
            getString(R.string.mutual_fund_highlight_title) -> {
                requestFundResearchHighlightContent(ksToken, contentID)
            }
            getString(R.string.global_invest) -> {
                requestOffshoreResearchContent(ksToken, contentID)
            }
        }
    }

    /**
     * Fund Research - Research Content
     * @param ksToken
     * @param contentID
     */
    private fun requestFundResearchContent(ksToken: String, contentID: String) {
        fundResearchViewModel.getFundResearchContent(ksToken, contentID)
    }

    /**
     * Process FundResearchContentResponse
     * @param data
     */
    private fun processFundResearchContentResponse(data: FundResearchContentResponse) {
        try {
            // The date text is parsed with the source format and re-emitted with the target
            // format; a parse failure is logged and leaves the previous date text, while a null
            // date clears it.
            binding.contentViewDatetime.text = data.result?.date?.let { Constants().researchContentSourceDateFormat.parse(it) }?.let { Constants().researchContentTargetDateFormat.format(it) }
        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
        }
        binding.contentViewTitle.text = data.result?.title
        // A missing URL becomes a one-element list holding an empty string, so the adapter always
        // receives exactly one entry here.
        val fullSizeImageUrlList = arrayListOf(data.result?.fullSizeImageURL ?: "")
        contentViewImageAdapter.setImageList(fullSizeImageUrlList)
        // Compact mode separates block elements with a single newline; a null description clears
        // the body.
        binding.contentViewContent.text = data.result?.description?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT) }
        // Links are added after the HTML is set, because they go into the current text and
        // assigning new text afterwards would drop them.
        addContentLinks()
    }

    /**
     * Fund Research - Research Highlight
     * @param ksToken
     * @param contentID
     */
    private fun requestFundResearchHighlightContent(ksToken: String, contentID: String) {
        fundResearchViewModel.getFundResearchHighlightContent(ksToken, contentID)
    }

    /**
     * Process FundResearchHighlightContentResponse
     * @param data
     */
    private fun processFundResearchHighlightContentResponse(data: FundResearchHighlightContentResponse) {
        try {
            binding.contentViewDatetime.text = data.result?.date?.let { Constants().researchContentSourceDateFormat.parse(it) }?.let { Constants().researchContentTargetDateFormat.format(it) }
        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
        }
        binding.contentViewTitle.text = data.result?.title
        // Unlike the other two handlers, a null image list leaves the adapter's current list
        // untouched.
        data.result?.images?.let { imageList ->
            contentViewImageAdapter.setImageList(imageList)
        }
        // Highlight and offshore responses carry their body in detail, not description.
        binding.contentViewContent.text = data.result?.detail?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT) }
        addContentLinks()
    }

    /**
     * Global Invest - Offshore Research
     * @param ksToken
     * @param contentID
     */
    private fun requestOffshoreResearchContent(ksToken: String, contentID: String) {
        globalInvestViewModel.getGlobalInvestResearchContent(ksToken, contentID)
    }

    /**
     * Process GlobalInvestResearchContentResponse
     * @param data
     */
    private fun processGlobalInvestResearchContentResponse(data: GlobalInvestResearchContentResponse) {
        try {
            binding.contentViewDatetime.text = data.result?.date?.let { Constants().researchContentSourceDateFormat.parse(it) }?.let { Constants().researchContentTargetDateFormat.format(it) }
        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
        }
        binding.contentViewTitle.text = data.result?.title
        // Same single-entry rule as the fund content handler: a null URL still yields one empty
        // entry.
        val fullSizeImageUrlList = arrayListOf(data.result?.fullSizeImageURL ?: "")
        contentViewImageAdapter.setImageList(fullSizeImageUrlList)
        binding.contentViewContent.text = data.result?.detail?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT) }
        addContentLinks()
    }

    /**
     * Links the web addresses, phone numbers and e-mail addresses in the content text. Linkify
     * removes the links a text already has, so the HTML's own anchors are put back afterwards and
     * stay clickable.
     */
    private fun addContentLinks() {
        // Copies the displayed text, including the spans produced by HtmlCompat, into a mutable
        // spannable.
        val content = SpannableString(binding.contentViewContent.text)
        // Each existing URLSpan is recorded with its range before Linkify runs; for example an
        // anchor covering characters 10 to 24 is stored as (span, 10, 24).
        val anchors = content.getSpans(0, content.length, URLSpan::class.java).map { Triple(it, content.getSpanStart(it), content.getSpanEnd(it)) }
        // Linkify returns true only when it added a link; the movement method is needed for taps
        // to reach any span, so it is set if either new links or saved anchors exist.
        if (Linkify.addLinks(content, Linkify.ALL) || anchors.isNotEmpty()) {
            binding.contentViewContent.movementMethod = LinkMovementMethod.getInstance()
        }
        // Reattaches the saved anchors at their recorded ranges, with exclusive edges so text
        // inserted at a boundary is not absorbed.
        anchors.forEach { (span, start, end) -> content.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        // Writing the spannable back is what makes both the detected links and the restored
        // anchors visible.
        binding.contentViewContent.text = content
    }
}
