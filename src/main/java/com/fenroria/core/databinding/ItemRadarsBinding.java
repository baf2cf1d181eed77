/*
 * Binds the item_radars layout: a card root holding a constraint layout, a background image and a
 * name text. inflate always ends in bind, which finds the three children in order and fails on the
 * first one missing. Otherwise it builds the binding around the root cast to CardView.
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

public final class ItemRadarsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout layoutRadars;

  @NonNull
  public final ImageView radarsBackground;

  /**
   * Declared as AppCompatTextView rather than TextView, so the tv_radarsName view must be that
   * class or a subclass for the typed lookup to succeed.
   */
  @NonNull
  public final AppCompatTextView tvRadarsName;

  private ItemRadarsBinding(@NonNull CardView rootView,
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
  public static ItemRadarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; the addView below does the attaching when asked,
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_radars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadarsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // Lookup order is layout_radars, then radarsBackground, then tv_radarsName. The first null
    // breaks out with id naming that view.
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

      // The cast is applied only after all three children are found, so a wrong root type shows up
      // as ClassCastException rather than as a missing-view message.
      return new ItemRadarsBinding((CardView) rootView, layoutRadars, radarsBackground,
          tvRadarsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
