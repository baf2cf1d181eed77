/*
 * Wraps the alertdialog_with_broker layout in typed fields. Either inflate method builds the tree
 * and passes its root to bind. bind finds a LinearLayout and a TextView by id and gives them, with
 * the root cast to a RelativeLayout, to the private constructor. A missing child ends binding with
 * an exception naming its id, so the public fields are never null on an object returned.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class AlertdialogWithBrokerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutLoginWithBrokerHead;

  @NonNull
  public final TextView txtLoginWithBrokerHead;

  private AlertdialogWithBrokerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutLoginWithBrokerHead, @NonNull TextView txtLoginWithBrokerHead) {
    this.rootView = rootView;
    this.layoutLoginWithBrokerHead = layoutLoginWithBrokerHead;
    this.txtLoginWithBrokerHead = txtLoginWithBrokerHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertdialogWithBrokerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller adds the root and supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertdialogWithBrokerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without attaching it, and
    // the explicit addView below attaches it; that call needs a non-null parent.
    View root = inflater.inflate(R.layout.alertdialog_with_broker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertdialogWithBrokerBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups write id first, so on a break id tells which of the two views was absent.
    missingId: {
      id = R.id.layout_login_with_broker_head;
      LinearLayout layoutLoginWithBrokerHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginWithBrokerHead == null) {
        break missingId;
      }

      id = R.id.txt_login_with_broker_head;
      TextView txtLoginWithBrokerHead = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginWithBrokerHead == null) {
        break missingId;
      }

      // The cast runs only after both children were found; a root of another type throws
      // ClassCastException.
      return new AlertdialogWithBrokerBinding((RelativeLayout) rootView,
          layoutLoginWithBrokerHead, txtLoginWithBrokerHead);
    }
    // The name is looked up from the root's resources so the message reads as a resource name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
