/*
 * Binds the views of the R.layout.fragment_market_overview_sr_toplose layout to typed final
 * fields, so callers can reach them without looking them up themselves. Either inflate overload
 * builds the view tree and hands it to bind, and bind can also be called on a tree inflated
 * elsewhere. bind finds each required child by id in a fixed order and passes them all to the
 * private constructor, which sets every field once. The root LinearLayout also serves as
 * bgLayoutGainlose. If any required child is absent, no binding is made and bind throws an
 * exception naming the first missing id.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class FragmentMarketOverviewSrToploseBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; it is the same object as bgLayoutGainlose,
   * because bind passes the root view into both parameters.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by id: bind casts the root view itself into this field, so any change made through
   * bgLayoutGainlose is a change to the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout bgLayoutGainlose;

  @NonNull
  public final ImageView gainlossIcon;

  @NonNull
  public final RelativeLayout headview;

  /**
   * Each of the nine RadioButton fields is required and is looked up by its own id in bind; none
   * of them is obtained through timeframeSegmented.
   */
  @NonNull
  public final RadioButton ratio1M;

  @NonNull
  public final RadioButton ratio1Y;

  @NonNull
  public final RadioButton ratio3M;

  @NonNull
  public final RadioButton ratio3Y;

  @NonNull
  public final RadioButton ratio5Y;

  @NonNull
  public final RadioButton ratio6M;

  @NonNull
  public final RadioButton ratioIPO;

  @NonNull
  public final RadioButton ratioR;

  @NonNull
  public final RadioButton ratioYTD;

  @NonNull
  public final RecyclerView rvGainerLoser;

  @NonNull
  public final SegmentedGroup timeframeSegmented;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final BlinkTextView txtGainer;

  @NonNull
  public final BlinkTextView txtSeeall;

  /**
   * Private, so instances come only from bind, which has already rejected every null; the
   * constructor only stores references and does no lookup.
   */
  private FragmentMarketOverviewSrToploseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgLayoutGainlose, @NonNull ImageView gainlossIcon,
      @NonNull RelativeLayout headview, @NonNull RadioButton ratio1M, @NonNull RadioButton ratio1Y,
      @NonNull RadioButton ratio3M, @NonNull RadioButton ratio3Y, @NonNull RadioButton ratio5Y,
      @NonNull RadioButton ratio6M, @NonNull RadioButton ratioIPO, @NonNull RadioButton ratioR,
      @NonNull RadioButton ratioYTD, @NonNull RecyclerView rvGainerLoser,
      @NonNull SegmentedGroup timeframeSegmented, @NonNull LinearLayout titleLayout,
      @NonNull TextView txtDescription, @NonNull BlinkTextView txtGainer,
      @NonNull BlinkTextView txtSeeall) {
    this.rootView = rootView;
    this.bgLayoutGainlose = bgLayoutGainlose;
    this.gainlossIcon = gainlossIcon;
    this.headview = headview;
    this.ratio1M = ratio1M;
    this.ratio1Y = ratio1Y;
    this.ratio3M = ratio3M;
    this.ratio3Y = ratio3Y;
    this.ratio5Y = ratio5Y;
    this.ratio6M = ratio6M;
    this.ratioIPO = ratioIPO;
    this.ratioR = ratioR;
    this.ratioYTD = ratioYTD;
    this.rvGainerLoser = rvGainerLoser;
    this.timeframeSegmented = timeframeSegmented;
    this.titleLayout = titleLayout;
    this.txtDescription = txtDescription;
    this.txtGainer = txtGainer;
    this.txtSeeall = txtSeeall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind was given, cast to LinearLayout, which is the same object held in
    // bgLayoutGainlose.
    return rootView;
  }

  @NonNull
  public static FragmentMarketOverviewSrToploseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketOverviewSrToploseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build layout params from
    // the root's layout attributes while attaching is left to the step below; with attachToParent
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_market_overview_sr_toplose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the exception is thrown even though root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMarketOverviewSrToploseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    LinearLayout bgLayoutGainlose = (LinearLayout) rootView;

    // Holds the id currently being looked up, so after a break it names the view that failed. The
    // cast to LinearLayout above runs before any lookup and throws ClassCastException if rootView
    // is another type.
    int id;
    // Example: if headview and ratio1M are both absent, the break fires at headview while id =
    // R.id.headview, so only headview is reported and ratio1M is never looked up.
    missingId: {
      id = R.id.gainloss_icon;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null rather than throwing when nothing matches.
      ImageView gainlossIcon = ViewBindings.findChildViewById(rootView, id);
      if (gainlossIcon == null) {
        break missingId;
      }

      id = R.id.headview;
      RelativeLayout headview = ViewBindings.findChildViewById(rootView, id);
      if (headview == null) {
        break missingId;
      }

      id = R.id.ratio1M;
      RadioButton ratio1M = ViewBindings.findChildViewById(rootView, id);
      if (ratio1M == null) {
        break missingId;
      }

      id = R.id.ratio1Y;
      RadioButton ratio1Y = ViewBindings.findChildViewById(rootView, id);
      if (ratio1Y == null) {
        break missingId;
      }

      id = R.id.ratio3M;
      RadioButton ratio3M = ViewBindings.findChildViewById(rootView, id);
      if (ratio3M == null) {
        break missingId;
      }

      id = R.id.ratio3Y;
      RadioButton ratio3Y = ViewBindings.findChildViewById(rootView, id);
      if (ratio3Y == null) {
        break missingId;
      }

      id = R.id.ratio5Y;
      RadioButton ratio5Y = ViewBindings.findChildViewById(rootView, id);
      if (ratio5Y == null) {
        break missingId;
      }

      id = R.id.ratio6M;
      RadioButton ratio6M = ViewBindings.findChildViewById(rootView, id);
      if (ratio6M == null) {
        break missingId;
      }

      id = R.id.ratioIPO;
      RadioButton ratioIPO = ViewBindings.findChildViewById(rootView, id);
      if (ratioIPO == null) {
        break missingId;
      }

      id = R.id.ratioR;
      RadioButton ratioR = ViewBindings.findChildViewById(rootView, id);
      if (ratioR == null) {
        break missingId;
      }

      id = R.id.ratioYTD;
      RadioButton ratioYTD = ViewBindings.findChildViewById(rootView, id);
      if (ratioYTD == null) {
        break missingId;
      }

      id = R.id.rvGainerLoser;
      RecyclerView rvGainerLoser = ViewBindings.findChildViewById(rootView, id);
      if (rvGainerLoser == null) {
        break missingId;
      }

      id = R.id.timeframe_segmented;
      SegmentedGroup timeframeSegmented = ViewBindings.findChildViewById(rootView, id);
      if (timeframeSegmented == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_gainer;
      BlinkTextView txtGainer = ViewBindings.findChildViewById(rootView, id);
      if (txtGainer == null) {
        break missingId;
      }

      id = R.id.txt_seeall;
      BlinkTextView txtSeeall = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeall == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null views; rootView appears twice,
      // once as the root and once as bgLayoutGainlose.
      return new FragmentMarketOverviewSrToploseBinding((LinearLayout) rootView,
          bgLayoutGainlose, gainlossIcon, headview, ratio1M, ratio1Y, ratio3M, ratio3Y, ratio5Y,
          ratio6M, ratioIPO, ratioR, ratioYTD, rvGainerLoser, timeframeSegmented, titleLayout,
          txtDescription, txtGainer, txtSeeall);
    }
    // Only reachable through a break, so id always holds one of the ids assigned above;
    // getResourceName turns that int into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller receives no partial binding: a layout that lacks any required view fails here
    // with a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
