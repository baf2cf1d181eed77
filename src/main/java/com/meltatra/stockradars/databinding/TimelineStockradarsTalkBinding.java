/*
 * Gives typed access to the three child views of the timeline_stockradars_talk layout: a filter
 * icon, a talk icon and a styled text view. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up each child by ID, stops with an exception at the first one it
 * cannot find, and otherwise passes every view to the private constructor. Because all fields are
 * final, a binding keeps the same views for its whole life.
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
import com.meltatra.stockradars.View.TypefaceTextView;

public final class TimelineStockradarsTalkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView filterIcon;

    @NonNull
    public final ImageView talkIcon;

    @NonNull
    public final TypefaceTextView txtTalk;

    private TimelineStockradarsTalkBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView filterIcon, @NonNull ImageView talkIcon,
            @NonNull TypefaceTextView txtTalk) {
        this.rootView = rootView;
        this.filterIcon = filterIcon;
        this.talkIcon = talkIcon;
        this.txtTalk = txtTalk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TimelineStockradarsTalkBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is left detached, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TimelineStockradarsTalkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is always false here so that inflate returns the layout's own root
        // rather than the parent. When attachToParent is true, parent must be non-null because
        // addView is called on it.
        View root = inflater.inflate(R.layout.timeline_stockradars_talk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TimelineStockradarsTalkBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block to report its resource name.
        int id;
        missingId: {
            id = R.id.filterIcon;
            ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
            if (filterIcon == null) {
                break missingId;
            }

            id = R.id.talkIcon;
            ImageView talkIcon = ViewBindings.findChildViewById(rootView, id);
            if (talkIcon == null) {
                break missingId;
            }

            id = R.id.txtTalk;
            TypefaceTextView txtTalk = ViewBindings.findChildViewById(rootView, id);
            if (txtTalk == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root class
            // throws ClassCastException.
            return new TimelineStockradarsTalkBinding((LinearLayout) rootView, filterIcon,
                    talkIcon, txtTalk);
        }
        // id still holds the ID whose lookup failed, so if talkIcon is absent the message names
        // R.id.talkIcon's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
