/*
 * Ties the fx_view layout to typed fields: a ListView and four BlinkTextView children under a
 * LinearLayout root. Both inflate overloads end in bind, which resolves the five ids in a fixed
 * order and builds the instance only if every one is found. Otherwise it throws a
 * NullPointerException naming the first absent id. Instances do not change once constructed.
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

public final class FxViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ListView, found under the id recyclerView.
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

  private FxViewBinding(@NonNull LinearLayout rootView, @NonNull ListView recyclerView,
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
  public static FxViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FxViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always false here, so attaching happens in the step below; when attachToParent is true the
    // parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fx_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FxViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each break jumps past the return with id set to the lookup that failed. For example, if only
    // textView40 is absent, the first three lookups succeed and the message names textView40's
    // resource.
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

      return new FxViewBinding((LinearLayout) rootView, recyclerView, textView36, textView38,
          textView40, textView42);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
