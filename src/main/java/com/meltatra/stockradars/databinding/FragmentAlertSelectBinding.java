/*
 * Gives typed access to the fragment_alert_select layout: an image button, a list and a text input
 * inside a RelativeLayout root. Instances come only from bind, reached directly or through either
 * inflate overload, and bind throws rather than return a partly filled binding.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class FragmentAlertSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView canclebtn;

  @NonNull
  public final ListView listview;

  @NonNull
  public final EditText serachSymbol;

  private FragmentAlertSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView canclebtn, @NonNull ListView listview, @NonNull EditText serachSymbol) {
    this.rootView = rootView;
    this.canclebtn = canclebtn;
    this.listview = listview;
    this.serachSymbol = serachSymbol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_alert_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go canclebtn, listview, serach_symbol; the first null breaks out with id still
    // holding that view's id, skipping any later searches.
    missingId: {
      id = R.id.canclebtn;
      ImageView canclebtn = ViewBindings.findChildViewById(rootView, id);
      if (canclebtn == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.serach_symbol;
      EditText serachSymbol = ViewBindings.findChildViewById(rootView, id);
      if (serachSymbol == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout,
      // even when all three children were found.
      return new FragmentAlertSelectBinding((RelativeLayout) rootView, canclebtn, listview,
          serachSymbol);
    }
    // Runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
