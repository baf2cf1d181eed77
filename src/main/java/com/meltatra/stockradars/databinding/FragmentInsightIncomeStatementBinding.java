/*
 * Binds the fragment_insight_income_statement layout, rooted at a CardView, to a header
 * RelativeLayout, two BlinkTextViews and a WebView. The inflate overloads inflate the layout,
 * attach it to a parent only on request, and pass the root to bind. bind resolves the four IDs in
 * order and throws a NullPointerException naming the first missing one. The private constructor is
 * reached only after every lookup succeeds.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class FragmentInsightIncomeStatementBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout incomeStatementHeadBg;

  @NonNull
  public final BlinkTextView incomeStatementHeadTxt;

  @NonNull
  public final WebView incomeStatementWebView;

  /**
   * Bound to R.id.seeAll_txt; the equivalent views in the earning call and income layouts use the
   * IDs seeMore_txt and seemore_txt.
   */
  @NonNull
  public final BlinkTextView seeAllTxt;

  private FragmentInsightIncomeStatementBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout incomeStatementHeadBg, @NonNull BlinkTextView incomeStatementHeadTxt,
      @NonNull WebView incomeStatementWebView, @NonNull BlinkTextView seeAllTxt) {
    this.rootView = rootView;
    this.incomeStatementHeadBg = incomeStatementHeadBg;
    this.incomeStatementHeadTxt = incomeStatementHeadTxt;
    this.incomeStatementWebView = incomeStatementWebView;
    this.seeAllTxt = seeAllTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsightIncomeStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsightIncomeStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root. When attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_insight_income_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsightIncomeStatementBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block ends at the first null lookup, with id left on that view's ID. For
    // example, a missing income_statement_webView stops the search before seeAll_txt.
    missingId: {
      id = R.id.income_statement_head_bg;
      RelativeLayout incomeStatementHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (incomeStatementHeadBg == null) {
        break missingId;
      }

      id = R.id.income_statement_head_txt;
      BlinkTextView incomeStatementHeadTxt = ViewBindings.findChildViewById(rootView, id);
      if (incomeStatementHeadTxt == null) {
        break missingId;
      }

      id = R.id.income_statement_webView;
      WebView incomeStatementWebView = ViewBindings.findChildViewById(rootView, id);
      if (incomeStatementWebView == null) {
        break missingId;
      }

      id = R.id.seeAll_txt;
      BlinkTextView seeAllTxt = ViewBindings.findChildViewById(rootView, id);
      if (seeAllTxt == null) {
        break missingId;
      }

      // The cast assumes the root declared in the layout is a CardView, matching the type getRoot
      // returns.
      return new FragmentInsightIncomeStatementBinding((CardView) rootView, incomeStatementHeadBg,
          incomeStatementHeadTxt, incomeStatementWebView, seeAllTxt);
    }
    // getResourceName gives the full resource name of the missing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
