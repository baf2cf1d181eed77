/*
 * Binds fragment_open_radars, a RelativeLayout root with a head area (head_layout, title_layout,
 * timeline_icon, txtTitle, txtDescription, txt_seeall), a RecyclerView and a BlinkTextView for the
 * no-data case. inflate creates the tree and defers to bind. bind finds eight children by id in a
 * set order and returns a binding only when all are present; otherwise it throws a
 * NullPointerException naming the first id it could not find. Holders of the binding reach the
 * views through its public final fields, which never change after construction.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class FragmentOpenRadarsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView timelineIcon;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView txtDescription;

  /**
   * txtNoData and txtSeeall share the BlinkTextView type, while txtDescription is a plain TextView
   * and txtTitle a TypefaceTextView, so code that uses them must match these types.
   */
  @NonNull
  public final BlinkTextView txtNoData;

  @NonNull
  public final BlinkTextView txtSeeall;

  @NonNull
  public final TypefaceTextView txtTitle;

  /**
   * The constructor is private, so the only way in is bind, which passes it nine non-null views.
   */
  private FragmentOpenRadarsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout headLayout, @NonNull RecyclerView recyclerView,
      @NonNull ImageView timelineIcon, @NonNull RelativeLayout titleLayout,
      @NonNull TextView txtDescription, @NonNull BlinkTextView txtNoData,
      @NonNull BlinkTextView txtSeeall, @NonNull TypefaceTextView txtTitle) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.recyclerView = recyclerView;
    this.timelineIcon = timelineIcon;
    this.titleLayout = titleLayout;
    this.txtDescription = txtDescription;
    this.txtNoData = txtNoData;
    this.txtSeeall = txtSeeall;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenRadarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenRadarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is created detached with params for the parent, then added only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_open_radars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenRadarsBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the one that was not found.
    int id;
    // Eight lookups run from head_layout to txtTitle; each sets id first, so a break leaves the
    // failing id ready for the error message.
    missingId: {
      id = R.id.head_layout;
      LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      // The id and the field are both named recyclerView, so the lookup uses R.id.recyclerView
      // exactly.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.timeline_icon;
      ImageView timelineIcon = ViewBindings.findChildViewById(rootView, id);
      if (timelineIcon == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      BlinkTextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // The snake_case txt_seeall id maps to the field txtSeeall; renaming the id in the layout
      // breaks this lookup.
      id = R.id.txt_seeall;
      BlinkTextView txtSeeall = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeall == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TypefaceTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all eight children were found; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new FragmentOpenRadarsBinding((RelativeLayout) rootView, headLayout, recyclerView,
          timelineIcon, titleLayout, txtDescription, txtNoData, txtSeeall, txtTitle);
    }
    // For example, if title_layout is missing, lookups stop there and the message carries that
    // resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
