/*
 * Gives typed access to a BarChart, a LinearLayout and two BlinkTextViews in the tree built from
 * the fragment_pe_on_sector layout, whose root must be a CardView. Either inflate overload builds
 * the tree and hands it to bind. bind finds the four children in order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

/**
 * Fields are final and are assigned only by the private constructor, which bind calls after every
 * lookup succeeds.
 */
public final class FragmentPeOnSectorBinding implements ViewBinding {
  /**
   * Typed as CardView; bind casts the root to that type as its last step, so any other root type
   * fails with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BarChart chart1;

  @NonNull
  public final LinearLayout ratiosHeadBg;

  @NonNull
  public final BlinkTextView ratiosHeadTxt;

  @NonNull
  public final BlinkTextView ratiosSector;

  /**
   * Private, so instances come only from bind, with every argument already known to be non-null.
   */
  private FragmentPeOnSectorBinding(@NonNull CardView rootView, @NonNull BarChart chart1,
      @NonNull LinearLayout ratiosHeadBg, @NonNull BlinkTextView ratiosHeadTxt,
      @NonNull BlinkTextView ratiosSector) {
    this.rootView = rootView;
    this.chart1 = chart1;
    this.ratiosHeadBg = ratiosHeadBg;
    this.ratiosHeadTxt = ratiosHeadTxt;
    this.ratiosSector = ratiosSector;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPeOnSectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPeOnSectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. attachToParent true needs a non-null parent because
    // addView is then called on it, and bind runs only after that attach.
    View root = inflater.inflate(R.layout.fragment_pe_on_sector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the descendants of rootView, never rootView itself, so the CardView root cannot
   * satisfy any of the four ids.
   */
  @NonNull
  public static FragmentPeOnSectorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // id is updated before each lookup so that after a break it identifies the missing view. If
      // chart1 and ratios_sector were both absent, chart1 would be reported.
      id = R.id.chart1;
      BarChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.ratios_head_bg;
      LinearLayout ratiosHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ratiosHeadBg == null) {
        break missingId;
      }

      id = R.id.ratios_head_txt;
      BlinkTextView ratiosHeadTxt = ViewBindings.findChildViewById(rootView, id);
      if (ratiosHeadTxt == null) {
        break missingId;
      }

      id = R.id.ratios_sector;
      BlinkTextView ratiosSector = ViewBindings.findChildViewById(rootView, id);
      if (ratiosSector == null) {
        break missingId;
      }

      // Reached only when all four children were found.
      return new FragmentPeOnSectorBinding((CardView) rootView, chart1, ratiosHeadBg, ratiosHeadTxt,
          ratiosSector);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
