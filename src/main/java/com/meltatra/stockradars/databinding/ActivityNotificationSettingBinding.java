/*
 * Gives typed access to the views of the activity_notification_setting layout: a header, a
 * BlinkTextView, two RecyclerViews, a NestedScrollView, two SwitchCompat toggles, a Toolbar and a
 * TextView. Callers get an instance from either inflate method, which inflates the layout and
 * passes its root to bind, or they call bind on a tree they inflated themselves. bind finds every
 * field before the private constructor runs, so a returned binding holds no null view, and getRoot
 * returns the RelativeLayout that bind was given.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class ActivityNotificationSettingBinding implements ViewBinding {
  /**
   * Top of the tree. It stays private and is reached only through getRoot, which narrows the
   * ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgHeader;

  @NonNull
  public final BlinkTextView infoName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwitchCompat swtFavAll;

  @NonNull
  public final SwitchCompat swtSaveAll;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAbout;

  /**
   * Private so that every instance comes from bind, which has already found each view it passes
   * in.
   */
  private ActivityNotificationSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgHeader, @NonNull BlinkTextView infoName,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2,
      @NonNull NestedScrollView scrollView, @NonNull SwitchCompat swtFavAll,
      @NonNull SwitchCompat swtSaveAll, @NonNull Toolbar toolbar, @NonNull TextView txtAbout) {
    this.rootView = rootView;
    this.bgHeader = bgHeader;
    this.infoName = infoName;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.scrollView = scrollView;
    this.swtFavAll = swtFavAll;
    this.swtSaveAll = swtSaveAll;
    this.toolbar = toolbar;
    this.txtAbout = txtAbout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root gets no layout params from a container and
    // the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's own root. A parent, when
    // given, is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_notification_setting, parent, false);
    // Attaching happens here instead. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationSettingBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id before searching, so breaking out of this block leaves id set to
    // the first required view that was not found.
    missingId: {
      id = R.id.bg_header;
      RelativeLayout bgHeader = ViewBindings.findChildViewById(rootView, id);
      if (bgHeader == null) {
        break missingId;
      }

      id = R.id.info_name;
      BlinkTextView infoName = ViewBindings.findChildViewById(rootView, id);
      if (infoName == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swt_fav_all;
      SwitchCompat swtFavAll = ViewBindings.findChildViewById(rootView, id);
      if (swtFavAll == null) {
        break missingId;
      }

      id = R.id.swt_save_all;
      SwitchCompat swtSaveAll = ViewBindings.findChildViewById(rootView, id);
      if (swtSaveAll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtAbout;
      TextView txtAbout = ViewBindings.findChildViewById(rootView, id);
      if (txtAbout == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast assumes the inflated root is a
      // RelativeLayout.
      return new ActivityNotificationSettingBinding((RelativeLayout) rootView, bgHeader, infoName,
          recyclerView, recyclerView2, scrollView, swtFavAll, swtSaveAll, toolbar, txtAbout);
    }
    // getResourceName gives the package:id/entry form. For example, if the first six views are
    // present but swt_save_all is absent, the message ends in id/swt_save_all and txtAbout is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
