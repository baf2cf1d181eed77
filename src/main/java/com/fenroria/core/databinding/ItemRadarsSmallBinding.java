/*
 * Binds the item_radars_small layout with the same three ids and field types as ItemRadarsBinding;
 * only the inflated layout resource differs. inflate always ends in bind, which checks the
 * children in order and builds the binding only when all are present.
 */
package com.fenroria.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenroria.core.R;

public final class ItemRadarsSmallBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The lookup for layout_radars is typed, so a view of another class under that id throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout layoutRadars;

  @NonNull
  public final ImageView radarsBackground;

  @NonNull
  public final AppCompatTextView tvRadarsName;

  private ItemRadarsSmallBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout layoutRadars, @NonNull ImageView radarsBackground,
      @NonNull AppCompatTextView tvRadarsName) {
    this.rootView = rootView;
    this.layoutRadars = layoutRadars;
    this.radarsBackground = radarsBackground;
    this.tvRadarsName = tvRadarsName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadarsSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadarsSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching. Attaching, if requested, is
    // done by addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_radars_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadarsSmallBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // The ids are shared with item_radars, so a view inflated from that layout would also bind
    // here, as long as its root is a CardView.
    missingId: {
      id = R.id.layout_radars;
      ConstraintLayout layoutRadars = ViewBindings.findChildViewById(rootView, id);
      if (layoutRadars == null) {
        break missingId;
      }

      id = R.id.radarsBackground;
      ImageView radarsBackground = ViewBindings.findChildViewById(rootView, id);
      if (radarsBackground == null) {
        break missingId;
      }

      id = R.id.tv_radarsName;
      AppCompatTextView tvRadarsName = ViewBindings.findChildViewById(rootView, id);
      if (tvRadarsName == null) {
        break missingId;
      }

      return new ItemRadarsSmallBinding((CardView) rootView, layoutRadars, radarsBackground,
          tvRadarsName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
