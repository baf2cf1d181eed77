/*
 * Holds typed references to the views of the activity_radars_builder layout so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and passes it to
 * bind. bind looks up each required child by resource ID in a fixed order and stops at the first
 * one that is absent. It calls the private constructor only when every lookup succeeds, so every
 * public field of a returned binding refers to a view in that tree. A missing view makes bind
 * throw instead of returning a partial binding, and the exception names whichever lookup failed
 * first.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.jess.ui.TwoWayGridView;
import com.meltatra.stockradars.R;

import info.hoang8f.android.segmented.SegmentedGroup;

/**
 * Instances can be created only through bind, since the constructor is private; all fields are
 * final, so a binding stays tied to the one view tree it was built from.
 */
public final class ActivityRadarsBuilderBinding implements ViewBinding {
  /**
   * The top-level view of the tree this binding was built from, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView: bind gets it by casting the root itself, not by
   * searching the children.
   */
  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final MaterialButton btnBuildRadarsBuilder;

  @NonNull
  public final FrameLayout containerGrid;

  @NonNull
  public final FrameLayout containerList;

  @NonNull
  public final EditText editStats;

  @NonNull
  public final ImageView gridTableButton;

  @NonNull
  public final TwoWayGridView gridviewSubheadMenu;

  @NonNull
  public final LinearLayout layoutBorder;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutMenuRadarsBuilder;

  @NonNull
  public final RelativeLayout layoutResultGrid;

  @NonNull
  public final RelativeLayout layoutResultRadarsBuilder;

  @NonNull
  public final LinearLayout layoutStats;

  @NonNull
  public final RadioButton radioSelector1;

  @NonNull
  public final RadioButton radioSelector2;

  @NonNull
  public final RadioButton radioSelector3;

  @NonNull
  public final RadioButton radioStatsLess;

  @NonNull
  public final RadioButton radioStatsMore;

  @NonNull
  public final RecyclerView recycleHeadMenu;

  @NonNull
  public final RecyclerView recycleSelected;

  @NonNull
  public final SegmentedGroup segmented;

  @NonNull
  public final SegmentedGroup segmentedStats;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtResultRadarsBuilder;

  @NonNull
  public final TextView txtStaticResult;

  @NonNull
  public final TextView txtStats;

  @NonNull
  public final TextView txtStatsSubfix;

