/*
 * Binds the activity_estimate_disclaimer layout, which has two text views and an appcompat Toolbar
 * under a RelativeLayout root. inflate creates the tree and passes it to bind, which requires all
 * three children and throws on the first missing id before the constructor ever runs.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class ActivityEstimateDisclaimerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView disclaimerdesc;

  @NonNull
  public final TextView textViewSettingDisclamier;

  /**
   * Typed as the androidx.appcompat Toolbar, so the layout's toolbar view must be that class; a
   * platform android.widget.Toolbar would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  private ActivityEstimateDisclaimerBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView disclaimerdesc, @NonNull TextView textViewSettingDisclamier,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.disclaimerdesc = disclaimerdesc;
    this.textViewSettingDisclamier = textViewSettingDisclamier;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEstimateDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEstimateDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout parameters only; attaching is done separately so that
    // bind still receives the new root.
    View root = inflater.inflate(R.layout.activity_estimate_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEstimateDisclaimerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.disclaimerdesc;
      TypefaceTextView disclaimerdesc = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerdesc == null) {
        break missingId;
      }

      // The id is textView_Setting_Disclamier as it stands; the field is its camel-case form, and
      // both must change together.
      id = R.id.textView_Setting_Disclamier;
      TextView textViewSettingDisclamier = ViewBindings.findChildViewById(rootView, id);
      if (textViewSettingDisclamier == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; the root is cast here, so a
      // non-RelativeLayout root fails at this point.
      return new ActivityEstimateDisclaimerBinding((RelativeLayout) rootView, disclaimerdesc,
          textViewSettingDisclamier, toolbar);
    }
    // id still holds the id whose lookup failed, since each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
