/*
 * Holds typed references to the views of the fragment_real_time_index layout, so callers need no
 * lookups of their own. The inflate overloads build the view tree from that layout, may attach it
 * to a parent, and pass the root to bind. bind also works on a root inflated elsewhere. It looks
 * up each required child by id in a fixed order, stops at the first that is absent and throws, and
 * otherwise passes every found view to the private constructor. The object keeps the root and the
 * children in final fields that never change after construction.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

/**
 * Instances come only from bind, because the constructor is private, so every reference below is
 * non-null once an instance exists.
 */
public final class FragmentRealTimeIndexBinding implements ViewBinding {
  /**
   * Root of the layout, the same view that was passed to bind. It stays private and is reached
   * through getRoot from the ViewBinding interface.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the seven FrameLayout fields below is set from the layout id of the same name.
   */
  @NonNull
  public final FrameLayout DayPriceFragment;

  @NonNull
  public final FrameLayout DwFragment;

  @NonNull
  public final FrameLayout PercentBuySellFragment;

  @NonNull
  public final FrameLayout QuoteCandleChartFragment;

  @NonNull
  public final FrameLayout QuotePowerBarFragment;

  @NonNull
  public final FrameLayout QuoteStickChartFragment;

  @NonNull
  public final FrameLayout VolumeByDateFragment;

  /**
   * The quote1, quote4, quote5, quote6 and vol-by-date blocks are each a triple of ImageView,
   * RelativeLayout and BlinkTextView. They are looked up from snake_case ids such as
   * quote1_block_image.
   */
  @NonNull
  public final ImageView quote1BlockImage;

  @NonNull
  public final RelativeLayout quote1BlockLayout;

  @NonNull
  public final BlinkTextView quote1BlockText;

  @NonNull
  public final ImageView quote4BlockImage;

  @NonNull
  public final RelativeLayout quote4BlockLayout;

  @NonNull
  public final BlinkTextView quote4BlockText;

  @NonNull
  public final ImageView quote5BlockImage;

  @NonNull
  public final RelativeLayout quote5BlockLayout;

  @NonNull
  public final BlinkTextView quote5BlockText;

  @NonNull
  public final ImageView quote6BlockImage;

  @NonNull
  public final RelativeLayout quote6BlockLayout;

  @NonNull
  public final BlinkTextView quote6BlockText;

  @NonNull
  public final ImageView quoteBlockImageVolByDate;

  @NonNull
  public final RelativeLayout quoteBlockLayoutVolByDate;

  @NonNull
  public final BlinkTextView quoteBlockTextVolByDate;

