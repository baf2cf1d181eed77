/*
 * Binds one R.layout.item_nvdr_view row to its four TextViews, txt01, txt02, txt03 and txtDate,
 * under a LinearLayout root. The inflate overloads inflate the layout and pass the root to bind.
 * bind looks up the four views in that order and returns a binding holding all of them, or throws
 * a NullPointerException naming the first ID it could not find.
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

public final class ItemNvdrViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txt01;

  @NonNull
  public final TextView txt02;

  @NonNull
  public final TextView txt03;

  @NonNull
  public final TextView txtDate;

  private ItemNvdrViewBinding(@NonNull LinearLayout rootView, @NonNull TextView txt01,
      @NonNull TextView txt02, @NonNull TextView txt03, @NonNull TextView txtDate) {
    this.rootView = rootView;
    this.txt01 = txt01;
    this.txt02 = txt02;
    this.txt03 = txt03;
    this.txtDate = txtDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNvdrViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNvdrViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the row itself; attaching happens manually and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_nvdr_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNvdrViewBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup and left unchanged on break; if txt02 and txtDate are both
    // absent, id is R.id.txt02 when the block exits, and that is the ID the message reports.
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

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens only on success, so a root of another class gives
      // ClassCastException.
      return new ItemNvdrViewBinding((LinearLayout) rootView, txt01, txt02, txt03, txtDate);
    }
    // The message carries the full resource name from getResourceName instead of the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
