/*
 * Gives typed access to the views of a second login layout: a RelativeLayout root (held as both
 * rootView and bgLayout), username and password fields, a plain CheckBox, next and register
 * buttons, a forgot text view, an image and two TypefaceTextViews. inflate builds the tree and
 * hands it to bind, and bind can also be called on a tree that already exists. bind searches for
 * nine child ids in a fixed order and creates the object only when all nine are found, so no
 * public field is ever null. The first id that cannot be found ends the search with a
 * NullPointerException naming it.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class ActivityLoginZnetBinding implements ViewBinding {
    /**
     * Same object as bgLayout; getRoot returns it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout bgLayout;

    @NonNull
    public final CheckBox checkBox;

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
    public final TypefaceTextView versionApp;

    /**
     * Reached only from bind after every lookup has succeeded, so the arguments are never null
     * here.
     */
    private ActivityLoginZnetBinding(@NonNull RelativeLayout rootView,
                                     @NonNull RelativeLayout bgLayout, @NonNull CheckBox checkBox,
                                     @NonNull TypefaceTextView disclaimerdesc, @NonNull TextView forgotBtn,
                                     @NonNull ImageView imageView, @NonNull EditText inputPassword,
                                     @NonNull EditText inputUsername, @NonNull MaterialButton nextButton,
                                     @NonNull MaterialButton register, @NonNull TypefaceTextView versionApp) {
        this.rootView = rootView;
        this.bgLayout = bgLayout;
        this.checkBox = checkBox;
        this.disclaimerdesc = disclaimerdesc;
        this.forgotBtn = forgotBtn;
        this.imageView = imageView;
        this.inputPassword = inputPassword;
        this.inputUsername = inputUsername;
        this.nextButton = nextButton;
        this.register = register;
        this.versionApp = versionApp;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginZnetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets attach set to false, so parent only supplies layout params; the root is
     * added to parent explicitly when attachToParent is true. That path needs a non-null parent,
     * otherwise addView throws.
     */
    @NonNull
    public static ActivityLoginZnetBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_login_znet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout, or the cast below throws ClassCastException before any id
     * is searched.
     */
    @NonNull
    public static ActivityLoginZnetBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is updated just before each search, so after a break it holds the id of the first
        // view that was not found. For example, with forgotBtn missing, checkBox and
        // disclaimerdesc are found, the search stops at forgotBtn, and the views after it are not
        // searched.
        missingId: {
            // The root doubles as bgLayout, so it is cast instead of searched for among the
            // children.
            RelativeLayout bgLayout = (RelativeLayout) rootView;

            id = R.id.checkBox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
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

            id = R.id.versionApp;
            TypefaceTextView versionApp = ViewBindings.findChildViewById(rootView, id);
            if (versionApp == null) {
                break missingId;
            }

            // All nine children exist at this point; the root is cast again for the rootView
            // field.
            return new ActivityLoginZnetBinding((RelativeLayout) rootView, bgLayout, checkBox,
                    disclaimerdesc, forgotBtn, imageView, inputPassword, inputUsername, nextButton,
                    register, versionApp);
        }
        // Converts the failing numeric id into its package:type/entry name for the message; an id
        // unknown to these resources makes this call throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
