/*
 * Gives final references to the five child views of the shareholder_person_in_out_item layout, in
 * which the image is a CircleImageView and both the date and the symbol are BlinkTextView. The
 * inflate overloads create the tree and pass its root to bind. bind looks up each id in a fixed
 * order, builds the immutable instance through the private constructor, and throws with the
 * resource name of the first id it cannot find.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The private constructor makes bind the only source of instances, which keeps every field
 * non-null.
 */
public final class ShareholderPersonInOutItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CircleImageView, so the layout's imgView must be that class, or bind throws
   * ClassCastException at its lookup.
   */
  @NonNull
  public final CircleImageView imgView;

  @NonNull
  public final LinearLayout inOutLayout;

  @NonNull
  public final BlinkTextView txtDate;

  @NonNull
  public final TextView txtMethod;

  @NonNull
  public final BlinkTextView txtSymbol;

  private ShareholderPersonInOutItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgView, @NonNull LinearLayout inOutLayout,
      @NonNull BlinkTextView txtDate, @NonNull TextView txtMethod,
      @NonNull BlinkTextView txtSymbol) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.inOutLayout = inOutLayout;
    this.txtDate = txtDate;
    this.txtMethod = txtMethod;
    this.txtSymbol = txtSymbol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareholderPersonInOutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareholderPersonInOutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the row's own root comes back for bind; attaching to
    // parent is done by hand below when requested.
    View root = inflater.inflate(R.layout.shareholder_person_in_out_item, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareholderPersonInOutItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is stored before each lookup, a break leaves it on the first missing view in this
    // order; later views are never looked up.
    missingId: {
      id = R.id.imgView;
      CircleImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.in_out_layout;
      LinearLayout inOutLayout = ViewBindings.findChildViewById(rootView, id);
      if (inOutLayout == null) {
        break missingId;
      }

      id = R.id.txtDate;
      BlinkTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtMethod;
      TextView txtMethod = ViewBindings.findChildViewById(rootView, id);
      if (txtMethod == null) {
        break missingId;
      }

      id = R.id.txtSymbol;
      BlinkTextView txtSymbol = ViewBindings.findChildViewById(rootView, id);
      if (txtSymbol == null) {
        break missingId;
      }

      // All five lookups succeeded here; the cast requires the root given to bind to be a
      // LinearLayout.
      return new ShareholderPersonInOutItemBinding((LinearLayout) rootView, imgView, inOutLayout,
          txtDate, txtMethod, txtSymbol);
    }
    // For example, if txtSymbol is missing, the exception message ends in id/txtSymbol.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
