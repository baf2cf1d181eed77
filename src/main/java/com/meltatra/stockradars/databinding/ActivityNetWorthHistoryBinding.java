/*
 * Maps the activity_net_worth_history layout onto typed final fields. The layout has a header with
 * profile image, name and close icon, a line chart, a not-available view, and text fields for a
 * date, a net worth and a shareholder name. inflate builds the tree and passes it to bind, and
 * bind also accepts a tree inflated elsewhere. bind first takes the root as a RelativeLayout, then
 * looks up eleven children one by one, and either returns a complete binding or throws naming the
 * first child it could not find. The instance keeps no state beyond these references.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;
import com.meltatra.stockradars.View.NotAvailableView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityNetWorthHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root RelativeLayout again under the layout's own name, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout activityNetWorthHistory;

  @NonNull
  public final RelativeLayout bgHeader;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final BlinkTextView infoName;

  /**
   * A chart view from the MPAndroidChart library. bind only locates it; no data or styling is set
   * here.
   */
  @NonNull
  public final LineChart mChart;

  @NonNull
  public final NotAvailableView notAvailableView;

  @NonNull
  public final ImageView profileLayout;

  @NonNull
  public final RelativeLayout rankingLayout;

  @NonNull
  public final TextView txtDataDate;

  @NonNull
  public final TextView txtNetWorth;

  @NonNull
  public final TextView txtShareholderName;

  /**
   * Private, so bind is the only way in, and bind calls it only with all twelve references
   * non-null.
   */
  private ActivityNetWorthHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityNetWorthHistory, @NonNull RelativeLayout bgHeader,
      @NonNull ImageView imgClose, @NonNull CircleImageView imgProfile,
      @NonNull BlinkTextView infoName, @NonNull LineChart mChart,
      @NonNull NotAvailableView notAvailableView, @NonNull ImageView profileLayout,
      @NonNull RelativeLayout rankingLayout, @NonNull TextView txtDataDate,
      @NonNull TextView txtNetWorth, @NonNull TextView txtShareholderName) {
    this.rootView = rootView;
    this.activityNetWorthHistory = activityNetWorthHistory;
    this.bgHeader = bgHeader;
    this.imgClose = imgClose;
    this.imgProfile = imgProfile;
    this.infoName = infoName;
    this.mChart = mChart;
    this.notAvailableView = notAvailableView;
    this.profileLayout = profileLayout;
    this.rankingLayout = rankingLayout;
    this.txtDataDate = txtDataDate;
    this.txtNetWorth = txtNetWorth;
    this.txtShareholderName = txtShareholderName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root RelativeLayout that bind received, not a copy of it and not a new view.
    return rootView;
  }

  @NonNull
  public static ActivityNetWorthHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false means the root is inflated without parent-derived layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetWorthHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. Attaching is left to the explicit addView below,
    // so the root is never added twice.
    View root = inflater.inflate(R.layout.activity_net_worth_history, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. Otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetWorthHistoryBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress, so that after break missingId the exception can
    // name the missing view.
    int id;
    missingId: {
      // Unlike the lookups, this cast comes first, so a root that is not a RelativeLayout throws
      // ClassCastException before any child is checked.
      RelativeLayout activityNetWorthHistory = (RelativeLayout) rootView;

      id = R.id.bg_header;
      RelativeLayout bgHeader = ViewBindings.findChildViewById(rootView, id);
      if (bgHeader == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      // CircleImageView is a third-party ImageView subclass. A plain ImageView with this id would
      // fail the assignment with ClassCastException rather than return null.
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.info_name;
      // BlinkTextView and NotAvailableView are app view classes. Only their presence and type are
      // checked here.
      BlinkTextView infoName = ViewBindings.findChildViewById(rootView, id);
      if (infoName == null) {
        break missingId;
      }

      id = R.id.mChart;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id, which sends control to the exception.
      LineChart mChart = ViewBindings.findChildViewById(rootView, id);
      if (mChart == null) {
        break missingId;
      }

      id = R.id.notAvailableView;
      NotAvailableView notAvailableView = ViewBindings.findChildViewById(rootView, id);
      if (notAvailableView == null) {
        break missingId;
      }

      id = R.id.profile_layout;
      ImageView profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.rankingLayout;
      RelativeLayout rankingLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankingLayout == null) {
        break missingId;
      }

      id = R.id.txtDataDate;
      TextView txtDataDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDataDate == null) {
        break missingId;
      }

      id = R.id.txtNetWorth;
      TextView txtNetWorth = ViewBindings.findChildViewById(rootView, id);
      if (txtNetWorth == null) {
        break missingId;
      }

      id = R.id.txtShareholderName;
      TextView txtShareholderName = ViewBindings.findChildViewById(rootView, id);
      if (txtShareholderName == null) {
        break missingId;
      }

      return new ActivityNetWorthHistoryBinding((RelativeLayout) rootView, activityNetWorthHistory,
          bgHeader, imgClose, imgProfile, infoName, mChart, notAvailableView, profileLayout,
          rankingLayout, txtDataDate, txtNetWorth, txtShareholderName);
    }
    // The numeric id becomes its package:id/name string. A missing txtNetWorth, for instance, is
    // reported as id/txtNetWorth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
