/*
 * Holds a typed reference to the single view of the item_menu_radars_header layout, a
 * BlinkTextView under a LinearLayout root. inflate feeds bind, which builds the binding once that
 * view is found.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class ItemMenuRadarsHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BlinkTextView itemManuRadarsHeaderText;

    private ItemMenuRadarsHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull BlinkTextView itemManuRadarsHeaderText) {
        this.rootView = rootView;
        this.itemManuRadarsHeaderText = itemManuRadarsHeaderText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMenuRadarsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMenuRadarsHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind needs. parent,
        // if given, only supplies layout params, and it must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_menu_radars_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMenuRadarsHeaderBinding bind(@NonNull View rootView) {
        // With only one required view there is no labeled block; a failed lookup throws directly,
        // naming the view as package:id/item_manu_radars_header_text.
        int id = R.id.item_manu_radars_header_text;
        BlinkTextView itemManuRadarsHeaderText = ViewBindings.findChildViewById(rootView, id);
        if (itemManuRadarsHeaderText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the root given to bind to be a LinearLayout.
        return new ItemMenuRadarsHeaderBinding((LinearLayout) rootView, itemManuRadarsHeaderText);
    }
}
