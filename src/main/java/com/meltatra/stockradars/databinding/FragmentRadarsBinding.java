/*
 * Binds a layout whose root is a LinearLayout to a header RelativeLayout, a GridView, an
 * ImageView, a TypefaceTextView and a Toolbar, and exposes the root a second time as bgLayout.
 * inflate builds the tree and hands the root to bind. bind resolves each child in declaration
 * order and returns a fully populated instance; the first child that is absent aborts it with a
 * NullPointerException naming that ID.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class FragmentRadarsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bgHeader;

  /**
   * Holds the same object as rootView, so bgLayout and getRoot() refer to one view.
   */
  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final ImageView infoRadars;

  @NonNull
  public final TypefaceTextView radarname;

  @NonNull
  public final Toolbar toolbar;

  private FragmentRadarsBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bgHeader,
      @NonNull LinearLayout bgLayout, @NonNull GridView gridView, @NonNull ImageView infoRadars,
      @NonNull TypefaceTextView radarname, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bgHeader = bgHeader;
    this.bgLayout = bgLayout;
    this.gridView = gridView;
    this.infoRadars = infoRadars;
    this.radarname = radarname;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRadarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRadarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false takes layout parameters from parent without adding the
    // root; it is added below only when attachToParent is true, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_radars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRadarsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Five child lookups share this exit. bgLayout needs no lookup because it is the root itself,
    // so it can never trigger the error path.
    missingId: {
      id = R.id.bg_header;
      RelativeLayout bgHeader = ViewBindings.findChildViewById(rootView, id);
      if (bgHeader == null) {
        break missingId;
      }

      // The root layout itself serves as bgLayout.
      LinearLayout bgLayout = (LinearLayout) rootView;

      id = R.id.gridView;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.info_radars;
      ImageView infoRadars = ViewBindings.findChildViewById(rootView, id);
      if (infoRadars == null) {
        break missingId;
      }

      id = R.id.radarname;
      TypefaceTextView radarname = ViewBindings.findChildViewById(rootView, id);
      if (radarname == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView and bgLayout are both casts of the same root, so both fail with
      // ClassCastException if the root is not a LinearLayout.
      return new FragmentRadarsBinding((LinearLayout) rootView, bgHeader, bgLayout, gridView,
          infoRadars, radarname, toolbar);
    }
    // id here is the ID of the lookup that returned null; getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
