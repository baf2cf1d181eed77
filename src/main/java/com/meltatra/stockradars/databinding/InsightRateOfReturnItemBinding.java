/*
 * Binds the insight_rate_of_return_item layout to three required TextView fields, txt01, txt02 and
 * txt03, plus its LinearLayout root. inflate builds the tree and calls bind. bind either returns a
 * fully populated instance or throws a NullPointerException naming the first id it could not find.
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

public final class InsightRateOfReturnItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txt01;

  @NonNull
  public final TextView txt02;

  @NonNull
  public final TextView txt03;

  private InsightRateOfReturnItemBinding(@NonNull LinearLayout rootView, @NonNull TextView txt01,
      @NonNull TextView txt02, @NonNull TextView txt03) {
    this.rootView = rootView;
    this.txt01 = txt01;
    this.txt02 = txt02;
    this.txt03 = txt03;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsightRateOfReturnItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsightRateOfReturnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.insight_rate_of_return_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsightRateOfReturnItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // If txt01 itself is missing, the first break fires with id at R.id.txt01 and no other lookup
    // runs.
    missingId: {
      id = R.id.txt01;
      TextView txt01 = ViewBindings.findChildViewById(rootView, id);
      if (txt01 == null) {
        break missingId;
      }

      id = R.id.txt02;
      TextView txt02 = ViewBindings.findChildViewById(rootView, id);
      if (txt02 == null) {
        break missingId;
      }

      id = R.id.txt03;
      TextView txt03 = ViewBindings.findChildViewById(rootView, id);
      if (txt03 == null) {
        break missingId;
      }

      // Reached only after all three lookups return views; the cast needs a LinearLayout root.
      return new InsightRateOfReturnItemBinding((LinearLayout) rootView, txt01, txt02, txt03);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
