/*
 * Wraps the add_fav_dialog layout in typed fields. Either inflate method builds the view tree and
 * passes its root to bind. bind looks up the header RelativeLayout, the close ImageView, the
 * BlinkTextView and the ListView by id, then hands them to the private constructor. Since bind is
 * the only path to an instance, every public field is non-null on any object returned. The root
 * must be a FrameLayout, and the first child that cannot be found stops binding with an exception
 * naming its id.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class AddFavDialogBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, which returns it already typed as a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout bgHeader;

  @NonNull
  public final ImageView close;

  @NonNull
  public final BlinkTextView infoName;

  @NonNull
  public final ListView recyclerView;

  private AddFavDialogBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout bgHeader,
      @NonNull ImageView close, @NonNull BlinkTextView infoName, @NonNull ListView recyclerView) {
    this.rootView = rootView;
    this.bgHeader = bgHeader;
    this.close = close;
    this.infoName = infoName;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFavDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere; the
    // caller must add it to a view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFavDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view, and attaching happens below instead; attachToParent true with a null parent throws
    // a NullPointerException at addView.
    View root = inflater.inflate(R.layout.add_fav_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFavDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned just before each lookup, so after any break it still holds the id that was
    // not found; lookups run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.bg_header;
      RelativeLayout bgHeader = ViewBindings.findChildViewById(rootView, id);
      if (bgHeader == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.info_name;
      BlinkTextView infoName = ViewBindings.findChildViewById(rootView, id);
      if (infoName == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      ListView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only after all four children were found, so a root that is not a
      // FrameLayout throws ClassCastException rather than the missing-view error.
      return new AddFavDialogBinding((FrameLayout) rootView, bgHeader, close, infoName,
          recyclerView);
    }
    // getResourceName turns the numeric id into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
