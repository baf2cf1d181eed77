/*
 * Wraps the addfav_dialog_listitem row in typed fields. Either inflate method builds the row and
 * passes its root to bind. bind reuses the root as backgroundlayout, then finds the
 * TypefaceTextView and the radar ImageView by id and stores all of them through the private
 * constructor. backgroundlayout and getRoot() therefore return the same LinearLayout object. A
 * missing child stops binding with an exception naming its id.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class AddfavDialogListitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backgroundlayout;

  @NonNull
  public final TypefaceTextView name;

  @NonNull
  public final ImageView radarimg;

  private AddfavDialogListitemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backgroundlayout, @NonNull TypefaceTextView name,
      @NonNull ImageView radarimg) {
    this.rootView = rootView;
    this.backgroundlayout = backgroundlayout;
    this.name = name;
    this.radarimg = radarimg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddfavDialogListitemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is attached nowhere and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddfavDialogListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; the view is added on the next line when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.addfav_dialog_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddfavDialogListitemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself serves as the background layout
      LinearLayout backgroundlayout = (LinearLayout) rootView;

      // From here id tracks the current lookup, so a break leaves it naming the view that was
      // absent.
      id = R.id.name;
      TypefaceTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.radarimg;
      ImageView radarimg = ViewBindings.findChildViewById(rootView, id);
      if (radarimg == null) {
        break missingId;
      }

      return new AddfavDialogListitemBinding((LinearLayout) rootView, backgroundlayout, name,
          radarimg);
    }
    // Reached only through a break, so id is either name or radarimg, whichever was checked first
    // and missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
