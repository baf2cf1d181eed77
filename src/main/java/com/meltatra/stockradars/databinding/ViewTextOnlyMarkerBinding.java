/*
 * Binds the view_text_only_marker layout, a RelativeLayout root with two TextViews, tvTitle and
 * tvContent. Both inflate overloads finish in bind, which finds both TextViews by id and builds
 * the binding only if neither is missing. If one is missing it throws a NullPointerException
 * naming that id.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class ViewTextOnlyMarkerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind constructs instances, once both TextViews are found.
     */
    private ViewTextOnlyMarkerBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTextOnlyMarkerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTextOnlyMarkerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout root, not parent, is returned because attachToRoot is false; parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.view_text_only_marker, parent, false);
        if (attachToParent) {
            // parent has to be non-null here, since addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTextOnlyMarkerBinding bind(@NonNull View rootView) {
        // The first missing child breaks out with its id for the error message.
        int id;
        missingId: {
            // tvContent is looked up before tvTitle, so if both are absent the error names
            // tvContent.
            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout as the layout root; otherwise ClassCastException.
            return new ViewTextOnlyMarkerBinding((RelativeLayout) rootView, tvContent, tvTitle);
        }
        // getResourceName throws Resources.NotFoundException if the id is unknown to these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
