/*
 * Wraps the inflated fragment_real_time_wdw layout and gives typed references to 37 of its views
 * plus the LinearLayout root. Instances come only from inflate or bind. Both inflate overloads end
 * in bind, which looks up every required ID under the root in a fixed order. It builds the binding
 * only if all are found, and otherwise throws an exception naming the first missing ID. Fields are
 * final and set once by the private constructor, so a binding keeps pointing at the view tree it
 * was bound to; a new inflation needs a new binding.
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
 * Holds only view references and manages no lifecycle, so anything that keeps a binding alive also
 * keeps the whole bound view tree reachable.
 */
public final class FragmentRealTimeWdwBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to LinearLayout; callers reach it only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The eleven FrameLayout fields each map to an ID of the same name in the layout. bind requires
   * all of them and checks them first, in declaration order.
   */
  @NonNull
  public final FrameLayout BidOfferFragment;

  @NonNull
  public final FrameLayout DayPriceFragment;

  @NonNull
  public final FrameLayout DwFragment;

  @NonNull
  public final FrameLayout PercentBuySellFragment;

  @NonNull
  public final FrameLayout QuoteAlertFragment;

  @NonNull
  public final FrameLayout QuoteCandleChartFragment;

  @NonNull
  public final FrameLayout QuotePowerBarFragment;

  @NonNull
  public final FrameLayout QuoteStickChartFragment;

  @NonNull
  public final FrameLayout TickerFragment;

  @NonNull
  public final FrameLayout VolumeAnalysisFragment;

  @NonNull
  public final FrameLayout VolumeByDateFragment;

  /**
   * From here the fields come in triplets of ImageView, RelativeLayout and BlinkTextView, numbered
   * 1 to 7, with a VolByDate triplet after them. Each maps to a snake_case ID such as
   * quote1_block_image.
   */
  @NonNull
  public final ImageView quote1BlockImage;

  @NonNull
  public final RelativeLayout quote1BlockLayout;

  @NonNull
  public final BlinkTextView quote1BlockText;

  @NonNull
  public final ImageView quote2BlockImage;

  @NonNull
  public final RelativeLayout quote2BlockLayout;

  @NonNull
  public final BlinkTextView quote2BlockText;

  @NonNull
  public final ImageView quote3BlockImage;

  @NonNull
  public final RelativeLayout quote3BlockLayout;

  @NonNull
  public final BlinkTextView quote3BlockText;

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
  public final ImageView quote7BlockImage;

  @NonNull
  public final RelativeLayout quote7BlockLayout;

  @NonNull
  public final BlinkTextView quote7BlockText;

  @NonNull
  public final ImageView quoteBlockImageVolByDate;

  @NonNull
  public final RelativeLayout quoteBlockLayoutVolByDate;

  @NonNull
  public final BlinkTextView quoteBlockTextVolByDate;

  /**
   * Like every other field, this is non-null once bind succeeds, because bind throws before
   * construction if the view is absent.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final BlinkTextView txtExerciseInformation;

  /**
   * Only bind calls this, after every lookup has returned non-null. It does no checking of its
   * own. Arguments are positional, so swapping two of the same type, such as two FrameLayouts,
   * would compile but wire the wrong views.
   */
  private FragmentRealTimeWdwBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout BidOfferFragment, @NonNull FrameLayout DayPriceFragment,
      @NonNull FrameLayout DwFragment, @NonNull FrameLayout PercentBuySellFragment,
      @NonNull FrameLayout QuoteAlertFragment, @NonNull FrameLayout QuoteCandleChartFragment,
      @NonNull FrameLayout QuotePowerBarFragment, @NonNull FrameLayout QuoteStickChartFragment,
      @NonNull FrameLayout TickerFragment, @NonNull FrameLayout VolumeAnalysisFragment,
      @NonNull FrameLayout VolumeByDateFragment, @NonNull ImageView quote1BlockImage,
      @NonNull RelativeLayout quote1BlockLayout, @NonNull BlinkTextView quote1BlockText,
      @NonNull ImageView quote2BlockImage, @NonNull RelativeLayout quote2BlockLayout,
      @NonNull BlinkTextView quote2BlockText, @NonNull ImageView quote3BlockImage,
      @NonNull RelativeLayout quote3BlockLayout, @NonNull BlinkTextView quote3BlockText,
      @NonNull ImageView quote4BlockImage, @NonNull RelativeLayout quote4BlockLayout,
      @NonNull BlinkTextView quote4BlockText, @NonNull ImageView quote5BlockImage,
      @NonNull RelativeLayout quote5BlockLayout, @NonNull BlinkTextView quote5BlockText,
      @NonNull ImageView quote6BlockImage, @NonNull RelativeLayout quote6BlockLayout,
      @NonNull BlinkTextView quote6BlockText, @NonNull ImageView quote7BlockImage,
      @NonNull RelativeLayout quote7BlockLayout, @NonNull BlinkTextView quote7BlockText,
      @NonNull ImageView quoteBlockImageVolByDate,
      @NonNull RelativeLayout quoteBlockLayoutVolByDate,
      @NonNull BlinkTextView quoteBlockTextVolByDate, @NonNull ScrollView scrollView,
      @NonNull BlinkTextView txtExerciseInformation) {
    this.rootView = rootView;
    this.BidOfferFragment = BidOfferFragment;
    this.DayPriceFragment = DayPriceFragment;
    this.DwFragment = DwFragment;
    this.PercentBuySellFragment = PercentBuySellFragment;
    this.QuoteAlertFragment = QuoteAlertFragment;
    this.QuoteCandleChartFragment = QuoteCandleChartFragment;
    this.QuotePowerBarFragment = QuotePowerBarFragment;
    this.QuoteStickChartFragment = QuoteStickChartFragment;
    this.TickerFragment = TickerFragment;
    this.VolumeAnalysisFragment = VolumeAnalysisFragment;
    this.VolumeByDateFragment = VolumeByDateFragment;
    this.quote1BlockImage = quote1BlockImage;
    this.quote1BlockLayout = quote1BlockLayout;
    this.quote1BlockText = quote1BlockText;
    this.quote2BlockImage = quote2BlockImage;
    this.quote2BlockLayout = quote2BlockLayout;
    this.quote2BlockText = quote2BlockText;
    this.quote3BlockImage = quote3BlockImage;
    this.quote3BlockLayout = quote3BlockLayout;
    this.quote3BlockText = quote3BlockText;
    this.quote4BlockImage = quote4BlockImage;
    this.quote4BlockLayout = quote4BlockLayout;
    this.quote4BlockText = quote4BlockText;
    this.quote5BlockImage = quote5BlockImage;
    this.quote5BlockLayout = quote5BlockLayout;
    this.quote5BlockText = quote5BlockText;
    this.quote6BlockImage = quote6BlockImage;
    this.quote6BlockLayout = quote6BlockLayout;
    this.quote6BlockText = quote6BlockText;
    this.quote7BlockImage = quote7BlockImage;
    this.quote7BlockLayout = quote7BlockLayout;
    this.quote7BlockText = quote7BlockText;
    this.quoteBlockImageVolByDate = quoteBlockImageVolByDate;
    this.quoteBlockLayoutVolByDate = quoteBlockLayoutVolByDate;
    this.quoteBlockTextVolByDate = quoteBlockTextVolByDate;
    this.scrollView = scrollView;
    this.txtExerciseInformation = txtExerciseInformation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact root passed to bind, which is the view a caller adds to the screen.
    return rootView;
  }

  @NonNull
  public static FragmentRealTimeWdwBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so layout_
    // attributes on the XML root are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRealTimeWdwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so inflate returns the layout's own root rather than the parent, which
    // is what bind needs. A non-null parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.fragment_real_time_wdw, parent, false);
    // Attaching is done by hand. A caller passing true must also pass a non-null parent, otherwise
    // addView is called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRealTimeWdwBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so it still holds the last ID tried after a break; the
    // throw below reads it.
    int id;
    // Each lookup sets id, searches under rootView and breaks out on null. The first missing view
    // ends the search, so later IDs go unchecked and only that one is reported. Example: if
    // BidOfferFragment and DayPriceFragment are found but DwFragment is not, id equals
    // R.id.DwFragment at the break.
    missingId: {
      id = R.id.BidOfferFragment;
      // findChildViewById searches the views below rootView and returns null when none carries the
      // ID. The return type is inferred from the local variable, so a view of another class under
      // this ID throws ClassCastException instead of breaking.
      FrameLayout BidOfferFragment = ViewBindings.findChildViewById(rootView, id);
      if (BidOfferFragment == null) {
        break missingId;
      }

      id = R.id.DayPriceFragment;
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

      id = R.id.QuoteAlertFragment;
      FrameLayout QuoteAlertFragment = ViewBindings.findChildViewById(rootView, id);
      if (QuoteAlertFragment == null) {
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

      id = R.id.TickerFragment;
      FrameLayout TickerFragment = ViewBindings.findChildViewById(rootView, id);
      if (TickerFragment == null) {
        break missingId;
      }

      id = R.id.VolumeAnalysisFragment;
      FrameLayout VolumeAnalysisFragment = ViewBindings.findChildViewById(rootView, id);
      if (VolumeAnalysisFragment == null) {
        break missingId;
      }

      id = R.id.VolumeByDateFragment;
      FrameLayout VolumeByDateFragment = ViewBindings.findChildViewById(rootView, id);
      if (VolumeByDateFragment == null) {
        break missingId;
      }

      // Resource IDs here are snake_case while fields are camelCase. Renaming an ID in the XML
      // breaks this R.id reference until it is changed to match.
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

      id = R.id.quote2_block_image;
      ImageView quote2BlockImage = ViewBindings.findChildViewById(rootView, id);
      if (quote2BlockImage == null) {
        break missingId;
      }

      id = R.id.quote2_block_layout;
      RelativeLayout quote2BlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (quote2BlockLayout == null) {
        break missingId;
      }

      id = R.id.quote2_block_text;
      BlinkTextView quote2BlockText = ViewBindings.findChildViewById(rootView, id);
      if (quote2BlockText == null) {
        break missingId;
      }

      id = R.id.quote3_block_image;
      ImageView quote3BlockImage = ViewBindings.findChildViewById(rootView, id);
      if (quote3BlockImage == null) {
        break missingId;
      }

      id = R.id.quote3_block_layout;
      RelativeLayout quote3BlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (quote3BlockLayout == null) {
        break missingId;
      }

      id = R.id.quote3_block_text;
      BlinkTextView quote3BlockText = ViewBindings.findChildViewById(rootView, id);
      if (quote3BlockText == null) {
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

      id = R.id.quote7_block_image;
      ImageView quote7BlockImage = ViewBindings.findChildViewById(rootView, id);
      if (quote7BlockImage == null) {
        break missingId;
      }

      id = R.id.quote7_block_layout;
      RelativeLayout quote7BlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (quote7BlockLayout == null) {
        break missingId;
      }

      id = R.id.quote7_block_text;
      BlinkTextView quote7BlockText = ViewBindings.findChildViewById(rootView, id);
      if (quote7BlockText == null) {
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

      // These two are checked last, so a layout missing one of them and an earlier view reports
      // the earlier one.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txtExerciseInformation;
      BlinkTextView txtExerciseInformation = ViewBindings.findChildViewById(rootView, id);
      if (txtExerciseInformation == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast here, so a root of another
      // ViewGroup type fails with ClassCastException only after all lookups pass.
      return new FragmentRealTimeWdwBinding((LinearLayout) rootView, BidOfferFragment,
          DayPriceFragment, DwFragment, PercentBuySellFragment, QuoteAlertFragment,
          QuoteCandleChartFragment, QuotePowerBarFragment, QuoteStickChartFragment, TickerFragment,
          VolumeAnalysisFragment, VolumeByDateFragment, quote1BlockImage, quote1BlockLayout,
          quote1BlockText, quote2BlockImage, quote2BlockLayout, quote2BlockText, quote3BlockImage,
          quote3BlockLayout, quote3BlockText, quote4BlockImage, quote4BlockLayout, quote4BlockText,
          quote5BlockImage, quote5BlockLayout, quote5BlockText, quote6BlockImage, quote6BlockLayout,
          quote6BlockText, quote7BlockImage, quote7BlockLayout, quote7BlockText,
          quoteBlockImageVolByDate, quoteBlockLayoutVolByDate, quoteBlockTextVolByDate, scrollView,
          txtExerciseInformation);
    }
    // Reached only through a break. The local String shares the label's name, which Java allows
    // because labels have their own namespace. getResourceName turns id into a name of the form
    // package:id/entry, ending in id/DwFragment in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, so callers of bind and inflate
    // need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
