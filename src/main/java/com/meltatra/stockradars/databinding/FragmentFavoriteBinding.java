/*
 * Gives typed, non-null access to the views of the fragment_favorite layout, so callers read
 * fields instead of looking each view up by ID. Both inflate overloads produce a root view and
 * hand it to bind. bind looks up all sixteen required child views and builds the instance through
 * the private constructor. bind can also be called directly on a root that was inflated elsewhere.
 * Once built, the object does not change: every field is final, and getRoot returns the
 * LinearLayout that the lookups searched.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

import info.hoang8f.android.segmented.SegmentedGroup;

import org.askerov.dynamicgrid.DynamicGridView;

public final class FragmentFavoriteBinding implements ViewBinding {
  /**
   * The root of the bound hierarchy. It is private and exposed only through getRoot, which narrows
   * the declared return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countNotFound;

  @NonNull
  public final DynamicGridView gridView;

  @NonNull
  public final ImageView infoRadars;

  @NonNull
  public final ImageButton left;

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
  public final ImageButton right;

  @NonNull
  public final TextView servicename;

  @NonNull
  public final SegmentedGroup timeframeSegmented;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FragmentFavoriteBinding(@NonNull LinearLayout rootView, @NonNull TextView countNotFound,
      @NonNull DynamicGridView gridView, @NonNull ImageView infoRadars, @NonNull ImageButton left,
      @NonNull RadioButton ratio1M, @NonNull RadioButton ratio1Y, @NonNull RadioButton ratio3M,
      @NonNull RadioButton ratio3Y, @NonNull RadioButton ratio5Y, @NonNull RadioButton ratio6M,
      @NonNull RadioButton ratioIPO, @NonNull RadioButton ratioR, @NonNull RadioButton ratioYTD,
      @NonNull ImageButton right, @NonNull TextView servicename,
      @NonNull SegmentedGroup timeframeSegmented) {
    this.rootView = rootView;
    this.countNotFound = countNotFound;
    this.gridView = gridView;
    this.infoRadars = infoRadars;
    this.left = left;
    this.ratio1M = ratio1M;
    this.ratio1Y = ratio1Y;
    this.ratio3M = ratio3M;
    this.ratio3Y = ratio3Y;
    this.ratio5Y = ratio5Y;
    this.ratio6M = ratio6M;
    this.ratioIPO = ratioIPO;
    this.ratioR = ratioR;
    this.ratioYTD = ratioYTD;
    this.right = right;
    this.servicename = servicename;
    this.timeframeSegmented = timeframeSegmented;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container. The root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false and the root is added by hand afterwards. A non-null parent
   * still lets the inflater build layout params that fit that container. When attachToParent is
   * true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's descendants for each required ID in a fixed order and returns a binding
   * only when every lookup succeeds. rootView must be a LinearLayout, or the cast in the
   * constructor call throws ClassCastException.
   */
  @NonNull
  public static FragmentFavoriteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the error path below. id is
    // reassigned before each lookup, so after a break it holds the first missing ID in lookup
    // order. For example, if gridView and right are both absent, only gridView is reported.
    missingId: {
      id = R.id.count_not_found;
      TextView countNotFound = ViewBindings.findChildViewById(rootView, id);
      if (countNotFound == null) {
        break missingId;
      }

      id = R.id.gridView;
      DynamicGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.info_radars;
      ImageView infoRadars = ViewBindings.findChildViewById(rootView, id);
      if (infoRadars == null) {
        break missingId;
      }

      id = R.id.left;
      ImageButton left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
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

      id = R.id.right;
      ImageButton right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.servicename;
      TextView servicename = ViewBindings.findChildViewById(rootView, id);
      if (servicename == null) {
        break missingId;
      }

      id = R.id.timeframe_segmented;
      SegmentedGroup timeframeSegmented = ViewBindings.findChildViewById(rootView, id);
      if (timeframeSegmented == null) {
        break missingId;
      }

      // This is reached only when all sixteen lookups returned non-null values, which matches the
      // @NonNull contract on every field.
      return new FragmentFavoriteBinding((LinearLayout) rootView, countNotFound, gridView,
          infoRadars, left, ratio1M, ratio1Y, ratio3M, ratio3Y, ratio5Y, ratio6M, ratioIPO, ratioR,
          ratioYTD, right, servicename, timeframeSegmented);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the exception
    // message identifies the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
