/*
 * Holds typed references to the views of the fragment_friend_get_friend layout so callers do not
 * repeat lookups by id. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up each of the seven required children and hands them, with the LinearLayout root, to
 * the private constructor. All fields are final and set once, so an instance reflects exactly the
 * views found when bind ran, and getRoot gives the caller the root to place on screen.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class FragmentFriendGetFriendBinding implements ViewBinding {
    /**
     * Private, so code outside reaches the root only through getRoot, which returns it typed as
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton drawBtn;

    @NonNull
    public final EditText inputPromoEditText;

    @NonNull
    public final TypefaceTextView pagename;

    @NonNull
    public final RelativeLayout radarsHeader;

    @NonNull
    public final TypefaceTextView redeemDescription;

    @NonNull
    public final TypefaceTextView redeemTitle;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Only bind calls this, and only after every lookup succeeded, so no argument is ever null
     * here.
     */
    private FragmentFriendGetFriendBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton drawBtn,
                                           @NonNull EditText inputPromoEditText, @NonNull TypefaceTextView pagename,
                                           @NonNull RelativeLayout radarsHeader,
                                           @NonNull TypefaceTextView redeemDescription,
                                           @NonNull TypefaceTextView redeemTitle, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.drawBtn = drawBtn;
        this.inputPromoEditText = inputPromoEditText;
        this.pagename = pagename;
        this.radarsHeader = radarsHeader;
        this.redeemDescription = redeemDescription;
        this.redeemTitle = redeemTitle;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFriendGetFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFriendGetFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // The parent goes to the inflater with attach set to false, so it can still shape the
        // root's layout params while attaching is done below. When attachToParent is true, parent
        // must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_friend_get_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a child is missing the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentFriendGetFriendBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block and is reported by its id below.
        int id;
        // Lookups run in a fixed order from drawBtn to toolbar, so when several children are
        // absent only the first one in this order is named in the exception.
        missingId: {
            id = R.id.drawBtn;
            MaterialButton drawBtn = ViewBindings.findChildViewById(rootView, id);
            if (drawBtn == null) {
                break missingId;
            }

            id = R.id.input_promo_editText;
            EditText inputPromoEditText = ViewBindings.findChildViewById(rootView, id);
            if (inputPromoEditText == null) {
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

            id = R.id.redeem_description;
            TypefaceTextView redeemDescription = ViewBindings.findChildViewById(rootView, id);
            if (redeemDescription == null) {
                break missingId;
            }

            id = R.id.redeem_title;
            TypefaceTextView redeemTitle = ViewBindings.findChildViewById(rootView, id);
            if (redeemTitle == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type fails
            // here with a ClassCastException instead of the missing-view message.
            return new FragmentFriendGetFriendBinding((LinearLayout) rootView, drawBtn, inputPromoEditText, pagename,
                    radarsHeader, redeemDescription, redeemTitle, toolbar);
        }
        // Reached only through a break, so id still holds the id of the lookup that failed;
        // getResourceName turns it into a readable "package:id/name" string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
