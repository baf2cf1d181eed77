/*
 * Holds typed references to the views of the activity_content_view layout, so callers reach them
 * without repeated id lookups. Either inflate overload builds the view tree and passes it to bind,
 * and bind can also be called on a tree that already exists. bind checks each required child by
 * id, then builds the holder with final fields or throws naming the first id it could not find.
 */
package com.meltatra.ksoneresearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.ksoneresearch.R;

public final class ActivityContentViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to RelativeLayout, so a root of another type
   * fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView contentViewClose;

  @NonNull
  public final TextView contentViewContent;

  @NonNull
  public final TextView contentViewDatetime;

  @NonNull
  public final TextView contentViewTitle;

  @NonNull
  public final RecyclerView rvContentViewImage;

  private ActivityContentViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView contentViewClose, @NonNull TextView contentViewContent,
      @NonNull TextView contentViewDatetime, @NonNull TextView contentViewTitle,
      @NonNull RecyclerView rvContentViewImage) {
    this.rootView = rootView;
    this.contentViewClose = contentViewClose;
    this.contentViewContent = contentViewContent;
    this.contentViewDatetime = contentViewDatetime;
    this.contentViewTitle = contentViewTitle;
    this.rvContentViewImage = rvContentViewImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching by hand keeps root as the inflated
    // layout rather than the parent, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContentViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks to the throw below with id still set to the view just tried, so only a
    // tree holding all five views reaches the constructor.
    missingId: {
      id = R.id.contentView_close;
      ImageView contentViewClose = ViewBindings.findChildViewById(rootView, id);
      if (contentViewClose == null) {
        break missingId;
      }

      id = R.id.contentView_content;
      TextView contentViewContent = ViewBindings.findChildViewById(rootView, id);
      if (contentViewContent == null) {
        break missingId;
      }

      id = R.id.contentView_datetime;
      TextView contentViewDatetime = ViewBindings.findChildViewById(rootView, id);
      if (contentViewDatetime == null) {
        break missingId;
      }

      id = R.id.contentView_title;
      TextView contentViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentViewTitle == null) {
        break missingId;
      }

      id = R.id.rv_contentView_image;
      RecyclerView rvContentViewImage = ViewBindings.findChildViewById(rootView, id);
      if (rvContentViewImage == null) {
        break missingId;
      }

      return new ActivityContentViewBinding((RelativeLayout) rootView, contentViewClose,
          contentViewContent, contentViewDatetime, contentViewTitle, rvContentViewImage);
    }
    // For example, if contentView_close is found but contentView_content is not, id holds
    // R.id.contentView_content and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