  private ActivityRadarsBuilderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bgLayout,
      @NonNull MaterialButton btnBuildRadarsBuilder, @NonNull FrameLayout containerGrid,
      @NonNull FrameLayout containerList, @NonNull EditText editStats,
      @NonNull ImageView gridTableButton, @NonNull TwoWayGridView gridviewSubheadMenu,
      @NonNull LinearLayout layoutBorder, @NonNull RelativeLayout layoutContent,
      @NonNull RelativeLayout layoutMenuRadarsBuilder, @NonNull RelativeLayout layoutResultGrid,
      @NonNull RelativeLayout layoutResultRadarsBuilder, @NonNull LinearLayout layoutStats,
      @NonNull RadioButton radioSelector1, @NonNull RadioButton radioSelector2,
      @NonNull RadioButton radioSelector3, @NonNull RadioButton radioStatsLess,
      @NonNull RadioButton radioStatsMore, @NonNull RecyclerView recycleHeadMenu,
      @NonNull RecyclerView recycleSelected, @NonNull SegmentedGroup segmented,
      @NonNull SegmentedGroup segmentedStats, @NonNull Toolbar toolbar,
      @NonNull TextView txtResultRadarsBuilder, @NonNull TextView txtStaticResult,
      @NonNull TextView txtStats, @NonNull TextView txtStatsSubfix) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.btnBuildRadarsBuilder = btnBuildRadarsBuilder;
    this.containerGrid = containerGrid;
    this.containerList = containerList;
    this.editStats = editStats;
    this.gridTableButton = gridTableButton;
    this.gridviewSubheadMenu = gridviewSubheadMenu;
    this.layoutBorder = layoutBorder;
    this.layoutContent = layoutContent;
    this.layoutMenuRadarsBuilder = layoutMenuRadarsBuilder;
    this.layoutResultGrid = layoutResultGrid;
    this.layoutResultRadarsBuilder = layoutResultRadarsBuilder;
    this.layoutStats = layoutStats;
    this.radioSelector1 = radioSelector1;
    this.radioSelector2 = radioSelector2;
    this.radioSelector3 = radioSelector3;
    this.radioStatsLess = radioStatsLess;
    this.radioStatsMore = radioStatsMore;
    this.recycleHeadMenu = recycleHeadMenu;
    this.recycleSelected = recycleSelected;
    this.segmented = segmented;
    this.segmentedStats = segmentedStats;
    this.toolbar = toolbar;
    this.txtResultRadarsBuilder = txtResultRadarsBuilder;
    this.txtStaticResult = txtStaticResult;
    this.txtStats = txtStats;
    this.txtStatsSubfix = txtStatsSubfix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Satisfies the ViewBinding contract and narrows the return type to LinearLayout, so callers
    // need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityRadarsBuilderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is built detached, and LayoutInflater does not turn the root
    // element's layout attributes into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRadarsBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, even when the caller asks to attach. With true,
    // LayoutInflater returns the parent instead of the new view, and bind must receive the
    // layout's own root. Passing parent still lets the inflater create layout params that fit that
    // container.
    View root = inflater.inflate(R.layout.activity_radars_builder, parent, false);
    // attachToParent true needs a non-null parent; with a null parent the addView call below
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before the lookups, so if bind throws here, the new view has already been
    // added to parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout carrying all the IDs below. Any other root type fails the cast
   * on the first line of the block with ClassCastException, before any child lookup.
   */
  @NonNull
  public static ActivityRadarsBuilderBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. When a lookup fails, control leaves the block with
    // this value still set, so the exception can name the missing view.
    int id;
    // The labeled block acts as a single exit for failures: each break skips the constructor call
    // and lands on the throw after the block.
    missingId: {
      LinearLayout bgLayout = (LinearLayout) rootView;

      // ViewBindings.findChildViewById searches below rootView, not rootView itself, and returns
      // null when no view carries the ID. A view with the right ID but an incompatible class fails
      // instead with ClassCastException at the assignment.
      id = R.id.btn_build_radars_builder;
      MaterialButton btnBuildRadarsBuilder = ViewBindings.findChildViewById(rootView, id);
      if (btnBuildRadarsBuilder == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so only the first absence is reported. If both
      // containerGrid and toolbar are missing, the exception names containerGrid, and toolbar is
      // never looked up.
      id = R.id.containerGrid;
      FrameLayout containerGrid = ViewBindings.findChildViewById(rootView, id);
      if (containerGrid == null) {
        break missingId;
      }

      id = R.id.containerList;
      FrameLayout containerList = ViewBindings.findChildViewById(rootView, id);
      if (containerList == null) {
        break missingId;
      }

      id = R.id.edit_stats;
      EditText editStats = ViewBindings.findChildViewById(rootView, id);
      if (editStats == null) {
        break missingId;
      }

      id = R.id.gridTableButton;
      ImageView gridTableButton = ViewBindings.findChildViewById(rootView, id);
      if (gridTableButton == null) {
        break missingId;
      }

      id = R.id.gridview_subhead_menu;
      TwoWayGridView gridviewSubheadMenu = ViewBindings.findChildViewById(rootView, id);
      if (gridviewSubheadMenu == null) {
        break missingId;
      }

      id = R.id.layout_border;
      LinearLayout layoutBorder = ViewBindings.findChildViewById(rootView, id);
      if (layoutBorder == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_menu_radars_builder;
      RelativeLayout layoutMenuRadarsBuilder = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenuRadarsBuilder == null) {
        break missingId;
      }

      id = R.id.layout_result_grid;
      RelativeLayout layoutResultGrid = ViewBindings.findChildViewById(rootView, id);
      if (layoutResultGrid == null) {
        break missingId;
      }

      id = R.id.layout_result_radars_builder;
      RelativeLayout layoutResultRadarsBuilder = ViewBindings.findChildViewById(rootView, id);
      if (layoutResultRadarsBuilder == null) {
        break missingId;
      }

      id = R.id.layout_stats;
      LinearLayout layoutStats = ViewBindings.findChildViewById(rootView, id);
      if (layoutStats == null) {
        break missingId;
      }

      id = R.id.radio_selector1;
      RadioButton radioSelector1 = ViewBindings.findChildViewById(rootView, id);
      if (radioSelector1 == null) {
        break missingId;
      }

      id = R.id.radio_selector2;
      RadioButton radioSelector2 = ViewBindings.findChildViewById(rootView, id);
      if (radioSelector2 == null) {
        break missingId;
      }

      id = R.id.radio_selector3;
      RadioButton radioSelector3 = ViewBindings.findChildViewById(rootView, id);
      if (radioSelector3 == null) {
        break missingId;
      }

      id = R.id.radio_stats_less;
      RadioButton radioStatsLess = ViewBindings.findChildViewById(rootView, id);
      if (radioStatsLess == null) {
        break missingId;
      }

      id = R.id.radio_stats_more;
      RadioButton radioStatsMore = ViewBindings.findChildViewById(rootView, id);
      if (radioStatsMore == null) {
        break missingId;
      }

      id = R.id.recycle_head_menu;
      RecyclerView recycleHeadMenu = ViewBindings.findChildViewById(rootView, id);
      if (recycleHeadMenu == null) {
        break missingId;
      }

      id = R.id.recycle_selected;
      RecyclerView recycleSelected = ViewBindings.findChildViewById(rootView, id);
      if (recycleSelected == null) {
        break missingId;
      }

      id = R.id.segmented;
      SegmentedGroup segmented = ViewBindings.findChildViewById(rootView, id);
      if (segmented == null) {
        break missingId;
      }

      id = R.id.segmented_stats;
      SegmentedGroup segmentedStats = ViewBindings.findChildViewById(rootView, id);
      if (segmentedStats == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_result_radars_builder;
      TextView txtResultRadarsBuilder = ViewBindings.findChildViewById(rootView, id);
      if (txtResultRadarsBuilder == null) {
        break missingId;
      }

      id = R.id.txt_static_result;
      TextView txtStaticResult = ViewBindings.findChildViewById(rootView, id);
      if (txtStaticResult == null) {
        break missingId;
      }

      id = R.id.txt_stats;
      TextView txtStats = ViewBindings.findChildViewById(rootView, id);
      if (txtStats == null) {
        break missingId;
      }

      id = R.id.txt_stats_subfix;
      TextView txtStatsSubfix = ViewBindings.findChildViewById(rootView, id);
      if (txtStatsSubfix == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView and bgLayout are passed as the same
      // object cast to LinearLayout.
      return new ActivityRadarsBuilderBinding((LinearLayout) rootView, bgLayout,
          btnBuildRadarsBuilder, containerGrid, containerList, editStats, gridTableButton,
          gridviewSubheadMenu, layoutBorder, layoutContent, layoutMenuRadarsBuilder,
          layoutResultGrid, layoutResultRadarsBuilder, layoutStats, radioSelector1, radioSelector2,
          radioSelector3, radioStatsLess, radioStatsMore, recycleHeadMenu, recycleSelected,
          segmented, segmentedStats, toolbar, txtResultRadarsBuilder, txtStaticResult, txtStats,
          txtStatsSubfix);
    }
    // Turns the numeric ID back into its full resource name for the message. If the ID is unknown
    // to these resources, getResourceName itself throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the @NonNull contract of bind and of both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
