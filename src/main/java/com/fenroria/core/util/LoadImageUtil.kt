package com.fenroria.core.util

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.fenroria.core.R
import com.fenroria.core.constant.Constants

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * Every loader turns off disk caching and shows the same placeholder while loading, so images are
 * fetched again on each call.
 */
object LoadImageUtil {
    /**
     * Load remote image to ImageView
     * @param context Context
     * @param imageView ImageView that will show the image
     * @param url String containing the link of the image
     * @param errorURL image link to replace the broken url image
     */
    fun loadRemoteImageWithCircleCrop(
        context: Context,
        imageView: ImageView,
        url: String,
        errorURL: String) {
        // fitCenter then circleCrop: the later transform is the one applied to the final bitmap,
        // giving a circular image.
        Glide.with(context)
            .load(url)
            .error(errorURL)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .placeholder(R.drawable.ic_placeholder)
            .fitCenter().circleCrop()  // make corner as circle
            .into(imageView)
    }

    /**
     * Load remote image to ImageView
     * @param context Context
     * @param imageView ImageView that will show the image
     * @param url String containing the link of the image
     * @param errorRes ResourceID of the image to replace the broken url image
     */
    fun loadRemoteImageWithCircleCrop(
        context: Context,
        imageView: ImageView,
        url: String,
        errorRes: Int) {
        Glide.with(context)
            .load(url)
            .error(errorRes)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .placeholder(R.drawable.ic_placeholder)
            .fitCenter().circleCrop()  // make corner as circle
            .into(imageView)
    }

