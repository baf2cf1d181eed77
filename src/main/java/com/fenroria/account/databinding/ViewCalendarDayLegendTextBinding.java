/*
 * Binds view_calendar_day_legend_text, a layout whose root is itself a TextView, so there are no
 * children to look up.
 */
package com.fenroria.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenroria.account.R;

public final class ViewCalendarDayLegendTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same object as rootView, so getRoot and legendText1 return one and the same
   * TextView.
   */
  @NonNull
  public final TextView legendText1;

  private ViewCalendarDayLegendTextBinding(@NonNull TextView rootView,
      @NonNull TextView legendText1) {
    this.rootView = rootView;
    this.legendText1 = legendText1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalendarDayLegendTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalendarDayLegendTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_calendar_day_legend_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalendarDayLegendTextBinding bind(@NonNull View rootView) {
    // No child lookups can miss here, so this check and the cast are the only ways bind can fail.
    // Its message is the parameter name rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView legendText1 = (TextView) rootView;

    return new ViewCalendarDayLegendTextBinding((TextView) rootView, legendText1);
  }
}
