/*
 * Inflates the fragment_sur_name_profile_two layout and holds its RelativeLayout root with a
 * header LinearLayout, a ListView and a TextView as direct fields. Both inflate overloads end in
 * bind, and bind can also wrap a view that is already inflated. bind either returns a binding with
 * every child found or throws, so a built instance never holds a null field.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class FragmentSurNameProfileTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ListView recyclerView;

  @NonNull
  public final TextView txtSurName;

  private FragmentSurNameProfileTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull ListView recyclerView,
      @NonNull TextView txtSurName) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.txtSurName = txtSurName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurNameProfileTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurNameProfileTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; when a parent is given, it only
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_sur_name_profile_two, parent, false);
    // Attaching happens here by hand, so a caller passing true must also pass a non-null parent,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurNameProfileTwoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      ListView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtSurName;
      TextView txtSurName = ViewBindings.findChildViewById(rootView, id);
      if (txtSurName == null) {
        break missingId;
      }

      return new FragmentSurNameProfileTwoBinding((RelativeLayout) rootView, headerLayout,
          recyclerView, txtSurName);
    }
    // For example, if header_layout is found but recyclerView is not, id still equals
    // R.id.recyclerView here, so that name goes into the message and txtSurName is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
