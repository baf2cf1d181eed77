/*
 * Binds the company logo card: an AppCompatImageView, a background and a logo ImageView, a
 * RecyclerView of logos, a no-data label and three ranking TextViews. inflate builds
 * R.layout.fragment_company_profile_logo and calls bind. bind looks up the eight child ids in
 * order, returning a binding only when all exist and otherwise throwing with the first missing
 * id's name. The root is cast to CardView.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class FragmentCompanyProfileLogoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final ImageView companyProfileBg;

  @NonNull
  public final ImageView companyProfileLogo;

  @NonNull
  public final RecyclerView recycleLogo;

  @NonNull
  public final BlinkTextView txtNoData;

  /**
   * The three ranking fields are plain TextViews, unlike txtNoData, which is a BlinkTextView. Only
   * TextView methods are available on them.
   */
  @NonNull
  public final TextView txtRanking;

  @NonNull
  public final TextView txtRankingDiff;

  @NonNull
  public final TextView txtRankingNo;

  private FragmentCompanyProfileLogoBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull ImageView companyProfileBg,
      @NonNull ImageView companyProfileLogo, @NonNull RecyclerView recycleLogo,
      @NonNull BlinkTextView txtNoData, @NonNull TextView txtRanking,
      @NonNull TextView txtRankingDiff, @NonNull TextView txtRankingNo) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.companyProfileBg = companyProfileBg;
    this.companyProfileLogo = companyProfileLogo;
    this.recycleLogo = recycleLogo;
    this.txtNoData = txtNoData;
    this.txtRanking = txtRanking;
    this.txtRankingDiff = txtRankingDiff;
    this.txtRankingNo = txtRankingNo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyProfileLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyProfileLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but not attached. The root is then added to the
    // parent by hand if asked, which requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.fragment_company_profile_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyProfileLogoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from this block skips the constructor, and id keeps the id whose lookup returned
    // null, which the error path then reports.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.company_profile_bg;
      ImageView companyProfileBg = ViewBindings.findChildViewById(rootView, id);
      if (companyProfileBg == null) {
        break missingId;
      }

      id = R.id.company_profile_logo;
      ImageView companyProfileLogo = ViewBindings.findChildViewById(rootView, id);
      if (companyProfileLogo == null) {
        break missingId;
      }

      id = R.id.recycle_logo;
      RecyclerView recycleLogo = ViewBindings.findChildViewById(rootView, id);
      if (recycleLogo == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      BlinkTextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // The ids here mix cases, as txt_Ranking, txt_RankingDiff and txt_Ranking_No. Each must
      // match its layout id exactly, or its lookup returns null and bind throws.
      id = R.id.txt_Ranking;
      TextView txtRanking = ViewBindings.findChildViewById(rootView, id);
      if (txtRanking == null) {
        break missingId;
      }

      id = R.id.txt_RankingDiff;
      TextView txtRankingDiff = ViewBindings.findChildViewById(rootView, id);
      if (txtRankingDiff == null) {
        break missingId;
      }

      id = R.id.txt_Ranking_No;
      TextView txtRankingNo = ViewBindings.findChildViewById(rootView, id);
      if (txtRankingNo == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The layout's root must be a CardView, or the
      // cast throws ClassCastException.
      return new FragmentCompanyProfileLogoBinding((CardView) rootView, appCompatImageView,
          companyProfileBg, companyProfileLogo, recycleLogo, txtNoData, txtRanking, txtRankingDiff,
          txtRankingNo);
    }
    // Turns the failed id into its full resource name, so a missing txt_Ranking_No, for example,
    // appears by that name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
