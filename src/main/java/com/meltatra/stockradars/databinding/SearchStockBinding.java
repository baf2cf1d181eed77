/*
 * Binds the search_stock layout, whose root is a SearchLayout, exposing an AutoCompleteTextView
 * and a MaterialButton found beneath it. Inflation routes through bind, which resolves the
 * children by ID and fails with an exception naming the first absent ID. The root is exposed both
 * through getRoot and through the public myLayout field.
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

import com.google.android.material.button.MaterialButton;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.SearchLayout;

public final class SearchStockBinding implements ViewBinding {
  @NonNull
  private final SearchLayout rootView;

  @NonNull
  public final AutoCompleteTextView autocompleteSerachSymbol;

  /**
   * Refers to the very same object as rootView; bind sets it by casting the root, not by an ID
   * lookup.
   */
  @NonNull
  public final SearchLayout myLayout;

  @NonNull
  public final MaterialButton negativeLine1Btn;

  private SearchStockBinding(@NonNull SearchLayout rootView,
      @NonNull AutoCompleteTextView autocompleteSerachSymbol, @NonNull SearchLayout myLayout,
      @NonNull MaterialButton negativeLine1Btn) {
    this.rootView = rootView;
    this.autocompleteSerachSymbol = autocompleteSerachSymbol;
    this.myLayout = myLayout;
    this.negativeLine1Btn = negativeLine1Btn;
  }

  @Override
  @NonNull
  public SearchLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually, so a null parent is valid only when attachToParent
    // is false.
    View root = inflater.inflate(R.layout.search_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchStockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.autocomplete_serach_symbol;
      AutoCompleteTextView autocompleteSerachSymbol = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteSerachSymbol == null) {
        break missingId;
      }

      // The cast comes before the button lookup, so a root that is not a SearchLayout throws
      // ClassCastException even when negativeLine1Btn is also absent.
      SearchLayout myLayout = (SearchLayout) rootView;

      id = R.id.negativeLine1Btn;
      MaterialButton negativeLine1Btn = ViewBindings.findChildViewById(rootView, id);
      if (negativeLine1Btn == null) {
        break missingId;
      }

      return new SearchStockBinding((SearchLayout) rootView, autocompleteSerachSymbol, myLayout,
          negativeLine1Btn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
