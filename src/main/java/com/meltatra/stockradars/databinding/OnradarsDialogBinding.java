/*
 * Binds the onradars_dialog layout: a FrameLayout root holding two BlinkTextViews, desc and
 * servicename, and a ListView under the id recyclerView. inflate builds the views, and bind finds
 * the three children in order. bind returns a binding only when all three exist and otherwise
 * throws a NullPointerException naming the first missing id.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class OnradarsDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BlinkTextView desc;

  /**
   * Holds a ListView, so it is filled through a ListAdapter.
   */
  @NonNull
  public final ListView recyclerView;

  @NonNull
  public final BlinkTextView servicename;

  private OnradarsDialogBinding(@NonNull FrameLayout rootView, @NonNull BlinkTextView desc,
      @NonNull ListView recyclerView, @NonNull BlinkTextView servicename) {
    this.rootView = rootView;
    this.desc = desc;
    this.recyclerView = recyclerView;
    this.servicename = servicename;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnradarsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnradarsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the inflated root, not parent, reaches bind; parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.onradars_dialog, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnradarsDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // After a break, id holds the id whose lookup returned null; if recyclerView and servicename
    // are both absent, recyclerView is named.
    missingId: {
      id = R.id.desc;
      BlinkTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      ListView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.servicename;
      BlinkTextView servicename = ViewBindings.findChildViewById(rootView, id);
      if (servicename == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a FrameLayout.
      return new OnradarsDialogBinding((FrameLayout) rootView, desc, recyclerView, servicename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
