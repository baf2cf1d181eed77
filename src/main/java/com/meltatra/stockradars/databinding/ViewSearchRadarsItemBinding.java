/*
 * Binds the view_search_radars_item layout, a CardView root with title, subtitle and description
 * TextViews, an AppCompatImageView and a LinearLayout, to final fields. inflate creates the layout
 * and hands it to bind, and callers holding an existing root call bind directly. bind looks up the
 * five children one at a time and constructs the binding only once all are present. The first
 * absent one ends the search and is reported by its resource name in a NullPointerException.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class ViewSearchRadarsItemBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, whose override returns CardView rather than View.
     */
    @NonNull
    private final androidx.cardview.widget.CardView rootView;

    @NonNull
    public final TextView searchRadarsDesc;

    @NonNull
    public final AppCompatImageView searchRadarsIcon;

    @NonNull
    public final LinearLayout searchRadarsLayout;

    @NonNull
    public final TextView searchRadarsSubtitle;

    @NonNull
    public final TextView searchRadarsTitle;

    /**
     * Private, so every instance comes from bind with all five views checked non-null.
     */
    private ViewSearchRadarsItemBinding(@NonNull androidx.cardview.widget.CardView rootView, @NonNull TextView searchRadarsDesc, @NonNull AppCompatImageView searchRadarsIcon, @NonNull LinearLayout searchRadarsLayout, @NonNull TextView searchRadarsSubtitle, @NonNull TextView searchRadarsTitle) {
        this.rootView = rootView;
        this.searchRadarsDesc = searchRadarsDesc;
        this.searchRadarsIcon = searchRadarsIcon;
        this.searchRadarsLayout = searchRadarsLayout;
        this.searchRadarsSubtitle = searchRadarsSubtitle;
        this.searchRadarsTitle = searchRadarsTitle;
    }

    @Override
    @NonNull
    public androidx.cardview.widget.CardView getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false): no container params and no attaching.
     */
    @NonNull
    public static ViewSearchRadarsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSearchRadarsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root, which bind needs; when
        // parent is given it only provides layout params.
        View root = inflater.inflate(R.layout.view_search_radars_item, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; otherwise addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSearchRadarsItemBinding bind(@NonNull View rootView) {
        // The first missing child breaks out with its id for the error message.
        int id;
        missingId: {
            // Each step reassigns id before its lookup, so after a break id holds exactly the
            // child that was missing.
            id = R.id.search_radars_desc;
            TextView searchRadarsDesc = ViewBindings.findChildViewById(rootView, id);
            if (searchRadarsDesc == null) {
                break missingId;
            }

            id = R.id.search_radars_icon;
            AppCompatImageView searchRadarsIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchRadarsIcon == null) {
                break missingId;
            }

            id = R.id.search_radars_layout;
            LinearLayout searchRadarsLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchRadarsLayout == null) {
                break missingId;
            }

            id = R.id.search_radars_subtitle;
            TextView searchRadarsSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (searchRadarsSubtitle == null) {
                break missingId;
            }

            id = R.id.search_radars_title;
            TextView searchRadarsTitle = ViewBindings.findChildViewById(rootView, id);
            if (searchRadarsTitle == null) {
                break missingId;
            }

            // Casting rootView assumes a CardView layout root; another root type throws
            // ClassCastException here.
            return new ViewSearchRadarsItemBinding((androidx.cardview.widget.CardView) rootView,
                    searchRadarsDesc, searchRadarsIcon, searchRadarsLayout, searchRadarsSubtitle,
                    searchRadarsTitle);
        }
        // The id becomes a readable package:id/entry name, such as one ending in
        // id/search_radars_icon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
