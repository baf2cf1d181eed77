/*
 * Binds a mixed list of TimeLine items to a RecyclerView, giving each kind of item its own row
 * layout: company and market news, insider trades, social posts, corporate-action flags, videos,
 * investor-type figures, inbox messages, ads, currency tables and a talk/filter header.
 * getItemViewType maps each item to an int code, first from its type string and then from its flag
 * code. onCreateViewHolder inflates the matching layout and wraps it in a holder. onBindViewHolder
 * parses the item's UTC timestamp into a shared field, fills the holder's views, loads images with
 * Picasso and wires click handlers. Taps either go to the host's AdapterTimelineInterface, which
 * may be absent, or start an activity, a browser view or a custom tab directly.
 */
package com.meltatra.stockradars.MarketOverView.LandingPage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.Controller.Setting.Notification.NotificationSettingActivity;
import com.meltatra.stockradars.MarketOverView.LandingPage.Currency.CurrencyChartActivity;
import com.meltatra.stockradars.MarketOverView.LandingPage.Currency.CurrencyRecyclerViewAdapter;
import com.meltatra.stockradars.MarketOverView.StockRadarsNewsActivity;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.Model.UtilFormater;
import com.meltatra.stockradars.QuoteV2.Model.TimeLine;
import com.meltatra.stockradars.QuoteV2.TimeLine.FacebookVideoTimeLineActivity;
import com.meltatra.stockradars.QuoteV2.TimeLine.OnRadarListAdapter;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.Currency;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.View.TypefaceTextView;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import me.grantland.widget.AutofitHelper;

import timber.log.Timber;

/**
 * Extends the raw RecyclerView.Adapter, so onBindViewHolder must cast each holder itself. Those
 * casts work only because getItemViewType, onCreateViewHolder and the bind switch use the same
 * code-to-holder pairing. Changing one of the three without the others causes a ClassCastException
 * at bind time.
 */
public class LandingRecyclerViewAdapter extends RecyclerView.Adapter {


    /**
     * View-type codes shared by getItemViewType, onCreateViewHolder and onBindViewHolder. Each
     * code must be distinct and nonzero, because getItemViewType returns 0 for rows it cannot
     * classify. The values 1, 5, 14 and 18 (news, social, video, facebook live) also appear as the
     * literal typeRow argument of buttonShare calls, so renumbering them changes what the listener
     * receives.
     */
    private final int NEWS_TYPE = 1;
    private final int INSIDER_TYPE = 2;
    private final int ON_RADARS_TYPE = 3;
    private final int SOCIAL_TYPE = 5;
    /**
     * Codes from FLAG_XM to FLAG_XW are picked from the item's flag field, and only when its type
     * string matched none of the earlier checks in getItemViewType.
     */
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
    private final int SR_USER_INBOX = 16;
    private final int SR_ADVERTORIAL = 17;
    private final int SR_FACEBOOK_LIVE = 18;
    private final int SR_CURRENCY = 19;
    private final int MKT_NEWS_TYPE = 20;

    String effectDate, bookClose, meetDate, payDate, insiderDate, dBeginSub, dEndSub;
    String beginPaymentDate, endPaymentDate;

    SimpleDateFormat meetingFormat, investFormat, insider_Format, oldFormat, flag_oldFormat;

    ITStockDetail stockDetail;

    Typeface tf;

    Context context;
    /**
     * Host callback for taps on news, shares, filters, ads and inbox rows. It is null when the
     * list-and-context constructor is used, and every call site checks for null before using it,
     * so those taps then do nothing.
     */
    AdapterTimelineInterface buttonListener;
    /**
     * Holds the date parsed for the row being bound. It is a field rather than a local, so a
     * ParseException leaves it holding whatever an earlier bind stored. The social, invest, inbox
     * and currency branches parse it again with their own formatter before reading it.
     */
    Date newDate = null;

    /**
     * Refreshed from the INSTANCE singleton on each bind. Its getImageURL() is the base for every
     * logo, news-icon and broker-icon address built below.
     */
    StockRadarsAPI stockRadarsAPI;

    /**
     * Backing list for the adapter, kept by reference. It may be null until a list is supplied,
     * which getItemCount handles by reporting zero rows.
     */
    private List<TimeLine> timeLineList;

    /**
     * Points at the adapter built for the most recently bound currency row. Each currency bind
     * creates a fresh one and replaces the previous reference.
     */
    CurrencyRecyclerViewAdapter currencyRecyclerViewAdapter;

    /**
     * Leaves timeLineList null, so the list shows no rows until setTimeLineList supplies data.
     */
    public LandingRecyclerViewAdapter( Context context , AdapterTimelineInterface buttonListener) {
        this.context = context;
        this.buttonListener = buttonListener;
    }


    /**
     * Leaves buttonListener null, so rows that report through the listener ignore taps. Taps that
     * start an activity, a custom tab or a video link directly still work.
     */
    public LandingRecyclerViewAdapter(List<TimeLine> streamModelArrayList, Context context) {
        this.timeLineList = streamModelArrayList;
        this.context = context;
    }

    /**
     * Swaps in a new backing list and calls notifyDataSetChanged. That call makes RecyclerView
     * requery the count and view types and rebind every visible row, with no per-item animation.
     */
    public void setTimeLineList(List<TimeLine> timeLineList){
        this.timeLineList = timeLineList;
        notifyDataSetChanged();
    }

    /**
     * Supplies both the data and the tap callback, so every click path described below is active.
     */
    public LandingRecyclerViewAdapter(List<TimeLine> streamModelArrayList, Context context, AdapterTimelineInterface buttonListener) {
        this.timeLineList = streamModelArrayList;
        this.context = context;
        this.buttonListener = buttonListener;
    }

