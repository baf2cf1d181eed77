/*
 * Connects the activity_api_login layout to code: inflate builds the view tree, then bind looks up
 * twenty child views by id in a fixed order and hands them, with the root, to a private
 * constructor. Each lookup sits inside the previous one's null check, so the chain stops at the
 * first missing view and the local id names it in the thrown exception. loginBackgroundColor is
 * not looked up at all; it is the root itself, so the binding holds that object in two fields.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.button.MaterialButton;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class ActivityApiLoginBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView btnDownload;
    @NonNull
    public final MaterialButton btnEmailLogin;
    @NonNull
    public final MaterialButton btnJoinNow;
    @NonNull
    public final EditText edtEmail;
    @NonNull
    public final EditText edtPassword;
    @NonNull
    public final LoginButton fbLogin;
    @NonNull
    public final AppCompatImageView imageBiometric;
    @NonNull
    public final LinearLayout layoutAnotherAPI;
    @NonNull
    public final LinearLayout layoutDisclaimer;
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Same object as rootView: bind assigns it from the cast root, not from an id lookup, so no
     * missing-view check applies to it.
     */
    @NonNull
    public final RelativeLayout loginBackgroundColor;
    @NonNull
    public final RelativeLayout loginButtonLayout;
    @NonNull
    public final RelativeLayout loginHeader;
    @NonNull
    public final RelativeLayout loginLayout;
    @NonNull
    public final RelativeLayout lowerLayout;
    @NonNull
    public final AppCompatCheckBox radioRememberMe;
    @NonNull
    public final RecyclerView rvBroker;
    @NonNull
    public final TypefaceTextView txtDisclaimer;
    @NonNull
    public final TypefaceTextView txtForgotPassword;
    @NonNull
    public final TypefaceTextView txtLastLogin;
    /**
     * Typed as MaterialButton, so the view with id txt_line_login must be a MaterialButton or a
     * subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final MaterialButton txtLineLogin;
    @NonNull
    public final TypefaceTextView txtVersion;

    private ActivityApiLoginBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView btnDownload, @NonNull MaterialButton btnEmailLogin, @NonNull MaterialButton btnJoinNow, @NonNull EditText edtEmail, @NonNull EditText edtPassword, @NonNull LoginButton fbLogin, @NonNull AppCompatImageView imageBiometric, @NonNull LinearLayout layoutAnotherAPI, @NonNull LinearLayout layoutDisclaimer, @NonNull RelativeLayout loginBackgroundColor, @NonNull RelativeLayout loginButtonLayout, @NonNull RelativeLayout loginHeader, @NonNull RelativeLayout loginLayout, @NonNull RelativeLayout lowerLayout, @NonNull AppCompatCheckBox radioRememberMe, @NonNull RecyclerView rvBroker, @NonNull TypefaceTextView txtDisclaimer, @NonNull TypefaceTextView txtForgotPassword, @NonNull TypefaceTextView txtLastLogin, @NonNull MaterialButton txtLineLogin, @NonNull TypefaceTextView txtVersion) {
        this.rootView = rootView;
        this.btnDownload = btnDownload;
        this.btnEmailLogin = btnEmailLogin;
        this.btnJoinNow = btnJoinNow;
        this.edtEmail = edtEmail;
        this.edtPassword = edtPassword;
        this.fbLogin = fbLogin;
        this.imageBiometric = imageBiometric;
        this.layoutAnotherAPI = layoutAnotherAPI;
        this.layoutDisclaimer = layoutDisclaimer;
        this.loginBackgroundColor = loginBackgroundColor;
        this.loginButtonLayout = loginButtonLayout;
        this.loginHeader = loginHeader;
        this.loginLayout = loginLayout;
        this.lowerLayout = lowerLayout;
        this.radioRememberMe = radioRememberMe;
        this.rvBroker = rvBroker;
        this.txtDisclaimer = txtDisclaimer;
        this.txtForgotPassword = txtForgotPassword;
        this.txtLastLogin = txtLastLogin;
        this.txtLineLogin = txtLineLogin;
        this.txtVersion = txtVersion;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityApiLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent leaves the root detached and without parent-derived layout params; the
        // caller is responsible for placing it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityApiLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lets the root get matching layout params; attaching is done by addView
        // below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_api_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityApiLoginBinding bind(@NonNull View rootView) {
        // id is updated before every lookup, so at the throw it names the first view that came
        // back null. If btn_download and btnEmailLogin are found but btnJoinNow is not, the
        // message names btnJoinNow and the seventeen later lookups never run.
        int id = R.id.btn_download;
        // Each result is cast to its field type; a view that has the right id but a different
        // class fails with ClassCastException here instead of the missing-view message.
        AppCompatImageView btnDownload = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.btn_download);
        if (btnDownload != null) {
            id = R.id.btnEmailLogin;
            MaterialButton btnEmailLogin = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnEmailLogin);
        if (btnEmailLogin != null) {
            id = R.id.btnJoinNow;
            MaterialButton btnJoinNow = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnJoinNow);
        if (btnJoinNow != null) {
            id = R.id.edtEmail;
            EditText edtEmail = (EditText) ViewBindings.findChildViewById(rootView, R.id.edtEmail);
        if (edtEmail != null) {
            id = R.id.edtPassword;
            EditText edtPassword = (EditText) ViewBindings.findChildViewById(rootView, R.id.edtPassword);
        if (edtPassword != null) {
            id = R.id.fb_login;
            LoginButton fbLogin = (LoginButton) ViewBindings.findChildViewById(rootView, R.id.fb_login);
        if (fbLogin != null) {
            id = R.id.imageBiometric;
            AppCompatImageView imageBiometric = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imageBiometric);
        if (imageBiometric != null) {
            id = R.id.layoutAnotherAPI;
            LinearLayout layoutAnotherAPI = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layoutAnotherAPI);
        if (layoutAnotherAPI != null) {
            id = R.id.layoutDisclaimer;
            LinearLayout layoutDisclaimer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layoutDisclaimer);
        if (layoutDisclaimer != null) {
            // The root doubles as loginBackgroundColor. Casting it here means a root that is not a
            // RelativeLayout fails with ClassCastException after nine successful lookups, before
            // login_button_layout is searched.
            RelativeLayout loginBackgroundColor = (RelativeLayout) rootView;
            id = R.id.login_button_layout;
            RelativeLayout loginButtonLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.login_button_layout);
        if (loginButtonLayout != null) {
            id = R.id.login_header;
            RelativeLayout loginHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.login_header);
        if (loginHeader != null) {
            id = R.id.login_layout;
            RelativeLayout loginLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.login_layout);
        if (loginLayout != null) {
            id = R.id.lowerLayout;
            RelativeLayout lowerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.lowerLayout);
        if (lowerLayout != null) {
            id = R.id.radio_remember_me;
            AppCompatCheckBox radioRememberMe = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, R.id.radio_remember_me);
        if (radioRememberMe != null) {
            id = R.id.rv_broker;
            RecyclerView rvBroker = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_broker);
        if (rvBroker != null) {
            id = R.id.txtDisclaimer;
            TypefaceTextView txtDisclaimer = (TypefaceTextView) ViewBindings.findChildViewById(rootView, R.id.txtDisclaimer);
        if (txtDisclaimer != null) {
            id = R.id.txtForgotPassword;
            TypefaceTextView txtForgotPassword = (TypefaceTextView) ViewBindings.findChildViewById(rootView, R.id.txtForgotPassword);
        if (txtForgotPassword != null) {
            id = R.id.txtLastLogin;
            TypefaceTextView txtLastLogin = (TypefaceTextView) ViewBindings.findChildViewById(rootView, R.id.txtLastLogin);
        if (txtLastLogin != null) {
            id = R.id.txt_line_login;
            MaterialButton txtLineLogin = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.txt_line_login);
        if (txtLineLogin != null) {
            id = R.id.txtVersion;
            // txtVersion is the last lookup; only when it also succeeds does control reach the
            // constructor, and otherwise every nested block falls through to the throw.
            TypefaceTextView txtVersion = (TypefaceTextView) ViewBindings.findChildViewById(rootView, R.id.txtVersion);
        if (txtVersion != null) {
            // rootView is cast again for the root field, giving the same object already passed as
            // loginBackgroundColor.
            return new ActivityApiLoginBinding((RelativeLayout) rootView, btnDownload, btnEmailLogin, btnJoinNow, edtEmail,
                    edtPassword, fbLogin, imageBiometric, layoutAnotherAPI, layoutDisclaimer, loginBackgroundColor,
                    loginButtonLayout, loginHeader, loginLayout, lowerLayout, radioRememberMe, rvBroker, txtDisclaimer,
                    txtForgotPassword, txtLastLogin, txtLineLogin, txtVersion);
                        }
                    }
                }
            }
        }
                        }
                    }
                }
            }
        }
                    }
                }
            }
        }
            }
        }
            }
        }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the int id into its
        // package:type/entry name, so a missing txtVersion gives a message ending in
        // id/txtVersion.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
