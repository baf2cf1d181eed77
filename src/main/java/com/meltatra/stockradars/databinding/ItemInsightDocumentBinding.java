/*
 * Binds the insight document item: a LinearLayout root containing a LinearLayout, an ImageView and
 * a BlinkTextView. inflate and bind end in the same place. bind finds all three children by id,
 * throws naming the first absent one, and otherwise builds the holder with the root cast to
 * LinearLayout.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class ItemInsightDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewDocumentType;

  @NonNull
  public final LinearLayout layoutDocumentType;

  @NonNull
  public final BlinkTextView textViewDocumentType;

  private ItemInsightDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewDocumentType, @NonNull LinearLayout layoutDocumentType,
      @NonNull BlinkTextView textViewDocumentType) {
    this.rootView = rootView;
    this.imageViewDocumentType = imageViewDocumentType;
    this.layoutDocumentType = layoutDocumentType;
    this.textViewDocumentType = textViewDocumentType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsightDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToRoot false a given parent only provides layout params; addView attaches
   * afterwards, so attachToParent true requires a non-null parent or throws NullPointerException.
   */
  @NonNull
  public static ItemInsightDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_insight_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsightDocumentBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a missing view can be named in the exception.
    int id;
    // Lookups run image, layout, text; id is reassigned before each, so breaking out leaves the
    // failing id for getResourceName. The root is not looked up by id, and a root that is not a
    // LinearLayout fails at the cast in the return below.
    missingId: {
      id = R.id.imageView_document_type;
      ImageView imageViewDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDocumentType == null) {
        break missingId;
      }

      id = R.id.layout_document_type;
      LinearLayout layoutDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (layoutDocumentType == null) {
        break missingId;
      }

      id = R.id.textView_document_type;
      BlinkTextView textViewDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (textViewDocumentType == null) {
        break missingId;
      }

      return new ItemInsightDocumentBinding((LinearLayout) rootView, imageViewDocumentType,
          layoutDocumentType, textViewDocumentType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