    /**
     * Load remote image to ImageView
     * @param context Context
     * @param imageView ImageView that will show the image
     * @param url String containing the link of the image
     * @param errorURL image link to replace the broken url image
     * @param radius of corner
     * @param margin width of corner
     */
    fun loadRemoteImageWithCorners(
        context: Context,
        imageView: ImageView,
        url: String,
        errorURL: String?,
        radius: Int, margin: Int) {
        // A null errorURL leaves no error image, so a failed load keeps showing the placeholder.
        Glide.with(context)
            .load(url)
            .error(errorURL)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .placeholder(R.drawable.ic_placeholder)
            .apply(RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(), RoundedCornersTransformation(radius, margin))))
            .into(imageView)
    }

    /**
     * Load remote image to ImageView
     * @param context Context
     * @param imageView ImageView that will show the image
     * @param url String containing the link of the image
     * @param errorResID resourceID of image to replace the broken url image
     * @param radius of corner
     * @param margin width of corner
     * @param isCenterCrop Whether center crop the image or not
     */
    fun loadRemoteImageWithCorners(
        context: Context,
        imageView: ImageView,
        url: String,
        errorResID: Int,
        radius: Int,
        margin: Int,
        isCenterCrop: Boolean = true) {
        // Center crop first fills the view before the corners are rounded; without it the corners
        // are rounded on the image at its own aspect ratio.
        if (isCenterCrop) {
            Glide.with(context)
                .load(url)
                .error(errorResID)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.ic_placeholder)
                .apply(RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(), RoundedCornersTransformation(radius, margin))))
                .into(imageView)
        } else {
            Glide.with(context)
                .load(url)
                .error(errorResID)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.ic_placeholder)
                .apply(RequestOptions.bitmapTransform(RoundedCornersTransformation(radius, margin)))
                .into(imageView)
        }
    }

    /**
     * Load local image resource to ImageView
     * @param context Context
     * @param imageView ImageView that will show the image
     * @param resID ResourceID of the image to load
     * @param errorResID resource id of the image to replace the broken image
     */
    fun loadLocalImageResource(
        context: Context,
        imageView: ImageView,
        resID: Int,
        errorResID: Int) {
        Glide.with(context)
            .load(resID)
            .error(errorResID)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .placeholder(R.drawable.ic_placeholder)
            .fitCenter()
            .into(imageView)
    }

    /**
     * Load local image resource to ImageView
     * @param context Context
     * @param imageView ImageView that will show the image
     * @param resID ResourceID of the image to load
     * @param errorResID resource of the image to replace the broken image
     */
    fun loadLocalImageResourceWithCircleCrop(
        context: Context,
        imageView: ImageView,
        resID: Int,
        errorResID: Int) {
        Glide.with(context)
            .load(resID)
            .error(errorResID)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .placeholder(R.drawable.ic_placeholder)
            .fitCenter().circleCrop()  // make corner as circle
            .into(imageView)
    }

    /**
     * Load local image resource to ImageView
     * @param context Context
     * @param imageView ImageView that will show the image
     * @param resID ResourceID of the image to load
     * @param errorResID resource id of the image to replace the broken image
     * @param radius of corner
     * @param margin width of corner
     */
    fun loadLocalImageResourceWithCorners(
        context: Context,
        imageView: ImageView,
        resID: Int,
        errorResID: Int,
        radius: Int, margin: Int) {
        Glide.with(context)
            .load(resID)
            .error(errorResID)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .placeholder(R.drawable.ic_placeholder)
            .apply(RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(), RoundedCornersTransformation(radius, margin))))
            .into(imageView)
    }

    /**
     * This behaves the same as loadLocalImageResource, with fitCenter and no extra transform.
     */
    fun loadLocalImageDrawable(
        context: Context,
        imageView: ImageView,
        resID: Int,
        errorResID: Int) {
        Glide.with(context)
            .load(resID)
            .error(errorResID)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .placeholder(R.drawable.ic_placeholder)
            .fitCenter()
            .into(imageView)
    }

    /**
     * Returns an empty string, not null, when the currency is unknown, so callers must treat "" as
     * no flag.
     */
    private fun loadFlagImageByCurrency(context: Context, currency: String) : String {
            // The map is rebuilt on each call, here twice per lookup, since its keys come from
            // string resources that depend on the context.
            return if (getCurrencyFlagMap(context).containsKey(currency)){
                val flagLink = Constants().getFlagImageURL(getCurrencyFlagMap(context)[currency] ?: "")
                flagLink
            } else {
                ""
            }
    }

    //Currency code to flag country code map.
    private fun getCurrencyFlagMap(context: Context): Map<String, String> {
        // Keys are localized resource strings, so lookups only match codes in the same form as
        // those resources; CNH, CNY and RMB all map to the "cn" flag.
        val currencyFlagMap = mapOf(
            context.getString(R.string.chf) to "ch",
            context.getString(R.string.mxn) to "mx",
            context.getString(R.string.zar) to "za",
            context.getString(R.string.vnd) to "vn",
            context.getString(R.string.aud) to "au",
            context.getString(R.string.ils) to "il",
            context.getString(R.string.khr) to "kh",
            context.getString(R.string.idr) to "id",
            context.getString(R.string.iqd) to "iq",
            context.getString(R.string.jod) to "jo",
            context.getString(R.string.aed) to "ae",
            context.getString(R.string.hkd) to "hk",
            context.getString(R.string.twd) to "tw",
            context.getString(R.string.eur) to "eu",
            context.getString(R.string.dkk) to "dk",
            context.getString(R.string.cad) to "ca",
            context.getString(R.string.myr) to "my",
            context.getString(R.string.mmk) to "mm",
            context.getString(R.string.nok) to "no",
            context.getString(R.string.lkr) to "lk",
            context.getString(R.string.czk) to "cz",
            context.getString(R.string.omr) to "om",
            context.getString(R.string.pgk) to "pg",
            context.getString(R.string.pkr) to "pk",
            context.getString(R.string.kes) to "ke",
            context.getString(R.string.sek) to "se",
            context.getString(R.string.cnh) to "cn",
            context.getString(R.string.bhd) to "bh",
            context.getString(R.string.qar) to "qa",
            context.getString(R.string.sar) to "sa",
            context.getString(R.string.mvr) to "mv",
            context.getString(R.string.inr) to "in",
            context.getString(R.string.cny) to "cn",
            context.getString(R.string.krw) to "kr",
            context.getString(R.string.npr) to "np",
            context.getString(R.string.jpy) to "jp",
            context.getString(R.string.bdt) to "bd",
            context.getString(R.string.pln) to "pl",
            context.getString(R.string.gbp) to "gb",
            context.getString(R.string.huf) to "hu",
            context.getString(R.string.kwd) to "kw",
            context.getString(R.string.php) to "ph",
            context.getString(R.string.rmb) to "cn",
            context.getString(R.string.rub) to "ru",
            context.getString(R.string.usd) to "us",
            context.getString(R.string.egp) to "eg",
            context.getString(R.string.sgd) to "sg",
            context.getString(R.string.lak) to "la",
            context.getString(R.string.bnd) to "bn",
            context.getString(R.string.nzd) to "nz",
            context.getString(R.string.try_currency) to "tr",
            context.getString(R.string.thb) to "th"
        )
        // If two resources resolve to the same text, mapOf keeps the later entry for that key.
        return currencyFlagMap
    }

    /**
     * @param context Context
     * @param exchangeCode String containing exchange code
     * @param currencyCode String containing currency code
     * @return flag url
     */
    fun getFlagImage(context: Context, exchangeCode: String, currencyCode: String): String {
        // An empty exchange code skips the exchange checks and falls straight to the currency
        // lookup.
        return when {
            (exchangeCode.isNotEmpty()) -> {
                when {
                    // Exchange codes are compared upper-cased, so "hkex" and "HKEX" match alike;
                    // the HK list is checked before the US list.
                    exchangeCode.uppercase() in Constants().hkExchangeIDs -> {
                        Constants().getFlagImageURL("hk")
                    }
                    exchangeCode.uppercase() in Constants().usExchangeIDs -> {
                        Constants().getFlagImageURL("us")
                    }
                    else -> {
                        // Exchanges in neither list fall back to the currency flag, which may be
                        // "" for an unknown currency.
                        loadFlagImageByCurrency(context, currencyCode)
                    }
                }
            }
            else -> {
                loadFlagImageByCurrency(context, currencyCode)
            }
        }
    }

}
