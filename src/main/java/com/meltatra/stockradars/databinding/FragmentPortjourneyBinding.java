/*
 * Binds the fragment_portjourney layout, a RelativeLayout containing an ArcProgress, a
 * ProgressBar, an ImageView, three LinearLayout groups and a large set of TextViews. Either
 * inflate overload creates the view tree and passes its root to bind. bind checks the 35 required
 * children one at a time in a fixed order and builds the binding through the private constructor
 * only when every lookup succeeds. On the first miss it jumps out of the labelled block and throws
 * a NullPointerException that names that ID. The public final fields then give callers direct,
 * typed access without further searches of the tree.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.meltatra.stockradars.R;

/**
 * There are 35 child fields plus the root, and every child is required. A layout variant that
 * omits even one of these IDs cannot be bound by this class.
 */
public final class FragmentPortjourneyBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ArcProgress comes from the circleprogress library. It is the first lookup in bind, so a layout
   * missing it is reported under arc_progress even if later IDs are also absent.
   */
  @NonNull
  public final ArcProgress arcProgress;

  /**
   * The three LinearLayout fields are containers. Their type gives callers ViewGroup operations
   * but no text methods.
   */
  @NonNull
  public final LinearLayout layoutDataClinic;

  @NonNull
  public final LinearLayout layoutPayoff;

  @NonNull
  public final LinearLayout layoutRealize;

  /**
   * This is an ImageView rather than text. If the layout gave this ID to another view class, the
   * assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final ImageView portjourneyInfo;

  @NonNull
  public final TextView portjourneyTitle;

  @NonNull
  public final TextView portjourneyUpdate;

  /**
   * A plain ProgressBar, separate from arcProgress; bind fails unless both are present.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * From here on, 27 fields share the TextView type. The compiler therefore cannot detect two of
   * them being swapped in the constructor's parameter list or its call.
   */
  @NonNull
  public final TextView txtAvaerageGain;

  @NonNull
  public final TextView txtAverageDeal;

  @NonNull
  public final TextView txtAverageHoldingDays;

  @NonNull
  public final TextView txtAverageLoss;

  @NonNull
  public final TextView txtBiggestDealDate;

  @NonNull
  public final TextView txtBiggestDealSymbol;

  @NonNull
  public final TextView txtBiggestDealValue;

  @NonNull
  public final TextView txtBiggestLossPercent;

  @NonNull
  public final TextView txtBiggestLossSymbol;

  @NonNull
  public final TextView txtBiggestWinPercent;

  @NonNull
  public final TextView txtBiggestWinSymbol;

  @NonNull
  public final TextView txtLongestHoldingDays;

  @NonNull
  public final TextView txtLongestHoldingSymbol;

  @NonNull
  public final TextView txtLossRounds;

  @NonNull
  public final TextView txtLossingChance;

  /**
   * txtNoData is as mandatory as the other fields, so the layout must always include it, even when
   * data is present.
   */
  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtPayoff;

  @NonNull
  public final TextView txtRealized;

  @NonNull
  public final TextView txtRealizedGain;

  @NonNull
  public final TextView txtRealizedLoss;

  @NonNull
  public final TextView txtRounds;

  @NonNull
  public final TextView txtSmallestDealDate;

  @NonNull
  public final TextView txtSmallestDealSymbol;

  @NonNull
  public final TextView txtSmallestDealValue;

  @NonNull
  public final TextView txtTradeInPort;

  @NonNull
  public final TextView txtWinRounds;

  @NonNull
  public final TextView txtWinningChance;

  /**
   * The constructor does no checks and stores each argument unchanged. It relies on bind having
   * rejected every null lookup before calling it.
   */
  private FragmentPortjourneyBinding(@NonNull RelativeLayout rootView,
      @NonNull ArcProgress arcProgress, @NonNull LinearLayout layoutDataClinic,
      @NonNull LinearLayout layoutPayoff, @NonNull LinearLayout layoutRealize,
      @NonNull ImageView portjourneyInfo, @NonNull TextView portjourneyTitle,
      @NonNull TextView portjourneyUpdate, @NonNull ProgressBar progressBar,
      @NonNull TextView txtAvaerageGain, @NonNull TextView txtAverageDeal,
      @NonNull TextView txtAverageHoldingDays, @NonNull TextView txtAverageLoss,
      @NonNull TextView txtBiggestDealDate, @NonNull TextView txtBiggestDealSymbol,
      @NonNull TextView txtBiggestDealValue, @NonNull TextView txtBiggestLossPercent,
      @NonNull TextView txtBiggestLossSymbol, @NonNull TextView txtBiggestWinPercent,
      @NonNull TextView txtBiggestWinSymbol, @NonNull TextView txtLongestHoldingDays,
      @NonNull TextView txtLongestHoldingSymbol, @NonNull TextView txtLossRounds,
      @NonNull TextView txtLossingChance, @NonNull TextView txtNoData, @NonNull TextView txtPayoff,
      @NonNull TextView txtRealized, @NonNull TextView txtRealizedGain,
      @NonNull TextView txtRealizedLoss, @NonNull TextView txtRounds,
      @NonNull TextView txtSmallestDealDate, @NonNull TextView txtSmallestDealSymbol,
      @NonNull TextView txtSmallestDealValue, @NonNull TextView txtTradeInPort,
      @NonNull TextView txtWinRounds, @NonNull TextView txtWinningChance) {
    this.rootView = rootView;
    this.arcProgress = arcProgress;
    this.layoutDataClinic = layoutDataClinic;
    this.layoutPayoff = layoutPayoff;
    this.layoutRealize = layoutRealize;
    this.portjourneyInfo = portjourneyInfo;
    this.portjourneyTitle = portjourneyTitle;
    this.portjourneyUpdate = portjourneyUpdate;
    this.progressBar = progressBar;
    this.txtAvaerageGain = txtAvaerageGain;
    this.txtAverageDeal = txtAverageDeal;
    this.txtAverageHoldingDays = txtAverageHoldingDays;
    this.txtAverageLoss = txtAverageLoss;
    this.txtBiggestDealDate = txtBiggestDealDate;
    this.txtBiggestDealSymbol = txtBiggestDealSymbol;
    this.txtBiggestDealValue = txtBiggestDealValue;
    this.txtBiggestLossPercent = txtBiggestLossPercent;
    this.txtBiggestLossSymbol = txtBiggestLossSymbol;
    this.txtBiggestWinPercent = txtBiggestWinPercent;
    this.txtBiggestWinSymbol = txtBiggestWinSymbol;
    this.txtLongestHoldingDays = txtLongestHoldingDays;
    this.txtLongestHoldingSymbol = txtLongestHoldingSymbol;
    this.txtLossRounds = txtLossRounds;
    this.txtLossingChance = txtLossingChance;
    this.txtNoData = txtNoData;
    this.txtPayoff = txtPayoff;
    this.txtRealized = txtRealized;
    this.txtRealizedGain = txtRealizedGain;
    this.txtRealizedLoss = txtRealizedLoss;
    this.txtRounds = txtRounds;
    this.txtSmallestDealDate = txtSmallestDealDate;
    this.txtSmallestDealSymbol = txtSmallestDealSymbol;
    this.txtSmallestDealValue = txtSmallestDealValue;
    this.txtTradeInPort = txtTradeInPort;
    this.txtWinRounds = txtWinRounds;
    this.txtWinningChance = txtWinningChance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPortjourneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root is returned detached, with no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPortjourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the root. When a parent is given, it only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_portjourney, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    // Inflated or not, the tree goes through the same bind checks, so both entry points fail in
    // the same way for the same missing view.
    return bind(root);
  }

  @NonNull
  public static FragmentPortjourneyBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Some resource IDs use snake_case (arc_progress, layout_payoff, layout_realize, the
      // portjourney ones) while the fields are camelCase. Each lookup depends only on its R.id
      // constant.
      id = R.id.arc_progress;
      ArcProgress arcProgress = ViewBindings.findChildViewById(rootView, id);
      if (arcProgress == null) {
        break missingId;
      }

      id = R.id.layoutDataClinic;
      LinearLayout layoutDataClinic = ViewBindings.findChildViewById(rootView, id);
      if (layoutDataClinic == null) {
        break missingId;
      }

      id = R.id.layout_payoff;
      LinearLayout layoutPayoff = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayoff == null) {
        break missingId;
      }

      id = R.id.layout_realize;
      LinearLayout layoutRealize = ViewBindings.findChildViewById(rootView, id);
      if (layoutRealize == null) {
        break missingId;
      }

      id = R.id.portjourney_info;
      ImageView portjourneyInfo = ViewBindings.findChildViewById(rootView, id);
      if (portjourneyInfo == null) {
        break missingId;
      }

      id = R.id.portjourney_title;
      TextView portjourneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (portjourneyTitle == null) {
        break missingId;
      }

      id = R.id.portjourney_update;
      TextView portjourneyUpdate = ViewBindings.findChildViewById(rootView, id);
      if (portjourneyUpdate == null) {
        break missingId;
      }

      // progressBar is checked in the middle of the sequence. If it and txtWinningChance are both
      // absent, the message names progressBar's ID and never reaches txtWinningChance.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Each step writes id before searching, so when a break happens, id identifies the view that
      // was not found rather than the last one that was.
      id = R.id.txtAvaerageGain;
      TextView txtAvaerageGain = ViewBindings.findChildViewById(rootView, id);
      if (txtAvaerageGain == null) {
        break missingId;
      }

      id = R.id.txtAverageDeal;
      TextView txtAverageDeal = ViewBindings.findChildViewById(rootView, id);
      if (txtAverageDeal == null) {
        break missingId;
      }

      id = R.id.txtAverageHoldingDays;
      TextView txtAverageHoldingDays = ViewBindings.findChildViewById(rootView, id);
      if (txtAverageHoldingDays == null) {
        break missingId;
      }

      id = R.id.txtAverageLoss;
      TextView txtAverageLoss = ViewBindings.findChildViewById(rootView, id);
      if (txtAverageLoss == null) {
        break missingId;
      }

      id = R.id.txtBiggestDealDate;
      TextView txtBiggestDealDate = ViewBindings.findChildViewById(rootView, id);
      if (txtBiggestDealDate == null) {
        break missingId;
      }

      id = R.id.txtBiggestDealSymbol;
      TextView txtBiggestDealSymbol = ViewBindings.findChildViewById(rootView, id);
      if (txtBiggestDealSymbol == null) {
        break missingId;
      }

      id = R.id.txtBiggestDealValue;
      TextView txtBiggestDealValue = ViewBindings.findChildViewById(rootView, id);
      if (txtBiggestDealValue == null) {
        break missingId;
      }

      id = R.id.txtBiggestLossPercent;
      TextView txtBiggestLossPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtBiggestLossPercent == null) {
        break missingId;
      }

      id = R.id.txtBiggestLossSymbol;
      TextView txtBiggestLossSymbol = ViewBindings.findChildViewById(rootView, id);
      if (txtBiggestLossSymbol == null) {
        break missingId;
      }

      id = R.id.txtBiggestWinPercent;
      TextView txtBiggestWinPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtBiggestWinPercent == null) {
        break missingId;
      }

      id = R.id.txtBiggestWinSymbol;
      TextView txtBiggestWinSymbol = ViewBindings.findChildViewById(rootView, id);
      if (txtBiggestWinSymbol == null) {
        break missingId;
      }

      id = R.id.txtLongestHoldingDays;
      TextView txtLongestHoldingDays = ViewBindings.findChildViewById(rootView, id);
      if (txtLongestHoldingDays == null) {
        break missingId;
      }

      id = R.id.txtLongestHoldingSymbol;
      TextView txtLongestHoldingSymbol = ViewBindings.findChildViewById(rootView, id);
      if (txtLongestHoldingSymbol == null) {
        break missingId;
      }

      id = R.id.txtLossRounds;
      TextView txtLossRounds = ViewBindings.findChildViewById(rootView, id);
      if (txtLossRounds == null) {
        break missingId;
      }

      id = R.id.txtLossingChance;
      TextView txtLossingChance = ViewBindings.findChildViewById(rootView, id);
      if (txtLossingChance == null) {
        break missingId;
      }

      // The lookup for txtNoData fails in the same way as any other, even though its field name
      // refers to an empty state.
      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txtPayoff;
      TextView txtPayoff = ViewBindings.findChildViewById(rootView, id);
      if (txtPayoff == null) {
        break missingId;
      }

      id = R.id.txtRealized;
      TextView txtRealized = ViewBindings.findChildViewById(rootView, id);
      if (txtRealized == null) {
        break missingId;
      }

      id = R.id.txtRealizedGain;
      TextView txtRealizedGain = ViewBindings.findChildViewById(rootView, id);
      if (txtRealizedGain == null) {
        break missingId;
      }

      id = R.id.txtRealizedLoss;
      TextView txtRealizedLoss = ViewBindings.findChildViewById(rootView, id);
      if (txtRealizedLoss == null) {
        break missingId;
      }

      id = R.id.txtRounds;
      TextView txtRounds = ViewBindings.findChildViewById(rootView, id);
      if (txtRounds == null) {
        break missingId;
      }

      id = R.id.txtSmallestDealDate;
      TextView txtSmallestDealDate = ViewBindings.findChildViewById(rootView, id);
      if (txtSmallestDealDate == null) {
        break missingId;
      }

      id = R.id.txtSmallestDealSymbol;
      TextView txtSmallestDealSymbol = ViewBindings.findChildViewById(rootView, id);
      if (txtSmallestDealSymbol == null) {
        break missingId;
      }

      id = R.id.txtSmallestDealValue;
      TextView txtSmallestDealValue = ViewBindings.findChildViewById(rootView, id);
      if (txtSmallestDealValue == null) {
        break missingId;
      }

      id = R.id.txtTradeInPort;
      TextView txtTradeInPort = ViewBindings.findChildViewById(rootView, id);
      if (txtTradeInPort == null) {
        break missingId;
      }

      id = R.id.txtWinRounds;
      TextView txtWinRounds = ViewBindings.findChildViewById(rootView, id);
      if (txtWinRounds == null) {
        break missingId;
      }

      // This is the last of the 35 checks. Falling through to the return below means every lookup
      // returned non-null.
      id = R.id.txtWinningChance;
      TextView txtWinningChance = ViewBindings.findChildViewById(rootView, id);
      if (txtWinningChance == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. A new view needs a field,
      // a parameter, an assignment, a lookup and a matching position in this call.
      return new FragmentPortjourneyBinding((RelativeLayout) rootView, arcProgress,
          layoutDataClinic, layoutPayoff, layoutRealize, portjourneyInfo, portjourneyTitle,
          portjourneyUpdate, progressBar, txtAvaerageGain, txtAverageDeal, txtAverageHoldingDays,
          txtAverageLoss, txtBiggestDealDate, txtBiggestDealSymbol, txtBiggestDealValue,
          txtBiggestLossPercent, txtBiggestLossSymbol, txtBiggestWinPercent, txtBiggestWinSymbol,
          txtLongestHoldingDays, txtLongestHoldingSymbol, txtLossRounds, txtLossingChance,
          txtNoData, txtPayoff, txtRealized, txtRealizedGain, txtRealizedLoss, txtRounds,
          txtSmallestDealDate, txtSmallestDealSymbol, txtSmallestDealValue, txtTradeInPort,
          txtWinRounds, txtWinningChance);
    }
    // Reached only through a break. For example, a layout lacking txtRounds produces a name ending
    // in id/txtRounds. An ID unknown to the resources makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException whose message is the fixed prefix joined to the resource
    // name by concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
