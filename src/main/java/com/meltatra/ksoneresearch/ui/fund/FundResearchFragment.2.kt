package com.meltatra.ksoneresearch.ui.fund

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.meltatra.ksoneresearch.R
import com.meltatra.ksoneresearch.data.response.fund.FundResearchItemModel
import com.meltatra.ksoneresearch.databinding.FragmentFundResearchBinding
import com.meltatra.ksoneresearch.ui.fund.highlight.MutualFundHighlightAdapter
import com.meltatra.ksoneresearch.ui.fund.recommendedFund.RecommendedFundAdapter
import com.meltatra.ksoneresearch.ui.fund.statistic.KSForFundAdapter
import com.meltatra.ksoneresearch.ui.fund.statistic.StatisticResearchSectionAdapter

/**
 * A simple [Fragment] subclass.
 * Use the [FundResearchFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Hosts the fund research screen. It fills four sections from FundResearchViewModel and is the
 * click listener for the highlight, video and recommended-fund adapters and for the YouTube
 * dialog.
 */
class FundResearchFragment : Fragment(),
    MutualFundHighlightAdapter.MutualFundClick,
    KSForFundAdapter.KSForFundListener,
    RecommendedFundAdapter.RecommendFundListener,
    RequestPermissionHelper.YouTubeFragmentClickListener {

    /**
     * Set in onCreateView before any loader runs. Every loader writes to it, so reading it before
     * inflation throws UninitializedPropertyAccessException.
     */
    private lateinit var fragmentMarketBinding: FragmentFundResearchBinding

    private var param1: String? = null
    private var param2: String? = null
    /**
     * Request code for the authorization intent. The intent is started on the activity, so the
     * result arrives in the activity's onActivityResult, not in this fragment.
     */
    private val REQUEST_AUTHORIZATION = 1001

    /**
     * Reads the arguments written by newInstance. Each value stays null when the fragment was
     * created without them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        fragmentMarketBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_fund_research, container, false
        )

        // All four loaders touch the binding, so they must stay after the inflate above. Each
        // loader shows the loading indicator and hides it once its own result has been handled.
        getMutualFundVideoList()
        getMutualFundWeeklyVideoList()
        getMutualFundHighlightList()
        getMutualFundStatisticData()

        return fragmentMarketBinding.root
    }

    override fun onYouTubeClick(): ((URL: String, contentID:String) -> Unit)? {
        return { URL , contentID ->

        }
    }

    /**
     * Loads the video list into a horizontal row. A non-empty result reveals both the video and
     * the weekly video containers; an empty one leaves them as they were.
     */
    private fun getMutualFundVideoList() {
        (activity as MainActivity).showLoading(true)
        // ViewModelProvider(this) returns the same FundResearchViewModel to every loader on this
        // fragment, so all four share one authorizationIntent.
        val viewModel = ViewModelProvider(this).get(FundResearchViewModel::class.java)
        viewModel.getMutualFundResearchVideo().observe(viewLifecycleOwner,
            Observer { result ->
                val responseData: FundResearchResult.FundResearch =
                    result as FundResearchResult.FundResearch
                if (responseData is FundResearchResult.FundResearch){
                    val videoData = responseData.data as FundResearchModel
                    val items = videoData.items
                    if (items.isNotEmpty()){
                        fragmentMarketBinding.viewVideoLayout.containerVideo.visibility = View.VISIBLE
                        fragmentMarketBinding.viewWeeklyVideoLayout.containerVideo.visibility = View.VISIBLE
                        val adapter = KSForFundAdapter(requireContext())
                        val recyclerView = fragmentMarketBinding.viewVideoLayout.rvVideo
                        recyclerView.adapter = adapter
                        recyclerView.layoutManager =
                            LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
                        recyclerView.setHasFixedSize(true)
                        // The items must be an ArrayList at runtime, or the cast throws. Passing
                        // this makes the fragment receive onKSForFundClick.
                        adapter.setKSForFundData(items as ArrayList<FundResearchItemModel>, this)
                    }
                    // A null intent means no authorization step is pending. Any other intent is
                    // started so the user can grant access.
                    viewModel.authorizationIntent.observe(viewLifecycleOwner, { resolvableIntent ->
                        if (resolvableIntent == null){
                            return@observe
                        }
                        onRequestCredentialsFailed(resolvableIntent)
                    })
                } else {
                    if (responseData is FundResearchResult.Error){
                        val error = responseData.error
                        Utils.showAlert(requireActivity(), error)
                    }
                }
                (activity as MainActivity).showLoading(false)
            })
    }

    /**
     * Loads the highlight carousel, which is laid out by ScaleLayoutManager.
     */
    private fun getMutualFundHighlightList(){
        (activity as MainActivity).showLoading(true)
        val viewModel = ViewModelProvider(this).get(FundResearchViewModel::class.java)
        viewModel.getMutualFundHighlight().observe(viewLifecycleOwner,
            Observer { result ->
                val responseData: FundResearchResult.MutualFundHighlight =
                    result as FundResearchResult.MutualFundHighlight
                if (responseData is FundResearchResult.MutualFundHighlight){
                    val videoData = responseData.data as FundResearchModel
                    val items = videoData.items
                    if (items.isNotEmpty()){
                        fragmentMarketBinding.viewHighlightLayout.containerHighlight.visibility = View.VISIBLE
                        val adapter = MutualFundHighlightAdapter(requireContext())
                        // Both arguments are half the list width times 0.7. The integer halving
                        // comes first, so a width of 1001 px gives 500 * 0.7 = 350f.
                        val scaleLayoutManager = ScaleLayoutManager((fragmentMarketBinding.viewHighlightLayout.rvHighlight.width / 2) * 0.7f, (fragmentMarketBinding.viewHighlightLayout.rvHighlight.width / 2) * 0.7f)
                        (fragmentMarketBinding.viewHighlightLayout.rvHighlight.apply {
                            this.adapter = adapter
                            this.layoutManager = scaleLayoutManager
                            setHasFixedSize(true)
                            // Keeps two off-screen highlight views cached, so nearby cards are
                            // reused without rebinding.
                            setItemViewCacheSize(2)
                        }.layoutManager as ScaleLayoutManager)
                        .attach()
                        adapter.setHighlightData(items as ArrayList<FundResearchItemModel>, this@FundResearchFragment)
                    }
                    viewModel.authorizationIntent.observe(viewLifecycleOwner, { resolvableIntent ->
                        if (resolvableIntent == null){
                            return@observe
                        }
                        onRequestCredentialsFailed(resolvableIntent)
                    })
                } else {
                    if (responseData is FundResearchResult.Error){
                        val error = responseData.error
                        Utils.showAlert(requireActivity(), error)
                    }
                }
                (activity as MainActivity).showLoading(false)
            })
    }

    /**
     * Loads the statistic sections into a vertical list. Each section builds its own horizontal
     * child list.
     */
    private fun getMutualFundStatisticData(){
        (activity as MainActivity).showLoading(true)
        val viewModel = ViewModelProvider(this).get(FundResearchViewModel::class.java)
        viewModel.getMutualFundStatistic().observe(viewLifecycleOwner,
            Observer { result ->
                val responseData: FundResearchResult.MutualFundStatistic =
                    result as FundResearchResult.MutualFundStatistic
                if (responseData is FundResearchResult.MutualFundStatistic){
                    val statisticResponse = responseData.data as FundResearchModel
                    val items = statisticResponse.items
                    if (items.isNotEmpty()){
                        fragmentMarketBinding.viewVideoLayout.containerVideo.visibility = View.VISIBLE
                        val adapter = StatisticResearchSectionAdapter(requireContext())
                        val recyclerView = fragmentMarketBinding.viewStatisticSectionLayout.rvFundAll
                        recyclerView.adapter = adapter
                        recyclerView.layoutManager =
                            LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
                        recyclerView.setHasFixedSize(true)
                        adapter.setStatisticData(items as ArrayList<FundResearchItemModel>)
                    }
                    viewModel.authorizationIntent.observe(viewLifecycleOwner, { resolvableIntent ->
                        if (resolvableIntent == null){
                            return@observe
                        }
                        onRequestCredentialsFailed(resolvableIntent)
                    })
                } else {
                    if (responseData is FundResearchResult.Error){
                        val error = responseData.error
                        Utils.showAlert(requireActivity(), error)
                    }
                }
                (activity as MainActivity).showLoading(false)
            })
    }

    /**
     * Loads the weekly video list. A non-empty result shows the whole weekly layout root.
     */
    private fun getMutualFundWeeklyVideoList() {
        (activity as MainActivity).showLoading(true)
        val viewModel = ViewModelProvider(this).get(FundResearchViewModel::class.java)
        viewModel.getWeeklyMutualFundResearchVideo().observe(viewLifecycleOwner,
            Observer { result ->
                val responseData: FundResearchResult.WeeklyFundResearch =
                    result as FundResearchResult.WeeklyFundResearch
                if (responseData is FundResearchResult.WeeklyFundResearch){
                    val videoData = responseData.data as FundResearchModel
                    val items = videoData.items
                    if (items.isNotEmpty()){
                        fragmentMarketBinding.viewWeeklyVideoLayout.root.visibility = View.VISIBLE
                        val adapter = WeeklyStockResearchAdapter(requireContext())
                        val recyclerView = fragmentMarketBinding.viewWeeklyVideoLayout.rvWeeklyVideo
                        recyclerView.adapter = adapter
                        recyclerView.layoutManager =
                            LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
                        recyclerView.setHasFixedSize(true)
                        adapter.setWeeklyStockResearchData(items as ArrayList<FundResearchItemModel>)
                    }
                    viewModel.authorizationIntent.observe(viewLifecycleOwner, { resolvableIntent ->
                        if (resolvableIntent == null){
                            return@observe
                        }
                        onRequestCredentialsFailed(resolvableIntent)
                    })
                } else {
                    if (responseData is FundResearchResult.Error){
                        val error = responseData.error
                        Utils.showAlert(requireActivity(),error)
                    }
                }
                (activity as MainActivity).showLoading(false)
            })
    }

    /**
     * Called from each loader's authorizationIntent observer with a non-null intent.
     */
    override fun onRequestCredentialsFailed(intent: Intent){
        requireActivity().startActivityForResult(
            intent,
            REQUEST_AUTHORIZATION
        )
    }

    /**
     * Sets the toolbar title. bar!! throws when the host activity has no support action bar.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val bar: androidx.appcompat.app.ActionBar? =
            (requireActivity() as AppCompatActivity).supportActionBar
        bar!!.title = "กองทุน"
        super.onCreateOptionsMenu(menu, inflater)
    }


    override fun onFundHighlightClick(URL: String, contentID: String) {

    }

    /**
     * Opens the YouTube dialog with this fragment as its listener. show takes the title first,
     * while the adapter callback delivers the URL first.
     */
    override fun onKSForFundClick(videoURL:String, title: String) {
        val dialog = RequestPermissionHelper(requireActivity(), this@FundResearchFragment)
        dialog.show(title, videoURL)
    }

    override fun onRecommendedFundBannerClick(URL: String, contentID: String) {

    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment FundResearchFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            FundResearchFragment().apply {
                // The values are stored as arguments so they survive the system recreating the
                // fragment; onCreate reads them back.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
