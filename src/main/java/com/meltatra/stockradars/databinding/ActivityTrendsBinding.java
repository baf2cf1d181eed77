/*
 * Binds the four required child views of the activity_trends layout, whose root is a
 * RelativeLayout, to typed fields. inflate builds the tree and passes it to bind, which finds each
 * child by id and throws an exception naming the first absent one, so a returned binding has no
 * null field.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class ActivityTrendsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout bgHeader;

    @NonNull
    public final ImageView close;

    @NonNull
    public final BlinkTextView infoName;

    /**
     * Typed as ListView; the view with id recyclerView must be a ListView or a subclass, or bind
     * throws ClassCastException at its lookup.
     */
    @NonNull
    public final ListView recyclerView;

    private ActivityTrendsBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout bgHeader, @NonNull ImageView close,
            @NonNull BlinkTextView infoName, @NonNull ListView recyclerView) {
        this.rootView = rootView;
        this.bgHeader = bgHeader;
        this.close = close;
        this.infoName = infoName;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTrendsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTrendsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, letting a given parent only supply layout params; attaching
        // is done by hand so that bind receives the inflated RelativeLayout. A true attachToParent
        // with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_trends, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks bg_header, close, info_name and recyclerView in that order; if close and recyclerView
     * are both absent, the message names close. The root is cast to RelativeLayout only after all
     * four are found.
     */
    @NonNull
    public static ActivityTrendsBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.bg_header;
            RelativeLayout bgHeader = ViewBindings.findChildViewById(rootView, id);
            if (bgHeader == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.info_name;
            BlinkTextView infoName = ViewBindings.findChildViewById(rootView, id);
            if (infoName == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            ListView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new ActivityTrendsBinding((RelativeLayout) rootView, bgHeader, close, infoName,
                    recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
