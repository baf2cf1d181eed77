/*
 * Feeds a RecyclerView with a mixed timeline for one stock: news, market news, insider trades,
 * on-radars lists, social posts, videos, a talk header and corporate-action rows keyed by flag
 * codes. getItemViewType maps each TimeLine item's type string, or failing that its flag string,
 * to an integer code. onCreateViewHolder inflates the layout and holder class for that code, and
 * onBindViewHolder parses the item's timestamp and passes the holder to the matching setup method,
 * which casts it back to the same class. Taps go to the TimelineListener given by the host. No
 * rows appear until setTimelineList is called, because the list starts null.
 */
package com.meltatra.stockradars.QuoteV2.TimeLine

import android.content.Context
import android.graphics.Typeface
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.QuoteV2.Model.TimeLine
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * The context is used for inflation, resources, string lookups and Glide; tf is stored but not
 * read by any method here.
 */
class TimelineAdapterKt(val context: Context, val listener: TimelineListener,
        val tf: Typeface) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until setTimelineList runs. getItemCount turns null into 0, so RecyclerView never
     * asks for a position, and the !! reads elsewhere only run once a list exists.
     */
    private var timeLineList: List<TimeLine>? = null

    /**
     * View type codes returned by getItemViewType. The same code picks the holder class in
     * onCreateViewHolder and the setup method in onBindViewHolder, so a code must stay paired with
     * one holder class in both places or the cast in its setup method fails. 0 is the fallback for
     * items that match nothing.
     */
    private val NEWS_TYPE = 1
    private val INSIDER_TYPE = 2
    private val ON_RADARS_TYPE = 3
    private val RECOMMEND_TYPE = 4
    private val SOCIAL_TYPE = 5
    private val FLAG_XM = 6  //Meeting
    private val FLAG_XE = 7
    private val FLAG_XR = 8
    private val FLAG_XN = 9  //Capital Reduction Return
    private val FLAG_XB = 10
    private val FLAG_XD = 11 //Dividend
    private val FLAG_XW = 12
    private val SR_TALK = 13
    private val SR_VIDEO = 14
    private val SR_INVEST = 15
    private val MKT_NEWS_TYPE = 16

    /**
     * oldFormat and flag_oldFormat use the same pattern; oldFormat parses every row's datadate and
     * flag_oldFormat parses it again for insider rows. Their time zones are set to UTC in
     * onBindViewHolder, not here.
     */
    val oldFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val flag_oldFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val insider_Format = SimpleDateFormat("yyyy-MM-dd")
    val meetingFormat = SimpleDateFormat("dd MMM yyyy HH:mm:ss")

    /**
     * Stores the list reference as given and redraws every row. Types are recomputed per position,
     * so the new list may mix kinds in any order.
     */
    fun setTimelineList(timeLineList: List<TimeLine>) {
        this.timeLineList = timeLineList
        notifyDataSetChanged()
    }

    /**
     * Implemented by the host to handle taps from the talk header, news, market news, video and
     * social rows.
     */
    interface TimelineListener {

        fun buttonFilterPressed()
        fun buttonTalkPressed()
        fun onNewsClick(item: TimeLine)
        fun onMktNewsClick(item: TimeLine)
        fun onVideoClick(item: TimeLine)
        fun onSocialClick(item: TimeLine, socialDate: String)
    }

    override fun getItemCount(): Int {
        return timeLineList?.size ?: 0
    }

    /**
     * Type strings are checked before flag strings, so an item whose type matches one of the type
     * branches never reaches the flag checks. Both "XW" and "investor_type" flags give FLAG_XW and
     * share its layout. Any other item gives 0.
     */
    override fun getItemViewType(position: Int): Int {

        when {
            timeLineList!![position].type == "video" -> return SR_VIDEO
            timeLineList!![position].type == "TALK" -> return SR_TALK
            timeLineList!![position].type == "NEWS" -> return NEWS_TYPE
            timeLineList!![position].type == "MKT_NEWS" -> {
                return MKT_NEWS_TYPE
            }
            timeLineList!![position].type == "insider" -> return INSIDER_TYPE
            timeLineList!![position].type == "onradars" -> return ON_RADARS_TYPE
            timeLineList!![position].type == "RECOMMEN" -> return RECOMMEND_TYPE
            timeLineList!![position].type == "social" -> return SOCIAL_TYPE
            timeLineList!![position].flag == "XM" -> return FLAG_XM
            timeLineList!![position].flag == "XR" -> return FLAG_XR
            timeLineList!![position].flag == "XE" -> return FLAG_XE
            timeLineList!![position].flag == "XN" -> return FLAG_XN
            timeLineList!![position].flag == "XB" -> return FLAG_XB
            timeLineList!![position].flag == "XD" -> return FLAG_XD
            timeLineList!![position].flag == "XW" -> return FLAG_XW
            timeLineList!![position].flag == "investor_type" -> return FLAG_XW
        }
        return 0
    }

    /**
     * Each call inflates a fresh row without attaching it (attachToRoot false), as RecyclerView
     * requires; it attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val viewHolder: RecyclerView.ViewHolder

        // Market news shares the news row. RECOMMEND_TYPE and 0 have no branch here, so they fall
        // through to the mutual fund holder at the end.
        if (viewType == NEWS_TYPE || viewType == MKT_NEWS_TYPE) {
            val itemView = LayoutInflater.from(context).inflate(R.layout.timeline_company_news_row, parent, false)
            viewHolder = NewsViewHolder(itemView)
        } else if (viewType == INSIDER_TYPE) {
            val itemView = LayoutInflater.from(context).inflate(R.layout.timeline_insider, parent, false)
            viewHolder = InsiderHolder(itemView)
        } else if (viewType == ON_RADARS_TYPE) {
            val itemView = LayoutInflater.from(context).inflate(R.layout.timeline_onradars_layout, parent, false)
            viewHolder = OnRadarsHolder(itemView)
        } else if (viewType == SOCIAL_TYPE) {
            val itemView = LayoutInflater.from(context).inflate(R.layout.timeline_social_row, parent, false)
            viewHolder = SocialHolder(itemView)
        } else if (viewType == SR_TALK) {
            val itemView = LayoutInflater.from(context).inflate(R.layout.timeline_stockradars_talk, parent, false)
            viewHolder = TalkHolder(itemView)
        } else if (viewType == FLAG_XM) {
            val itemView = LayoutInflater.from(context).inflate(R.layout.timeline_flag_xm_row, parent, false)
            viewHolder = FlagXMHolder(itemView)
        } else if (viewType == FLAG_XR) {
            val itemView = LayoutInflater.from(context).inflate(R.layout.timeline_flag_xr_row, parent, false)
            viewHolder = FlagXRHolder(itemView)
        } else if (viewType == FLAG_XE) {
            val itemView = LayoutInflater.from(context).inflate(R.layout.timeline_flag_xe_row, parent, false)
            viewHolder = FlagXEHolder(itemView)
        } else if (viewType == FLAG_XN) {
            val itemView = LayoutInflater.from(context).inflate(R.layout.timeline_flag_xn_row, parent, false)
            viewHolder = FlagXNHolder(itemView)
        } else if (viewType == FLAG_XB) {
            val itemView = LayoutInflater.from(context).inflate(R.layout.timeline_flag_xb_row, parent, false)
            viewHolder = FlagXBHolder(itemView)
        } else if (viewType == FLAG_XD) {
            val itemView = LayoutInflater.from(context).inflate(R.layout.timeline_flag_xd_row, parent, false)
            viewHolder = FlagXDHolder(itemView)
        } else if (viewType == FLAG_XW) {
            val itemView = LayoutInflater.from(context).inflate(R.layout.timeline_flag_xw_row, parent, false)
            viewHolder = FlagXWHolder(itemView)
        } else if (viewType == SR_VIDEO) {
            val itemView = LayoutInflater.from(context).inflate(R.layout.timeline_stockradars_video, parent, false)
            viewHolder = VideoViewHolder(itemView)
        } else {
            val itemView = LayoutInflater.from(context).inflate(R.layout.mutal_fund_itemview, parent, false)
            viewHolder = MutualFundViewHolder(itemView)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The four formats get UTC on every bind, so each datadate string is read as a UTC time,
        // whatever the device time zone.
        val item: TimeLine = timeLineList!![position]
        oldFormat.setTimeZone(TimeZone.getTimeZone("UTC"))
        flag_oldFormat.setTimeZone(TimeZone.getTimeZone("UTC"))
        insider_Format.setTimeZone(TimeZone.getTimeZone("UTC"))
        meetingFormat.setTimeZone(TimeZone.getTimeZone("UTC"))
        // Falls back to the current time when the item is a talk row (which has no datadate to
        // parse) or when parsing fails. The failure is only printed, so the row still binds with
        // the current time.
        var newDate = Date()
        try {
            if (item.type != "TALK") {
                newDate = oldFormat.parse(item.datadate)
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // Recomputed from the item, which gives the same code that created this holder, so the
        // casts in the setup methods match. Codes with no branch here, such as RECOMMEND_TYPE and
        // 0, leave the row as inflated.
        val type = getItemViewType(position)
        when (type) {
            NEWS_TYPE, MKT_NEWS_TYPE -> setupNewsView(holder, newDate, item)
            INSIDER_TYPE -> setupInsiderView(holder, item, newDate)
            ON_RADARS_TYPE -> setupOnRadarsView(holder, newDate, item)
            SOCIAL_TYPE -> setupSocailView(holder, newDate, item)
            SR_TALK -> setupTalkView(holder)
            FLAG_XD -> setupFlagXDView(holder, item, newDate)
            FLAG_XM -> setupFlagXMView(holder, item, newDate)
            FLAG_XE -> setupFlagXEView(holder, item, newDate)
            FLAG_XN -> setupFlagXNView(holder, item, newDate)
            FLAG_XB -> setupFlagXB(holder, item, newDate)
            FLAG_XR -> setupFlagXRView(holder, item, newDate)
            FLAG_XW -> setupFlagXWView(holder, item, newDate)
            SR_VIDEO -> setupVideoView(holder, newDate, item)
        }
    }

    /**
     * The subscription period is shown as "begin - end" only when neither end is the literal
     * "N/A"; otherwise the cell shows "N/A". newDate is not used.
     */
    private fun setupFlagXWView(holder: RecyclerView.ViewHolder, item: TimeLine, newDate: Date) {
        val flagXWHolder = holder as FlagXWHolder
        flagXWHolder.txtFlag01.text = Util.formatDate(item.d_effect)
        flagXWHolder.txtFlag02.text = Util.formatDate(item.d_BOOK_CLOSING)
        flagXWHolder.txtFlag03.text = item.f_BENEFIT_TYPE
        if ((item.d_BEGIN_SUB != "N/A") && (item.d_END_SUB != "N/A")) {
            flagXWHolder.txtFlag04.text = Util.formatDate(item.d_BEGIN_SUB) + " - " + Util.formatDate(item.d_END_SUB)
        } else {
            flagXWHolder.txtFlag04.text = "N/A"
        }
        flagXWHolder.txtFlag05.text = item.n_RATIO
    }

    /**
     * The subscription period needs both ends non-null and not "N/A" before they are joined. The
     * last cell puts the ratio in brackets before the exercise price, so ratio "1:1" and price
     * "5.00" show as "(1:1) 5.00".
     */
    private fun setupFlagXRView(holder: RecyclerView.ViewHolder, item: TimeLine, newDate: Date) {
        val flagXRHolder = holder as FlagXRHolder
        flagXRHolder.txtFlag01.text = Util.formatDate(item.d_effect)
        flagXRHolder.txtFlag02.text = Util.formatDate(item.d_BOOK_CLOSING)
        flagXRHolder.txtFlag03.text = item.f_BENEFIT_TYPE
        if ((item.d_BEGIN_SUB != null) && (item.d_BEGIN_SUB != "N/A") &&
                (item.d_END_SUB != null) && (item.d_END_SUB != "N/A")) {
            flagXRHolder.txtFlag04.text = Util.formatDate(item.d_BEGIN_SUB) + " - " + Util.formatDate(item.d_END_SUB)
        } else {
            flagXRHolder.txtFlag04.text = "N/A"
        }
        flagXRHolder.txtFlag05.text = "(" + item.n_RATIO + ") " + item.z_EXERCISE_PRICE
    }

    /**
     * All five cells are direct copies or formatDate results; no date checks are made.
     */
    private fun setupFlagXB(holder: RecyclerView.ViewHolder, item: TimeLine, newDate: Date) {
        val flagXBHolder = holder as FlagXBHolder
        flagXBHolder.txtFlag01.text = Util.formatDate(item.d_effect)
        flagXBHolder.txtFlag02.text = Util.formatDate(item.d_BOOK_CLOSING)
        flagXBHolder.txtFlag03.text = item.righT_RATIO
        flagXBHolder.txtFlag04.text = item.f_BENEFIT_TYPE
        flagXBHolder.txtFlag05.text = item.e_SUB_COMPANY_T
    }

    /**
     * The payment date goes through formatDateTime, while the effect and book-closing dates use
     * formatDate. The capital return per share goes through checkNullPrice.
     */
    private fun setupFlagXNView(holder: RecyclerView.ViewHolder, item: TimeLine, newDate: Date) {
        val flagXNHolder = holder as FlagXNHolder
        flagXNHolder.txtFlag01.text = Util.formatDate(item.d_effect)
        flagXNHolder.txtFlag02.text = Util.formatDate(item.d_BOOK_CLOSING)
        flagXNHolder.txtFlag03.text = Util.formatDateTime(item.d_PAYMENT_DATE)
        flagXNHolder.txtFlag04.text = Util.checkNullPrice(item.r_CAPITAL_RETURN_PER_SHARE)
    }

    /**
     * Notification and payment periods are each joined as "begin - end" only when both ends are
     * non-null and not "N/A"; either missing end turns the whole cell into "N/A".
     */
    private fun setupFlagXEView(holder: RecyclerView.ViewHolder, item: TimeLine, newDate: Date) {
        val flagXEHolder = holder as FlagXEHolder
        flagXEHolder.txtFlag01.text = Util.formatDate(item.d_effect)
        flagXEHolder.txtFlag02.text = Util.formatDate(item.d_BOOK_CLOSING)
        if ((item.d_BEGIN_NOTIFICATION != null) && (item.d_BEGIN_NOTIFICATION != "N/A") &&
                (item.d_END_NOTIFICATION != null) && (item.d_END_NOTIFICATION != "N/A")) {
            flagXEHolder.txtFlag03.text = Util.formatDate(item.d_BEGIN_NOTIFICATION) + " - " + Util.formatDate(item.d_END_NOTIFICATION)
        } else {
            flagXEHolder.txtFlag03.text = "N/A"
        }
        if ((item.d_BEGIN_PAYMENT != null) && (item.d_BEGIN_PAYMENT != "N/A") &&
                (item.d_END_PAYMENT != null) && (item.d_END_PAYMENT != "N/A")) {
            flagXEHolder.txtFlag04.text = Util.formatDate(item.d_BEGIN_PAYMENT) + " - " + Util.formatDate(item.d_END_PAYMENT)
        } else {
            flagXEHolder.txtFlag04.text = "N/A"
        }
        flagXEHolder.txtFlag05.text = Util.checkNullPrice(item.z_EXERCISE_PRICE)
        flagXEHolder.txtFlag06.text = item.n_RATIO
    }

    /**
     * The meeting time uses formatDateTime and the agenda text is copied as is.
     */
    private fun setupFlagXMView(holder: RecyclerView.ViewHolder, item: TimeLine, newDate: Date) {
        val flagXMHolder = holder as FlagXMHolder
        flagXMHolder.txtFlag01.text = Util.formatDate(item.d_effect)
        flagXMHolder.txtFlag02.text = Util.formatDate(item.d_BOOK_CLOSING)
        flagXMHolder.txtFlag03.text = Util.formatDateTime(item.d_MEETING)
        flagXMHolder.txtFlag04.text = item.e_MEETING_AGENDA_T
    }

    private fun setupFlagXDView(holder: RecyclerView.ViewHolder, item: TimeLine, newDate: Date) {
        val flagXDHolder = holder as FlagXDHolder
        flagXDHolder.txtFlag01.text = Util.formatDate(item.d_effect)
        flagXDHolder.txtFlag02.text = Util.formatDate(item.d_BOOK_CLOSING)
        flagXDHolder.txtFlag03.text = Util.formatDate(item.d_PAYMENT)
        // N_type "CD" marks a cash dividend: the checked per-share amount gets a Thai
        // baht-per-share unit. Any other N_type shows the raw value with a Thai shares unit and
        // skips the null check.
        if (item.N_type == "CD") {
            flagXDHolder.txtFlag04.text = Util.checkNullDividend(item.dividendPerShare)!! + " บาท/หุ้น"
        } else {
            flagXDHolder.txtFlag04.text = item.dividendPerShare + " หุ้น"
        }
        // The !! means checkNullPrice must give a non-null string here, or binding throws before
        // "%/ปี" is appended.
        flagXDHolder.txtFlag05.text = Util.checkNullPrice(item.p_DVD_YIELD)!! + "%/ปี"
    }


    /**
     * The talk header binds no item data; it only wires its two icons to the listener.
     */
    private fun setupTalkView(holder: RecyclerView.ViewHolder) {
        // set onclick to open talk
        val talkHolder = holder as TalkHolder
        talkHolder.talkIcon.setOnClickListener {
            // -1 is RecyclerView's no-position value for a row that has been removed or is not
            // laid out yet, so taps on such a row are ignored. The same guard appears on every
            // click listener in this adapter.
            if (holder.adapterPosition != -1) {
                listener.buttonTalkPressed()
            }
        }
        // The filter icon triggers the filter callback.
        talkHolder.filterIcon.setOnClickListener {
            if (holder.adapterPosition != -1) {
                listener.buttonFilterPressed()
            }
        }
    }

    /**
     * A new horizontal LinearLayoutManager and OnRadarListAdapter are built on every bind, so a
     * recycled row always shows the nested list of the item now bound to it.
     */
    private fun setupOnRadarsView(holder: RecyclerView.ViewHolder, newDate: Date, item: TimeLine) {
        val onRadarsHolder = holder as OnRadarsHolder
        val layoutManager = LinearLayoutManager(context)
        val onradarListAdapter = OnRadarListAdapter(item.onradars, context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        onRadarsHolder.recyclerView.layoutManager = layoutManager
        onRadarsHolder.recyclerView.adapter = onradarListAdapter
    }


    private fun setupNewsView(holder: RecyclerView.ViewHolder, newDate: Date, item: TimeLine) {
        val newsViewHolder = holder as NewsViewHolder
        // A market news row reports its taps to onMktNewsClick, other news rows to onNewsClick.
        val onClick: (TimeLine) -> Unit = if (item.type == "MKT_NEWS") listener::onMktNewsClick else listener::onNewsClick
        newsViewHolder.txtNews.text = item.heading
        // A source containing "SET" gets the company-news string resource. Any other source gets a
        // label with underscores turned into spaces, so "ABC_NEWS" shows as "News by ABC NEWS".
        if (!item.source.contains("SET")) {
            newsViewHolder.txtTitle.text = "News by " + item.source.replace("_", " ")
        } else {
            newsViewHolder.txtTitle.text = context.getString(R.string.COMPANY_NEWS)
        }

        // The item is looked up by adapterPosition when tapped, not captured at bind time, so
        // after the list is replaced the tap reports whatever item now sits at that row.
        newsViewHolder.txtNews.setOnClickListener {
            if (holder.adapterPosition != -1) {
                onClick(timeLineList!![holder.adapterPosition])
            }
        }
        newsViewHolder.news_layout.setOnClickListener {
            if (holder.adapterPosition != -1) {
                onClick(timeLineList!![holder.adapterPosition])
            }
        }
        newsViewHolder.timeline_shareicon.visibility = View.GONE
        val imgURL = StockRadarsAPI.INSTANCE.imageURL + "/images/news_icon/"
        // The icon name is the source lowercased with underscores turned into spaces, so
        // "ABC_NEWS" loads "abc news.png" under the news icon path. Glide shows the news
        // placeholder until it loads or if it fails.
        val fullURL = imgURL + item.source.toLowerCase().replace("_", " ") + ".png"
        Glide.with(context)
                .load(fullURL)
                .placeholder(R.drawable.ic_filter_news)
                .into(newsViewHolder.timeline_icon)
    }


    private fun setupInsiderView(holder: RecyclerView.ViewHolder, item: TimeLine, newDate: Date) {
        var newDate = newDate
        val insiderViewHolder = holder as InsiderHolder
        insiderViewHolder.txtMethod.text = item.method
        insiderViewHolder.insiderName.text = item.local_name
        try {
            // Parses datadate again with the same pattern as onBindViewHolder; if this fails,
            // newDate keeps the value passed in. Formatting it with insider_Format in UTC keeps
            // only the day part, yyyy-MM-dd.
            newDate = flag_oldFormat.parse(item.datadate)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val stringDate = insider_Format.format(newDate)
        insiderViewHolder.insiderDate.text = stringDate
        insiderViewHolder.volumeValue.text = Util.checkNullVolume(item.volume)
        insiderViewHolder.priceValue.text = Util.checkNullPrice(item.price)!!
        var resId = 0
        try {
            // The drawable name comes from the method text, lowercased with spaces as underscores:
            // "Buy Sell" becomes ic_timeline_insider_buy_sell. getIdentifier returns 0 when no
            // such drawable exists, and 0 is also kept if the call throws.
            resId = context.resources.getIdentifier("ic_timeline_insider_" + item.method.replace(" ", "_").toLowerCase(), "drawable", context.packageName)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        insiderViewHolder.insiderIcon.setImageResource(resId)
    }

    private fun setupSocailView(holder: RecyclerView.ViewHolder, newDate: Date, item: TimeLine) {
        val socialHolder = holder as SocialHolder
        // Both typefaces are loaded from assets on every bind, using the font file name held in a
        // string resource.
        socialHolder.txtAuthor.typeface = Typeface.createFromAsset(context.assets, context.getString(R.string.font_eng2))
        socialHolder.txtData.typeface = Typeface.createFromAsset(context.assets, context.getString(R.string.font_eng2))
        // The friendly time is computed once at bind and captured by both click listeners below,
        // so a tap reports the time text from bind, not from the tap.
        val socialDate = Util.getFriendlyTimeWithUTC(newDate)
        socialHolder.txtAuthor.text = item.author
        // The post body may hold HTML markup, which is rendered as styled text instead of shown as
        // raw tags.
        socialHolder.txtData.text = Html.fromHtml(item.data)
        // The icon drawable is "ic_" followed by the item's from value, giving 0 when no drawable
        // has that name.
        val resourceId = context.getResources().getIdentifier("ic_" + item.from, "drawable", context.getPackageName())
        socialHolder.socialIcon.setImageResource(resourceId)
        socialHolder.social_layout.setOnClickListener {
            if (holder.adapterPosition != -1) {
                listener.onSocialClick(timeLineList!![holder.adapterPosition], socialDate)
            }
        }

        socialHolder.txtData.setOnClickListener {
            if (holder.adapterPosition != -1) {
                listener.onSocialClick(timeLineList!![holder.adapterPosition], socialDate)
            }
        }
        socialHolder.shareIcon.visibility = View.GONE
    }

    private fun setupVideoView(holder: RecyclerView.ViewHolder, newDate: Date, item: TimeLine) {
        val videoHolder = holder as VideoViewHolder
        // Unlike news rows, the source name is put into the icon path as is, without lowercasing
        // or replacing underscores.
        val imgURL = StockRadarsAPI.INSTANCE.imageURL + "/images/news_icon/" + item.source + ".png"
        Glide.with(context)
                .load(imgURL)
                .placeholder(R.drawable.icon_radar)
                .into(videoHolder.timeline_icon)
        videoHolder.txtTitle.text = item.topic
        // Builds the standard YouTube high-quality thumbnail path from the item's videoId; the
        // placeholder shows while it loads.
        val youtubeURL = "http://img.youtube.com/vi/" + item.videoId + "/hqdefault.jpg"
        Glide.with(context)
                .load(youtubeURL)
                .placeholder(R.drawable.bg_timeline_video_placeholder)
                .into(videoHolder.thumbnailView)
        videoHolder.txtTitle.text = item.topic
        // Only the thumbnail is tappable; it reports the item at the row's current position to
        // onVideoClick.
        videoHolder.thumbnailView.setOnClickListener {
            if (holder.adapterPosition != -1) {
                listener.onVideoClick(timeLineList!![holder.adapterPosition])
            }
        }
        videoHolder.shareIcon.visibility = View.GONE
    }
}