    /**
     * Inflates the layout for a view-type code and wraps it in the matching holder. The parent is
     * passed with attachToRoot false, so the row's layout params come from the parent without
     * adding the view twice.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Each case of the switch assigns a holder, including the default, so the method does not
        // return null for any code.
        RecyclerView.ViewHolder holder = null;

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View view;

        switch (viewType) {
            // NEWS_TYPE and MKT_NEWS_TYPE both inflate timeline_company_news_row with a
            // NewsViewHolder. They are told apart only in onBindViewHolder, which fills the title,
            // icon and headline tap differently.
            case NEWS_TYPE:

                view = inflater.inflate(R.layout.timeline_company_news_row, parent, false);
                holder = new NewsViewHolder(view);

                break;

            case INSIDER_TYPE:

                view = inflater.inflate(R.layout.landing_insider, parent, false);
                holder = new InsiderHolder(view);

                break;

            case ON_RADARS_TYPE:

                view = inflater.inflate(R.layout.timeline_onradars_layout, parent, false);
                holder = new OnRadarsHolder(view);

                break;

            case SOCIAL_TYPE:
                view = inflater.inflate(R.layout.timeline_social_row, parent, false);
                holder = new SocialHolder(view);

                break;

            case FLAG_XM:
                view = inflater.inflate(R.layout.timeline_flag_xm_row, parent, false);
                holder = new FlagXMHolder(view);

                break;

            case FLAG_XE:
                view = inflater.inflate(R.layout.timeline_flag_xe_row, parent, false);
                holder = new FlagXEHolder(view);

                break;

            case FLAG_XR:
                view = inflater.inflate(R.layout.timeline_flag_xr_row, parent, false);
                holder = new FlagXRHolder(view);

                break;
            case FLAG_XN:
                view = inflater.inflate(R.layout.timeline_flag_xn_row, parent, false);
                holder = new FlagXNHolder(view);

                break;
            case FLAG_XB:
                view = inflater.inflate(R.layout.timeline_flag_xb_row, parent, false);
                holder = new FlagXBHolder(view);

                break;
            case FLAG_XD:
                view = inflater.inflate(R.layout.timeline_flag_xd_row, parent, false);
                holder = new FlagXDHolder(view);

                break;
            case FLAG_XW:
                view = inflater.inflate(R.layout.timeline_flag_xw_row, parent, false);
                holder = new FlagXWHolder(view);

                break;
            case SR_TALK:
                view = inflater.inflate(R.layout.timeline_stockradars_talk, parent, false);
                holder = new TalkHolder(view);
                break;
            case SR_VIDEO:
                view = inflater.inflate(R.layout.timeline_stockradars_video, parent, false);
                holder = new VideoViewHolder(view);
                break;
            case SR_INVEST:
                view = inflater.inflate(R.layout.timeline_stockradars_invest, parent, false);
                holder = new InvestViewHolder(view);
                break;
            case SR_USER_INBOX:
                view = inflater.inflate(R.layout.timeline_user_inbox_row, parent, false);
                holder = new UserInboxHolder(view);
                break;
            case SR_ADVERTORIAL:
                view = inflater.inflate(R.layout.timeline_ads_row, parent, false);
                holder = new AdvertorialHolder(view);
                break;
            case SR_FACEBOOK_LIVE:
                view = inflater.inflate(R.layout.timeline_facebook_row, parent, false);
                holder = new FacebookVideoHolder(view);
                break;
            case SR_CURRENCY:
                view = inflater.inflate(R.layout.timeline_currency_row, parent, false);
                holder = new CurrencyViewHolder(view);
                break;
            case MKT_NEWS_TYPE:
                view = inflater.inflate(R.layout.timeline_company_news_row, parent, false);
                holder = new NewsViewHolder(view);

                break;

            // Handles code 0 and any other code without a case. It returns an empty, unsized View
            // in an anonymous holder, so such rows take no visible space and the bind switch
            // leaves them untouched.
            default:
                holder = new RecyclerView.ViewHolder(new View(parent.getContext())) {
                };
                break;

        }

        return holder;
    }

    /**
     * Fills one row. First it reads the item and loads shared resources, then it parses the item's
     * timestamp into newDate. Finally it switches on the holder's view type to fill that layout's
     * views and attach listeners. Holders are recycled between items, so every view a branch sets
     * for one item must be set again for the next.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Declared final so the click listeners below can capture it. Those listeners act on the
        // item bound here. Others, such as the news headline tap and the tracking calls, re-read
        // the list at holder.getAdapterPosition() when tapped.
        final TimeLine timeLine = timeLineList.get(position);
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        tf = Typeface.createFromAsset(context.getAssets(),
                context.getString(R.string.font_eng2));


        // Timestamps arrive as "yyyy-MM-dd HH:mm:ss" and are read as UTC. The display text then
        // comes from Util.getFriendlyTimeWithUTC.
        oldFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        oldFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        flag_oldFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        flag_oldFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        insider_Format = new SimpleDateFormat("yyyy-M-d");

        meetingFormat = new SimpleDateFormat("dd MMM yyyy HH:mm:ss");
        meetingFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        //Parse item date
        try {
            // TALK and advertorial rows never show a date, so the parse is skipped for them. Every
            // other type is parsed here before the switch.
            if (!timeLine.getType().equals("TALK") && !timeLine.getType().equals("advertorial")) {
                newDate = oldFormat.parse(timeLine.getDatadate());
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }


        // Switches on the code stored in the holder when it was created, which RecyclerView takes
        // from getItemViewType for this position. A holder with code 0 matches no case and gets no
        // data.
        switch (holder.getItemViewType()) {

            case NEWS_TYPE:

                final NewsViewHolder newsViewHolder = (NewsViewHolder) holder;

                newsViewHolder.txtDate.setText(Util.getFriendlyTimeWithUTC(newDate));


                newsViewHolder.txtNews.setText(timeLine.getHeading());
                // A source of null and the literal text "null" both count as missing. For example,
                // symbol ABC with source X gives "#ABC on X", and symbol ABC with a null source
                // gives just "#ABC".
                if (timeLine.getSource() != null && !timeLine.getSource().equals("null")) {
                    newsViewHolder.txtTitle.setText("#" + timeLine.getSymbol() + " on " + timeLine.getSource());
                }else{
                    newsViewHolder.txtTitle.setText("#" + timeLine.getSymbol());
                }

                // The headline tap hands the whole TimeLine at the holder's current adapter
                // position to onNewsClick, rather than the item captured at bind time.
                newsViewHolder.txtNews.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (buttonListener != null) {
                            buttonListener.onNewsClick(timeLineList.get(holder.getAdapterPosition()));
                        }

                    }
                });


                // A tap on the row shares the headline and the item's N_FILE link. A null or empty
                // N_FILE is sent as an empty link, and typeRow 1 matches NEWS_TYPE.
                newsViewHolder.news_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (buttonListener != null) {

                                String fileLink = "";
                                if (timeLine.getN_FILE() != null && !timeLine.getN_FILE().equals("")) {
                                    fileLink = timeLine.getN_FILE();
                                }

                                buttonListener.buttonShare( timeLine.getHeading() ,fileLink,1 );

                            }
                        } catch (ClassCastException e) {

                        }
                    }
                });

                // The logo address is the image base plus "/images/company_logo/", the symbol with
                // every dot removed, and ".png". For example, symbol "AB.C" becomes
                // ".../images/company_logo/ABC.png".
                String imageLoadURL = stockRadarsAPI.getImageURL() + "/images/company_logo/" + timeLine.getSymbol().replace(".","") + ".png";

                // Picasso shows icon_radar while the logo downloads. The same logo pattern is
                // reused by the insider, social and all flag rows.
                Picasso.with(context).load(imageLoadURL).
                        placeholder(R.drawable.icon_radar)
                        .into(newsViewHolder.timeline_icon);


                break;


            case INSIDER_TYPE:


                final InsiderHolder insiderHolder = (InsiderHolder) holder;
                insiderHolder.txtTitle.setText("#" + timeLine.getSymbol());
                insiderHolder.txtMethod.setText(timeLine.getMethod());
                insiderHolder.insiderName.setText(timeLine.getLocal_name());

                // The date text gets a fixed " on Top Shareholder" suffix after the text built
                // from newDate.
                insiderHolder.txtDate.setText(Util.getFriendlyTimeWithUTC(newDate) + " on Top Shareholder");

                try {
                    newDate = flag_oldFormat.parse(timeLine.getDatadate());
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // The Util null-check helpers produce the volume and price values, and appending
                // "" turns their results into strings for setText.
                insiderHolder.volumeValue.setText(Util.checkNullVolume(timeLine.getVolume())+"");
                insiderHolder.priceValue.setText(Util.checkNullPrice(timeLine.getPrice())+"");



                // Util.checkActivityColor styles txtMethod based on the method text, so the colour
                // follows the transaction method shown.
                Util.checkActivityColor(timeLine.getMethod(), insiderHolder.txtMethod);

                imageLoadURL = stockRadarsAPI.getImageURL() + "/images/company_logo/" + timeLine.getSymbol().replace(".", "") + ".png";

                Picasso.with(context).load(imageLoadURL).
                        placeholder(R.drawable.icon_radar)
                        .into(insiderHolder.insiderIcon);


                // A tap on the insider title passes only the symbol to buttonTalkPressed, the same
                // callback the flag rows use.
                insiderHolder.title_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (buttonListener != null) {
                                buttonListener.buttonTalkPressed(timeLine.getSymbol());
                            }
                        } catch (ClassCastException e) {

                        }
                    }
                });


                break;

            case ON_RADARS_TYPE:
                final OnRadarsHolder onRadarsHolder = (OnRadarsHolder) holder;

                onRadarsHolder.txtDate.setText(Util.getFriendlyTimeWithUTC(newDate));


                // Each bind builds a new horizontal LinearLayoutManager and OnRadarListAdapter for
                // the nested list, so a recycled holder never keeps the previous item's inner
                // data.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                final OnRadarListAdapter onRadarListAdapter = new OnRadarListAdapter(timeLine.getOnradars(), context);

                linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                onRadarsHolder.recyclerView.setLayoutManager(linearLayoutManager);
                onRadarsHolder.recyclerView.setAdapter(onRadarListAdapter);


                break;
            case SOCIAL_TYPE:

                final SocialHolder socialHolder = (SocialHolder) holder;

                // Three separate Typeface objects are created from the same font_eng2 asset, one
                // for each of the date, author and post text views.
                socialHolder.txtDate.setTypeface(Typeface.createFromAsset(context.getAssets(),
                        context.getString(R.string.font_eng2)));


                socialHolder.txtAuthor.setTypeface(Typeface.createFromAsset(context.getAssets(),
                        context.getString(R.string.font_eng2)));

                socialHolder.txtData.setTypeface(Typeface.createFromAsset(context.getAssets(),
                        context.getString(R.string.font_eng2)));


                // Social rows parse the timestamp again with their own UTC formatter of the same
                // pattern, overwriting newDate before it is turned into text.
                investFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                investFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

                //Parse item date
                try {
                    newDate = investFormat.parse(timeLine.getDatadate());
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                String friendlyTime = Util.getFriendlyTimeWithUTC(newDate);
                socialHolder.txtDate.setText(friendlyTime);
                socialHolder.txtAuthor.setText("#" + timeLine.getSymbol() + " on " + timeLine.getFrom() );
                // Html.fromHtml renders the post data as styled text, so markup in the data shows
                // as formatting rather than raw tags.
                socialHolder.txtData.setText(Html.fromHtml(timeLine.getData()));

                imageLoadURL = stockRadarsAPI.getImageURL() + "/images/company_logo/" + timeLine.getSymbol().replace(".", "") + ".png";

                Picasso.with(context).load(imageLoadURL).
                        placeholder(R.drawable.icon_radar)
                        .into(socialHolder.socialIcon);




                // A tap on the row shares the post text and its link with typeRow 5, which matches
                // SOCIAL_TYPE.
                socialHolder.social_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        try {
                            if (buttonListener != null) {

                                String  fileLink =  "";

                                if ( timeLine.getFrom().equals("pantip") ){
                                    fileLink = timeLine.getLink().replace("https://","https://m.");
                                }else{
                                    fileLink =timeLine.getLink();
                                }



                                buttonListener.buttonShare( timeLine.getData() ,fileLink,5 );

                            }
                        } catch (ClassCastException e) {

                        }

                    }
                });


                // A tap on the post text opens the link in a Chrome custom tab and then logs an
                // analytics event. The row layout itself is handled by the share listener above.
                socialHolder.txtData.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        openChromeCustomTab(timeLine.getLink());


                        try {
                            // The event name is "timeline_item_" plus the raw type, so a social
                            // item logs "timeline_item_social". A NullPointerException here is
                            // logged through Timber and does not stop the tap.
                            Util.trackEvent("timeline_item_" + timeLine.getType());
                        } catch (NullPointerException e) {
                            Timber.e(e.getLocalizedMessage());
                        }

                    }
                });


                break;

            case FLAG_XM:


                final FlagXMHolder flagXMHolder = (FlagXMHolder) holder;
                // Items of type "flag_announce" show the UPCOMING_EVENT string in place of a
                // posted time. Every flag branch repeats this check, and any other type gets the
                // text built from newDate.
                if (timeLine.getType().equals("flag_announce")) {

                    flagXMHolder.txtDate.setText(context.getString(R.string.UPCOMING_EVENT));

                } else {
                    flagXMHolder.txtDate.setText(Util.getFriendlyTimeWithUTC(newDate));
                }


                // Builds the title as "#SYMBOL" plus the localized xm_title text, with a single
                // space between them. Each flag branch follows this pattern with its own title
                // resource.
                flagXMHolder.txtTitle.setText(String.format("%s %s", "#" + timeLine.getSymbol(),
                        context.getResources().getString(R.string.xm_title)));


                // Date fields go through Util.formatDate, while the meeting field uses
                // Util.formatDateTime because it carries a time as well. The agenda text is shown
                // as received.
                flagXMHolder.txtFlag01.setText(Util.formatDate(timeLine.getD_effect()));
                flagXMHolder.txtFlag02.setText(Util.formatDate(timeLine.getD_BOOK_CLOSING()));
                flagXMHolder.txtFlag03.setText(Util.formatDateTime(timeLine.getD_MEETING()));
                flagXMHolder.txtFlag04.setText(timeLine.getE_MEETING_AGENDA_T());


                imageLoadURL = stockRadarsAPI.getImageURL() + "/images/company_logo/" + timeLine.getSymbol().replace(".", "") + ".png";

                Picasso.with(context).load(imageLoadURL).
                        placeholder(R.drawable.icon_radar)
                        .into(flagXMHolder.timeline_icon);



                flagXMHolder.title_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (buttonListener != null) {
                                buttonListener.buttonTalkPressed(timeLine.getSymbol());
                            }
                        } catch (ClassCastException e) {

                        }
                    }
                });


                break;

            case FLAG_XE:

                final FlagXEHolder flagXEHolder = (FlagXEHolder) holder;

                if (timeLine.getType().equals("flag_announce")) {

                    flagXEHolder.txtDate.setText(context.getString(R.string.UPCOMING_EVENT));

                } else {
                    flagXEHolder.txtDate.setText(Util.getFriendlyTimeWithUTC(newDate));
                }


                flagXEHolder.txtTitle.setText(String.format("%s %s", "#" + timeLine.getSymbol(),
                        context.getResources().getString(R.string.xe_title)));


                flagXEHolder.txtFlag01.setText(Util.formatDate(timeLine.getD_effect()));
                flagXEHolder.txtFlag02.setText(Util.formatDate(timeLine.getD_BOOK_CLOSING()));


                // The notification window is shown as "begin - end" only when both ends are
                // non-null and neither is "N/A". If either end is missing, the single text "N/A"
                // is shown instead of a half range.
                if (timeLine.getD_BEGIN_NOTIFICATION() != null && !timeLine.getD_BEGIN_NOTIFICATION().equals("N/A") &&
                        timeLine.getD_END_NOTIFICATION() != null && !timeLine.getD_END_NOTIFICATION().equals("N/A")) {

                    flagXEHolder.txtFlag03.setText(
                            Util.formatDate(timeLine.getD_BEGIN_NOTIFICATION()) + " - " +
                            Util.formatDate(timeLine.getD_END_NOTIFICATION()) );

                }else{

                    flagXEHolder.txtFlag03.setText("N/A");

                }


                // The payment window follows the same rule: both ends must be present and not
                // "N/A", or the field shows "N/A".
                if (timeLine.getD_BEGIN_PAYMENT() != null && !timeLine.getD_BEGIN_PAYMENT().equals("N/A") &&
                timeLine.getD_END_PAYMENT() != null && !timeLine.getD_END_PAYMENT().equals("N/A")) {

                    flagXEHolder.txtFlag04.setText(
                            Util.formatDate(timeLine.getD_BEGIN_PAYMENT()) + " - " +
                            Util.formatDate(timeLine.getD_END_PAYMENT()) );

                }else{

                    flagXEHolder.txtFlag04.setText("N/A");

                }


                // The exercise price goes through Util.checkNullPrice. The ratio is shown exactly
                // as received.
                flagXEHolder.txtFlag05.setText(Util.checkNullPrice(timeLine.getZ_EXERCISE_PRICE()));
                flagXEHolder.txtFlag06.setText(timeLine.getN_RATIO());


                imageLoadURL = stockRadarsAPI.getImageURL() + "/images/company_logo/" + timeLine.getSymbol().replace(".", "") + ".png";

                Picasso.with(context).load(imageLoadURL).
                        placeholder(R.drawable.icon_radar)
                        .into(flagXEHolder.timeline_icon);



                flagXEHolder.title_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (buttonListener != null) {
                                buttonListener.buttonTalkPressed(timeLine.getSymbol());
                            }
                        } catch (ClassCastException e) {

                        }
                    }
                });

                break;

            case FLAG_XR:


                final FlagXRHolder flagXRHolder = (FlagXRHolder) holder;
                if (timeLine.getType().equals("flag_announce")) {

                    flagXRHolder.txtDate.setText(context.getString(R.string.UPCOMING_EVENT));

                } else {
                    flagXRHolder.txtDate.setText(Util.getFriendlyTimeWithUTC(newDate));
                }


                flagXRHolder.txtTitle.setText(String.format("%s %s", "#" + timeLine.getSymbol(),
                        context.getResources().getString(R.string.xr_title)));


                // XR rows show the effective date and book-closing date, the benefit type as text,
                // and the subscription window under the same both-ends-present rule as XE.
                flagXRHolder.txtFlag01.setText(Util.formatDate(timeLine.getD_effect()));
                flagXRHolder.txtFlag02.setText(Util.formatDate(timeLine.getD_BOOK_CLOSING()));
                flagXRHolder.txtFlag03.setText(timeLine.getF_BENEFIT_TYPE());

                if (timeLine.getD_BEGIN_SUB() != null && !timeLine.getD_BEGIN_SUB().equals("N/A") &&
                        timeLine.getD_END_SUB() != null && !timeLine.getD_END_SUB().equals("N/A")) {

                    flagXRHolder.txtFlag04.setText(
                            Util.formatDate(timeLine.getD_BEGIN_SUB()) + " - " +
                            Util.formatDate(timeLine.getD_END_SUB()) );

                }else{

                    flagXRHolder.txtFlag04.setText("N/A");

                }

                // Combines ratio and exercise price with no formatting. For example, ratio "1:2"
                // and price "5.50" give "(1:2) 5.50", and null values print as the word "null".
                flagXRHolder.txtFlag05.setText("(" + timeLine.getN_RATIO() + ") " + timeLine.getZ_EXERCISE_PRICE());

                imageLoadURL = stockRadarsAPI.getImageURL() + "/images/company_logo/" + timeLine.getSymbol().replace(".", "") + ".png";

                Picasso.with(context).load(imageLoadURL).
                        placeholder(R.drawable.icon_radar)
                        .into(flagXRHolder.timeline_icon);


                flagXRHolder.title_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (buttonListener != null) {
                                buttonListener.buttonTalkPressed(timeLine.getSymbol());
                            }
                        } catch (ClassCastException e) {

                        }
                    }
                });


                break;

            case FLAG_XN:

                final FlagXNHolder flagXNHolder = (FlagXNHolder) holder;

                if (timeLine.getType().equals("flag_announce")) {

                    flagXNHolder.txtDate.setText(context.getString(R.string.UPCOMING_EVENT));

                } else {
                    flagXNHolder.txtDate.setText(Util.getFriendlyTimeWithUTC(newDate));
                }

                flagXNHolder.txtTitle.setText(String.format("%s %s", "#" + timeLine.getSymbol(),
                        context.getResources().getString(R.string.xn_title)));

                flagXNHolder.txtFlag01.setText(Util.formatDate(timeLine.getD_effect()));
                flagXNHolder.txtFlag02.setText(Util.formatDate(timeLine.getD_BOOK_CLOSING()));
                // The payment date uses Util.formatDateTime, unlike the effective and book-closing
                // dates. The capital return per share then goes through the price null check.
                flagXNHolder.txtFlag03.setText(Util.formatDateTime(timeLine.getD_PAYMENT_DATE()));
                flagXNHolder.txtFlag04.setText(Util.checkNullPrice(timeLine.getR_CAPITAL_RETURN_PER_SHARE()));


                imageLoadURL = stockRadarsAPI.getImageURL() + "/images/company_logo/" + timeLine.getSymbol().replace(".", "") + ".png";

                Picasso.with(context).load(imageLoadURL).
                        placeholder(R.drawable.icon_radar)
                        .into(flagXNHolder.timeline_icon);


                flagXNHolder.title_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (buttonListener != null) {
                                buttonListener.buttonTalkPressed(timeLine.getSymbol());
                            }
                        } catch (ClassCastException e) {

                        }
                    }
                });

                break;

            case FLAG_XB:

                final FlagXBHolder functionFlagModel2 = (FlagXBHolder) holder;

                if (timeLine.getType().equals("flag_announce")) {

                    functionFlagModel2.txtDate.setText(context.getString(R.string.UPCOMING_EVENT));

                } else {
                    functionFlagModel2.txtDate.setText(Util.getFriendlyTimeWithUTC(newDate));
                }

                // XB rows fill the effective date, book-closing date, right ratio, benefit type
                // and the subsidiary-company text, each into its own numbered field.
                functionFlagModel2.txtFlag01.setText(Util.formatDate(timeLine.getD_effect()));
                functionFlagModel2.txtTitle.setText(String.format("%s %s", "#" + timeLine.getSymbol(),
                        context.getResources().getString(R.string.xb_title)));
                functionFlagModel2.txtFlag02.setText(Util.formatDate(timeLine.getD_BOOK_CLOSING()));
                functionFlagModel2.txtFlag03.setText(timeLine.getRighT_RATIO());
                functionFlagModel2.txtFlag04.setText(timeLine.getF_BENEFIT_TYPE());
                functionFlagModel2.txtFlag05.setText(timeLine.getE_SUB_COMPANY_T());


                imageLoadURL = stockRadarsAPI.getImageURL() + "/images/company_logo/" + timeLine.getSymbol().replace(".", "") + ".png";

                Picasso.with(context).load(imageLoadURL).
                        placeholder(R.drawable.icon_radar)
                        .into(functionFlagModel2.timeline_icon);


                functionFlagModel2.title_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (buttonListener != null) {
                                buttonListener.buttonTalkPressed(timeLine.getSymbol());
                            }
                        } catch (ClassCastException e) {

                        }
                    }
                });


                break;

            case FLAG_XD:

                final FlagXDHolder flagXDHolder = (FlagXDHolder) holder;

                if (timeLine.getType().equals("flag_announce")) {

                    flagXDHolder.txtDate.setText(context.getString(R.string.UPCOMING_EVENT));

                } else {
                    flagXDHolder.txtDate.setText(Util.getFriendlyTimeWithUTC(newDate));
                }


                flagXDHolder.txtTitle.setText(String.format("%s %s", "#" + timeLine.getSymbol(),
                        context.getResources().getString(R.string.xd_title)));


                flagXDHolder.txtFlag01.setText(Util.formatDate(timeLine.getD_effect()));
                flagXDHolder.txtFlag02.setText(Util.formatDate(timeLine.getD_BOOK_CLOSING()));
                // XD rows show the effective, book-closing and payment dates, then the dividend
                // amount, whose unit depends on n_type.
                flagXDHolder.txtFlag03.setText(Util.formatDate(timeLine.getD_PAYMENT()));

                //n_type "CD" shows baht per share, otherwise shares

                if (timeLine.getN_type().equals("CD")) {

                    // Numeric dividend text goes through Util.checkNullDividend before the
                    // baht-per-share suffix is added. Non-numeric text is shown as received with
                    // the same suffix. A null n_type would throw at the equals check above.
                    if (Util.isStringDigit(timeLine.getDividendPerShare())) {

                        flagXDHolder.txtFlag04.setText(Util.checkNullDividend(timeLine.getDividendPerShare()) + " บาท/หุ้น");

                    }else {

                        flagXDHolder.txtFlag04.setText(timeLine.getDividendPerShare() + " บาท/หุ้น");
                    }

                } else {

                    // For any n_type other than "CD", the dividend value is shown raw with a
                    // shares suffix, because the dividend is paid in shares.
                    flagXDHolder.txtFlag04.setText(timeLine.getDividendPerShare() + " หุ้น");

                }

                // The dividend yield goes through the price null check and gets a percent-per-year
                // suffix.
                flagXDHolder.txtFlag05.setText(Util.checkNullPrice(timeLine.getP_DVD_YIELD()) + "%/ปี");


                imageLoadURL = stockRadarsAPI.getImageURL() + "/images/company_logo/" + timeLine.getSymbol().replace(".", "") + ".png";

                Picasso.with(context).load(imageLoadURL).
                        placeholder(R.drawable.icon_radar)
                        .into(flagXDHolder.timeline_icon);


                flagXDHolder.title_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (buttonListener != null) {
                                buttonListener.buttonTalkPressed(timeLine.getSymbol());
                            }
                        } catch (ClassCastException e) {

                        }
                    }
                });


                break;


            case FLAG_XW:

                final FlagXWHolder flagXWHolder = (FlagXWHolder) holder;
                if (timeLine.getType().equals("flag_announce")) {

                    flagXWHolder.txtDate.setText(context.getString(R.string.UPCOMING_EVENT));

                } else {
                    flagXWHolder.txtDate.setText(Util.getFriendlyTimeWithUTC(newDate));
                }


                flagXWHolder.txtTitle.setText(String.format("%s %s", "#" + timeLine.getSymbol(),
                        context.getResources().getString(R.string.xw_title)));

                flagXWHolder.txtFlag01.setText(Util.formatDate(timeLine.getD_effect()));
                flagXWHolder.txtFlag02.setText(Util.formatDate(timeLine.getD_BOOK_CLOSING()));
                flagXWHolder.txtFlag03.setText(timeLine.getF_BENEFIT_TYPE());


                // The XW subscription window uses the same rule as XR: it shows "begin - end" only
                // when both ends are present and not "N/A".
                if (timeLine.getD_BEGIN_SUB() != null && !timeLine.getD_BEGIN_SUB().equals("N/A") &&
                        timeLine.getD_END_SUB() != null && !timeLine.getD_END_SUB().equals("N/A")) {

                    flagXWHolder.txtFlag04.setText(
                            Util.formatDate(timeLine.getD_BEGIN_SUB()) + " - " +
                            Util.formatDate(timeLine.getD_END_SUB()) );

                }else{

                    flagXWHolder.txtFlag04.setText("N/A");

                }

                flagXWHolder.txtFlag05.setText(timeLine.getN_RATIO());


                imageLoadURL = stockRadarsAPI.getImageURL() + "/images/company_logo/" + timeLine.getSymbol().replace(".", "") + ".png";

                Picasso.with(context).load(imageLoadURL).
                        placeholder(R.drawable.icon_radar)
                        .into(flagXWHolder.timeline_icon);


                flagXWHolder.title_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (buttonListener != null) {
                                buttonListener.buttonTalkPressed(timeLine.getSymbol());
                            }
                        } catch (ClassCastException e) {

                        }
                    }
                });

                break;

            case SR_TALK:
                final TalkHolder talkHolder = (TalkHolder) holder;


                // The empty listener still makes the talk icon clickable, so taps on it are
                // consumed and do not reach the views behind it.
                talkHolder.talkIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        //Do Nothing


                    }
                });


                // The filter icon is this row's only active control. It calls buttonFilterPressed
                // with no arguments.
                talkHolder.filterIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (buttonListener != null) {
                                buttonListener.buttonFilterPressed();
                            }
                        } catch (ClassCastException e) {

                        }
                    }
                });


                break;



            case SR_VIDEO:

                final VideoViewHolder videoViewHolder = (VideoViewHolder) holder;

                videoViewHolder.txtDate.setText(Util.getFriendlyTimeWithUTC(newDate));


                // The source icon address is the image base plus "/images/news_icon/", the raw
                // source and ".png". ic_filter_news is shown while it loads.
                String iconPathVideo = stockRadarsAPI.getImageURL() + "/images/news_icon/" + timeLine.getSource() + ".png";

                Picasso.with(context).load(iconPathVideo).
                        placeholder(R.drawable.ic_filter_news)
                        .into(videoViewHolder.timeline_icon);




                videoViewHolder.txtTitle.setText(timeLine.getTopic());

                // The thumbnail address is built from the video id on YouTube's image host. If
                // that image fails to load, Picasso shows the video placeholder drawable.
                String img_url = "http://img.youtube.com/vi/" + timeLine.getVideoId() + "/hqdefault.jpg" ;

                Picasso.with(context).load(img_url)
                        .error(R.drawable.bg_timeline_video_placeholder)
                        .into(videoViewHolder.thumbnailView);


                videoViewHolder.txtTitle.setText(timeLine.getTopic());

                // A thumbnail tap sends an ACTION_VIEW intent for the YouTube watch page of the
                // video id, so the system picks which app or browser handles it. The tap is then
                // logged as an analytics event.
                videoViewHolder.thumbnailView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + timeLine.getVideoId()));
                        context.startActivity(intent);


                        try {
                            Util.trackEvent("timeline_item_" + timeLineList.get(holder.getAdapterPosition()).getType());
                        }catch (NullPointerException e){
                            Timber.e(e.getLocalizedMessage());
                        }


                    }
                });

                // A tap on the title shares the topic with the bare video id as the link and
                // typeRow 14, which matches SR_VIDEO.
                videoViewHolder.title_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (buttonListener != null) {
                                buttonListener.buttonShare( timeLine.getTopic() ,timeLine.getVideoId(),14 );
                            }
                        } catch (ClassCastException e) {

                        }
                    }
                });

                break;

            case SR_INVEST:

                final InvestViewHolder investViewHolder = (InvestViewHolder) holder;

                // Investor-type rows parse their own timestamp again in UTC before showing the
                // date.
                investFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                investFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

                //Parse item date
                try {
                    newDate = investFormat.parse(timeLine.getDatadate());
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                investViewHolder.txtDate.setText(Util.getFriendlyTimeWithUTC(newDate));

                // The detail text opens InvestorTypeChartActivity without extras. The tap is then
                // logged under the type of the item at the holder's current position.
                investViewHolder.txtDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, InvestorTypeChartActivity.class);

                        context.startActivity(intent);

                        try {
                            Util.trackEvent("timeline_item_" + timeLineList.get(holder.getAdapterPosition()).getType());
                        }catch (NullPointerException e){
                        }

                    }
                });

                // R_total is the overall value. It is shown in millions and is also the
                // denominator of every percentage in this row.
                investViewHolder.txtNetValue.setText(UtilFormater.formatValueWithMillion(timeLine.getR_total()));


                investViewHolder.txtInstituteBuy.setText(UtilFormater.formatValueWithMillion(timeLine.getR_buy_institute()));
                investViewHolder.txtInstituteSell.setText(UtilFormater.formatValueWithMillion(timeLine.getR_sell_institute()));
                // The net value is buy minus sell. For example, 1200.5 bought and 800.5 sold give
                // a net of 400.0, which is formatted in millions. Util.checkTextViewColorAndValue
                // then styles the net view from that signed number.
                Double netInstitute = timeLine.getR_buy_institute() - timeLine.getR_sell_institute();
                investViewHolder.txtInstituteDiff.setText(UtilFormater.formatValueWithMillion(netInstitute));
                // Wraps the formatter's output as "(value%)". If the buy is 250.0 of a 1000.0
                // total, setPercentValue gives 25.0, so the view reads "(" plus the formatted 25.0
                // plus "%)".
                investViewHolder.txtInstituteBuyPercent.setText(String.format("(%s%%)",
                        UtilFormater.formatValueNotMillion(
                                setPercentValue(timeLine.getR_buy_institute(), timeLine.getR_total())
                        )
                ));

                investViewHolder.txtInstituteSellPercent.setText(String.format("(%s%%)",
                        UtilFormater.formatValueNotMillion(
                                setPercentValue(timeLine.getR_sell_institute(), timeLine.getR_total())
                        )
                ));

                Util.checkTextViewColorAndValue(context, investViewHolder.txtInstituteDiff, netInstitute);



                // The second investor group follows the institute pattern: buy, sell, net and the
                // two shares of R_total.
                investViewHolder.txtSetBuy.setText(UtilFormater.formatValueWithMillion(timeLine.getR_buy_proprietary()));
                investViewHolder.txtSetSell.setText(UtilFormater.formatValueWithMillion(timeLine.getR_sell_proprietary()));
                Double netSET = timeLine.getR_buy_proprietary() - timeLine.getR_sell_proprietary();
                investViewHolder.txtSetDiff.setText(UtilFormater.formatValueWithMillion(netSET));
                investViewHolder.txtSetBuyPercent.setText(String.format("(%s%%)",
                        UtilFormater.formatValueNotMillion(
                                setPercentValue(timeLine.getR_buy_proprietary(), timeLine.getR_total())
                        )
                ));

                investViewHolder.txtSetSellPercent.setText(String.format("(%s%%)",
                        UtilFormater.formatValueNotMillion(
                                setPercentValue(timeLine.getR_sell_proprietary(), timeLine.getR_total())
                        )
                ));

                Util.checkTextViewColorAndValue(context, investViewHolder.txtSetDiff, netSET);


                // The foreign group uses the same buy, sell, net and percentage steps, with its
                // own colour check on the net.
                investViewHolder.txtForeignBuy.setText(UtilFormater.formatValueWithMillion(timeLine.getR_buy_foreign()));
                investViewHolder.txtForeignSell.setText(UtilFormater.formatValueWithMillion(timeLine.getR_sell_foreign()));
                Double netForeign = timeLine.getR_buy_foreign() - timeLine.getR_sell_foreign();
                investViewHolder.txtForeignDiff.setText(UtilFormater.formatValueWithMillion(netForeign));
                investViewHolder.txtForeignBuyPercent.setText(String.format("(%s%%)",
                        UtilFormater.formatValueNotMillion(
                                setPercentValue(timeLine.getR_buy_foreign(), timeLine.getR_total())
                        )

                ));

                investViewHolder.txtForeignSellPercent.setText(String.format("(%s%%)",
                        UtilFormater.formatValueNotMillion(
                                setPercentValue(timeLine.getR_sell_foreign(), timeLine.getR_total())
                        )
                ));

                Util.checkTextViewColorAndValue(context, investViewHolder.txtForeignDiff, netForeign);


                investViewHolder.txtCustomerBuy.setText(UtilFormater.formatValueWithMillion(timeLine.getR_buy_customer()));
                investViewHolder.txtCustomerSell.setText(UtilFormater.formatValueWithMillion(timeLine.getR_sell_customer()));
                Double netCustomer = timeLine.getR_buy_customer() - timeLine.getR_sell_customer();
                // The customer net is computed again inline for the text, with the same value as
                // netCustomer, which drives the colour below.
                investViewHolder.txtCustomerDiff.setText(UtilFormater.formatValueWithMillion(timeLine.getR_buy_customer() - timeLine.getR_sell_customer()));
                investViewHolder.txtCustomerBuyPercent.setText(String.format("(%s%%)",
                        UtilFormater.formatValueNotMillion(
                                setPercentValue(timeLine.getR_buy_customer(), timeLine.getR_total())
                        )
                ));

                investViewHolder.txtCustomerSellPercent.setText(String.format("(%s%%)",
                        UtilFormater.formatValueNotMillion(
                                setPercentValue(timeLine.getR_sell_customer(), timeLine.getR_total())
                        )
                ));

                Util.checkTextViewColorAndValue(context, investViewHolder.txtCustomerDiff, netCustomer);

                break;

            case SR_USER_INBOX:

                final UserInboxHolder userInboxHolder = (UserInboxHolder) holder;

                userInboxHolder.txtDate.setTypeface(Typeface.createFromAsset(context.getAssets(),
                        context.getString(R.string.font_eng2)));


                userInboxHolder.txtAuthor.setTypeface(Typeface.createFromAsset(context.getAssets(),
                        context.getString(R.string.font_eng2)));

                userInboxHolder.txtData.setTypeface(Typeface.createFromAsset(context.getAssets(),
                        context.getString(R.string.font_eng2)));


                // Inbox rows parse their own timestamp again before showing it.
                investFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                investFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

                //Parse item date
                try {
                    newDate = investFormat.parse(timeLine.getDatadate());
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                String friendlyTimeInbox = Util.getFriendlyTimeWithUTC(newDate);
                userInboxHolder.txtDate.setText(friendlyTimeInbox);


                // A non-empty push_type gives "Inbox by <push_type>". A null or empty one gives
                // just "Inbox".
                if (timeLine.getPush_type() != null && !timeLine.getPush_type().equals("")){
                    userInboxHolder.txtAuthor.setText(String.format("Inbox by %s",timeLine.getPush_type()));
                }else{
                    userInboxHolder.txtAuthor.setText("Inbox");
                }

                // Visibility is set in both branches because holders are recycled. Without the
                // GONE branch, a row with no image would keep the thumbnail of the item shown
                // there before.
                if ( timeLine.getImg_url() != null && !timeLine.getImg_url().equals("") ){

                    userInboxHolder.img_thumbnail.setVisibility(View.VISIBLE);

                    Picasso.with(context).load(timeLine.getImg_url())
                            .error(R.drawable.placeholder_transaparent)
                            .into(userInboxHolder.img_thumbnail);

                }else{

                    userInboxHolder.img_thumbnail.setVisibility(View.GONE);
                }


                // The message view is hidden when the text is null or empty and shown otherwise,
                // again setting both states to override what a recycled holder carried.
                if ( timeLine.getN_push_message() != null  && !timeLine.getN_push_message().equals("")){

                    userInboxHolder.txtData.setVisibility(View.VISIBLE);
                    userInboxHolder.txtData.setText(timeLine.getN_push_message());

                }else {

                    userInboxHolder.txtData.setVisibility(View.GONE);
                }


                // The branch further down sets the settings icon's final visibility. This earlier
                // call is overridden on every path.
                userInboxHolder.img_setting.setVisibility(View.VISIBLE);

                // A tap on the whole inbox row hands the item's link to buttonInboxPressed.
                userInboxHolder.userInbox_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (buttonListener != null) {
                            buttonListener.buttonInboxPressed(timeLine.getLink());
                        }

                    }
                });




                // Only items whose push_type is exactly "Active Radars" get the settings icon and
                // its listener. The constant comes first in the equals call, so a null push_type
                // simply fails the test.
                if ("Active Radars".equals(timeLine.getPush_type())) {

                    userInboxHolder.img_setting.setVisibility(View.VISIBLE);

                    userInboxHolder.img_setting.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Intent intent = new Intent(context, NotificationSettingActivity.class);

                            // A non-empty conditionId is converted with Integer.valueOf and sent
                            // as the "CONDITION_ID" extra, so "42" becomes the int 42. Non-numeric
                            // text would throw NumberFormatException before the activity starts.
                            if (timeLine.getConditionId() != null && !timeLine.getConditionId().equals("")){
                                //Add Conditionid to setting Intent Activity
                                intent.putExtra("CONDITION_ID", Integer.valueOf(timeLine.getConditionId()));
                            }

                            context.startActivity(intent);

                            try {
                                Util.trackEvent("timeline_item_" + timeLineList.get(holder.getAdapterPosition()).getType());
                            } catch (NullPointerException e) {
                            }

                        }
                    });



                }else{

                    userInboxHolder.img_setting.setVisibility(View.GONE);
                }



                break;

            case SR_ADVERTORIAL:

                // Advertorial rows show only an image. Its address and the tap's action and link
                // are read from the list at the bind-time position, not from the captured
                // timeLine.
                final AdvertorialHolder advertorialHolder = (AdvertorialHolder) holder;



                Picasso.with(context).load(timeLineList.get(position).getImg_url())
                        .into(advertorialHolder.adsView);


                advertorialHolder.adsView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (buttonListener != null) {
                            // Passes the item's action and link to adsPressed, leaving it to the
                            // host to decide what the action does.
                            buttonListener.adsPressed(timeLineList.get(position).getAction(),timeLineList.get(position).getLink());
                        }
                    }
                });


                break;

            case SR_FACEBOOK_LIVE:
                final FacebookVideoHolder facebookVideoHolder = (FacebookVideoHolder) holder;

                facebookVideoHolder.txtDate.setText(Util.getFriendlyTimeWithUTC(newDate));


                // Facebook rows take their icon from "/images/broker/" plus the source and ".png",
                // unlike the news_icon path used for video rows.
                iconPathVideo = stockRadarsAPI.getImageURL() + "/images/broker/" + timeLine.getSource() + ".png";

                Picasso.with(context).load(iconPathVideo).
                        placeholder(R.drawable.icon_radar)
                        .into(facebookVideoHolder.timeline_icon);

                facebookVideoHolder.txtTitle.setText(timeLine.getTopic());
                // AutofitHelper shrinks the title text to fit its view, down to a minimum size of
                // 12.
                AutofitHelper.create(facebookVideoHolder.txtTitle).setMinTextSize(12);


                // The thumbnail comes straight from the item's full_picture address. On failure,
                // the video placeholder drawable is shown.
                img_url = timeLine.getFull_picture() ;

                Picasso.with(context).load(img_url)
                        .error(R.drawable.bg_timeline_video_placeholder)
                        .into(facebookVideoHolder.thumbnailView);

                facebookVideoHolder.txtTitle.setText(timeLine.getTopic());

                facebookVideoHolder.thumbnailView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // A thumbnail tap opens FacebookVideoTimeLineActivity with the item's link
                        // in the "VIDEO_LINK" extra, then logs the tap.
                        Intent intent = new Intent(context, FacebookVideoTimeLineActivity.class);
                        intent.putExtra("VIDEO_LINK", timeLine.getLink());

                        context.startActivity(intent);

                        try {
                            Util.trackEvent("timeline_item_" + timeLineList.get(holder.getAdapterPosition()).getType());
                        }catch (NullPointerException e){
                        }



                    }
                });



                facebookVideoHolder.title_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (buttonListener != null) {
                                // A tap on the title shares the topic and link with typeRow 18,
                                // which matches SR_FACEBOOK_LIVE.
                                buttonListener.buttonShare( timeLine.getTopic(),timeLine.getLink(),18 );
                            }
                        } catch (ClassCastException e) {

                        }
                    }
                });


                break;
            case SR_CURRENCY:

                final CurrencyViewHolder currencyViewHolder = (CurrencyViewHolder) holder;

                // The currency rows for the nested list come from the item's own currency list.
                List<Currency> currencyModels = timeLineList.get(position).getCurrencyList();

                investFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                investFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

                //Parse item date
                try {
                    newDate = investFormat.parse(timeLine.getDatadate());
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                currencyViewHolder.txtDate.setText(Util.getFriendlyTimeWithUTC(newDate));

                // A new CurrencyRecyclerViewAdapter and a vertical, non-reversed layout manager
                // are attached on each bind, so a recycled holder shows this item's currencies.
                currencyRecyclerViewAdapter = new CurrencyRecyclerViewAdapter(currencyModels,context);
                currencyViewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(context,
                        LinearLayoutManager.VERTICAL,
                        false));
                currencyViewHolder.recyclerView.setAdapter(currencyRecyclerViewAdapter);


                // The detail text opens CurrencyChartActivity without extras and then logs the
                // tap.
                currencyViewHolder.txtDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent intent = new Intent(context, CurrencyChartActivity.class);
                        context.startActivity(intent);

                        try {
                            Util.trackEvent("timeline_item_" + timeLineList.get(holder.getAdapterPosition()).getType());
                        }catch (NullPointerException e){
                        }

                    }
                });


                break;


            case MKT_NEWS_TYPE:

                final NewsViewHolder mktNewsViewHolder = (NewsViewHolder) holder;

                mktNewsViewHolder.txtDate.setText(Util.getFriendlyTimeWithUTC(newDate));


                mktNewsViewHolder.txtNews.setText(timeLine.getHeading());

                // Underscores in the source become spaces. For example, "Daily_Wire" gives "News
                // by Daily Wire". A null source throws here, unlike the company-news branch, which
                // checks for null.
                mktNewsViewHolder.txtTitle.setText("News by " +timeLine.getSource().replace("_"," ") );

                mktNewsViewHolder.txtNews.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (buttonListener != null) {
                            // The headline tap reports through onMktNewsClick instead of
                            // onNewsClick, and passes the item at the holder's current position.
                            buttonListener.onMktNewsClick(timeLineList.get(holder.getAdapterPosition()));
                        }

                    }
                });


                mktNewsViewHolder.news_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (buttonListener != null) {

                                String fileLink = "";
                                if (timeLine.getN_FILE() != null && !timeLine.getN_FILE().equals("")) {
                                    fileLink = timeLine.getN_FILE();
                                }

                                // Sharing works as in company news: the headline, N_FILE or an
                                // empty link, and typeRow 1.
                                buttonListener.buttonShare( timeLine.getHeading() ,fileLink,1 );

                            }
                        } catch (ClassCastException e) {

                        }
                    }
                });

                // The icon address uses the source lowercased with underscores turned into spaces.
                // For example, "Daily_Wire" gives ".../images/news_icon/daily wire.png".
                String imageLoadMKTNewsURL = stockRadarsAPI.getImageURL() + "/images/news_icon/" + timeLine.getSource().toLowerCase().replace("_"," ") + ".png";

                Picasso.with(context).load(imageLoadMKTNewsURL).
                        placeholder(R.drawable.icon_radar)
                        .into(mktNewsViewHolder.timeline_icon);


                break;
        }


    }


    /**
     * Opens a URL in a Chrome custom tab that has a share menu item, a URL bar that hides on
     * scroll, the page title shown, and the theme toolbar colour on both toolbars. Uri.parse does
     * not validate the address, so a malformed link is passed on as given.
     */
    private void openChromeCustomTab( String url) {


        Uri uri = Uri.parse(url);

        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                .addDefaultShareMenuItem()
                .enableUrlBarHiding()
                .setToolbarColor(ContextCompat.getColor(context, R.color.theme_toolbar_color))
                .setSecondaryToolbarColor(ContextCompat.getColor(context, R.color.theme_toolbar_color))
                .setShowTitle(true)
                .build();

        customTabsIntent.launchUrl(context, uri);

    }

