/*
 * Binds the stockgrid_layout screen, a LinearLayout holding a DynamicGridView, two text views, an
 * image and two image buttons, to typed fields. The inflate overloads build the tree and delegate
 * to bind. bind resolves every child by id in a fixed order and returns an instance only if all
 * six are present. Fields are final and set once, so the binding stays tied to the one view tree
 * it was built from.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

import org.askerov.dynamicgrid.DynamicGridView;

public final class StockgridLayoutBinding implements ViewBinding {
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
  public final ImageButton right;

  @NonNull
  public final TextView servicename;

  private StockgridLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView countNotFound,
      @NonNull DynamicGridView gridView, @NonNull ImageView infoRadars,
      @NonNull ImageButton left, @NonNull ImageButton right, @NonNull TextView servicename) {
    this.rootView = rootView;
    this.countNotFound = countNotFound;
    this.gridView = gridView;
    this.infoRadars = infoRadars;
    this.left = left;
    this.right = right;
    this.servicename = servicename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockgridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockgridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps attaching under this method's control. A
    // true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.stockgrid_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockgridLayoutBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id in id. The labelled break skips to the throw with id still
    // pointing at the failed lookup. For example, if info_radars is absent, count_not_found and
    // gridView are found first and the message then names info_radars.
    int id;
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

      // All six children were found. The root must be a LinearLayout or the cast throws.
      return new StockgridLayoutBinding((LinearLayout) rootView, countNotFound, gridView, infoRadars,
          left, right, servicename);
    }
    // Builds the message from the resource name of the last id tried, which is the first missing
    // one in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
