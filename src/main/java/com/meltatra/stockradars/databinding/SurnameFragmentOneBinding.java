/*
 * Binds the surname_fragment_one layout, a LinearLayout with a profile image, six text views and a
 * nested rankingLayout, to typed fields. inflate builds the view tree and forwards the root to
 * bind. bind looks up all eight children by id in declaration order and returns a binding only
 * when every one exists. Otherwise it throws, and the message names the first id whose lookup
 * returned null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class SurnameFragmentOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final TextView netWorthValue;

  @NonNull
  public final LinearLayout rankingLayout;

  @NonNull
  public final TextView txtLastUpdate;

  @NonNull
  public final TextView txtNetWorth;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtRanking;

  @NonNull
  public final TextView txtSurName;

  private SurnameFragmentOneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgProfile, @NonNull TextView netWorthValue,
      @NonNull LinearLayout rankingLayout, @NonNull TextView txtLastUpdate,
      @NonNull TextView txtNetWorth, @NonNull TextView txtNo, @NonNull TextView txtRanking,
      @NonNull TextView txtSurName) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.netWorthValue = netWorthValue;
    this.rankingLayout = rankingLayout;
    this.txtLastUpdate = txtLastUpdate;
    this.txtNetWorth = txtNetWorth;
    this.txtNo = txtNo;
    this.txtRanking = txtRanking;
    this.txtSurName = txtSurName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurnameFragmentOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurnameFragmentOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the parent, if any, only provides layout params.
    // Attaching happens through addView when attachToParent is true, which fails with a null
    // parent.
    View root = inflater.inflate(R.layout.surname_fragment_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurnameFragmentOneBinding bind(@NonNull View rootView) {
    // id is reassigned before each of the eight lookups. A failed lookup breaks out of the
    // labelled block, so the throw below sees the id of that lookup. For example, if txtNo is
    // missing, the five earlier views are found and the message names txtNo.
    int id;
    missingId: {
      id = R.id.imgProfile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.netWorthValue;
      TextView netWorthValue = ViewBindings.findChildViewById(rootView, id);
      if (netWorthValue == null) {
        break missingId;
      }

      id = R.id.rankingLayout;
      LinearLayout rankingLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankingLayout == null) {
        break missingId;
      }

      id = R.id.txtLastUpdate;
      TextView txtLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (txtLastUpdate == null) {
        break missingId;
      }

      id = R.id.txtNetWorth;
      TextView txtNetWorth = ViewBindings.findChildViewById(rootView, id);
      if (txtNetWorth == null) {
        break missingId;
      }

      id = R.id.txtNo;
      TextView txtNo = ViewBindings.findChildViewById(rootView, id);
      if (txtNo == null) {
        break missingId;
      }

      id = R.id.txtRanking;
      TextView txtRanking = ViewBindings.findChildViewById(rootView, id);
      if (txtRanking == null) {
        break missingId;
      }

      id = R.id.txtSurName;
      TextView txtSurName = ViewBindings.findChildViewById(rootView, id);
      if (txtSurName == null) {
        break missingId;
      }

      // All eight children were found. The root is cast to LinearLayout, so any other root type
      // throws ClassCastException here.
      return new SurnameFragmentOneBinding((LinearLayout) rootView, imgProfile, netWorthValue,
          rankingLayout, txtLastUpdate, txtNetWorth, txtNo, txtRanking, txtSurName);
    }
    // Reached only through a break. getResourceName gives the readable name of the missing id for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
