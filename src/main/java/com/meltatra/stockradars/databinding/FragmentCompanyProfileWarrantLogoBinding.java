/*
 * Binds the fragment_company_profile_warrant_logo layout to four typed fields: an ImageView
 * background, a TypefaceTextView named companyProfileLogo, a RecyclerView and a txtNoData text
 * view. inflate builds the layout and hands the root to bind. bind looks up the four ids in order
 * and either returns a complete binding or throws, naming the first id it could not find.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class FragmentCompanyProfileWarrantLogoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView companyProfileBg;

  /**
   * This is a TypefaceTextView, not an ImageView, so anything assigned to it goes through TextView
   * methods.
   */
  @NonNull
  public final TypefaceTextView companyProfileLogo;

  @NonNull
  public final RecyclerView recycleLogo;

  /**
   * Here txtNoData is a TypefaceTextView, while the same id binds to a RelativeLayout or a
   * BlinkTextView in the other bindings. Code shared between these screens cannot treat the field
   * as one type.
   */
  @NonNull
  public final TypefaceTextView txtNoData;

  private FragmentCompanyProfileWarrantLogoBinding(@NonNull CardView rootView,
      @NonNull ImageView companyProfileBg, @NonNull TypefaceTextView companyProfileLogo,
      @NonNull RecyclerView recycleLogo, @NonNull TypefaceTextView txtNoData) {
    this.rootView = rootView;
    this.companyProfileBg = companyProfileBg;
    this.companyProfileLogo = companyProfileLogo;
    this.recycleLogo = recycleLogo;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyProfileWarrantLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyProfileWarrantLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root. parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_company_profile_warrant_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyProfileWarrantLogoBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the lookup that failed. For example, if recycle_logo is missing,
    // the first two lookups pass and the error names recycle_logo.
    missingId: {
      id = R.id.company_profile_bg;
      ImageView companyProfileBg = ViewBindings.findChildViewById(rootView, id);
      if (companyProfileBg == null) {
        break missingId;
      }

      id = R.id.company_profile_logo;
      TypefaceTextView companyProfileLogo = ViewBindings.findChildViewById(rootView, id);
      if (companyProfileLogo == null) {
        break missingId;
      }

      id = R.id.recycle_logo;
      RecyclerView recycleLogo = ViewBindings.findChildViewById(rootView, id);
      if (recycleLogo == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TypefaceTextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CardView.
      return new FragmentCompanyProfileWarrantLogoBinding((CardView) rootView, companyProfileBg,
          companyProfileLogo, recycleLogo, txtNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
