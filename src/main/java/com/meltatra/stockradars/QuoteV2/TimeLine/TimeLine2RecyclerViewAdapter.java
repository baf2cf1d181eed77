/*
 * Adapts a list of TimeLine rows into a RecyclerView in which each row gets one of many layouts:
 * company and market news, insider trades, stock lists, social posts, corporate-action flags, a
 * talk prompt, videos, investor-type trading and analyst recommendations. getItemViewType reads
 * each row's type, or its flag when no type matches, and returns one of the int constants.
 * onCreateViewHolder turns that constant into a layout and a matching holder, and onBindViewHolder
 * uses the same constant to cast the holder and fill it. Each bind parses the row's date text into
 * the shared newDate and newDateNotUTC fields before the switch runs, and the branches then read
 * those fields. Clicks go out through the optional AdapterTimelineInterface listener, and the
 * recommendation branch also posts work that places a target-price flag on a bar with an
 * animation.
 */
package com.meltatra.stockradars.QuoteV2.TimeLine;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.Model.UtilFormater;
import com.meltatra.stockradars.PageNavigator;
import com.meltatra.stockradars.QuoteV2.Model.TimeLine;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.RadarsStore.NewRadarStoreActivity;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.View.TypefaceTextView;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Raw RecyclerView.Adapter, so each bind branch must cast the holder to the class that
 * onCreateViewHolder built for the same view type.
 */
public class TimeLine2RecyclerViewAdapter extends RecyclerView.Adapter {

//    TimeLineDef type
    private final int NEWS_TYPE = 1;
    /**
     * View-type ids returned by getItemViewType and switched on in both create and bind. Any value
     * not listed as a case, including 0 for unknown rows and RECOMMEND_TYPE itself, falls to the
     * default branch and gets the recommendation layout.
     */
    private final int INSIDER_TYPE = 2;
    private final int ON_RADARS_TYPE = 3;
    private final int RECOMMEND_TYPE = 4;
    private final int SOCIAL_TYPE = 5;
    private final int FLAG_XM = 6;
    private final int FLAG_XE = 7;
    private final int FLAG_XR = 8;
    private final int FLAG_XN = 9;
    private final int FLAG_XB = 10;
    private final int FLAG_XD = 11;
    private final int FLAG_XW = 12;
    private final int SR_TALK = 13;
    private final int SR_VIDEO = 14;
    private final int SR_INVEST = 15;
    private final int MKT_NEWS_TYPE = 16;

    /**
     * Shared between binds: each recommendation bind overwrites it, either with the symbol's stock
     * detail or with null, before the price bar reads it.
     */
    ITStockDetail stockDetail;
    /**
     * The constructors keep the caller's list reference, so changes the caller makes to that list
     * show up on the next bind or count without copying.
     */
    private List<TimeLine> timeLineList;
    Context context;
    /**
     * Holds the last insider date formatted as yyyy-MM-dd. Only the insider branch writes it, just
     * before putting it in the row.
     */
    String insiderDate;

    /**
     * onBindViewHolder builds all of these again on each call, so no formatter state carries over
     * from one row to the next.
     */
    SimpleDateFormat oldFormat,flag_oldFormat,insider_Format,meetingFormat,newFormat,oldFormatNotUTC;
    /**
     * Parsed date of the row being bound. Because these are fields, a failed parse or a TALK row
     * leaves them holding the previously bound row's values.
     */
    Date newDate = null, newDateNotUTC = null;

    Typeface tf;
    StockRadarsAPI stockRadarsAPI;

    /**
     * May be null. Every listener call below is guarded, so with a null listener the news, social,
     * video and talk taps do nothing.
     */
    AdapterTimelineInterface listener;

    /**
     * Creates the adapter without a listener, so rows show their data but the listener-driven taps
     * are ignored.
     */
    public TimeLine2RecyclerViewAdapter(List<TimeLine> myList, Context context) {
        this.timeLineList = myList;
        this.context = context;
    }

    /**
     * Creates the adapter with a listener that receives news, market news, social, video, talk and
     * filter taps.
     */
    public TimeLine2RecyclerViewAdapter(List<TimeLine> myList, Context context, AdapterTimelineInterface listener) {
        this.timeLineList = myList;
        this.context = context;
        this.listener = listener;
    }

