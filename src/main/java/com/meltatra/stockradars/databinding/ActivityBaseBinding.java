/*
 * Wraps the activity_base layout, which binds no child views, so the binding carries only its
 * RelativeLayout root.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltatra.stockradars.R;

public final class ActivityBaseBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private ActivityBaseBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; addView does the attaching, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBaseBinding bind(@NonNull View rootView) {
        // With no lookups, the only check is this null test, whose exception gives the parameter
        // name rather than a resource name; a root of another type fails the cast instead.
        if (rootView != null) {
            return new ActivityBaseBinding((RelativeLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
