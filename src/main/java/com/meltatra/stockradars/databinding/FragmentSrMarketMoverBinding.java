/*
 * Holds typed references to the views of the fragment_sr_market_mover layout, whose root is a
 * LinearLayout. Both inflate overloads build the tree and pass its root to bind. bind takes
 * bgLayout from the root itself, then looks up thirteen descendant views by id in a fixed order
 * and passes everything to the private constructor. Any missing descendant stops bind with a
 * NullPointerException naming the first absent resource, so every field of a returned binding is
 * non-null.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class FragmentSrMarketMoverBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as the root, exposed under this name as well as through getRoot.
     */
    @NonNull
    public final LinearLayout bgLayout;

    @NonNull
    public final ImageView grid;

    @NonNull
    public final GridView gridView;

    @NonNull
    public final LinearLayout head;

    @NonNull
    public final TypefaceTextView pagename;

    @NonNull
    public final RelativeLayout radarsHeader;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Spinner spinner;

    @NonNull
    public final Spinner spinnerType;

    @NonNull
    public final ImageView style;

    @NonNull
    public final BlinkTextView text0;

    @NonNull
    public final BlinkTextView text1;

    @NonNull
    public final BlinkTextView text2;

    @NonNull
    public final BlinkTextView textView1;

    /**
     * Private so that every instance comes from bind, after each view argument was checked for
     * null.
     */
    private FragmentSrMarketMoverBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bgLayout, @NonNull ImageView grid, @NonNull GridView gridView,
            @NonNull LinearLayout head, @NonNull TypefaceTextView pagename,
            @NonNull RelativeLayout radarsHeader, @NonNull RecyclerView recyclerView,
            @NonNull Spinner spinner, @NonNull Spinner spinnerType, @NonNull ImageView style,
            @NonNull BlinkTextView text0, @NonNull BlinkTextView text1, @NonNull BlinkTextView text2,
            @NonNull BlinkTextView textView1) {
        this.rootView = rootView;
        this.bgLayout = bgLayout;
        this.grid = grid;
        this.gridView = gridView;
        this.head = head;
        this.pagename = pagename;
        this.radarsHeader = radarsHeader;
        this.recyclerView = recyclerView;
        this.spinner = spinner;
        this.spinnerType = spinnerType;
        this.style = style;
        this.text0 = text0;
        this.text1 = text1;
        this.text2 = text2;
        this.textView1 = textView1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same object as bgLayout.
        return rootView;
    }

    @NonNull
    public static FragmentSrMarketMoverBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSrMarketMoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded, so the parent only supplies layout params here and any
        // attaching happens in the next step.
        View root = inflater.inflate(R.layout.fragment_sr_market_mover, parent, false);
        // parent must be non-null when attachToParent is true, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSrMarketMoverBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each block sets id before its search, so a break leaves id holding the id of the view
        // that was not found.
        missingId: {
            // The root itself is bgLayout, so no lookup or null check is needed. A root that is
            // not a LinearLayout throws ClassCastException here, before any id is set.
            LinearLayout bgLayout = (LinearLayout) rootView;

            id = R.id.grid;
            ImageView grid = ViewBindings.findChildViewById(rootView, id);
            if (grid == null) {
                break missingId;
            }

            id = R.id.gridView;
            GridView gridView = ViewBindings.findChildViewById(rootView, id);
            if (gridView == null) {
                break missingId;
            }

            id = R.id.head;
            LinearLayout head = ViewBindings.findChildViewById(rootView, id);
            if (head == null) {
                break missingId;
            }

            id = R.id.pagename;
            TypefaceTextView pagename = ViewBindings.findChildViewById(rootView, id);
            if (pagename == null) {
                break missingId;
            }

            id = R.id.radarsHeader;
            RelativeLayout radarsHeader = ViewBindings.findChildViewById(rootView, id);
            if (radarsHeader == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.spinner;
            Spinner spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }

            id = R.id.spinnerType;
            Spinner spinnerType = ViewBindings.findChildViewById(rootView, id);
            if (spinnerType == null) {
                break missingId;
            }

            id = R.id.style;
            ImageView style = ViewBindings.findChildViewById(rootView, id);
            if (style == null) {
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

            // Reached only when all thirteen searches found a view; the same root object is passed
            // as both rootView and bgLayout.
            return new FragmentSrMarketMoverBinding((LinearLayout) rootView, bgLayout, grid,
                    gridView, head, pagename, radarsHeader, recyclerView, spinner, spinnerType,
                    style, text0, text1, text2, textView1);
        }
        // Example: if spinner and text2 are both missing, spinner is searched first, so the
        // message names spinner's resource and the remaining views are never searched.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
