/*
 * Binds the activity_add_fav layout: inflate builds the view tree and hands it to bind, which
 * checks for the autocomplete_symbol child and wraps it with the root in an immutable holder. The
 * root must itself be a SearchLayout, and getRoot and myLayout both return that same object.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.SearchLayout;

public final class ActivityAddFavBinding implements ViewBinding {
  @NonNull
  private final SearchLayout rootView;

  @NonNull
  public final AutoCompleteTextView autocompleteSymbol;

  @NonNull
  public final SearchLayout myLayout;

  private ActivityAddFavBinding(@NonNull SearchLayout rootView,
      @NonNull AutoCompleteTextView autocompleteSymbol, @NonNull SearchLayout myLayout) {
    this.rootView = rootView;
    this.autocompleteSymbol = autocompleteSymbol;
    this.myLayout = myLayout;
  }

  @Override
  @NonNull
  public SearchLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards lets the parent supply layout parameters
    // while the layout root itself goes to bind; attachToParent true with a null parent throws
    // when addView runs.
    View root = inflater.inflate(R.layout.activity_add_fav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFavBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.autocomplete_symbol;
      AutoCompleteTextView autocompleteSymbol = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteSymbol == null) {
        break missingId;
      }

      // myLayout needs no lookup because it is the root; a root of any other class fails this cast
      // with ClassCastException.
      SearchLayout myLayout = (SearchLayout) rootView;
      return new ActivityAddFavBinding((SearchLayout) rootView, autocompleteSymbol, myLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
