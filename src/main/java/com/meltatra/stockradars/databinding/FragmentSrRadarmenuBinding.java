/*
 * Holds a typed reference to the single GridView of the fragment_sr_radarmenu layout, whose root
 * is a RelativeLayout. The inflate overloads build the tree and call bind. bind searches for the
 * grid by id and either wraps it together with the root or throws a NullPointerException naming
 * the missing resource.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class FragmentSrRadarmenuBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final GridView gridViewRadarMenu;

    private FragmentSrRadarmenuBinding(@NonNull RelativeLayout rootView,
            @NonNull GridView gridViewRadarMenu) {
        this.rootView = rootView;
        this.gridViewRadarMenu = gridViewRadarMenu;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSrRadarmenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSrRadarmenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies its layout params; attaching is done below and only when
        // requested, in which case parent must not be null.
        View root = inflater.inflate(R.layout.fragment_sr_radarmenu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSrRadarmenuBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.gridView_RadarMenu;
            GridView gridViewRadarMenu = ViewBindings.findChildViewById(rootView, id);
            if (gridViewRadarMenu == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
            return new FragmentSrRadarmenuBinding((RelativeLayout) rootView, gridViewRadarMenu);
        }
        // Reached only through the break, with id still set to the grid's id.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
