/*
 * Binds the six required children of the trends_data_column layout, two ImageViews and four
 * TextViews, to typed final fields. Both inflate overloads inflate that layout and pass its root
 * to bind, which finds each child by ID in a fixed order. bind constructs the binding only when
 * all six children exist and the root is a LinearLayout; otherwise it throws.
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

public final class TrendsDataColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is set once by the constructor and is never null on a returned binding, as are the
   * other view fields.
   */
  @NonNull
  public final ImageView imageViewLink;

  @NonNull
  public final ImageView shareholderIcon;

  @NonNull
  public final TextView textViewAuthor;

  @NonNull
  public final TextView textViewData;

  @NonNull
  public final TextView textViewLastDate;

  @NonNull
  public final TextView textViewSeeMore;

  private TrendsDataColumnBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewLink, @NonNull ImageView shareholderIcon,
      @NonNull TextView textViewAuthor, @NonNull TextView textViewData,
      @NonNull TextView textViewLastDate, @NonNull TextView textViewSeeMore) {
    this.rootView = rootView;
    this.imageViewLink = imageViewLink;
    this.shareholderIcon = shareholderIcon;
    this.textViewAuthor = textViewAuthor;
    this.textViewData = textViewData;
    this.textViewLastDate = textViewLastDate;
    this.textViewSeeMore = textViewSeeMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrendsDataColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and without attaching, leaving placement to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrendsDataColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the inflater returns the layout root for bind. When
    // attachToParent is true, the root is added to the parent afterwards, and the parent must then
    // not be null.
    View root = inflater.inflate(R.layout.trends_data_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrendsDataColumnBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so the break carries the first missing view's ID
    // out of the block. For example, if imageViewLink, shareholderIcon and textViewAuthor are
    // found but textViewData is not, id is R.id.textViewData and the two later lookups are
    // skipped.
    missingId: {
      id = R.id.imageViewLink;
      ImageView imageViewLink = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLink == null) {
        break missingId;
      }

      id = R.id.shareholderIcon;
      ImageView shareholderIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareholderIcon == null) {
        break missingId;
      }

      id = R.id.textViewAuthor;
      TextView textViewAuthor = ViewBindings.findChildViewById(rootView, id);
      if (textViewAuthor == null) {
        break missingId;
      }

      id = R.id.textViewData;
      TextView textViewData = ViewBindings.findChildViewById(rootView, id);
      if (textViewData == null) {
        break missingId;
      }

      id = R.id.textViewLastDate;
      TextView textViewLastDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewLastDate == null) {
        break missingId;
      }

      id = R.id.textViewSeeMore;
      TextView textViewSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeeMore == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayout.
      return new TrendsDataColumnBinding((LinearLayout) rootView, imageViewLink, shareholderIcon,
          textViewAuthor, textViewData, textViewLastDate, textViewSeeMore);
    }
    // Only a break reaches this point. getResourceName resolves the stored ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
