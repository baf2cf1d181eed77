/*
 * Holds typed references to the views of the activity_login_scbs_mvp layout, which has a smaller
 * set of views than the other login bindings and no credential inputs. The inflate overloads load
 * the layout and pass its root to bind. bind resolves eight children by id and builds an instance
 * only if all eight exist; otherwise it throws, naming the first missing id. The root
 * RelativeLayout is stored as both rootView and bgLayout, while mainContent is a separate
 * RelativeLayout found among the root's children.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class ActivityLoginScbsMvpBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as bgLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Comes from casting the root view in bind, unlike mainContent, which is a child lookup.
   */
  @NonNull
  public final RelativeLayout bgLayout;

  @NonNull
  public final AppCompatTextView createButton;

  @NonNull
  public final AppCompatTextView disclaimerDesc;

  @NonNull
  public final LinearLayout layoutRegister;

  @NonNull
  public final AppCompatImageView logoContainer;

  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final AppCompatTextView termButton;

  @NonNull
  public final TypefaceTextView versionApp;

  /**
   * Private so instances come only from bind, after each child view has been null-checked.
   */
  private ActivityLoginScbsMvpBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgLayout, @NonNull AppCompatTextView createButton,
      @NonNull AppCompatTextView disclaimerDesc, @NonNull LinearLayout layoutRegister,
      @NonNull AppCompatImageView logoContainer, @NonNull RelativeLayout mainContent,
      @NonNull MaterialButton nextButton, @NonNull AppCompatTextView termButton,
      @NonNull TypefaceTextView versionApp) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.createButton = createButton;
    this.disclaimerDesc = disclaimerDesc;
    this.layoutRegister = layoutRegister;
    this.logoContainer = logoContainer;
    this.mainContent = mainContent;
    this.nextButton = nextButton;
    this.termButton = termButton;
    this.versionApp = versionApp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is attached nowhere and gets no container layout params.
   */
  @NonNull
  public static ActivityLoginScbsMvpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginScbsMvpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout's own root here because attaching is done separately, which is
    // what bind needs. The parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_login_scbs_mvp, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginScbsMvpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Throws ClassCastException if the root is not a RelativeLayout, before any child is
      // checked.
      RelativeLayout bgLayout = (RelativeLayout) rootView;

      // Lookups stop at the first null. If create_button and term_button are both absent, the
      // message names only create_button.
      id = R.id.create_button;
      AppCompatTextView createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.disclaimerDesc;
      AppCompatTextView disclaimerDesc = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerDesc == null) {
        break missingId;
      }

      id = R.id.layout_register;
      LinearLayout layoutRegister = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegister == null) {
        break missingId;
      }

      id = R.id.logo_container;
      AppCompatImageView logoContainer = ViewBindings.findChildViewById(rootView, id);
      if (logoContainer == null) {
        break missingId;
      }

      id = R.id.main_content;
      RelativeLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.next_button;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.term_button;
      AppCompatTextView termButton = ViewBindings.findChildViewById(rootView, id);
      if (termButton == null) {
        break missingId;
      }

      id = R.id.versionApp;
      TypefaceTextView versionApp = ViewBindings.findChildViewById(rootView, id);
      if (versionApp == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root is passed as both rootView and
      // bgLayout.
      return new ActivityLoginScbsMvpBinding((RelativeLayout) rootView, bgLayout, createButton,
          disclaimerDesc, layoutRegister, logoContainer, mainContent, nextButton, termButton,
          versionApp);
    }
    // Resolves the id left by the failed lookup into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
