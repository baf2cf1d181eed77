/*
 * Binds the dialog_confirm_order layout, which needs a title and a message, both BlinkTextView,
 * under a LinearLayout root. inflate creates the views, and bind resolves the two ids. bind throws
 * an exception naming whichever one is absent first, so a returned object always has both views.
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
import com.meltatra.stockradars.View.BlinkTextView;

public final class DialogConfirmOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is found by bind under dialog_confirm_message. A view of another class under that id
     * makes bind fail with a ClassCastException.
     */
    @NonNull
    public final BlinkTextView dialogConfirmMessage;

    @NonNull
    public final BlinkTextView dialogConfirmTitle;

    private DialogConfirmOrderBinding(@NonNull LinearLayout rootView,
            @NonNull BlinkTextView dialogConfirmMessage, @NonNull BlinkTextView dialogConfirmTitle) {
        this.rootView = rootView;
        this.dialogConfirmMessage = dialogConfirmMessage;
        this.dialogConfirmTitle = dialogConfirmTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. If attachToParent is true, the root is added to parent
        // in the next step, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_confirm_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogConfirmOrderBinding bind(@NonNull View rootView) {
        int id;
        // The message is checked before the title. If neither id exists, the exception names
        // dialog_confirm_message.
        missingId: {
            id = R.id.dialog_confirm_message;
            BlinkTextView dialogConfirmMessage = ViewBindings.findChildViewById(rootView, id);
            if (dialogConfirmMessage == null) {
                break missingId;
            }

            id = R.id.dialog_confirm_title;
            BlinkTextView dialogConfirmTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogConfirmTitle == null) {
                break missingId;
            }

            // The root element of the layout must be a LinearLayout for this cast to succeed.
            return new DialogConfirmOrderBinding((LinearLayout) rootView, dialogConfirmMessage,
                    dialogConfirmTitle);
        }
        // getResourceName gives the full name of the id held at the moment of the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
