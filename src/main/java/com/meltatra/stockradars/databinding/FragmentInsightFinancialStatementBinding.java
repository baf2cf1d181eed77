/*
 * Binds the fragment_insight_financial_statement layout, rooted at a CardView, to five child
 * views: three BlinkTextViews, an ImageView and a LinearLayout. inflate creates the root,
 * optionally attaches it, and calls bind. bind looks up each ID in turn and constructs the binding
 * only if none is missing; otherwise it throws a NullPointerException that names the first ID not
 * found. Fields are final and are filled once by the private constructor.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class FragmentInsightFinancialStatementBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BlinkTextView financialStatementSeemore;

  /**
   * Bound to R.id.ivInsightFinancialStatement, the only image view in this layout.
   */
  @NonNull
  public final ImageView ivInsightFinancialStatement;

  /**
   * Uses the same ID name, ratios_head_bg, as fragment_income_v2, and is also a LinearLayout.
   * Since R.id values are shared by name across layouts, the ID alone does not show which layout a
   * view belongs to.
   */
  @NonNull
  public final LinearLayout ratiosHeadBg;

  @NonNull
  public final BlinkTextView tvInsightFinancialStatementHeader;

  /**
   * Here txtNoData is a BlinkTextView, while the same ID in fragment_income_v2 is bound as a
   * RelativeLayout. The field type follows each layout, not the ID.
   */
  @NonNull
  public final BlinkTextView txtNoData;

  private FragmentInsightFinancialStatementBinding(@NonNull CardView rootView,
      @NonNull BlinkTextView financialStatementSeemore,
      @NonNull ImageView ivInsightFinancialStatement, @NonNull LinearLayout ratiosHeadBg,
      @NonNull BlinkTextView tvInsightFinancialStatementHeader, @NonNull BlinkTextView txtNoData) {
    this.rootView = rootView;
    this.financialStatementSeemore = financialStatementSeemore;
    this.ivInsightFinancialStatement = ivInsightFinancialStatement;
    this.ratiosHeadBg = ratiosHeadBg;
    this.tvInsightFinancialStatementHeader = tvInsightFinancialStatementHeader;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsightFinancialStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsightFinancialStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so layout params come from parent and the attach
    // step stays explicit.
    View root = inflater.inflate(R.layout.fragment_insight_financial_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsightFinancialStatementBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding its ID. For example, a missing
    // ratios_head_bg is reported, and the header and txtNoData lookups are skipped.
    missingId: {
      id = R.id.financialStatementSeemore;
      BlinkTextView financialStatementSeemore = ViewBindings.findChildViewById(rootView, id);
      if (financialStatementSeemore == null) {
        break missingId;
      }

      id = R.id.ivInsightFinancialStatement;
      ImageView ivInsightFinancialStatement = ViewBindings.findChildViewById(rootView, id);
      if (ivInsightFinancialStatement == null) {
        break missingId;
      }

      id = R.id.ratios_head_bg;
      LinearLayout ratiosHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ratiosHeadBg == null) {
        break missingId;
      }

      id = R.id.tvInsightFinancialStatementHeader;
      BlinkTextView tvInsightFinancialStatementHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvInsightFinancialStatementHeader == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      BlinkTextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // Reached only when all five views are present; the cast requires a CardView root.
      return new FragmentInsightFinancialStatementBinding((CardView) rootView,
          financialStatementSeemore, ivInsightFinancialStatement, ratiosHeadBg,
          tvInsightFinancialStatementHeader, txtNoData);
    }
    // Converts the failing integer ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