  /**
   * The view with id scrollView is found among the root's descendants and is a different view from
   * the root LinearLayout.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null here.
   * It just stores the references.
   */
  private FragmentRealTimeIndexBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout DayPriceFragment, @NonNull FrameLayout DwFragment,
      @NonNull FrameLayout PercentBuySellFragment, @NonNull FrameLayout QuoteCandleChartFragment,
      @NonNull FrameLayout QuotePowerBarFragment, @NonNull FrameLayout QuoteStickChartFragment,
      @NonNull FrameLayout VolumeByDateFragment, @NonNull ImageView quote1BlockImage,
      @NonNull RelativeLayout quote1BlockLayout, @NonNull BlinkTextView quote1BlockText,
      @NonNull ImageView quote4BlockImage, @NonNull RelativeLayout quote4BlockLayout,
      @NonNull BlinkTextView quote4BlockText, @NonNull ImageView quote5BlockImage,
      @NonNull RelativeLayout quote5BlockLayout, @NonNull BlinkTextView quote5BlockText,
      @NonNull ImageView quote6BlockImage, @NonNull RelativeLayout quote6BlockLayout,
      @NonNull BlinkTextView quote6BlockText, @NonNull ImageView quoteBlockImageVolByDate,
      @NonNull RelativeLayout quoteBlockLayoutVolByDate,
      @NonNull BlinkTextView quoteBlockTextVolByDate, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.DayPriceFragment = DayPriceFragment;
    this.DwFragment = DwFragment;
    this.PercentBuySellFragment = PercentBuySellFragment;
    this.QuoteCandleChartFragment = QuoteCandleChartFragment;
    this.QuotePowerBarFragment = QuotePowerBarFragment;
    this.QuoteStickChartFragment = QuoteStickChartFragment;
    this.VolumeByDateFragment = VolumeByDateFragment;
    this.quote1BlockImage = quote1BlockImage;
    this.quote1BlockLayout = quote1BlockLayout;
    this.quote1BlockText = quote1BlockText;
    this.quote4BlockImage = quote4BlockImage;
    this.quote4BlockLayout = quote4BlockLayout;
    this.quote4BlockText = quote4BlockText;
    this.quote5BlockImage = quote5BlockImage;
    this.quote5BlockLayout = quote5BlockLayout;
    this.quote5BlockText = quote5BlockText;
    this.quote6BlockImage = quote6BlockImage;
    this.quote6BlockLayout = quote6BlockLayout;
    this.quote6BlockText = quote6BlockText;
    this.quoteBlockImageVolByDate = quoteBlockImageVolByDate;
    this.quoteBlockLayoutVolByDate = quoteBlockLayoutVolByDate;
    this.quoteBlockTextVolByDate = quoteBlockTextVolByDate;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same instance on every call, namely the view given to bind, already cast to
    // LinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentRealTimeIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no layout params from a parent, and the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRealTimeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies layout params for the root,
    // and attaching happens separately below. This way the returned view is the layout root, not
    // the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_real_time_index, parent, false);
    // A true flag needs a non-null parent; with null, parent.addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw when a required id is absent, and by then the root may already have
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRealTimeIndexBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported below.
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the id just searched, so
    // the code after the block knows which view was missing. Control never falls off the end of
    // the block, because its last statement returns.
    missingId: {
      id = R.id.DayPriceFragment;
      // findChildViewById searches under the root's children and returns null when no view has the
      // id. A found view of the wrong class fails on the implicit cast with ClassCastException
      // instead.
      FrameLayout DayPriceFragment = ViewBindings.findChildViewById(rootView, id);
      if (DayPriceFragment == null) {
        break missingId;
      }

      id = R.id.DwFragment;
      FrameLayout DwFragment = ViewBindings.findChildViewById(rootView, id);
      if (DwFragment == null) {
        break missingId;
      }

      id = R.id.PercentBuySellFragment;
      FrameLayout PercentBuySellFragment = ViewBindings.findChildViewById(rootView, id);
      if (PercentBuySellFragment == null) {
        break missingId;
      }

      id = R.id.QuoteCandleChartFragment;
      FrameLayout QuoteCandleChartFragment = ViewBindings.findChildViewById(rootView, id);
      if (QuoteCandleChartFragment == null) {
        break missingId;
      }

      id = R.id.QuotePowerBarFragment;
      FrameLayout QuotePowerBarFragment = ViewBindings.findChildViewById(rootView, id);
      if (QuotePowerBarFragment == null) {
        break missingId;
      }

      id = R.id.QuoteStickChartFragment;
      FrameLayout QuoteStickChartFragment = ViewBindings.findChildViewById(rootView, id);
      if (QuoteStickChartFragment == null) {
        break missingId;
      }

      id = R.id.VolumeByDateFragment;
      FrameLayout VolumeByDateFragment = ViewBindings.findChildViewById(rootView, id);
      if (VolumeByDateFragment == null) {
        break missingId;
      }

      // Lookups run in a fixed order: the seven containers, then the blocks, then scrollView. For
      // example, if quote1_block_image and scrollView were both absent, only quote1_block_image is
      // reported, since the break happens before scrollView is searched.
      id = R.id.quote1_block_image;
      ImageView quote1BlockImage = ViewBindings.findChildViewById(rootView, id);
      if (quote1BlockImage == null) {
        break missingId;
      }

      id = R.id.quote1_block_layout;
      RelativeLayout quote1BlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (quote1BlockLayout == null) {
        break missingId;
      }

      id = R.id.quote1_block_text;
      BlinkTextView quote1BlockText = ViewBindings.findChildViewById(rootView, id);
      if (quote1BlockText == null) {
        break missingId;
      }

      id = R.id.quote4_block_image;
      ImageView quote4BlockImage = ViewBindings.findChildViewById(rootView, id);
      if (quote4BlockImage == null) {
        break missingId;
      }

      id = R.id.quote4_block_layout;
      RelativeLayout quote4BlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (quote4BlockLayout == null) {
        break missingId;
      }

      id = R.id.quote4_block_text;
      BlinkTextView quote4BlockText = ViewBindings.findChildViewById(rootView, id);
      if (quote4BlockText == null) {
        break missingId;
      }

      id = R.id.quote5_block_image;
      ImageView quote5BlockImage = ViewBindings.findChildViewById(rootView, id);
      if (quote5BlockImage == null) {
        break missingId;
      }

      id = R.id.quote5_block_layout;
      RelativeLayout quote5BlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (quote5BlockLayout == null) {
        break missingId;
      }

      id = R.id.quote5_block_text;
      BlinkTextView quote5BlockText = ViewBindings.findChildViewById(rootView, id);
      if (quote5BlockText == null) {
        break missingId;
      }

      id = R.id.quote6_block_image;
      ImageView quote6BlockImage = ViewBindings.findChildViewById(rootView, id);
      if (quote6BlockImage == null) {
        break missingId;
      }

      id = R.id.quote6_block_layout;
      RelativeLayout quote6BlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (quote6BlockLayout == null) {
        break missingId;
      }

      id = R.id.quote6_block_text;
      BlinkTextView quote6BlockText = ViewBindings.findChildViewById(rootView, id);
      if (quote6BlockText == null) {
        break missingId;
      }

      id = R.id.quote_block_image_vol_by_date;
      ImageView quoteBlockImageVolByDate = ViewBindings.findChildViewById(rootView, id);
      if (quoteBlockImageVolByDate == null) {
        break missingId;
      }

      id = R.id.quote_block_layout_vol_by_date;
      RelativeLayout quoteBlockLayoutVolByDate = ViewBindings.findChildViewById(rootView, id);
      if (quoteBlockLayoutVolByDate == null) {
        break missingId;
      }

      id = R.id.quote_block_text_vol_by_date;
      BlinkTextView quoteBlockTextVolByDate = ViewBindings.findChildViewById(rootView, id);
      if (quoteBlockTextVolByDate == null) {
        break missingId;
      }

      // This is the last lookup. Reaching it means all 22 earlier views were found.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when all 23 child lookups found a view. The cast throws ClassCastException if
      // rootView is not a LinearLayout, so bind must receive the layout's top-level view.
      return new FragmentRealTimeIndexBinding((LinearLayout) rootView, DayPriceFragment, DwFragment,
          PercentBuySellFragment, QuoteCandleChartFragment, QuotePowerBarFragment,
          QuoteStickChartFragment, VolumeByDateFragment, quote1BlockImage, quote1BlockLayout,
          quote1BlockText, quote4BlockImage, quote4BlockLayout, quote4BlockText, quote5BlockImage,
          quote5BlockLayout, quote5BlockText, quote6BlockImage, quote6BlockLayout, quote6BlockText,
          quoteBlockImageVolByDate, quoteBlockLayoutVolByDate, quoteBlockTextVolByDate, scrollView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, such as one
    // ending in id/quote4_block_text. This makes the message name the view rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception ends bind, so callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
