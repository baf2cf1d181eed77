/*
 * Gives typed access to the views of the fragment_account_benefit layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind, which looks up eleven required children by
 * id and passes them, with the root, to the private constructor. An instance therefore exists only
 * when every child was found. All fields are final and set once at construction, and the class
 * never searches the hierarchy again.
 */
package com.fenroria.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fenroria.account.R;
import com.kizitonwose.calendar.view.CalendarView;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class FragmentAccountBenefitBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout rather
   * than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CalendarView benefitCalendar;

  @NonNull
  public final MaterialButton benefitFilterButton;

  @NonNull
  public final SegmentedGroup benefitSegment;

  @NonNull
  public final TextView calendarMonthYearText;

  @NonNull
  public final TextView calendarNextMonth;

  @NonNull
  public final TextView calendarPrevMonth;

  @NonNull
  public final TextView dataNotFoundText;

  @NonNull
  public final RadioButton radioAll;

  @NonNull
  public final RadioButton radioMyPortfolio;

  @NonNull
  public final RecyclerView rvBenefit;

  @NonNull
  public final TextView selectedDateText;

  /**
   * Private, so bind is the only way to build an instance; it stores the views exactly as given
   * and checks nothing itself.
   */
  private FragmentAccountBenefitBinding(@NonNull RelativeLayout rootView,
      @NonNull CalendarView benefitCalendar, @NonNull MaterialButton benefitFilterButton,
      @NonNull SegmentedGroup benefitSegment, @NonNull TextView calendarMonthYearText,
      @NonNull TextView calendarNextMonth, @NonNull TextView calendarPrevMonth,
      @NonNull TextView dataNotFoundText, @NonNull RadioButton radioAll,
      @NonNull RadioButton radioMyPortfolio, @NonNull RecyclerView rvBenefit,
      @NonNull TextView selectedDateText) {
    this.rootView = rootView;
    this.benefitCalendar = benefitCalendar;
    this.benefitFilterButton = benefitFilterButton;
    this.benefitSegment = benefitSegment;
    this.calendarMonthYearText = calendarMonthYearText;
    this.calendarNextMonth = calendarNextMonth;
    this.calendarPrevMonth = calendarPrevMonth;
    this.dataNotFoundText = dataNotFoundText;
    this.radioAll = radioAll;
    this.radioMyPortfolio = radioMyPortfolio;
    this.rvBenefit = rvBenefit;
    this.selectedDateText = selectedDateText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params against, so the root's
    // own layout_ attributes are dropped and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is always false here and is done by hand below, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_account_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBenefitBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id held in 'id' for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so only the first missing child in this sequence is reported.
      // For example, with benefit_segment and rvBenefit both absent, the block breaks at
      // benefit_segment and rvBenefit is never looked up.
      id = R.id.benefitCalendar;
      CalendarView benefitCalendar = ViewBindings.findChildViewById(rootView, id);
      if (benefitCalendar == null) {
        break missingId;
      }

      id = R.id.benefitFilterButton;
      MaterialButton benefitFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (benefitFilterButton == null) {
        break missingId;
      }

      // The layout id is benefit_segment while the field is benefitSegment, so renaming either one
      // must keep this lookup pointing at the layout's id.
      id = R.id.benefit_segment;
      SegmentedGroup benefitSegment = ViewBindings.findChildViewById(rootView, id);
      if (benefitSegment == null) {
        break missingId;
      }

      id = R.id.calendarMonthYearText;
      TextView calendarMonthYearText = ViewBindings.findChildViewById(rootView, id);
      if (calendarMonthYearText == null) {
        break missingId;
      }

      id = R.id.calendarNextMonth;
      TextView calendarNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (calendarNextMonth == null) {
        break missingId;
      }

      id = R.id.calendarPrevMonth;
      TextView calendarPrevMonth = ViewBindings.findChildViewById(rootView, id);
      if (calendarPrevMonth == null) {
        break missingId;
      }

      id = R.id.dataNotFoundText;
      TextView dataNotFoundText = ViewBindings.findChildViewById(rootView, id);
      if (dataNotFoundText == null) {
        break missingId;
      }

      id = R.id.radioAll;
      RadioButton radioAll = ViewBindings.findChildViewById(rootView, id);
      if (radioAll == null) {
        break missingId;
      }

      id = R.id.radioMyPortfolio;
      RadioButton radioMyPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (radioMyPortfolio == null) {
        break missingId;
      }

      id = R.id.rvBenefit;
      RecyclerView rvBenefit = ViewBindings.findChildViewById(rootView, id);
      if (rvBenefit == null) {
        break missingId;
      }

      id = R.id.selectedDateText;
      TextView selectedDateText = ViewBindings.findChildViewById(rootView, id);
      if (selectedDateText == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RelativeLayout; any other root type throws
      // ClassCastException here, even with all children present.
      return new FragmentAccountBenefitBinding((RelativeLayout) rootView, benefitCalendar,
          benefitFilterButton, benefitSegment, calendarMonthYearText, calendarNextMonth,
          calendarPrevMonth, dataNotFoundText, radioAll, radioMyPortfolio, rvBenefit,
          selectedDateText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so a missing rvBenefit gives a message ending in id/rvBenefit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
