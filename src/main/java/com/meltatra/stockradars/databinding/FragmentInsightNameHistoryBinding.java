/*
 * Binds the fragment_insight_name_history layout's CardView root and five child views to typed
 * final fields. Both inflate overloads inflate the layout and pass its root to bind. bind looks
 * the five views up by id in field order and throws a NullPointerException naming the first one
 * missing.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

/**
 * Created only through bind, since the constructor is private, so its five view fields are
 * non-null once an instance exists.
 */
public final class FragmentInsightNameHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout nameHistoryHeadBg;

  @NonNull
  public final BlinkTextView nameHistoryHeadTxt;

  @NonNull
  public final RelativeLayout nameHistoryNoDataLayout;

  /**
   * Only the RecyclerView reference is held here. No adapter or layout manager is set, so the
   * caller must attach them before any rows appear.
   */
  @NonNull
  public final RecyclerView nameHistoryRecyclerView;

  @NonNull
  public final BlinkTextView nameHistorySeeMoreTxt;

  private FragmentInsightNameHistoryBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout nameHistoryHeadBg, @NonNull BlinkTextView nameHistoryHeadTxt,
      @NonNull RelativeLayout nameHistoryNoDataLayout, @NonNull RecyclerView nameHistoryRecyclerView,
      @NonNull BlinkTextView nameHistorySeeMoreTxt) {
    this.rootView = rootView;
    this.nameHistoryHeadBg = nameHistoryHeadBg;
    this.nameHistoryHeadTxt = nameHistoryHeadTxt;
    this.nameHistoryNoDataLayout = nameHistoryNoDataLayout;
    this.nameHistoryRecyclerView = nameHistoryRecyclerView;
    this.nameHistorySeeMoreTxt = nameHistorySeeMoreTxt;
  }

  /**
   * Narrows ViewBinding's View return type to CardView.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsightNameHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsightNameHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, since attach is always false here. Attaching is
    // done by addView, so with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_insight_name_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run head_bg, head_txt, no_data_layout, recycler_view, then see_more_txt. If both the
   * no-data layout and the recycler view are absent, only name_history_no_data_layout is reported.
   */
  @NonNull
  public static FragmentInsightNameHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.name_history_head_bg;
      RelativeLayout nameHistoryHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (nameHistoryHeadBg == null) {
        break missingId;
      }

      id = R.id.name_history_head_txt;
      BlinkTextView nameHistoryHeadTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameHistoryHeadTxt == null) {
        break missingId;
      }

      id = R.id.name_history_no_data_layout;
      RelativeLayout nameHistoryNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameHistoryNoDataLayout == null) {
        break missingId;
      }

      id = R.id.name_history_recycler_view;
      RecyclerView nameHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (nameHistoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.name_history_see_more_txt;
      BlinkTextView nameHistorySeeMoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameHistorySeeMoreTxt == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; otherwise it throws ClassCastException after
      // all five lookups pass.
      return new FragmentInsightNameHistoryBinding((CardView) rootView, nameHistoryHeadBg,
          nameHistoryHeadTxt, nameHistoryNoDataLayout, nameHistoryRecyclerView, nameHistorySeeMoreTxt);
    }
    // Turns the int id of the first failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
