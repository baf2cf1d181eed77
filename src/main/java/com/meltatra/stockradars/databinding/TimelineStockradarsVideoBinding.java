/*
 * Binds the timeline_stockradars_video card so callers get its share icon, play overlay,
 * thumbnail, timeline icon, title container, date and title as final typed fields. The root is
 * expected to be a CardView, and getRoot returns it as that type so callers can use card methods
 * without casting. The flow matches the other bindings: inflate builds the tree, then bind
 * resolves the seven children in declaration order and either constructs the binding or throws
 * naming the first absent ID.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class TimelineStockradarsVideoBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView iconShare;

    @NonNull
    public final ImageView playLayout;

    @NonNull
    public final ImageView thumbnailView;

    @NonNull
    public final ImageView timelineIcon;

    @NonNull
    public final LinearLayout titleLayout;

    @NonNull
    public final TypefaceTextView txtDate;

    @NonNull
    public final TypefaceTextView txtTitle;

    private TimelineStockradarsVideoBinding(@NonNull CardView rootView,
            @NonNull ImageView iconShare, @NonNull ImageView playLayout,
            @NonNull ImageView thumbnailView, @NonNull ImageView timelineIcon,
            @NonNull LinearLayout titleLayout, @NonNull TypefaceTextView txtDate,
            @NonNull TypefaceTextView txtTitle) {
        this.rootView = rootView;
        this.iconShare = iconShare;
        this.playLayout = playLayout;
        this.thumbnailView = thumbnailView;
        this.timelineIcon = timelineIcon;
        this.titleLayout = titleLayout;
        this.txtDate = txtDate;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static TimelineStockradarsVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent with attach false returns a detached CardView that the caller
        // places itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TimelineStockradarsVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is always inflated unattached and only added by hand afterwards, so inflate
        // returns the CardView itself. A true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.timeline_stockradars_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TimelineStockradarsVideoBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block to report its resource name.
        int id;
        missingId: {
            id = R.id.iconShare;
            ImageView iconShare = ViewBindings.findChildViewById(rootView, id);
            if (iconShare == null) {
                break missingId;
            }

            // The IDs mix camelCase and underscore styles, for example play_layout beside
            // iconShare; the field names do not always match the ID text.
            id = R.id.play_layout;
            ImageView playLayout = ViewBindings.findChildViewById(rootView, id);
            if (playLayout == null) {
                break missingId;
            }

            id = R.id.thumbnailView;
            ImageView thumbnailView = ViewBindings.findChildViewById(rootView, id);
            if (thumbnailView == null) {
                break missingId;
            }

            id = R.id.timeline_icon;
            ImageView timelineIcon = ViewBindings.findChildViewById(rootView, id);
            if (timelineIcon == null) {
                break missingId;
            }

            // findChildViewById is generic, so the declared LinearLayout type decides the cast; a
            // view of another class under title_layout throws ClassCastException here rather than
            // returning null.
            id = R.id.title_layout;
            LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.txtDate;
            TypefaceTextView txtDate = ViewBindings.findChildViewById(rootView, id);
            if (txtDate == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TypefaceTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The arguments must stay in the constructor's parameter order because several of them
            // share the ImageView type, and swapping two would compile without error.
            return new TimelineStockradarsVideoBinding((CardView) rootView, iconShare, playLayout,
                    thumbnailView, timelineIcon, titleLayout, txtDate, txtTitle);
        }
        // Lookups stop at the first miss, so if both txtDate and txtTitle are absent, only
        // txtDate's resource name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
