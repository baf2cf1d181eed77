/*
 * Binds a layout whose root is a LinearLayout to four required descendants: a header TextView, a
 * title LinearLayout, a ListView and a SwipeRefreshLayout. Either inflate overload builds the tree
 * and passes the root to bind. bind checks the IDs in declaration order and either constructs the
 * binding or throws a NullPointerException naming the first ID it could not find.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class FragmentRadarsBuilderBiglistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView biglistHeader;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final ListView listvewBiglist;

  /**
   * Resolved from R.id.swipyrefreshlayout as an AndroidX SwipeRefreshLayout; a view of another
   * class under that ID fails with ClassCastException in bind.
   */
  @NonNull
  public final SwipeRefreshLayout swipyrefreshlayout;

  /**
   * Private and called only from bind after all four lookups have returned non-null views.
   */
  private FragmentRadarsBuilderBiglistBinding(@NonNull LinearLayout rootView,
      @NonNull TextView biglistHeader, @NonNull LinearLayout layoutTitle,
      @NonNull ListView listvewBiglist, @NonNull SwipeRefreshLayout swipyrefreshlayout) {
    this.rootView = rootView;
    this.biglistHeader = biglistHeader;
    this.layoutTitle = layoutTitle;
    this.listvewBiglist = listvewBiglist;
    this.swipyrefreshlayout = swipyrefreshlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRadarsBuilderBiglistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRadarsBuilderBiglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false takes layout parameters from parent without adding the
    // root; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_radars_builder_biglist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRadarsBuilderBiglistBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break skips the constructor and leaves id holding the ID that failed. If layoutTitle and
    // listvew_biglist are both missing, for example, the message names layoutTitle.
    missingId: {
      id = R.id.biglist_header;
      TextView biglistHeader = ViewBindings.findChildViewById(rootView, id);
      if (biglistHeader == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.listvew_biglist;
      ListView listvewBiglist = ViewBindings.findChildViewById(rootView, id);
      if (listvewBiglist == null) {
        break missingId;
      }

      id = R.id.swipyrefreshlayout;
      SwipeRefreshLayout swipyrefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swipyrefreshlayout == null) {
        break missingId;
      }

      return new FragmentRadarsBuilderBiglistBinding((LinearLayout) rootView, biglistHeader,
          layoutTitle, listvewBiglist, swipyrefreshlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
