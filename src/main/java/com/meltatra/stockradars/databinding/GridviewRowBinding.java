/*
 * Binds the gridview_row layout: a LinearLayout root holding an ImageView, a RelativeLayout and a
 * TextView, each required. inflate creates the tree and delegates to bind, which checks the three
 * ids in order. If one is absent, bind throws and names the first such id instead of returning a
 * partial binding.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class GridviewRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final RelativeLayout reletive1;

  @NonNull
  public final TextView textView1;

  private GridviewRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView1,
      @NonNull RelativeLayout reletive1, @NonNull TextView textView1) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.reletive1 = reletive1;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridviewRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridviewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false with a non-null parent still lets the inflater derive the root's layout params
    // from it, while adding the root to parent is left to attachToParent.
    View root = inflater.inflate(R.layout.gridview_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridviewRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // If imageView1 is found but reletive1 is not, the break leaves id as R.id.reletive1, which
    // getResourceName below turns into the reported name.
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.reletive1;
      RelativeLayout reletive1 = ViewBindings.findChildViewById(rootView, id);
      if (reletive1 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // The cast holds only when the layout's root element is a LinearLayout.
      return new GridviewRowBinding((LinearLayout) rootView, imageView1, reletive1, textView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
