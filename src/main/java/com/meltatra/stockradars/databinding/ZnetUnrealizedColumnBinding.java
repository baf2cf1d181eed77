/*
 * Binds the unrealized column layout: a TextView, a LinearLayout, a ValueBar from the valuebar
 * library and a TypefaceTextView, under a LinearLayout root. The inflate methods inflate that
 * layout and hand the root to bind. bind looks the four children up by ID. It returns an immutable
 * binding only when all of them exist and otherwise throws an exception naming the first missing
 * ID.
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

import com.solnelio.valuebar.ValueBar;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

/**
 * A view binding class for the layout resource {@code znet_unrealized_column.xml}.
 */
public final class ZnetUnrealizedColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView symbol;

  /**
   * A LinearLayout child with its own ID, found separately from the ValueBar below.
   */
  @NonNull
  public final LinearLayout unrealizedBar;

  /**
   * ValueBar view from the valuebar library, looked up and cast by ID like the platform views.
   */
  @NonNull
  public final ValueBar unrealizedFill;

  @NonNull
  public final TypefaceTextView unrealizedPercent;

  /**
   * Private; bind is the only caller, and it passes four children that have already passed their
   * null checks.
   */
  private ZnetUnrealizedColumnBinding(@NonNull LinearLayout rootView, @NonNull TextView symbol,
      @NonNull LinearLayout unrealizedBar, @NonNull ValueBar unrealizedFill,
      @NonNull TypefaceTextView unrealizedPercent) {
    this.rootView = rootView;
    this.symbol = symbol;
    this.unrealizedBar = unrealizedBar;
    this.unrealizedFill = unrealizedFill;
    this.unrealizedPercent = unrealizedPercent;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZnetUnrealizedColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZnetUnrealizedColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself and leaves attaching to the step below.
    View root = inflater.inflate(R.layout.znet_unrealized_column, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZnetUnrealizedColumnBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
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

      // Casting requires the layout's top element to be a LinearLayout, or a ClassCastException is
      // raised.
      return new ZnetUnrealizedColumnBinding((LinearLayout) rootView, symbol, unrealizedBar,
          unrealizedFill, unrealizedPercent);
    }
    // Resolves the ID that failed to its full resource name, in the form
    // package:id/unrealizedFill, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