    /**
     * Turns a view-type id into an inflated layout and its holder. Every view is inflated with
     * attachToRoot false, as RecyclerView requires, because RecyclerView attaches the view itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = null;
        switch (viewType) {
            case NEWS_TYPE:
                view = inflater.inflate(R.layout.timeline_company_news_row, parent, false);
                return new TimeLine2RecyclerViewAdapter.NewsViewHolder(view);
            case INSIDER_TYPE:
                view = inflater.inflate(R.layout.timeline_insider, parent, false);
                return new TimeLine2RecyclerViewAdapter.InsiderHolder(view);
            case ON_RADARS_TYPE:
                view = inflater.inflate(R.layout.timeline_onradars_layout, parent, false);
                return new TimeLine2RecyclerViewAdapter.OnRadarsHolder(view);
            case SOCIAL_TYPE:
                view = inflater.inflate(R.layout.timeline_social_row, parent, false);
                return new TimeLine2RecyclerViewAdapter.SocialHolder(view);
            case FLAG_XM:
                view = inflater.inflate(R.layout.timeline_flag_xm_row, parent, false);
                return new TimeLine2RecyclerViewAdapter.FlagXMHolder(view);
            case FLAG_XE:
                view = inflater.inflate(R.layout.timeline_flag_xe_row, parent, false);
                return new TimeLine2RecyclerViewAdapter.FlagXEHolder(view);
            case FLAG_XR:
                view = inflater.inflate(R.layout.timeline_flag_xr_row, parent, false);
                return new TimeLine2RecyclerViewAdapter.FlagXRHolder(view);
            case FLAG_XN:
                view = inflater.inflate(R.layout.timeline_flag_xn_row, parent, false);
                return new TimeLine2RecyclerViewAdapter.FlagXNHolder(view);
            case FLAG_XB:
                view = inflater.inflate(R.layout.timeline_flag_xb_row, parent, false);
                return new TimeLine2RecyclerViewAdapter.FlagXBHolder(view);
            case FLAG_XD:
                view = inflater.inflate(R.layout.timeline_flag_xd_row, parent, false);
                return new TimeLine2RecyclerViewAdapter.FlagXDHolder(view);
            case FLAG_XW:
                view = inflater.inflate(R.layout.timeline_flag_xw_row, parent, false);
                return new FlagXWHolder(view);
            case SR_TALK:
                view = inflater.inflate(R.layout.timeline_stockradars_talk, parent, false);
                return new TimeLine2RecyclerViewAdapter.TalkHolder(view);
            case SR_VIDEO:
                view = inflater.inflate(R.layout.timeline_stockradars_video, parent, false);
                return new TimeLine2RecyclerViewAdapter.VideoViewHolder(view);
            // Market news reuses the company news layout and NewsViewHolder. Only the bind logic
            // differs, so the two bind branches must keep using the same holder fields.
            case MKT_NEWS_TYPE:
                view = inflater.inflate(R.layout.timeline_company_news_row, parent, false);
                return new TimeLine2RecyclerViewAdapter.NewsViewHolder(view);
            case SR_INVEST:
                view = inflater.inflate(R.layout.timeline_stockradars_invest, parent, false);
                return new TimeLine2RecyclerViewAdapter.InvestViewHolder(view);
            // Covers RECOMMEND_TYPE and also 0, the id given to rows whose type and flag match
            // nothing, so unknown rows are drawn as recommendation rows.
            default:
                view = inflater.inflate(R.layout.timeline_recommend_row, parent, false);
                return new TimeLine2RecyclerViewAdapter.RecommendHolder(view);
        }

    }

    /**
     * Fills one row. It parses the date first, then branches on the holder's view type. That view
     * type comes from getItemViewType for this same position, which is why each cast below
     * matches.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The row is captured here for the branch's own fields. The click handlers instead look up
        // the list again by the holder's position at tap time, so they follow the row if it has
        // moved.
        final TimeLine timeLine = timeLineList.get(position);
        // Reassigned on each bind from the singleton, so the branches and the recommendation
        // runnables all use the current instance.
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        tf = Typeface.createFromAsset(context.getAssets(),context.getString(R.string.font_eng2)); //Typeface Setting

        //Date setting
        oldFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        oldFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        // Same pattern as oldFormat but in the device's default time zone. On a device at UTC+7,
        // the text "10:00:00" read here is an instant seven hours earlier than when oldFormat
        // reads it.
        oldFormatNotUTC = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // Parses like oldFormat (same pattern, UTC). Only the insider branch uses it, to re-read
        // the date before formatting the day.
        flag_oldFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        flag_oldFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        // Outputs only the calendar day, in UTC, so the insider date shows the UTC day of the
        // parsed instant.
        insider_Format = new SimpleDateFormat("yyyy-MM-dd");
        insider_Format.setTimeZone(TimeZone.getTimeZone("UTC"));

        // Configured with a day-month-year-time pattern in UTC, and not read by any of the
        // branches shown.
        meetingFormat = new SimpleDateFormat("dd MMM yyyy HH:mm:ss");
        meetingFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        // TALK rows carry no date to parse, so they skip it. A ParseException is only printed, and
        // the date fields then keep their earlier values.
        try {
            if (!timeLine.getType().equals("TALK")) {
                newDateNotUTC = oldFormatNotUTC.parse(timeLine.getDatadate());
                newDate = oldFormat.parse(timeLine.getDatadate());
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Uses the holder's own view type, which matches getItemViewType for this position, so
        // each case can cast safely to the holder that onCreateViewHolder built.
        switch (holder.getItemViewType()) {
            case NEWS_TYPE: {
                final NewsViewHolder newsHolder = (NewsViewHolder) holder;
                // Sources whose name contains "Efin" take their time from the device-zone parse,
                // while every other source takes it from the UTC parse.
                if(timeLine.getSource().contains("Efin")){
                    newsHolder.txtDate.setText(Util.getFriendlyTimeWithUTC(newDateNotUTC));
                } else {
                    newsHolder.txtDate.setText(Util.getFriendlyTimeWithUTC(newDate));
                }
                newsHolder.txtNews.setText(timeLine.getHeading());
                newsHolder.txtTitle.setText(String.format("News by %s", timeLine.getSource().replace("_"," ")));

                // Efin news opens the detail page directly with the row's N_FILE and the
                // "efinance" key, and other news is passed to the listener. Both paths sit inside
                // the null-listener check, so without a listener neither one runs.
                newsHolder.txtNews.setOnClickListener(v -> {
                    if (listener != null) {
                        if(timeLine.getSource().contains("Efin")){
                            PageNavigator.INSTANCE.openKSNewsDetailActivity(context,timeLine.getN_FILE(),"efinance", true);
                        } else {
                            listener.onNewsClick(timeLineList.get(holder.getAdapterPosition()));
                        }
                    }
                });

                // Same routing as the headline tap, so a tap anywhere on the row behaves exactly
                // like a tap on the text.
                newsHolder.news_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(listener != null){
                            if(timeLine.getSource().contains("Efin")){
                                PageNavigator.INSTANCE.openKSNewsDetailActivity(context,timeLine.getN_FILE(),"efinance", true);
                            } else {
                                listener.onNewsClick(timeLineList.get(holder.getAdapterPosition()));
                            }
                        }
                    }
                });

                // Hidden on every bind, so a recycled holder never shows the share icon.
                newsHolder.timeline_shareicon.setVisibility(View.GONE);

                // Icon path for non-Efin news is built from the source name, lowercased, with
                // underscores turned into spaces: "Foo_Bar" gives "/images/news_icon/foo bar.png".
                // Efin sources use one fixed filter icon.
                String newsLink = "";
                if (timeLine.getSource().contains("Efin")) {
                    newsLink = stockRadarsAPI.getImageURL() + "/images/timeline_filter/efin.png";
                } else {
                    newsLink = StockRadarsAPI.INSTANCE.getImageURL() + "/images/news_icon/"+timeLine.getSource().toLowerCase().replace("_"," ")+".png";
                }
                // Picasso shows the news placeholder until the image loads and swaps in the loaded
                // icon on the same ImageView.
                Picasso.with(context)
                        .load(newsLink)
                        .placeholder(R.drawable.ic_filter_news)
                        .into(newsHolder.timeline_icon);
            }
            break;
            // Market news always uses the UTC date and sends taps to onMktNewsClick. Unlike
            // company news, the title keeps the source's case, so "Foo_Bar" becomes "News by Foo
            // Bar".
            case MKT_NEWS_TYPE: {
                final NewsViewHolder newsHolder = (NewsViewHolder) holder;
                // No Efin special case here: every market news row reads newDate.
                newsHolder.txtDate.setText(Util.getFriendlyTimeWithUTC(newDate));
                newsHolder.txtNews.setText(timeLine.getHeading());
                newsHolder.txtTitle.setText("News by " + timeLine.getSource().replace("_", " "));

                newsHolder.txtNews.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onMktNewsClick(timeLineList.get(holder.getAdapterPosition()));
                        }
                    }
                });

                newsHolder.news_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(listener != null){
                            listener.onMktNewsClick(timeLineList.get(holder.getAdapterPosition()));
                        }
                    }
                });

                newsHolder.timeline_shareicon.setVisibility(View.GONE);

                // Same icon path rule as company news, with the source lowercased and underscores
                // turned into spaces, and no Efin branch.
                String newsLink = StockRadarsAPI.INSTANCE.getImageURL() + "/images/news_icon/"+timeLine.getSource().toLowerCase().replace("_"," ")+".png";
                Picasso.with(context)
                        .load(newsLink)
                        .placeholder(R.drawable.ic_filter_news)
                        .into(newsHolder.timeline_icon);
            }
            break;

            // Insider rows show the method text, name, friendly time, a UTC calendar day, volume,
            // price and a method-based icon.
            case INSIDER_TYPE: {
                InsiderHolder insiderHolder = (InsiderHolder) holder;
                insiderHolder.txtMethod.setText(timeLine.getMethod());
                insiderHolder.insiderName.setText(timeLine.getLocal_name());

                // Friendly time comes from the UTC parse done before the switch, before newDate is
                // parsed again just below.
                insiderHolder.txtDate.setText(Util.getFriendlyTimeWithUTC(newDate));

                // Parses the same text again, with flag_oldFormat's UTC settings, into the shared
                // newDate field. Its exceptions are caught and printed, as the general parse's
                // are.
                try {
                    newDate = flag_oldFormat.parse(timeLine.getDatadate());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Formats the UTC day, so a UTC time late in the day keeps its own date here
                // whatever the device zone is.
                insiderDate = insider_Format.format(newDate);
                insiderHolder.insiderDate.setText(insiderDate);

                // Prefixing "" turns whatever the check helpers return into a String for setText.
                insiderHolder.volumeValue.setText("" + Util.checkNullVolume(timeLine.getVolume()));
                insiderHolder.priceValue.setText("" + Util.checkNullPrice(timeLine.getPrice()));
                // Stays 0 if the lookup below throws. getIdentifier also returns 0 when no
                // drawable has the built name.
                int resID = 0;
                try {
                    // Thai method names map to fixed icons; the rest use the method name as icon suffix
                    if (timeLine.getMethod().equals("โอน")) {
                        resID = context.getResources().getIdentifier("ic_timeline_insider_transfer", "drawable", context.getPackageName());
                    } else if (timeLine.getMethod().equals("จำหน่าย")) {
                        resID = context.getResources().getIdentifier("ic_timeline_insider_sell", "drawable", context.getPackageName());
                    } else if (timeLine.getMethod().equals("รับโอน-คืนจากผู้รับฝาก")) {
                        resID = context.getResources().getIdentifier("ic_timeline_insider_receive", "drawable", context.getPackageName());
                    } else if (timeLine.getMethod().equals("ได้มา")) {
                        resID = context.getResources().getIdentifier("ic_timeline_insider_buy", "drawable", context.getPackageName());
                    } else {
                        resID = context.getResources().getIdentifier("ic_timeline_insider_" + timeLine.getMethod().replace(" ", "_").toLowerCase(), "drawable", context.getPackageName());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // For a method outside the fixed mappings, a method such as "Some Method" builds
                // the drawable name ic_timeline_insider_some_method, with spaces turned into
                // underscores and the text lowercased.
                insiderHolder.insiderIcon.setImageResource(resID);
            }
            break;
            // Each bind builds a fresh horizontal layout manager and nested adapter from the row's
            // onradars list, replacing whatever a recycled holder had.
            case ON_RADARS_TYPE: {
                OnRadarsHolder onRadarsHolder = (OnRadarsHolder) holder;
                onRadarsHolder.txtDate.setText(Util.getFriendlyTimeWithUTC(newDate));

                // A LayoutManager can belong to only one RecyclerView, so a new one is created for
                // each bind instead of being shared.
                LinearLayoutManager horizontalManager = new LinearLayoutManager(context);
                OnRadarListAdapter timeLineOnRadarListAdapter = new OnRadarListAdapter(timeLine.getOnradars(), context);

                horizontalManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                onRadarsHolder.recyclerView.setLayoutManager(horizontalManager);
                onRadarsHolder.recyclerView.setAdapter(timeLineOnRadarListAdapter);
            }
            break;

            // Each investor group (institute, SET, foreign, customer) shows buy, sell, their
            // difference, and buy and sell as a percent of R_total.
            case SR_INVEST: {
                InvestViewHolder investHolder = (InvestViewHolder) holder;

                // The R_ values are Doubles, so all of them must be non-null: the subtractions and
                // setPercentValue unbox them.
                investHolder.txtNetValue.setText(UtilFormater.formatValueWithMillion(timeLine.getR_total()));
                investHolder.txtInstituteBuy.setText(UtilFormater.formatValueWithMillion(timeLine.getR_buy_institute()));
                investHolder.txtInstituteSell.setText(UtilFormater.formatValueWithMillion(timeLine.getR_sell_institute()));
                // Difference is buy minus sell: buy 30 and sell 12 give 18, and buy 12 and sell 30
                // give -18.
                Double instituteDiff = timeLine.getR_buy_institute() - timeLine.getR_sell_institute();
                investHolder.txtInstituteDiff.setText(UtilFormater.formatValueWithMillion(instituteDiff));
                // Share of the total: a buy of 25 against an R_total of 200 gives 12.5, and
                // formatValueNotMillion then formats it.
                investHolder.txtInstituteBuyPercent.setText(UtilFormater.formatValueNotMillion(setPercentValue(timeLine.getR_buy_institute(), timeLine.getR_total())));
                investHolder.txtInstituteSellPercent.setText(UtilFormater.formatValueNotMillion(setPercentValue(timeLine.getR_sell_institute(), timeLine.getR_total())));
                // Passes the difference along with its TextView so the helper can style that view
                // from the value.
                Util.checkTextViewColorAndValue(context, investHolder.txtInstituteDiff, instituteDiff);

                investHolder.txtSetBuy.setText(UtilFormater.formatValueWithMillion(timeLine.getR_buy_proprietary()));
                investHolder.txtSetSell.setText(UtilFormater.formatValueWithMillion(timeLine.getR_sell_proprietary()));
                Double setDiff = timeLine.getR_buy_proprietary() - timeLine.getR_sell_proprietary();
                investHolder.txtSetDiff.setText(UtilFormater.formatValueWithMillion(setDiff));
                investHolder.txtSetBuyPercent.setText(UtilFormater.formatValueNotMillion(setPercentValue(timeLine.getR_buy_proprietary(), timeLine.getR_total())));
                investHolder.txtSetSellPercent.setText(UtilFormater.formatValueNotMillion(setPercentValue(timeLine.getR_sell_proprietary(), timeLine.getR_total())));
                Util.checkTextViewColorAndValue(context, investHolder.txtSetDiff, setDiff);

                investHolder.txtForeignBuy.setText(UtilFormater.formatValueWithMillion(timeLine.getR_buy_foreign()));
                investHolder.txtForeignSell.setText(UtilFormater.formatValueWithMillion(timeLine.getR_sell_foreign()));
                Double foreignDiff = timeLine.getR_buy_foreign() - timeLine.getR_sell_foreign();
                investHolder.txtForeignDiff.setText(UtilFormater.formatValueWithMillion(foreignDiff));
                investHolder.txtForeignBuyPercent.setText(UtilFormater.formatValueNotMillion(setPercentValue(timeLine.getR_buy_foreign(), timeLine.getR_total())));
                investHolder.txtForeignSellPercent.setText(UtilFormater.formatValueNotMillion(setPercentValue(timeLine.getR_sell_foreign(), timeLine.getR_total())));
                Util.checkTextViewColorAndValue(context, investHolder.txtForeignDiff, foreignDiff);

                investHolder.txtCustomerBuy.setText(UtilFormater.formatValueWithMillion(timeLine.getR_buy_customer()));
                investHolder.txtCustomerSell.setText(UtilFormater.formatValueWithMillion(timeLine.getR_sell_customer()));
                // The value shown below is the same buy minus sell, worked out again inline. This
                // local is what is handed to the styling helper.
                Double customerDiff = timeLine.getR_buy_customer() - timeLine.getR_sell_customer();
                investHolder.txtCustomerDiff.setText(UtilFormater.formatValueWithMillion(timeLine.getR_buy_customer() - timeLine.getR_sell_customer()));
                investHolder.txtCustomerBuyPercent.setText(UtilFormater.formatValueNotMillion(setPercentValue(timeLine.getR_buy_customer(), timeLine.getR_total())));
                investHolder.txtCustomerSellPercent.setText(UtilFormater.formatValueNotMillion(setPercentValue(timeLine.getR_sell_customer(), timeLine.getR_total())));
                Util.checkTextViewColorAndValue(context, investHolder.txtCustomerDiff, customerDiff);
            }
            break;

            // Social rows show date, author, HTML body and a source icon. A tap on the row or on
            // its body calls onSocialClick.
            case SOCIAL_TYPE: {
                final SocialHolder socialHolder = (SocialHolder) holder;

                // Each of these three views gets the asset typeface loaded here from the font_eng2
                // name.
                socialHolder.txtDate.setTypeface(Typeface.createFromAsset(context.getAssets(),context.getString(R.string.font_eng2)));
                socialHolder.txtAuthor.setTypeface(Typeface.createFromAsset(context.getAssets(),context.getString(R.string.font_eng2)));
                socialHolder.txtData.setTypeface(Typeface.createFromAsset(context.getAssets(),context.getString(R.string.font_eng2)));

                // Final so the click handlers can pass exactly the friendly time text the row
                // displays.
                final String socialDate = Util.getFriendlyTimeWithUTC(newDate);

                socialHolder.txtDate.setText(socialDate);
                socialHolder.txtAuthor.setText(timeLine.getAuthor());
                // Html.fromHtml renders the markup in the row's data into styled text, so tags are
                // not shown as raw text.
                socialHolder.txtData.setText(Html.fromHtml(timeLine.getData()));

                // Drawable name is "ic_" plus the row's from value, so from "x" looks up ic_x.
                // With no such drawable the id is 0.
                int resID = context.getResources().getIdentifier("ic_" + timeLine.getFrom(), "drawable", context.getPackageName());
                socialHolder.socialIcon.setImageResource(resID);

                // Both tap targets send the same row and the same date text, so they behave the
                // same for the listener.
                socialHolder.social_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(listener != null){
                            listener.onSocialClick(timeLineList.get(holder.getAdapterPosition()), socialDate);
                        }
                    }
                });

                socialHolder.txtData.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(listener != null){
                            listener.onSocialClick(timeLineList.get(holder.getAdapterPosition()), socialDate);
                        }
                    }
                });

                socialHolder.shareIcon.setVisibility(View.GONE);

            }
            break;
            // Flag rows share one pattern: "flag_announce" rows show the upcoming-event label
            // instead of a time, then the effect and book-closing dates, then fields specific to
            // the flag.
            case FLAG_XM: {
                FlagXMHolder flagXMHolder = (FlagXMHolder) holder;

                // An announce row is an event yet to happen, so it gets a fixed label instead of a
                // relative time worked out from its data date.
                if(timeLine.getType().equals("flag_announce")) {
                    flagXMHolder.txtDate.setText(context.getString(R.string.UPCOMING_EVENT));
                } else {
                    flagXMHolder.txtDate.setText(Util.getFriendlyTimeWithUTC(newDate));
                }

                // XM adds the meeting date-time and meeting agenda after the two common dates.
                flagXMHolder.txtFlag01.setText(Util.formatDate(timeLine.getD_effect()));
                flagXMHolder.txtFlag02.setText(Util.formatDate(timeLine.getD_BOOK_CLOSING()));
                flagXMHolder.txtFlag03.setText(Util.formatDateTime(timeLine.getD_MEETING()));
                flagXMHolder.txtFlag04.setText(timeLine.getE_MEETING_AGENDA_T());
            }
            break;

            // XE rows show two date ranges, exercise price and ratio.
            case FLAG_XE: {
                FlagXEHolder flagXEHolder = (FlagXEHolder) holder;
                if(timeLine.getType().equals("flag_announce")) {
                    flagXEHolder.txtDate.setText(context.getString(R.string.UPCOMING_EVENT));
                } else {
                    flagXEHolder.txtDate.setText(Util.getFriendlyTimeWithUTC(newDate));
                }

                flagXEHolder.txtFlag01.setText(Util.formatDate(timeLine.getD_effect()));
                flagXEHolder.txtFlag02.setText(Util.formatDate(timeLine.getD_BOOK_CLOSING()));

                // A range is shown only when both ends are non-null and not "N/A", as "begin -
                // end" in formatted dates. If either end fails, the whole range shows "N/A".
                if((timeLine.getD_BEGIN_NOTIFICATION() != null  && !timeLine.getD_BEGIN_NOTIFICATION().equals("N/A")) && (timeLine.getD_END_NOTIFICATION() != null && !timeLine.getD_END_NOTIFICATION().equals("N/A"))) {
                    flagXEHolder.txtFlag03.setText(Util.formatDate(timeLine.getD_BEGIN_NOTIFICATION())+" - "+Util.formatDate(timeLine.getD_END_NOTIFICATION()));
                } else {
                    flagXEHolder.txtFlag03.setText("N/A");
                }

                if((timeLine.getD_BEGIN_PAYMENT() != null && !timeLine.getD_BEGIN_PAYMENT().equals("N/A")) && (timeLine.getD_END_PAYMENT() != null  && !timeLine.getD_END_PAYMENT().equals("N/A"))) {
                    flagXEHolder.txtFlag04.setText(Util.formatDate(timeLine.getD_BEGIN_PAYMENT())+" - "+Util.formatDate(timeLine.getD_END_PAYMENT()));
                } else {
                    flagXEHolder.txtFlag04.setText("N/A");
                }

                // Exercise price goes through checkNullPrice, while the ratio text is shown as it
                // is.
                flagXEHolder.txtFlag05.setText(Util.checkNullPrice(timeLine.getZ_EXERCISE_PRICE()));
                flagXEHolder.txtFlag06.setText(timeLine.getN_RATIO());
            }
            break;

            // XR rows show benefit type, a subscription range and the ratio with its price.
            case FLAG_XR: {
                FlagXRHolder flagXRHolder = (FlagXRHolder) holder;
                if(timeLine.getType().equals("flag_announce")) {
                    flagXRHolder.txtDate.setText(context.getString(R.string.UPCOMING_EVENT));
                } else {
                    flagXRHolder.txtDate.setText(Util.getFriendlyTimeWithUTC(newDate));
                }
                flagXRHolder.txtFlag01.setText(Util.formatDate(timeLine.getD_effect()));
                flagXRHolder.txtFlag02.setText(Util.formatDate(timeLine.getD_BOOK_CLOSING()));
                flagXRHolder.txtFlag03.setText(timeLine.getF_BENEFIT_TYPE());

                if((timeLine.getD_BEGIN_SUB() != null && !timeLine.getD_BEGIN_SUB().equals("N/A")) && (timeLine.getD_END_SUB() != null  && !timeLine.getD_END_SUB().equals("N/A"))) {
                    flagXRHolder.txtFlag04.setText(Util.formatDate(timeLine.getD_BEGIN_SUB())+" - "+Util.formatDate(timeLine.getD_END_SUB()));
                } else {
                    flagXRHolder.txtFlag04.setText("N/A");
                }

                // Ratio and price are joined as text: a ratio "1:2" and price "5.00" give "(1:2)
                // 5.00", and a null part is shown as "null".
                flagXRHolder.txtFlag05.setText("("+timeLine.getN_RATIO()+") "+timeLine.getZ_EXERCISE_PRICE());
            }
            break;

            // XN rows show payment date-time and capital return per share after the common dates.
            case FLAG_XN: {
                FlagXNHolder flagXNHolder = (FlagXNHolder) holder;
                if(timeLine.getType().equals("flag_announce")) {
                    flagXNHolder.txtDate.setText(context.getString(R.string.UPCOMING_EVENT));
                } else {
                    flagXNHolder.txtDate.setText(Util.getFriendlyTimeWithUTC(newDate));
                }
                flagXNHolder.txtFlag01.setText(Util.formatDate(timeLine.getD_effect()));
                flagXNHolder.txtFlag02.setText(Util.formatDate(timeLine.getD_BOOK_CLOSING()));
                // Payment date here goes through formatDateTime, so it keeps the time as well,
                // unlike the XD payment date.
                flagXNHolder.txtFlag03.setText(Util.formatDateTime(timeLine.getD_PAYMENT_DATE()));
                flagXNHolder.txtFlag04.setText(Util.checkNullPrice(timeLine.getR_CAPITAL_RETURN_PER_SHARE()));
            }
            break;

            // XB rows show right ratio, benefit type and the sub-company text, each as it is.
            case FLAG_XB: {
                FlagXBHolder flagXBHolder = (FlagXBHolder) holder;
                if(timeLine.getType().equals("flag_announce")) {
                    flagXBHolder.txtDate.setText(context.getString(R.string.UPCOMING_EVENT));
                } else {
                    flagXBHolder.txtDate.setText(Util.getFriendlyTimeWithUTC(newDate));
                }
                flagXBHolder.txtFlag01.setText(Util.formatDate(timeLine.getD_effect()));
                flagXBHolder.txtFlag02.setText(Util.formatDate(timeLine.getD_BOOK_CLOSING()));
                // The getter's mixed case is the TimeLine model's own method name.
                flagXBHolder.txtFlag03.setText(timeLine.getRighT_RATIO());
                flagXBHolder.txtFlag04.setText(timeLine.getF_BENEFIT_TYPE());
                flagXBHolder.txtFlag05.setText(timeLine.getE_SUB_COMPANY_T());
            }
            break;

            // XD rows show payment date, an amount whose unit depends on N_type, and yield.
            case FLAG_XD: {
                FlagXDHolder flagXDHolder = (FlagXDHolder) holder;
                if(timeLine.getType().equals("flag_announce")) {
                    flagXDHolder.txtDate.setText(context.getString(R.string.UPCOMING_EVENT));
                } else {
                    flagXDHolder.txtDate.setText(Util.getFriendlyTimeWithUTC(newDate));
                }
                flagXDHolder.txtFlag01.setText(Util.formatDate(timeLine.getD_effect()));
                flagXDHolder.txtFlag02.setText(Util.formatDate(timeLine.getD_BOOK_CLOSING()));
                flagXDHolder.txtFlag03.setText(Util.formatDate(timeLine.getD_PAYMENT()));

                // For N_type "CD" the amount gets a per-share suffix, and for any other N_type a
                // share-count suffix. N_type must be non-null, because equals is called on it.
                if(timeLine.getN_type().equals("CD")){
                    // Only text that isDigit accepts goes through checkNullDividend. Other text
                    // for a CD row is shown as it is, with the same suffix.
                    if(Util.isStringDigit(timeLine.getDividendPerShare())) {
                        flagXDHolder.txtFlag04.setText(Util.checkNullDividend(timeLine.getDividendPerShare())+" บาท/หุ้น");
                    } else {
                        flagXDHolder.txtFlag04.setText(timeLine.getDividendPerShare()+" บาท/หุ้น");
                    }
                } else {
                    // Non-CD dividends are shown as the raw text followed by the share unit.
                    flagXDHolder.txtFlag04.setText(timeLine.getDividendPerShare()+" หุ้น");
                }

                // Yield text is the checked price followed by a percent-per-year suffix.
                flagXDHolder.txtFlag05.setText(Util.checkNullPrice(timeLine.getP_DVD_YIELD())+"%/ปี");
            }
            break;

            // XW rows are also drawn for flag "investor_type", through the mapping in
            // getItemViewType. They show benefit type, a subscription range and the ratio.
            case FLAG_XW: {
                FlagXWHolder flagXWHolder = (FlagXWHolder) holder;
                if(timeLine.getType().equals("flag_announce")) {
                    flagXWHolder.txtDate.setText(context.getString(R.string.UPCOMING_EVENT));
                } else {
                    flagXWHolder.txtDate.setText(Util.getFriendlyTimeWithUTC(newDate));
                }
                flagXWHolder.txtFlag01.setText(Util.formatDate(timeLine.getD_effect()));
                flagXWHolder.txtFlag02.setText(Util.formatDate(timeLine.getD_BOOK_CLOSING()));
                flagXWHolder.txtFlag03.setText(timeLine.getF_BENEFIT_TYPE());

                // Same both-ends rule as the XR subscription range: a missing or "N/A" end makes
                // the row show "N/A".
                if((timeLine.getD_BEGIN_SUB() != null && !timeLine.getD_BEGIN_SUB().equals("N/A")) && (timeLine.getD_END_SUB() != null  && !timeLine.getD_END_SUB().equals("N/A"))) {
                    flagXWHolder.txtFlag04.setText(Util.formatDate(timeLine.getD_BEGIN_SUB())+" - "+Util.formatDate(timeLine.getD_END_SUB()));
                } else {
                    flagXWHolder.txtFlag04.setText("N/A");
                }

                flagXWHolder.txtFlag05.setText(timeLine.getN_RATIO());
            }
            break;
            // Talk rows have no data fields, only three tap targets that forward to the listener.
            case SR_TALK: {
                final TalkHolder talkHolder = (TalkHolder) holder;

                // The talk icon is the only target that calls buttonTalkPressed.
                talkHolder.talkIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(listener != null){
                            listener.buttonTalkPressed();
                        }
                    }
                });

                // The filter icon and the talk text both call buttonFilterPressed, so they act the
                // same.
                talkHolder.filterIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(listener != null){
                            listener.buttonFilterPressed();
                        }
                    }
                });

                talkHolder.txtTalk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(listener != null){
                            listener.buttonFilterPressed();
                        }
                    }
                });
            }
            break;
            // Used for both "video" and "opp_day" rows. It shows source icon, topic, date and a
            // video thumbnail, and a tap on the thumbnail calls onVideoClick.
            case SR_VIDEO: {
                final VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
                videoViewHolder.txtDate.setText(Util.getFriendlyTimeWithUTC(newDate));

                // Unlike the news branches, the source is put into the path as it is, with no
                // lowercasing or underscore replacement.
                String newsLink = StockRadarsAPI.INSTANCE.getImageURL() + "/images/news_icon/"+timeLine.getSource()+".png";
                Picasso.with(context)
                        .load(newsLink)
                        .placeholder(R.drawable.ic_filter_news)
                        .into(videoViewHolder.timeline_icon);

                videoViewHolder.txtTitle.setText(timeLine.getTopic());

                // Builds the YouTube high-quality thumbnail address from the row's video id.
                String imagePlay = "http://img.youtube.com/vi/"+timeLine.getVideoId()+"/hqdefault.jpg";

                Picasso.with(context).load(imagePlay).placeholder(R.drawable.bg_timeline_video_placeholder).into(videoViewHolder.thumbnailView);

                videoViewHolder.txtTitle.setText(timeLine.getTopic());

                // Only the thumbnail is clickable here. The row looks itself up by holder position
                // at tap time.
                videoViewHolder.thumbnailView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(listener != null){
                            listener.onVideoClick(timeLineList.get(holder.getAdapterPosition()));
                        }
                    }
                });

                videoViewHolder.shareIcon.setVisibility(View.GONE);
            }
            break;
            // Recommendation rows, which also include rows of unknown type: an upgrade block,
            // consensus text, target prices over several periods, current price, and a target flag
            // placed on the power bar.
            default: {
                RecommendHolder recommendHolder = (RecommendHolder) holder;
                // Realtime users and users of type "ais" never see the block. Everyone else can
                // tap it to open the radar store, and that tap does not depend on the listener.
                if (stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("realtime") || stockRadarsAPI.getUserType().equals("ais")) {
                    recommendHolder.blockLayout.setVisibility(View.GONE);
                } else {
                    // Only visibility GONE is set on the first path, and this path does not set
                    // visibility, so the block keeps whatever state a recycled holder already had.
                    recommendHolder.blockLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent;
                            intent = new Intent(context, NewRadarStoreActivity.class);
                            context.startActivity(intent);
                        }
                    });
                }

                // stockDetail is a field, so it is cleared when the symbol is null and the price
                // bar then shows "-", as the other missing prices do.
                if(timeLine.getSymbol() != null){
                    stockDetail = stockRadarsAPI.getStockBySymbol(timeLine.getSymbol());
                } else {
                    stockDetail = null;
                }
                // Each target-price field goes through checkNullPrice, and the current price falls
                // back to null when stockDetail is null.
                recommendHolder.txtDate.setText(Util.getFriendlyTimeWithUTC(newDate));
                // Appends the fixed suffix to the recommendation text, so a null recommendation is
                // shown as "null (Analyst Consensus)".
                recommendHolder.txtRecommend.setText(timeLine.getRecommendation()+" (Analyst Consensus)");
                recommendHolder.mean3MValue.setText(Util.checkNullPrice(timeLine.getTarget_price_3m()));
                recommendHolder.mean2MValue.setText(Util.checkNullPrice(timeLine.getTarget_price_2m()));
                recommendHolder.mean1MValue.setText(Util.checkNullPrice(timeLine.getTarget_price_1m()));
                recommendHolder.mean1WValue.setText(Util.checkNullPrice(timeLine.getTarget_price_1w()));
                recommendHolder.meanCurrentValue.setText(Util.checkNullPrice(timeLine.getTarget_price()));
                // The current price comes from the cached stock lookup, not from the timeline row,
                // so it can differ from when the row was produced.
                recommendHolder.priceBar.setText(Util.checkNullPrice(stockDetail != null ? String.valueOf(stockDetail.getPrice()) : null));
                recommendHolder.targetPriceBar.setText(Util.checkNullPrice(timeLine.getTarget_price()));
                // Icon is chosen from the exact recommendation text. Unmatched or null text gets
                // the default r_radars drawable.
                recommendHolder.recommendIcon.setImageResource(checkRecommendColor(timeLine.getRecommendation()));

                // Run flag position
                final Handler mHandler = new Handler();
                // Only the first five positions are delayed by 500 ms, which gives rows on the
                // first screen time to be measured before setFlagPosition reads the bar width.
                // Later rows are posted to the bar so they run after it has been laid out. A row
                // with no symbol has no price to place the flag against, so it gets no flag run.
                if(timeLine.getSymbol() != null && position < 5) {
                    mHandler.postDelayed(new Runnable() {
                        public void run() {
                            timeLine.getSymbol();
                            // Looks the stock up again when the runnable runs instead of using the
                            // stockDetail field, which later binds may already have overwritten.
                            final ITStockDetail stockDetail = stockRadarsAPI.getStockBySymbol(timeLine.getSymbol());
                            setFlagPosition(String.valueOf(stockDetail.getPrice()), timeLine.getTarget_price(), recommendHolder.flag_targetprice, recommendHolder.targetPriceBar, recommendHolder.power_bar);
                        }
                    }, 500);
                } else if (timeLine.getSymbol() != null) {
                    // Posting to the bar queues the work until after the view's pending layout
                    // pass, so getMeasuredWidth in setFlagPosition returns the laid-out width.
                    recommendHolder.power_bar.post(new Runnable() {
                        public void run() {
                            timeLine.getSymbol();
                            final ITStockDetail stockDetail = stockRadarsAPI.getStockBySymbol(timeLine.getSymbol());
                            setFlagPosition(String.valueOf(stockDetail.getPrice()), timeLine.getTarget_price(), recommendHolder.flag_targetprice, recommendHolder.targetPriceBar, recommendHolder.power_bar);
                        }
                    });
                }
            }
            break;
        }
    }

    /**
     * A null list counts as zero rows, so the adapter can be built before data arrives.
     */
    @Override
    public int getItemCount() {
        if (timeLineList != null) {
            return timeLineList.size();
        } else
            return 0;
    }

