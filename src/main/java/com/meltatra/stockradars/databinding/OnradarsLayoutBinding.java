/*
 * Binds the onradars_layout screen, whose LinearLayout root holds a toolbar, two TextViews, a
 * RelativeLayout, a ListView, two RadioButtons and a SegmentedGroup, to eight public fields. Code
 * can either inflate through one of the inflate overloads or call bind on an inflated root, and
 * both routes end in bind. bind resolves all eight ids in a fixed order and returns a binding only
 * when every lookup succeeds. The fields are final and set once in the private constructor, so a
 * binding keeps pointing at the views it found.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class OnradarsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertRemoveAll;

  @NonNull
  public final TextView alertSelectAll;

  @NonNull
  public final RelativeLayout allRadarsLayout;

  @NonNull
  public final ListView onradarsListView;

  @NonNull
  public final RadioButton radioSelect1;

  @NonNull
  public final RadioButton radioSelect2;

  @NonNull
  public final SegmentedGroup segment;

  @NonNull
  public final Toolbar toolbar;

  private OnradarsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alertRemoveAll, @NonNull TextView alertSelectAll,
      @NonNull RelativeLayout allRadarsLayout, @NonNull ListView onradarsListView,
      @NonNull RadioButton radioSelect1, @NonNull RadioButton radioSelect2,
      @NonNull SegmentedGroup segment, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.alertRemoveAll = alertRemoveAll;
    this.alertSelectAll = alertSelectAll;
    this.allRadarsLayout = allRadarsLayout;
    this.onradarsListView = onradarsListView;
    this.radioSelect1 = radioSelect1;
    this.radioSelect2 = radioSelect2;
    this.segment = segment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnradarsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnradarsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept apart from inflation: the inflater never attaches, and addView runs only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.onradars_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnradarsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run alert_remove_all, alert_select_all, all_radars_layout, onradars_listView,
    // radio_select1, radio_select2, segment, toolbar. The first null one breaks out with its id
    // kept, so if only toolbar is absent, the seven earlier views are found and then discarded
    // before the throw.
    missingId: {
      id = R.id.alert_remove_all;
      TextView alertRemoveAll = ViewBindings.findChildViewById(rootView, id);
      if (alertRemoveAll == null) {
        break missingId;
      }

      id = R.id.alert_select_all;
      TextView alertSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (alertSelectAll == null) {
        break missingId;
      }

      id = R.id.all_radars_layout;
      RelativeLayout allRadarsLayout = ViewBindings.findChildViewById(rootView, id);
      if (allRadarsLayout == null) {
        break missingId;
      }

      id = R.id.onradars_listView;
      // The view type comes from the assignment, so a view with this id that is not a ListView
      // ends in ClassCastException here rather than a null result.
      ListView onradarsListView = ViewBindings.findChildViewById(rootView, id);
      if (onradarsListView == null) {
        break missingId;
      }

      id = R.id.radio_select1;
      RadioButton radioSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (radioSelect1 == null) {
        break missingId;
      }

      id = R.id.radio_select2;
      RadioButton radioSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (radioSelect2 == null) {
        break missingId;
      }

      id = R.id.segment;
      SegmentedGroup segment = ViewBindings.findChildViewById(rootView, id);
      if (segment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout without a check, so bind throws ClassCastException
      // for any other root type.
      return new OnradarsLayoutBinding((LinearLayout) rootView, alertRemoveAll, alertSelectAll,
          allRadarsLayout, onradarsListView, radioSelect1, radioSelect2, segment, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
