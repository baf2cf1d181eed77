/*
 * Gives typed access to the nine children of the activity_popup_stickers layout under a
 * RelativeLayout root: a drawBtn ImageButton, seven numbered ImageButtons and a LinearLayout. The
 * inflate methods inflate that layout and pass its root to bind, which looks up each child by id
 * and constructs the binding only when all are found. getRoot returns the root.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class ActivityPopupStickersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton drawBtn;

  /**
   * Numbered buttons are bound under their own ids, which run 2 to 5, 9, 10 and 11. There are no
   * fields for other numbers, so a button with another id stays unbound even if the layout has it.
   */
  @NonNull
  public final ImageButton imageButton10;

  @NonNull
  public final ImageButton imageButton11;

  @NonNull
  public final ImageButton imageButton2;

  @NonNull
  public final ImageButton imageButton3;

  @NonNull
  public final ImageButton imageButton4;

  @NonNull
  public final ImageButton imageButton5;

  @NonNull
  public final ImageButton imageButton9;

  /**
   * Found by id like the buttons; whether the buttons sit inside it is set by the layout, not
   * here.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Eight parameters share the ImageButton type, in the order drawBtn, 10, 11, 2, 3, 4, 5, 9. The
   * call in bind must keep that order, since a swap would still compile.
   */
  private ActivityPopupStickersBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton drawBtn, @NonNull ImageButton imageButton10,
      @NonNull ImageButton imageButton11, @NonNull ImageButton imageButton2,
      @NonNull ImageButton imageButton3, @NonNull ImageButton imageButton4,
      @NonNull ImageButton imageButton5, @NonNull ImageButton imageButton9,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.drawBtn = drawBtn;
    this.imageButton10 = imageButton10;
    this.imageButton11 = imageButton11;
    this.imageButton2 = imageButton2;
    this.imageButton3 = imageButton3;
    this.imageButton4 = imageButton4;
    this.imageButton5 = imageButton5;
    this.imageButton9 = imageButton9;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopupStickersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopupStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout root itself. Attaching is done by the next step only when
    // asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_popup_stickers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopupStickersBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order, so imageButton10 and imageButton11 are checked before
    // imageButton2. After a break, id keeps the first missing one.
    missingId: {
      id = R.id.drawBtn;
      ImageButton drawBtn = ViewBindings.findChildViewById(rootView, id);
      if (drawBtn == null) {
        break missingId;
      }

      id = R.id.imageButton10;
      ImageButton imageButton10 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton10 == null) {
        break missingId;
      }

      id = R.id.imageButton11;
      ImageButton imageButton11 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton11 == null) {
        break missingId;
      }

      id = R.id.imageButton2;
      ImageButton imageButton2 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton2 == null) {
        break missingId;
      }

      id = R.id.imageButton3;
      ImageButton imageButton3 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton3 == null) {
        break missingId;
      }

      id = R.id.imageButton4;
      ImageButton imageButton4 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton4 == null) {
        break missingId;
      }

      id = R.id.imageButton5;
      ImageButton imageButton5 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton5 == null) {
        break missingId;
      }

      id = R.id.imageButton9;
      ImageButton imageButton9 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton9 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      return new ActivityPopupStickersBinding((RelativeLayout) rootView, drawBtn, imageButton10,
          imageButton11, imageButton2, imageButton3, imageButton4, imageButton5, imageButton9,
          linearLayout);
    }
    // For example, with imageButton2 and imageButton9 both absent, the message names only
    // id/imageButton2, the earlier of the two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
