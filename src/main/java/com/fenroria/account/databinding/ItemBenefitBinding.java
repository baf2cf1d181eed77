/*
 * Binds the item_benefit layout. inflate creates the view tree, and bind collects seven required
 * children by id. It returns an instance only if all of them are present, and otherwise throws
 * with the name of the first missing id. The root is a RelativeLayout, and flagLayout is a second
 * RelativeLayout found below it.
 */
package com.fenroria.account.databinding;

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

import com.fenroria.account.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemBenefitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This id name also appears in the fragment_account_benefit binding, where it is typed TextView;
   * here it is an ImageView. Each binding casts to the type its own layout declares for that id.
   */
  @NonNull
  public final ImageView calendarNextMonth;

  @NonNull
  public final CircleImageView flagBackground;

  @NonNull
  public final RelativeLayout flagLayout;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTitle;

  private ItemBenefitBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView calendarNextMonth, @NonNull CircleImageView flagBackground,
      @NonNull RelativeLayout flagLayout, @NonNull TextView tvFlag, @NonNull TextView tvSubtitle,
      @NonNull TextView tvSymbol, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.calendarNextMonth = calendarNextMonth;
    this.flagBackground = flagBackground;
    this.flagLayout = flagLayout;
    this.tvFlag = tvFlag;
    this.tvSubtitle = tvSubtitle;
    this.tvSymbol = tvSymbol;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true the root is added with addView, so the
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBenefitBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id held in 'id' for the error message.
    int id;
    missingId: {
      // Checks run from calendarNextMonth to tvTitle. A missing tvSymbol, for instance, stops the
      // block there, and tvTitle is never looked up.
      id = R.id.calendarNextMonth;
      ImageView calendarNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (calendarNextMonth == null) {
        break missingId;
      }

      id = R.id.flagBackground;
      CircleImageView flagBackground = ViewBindings.findChildViewById(rootView, id);
      if (flagBackground == null) {
        break missingId;
      }

      id = R.id.flagLayout;
      RelativeLayout flagLayout = ViewBindings.findChildViewById(rootView, id);
      if (flagLayout == null) {
        break missingId;
      }

      id = R.id.tvFlag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to RelativeLayout ties this class to the layout's root tag, so changing that tag
      // needs this cast and getRoot's return type to change together.
      return new ItemBenefitBinding((RelativeLayout) rootView, calendarNextMonth, flagBackground,
          flagLayout, tvFlag, tvSubtitle, tvSymbol, tvTitle);
    }
    // Only reachable after a break, with id still holding the value of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
