/*
 * Binds the fragment_index_feed layout, whose root is a LinearLayout, to three typed views: a
 * ViewPager, an ImageView and a RelativeLayout. The inflate overloads inflate the layout,
 * optionally add it to a parent, and hand the root to bind. bind looks up each view by ID and
 * throws an exception naming the first one that is missing. Only bind creates an instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.meltatra.stockradars.R;

public final class FragmentIndexFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Keeps the layout ID's spelling, IndexFeedContrainer, unchanged as the field name.
   */
  @NonNull
  public final ViewPager IndexFeedContrainer;

  @NonNull
  public final ImageView newfeedIcon;

  @NonNull
  public final RelativeLayout serverColor;

  private FragmentIndexFeedBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager IndexFeedContrainer, @NonNull ImageView newfeedIcon,
      @NonNull RelativeLayout serverColor) {
    this.rootView = rootView;
    this.IndexFeedContrainer = IndexFeedContrainer;
    this.newfeedIcon = newfeedIcon;
    this.serverColor = serverColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind always receives the layout root rather than the parent.
    // If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_index_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexFeedBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id set to the ID whose lookup returned null. For example,
    // if only newfeed_icon is missing, id is R.id.newfeed_icon, and the exception below reports it
    // by resource name.
    missingId: {
      id = R.id.IndexFeedContrainer;
      ViewPager IndexFeedContrainer = ViewBindings.findChildViewById(rootView, id);
      if (IndexFeedContrainer == null) {
        break missingId;
      }

      id = R.id.newfeed_icon;
      ImageView newfeedIcon = ViewBindings.findChildViewById(rootView, id);
      if (newfeedIcon == null) {
        break missingId;
      }

      id = R.id.serverColor;
      RelativeLayout serverColor = ViewBindings.findChildViewById(rootView, id);
      if (serverColor == null) {
        break missingId;
      }

      // The cast requires the root that was passed in or inflated to be a LinearLayout.
      return new FragmentIndexFeedBinding((LinearLayout) rootView, IndexFeedContrainer, newfeedIcon,
          serverColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
