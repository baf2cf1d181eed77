/*
 * Connects the activity_alert_znet layout to code by inflating it, finding its FrameLayout and
 * Toolbar children by id, and keeping them in final fields with the RelativeLayout root. Both
 * inflate overloads end in bind, which also serves views inflated elsewhere. The private
 * constructor runs only after every lookup succeeds, so a missing child ends construction with an
 * exception that names it.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class ActivityAlertZnetBinding implements ViewBinding {
    @NonNull
    public final FrameLayout AlertContrainer;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final Toolbar toolbar;

    private ActivityAlertZnetBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout AlertContrainer, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.AlertContrainer = AlertContrainer;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAlertZnetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAlertZnetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root receives layout params that suit it. Attaching
        // happens through addView below, so parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_alert_znet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAlertZnetBinding bind(@NonNull View rootView) {
        // id is reset before each lookup, so the exception reports the first view found missing.
        // With AlertContrainer present but no toolbar, id ends as R.id.toolbar.
        int id = R.id.AlertContrainer;
        FrameLayout AlertContrainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.AlertContrainer);
        if (AlertContrainer != null) {
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbar != null) {
                return new ActivityAlertZnetBinding((RelativeLayout) rootView, AlertContrainer, toolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
