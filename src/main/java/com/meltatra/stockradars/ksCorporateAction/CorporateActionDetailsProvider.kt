/*
 * Turns corporate-action API responses into ordered label/value rows and remark text for display,
 * and fetches a symbol's profile to report its asset type. Each builder takes a flag string and
 * tests it in turn against localized resource strings with a case-insensitive substring match. The
 * first matching branch decides the rows, so the order of the `when` branches matters when a flag
 * could contain more than one of those strings. Nothing is shared between calls apart from the
 * `Context` used to resolve labels. `requestStockDetail` returns nothing; its result reaches
 * listeners as an `EventBus` message posted on the main thread.
 */
package com.meltatra.stockradars.ksCorporateAction

import android.content.Context
import com.fenroria.account.R
import com.fenroria.account.data.local.EventDetailsModel
import com.fenroria.account.data.response.BenefitDetailsData
import com.fenroria.account.data.response.EventDetailsResponse
import com.fenroria.core.R as CoreR
import com.meltatra.stockradars.HttpManager.HttpManager
import com.meltatra.stockradars.QuoteV2.Model.StockDetailResponse
import com.meltatra.stockradars.R as AppR
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageF2F
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import de.greenrobot.event.EventBus
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Stateless singleton: every method takes a `Context` only to resolve string resources, so results
 * follow the device locale and depend on no earlier call.
 */
object CorporateActionDetailsProvider {

