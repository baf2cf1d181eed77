/*
 * Holds typed references to the views of the item_match_order_detail layout, whose root is a
 * RelativeLayout. Callers can inflate the layout through either inflate method, and both end in
 * bind. They can also hand an already inflated view straight to bind. bind looks up sixteen child
 * ids in a fixed order and calls the private constructor only when every one is found, so each
 * public field of a built instance holds a view. A missing id ends the lookup early and surfaces
 * as a NullPointerException that names that id.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class ItemMatchOrderDetailBinding implements ViewBinding {
    /**
     * The inflated root itself. It is not looked up by id; it is the view handed to bind, cast to
     * RelativeLayout there, and returned by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout activityLayout;

    @NonNull
    public final AppCompatImageView imgShareholder;

    @NonNull
    public final LinearLayout layoutBuy;

    @NonNull
    public final LinearLayout layoutPrice;

    @NonNull
    public final LinearLayout layoutTitle;

    @NonNull
    public final ImageView shareholderIcon;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final TextView txtActivity;

    @NonNull
    public final TextView txtDate;

    @NonNull
    public final TextView txtPrice;

    @NonNull
    public final TextView txtPriceValue;

    @NonNull
    public final TextView txtShareholderName;

    @NonNull
    public final TextView txtSymbol;

    @NonNull
    public final TextView txtVol;

    @NonNull
    public final TextView txtVolumeValue;

    /**
     * Typed as plain View, so the layout may use any view class under white_line without bind
     * throwing a ClassCastException.
     */
    @NonNull
    public final View whiteLine;

    /**
     * Private, so instances come only from bind, which supplies each argument after checking that
     * it is not null.
     */
    private ItemMatchOrderDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout activityLayout, @NonNull AppCompatImageView imgShareholder,
            @NonNull LinearLayout layoutBuy, @NonNull LinearLayout layoutPrice,
            @NonNull LinearLayout layoutTitle, @NonNull ImageView shareholderIcon,
            @NonNull RelativeLayout titleLayout, @NonNull TextView txtActivity,
            @NonNull TextView txtDate, @NonNull TextView txtPrice, @NonNull TextView txtPriceValue,
            @NonNull TextView txtShareholderName, @NonNull TextView txtSymbol,
            @NonNull TextView txtVol, @NonNull TextView txtVolumeValue, @NonNull View whiteLine) {
        this.rootView = rootView;
        this.activityLayout = activityLayout;
        this.imgShareholder = imgShareholder;
        this.layoutBuy = layoutBuy;
        this.layoutPrice = layoutPrice;
        this.layoutTitle = layoutTitle;
        this.shareholderIcon = shareholderIcon;
        this.titleLayout = titleLayout;
        this.txtActivity = txtActivity;
        this.txtDate = txtDate;
        this.txtPrice = txtPrice;
        this.txtPriceValue = txtPriceValue;
        this.txtShareholderName = txtShareholderName;
        this.txtSymbol = txtSymbol;
        this.txtVol = txtVol;
        this.txtVolumeValue = txtVolumeValue;
        this.whiteLine = whiteLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMatchOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMatchOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. The parent is passed only so the inflater can build
        // layout params for the root. Inflating with true would return the parent instead of the
        // layout root, and the parent is not the view bind expects.
        View root = inflater.inflate(R.layout.item_match_order_detail, parent, false);
        if (attachToParent) {
            // Adding the view by hand keeps root as the value passed to bind. parent must be
            // non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMatchOrderDetailBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id left in "id".
        int id;
        missingId: {
            id = R.id.activity_layout;
            // findChildViewById is generic, so a view with this id but of another class fails at
            // this assignment with a ClassCastException rather than the missing-view message.
            RelativeLayout activityLayout = ViewBindings.findChildViewById(rootView, id);
            if (activityLayout == null) {
                break missingId;
            }

            id = R.id.imgShareholder;
            AppCompatImageView imgShareholder = ViewBindings.findChildViewById(rootView, id);
            if (imgShareholder == null) {
                break missingId;
            }

            id = R.id.layout_buy;
            LinearLayout layoutBuy = ViewBindings.findChildViewById(rootView, id);
            if (layoutBuy == null) {
                break missingId;
            }

            id = R.id.layout_price;
            LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
            if (layoutPrice == null) {
                break missingId;
            }

            id = R.id.layout_title;
            LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.shareholderIcon;
            ImageView shareholderIcon = ViewBindings.findChildViewById(rootView, id);
            if (shareholderIcon == null) {
                break missingId;
            }

            id = R.id.title_layout;
            RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.txtActivity;
            TextView txtActivity = ViewBindings.findChildViewById(rootView, id);
            if (txtActivity == null) {
                break missingId;
            }

            id = R.id.txtDate;
            TextView txtDate = ViewBindings.findChildViewById(rootView, id);
            if (txtDate == null) {
                break missingId;
            }

            id = R.id.txtPrice;
            TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtPrice == null) {
                break missingId;
            }

            id = R.id.txtPriceValue;
            TextView txtPriceValue = ViewBindings.findChildViewById(rootView, id);
            if (txtPriceValue == null) {
                break missingId;
            }

            id = R.id.txtShareholderName;
            TextView txtShareholderName = ViewBindings.findChildViewById(rootView, id);
            if (txtShareholderName == null) {
                break missingId;
            }

            id = R.id.txtSymbol;
            TextView txtSymbol = ViewBindings.findChildViewById(rootView, id);
            if (txtSymbol == null) {
                break missingId;
            }

            id = R.id.txtVol;
            TextView txtVol = ViewBindings.findChildViewById(rootView, id);
            if (txtVol == null) {
                break missingId;
            }

            id = R.id.txtVolumeValue;
            TextView txtVolumeValue = ViewBindings.findChildViewById(rootView, id);
            if (txtVolumeValue == null) {
                break missingId;
            }

            id = R.id.white_line;
            View whiteLine = ViewBindings.findChildViewById(rootView, id);
            if (whiteLine == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups returned non-null, so the constructor never
            // receives a null view.
            return new ItemMatchOrderDetailBinding((RelativeLayout) rootView, activityLayout,
                    imgShareholder, layoutBuy, layoutPrice, layoutTitle, shareholderIcon,
                    titleLayout, txtActivity, txtDate, txtPrice, txtPriceValue, txtShareholderName,
                    txtSymbol, txtVol, txtVolumeValue, whiteLine);
        }
        // id still holds the first id that failed. If both txtPrice and txtVol were missing, the
        // message would name only txtPrice, in the form package:id/txtPrice.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