    /**
     * Starts StockRadarsNewsActivity with the address under "URL" and the fixed title "Social".
     */
    private void openStockRadarsNewsActivity(String url) {

        Intent intent = new Intent(context, StockRadarsNewsActivity.class);
        intent.putExtra("URL",url);
        intent.putExtra("TITLE","Social");
        context.startActivity(intent);
    }


    /**
     * A null list counts as zero rows, so the list is empty until a list is set.
     */
    @Override
    public int getItemCount() {
        return timeLineList != null ? timeLineList.size() : 0;
    }

    /**
     * Classifies a row by its type string first. Its flag is checked only when no type string
     * matches. For example, type "NEWS" gives 1, type "flag_announce" with flag "XD" gives 11, and
     * an unmatched type with no flag gives 0.
     */
    @Override
    public int getItemViewType(int position) {

        String type = timeLineList.get(position).getType();
        String flag = timeLineList.get(position).getFlag();

        // The order of the checks matters. A row whose type matches one of these strings takes
        // that layout whatever its flag holds, so adding a new type check above the flag checks
        // can change how existing flagged rows display.
        if (type.equals("advertorial")) {
            return SR_ADVERTORIAL;
        }
        else if (type.equals("investor_type")) {
            return SR_INVEST;
        }
        else if (type.equals("video") || type.equals("opp_day")) {
            return SR_VIDEO;
        }
        else if (type.equals("facebook_video")) {
            return SR_FACEBOOK_LIVE;
        }
        else if (type.equals("TALK")) {
            return SR_TALK;
        }
        else if (type.equals("NEWS")) {
            return NEWS_TYPE;
        }
        else if (type.equals("MKT_NEWS")) {
            return MKT_NEWS_TYPE;
        }
        else if (type.equals("insider")) {
            return INSIDER_TYPE;
        }
        else if (type.equals("onradars")) {
            return ON_RADARS_TYPE;
        }
        else if (type.equals("social")) {
            return SOCIAL_TYPE;
        }
        else if (type.equals("user_inbox")) {
            return SR_USER_INBOX;
        }
        else if (type.equals("currency")) {
            return SR_CURRENCY;
        }
        else if (flag != null && flag.equals("XM")) {
            return FLAG_XM;
        }
        else if (flag != null && flag.equals("XR")) {
            return FLAG_XR;
        }
        else if (flag != null && flag.equals("XE")) {
            return FLAG_XE;
        }
        else if (flag != null && flag.equals("XN")) {
            return FLAG_XN;
        }
        else if (flag != null && flag.equals("XB")) {
            return FLAG_XB;
        }
        else if (flag != null && flag.equals("XD")) {
            return FLAG_XD;
        }
        else if (flag != null && flag.equals("XW")) {
            return FLAG_XW;
        } else {
            // Zero matches none of the constants, so onCreateViewHolder takes the default case of
            // its switch for such rows and returns an empty holder.
            return 0;
        }

    }