    /**
     * Maps a row to a view-type id. Type is tested first against fixed strings, case-sensitively
     * and in this order. Flag is read only for rows whose type matches none of them, and anything
     * still unmatched returns 0.
     */
    @Override
    public int getItemViewType(int position) {
        // "video" and "opp_day" rows share the video layout and bind.
        if (timeLineList.get(position).getType().equals("video")) {
            return SR_VIDEO;
        } else if (timeLineList.get(position).getType().equals("opp_day")) {
            return SR_VIDEO;
        } else if (timeLineList.get(position).getType().equals("TALK")) {
            return SR_TALK;
        } else if (timeLineList.get(position).getType().equals("NEWS")) {
            return NEWS_TYPE;
        } else if (timeLineList.get(position).getType().equals("MKT_NEWS")) {
            return MKT_NEWS_TYPE;
        } else if (timeLineList.get(position).getType().equals("insider")) {
            return INSIDER_TYPE;
        } else if (timeLineList.get(position).getType().equals("onradars")){
            return ON_RADARS_TYPE;
        } else if (timeLineList.get(position).getType().equals("RECOMMEN")){
            return RECOMMEND_TYPE;
        } else if (timeLineList.get(position).getType().equals("social")) {
            return SOCIAL_TYPE;
        } else if (timeLineList.get(position).getFlag().equals("XM")) {
            return FLAG_XM;
        } else if (timeLineList.get(position).getFlag().equals("XR")) {
            return FLAG_XR;
        } else if (timeLineList.get(position).getFlag().equals("XE")) {
            return FLAG_XE;
        } else if (timeLineList.get(position).getFlag().equals("XN")) {
            return FLAG_XN;
        } else if (timeLineList.get(position).getFlag().equals("XB")) {
            return FLAG_XB;
        } else if (timeLineList.get(position).getFlag().equals("XD")) {
            return FLAG_XD;
        } else if (timeLineList.get(position).getFlag().equals("XW")) {
            return FLAG_XW;
        } else if (timeLineList.get(position).getFlag().equals("investor_type")){
            return FLAG_XW;
        } else {
            return 0;
        }

    }

