/*
 * Holds typed references to the views of the item_menu_radars_1_grid layout, whose root is a
 * LinearLayout. Both inflate methods end in bind. bind looks up seven child ids in a fixed order
 * and constructs the binding only when all are present; otherwise it throws a NullPointerException
 * naming the first absent id. The layout carries two images, two names and two RelativeLayouts but
 * only one lock view, and the fields follow that layout.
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

public final class ItemMenuRadars1GridBinding implements ViewBinding {
    /**
     * Root of the inflated layout, reached through getRoot. bind casts its argument to
     * LinearLayout to fill this field.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView itemMenuRadars1GridImage1;

    @NonNull
    public final AppCompatImageView itemMenuRadars1GridImage2;

    @NonNull
    public final ImageView itemMenuRadars1GridLock1;

    @NonNull
    public final BlinkTextView itemMenuRadars1GridName1;

    @NonNull
    public final BlinkTextView itemMenuRadars1GridName2;

    @NonNull
    public final RelativeLayout itemMenuRadars1GridRelative1;

    @NonNull
    public final RelativeLayout itemMenuRadars1GridReletive2;

    /**
     * Private; bind is the only caller and passes only views it has checked are not null.
     */
    private ItemMenuRadars1GridBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView itemMenuRadars1GridImage1,
            @NonNull AppCompatImageView itemMenuRadars1GridImage2,
            @NonNull ImageView itemMenuRadars1GridLock1,
            @NonNull BlinkTextView itemMenuRadars1GridName1,
            @NonNull BlinkTextView itemMenuRadars1GridName2,
            @NonNull RelativeLayout itemMenuRadars1GridRelative1,
            @NonNull RelativeLayout itemMenuRadars1GridReletive2) {
        this.rootView = rootView;
        this.itemMenuRadars1GridImage1 = itemMenuRadars1GridImage1;
        this.itemMenuRadars1GridImage2 = itemMenuRadars1GridImage2;
        this.itemMenuRadars1GridLock1 = itemMenuRadars1GridLock1;
        this.itemMenuRadars1GridName1 = itemMenuRadars1GridName1;
        this.itemMenuRadars1GridName2 = itemMenuRadars1GridName2;
        this.itemMenuRadars1GridRelative1 = itemMenuRadars1GridRelative1;
        this.itemMenuRadars1GridReletive2 = itemMenuRadars1GridReletive2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMenuRadars1GridBinding inflate(@NonNull LayoutInflater inflater) {
        // One-argument form: there is no parent, so the root gets no parent layout params and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMenuRadars1GridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params. Attaching happens below so that bind
        // receives the layout root, not the parent that inflate would return if attachToRoot were
        // true.
        View root = inflater.inflate(R.layout.item_menu_radars_1_grid, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMenuRadars1GridBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id left in "id".
        int id;
        missingId: {
            id = R.id.item_menu_radars_1_grid_image1;
            AppCompatImageView itemMenuRadars1GridImage1 = ViewBindings.findChildViewById(rootView, id);
            if (itemMenuRadars1GridImage1 == null) {
                break missingId;
            }

            id = R.id.item_menu_radars_1_grid_image2;
            AppCompatImageView itemMenuRadars1GridImage2 = ViewBindings.findChildViewById(rootView, id);
            if (itemMenuRadars1GridImage2 == null) {
                break missingId;
            }

            id = R.id.item_menu_radars_1_grid_lock1;
            ImageView itemMenuRadars1GridLock1 = ViewBindings.findChildViewById(rootView, id);
            if (itemMenuRadars1GridLock1 == null) {
                break missingId;
            }

            id = R.id.item_menu_radars_1_grid_name1;
            // The generic lookup infers BlinkTextView, so a view with this id but of another class
            // throws a ClassCastException at this assignment.
            BlinkTextView itemMenuRadars1GridName1 = ViewBindings.findChildViewById(rootView, id);
            if (itemMenuRadars1GridName1 == null) {
                break missingId;
            }

            id = R.id.item_menu_radars_1_grid_name2;
            BlinkTextView itemMenuRadars1GridName2 = ViewBindings.findChildViewById(rootView, id);
            if (itemMenuRadars1GridName2 == null) {
                break missingId;
            }

            id = R.id.item_menu_radars_1_grid_relative1;
            RelativeLayout itemMenuRadars1GridRelative1 = ViewBindings.findChildViewById(rootView, id);
            if (itemMenuRadars1GridRelative1 == null) {
                break missingId;
            }

            id = R.id.item_menu_radars_1_grid_reletive2;
            RelativeLayout itemMenuRadars1GridReletive2 = ViewBindings.findChildViewById(rootView, id);
            if (itemMenuRadars1GridReletive2 == null) {
                break missingId;
            }

            // Reached only after all seven views were found. The cast requires the root passed to
            // bind to be a LinearLayout.
            return new ItemMenuRadars1GridBinding((LinearLayout) rootView, itemMenuRadars1GridImage1,
                    itemMenuRadars1GridImage2, itemMenuRadars1GridLock1, itemMenuRadars1GridName1,
                    itemMenuRadars1GridName2, itemMenuRadars1GridRelative1,
                    itemMenuRadars1GridReletive2);
        }
        // Turns the numeric id left by the failed lookup into its resource name, such as
        // package:id/item_menu_radars_1_grid_lock1, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
