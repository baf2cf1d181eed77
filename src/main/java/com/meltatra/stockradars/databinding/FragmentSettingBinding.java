/*
 * Binds the fragment_setting layout, exposing a TextView and a GridView under a RelativeLayout
 * root. inflate builds the tree and passes it to bind. bind finds bar_setting and then
 * gridView_Setting, and throws naming the first one missing.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView barSetting;

  @NonNull
  public final GridView gridViewSetting;

  private FragmentSettingBinding(@NonNull RelativeLayout rootView, @NonNull TextView barSetting,
      @NonNull GridView gridViewSetting) {
    this.rootView = rootView;
    this.barSetting = barSetting;
    this.gridViewSetting = gridViewSetting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters. attachToRoot false keeps the new root as the
    // returned view.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // When this is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    int id;
    // The ids keep their layout spellings, bar_setting and gridView_Setting, while the fields are
    // named barSetting and gridViewSetting. A missing grid yields a message ending in
    // id/gridView_Setting.
    missingId: {
      id = R.id.bar_setting;
      TextView barSetting = ViewBindings.findChildViewById(rootView, id);
      if (barSetting == null) {
        break missingId;
      }

      id = R.id.gridView_Setting;
      GridView gridViewSetting = ViewBindings.findChildViewById(rootView, id);
      if (gridViewSetting == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new FragmentSettingBinding((RelativeLayout) rootView, barSetting, gridViewSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
