/*
 * Binds the fragment_company_profile_561 layout: a CardView holding a LinearLayout, a RecyclerView
 * and two BlinkTextViews, one of them named txtNoData. bind resolves the four children in field
 * order. It throws naming the first missing id, or otherwise builds the binding, and inflate
 * delegates to bind after inflating without attaching.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class FragmentCompanyProfile561Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout ratiosHeadBg;

  @NonNull
  public final BlinkTextView ratiosHeadTxt;

  @NonNull
  public final RecyclerView rvDocumentList;

  @NonNull
  public final BlinkTextView txtNoData;

  private FragmentCompanyProfile561Binding(@NonNull CardView rootView,
      @NonNull LinearLayout ratiosHeadBg, @NonNull BlinkTextView ratiosHeadTxt,
      @NonNull RecyclerView rvDocumentList, @NonNull BlinkTextView txtNoData) {
    this.rootView = rootView;
    this.ratiosHeadBg = ratiosHeadBg;
    this.ratiosHeadTxt = ratiosHeadTxt;
    this.rvDocumentList = rvDocumentList;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyProfile561Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyProfile561Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root for bind. Attaching to
    // parent happens afterwards, only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_company_profile_561, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyProfile561Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the failing resource id.
    missingId: {
      id = R.id.ratios_head_bg;
      LinearLayout ratiosHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ratiosHeadBg == null) {
        break missingId;
      }

      id = R.id.ratios_head_txt;
      BlinkTextView ratiosHeadTxt = ViewBindings.findChildViewById(rootView, id);
      if (ratiosHeadTxt == null) {
        break missingId;
      }

      id = R.id.rv_document_list;
      // The RecyclerView is only looked up here. This class sets no adapter on it.
      RecyclerView rvDocumentList = ViewBindings.findChildViewById(rootView, id);
      if (rvDocumentList == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      BlinkTextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException after all four lookups
      // have succeeded.
      return new FragmentCompanyProfile561Binding((CardView) rootView, ratiosHeadBg, ratiosHeadTxt,
          rvDocumentList, txtNoData);
    }
    // For example, if rv_document_list is absent, id is R.id.rv_document_list and the message ends
    // in com.meltatra.stockradars:id/rv_document_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
