/*
 * Binds the fragment_radar_details layout, a RelativeLayout root with twelve required child views.
 * They include a Toolbar, a SwipeRefreshLayout, a NestedScrollView, a RecyclerView, a
 * ReadMoreTextView and an included toolbar-title layout. inflate creates the tree and passes it to
 * bind. bind looks each child up by id in a fixed order and builds the binding only after all
 * twelve are found. The first child not found stops the lookups and becomes a NullPointerException
 * naming its resource id.
 */
package com.fenroria.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenroria.core.R;
import com.cymenix.android.readmore.ReadMoreTextView;

public final class FragmentRadarDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRadarsDetail;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CardView radarDetailsCardViewLayout;

  @NonNull
  public final NestedScrollView radarDetailsQuoteScrollView;

  @NonNull
  public final SwipeRefreshLayout radarDetailsSwipeRefreshLayout;

  @NonNull
  public final Toolbar radarDetailsToolbar;

  /**
   * Nested binding for the included layout; that layout's own views are reached through it rather
   * than through fields of this class.
   */
  @NonNull
  public final KsToolbarTitleBinding radarDetailsToolbarLayout;

  @NonNull
  public final RelativeLayout radarsDetailHeaderLayout;

  @NonNull
  public final RecyclerView rvRadarDetails;

  @NonNull
  public final ImageView toolbarBackground;

  /**
   * The view under tvRadar_details_about must be a ReadMoreTextView. A view of another class under
   * that id fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final ReadMoreTextView tvRadarDetailsAbout;

  @NonNull
  public final TextView tvRadarDetailsTitle;

  private FragmentRadarDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRadarsDetail, @NonNull ProgressBar progressBar,
      @NonNull CardView radarDetailsCardViewLayout,
      @NonNull NestedScrollView radarDetailsQuoteScrollView,
      @NonNull SwipeRefreshLayout radarDetailsSwipeRefreshLayout,
      @NonNull Toolbar radarDetailsToolbar,
      @NonNull KsToolbarTitleBinding radarDetailsToolbarLayout,
      @NonNull RelativeLayout radarsDetailHeaderLayout, @NonNull RecyclerView rvRadarDetails,
      @NonNull ImageView toolbarBackground, @NonNull ReadMoreTextView tvRadarDetailsAbout,
      @NonNull TextView tvRadarDetailsTitle) {
    this.rootView = rootView;
    this.ivRadarsDetail = ivRadarsDetail;
    this.progressBar = progressBar;
    this.radarDetailsCardViewLayout = radarDetailsCardViewLayout;
    this.radarDetailsQuoteScrollView = radarDetailsQuoteScrollView;
    this.radarDetailsSwipeRefreshLayout = radarDetailsSwipeRefreshLayout;
    this.radarDetailsToolbar = radarDetailsToolbar;
    this.radarDetailsToolbarLayout = radarDetailsToolbarLayout;
    this.radarsDetailHeaderLayout = radarsDetailHeaderLayout;
    this.rvRadarDetails = rvRadarDetails;
    this.toolbarBackground = toolbarBackground;
    this.tvRadarDetailsAbout = tvRadarDetailsAbout;
    this.tvRadarDetailsTitle = tvRadarDetailsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRadarDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRadarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the root is not yet attached.
    // attachToParent true adds the root by hand and so needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_radar_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRadarDetailsBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so a break leaves the failing id here for the
    // error message.
    int id;
    missingId: {
      // Lookups run in constructor-parameter order. That order only decides which id is reported
      // when several views are missing. For example, if iv_radars_detail and tvRadar_details_title
      // are both absent, iv_radars_detail is named, because it is checked first.
      id = R.id.iv_radars_detail;
      ImageView ivRadarsDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivRadarsDetail == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radar_details_cardView_layout;
      CardView radarDetailsCardViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (radarDetailsCardViewLayout == null) {
        break missingId;
      }

      id = R.id.radar_details_quote_scrollView;
      NestedScrollView radarDetailsQuoteScrollView = ViewBindings.findChildViewById(rootView, id);
      if (radarDetailsQuoteScrollView == null) {
        break missingId;
      }

      id = R.id.radar_details_swipe_refresh_layout;
      SwipeRefreshLayout radarDetailsSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (radarDetailsSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.radar_details_toolbar;
      Toolbar radarDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (radarDetailsToolbar == null) {
        break missingId;
      }

      id = R.id.radar_details_toolbar_layout;
      // Found as a plain View and wrapped below, since the field keeps the nested binding instead
      // of the view.
      View radarDetailsToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (radarDetailsToolbarLayout == null) {
        break missingId;
      }
      // Runs only after the first seven lookups have succeeded, and before the header, list,
      // background image and text views are searched for.
      KsToolbarTitleBinding binding_radarDetailsToolbarLayout = KsToolbarTitleBinding.bind(radarDetailsToolbarLayout);

      id = R.id.radars_detail_header_layout;
      RelativeLayout radarsDetailHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (radarsDetailHeaderLayout == null) {
        break missingId;
      }

      id = R.id.rvRadar_details;
      RecyclerView rvRadarDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvRadarDetails == null) {
        break missingId;
      }

      id = R.id.toolbarBackground;
      ImageView toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      id = R.id.tvRadar_details_about;
      // The lookup's result type follows the variable, so the cast to ReadMoreTextView happens on
      // this assignment.
      ReadMoreTextView tvRadarDetailsAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvRadarDetailsAbout == null) {
        break missingId;
      }

      id = R.id.tvRadar_details_title;
      TextView tvRadarDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRadarDetailsTitle == null) {
        break missingId;
      }

      // Casting assumes the inflated root is a RelativeLayout. Every other field comes from the
      // lookups above, so none of them is null here.
      return new FragmentRadarDetailsBinding((RelativeLayout) rootView, ivRadarsDetail, progressBar,
          radarDetailsCardViewLayout, radarDetailsQuoteScrollView, radarDetailsSwipeRefreshLayout,
          radarDetailsToolbar, binding_radarDetailsToolbarLayout, radarsDetailHeaderLayout,
          rvRadarDetails, toolbarBackground, tvRadarDetailsAbout, tvRadarDetailsTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
