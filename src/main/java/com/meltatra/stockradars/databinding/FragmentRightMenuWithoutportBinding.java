/*
 * Gives typed access to the three text views of the fragment_right_menu_withoutport layout, under
 * a FrameLayout root. The inflate methods build the view tree and pass it to bind. bind finds
 * accName, txtAccName and userName in that order and creates the binding only when all three
 * exist; otherwise it throws with the first missing id.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class FragmentRightMenuWithoutportBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts it from the view it is given, so that view must be a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView accName;

  @NonNull
  public final TextView txtAccName;

  @NonNull
  public final TextView userName;

  private FragmentRightMenuWithoutportBinding(@NonNull FrameLayout rootView,
      @NonNull TextView accName, @NonNull TextView txtAccName, @NonNull TextView userName) {
    this.rootView = rootView;
    this.accName = accName;
    this.txtAccName = txtAccName;
    this.userName = userName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRightMenuWithoutportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRightMenuWithoutportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters from the parent,
    // while inflate still returns the root itself. Attaching happens on the next line only when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_right_menu_withoutport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRightMenuWithoutportBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so breaking out leaves it on the missing view. If only userName
    // is absent, the message ends with id/userName.
    missingId: {
      id = R.id.accName;
      TextView accName = ViewBindings.findChildViewById(rootView, id);
      if (accName == null) {
        break missingId;
      }

      id = R.id.txtAccName;
      TextView txtAccName = ViewBindings.findChildViewById(rootView, id);
      if (txtAccName == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only after all three lookups return views. The cast requires the root to be a
      // FrameLayout.
      return new FragmentRightMenuWithoutportBinding((FrameLayout) rootView, accName, txtAccName,
          userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
