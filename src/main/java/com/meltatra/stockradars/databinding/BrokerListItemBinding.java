/*
 * Wraps the broker_list_item row in typed fields. Either inflate method builds the row and passes
 * its root to bind. bind finds an inner LinearLayout, an ImageView and a TextView by id, in that
 * order, and gives them with the root to the private constructor. brokerLayout is found among the
 * root's descendants, so it is a separate object from getRoot(). A missing child ends binding with
 * an exception naming its id.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class BrokerListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout brokerLayout;

  @NonNull
  public final ImageView imgBroker;

  @NonNull
  public final TextView txtBroker;

  private BrokerListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout brokerLayout,
      @NonNull ImageView imgBroker, @NonNull TextView txtBroker) {
    this.rootView = rootView;
    this.brokerLayout = brokerLayout;
    this.imgBroker = imgBroker;
    this.txtBroker = txtBroker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrokerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is attached nowhere and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrokerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; the view is added below when requested, and a null
    // parent then throws.
    View root = inflater.inflate(R.layout.broker_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrokerListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break reports the first of the three views found
    // missing.
    missingId: {
      id = R.id.broker_layout;
      // The search covers the root's descendants and not the root itself, so a root that carries
      // this id alone does not satisfy it.
      LinearLayout brokerLayout = ViewBindings.findChildViewById(rootView, id);
      if (brokerLayout == null) {
        break missingId;
      }

      id = R.id.imgBroker;
      ImageView imgBroker = ViewBindings.findChildViewById(rootView, id);
      if (imgBroker == null) {
        break missingId;
      }

      id = R.id.txtBroker;
      TextView txtBroker = ViewBindings.findChildViewById(rootView, id);
      if (txtBroker == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed.
      return new BrokerListItemBinding((LinearLayout) rootView, brokerLayout, imgBroker, txtBroker);
    }
    // Resolved through the root's resources into the id's package:type/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