    /**
     * Builds the header detail rows for one corporate action. The flag is matched
     * case-insensitively against the `xm`, `xd`, `xe`, `xr`, `xw`, `xb`, `xn` and `ipo` resource
     * strings in that order. Every missing field from `data.results`, including a null `results`,
     * becomes the `NA_ONLY` string, so each row is always present and its value is never null. If
     * no branch matches, the method returns an empty list. The `date` argument is read only in the
     * `xm` branch.
     */
    fun getEventDetailsByFlag(context: Context, flag: String, date: String, data: EventDetailsResponse): ArrayList<EventDetailsModel> {
        val arr = arrayListOf<EventDetailsModel>()

        when {

            // In this branch the mark-date row shows the caller's `date` argument rather than
            // `results.signDate`. It yields seven rows.
            flag.contains(context.getString(R.string.xm), true) -> {
                arr.addAll(listOfNotNull(
                        EventDetailsModel(context.getString(R.string.mark_date), date),
                        EventDetailsModel(context.getString(R.string.book_closing_date), data.results?.bookClosingDate ?: context.getString(AppR.string.NA_ONLY)),
                        EventDetailsModel(context.getString(R.string.shareholder_record_date), data.results?.recordDate
                                ?: context.getString(AppR.string.NA_ONLY)),
                        EventDetailsModel(context.getString(AppR.string.xm_text_01), data.results?.meetingDate
                                ?: context.getString(AppR.string.NA_ONLY)),
                        EventDetailsModel(context.getString(AppR.string.xm_text_02), data.results?.description
                                ?: context.getString(AppR.string.NA_ONLY)),
                        EventDetailsModel(context.getString(R.string.meeting_type), data.results?.title
                                ?: context.getString(AppR.string.NA_ONLY)),
                        EventDetailsModel(context.getString(R.string.meeting_place), data.results?.meetingPlace
                                ?: context.getString(AppR.string.NA_ONLY))
                ))
            }
            // Seven rows. The per-share label is chosen from the text of `results.type`. When
            // `results` or `type` is null, `toString()` yields "null", which is then searched for
            // the `stock_th` string, so in practice the plain `dividend_per_share` label is used.
            // For example, a type containing the `stock_th` text gets `stock_dividend_per_share`.
            flag.contains(context.getString(R.string.xd), true) -> {
                arr.addAll(listOfNotNull(
                        EventDetailsModel(context.getString(R.string.mark_date),data.results?.signDate?: context.getString(AppR.string.NA_ONLY)),
                        EventDetailsModel(context.getString(R.string.dividend_type),data.results?.type?: context.getString(AppR.string.NA_ONLY)),
                        EventDetailsModel(context.getString(R.string.book_closing_date), data.results?.bookClosingDate
                                ?: context.getString(AppR.string.NA_ONLY)),
                        EventDetailsModel(context.getString(R.string.shareholder_record_date), data.results?.recordDate
                                ?: context.getString(AppR.string.NA_ONLY)),
                        EventDetailsModel(context.getString(AppR.string.xd_text_01), data.results?.dividendPaymentDate
                                ?: context.getString(AppR.string.NA_ONLY)),


                        EventDetailsModel(
                            if (data.results?.type.toString().contains(context.getString(CoreR.string.stock_th), true))
                                context.getString(R.string.stock_dividend_per_share)
                            else
                                context.getString(R.string.dividend_per_share),

                            data.results?.dividend?: context.getString(AppR.string.NA_ONLY)
                        ),

                        EventDetailsModel(context.getString(R.string.dividend_source),data.results?.dividendSource?: context.getString(AppR.string.NA_ONLY))

                ))

            }

            // The provision-date row prefers `dateProvision` and falls back to `provisionDate`.
            // The price row prefers `rightPrice` and falls back to `exercisePrice`, then to
            // `NA_ONLY`. The expire-date row is built only when the flag also contains "final" in
            // any case; otherwise the `null` entry is dropped by `listOfNotNull`. A flag such as
            // "XE-FINAL" therefore gives eight rows, and a plain one gives seven.
            flag.contains(context.getString(R.string.xe), true) -> {
                arr.addAll(listOfNotNull(
                        EventDetailsModel(context.getString(R.string.mark_date), data.results?.signDate
                                ?: context.getString(AppR.string.NA_ONLY)),
                        EventDetailsModel(context.getString(R.string.book_closing_date), data.results?.bookClosingDate
                                ?: context.getString(AppR.string.NA_ONLY)),
                        EventDetailsModel(context.getString(R.string.shareholder_record_date), data.results?.recordDate
                                ?: context.getString(AppR.string.NA_ONLY)),
                        EventDetailsModel(context.getString(AppR.string.xe_text_01),
                                data.results?.dateProvision ?: data.results?.provisionDate
                                ?: context.getString(AppR.string.NA_ONLY)),

                        EventDetailsModel(context.getString(AppR.string.xe_text_02), data.results?.exerciseDate
                                ?: context.getString(AppR.string.NA_ONLY)),



                        EventDetailsModel(context.getString(AppR.string.xe_text_03),
                                data.results?.rightPrice ?: data.results?.exercisePrice
                                ?: context.getString(AppR.string.NA_ONLY)),
                        EventDetailsModel(context.getString(AppR.string.xe_text_04), data.results?.ratio
                                ?: context.getString(AppR.string.NA_ONLY)),

                        if (flag.contains("final", true))
                            EventDetailsModel(context.getString(R.string.expire_date), data.results?.expireDate
                                    ?: context.getString(AppR.string.NA_ONLY))
                        else null

                ))

            }

            // Nine rows covering the benefit asset type, allocated amount, subscription period,
            // right price, ratio and condition.
            flag.contains(context.getString(R.string.xr), true) -> {
                arr.addAll(listOfNotNull(
                        EventDetailsModel(context.getString(R.string.mark_date), data.results?.signDate
                                ?: context.getString(AppR.string.NA_ONLY)),
                        EventDetailsModel(context.getString(R.string.book_closing_date), data.results?.bookClosingDate
                                ?: context.getString(AppR.string.NA_ONLY)),
                        EventDetailsModel(context.getString(R.string.shareholder_record_date), data.results?.recordDate
                                ?: context.getString(AppR.string.NA_ONLY)),
                        EventDetailsModel(context.getString(AppR.string.xr_text_01), data.results?.benefitAssetType
                                ?: context.getString(AppR.string.NA_ONLY)),
                        EventDetailsModel(context.getString(R.string.allocated_share), data.results?.amountAsset
                                ?: context.getString(AppR.string.NA_ONLY)),
                        EventDetailsModel(context.getString(AppR.string.xr_text_02), data.results?.subscriptionPeriod
                                ?: context.getString(AppR.string.NA_ONLY)),
                        EventDetailsModel(context.getString(R.string.right_price), data.results?.rightPrice
                                ?: context.getString(AppR.string.NA_ONLY)),
                        EventDetailsModel(context.getString(AppR.string.xw_text_01), data.results?.ratio
                                ?: context.getString(AppR.string.NA_ONLY)),
                        EventDetailsModel(context.getString(R.string.right_condition), data.results?.condition
                                ?: context.getString(AppR.string.NA_ONLY))
                ))
            }
            // Builds the same nine labels and fields as the `xr` branch, in the same order; only
            // the flag that selects it differs.
            flag.contains(context.getString(R.string.xw), true) -> {
                arr.addAll(listOfNotNull(
                        EventDetailsModel(context.getString(R.string.mark_date), data.results?.signDate
                                ?: context.getString(AppR.string.NA_ONLY)),
                        EventDetailsModel(context.getString(R.string.book_closing_date), data.results?.bookClosingDate
                                ?: context.getString(AppR.string.NA_ONLY)),
                        EventDetailsModel(context.getString(R.string.shareholder_record_date), data.results?.recordDate
                                ?: context.getString(AppR.string.NA_ONLY)),
                        EventDetailsModel(context.getString(AppR.string.xr_text_01), data.results?.benefitAssetType
                                ?: context.getString(AppR.string.NA_ONLY)),
                        EventDetailsModel(context.getString(R.string.allocated_share), data.results?.amountAsset
                                ?: context.getString(AppR.string.NA_ONLY)),
                        EventDetailsModel(context.getString(AppR.string.xr_text_02), data.results?.subscriptionPeriod
                                ?: context.getString(AppR.string.NA_ONLY)),
                        EventDetailsModel(context.getString(R.string.right_price), data.results?.rightPrice
                                ?: context.getString(AppR.string.NA_ONLY)),
                        EventDetailsModel(context.getString(AppR.string.xw_text_01), data.results?.ratio
                                ?: context.getString(AppR.string.NA_ONLY)),
                        EventDetailsModel(context.getString(R.string.right_condition), data.results?.condition
                                ?: context.getString(AppR.string.NA_ONLY))
                ))
            }
            // Nine rows. The price row is read from `usePrice`. This branch adds the allocated
            // share type (`assetType`), the allocating sub-company and the payment date
            // (`rightExpenseDate`).
            flag.contains(context.getString(R.string.xb), true) -> {
                arr.addAll(listOfNotNull(
                        EventDetailsModel(context.getString(R.string.mark_date), data.results?.signDate
                                ?: context.getString(AppR.string.NA_ONLY)),
                        EventDetailsModel(context.getString(R.string.book_closing_date), data.results?.bookClosingDate
                                ?: context.getString(AppR.string.NA_ONLY)),
                        EventDetailsModel(context.getString(R.string.shareholder_record_date), data.results?.recordDate
                                ?: context.getString(AppR.string.NA_ONLY)),
                        EventDetailsModel(context.getString(AppR.string.xw_text_01), data.results?.ratio
                                ?: context.getString(AppR.string.NA_ONLY)),
                        EventDetailsModel(context.getString(R.string.benefit_price), data.results?.usePrice
                                ?: context.getString(AppR.string.NA_ONLY)),
                        EventDetailsModel(context.getString(AppR.string.xb_text_02), data.results?.benefitAssetType
                                ?: context.getString(AppR.string.NA_ONLY)),
                        EventDetailsModel(context.getString(R.string.allocated_share_type), data.results?.assetType
                                ?: context.getString(AppR.string.NA_ONLY)),
                        EventDetailsModel(context.getString(R.string.sub_company_allocated), data.results?.subCompany
                                ?: context.getString(AppR.string.NA_ONLY)),
                        EventDetailsModel(context.getString(R.string.benefit_payment_date), data.results?.rightExpenseDate
                                ?: context.getString(AppR.string.NA_ONLY))
                ))
            }
            // Six rows. The return-of-capital amount and its `unit` come from separate fields, so
            // they stay as two rows.
            flag.contains(context.getString(R.string.xn), true) -> {

                arr.addAll(listOfNotNull(
                        EventDetailsModel(context.getString(R.string.mark_date), data.results?.signDate
                                ?: context.getString(AppR.string.NA_ONLY)),
                        EventDetailsModel(context.getString(R.string.book_closing_date), data.results?.bookClosingDate
                                ?: context.getString(AppR.string.NA_ONLY)),
                        EventDetailsModel(context.getString(R.string.shareholder_record_date), data.results?.recordDate
                                ?: context.getString(AppR.string.NA_ONLY)),
                        EventDetailsModel(context.getString(AppR.string.xn_text_01), data.results?.dividendPaymentDate
                                ?: context.getString(AppR.string.NA_ONLY)),
                        EventDetailsModel(context.getString(R.string.return_of_capital), data.results?.capitalReturn
                                ?: context.getString(AppR.string.NA_ONLY)),
                        EventDetailsModel(context.getString(CoreR.string.unit), data.results?.unit
                                ?: context.getString(AppR.string.NA_ONLY))
                ))
            }
            // Matched against a string from the core module's resources rather than this module's;
            // it produces a single IPO-date row.
            flag.contains(context.getString(CoreR.string.ipo), true) -> {
                arr.addAll(listOfNotNull(
                        EventDetailsModel(context.getString(R.string.ipo_date), data.results?.ipoDate
                                ?: context.getString(AppR.string.NA_ONLY))
                ))
            }


        }
        // Returns a new `ArrayList` holding the same row objects, so the list handed out is not
        // `arr` itself.
        return ArrayList(arr)
    }

