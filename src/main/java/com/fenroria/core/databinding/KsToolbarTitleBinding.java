/*
 * Binds the ks_toolbar_title layout, a RelativeLayout root with one required AppCompatTextView
 * child found by R.id.tv_toolbar. inflate creates the layout, optionally adds it to the given
 * parent, and passes the root to bind. bind looks up the text view and returns a binding, or
 * throws a NullPointerException naming the ID if the view is absent.
 */
package com.fenroria.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenroria.core.R;

public final class KsToolbarTitleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatTextView tvToolbar;

    private KsToolbarTitleBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatTextView tvToolbar) {
        this.rootView = rootView;
        this.tvToolbar = tvToolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KsToolbarTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KsToolbarTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can derive layout parameters. Attachment
        // happens through addView, so the returned root is the layout's own view.
        View root = inflater.inflate(R.layout.ks_toolbar_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KsToolbarTitleBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        // With a single lookup, the only ID this block can report is tv_toolbar.
        missingId: {
            id = R.id.tv_toolbar;
            AppCompatTextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbar == null) {
                break missingId;
            }

            return new KsToolbarTitleBinding((RelativeLayout) rootView, tvToolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
