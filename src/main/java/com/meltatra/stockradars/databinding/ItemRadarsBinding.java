/*
 * Wraps the item_radars layout in a holder with typed references to its root card, a RecyclerView
 * and two text views. The inflate overloads end in bind, which finds rv_radars, tv_more and
 * tv_title in that order and throws naming the first one missing. The root is cast to CardView
 * when the holder is built.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class ItemRadarsBinding implements ViewBinding {
    /**
     * Returned by getRoot as the layout's top view.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final RecyclerView rvRadars;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvTitle;

    private ItemRadarsBinding(@NonNull CardView rootView, @NonNull RecyclerView rvRadars,
            @NonNull TextView tvMore, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rvRadars = rvRadars;
        this.tvMore = tvMore;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRadarsBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached with no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRadarsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, supplies layout params only; attaching is done below and needs a
        // non-null parent when requested.
        View root = inflater.inflate(R.layout.item_radars, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRadarsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A break leaves id at the first ID not found, so if rv_radars is present but tv_more is
        // absent, tv_title is never looked up and the message names tv_more.
        missingId: {
            id = R.id.rv_radars;
            RecyclerView rvRadars = ViewBindings.findChildViewById(rootView, id);
            if (rvRadars == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all three children were found, so every field of the holder is
            // non-null.
            return new ItemRadarsBinding((CardView) rootView, rvRadars, tvMore, tvTitle);
        }
        // Converts the failing ID into its package:id/entry name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
