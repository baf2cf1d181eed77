/*
 * Binds the activity_add_fav2 layout: a LinearLayout root with a ListView and an EditText. bind
 * resolves those two children by id and returns the binding, or throws with the missing id's name.
 * The root is exposed twice: privately as root, which getRoot returns, and publicly as rootView;
 * both refer to the same object.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class ActivityAddFav2Binding implements ViewBinding {
  /**
   * This field is named root because the public field rootView already uses the usual name.
   * getRoot returns this one.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ListView autocompleteList;

  @NonNull
  public final EditText autocompleteSymbol;

  @NonNull
  public final LinearLayout rootView;

  private ActivityAddFav2Binding(@NonNull LinearLayout root, @NonNull ListView autocompleteList,
      @NonNull EditText autocompleteSymbol, @NonNull LinearLayout rootView) {
    this.root = root;
    this.autocompleteList = autocompleteList;
    this.autocompleteSymbol = autocompleteSymbol;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAddFav2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFav2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_fav2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFav2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup. For example, if autocomplete_list is found but
      // autocomplete_symbol is not, id holds R.id.autocomplete_symbol when the throw below runs.
      id = R.id.autocomplete_list;
      ListView autocompleteList = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteList == null) {
        break missingId;
      }

      id = R.id.autocomplete_symbol;
      EditText autocompleteSymbol = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteSymbol == null) {
        break missingId;
      }

      // The root view itself fills the rootView field, so this one needs no id lookup or null
      // check. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new ActivityAddFav2Binding((LinearLayout) rootView, autocompleteList,
          autocompleteSymbol, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
