/*
 * Binds the onradars_item_timeline layout, a RelativeLayout root holding an ImageView and a
 * TextView, to typed fields. Both inflate overloads inflate the layout and pass the result to
 * bind, which is also the entry point for a root inflated elsewhere. bind looks up each child by
 * id and throws if one is absent, and the private constructor makes bind the only way to get an
 * instance.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class OnradarsItemTimelineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView radarsIcon;

  @NonNull
  public final TextView radarsName;

  private OnradarsItemTimelineBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView radarsIcon, @NonNull TextView radarsName) {
    this.rootView = rootView;
    this.radarsIcon = radarsIcon;
    this.radarsName = radarsName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnradarsItemTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnradarsItemTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is the literal false, so inflation itself never attaches; parent only
    // supplies layout parameters, and attaching, when asked for, happens through addView below.
    View root = inflater.inflate(R.layout.onradars_item_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnradarsItemTimelineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing view exits this block with id still holding that view's id; if radarsIcon is found
    // but radarsName is not, id equals R.id.radarsName at the throw.
    missingId: {
      id = R.id.radarsIcon;
      ImageView radarsIcon = ViewBindings.findChildViewById(rootView, id);
      if (radarsIcon == null) {
        break missingId;
      }

      id = R.id.radarsName;
      TextView radarsName = ViewBindings.findChildViewById(rootView, id);
      if (radarsName == null) {
        break missingId;
      }

      return new OnradarsItemTimelineBinding((RelativeLayout) rootView, radarsIcon, radarsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
