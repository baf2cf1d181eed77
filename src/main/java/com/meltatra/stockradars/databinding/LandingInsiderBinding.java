/*
 * Binds R.layout.landing_insider, whose top element is a CardView, to twelve of its descendant
 * views: ten TypefaceTextView, RelativeLayout and LinearLayout fields plus one ImageView. Callers
 * reach bind either through the two inflate overloads, which inflate detached and then optionally
 * append the root to a parent, or directly with a root they already hold. bind checks each id in a
 * fixed order and throws on the first one not found, so every field of a returned instance is
 * non-null, and all fields are final and set once.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class LandingInsiderBinding implements ViewBinding {
  /**
   * Typed as CardView, unlike the LinearLayout or RelativeLayout roots of the other bindings here,
   * so getRoot returns a CardView and bind's cast needs the layout's top element to be one.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The element with this id must be a RelativeLayout or a subclass of it, not a scroll view
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout horizontalScrollView;

  @NonNull
  public final ImageView insiderIcon;

  @NonNull
  public final TypefaceTextView insiderName;

  @NonNull
  public final TypefaceTextView priceValue;

  @NonNull
  public final LinearLayout shareholderLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TypefaceTextView txtDate;

  @NonNull
  public final TypefaceTextView txtMethod;

  @NonNull
  public final TypefaceTextView txtPrice;

  @NonNull
  public final TypefaceTextView txtTitle;

  @NonNull
  public final TypefaceTextView txtVolume;

  @NonNull
  public final TypefaceTextView volumeValue;

  /**
   * Reached only from bind after all twelve lookups succeeded; argument order must stay in step
   * with the call in bind, since nine parameters share the TypefaceTextView type and a swap would
   * still compile.
   */
  private LandingInsiderBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout horizontalScrollView, @NonNull ImageView insiderIcon,
      @NonNull TypefaceTextView insiderName, @NonNull TypefaceTextView priceValue,
      @NonNull LinearLayout shareholderLayout, @NonNull LinearLayout titleLayout,
      @NonNull TypefaceTextView txtDate, @NonNull TypefaceTextView txtMethod,
      @NonNull TypefaceTextView txtPrice, @NonNull TypefaceTextView txtTitle,
      @NonNull TypefaceTextView txtVolume, @NonNull TypefaceTextView volumeValue) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.insiderIcon = insiderIcon;
    this.insiderName = insiderName;
    this.priceValue = priceValue;
    this.shareholderLayout = shareholderLayout;
    this.titleLayout = titleLayout;
    this.txtDate = txtDate;
    this.txtMethod = txtMethod;
    this.txtPrice = txtPrice;
    this.txtTitle = txtTitle;
    this.txtVolume = txtVolume;
    this.volumeValue = volumeValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingInsiderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not turned into LayoutParams and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingInsiderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated CardView rather than the parent; the
    // addView below does the attaching when requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.landing_insider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingInsiderBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below sets id first, so a break carries the id of the first missing view to the
    // throw; for example, if priceValue is absent after horizontalScrollView, insiderIcon and
    // insiderName are found, the message names priceValue and the remaining eight ids are not
    // checked.
    missingId: {
      id = R.id.horizontalScrollView;
      RelativeLayout horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.insiderIcon;
      ImageView insiderIcon = ViewBindings.findChildViewById(rootView, id);
      if (insiderIcon == null) {
        break missingId;
      }

      id = R.id.insiderName;
      TypefaceTextView insiderName = ViewBindings.findChildViewById(rootView, id);
      if (insiderName == null) {
        break missingId;
      }

      id = R.id.priceValue;
      TypefaceTextView priceValue = ViewBindings.findChildViewById(rootView, id);
      if (priceValue == null) {
        break missingId;
      }

      id = R.id.shareholder_layout;
      LinearLayout shareholderLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareholderLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TypefaceTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtMethod;
      TypefaceTextView txtMethod = ViewBindings.findChildViewById(rootView, id);
      if (txtMethod == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TypefaceTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TypefaceTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtVolume;
      TypefaceTextView txtVolume = ViewBindings.findChildViewById(rootView, id);
      if (txtVolume == null) {
        break missingId;
      }

      id = R.id.volumeValue;
      TypefaceTextView volumeValue = ViewBindings.findChildViewById(rootView, id);
      if (volumeValue == null) {
        break missingId;
      }

      // A top element that is not a CardView makes this cast throw ClassCastException even after
      // every child was found.
      return new LandingInsiderBinding((CardView) rootView, horizontalScrollView, insiderIcon,
          insiderName, priceValue, shareholderLayout, titleLayout, txtDate, txtMethod, txtPrice,
          txtTitle, txtVolume, volumeValue);
    }
    // getResourceName yields package:type/entry text for the failing id, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
