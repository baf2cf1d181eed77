/*
 * Binds the onradars_group layout: a LinearLayout root containing main_radars and sub_radars
 * LinearLayouts, a radarimg ImageView and a servicename TypefaceTextView. The layout field and
 * getRoot both refer to the root itself, because bind fills layout by casting rootView rather than
 * searching for it. bind then looks up the four children in order and throws naming the first
 * missing id.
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
import com.meltatra.stockradars.View.TypefaceTextView;

public final class OnradarsGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; no lookup backs it, so it can never be reported missing.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout mainRadars;

  @NonNull
  public final ImageView radarimg;

  @NonNull
  public final TypefaceTextView servicename;

  @NonNull
  public final LinearLayout subRadars;

  private OnradarsGroupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull LinearLayout mainRadars, @NonNull ImageView radarimg,
      @NonNull TypefaceTextView servicename, @NonNull LinearLayout subRadars) {
    this.rootView = rootView;
    this.layout = layout;
    this.mainRadars = mainRadars;
    this.radarimg = radarimg;
    this.servicename = servicename;
    this.subRadars = subRadars;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnradarsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnradarsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the inflated root; attaching, when requested, happens
    // below.
    View root = inflater.inflate(R.layout.onradars_group, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnradarsGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any search, so a root that is not a LinearLayout fails with
      // ClassCastException before a missing child could be reported.
      LinearLayout layout = (LinearLayout) rootView;

      // id is first set here, so every break below leaves it naming a real failed lookup; with
      // only sub_radars absent, the message names sub_radars.
      id = R.id.main_radars;
      LinearLayout mainRadars = ViewBindings.findChildViewById(rootView, id);
      if (mainRadars == null) {
        break missingId;
      }

      id = R.id.radarimg;
      ImageView radarimg = ViewBindings.findChildViewById(rootView, id);
      if (radarimg == null) {
        break missingId;
      }

      id = R.id.servicename;
      TypefaceTextView servicename = ViewBindings.findChildViewById(rootView, id);
      if (servicename == null) {
        break missingId;
      }

      id = R.id.sub_radars;
      LinearLayout subRadars = ViewBindings.findChildViewById(rootView, id);
      if (subRadars == null) {
        break missingId;
      }

      // The second cast is on the same object as layout, so the rootView and layout fields end up
      // equal.
      return new OnradarsGroupBinding((LinearLayout) rootView, layout, mainRadars, radarimg,
          servicename, subRadars);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
