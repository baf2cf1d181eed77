/*
 * Holds the views of the fragment_portfolio_clinic_v2 layout: an image, a RecyclerView, a
 * SwipyRefreshLayout and three TextViews, all under a LinearLayout root. inflate builds the tree
 * from the layout resource and hands it to bind. bind looks up the six children in a fixed order
 * and either returns a fully populated instance or throws, naming the first child it could not
 * find. Every field is final and non-null, so a caller never sees a partly bound object.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.meltatra.stockradars.R;

public final class FragmentPortfolioClinicV2Binding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the layout's top element to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageClinic;

  @NonNull
  public final RecyclerView recycleClinic;

  @NonNull
  public final SwipyRefreshLayout swipyrefreshlayout;

  @NonNull
  public final TextView textClinicHeader;

  @NonNull
  public final TextView textClinicSubheader;

  @NonNull
  public final TextView txtNoData;

  private FragmentPortfolioClinicV2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageClinic, @NonNull RecyclerView recycleClinic,
      @NonNull SwipyRefreshLayout swipyrefreshlayout, @NonNull TextView textClinicHeader,
      @NonNull TextView textClinicSubheader, @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.imageClinic = imageClinic;
    this.recycleClinic = recycleClinic;
    this.swipyrefreshlayout = swipyrefreshlayout;
    this.textClinicHeader = textClinicHeader;
    this.textClinicSubheader = textClinicSubheader;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPortfolioClinicV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPortfolioClinicV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_portfolio_clinic_v2, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so a caller passing attachToParent true must also pass a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPortfolioClinicV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // The six lookups below only check that each view exists, not its visibility or content. The
    // field names are camel-case forms of the ids, so recycle_clinic becomes recycleClinic, while
    // txtNoData keeps its spelling.
    missingId: {
      id = R.id.image_clinic;
      ImageView imageClinic = ViewBindings.findChildViewById(rootView, id);
      if (imageClinic == null) {
        break missingId;
      }

      id = R.id.recycle_clinic;
      RecyclerView recycleClinic = ViewBindings.findChildViewById(rootView, id);
      if (recycleClinic == null) {
        break missingId;
      }

      id = R.id.swipyrefreshlayout;
      // findChildViewById returns the view already cast to the declared type. A view that carries
      // this id but has a different class would fail at this assignment rather than reach the null
      // check.
      SwipyRefreshLayout swipyrefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swipyrefreshlayout == null) {
        break missingId;
      }

      id = R.id.text_clinic_header;
      TextView textClinicHeader = ViewBindings.findChildViewById(rootView, id);
      if (textClinicHeader == null) {
        break missingId;
      }

      id = R.id.text_clinic_subheader;
      TextView textClinicSubheader = ViewBindings.findChildViewById(rootView, id);
      if (textClinicSubheader == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // The cast is the same one getRoot relies on. A root that is not a LinearLayout throws
      // ClassCastException here even when all six children were found.
      return new FragmentPortfolioClinicV2Binding((LinearLayout) rootView, imageClinic,
          recycleClinic, swipyrefreshlayout, textClinicHeader, textClinicSubheader, txtNoData);
    }
    // Example: if text_clinic_header is the only absent view, id is R.id.text_clinic_header and
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
