/*
 * Gives typed access to the views of the radars_builder_stockgrid_layout resource. Callers either
 * call inflate, which inflates that layout, optionally adds it to a parent and then binds it, or
 * call bind on a tree they have already inflated. bind looks up eleven required descendants by id
 * in a fixed order. It stops at the first one that is absent and throws with that view's resource
 * name; otherwise it passes all of them, together with the root, to the private constructor. Every
 * field is final and set once there, so a binding cannot be built with a missing view.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

import org.askerov.dynamicgrid.DynamicGridView;

public final class RadarsBuilderStockgridLayoutBinding implements ViewBinding {
    /**
     * Top of the inflated tree. bind casts whatever root it is given to LinearLayout, so a layout
     * with a different root type fails in bind with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView countNotFound;

    @NonNull
    public final DynamicGridView gridView;

    @NonNull
    public final ImageButton left;

    @NonNull
    public final LinearLayout listHead;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final ImageButton right;

    @NonNull
    public final TextView servicename;

    @NonNull
    public final BlinkTextView text0;

    @NonNull
    public final BlinkTextView text1;

    @NonNull
    public final BlinkTextView text2;

    @NonNull
    public final BlinkTextView textView1;

    /**
     * Private, so instances come only from bind, and only after every argument has been checked to
     * be non-null.
     */
    private RadarsBuilderStockgridLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView countNotFound,
            @NonNull DynamicGridView gridView, @NonNull ImageButton left, @NonNull LinearLayout listHead,
            @NonNull RecyclerView listView, @NonNull ImageButton right, @NonNull TextView servicename,
            @NonNull BlinkTextView text0, @NonNull BlinkTextView text1, @NonNull BlinkTextView text2,
            @NonNull BlinkTextView textView1) {
        this.rootView = rootView;
        this.countNotFound = countNotFound;
        this.gridView = gridView;
        this.left = left;
        this.listHead = listHead;
        this.listView = listView;
        this.right = right;
        this.servicename = servicename;
        this.text0 = text0;
        this.text1 = text1;
        this.text2 = text2;
        this.textView1 = textView1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RadarsBuilderStockgridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout parameters from, and the
        // returned root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RadarsBuilderStockgridLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so that the inflater can create layout parameters suited to
        // it; false keeps the inflater from attaching, because attaching is done by hand below and
        // the same root is bound either way.
        View root = inflater.inflate(R.layout.radars_builder_stockgrid_layout, parent, false);
        // A true attachToParent needs a non-null parent, otherwise addView is called on null and
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RadarsBuilderStockgridLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every failed lookup breaks out of this labeled block to the throw after it; falling
        // through to the return means all eleven views were found.
        missingId: {
            // id is set before each lookup so that after a break it still names the view that was
            // not found: if gridView is absent, id equals R.id.gridView when the block exits.
            id = R.id.count_not_found;
            TextView countNotFound = ViewBindings.findChildViewById(rootView, id);
            if (countNotFound == null) {
                break missingId;
            }

            id = R.id.gridView;
            DynamicGridView gridView = ViewBindings.findChildViewById(rootView, id);
            if (gridView == null) {
                break missingId;
            }

            id = R.id.left;
            ImageButton left = ViewBindings.findChildViewById(rootView, id);
            if (left == null) {
                break missingId;
            }

            id = R.id.listHead;
            LinearLayout listHead = ViewBindings.findChildViewById(rootView, id);
            if (listHead == null) {
                break missingId;
            }

            id = R.id.listView;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.right;
            ImageButton right = ViewBindings.findChildViewById(rootView, id);
            if (right == null) {
                break missingId;
            }

            id = R.id.servicename;
            TextView servicename = ViewBindings.findChildViewById(rootView, id);
            if (servicename == null) {
                break missingId;
            }

            id = R.id.text0;
            BlinkTextView text0 = ViewBindings.findChildViewById(rootView, id);
            if (text0 == null) {
                break missingId;
            }

            id = R.id.text1;
            BlinkTextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text2;
            BlinkTextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.textView1;
            BlinkTextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            // The root itself is not looked up; it is only cast, and it becomes what getRoot
            // returns.
            return new RadarsBuilderStockgridLayoutBinding((LinearLayout) rootView, countNotFound, gridView, left,
                    listHead, listView, right, servicename, text0, text1, text2, textView1);
        }
        // Reached only through a break; the numeric id is turned into its resource name so that
        // the message shows which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
