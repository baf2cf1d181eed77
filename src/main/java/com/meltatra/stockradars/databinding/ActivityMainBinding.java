/*
 * Gives typed access to the main layout: a DrawerLayout root, two FrameLayouts named container and
 * containerForAdding, and a Toolbar. inflate builds the tree and passes it to bind, which searches
 * for the three child ids in order and fails with a NullPointerException naming the first one that
 * is missing.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * The same DrawerLayout object as the public drawerLayout field; getRoot returns it.
     */
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final FrameLayout containerForAdding;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final Toolbar toolbar;

    private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout container,
                                @NonNull FrameLayout containerForAdding, @NonNull DrawerLayout drawerLayout,
                                @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.container = container;
        this.containerForAdding = containerForAdding;
        this.drawerLayout = drawerLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach set to false so parent only supplies layout params, then adds the root
     * to parent when attachToParent is true; a null parent on that path makes addView throw.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Setting id before each search means a break leaves it at the first child that is absent;
        // for example, a missing toolbar still lets both FrameLayouts be found first.
        missingId: {
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.containerForAdding;
            FrameLayout containerForAdding = ViewBindings.findChildViewById(rootView, id);
            if (containerForAdding == null) {
                break missingId;
            }

            // The drawer is the root itself, so it is cast rather than searched for; a root of
            // another type throws ClassCastException here, after both FrameLayouts were found.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityMainBinding((DrawerLayout) rootView, container, containerForAdding,
                    drawerLayout, toolbar);
        }
        // Produces the package:type/entry name of the failing id for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
