/*
 * Binds the activity_shareholder_profile layout, whose LinearLayout root holds a header, a profile
 * image and icon, two ViewPagers with two CirclePageIndicators, a ranking area and several count
 * and status labels. inflate builds the view tree and passes its root to bind. bind looks up all
 * 18 child views by id in a fixed order and fails on the first one absent. The binding only stores
 * the views: it links no indicator to a pager and sets no text, so any wiring is left to the
 * caller after bind returns.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;
import com.meltatra.stockradars.View.TypefaceTextView;
import com.viewpagerindicator.CirclePageIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityShareholderProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bgHeader;

  /**
   * Looked up on its own like topIndicator; nothing here ties either indicator to pagerPortfolio
   * or pagerProfile.
   */
  @NonNull
  public final CirclePageIndicator downIndicator;

  /**
   * A CircleImageView from the hdodenhof library, so the view with id imgProfile must be of that
   * class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final ImageView imgProfileIcon;

  @NonNull
  public final BlinkTextView infoName;

  @NonNull
  public final ViewPager pagerPortfolio;

  @NonNull
  public final ViewPager pagerProfile;

  /**
   * Typed as ImageView, so the view with id profile_layout must be an ImageView despite its
   * layout-like name, or bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView profileLayout;

  @NonNull
  public final RelativeLayout rankingLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CirclePageIndicator topIndicator;

  @NonNull
  public final TextView txtFollow;

  /**
   * Uses the app's TypefaceTextView, as does txtViewCount, while the other labels are plain
   * TextViews. Changing a view's class in the layout XML requires the field type here to match.
   */
  @NonNull
  public final TypefaceTextView txtFollowCount;

  @NonNull
  public final TextView txtLastUpdate;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtRanking;

  @NonNull
  public final TypefaceTextView txtViewCount;

  /**
   * Private, so instances come only from bind, which has already found all 18 child views. The
   * parameters follow the same order as the arguments in bind's single constructor call, so adding
   * a view means changing both places.
   */
  private ActivityShareholderProfileBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bgHeader, @NonNull CirclePageIndicator downIndicator,
      @NonNull CircleImageView imgProfile, @NonNull ImageView imgProfileIcon,
      @NonNull BlinkTextView infoName, @NonNull ViewPager pagerPortfolio,
      @NonNull ViewPager pagerProfile, @NonNull ImageView profileLayout,
      @NonNull RelativeLayout rankingLayout, @NonNull Toolbar toolbar,
      @NonNull CirclePageIndicator topIndicator, @NonNull TextView txtFollow,
      @NonNull TypefaceTextView txtFollowCount, @NonNull TextView txtLastUpdate,
      @NonNull TextView txtNo, @NonNull TextView txtNoData, @NonNull TextView txtRanking,
      @NonNull TypefaceTextView txtViewCount) {
    this.rootView = rootView;
    this.bgHeader = bgHeader;
    this.downIndicator = downIndicator;
    this.imgProfile = imgProfile;
    this.imgProfileIcon = imgProfileIcon;
    this.infoName = infoName;
    this.pagerPortfolio = pagerPortfolio;
    this.pagerProfile = pagerProfile;
    this.profileLayout = profileLayout;
    this.rankingLayout = rankingLayout;
    this.toolbar = toolbar;
    this.topIndicator = topIndicator;
    this.txtFollow = txtFollow;
    this.txtFollowCount = txtFollowCount;
    this.txtLastUpdate = txtLastUpdate;
    this.txtNo = txtNo;
    this.txtNoData = txtNoData;
    this.txtRanking = txtRanking;
    this.txtViewCount = txtViewCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareholderProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareholderProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The view is added by hand below, so attachToParent
    // true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_shareholder_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareholderProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Checks run in field order. For example, with bg_header and downIndicator present but
    // imgProfile absent, the third break leaves id at R.id.imgProfile, and the other 15 views are
    // never looked up.
    missingId: {
      id = R.id.bg_header;
      RelativeLayout bgHeader = ViewBindings.findChildViewById(rootView, id);
      if (bgHeader == null) {
        break missingId;
      }

      id = R.id.downIndicator;
      CirclePageIndicator downIndicator = ViewBindings.findChildViewById(rootView, id);
      if (downIndicator == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.imgProfileIcon;
      ImageView imgProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileIcon == null) {
        break missingId;
      }

      id = R.id.info_name;
      BlinkTextView infoName = ViewBindings.findChildViewById(rootView, id);
      if (infoName == null) {
        break missingId;
      }

      // Each pager is found by its own id, so pagerPortfolio and pagerProfile must stay distinct
      // ids in the layout.
      id = R.id.pagerPortfolio;
      ViewPager pagerPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (pagerPortfolio == null) {
        break missingId;
      }

      id = R.id.pagerProfile;
      ViewPager pagerProfile = ViewBindings.findChildViewById(rootView, id);
      if (pagerProfile == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topIndicator;
      CirclePageIndicator topIndicator = ViewBindings.findChildViewById(rootView, id);
      if (topIndicator == null) {
        break missingId;
      }

      id = R.id.txtFollow;
      TextView txtFollow = ViewBindings.findChildViewById(rootView, id);
      if (txtFollow == null) {
        break missingId;
      }

      id = R.id.txtFollowCount;
      TypefaceTextView txtFollowCount = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowCount == null) {
        break missingId;
      }

      id = R.id.txtLastUpdate;
      TextView txtLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (txtLastUpdate == null) {
        break missingId;
      }

      id = R.id.txtNo;
      TextView txtNo = ViewBindings.findChildViewById(rootView, id);
      if (txtNo == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txtRanking;
      TextView txtRanking = ViewBindings.findChildViewById(rootView, id);
      if (txtRanking == null) {
        break missingId;
      }

      id = R.id.txtViewCount;
      TypefaceTextView txtViewCount = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so inflating a layout whose root changed type fails here
      // with ClassCastException, after every child has been found.
      return new ActivityShareholderProfileBinding((LinearLayout) rootView, bgHeader, downIndicator,
          imgProfile, imgProfileIcon, infoName, pagerPortfolio, pagerProfile, profileLayout,
          rankingLayout, toolbar, topIndicator, txtFollow, txtFollowCount, txtLastUpdate, txtNo,
          txtNoData, txtRanking, txtViewCount);
    }
    // id names the first absent view, and getResourceName turns it into the readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
