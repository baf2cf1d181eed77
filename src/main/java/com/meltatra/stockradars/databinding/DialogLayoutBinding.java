/*
 * Binds the dialog_layout layout: a LinearLayout root with a title and a content TypefaceTextView.
 * inflate builds the tree and calls bind. bind looks up both ids and returns them together, or
 * throws an exception naming the first one it cannot find.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class DialogLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * bind looks this up under dialog_content_msg among the descendants of the root, not on the
     * root itself.
     */
    @NonNull
    public final TypefaceTextView dialogContentMsg;

    @NonNull
    public final TypefaceTextView dialogTitleMsg;

    private DialogLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TypefaceTextView dialogContentMsg, @NonNull TypefaceTextView dialogTitleMsg) {
        this.rootView = rootView;
        this.dialogContentMsg = dialogContentMsg;
        this.dialogTitleMsg = dialogTitleMsg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are not turned into layout parameters at
        // creation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only for layout parameters. Attaching happens in the next step, so a
        // true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The content id is searched before the title id. When only the title is present, the
        // break leaves id at R.id.dialog_content_msg.
        missingId: {
            id = R.id.dialog_content_msg;
            TypefaceTextView dialogContentMsg = ViewBindings.findChildViewById(rootView, id);
            if (dialogContentMsg == null) {
                break missingId;
            }

            id = R.id.dialog_title_msg;
            TypefaceTextView dialogTitleMsg = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitleMsg == null) {
                break missingId;
            }

            // This returns only after both lookups succeed. The cast fails with a
            // ClassCastException if the root element is not a LinearLayout.
            return new DialogLayoutBinding((LinearLayout) rootView, dialogContentMsg, dialogTitleMsg);
        }
        // This names the id that was being searched when the lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
