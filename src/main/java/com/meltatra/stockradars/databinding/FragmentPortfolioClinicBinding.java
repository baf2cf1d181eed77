/*
 * Gives typed, final references to the views of the fragment_portfolio_clinic layout, whose root
 * must be a RelativeLayout. Both inflate overloads build the view tree with LayoutInflater and
 * pass it to bind, so every instance comes out of bind. bind looks up each required child by id in
 * a fixed order inside a labeled block. The first lookup that returns null breaks out to code that
 * turns the remembered id into its resource name and throws a NullPointerException. When every
 * lookup succeeds, bind passes the views to the private constructor, which stores each one once,
 * and getRoot then returns the root.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnelio.valuebar.ValueBar;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

import org.eazegraph.lib.charts.PieChart;

/**
 * Instances can only come from bind, because the constructor is private. All fields are final, so
 * a binding keeps pointing at the same view objects for its whole life, and a fresh inflation of
 * the layout needs a fresh binding.
 */
public final class FragmentPortfolioClinicBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind, stored after a cast to RelativeLayout. It is private
   * and reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is filled from the view whose id matches its name in camel case, as here
   * from R.id.avgPEValue. So layout_bar_mai becomes layoutBarMai and txtSector_1 becomes
   * txtSector1, and renaming an id in the layout changes which R.id constant bind must use.
   */
  @NonNull
  public final TypefaceTextView avgPEValue;

  @NonNull
  public final TypefaceTextView avgYieldValue;

  @NonNull
  public final LinearLayout layoutBarMai;

  @NonNull
  public final LinearLayout layoutBarSector1;

  @NonNull
  public final LinearLayout layoutBarSector2;

  @NonNull
  public final LinearLayout layoutBarSector3;

  @NonNull
  public final LinearLayout layoutBarSector4;

  @NonNull
  public final LinearLayout layoutBarSector5;

  @NonNull
  public final LinearLayout layoutBarSet100;

  @NonNull
  public final LinearLayout layoutBarSet50;

  @NonNull
  public final LinearLayout layoutBarSetOther;

  @NonNull
  public final RelativeLayout layoutMai;

  @NonNull
  public final RelativeLayout layoutSector1;

  @NonNull
  public final RelativeLayout layoutSector2;

  @NonNull
  public final RelativeLayout layoutSector3;

  @NonNull
  public final RelativeLayout layoutSector4;

  @NonNull
  public final RelativeLayout layoutSectorOther;

  @NonNull
  public final RelativeLayout layoutSet100;

  @NonNull
  public final RelativeLayout layoutSet50;

  @NonNull
  public final RelativeLayout layoutSetOther;

  /**
   * Typed as a ValueBar, not a text view. The lookup for R.id.maiBar is cast to the declared type,
   * so the layout element with that id must be a ValueBar or bind fails with a ClassCastException.
   */
  @NonNull
  public final ValueBar maiBar;

  @NonNull
  public final TypefaceTextView maiValue;

  /**
   * Declared as a plain TextView rather than a TypefaceTextView, so only TextView members are
   * reachable through this field without a cast. The same holds for txtNoData.
   */
  @NonNull
  public final TextView oldportClinicHeader;

  @NonNull
  public final ScrollView oldportClinicScroll;

  /**
   * Both PieChart fields, this one and pieChartSet, come from their own ids. The views with ids
   * textCenterSector and textCenterSet are separate fields and are not reached through the charts.
   */
  @NonNull
  public final PieChart pieChartSector;

  @NonNull
  public final PieChart pieChartSet;

  @NonNull
  public final LinearLayout portfolioclinicLayout;

  @NonNull
  public final TypefaceTextView sector1Value;

  @NonNull
  public final TypefaceTextView sector2Value;

  @NonNull
  public final TypefaceTextView sector3Value;

  @NonNull
  public final TypefaceTextView sector4Value;

  @NonNull
  public final ValueBar sectorBar1;

  @NonNull
  public final ValueBar sectorBar2;

  @NonNull
  public final ValueBar sectorBar3;

  @NonNull
  public final ValueBar sectorBar4;

  @NonNull
  public final ValueBar sectorBar5;

  @NonNull
  public final TypefaceTextView sectorOtherValue;

  @NonNull
  public final ValueBar set100Bar;

  @NonNull
  public final TypefaceTextView set100Value;

  @NonNull
  public final ValueBar set50Bar;

  @NonNull
  public final TypefaceTextView set50Value;

  @NonNull
  public final ValueBar setOtherBar;

  @NonNull
  public final TypefaceTextView setOtherValue;

  @NonNull
  public final TypefaceTextView textCenterSector;

  @NonNull
  public final TypefaceTextView textCenterSet;

  @NonNull
  public final TypefaceTextView txtAvgPE;

  @NonNull
  public final TypefaceTextView txtAvgYield;

  @NonNull
  public final TypefaceTextView txtMai;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TypefaceTextView txtSector1;

  @NonNull
  public final TypefaceTextView txtSector2;

  @NonNull
  public final TypefaceTextView txtSector3;

  @NonNull
  public final TypefaceTextView txtSector4;

  @NonNull
  public final TypefaceTextView txtSectorOther;

  @NonNull
  public final TypefaceTextView txtSet100;

  @NonNull
  public final TypefaceTextView txtSet50;

  /**
   * The name keeps the lower-case s of its id R.id.txtsetOther, unlike setOtherBar and
   * setOtherValue.
   */
  @NonNull
  public final TypefaceTextView txtsetOther;

  /**
   * Receives the views in exactly the order bind passes them. Many parameters share a type, such
   * as the TypefaceTextView and ValueBar runs, so swapping two arguments of the same type would
   * still compile but would wire a field to the wrong view. Any change to this parameter list must
   * be mirrored in the call at the end of bind.
   */
  private FragmentPortfolioClinicBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView avgPEValue, @NonNull TypefaceTextView avgYieldValue,
      @NonNull LinearLayout layoutBarMai, @NonNull LinearLayout layoutBarSector1,
      @NonNull LinearLayout layoutBarSector2, @NonNull LinearLayout layoutBarSector3,
      @NonNull LinearLayout layoutBarSector4, @NonNull LinearLayout layoutBarSector5,
      @NonNull LinearLayout layoutBarSet100, @NonNull LinearLayout layoutBarSet50,
      @NonNull LinearLayout layoutBarSetOther, @NonNull RelativeLayout layoutMai,
      @NonNull RelativeLayout layoutSector1, @NonNull RelativeLayout layoutSector2,
      @NonNull RelativeLayout layoutSector3, @NonNull RelativeLayout layoutSector4,
      @NonNull RelativeLayout layoutSectorOther, @NonNull RelativeLayout layoutSet100,
      @NonNull RelativeLayout layoutSet50, @NonNull RelativeLayout layoutSetOther,
      @NonNull ValueBar maiBar, @NonNull TypefaceTextView maiValue,
      @NonNull TextView oldportClinicHeader, @NonNull ScrollView oldportClinicScroll,
      @NonNull PieChart pieChartSector, @NonNull PieChart pieChartSet,
      @NonNull LinearLayout portfolioclinicLayout, @NonNull TypefaceTextView sector1Value,
      @NonNull TypefaceTextView sector2Value, @NonNull TypefaceTextView sector3Value,
      @NonNull TypefaceTextView sector4Value, @NonNull ValueBar sectorBar1, @NonNull ValueBar sectorBar2,
      @NonNull ValueBar sectorBar3, @NonNull ValueBar sectorBar4, @NonNull ValueBar sectorBar5,
      @NonNull TypefaceTextView sectorOtherValue, @NonNull ValueBar set100Bar,
      @NonNull TypefaceTextView set100Value, @NonNull ValueBar set50Bar,
      @NonNull TypefaceTextView set50Value, @NonNull ValueBar setOtherBar,
      @NonNull TypefaceTextView setOtherValue, @NonNull TypefaceTextView textCenterSector,
      @NonNull TypefaceTextView textCenterSet, @NonNull TypefaceTextView txtAvgPE,
      @NonNull TypefaceTextView txtAvgYield, @NonNull TypefaceTextView txtMai,
      @NonNull TextView txtNoData, @NonNull TypefaceTextView txtSector1,
      @NonNull TypefaceTextView txtSector2, @NonNull TypefaceTextView txtSector3,
      @NonNull TypefaceTextView txtSector4, @NonNull TypefaceTextView txtSectorOther,
      @NonNull TypefaceTextView txtSet100, @NonNull TypefaceTextView txtSet50,
      @NonNull TypefaceTextView txtsetOther) {
    // Plain stores with no checks. The @NonNull annotations are not enforced here, so the fields
    // are non-null only because bind leaves its labeled block before construction whenever any
    // lookup returns null.
    this.rootView = rootView;
    this.avgPEValue = avgPEValue;
    this.avgYieldValue = avgYieldValue;
    this.layoutBarMai = layoutBarMai;
    this.layoutBarSector1 = layoutBarSector1;
    this.layoutBarSector2 = layoutBarSector2;
    this.layoutBarSector3 = layoutBarSector3;
    this.layoutBarSector4 = layoutBarSector4;
    this.layoutBarSector5 = layoutBarSector5;
    this.layoutBarSet100 = layoutBarSet100;
    this.layoutBarSet50 = layoutBarSet50;
    this.layoutBarSetOther = layoutBarSetOther;
    this.layoutMai = layoutMai;
    this.layoutSector1 = layoutSector1;
    this.layoutSector2 = layoutSector2;
    this.layoutSector3 = layoutSector3;
    this.layoutSector4 = layoutSector4;
    this.layoutSectorOther = layoutSectorOther;
    this.layoutSet100 = layoutSet100;
    this.layoutSet50 = layoutSet50;
    this.layoutSetOther = layoutSetOther;
    this.maiBar = maiBar;
    this.maiValue = maiValue;
    this.oldportClinicHeader = oldportClinicHeader;
    this.oldportClinicScroll = oldportClinicScroll;
    this.pieChartSector = pieChartSector;
    this.pieChartSet = pieChartSet;
    this.portfolioclinicLayout = portfolioclinicLayout;
    this.sector1Value = sector1Value;
    this.sector2Value = sector2Value;
    this.sector3Value = sector3Value;
    this.sector4Value = sector4Value;
    this.sectorBar1 = sectorBar1;
    this.sectorBar2 = sectorBar2;
    this.sectorBar3 = sectorBar3;
    this.sectorBar4 = sectorBar4;
    this.sectorBar5 = sectorBar5;
    this.sectorOtherValue = sectorOtherValue;
    this.set100Bar = set100Bar;
    this.set100Value = set100Value;
    this.set50Bar = set50Bar;
    this.set50Value = set50Value;
    this.setOtherBar = setOtherBar;
    this.setOtherValue = setOtherValue;
    this.textCenterSector = textCenterSector;
    this.textCenterSet = textCenterSet;
    this.txtAvgPE = txtAvgPE;
    this.txtAvgYield = txtAvgYield;
    this.txtMai = txtMai;
    this.txtNoData = txtNoData;
    this.txtSector1 = txtSector1;
    this.txtSector2 = txtSector2;
    this.txtSector3 = txtSector3;
    this.txtSector4 = txtSector4;
    this.txtSectorOther = txtSectorOther;
    this.txtSet100 = txtSet100;
    this.txtSet50 = txtSet50;
    this.txtsetOther = txtsetOther;
  }

  /**
   * Returns the same RelativeLayout instance that bind received, and it does not inflate anything.
   * The narrowed return type lets callers use RelativeLayout members without casting the
   * ViewBinding root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, LayoutInflater cannot build
   * layout params for the root from a parent, so layout_ attributes on the root element have no
   * parent to apply to until the caller adds the view somewhere.
   */
  @NonNull
  public static FragmentPortfolioClinicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds. A lookup failure in bind throws after inflation
   * and, if requested, after the view has already been added to parent.
   */
  @NonNull
  public static FragmentPortfolioClinicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, so the inflater returns the layout's own root rather
    // than the parent. Passing parent still lets the root get layout params suited to that parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_portfolio_clinic, parent, false);
    // With attachToParent true and a null parent, parent.addView throws a NullPointerException.
    // Callers that ask for attachment must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is the step that can reject the tree, so inflate either returns a complete binding or
    // throws.
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one built by inflate, for example a view that was inflated
   * elsewhere. Each ViewBindings.findChildViewById call searches below rootView for the id and
   * returns null when nothing matches. The generic result is cast to the declared local type, so a
   * view of the wrong class raises a ClassCastException at that line instead of the missing-view
   * exception.
   */
  @NonNull
  public static FragmentPortfolioClinicBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The block has one normal exit, the return at its end. Every break jumps past that return
    // straight to the exception code, with id still holding the constant of the lookup that
    // failed.
    missingId: {
      // Lookups run in the same order as the fields. When several views are missing, only the
      // first one in this order is named in the exception.
      id = R.id.avgPEValue;
      TypefaceTextView avgPEValue = ViewBindings.findChildViewById(rootView, id);
      if (avgPEValue == null) {
        break missingId;
      }

      id = R.id.avgYieldValue;
      TypefaceTextView avgYieldValue = ViewBindings.findChildViewById(rootView, id);
      if (avgYieldValue == null) {
        break missingId;
      }

      id = R.id.layout_bar_mai;
      LinearLayout layoutBarMai = ViewBindings.findChildViewById(rootView, id);
      if (layoutBarMai == null) {
        break missingId;
      }

      id = R.id.layout_bar_sector1;
      LinearLayout layoutBarSector1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBarSector1 == null) {
        break missingId;
      }

      id = R.id.layout_bar_sector2;
      LinearLayout layoutBarSector2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBarSector2 == null) {
        break missingId;
      }

      id = R.id.layout_bar_sector3;
      LinearLayout layoutBarSector3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBarSector3 == null) {
        break missingId;
      }

      id = R.id.layout_bar_sector4;
      LinearLayout layoutBarSector4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBarSector4 == null) {
        break missingId;
      }

      id = R.id.layout_bar_sector5;
      LinearLayout layoutBarSector5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBarSector5 == null) {
        break missingId;
      }

      id = R.id.layout_bar_set_100;
      LinearLayout layoutBarSet100 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBarSet100 == null) {
        break missingId;
      }

      id = R.id.layout_bar_set_50;
      LinearLayout layoutBarSet50 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBarSet50 == null) {
        break missingId;
      }

      id = R.id.layout_bar_set_other;
      LinearLayout layoutBarSetOther = ViewBindings.findChildViewById(rootView, id);
      if (layoutBarSetOther == null) {
        break missingId;
      }

      id = R.id.layout_mai;
      RelativeLayout layoutMai = ViewBindings.findChildViewById(rootView, id);
      if (layoutMai == null) {
        break missingId;
      }

      id = R.id.layout_sector1;
      RelativeLayout layoutSector1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSector1 == null) {
        break missingId;
      }

      id = R.id.layout_sector2;
      RelativeLayout layoutSector2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSector2 == null) {
        break missingId;
      }

      id = R.id.layout_sector3;
      RelativeLayout layoutSector3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSector3 == null) {
        break missingId;
      }

      id = R.id.layout_sector4;
      RelativeLayout layoutSector4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSector4 == null) {
        break missingId;
      }

      id = R.id.layout_sector_other;
      RelativeLayout layoutSectorOther = ViewBindings.findChildViewById(rootView, id);
      if (layoutSectorOther == null) {
        break missingId;
      }

      id = R.id.layout_set_100;
      RelativeLayout layoutSet100 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSet100 == null) {
        break missingId;
      }

      id = R.id.layout_set_50;
      RelativeLayout layoutSet50 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSet50 == null) {
        break missingId;
      }

      id = R.id.layout_set_other;
      RelativeLayout layoutSetOther = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetOther == null) {
        break missingId;
      }

      id = R.id.maiBar;
      ValueBar maiBar = ViewBindings.findChildViewById(rootView, id);
      if (maiBar == null) {
        break missingId;
      }

      id = R.id.maiValue;
      TypefaceTextView maiValue = ViewBindings.findChildViewById(rootView, id);
      if (maiValue == null) {
        break missingId;
      }

      // The header and the scroll view below are looked up like any other child. A layout that
      // nests the scroll view around other views still works, because the search covers all
      // descendants of rootView.
      id = R.id.oldport_clinic_header;
      TextView oldportClinicHeader = ViewBindings.findChildViewById(rootView, id);
      if (oldportClinicHeader == null) {
        break missingId;
      }

      id = R.id.oldport_clinic_scroll;
      ScrollView oldportClinicScroll = ViewBindings.findChildViewById(rootView, id);
      if (oldportClinicScroll == null) {
        break missingId;
      }

      // A PieChart is found by id like any plain view. Its chart data is not touched here, so the
      // chart starts with whatever the layout gave it.
      id = R.id.pieChartSector;
      PieChart pieChartSector = ViewBindings.findChildViewById(rootView, id);
      if (pieChartSector == null) {
        break missingId;
      }

      id = R.id.pieChartSet;
      PieChart pieChartSet = ViewBindings.findChildViewById(rootView, id);
      if (pieChartSet == null) {
        break missingId;
      }

      // Looked up as a LinearLayout. If this id were ever placed on the root view itself, the
      // lookup would not match it, because the search starts below rootView.
      id = R.id.portfolioclinic_layout;
      LinearLayout portfolioclinicLayout = ViewBindings.findChildViewById(rootView, id);
      if (portfolioclinicLayout == null) {
        break missingId;
      }

      id = R.id.sector1Value;
      TypefaceTextView sector1Value = ViewBindings.findChildViewById(rootView, id);
      if (sector1Value == null) {
        break missingId;
      }

      id = R.id.sector2Value;
      TypefaceTextView sector2Value = ViewBindings.findChildViewById(rootView, id);
      if (sector2Value == null) {
        break missingId;
      }

      id = R.id.sector3Value;
      TypefaceTextView sector3Value = ViewBindings.findChildViewById(rootView, id);
      if (sector3Value == null) {
        break missingId;
      }

      id = R.id.sector4Value;
      TypefaceTextView sector4Value = ViewBindings.findChildViewById(rootView, id);
      if (sector4Value == null) {
        break missingId;
      }

      id = R.id.sectorBar1;
      ValueBar sectorBar1 = ViewBindings.findChildViewById(rootView, id);
      if (sectorBar1 == null) {
        break missingId;
      }

      id = R.id.sectorBar2;
      ValueBar sectorBar2 = ViewBindings.findChildViewById(rootView, id);
      if (sectorBar2 == null) {
        break missingId;
      }

      id = R.id.sectorBar3;
      ValueBar sectorBar3 = ViewBindings.findChildViewById(rootView, id);
      if (sectorBar3 == null) {
        break missingId;
      }

      id = R.id.sectorBar4;
      ValueBar sectorBar4 = ViewBindings.findChildViewById(rootView, id);
      if (sectorBar4 == null) {
        break missingId;
      }

      id = R.id.sectorBar5;
      ValueBar sectorBar5 = ViewBindings.findChildViewById(rootView, id);
      if (sectorBar5 == null) {
        break missingId;
      }

      id = R.id.sectorOtherValue;
      TypefaceTextView sectorOtherValue = ViewBindings.findChildViewById(rootView, id);
      if (sectorOtherValue == null) {
        break missingId;
      }

      id = R.id.set100Bar;
      ValueBar set100Bar = ViewBindings.findChildViewById(rootView, id);
      if (set100Bar == null) {
        break missingId;
      }

      id = R.id.set100Value;
      TypefaceTextView set100Value = ViewBindings.findChildViewById(rootView, id);
      if (set100Value == null) {
        break missingId;
      }

      id = R.id.set50Bar;
      ValueBar set50Bar = ViewBindings.findChildViewById(rootView, id);
      if (set50Bar == null) {
        break missingId;
      }

      id = R.id.set50Value;
      TypefaceTextView set50Value = ViewBindings.findChildViewById(rootView, id);
      if (set50Value == null) {
        break missingId;
      }

      id = R.id.setOtherBar;
      ValueBar setOtherBar = ViewBindings.findChildViewById(rootView, id);
      if (setOtherBar == null) {
        break missingId;
      }

      id = R.id.setOtherValue;
      TypefaceTextView setOtherValue = ViewBindings.findChildViewById(rootView, id);
      if (setOtherValue == null) {
        break missingId;
      }

      id = R.id.textCenterSector;
      TypefaceTextView textCenterSector = ViewBindings.findChildViewById(rootView, id);
      if (textCenterSector == null) {
        break missingId;
      }

      id = R.id.textCenterSet;
      TypefaceTextView textCenterSet = ViewBindings.findChildViewById(rootView, id);
      if (textCenterSet == null) {
        break missingId;
      }

      id = R.id.txtAvgPE;
      TypefaceTextView txtAvgPE = ViewBindings.findChildViewById(rootView, id);
      if (txtAvgPE == null) {
        break missingId;
      }

      id = R.id.txtAvgYield;
      TypefaceTextView txtAvgYield = ViewBindings.findChildViewById(rootView, id);
      if (txtAvgYield == null) {
        break missingId;
      }

      id = R.id.txtMai;
      TypefaceTextView txtMai = ViewBindings.findChildViewById(rootView, id);
      if (txtMai == null) {
        break missingId;
      }

      // Bound as a plain TextView, matching the field declaration. Changing the layout element to
      // another TextView subclass still passes this cast.
      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // The id has an underscore before the digit (txtSector_1), while the field drops it. The
      // next four lookups, up to txtSector_other, follow the same pattern.
      id = R.id.txtSector_1;
      TypefaceTextView txtSector1 = ViewBindings.findChildViewById(rootView, id);
      if (txtSector1 == null) {
        break missingId;
      }

      id = R.id.txtSector_2;
      TypefaceTextView txtSector2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSector2 == null) {
        break missingId;
      }

      id = R.id.txtSector_3;
      TypefaceTextView txtSector3 = ViewBindings.findChildViewById(rootView, id);
      if (txtSector3 == null) {
        break missingId;
      }

      id = R.id.txtSector_4;
      TypefaceTextView txtSector4 = ViewBindings.findChildViewById(rootView, id);
      if (txtSector4 == null) {
        break missingId;
      }

      id = R.id.txtSector_other;
      TypefaceTextView txtSectorOther = ViewBindings.findChildViewById(rootView, id);
      if (txtSectorOther == null) {
        break missingId;
      }

      id = R.id.txtSet100;
      TypefaceTextView txtSet100 = ViewBindings.findChildViewById(rootView, id);
      if (txtSet100 == null) {
        break missingId;
      }

      id = R.id.txtSet50;
      TypefaceTextView txtSet50 = ViewBindings.findChildViewById(rootView, id);
      if (txtSet50 == null) {
        break missingId;
      }

      // Last required lookup. Reaching the return below means every field has a non-null view of
      // the declared type.
      id = R.id.txtsetOther;
      TypefaceTextView txtsetOther = ViewBindings.findChildViewById(rootView, id);
      if (txtsetOther == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout runs only after every child lookup has succeeded. A
      // root of another type therefore passes all the lookups and then fails here with a
      // ClassCastException, not the missing-view exception. The argument order must match the
      // constructor's parameter list one for one.
      return new FragmentPortfolioClinicBinding((RelativeLayout) rootView, avgPEValue, avgYieldValue,
          layoutBarMai, layoutBarSector1, layoutBarSector2, layoutBarSector3, layoutBarSector4,
          layoutBarSector5, layoutBarSet100, layoutBarSet50, layoutBarSetOther, layoutMai,
          layoutSector1, layoutSector2, layoutSector3, layoutSector4, layoutSectorOther,
          layoutSet100, layoutSet50, layoutSetOther, maiBar, maiValue, oldportClinicHeader,
          oldportClinicScroll, pieChartSector, pieChartSet, portfolioclinicLayout, sector1Value,
          sector2Value, sector3Value, sector4Value, sectorBar1, sectorBar2, sectorBar3, sectorBar4,
          sectorBar5, sectorOtherValue, set100Bar, set100Value, set50Bar, set50Value, setOtherBar,
          setOtherValue, textCenterSector, textCenterSet, txtAvgPE, txtAvgYield, txtMai, txtNoData,
          txtSector1, txtSector2, txtSector3, txtSector4, txtSectorOther, txtSet100, txtSet50,
          txtsetOther);
    }
    // Converts the numeric id left by the failing lookup into its package:type/entry resource name
    // for the message. getResourceName throws Resources.NotFoundException if the id is not known
    // to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException rather than a layout-specific one, so a caller
    // that catches it cannot tell a missing view from any other null error except by the message
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
