/*
 * Binds the data_not_found_box layout, a CardView root with one required TextView. inflate builds
 * the tree and passes it to bind. bind finds the text view by id and returns the binding, or
 * throws a NullPointerException naming that id when the view is absent.
 */
package com.fenroria.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenroria.core.R;

public final class DataNotFoundBoxBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvNoDividendPolicy;

  private DataNotFoundBoxBinding(@NonNull CardView rootView, @NonNull TextView tvNoDividendPolicy) {
    this.rootView = rootView;
    this.tvNoDividendPolicy = tvNoDividendPolicy;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DataNotFoundBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataNotFoundBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent true adds the root by hand and
    // so needs a non-null parent.
    View root = inflater.inflate(R.layout.data_not_found_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataNotFoundBoxBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path,
    // with id still set to the lookup that failed.
    missingId: {
      id = R.id.tvNoDividendPolicy;
      TextView tvNoDividendPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDividendPolicy == null) {
        break missingId;
      }

      // The layout root must be a CardView for this cast to succeed.
      return new DataNotFoundBoxBinding((CardView) rootView, tvNoDividendPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
