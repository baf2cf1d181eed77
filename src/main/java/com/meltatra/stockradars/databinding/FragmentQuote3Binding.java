/*
 * Binds the fragment_quote3 layout to a binding rooted in a RelativeLayout that holds an
 * ImageView, a ListView and an EditText. The inflate overloads inflate the layout and feed its
 * root to bind. bind finds the three children by ID in declaration order and builds the binding
 * only when all of them exist.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class FragmentQuote3Binding implements ViewBinding {
    @NonNull
    public final ImageView canclebtn;
    @NonNull
    public final ListView listview;
    /**
     * The field name is the camelCase form of the ID serach_symbol that bind looks up, so the two
     * spellings differ.
     */
    @NonNull
    public final EditText serachSymbol;
    @NonNull
    private final RelativeLayout rootView;

    private FragmentQuote3Binding(@NonNull RelativeLayout rootView, @NonNull ImageView canclebtn,
            @NonNull ListView listview, @NonNull EditText serachSymbol) {
        this.rootView = rootView;
        this.canclebtn = canclebtn;
        this.listview = listview;
        this.serachSymbol = serachSymbol;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQuote3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQuote3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so that bind receives the layout root and not the parent;
        // addView then attaches it, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_quote3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentQuote3Binding bind(@NonNull View rootView) {
        // If the ImageView is present but the ListView is not, id holds R.id.listview when the
        // block is left, and the exception message names that ID.
        int id;
        missingId: {
            id = R.id.canclebtn;
            ImageView canclebtn = ViewBindings.findChildViewById(rootView, id);
            if (canclebtn == null) {
                break missingId;
            }

            id = R.id.listview;
            ListView listview = ViewBindings.findChildViewById(rootView, id);
            if (listview == null) {
                break missingId;
            }

            id = R.id.serach_symbol;
            EditText serachSymbol = ViewBindings.findChildViewById(rootView, id);
            if (serachSymbol == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed; the cast requires rootView to be a
            // RelativeLayout.
            return new FragmentQuote3Binding((RelativeLayout) rootView, canclebtn, listview,
                    serachSymbol);
        }
        // Only reached after a break; the ID name is resolved through the resources of rootView
        // itself.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
