/*
 * Gives typed access to a login layout with a LinearLayout root, an email field, a phone number
 * field, a banner image and a next button. inflate builds the tree and passes it to bind; bind
 * searches for the four child ids in order and constructs the object only if all four exist. A
 * missing id ends with a NullPointerException that names it, so the public fields are never null.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.meltatra.stockradars.R;

public final class ActivityLongluayLoginBinding implements ViewBinding {
    /**
     * Root of the tree and the value of getRoot; unlike some other login bindings, no second field
     * refers to it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edtEmail;

    @NonNull
    public final EditText edtPhoneNumber;

    @NonNull
    public final AppCompatImageView ivBanner;

    @NonNull
    public final MaterialButton nextButton;

    private ActivityLongluayLoginBinding(@NonNull LinearLayout rootView,
                                         @NonNull EditText edtEmail, @NonNull EditText edtPhoneNumber,
                                         @NonNull AppCompatImageView ivBanner, @NonNull MaterialButton nextButton) {
        this.rootView = rootView;
        this.edtEmail = edtEmail;
        this.edtPhoneNumber = edtPhoneNumber;
        this.ivBanner = ivBanner;
        this.nextButton = nextButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLongluayLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params because attach is false at inflate; the root is added by
     * hand when attachToParent is true, which needs a non-null parent.
     */
    @NonNull
    public static ActivityLongluayLoginBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_longluay_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout, or the cast in the constructor call throws
     * ClassCastException, but only after all four lookups have succeeded.
     */
    @NonNull
    public static ActivityLongluayLoginBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id always holds the id being searched, so a break reports the first one that is absent.
        // For example, if ivBanner is missing, edtEmail and edtPhoneNumber are found, and the
        // message names R.id.ivBanner.
        missingId: {
            id = R.id.edtEmail;
            EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
            if (edtEmail == null) {
                break missingId;
            }

            id = R.id.edtPhoneNumber;
            EditText edtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (edtPhoneNumber == null) {
                break missingId;
            }

            id = R.id.ivBanner;
            AppCompatImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivBanner == null) {
                break missingId;
            }

            id = R.id.next_button;
            MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            return new ActivityLongluayLoginBinding((LinearLayout) rootView, edtEmail,
                    edtPhoneNumber, ivBanner, nextButton);
        }
        // Turns the numeric id into its package:type/entry name; an id these resources do not know
        // makes this call throw Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
