/*
 * Binds the toolbar_logo_white_center layout and keeps only its RelativeLayout root, with no child
 * views. Both inflate overloads end in bind, which rejects a null view and casts the rest to
 * RelativeLayout.
 */
package com.fenroria.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenroria.core.R;

public final class ToolbarLogoWhiteCenterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private ToolbarLogoWhiteCenterBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarLogoWhiteCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarLogoWhiteCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent only for layout parameters; addView below attaches the root when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.toolbar_logo_white_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarLogoWhiteCenterBinding bind(@NonNull View rootView) {
        // No child lookups follow, so the binding is valid for any RelativeLayout passed in,
        // whatever its contents.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ToolbarLogoWhiteCenterBinding((RelativeLayout) rootView);
    }
}
