/*
 * Holds typed references to the views of the item_menu_radars_2_grid layout, whose root is a
 * LinearLayout. The views come in two numbered sets, each with an image, a lock, a name and a
 * RelativeLayout. Both inflate methods end in bind. bind checks the eight ids in a fixed order and
 * builds the binding only when every view exists; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class ItemMenuRadars2GridBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. It is filled from the view given to bind
     * after a cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView itemMenuRadars2GridImage1;

    @NonNull
    public final AppCompatImageView itemMenuRadars2GridImage2;

    @NonNull
    public final ImageView itemMenuRadars2GridLock1;

    /**
     * The second lock view, so each numbered set has its own image, lock, name and RelativeLayout.
     */
    @NonNull
    public final ImageView itemMenuRadars2GridLock2;

    @NonNull
    public final BlinkTextView itemMenuRadars2GridName1;

    @NonNull
    public final BlinkTextView itemMenuRadars2GridName2;

    @NonNull
    public final RelativeLayout itemMenuRadars2GridRelative1;

    @NonNull
    public final RelativeLayout itemMenuRadars2GridRelative2;

    /**
     * Private; only bind calls it, and only after every lookup has returned a view.
     */
    private ItemMenuRadars2GridBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView itemMenuRadars2GridImage1,
            @NonNull AppCompatImageView itemMenuRadars2GridImage2,
            @NonNull ImageView itemMenuRadars2GridLock1, @NonNull ImageView itemMenuRadars2GridLock2,
            @NonNull BlinkTextView itemMenuRadars2GridName1,
            @NonNull BlinkTextView itemMenuRadars2GridName2,
            @NonNull RelativeLayout itemMenuRadars2GridRelative1,
            @NonNull RelativeLayout itemMenuRadars2GridRelative2) {
        this.rootView = rootView;
        this.itemMenuRadars2GridImage1 = itemMenuRadars2GridImage1;
        this.itemMenuRadars2GridImage2 = itemMenuRadars2GridImage2;
        this.itemMenuRadars2GridLock1 = itemMenuRadars2GridLock1;
        this.itemMenuRadars2GridLock2 = itemMenuRadars2GridLock2;
        this.itemMenuRadars2GridName1 = itemMenuRadars2GridName1;
        this.itemMenuRadars2GridName2 = itemMenuRadars2GridName2;
        this.itemMenuRadars2GridRelative1 = itemMenuRadars2GridRelative1;
        this.itemMenuRadars2GridRelative2 = itemMenuRadars2GridRelative2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMenuRadars2GridBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMenuRadars2GridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root, which is what bind
        // needs. The parent only supplies layout params, and attaching is done separately below.
        View root = inflater.inflate(R.layout.item_menu_radars_2_grid, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMenuRadars2GridBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id left in "id".
        int id;
        missingId: {
            id = R.id.item_menu_radars_2_grid_image1;
            AppCompatImageView itemMenuRadars2GridImage1 = ViewBindings.findChildViewById(rootView, id);
            if (itemMenuRadars2GridImage1 == null) {
                break missingId;
            }

            id = R.id.item_menu_radars_2_grid_image2;
            AppCompatImageView itemMenuRadars2GridImage2 = ViewBindings.findChildViewById(rootView, id);
            if (itemMenuRadars2GridImage2 == null) {
                break missingId;
            }

            id = R.id.item_menu_radars_2_grid_lock1;
            ImageView itemMenuRadars2GridLock1 = ViewBindings.findChildViewById(rootView, id);
            if (itemMenuRadars2GridLock1 == null) {
                break missingId;
            }

            id = R.id.item_menu_radars_2_grid_lock2;
            ImageView itemMenuRadars2GridLock2 = ViewBindings.findChildViewById(rootView, id);
            if (itemMenuRadars2GridLock2 == null) {
                break missingId;
            }

            id = R.id.item_menu_radars_2_grid_name1;
            // The generic lookup infers BlinkTextView, so a view of another class under this id
            // throws a ClassCastException at this assignment, not the missing-view exception.
            BlinkTextView itemMenuRadars2GridName1 = ViewBindings.findChildViewById(rootView, id);
            if (itemMenuRadars2GridName1 == null) {
                break missingId;
            }

            id = R.id.item_menu_radars_2_grid_name2;
            BlinkTextView itemMenuRadars2GridName2 = ViewBindings.findChildViewById(rootView, id);
            if (itemMenuRadars2GridName2 == null) {
                break missingId;
            }

            id = R.id.item_menu_radars_2_grid_relative1;
            RelativeLayout itemMenuRadars2GridRelative1 = ViewBindings.findChildViewById(rootView, id);
            if (itemMenuRadars2GridRelative1 == null) {
                break missingId;
            }

            id = R.id.item_menu_radars_2_grid_relative2;
            RelativeLayout itemMenuRadars2GridRelative2 = ViewBindings.findChildViewById(rootView, id);
            if (itemMenuRadars2GridRelative2 == null) {
                break missingId;
            }

            // Reached only when all eight views were found. The cast requires the root given to
            // bind to be a LinearLayout.
            return new ItemMenuRadars2GridBinding((LinearLayout) rootView, itemMenuRadars2GridImage1,
                    itemMenuRadars2GridImage2, itemMenuRadars2GridLock1, itemMenuRadars2GridLock2,
                    itemMenuRadars2GridName1, itemMenuRadars2GridName2, itemMenuRadars2GridRelative1,
                    itemMenuRadars2GridRelative2);
        }
        // Resolves the id of the failed lookup to a name such as
        // package:id/item_menu_radars_2_grid_lock2 for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
