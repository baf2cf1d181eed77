/*
 * Holds typed references to the views of the fragment_sr_radars layout, a LinearLayout root with a
 * Toolbar, several ImageViews and TextViews, and a GridView. Either inflate overload builds the
 * tree and gives its root to bind. bind uses the root as bgLayout, searches ten descendants by id
 * in a fixed order, and passes them all to the private constructor. The first descendant not found
 * ends bind with a NullPointerException naming its resource, so a returned binding never holds a
 * null view.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class FragmentSrRadarsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bgLayout;

    @NonNull
    public final GridView gridView;

    @NonNull
    public final LinearLayout iconLayout;

    @NonNull
    public final ImageView iconShare;

    @NonNull
    public final ImageView infoRadars;

    @NonNull
    public final TextView radarDesc;

    @NonNull
    public final LinearLayout radarHeader;

    @NonNull
    public final ImageView radarIconImage;

    @NonNull
    public final TextView radarname;

    @NonNull
    public final ImageView radarsBg;

    /**
     * This is the androidx appcompat Toolbar, not the platform android.widget.Toolbar.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Private; bind is the only caller and supplies views it has already checked for null.
     */
    private FragmentSrRadarsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bgLayout,
            @NonNull GridView gridView, @NonNull LinearLayout iconLayout, @NonNull ImageView iconShare,
            @NonNull ImageView infoRadars, @NonNull TextView radarDesc,
            @NonNull LinearLayout radarHeader, @NonNull ImageView radarIconImage,
            @NonNull TextView radarname, @NonNull ImageView radarsBg, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.bgLayout = bgLayout;
        this.gridView = gridView;
        this.iconLayout = iconLayout;
        this.iconShare = iconShare;
        this.infoRadars = infoRadars;
        this.radarDesc = radarDesc;
        this.radarHeader = radarHeader;
        this.radarIconImage = radarIconImage;
        this.radarname = radarname;
        this.radarsBg = radarsBg;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSrRadarsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is left detached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSrRadarsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so the inflater does not attach; the parent still shapes the root's
        // layout params, and the optional attach follows.
        View root = inflater.inflate(R.layout.fragment_sr_radars, parent, false);
        // parent must be non-null in this branch, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSrRadarsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before every search, so leaving the block by break means id is the id of the
        // missing view.
        missingId: {
            // No search is needed for the root; if it is not a LinearLayout this cast throws
            // ClassCastException rather than the missing-view exception.
            LinearLayout bgLayout = (LinearLayout) rootView;

            id = R.id.gridView;
            GridView gridView = ViewBindings.findChildViewById(rootView, id);
            if (gridView == null) {
                break missingId;
            }

            id = R.id.icon_layout;
            LinearLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
            if (iconLayout == null) {
                break missingId;
            }

            id = R.id.iconShare;
            ImageView iconShare = ViewBindings.findChildViewById(rootView, id);
            if (iconShare == null) {
                break missingId;
            }

            id = R.id.info_radars;
            ImageView infoRadars = ViewBindings.findChildViewById(rootView, id);
            if (infoRadars == null) {
                break missingId;
            }

            id = R.id.radar_desc;
            TextView radarDesc = ViewBindings.findChildViewById(rootView, id);
            if (radarDesc == null) {
                break missingId;
            }

            id = R.id.radar_header;
            LinearLayout radarHeader = ViewBindings.findChildViewById(rootView, id);
            if (radarHeader == null) {
                break missingId;
            }

            id = R.id.radar_icon_image;
            ImageView radarIconImage = ViewBindings.findChildViewById(rootView, id);
            if (radarIconImage == null) {
                break missingId;
            }

            id = R.id.radarname;
            TextView radarname = ViewBindings.findChildViewById(rootView, id);
            if (radarname == null) {
                break missingId;
            }

            id = R.id.radars_bg;
            ImageView radarsBg = ViewBindings.findChildViewById(rootView, id);
            if (radarsBg == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only after all ten searches succeeded.
            return new FragmentSrRadarsBinding((LinearLayout) rootView, bgLayout, gridView,
                    iconLayout, iconShare, infoRadars, radarDesc, radarHeader, radarIconImage,
                    radarname, radarsBg, toolbar);
        }
        // Example: if both radar_desc and toolbar are absent, radar_desc is checked earlier, so it
        // alone is named and the later views are not searched.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
