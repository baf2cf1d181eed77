/*
 * Holds typed references to the commodities_view layout's root LinearLayout, its ListView and four
 * BlinkTextView children, so callers avoid repeated id lookups. Both inflate overloads end in
 * bind, which resolves each child by id under the root and then either builds the binding or
 * throws, naming the first id it could not find. Instances are immutable once built. Callers
 * obtain them only through the static factories, because the constructor is private.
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

public final class CommoditiesViewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite its name this is a ListView, not a RecyclerView; the field name matches the layout id
   * R.id.recyclerView.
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

  private CommoditiesViewBinding(@NonNull LinearLayout rootView, @NonNull ListView recyclerView,
      @NonNull BlinkTextView textView36, @NonNull BlinkTextView textView38,
      @NonNull BlinkTextView textView40, @NonNull BlinkTextView textView42) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textView36 = textView36;
    this.textView38 = textView38;
    this.textView40 = textView40;
    this.textView42 = textView42;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommoditiesViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container. Use the
    // three-argument form when the view will sit in a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommoditiesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are created for it. Attaching is done
    // separately below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.commodities_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommoditiesViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed. This
    // skips the return and reaches the throw below.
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

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new CommoditiesViewBinding((LinearLayout) rootView, recyclerView, textView36,
          textView38, textView40, textView42);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
