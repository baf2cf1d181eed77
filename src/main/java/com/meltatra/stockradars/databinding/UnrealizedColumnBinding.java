/*
 * Gives typed access to the four child views of the unrealized_column layout under its
 * LinearLayout root. Both inflate methods inflate that layout and pass the result to bind, and
 * bind can also wrap a view inflated elsewhere. Either way, an instance exists only when every
 * child was found.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnelio.valuebar.ValueBar;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class UnrealizedColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefaceTextView symbol;

  @NonNull
  public final LinearLayout unrealizedBar;

  @NonNull
  public final ValueBar unrealizedFill;

  @NonNull
  public final TypefaceTextView unrealizedPercent;

  /**
   * Private, so every instance comes from bind after all four lookups have succeeded.
   */
  private UnrealizedColumnBinding(@NonNull LinearLayout rootView, @NonNull TypefaceTextView symbol,
      @NonNull LinearLayout unrealizedBar, @NonNull ValueBar unrealizedFill,
      @NonNull TypefaceTextView unrealizedPercent) {
    this.rootView = rootView;
    this.symbol = symbol;
    this.unrealizedBar = unrealizedBar;
    this.unrealizedFill = unrealizedFill;
    this.unrealizedPercent = unrealizedPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnrealizedColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnrealizedColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, and attaching is done by hand
    // below; attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.unrealized_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnrealizedColumnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.symbol;
      TypefaceTextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.unrealizedBar;
      LinearLayout unrealizedBar = ViewBindings.findChildViewById(rootView, id);
      if (unrealizedBar == null) {
        break missingId;
      }

      id = R.id.unrealizedFill;
      ValueBar unrealizedFill = ViewBindings.findChildViewById(rootView, id);
      if (unrealizedFill == null) {
        break missingId;
      }

      id = R.id.unrealizedPercent;
      TypefaceTextView unrealizedPercent = ViewBindings.findChildViewById(rootView, id);
      if (unrealizedPercent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new UnrealizedColumnBinding((LinearLayout) rootView, symbol, unrealizedBar,
          unrealizedFill, unrealizedPercent);
    }
    // Reached only by a break, so id holds the first lookup that failed; if unrealizedFill is
    // absent the message ends in :id/unrealizedFill and unrealizedPercent is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