    /**
     * Builds one inner list of rows per element of `data`, in input order, typically one per
     * account. The flag is tested again for each element, although it does not change inside the
     * loop. There are no `xm` or `ipo` branches here, so those flags, or any unmatched flag, add
     * nothing, and the result is empty. When a branch matches, the result has exactly `data.size`
     * entries.
     */
    fun getBenefitDetailsByFlag(context: Context, flag: String, type: String, data: List<BenefitDetailsData>): ArrayList<ArrayList<EventDetailsModel>> {

        val content = arrayListOf<ArrayList<EventDetailsModel>>()

        data.forEach {
            // A fresh list for each element keeps one account's rows from building up into the
            // next account's rows.
            val arr = arrayListOf<EventDetailsModel>()
            when {
                flag.contains(context.getString(R.string.xd), true) -> {

                    // A `type` containing "CD" in any case shows the dividend amount and the
                    // per-share amount. Any other `type`, including an empty one, shows the new
                    // share volume and ratio under stock-dividend labels.
                    val benefitContent = if (type.contains("CD", true)) {

                        arr.addAll(listOfNotNull(
                                EventDetailsModel(context.getString(CoreR.string.account_no_th), it.account
                                        ?: context.getString(AppR.string.NA_ONLY)),
                                EventDetailsModel(context.getString(R.string.on_hand_shares), it.actVolume
                                        ?: context.getString(AppR.string.NA_ONLY)),
                                EventDetailsModel(context.getString(R.string.expected_dividend), it.dividendAmount
                                        ?: context.getString(AppR.string.NA_ONLY)),
                                EventDetailsModel(context.getString(R.string.yield_rate_from_dividend), it.amountPerShare
                                        ?: context.getString(AppR.string.NA_ONLY))
                        ))

                        ArrayList(arr)
                    } else {
                        arr.addAll(listOfNotNull(
                                EventDetailsModel(context.getString(CoreR.string.account_no_th), it.account
                                        ?: context.getString(AppR.string.NA_ONLY)),
                                EventDetailsModel(context.getString(R.string.on_hand_shares), it.actVolume
                                        ?: context.getString(AppR.string.NA_ONLY)),
                                EventDetailsModel(context.getString(R.string.expected_stock_dividend), it.newShareVolume
                                        ?: context.getString(AppR.string.NA_ONLY)),
                                EventDetailsModel(context.getString(R.string.stock_dividend_ratio), it.ratio
                                        ?: context.getString(AppR.string.NA_ONLY))
                        ))
                        ArrayList(arr)

                    }

                    content.add(benefitContent)


                }
                // Four rows: account, current volume, new share volume and extra payment
                // (`exerciseAmount`).
                flag.contains(context.getString(R.string.xe), true) -> {
                    arr.addAll(listOfNotNull(

                            EventDetailsModel(context.getString(CoreR.string.account_no_th), it.account
                                    ?: context.getString(AppR.string.NA_ONLY)),
                            EventDetailsModel(context.getString(R.string.on_hand_shares), it.actVolume
                                    ?: context.getString(AppR.string.NA_ONLY)),
                            EventDetailsModel(context.getString(R.string.expected_receive_shares), it.newShareVolume
                                    ?: context.getString(AppR.string.NA_ONLY)),
                            EventDetailsModel(context.getString(R.string.expected_addition_payment), it.exerciseAmount
                                    ?: context.getString(AppR.string.NA_ONLY))


                    ))
                    content.add(ArrayList(arr))
                }
                // Uses the same four labels and fields as the `xe` branch.
                flag.contains(context.getString(R.string.xr), true) -> {
                    arr.addAll(listOfNotNull(

                            EventDetailsModel(context.getString(CoreR.string.account_no_th), it.account
                                    ?: context.getString(AppR.string.NA_ONLY)),
                            EventDetailsModel(context.getString(R.string.on_hand_shares), it.actVolume
                                    ?: context.getString(AppR.string.NA_ONLY)),
                            EventDetailsModel(context.getString(R.string.expected_receive_shares), it.newShareVolume
                                    ?: context.getString(AppR.string.NA_ONLY)),
                            EventDetailsModel(context.getString(R.string.expected_addition_payment), it.exerciseAmount
                                    ?: context.getString(AppR.string.NA_ONLY))
                    ))
                    content.add(ArrayList(arr))
                }
                // Only three rows. Unlike the `xe`, `xr` and `xb` branches, it has no
                // extra-payment row.
                flag.contains(context.getString(R.string.xw), true) -> {
                    arr.addAll(listOfNotNull(

                            EventDetailsModel(context.getString(CoreR.string.account_no_th), it.account
                                    ?: context.getString(AppR.string.NA_ONLY)),
                            EventDetailsModel(context.getString(R.string.on_hand_shares), it.actVolume
                                    ?: context.getString(AppR.string.NA_ONLY)),
                            EventDetailsModel(context.getString(R.string.expected_receive_shares), it.newShareVolume
                                    ?: context.getString(AppR.string.NA_ONLY))
                    ))
                    content.add(ArrayList(arr))

                }
                // Uses the same four labels and fields as the `xe` and `xr` branches.
                flag.contains(context.getString(R.string.xb), true) -> {

                    arr.addAll(listOfNotNull(

                            EventDetailsModel(context.getString(CoreR.string.account_no_th), it.account
                                    ?: context.getString(AppR.string.NA_ONLY)),
                            EventDetailsModel(context.getString(R.string.on_hand_shares), it.actVolume
                                    ?: context.getString(AppR.string.NA_ONLY)),
                            EventDetailsModel(context.getString(R.string.expected_receive_shares), it.newShareVolume
                                    ?: context.getString(AppR.string.NA_ONLY)),
                            EventDetailsModel(context.getString(R.string.expected_addition_payment), it.exerciseAmount
                                    ?: context.getString(AppR.string.NA_ONLY))
                    ))

                    content.add(ArrayList(arr))

                }
                // Three rows. `dividendAmount` is shown here under the expected-capital-return
                // label instead of a dividend label.
                flag.contains(context.getString(R.string.xn), true) -> {
                    arr.addAll(listOfNotNull(

                            EventDetailsModel(context.getString(CoreR.string.account_no_th), it.account
                                    ?: context.getString(AppR.string.NA_ONLY)),
                            EventDetailsModel(context.getString(R.string.on_hand_shares), it.actVolume
                                    ?: context.getString(AppR.string.NA_ONLY)),
                            EventDetailsModel(context.getString(R.string.expected_capital_return), it.dividendAmount
                                    ?: context.getString(AppR.string.NA_ONLY))
                    ))

                    content.add(ArrayList(arr))


                }
            }

        }

        // Holds one entry per input element when the flag matched a branch, and none otherwise.
        return content

    }

