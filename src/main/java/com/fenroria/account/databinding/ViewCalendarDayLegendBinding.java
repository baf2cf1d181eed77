/*
 * Binds view_calendar_day_legend, a LinearLayout root holding one required LinearLayout child,
 * dates_row, which is exposed as datesRow.
 */
package com.fenroria.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenroria.account.R;

public final class ViewCalendarDayLegendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout datesRow;

  private ViewCalendarDayLegendBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout datesRow) {
    this.rootView = rootView;
    this.datesRow = datesRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalendarDayLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalendarDayLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; adding the view to it happens below, and only
    // when asked.
    View root = inflater.inflate(R.layout.view_calendar_day_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalendarDayLegendBinding bind(@NonNull View rootView) {
    // With a single child there is no labelled block. The null check throws at once, and
    // getResourceName gives a message ending in id/dates_row.
    int id = R.id.dates_row;
    LinearLayout datesRow = ViewBindings.findChildViewById(rootView, id);
    if (datesRow == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root and datesRow are both LinearLayouts. Only the root goes through this cast; datesRow
    // already takes its type from the lookup.
    return new ViewCalendarDayLegendBinding((LinearLayout) rootView, datesRow);
  }
}
