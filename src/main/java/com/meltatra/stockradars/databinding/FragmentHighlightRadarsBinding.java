/*
 * Gives typed access to the fragment_highlight_radars layout: a LinearLayout root holding a
 * header, a grid and a name label. bind looks up the header, grid and label by id and reuses the
 * root itself as bgLayout, then hands everything to the private constructor. inflate is the usual
 * entry point, and bind can also be called on a root that already exists.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class FragmentHighlightRadarsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout bgHeader;

    /**
     * The same object as rootView, exposed publicly under this name.
     */
    @NonNull
    public final LinearLayout bgLayout;

    @NonNull
    public final GridView gridView;

    @NonNull
    public final TypefaceTextView radarname;

    private FragmentHighlightRadarsBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bgHeader,
                                           @NonNull LinearLayout bgLayout, @NonNull GridView gridView,
                                           @NonNull TypefaceTextView radarname) {
        this.rootView = rootView;
        this.bgHeader = bgHeader;
        this.bgLayout = bgLayout;
        this.gridView = gridView;
        this.radarname = radarname;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHighlightRadarsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHighlightRadarsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // Parent only shapes layout params here. When attachToParent is true, parent must be
        // non-null because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_highlight_radars, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHighlightRadarsBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block and is reported by its id below.
        int id;
        // Lookup order is bg_header, gridView, radarname, so the first one absent in that order is
        // the one reported.
        missingId: {
            id = R.id.bg_header;
            RelativeLayout bgHeader = ViewBindings.findChildViewById(rootView, id);
            if (bgHeader == null) {
                break missingId;
            }

            // No lookup is done because the root itself is this view, so it can never be reported
            // missing. If the root is not a LinearLayout, the cast throws a ClassCastException.
            LinearLayout bgLayout = (LinearLayout) rootView;

            id = R.id.gridView;
            GridView gridView = ViewBindings.findChildViewById(rootView, id);
            if (gridView == null) {
                break missingId;
            }

            id = R.id.radarname;
            TypefaceTextView radarname = ViewBindings.findChildViewById(rootView, id);
            if (radarname == null) {
                break missingId;
            }

            // rootView is passed twice, as the root and again through bgLayout, so both fields
            // point at one instance.
            return new FragmentHighlightRadarsBinding((LinearLayout) rootView, bgHeader, bgLayout, gridView, radarname);
        }
        // Reached only after a break. id holds the id of the child that was not found and is
        // turned into a resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