    /**
     * Returns part as a percentage of total. For example, 250.0 of 1000.0 gives 25.0. Double
     * division by a zero total gives Infinity, or NaN when part is also zero, rather than
     * throwing.
     */
    private Double setPercentValue(Double part, Double total) {
        return (part * 100) / total;
    }
    //Implement Event On Click Button

    public interface AdapterTimelineInterface {

        /**
         * Host callbacks for row taps. onNewsClick and onMktNewsClick receive the whole item.
         * buttonTalkPressed receives a symbol from insider and flag titles. buttonFilterPressed
         * comes from the talk row. buttonShare receives a title, a link and the row's type code.
         * adsPressed receives an ad's action and link. buttonInboxPressed receives an inbox link.
         */
        void onNewsClick(TimeLine timeLine);

        void onMktNewsClick(TimeLine timeLine);

        void buttonTalkPressed(String symbol);

        void buttonFilterPressed();

        /**
         * typeRow receives 1 from both news kinds, 5 from social, 14 from video and 18 from
         * facebook rows, matching their view-type constants. For video rows the link argument is
         * the bare video id, not a full address.
         */
        void buttonShare(String title, String link, int typeRow);

        void adsPressed(String action, String link);

        void buttonInboxPressed(String url);

    }


    /**
     * Holds the views of timeline_company_news_row, looked up once when the holder is created. It
     * is used by both the company-news and market-news branches.
     */
    static class NewsViewHolder extends RecyclerView.ViewHolder {

