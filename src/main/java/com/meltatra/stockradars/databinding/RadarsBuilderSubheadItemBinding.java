/*
 * Binds the radars_builder_subhead_item resource to three required descendant views, grid_image,
 * grid_layout and grid_text, plus its LinearLayout root. inflate inflates the layout, adds it to
 * the parent only when asked, and delegates to bind. bind either returns a binding with every
 * field set or throws, naming the first id it could not find.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class RadarsBuilderSubheadItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView gridImage;

    @NonNull
    public final RelativeLayout gridLayout;

    @NonNull
    public final TextView gridText;

    /**
     * Only bind calls this, after each of the three views has been checked to be non-null.
     */
    private RadarsBuilderSubheadItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView gridImage,
            @NonNull RelativeLayout gridLayout, @NonNull TextView gridText) {
        this.rootView = rootView;
        this.gridImage = gridImage;
        this.gridLayout = gridLayout;
        this.gridText = gridText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RadarsBuilderSubheadItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RadarsBuilderSubheadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false here defers attaching to the explicit addView below; the parent still shapes the
        // root's layout parameters.
        View root = inflater.inflate(R.layout.radars_builder_subhead_item, parent, false);
        // Callers must pass a parent whenever this flag is true, otherwise addView on null throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RadarsBuilderSubheadItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A break from any lookup skips the return and lands on the throw after the block.
        missingId: {
            id = R.id.grid_image;
            ImageView gridImage = ViewBindings.findChildViewById(rootView, id);
            if (gridImage == null) {
                break missingId;
            }

            id = R.id.grid_layout;
            RelativeLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
            if (gridLayout == null) {
                break missingId;
            }

            id = R.id.grid_text;
            TextView gridText = ViewBindings.findChildViewById(rootView, id);
            if (gridText == null) {
                break missingId;
            }

            // The root is only cast, not searched for; a root that is not a LinearLayout throws
            // ClassCastException here.
            return new RadarsBuilderSubheadItemBinding((LinearLayout) rootView, gridImage, gridLayout, gridText);
        }
        // id still holds the value of the lookup that broke out, so this name identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
