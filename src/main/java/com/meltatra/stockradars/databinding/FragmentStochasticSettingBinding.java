/*
 * Holds typed references to the radio controls of the fragment_stochastic_setting layout, a
 * RelativeLayout root with a RadioGroup and three RadioButtons among its descendants. The inflate
 * overloads build the tree and pass its root to bind. bind searches the four views by id in a
 * fixed order and stops with a NullPointerException naming the first one missing. A returned
 * binding therefore holds all four controls and the root.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class FragmentStochasticSettingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RadioButton radioFast;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton radioModif;

    @NonNull
    public final RadioButton radioSlow;

    /**
     * Private so that bind is the only way to create a binding, with every argument already
     * checked for null.
     */
    private FragmentStochasticSettingBinding(@NonNull RelativeLayout rootView,
            @NonNull RadioButton radioFast, @NonNull RadioGroup radioGroup,
            @NonNull RadioButton radioModif, @NonNull RadioButton radioSlow) {
        this.rootView = rootView;
        this.radioFast = radioFast;
        this.radioGroup = radioGroup;
        this.radioModif = radioModif;
        this.radioSlow = radioSlow;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStochasticSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStochasticSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params; attaching is done separately below and requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.fragment_stochastic_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStochasticSettingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is assigned before each search, so breaking out leaves it on the missing view's id.
        missingId: {
            id = R.id.radioFast;
            RadioButton radioFast = ViewBindings.findChildViewById(rootView, id);
            if (radioFast == null) {
                break missingId;
            }

            // radioGroup is searched between radioFast and radioModif, so if both radioFast and
            // radioGroup are absent the error names radioFast.
            id = R.id.radioGroup;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.radioModif;
            RadioButton radioModif = ViewBindings.findChildViewById(rootView, id);
            if (radioModif == null) {
                break missingId;
            }

            id = R.id.radioSlow;
            RadioButton radioSlow = ViewBindings.findChildViewById(rootView, id);
            if (radioSlow == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout, and it runs
            // only after all four searches have passed.
            return new FragmentStochasticSettingBinding((RelativeLayout) rootView, radioFast,
                    radioGroup, radioModif, radioSlow);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
