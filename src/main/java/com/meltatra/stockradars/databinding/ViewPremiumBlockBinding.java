/*
 * Gives typed access to the view_premium_block layout: an AppCompatImageView, a Guideline and a
 * plain View under a ConstraintLayout root. The inflate methods inflate the layout and pass its
 * root to bind, which resolves the three children by id and builds an instance only if all are
 * present.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class ViewPremiumBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView blockimage;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View ivBlur;

  private ViewPremiumBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView blockimage, @NonNull Guideline guideline, @NonNull View ivBlur) {
    this.rootView = rootView;
    this.blockimage = blockimage;
    this.guideline = guideline;
    this.ivBlur = ivBlur;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPremiumBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPremiumBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_premium_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPremiumBlockBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.blockimage;
      AppCompatImageView blockimage = ViewBindings.findChildViewById(rootView, id);
      if (blockimage == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_blur;
      // Typed as plain View, so any view class carrying iv_blur is accepted here.
      View ivBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivBlur == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another type throws ClassCastException.
      return new ViewPremiumBlockBinding((ConstraintLayout) rootView, blockimage, guideline,
          ivBlur);
    }
    // Reached only through a break; if guideline is missing the message ends in :id/guideline and
    // iv_blur is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
