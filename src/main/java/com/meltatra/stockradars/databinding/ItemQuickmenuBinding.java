/*
 * Wraps the item_quickmenu layout in a holder with typed references to its root card and the
 * single RecyclerView inside it. The inflate overloads end in bind, which finds rv_quickmenu by ID
 * and throws naming it if it is absent. The root must be a CardView.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class ItemQuickmenuBinding implements ViewBinding {
    /**
     * Handed back by getRoot as the layout's top view.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final RecyclerView rvQuickmenu;

    private ItemQuickmenuBinding(@NonNull CardView rootView, @NonNull RecyclerView rvQuickmenu) {
        this.rootView = rootView;
        this.rvQuickmenu = rvQuickmenu;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQuickmenuBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is detached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQuickmenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent supplies layout params; attachment is handled just below, and requires a
        // non-null parent when requested.
        View root = inflater.inflate(R.layout.item_quickmenu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQuickmenuBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // With a single required child, the only way to break out is a missing rv_quickmenu, so id
        // always names it when the exception is thrown.
        missingId: {
            id = R.id.rv_quickmenu;
            RecyclerView rvQuickmenu = ViewBindings.findChildViewById(rootView, id);
            if (rvQuickmenu == null) {
                break missingId;
            }

            return new ItemQuickmenuBinding((CardView) rootView, rvQuickmenu);
        }
        // Resolves the ID to its package:id/rv_quickmenu resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
