/*
 * Holds the date label and the nested list of one latest-news row layout, reached by inflating the
 * layout or by binding an existing root. bind finds both children by id and throws an exception
 * naming the first one that is missing.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class ItemLatestNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView newsDate;

  @NonNull
  public final RecyclerView rvNewsByDate;

  private ItemLatestNewsBinding(@NonNull RelativeLayout rootView, @NonNull TextView newsDate,
      @NonNull RecyclerView rvNewsByDate) {
    this.rootView = rootView;
    this.newsDate = newsDate;
    this.rvNewsByDate = rvNewsByDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLatestNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLatestNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate-then-attach order as the card binding: parent only supplies LayoutParams here,
    // and addView attaches the root only when asked. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_latest_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLatestNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup. So if newsDate is found but rvNewsByDate is not, id holds
    // R.id.rvNewsByDate at the break and the error names it.
    missingId: {
      id = R.id.newsDate;
      TextView newsDate = ViewBindings.findChildViewById(rootView, id);
      if (newsDate == null) {
        break missingId;
      }

      id = R.id.rvNewsByDate;
      RecyclerView rvNewsByDate = ViewBindings.findChildViewById(rootView, id);
      if (rvNewsByDate == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed. Otherwise a ClassCastException
      // is thrown even though both children were found.
      return new ItemLatestNewsBinding((RelativeLayout) rootView, newsDate, rvNewsByDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
