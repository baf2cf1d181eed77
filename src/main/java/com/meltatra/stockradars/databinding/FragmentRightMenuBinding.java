/*
 * Holds typed references to the views of the fragment_right_menu layout, so callers can reach them
 * without their own lookups. A caller either uses an inflate method, which builds the tree and
 * then calls bind, or passes an existing root view straight to bind. bind looks up the thirteen
 * child views by id in a fixed order and builds an instance only once every one is found;
 * otherwise it throws, naming the first id it could not find. The fields are final and set only in
 * the constructor, so one instance stays tied to one view tree.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.RightMenu.MiniOrderInfoView;
import com.meltatra.stockradars.View.BlinkTextView;

public final class FragmentRightMenuBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts it to FrameLayout and getRoot hands it out; it is the only
   * field kept private.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView accName;

  @NonNull
  public final RelativeLayout bgHeaderLayout;

  @NonNull
  public final ImageView imageAddStock;

  @NonNull
  public final MiniOrderInfoView orderView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipyRefreshLayout swipyrefreshlayout;

  @NonNull
  public final BlinkTextView textViewPort;

  @NonNull
  public final TextView txtAccName;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtOnHand;

  @NonNull
  public final TextView txtSymbol;

  @NonNull
  public final TextView txtUpl;

  @NonNull
  public final TextView userName;

  /**
   * Private so that every instance comes from bind, which has already checked that no argument is
   * null.
   */
  private FragmentRightMenuBinding(@NonNull FrameLayout rootView, @NonNull TextView accName,
      @NonNull RelativeLayout bgHeaderLayout, @NonNull ImageView imageAddStock,
      @NonNull MiniOrderInfoView orderView, @NonNull RecyclerView recyclerView,
      @NonNull SwipyRefreshLayout swipyrefreshlayout, @NonNull BlinkTextView textViewPort,
      @NonNull TextView txtAccName, @NonNull TextView txtNoData, @NonNull TextView txtOnHand,
      @NonNull TextView txtSymbol, @NonNull TextView txtUpl, @NonNull TextView userName) {
    this.rootView = rootView;
    this.accName = accName;
    this.bgHeaderLayout = bgHeaderLayout;
    this.imageAddStock = imageAddStock;
    this.orderView = orderView;
    this.recyclerView = recyclerView;
    this.swipyrefreshlayout = swipyrefreshlayout;
    this.textViewPort = textViewPort;
    this.txtAccName = txtAccName;
    this.txtNoData = txtNoData;
    this.txtOnHand = txtOnHand;
    this.txtSymbol = txtSymbol;
    this.txtUpl = txtUpl;
    this.userName = userName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRightMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a parent and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRightMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that fit it.
    // attachToRoot stays false so that inflate returns the new root rather than the parent, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_right_menu, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRightMenuBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. When a lookup fails, the labelled block is left with id still
    // set to that view, so the message below names it.
    int id;
    // Each lookup leaves this block on the first null, so later views are not searched. For
    // example, if imageAddStock is missing, accName and bgHeaderLayout are found first and the
    // error names imageAddStock.
    missingId: {
      id = R.id.accName;
      TextView accName = ViewBindings.findChildViewById(rootView, id);
      if (accName == null) {
        break missingId;
      }

      id = R.id.bg_header_layout;
      RelativeLayout bgHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgHeaderLayout == null) {
        break missingId;
      }

      id = R.id.imageAddStock;
      ImageView imageAddStock = ViewBindings.findChildViewById(rootView, id);
      if (imageAddStock == null) {
        break missingId;
      }

      id = R.id.orderView;
      MiniOrderInfoView orderView = ViewBindings.findChildViewById(rootView, id);
      if (orderView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipyrefreshlayout;
      SwipyRefreshLayout swipyrefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swipyrefreshlayout == null) {
        break missingId;
      }

      id = R.id.textViewPort;
      BlinkTextView textViewPort = ViewBindings.findChildViewById(rootView, id);
      if (textViewPort == null) {
        break missingId;
      }

      id = R.id.txtAccName;
      TextView txtAccName = ViewBindings.findChildViewById(rootView, id);
      if (txtAccName == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txtOnHand;
      TextView txtOnHand = ViewBindings.findChildViewById(rootView, id);
      if (txtOnHand == null) {
        break missingId;
      }

      id = R.id.txtSymbol;
      TextView txtSymbol = ViewBindings.findChildViewById(rootView, id);
      if (txtSymbol == null) {
        break missingId;
      }

      id = R.id.txtUpl;
      TextView txtUpl = ViewBindings.findChildViewById(rootView, id);
      if (txtUpl == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast throws ClassCastException if the
      // given root is not a FrameLayout.
      return new FragmentRightMenuBinding((FrameLayout) rootView, accName, bgHeaderLayout,
          imageAddStock, orderView, recyclerView, swipyrefreshlayout, textViewPort, txtAccName,
          txtNoData, txtOnHand, txtSymbol, txtUpl, userName);
    }
    // getResourceName gives the full name in package:type/entry form, such as
    // com.meltatra.stockradars:id/txtUpl, which is easier to trace than the bare int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
