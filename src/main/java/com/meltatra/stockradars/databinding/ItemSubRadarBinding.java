/*
 * Maps the item_sub_radar layout: a CardView root with two TypefaceTextViews, an
 * AppCompatTextView, an image view and a LinearLayout. inflate creates the views and passes the
 * root to bind. bind finds the five children by id in field order and builds the holder only when
 * every one is present; otherwise it throws naming the first missing id.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

/**
 * Field names follow the layout ids, so count maps to R.id.count and subRadarsLayout maps to
 * R.id.sub_radars_layout.
 */
public final class ItemSubRadarBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Declared as the app's TypefaceTextView, so the view with this id in the layout must be that
   * class.
   */
  @NonNull
  public final TypefaceTextView count;

  @NonNull
  public final AppCompatTextView servicedes;

  @NonNull
  public final TypefaceTextView servicename;

  @NonNull
  public final ImageView servicethumb;

  /**
   * A child found by id, distinct from the root card that getRoot returns.
   */
  @NonNull
  public final LinearLayout subRadarsLayout;

  private ItemSubRadarBinding(@NonNull CardView rootView, @NonNull TypefaceTextView count,
      @NonNull AppCompatTextView servicedes, @NonNull TypefaceTextView servicename,
      @NonNull ImageView servicethumb, @NonNull LinearLayout subRadarsLayout) {
    this.rootView = rootView;
    this.count = count;
    this.servicedes = servicedes;
    this.servicename = servicename;
    this.servicethumb = servicethumb;
    this.subRadarsLayout = subRadarsLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubRadarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, and attachment is done by hand below.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_sub_radar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubRadarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The five lookups run in order: count, servicedes, servicename, servicethumb,
    // sub_radars_layout. If servicedes and servicethumb are both missing, the break after
    // servicedes leaves its id, so the message names servicedes.
    missingId: {
      id = R.id.count;
      TypefaceTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.servicedes;
      AppCompatTextView servicedes = ViewBindings.findChildViewById(rootView, id);
      if (servicedes == null) {
        break missingId;
      }

      id = R.id.servicename;
      TypefaceTextView servicename = ViewBindings.findChildViewById(rootView, id);
      if (servicename == null) {
        break missingId;
      }

      id = R.id.servicethumb;
      ImageView servicethumb = ViewBindings.findChildViewById(rootView, id);
      if (servicethumb == null) {
        break missingId;
      }

      id = R.id.sub_radars_layout;
      LinearLayout subRadarsLayout = ViewBindings.findChildViewById(rootView, id);
      if (subRadarsLayout == null) {
        break missingId;
      }

      // The root is cast only once all five children are found. A non-CardView root with all
      // children present throws ClassCastException here.
      return new ItemSubRadarBinding((CardView) rootView, count, servicedes, servicename,
          servicethumb, subRadarsLayout);
    }
    // The failed id's resource name goes into the message so the absent view can be traced to the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
