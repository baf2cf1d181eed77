/*
 * Gives typed access to the views of the radars_store_item resource, whose root is a
 * RelativeLayout rather than the LinearLayout used by the other item layouts. inflate inflates the
 * layout, adds it to a parent only on request and delegates to bind. bind finds six required
 * descendants by id and throws on the first one that is absent. A seventh field,
 * layoutHeadMenuItem, is not looked up at all: it is the root view itself, so the rootView and
 * layoutHeadMenuItem fields refer to the same object.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.meltatra.stockradars.R;

public final class RadarsStoreItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialButton btnStorePrice;

    @NonNull
    public final ImageView imgStoreItem;

    /**
     * The same object as rootView, so changes made through either field affect the whole item.
     */
    @NonNull
    public final RelativeLayout layoutHeadMenuItem;

    @NonNull
    public final RelativeLayout layoutStoreTxtItem;

    @NonNull
    public final RelativeLayout linearLayout19;

    @NonNull
    public final TextView txtStoreDiscountItem;

    @NonNull
    public final TextView txtStoreNameItem;

    /**
     * Private, so each instance comes from bind after its six looked-up views were confirmed
     * non-null.
     */
    private RadarsStoreItemBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnStorePrice,
            @NonNull ImageView imgStoreItem, @NonNull RelativeLayout layoutHeadMenuItem,
            @NonNull RelativeLayout layoutStoreTxtItem, @NonNull RelativeLayout linearLayout19,
            @NonNull TextView txtStoreDiscountItem, @NonNull TextView txtStoreNameItem) {
        this.rootView = rootView;
        this.btnStorePrice = btnStorePrice;
        this.imgStoreItem = imgStoreItem;
        this.layoutHeadMenuItem = layoutHeadMenuItem;
        this.layoutStoreTxtItem = layoutStoreTxtItem;
        this.linearLayout19 = linearLayout19;
        this.txtStoreDiscountItem = txtStoreDiscountItem;
        this.txtStoreNameItem = txtStoreNameItem;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RadarsStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RadarsStoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // No attaching is done by the inflater; the parent only shapes layout parameters, and the
        // branch below adds the root when asked.
        View root = inflater.inflate(R.layout.radars_store_item, parent, false);
        // A true flag with a null parent makes the following addView call throw
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RadarsStoreItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A failed lookup breaks out of this block to the throw; completing it builds the binding.
        missingId: {
            id = R.id.btn_store_price;
            MaterialButton btnStorePrice = ViewBindings.findChildViewById(rootView, id);
            if (btnStorePrice == null) {
                break missingId;
            }

            id = R.id.img_store_item;
            ImageView imgStoreItem = ViewBindings.findChildViewById(rootView, id);
            if (imgStoreItem == null) {
                break missingId;
            }

            // findChildViewById searches only below the root, so the root is taken directly
            // instead; there is no id assignment or null check for it, and it cannot be reported
            // as missing.
            RelativeLayout layoutHeadMenuItem = (RelativeLayout) rootView;

            // id is set again before the next search, so a failure here is reported as
            // layout_store_txt_item and not as an earlier id.
            id = R.id.layout_store_txt_item;
            RelativeLayout layoutStoreTxtItem = ViewBindings.findChildViewById(rootView, id);
            if (layoutStoreTxtItem == null) {
                break missingId;
            }

            id = R.id.linearLayout19;
            RelativeLayout linearLayout19 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout19 == null) {
                break missingId;
            }

            id = R.id.txt_store_discount_item;
            TextView txtStoreDiscountItem = ViewBindings.findChildViewById(rootView, id);
            if (txtStoreDiscountItem == null) {
                break missingId;
            }

            id = R.id.txt_store_name_item;
            TextView txtStoreNameItem = ViewBindings.findChildViewById(rootView, id);
            if (txtStoreNameItem == null) {
                break missingId;
            }

            // rootView is cast to RelativeLayout twice, once above and once here; a root of any
            // other type throws ClassCastException at the earlier cast.
            return new RadarsStoreItemBinding((RelativeLayout) rootView, btnStorePrice, imgStoreItem, layoutHeadMenuItem,
                    layoutStoreTxtItem, linearLayout19, txtStoreDiscountItem, txtStoreNameItem);
        }
        // Runs only after a break and converts the last assigned id into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
