/*
 * Binds a layout whose root is a LinearLayout and gives typed access to four views inside it: a
 * RelativeLayout, an ImageView, a BlinkTextView and a RecyclerView. Both inflate overloads build
 * the view tree from R.layout.activity_portjourney_order_match and pass it to bind. bind looks up
 * each view below the root in a fixed order and creates the object only when all four are found.
 * Otherwise it throws NullPointerException naming the first missing id. An instance holds nothing
 * but these final references, set once in the private constructor.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class ActivityPortjourneyOrderMatchBinding implements ViewBinding {
  /**
   * This is the same object that bind received, cast to LinearLayout, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bgHeader;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final BlinkTextView infoName;

  @NonNull
  public final RecyclerView portjourneyRecycleview;

  private ActivityPortjourneyOrderMatchBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bgHeader, @NonNull ImageView imgClose,
      @NonNull BlinkTextView infoName, @NonNull RecyclerView portjourneyRecycleview) {
    this.rootView = rootView;
    this.bgHeader = bgHeader;
    this.imgClose = imgClose;
    this.infoName = infoName;
    this.portjourneyRecycleview = portjourneyRecycleview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPortjourneyOrderMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPortjourneyOrderMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params, and attaching is always
    // left to the explicit addView below. So parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_portjourney_order_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPortjourneyOrderMatchBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.bg_header;
      RelativeLayout bgHeader = ViewBindings.findChildViewById(rootView, id);
      if (bgHeader == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.info_name;
      BlinkTextView infoName = ViewBindings.findChildViewById(rootView, id);
      if (infoName == null) {
        break missingId;
      }

      id = R.id.portjourney_recycleview;
      RecyclerView portjourneyRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (portjourneyRecycleview == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout. A root of any other type throws
      // ClassCastException here, even after all four lookups have succeeded.
      return new ActivityPortjourneyOrderMatchBinding((LinearLayout) rootView, bgHeader, imgClose,
          infoName, portjourneyRecycleview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
