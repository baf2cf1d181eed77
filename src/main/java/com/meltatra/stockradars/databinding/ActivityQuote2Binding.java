/*
 * Binds a layout whose root is a DrawerLayout and exposes a QuoteHeadView, two ViewPagers, a
 * Toolbar and two LinearLayouts found inside it. The inflate overloads build the tree from
 * R.layout.activity_quote2 and pass it to bind. bind casts the root, then searches for the six
 * child views in declaration order. The first lookup that returns null ends the search, and bind
 * throws a NullPointerException carrying that id's resource name. Once built, the binding only
 * hands out the final references set by its private constructor.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.QuoteHeadView;

public final class ActivityQuote2Binding implements ViewBinding {
  /**
   * rootView and drawerLayout always refer to the same DrawerLayout, because bind casts the one
   * root view for both.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final QuoteHeadView headview;

  @NonNull
  public final ViewPager pagerBot;

  @NonNull
  public final ViewPager pagerTop;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout viewPagerCountDotsBot;

  @NonNull
  public final LinearLayout viewPagerCountDotsTop;

  private ActivityQuote2Binding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull QuoteHeadView headview, @NonNull ViewPager pagerBot, @NonNull ViewPager pagerTop,
      @NonNull Toolbar toolbar, @NonNull LinearLayout viewPagerCountDotsBot,
      @NonNull LinearLayout viewPagerCountDotsTop) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.headview = headview;
    this.pagerBot = pagerBot;
    this.pagerTop = pagerTop;
    this.toolbar = toolbar;
    this.viewPagerCountDotsBot = viewPagerCountDotsBot;
    this.viewPagerCountDotsTop = viewPagerCountDotsTop;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuote2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuote2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree itself. Attaching happens only through the addView
    // below, which dereferences parent, so a null parent with attachToParent true fails with
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_quote2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuote2Binding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // The drawer is the root itself rather than a child, so it is taken by cast instead of by
      // lookup. A root of another type throws ClassCastException before any child is checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // findChildViewById searches only the views below rootView, so an id set on the root itself
      // would not satisfy these lookups.
      id = R.id.headview;
      QuoteHeadView headview = ViewBindings.findChildViewById(rootView, id);
      if (headview == null) {
        break missingId;
      }

      id = R.id.pager_bot;
      ViewPager pagerBot = ViewBindings.findChildViewById(rootView, id);
      if (pagerBot == null) {
        break missingId;
      }

      id = R.id.pager_top;
      ViewPager pagerTop = ViewBindings.findChildViewById(rootView, id);
      if (pagerTop == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPagerCountDotsBot;
      LinearLayout viewPagerCountDotsBot = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerCountDotsBot == null) {
        break missingId;
      }

      id = R.id.viewPagerCountDotsTop;
      LinearLayout viewPagerCountDotsTop = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerCountDotsTop == null) {
        break missingId;
      }

      return new ActivityQuote2Binding((DrawerLayout) rootView, drawerLayout, headview, pagerBot,
          pagerTop, toolbar, viewPagerCountDotsBot, viewPagerCountDotsTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
