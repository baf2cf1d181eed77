/*
 * Gives typed, non-null references to the views of the activity_range_radars layout so callers
 * avoid repeated lookups. A caller gets an instance from inflate, which inflates the layout,
 * optionally adds it to a parent and then delegates to bind, or by calling bind directly on a tree
 * that is already inflated. bind resolves every required child by resource ID and fails fast with
 * a NullPointerException naming the first ID it cannot find, so a returned instance always has all
 * twenty-six public fields set. The object holds no other state: every field is final and assigned
 * once in the private constructor.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class ActivityRangeRadarsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * FrameLayout; bind's cast of the incoming view enforces that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout bgHeader;

  @NonNull
  public final LinearLayout cashBalanceLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final BlinkTextView infoDes;

  @NonNull
  public final ImageView infoImage;

  @NonNull
  public final BlinkTextView infoName;

  @NonNull
  public final LinearLayout nvdrLayout;

  @NonNull
  public final RadioButton rangeRadarsArrangeRadio0;

  @NonNull
  public final RadioButton rangeRadarsArrangeRadio1;

  @NonNull
  public final RadioButton rangeRadarsArrangeRadio2;

  @NonNull
  public final RadioButton rangeRadarsArrangeRadio3;

  @NonNull
  public final LinearLayout rangeRadarsDes;

  @NonNull
  public final LinearLayout rangeRadarsRange;

  @NonNull
  public final BlinkTextView rangeRadarsRangeText;

  @NonNull
  public final SeekBar rangeRadarsSeekbar;

  @NonNull
  public final SegmentedGroup rangeRadarsSegmented;

  @NonNull
  public final RadioButton rangeRadarsSegmented0;

  @NonNull
  public final RadioButton rangeRadarsSegmented1;

  @NonNull
  public final RadioButton rangeRadarsSortRadio0;

  @NonNull
  public final RadioButton rangeRadarsSortRadio1;

  @NonNull
  public final ListView recyclerView;

  @NonNull
  public final BlinkTextView txtEndDate;

  @NonNull
  public final BlinkTextView txtName;

  @NonNull
  public final BlinkTextView txtStartDate;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtType;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before this constructor stores them.
   */
  private ActivityRangeRadarsBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout bgHeader,
      @NonNull LinearLayout cashBalanceLayout, @NonNull ImageView close,
      @NonNull BlinkTextView infoDes, @NonNull ImageView infoImage, @NonNull BlinkTextView infoName,
      @NonNull LinearLayout nvdrLayout, @NonNull RadioButton rangeRadarsArrangeRadio0,
      @NonNull RadioButton rangeRadarsArrangeRadio1, @NonNull RadioButton rangeRadarsArrangeRadio2,
      @NonNull RadioButton rangeRadarsArrangeRadio3, @NonNull LinearLayout rangeRadarsDes,
      @NonNull LinearLayout rangeRadarsRange, @NonNull BlinkTextView rangeRadarsRangeText,
      @NonNull SeekBar rangeRadarsSeekbar, @NonNull SegmentedGroup rangeRadarsSegmented,
      @NonNull RadioButton rangeRadarsSegmented0, @NonNull RadioButton rangeRadarsSegmented1,
      @NonNull RadioButton rangeRadarsSortRadio0, @NonNull RadioButton rangeRadarsSortRadio1,
      @NonNull ListView recyclerView, @NonNull BlinkTextView txtEndDate,
      @NonNull BlinkTextView txtName, @NonNull BlinkTextView txtStartDate,
      @NonNull TextView txtTitle, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.bgHeader = bgHeader;
    this.cashBalanceLayout = cashBalanceLayout;
    this.close = close;
    this.infoDes = infoDes;
    this.infoImage = infoImage;
    this.infoName = infoName;
    this.nvdrLayout = nvdrLayout;
    this.rangeRadarsArrangeRadio0 = rangeRadarsArrangeRadio0;
    this.rangeRadarsArrangeRadio1 = rangeRadarsArrangeRadio1;
    this.rangeRadarsArrangeRadio2 = rangeRadarsArrangeRadio2;
    this.rangeRadarsArrangeRadio3 = rangeRadarsArrangeRadio3;
    this.rangeRadarsDes = rangeRadarsDes;
    this.rangeRadarsRange = rangeRadarsRange;
    this.rangeRadarsRangeText = rangeRadarsRangeText;
    this.rangeRadarsSeekbar = rangeRadarsSeekbar;
    this.rangeRadarsSegmented = rangeRadarsSegmented;
    this.rangeRadarsSegmented0 = rangeRadarsSegmented0;
    this.rangeRadarsSegmented1 = rangeRadarsSegmented1;
    this.rangeRadarsSortRadio0 = rangeRadarsSortRadio0;
    this.rangeRadarsSortRadio1 = rangeRadarsSortRadio1;
    this.recyclerView = recyclerView;
    this.txtEndDate = txtEndDate;
    this.txtName = txtName;
    this.txtStartDate = txtStartDate;
    this.txtTitle = txtTitle;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRangeRadarsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params generated from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRangeRadarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets it build layout params for the root that match the parent's type, and the
    // explicit addView below then does the attaching.
    View root = inflater.inflate(R.layout.activity_range_radars, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null despite its @Nullable annotation; a
      // null parent makes addView throw a NullPointerException.
      parent.addView(root);
    }
    // Binding runs after the optional addView, so if a required view is missing the root has
    // already been added to the parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static ActivityRangeRadarsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed, which the code below turns into a name.
    int id;
    // Each step first stores the ID it is about to search for, then looks it up. A null result
    // breaks out of the whole block and skips every later lookup and the constructor. The order
    // only decides which ID is reported: if both close and txtType were absent, the message names
    // close because close is checked first.
    missingId: {
      id = R.id.bg_header;
      // ViewBindings.findChildViewById searches the views under rootView rather than rootView
      // itself. The result is typed by the assignment, so a view with the right ID but an
      // unrelated class raises ClassCastException here instead of returning null.
      RelativeLayout bgHeader = ViewBindings.findChildViewById(rootView, id);
      if (bgHeader == null) {
        break missingId;
      }

      id = R.id.cash_balance_layout;
      LinearLayout cashBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashBalanceLayout == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.info_des;
      BlinkTextView infoDes = ViewBindings.findChildViewById(rootView, id);
      if (infoDes == null) {
        break missingId;
      }

      id = R.id.info_image;
      ImageView infoImage = ViewBindings.findChildViewById(rootView, id);
      if (infoImage == null) {
        break missingId;
      }

      id = R.id.info_name;
      BlinkTextView infoName = ViewBindings.findChildViewById(rootView, id);
      if (infoName == null) {
        break missingId;
      }

      id = R.id.nvdr_layout;
      LinearLayout nvdrLayout = ViewBindings.findChildViewById(rootView, id);
      if (nvdrLayout == null) {
        break missingId;
      }

      id = R.id.range_radars_arrange_radio0;
      RadioButton rangeRadarsArrangeRadio0 = ViewBindings.findChildViewById(rootView, id);
      if (rangeRadarsArrangeRadio0 == null) {
        break missingId;
      }

      id = R.id.range_radars_arrange_radio1;
      RadioButton rangeRadarsArrangeRadio1 = ViewBindings.findChildViewById(rootView, id);
      if (rangeRadarsArrangeRadio1 == null) {
        break missingId;
      }

      id = R.id.range_radars_arrange_radio2;
      RadioButton rangeRadarsArrangeRadio2 = ViewBindings.findChildViewById(rootView, id);
      if (rangeRadarsArrangeRadio2 == null) {
        break missingId;
      }

      id = R.id.range_radars_arrange_radio3;
      RadioButton rangeRadarsArrangeRadio3 = ViewBindings.findChildViewById(rootView, id);
      if (rangeRadarsArrangeRadio3 == null) {
        break missingId;
      }

      id = R.id.range_radars_des;
      LinearLayout rangeRadarsDes = ViewBindings.findChildViewById(rootView, id);
      if (rangeRadarsDes == null) {
        break missingId;
      }

      id = R.id.range_radars_range;
      LinearLayout rangeRadarsRange = ViewBindings.findChildViewById(rootView, id);
      if (rangeRadarsRange == null) {
        break missingId;
      }

      id = R.id.range_radars_range_text;
      BlinkTextView rangeRadarsRangeText = ViewBindings.findChildViewById(rootView, id);
      if (rangeRadarsRangeText == null) {
        break missingId;
      }

      id = R.id.range_radars_seekbar;
      SeekBar rangeRadarsSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (rangeRadarsSeekbar == null) {
        break missingId;
      }

      id = R.id.range_radars_segmented;
      SegmentedGroup rangeRadarsSegmented = ViewBindings.findChildViewById(rootView, id);
      if (rangeRadarsSegmented == null) {
        break missingId;
      }

      id = R.id.range_radars_segmented_0;
      RadioButton rangeRadarsSegmented0 = ViewBindings.findChildViewById(rootView, id);
      if (rangeRadarsSegmented0 == null) {
        break missingId;
      }

      id = R.id.range_radars_segmented_1;
      RadioButton rangeRadarsSegmented1 = ViewBindings.findChildViewById(rootView, id);
      if (rangeRadarsSegmented1 == null) {
        break missingId;
      }

      id = R.id.range_radars_sort_radio0;
      RadioButton rangeRadarsSortRadio0 = ViewBindings.findChildViewById(rootView, id);
      if (rangeRadarsSortRadio0 == null) {
        break missingId;
      }

      id = R.id.range_radars_sort_radio1;
      RadioButton rangeRadarsSortRadio1 = ViewBindings.findChildViewById(rootView, id);
      if (rangeRadarsSortRadio1 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      ListView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtEndDate;
      BlinkTextView txtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txtName;
      BlinkTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtStartDate;
      BlinkTextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeed. The cast requires the root to be a
      // FrameLayout; any other root type raises ClassCastException here and not the missing-view
      // error.
      return new ActivityRangeRadarsBinding((FrameLayout) rootView, bgHeader, cashBalanceLayout,
          close, infoDes, infoImage, infoName, nvdrLayout, rangeRadarsArrangeRadio0,
          rangeRadarsArrangeRadio1, rangeRadarsArrangeRadio2, rangeRadarsArrangeRadio3,
          rangeRadarsDes, rangeRadarsRange, rangeRadarsRangeText, rangeRadarsSeekbar,
          rangeRadarsSegmented, rangeRadarsSegmented0, rangeRadarsSegmented1, rangeRadarsSortRadio0,
          rangeRadarsSortRadio1, recyclerView, txtEndDate, txtName, txtStartDate, txtTitle, txtType);
    }
    // Converts the numeric ID into its full resource name in the package:type/entry form for the
    // message. getResourceName throws Resources.NotFoundException if these resources do not know
    // the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout that lacks a required view. The message is the fixed prefix followed by the
    // resource name, for example the bg_header entry when the header is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
