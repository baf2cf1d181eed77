/*
 * Gives typed access to the views of one login layout: a RelativeLayout root (held both as
 * rootView and as bgLayout), username and password fields, a password show/hide image, a check
 * box, biometric, next and register buttons, a forgot text view and several other views. Instances
 * come from inflate, which inflates the layout and passes the tree to bind, or from bind called on
 * a tree that already exists. bind searches for twelve child ids in a fixed order and constructs
 * the object only when all of them are found, so every public field is non-null afterwards. The
 * first missing id stops the search with a NullPointerException that names it.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class ActivityLoginYuantaMvpBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot; it is the same object as bgLayout because bind
     * casts the root for both.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout bgLayout;

    @NonNull
    public final MaterialButton biometricButton;

    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final ConstraintLayout credentialLayout;

    @NonNull
    public final TypefaceTextView disclaimerdesc;

    @NonNull
    public final TextView forgotBtn;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final EditText inputPassword;

    @NonNull
    public final EditText inputUsername;

    @NonNull
    public final MaterialButton nextButton;

    @NonNull
    public final MaterialButton register;

    @NonNull
    public final ImageView showHidePassword;

    @NonNull
    public final TypefaceTextView versionApp;

    /**
     * Private so that instances come only from bind, which has already found every view; the
     * constructor just stores the references without checking them again.
     */
    private ActivityLoginYuantaMvpBinding(@NonNull RelativeLayout rootView,
                                          @NonNull RelativeLayout bgLayout, @NonNull MaterialButton biometricButton,
                                          @NonNull AppCompatCheckBox checkBox, @NonNull ConstraintLayout credentialLayout,
                                          @NonNull TypefaceTextView disclaimerdesc, @NonNull TextView forgotBtn,
                                          @NonNull ImageView imageView, @NonNull EditText inputPassword,
                                          @NonNull EditText inputUsername, @NonNull MaterialButton nextButton,
                                          @NonNull MaterialButton register, @NonNull ImageView showHidePassword,
                                          @NonNull TypefaceTextView versionApp) {
        this.rootView = rootView;
        this.bgLayout = bgLayout;
        this.biometricButton = biometricButton;
        this.checkBox = checkBox;
        this.credentialLayout = credentialLayout;
        this.disclaimerdesc = disclaimerdesc;
        this.forgotBtn = forgotBtn;
        this.imageView = imageView;
        this.inputPassword = inputPassword;
        this.inputUsername = inputUsername;
        this.nextButton = nextButton;
        this.register = register;
        this.showHidePassword = showHidePassword;
        this.versionApp = versionApp;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is not attached
     * to any view group.
     */
    @NonNull
    public static ActivityLoginYuantaMvpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater with attach set to false, so it only supplies layout
     * params; the root is then added by hand when attachToParent is true. A null parent with
     * attachToParent true fails at addView. In both cases the new tree goes through bind.
     */
    @NonNull
    public static ActivityLoginYuantaMvpBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_login_yuanta_mvp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Precondition: rootView must be a RelativeLayout holding all twelve ids below. Any other root
     * type throws ClassCastException at the cast, and any missing id throws NullPointerException.
     */
    @NonNull
    public static ActivityLoginYuantaMvpBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its id before searching, so breaking out of this block leaves id set to
        // the first view that was not found, and later views are never searched. For example, if
        // showHidePassword is absent, the ten lookups before it succeed and the message names
        // R.id.showHidePassword.
        missingId: {
            // bgLayout is the root itself, so it is taken by casting rather than by searching the
            // children.
            RelativeLayout bgLayout = (RelativeLayout) rootView;

            id = R.id.biometric_button;
            MaterialButton biometricButton = ViewBindings.findChildViewById(rootView, id);
            if (biometricButton == null) {
                break missingId;
            }

            id = R.id.checkBox;
            AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.credential_layout;
            ConstraintLayout credentialLayout = ViewBindings.findChildViewById(rootView, id);
            if (credentialLayout == null) {
                break missingId;
            }

            id = R.id.disclaimerdesc;
            TypefaceTextView disclaimerdesc = ViewBindings.findChildViewById(rootView, id);
            if (disclaimerdesc == null) {
                break missingId;
            }

            id = R.id.forgotBtn;
            TextView forgotBtn = ViewBindings.findChildViewById(rootView, id);
            if (forgotBtn == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.input_password;
            EditText inputPassword = ViewBindings.findChildViewById(rootView, id);
            if (inputPassword == null) {
                break missingId;
            }

            id = R.id.input_username;
            EditText inputUsername = ViewBindings.findChildViewById(rootView, id);
            if (inputUsername == null) {
                break missingId;
            }

            id = R.id.next_button;
            MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.register;
            MaterialButton register = ViewBindings.findChildViewById(rootView, id);
            if (register == null) {
                break missingId;
            }

            id = R.id.showHidePassword;
            ImageView showHidePassword = ViewBindings.findChildViewById(rootView, id);
            if (showHidePassword == null) {
                break missingId;
            }

            id = R.id.versionApp;
            TypefaceTextView versionApp = ViewBindings.findChildViewById(rootView, id);
            if (versionApp == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view, which is what makes the NonNull
            // annotations on the fields hold.
            return new ActivityLoginYuantaMvpBinding((RelativeLayout) rootView, bgLayout,
                    biometricButton, checkBox, credentialLayout, disclaimerdesc, forgotBtn, imageView,
                    inputPassword, inputUsername, nextButton, register, showHidePassword, versionApp);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the message
        // points to the layout entry; it throws Resources.NotFoundException if these resources do
        // not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
