/*
 * Binds the fragment_market_mover layout, rooted in a LinearLayout, to twelve view fields plus the
 * root. bind treats the root itself as bgLayout and looks up the other eleven views by id in a
 * fixed order. It constructs the binding only if every one of them is found; the inflate overloads
 * just create the tree and pass it to bind. A missing id ends binding with a NullPointerException
 * that names it.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class FragmentMarketMoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root instead of
   * searching for it; getRoot() and bgLayout are interchangeable.
   */
  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final ImageView grid;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final LinearLayout head;

  @NonNull
  public final TypefaceTextView pagename;

  @NonNull
  public final RelativeLayout radarsHeader;

  /**
   * The field named recyclerView holds a ListView, so code using it works through the ListView
   * adapter API, not RecyclerView's.
   */
  @NonNull
  public final ListView recyclerView;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final ImageView style;

  @NonNull
  public final BlinkTextView text1;

  @NonNull
  public final BlinkTextView text2;

  @NonNull
  public final BlinkTextView textView1;

  private FragmentMarketMoverBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgLayout, @NonNull ImageView grid, @NonNull GridView gridView,
      @NonNull LinearLayout head, @NonNull TypefaceTextView pagename,
      @NonNull RelativeLayout radarsHeader, @NonNull ListView recyclerView,
      @NonNull Spinner spinner, @NonNull ImageView style, @NonNull BlinkTextView text1,
      @NonNull BlinkTextView text2, @NonNull BlinkTextView textView1) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.grid = grid;
    this.gridView = gridView;
    this.head = head;
    this.pagename = pagename;
    this.radarsHeader = radarsHeader;
    this.recyclerView = recyclerView;
    this.spinner = spinner;
    this.style = style;
    this.text1 = text1;
    this.text2 = text2;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketMoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketMoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout's own root; with attachToParent true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_market_mover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketMoverBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // bgLayout is the root itself, not a descendant, so it needs no lookup and cannot trigger
      // the missing-view path. This cast runs before id is first assigned, so a root of the wrong
      // type fails with ClassCastException rather than the missing-view message.
      LinearLayout bgLayout = (LinearLayout) rootView;

      // The remaining lookups run in field order; if both grid and spinner were absent, the
      // exception would name grid.
      id = R.id.grid;
      ImageView grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.gridView;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.head;
      LinearLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.pagename;
      TypefaceTextView pagename = ViewBindings.findChildViewById(rootView, id);
      if (pagename == null) {
        break missingId;
      }

      id = R.id.radarsHeader;
      RelativeLayout radarsHeader = ViewBindings.findChildViewById(rootView, id);
      if (radarsHeader == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      ListView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.style;
      ImageView style = ViewBindings.findChildViewById(rootView, id);
      if (style == null) {
        break missingId;
      }

      id = R.id.text1;
      BlinkTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      BlinkTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.textView1;
      BlinkTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // rootView is passed both as the root and as bgLayout, so both fields end up holding the
      // same LinearLayout.
      return new FragmentMarketMoverBinding((LinearLayout) rootView, bgLayout, grid, gridView, head,
          pagename, radarsHeader, recyclerView, spinner, style, text1, text2, textView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
