/*
 * Binds the activity_top_hundred_quote layout, whose root is a DrawerLayout, and exposes that root
 * twice, through getRoot and through the drawerLayout field, alongside thirteen required children
 * found by id. Both inflate overloads lead to bind, which casts the root, resolves the thirteen in
 * declaration order and either constructs the holder or throws naming the first absent id. The
 * fields are final, so a holder always describes the view tree it was built from.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

/**
 * A view binding class to support the View Binding library.
 */
public final class ActivityTopHundredQuoteBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as drawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Not looked up by id: bind fills it by casting the root, so it always refers to the same view
   * as rootView.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final RecyclerView rvTopHundredShareholders;

  @NonNull
  public final ImageView topHundredBackground;

  @NonNull
  public final Toolbar topHundredQuoteToolbar;

  @NonNull
  public final RelativeLayout topHundredSymbolInfoLayout;

  @NonNull
  public final ImageView topHundredSymbolLogo;

  @NonNull
  public final LinearLayout topHundredTitleLayout;

  @NonNull
  public final TypefaceTextView tvTopHundred;

  @NonNull
  public final TypefaceTextView tvTopHundredAccountNo;

  @NonNull
  public final TypefaceTextView tvTopHundredAsOfDate;

  @NonNull
  public final TypefaceTextView tvTopHundredDisclaimer;

  @NonNull
  public final TypefaceTextView tvTopHundredSymbolFullNameEn;

  @NonNull
  public final TypefaceTextView tvTopHundredSymbolName;

  /**
   * Private; bind is the only caller and passes the root twice, once for rootView and once for
   * drawerLayout.
   */
  private ActivityTopHundredQuoteBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull RelativeLayout infoLayout,
      @NonNull RecyclerView rvTopHundredShareholders, @NonNull ImageView topHundredBackground,
      @NonNull Toolbar topHundredQuoteToolbar,
      @NonNull RelativeLayout topHundredSymbolInfoLayout,
      @NonNull ImageView topHundredSymbolLogo, @NonNull LinearLayout topHundredTitleLayout,
      @NonNull TypefaceTextView tvTopHundred, @NonNull TypefaceTextView tvTopHundredAccountNo,
      @NonNull TypefaceTextView tvTopHundredAsOfDate,
      @NonNull TypefaceTextView tvTopHundredDisclaimer,
      @NonNull TypefaceTextView tvTopHundredSymbolFullNameEn,
      @NonNull TypefaceTextView tvTopHundredSymbolName) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.infoLayout = infoLayout;
    this.rvTopHundredShareholders = rvTopHundredShareholders;
    this.topHundredBackground = topHundredBackground;
    this.topHundredQuoteToolbar = topHundredQuoteToolbar;
    this.topHundredSymbolInfoLayout = topHundredSymbolInfoLayout;
    this.topHundredSymbolLogo = topHundredSymbolLogo;
    this.topHundredTitleLayout = topHundredTitleLayout;
    this.tvTopHundred = tvTopHundred;
    this.tvTopHundredAccountNo = tvTopHundredAccountNo;
    this.tvTopHundredAsOfDate = tvTopHundredAsOfDate;
    this.tvTopHundredDisclaimer = tvTopHundredDisclaimer;
    this.tvTopHundredSymbolFullNameEn = tvTopHundredSymbolFullNameEn;
    this.tvTopHundredSymbolName = tvTopHundredSymbolName;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopHundredQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the root keeps default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopHundredQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the DrawerLayout root itself rather than the
    // parent, which bind requires. The manual addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_top_hundred_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopHundredQuoteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Success returns from inside this block; falling out of it by break is the only path to the
    // throw.
    missingId: {
      // The root cast happens before any lookup, so a root of another type fails with
      // ClassCastException before any id is checked. No break can occur here, which is why id need
      // not be set yet.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.info_layout;
      RelativeLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.rv_topHundred_shareholders;
      RecyclerView rvTopHundredShareholders = ViewBindings.findChildViewById(rootView, id);
      if (rvTopHundredShareholders == null) {
        break missingId;
      }

      id = R.id.topHundred_background;
      ImageView topHundredBackground = ViewBindings.findChildViewById(rootView, id);
      if (topHundredBackground == null) {
        break missingId;
      }

      id = R.id.topHundred_quoteToolbar;
      Toolbar topHundredQuoteToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topHundredQuoteToolbar == null) {
        break missingId;
      }

      id = R.id.topHundred_symbolInfoLayout;
      RelativeLayout topHundredSymbolInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (topHundredSymbolInfoLayout == null) {
        break missingId;
      }

      id = R.id.topHundred_symbolLogo;
      ImageView topHundredSymbolLogo = ViewBindings.findChildViewById(rootView, id);
      if (topHundredSymbolLogo == null) {
        break missingId;
      }

      id = R.id.topHundred_titleLayout;
      LinearLayout topHundredTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (topHundredTitleLayout == null) {
        break missingId;
      }

      id = R.id.tv_topHundred;
      TypefaceTextView tvTopHundred = ViewBindings.findChildViewById(rootView, id);
      if (tvTopHundred == null) {
        break missingId;
      }

      id = R.id.tv_topHundred_accountNo;
      TypefaceTextView tvTopHundredAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTopHundredAccountNo == null) {
        break missingId;
      }

      id = R.id.tv_topHundred_asOfDate;
      TypefaceTextView tvTopHundredAsOfDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTopHundredAsOfDate == null) {
        break missingId;
      }

      id = R.id.tv_topHundred_disclaimer;
      TypefaceTextView tvTopHundredDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTopHundredDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_topHundred_symbolFullNameEn;
      TypefaceTextView tvTopHundredSymbolFullNameEn = ViewBindings.findChildViewById(rootView, id);
      if (tvTopHundredSymbolFullNameEn == null) {
        break missingId;
      }

      id = R.id.tv_topHundred_symbolName;
      TypefaceTextView tvTopHundredSymbolName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopHundredSymbolName == null) {
        break missingId;
      }

      // The root is cast again here, producing the same DrawerLayout already held in drawerLayout;
      // passing both keeps the two fields identical.
      return new ActivityTopHundredQuoteBinding((DrawerLayout) rootView, drawerLayout, infoLayout,
          rvTopHundredShareholders, topHundredBackground, topHundredQuoteToolbar,
          topHundredSymbolInfoLayout, topHundredSymbolLogo, topHundredTitleLayout, tvTopHundred,
          tvTopHundredAccountNo, tvTopHundredAsOfDate, tvTopHundredDisclaimer,
          tvTopHundredSymbolFullNameEn, tvTopHundredSymbolName);
    }
    // Example: if tv_topHundred_asOfDate is absent, nine lookups succeed and the break leaves id
    // at R.id.tv_topHundred_asOfDate. The exception message then ends with a resource name of the
    // form package:id/tv_topHundred_asOfDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
