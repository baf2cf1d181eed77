/*
 * Binds the item_news_list layout, a card holding an image, a date-time text and a title text.
 * inflate builds the tree and always passes it to bind. bind takes the root card by cast, looks up
 * the other three views by id, and constructs the binding only when all are found.
 */
package com.fenroria.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenroria.core.R;

public final class ItemNewsListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same object as getRoot(), because bind assigns it from the root by cast.
   */
  @NonNull
  public final CardView cvBreakingView;

  @NonNull
  public final ImageView ivBreakingNews;

  @NonNull
  public final TextView tvBreakingNewsDateTime;

  @NonNull
  public final TextView tvBreakingNewsTitle;

  private ItemNewsListBinding(@NonNull CardView rootView, @NonNull CardView cvBreakingView,
      @NonNull ImageView ivBreakingNews, @NonNull TextView tvBreakingNewsDateTime,
      @NonNull TextView tvBreakingNewsTitle) {
    this.rootView = rootView;
    this.cvBreakingView = cvBreakingView;
    this.ivBreakingNews = ivBreakingNews;
    this.tvBreakingNewsDateTime = tvBreakingNewsDateTime;
    this.tvBreakingNewsTitle = tvBreakingNewsTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attachment; the caller must place the returned root
   * itself.
   */
  @NonNull
  public static ItemNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    missingId: {
      // Done before any id assignment and needs none. A failing cast throws ClassCastException at
      // once instead of breaking to the missing-view path.
      CardView cvBreakingView = (CardView) rootView;

      id = R.id.ivBreakingNews;
      ImageView ivBreakingNews = ViewBindings.findChildViewById(rootView, id);
      if (ivBreakingNews == null) {
        break missingId;
      }

      id = R.id.tvBreakingNewsDateTime;
      TextView tvBreakingNewsDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakingNewsDateTime == null) {
        break missingId;
      }

      id = R.id.tvBreakingNewsTitle;
      TextView tvBreakingNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakingNewsTitle == null) {
        break missingId;
      }

      return new ItemNewsListBinding((CardView) rootView, cvBreakingView, ivBreakingNews,
          tvBreakingNewsDateTime, tvBreakingNewsTitle);
    }
    // Reached only through a break, so id names the first of ivBreakingNews,
    // tvBreakingNewsDateTime and tvBreakingNewsTitle that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
