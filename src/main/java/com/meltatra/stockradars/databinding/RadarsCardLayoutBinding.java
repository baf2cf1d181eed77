/*
 * Gives typed access to the six required views under the radars_card_layout resource, among them a
 * RecyclerView, a section header LinearLayout and three text views, and to its LinearLayout root.
 * Callers create a binding through inflate, which inflates, optionally adds the root to a parent
 * and then binds, or through bind on an existing tree. bind checks each id in the order of the
 * field list and throws on the first that is absent, so a returned binding always has every field
 * non-null.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class RadarsCardLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot as a LinearLayout; it is the view to add to a container or to set as
     * content.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView radarSectionIcon;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout sectionHeader;

    @NonNull
    public final TypefaceTextView txtMore;

    @NonNull
    public final AppCompatTextView txtSubtitle;

    @NonNull
    public final TypefaceTextView txtTitle;

    /**
     * Private, so no binding exists without the checks that bind makes first.
     */
    private RadarsCardLayoutBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView radarSectionIcon,
            @NonNull RecyclerView recyclerView, @NonNull LinearLayout sectionHeader,
            @NonNull TypefaceTextView txtMore, @NonNull AppCompatTextView txtSubtitle,
            @NonNull TypefaceTextView txtTitle) {
        this.rootView = rootView;
        this.radarSectionIcon = radarSectionIcon;
        this.recyclerView = recyclerView;
        this.sectionHeader = sectionHeader;
        this.txtMore = txtMore;
        this.txtSubtitle = txtSubtitle;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RadarsCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the caller must add the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RadarsCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches here; the parent, if given, only supplies layout parameters
        // to the new root.
        View root = inflater.inflate(R.layout.radars_card_layout, parent, false);
        // attachToParent true with a null parent reaches addView on null and throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RadarsCardLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // This labeled block holds all six lookups; any null result breaks to the failure path
        // below instead of building a binding.
        missingId: {
            // id is updated before every lookup, so after a break it identifies exactly which view
            // was missing, for example R.id.txtMore if only that one is absent.
            id = R.id.radar_section_icon;
            AppCompatImageView radarSectionIcon = ViewBindings.findChildViewById(rootView, id);
            if (radarSectionIcon == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.section_header;
            LinearLayout sectionHeader = ViewBindings.findChildViewById(rootView, id);
            if (sectionHeader == null) {
                break missingId;
            }

            id = R.id.txtMore;
            TypefaceTextView txtMore = ViewBindings.findChildViewById(rootView, id);
            if (txtMore == null) {
                break missingId;
            }

            id = R.id.txtSubtitle;
            AppCompatTextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (txtSubtitle == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TypefaceTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the root is cast, not looked up, and fails
            // with ClassCastException if it is not a LinearLayout.
            return new RadarsCardLayoutBinding((LinearLayout) rootView, radarSectionIcon, recyclerView, sectionHeader,
                    txtMore, txtSubtitle, txtTitle);
        }
        // Builds the message from the resource name of the id left over from the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
