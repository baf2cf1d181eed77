/*
 * Binds the fragment_following layout to a RecyclerView and a SwipyRefreshLayout under a
 * FrameLayout root. inflate creates the hierarchy and passes it to bind. bind returns a binding
 * when both views are found and otherwise throws naming the first missing ID.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.meltatra.stockradars.R;

public final class FragmentFollowingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvFollow;

  @NonNull
  public final SwipyRefreshLayout swipyrefreshlayout;

  private FragmentFollowingBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvFollow,
      @NonNull SwipyRefreshLayout swipyrefreshlayout) {
    this.rootView = rootView;
    this.rvFollow = rvFollow;
    this.swipyrefreshlayout = swipyrefreshlayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach. When attachToParent is true, the root is added through
   * parent.addView, so parent must be non-null in that case.
   */
  @NonNull
  public static FragmentFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_following, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout. The recycler view is looked up before the refresh layout,
   * which decides which ID is reported when both are missing.
   */
  @NonNull
  public static FragmentFollowingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The layout ID rv_follow maps to the field rvFollow: the underscore is dropped and the next
      // letter capitalised.
      id = R.id.rv_follow;
      RecyclerView rvFollow = ViewBindings.findChildViewById(rootView, id);
      if (rvFollow == null) {
        break missingId;
      }

      id = R.id.swipyrefreshlayout;
      SwipyRefreshLayout swipyrefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swipyrefreshlayout == null) {
        break missingId;
      }

      return new FragmentFollowingBinding((FrameLayout) rootView, rvFollow, swipyrefreshlayout);
    }
    // The integer ID recorded before the failed lookup is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