    /**
     * Picks the disclaimer text for a flag. `xm` and `xn` share one text, `xr` and `xb` share
     * another, and `xw` and `xt` share a third. `xt` is recognised only here, not in the row
     * builders. `type` defaults to "", so an `xd` call without a type gets the non-stock
     * disclaimer. Any unmatched flag gives an empty result.
     */
    fun getRemarksByFlag(context: Context, flag: String, type: String = "", isDR : Boolean): String {
        val remark = when {

            flag.contains(context.getString(R.string.xm), true) -> context.getString(R.string.xm_xn_corporate_action_disclaimer)

            flag.contains(context.getString(R.string.xn), true) -> context.getString(R.string.xm_xn_corporate_action_disclaimer)

            flag.contains(context.getString(R.string.xd), true) -> {

                // A case-insensitive "SD" anywhere in `type` selects the stock disclaimer. For
                // example, "sd" or "XSD" both match.
                if (type.contains("SD", true))
                    context.getString(R.string.xd_stock_corporate_action_disclaimer)
                else
                    context.getString(R.string.xd_corporate_action_disclaimer)
            }
            flag.contains(context.getString(R.string.xe), true) -> context.getString(R.string.xe_corporate_action_disclaimer)

            flag.contains(context.getString(R.string.xr), true) -> context.getString(R.string.xr_xb_corporate_action_disclaimer)

            flag.contains(context.getString(R.string.xb), true) -> context.getString(R.string.xr_xb_corporate_action_disclaimer)

            flag.contains(context.getString(R.string.xw), true) -> context.getString(R.string.xw_xt_corporate_action_disclaimer)

            flag.contains(context.getString(R.string.xt), true) -> context.getString(R.string.xw_xt_corporate_action_disclaimer)

            else -> ""
        }

        // A non-empty disclaimer is returned as the remark heading, then the disclaimer, then the
        // DR disclaimer when `isDR` is true. For example, an `xe` flag with `isDR` true joins all
        // three strings with no separator added. An unmatched flag returns "" even when `isDR` is
        // true, so the DR text never appears on its own.
        return if (remark.isNotEmpty()){
            StringBuilder().apply {
                append(context.getString(R.string.remark))
                append(remark)

                if (isDR)
                    append(context.getString(R.string.dr_stocks_disclaimer))


            }.toString()
        } else {
            ""
        }


    }


    /**
     * Requests the profile for `symbol` from the fundamental base URL plus a fixed path. The
     * network call runs on a new thread and the callbacks run on the main thread. The outcome is
     * not returned; callers must be registered on the default `EventBus` to receive the "Check_DR"
     * message.
     */
    fun requestStockDetail(symbol : String) {

        HttpManager.getInstance().services.requestStockDetails(StockRadarsAPI.INSTANCE.urlFundamental() + "/Information/get_profile_of_symbols/$symbol")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<StockDetailResponse> {

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(response: StockDetailResponse) {
                        val isDR = "DR".equals(response.data?.firstOrNull()?.assetType, true)
                        // Only the first profile entry is read. Listeners get a `MessageF2F`
                        // tagged "Check_DR" whose payload is that entry's `assetType`, or "" when
                        // `data` is null or empty or the field is missing.
                        EventBus.getDefault().post(MessageF2F("Check_DR",response.data?.firstOrNull()?.assetType?: ""))
                    }

                    // A failed request is only logged, so no "Check_DR" message is posted and
                    // listeners receive nothing for that symbol.
                    override fun onError(e: Throwable) {
                        Timber.e(e.localizedMessage)
                    }
                    override fun onComplete() {}
                })
    }
}
