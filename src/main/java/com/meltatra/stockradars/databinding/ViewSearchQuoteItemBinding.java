/*
 * Gives typed access to the views of the view_search_quote_item layout, whose root is a CardView
 * holding three TextViews, two AppCompatImageViews and a LinearLayout. Both inflate overloads end
 * in bind, which can also wrap a root that was inflated elsewhere. bind checks every required
 * child before the private constructor runs, so a returned binding never has a null field. A
 * missing child raises a NullPointerException that names its resource instead.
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

public final class ViewSearchQuoteItemBinding implements ViewBinding {
    /**
     * Private and returned by getRoot, which narrows the ViewBinding return type to CardView.
     */
    @NonNull
    private final androidx.cardview.widget.CardView rootView;

    @NonNull
    public final TextView searchQuoteDesc;

    @NonNull
    public final AppCompatImageView searchQuoteFav;

    @NonNull
    public final AppCompatImageView searchQuoteIcon;

    @NonNull
    public final LinearLayout searchQuoteLayout;

    @NonNull
    public final TextView searchQuoteSubtitle;

    @NonNull
    public final TextView searchQuoteTitle;

    /**
     * Reached only from bind, and only after all six children were found.
     */
    private ViewSearchQuoteItemBinding(@NonNull androidx.cardview.widget.CardView rootView, @NonNull TextView searchQuoteDesc, @NonNull AppCompatImageView searchQuoteFav, @NonNull AppCompatImageView searchQuoteIcon, @NonNull LinearLayout searchQuoteLayout, @NonNull TextView searchQuoteSubtitle, @NonNull TextView searchQuoteTitle) {
        this.rootView = rootView;
        this.searchQuoteDesc = searchQuoteDesc;
        this.searchQuoteFav = searchQuoteFav;
        this.searchQuoteIcon = searchQuoteIcon;
        this.searchQuoteLayout = searchQuoteLayout;
        this.searchQuoteSubtitle = searchQuoteSubtitle;
        this.searchQuoteTitle = searchQuoteTitle;
    }

    @Override
    @NonNull
    public androidx.cardview.widget.CardView getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root is neither attached nor given layout params from a
     * container.
     */
    @NonNull
    public static ViewSearchQuoteItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSearchQuoteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root, not the parent; a non-null
        // parent still supplies the root's layout params, and attaching is done separately below.
        View root = inflater.inflate(R.layout.view_search_quote_item, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSearchQuoteItemBinding bind(@NonNull View rootView) {
        // The first missing child breaks out with its id for the error message.
        int id;
        missingId: {
            // Lookups run in this fixed order, so if desc and fav were both absent, id still names
            // search_quote_desc, the first one that failed.
            id = R.id.search_quote_desc;
            TextView searchQuoteDesc = ViewBindings.findChildViewById(rootView, id);
            if (searchQuoteDesc == null) {
                break missingId;
            }

            id = R.id.search_quote_fav;
            AppCompatImageView searchQuoteFav = ViewBindings.findChildViewById(rootView, id);
            if (searchQuoteFav == null) {
                break missingId;
            }

            id = R.id.search_quote_icon;
            AppCompatImageView searchQuoteIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchQuoteIcon == null) {
                break missingId;
            }

            id = R.id.search_quote_layout;
            LinearLayout searchQuoteLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchQuoteLayout == null) {
                break missingId;
            }

            id = R.id.search_quote_subtitle;
            TextView searchQuoteSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (searchQuoteSubtitle == null) {
                break missingId;
            }

            id = R.id.search_quote_title;
            TextView searchQuoteTitle = ViewBindings.findChildViewById(rootView, id);
            if (searchQuoteTitle == null) {
                break missingId;
            }

            // The cast requires the layout root to be a CardView; any other root throws
            // ClassCastException even though every child was found.
            return new ViewSearchQuoteItemBinding((androidx.cardview.widget.CardView) rootView, searchQuoteDesc,
                    searchQuoteFav, searchQuoteIcon, searchQuoteLayout, searchQuoteSubtitle, searchQuoteTitle);
        }
        // getResourceName turns the int id into its full package:id/entry name, for example one
        // ending in id/search_quote_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
