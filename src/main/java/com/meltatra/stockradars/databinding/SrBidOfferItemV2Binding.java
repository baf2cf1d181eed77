/*
 * Gives typed access to the views of the sr_bid_offer_item_v2 layout. Both inflate overloads
 * funnel into bind, which looks up every required child by id, one at a time, and then hands all
 * of them to the private constructor in a single call. If any lookup finds nothing, bind stops at
 * that id and throws a NullPointerException naming its resource, so a binding is never half-built.
 * Once built, the binding's fields never change; only the views they point to can be changed. The
 * cast in bind means the layout's top view has to be a LinearLayout.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;
import com.meltatra.stockradars.View.BlinkTextView_V2;

import me.grantland.widget.AutofitTextView;

/**
 * Holds one public final reference per looked-up view, plus the root. Fields are declared in ASCII
 * name order, so capitalised names such as SumBid and ZeroBar come before lowercase ones, and
 * bar10bid comes before bar1bid. Code that needs the numbered rows in order 1 to 10 has to name
 * each field, not rely on declaration order.
 */
public final class SrBidOfferItemV2Binding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. Its type is LinearLayout because bind casts the
   * incoming root to that type before building the binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * SumBid and SumOffer are FrameLayouts, and SumNumBid and SumNumOffer are BlinkTextViews. They
   * are found in bind like every other field, so the layout must define all four ids.
   */
  @NonNull
  public final FrameLayout SumBid;

  @NonNull
  public final BlinkTextView SumNumBid;

  @NonNull
  public final BlinkTextView SumNumOffer;

  @NonNull
  public final FrameLayout SumOffer;

  /**
   * ZeroBar is one of six plain LinearLayout containers bound by id, with barHeader, bidofferbody,
   * linearLayout, powerbar and sumpowerbar; the ten bidOffer rows are also LinearLayouts.
   */
  @NonNull
  public final LinearLayout ZeroBar;

  /**
   * First of twenty FrameLayouts named barNbid and barNoffer, with N from 1 to 10. The same
   * numbering is shared by the bidOffer, dot, price and vol fields, so row N on each side has one
   * of each.
   */
  @NonNull
  public final FrameLayout bar10bid;

  @NonNull
  public final FrameLayout bar10offer;

  @NonNull
  public final FrameLayout bar1bid;

  @NonNull
  public final FrameLayout bar1offer;

  @NonNull
  public final FrameLayout bar2bid;

  @NonNull
  public final FrameLayout bar2offer;

  @NonNull
  public final FrameLayout bar3bid;

  @NonNull
  public final FrameLayout bar3offer;

  @NonNull
  public final FrameLayout bar4bid;

  @NonNull
  public final FrameLayout bar4offer;

  @NonNull
  public final FrameLayout bar5bid;

  @NonNull
  public final FrameLayout bar5offer;

  @NonNull
  public final FrameLayout bar6bid;

  @NonNull
  public final FrameLayout bar6offer;

  @NonNull
  public final FrameLayout bar7bid;

  @NonNull
  public final FrameLayout bar7offer;

  @NonNull
  public final FrameLayout bar8bid;

  @NonNull
  public final FrameLayout bar8offer;

  @NonNull
  public final FrameLayout bar9bid;

  @NonNull
  public final FrameLayout bar9offer;

  /**
   * barHeader is a LinearLayout that bind looks up by the id of the same name.
   */
  @NonNull
  public final LinearLayout barHeader;

  /**
   * The field name is the camel-case form of the layout id bid_offer1; bind shows each id this
   * way. Renaming the id in the layout changes both this field and the lookup.
   */
  @NonNull
  public final LinearLayout bidOffer1;

  @NonNull
  public final LinearLayout bidOffer10;

  @NonNull
  public final LinearLayout bidOffer2;

  @NonNull
  public final LinearLayout bidOffer3;

  @NonNull
  public final LinearLayout bidOffer4;

  @NonNull
  public final LinearLayout bidOffer5;

  @NonNull
  public final LinearLayout bidOffer6;

  @NonNull
  public final LinearLayout bidOffer7;

  @NonNull
  public final LinearLayout bidOffer8;

  @NonNull
  public final LinearLayout bidOffer9;

  /**
   * bidofferbody keeps its id exactly as written, because the id has no underscores to turn into
   * camel case.
   */
  @NonNull
  public final LinearLayout bidofferbody;

  /**
   * BlinkTextView is a class from this app's View package. The type declared here has to match the
   * element used in the layout, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final BlinkTextView ceiling;

  /**
   * desc and symbol are the only two AutofitTextView fields; that class comes from the
   * me.grantland widget library.
   */
  @NonNull
  public final AutofitTextView desc;

  /**
   * First of twenty ImageViews named dotNbid and dotNoffer, numbered 1 to 10 the same way as the
   * bar and price fields.
   */
  @NonNull
  public final ImageView dot10bid;

  @NonNull
  public final ImageView dot10offer;

  @NonNull
  public final ImageView dot1bid;

  @NonNull
  public final ImageView dot1offer;

  @NonNull
  public final ImageView dot2bid;

  @NonNull
  public final ImageView dot2offer;

  @NonNull
  public final ImageView dot3bid;

  @NonNull
  public final ImageView dot3offer;

  @NonNull
  public final ImageView dot4bid;

  @NonNull
  public final ImageView dot4offer;

  @NonNull
  public final ImageView dot5bid;

  @NonNull
  public final ImageView dot5offer;

  @NonNull
  public final ImageView dot6bid;

  @NonNull
  public final ImageView dot6offer;

  @NonNull
  public final ImageView dot7bid;

  @NonNull
  public final ImageView dot7offer;

  @NonNull
  public final ImageView dot8bid;

  @NonNull
  public final ImageView dot8offer;

  @NonNull
  public final ImageView dot9bid;

  @NonNull
  public final ImageView dot9offer;

  /**
   * The only ImageButton in the binding; the layout element with id favbtn must be an ImageButton
   * or a subclass of it.
   */
  @NonNull
  public final ImageButton favbtn;

  /**
   * flag, pChange and price are the only three fields typed BlinkTextView_V2 rather than
   * BlinkTextView. Changing one of these elements in the layout means changing its type here, in
   * the constructor and in bind.
   */
  @NonNull
  public final BlinkTextView_V2 flag;

  @NonNull
  public final BlinkTextView floor;

  /**
   * The only RelativeLayout field; the layout element with id headview must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout headview;

  @NonNull
  public final BlinkTextView high;

  /**
   * The field and its id, R.id.linearLayout, are both named after the widget type, not after any
   * role.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final BlinkTextView low;

  /**
   * pChange is typed BlinkTextView_V2 and is found through R.id.pChange.
   */
  @NonNull
  public final BlinkTextView_V2 pChange;

  @NonNull
  public final LinearLayout powerbar;

  @NonNull
  public final BlinkTextView_V2 price;

  /**
   * First of twenty BlinkTextViews named priceNbid and priceNoffer, numbered 1 to 10. The single
   * price field above is a separate BlinkTextView_V2.
   */
  @NonNull
  public final BlinkTextView price10bid;

  @NonNull
  public final BlinkTextView price10offer;

  @NonNull
  public final BlinkTextView price1bid;

  @NonNull
  public final BlinkTextView price1offer;

  @NonNull
  public final BlinkTextView price2bid;

  @NonNull
  public final BlinkTextView price2offer;

  @NonNull
  public final BlinkTextView price3bid;

  @NonNull
  public final BlinkTextView price3offer;

  @NonNull
  public final BlinkTextView price4bid;

  @NonNull
  public final BlinkTextView price4offer;

  @NonNull
  public final BlinkTextView price5bid;

  @NonNull
  public final BlinkTextView price5offer;

  @NonNull
  public final BlinkTextView price6bid;

  @NonNull
  public final BlinkTextView price6offer;

  @NonNull
  public final BlinkTextView price7bid;

  @NonNull
  public final BlinkTextView price7offer;

  @NonNull
  public final BlinkTextView price8bid;

  @NonNull
  public final BlinkTextView price8offer;

  @NonNull
  public final BlinkTextView price9bid;

  @NonNull
  public final BlinkTextView price9offer;

  /**
   * prj and prjvol keep the names of their layout ids, R.id.prj and R.id.prjvol.
   */
  @NonNull
  public final BlinkTextView prj;

  @NonNull
  public final BlinkTextView prjvol;

  /**
   * Field name derived from the layout id quote_bg_bidoffer by dropping the underscores and
   * capitalising each following letter.
   */
  @NonNull
  public final LinearLayout quoteBgBidoffer;

  /**
   * sumpowerbar is a LinearLayout, like powerbar; each is looked up separately in bind, by its own
   * id.
   */
  @NonNull
  public final LinearLayout sumpowerbar;

  @NonNull
  public final AutofitTextView symbol;

  /**
   * First of ten BlinkTextView fields whose names begin with text: bid, ceiling, floor, high, low,
   * offer, prj, prjvol, volbid and voloffer. Each has its own id and is found separately.
   */
  @NonNull
  public final BlinkTextView textbid;

  @NonNull
  public final BlinkTextView textceiling;

  @NonNull
  public final BlinkTextView textfloor;

  @NonNull
  public final BlinkTextView texthigh;

  @NonNull
  public final BlinkTextView textlow;

  @NonNull
  public final BlinkTextView textoffer;

  @NonNull
  public final BlinkTextView textprj;

  @NonNull
  public final BlinkTextView textprjvol;

  @NonNull
  public final BlinkTextView textvolbid;

  @NonNull
  public final BlinkTextView textvoloffer;

  /**
   * First of twenty BlinkTextViews named volNbid and volNoffer, numbered 1 to 10, ending the
   * numbered row groups.
   */
  @NonNull
  public final BlinkTextView vol10bid;

  @NonNull
  public final BlinkTextView vol10offer;

  @NonNull
  public final BlinkTextView vol1bid;

  @NonNull
  public final BlinkTextView vol1offer;

  @NonNull
  public final BlinkTextView vol2bid;

  @NonNull
  public final BlinkTextView vol2offer;

  @NonNull
  public final BlinkTextView vol3bid;

  @NonNull
  public final BlinkTextView vol3offer;

  @NonNull
  public final BlinkTextView vol4bid;

  @NonNull
  public final BlinkTextView vol4offer;

  @NonNull
  public final BlinkTextView vol5bid;

  @NonNull
  public final BlinkTextView vol5offer;

  @NonNull
  public final BlinkTextView vol6bid;

  @NonNull
  public final BlinkTextView vol6offer;

  @NonNull
  public final BlinkTextView vol7bid;

  @NonNull
  public final BlinkTextView vol7offer;

  @NonNull
  public final BlinkTextView vol8bid;

  @NonNull
  public final BlinkTextView vol8offer;

  @NonNull
  public final BlinkTextView vol9bid;

  @NonNull
  public final BlinkTextView vol9offer;

  /**
   * Private, so bind is the only way to get an instance. Parameters are in the same order as the
   * fields. Many neighbouring parameters share a type, for example twenty FrameLayouts and forty
   * BlinkTextViews in a row, so swapping two arguments in the call from bind would still compile
   * but would bind the wrong views.
   */
  private SrBidOfferItemV2Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout SumBid,
      @NonNull BlinkTextView SumNumBid, @NonNull BlinkTextView SumNumOffer,
      @NonNull FrameLayout SumOffer, @NonNull LinearLayout ZeroBar, @NonNull FrameLayout bar10bid,
      @NonNull FrameLayout bar10offer, @NonNull FrameLayout bar1bid,
      @NonNull FrameLayout bar1offer, @NonNull FrameLayout bar2bid,
      @NonNull FrameLayout bar2offer, @NonNull FrameLayout bar3bid,
      @NonNull FrameLayout bar3offer, @NonNull FrameLayout bar4bid,
      @NonNull FrameLayout bar4offer, @NonNull FrameLayout bar5bid,
      @NonNull FrameLayout bar5offer, @NonNull FrameLayout bar6bid,
      @NonNull FrameLayout bar6offer, @NonNull FrameLayout bar7bid,
      @NonNull FrameLayout bar7offer, @NonNull FrameLayout bar8bid,
      @NonNull FrameLayout bar8offer, @NonNull FrameLayout bar9bid,
      @NonNull FrameLayout bar9offer, @NonNull LinearLayout barHeader,
      @NonNull LinearLayout bidOffer1, @NonNull LinearLayout bidOffer10,
      @NonNull LinearLayout bidOffer2, @NonNull LinearLayout bidOffer3,
      @NonNull LinearLayout bidOffer4, @NonNull LinearLayout bidOffer5,
      @NonNull LinearLayout bidOffer6, @NonNull LinearLayout bidOffer7,
      @NonNull LinearLayout bidOffer8, @NonNull LinearLayout bidOffer9,
      @NonNull LinearLayout bidofferbody, @NonNull BlinkTextView ceiling,
      @NonNull AutofitTextView desc, @NonNull ImageView dot10bid, @NonNull ImageView dot10offer,
      @NonNull ImageView dot1bid, @NonNull ImageView dot1offer, @NonNull ImageView dot2bid,
      @NonNull ImageView dot2offer, @NonNull ImageView dot3bid, @NonNull ImageView dot3offer,
      @NonNull ImageView dot4bid, @NonNull ImageView dot4offer, @NonNull ImageView dot5bid,
      @NonNull ImageView dot5offer, @NonNull ImageView dot6bid, @NonNull ImageView dot6offer,
      @NonNull ImageView dot7bid, @NonNull ImageView dot7offer, @NonNull ImageView dot8bid,
      @NonNull ImageView dot8offer, @NonNull ImageView dot9bid, @NonNull ImageView dot9offer,
      @NonNull ImageButton favbtn, @NonNull BlinkTextView_V2 flag, @NonNull BlinkTextView floor,
      @NonNull RelativeLayout headview, @NonNull BlinkTextView high,
      @NonNull LinearLayout linearLayout, @NonNull BlinkTextView low,
      @NonNull BlinkTextView_V2 pChange, @NonNull LinearLayout powerbar,
      @NonNull BlinkTextView_V2 price, @NonNull BlinkTextView price10bid,
      @NonNull BlinkTextView price10offer, @NonNull BlinkTextView price1bid,
      @NonNull BlinkTextView price1offer, @NonNull BlinkTextView price2bid,
      @NonNull BlinkTextView price2offer, @NonNull BlinkTextView price3bid,
      @NonNull BlinkTextView price3offer, @NonNull BlinkTextView price4bid,
      @NonNull BlinkTextView price4offer, @NonNull BlinkTextView price5bid,
      @NonNull BlinkTextView price5offer, @NonNull BlinkTextView price6bid,
      @NonNull BlinkTextView price6offer, @NonNull BlinkTextView price7bid,
      @NonNull BlinkTextView price7offer, @NonNull BlinkTextView price8bid,
      @NonNull BlinkTextView price8offer, @NonNull BlinkTextView price9bid,
      @NonNull BlinkTextView price9offer, @NonNull BlinkTextView prj, @NonNull BlinkTextView prjvol,
      @NonNull LinearLayout quoteBgBidoffer, @NonNull LinearLayout sumpowerbar,
      @NonNull AutofitTextView symbol, @NonNull BlinkTextView textbid,
      @NonNull BlinkTextView textceiling, @NonNull BlinkTextView textfloor,
      @NonNull BlinkTextView texthigh, @NonNull BlinkTextView textlow,
      @NonNull BlinkTextView textoffer, @NonNull BlinkTextView textprj,
      @NonNull BlinkTextView textprjvol, @NonNull BlinkTextView textvolbid,
      @NonNull BlinkTextView textvoloffer, @NonNull BlinkTextView vol10bid,
      @NonNull BlinkTextView vol10offer, @NonNull BlinkTextView vol1bid,
      @NonNull BlinkTextView vol1offer, @NonNull BlinkTextView vol2bid,
      @NonNull BlinkTextView vol2offer, @NonNull BlinkTextView vol3bid,
      @NonNull BlinkTextView vol3offer, @NonNull BlinkTextView vol4bid,
      @NonNull BlinkTextView vol4offer, @NonNull BlinkTextView vol5bid,
      @NonNull BlinkTextView vol5offer, @NonNull BlinkTextView vol6bid,
      @NonNull BlinkTextView vol6offer, @NonNull BlinkTextView vol7bid,
      @NonNull BlinkTextView vol7offer, @NonNull BlinkTextView vol8bid,
      @NonNull BlinkTextView vol8offer, @NonNull BlinkTextView vol9bid,
      @NonNull BlinkTextView vol9offer) {
    // The constructor stores references without checking them. It depends on bind having already
    // rejected any null lookup, which is what makes the @NonNull marks hold.
    this.rootView = rootView;
    this.SumBid = SumBid;
    this.SumNumBid = SumNumBid;
    this.SumNumOffer = SumNumOffer;
    this.SumOffer = SumOffer;
    this.ZeroBar = ZeroBar;
    this.bar10bid = bar10bid;
    this.bar10offer = bar10offer;
    this.bar1bid = bar1bid;
    this.bar1offer = bar1offer;
    this.bar2bid = bar2bid;
    this.bar2offer = bar2offer;
    this.bar3bid = bar3bid;
    this.bar3offer = bar3offer;
    this.bar4bid = bar4bid;
    this.bar4offer = bar4offer;
    this.bar5bid = bar5bid;
    this.bar5offer = bar5offer;
    this.bar6bid = bar6bid;
    this.bar6offer = bar6offer;
    this.bar7bid = bar7bid;
    this.bar7offer = bar7offer;
    this.bar8bid = bar8bid;
    this.bar8offer = bar8offer;
    this.bar9bid = bar9bid;
    this.bar9offer = bar9offer;
    this.barHeader = barHeader;
    this.bidOffer1 = bidOffer1;
    this.bidOffer10 = bidOffer10;
    this.bidOffer2 = bidOffer2;
    this.bidOffer3 = bidOffer3;
    this.bidOffer4 = bidOffer4;
    this.bidOffer5 = bidOffer5;
    this.bidOffer6 = bidOffer6;
    this.bidOffer7 = bidOffer7;
    this.bidOffer8 = bidOffer8;
    this.bidOffer9 = bidOffer9;
    this.bidofferbody = bidofferbody;
    this.ceiling = ceiling;
    this.desc = desc;
    this.dot10bid = dot10bid;
    this.dot10offer = dot10offer;
    this.dot1bid = dot1bid;
    this.dot1offer = dot1offer;
    this.dot2bid = dot2bid;
    this.dot2offer = dot2offer;
    this.dot3bid = dot3bid;
    this.dot3offer = dot3offer;
    this.dot4bid = dot4bid;
    this.dot4offer = dot4offer;
    this.dot5bid = dot5bid;
    this.dot5offer = dot5offer;
    this.dot6bid = dot6bid;
    this.dot6offer = dot6offer;
    this.dot7bid = dot7bid;
    this.dot7offer = dot7offer;
    this.dot8bid = dot8bid;
    this.dot8offer = dot8offer;
    this.dot9bid = dot9bid;
    this.dot9offer = dot9offer;
    this.favbtn = favbtn;
    this.flag = flag;
    this.floor = floor;
    this.headview = headview;
    this.high = high;
    this.linearLayout = linearLayout;
    this.low = low;
    this.pChange = pChange;
    this.powerbar = powerbar;
    this.price = price;
    this.price10bid = price10bid;
    this.price10offer = price10offer;
    this.price1bid = price1bid;
    this.price1offer = price1offer;
    this.price2bid = price2bid;
    this.price2offer = price2offer;
    this.price3bid = price3bid;
    this.price3offer = price3offer;
    this.price4bid = price4bid;
    this.price4offer = price4offer;
    this.price5bid = price5bid;
    this.price5offer = price5offer;
    this.price6bid = price6bid;
    this.price6offer = price6offer;
    this.price7bid = price7bid;
    this.price7offer = price7offer;
    this.price8bid = price8bid;
    this.price8offer = price8offer;
    this.price9bid = price9bid;
    this.price9offer = price9offer;
    this.prj = prj;
    this.prjvol = prjvol;
    this.quoteBgBidoffer = quoteBgBidoffer;
    this.sumpowerbar = sumpowerbar;
    this.symbol = symbol;
    this.textbid = textbid;
    this.textceiling = textceiling;
    this.textfloor = textfloor;
    this.texthigh = texthigh;
    this.textlow = textlow;
    this.textoffer = textoffer;
    this.textprj = textprj;
    this.textprjvol = textprjvol;
    this.textvolbid = textvolbid;
    this.textvoloffer = textvoloffer;
    this.vol10bid = vol10bid;
    this.vol10offer = vol10offer;
    this.vol1bid = vol1bid;
    this.vol1offer = vol1offer;
    this.vol2bid = vol2bid;
    this.vol2offer = vol2offer;
    this.vol3bid = vol3bid;
    this.vol3offer = vol3offer;
    this.vol4bid = vol4bid;
    this.vol4offer = vol4offer;
    this.vol5bid = vol5bid;
    this.vol5offer = vol5offer;
    this.vol6bid = vol6bid;
    this.vol6offer = vol6offer;
    this.vol7bid = vol7bid;
    this.vol7offer = vol7offer;
    this.vol8bid = vol8bid;
    this.vol8offer = vol8offer;
    this.vol9bid = vol9bid;
    this.vol9offer = vol9offer;
  }

  /**
   * Meets the ViewBinding contract with a covariant LinearLayout return type, so callers get the
   * root without a cast. Every call returns the same view stored at construction.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for when no parent is at hand; the binding's root is left detached.
   */
  @NonNull
  public static SrBidOfferItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no parent from which to build layout params for
    // the root. The root's layout_ attributes are therefore not applied until some container adds
    // it with its own params.
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies layout params for the root; attachToParent decides whether
   * the root is also added to that parent as a child.
   */
  @NonNull
  public static SrBidOfferItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, whatever the caller asks. This way the parent is
    // used only to build the root's layout params, and adding to the parent is done below as a
    // separate step.
    View root = inflater.inflate(R.layout.sr_bid_offer_item_v2, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on parent directly
    // with no null check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when attachToParent is true and a required id is missing, the
    // root has already been added to the parent by the time the NullPointerException is thrown.
    return bind(root);
  }

  /**
   * Takes a root that is already inflated, for example a view a list adapter has recycled, and
   * checks one required id after another. It either returns a fully bound instance or throws; it
   * never returns null.
   */
  @NonNull
  public static SrBidOfferItemV2Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, when a break leaves the block, id still holds
    // the one lookup that failed, which the throw below reports.
    int id;
    // Every break in this labeled block jumps straight past its closing brace to the error path.
    // The only normal way out of the block is the return at its end, so the code after the block
    // runs only on a failure.
    missingId: {
      id = R.id.SumBid;
      // findChildViewById searches the views below rootView, not rootView itself. A root that is
      // not a ViewGroup has no children to search, so the very first check then fails.
      FrameLayout SumBid = ViewBindings.findChildViewById(rootView, id);
      // Checks run in a fixed order and stop at the first miss. If both SumBid and ZeroBar were
      // absent from the layout, the error would name only SumBid, because it is checked first.
      if (SumBid == null) {
        break missingId;
      }

      id = R.id.SumNumBid;
      BlinkTextView SumNumBid = ViewBindings.findChildViewById(rootView, id);
      if (SumNumBid == null) {
        break missingId;
      }

      id = R.id.SumNumOffer;
      BlinkTextView SumNumOffer = ViewBindings.findChildViewById(rootView, id);
      if (SumNumOffer == null) {
        break missingId;
      }

      id = R.id.SumOffer;
      FrameLayout SumOffer = ViewBindings.findChildViewById(rootView, id);
      if (SumOffer == null) {
        break missingId;
      }

      id = R.id.ZeroBar;
      LinearLayout ZeroBar = ViewBindings.findChildViewById(rootView, id);
      if (ZeroBar == null) {
        break missingId;
      }

      // The ten bar rows are checked 10, 1, 2, … 9, following the name order of the fields rather
      // than numeric order. This affects only which missing id is reported first.
      id = R.id.bar10bid;
      FrameLayout bar10bid = ViewBindings.findChildViewById(rootView, id);
      if (bar10bid == null) {
        break missingId;
      }

      id = R.id.bar10offer;
      FrameLayout bar10offer = ViewBindings.findChildViewById(rootView, id);
      if (bar10offer == null) {
        break missingId;
      }

      id = R.id.bar1bid;
      FrameLayout bar1bid = ViewBindings.findChildViewById(rootView, id);
      if (bar1bid == null) {
        break missingId;
      }

      id = R.id.bar1offer;
      FrameLayout bar1offer = ViewBindings.findChildViewById(rootView, id);
      if (bar1offer == null) {
        break missingId;
      }

      id = R.id.bar2bid;
      FrameLayout bar2bid = ViewBindings.findChildViewById(rootView, id);
      if (bar2bid == null) {
        break missingId;
      }

      id = R.id.bar2offer;
      FrameLayout bar2offer = ViewBindings.findChildViewById(rootView, id);
      if (bar2offer == null) {
        break missingId;
      }

      id = R.id.bar3bid;
      FrameLayout bar3bid = ViewBindings.findChildViewById(rootView, id);
      if (bar3bid == null) {
        break missingId;
      }

      id = R.id.bar3offer;
      FrameLayout bar3offer = ViewBindings.findChildViewById(rootView, id);
      if (bar3offer == null) {
        break missingId;
      }

      id = R.id.bar4bid;
      FrameLayout bar4bid = ViewBindings.findChildViewById(rootView, id);
      if (bar4bid == null) {
        break missingId;
      }

      id = R.id.bar4offer;
      FrameLayout bar4offer = ViewBindings.findChildViewById(rootView, id);
      if (bar4offer == null) {
        break missingId;
      }

      id = R.id.bar5bid;
      FrameLayout bar5bid = ViewBindings.findChildViewById(rootView, id);
      if (bar5bid == null) {
        break missingId;
      }

      id = R.id.bar5offer;
      FrameLayout bar5offer = ViewBindings.findChildViewById(rootView, id);
      if (bar5offer == null) {
        break missingId;
      }

      id = R.id.bar6bid;
      FrameLayout bar6bid = ViewBindings.findChildViewById(rootView, id);
      if (bar6bid == null) {
        break missingId;
      }

      id = R.id.bar6offer;
      FrameLayout bar6offer = ViewBindings.findChildViewById(rootView, id);
      if (bar6offer == null) {
        break missingId;
      }

      id = R.id.bar7bid;
      FrameLayout bar7bid = ViewBindings.findChildViewById(rootView, id);
      if (bar7bid == null) {
        break missingId;
      }

      id = R.id.bar7offer;
      FrameLayout bar7offer = ViewBindings.findChildViewById(rootView, id);
      if (bar7offer == null) {
        break missingId;
      }

      id = R.id.bar8bid;
      FrameLayout bar8bid = ViewBindings.findChildViewById(rootView, id);
      if (bar8bid == null) {
        break missingId;
      }

      id = R.id.bar8offer;
      FrameLayout bar8offer = ViewBindings.findChildViewById(rootView, id);
      if (bar8offer == null) {
        break missingId;
      }

      id = R.id.bar9bid;
      FrameLayout bar9bid = ViewBindings.findChildViewById(rootView, id);
      if (bar9bid == null) {
        break missingId;
      }

      id = R.id.bar9offer;
      FrameLayout bar9offer = ViewBindings.findChildViewById(rootView, id);
      if (bar9offer == null) {
        break missingId;
      }

      id = R.id.barHeader;
      LinearLayout barHeader = ViewBindings.findChildViewById(rootView, id);
      if (barHeader == null) {
        break missingId;
      }

      // From here the ids keep their underscores, as in bid_offer1, while the local variables and
      // fields use camel case. Searching the layout means using the id spelling, not the field
      // name.
      id = R.id.bid_offer1;
      LinearLayout bidOffer1 = ViewBindings.findChildViewById(rootView, id);
      if (bidOffer1 == null) {
        break missingId;
      }

      id = R.id.bid_offer10;
      LinearLayout bidOffer10 = ViewBindings.findChildViewById(rootView, id);
      if (bidOffer10 == null) {
        break missingId;
      }

      id = R.id.bid_offer2;
      LinearLayout bidOffer2 = ViewBindings.findChildViewById(rootView, id);
      if (bidOffer2 == null) {
        break missingId;
      }

      id = R.id.bid_offer3;
      LinearLayout bidOffer3 = ViewBindings.findChildViewById(rootView, id);
      if (bidOffer3 == null) {
        break missingId;
      }

      id = R.id.bid_offer4;
      LinearLayout bidOffer4 = ViewBindings.findChildViewById(rootView, id);
      if (bidOffer4 == null) {
        break missingId;
      }

      id = R.id.bid_offer5;
      LinearLayout bidOffer5 = ViewBindings.findChildViewById(rootView, id);
      if (bidOffer5 == null) {
        break missingId;
      }

      id = R.id.bid_offer6;
      LinearLayout bidOffer6 = ViewBindings.findChildViewById(rootView, id);
      if (bidOffer6 == null) {
        break missingId;
      }

      id = R.id.bid_offer7;
      LinearLayout bidOffer7 = ViewBindings.findChildViewById(rootView, id);
      if (bidOffer7 == null) {
        break missingId;
      }

      id = R.id.bid_offer8;
      LinearLayout bidOffer8 = ViewBindings.findChildViewById(rootView, id);
      if (bidOffer8 == null) {
        break missingId;
      }

      id = R.id.bid_offer9;
      LinearLayout bidOffer9 = ViewBindings.findChildViewById(rootView, id);
      if (bidOffer9 == null) {
        break missingId;
      }

      id = R.id.bidofferbody;
      LinearLayout bidofferbody = ViewBindings.findChildViewById(rootView, id);
      if (bidofferbody == null) {
        break missingId;
      }

      id = R.id.ceiling;
      BlinkTextView ceiling = ViewBindings.findChildViewById(rootView, id);
      if (ceiling == null) {
        break missingId;
      }

      // The generic return type of findChildViewById is inferred from this declaration. If the
      // desc element in the layout is not an AutofitTextView, a ClassCastException is thrown on
      // this assignment instead of the missing-id error.
      id = R.id.desc;
      AutofitTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // Twenty ImageView lookups follow, dot10bid through dot9offer, in the same name order as the
      // bar rows.
      id = R.id.dot10bid;
      ImageView dot10bid = ViewBindings.findChildViewById(rootView, id);
      if (dot10bid == null) {
        break missingId;
      }

      id = R.id.dot10offer;
      ImageView dot10offer = ViewBindings.findChildViewById(rootView, id);
      if (dot10offer == null) {
        break missingId;
      }

      id = R.id.dot1bid;
      ImageView dot1bid = ViewBindings.findChildViewById(rootView, id);
      if (dot1bid == null) {
        break missingId;
      }

      id = R.id.dot1offer;
      ImageView dot1offer = ViewBindings.findChildViewById(rootView, id);
      if (dot1offer == null) {
        break missingId;
      }

      id = R.id.dot2bid;
      ImageView dot2bid = ViewBindings.findChildViewById(rootView, id);
      if (dot2bid == null) {
        break missingId;
      }

      id = R.id.dot2offer;
      ImageView dot2offer = ViewBindings.findChildViewById(rootView, id);
      if (dot2offer == null) {
        break missingId;
      }

      id = R.id.dot3bid;
      ImageView dot3bid = ViewBindings.findChildViewById(rootView, id);
      if (dot3bid == null) {
        break missingId;
      }

      id = R.id.dot3offer;
      ImageView dot3offer = ViewBindings.findChildViewById(rootView, id);
      if (dot3offer == null) {
        break missingId;
      }

      id = R.id.dot4bid;
      ImageView dot4bid = ViewBindings.findChildViewById(rootView, id);
      if (dot4bid == null) {
        break missingId;
      }

      id = R.id.dot4offer;
      ImageView dot4offer = ViewBindings.findChildViewById(rootView, id);
      if (dot4offer == null) {
        break missingId;
      }

      id = R.id.dot5bid;
      ImageView dot5bid = ViewBindings.findChildViewById(rootView, id);
      if (dot5bid == null) {
        break missingId;
      }

      id = R.id.dot5offer;
      ImageView dot5offer = ViewBindings.findChildViewById(rootView, id);
      if (dot5offer == null) {
        break missingId;
      }

      id = R.id.dot6bid;
      ImageView dot6bid = ViewBindings.findChildViewById(rootView, id);
      if (dot6bid == null) {
        break missingId;
      }

      id = R.id.dot6offer;
      ImageView dot6offer = ViewBindings.findChildViewById(rootView, id);
      if (dot6offer == null) {
        break missingId;
      }

      id = R.id.dot7bid;
      ImageView dot7bid = ViewBindings.findChildViewById(rootView, id);
      if (dot7bid == null) {
        break missingId;
      }

      id = R.id.dot7offer;
      ImageView dot7offer = ViewBindings.findChildViewById(rootView, id);
      if (dot7offer == null) {
        break missingId;
      }

      id = R.id.dot8bid;
      ImageView dot8bid = ViewBindings.findChildViewById(rootView, id);
      if (dot8bid == null) {
        break missingId;
      }

      id = R.id.dot8offer;
      ImageView dot8offer = ViewBindings.findChildViewById(rootView, id);
      if (dot8offer == null) {
        break missingId;
      }

      id = R.id.dot9bid;
      ImageView dot9bid = ViewBindings.findChildViewById(rootView, id);
      if (dot9bid == null) {
        break missingId;
      }

      id = R.id.dot9offer;
      ImageView dot9offer = ViewBindings.findChildViewById(rootView, id);
      if (dot9offer == null) {
        break missingId;
      }

      // An ImageButton lookup; the declared type has to match the layout element for the
      // assignment to succeed.
      id = R.id.favbtn;
      ImageButton favbtn = ViewBindings.findChildViewById(rootView, id);
      if (favbtn == null) {
        break missingId;
      }

      // flag is the first of the three BlinkTextView_V2 lookups; pChange and price follow further
      // down.
      id = R.id.flag;
      BlinkTextView_V2 flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.floor;
      BlinkTextView floor = ViewBindings.findChildViewById(rootView, id);
      if (floor == null) {
        break missingId;
      }

      // headview is the only RelativeLayout looked up; a different element type under this id
      // would fail at this assignment.
      id = R.id.headview;
      RelativeLayout headview = ViewBindings.findChildViewById(rootView, id);
      if (headview == null) {
        break missingId;
      }

      id = R.id.high;
      BlinkTextView high = ViewBindings.findChildViewById(rootView, id);
      if (high == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.low;
      BlinkTextView low = ViewBindings.findChildViewById(rootView, id);
      if (low == null) {
        break missingId;
      }

      id = R.id.pChange;
      BlinkTextView_V2 pChange = ViewBindings.findChildViewById(rootView, id);
      if (pChange == null) {
        break missingId;
      }

      id = R.id.powerbar;
      LinearLayout powerbar = ViewBindings.findChildViewById(rootView, id);
      if (powerbar == null) {
        break missingId;
      }

      // The only unnumbered price lookup. It is typed BlinkTextView_V2, unlike the twenty numbered
      // price fields checked right after it.
      id = R.id.price;
      BlinkTextView_V2 price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price10bid;
      BlinkTextView price10bid = ViewBindings.findChildViewById(rootView, id);
      if (price10bid == null) {
        break missingId;
      }

      id = R.id.price10offer;
      BlinkTextView price10offer = ViewBindings.findChildViewById(rootView, id);
      if (price10offer == null) {
        break missingId;
      }

      id = R.id.price1bid;
      BlinkTextView price1bid = ViewBindings.findChildViewById(rootView, id);
      if (price1bid == null) {
        break missingId;
      }

      id = R.id.price1offer;
      BlinkTextView price1offer = ViewBindings.findChildViewById(rootView, id);
      if (price1offer == null) {
        break missingId;
      }

      id = R.id.price2bid;
      BlinkTextView price2bid = ViewBindings.findChildViewById(rootView, id);
      if (price2bid == null) {
        break missingId;
      }

      id = R.id.price2offer;
      BlinkTextView price2offer = ViewBindings.findChildViewById(rootView, id);
      if (price2offer == null) {
        break missingId;
      }

      id = R.id.price3bid;
      BlinkTextView price3bid = ViewBindings.findChildViewById(rootView, id);
      if (price3bid == null) {
        break missingId;
      }

      id = R.id.price3offer;
      BlinkTextView price3offer = ViewBindings.findChildViewById(rootView, id);
      if (price3offer == null) {
        break missingId;
      }

      id = R.id.price4bid;
      BlinkTextView price4bid = ViewBindings.findChildViewById(rootView, id);
      if (price4bid == null) {
        break missingId;
      }

      id = R.id.price4offer;
      BlinkTextView price4offer = ViewBindings.findChildViewById(rootView, id);
      if (price4offer == null) {
        break missingId;
      }

      id = R.id.price5bid;
      BlinkTextView price5bid = ViewBindings.findChildViewById(rootView, id);
      if (price5bid == null) {
        break missingId;
      }

      id = R.id.price5offer;
      BlinkTextView price5offer = ViewBindings.findChildViewById(rootView, id);
      if (price5offer == null) {
        break missingId;
      }

      id = R.id.price6bid;
      BlinkTextView price6bid = ViewBindings.findChildViewById(rootView, id);
      if (price6bid == null) {
        break missingId;
      }

      id = R.id.price6offer;
      BlinkTextView price6offer = ViewBindings.findChildViewById(rootView, id);
      if (price6offer == null) {
        break missingId;
      }

      id = R.id.price7bid;
      BlinkTextView price7bid = ViewBindings.findChildViewById(rootView, id);
      if (price7bid == null) {
        break missingId;
      }

      id = R.id.price7offer;
      BlinkTextView price7offer = ViewBindings.findChildViewById(rootView, id);
      if (price7offer == null) {
        break missingId;
      }

      id = R.id.price8bid;
      BlinkTextView price8bid = ViewBindings.findChildViewById(rootView, id);
      if (price8bid == null) {
        break missingId;
      }

      id = R.id.price8offer;
      BlinkTextView price8offer = ViewBindings.findChildViewById(rootView, id);
      if (price8offer == null) {
        break missingId;
      }

      id = R.id.price9bid;
      BlinkTextView price9bid = ViewBindings.findChildViewById(rootView, id);
      if (price9bid == null) {
        break missingId;
      }

      id = R.id.price9offer;
      BlinkTextView price9offer = ViewBindings.findChildViewById(rootView, id);
      if (price9offer == null) {
        break missingId;
      }

      // prj and prjvol are looked up by ids that match their field names exactly.
      id = R.id.prj;
      BlinkTextView prj = ViewBindings.findChildViewById(rootView, id);
      if (prj == null) {
        break missingId;
      }

      id = R.id.prjvol;
      BlinkTextView prjvol = ViewBindings.findChildViewById(rootView, id);
      if (prjvol == null) {
        break missingId;
      }

      // The only id in this run that keeps underscores, quote_bg_bidoffer. It maps to the field
      // quoteBgBidoffer.
      id = R.id.quote_bg_bidoffer;
      LinearLayout quoteBgBidoffer = ViewBindings.findChildViewById(rootView, id);
      if (quoteBgBidoffer == null) {
        break missingId;
      }

      id = R.id.sumpowerbar;
      LinearLayout sumpowerbar = ViewBindings.findChildViewById(rootView, id);
      if (sumpowerbar == null) {
        break missingId;
      }

      id = R.id.symbol;
      AutofitTextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      // Ten text-prefixed BlinkTextView lookups follow, in ASCII name order from textbid to
      // textvoloffer.
      id = R.id.textbid;
      BlinkTextView textbid = ViewBindings.findChildViewById(rootView, id);
      if (textbid == null) {
        break missingId;
      }

      id = R.id.textceiling;
      BlinkTextView textceiling = ViewBindings.findChildViewById(rootView, id);
      if (textceiling == null) {
        break missingId;
      }

      id = R.id.textfloor;
      BlinkTextView textfloor = ViewBindings.findChildViewById(rootView, id);
      if (textfloor == null) {
        break missingId;
      }

      id = R.id.texthigh;
      BlinkTextView texthigh = ViewBindings.findChildViewById(rootView, id);
      if (texthigh == null) {
        break missingId;
      }

      id = R.id.textlow;
      BlinkTextView textlow = ViewBindings.findChildViewById(rootView, id);
      if (textlow == null) {
        break missingId;
      }

      id = R.id.textoffer;
      BlinkTextView textoffer = ViewBindings.findChildViewById(rootView, id);
      if (textoffer == null) {
        break missingId;
      }

      id = R.id.textprj;
      BlinkTextView textprj = ViewBindings.findChildViewById(rootView, id);
      if (textprj == null) {
        break missingId;
      }

      id = R.id.textprjvol;
      BlinkTextView textprjvol = ViewBindings.findChildViewById(rootView, id);
      if (textprjvol == null) {
        break missingId;
      }

      id = R.id.textvolbid;
      BlinkTextView textvolbid = ViewBindings.findChildViewById(rootView, id);
      if (textvolbid == null) {
        break missingId;
      }

      id = R.id.textvoloffer;
      BlinkTextView textvoloffer = ViewBindings.findChildViewById(rootView, id);
      if (textvoloffer == null) {
        break missingId;
      }

      // The twenty vol lookups come last; like the bar, dot and price groups, they run 10, 1, 2, …
      // 9 for each side.
      id = R.id.vol10bid;
      BlinkTextView vol10bid = ViewBindings.findChildViewById(rootView, id);
      if (vol10bid == null) {
        break missingId;
      }

      id = R.id.vol10offer;
      BlinkTextView vol10offer = ViewBindings.findChildViewById(rootView, id);
      if (vol10offer == null) {
        break missingId;
      }

      id = R.id.vol1bid;
      BlinkTextView vol1bid = ViewBindings.findChildViewById(rootView, id);
      if (vol1bid == null) {
        break missingId;
      }

      id = R.id.vol1offer;
      BlinkTextView vol1offer = ViewBindings.findChildViewById(rootView, id);
      if (vol1offer == null) {
        break missingId;
      }

      id = R.id.vol2bid;
      BlinkTextView vol2bid = ViewBindings.findChildViewById(rootView, id);
      if (vol2bid == null) {
        break missingId;
      }

      id = R.id.vol2offer;
      BlinkTextView vol2offer = ViewBindings.findChildViewById(rootView, id);
      if (vol2offer == null) {
        break missingId;
      }

      id = R.id.vol3bid;
      BlinkTextView vol3bid = ViewBindings.findChildViewById(rootView, id);
      if (vol3bid == null) {
        break missingId;
      }

      id = R.id.vol3offer;
      BlinkTextView vol3offer = ViewBindings.findChildViewById(rootView, id);
      if (vol3offer == null) {
        break missingId;
      }

      id = R.id.vol4bid;
      BlinkTextView vol4bid = ViewBindings.findChildViewById(rootView, id);
      if (vol4bid == null) {
        break missingId;
      }

      id = R.id.vol4offer;
      BlinkTextView vol4offer = ViewBindings.findChildViewById(rootView, id);
      if (vol4offer == null) {
        break missingId;
      }

      id = R.id.vol5bid;
      BlinkTextView vol5bid = ViewBindings.findChildViewById(rootView, id);
      if (vol5bid == null) {
        break missingId;
      }

      id = R.id.vol5offer;
      BlinkTextView vol5offer = ViewBindings.findChildViewById(rootView, id);
      if (vol5offer == null) {
        break missingId;
      }

      id = R.id.vol6bid;
      BlinkTextView vol6bid = ViewBindings.findChildViewById(rootView, id);
      if (vol6bid == null) {
        break missingId;
      }

      id = R.id.vol6offer;
      BlinkTextView vol6offer = ViewBindings.findChildViewById(rootView, id);
      if (vol6offer == null) {
        break missingId;
      }

      id = R.id.vol7bid;
      BlinkTextView vol7bid = ViewBindings.findChildViewById(rootView, id);
      if (vol7bid == null) {
        break missingId;
      }

      id = R.id.vol7offer;
      BlinkTextView vol7offer = ViewBindings.findChildViewById(rootView, id);
      if (vol7offer == null) {
        break missingId;
      }

      id = R.id.vol8bid;
      BlinkTextView vol8bid = ViewBindings.findChildViewById(rootView, id);
      if (vol8bid == null) {
        break missingId;
      }

      id = R.id.vol8offer;
      BlinkTextView vol8offer = ViewBindings.findChildViewById(rootView, id);
      if (vol8offer == null) {
        break missingId;
      }

      id = R.id.vol9bid;
      BlinkTextView vol9bid = ViewBindings.findChildViewById(rootView, id);
      if (vol9bid == null) {
        break missingId;
      }

      // Last required id. Once this check passes, every field of the binding has a non-null view.
      id = R.id.vol9offer;
      BlinkTextView vol9offer = ViewBindings.findChildViewById(rootView, id);
      if (vol9offer == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every lookup has passed. A root of any other
      // type therefore throws ClassCastException here, not the missing-id error. The arguments
      // must stay in the same order as the constructor's parameters.
      return new SrBidOfferItemV2Binding((LinearLayout) rootView, SumBid, SumNumBid, SumNumOffer,
          SumOffer, ZeroBar, bar10bid, bar10offer, bar1bid, bar1offer, bar2bid, bar2offer, bar3bid,
          bar3offer, bar4bid, bar4offer, bar5bid, bar5offer, bar6bid, bar6offer, bar7bid, bar7offer,
          bar8bid, bar8offer, bar9bid, bar9offer, barHeader, bidOffer1, bidOffer10, bidOffer2,
          bidOffer3, bidOffer4, bidOffer5, bidOffer6, bidOffer7, bidOffer8, bidOffer9,
          bidofferbody, ceiling, desc, dot10bid, dot10offer, dot1bid, dot1offer, dot2bid, dot2offer,
          dot3bid, dot3offer, dot4bid, dot4offer, dot5bid, dot5offer, dot6bid, dot6offer, dot7bid,
          dot7offer, dot8bid, dot8offer, dot9bid, dot9offer, favbtn, flag, floor, headview, high,
          linearLayout, low, pChange, powerbar, price, price10bid, price10offer, price1bid,
          price1offer, price2bid, price2offer, price3bid, price3offer, price4bid, price4offer,
          price5bid, price5offer, price6bid, price6offer, price7bid, price7offer, price8bid,
          price8offer, price9bid, price9offer, prj, prjvol, quoteBgBidoffer, sumpowerbar, symbol,
          textbid, textceiling, textfloor, texthigh, textlow, textoffer, textprj, textprjvol,
          textvolbid, textvoloffer, vol10bid, vol10offer, vol1bid, vol1offer, vol2bid, vol2offer,
          vol3bid, vol3offer, vol4bid, vol4offer, vol5bid, vol5offer, vol6bid, vol6offer, vol7bid,
          vol7offer, vol8bid, vol8offer, vol9bid, vol9offer);
    }
    // getResourceName turns the failed numeric id into its full name, in the form
    // package:type/entry. The message then reads like "Missing required view with ID:
    // <package>:id/SumBid", not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, not a checked exception, reports a missing view, so callers are not
    // forced to handle it. A caller that wants to recover has to catch NullPointerException around
    // bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
