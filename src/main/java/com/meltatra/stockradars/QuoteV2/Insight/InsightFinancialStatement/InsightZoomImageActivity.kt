/*
 * Shows one insight image, taken from the launching intent, in a full-screen view and lets the
 * user share it. onCreate reads the "imageUrl" and "symbol" extras, sets the toolbar title from
 * symbol and loads the image with Glide. Choosing the share menu item reloads the same URL as a
 * bitmap, writes it as a PNG into the app cache, turns that file into a FileProvider content Uri
 * and hands it to a system chooser.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightFinancialStatement

import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.content.Intent
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.transition.Transition
import com.meltatra.stockradars.LogOutActivity
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApp
import com.meltatra.stockradars.databinding.ActivityInsightZoomImageBinding
import java.io.File
import java.io.FileOutputStream

class InsightZoomImageActivity : LogOutActivity() {

    private lateinit var binding: ActivityInsightZoomImageBinding
    /**
     * Both fields start as empty strings and keep that value when the extra is absent; they are
     * nullable because getStringExtra can return null.
     */
    private var symbol: String? = ""
    private var imageUrl: String? = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to exist before setContentViewColorToolbar, which takes its root and
        // header views.
        binding = ActivityInsightZoomImageBinding.inflate(layoutInflater)
        setContentViewColorToolbar(binding.root, binding.bgHeader)
        StockRadarsApp.activityResumed()
        // Extras are read before the toolbar and image setup because those steps use symbol and
        // imageUrl.
        getIntentData()
        setupToolBar()
        setZoomImageView()
    }

    private fun getIntentData() {
        if (intent.hasExtra("imageUrl")) {
            imageUrl = intent.getStringExtra("imageUrl")
        }
        if (intent.hasExtra("symbol")) {
            symbol = intent.getStringExtra("symbol")
        }
    }

    private fun setupToolBar() {
        binding.toolbar.title = ""
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        binding.toolbarTitle.text = symbol
        binding.toolbarTitle.gravity = Gravity.CENTER
        setSupportActionBar(binding.toolbar)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            // The share action runs only when imageUrl is non-null, but the item is reported as
            // handled either way.
            R.id.menuShare -> {
                // ✅ เรียกแชร์ภาพจาก URL
                imageUrl?.let { shareImageFromUrl(it) }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater: MenuInflater = menuInflater
        // menu_insight supplies the menuShare item; returning true makes the menu visible.
        inflater.inflate(R.menu.menu_insight, menu)
        return true
    }


    /**
     * โหลดภาพจาก URL → แชร์ขึ้นแอป (เซฟชั่วคราว + ใช้ FileProvider)
     */
    private fun shareImageFromUrl(imageUrl: String) {
        // Glide loads the bitmap asynchronously and calls onResourceReady only on success; no
        // failure callback is overridden, so a failed load simply shares nothing.
        Glide.with(this)
            .asBitmap()
            .load(imageUrl)
            .into(object : com.bumptech.glide.request.target.CustomTarget<android.graphics.Bitmap>() {
                override fun onResourceReady(resource: android.graphics.Bitmap, transition: Transition<in android.graphics.Bitmap>?) {
                    val uri = saveImageToCache(resource)
                    uri?.let { shareImageUri(it) }
                }
                // Nothing needs releasing here because the bitmap is not held after it has been
                // saved and shared.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    /**
     * บันทึก Bitmap ลงไฟล์ใน cache dir เพื่อให้มี Uri สำหรับแชร์
     */
    private fun saveImageToCache(bitmap: android.graphics.Bitmap): Uri? {
        val cachePath = File(cacheDir, "images")
        cachePath.mkdirs()
        // The file name is fixed, so each share overwrites the previous file and the cache holds
        // at most one shared image.
        val file = File(cachePath, "shared_image.png")
        // use closes the stream even if compress throws; PNG is lossless, so the quality value of
        // 100 has no effect.
        FileOutputStream(file).use { out ->
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out)
        }
        // ต้องใช้ FileProvider ให้ตรงกับ manifest
        val authority = "${packageName}"
        return FileProvider.getUriForFile(this, authority, file)
    }

    /**
     * แชร์รูปภาพจาก Uri
     */
    private fun shareImageUri(uri: Uri) {
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, uri)
            type = "image/*"
            // The read grant lets the app picked in the chooser open the content Uri without
            // needing storage access of its own.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        startActivity(Intent.createChooser(shareIntent, "แชร์รูปภาพผ่าน..."))
    }

    private fun setZoomImageView() {
        // Sharing starts its own Glide bitmap request for the same URL and does not reuse the
        // image shown here.
        Glide.with(this).load(imageUrl).into(binding.ivZoomImage)

    }
}
