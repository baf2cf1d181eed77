/*
 * Binds select_radars_body: a RelativeLayout root, also exposed as layoutSignal, with a CheckBox,
 * an ImageView and a TextView beneath it. bind resolves those three children by ID and breaks out
 * on the first null to throw an exception naming that ID. The inflate overloads feed newly
 * inflated views into it.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class SelectRadarsBodyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBoxSignal;

  @NonNull
  public final ImageView imgSignal;

  /**
   * Same object as rootView, assigned from the root cast in bind.
   */
  @NonNull
  public final RelativeLayout layoutSignal;

  @NonNull
  public final TextView textSignal;

  private SelectRadarsBodyBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkBoxSignal, @NonNull ImageView imgSignal,
      @NonNull RelativeLayout layoutSignal, @NonNull TextView textSignal) {
    this.rootView = rootView;
    this.checkBoxSignal = checkBoxSignal;
    this.imgSignal = imgSignal;
    this.layoutSignal = layoutSignal;
    this.textSignal = textSignal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectRadarsBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectRadarsBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; attaching happens through addView only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.select_radars_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectRadarsBodyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkBoxSignal;
      CheckBox checkBoxSignal = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSignal == null) {
        break missingId;
      }

      id = R.id.img_signal;
      ImageView imgSignal = ViewBindings.findChildViewById(rootView, id);
      if (imgSignal == null) {
        break missingId;
      }

      // The root cast sits between the image and text lookups: a missing checkBoxSignal or
      // img_signal is reported before a wrong root type, but a wrong root type throws
      // ClassCastException before textSignal is checked.
      RelativeLayout layoutSignal = (RelativeLayout) rootView;

      id = R.id.textSignal;
      TextView textSignal = ViewBindings.findChildViewById(rootView, id);
      if (textSignal == null) {
        break missingId;
      }

      return new SelectRadarsBodyBinding((RelativeLayout) rootView, checkBoxSignal, imgSignal,
          layoutSignal, textSignal);
    }
    // The ID left in id by the failed lookup is turned into its resource name for the message,
    // such as one ending in id/textSignal when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
