/*
 * Binds a layout whose root is a RelativeLayout to a header TextView, a header RelativeLayout and
 * a RecyclerView, all required. inflate builds the tree and passes its root to bind. bind checks
 * each ID in order and either returns a populated binding or throws a NullPointerException naming
 * the first missing ID.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class FragmentRadarsMenuRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView radarsHeadText;

  @NonNull
  public final RelativeLayout radarsHeader;

  @NonNull
  public final RecyclerView recyclerRadarsMenu;

  /**
   * Private and called only from bind once all three views are found.
   */
  private FragmentRadarsMenuRecyclerviewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView radarsHeadText, @NonNull RelativeLayout radarsHeader,
      @NonNull RecyclerView recyclerRadarsMenu) {
    this.rootView = rootView;
    this.radarsHeadText = radarsHeadText;
    this.radarsHeader = radarsHeader;
    this.recyclerRadarsMenu = recyclerRadarsMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRadarsMenuRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRadarsMenuRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false takes layout parameters from parent without adding the
    // root; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_radars_menu_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRadarsMenuRecyclerviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break skips the constructor and leaves id holding the ID that failed. If radarsHeader and
    // recycler_RadarsMenu are both missing, for example, only radarsHeader is reported.
    missingId: {
      id = R.id.radarsHeadText;
      TextView radarsHeadText = ViewBindings.findChildViewById(rootView, id);
      if (radarsHeadText == null) {
        break missingId;
      }

      id = R.id.radarsHeader;
      RelativeLayout radarsHeader = ViewBindings.findChildViewById(rootView, id);
      if (radarsHeader == null) {
        break missingId;
      }

      id = R.id.recycler_RadarsMenu;
      RecyclerView recyclerRadarsMenu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRadarsMenu == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentRadarsMenuRecyclerviewBinding((RelativeLayout) rootView, radarsHeadText,
          radarsHeader, recyclerRadarsMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
