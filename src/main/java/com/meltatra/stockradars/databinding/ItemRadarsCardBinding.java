/*
 * Wraps the item_radars_card layout in a holder with typed references to its root card, two images
 * and an AppCompatTextView. The inflate overloads end in bind, which finds img_bg, radarsIcon and
 * txt_name in that order and throws naming the first one missing. The root must be a CardView, and
 * the cvExchange field holds that same root object.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class ItemRadarsCardBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Same object as rootView; bind fills it by casting the root rather than by an ID lookup.
     */
    @NonNull
    public final CardView cvExchange;

    @NonNull
    public final ImageView imgBg;

    @NonNull
    public final ImageView radarsIcon;

    @NonNull
    public final AppCompatTextView txtName;

    private ItemRadarsCardBinding(@NonNull CardView rootView, @NonNull CardView cvExchange,
            @NonNull ImageView imgBg, @NonNull ImageView radarsIcon,
            @NonNull AppCompatTextView txtName) {
        this.rootView = rootView;
        this.cvExchange = cvExchange;
        this.imgBg = imgBg;
        this.radarsIcon = radarsIcon;
        this.txtName = txtName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRadarsCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and lacks container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRadarsCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent supplies layout params even though attach is false here; attaching is a
        // separate step below.
        View root = inflater.inflate(R.layout.item_radars_card, parent, false);
        if (attachToParent) {
            // addView is called on parent, so a non-null parent is needed when attachToParent is
            // true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRadarsCardBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The cast on the first line of this block runs before any lookup, so a root that is not a
        // CardView fails before any child is checked.
        missingId: {
            CardView cvExchange = (CardView) rootView;

            // Each lookup that returns null breaks out with id still set to that view's ID.
            id = R.id.img_bg;
            ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
            if (imgBg == null) {
                break missingId;
            }

            id = R.id.radarsIcon;
            ImageView radarsIcon = ViewBindings.findChildViewById(rootView, id);
            if (radarsIcon == null) {
                break missingId;
            }

            id = R.id.txt_name;
            AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            // Reached only when img_bg, radarsIcon and txt_name were all found.
            return new ItemRadarsCardBinding((CardView) rootView, cvExchange, imgBg, radarsIcon,
                    txtName);
        }
        // Resolves the failing ID to its package:id/entry name, such as id/radarsIcon when only
        // that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
