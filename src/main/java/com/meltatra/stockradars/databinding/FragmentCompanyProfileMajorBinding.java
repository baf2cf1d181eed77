/*
 * Gives typed access to the views of the fragment_company_profile_major layout, whose root must be
 * a CardView. Either inflate method builds the view tree and hands its root to bind. bind looks up
 * forty-four child views by id in a fixed order and passes them, with the root, to the private
 * constructor. If any lookup returns null, bind stops at that view and throws a
 * NullPointerException naming its resource id, so a binding object exists only when every view was
 * found. The fields are final and set once, and the class keeps no other state.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.solnelio.valuebar.ValueBar;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class FragmentCompanyProfileMajorBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. It is the same view bind searched, cast to CardView,
   * so bind fails with ClassCastException if the layout's root is some other type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView blockimage;

  @NonNull
  public final BlinkTextView blocktext;

  @NonNull
  public final BlinkTextView companyProfileSymbolName;

  @NonNull
  public final BlinkTextView majorSeemoreTxt;

  /**
   * A PieChart from the MPAndroidChart library. This class only finds it and sets no data on it,
   * so callers receive the chart exactly as the layout inflated it.
   */
  @NonNull
  public final PieChart pieChartStock;

  /**
   * Typed as RelativeLayout here, while the management binding binds the same id
   * radios_block_layout as a PremiumBlockView. Each layout decides the type, so code shared by
   * both screens cannot treat this field as one type.
   */
  @NonNull
  public final RelativeLayout radiosBlockLayout;

  @NonNull
  public final RelativeLayout ratiosHeadBg;

  @NonNull
  public final BlinkTextView ratiosHeadTxt;

  /**
   * stockBar, stockLayout, stockValue, txtStock and txtStockValue each run from 1 to 7, giving
   * five parallel series of seven views. There is no array over them, so code that handles all
   * seven must name each field.
   */
  @NonNull
  public final LinearLayout stockBar1;

  @NonNull
  public final LinearLayout stockBar2;

  @NonNull
  public final LinearLayout stockBar3;

  @NonNull
  public final LinearLayout stockBar4;

  @NonNull
  public final LinearLayout stockBar5;

  @NonNull
  public final LinearLayout stockBar6;

  @NonNull
  public final LinearLayout stockBar7;

  @NonNull
  public final RelativeLayout stockLayout1;

  @NonNull
  public final RelativeLayout stockLayout2;

  @NonNull
  public final RelativeLayout stockLayout3;

  @NonNull
  public final RelativeLayout stockLayout4;

  @NonNull
  public final RelativeLayout stockLayout5;

  @NonNull
  public final RelativeLayout stockLayout6;

  @NonNull
  public final RelativeLayout stockLayout7;

  /**
   * ValueBar comes from the com.solnelio.valuebar package and, like the chart, is handed out as
   * inflated with nothing set on it here.
   */
  @NonNull
  public final ValueBar stockValue1;

  @NonNull
  public final ValueBar stockValue2;

  @NonNull
  public final ValueBar stockValue3;

  @NonNull
  public final ValueBar stockValue4;

  @NonNull
  public final ValueBar stockValue5;

  @NonNull
  public final ValueBar stockValue6;

  @NonNull
  public final ValueBar stockValue7;

  /**
   * Despite its name this is a RelativeLayout, not a TextView, so only View and ViewGroup methods
   * such as setVisibility apply to it directly.
   */
  @NonNull
  public final RelativeLayout txtNoData;

  /**
   * These are plain TextViews, unlike the header texts above, which use BlinkTextView from the
   * app's own View package.
   */
  @NonNull
  public final TextView txtStock1;

  @NonNull
  public final TextView txtStock2;

  @NonNull
  public final TextView txtStock3;

  @NonNull
  public final TextView txtStock4;

  @NonNull
  public final TextView txtStock5;

  @NonNull
  public final TextView txtStock6;

  @NonNull
  public final TextView txtStock7;

  @NonNull
  public final TextView txtStockValue1;

  @NonNull
  public final TextView txtStockValue2;

  @NonNull
  public final TextView txtStockValue3;

  @NonNull
  public final TextView txtStockValue4;

  @NonNull
  public final TextView txtStockValue5;

  @NonNull
  public final TextView txtStockValue6;

  @NonNull
  public final TextView txtStockValue7;

  /**
   * Private, so bind is the only way to create a binding, and bind calls it only after every
   * lookup succeeded, so no field is ever null. The argument order must match bind's call exactly:
   * many parameters share a type, and a swap would still compile.
   */
  private FragmentCompanyProfileMajorBinding(@NonNull CardView rootView, @NonNull ImageView blockimage,
      @NonNull BlinkTextView blocktext, @NonNull BlinkTextView companyProfileSymbolName,
      @NonNull BlinkTextView majorSeemoreTxt, @NonNull PieChart pieChartStock,
      @NonNull RelativeLayout radiosBlockLayout, @NonNull RelativeLayout ratiosHeadBg,
      @NonNull BlinkTextView ratiosHeadTxt, @NonNull LinearLayout stockBar1,
      @NonNull LinearLayout stockBar2, @NonNull LinearLayout stockBar3,
      @NonNull LinearLayout stockBar4, @NonNull LinearLayout stockBar5,
      @NonNull LinearLayout stockBar6, @NonNull LinearLayout stockBar7,
      @NonNull RelativeLayout stockLayout1, @NonNull RelativeLayout stockLayout2,
      @NonNull RelativeLayout stockLayout3, @NonNull RelativeLayout stockLayout4,
      @NonNull RelativeLayout stockLayout5, @NonNull RelativeLayout stockLayout6,
      @NonNull RelativeLayout stockLayout7, @NonNull ValueBar stockValue1,
      @NonNull ValueBar stockValue2, @NonNull ValueBar stockValue3, @NonNull ValueBar stockValue4,
      @NonNull ValueBar stockValue5, @NonNull ValueBar stockValue6, @NonNull ValueBar stockValue7,
      @NonNull RelativeLayout txtNoData, @NonNull TextView txtStock1, @NonNull TextView txtStock2,
      @NonNull TextView txtStock3, @NonNull TextView txtStock4, @NonNull TextView txtStock5,
      @NonNull TextView txtStock6, @NonNull TextView txtStock7, @NonNull TextView txtStockValue1,
      @NonNull TextView txtStockValue2, @NonNull TextView txtStockValue3,
      @NonNull TextView txtStockValue4, @NonNull TextView txtStockValue5,
      @NonNull TextView txtStockValue6, @NonNull TextView txtStockValue7) {
    this.rootView = rootView;
    this.blockimage = blockimage;
    this.blocktext = blocktext;
    this.companyProfileSymbolName = companyProfileSymbolName;
    this.majorSeemoreTxt = majorSeemoreTxt;
    this.pieChartStock = pieChartStock;
    this.radiosBlockLayout = radiosBlockLayout;
    this.ratiosHeadBg = ratiosHeadBg;
    this.ratiosHeadTxt = ratiosHeadTxt;
    this.stockBar1 = stockBar1;
    this.stockBar2 = stockBar2;
    this.stockBar3 = stockBar3;
    this.stockBar4 = stockBar4;
    this.stockBar5 = stockBar5;
    this.stockBar6 = stockBar6;
    this.stockBar7 = stockBar7;
    this.stockLayout1 = stockLayout1;
    this.stockLayout2 = stockLayout2;
    this.stockLayout3 = stockLayout3;
    this.stockLayout4 = stockLayout4;
    this.stockLayout5 = stockLayout5;
    this.stockLayout6 = stockLayout6;
    this.stockLayout7 = stockLayout7;
    this.stockValue1 = stockValue1;
    this.stockValue2 = stockValue2;
    this.stockValue3 = stockValue3;
    this.stockValue4 = stockValue4;
    this.stockValue5 = stockValue5;
    this.stockValue6 = stockValue6;
    this.stockValue7 = stockValue7;
    this.txtNoData = txtNoData;
    this.txtStock1 = txtStock1;
    this.txtStock2 = txtStock2;
    this.txtStock3 = txtStock3;
    this.txtStock4 = txtStock4;
    this.txtStock5 = txtStock5;
    this.txtStock6 = txtStock6;
    this.txtStock7 = txtStock7;
    this.txtStockValue1 = txtStockValue1;
    this.txtStockValue2 = txtStockValue2;
    this.txtStockValue3 = txtStockValue3;
    this.txtStockValue4 = txtStockValue4;
    this.txtStockValue5 = txtStockValue5;
    this.txtStockValue6 = txtStockValue6;
    this.txtStockValue7 = txtStockValue7;
  }

  /**
   * Returns the CardView stored at construction, which is the same object bind searched, so every
   * view reached through the fields sits under it.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent. The root then gets no parent-derived
   * layout params and is attached nowhere, so the caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentCompanyProfileMajorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call throws NullPointerException.
   */
  @NonNull
  public static FragmentCompanyProfileMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root; passing true
    // would return parent instead, and bind would then search and cast the wrong view. A given
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_company_profile_major, parent, false);
    if (attachToParent) {
      // Added only after inflation, so the root becomes the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called on a tree inflated elsewhere. It looks only under rootView and never inflates
   * anything.
   */
  @NonNull
  public static FragmentCompanyProfileMajorBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // With the labeled block, any failed check can break straight to the throw after it. The only
    // path that returns is reaching the constructor call at its end, so no half-filled binding is
    // ever built.
    missingId: {
      // Lookup order decides the error. If both blocktext and pieChartStock are missing, the check
      // at blocktext breaks first and the message names blocktext, never pieChartStock.
      id = R.id.blockimage;
      // findChildViewById looks through rootView's children, not at rootView itself. A view of the
      // wrong class under this id fails with ClassCastException at this assignment rather than at
      // the null check.
      ImageView blockimage = ViewBindings.findChildViewById(rootView, id);
      if (blockimage == null) {
        break missingId;
      }

      id = R.id.blocktext;
      BlinkTextView blocktext = ViewBindings.findChildViewById(rootView, id);
      if (blocktext == null) {
        break missingId;
      }

      id = R.id.company_profile_symbol_name;
      BlinkTextView companyProfileSymbolName = ViewBindings.findChildViewById(rootView, id);
      if (companyProfileSymbolName == null) {
        break missingId;
      }

      id = R.id.major_seemore_txt;
      BlinkTextView majorSeemoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (majorSeemoreTxt == null) {
        break missingId;
      }

      id = R.id.pieChartStock;
      PieChart pieChartStock = ViewBindings.findChildViewById(rootView, id);
      if (pieChartStock == null) {
        break missingId;
      }

      id = R.id.radios_block_layout;
      RelativeLayout radiosBlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (radiosBlockLayout == null) {
        break missingId;
      }

      id = R.id.ratios_head_bg;
      RelativeLayout ratiosHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ratiosHeadBg == null) {
        break missingId;
      }

      id = R.id.ratios_head_txt;
      BlinkTextView ratiosHeadTxt = ViewBindings.findChildViewById(rootView, id);
      if (ratiosHeadTxt == null) {
        break missingId;
      }

      // The numbered views are checked one series at a time, all seven of a kind before the next,
      // so a missing stockBar3 is reported even when stockLayout1 is missing too.
      id = R.id.stockBar1;
      LinearLayout stockBar1 = ViewBindings.findChildViewById(rootView, id);
      if (stockBar1 == null) {
        break missingId;
      }

      id = R.id.stockBar2;
      LinearLayout stockBar2 = ViewBindings.findChildViewById(rootView, id);
      if (stockBar2 == null) {
        break missingId;
      }

      id = R.id.stockBar3;
      LinearLayout stockBar3 = ViewBindings.findChildViewById(rootView, id);
      if (stockBar3 == null) {
        break missingId;
      }

      id = R.id.stockBar4;
      LinearLayout stockBar4 = ViewBindings.findChildViewById(rootView, id);
      if (stockBar4 == null) {
        break missingId;
      }

      id = R.id.stockBar5;
      LinearLayout stockBar5 = ViewBindings.findChildViewById(rootView, id);
      if (stockBar5 == null) {
        break missingId;
      }

      id = R.id.stockBar6;
      LinearLayout stockBar6 = ViewBindings.findChildViewById(rootView, id);
      if (stockBar6 == null) {
        break missingId;
      }

      id = R.id.stockBar7;
      LinearLayout stockBar7 = ViewBindings.findChildViewById(rootView, id);
      if (stockBar7 == null) {
        break missingId;
      }

      id = R.id.stockLayout1;
      RelativeLayout stockLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (stockLayout1 == null) {
        break missingId;
      }

      id = R.id.stockLayout2;
      RelativeLayout stockLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (stockLayout2 == null) {
        break missingId;
      }

      id = R.id.stockLayout3;
      RelativeLayout stockLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (stockLayout3 == null) {
        break missingId;
      }

      id = R.id.stockLayout4;
      RelativeLayout stockLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (stockLayout4 == null) {
        break missingId;
      }

      id = R.id.stockLayout5;
      RelativeLayout stockLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (stockLayout5 == null) {
        break missingId;
      }

      id = R.id.stockLayout6;
      RelativeLayout stockLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (stockLayout6 == null) {
        break missingId;
      }

      id = R.id.stockLayout7;
      RelativeLayout stockLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (stockLayout7 == null) {
        break missingId;
      }

      id = R.id.stockValue1;
      ValueBar stockValue1 = ViewBindings.findChildViewById(rootView, id);
      if (stockValue1 == null) {
        break missingId;
      }

      id = R.id.stockValue2;
      ValueBar stockValue2 = ViewBindings.findChildViewById(rootView, id);
      if (stockValue2 == null) {
        break missingId;
      }

      id = R.id.stockValue3;
      ValueBar stockValue3 = ViewBindings.findChildViewById(rootView, id);
      if (stockValue3 == null) {
        break missingId;
      }

      id = R.id.stockValue4;
      ValueBar stockValue4 = ViewBindings.findChildViewById(rootView, id);
      if (stockValue4 == null) {
        break missingId;
      }

      id = R.id.stockValue5;
      ValueBar stockValue5 = ViewBindings.findChildViewById(rootView, id);
      if (stockValue5 == null) {
        break missingId;
      }

      id = R.id.stockValue6;
      ValueBar stockValue6 = ViewBindings.findChildViewById(rootView, id);
      if (stockValue6 == null) {
        break missingId;
      }

      id = R.id.stockValue7;
      ValueBar stockValue7 = ViewBindings.findChildViewById(rootView, id);
      if (stockValue7 == null) {
        break missingId;
      }

      // Lookups follow the alphabetical order of the field names, which is why txtNoData is
      // checked between stockValue7 and txtStock1.
      id = R.id.txtNoData;
      RelativeLayout txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txtStock1;
      TextView txtStock1 = ViewBindings.findChildViewById(rootView, id);
      if (txtStock1 == null) {
        break missingId;
      }

      id = R.id.txtStock2;
      TextView txtStock2 = ViewBindings.findChildViewById(rootView, id);
      if (txtStock2 == null) {
        break missingId;
      }

      id = R.id.txtStock3;
      TextView txtStock3 = ViewBindings.findChildViewById(rootView, id);
      if (txtStock3 == null) {
        break missingId;
      }

      id = R.id.txtStock4;
      TextView txtStock4 = ViewBindings.findChildViewById(rootView, id);
      if (txtStock4 == null) {
        break missingId;
      }

      id = R.id.txtStock5;
      TextView txtStock5 = ViewBindings.findChildViewById(rootView, id);
      if (txtStock5 == null) {
        break missingId;
      }

      id = R.id.txtStock6;
      TextView txtStock6 = ViewBindings.findChildViewById(rootView, id);
      if (txtStock6 == null) {
        break missingId;
      }

      id = R.id.txtStock7;
      TextView txtStock7 = ViewBindings.findChildViewById(rootView, id);
      if (txtStock7 == null) {
        break missingId;
      }

      id = R.id.txtStockValue1;
      TextView txtStockValue1 = ViewBindings.findChildViewById(rootView, id);
      if (txtStockValue1 == null) {
        break missingId;
      }

      id = R.id.txtStockValue2;
      TextView txtStockValue2 = ViewBindings.findChildViewById(rootView, id);
      if (txtStockValue2 == null) {
        break missingId;
      }

      id = R.id.txtStockValue3;
      TextView txtStockValue3 = ViewBindings.findChildViewById(rootView, id);
      if (txtStockValue3 == null) {
        break missingId;
      }

      id = R.id.txtStockValue4;
      TextView txtStockValue4 = ViewBindings.findChildViewById(rootView, id);
      if (txtStockValue4 == null) {
        break missingId;
      }

      id = R.id.txtStockValue5;
      TextView txtStockValue5 = ViewBindings.findChildViewById(rootView, id);
      if (txtStockValue5 == null) {
        break missingId;
      }

      id = R.id.txtStockValue6;
      TextView txtStockValue6 = ViewBindings.findChildViewById(rootView, id);
      if (txtStockValue6 == null) {
        break missingId;
      }

      id = R.id.txtStockValue7;
      TextView txtStockValue7 = ViewBindings.findChildViewById(rootView, id);
      if (txtStockValue7 == null) {
        break missingId;
      }

      // Reached only when all forty-four lookups returned non-null. The cast to CardView is the
      // only check on the root's type.
      return new FragmentCompanyProfileMajorBinding((CardView) rootView, blockimage, blocktext,
          companyProfileSymbolName, majorSeemoreTxt, pieChartStock, radiosBlockLayout, ratiosHeadBg,
          ratiosHeadTxt, stockBar1, stockBar2, stockBar3, stockBar4, stockBar5, stockBar6, stockBar7,
          stockLayout1, stockLayout2, stockLayout3, stockLayout4, stockLayout5, stockLayout6,
          stockLayout7, stockValue1, stockValue2, stockValue3, stockValue4, stockValue5, stockValue6,
          stockValue7, txtNoData, txtStock1, txtStock2, txtStock3, txtStock4, txtStock5, txtStock6,
          txtStock7, txtStockValue1, txtStockValue2, txtStockValue3, txtStockValue4, txtStockValue5,
          txtStockValue6, txtStockValue7);
    }
    // id still holds the value set just before the failing lookup. getResourceName turns it into a
    // name of the form package:id/entry, for example ending in id/stockValue4 when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers of bind and inflate need no throws clause, yet a
    // layout that does not match still fails at once.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
