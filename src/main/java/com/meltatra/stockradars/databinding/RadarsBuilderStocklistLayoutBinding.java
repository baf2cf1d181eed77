/*
 * Binds the radars_builder_stocklist_layout resource to typed fields: ten required descendant
 * views plus the LinearLayout root. Both inflate overloads inflate the layout without letting the
 * inflater attach it, add it to the parent only on request, and then pass it to bind. bind
 * resolves each id in turn and either returns a complete binding or throws a NullPointerException
 * that names the first view it could not find. The private constructor only stores what bind
 * found, so every public field is non-null for the binding's lifetime.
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

public final class RadarsBuilderStocklistLayoutBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns the LinearLayout type so callers
     * need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView countNotFound;

    @NonNull
    public final LinearLayout head;

    @NonNull
    public final ImageButton left;

    @NonNull
    public final ImageButton right;

    @NonNull
    public final TextView servicename;

    @NonNull
    public final RecyclerView stockResultList;

    @NonNull
    public final BlinkTextView text0;

    @NonNull
    public final BlinkTextView text1;

    @NonNull
    public final BlinkTextView text2;

    @NonNull
    public final BlinkTextView textView1;

    private RadarsBuilderStocklistLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView countNotFound,
            @NonNull LinearLayout head, @NonNull ImageButton left, @NonNull ImageButton right,
            @NonNull TextView servicename, @NonNull RecyclerView stockResultList, @NonNull BlinkTextView text0,
            @NonNull BlinkTextView text1, @NonNull BlinkTextView text2, @NonNull BlinkTextView textView1) {
        this.rootView = rootView;
        this.countNotFound = countNotFound;
        this.head = head;
        this.left = left;
        this.right = right;
        this.servicename = servicename;
        this.stockResultList = stockResultList;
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
    public static RadarsBuilderStocklistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment; the caller decides later where
        // the returned root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RadarsBuilderStocklistLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets its layout parameters apply to the root while leaving
        // the adding to the branch below.
        View root = inflater.inflate(R.layout.radars_builder_stocklist_layout, parent, false);
        // When this is true, parent must not be null, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RadarsBuilderStocklistLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The lookups run in the order the fields are declared, so when several views are absent,
        // only the first one in this order is reported.
        missingId: {
            // Assigning id ahead of the search is what lets the code after the block report the
            // failing id without tracking it separately.
            id = R.id.count_not_found;
            TextView countNotFound = ViewBindings.findChildViewById(rootView, id);
            if (countNotFound == null) {
                break missingId;
            }

            id = R.id.head;
            LinearLayout head = ViewBindings.findChildViewById(rootView, id);
            if (head == null) {
                break missingId;
            }

            id = R.id.left;
            ImageButton left = ViewBindings.findChildViewById(rootView, id);
            if (left == null) {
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

            id = R.id.stockResultList;
            RecyclerView stockResultList = ViewBindings.findChildViewById(rootView, id);
            if (stockResultList == null) {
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

            // Reached only when all ten lookups returned non-null; the cast to LinearLayout throws
            // ClassCastException if the root is another type.
            return new RadarsBuilderStocklistLayoutBinding((LinearLayout) rootView, countNotFound, head, left, right,
                    servicename, stockResultList, text0, text1, text2, textView1);
        }
        // getResourceName turns the stored int id into a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
