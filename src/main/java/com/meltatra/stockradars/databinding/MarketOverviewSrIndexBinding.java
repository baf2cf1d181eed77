/*
 * Holds typed references to the views of the market_overview_sr_index layout so callers can use
 * them without doing their own lookups. Either inflate overload builds the view tree and passes
 * its root to bind. Callers may also call bind directly on a tree they inflated themselves. bind
 * finds each required child by id, in a fixed order, and hands them all to the private
 * constructor. The object keeps only final references, so it stays tied to one view tree for its
 * whole life.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class MarketOverviewSrIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the very same LinearLayout as rootView, because bind casts the root itself instead of
   * looking up a child, so anything set through this field applies to the root.
   */
  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final LinearLayout headview;

  /**
   * The fifteen BlinkTextView fields from here on come in change, index and value triples for the
   * Mai, Set100, Set50, Set and SetHD groups. bind looks each one up by its own id.
   */
  @NonNull
  public final BlinkTextView overviewIndexMaiChange;

  @NonNull
  public final BlinkTextView overviewIndexMaiIndex;

  @NonNull
  public final BlinkTextView overviewIndexMaiValue;

  @NonNull
  public final BlinkTextView overviewIndexSet100Change;

  @NonNull
  public final BlinkTextView overviewIndexSet100Index;

  @NonNull
  public final BlinkTextView overviewIndexSet100Value;

  @NonNull
  public final BlinkTextView overviewIndexSet50Change;

  @NonNull
  public final BlinkTextView overviewIndexSet50Index;

  @NonNull
  public final BlinkTextView overviewIndexSet50Value;

  @NonNull
  public final BlinkTextView overviewIndexSetChange;

  @NonNull
  public final BlinkTextView overviewIndexSetHDChange;

  @NonNull
  public final BlinkTextView overviewIndexSetHDIndex;

  @NonNull
  public final BlinkTextView overviewIndexSetHDValue;

  @NonNull
  public final BlinkTextView overviewIndexSetIndex;

  @NonNull
  public final BlinkTextView overviewIndexSetValue;

  /**
   * textView2 is required like every other child field, so bind throws if it is absent.
   */
  @NonNull
  public final BlinkTextView textView2;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which has
   * already confirmed that every argument was found.
   */
  private MarketOverviewSrIndexBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgLayout, @NonNull LinearLayout headview,
      @NonNull BlinkTextView overviewIndexMaiChange, @NonNull BlinkTextView overviewIndexMaiIndex,
      @NonNull BlinkTextView overviewIndexMaiValue,
      @NonNull BlinkTextView overviewIndexSet100Change,
      @NonNull BlinkTextView overviewIndexSet100Index,
      @NonNull BlinkTextView overviewIndexSet100Value,
      @NonNull BlinkTextView overviewIndexSet50Change,
      @NonNull BlinkTextView overviewIndexSet50Index,
      @NonNull BlinkTextView overviewIndexSet50Value,
      @NonNull BlinkTextView overviewIndexSetChange,
      @NonNull BlinkTextView overviewIndexSetHDChange,
      @NonNull BlinkTextView overviewIndexSetHDIndex,
      @NonNull BlinkTextView overviewIndexSetHDValue,
      @NonNull BlinkTextView overviewIndexSetIndex, @NonNull BlinkTextView overviewIndexSetValue,
      @NonNull BlinkTextView textView2) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.headview = headview;
    this.overviewIndexMaiChange = overviewIndexMaiChange;
    this.overviewIndexMaiIndex = overviewIndexMaiIndex;
    this.overviewIndexMaiValue = overviewIndexMaiValue;
    this.overviewIndexSet100Change = overviewIndexSet100Change;
    this.overviewIndexSet100Index = overviewIndexSet100Index;
    this.overviewIndexSet100Value = overviewIndexSet100Value;
    this.overviewIndexSet50Change = overviewIndexSet50Change;
    this.overviewIndexSet50Index = overviewIndexSet50Index;
    this.overviewIndexSet50Value = overviewIndexSet50Value;
    this.overviewIndexSetChange = overviewIndexSetChange;
    this.overviewIndexSetHDChange = overviewIndexSetHDChange;
    this.overviewIndexSetHDIndex = overviewIndexSetHDIndex;
    this.overviewIndexSetHDValue = overviewIndexSetHDValue;
    this.overviewIndexSetIndex = overviewIndexSetIndex;
    this.overviewIndexSetValue = overviewIndexSetValue;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes no parent, so layout params declared on the layout's root are not
   * resolved against a parent, and nothing is attached.
   */
  @NonNull
  public static MarketOverviewSrIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketOverviewSrIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so the parent only supplies layout
    // params. The view is added explicitly below, which means bind receives the layout root and
    // not the parent.
    View root = inflater.inflate(R.layout.market_overview_sr_index, parent, false);
    // When attachToParent is true, parent must not be null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketOverviewSrIndexBinding bind(@NonNull View rootView) {
    // The root is cast without any lookup, so a layout whose root is not a LinearLayout throws
    // ClassCastException before any child is searched.
    LinearLayout bgLayout = (LinearLayout) rootView;

    // id holds the id of the lookup in progress. After a break it still names the view that was
    // not found, and that id goes into the error message.
    int id;
    // Each lookup breaks out of this labeled block on the first missing view, which skips the
    // constructor and falls through to the throw, so later ids are never searched. For example, if
    // headview exists but overview_index_mai_change does not, id ends as
    // R.id.overview_index_mai_change and the message names that view.
    missingId: {
      id = R.id.headview;
      // findChildViewById searches below the root, not the root itself, and returns null when no
      // view has the id.
      LinearLayout headview = ViewBindings.findChildViewById(rootView, id);
      if (headview == null) {
        break missingId;
      }

      id = R.id.overview_index_mai_change;
      BlinkTextView overviewIndexMaiChange = ViewBindings.findChildViewById(rootView, id);
      if (overviewIndexMaiChange == null) {
        break missingId;
      }

      id = R.id.overview_index_mai_index;
      BlinkTextView overviewIndexMaiIndex = ViewBindings.findChildViewById(rootView, id);
      if (overviewIndexMaiIndex == null) {
        break missingId;
      }

      id = R.id.overview_index_mai_value;
      BlinkTextView overviewIndexMaiValue = ViewBindings.findChildViewById(rootView, id);
      if (overviewIndexMaiValue == null) {
        break missingId;
      }

      id = R.id.overview_index_set100_change;
      BlinkTextView overviewIndexSet100Change = ViewBindings.findChildViewById(rootView, id);
      if (overviewIndexSet100Change == null) {
        break missingId;
      }

      id = R.id.overview_index_set100_index;
      BlinkTextView overviewIndexSet100Index = ViewBindings.findChildViewById(rootView, id);
      if (overviewIndexSet100Index == null) {
        break missingId;
      }

      id = R.id.overview_index_set100_value;
      BlinkTextView overviewIndexSet100Value = ViewBindings.findChildViewById(rootView, id);
      if (overviewIndexSet100Value == null) {
        break missingId;
      }

      id = R.id.overview_index_set50_change;
      BlinkTextView overviewIndexSet50Change = ViewBindings.findChildViewById(rootView, id);
      if (overviewIndexSet50Change == null) {
        break missingId;
      }

      id = R.id.overview_index_set50_index;
      BlinkTextView overviewIndexSet50Index = ViewBindings.findChildViewById(rootView, id);
      if (overviewIndexSet50Index == null) {
        break missingId;
      }

      id = R.id.overview_index_set50_value;
      BlinkTextView overviewIndexSet50Value = ViewBindings.findChildViewById(rootView, id);
      if (overviewIndexSet50Value == null) {
        break missingId;
      }

      id = R.id.overview_index_set_change;
      BlinkTextView overviewIndexSetChange = ViewBindings.findChildViewById(rootView, id);
      if (overviewIndexSetChange == null) {
        break missingId;
      }

      id = R.id.overview_index_setHD_change;
      BlinkTextView overviewIndexSetHDChange = ViewBindings.findChildViewById(rootView, id);
      if (overviewIndexSetHDChange == null) {
        break missingId;
      }

      id = R.id.overview_index_setHD_index;
      BlinkTextView overviewIndexSetHDIndex = ViewBindings.findChildViewById(rootView, id);
      if (overviewIndexSetHDIndex == null) {
        break missingId;
      }

      id = R.id.overview_index_setHD_value;
      BlinkTextView overviewIndexSetHDValue = ViewBindings.findChildViewById(rootView, id);
      if (overviewIndexSetHDValue == null) {
        break missingId;
      }

      id = R.id.overview_index_set_index;
      BlinkTextView overviewIndexSetIndex = ViewBindings.findChildViewById(rootView, id);
      if (overviewIndexSetIndex == null) {
        break missingId;
      }

      id = R.id.overview_index_set_value;
      BlinkTextView overviewIndexSetValue = ViewBindings.findChildViewById(rootView, id);
      if (overviewIndexSetValue == null) {
        break missingId;
      }

      id = R.id.textView2;
      BlinkTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // This line is reached only when all seventeen child lookups succeeded. rootView is cast
      // again here and passed both as the root and, through bgLayout, as the same object.
      return new MarketOverviewSrIndexBinding((LinearLayout) rootView, bgLayout, headview,
          overviewIndexMaiChange, overviewIndexMaiIndex, overviewIndexMaiValue,
          overviewIndexSet100Change, overviewIndexSet100Index, overviewIndexSet100Value,
          overviewIndexSet50Change, overviewIndexSet50Index, overviewIndexSet50Value,
          overviewIndexSetChange, overviewIndexSetHDChange, overviewIndexSetHDIndex,
          overviewIndexSetHDValue, overviewIndexSetIndex, overviewIndexSetValue, textView2);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and it
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException carries the name, so removing or renaming one of these ids
    // in the layout fails here at bind time rather than later at some use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
