/*
 * Holds typed handles to every view of the fragment_quote_bid_offer layout: ten bid and ten offer
 * levels, plus summary and bar rows. Each level is split into a bar container, a dot image, a
 * price text and a vol text. Both inflate overloads lead to bind, which fetches the 89 children
 * one by one in field order and throws at the first absent id. Only when all are present does it
 * cast the root to LinearLayout and pass every view to the private constructor. The constructor
 * stores them in final public fields that callers read directly.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

/**
 * Typed view references for the fragment_quote_bid_offer layout, whose root is a LinearLayout: the
 * quote page's order book of ten bid and offer levels, each with a bar, dot, price and vol view.
 */
public final class FragmentQuoteBidOfferBinding implements ViewBinding {
  /**
   * The LinearLayout returned by getRoot. bind gets it by casting the view it was given, not by
   * lookup, so it is the only reference not found through findChildViewById.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First because the fields are sorted by name, with capitalised names ahead of lower-case ones.
   * bind uses the same order for its lookups.
   */
  @NonNull
  public final BlinkTextView BidOfferText;

  /**
   * SumBid and SumOffer are FrameLayouts, while SumNumBid and SumNumOffer are BlinkTextViews. The
   * layout must keep these classes, or bind throws ClassCastException at the matching lookup.
   */
  @NonNull
  public final FrameLayout SumBid;

  /**
   * SumNumBid and SumNumOffer sit between SumBid and SumOffer because "SumN" sorts before "SumO".
   */
  @NonNull
  public final BlinkTextView SumNumBid;

  @NonNull
  public final BlinkTextView SumNumOffer;

  @NonNull
  public final FrameLayout SumOffer;

  /**
   * ZeroBar is a LinearLayout, like powerbar and sumpowerbar, so all three are ViewGroups with
   * their own children.
   */
  @NonNull
  public final LinearLayout ZeroBar;

  /**
   * Level 10 is listed before level 1 because the character '0' sorts ahead of 'b' and 'o', so
   * "bar10bid" precedes "bar1bid". The same holds for the dot, price and vol groups, so code that
   * walks these fields by level must not rely on declaration order.
   */
  @NonNull
  public final FrameLayout bar10bid;

  @NonNull
  public final FrameLayout bar10offer;

  /**
   * Each level n has a bid field and an offer field under the same prefix, for example bar1bid and
   * bar1offer. That gives twenty bar FrameLayouts covering levels 1 to 10 on both sides.
   */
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
   * The twenty dot fields are plain ImageViews, not BlinkTextViews, so text-related calls on them
   * will not compile.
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
   * powerbar falls between the dot and price groups only because of name order.
   */
  @NonNull
  public final LinearLayout powerbar;

  /**
   * Twenty BlinkTextViews for levels 1 to 10 on both sides. Each pairs by level and side with the
   * vol field of the same suffix, for example price3offer and vol3offer.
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
   * Camel-case form of the layout id quote_bg_bidoffer, the only id here with underscores. Every
   * other field name matches its id exactly.
   */
  @NonNull
  public final LinearLayout quoteBgBidoffer;

  /**
   * sumpowerbar, a LinearLayout, is the last field outside the level groups and comes after
   * quoteBgBidoffer by name.
   */
  @NonNull
  public final LinearLayout sumpowerbar;

