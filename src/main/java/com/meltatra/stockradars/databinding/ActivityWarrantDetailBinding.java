/*
 * Holds typed references to the views of the activity_warrant_detail layout: a close ImageView, a
 * BlinkTextView, a header RelativeLayout and a RecyclerView, under a RelativeLayout root. inflate
 * creates the tree and calls bind, which looks the four children up in order and either builds the
 * binding or throws for the first one missing. The private constructor is the only place the final
 * fields are set.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class ActivityWarrantDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final BlinkTextView infoName;

  @NonNull
  public final RelativeLayout mutualHeadBg;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityWarrantDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull BlinkTextView infoName, @NonNull RelativeLayout mutualHeadBg,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.close = close;
    this.infoName = infoName;
    this.mutualHeadBg = mutualHeadBg;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarrantDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller receives a detached root and must add it to a window
    // or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarrantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.activity_warrant_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarrantDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Order here is close, info_name, mutual_head_bg, recyclerView; when close is present but
    // info_name is not, the exception names info_name.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.info_name;
      BlinkTextView infoName = ViewBindings.findChildViewById(rootView, id);
      if (infoName == null) {
        break missingId;
      }

      id = R.id.mutual_head_bg;
      RelativeLayout mutualHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (mutualHeadBg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // All four lookups have returned views by this point; the cast needs a RelativeLayout root.
      return new ActivityWarrantDetailBinding((RelativeLayout) rootView, close, infoName,
          mutualHeadBg, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
