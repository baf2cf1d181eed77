/*
 * Binds the security_info_item layout: a LinearLayout root holding another LinearLayout, an
 * ImageView and three TypefaceTextView children. bind checks the five children in declaration
 * order and builds the binding only when every one resolves. The two inflate methods feed freshly
 * inflated views into it. Callers reach the children through the public final fields, and nothing
 * is looked up again afterwards.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class SecurityInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved by ID lookup, unlike the root, which is taken directly from the argument to bind.
   */
  @NonNull
  public final LinearLayout mainRadars;

  @NonNull
  public final ImageView securityInfoItemImg;

  @NonNull
  public final TypefaceTextView securityInfoItemText1;

  @NonNull
  public final TypefaceTextView securityInfoItemText2;

  @NonNull
  public final TypefaceTextView securityInfoItemText3;

  private SecurityInfoItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mainRadars,
      @NonNull ImageView securityInfoItemImg, @NonNull TypefaceTextView securityInfoItemText1,
      @NonNull TypefaceTextView securityInfoItemText2,
      @NonNull TypefaceTextView securityInfoItemText3) {
    this.rootView = rootView;
    this.mainRadars = mainRadars;
    this.securityInfoItemImg = securityInfoItemImg;
    this.securityInfoItemText1 = securityInfoItemText1;
    this.securityInfoItemText2 = securityInfoItemText2;
    this.securityInfoItemText3 = securityInfoItemText3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the view gets no parent-derived layout parameters
   * and is left unattached.
   */
  @NonNull
  public static SecurityInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.security_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityInfoItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single failure exit: any null lookup breaks to the code after
    // it, where id still holds the ID that failed. For example, a missing security_info_item_text2
    // stops the search there, and text3 is never looked up.
    missingId: {
      id = R.id.main_radars;
      LinearLayout mainRadars = ViewBindings.findChildViewById(rootView, id);
      if (mainRadars == null) {
        break missingId;
      }

      id = R.id.security_info_item_img;
      ImageView securityInfoItemImg = ViewBindings.findChildViewById(rootView, id);
      if (securityInfoItemImg == null) {
        break missingId;
      }

      id = R.id.security_info_item_text1;
      TypefaceTextView securityInfoItemText1 = ViewBindings.findChildViewById(rootView, id);
      if (securityInfoItemText1 == null) {
        break missingId;
      }

      id = R.id.security_info_item_text2;
      TypefaceTextView securityInfoItemText2 = ViewBindings.findChildViewById(rootView, id);
      if (securityInfoItemText2 == null) {
        break missingId;
      }

      id = R.id.security_info_item_text3;
      TypefaceTextView securityInfoItemText3 = ViewBindings.findChildViewById(rootView, id);
      if (securityInfoItemText3 == null) {
        break missingId;
      }

      return new SecurityInfoItemBinding((LinearLayout) rootView, mainRadars, securityInfoItemImg,
          securityInfoItemText1, securityInfoItemText2, securityInfoItemText3);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message; an
    // exception is thrown instead of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
