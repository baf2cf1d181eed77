/*
 * Wraps the item_portfolio_card layout in a holder with typed references to its root card and four
 * child text views, so callers avoid repeated lookups. Both inflate overloads end in bind, which
 * finds each child by ID in a fixed order and builds the holder, or throws if any child is absent.
 * The root must itself be a CardView, and the cvPort field and getRoot both return that same root
 * object.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class ItemPortfolioCardBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, so the ViewBinding contract hands back the
     * layout's top view.
     */
    @NonNull
    private final CardView rootView;

    /**
     * Same object as rootView, because bind fills this field by casting the root itself rather
     * than by an ID lookup.
     */
    @NonNull
    public final CardView cvPort;

    @NonNull
    public final TextView tvAccNum;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final BlinkTextView txtChange;

    @NonNull
    public final BlinkTextView txtValue;

    private ItemPortfolioCardBinding(@NonNull CardView rootView, @NonNull CardView cvPort,
            @NonNull TextView tvAccNum, @NonNull TextView tvName, @NonNull BlinkTextView txtChange,
            @NonNull BlinkTextView txtValue) {
        this.rootView = rootView;
        this.cvPort = cvPort;
        this.tvAccNum = tvAccNum;
        this.tvName = tvName;
        this.txtChange = txtChange;
        this.txtValue = txtValue;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPortfolioCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPortfolioCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from the
        // parent, while attaching is left to the step below, so bind always receives the layout's
        // own root.
        View root = inflater.inflate(R.layout.item_portfolio_card, parent, false);
        if (attachToParent) {
            // A parent must be supplied whenever attachToParent is true, since addView is called
            // on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPortfolioCardBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A break out of this block leaves id holding the first ID that was not found; the lookups
        // run in the order tv_accNum, tv_name, txt_change, txt_value.
        missingId: {
            CardView cvPort = (CardView) rootView;

            id = R.id.tv_accNum;
            TextView tvAccNum = ViewBindings.findChildViewById(rootView, id);
            if (tvAccNum == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.txt_change;
            BlinkTextView txtChange = ViewBindings.findChildViewById(rootView, id);
            if (txtChange == null) {
                break missingId;
            }

            id = R.id.txt_value;
            BlinkTextView txtValue = ViewBindings.findChildViewById(rootView, id);
            if (txtValue == null) {
                break missingId;
            }

            return new ItemPortfolioCardBinding((CardView) rootView, cvPort, tvAccNum, tvName,
                    txtChange, txtValue);
        }
        // Turns the numeric ID into its resource name, of the form package:id/entry, so that if
        // only tv_name is absent the message ends in id/tv_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