        private TypefaceTextView txtTitle;
        private TypefaceTextView txtDate;
        private TypefaceTextView txtNews;
        private LinearLayout news_layout;
        private ImageView timeline_icon;

        public NewsViewHolder(View viewItem) {

            super(viewItem);
            txtTitle =   viewItem.findViewById(R.id.txtTitle);
            txtDate =    (TypefaceTextView) viewItem.findViewById(R.id.txtDate);
            txtNews =    viewItem.findViewById(R.id.txtNews);


            news_layout = viewItem.findViewById(R.id.news_layout);
            timeline_icon = viewItem.findViewById(R.id.timeline_icon);


        }
    }

    /**
     * Holds the views of landing_insider: the title bar that takes taps, the symbol, name, method
     * and date texts, volume and price, and the logo.
     */
    static class InsiderHolder extends RecyclerView.ViewHolder {

        private TypefaceTextView insiderDate;
        private LinearLayout title_layout;
        private TypefaceTextView txtTitle,insiderName,txtMethod,txtDate;
        private TypefaceTextView volumeValue,priceValue;
        private ImageView insiderIcon;

        public InsiderHolder(View viewItem) {

            super(viewItem);

            title_layout = viewItem.findViewById(R.id.title_layout);
            txtTitle =   viewItem.findViewById(R.id.txtTitle);
            insiderName =   viewItem.findViewById(R.id.insiderName);
            txtMethod =   viewItem.findViewById(R.id.txtMethod);
            txtDate =   viewItem.findViewById(R.id.txtDate);

            volumeValue = viewItem.findViewById(R.id.volumeValue);
            priceValue = viewItem.findViewById(R.id.priceValue);

            insiderIcon = viewItem.findViewById(R.id.insiderIcon);

        }
    }

