/*
 * Binds the views of the activity_drawing layout to typed fields, so callers reach each tool
 * button and container without their own lookups. Callers either call inflate, which builds the
 * view tree from the layout and passes its root to bind, or call bind on a tree that is already
 * inflated. bind looks up each required child by id in a fixed order and stops at the first one it
 * cannot find, throwing an exception that names that id. Only when every lookup succeeds does the
 * private constructor store the views, and the object keeps no other state.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class ActivityDrawingBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same object that bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addPageBtn;

  @NonNull
  public final ImageView clearObjBtn;

  @NonNull
  public final ImageView fibonachiObjBtn;

  @NonNull
  public final ImageView imgObjBtn;

  @NonNull
  public final ImageView loadFileBtn;

  /**
   * Not a separate child: bind fills it with the root view itself, so mainView and getRoot()
   * return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final ImageView penBtn;

  @NonNull
  public final ImageView saveFileBtn;

  @NonNull
  public final ImageView selectionBtn;

  @NonNull
  public final FrameLayout spenViewContainer;

  @NonNull
  public final RelativeLayout spenViewLayout;

  @NonNull
  public final ImageView stickersObjBtn;

  @NonNull
  public final ImageView strokeDoubleObjBtn;

  @NonNull
  public final ImageView strokeHorizontalObjBtn;

  @NonNull
  public final ImageView strokeObjBtn;

  @NonNull
  public final ImageView textObjBtn;

  @NonNull
  public final LinearLayout toolMenu;

  /**
   * Called only from bind, after every lookup has returned a view; it stores the references and
   * does no lookups of its own.
   */
  private ActivityDrawingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addPageBtn,
      @NonNull ImageView clearObjBtn, @NonNull ImageView fibonachiObjBtn,
      @NonNull ImageView imgObjBtn, @NonNull ImageView loadFileBtn,
      @NonNull RelativeLayout mainView, @NonNull ImageView penBtn, @NonNull ImageView saveFileBtn,
      @NonNull ImageView selectionBtn, @NonNull FrameLayout spenViewContainer,
      @NonNull RelativeLayout spenViewLayout, @NonNull ImageView stickersObjBtn,
      @NonNull ImageView strokeDoubleObjBtn, @NonNull ImageView strokeHorizontalObjBtn,
      @NonNull ImageView strokeObjBtn, @NonNull ImageView textObjBtn,
      @NonNull LinearLayout toolMenu) {
    this.rootView = rootView;
    this.addPageBtn = addPageBtn;
    this.clearObjBtn = clearObjBtn;
    this.fibonachiObjBtn = fibonachiObjBtn;
    this.imgObjBtn = imgObjBtn;
    this.loadFileBtn = loadFileBtn;
    this.mainView = mainView;
    this.penBtn = penBtn;
    this.saveFileBtn = saveFileBtn;
    this.selectionBtn = selectionBtn;
    this.spenViewContainer = spenViewContainer;
    this.spenViewLayout = spenViewLayout;
    this.stickersObjBtn = stickersObjBtn;
    this.strokeDoubleObjBtn = strokeDoubleObjBtn;
    this.strokeHorizontalObjBtn = strokeHorizontalObjBtn;
    this.strokeObjBtn = strokeObjBtn;
    this.textObjBtn = textObjBtn;
    this.toolMenu = toolMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * For callers with no parent, such as an activity that hands the root to setContentView; it
   * delegates with a null parent and no attaching.
   */
  @NonNull
  public static ActivityDrawingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root that suit the
    // parent's type, while attachToRoot stays false so the attach happens in the step below.
    View root = inflater.inflate(R.layout.activity_drawing, parent, false);
    // When attachToParent is true, the root is added as the last child of parent, so the caller
    // must supply a non-null parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the message below reports.
    int id;
    // Each break skips the return and falls through to the throw. Checks run top to bottom, so if
    // both penBtn and toolMenu were absent, the message would name penBtn.
    missingId: {
      id = R.id.addPageBtn;
      ImageView addPageBtn = ViewBindings.findChildViewById(rootView, id);
      if (addPageBtn == null) {
        break missingId;
      }

      id = R.id.clearObjBtn;
      ImageView clearObjBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearObjBtn == null) {
        break missingId;
      }

      id = R.id.fibonachiObjBtn;
      ImageView fibonachiObjBtn = ViewBindings.findChildViewById(rootView, id);
      if (fibonachiObjBtn == null) {
        break missingId;
      }

      id = R.id.imgObjBtn;
      ImageView imgObjBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgObjBtn == null) {
        break missingId;
      }

      id = R.id.loadFileBtn;
      ImageView loadFileBtn = ViewBindings.findChildViewById(rootView, id);
      if (loadFileBtn == null) {
        break missingId;
      }

      // The root of this layout is the main view itself, so it is cast rather than searched for
      // and cannot trigger a break. A root that is not a RelativeLayout fails here with
      // ClassCastException instead of the missing-view message.
      RelativeLayout mainView = (RelativeLayout) rootView;

      id = R.id.penBtn;
      ImageView penBtn = ViewBindings.findChildViewById(rootView, id);
      if (penBtn == null) {
        break missingId;
      }

      id = R.id.saveFileBtn;
      ImageView saveFileBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveFileBtn == null) {
        break missingId;
      }

      id = R.id.selectionBtn;
      ImageView selectionBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectionBtn == null) {
        break missingId;
      }

      id = R.id.spenViewContainer;
      FrameLayout spenViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (spenViewContainer == null) {
        break missingId;
      }

      id = R.id.spenViewLayout;
      RelativeLayout spenViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (spenViewLayout == null) {
        break missingId;
      }

      id = R.id.stickersObjBtn;
      ImageView stickersObjBtn = ViewBindings.findChildViewById(rootView, id);
      if (stickersObjBtn == null) {
        break missingId;
      }

      id = R.id.strokeDoubleObjBtn;
      ImageView strokeDoubleObjBtn = ViewBindings.findChildViewById(rootView, id);
      if (strokeDoubleObjBtn == null) {
        break missingId;
      }

      id = R.id.strokeHorizontalObjBtn;
      ImageView strokeHorizontalObjBtn = ViewBindings.findChildViewById(rootView, id);
      if (strokeHorizontalObjBtn == null) {
        break missingId;
      }

      id = R.id.strokeObjBtn;
      ImageView strokeObjBtn = ViewBindings.findChildViewById(rootView, id);
      if (strokeObjBtn == null) {
        break missingId;
      }

      id = R.id.textObjBtn;
      ImageView textObjBtn = ViewBindings.findChildViewById(rootView, id);
      if (textObjBtn == null) {
        break missingId;
      }

      id = R.id.tool_menu;
      LinearLayout toolMenu = ViewBindings.findChildViewById(rootView, id);
      if (toolMenu == null) {
        break missingId;
      }

      return new ActivityDrawingBinding((RelativeLayout) rootView, addPageBtn, clearObjBtn,
          fibonachiObjBtn, imgObjBtn, loadFileBtn, mainView, penBtn, saveFileBtn, selectionBtn,
          spenViewContainer, spenViewLayout, stickersObjBtn, strokeDoubleObjBtn,
          strokeHorizontalObjBtn, strokeObjBtn, textObjBtn, toolMenu);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the view as it is named in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
