/*
 * Gives typed access to a RadioGroup and nine RadioButtons in the tree built from the
 * fragment_period layout, which is rooted at a RelativeLayout. Either inflate overload builds the
 * tree and passes it to bind. bind resolves all ten children by id and only then constructs the
 * binding; the first child it cannot find ends the call with a NullPointerException naming that
 * id. The binding only holds references: it sets no listeners and neither reads nor changes which
 * button is checked.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class FragmentPeriodBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to RelativeLayout after all lookups pass, so another
   * root type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton radio15Min;

  @NonNull
  public final RadioButton radio1Min;

  @NonNull
  public final RadioButton radio30Min;

  @NonNull
  public final RadioButton radio3Min;

  @NonNull
  public final RadioButton radio5Min;

  @NonNull
  public final RadioButton radio60Min;

  @NonNull
  public final RadioButton radioDay;

  /**
   * Looked up from rootView in the same way as the buttons, so bind does not check that the
   * buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioMonth;

  @NonNull
  public final RadioButton radioWeek;

  /**
   * Private, so instances come only from bind, where each argument has already been checked for
   * null.
   */
  private FragmentPeriodBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton radio15Min,
      @NonNull RadioButton radio1Min, @NonNull RadioButton radio30Min,
      @NonNull RadioButton radio3Min, @NonNull RadioButton radio5Min,
      @NonNull RadioButton radio60Min, @NonNull RadioButton radioDay,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioMonth,
      @NonNull RadioButton radioWeek) {
    this.rootView = rootView;
    this.radio15Min = radio15Min;
    this.radio1Min = radio1Min;
    this.radio30Min = radio30Min;
    this.radio3Min = radio3Min;
    this.radio5Min = radio5Min;
    this.radio60Min = radio60Min;
    this.radioDay = radioDay;
    this.radioGroup = radioGroup;
    this.radioMonth = radioMonth;
    this.radioWeek = radioWeek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the inflated view itself. When attachToParent is
    // true, parent must be non-null because addView is called on it, and bind then runs with the
    // root already attached.
    View root = inflater.inflate(R.layout.fragment_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the descendants of rootView, not rootView itself; a rootView that is not a ViewGroup
   * makes the first lookup, radio15Min, fail.
   */
  @NonNull
  public static FragmentPeriodBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in name order, not in order of duration: radio15Min is checked before
      // radio1Min and radio3Min, so if all three were missing the message would name radio15Min.
      id = R.id.radio15Min;
      RadioButton radio15Min = ViewBindings.findChildViewById(rootView, id);
      if (radio15Min == null) {
        break missingId;
      }

      id = R.id.radio1Min;
      RadioButton radio1Min = ViewBindings.findChildViewById(rootView, id);
      if (radio1Min == null) {
        break missingId;
      }

      id = R.id.radio30Min;
      RadioButton radio30Min = ViewBindings.findChildViewById(rootView, id);
      if (radio30Min == null) {
        break missingId;
      }

      id = R.id.radio3Min;
      RadioButton radio3Min = ViewBindings.findChildViewById(rootView, id);
      if (radio3Min == null) {
        break missingId;
      }

      id = R.id.radio5Min;
      RadioButton radio5Min = ViewBindings.findChildViewById(rootView, id);
      if (radio5Min == null) {
        break missingId;
      }

      id = R.id.radio60Min;
      RadioButton radio60Min = ViewBindings.findChildViewById(rootView, id);
      if (radio60Min == null) {
        break missingId;
      }

      id = R.id.radioDay;
      RadioButton radioDay = ViewBindings.findChildViewById(rootView, id);
      if (radioDay == null) {
        break missingId;
      }

      // The group is checked between radioDay and radioMonth. A layout missing only the group
      // reports radioGroup after the seven buttons checked before it were found.
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioMonth;
      RadioButton radioMonth = ViewBindings.findChildViewById(rootView, id);
      if (radioMonth == null) {
        break missingId;
      }

      id = R.id.radioWeek;
      RadioButton radioWeek = ViewBindings.findChildViewById(rootView, id);
      if (radioWeek == null) {
        break missingId;
      }

      // Reached only when all ten children were found.
      return new FragmentPeriodBinding((RelativeLayout) rootView, radio15Min, radio1Min, radio30Min,
          radio3Min, radio5Min, radio60Min, radioDay, radioGroup, radioMonth, radioWeek);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