    /**
     * Holds the nested RecyclerView that shows an item's onradars entries horizontally, and the
     * date text above it.
     */
    static class OnRadarsHolder extends RecyclerView.ViewHolder {

        private RecyclerView recyclerView;
        private TypefaceTextView txtDate;

        public OnRadarsHolder(View viewItem) {
            super(viewItem);

            recyclerView =   viewItem.findViewById(R.id.recyclerView);
            txtDate =    (TypefaceTextView) viewItem.findViewById(R.id.txtDate);

        }
    }

    /**
     * Views for the XM row: a tappable title bar, a logo, the title and date, and four numbered
     * fields filled with the effective date, book closing, meeting time and agenda.
     */
    static class FlagXMHolder extends RecyclerView.ViewHolder {
        private LinearLayout title_layout;
        private ImageView timeline_icon;
        private TypefaceTextView txtTitle,txtDate,txtFlag01,txtFlag02,txtFlag03,txtFlag04;

        public FlagXMHolder(View viewItem) {
            super(viewItem);
            title_layout = viewItem.findViewById(R.id.title_layout);
            timeline_icon = viewItem.findViewById(R.id.timeline_icon);
            txtTitle =   viewItem.findViewById(R.id.txtTitle);
            txtDate =    (TypefaceTextView) viewItem.findViewById(R.id.txtDate);
            txtFlag01 =   viewItem.findViewById(R.id.txtFlag01);
            txtFlag02 =   viewItem.findViewById(R.id.txtFlag02);
            txtFlag03 =   viewItem.findViewById(R.id.txtFlag03);
            txtFlag04 =   viewItem.findViewById(R.id.txtFlag04);
        }
    }

