package com.meltatra.stockradars.QuoteV2.Insight.InsightDocument

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.meltatra.stockradars.BaseClass.BaseMvpFragment
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack
import com.meltatra.stockradars.databinding.FragmentCompanyProfile561Binding

import java.io.File
import java.util.ArrayList

/**
 * The company document card of the insight page (form 56-1 documents and the annual report) for
 * the symbol being shown. A row downloads its PDF to Downloads and opens it.
 */
class InsightDocumentFragment : BaseMvpFragment<InsightDocumentFragmentInterface.Presenter>(),
    InsightDocumentFragmentInterface.View, InsightDocumentListAdapter.InsightDocumentListener {

    private lateinit var binding: FragmentCompanyProfile561Binding
    private lateinit var documentAdapter: InsightDocumentListAdapter
    private var loadingDialog: ProgressDialog? = null

    override fun createPresenter(): InsightDocumentFragmentInterface.Presenter {
        // Inflated here because getLayoutView, which returns binding.root, runs after this.
        binding = FragmentCompanyProfile561Binding.inflate(layoutInflater)
        return InsightDocumentFragmentPresenter.create()
    }

    override fun getLayoutID(): Int = 0

    override fun getLayoutView(): View = binding.root

    override fun bindView(view: View) {
        //no-op
    }

    override fun setupInstance() {
        presenter.setSymbol(StockRadarsAPI.INSTANCE.isShowingSymbol)
    }

    override fun setupView() {
        documentAdapter = InsightDocumentListAdapter(requireContext())
        documentAdapter.insightDocumentListAdapter(this)
        binding.rvDocumentList.layoutManager = LinearLayoutManager(context)
        binding.rvDocumentList.adapter = documentAdapter

        loadingDialog = ProgressDialog(activity, R.style.MyDialogTheme).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    override fun initialize() {
        //no-op
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onInsightDocumentClick(documentName: String) {
        presenter.onClick(documentName)
    }

    override fun setInsightDocumentList(docList: ArrayList<String>) {
        hideNoData()
        documentAdapter.setInsightDocumentList(docList)
    }

    override fun showLoading() {
        loadingDialog?.show()
    }

    override fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    override fun showNoData() {
        binding.txtNoData.visibility = View.VISIBLE
        binding.rvDocumentList.visibility = View.GONE
    }

    override fun hideNoData() {
        binding.txtNoData.visibility = View.GONE
        binding.rvDocumentList.visibility = View.VISIBLE
    }

    override fun showToast(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * The request model saves the file as Downloads/<typeofDoc><symbol>.pdf and answers on a
     * background thread with "true", "false" or "Fail"; the answer goes back to the presenter on
     * the main thread.
     */
    override fun downloadPDF(url: String, typeofDoc: String, symbol: String) {
        val requestModel = StockRadarsAPI.INSTANCE.getStockRadarsRequestModel(activity)
        requestModel.setOnRequestCallBack(OnRequestCallBack { key, isSuccess, messages, _ ->
            activity?.runOnUiThread {
                if (key == "true" && isSuccess) {
                    presenter.downloadDone(messages)
                } else {
                    presenter.downloadFail("Document not found")
                }
            }
        })
        requestModel.requestPDFStockV2(url, typeofDoc, symbol)
    }

    override fun showPDF(path: String) {
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "$path.pdf")
        val intent = Intent(Intent.ACTION_VIEW)
        // From Android 7 a file:// address can't leave the app; the viewer gets a content address
        // from the FileProvider whose authority is the package name, with read access granted.
        intent.setDataAndType(FileProvider.getUriForFile(requireContext(), requireContext().packageName, file), "application/pdf")
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            startActivity(intent)
        } catch (e: Exception) {
            showToast("Document not found")
        }
    }
}
