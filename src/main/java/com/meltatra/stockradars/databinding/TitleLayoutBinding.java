/*
 * Binds title_layout directly into an existing parent instead of creating a standalone root. The
 * inflate method therefore needs a non-null parent, attaches the layout's content to it, and then
 * calls bind on the parent itself. As a result, getRoot returns the supplied container rather than
 * a view created by this layout.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class TitleLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView logoIcon;

    @NonNull
    public final TypefaceTextView toolbarTitle;

    private TitleLayoutBinding(@NonNull View rootView, @NonNull ImageView logoIcon,
            @NonNull TypefaceTextView toolbarTitle) {
        this.rootView = rootView;
        this.logoIcon = logoIcon;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The @NonNull annotation is not checked at runtime, so this explicit check turns a null
        // parent into an immediate NullPointerException named "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated content to parent, so the logo and title
        // views become reachable from parent.
        inflater.inflate(R.layout.title_layout, parent);
        return bind(parent);
    }

    @NonNull
    public static TitleLayoutBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block to report its resource name.
        int id;
        missingId: {
            id = R.id.logo_icon;
            ImageView logoIcon = ViewBindings.findChildViewById(rootView, id);
            if (logoIcon == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TypefaceTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // No cast is applied, so the root can be any View class.
            return new TitleLayoutBinding(rootView, logoIcon, toolbarTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
