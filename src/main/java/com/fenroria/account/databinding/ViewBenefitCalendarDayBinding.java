/*
 * Binds the view_benefit_calendar_day layout, rooted in a ConstraintLayout, to its three required
 * children dayEventDot, dayText and dayTextBackground. inflate builds the tree and can add it to a
 * parent. bind then looks up each child and either returns a complete instance or throws, naming
 * the first id it could not find.
 */
package com.fenroria.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenroria.account.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewBenefitCalendarDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView dayEventDot;

  @NonNull
  public final TextView dayText;

  /**
   * dayTextBackground and dayEventDot are both CircleImageView, so the compiler cannot catch the
   * two being swapped; only their ids in bind tell them apart.
   */
  @NonNull
  public final CircleImageView dayTextBackground;

  private ViewBenefitCalendarDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView dayEventDot, @NonNull TextView dayText,
      @NonNull CircleImageView dayTextBackground) {
    this.rootView = rootView;
    this.dayEventDot = dayEventDot;
    this.dayText = dayText;
    this.dayTextBackground = dayTextBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBenefitCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBenefitCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_benefit_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBenefitCalendarDayBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id held in 'id' for the error message.
    int id;
    missingId: {
      id = R.id.dayEventDot;
      CircleImageView dayEventDot = ViewBindings.findChildViewById(rootView, id);
      if (dayEventDot == null) {
        break missingId;
      }

      id = R.id.dayText;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.dayTextBackground;
      CircleImageView dayTextBackground = ViewBindings.findChildViewById(rootView, id);
      if (dayTextBackground == null) {
        break missingId;
      }

      // The ConstraintLayout cast requires that tag at the layout's root.
      return new ViewBenefitCalendarDayBinding((ConstraintLayout) rootView, dayEventDot, dayText,
          dayTextBackground);
    }
    // For a missing dayText, id still holds R.id.dayText here, and the message ends with
    // id/dayText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
