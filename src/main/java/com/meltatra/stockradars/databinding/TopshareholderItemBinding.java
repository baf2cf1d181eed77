/*
 * Binds a topshareholder_item row rooted at a RelativeLayout. It exposes eleven children: layout
 * containers, a shareholder icon, a circular profile image from the CircleImageView library, and
 * several TextViews for number, ranking, name, value, follow state and surname count. The inflate
 * overloads create the row and call bind. bind looks up each child in declaration order and either
 * builds the binding through the private constructor or throws, naming the first absent ID. The
 * row shares IDs such as shareholderImg and txtRanking with topsurname_item, but it expects a
 * different class for shareholderImg.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class TopshareholderItemBinding implements ViewBinding {
    /**
     * getRoot returns this field typed as RelativeLayout, which matches the cast applied in bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout iconLayout;

    @NonNull
    public final LinearLayout item;

    @NonNull
    public final RelativeLayout rankLayout;

    @NonNull
    public final ImageView shareholderIcon;

    @NonNull
    public final CircleImageView shareholderImg;

    @NonNull
    public final TextView surNameCount;

    @NonNull
    public final TextView txtFollow;

    @NonNull
    public final TextView txtNo;

    @NonNull
    public final TextView txtRanking;

    @NonNull
    public final TextView txtShareholderName;

    @NonNull
    public final TextView txtValue;

    private TopshareholderItemBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout iconLayout, @NonNull LinearLayout item,
            @NonNull RelativeLayout rankLayout, @NonNull ImageView shareholderIcon,
            @NonNull CircleImageView shareholderImg, @NonNull TextView surNameCount,
            @NonNull TextView txtFollow, @NonNull TextView txtNo, @NonNull TextView txtRanking,
            @NonNull TextView txtShareholderName, @NonNull TextView txtValue) {
        this.rootView = rootView;
        this.iconLayout = iconLayout;
        this.item = item;
        this.rankLayout = rankLayout;
        this.shareholderIcon = shareholderIcon;
        this.shareholderImg = shareholderImg;
        this.surNameCount = surNameCount;
        this.txtFollow = txtFollow;
        this.txtNo = txtNo;
        this.txtRanking = txtRanking;
        this.txtShareholderName = txtShareholderName;
        this.txtValue = txtValue;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopshareholderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached row; the caller must add getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopshareholderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is always inflated unattached so that the RelativeLayout root comes back. With
        // attachToParent true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.topshareholder_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopshareholderItemBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block to report its resource name.
        int id;
        missingId: {
            id = R.id.icon_layout;
            LinearLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
            if (iconLayout == null) {
                break missingId;
            }

            // The ID is simply named item. Its view must be a LinearLayout, or the generic lookup
            // throws ClassCastException.
            id = R.id.item;
            LinearLayout item = ViewBindings.findChildViewById(rootView, id);
            if (item == null) {
                break missingId;
            }

            // The nested rank container is also a RelativeLayout, so this lookup casts to that
            // class, not to LinearLayout.
            id = R.id.rank_layout;
            RelativeLayout rankLayout = ViewBindings.findChildViewById(rootView, id);
            if (rankLayout == null) {
                break missingId;
            }

            id = R.id.shareholderIcon;
            ImageView shareholderIcon = ViewBindings.findChildViewById(rootView, id);
            if (shareholderIcon == null) {
                break missingId;
            }

            id = R.id.shareholderImg;
            // Here shareholderImg must be a CircleImageView. In topsurname_item the same ID is
            // read as a plain ImageView, so each layout must declare the class its binding
            // expects.
            CircleImageView shareholderImg = ViewBindings.findChildViewById(rootView, id);
            if (shareholderImg == null) {
                break missingId;
            }

            id = R.id.surNameCount;
            TextView surNameCount = ViewBindings.findChildViewById(rootView, id);
            if (surNameCount == null) {
                break missingId;
            }

            id = R.id.txtFollow;
            TextView txtFollow = ViewBindings.findChildViewById(rootView, id);
            if (txtFollow == null) {
                break missingId;
            }

            id = R.id.txtNo;
            TextView txtNo = ViewBindings.findChildViewById(rootView, id);
            if (txtNo == null) {
                break missingId;
            }

            id = R.id.txtRanking;
            TextView txtRanking = ViewBindings.findChildViewById(rootView, id);
            if (txtRanking == null) {
                break missingId;
            }

            id = R.id.txtShareholderName;
            TextView txtShareholderName = ViewBindings.findChildViewById(rootView, id);
            if (txtShareholderName == null) {
                break missingId;
            }

            id = R.id.txtValue;
            TextView txtValue = ViewBindings.findChildViewById(rootView, id);
            if (txtValue == null) {
                break missingId;
            }

            // The root cast requires topshareholder_item's top element to be a RelativeLayout;
            // otherwise ClassCastException is thrown here.
            return new TopshareholderItemBinding((RelativeLayout) rootView, iconLayout, item,
                    rankLayout, shareholderIcon, shareholderImg, surNameCount, txtFollow, txtNo,
                    txtRanking, txtShareholderName, txtValue);
        }
        // With eleven lookups in sequence, id always holds the most recent one. If txtFollow and
        // txtValue are both missing, only txtFollow is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