    /**
     * Views for the XR row: five numbered fields filled with effective date, book closing, benefit
     * type, subscription window, and ratio with price.
     */
    static class FlagXRHolder extends RecyclerView.ViewHolder {
        private LinearLayout title_layout;
        private ImageView timeline_icon;
        private TypefaceTextView txtTitle,txtDate,txtFlag01,txtFlag02,txtFlag03,txtFlag04,txtFlag05;

        public FlagXRHolder(View viewItem) {
            super(viewItem);
            title_layout = viewItem.findViewById(R.id.title_layout);
            timeline_icon = viewItem.findViewById(R.id.timeline_icon);
            txtTitle =   viewItem.findViewById(R.id.txtTitle);
            txtDate =    (TypefaceTextView) viewItem.findViewById(R.id.txtDate);
            txtFlag01 =   viewItem.findViewById(R.id.txtFlag01);
            txtFlag02 =   viewItem.findViewById(R.id.txtFlag02);
            txtFlag03 =   viewItem.findViewById(R.id.txtFlag03);
            txtFlag04 =   viewItem.findViewById(R.id.txtFlag04);
            txtFlag05 =   viewItem.findViewById(R.id.txtFlag05);
        }
    }

    /**
     * Views for the XE row, the widest flag layout. Its six numbered fields take the two dates,
     * the notification and payment windows, the exercise price and the ratio.
     */
    static class FlagXEHolder extends RecyclerView.ViewHolder {
        private LinearLayout title_layout;
        private ImageView timeline_icon;
        private TypefaceTextView txtTitle,txtDate,txtFlag01,txtFlag02,txtFlag03
                ,txtFlag04,txtFlag05,txtFlag06;

        public FlagXEHolder(View viewItem) {
            super(viewItem);
            title_layout = viewItem.findViewById(R.id.title_layout);
            timeline_icon = viewItem.findViewById(R.id.timeline_icon);
            txtTitle =   viewItem.findViewById(R.id.txtTitle);
            txtDate =    (TypefaceTextView) viewItem.findViewById(R.id.txtDate);
            txtFlag01 =   viewItem.findViewById(R.id.txtFlag01);
            txtFlag02 =   viewItem.findViewById(R.id.txtFlag02);
            txtFlag03 =   viewItem.findViewById(R.id.txtFlag03);
            txtFlag04 =   viewItem.findViewById(R.id.txtFlag04);
            txtFlag05 =   viewItem.findViewById(R.id.txtFlag05);
            txtFlag06 =   viewItem.findViewById(R.id.txtFlag06);
        }
    }

    /**
     * Views for the XN row. Its four fields take the effective date, book closing, payment date
     * and capital return per share.
     */
    static class FlagXNHolder extends RecyclerView.ViewHolder {
        private LinearLayout title_layout;
        private ImageView timeline_icon;
        private TypefaceTextView txtTitle,txtDate,txtFlag01,txtFlag02,txtFlag03,txtFlag04;

        public FlagXNHolder(View viewItem) {
            super(viewItem);
            title_layout = viewItem.findViewById(R.id.title_layout);
            timeline_icon = viewItem.findViewById(R.id.timeline_icon);
            txtTitle =   viewItem.findViewById(R.id.txtTitle);
            txtDate =    (TypefaceTextView) viewItem.findViewById(R.id.txtDate);
            txtFlag01 =   viewItem.findViewById(R.id.txtFlag01);
            txtFlag02 =   viewItem.findViewById(R.id.txtFlag02);
            txtFlag03 =   viewItem.findViewById(R.id.txtFlag03);
            txtFlag04 =   viewItem.findViewById(R.id.txtFlag04);
        }
    }

    /**
     * Views for the XB row. Its five fields take the effective date, book closing, right ratio,
     * benefit type and subsidiary-company text.
     */
    static class FlagXBHolder extends RecyclerView.ViewHolder {
        private LinearLayout title_layout;
        private ImageView timeline_icon;
        private TypefaceTextView txtTitle,txtDate,txtFlag01,txtFlag02,txtFlag03,txtFlag04,txtFlag05;

        public FlagXBHolder(View viewItem) {
            super(viewItem);
            title_layout = viewItem.findViewById(R.id.title_layout);
            timeline_icon = viewItem.findViewById(R.id.timeline_icon);
            txtTitle =   viewItem.findViewById(R.id.txtTitle);
            txtDate =    (TypefaceTextView) viewItem.findViewById(R.id.txtDate);
            txtFlag01 =   viewItem.findViewById(R.id.txtFlag01);
            txtFlag02 =   viewItem.findViewById(R.id.txtFlag02);
            txtFlag03 =   viewItem.findViewById(R.id.txtFlag03);
            txtFlag04 =   viewItem.findViewById(R.id.txtFlag04);
            txtFlag05 =   viewItem.findViewById(R.id.txtFlag05);
        }
    }

    /**
     * Views for the XD row. Its five fields take the effective, book-closing and payment dates,
     * the dividend with its unit, and the yield.
     */
    static class FlagXDHolder extends RecyclerView.ViewHolder {
        private LinearLayout title_layout;
        private ImageView timeline_icon;
        private TypefaceTextView txtTitle,txtDate,txtFlag01,txtFlag02,txtFlag03,txtFlag04,txtFlag05;

        public FlagXDHolder(View viewItem) {
            super(viewItem);
            title_layout = viewItem.findViewById(R.id.title_layout);
            timeline_icon = viewItem.findViewById(R.id.timeline_icon);
            txtTitle =   viewItem.findViewById(R.id.txtTitle);
            txtDate =    (TypefaceTextView) viewItem.findViewById(R.id.txtDate);
            txtFlag01 =   viewItem.findViewById(R.id.txtFlag01);
            txtFlag02 =   viewItem.findViewById(R.id.txtFlag02);
            txtFlag03 =   viewItem.findViewById(R.id.txtFlag03);
            txtFlag04 =   viewItem.findViewById(R.id.txtFlag04);
            txtFlag05 =   viewItem.findViewById(R.id.txtFlag05);
        }
    }

    /**
     * Views for the XW row. Its five fields take the effective date, book closing, benefit type,
     * subscription window and ratio.
     */
    static class FlagXWHolder extends RecyclerView.ViewHolder {
        private LinearLayout title_layout;
        private ImageView timeline_icon;
        private TypefaceTextView txtTitle,txtDate,txtFlag01,txtFlag02,txtFlag03,txtFlag04,txtFlag05;

