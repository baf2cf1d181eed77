/*
 * Shows one stock's quote with five bid and five offer levels, inflating its layout into itself
 * and caching every child view at construction. setDataItem is the only way data gets in: from an
 * ITStockDetail it fills prices, volumes, header colour and projected values, sizes coloured
 * volume bars against the powerbar's width, and wires click handlers. Every handler forwards to
 * the AdapterBidOfferInterface from setOnClickInterface and checks it for null at click time, so
 * the listener may be set before or after binding. Handlers are re-created on each setDataItem
 * call and so report the most recently bound stock.
 */
package com.meltatra.stockradars.View;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.lannovan.thecheeselibrary.view.BaseCustomViewGroup;
import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.Interface.AdapterBidOfferInterface;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;

import java.text.DecimalFormat;

import me.grantland.widget.AutofitTextView;

public class BidOfferView_V2 extends BaseCustomViewGroup {

    RelativeLayout headview;
    AutofitTextView symbol,desc;
    BlinkTextView_V2 price,chg, flags, high, low, ceiling, floor, prj, prjvol,
            texthigh,textlow,textceiling,textfloor,textprj,
            textprjvol,textvolbid, textbid, textvoloffer,textoffer;
    BlinkTextView_V2 bid1vol,bid2vol,bid3vol,bid4vol,bid5vol;
    BlinkTextView_V2 offer1vol,offer2vol,offer3vol,offer4vol,offer5vol;
    BlinkTextView_V2 bid1price,bid2price,bid3price,bid4price,bid5price;
    BlinkTextView_V2 offer1price,offer2price,offer3price,offer4price,offer5price;
    LinearLayout powerbar;
    FrameLayout bid1bar,bid2bar,bid3bar,bid4bar,bid5bar;
    FrameLayout offer1bar,offer2bar,offer3bar,offer4bar,offer5bar;
    ImageButton favBtn;


    /**
     * Formats projected volume with thousands grouping and no decimals, e.g. 1234567.0 becomes
     * "1,234,567".
     */
    DecimalFormat pf = new DecimalFormat("#,##0");

    /**
     * Stays null until setOnClickInterface is called; each click handler skips its callback while
     * it is null.
     */
    private AdapterBidOfferInterface mClickListener = null;

    /**
     * Every constructor inflates first and then binds views, because initInstances looks up
     * children that exist only after inflation; this one-argument form has no attributes and skips
     * initWithAttrs.
     */
    public BidOfferView_V2(Context context) {
        super(context);
        initInflate();
        initInstances();
    }

