/*
 * Binds the item_today_event layout: a root CardView holding a RecyclerView and three text views.
 * inflate creates the view tree and passes it to bind. bind looks up the four children in a fixed
 * order and either builds the binding or throws naming the first id not found.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class ItemTodayEventBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView rvToday;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNoEvent;

  @NonNull
  public final TextView tvTitle;

  private ItemTodayEventBinding(@NonNull CardView rootView, @NonNull RecyclerView rvToday,
      @NonNull TextView tvMore, @NonNull TextView tvNoEvent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvToday = rvToday;
    this.tvMore = tvMore;
    this.tvNoEvent = tvNoEvent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. The card is added below when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_today_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayEventBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run rv_today, tv_more, tv_no_event, tv_title, with id updated first each time. When
    // one returns null, the break leaves id naming that view. If both tv_more and tv_no_event are
    // missing, only tv_more is reported.
    missingId: {
      id = R.id.rv_today;
      RecyclerView rvToday = ViewBindings.findChildViewById(rootView, id);
      if (rvToday == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_no_event;
      TextView tvNoEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoEvent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed.
      return new ItemTodayEventBinding((CardView) rootView, rvToday, tvMore, tvNoEvent, tvTitle);
    }
    // getResourceName converts the failing id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
