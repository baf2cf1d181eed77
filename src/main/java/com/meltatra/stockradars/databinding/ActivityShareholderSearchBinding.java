/*
 * Binds the activity_shareholder_search layout: a LinearLayout root with a search field, a result
 * list and a close label. inflate builds the tree, and bind looks up the three children in order,
 * failing on the first absent one. Callers reach the views through the final fields of the
 * resulting object.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class ActivityShareholderSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView autocompleteList;

  @NonNull
  public final EditText autocompleteSearch;

  /**
   * Typed as TextView here, whereas the info layout's view with id close is an ImageView. Each
   * binding casts to its own layout's type, so the shared id name does not imply a shared class.
   */
  @NonNull
  public final TextView close;

  private ActivityShareholderSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ListView autocompleteList, @NonNull EditText autocompleteSearch,
      @NonNull TextView close) {
    this.rootView = rootView;
    this.autocompleteList = autocompleteList;
    this.autocompleteSearch = autocompleteSearch;
    this.close = close;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareholderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareholderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. Attaching is done by hand, so attachToParent true with a
    // null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_shareholder_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareholderSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.autocomplete_list;
      ListView autocompleteList = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteList == null) {
        break missingId;
      }

      // Reached only when autocomplete_list was found. If the list is missing, the message names
      // it and the search field is never checked.
      id = R.id.autocomplete_search;
      EditText autocompleteSearch = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteSearch == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // after all three children were found.
      return new ActivityShareholderSearchBinding((LinearLayout) rootView, autocompleteList,
          autocompleteSearch, close);
    }
    // Builds the message from the resource name of the first absent id held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
