/*
 * Shows one stock's company logo, sector background, ranking with its change indicator and a
 * horizontal list of company badges, with a presenter deciding what to show. newInstance stores
 * the symbol in the arguments, setupInstance hands it to the presenter, and the presenter then
 * calls back into the show, hide, set and open methods here. Badge taps travel from the adapter
 * through onItemClick to the presenter, which may answer by opening one of the two dialog
 * activities. Resume and pause are forwarded so the presenter can follow the fragment's lifecycle.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightLogo

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.meltatra.stockradars.BaseClass.BaseMvpFragment
import com.meltatra.stockradars.Model.CompanyBadgeModel
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.View.InfoRadarDialogActivity
import com.meltatra.stockradars.View.QuoteInfoDialogActivity
import com.meltatra.stockradars.databinding.FragmentCompanyProfileLogoBinding
import com.squareup.picasso.Picasso
import kotlin.math.abs

class InsightLogoMVPFragment : BaseMvpFragment<InsightLogoFragmentInterface.Presenter>(), InsightLogoFragmentInterface.View,
    DetailLogoRecyclerViewAdapter.DetailLogoClickListener {

    companion object {
        /**
         * Puts the symbol under the "SYMBOL" key, which setupInstance reads back.
         */
        fun newInstance(symbol: String): InsightLogoMVPFragment {
            val fragment = InsightLogoMVPFragment()
            val bundle = Bundle()
            bundle.putString("SYMBOL", symbol)
            fragment.arguments = bundle

            return fragment

        }
    }

    private var stockRadarsAPI: StockRadarsAPI? = null
    private lateinit var adapterRecyecle: DetailLogoRecyclerViewAdapter
    private lateinit var binding: FragmentCompanyProfileLogoBinding

    override fun createPresenter(): InsightLogoFragmentInterface.Presenter {
        // The binding is inflated here, so getLayoutView depends on this having run first; reading
        // the lateinit binding before then throws.
        binding = FragmentCompanyProfileLogoBinding.inflate(layoutInflater)
        return InsightLogoFragmentPresenter.create()
    }

    override fun getLayoutID(): Int = 0

    override fun getLayoutView(): View = binding.root

    override fun bindView(view: View) {
        //no-op
    }

    override fun restoreView(savedInstanceState: Bundle) {
        //no-op
    }

    override fun setupInstance() {
        // An empty symbol is not passed to the presenter.
        if (requireArguments().getString("SYMBOL") != "") {
            presenter.setSymbol(requireArguments().getString("SYMBOL")!!)
        }
    }

    override fun setupView() {
        // Uses a horizontal LinearLayoutManager, so badges scroll sideways; the adapter gets this
        // fragment as its click listener.
        binding.recycleLogo.setHasFixedSize(true)
        val layManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recycleLogo.layoutManager = layManager

        adapterRecyecle = DetailLogoRecyclerViewAdapter(context, this)
        binding.recycleLogo.adapter = adapterRecyecle


    }

    /**
     * Hides the logo and badge list and shows the no-data text; hideNoData is its exact inverse.
     */
    override fun showNoData() {
        binding.txtNoData.visibility = View.VISIBLE
        binding.companyProfileLogo.visibility = View.GONE
        binding.recycleLogo.visibility = View.GONE
    }

    override fun hideNoData() {
        binding.txtNoData.visibility = View.GONE
        binding.companyProfileLogo.visibility = View.VISIBLE
        binding.recycleLogo.visibility = View.VISIBLE
    }

    /**
     * The sign of change picks the icon and colour, and the difference text shows its magnitude:
     * change -3 loads the down icon, colours the text red and shows "3".
     */
    override fun showStockRanking(ranking: Int, change: Int) {
        binding.txtRanking.visibility = View.VISIBLE
        binding.txtRankingNo.visibility = View.VISIBLE
        binding.txtRanking.text = "$ranking"
        binding.txtRankingNo.text = ordinal(ranking)

        if (change == 0) {
            Glide.with(requireContext())
                .load(R.drawable.ic_rank_nochange)
                .into(binding.appCompatImageView)
            binding.appCompatImageView.visibility = View.VISIBLE
            // INVISIBLE rather than GONE, so the unchanged state keeps the space the difference
            // text takes.
            binding.txtRankingDiff.visibility = View.INVISIBLE
        } else if (change >= 1) {
            Glide.with(requireContext())
                .load(R.drawable.ic_ranking_up)
                .into(binding.appCompatImageView)
            binding.appCompatImageView.visibility = View.VISIBLE
            binding.txtRankingDiff.setTextColor(resources.getColor(R.color.green1))
            binding.txtRankingDiff.visibility = View.VISIBLE
        } else {
            Glide.with(requireContext())
                .load(R.drawable.ic_ranking_down)
                .into(binding.appCompatImageView)
            binding.appCompatImageView.visibility = View.VISIBLE
            binding.txtRankingDiff.setTextColor(resources.getColor(R.color.red1))
            binding.txtRankingDiff.visibility = View.VISIBLE
        }
        binding.txtRankingDiff.text = "${abs(change)}"
    }

    /**
     * Picks an English ordinal suffix: 23 gives 23 % 10 = 3, so "rd", while 112 gives 112 % 100 =
     * 12, so "th". A negative value gives a negative index, which throws and falls into the catch.
     */
    private fun ordinal(i: Int): String {
        try {
            val suffixes = arrayOf("th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th")
            return when (i % 100) {
                11, 12, 13 -> "th"
                else -> suffixes[i % 10]
            }
        } catch (e: Exception) {
            // Any failure yields an empty suffix, so the ranking number still shows.
            return ""
        }
    }

    override fun initialize() {
        stockRadarsAPI = StockRadarsAPI.INSTANCE
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }


    override fun setBgImage(urlImage: String) {
        // Builds the address from the API's image base, "/images/sector/sector", the given value
        // and "_iphone.png"; the placeholder also appears on load failure.
        Picasso.with(context).load("${StockRadarsAPI.INSTANCE.imageURL}/images/sector/sector$urlImage" + "_iphone.png")
            .placeholder(R.drawable.sector_placeholder)
            .error(R.drawable.sector_placeholder)
            .into(binding.companyProfileBg)
    }

    override fun setLogoImage(symbol: String) {
        // The logo file is named after the symbol, with the app logo shown while loading and on
        // error.
        Picasso.with(context)
            .load("${StockRadarsAPI.INSTANCE.imageURL}/images/company_logo/$symbol.png")
            .placeholder(R.drawable.logoappstockradars)
            .error(R.drawable.logoappstockradars)
            .into(binding.companyProfileLogo)
    }

    override fun openInfoRadarDialog(name: String, isAccused: Boolean) {
        val intent = Intent(context, InfoRadarDialogActivity::class.java)
        // Dots are removed from the name: "P.E" becomes service name "fundamental_PE".
        intent.putExtra("serviceName", "fundamental_" + name.replace(".", ""))

        // The extra description is only attached when isAccused is true; otherwise the dialog gets
        // only the service name.
        if (isAccused) {
            intent.putExtra(
                "radarDesc",
                "หุ้นที่มีกรรมการหรือผู้บริหารของบริษัท เคยถูกกล่าวโทษ หรือมีความผิดตามกฎหมายจากสำนักงานคณะกรรมการกำกับหลักทรัพย์และตลาดหลักทรัพย์ (ก.ล.ต.) และปฎิบัติงานอยู่"
            )
        }
        startActivity(intent)
    }

    override fun openQuoteInfoDialog(name: String, position: Int, offset: Int) {
        val intent = Intent(context, QuoteInfoDialogActivity::class.java)
        intent.putExtra("info", name)
        // The dialog receives the combined index, so position 2 with offset 5 sends 7.
        intent.putExtra("position", position + offset)
        startActivity(intent)
    }

    override fun setUpAdapter(companyBadgeList: ArrayList<CompanyBadgeModel>) {
        adapterRecyecle.setCompanyBadgeList(companyBadgeList)
    }

    /**
     * Only the clicked position is forwarded; the presenter decides which dialog, if any, to open.
     */
    override fun onItemClick(position: Int) {
        presenter.onClickItem(position)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }
}
