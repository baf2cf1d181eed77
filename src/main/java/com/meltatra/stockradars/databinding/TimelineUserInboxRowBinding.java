/*
 * Binds one row of the user inbox timeline, a CardView holding a settings icon, a thumbnail,
 * author, data and date texts, an inbox icon and a LinearLayout container. The two inflate
 * overloads share one path that inflates timeline_user_inbox_row without attaching it and, when
 * asked, adds it to the parent, then hands the root to bind. bind resolves the seven children in a
 * fixed order and builds the binding only when every one is found. The text fields use the
 * platform TextView, unlike the video and talk rows, which use TypefaceTextView.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class TimelineUserInboxRowBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView imgSetting;

    @NonNull
    public final ImageView thumbnailView;

    @NonNull
    public final TextView txtAuthor;

    @NonNull
    public final TextView txtData;

    @NonNull
    public final TextView txtDate;

    @NonNull
    public final ImageView userInboxIcon;

    @NonNull
    public final LinearLayout userInboxLayout;

    /**
     * The parameters are all required and non-null; bind is the only caller, and it passes views
     * in this order.
     */
    private TimelineUserInboxRowBinding(@NonNull CardView rootView, @NonNull ImageView imgSetting,
            @NonNull ImageView thumbnailView, @NonNull TextView txtAuthor, @NonNull TextView txtData,
            @NonNull TextView txtDate, @NonNull ImageView userInboxIcon,
            @NonNull LinearLayout userInboxLayout) {
        this.rootView = rootView;
        this.imgSetting = imgSetting;
        this.thumbnailView = thumbnailView;
        this.txtAuthor = txtAuthor;
        this.txtData = txtData;
        this.txtDate = txtDate;
        this.userInboxIcon = userInboxIcon;
        this.userInboxLayout = userInboxLayout;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static TimelineUserInboxRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for callers with no container yet; the returned root has no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TimelineUserInboxRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout parameters come from parent when it is given, but the view is attached only
        // through the explicit addView below, which requires a non-null parent.
        View root = inflater.inflate(R.layout.timeline_user_inbox_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TimelineUserInboxRowBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block to report its resource name.
        int id;
        missingId: {
            id = R.id.img_setting;
            ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
            if (imgSetting == null) {
                break missingId;
            }

            id = R.id.thumbnailView;
            ImageView thumbnailView = ViewBindings.findChildViewById(rootView, id);
            if (thumbnailView == null) {
                break missingId;
            }

            id = R.id.txtAuthor;
            // The declared TextView type accepts any TextView subclass in the layout, but a view
            // that is not a TextView fails with ClassCastException.
            TextView txtAuthor = ViewBindings.findChildViewById(rootView, id);
            if (txtAuthor == null) {
                break missingId;
            }

            id = R.id.txtData;
            TextView txtData = ViewBindings.findChildViewById(rootView, id);
            if (txtData == null) {
                break missingId;
            }

            id = R.id.txtDate;
            TextView txtDate = ViewBindings.findChildViewById(rootView, id);
            if (txtDate == null) {
                break missingId;
            }

            // The resource is named user_inboxIcon, which mixes an underscore with camelCase. The
            // field drops the underscore, so a search for the field name will not find the ID.
            id = R.id.user_inboxIcon;
            ImageView userInboxIcon = ViewBindings.findChildViewById(rootView, id);
            if (userInboxIcon == null) {
                break missingId;
            }

            id = R.id.user_inbox_layout;
            LinearLayout userInboxLayout = ViewBindings.findChildViewById(rootView, id);
            if (userInboxLayout == null) {
                break missingId;
            }

            // The root must be a CardView for this cast to succeed.
            return new TimelineUserInboxRowBinding((CardView) rootView, imgSetting, thumbnailView,
                    txtAuthor, txtData, txtDate, userInboxIcon, userInboxLayout);
        }
        // Because id is reassigned before each lookup, after a break it names only the failed
        // view; for example, a missing txtData reports R.id.txtData.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
