/*
 * Gives typed access to the profile settings layout. inflate builds
 * R.layout.activity_setting_profile and passes the root to bind, which finds thirteen child views
 * by ID in a fixed order: text fields, three buttons, a container, a scroll view, a name field and
 * a toolbar. The root is also exposed as layoutProfile, so that field and getRoot() return the
 * same object. The first absent view stops binding with a NullPointerException naming it, so a
 * returned holder always has every field set. No state is shared across instances; each bind call
 * makes a new holder.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.meltatra.stockradars.R;

public final class ActivitySettingProfileBinding implements ViewBinding {

    private final RelativeLayout rootView;
    public final TextView helpSupport;
    /**
     * The same RelativeLayout as rootView, because bind passes the root for both.
     */
    public final RelativeLayout layoutProfile;
    public final LinearLayout profileActive;
    public final MaterialButton profileChangepass;
    public final MaterialButton profileDeleteUser;
    public final MaterialButton profileDone;
    public final TextView profileGender;
    public final TextView profileId;
    public final TextView profileMail;
    /**
     * Typed as AppCompatAutoCompleteTextView, so the view under R.id.profile_name must be that
     * class or a subclass, or the cast in bind fails.
     */
    public final AppCompatAutoCompleteTextView profileName;
    public final ScrollView profileScrollview;
    public final TextView profileTel;
    public final TextView textViewSettingProfile;
    public final Toolbar toolbar;

    /**
     * The parameter order must match the argument order in bind: the three MaterialButton values
     * map to change-password, delete-user and done, and textView2 through textView6 map to gender,
     * id, mail, tel and the title. Swapping two arguments of the same type would compile but bind
     * the wrong views.
     */
    private ActivitySettingProfileBinding(RelativeLayout rootView, TextView textView, RelativeLayout relativeLayout, LinearLayout linearLayout, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, TextView textView2, TextView textView3, TextView textView4, AppCompatAutoCompleteTextView appCompatAutoCompleteTextView, ScrollView scrollView, TextView textView5, TextView textView6, Toolbar toolbar) {
        this.rootView = rootView;
        this.helpSupport = textView;
        this.layoutProfile = relativeLayout;
        this.profileActive = linearLayout;
        this.profileChangepass = materialButton;
        this.profileDeleteUser = materialButton2;
        this.profileDone = materialButton3;
        this.profileGender = textView2;
        this.profileId = textView3;
        this.profileMail = textView4;
        this.profileName = appCompatAutoCompleteTextView;
        this.profileScrollview = scrollView;
        this.profileTel = textView5;
        this.textViewSettingProfile = textView6;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySettingProfileBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * If attachToParent is true, viewGroup must be non-null; the inflater returns the layout root
     * because attachToRoot is false.
     */
    public static ActivitySettingProfileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_setting_profile, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup is nested in the previous one's success check, so the chain stops at the first
     * null and no later IDs are searched.
     */
    public static ActivitySettingProfileBinding bind(View view) {
        String missingId;
        // i holds the ID of the lookup in progress. For example, if help_support, profile_active
        // and profile_changepass are found but profile_delete_user is not, i is
        // R.id.profile_delete_user and that name appears in the exception.
        int i = R.id.help_support;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.help_support);
        if (textView != null) {
            // The root is cast only after help_support is found, so a missing help_support is
            // reported before a wrong root type is detected.
            RelativeLayout relativeLayout = (RelativeLayout) view;
            i = R.id.profile_active;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.profile_active);
            if (linearLayout != null) {
                i = R.id.profile_changepass;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.profile_changepass);
                if (materialButton != null) {
                    i = R.id.profile_delete_user;
                    MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.profile_delete_user);
                    if (materialButton2 != null) {
                        i = R.id.profile_done;
                        MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.profile_done);
                        if (materialButton3 != null) {
                            i = R.id.profile_gender;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.profile_gender);
                            if (textView2 != null) {
                                i = R.id.profile_id;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.profile_id);
                                if (textView3 != null) {
                                    i = R.id.profile_mail;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.profile_mail);
                                    if (textView4 != null) {
                                        i = R.id.profile_name;
                                        AppCompatAutoCompleteTextView appCompatAutoCompleteTextView = (AppCompatAutoCompleteTextView) ViewBindings.findChildViewById(view, R.id.profile_name);
                                        if (appCompatAutoCompleteTextView != null) {
                                            i = R.id.profile_scrollview;
                                            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, R.id.profile_scrollview);
                                            if (scrollView != null) {
                                                i = R.id.profile_tel;
                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.profile_tel);
                                                if (textView5 != null) {
                                                    i = R.id.textView_Setting_Profile;
                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.textView_Setting_Profile);
                                                    if (textView6 != null) {
                                                        i = R.id.toolbar;
                                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                        if (toolbar != null) {
                                                            // The root fills both the private rootView and
                                                            // layoutProfile.
                                                            return new ActivitySettingProfileBinding(relativeLayout, textView, relativeLayout, linearLayout, materialButton, materialButton2, materialButton3, textView2, textView3, textView4, appCompatAutoCompleteTextView, scrollView, textView5, textView6, toolbar);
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
        // Reached when any lookup returns null; getResourceName turns the last assigned ID into
        // its package:type/entry name for the message.
        missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