    public BidOfferView_V2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initInflate();
        initInstances();
        initWithAttrs(attrs, 0, 0);
    }

    public BidOfferView_V2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initInflate();
        initInstances();
        initWithAttrs(attrs, defStyleAttr, 0);
    }

    public BidOfferView_V2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initInflate();
        initInstances();
        initWithAttrs(attrs, defStyleAttr, defStyleRes);
    }

    public void setOnClickInterface(AdapterBidOfferInterface listener) {
        // Replaces any earlier listener; because handlers read this field when clicked,
        // already-bound rows use the new one too.
        this.mClickListener = listener;
    }

    private void initInflate() {
        // Passing this as root attaches the inflated children directly to this view group, which
        // is what lets findViewById on this view find them.
        inflate(getContext(), R.layout.sr_bid_offer_item_v2, this);
    }

    /**
     * Caches every child the bind code touches; a missing id leaves its field null, and the later
     * call on it throws.
     */
    private void initInstances() {

        headview = findViewById(R.id.headview);
        symbol = findViewById(R.id.symbol);
        price = findViewById(R.id.price);
        chg = findViewById(R.id.pChange);
        desc = findViewById(R.id.desc);
        high = findViewById(R.id.high);
        low = findViewById(R.id.low);
        ceiling = findViewById(R.id.ceiling);
        floor = findViewById(R.id.floor);
        prj = findViewById(R.id.prj);
        prjvol = findViewById(R.id.prjvol);
        flags = findViewById(R.id.flag);
        favBtn = findViewById(R.id.favbtn);

        texthigh = findViewById(R.id.texthigh);
        textlow = findViewById(R.id.textlow);
        textceiling = findViewById(R.id.textceiling);
        textfloor = findViewById(R.id.textfloor);
        textprj = findViewById(R.id.textprj);
        textprjvol = findViewById(R.id.textprjvol);
        textvolbid = findViewById(R.id.textvolbid);
        textbid = findViewById(R.id.textbid);
        textvoloffer = findViewById(R.id.textvoloffer);
        textoffer = findViewById(R.id.textoffer);

        bid1vol = findViewById(R.id.bid1vol);
        bid2vol = findViewById(R.id.bid2vol);
        bid3vol = findViewById(R.id.bid3vol);
        bid4vol = findViewById(R.id.bid4vol);
        bid5vol = findViewById(R.id.bid5vol);
        bid1price = findViewById(R.id.bid1price);
        bid2price = findViewById(R.id.bid2price);
        bid3price = findViewById(R.id.bid3price);
        bid4price = findViewById(R.id.bid4price);
        bid5price = findViewById(R.id.bid5price);
        bid1bar = findViewById(R.id.bid1bar);
        bid2bar = findViewById(R.id.bid2bar);
        bid3bar = findViewById(R.id.bid3bar);
        bid4bar = findViewById(R.id.bid4bar);
        bid5bar = findViewById(R.id.bid5bar);

        offer1vol = findViewById(R.id.offer1vol);
        offer2vol = findViewById(R.id.offer2vol);
        offer3vol = findViewById(R.id.offer3vol);
        offer4vol = findViewById(R.id.offer4vol);
        offer5vol = findViewById(R.id.offer5vol);
        offer1price = findViewById(R.id.offer1price);
        offer2price = findViewById(R.id.offer2price);
        offer3price = findViewById(R.id.offer3price);
        offer4price = findViewById(R.id.offer4price);
        offer5price = findViewById(R.id.offer5price);
        offer1bar = findViewById(R.id.offer1bar);
        offer2bar = findViewById(R.id.offer2bar);
        offer3bar = findViewById(R.id.offer3bar);
        offer4bar = findViewById(R.id.offer4bar);
        offer5bar = findViewById(R.id.offer5bar);
        powerbar = findViewById(R.id.powerbar);

        // Any exception while loading or applying the font is swallowed, so the views keep their
        // layout's typeface and construction still completes.
        try {
            applyTheme();
        }catch (Exception e){

        }
    }


    private void applyTheme() {
        // The asset path comes from the font_eng string resource and is read through Contextor's
        // context, not this view's; a missing asset throws here and stops the remaining
        // setTypeface calls.
        Typeface tf = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getString(R.string.font_eng));
        symbol.setTypeface(tf);
        price.setTypeface(tf);
        chg.setTypeface(tf);
        desc.setTypeface(tf);
        high.setTypeface(tf);
        low.setTypeface(tf);
        ceiling.setTypeface(tf);
        floor.setTypeface(tf);
        prj.setTypeface(tf);
        prjvol.setTypeface(tf);
        flags.setTypeface(tf);

        texthigh.setTypeface(tf);
        textlow.setTypeface(tf);
        textceiling.setTypeface(tf);
        textfloor.setTypeface(tf);
        textprj.setTypeface(tf);
        textprjvol.setTypeface(tf);
        textvolbid.setTypeface(tf);
        textbid.setTypeface(tf);
        textvoloffer.setTypeface(tf);
        textoffer.setTypeface(tf);

        bid1vol.setTypeface(tf);
        bid2vol.setTypeface(tf);
        bid3vol.setTypeface(tf);
        bid4vol.setTypeface(tf);
        bid5vol.setTypeface(tf);
        bid1price.setTypeface(tf);
        bid2price.setTypeface(tf);
        bid3price.setTypeface(tf);
        bid4price.setTypeface(tf);
        bid5price.setTypeface(tf);

        offer1vol.setTypeface(tf);
        offer2vol.setTypeface(tf);
        offer3vol.setTypeface(tf);
        offer4vol.setTypeface(tf);
        offer5vol.setTypeface(tf);
        offer1price.setTypeface(tf);
        offer2price.setTypeface(tf);
        offer3price.setTypeface(tf);
        offer4price.setTypeface(tf);
        offer5price.setTypeface(tf);
    }


    /**
     * blink is passed on to each price and volume setter. isfav picks the star drawable and
     * decides which favourite callback a star click fires. stock and isfav are captured by the
     * anonymous listeners below.
     */
    public void setDataItem(ITStockDetail stock, boolean blink, final boolean isfav) {

        // Runs before any getter is read, and so ahead of the getPercentBid and getPercentOffer
        // values used later for the bar widths.
        stock.updatePercentBidOfferVolume();

        symbol.setText(stock.getSymbol());
        // The previous close is the reference that setPriceByDouble and setPriceByDoubleAndBlink
        // receive alongside each price below.
        final double prior = stock.getPrior();

        price.setPriceWithBlink(stock.getPrice(), blink);
        // The percent is derived from the change and the prior close here instead of being read
        // from the stock.
        chg.setTextChangeFormatStyle(stock.getChange(), stock.percentChangeByChange(stock.getChange(),stock.getPrior()));

        desc.setText(stock.getFullname());
        flags.setText(stock.getFlags());

        high.setPriceByDouble(stock.getHigh(), prior);
        low.setPriceByDouble(stock.getLow(),prior);
        floor.setPriceByDouble(stock.getFloor(),prior);
        ceiling.setPriceByDouble(stock.getCeiling(),prior);


        // A projected price of exactly 0 is shown as the text "N/A" in white; any other value is
        // shown as a price against prior, e.g. 12.5 goes to setPriceByDouble(12.5, prior). The
        // string form of a nonzero value only serves this comparison.
        if (checkNAProjectPrice(stock.getPrjPrice()).equals("N/A")){
            try {
                // A failure to resolve the colour is ignored, leaving the current text colour.
                prj.setTextColor(getContext().getResources().getColor(R.color.white));
            }catch (Exception e){
            }
            prj.setText(checkNAProjectPrice(stock.getPrjPrice()));
        }else {
            prj.setPriceByDouble(stock.getPrjPrice(), prior);
        }
        // Zero volume shows "N/A"; anything else is formatted through pf.
        prjvol.setText(checkNAProjectVolume(stock.getPrjVol()));

        // Util returns a colour resource id for the percent change, which is resolved here and
        // used as the header background.
        int color = Util.getColorForPercentChange(stock.getPercentChange());
        headview.setBackgroundColor(getContext().getResources().getColor(color));

        // Tapping the header passes the symbol to openActivity.
        headview.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if(mClickListener != null)
                    mClickListener.openActivity(stock.getSymbol());
            }
        });

        // When the first bid's string form contains an "A", that string is shown as is in the
        // normal text colour instead of a formatted price; only level 1 gets this check, and
        // levels 2 to 5 are always shown as prices.
        if (stock.getBid1String().contains("A")){
            bid1price.setTextColor(ContextCompat.getColor(Contextor.getInstance().getContext(), R.color.normaltextcolor));
            bid1price.setText(stock.getBid1String());
        }else {
            bid1price.setPriceByDoubleAndBlink(stock.getBid1(), prior, blink);
        }
        bid2price.setPriceByDoubleAndBlink(stock.getBid2(),prior,blink);
        bid3price.setPriceByDoubleAndBlink(stock.getBid3(),prior,blink);
        bid4price.setPriceByDoubleAndBlink(stock.getBid4(), prior, blink);
        bid5price.setPriceByDoubleAndBlink(stock.getBid5(), prior, blink);


        // Same rule as the first bid, applied to the first offer.
        if (stock.getOffer1String().contains("A")){
            offer1price.setTextColor(ContextCompat.getColor(Contextor.getInstance().getContext(), R.color.normaltextcolor));
            offer1price.setText(stock.getOffer1String());
        }else {
            offer1price.setPriceByDoubleAndBlink(stock.getOffer1(), prior, blink);
        }
        offer2price.setPriceByDoubleAndBlink(stock.getOffer2(),prior,blink);
        offer3price.setPriceByDoubleAndBlink(stock.getOffer3(),prior,blink);
        offer4price.setPriceByDoubleAndBlink(stock.getOffer4(), prior, blink);
        offer5price.setPriceByDoubleAndBlink(stock.getOffer5(), prior, blink);


        // Volumes take only the blink flag, with no reference price.
        bid1vol.setVolumeByDoubleAndBlink(stock.getBid1Vol(),blink);
        bid2vol.setVolumeByDoubleAndBlink(stock.getBid2Vol(),blink);
        bid3vol.setVolumeByDoubleAndBlink(stock.getBid3Vol(),blink);
        bid4vol.setVolumeByDoubleAndBlink(stock.getBid4Vol(), blink);
        bid5vol.setVolumeByDoubleAndBlink(stock.getBid5Vol(), blink);

        offer1vol.setVolumeByDoubleAndBlink(stock.getOffer1Vol(),blink);
        offer2vol.setVolumeByDoubleAndBlink(stock.getOffer2Vol(),blink);
        offer3vol.setVolumeByDoubleAndBlink(stock.getOffer3Vol(),blink);
        offer4vol.setVolumeByDoubleAndBlink(stock.getOffer4Vol(), blink);
        offer5vol.setVolumeByDoubleAndBlink(stock.getOffer5Vol(), blink);




        // Bar widths are share times the powerbar's width, read once the view has been laid out.
        setPowerBarBidSize(bid1bar,stock.getPercentBid1());
        // Each bar's width is set in a separate posted task, so the ten bars update on a later
        // pass of the main-thread queue rather than within this call.
        setPowerBarBidSize(bid2bar,stock.getPercentBid2());
        setPowerBarBidSize(bid3bar,stock.getPercentBid3());
        setPowerBarBidSize(bid4bar,stock.getPercentBid4());
        setPowerBarBidSize(bid5bar,stock.getPercentBid5());
        setPowerBarOfferSize(offer1bar, stock.getPercentOffer1());
        setPowerBarOfferSize(offer2bar, stock.getPercentOffer2());
        setPowerBarOfferSize(offer3bar, stock.getPercentOffer3());
        setPowerBarOfferSize(offer4bar, stock.getPercentOffer4());
        setPowerBarOfferSize(offer5bar, stock.getPercentOffer5());


        try {
            // The star reflects isfav; a failure loading the drawable is ignored and leaves the
            // previous image.
            if (isfav)
                favBtn.setImageDrawable(getContext().getResources().getDrawable(R.drawable.star_favorite_y));
            else
                favBtn.setImageDrawable(getContext().getResources().getDrawable(R.drawable.star_favorite_n));
        }catch (Exception e){

        }

        // isfav as captured at bind time picks the callback: a favourite asks
        // showFavConfirmDialog, a non-favourite goes to clickSpinnerFav.
        favBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if(isfav){

                    if (mClickListener != null)
                        mClickListener.showFavConfirmDialog(stock.getSymbol());

                }else {

                    if (mClickListener != null)
                        mClickListener.clickSpinnerFav(stock.getSymbol());
                }

            }
        });

        // Level 1 passes its own string form as the third argument, so openTrade receives the same
        // text the row displays when it contains "A"; levels 2 to 5 pass the fixed text "Normal".
        bid1price.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null)
                    mClickListener.openTrade(stock.getSymbol(), stock.getBid1(), stock.getBid1String());
            }
        });
        bid2price.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null)
                    mClickListener.openTrade(stock.getSymbol(),stock.getBid2(),"Normal");
            }
        });
        bid3price.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null)
                    mClickListener.openTrade(stock.getSymbol(),stock.getBid3(),"Normal");
            }
        });
        bid4price.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null)
                    mClickListener.openTrade(stock.getSymbol(),stock.getBid4(),"Normal");
            }
        });
        bid5price.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null)
                    mClickListener.openTrade(stock.getSymbol(),stock.getBid5(),"Normal");
            }
        });


        // Offer level 1 forwards its string form, while offer levels 2 to 5 below pass "Normal",
        // as on the bid side.
        offer1price.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null)
                    mClickListener.openTrade(stock.getSymbol(),stock.getOffer1(), stock.getOffer1String());
            }
        });
        offer2price.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null)
                    mClickListener.openTrade(stock.getSymbol(),stock.getOffer2(),"Normal");
            }
        });
        offer3price.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null)
                    mClickListener.openTrade(stock.getSymbol(),stock.getOffer3(),"Normal");
            }
        });
        offer4price.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null)
                    mClickListener.openTrade(stock.getSymbol(),stock.getOffer4(), "Normal");
            }
        });
        offer5price.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null)
                    mClickListener.openTrade(stock.getSymbol(),stock.getOffer5(), "Normal");
            }
        });

    }

    /**
     * The bid colour is applied at once, but the width waits for a posted task so
     * powerbar.getWidth() is read later instead of during this call, when it may still be 0 before
     * layout. size is used as a fraction of that width: w=400 and size=0.25 give (int)100.0 = 100
     * px, truncated toward zero.
     */
    public void setPowerBarBidSize(final FrameLayout bar,final double size){

        bar.setBackgroundColor(getContext().getResources().getColor(R.color.bid_color));

        powerbar.post(new Runnable() {
            @Override
            public void run() {
                int w = powerbar.getWidth();

                // New params replace whatever the bar had, so any weight or margins from the
                // layout file are dropped and only width and full height remain.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int)(w*size), LayoutParams.MATCH_PARENT);

                bar.setLayoutParams(lp);
            }
        });

    }
    /**
     * Same as the bid version but with offer_color; the width is again (int)(powerbar width ×
     * size), e.g. 400 × 0.1 gives 40 px.
     */
    public void setPowerBarOfferSize(final FrameLayout bar,final double size){

        bar.setBackgroundColor(getContext().getResources().getColor(R.color.offer_color));

        powerbar.post(new Runnable() {
            @Override
            public void run() {
                int w = powerbar.getWidth();

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int)(w*size), LayoutParams.MATCH_PARENT);

                bar.setLayoutParams(lp);
            }
        });

    }

    /**
     * Only an exact 0 counts as "N/A"; other values become Double.toString text such as "12.5".
     */
    private String checkNAProjectPrice(double value){
        if (value == 0){
            return "N/A";
        }else {
            return value+"";
        }

    }

    /**
     * Exact 0 gives "N/A"; other values go through pf, so 1234.0 becomes "1,234".
     */
    private String checkNAProjectVolume(double value){
        if (value == 0){
            return "N/A";
        }else {
            return pf.format(value);
        }
    }

    /**
     * Receives the attributes and style values from the three attribute constructors; the body
     * reads none of them, so XML attributes do not change this view.
     */
    private void initWithAttrs(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    }
}
