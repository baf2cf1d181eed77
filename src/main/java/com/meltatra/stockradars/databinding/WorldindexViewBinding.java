/*
 * Binds the views of the world index screen layout: a ListView held in the field recyclerView and
 * four BlinkTextView views. The inflate methods build the tree from that layout and delegate to
 * bind. bind finds each view by ID and returns a binding only when all five exist; otherwise it
 * throws an exception naming the first ID that is missing. Nothing is kept beyond the final view
 * references.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

/**
 * A view binding class for the layout resource {@code worldindex_view.xml}.
 */
public final class WorldindexViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ListView, so only ListView methods are available through this field.
   */
  @NonNull
  public final ListView recyclerView;

  @NonNull
  public final BlinkTextView textView36;

  @NonNull
  public final BlinkTextView textView38;

  @NonNull
  public final BlinkTextView textView40;

  @NonNull
  public final BlinkTextView textView42;

  /**
   * Private; bind is the only place that creates a binding, and it does so only after all five
   * lookups succeed.
   */
  private WorldindexViewBinding(@NonNull LinearLayout rootView, @NonNull ListView recyclerView,
      @NonNull BlinkTextView textView36, @NonNull BlinkTextView textView38,
      @NonNull BlinkTextView textView40, @NonNull BlinkTextView textView42) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textView36 = textView36;
    this.textView38 = textView38;
    this.textView40 = textView40;
    this.textView42 = textView42;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorldindexViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root receives no
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorldindexViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the tree and makes it return the layout root, which
    // bind needs.
    View root = inflater.inflate(R.layout.worldindex_view, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorldindexViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.recyclerView;
      ListView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView36;
      BlinkTextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView38;
      BlinkTextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView40;
      BlinkTextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView42;
      BlinkTextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast fails with ClassCastException.
      return new WorldindexViewBinding((LinearLayout) rootView, recyclerView, textView36,
          textView38, textView40, textView42);
    }
    // Resolves the failing numeric ID back to its resource name so the message shows a readable ID
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
