/*
 * Binds the news column layout, which has a LinearLayout root and a single TextView. The inflate
 * methods build the tree and pass its root to bind. bind finds the TextView by ID and either
 * returns a binding holding both views or throws an exception naming the missing ID.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

/**
 * A view binding class for the layout resource {@code znet_news_column.xml}.
 */
public final class ZnetNewsColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headLine;

  /**
   * Private; bind creates the binding only once headLine has been found.
   */
  private ZnetNewsColumnBinding(@NonNull LinearLayout rootView, @NonNull TextView headLine) {
    this.rootView = rootView;
    this.headLine = headLine;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZnetNewsColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZnetNewsColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the LinearLayout root rather than the parent, which bind then
    // casts.
    View root = inflater.inflate(R.layout.znet_news_column, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent makes this addView call throw a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZnetNewsColumnBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.headLine;
      TextView headLine = ViewBindings.findChildViewById(rootView, id);
      if (headLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise a ClassCastException
      // is thrown.
      return new ZnetNewsColumnBinding((LinearLayout) rootView, headLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
