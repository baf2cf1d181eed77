/*
 * Binds right_menu_view, a LinearLayout root that holds two BlinkTextViews, two RadioButtons, a
 * RelativeLayout container, a SegmentedGroup and a Spinner. inflate builds the tree and optionally
 * attaches it, then defers to bind. bind takes the root itself as mainLayout and resolves the
 * other six views by id in order, throwing on the first one that is missing. Every field is final
 * and non-null once the constructor returns, so holders can read them without checks.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class RightMenuViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BlinkTextView accname;

  /**
   * The same object as rootView, taken straight from the root in bind and not looked up by id.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RadioButton orderstatus;

  @NonNull
  public final RadioButton portfolio;

  @NonNull
  public final RelativeLayout rightMenuContainer;

  @NonNull
  public final SegmentedGroup segmented;

  @NonNull
  public final Spinner spinner2;

  @NonNull
  public final BlinkTextView textView88;

  /**
   * Private, so instances only come from bind, which passes in each view after checking it.
   */
  private RightMenuViewBinding(@NonNull LinearLayout rootView, @NonNull BlinkTextView accname,
      @NonNull LinearLayout mainLayout, @NonNull RadioButton orderstatus,
      @NonNull RadioButton portfolio, @NonNull RelativeLayout rightMenuContainer,
      @NonNull SegmentedGroup segmented, @NonNull Spinner spinner2,
      @NonNull BlinkTextView textView88) {
    this.rootView = rootView;
    this.accname = accname;
    this.mainLayout = mainLayout;
    this.orderstatus = orderstatus;
    this.portfolio = portfolio;
    this.rightMenuContainer = rightMenuContainer;
    this.segmented = segmented;
    this.spinner2 = spinner2;
    this.textView88 = textView88;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RightMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RightMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, reaches bind. When
    // attachToParent is true the root is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.right_menu_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RightMenuViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run from accname through textView88; the first null leaves the block with id naming
    // that view, for example R.id.spinner2 if everything before it was found.
    missingId: {
      id = R.id.accname;
      BlinkTextView accname = ViewBindings.findChildViewById(rootView, id);
      if (accname == null) {
        break missingId;
      }

      // The root needs no search or null check, so this step never ends the block, and a failing
      // cast throws ClassCastException here before any later lookup.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.orderstatus;
      RadioButton orderstatus = ViewBindings.findChildViewById(rootView, id);
      if (orderstatus == null) {
        break missingId;
      }

      id = R.id.portfolio;
      RadioButton portfolio = ViewBindings.findChildViewById(rootView, id);
      if (portfolio == null) {
        break missingId;
      }

      // The resource id keeps its underscore form, right_menu_container, so an error for this view
      // shows that name rather than the field name.
      id = R.id.right_menu_container;
      RelativeLayout rightMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightMenuContainer == null) {
        break missingId;
      }

      id = R.id.segmented;
      SegmentedGroup segmented = ViewBindings.findChildViewById(rootView, id);
      if (segmented == null) {
        break missingId;
      }

      id = R.id.spinner2;
      Spinner spinner2 = ViewBindings.findChildViewById(rootView, id);
      if (spinner2 == null) {
        break missingId;
      }

      id = R.id.textView88;
      BlinkTextView textView88 = ViewBindings.findChildViewById(rootView, id);
      if (textView88 == null) {
        break missingId;
      }

      return new RightMenuViewBinding((LinearLayout) rootView, accname, mainLayout, orderstatus,
          portfolio, rightMenuContainer, segmented, spinner2, textView88);
    }
    // Reached only through a break, with id set to the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