    /**
     * Holder for both NEWS and MKT_NEWS rows. news_layout and txtNews are the tap targets, and
     * timeline_icon receives the Picasso-loaded source icon.
     */
    static class NewsViewHolder extends RecyclerView.ViewHolder {
        private TypefaceTextView txtTitle, txtDate,txtNews;
        private ImageView timeline_icon;
        private ImageView timeline_shareicon;
        private LinearLayout news_layout;
        public NewsViewHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtDate = (TypefaceTextView) itemView.findViewById(R.id.txtDate);
            txtNews = itemView.findViewById(R.id.txtNews);
            news_layout = itemView.findViewById(R.id.news_layout);
            timeline_icon = itemView.findViewById(R.id.timeline_icon);
            timeline_shareicon = itemView.findViewById(R.id.iconShare);
        }
    }

    /**
     * Holder for social rows: text views for date, author and HTML body, the source icon, the
     * tappable container and a share icon that binding hides.
     */
    static class SocialHolder extends RecyclerView.ViewHolder {
        private TextView txtDate, txtAuthor, txtData;
        private ImageView socialIcon;
        private LinearLayout social_layout;
        private ImageView shareIcon;
        public SocialHolder(View itemView) {
            super(itemView);
            txtDate = (TextView) itemView.findViewById(R.id.txtDate);
            txtAuthor = itemView.findViewById(R.id.txtAuthor);
            txtData = itemView.findViewById(R.id.txtData);
            socialIcon = itemView.findViewById(R.id.socialIcon);
            social_layout = itemView.findViewById(R.id.social_layout);
            shareIcon = itemView.findViewById(R.id.iconShare);
        }
    }

    /**
     * Holder for recommendation and unknown rows. power_bar is the track whose measured width sets
     * the scale, while flag_targetprice and targetPriceBar are the two views moved along it.
     */
    static class RecommendHolder extends RecyclerView.ViewHolder {
        private TypefaceTextView txtDate, txtRecommend, mean3MValue, mean2MValue, mean1MValue, mean1WValue, meanCurrentValue, targetPriceBar;
        private ImageView flag_targetprice, power_bar;
        private TypefaceTextView priceBar;
        private ImageView recommendIcon;
        private RelativeLayout blockLayout;
        public RecommendHolder(View itemView) {
            super(itemView);
            txtDate = (TypefaceTextView) itemView.findViewById(R.id.txtDate);
            txtRecommend = itemView.findViewById(R.id.txtRecommend);
            mean3MValue = itemView.findViewById(R.id.mean3MValue);
            mean2MValue = itemView.findViewById(R.id.mean2MValue);
            mean1MValue = itemView.findViewById(R.id.mean1MValue);
            mean1WValue = itemView.findViewById(R.id.mean1WValue);
            meanCurrentValue = itemView.findViewById(R.id.meanCurrentValue);
            targetPriceBar = itemView.findViewById(R.id.targetPriceBar);
            flag_targetprice = itemView.findViewById(R.id.flag_targetprice);
            power_bar = itemView.findViewById(R.id.power_bar);
            priceBar = itemView.findViewById(R.id.priceBar);
            recommendIcon = itemView.findViewById(R.id.recommendIcon);
            blockLayout = itemView.findViewById(R.id.radios_block_layout);
        }
    }

    /**
     * Holder whose nested recyclerView receives a new horizontal adapter on each bind.
     */
    static class OnRadarsHolder extends RecyclerView.ViewHolder {
        private RecyclerView recyclerView;
        private TypefaceTextView txtDate;
        public OnRadarsHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            txtDate = (TypefaceTextView) itemView.findViewById(R.id.txtDate);
        }
    }

    /**
     * Holder for XM rows: date plus four flag fields.
     */
    static class FlagXMHolder extends RecyclerView.ViewHolder {
        private TypefaceTextView txtDate, txtFlag01, txtFlag02, txtFlag03, txtFlag04;
        public FlagXMHolder(View itemView) {
            super(itemView);
            txtDate = (TypefaceTextView) itemView.findViewById(R.id.txtDate);
            txtFlag01 = itemView.findViewById(R.id.txtFlag01);
            txtFlag02 = itemView.findViewById(R.id.txtFlag02);
            txtFlag03 = itemView.findViewById(R.id.txtFlag03);
            txtFlag04 = itemView.findViewById(R.id.txtFlag04);
        }
    }

    /**
     * Holder for XE rows: date plus six flag fields, the third and fourth of which take date
     * ranges.
     */
    static class FlagXEHolder extends RecyclerView.ViewHolder {
        private TypefaceTextView txtDate, txtFlag01, txtFlag02, txtFlag03, txtFlag04, txtFlag05, txtFlag06;
        public FlagXEHolder(View itemView) {
            super(itemView);
            txtDate = (TypefaceTextView) itemView.findViewById(R.id.txtDate);
            txtFlag01 = itemView.findViewById(R.id.txtFlag01);
            txtFlag02 = itemView.findViewById(R.id.txtFlag02);
            txtFlag03 = itemView.findViewById(R.id.txtFlag03);
            txtFlag04 = itemView.findViewById(R.id.txtFlag04);
            txtFlag05 = itemView.findViewById(R.id.txtFlag05);
            txtFlag06 = itemView.findViewById(R.id.txtFlag06);
        }
    }

    /**
     * Holder for XR rows: date plus five flag fields.
     */
    static class FlagXRHolder extends RecyclerView.ViewHolder {
        private TypefaceTextView txtDate, txtFlag01, txtFlag02, txtFlag03, txtFlag04, txtFlag05;
        public FlagXRHolder(View itemView) {
            super(itemView);
            txtDate = (TypefaceTextView) itemView.findViewById(R.id.txtDate);
            txtFlag01 = itemView.findViewById(R.id.txtFlag01);
            txtFlag02 = itemView.findViewById(R.id.txtFlag02);
            txtFlag03 = itemView.findViewById(R.id.txtFlag03);
            txtFlag04 = itemView.findViewById(R.id.txtFlag04);
            txtFlag05 = itemView.findViewById(R.id.txtFlag05);
        }
    }

    /**
     * Holder for XN rows: date plus four flag fields.
     */
    static class FlagXNHolder extends RecyclerView.ViewHolder {
        private TypefaceTextView txtDate, txtFlag01, txtFlag02, txtFlag03, txtFlag04;
        public FlagXNHolder(View itemView) {
            super(itemView);
            txtDate = (TypefaceTextView) itemView.findViewById(R.id.txtDate);
            txtFlag01 = itemView.findViewById(R.id.txtFlag01);
            txtFlag02 = itemView.findViewById(R.id.txtFlag02);
            txtFlag03 = itemView.findViewById(R.id.txtFlag03);
            txtFlag04 = itemView.findViewById(R.id.txtFlag04);
        }
    }

    /**
     * Holder for XB rows: date plus five plain text flag fields.
     */
    static class FlagXBHolder extends RecyclerView.ViewHolder {
        private TypefaceTextView txtDate, txtFlag01, txtFlag02, txtFlag03, txtFlag04, txtFlag05;
        public FlagXBHolder(View itemView) {
            super(itemView);
            txtDate = (TypefaceTextView) itemView.findViewById(R.id.txtDate);
            txtFlag01 = itemView.findViewById(R.id.txtFlag01);
            txtFlag02 = itemView.findViewById(R.id.txtFlag02);
            txtFlag03 = itemView.findViewById(R.id.txtFlag03);
            txtFlag04 = itemView.findViewById(R.id.txtFlag04);
            txtFlag05 = itemView.findViewById(R.id.txtFlag05);
        }
    }

    /**
     * Holder for XD rows: date plus five flag fields, the fourth taking an amount with a unit
     * suffix.
     */
    static class FlagXDHolder extends RecyclerView.ViewHolder {
        private TypefaceTextView txtDate, txtFlag01, txtFlag02, txtFlag03, txtFlag04, txtFlag05;
        public FlagXDHolder(View itemView) {
            super(itemView);
            txtDate = (TypefaceTextView) itemView.findViewById(R.id.txtDate);
            txtFlag01 = itemView.findViewById(R.id.txtFlag01);
            txtFlag02 = itemView.findViewById(R.id.txtFlag02);
            txtFlag03 = itemView.findViewById(R.id.txtFlag03);
            txtFlag04 = itemView.findViewById(R.id.txtFlag04);
            txtFlag05 = itemView.findViewById(R.id.txtFlag05);
        }
    }



    /**
     * Holder for XW and "investor_type" rows: date plus five flag fields.
     */
    static class FlagXWHolder extends RecyclerView.ViewHolder {
        private TypefaceTextView txtDate, txtFlag01, txtFlag02, txtFlag03, txtFlag04, txtFlag05;
        public FlagXWHolder(View itemView) {
            super(itemView);
            txtDate = (TypefaceTextView) itemView.findViewById(R.id.txtDate);
            txtFlag01 = itemView.findViewById(R.id.txtFlag01);
            txtFlag02 = itemView.findViewById(R.id.txtFlag02);
            txtFlag03 = itemView.findViewById(R.id.txtFlag03);
            txtFlag04 = itemView.findViewById(R.id.txtFlag04);
            txtFlag05 = itemView.findViewById(R.id.txtFlag05);
        }
    }

    /**
     * Holder for insider rows, with both a relative time field and a separate calendar-day field.
     */
    static class InsiderHolder extends RecyclerView.ViewHolder {
        private TypefaceTextView insiderName, txtMethod, txtDate, volumeValue, priceValue, insiderDate;
        private ImageView insiderIcon;
        public InsiderHolder(View itemView) {
            super(itemView);

            insiderName = itemView.findViewById(R.id.insiderName);
            txtMethod = itemView.findViewById(R.id.txtMethod);
            txtDate = (TypefaceTextView) itemView.findViewById(R.id.txtDate);
            volumeValue = itemView.findViewById(R.id.volumeValue);
            priceValue = itemView.findViewById(R.id.priceValue);
            insiderIcon = itemView.findViewById(R.id.insiderIcon);
            // The calendar-day view uses the id R.id.date, not txtDate, which holds the relative
            // time.
            insiderDate = (TypefaceTextView) itemView.findViewById(R.id.date);
        }
    }

    /**
     * Holder for the talk row: one text and two icons, all three used only as tap targets.
     */
    static class TalkHolder extends RecyclerView.ViewHolder {
        private TypefaceTextView txtTalk;
        private ImageView talkIcon, filterIcon;

        public TalkHolder(View itemView) {
            super(itemView);
            txtTalk = itemView.findViewById(R.id.txtTalk);
            talkIcon = itemView.findViewById(R.id.talkIcon);
            filterIcon = itemView.findViewById(R.id.filterIcon);
        }
    }

    /**
     * Holder for video rows. thumbnailView is both the Picasso target and the only tap target.
     */
    static class VideoViewHolder extends RecyclerView.ViewHolder {
        private TypefaceTextView txtTitle, txtDate;
        private ImageView timeline_icon, thumbnailView;
        private ImageView shareIcon;

        public VideoViewHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtDate = (TypefaceTextView) itemView.findViewById(R.id.txtDate);
            timeline_icon = itemView.findViewById(R.id.timeline_icon);
            thumbnailView = itemView.findViewById(R.id.thumbnailView);
            shareIcon = itemView.findViewById(R.id.iconShare);
        }
    }

    /**
     * Holder for the investor-type trading layout: a net value and, for each of four groups, buy,
     * sell, difference and two percent views.
     */
    static class InvestViewHolder extends RecyclerView.ViewHolder {
        private TypefaceTextView  txtTitle, txtDate, txtNetValue;
        private TypefaceTextView  txtInstituteBuy, txtInstituteSell, txtInstituteDiff, txtInstituteBuyPercent, txtInstituteSellPercent;
        private TypefaceTextView  txtSetBuy, txtSetSell, txtSetDiff, txtSetBuyPercent, txtSetSellPercent;
        private TypefaceTextView  txtForeignBuy,txtForeignSell, txtForeignDiff, txtForeignBuyPercent, txtForeignSellPercent;
        private TypefaceTextView  txtCustomerBuy,txtCustomerSell, txtCustomerDiff, txtCustomerBuyPercent, txtCustomerSellPercent;
        public InvestViewHolder(View itemView) {
            super(itemView);

            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtDate = (TypefaceTextView) itemView.findViewById(R.id.txtDate);
            txtNetValue = itemView.findViewById(R.id.txtNetValue);

            txtInstituteBuy = itemView.findViewById(R.id.txtInstituteBuy);
            txtInstituteSell = itemView.findViewById(R.id.txtInstituteSell);
            txtInstituteDiff = itemView.findViewById(R.id.txtInstituteDiff);
            txtInstituteBuyPercent = itemView.findViewById(R.id.txtInstituteBuyPercent);
            txtInstituteSellPercent = itemView.findViewById(R.id.txtInstituteSellPercent);

            txtSetBuy = itemView.findViewById(R.id.txtSetBuy);
            txtSetSell = itemView.findViewById(R.id.txtSetSell);
            txtSetDiff = itemView.findViewById(R.id.txtSetDiff);
            txtSetBuyPercent = itemView.findViewById(R.id.txtSetBuyPercent);
            txtSetSellPercent = itemView.findViewById(R.id.txtSetSellPercent);

            txtForeignBuy = itemView.findViewById(R.id.txtForeignBuy);
            txtForeignSell = itemView.findViewById(R.id.txtForeignSell);
            txtForeignDiff = itemView.findViewById(R.id.txtForeignDiff);
            txtForeignBuyPercent = itemView.findViewById(R.id.txtForeignBuyPercent);
            txtForeignSellPercent = itemView.findViewById(R.id.txtForeignSellPercent);

            txtCustomerBuy = itemView.findViewById(R.id.txtCustomerBuy);
            txtCustomerSell = itemView.findViewById(R.id.txtCustomerSell);
            txtCustomerDiff = itemView.findViewById(R.id.txtCustomerDiff);
            txtCustomerBuyPercent = itemView.findViewById(R.id.txtCustomerBuyPercent);
            txtCustomerSellPercent = itemView.findViewById(R.id.txtCustomerSellPercent);
        }
    }

    /**
     * Maps a recommendation label to its icon. Matching is exact and case-sensitive, so "strong
     * buy" in lower case falls through to r_radars.
     */
    private int checkRecommendColor(String topic_recommendation) {
        // Null is handled first because a switch on a null String throws NullPointerException.
        if(topic_recommendation == null) {
            return R.drawable.r_radars;
        }
        // Seven labels have their own icons. Any other label drops out of the switch to the
        // default below.
        switch (topic_recommendation){
            case "Buy or Hold":
                return R.drawable.ic_timeline_buy_or_hold;
            case "Strong Buy":
                return R.drawable.ic_timeline_strong_buy;
            case "Buy":
                return R.drawable.ic_timeline_buy;
            case "Hold":
                return R.drawable.ic_timeline_hold;
            case "Sell":
                return R.drawable.ic_timeline_sell;
            case "Hold or Sell":
                return R.drawable.ic_timeline_hold_or_sell;
            case "Strong Sell":
                return R.drawable.ic_timeline_strong_sell;
        }
        return R.drawable.r_radars;
    }

    /**
     * Moves the flag and its label along the bar to show where the target price sits within a
     * range of the current price plus or minus 30%. Both prices must be non-null, not "N/A" and
     * readable by Double.parseDouble, or the method changes nothing.
     */
    private void setFlagPosition(String currentPrice, String targetPrice, ImageView imgFlag, TextView txtTargetPrice, ImageView imgBar) {
        if (currentPrice != null && !currentPrice.equals("N/A") && targetPrice != null && !targetPrice.equals("N/A")) {
            double myCurrentPrice = Double.parseDouble(currentPrice);
            double myTargetPrice = Double.parseDouble(targetPrice);
            // Hidden while the animations are set up, then made visible again at the end of the
            // method.
            imgFlag.setVisibility(View.INVISIBLE);
            txtTargetPrice.setVisibility(View.INVISIBLE);

            // Returns 0 until the bar has been measured, which is why the caller delays the call
            // or posts it to the bar.
            double width = imgBar.getMeasuredWidth();

            double stockMin = myCurrentPrice * 0.7;  //30% below stock current price
            double stockMax = 1.3 * myCurrentPrice;  //30% above stock current price
            double priceDiffPer = 0;

            // Near-top targets snap to the right edge. Current price 10 gives min 7 and max 13, so
            // any target of 12.35 or more (13 × 0.95) lands at the bar width minus the moving
            // view's own width, keeping it inside the bar.
            if (myTargetPrice >= (stockMax * 0.95)) {
                ObjectAnimator animation = ObjectAnimator.ofFloat(imgFlag, "x", (float) 0, (float) (width - (imgFlag.getMeasuredWidth())));
                animation.setDuration(1000);
                animation.start();

                ObjectAnimator animation2 = ObjectAnimator.ofFloat(txtTargetPrice, "x", (float) 0, (float) (width - (txtTargetPrice.getMeasuredWidth())));
                animation2.setDuration(1000);
                animation2.start();

            } else if (myTargetPrice <= stockMin) {

                // Targets at or below the minimum (7 for a price of 10) stay at the left edge: the
                // animation runs from x 0 to x 0.
                ObjectAnimator animation = ObjectAnimator.ofFloat(imgFlag, "x", (float) 0, (float) 0);
                animation.setDuration(1000);
                animation.start();
                ObjectAnimator animation2 = ObjectAnimator.ofFloat(txtTargetPrice, "x", (float) 0, (float) 0);
                animation2.setDuration(1000);
                animation2.start();

            } else {
                // Linear position within the range: price 10 and target 11 give (11 − 7) × 100 / 6
                // ≈ 66.67%, and with a bar 300 px wide the flag and label move to x ≈ 200.
                priceDiffPer = (((myTargetPrice - stockMin) * 100) / (stockMax - stockMin));
                double percent = ((priceDiffPer * width) / 100);
                ObjectAnimator animation = ObjectAnimator.ofFloat(imgFlag, "x", (float) 0, (float) percent);
                animation.setDuration(1000);
                animation.start();
                ObjectAnimator animation2 = ObjectAnimator.ofFloat(txtTargetPrice, "x", (float) 0, (float) percent);
                animation2.setDuration(1000);
                animation2.start();

            }
            // Set right after start(), so the views show at once while the 1000 ms animation moves
            // them from x 0.
            imgFlag.setVisibility(View.VISIBLE);
            txtTargetPrice.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Percent of a total: value 25 and total 200 give 12.5. Both are unboxed, so they must be
     * non-null, and with floating-point division a zero total gives Infinity, or NaN when value is
     * also zero.
     */
    private Double setPercentValue(Double value, Double totalValue) {
        return (value * 100) / totalValue;
    }

    /**
     * Callbacks for row taps. The adapter calls each one only when a listener was given, with the
     * row found from the holder's position at tap time, plus the displayed date text for social
     * rows.
     */
    public interface  AdapterTimelineInterface {
        void onNewsClick(TimeLine timeLine);
        void onMktNewsClick(TimeLine timeLine);
        void onSocialClick(TimeLine timeLine, String socialDate);
        void onVideoClick(TimeLine timeLine);
        void buttonTalkPressed();
        void buttonFilterPressed();
    }

}