  /**
   * Twenty BlinkTextViews close the field list. vol9offer is the last view bind checks, so it is
   * reported missing only if every other id was found.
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
   * There are ninety positional parameters and many share a type. Swapping two FrameLayout or
   * BlinkTextView arguments, here or in the call inside bind, still compiles and silently binds
   * the wrong view, so the order must match that call exactly.
   */
  private FragmentQuoteBidOfferBinding(@NonNull LinearLayout rootView,
      @NonNull BlinkTextView BidOfferText,
      @NonNull FrameLayout SumBid,
      @NonNull BlinkTextView SumNumBid,
      @NonNull BlinkTextView SumNumOffer,
      @NonNull FrameLayout SumOffer,
      @NonNull LinearLayout ZeroBar,
      @NonNull FrameLayout bar10bid,
      @NonNull FrameLayout bar10offer,
      @NonNull FrameLayout bar1bid,
      @NonNull FrameLayout bar1offer,
      @NonNull FrameLayout bar2bid,
      @NonNull FrameLayout bar2offer,
      @NonNull FrameLayout bar3bid,
      @NonNull FrameLayout bar3offer,
      @NonNull FrameLayout bar4bid,
      @NonNull FrameLayout bar4offer,
      @NonNull FrameLayout bar5bid,
      @NonNull FrameLayout bar5offer,
      @NonNull FrameLayout bar6bid,
      @NonNull FrameLayout bar6offer,
      @NonNull FrameLayout bar7bid,
      @NonNull FrameLayout bar7offer,
      @NonNull FrameLayout bar8bid,
      @NonNull FrameLayout bar8offer,
      @NonNull FrameLayout bar9bid,
      @NonNull FrameLayout bar9offer,
      @NonNull ImageView dot10bid,
      @NonNull ImageView dot10offer,
      @NonNull ImageView dot1bid,
      @NonNull ImageView dot1offer,
      @NonNull ImageView dot2bid,
      @NonNull ImageView dot2offer,
      @NonNull ImageView dot3bid,
      @NonNull ImageView dot3offer,
      @NonNull ImageView dot4bid,
      @NonNull ImageView dot4offer,
      @NonNull ImageView dot5bid,
      @NonNull ImageView dot5offer,
      @NonNull ImageView dot6bid,
      @NonNull ImageView dot6offer,
      @NonNull ImageView dot7bid,
      @NonNull ImageView dot7offer,
      @NonNull ImageView dot8bid,
      @NonNull ImageView dot8offer,
      @NonNull ImageView dot9bid,
      @NonNull ImageView dot9offer,
      @NonNull LinearLayout powerbar,
      @NonNull BlinkTextView price10bid,
      @NonNull BlinkTextView price10offer,
      @NonNull BlinkTextView price1bid,
      @NonNull BlinkTextView price1offer,
      @NonNull BlinkTextView price2bid,
      @NonNull BlinkTextView price2offer,
      @NonNull BlinkTextView price3bid,
      @NonNull BlinkTextView price3offer,
      @NonNull BlinkTextView price4bid,
      @NonNull BlinkTextView price4offer,
      @NonNull BlinkTextView price5bid,
      @NonNull BlinkTextView price5offer,
      @NonNull BlinkTextView price6bid,
      @NonNull BlinkTextView price6offer,
      @NonNull BlinkTextView price7bid,
      @NonNull BlinkTextView price7offer,
      @NonNull BlinkTextView price8bid,
      @NonNull BlinkTextView price8offer,
      @NonNull BlinkTextView price9bid,
      @NonNull BlinkTextView price9offer,
      @NonNull LinearLayout quoteBgBidoffer,
      @NonNull LinearLayout sumpowerbar,
      @NonNull BlinkTextView vol10bid,
      @NonNull BlinkTextView vol10offer,
      @NonNull BlinkTextView vol1bid,
      @NonNull BlinkTextView vol1offer,
      @NonNull BlinkTextView vol2bid,
      @NonNull BlinkTextView vol2offer,
      @NonNull BlinkTextView vol3bid,
      @NonNull BlinkTextView vol3offer,
      @NonNull BlinkTextView vol4bid,
      @NonNull BlinkTextView vol4offer,
      @NonNull BlinkTextView vol5bid,
      @NonNull BlinkTextView vol5offer,
      @NonNull BlinkTextView vol6bid,
      @NonNull BlinkTextView vol6offer,
      @NonNull BlinkTextView vol7bid,
      @NonNull BlinkTextView vol7offer,
      @NonNull BlinkTextView vol8bid,
      @NonNull BlinkTextView vol8offer,
      @NonNull BlinkTextView vol9bid,
      @NonNull BlinkTextView vol9offer) {
    // Assignments follow parameter order, and each final field is set exactly once. Leaving one
    // out fails compilation, because a final field must be assigned in the constructor.
    this.rootView = rootView;
    this.BidOfferText = BidOfferText;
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
    // powerbar is assigned between the dot and price groups, mirroring declaration order. Keeping
    // this order makes a duplicated or misplaced assignment easy to spot.
    this.powerbar = powerbar;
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
    this.quoteBgBidoffer = quoteBgBidoffer;
    this.sumpowerbar = sumpowerbar;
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
   * Returns the root cast in bind. The covariant return narrows ViewBinding's View to
   * LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuoteBidOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root has no parent-derived layout params
    // until it is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteBidOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; any parent is used only for layout params, and attachToParent
    // decides the addView below. With a null parent and attachToParent true, parent.addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_quote_bid_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Uses the same bind as for an existing view tree, so inflated and pre-inflated roots get
    // identical checks.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first view id the layout lacks.
   */
  @NonNull
  public static FragmentQuoteBidOfferBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that its last value survives a break and can be
    // turned into a name afterwards.
    int id;
    // Every lookup sits inside this labelled block. A null result breaks out at once, so later
    // lookups are skipped and only one missing id is ever reported.
    missingId: {
      id = R.id.BidOfferText;
      // findChildViewById searches the descendants of rootView. Its generic result is assigned to
      // BlinkTextView, so a view with this id but another class throws ClassCastException instead
      // of returning null.
      BlinkTextView BidOfferText = ViewBindings.findChildViewById(rootView, id);
      if (BidOfferText == null) {
        break missingId;
      }

      id = R.id.SumBid;
      FrameLayout SumBid = ViewBindings.findChildViewById(rootView, id);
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

      // ZeroBar is the last capitalised id checked; every lookup after it uses a lower-case name.
      id = R.id.ZeroBar;
      LinearLayout ZeroBar = ViewBindings.findChildViewById(rootView, id);
      if (ZeroBar == null) {
        break missingId;
      }

      // Level 10 again comes before level 1, so if both bar10bid and bar1bid were missing, the
      // error would name bar10bid.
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

      // Dot lookups start only after all twenty bar lookups succeed, so a missing dot is reported
      // only when every bar view is present.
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

      // powerbar sits between the dot and price lookups. If the layout lacked both powerbar and
      // every price view, the error would name powerbar.
      id = R.id.powerbar;
      LinearLayout powerbar = ViewBindings.findChildViewById(rootView, id);
      if (powerbar == null) {
        break missingId;
      }

      // Price lookups begin only once every bar, dot and powerbar view has been found.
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

      // The only underscore id; its local variable and field use the camel-case name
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

      // Vol lookups run last. As in every group, the level-10 pair comes first, so the order is
      // 10, 1, 2 through 9, with bid before offer at each level.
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

      // Last of the 89 checks. Passing it means every required view was found, so the constructor
      // call below gets no null argument.
      id = R.id.vol9offer;
      BlinkTextView vol9offer = ViewBindings.findChildViewById(rootView, id);
      if (vol9offer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's root is not a LinearLayout, and
      // this happens only after all 89 lookups succeed. Argument order mirrors the constructor's
      // parameters one for one.
      return new FragmentQuoteBidOfferBinding((LinearLayout) rootView, BidOfferText, SumBid,
          SumNumBid, SumNumOffer, SumOffer, ZeroBar, bar10bid, bar10offer, bar1bid, bar1offer,
          bar2bid, bar2offer, bar3bid, bar3offer, bar4bid, bar4offer, bar5bid, bar5offer, bar6bid,
          bar6offer, bar7bid, bar7offer, bar8bid, bar8offer, bar9bid, bar9offer, dot10bid,
          dot10offer, dot1bid, dot1offer, dot2bid, dot2offer, dot3bid, dot3offer, dot4bid,
          dot4offer, dot5bid, dot5offer, dot6bid, dot6offer, dot7bid, dot7offer, dot8bid, dot8offer,
          dot9bid, dot9offer, powerbar, price10bid, price10offer, price1bid, price1offer, price2bid,
          price2offer, price3bid, price3offer, price4bid, price4offer, price5bid, price5offer,
          price6bid, price6offer, price7bid, price7offer, price8bid, price8offer, price9bid,
          price9offer, quoteBgBidoffer, sumpowerbar, vol10bid, vol10offer, vol1bid, vol1offer,
          vol2bid, vol2offer, vol3bid, vol3offer, vol4bid, vol4offer, vol5bid, vol5offer, vol6bid,
          vol6offer, vol7bid, vol7offer, vol8bid, vol8offer, vol9bid, vol9offer);
    }
    // Only a break reaches here, so id holds the failing lookup's id. getResourceName turns it
    // into a readable name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no throws clause. The
    // message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
