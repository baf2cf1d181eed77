/*
 * Wraps the item_promote_radars_card layout in a holder with typed references to its root card, an
 * image and the ConstraintLayout that contains it. The inflate overloads end in bind, which finds
 * img_promote and then layoutImageContent by ID and throws naming the first one missing. Unlike
 * some sibling holders, no field aliases the root; the root is cast to CardView only when the
 * holder is built.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class ItemPromoteRadarsCardBinding implements ViewBinding {
    /**
     * Returned by getRoot as the layout's top view.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView imgPromote;

    @NonNull
    public final ConstraintLayout layoutImageContent;

    private ItemPromoteRadarsCardBinding(@NonNull CardView rootView, @NonNull ImageView imgPromote,
            @NonNull ConstraintLayout layoutImageContent) {
        this.rootView = rootView;
        this.imgPromote = imgPromote;
        this.layoutImageContent = layoutImageContent;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPromoteRadarsCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the new root detached and without parent-based layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPromoteRadarsCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, is only used for layout params here; attachment is decided
        // separately below.
        View root = inflater.inflate(R.layout.item_promote_radars_card, parent, false);
        if (attachToParent) {
            // A non-null parent is required when attachToParent is true, since addView is called
            // on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPromoteRadarsCardBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The lookups run in order img_promote then layoutImageContent; a break leaves id at the
        // first one not found.
        missingId: {
            id = R.id.img_promote;
            ImageView imgPromote = ViewBindings.findChildViewById(rootView, id);
            if (imgPromote == null) {
                break missingId;
            }

            id = R.id.layoutImageContent;
            ConstraintLayout layoutImageContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutImageContent == null) {
                break missingId;
            }

            // The root is cast to CardView only after both lookups succeed, so a root of another
            // type fails here rather than earlier.
            return new ItemPromoteRadarsCardBinding((CardView) rootView, imgPromote,
                    layoutImageContent);
        }
        // Converts the numeric ID into its package:id/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
