/*
 * Binds the views of the world index list row layout. Both inflate methods build the view tree
 * from that layout and pass its root to bind. bind looks up five BlinkTextView children and one
 * ImageView by ID and wraps them, with the root cast to LinearLayout, in an immutable binding. If
 * any of the six is absent, bind throws instead of returning a partly filled object, so every
 * public field of a returned binding is non-null.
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
import com.meltatra.stockradars.View.BlinkTextView;

/**
 * A view binding class for the layout resource {@code worldindex_list_item.xml}.
 */
public final class WorldindexListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BlinkTextView change;

  @NonNull
  public final BlinkTextView date;

  @NonNull
  public final ImageView flagimg;

  @NonNull
  public final BlinkTextView index;

  @NonNull
  public final BlinkTextView name;

  @NonNull
  public final BlinkTextView time;

  /**
   * Private, so instances come only from bind once every view has been found.
   */
  private WorldindexListItemBinding(@NonNull LinearLayout rootView, @NonNull BlinkTextView change,
      @NonNull BlinkTextView date, @NonNull ImageView flagimg, @NonNull BlinkTextView index,
      @NonNull BlinkTextView name, @NonNull BlinkTextView time) {
    this.rootView = rootView;
    this.change = change;
    this.date = date;
    this.flagimg = flagimg;
    this.index = index;
    this.name = name;
    this.time = time;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no layout parameters from a
   * container, and the root is not attached anywhere.
   */
  @NonNull
  public static WorldindexListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorldindexListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent;
    // attaching, when asked for, is done separately below.
    View root = inflater.inflate(R.layout.worldindex_list_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in field order and stops at the first one missing; if both date and time
   * are absent, only date is named in the exception.
   */
  @NonNull
  public static WorldindexListItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.change;
      BlinkTextView change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = R.id.date;
      BlinkTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.flagimg;
      ImageView flagimg = ViewBindings.findChildViewById(rootView, id);
      if (flagimg == null) {
        break missingId;
      }

      id = R.id.index;
      BlinkTextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.name;
      BlinkTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      BlinkTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new WorldindexListItemBinding((LinearLayout) rootView, change, date, flagimg, index,
          name, time);
    }
    // Turns the numeric ID left in id into its full resource name, of the form package:id/date,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