        public FlagXWHolder(View viewItem) {
            super(viewItem);
            title_layout = viewItem.findViewById(R.id.title_layout);
            timeline_icon = viewItem.findViewById(R.id.timeline_icon);
            txtTitle =   viewItem.findViewById(R.id.txtTitle);
            txtDate =    (TypefaceTextView) viewItem.findViewById(R.id.txtDate);
            txtFlag01 =   viewItem.findViewById(R.id.txtFlag01);
            txtFlag02 =   viewItem.findViewById(R.id.txtFlag02);
            txtFlag03 =   viewItem.findViewById(R.id.txtFlag03);
            txtFlag04 =   viewItem.findViewById(R.id.txtFlag04);
            txtFlag05 =   viewItem.findViewById(R.id.txtFlag05);
        }
    }

    /**
     * Views for social rows. These are plain TextViews, unlike the TypefaceTextViews elsewhere, so
     * the bind branch sets their typeface in code. social_layout takes the share tap and txtData
     * opens the link.
     */
    static class SocialHolder extends RecyclerView.ViewHolder {
        private ImageView timeline_icon;
        private TextView txtDate,txtAuthor,txtData;
        private ImageView socialIcon;
        private LinearLayout social_layout;

        public SocialHolder(View viewItem) {
            super(viewItem);

            timeline_icon = viewItem.findViewById(R.id.timeline_icon);
            txtDate =    (TextView) viewItem.findViewById(R.id.txtDate);
            txtAuthor =   viewItem.findViewById(R.id.txtAuthor);
            txtData =   viewItem.findViewById(R.id.txtData);

            socialIcon =    viewItem.findViewById(R.id.socialIcon);
            social_layout = viewItem.findViewById(R.id.social_layout);
        }
    }

    /**
     * Views for the talk header row: the text, the talk icon with its empty listener, and the
     * filter icon that reports to the host.
     */
    static class TalkHolder extends RecyclerView.ViewHolder {
        private ImageView timeline_icon;
        private TypefaceTextView txtTalk;
        private ImageView talkIcon;
        private ImageView filterIcon;

        public TalkHolder(View viewItem) {
            super(viewItem);
            txtTalk =   viewItem.findViewById(R.id.txtTalk);
            talkIcon = viewItem.findViewById(R.id.talkIcon);
            filterIcon =    viewItem.findViewById(R.id.filterIcon);

        }
    }


    /**
     * Views for YouTube video rows. The thumbnail opens the video and the title bar shares it.
     */
    static class VideoViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout title_layout;
        private TypefaceTextView txtTitle;
        private TypefaceTextView txtDate;
        private ImageView timeline_icon;

        private ImageView thumbnailView;
        private ImageView playImage;

        public VideoViewHolder(View viewItem) {

            super(viewItem);
            title_layout = viewItem.findViewById(R.id.title_layout);

            txtTitle =   viewItem.findViewById(R.id.txtTitle);
            txtDate =    (TypefaceTextView) viewItem.findViewById(R.id.txtDate);

            timeline_icon = viewItem.findViewById(R.id.timeline_icon);
            thumbnailView =    viewItem.findViewById(R.id.thumbnailView);
            // The image for the play overlay is looked up under the play_layout id.
            playImage =     viewItem.findViewById(R.id.play_layout);

        }
    }

    /**
     * Views for facebook video rows, with the same ids as the YouTube holder. The bind branch
     * opens an in-app activity from the thumbnail instead.
     */
    static class FacebookVideoHolder extends RecyclerView.ViewHolder {

        private LinearLayout title_layout;
        private TypefaceTextView txtTitle;
        private TypefaceTextView txtDate;
        private ImageView timeline_icon;

        private ImageView thumbnailView;
        private ImageView playImage;

        public FacebookVideoHolder(View viewItem) {

            super(viewItem);
            title_layout = viewItem.findViewById(R.id.title_layout);

            txtTitle =   viewItem.findViewById(R.id.txtTitle);
            txtDate =    (TypefaceTextView) viewItem.findViewById(R.id.txtDate);

            timeline_icon = viewItem.findViewById(R.id.timeline_icon);
            thumbnailView =    viewItem.findViewById(R.id.thumbnailView);
            playImage =     viewItem.findViewById(R.id.play_layout);

        }
    }

    /**
     * Views for the investor-type row. For each of the four investor groups it holds buy, sell,
     * net and the two percentage texts, plus the net total and the detail link that opens the
     * chart.
     */
    static class InvestViewHolder extends RecyclerView.ViewHolder {

        private TypefaceTextView txtTitle;
        private TypefaceTextView txtDate;

        private TypefaceTextView txtNetValue,txtInstituteBuy,txtInstituteSell,txtInstituteDiff
                ,txtInstituteBuyPercent,txtInstituteSellPercent
                ,txtSetBuy,txtSetSell,txtSetDiff,txtSetBuyPercent,txtSetSellPercent
                ,txtForeignBuy,txtForeignSell,txtForeignDiff
                ,txtForeignBuyPercent,txtForeignSellPercent
                ,txtCustomerBuy,txtCustomerSell,txtCustomerDiff
                ,txtCustomerBuyPercent,txtCustomerSellPercent
                ,txtDetail;

        public InvestViewHolder(View viewItem) {

            super(viewItem);


            txtTitle =   viewItem.findViewById(R.id.txtTitle);
            txtDate =    (TypefaceTextView) viewItem.findViewById(R.id.txtDate);


            txtNetValue =    viewItem.findViewById(R.id.txtNetValue);

            txtInstituteBuy =    viewItem.findViewById(R.id.txtInstituteBuy);
            txtInstituteSell =    viewItem.findViewById(R.id.txtInstituteSell);
            txtInstituteDiff =    viewItem.findViewById(R.id.txtInstituteDiff);
            txtInstituteBuyPercent =   viewItem.findViewById(R.id.txtInstituteBuyPercent);
            txtInstituteSellPercent =   viewItem.findViewById(R.id.txtInstituteSellPercent);


            txtSetBuy = viewItem.findViewById(R.id.txtSetBuy);
            txtSetSell = viewItem.findViewById(R.id.txtSetSell);
            txtSetDiff = viewItem.findViewById(R.id.txtSetDiff);
            txtSetBuyPercent =   viewItem.findViewById(R.id.txtSetBuyPercent);
            txtSetSellPercent =   viewItem.findViewById(R.id.txtSetSellPercent);

            txtForeignBuy =    viewItem.findViewById(R.id.txtForeignBuy);
            txtForeignSell =    viewItem.findViewById(R.id.txtForeignSell);
            txtForeignDiff =    viewItem.findViewById(R.id.txtForeignDiff);
            txtForeignBuyPercent =   viewItem.findViewById(R.id.txtForeignBuyPercent);
            txtForeignSellPercent =   viewItem.findViewById(R.id.txtForeignSellPercent);

            txtCustomerBuy =    viewItem.findViewById(R.id.txtCustomerBuy);
            txtCustomerSell =    viewItem.findViewById(R.id.txtCustomerSell);
            txtCustomerDiff =    viewItem.findViewById(R.id.txtCustomerDiff);
            txtCustomerBuyPercent =   viewItem.findViewById(R.id.txtCustomerBuyPercent);
            txtCustomerSellPercent =   viewItem.findViewById(R.id.txtCustomerSellPercent);

            txtDetail =    (TypefaceTextView) viewItem.findViewById(R.id.txtDetail);
        }
    }

    /**
     * Views for inbox rows. The thumbnail and message text are hidden when empty, and the settings
     * icon is shown only for "Active Radars" items.
     */
    static class UserInboxHolder extends RecyclerView.ViewHolder {
        private TextView txtDate,txtAuthor,txtData;
        private ImageView img_setting;
        private LinearLayout userInbox_layout;
        private ImageView img_thumbnail;

        public UserInboxHolder(View viewItem) {
            super(viewItem);

            txtDate =    (TextView) viewItem.findViewById(R.id.txtDate);
            txtAuthor =   viewItem.findViewById(R.id.txtAuthor);
            txtData =   viewItem.findViewById(R.id.txtData);

            img_setting = viewItem.findViewById(R.id.img_setting);
            userInbox_layout = viewItem.findViewById(R.id.user_inbox_layout);
            // The thumbnail image is found under the shared thumbnailView id, and the tappable row
            // under user_inbox_layout.
            img_thumbnail = viewItem.findViewById(R.id.thumbnailView);

        }
    }

    /**
     * Holds the single image view of an advertorial row, which takes both the ad picture and the
     * tap.
     */
    static class AdvertorialHolder extends RecyclerView.ViewHolder {

        private ImageView adsView;

        public AdvertorialHolder(View viewItem) {

            super(viewItem);

            adsView = viewItem.findViewById(R.id.adsView);

        }
    }

    /**
     * Views for currency rows: the date, the detail link that opens the currency chart, and the
     * nested vertical list of currencies.
     */
    static class CurrencyViewHolder extends RecyclerView.ViewHolder {

        private TextView txtDate,txtDetail;
        private ImageView currency_icon;
        private RecyclerView recyclerView;

        public CurrencyViewHolder(View viewItem) {
            super(viewItem);

            txtDate =  (TextView) viewItem.findViewById(R.id.txtDate);

            txtDetail =   (TextView) viewItem.findViewById(R.id.txtDetail);

            currency_icon = viewItem.findViewById(R.id.currency_icon);
            recyclerView =    viewItem.findViewById(R.id.recyclerView);

        }
    }






}
