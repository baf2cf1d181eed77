/*
 * Binds the activity_globlex_register layout to typed references: seven EditText inputs, six
 * TypefaceTextViews, an ImageView, a ScrollView, a RadioGroup and two RadioButtons. Both inflate
 * overloads inflate the layout and pass its root to bind, or a caller can pass an already-inflated
 * root to bind directly. bind looks up eighteen child IDs in a fixed order and stops at the first
 * one it cannot find, throwing a NullPointerException that names it. An instance is built only
 * when every lookup succeeds, and all fields are final and set once in the private constructor.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class ActivityGloblexRegisterBinding implements ViewBinding {
    @NonNull
    public final EditText edtConfirmPassword;
    @NonNull
    public final EditText edtEmail;
    @NonNull
    public final EditText edtName;
    @NonNull
    public final EditText edtPassword;
    /**
     * Typed as TypefaceTextView, not EditText like the other edt-prefixed fields, so bind casts
     * the view found under edtQuestionAccount to that type.
     */
    @NonNull
    public final TypefaceTextView edtQuestionAccount;
    @NonNull
    public final EditText edtSurName;
    @NonNull
    public final EditText edtTel;
    @NonNull
    public final EditText edtUsername;
    @NonNull
    public final ImageView imageView;
    /**
     * bind finds radioGroup, radioNo and radioYes separately by ID from the root, so the buttons
     * are held as their own references and are not read through the group.
     */
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioButton radioNo;
    @NonNull
    public final RadioButton radioYes;
    @NonNull
    public final TypefaceTextView registerDescription;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TypefaceTextView txtRegister;
    @NonNull
    public final TypefaceTextView txtRegisterTitle;
    @NonNull
    public final TypefaceTextView txtRegisterTitleLogin;
    @NonNull
    public final TypefaceTextView txtRegisterTitlePrivate;
    /**
     * Private and exposed only through getRoot; bind fills it by casting the view it receives to
     * RelativeLayout, so the layout's top element must be a RelativeLayout or bind throws
     * ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Private, so instances come only from bind, which has already checked every view for null;
     * the constructor itself checks nothing and only stores the nineteen arguments.
     */
    private ActivityGloblexRegisterBinding(@NonNull final RelativeLayout rootView, @NonNull final EditText edtConfirmPassword, @NonNull final EditText edtEmail, @NonNull final EditText edtName, @NonNull final EditText edtPassword, @NonNull final TypefaceTextView edtQuestionAccount, @NonNull final EditText edtSurName, @NonNull final EditText edtTel, @NonNull final EditText edtUsername, @NonNull final ImageView imageView, @NonNull final RadioGroup radioGroup, @NonNull final RadioButton radioNo, @NonNull final RadioButton radioYes, @NonNull final TypefaceTextView registerDescription, @NonNull final ScrollView scrollView, @NonNull final TypefaceTextView txtRegister, @NonNull final TypefaceTextView txtRegisterTitle, @NonNull final TypefaceTextView txtRegisterTitleLogin, @NonNull final TypefaceTextView txtRegisterTitlePrivate) {
        this.rootView = rootView;
        this.edtConfirmPassword = edtConfirmPassword;
        this.edtEmail = edtEmail;
        this.edtName = edtName;
        this.edtPassword = edtPassword;
        this.edtQuestionAccount = edtQuestionAccount;
        this.edtSurName = edtSurName;
        this.edtTel = edtTel;
        this.edtUsername = edtUsername;
        this.imageView = imageView;
        this.radioGroup = radioGroup;
        this.radioNo = radioNo;
        this.radioYes = radioYes;
        this.registerDescription = registerDescription;
        this.scrollView = scrollView;
        this.txtRegister = txtRegister;
        this.txtRegisterTitle = txtRegisterTitle;
        this.txtRegisterTitleLogin = txtRegisterTitleLogin;
        this.txtRegisterTitlePrivate = txtRegisterTitlePrivate;
    }

    /**
     * Narrows ViewBinding's View return type to RelativeLayout so callers can use layout-specific
     * methods without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes have no parent to turn them into
     * LayoutParams and are not applied.
     */
    @NonNull
    public static ActivityGloblexRegisterBinding inflate(@NonNull final LayoutInflater inflater) {
        return ActivityGloblexRegisterBinding.inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the inflater returns the layout root itself rather than
     * parent, which is what bind needs; parent still supplies the LayoutParams type. Attaching is
     * done by hand afterwards, so attachToParent true with a null parent throws
     * NullPointerException at addView.
     */
    @NonNull
    public static ActivityGloblexRegisterBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.activity_globlex_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityGloblexRegisterBinding.bind(root);
    }

    /**
     * Works on any root whose tree holds these IDs, including one inflated elsewhere; the lookups
     * run in field order, so when several views are missing, the first in that order is the one
     * reported.
     */
    @NonNull
    public static ActivityGloblexRegisterBinding bind(@NonNull final View rootView) {
        // Holds the ID of the lookup in progress, so after a break it still names the view that
        // was not found.
        int id;
        // Labeled block used as a single failure exit: each break skips the return at the end and
        // falls through to the exception after the block.
        missingId: {
            id = R.id.edtConfirmPassword;
            // findChildViewById returns the view typed to this variable; if a view with this ID
            // exists but is not an EditText, the assignment throws ClassCastException instead of
            // taking the missing-ID path.
            final EditText edtConfirmPassword = ViewBindings.findChildViewById(rootView, id);
            if (edtConfirmPassword == null) {
                break missingId;
            }

            id = R.id.edtEmail;
            final EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
            if (edtEmail == null) {
                break missingId;
            }

            id = R.id.edtName;
            final EditText edtName = ViewBindings.findChildViewById(rootView, id);
            if (edtName == null) {
                break missingId;
            }

            id = R.id.edtPassword;
            final EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
            if (edtPassword == null) {
                break missingId;
            }

            id = R.id.edtQuestionAccount;
            final TypefaceTextView edtQuestionAccount = ViewBindings.findChildViewById(rootView, id);
            if (edtQuestionAccount == null) {
                break missingId;
            }

            id = R.id.edtSurName;
            final EditText edtSurName = ViewBindings.findChildViewById(rootView, id);
            if (edtSurName == null) {
                break missingId;
            }

            id = R.id.edtTel;
            final EditText edtTel = ViewBindings.findChildViewById(rootView, id);
            if (edtTel == null) {
                break missingId;
            }

            id = R.id.edtUsername;
            final EditText edtUsername = ViewBindings.findChildViewById(rootView, id);
            if (edtUsername == null) {
                break missingId;
            }

            id = R.id.imageView;
            final ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.radioGroup;
            final RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.radioNo;
            final RadioButton radioNo = ViewBindings.findChildViewById(rootView, id);
            if (radioNo == null) {
                break missingId;
            }

            id = R.id.radioYes;
            final RadioButton radioYes = ViewBindings.findChildViewById(rootView, id);
            if (radioYes == null) {
                break missingId;
            }

            id = R.id.registerDescription;
            final TypefaceTextView registerDescription = ViewBindings.findChildViewById(rootView, id);
            if (registerDescription == null) {
                break missingId;
            }

            id = R.id.scrollView;
            final ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.txtRegister;
            final TypefaceTextView txtRegister = ViewBindings.findChildViewById(rootView, id);
            if (txtRegister == null) {
                break missingId;
            }

            id = R.id.txtRegisterTitle;
            final TypefaceTextView txtRegisterTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtRegisterTitle == null) {
                break missingId;
            }

            id = R.id.txtRegisterTitleLogin;
            final TypefaceTextView txtRegisterTitleLogin = ViewBindings.findChildViewById(rootView, id);
            if (txtRegisterTitleLogin == null) {
                break missingId;
            }

            id = R.id.txtRegisterTitlePrivate;
            final TypefaceTextView txtRegisterTitlePrivate = ViewBindings.findChildViewById(rootView, id);
            if (txtRegisterTitlePrivate == null) {
                break missingId;
            }

            // Reached only after all eighteen lookups returned non-null; the RelativeLayout cast
            // of the root happens here, after the children have been found.
            return new ActivityGloblexRegisterBinding((RelativeLayout) rootView, edtConfirmPassword, edtEmail, edtName, edtPassword, edtQuestionAccount, edtSurName, edtTel, edtUsername, imageView, radioGroup, radioNo, radioYes, registerDescription, scrollView, txtRegister, txtRegisterTitle, txtRegisterTitleLogin, txtRegisterTitlePrivate);
        }
        // getResourceName turns the int ID into its full resource name, e.g. a missing edtEmail
        // gives a name ending in id/edtEmail, which is appended to the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
