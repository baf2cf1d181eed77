/*
 * Inflates fragment_top_shareholders and binds its RelativeLayout root to eight children: a header
 * RelativeLayout, a BlinkTextView, an ImageView, three radio buttons, a SegmentedGroup and a
 * FrameLayout. Both inflate overloads end in bind. bind searches for the children one at a time
 * and either returns a binding with all eight or throws, naming the first id not found.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class FragmentTopShareholdersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgHeader;

  @NonNull
  public final BlinkTextView infoName;

  @NonNull
  public final ImageView infoRadars;

  @NonNull
  public final RadioButton radioActivity;

  @NonNull
  public final RadioButton radioFollow;

  @NonNull
  public final RadioButton radioRank;

  @NonNull
  public final SegmentedGroup segmented;

  @NonNull
  public final FrameLayout topshareholderContainer;

  /**
   * The constructor is private, so bind is the only source of instances, and every field is
   * therefore non-null.
   */
  private FragmentTopShareholdersBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgHeader, @NonNull BlinkTextView infoName,
      @NonNull ImageView infoRadars, @NonNull RadioButton radioActivity,
      @NonNull RadioButton radioFollow, @NonNull RadioButton radioRank,
      @NonNull SegmentedGroup segmented, @NonNull FrameLayout topshareholderContainer) {
    this.rootView = rootView;
    this.bgHeader = bgHeader;
    this.infoName = infoName;
    this.infoRadars = infoRadars;
    this.radioActivity = radioActivity;
    this.radioFollow = radioFollow;
    this.radioRank = radioRank;
    this.segmented = segmented;
    this.topshareholderContainer = topshareholderContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopShareholdersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no container layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopShareholdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view; a given parent contributes only
    // layout params.
    View root = inflater.inflate(R.layout.fragment_top_shareholders, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers passing true must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopShareholdersBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Searches follow declaration order. If radioFollow is missing, bg_header, info_name,
    // info_radars and radioActivity are found first, the break leaves id at R.id.radioFollow, and
    // the last three are never searched.
    missingId: {
      id = R.id.bg_header;
      RelativeLayout bgHeader = ViewBindings.findChildViewById(rootView, id);
      if (bgHeader == null) {
        break missingId;
      }

      id = R.id.info_name;
      BlinkTextView infoName = ViewBindings.findChildViewById(rootView, id);
      if (infoName == null) {
        break missingId;
      }

      id = R.id.info_radars;
      ImageView infoRadars = ViewBindings.findChildViewById(rootView, id);
      if (infoRadars == null) {
        break missingId;
      }

      // The three radio buttons are each found from the root by their own id, before and apart
      // from segmented.
      id = R.id.radioActivity;
      RadioButton radioActivity = ViewBindings.findChildViewById(rootView, id);
      if (radioActivity == null) {
        break missingId;
      }

      id = R.id.radioFollow;
      RadioButton radioFollow = ViewBindings.findChildViewById(rootView, id);
      if (radioFollow == null) {
        break missingId;
      }

      id = R.id.radioRank;
      RadioButton radioRank = ViewBindings.findChildViewById(rootView, id);
      if (radioRank == null) {
        break missingId;
      }

      id = R.id.segmented;
      SegmentedGroup segmented = ViewBindings.findChildViewById(rootView, id);
      if (segmented == null) {
        break missingId;
      }

      id = R.id.topshareholder_container;
      FrameLayout topshareholderContainer = ViewBindings.findChildViewById(rootView, id);
      if (topshareholderContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all eight
      // lookups succeed.
      return new FragmentTopShareholdersBinding((RelativeLayout) rootView, bgHeader, infoName,
          infoRadars, radioActivity, radioFollow, radioRank, segmented, topshareholderContainer);
    }
    // getResourceName converts the numeric id into its resource name, and the NullPointerException
    // carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
