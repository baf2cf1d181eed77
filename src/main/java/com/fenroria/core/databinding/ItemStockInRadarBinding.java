/*
 * Wraps one inflated item_stock_in_radar layout and holds typed references to ten of its child
 * views, so callers can reach them without repeated lookups. A binding comes either from inflate,
 * which builds the layout from the resource and passes the new root to bind, or from bind called
 * directly on a view that already exists. bind resolves every child by ID in a fixed order. It
 * either returns a fully populated instance or throws, so no instance holds a null reference. The
 * root must be a RelativeLayout because bind casts it to that type.
 */
package com.fenroria.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.fenroria.core.R;
import com.fenroria.core.util.BlinkTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final and set once in the private constructor, and bind is the only caller of
 * that constructor.
 */
public final class ItemStockInRadarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivStockInRadarEdit;

    @NonNull
    public final ExtendedFloatingActionButton ivStockInRadarRemove;

    @NonNull
    public final CircleImageView ivStockInRadarStock;

    @NonNull
    public final RelativeLayout layoutStockInRadar;

    /**
     * Resolved from R.id.stock_card, the one ID here that does not carry the stockInRadar part.
     */
    @NonNull
    public final CardView stockCard;

    /**
     * The three BlinkTextView fields require the matching views in the layout to be BlinkTextView
     * instances, or bind fails with a ClassCastException.
     */
    @NonNull
    public final BlinkTextView tvStockInRadarStockChange;

    @NonNull
    public final BlinkTextView tvStockInRadarStockCurrency;

    @NonNull
    public final TextView tvStockInRadarStockFullName;

    @NonNull
    public final TextView tvStockInRadarStockSymbol;

    @NonNull
    public final BlinkTextView tvStockInRadarStockValue;

    private ItemStockInRadarBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivStockInRadarEdit,
            @NonNull ExtendedFloatingActionButton ivStockInRadarRemove,
            @NonNull CircleImageView ivStockInRadarStock,
            @NonNull RelativeLayout layoutStockInRadar, @NonNull CardView stockCard,
            @NonNull BlinkTextView tvStockInRadarStockChange,
            @NonNull BlinkTextView tvStockInRadarStockCurrency,
            @NonNull TextView tvStockInRadarStockFullName,
            @NonNull TextView tvStockInRadarStockSymbol,
            @NonNull BlinkTextView tvStockInRadarStockValue) {
        this.rootView = rootView;
        this.ivStockInRadarEdit = ivStockInRadarEdit;
        this.ivStockInRadarRemove = ivStockInRadarRemove;
        this.ivStockInRadarStock = ivStockInRadarStock;
        this.layoutStockInRadar = layoutStockInRadar;
        this.stockCard = stockCard;
        this.tvStockInRadarStockChange = tvStockInRadarStockChange;
        this.tvStockInRadarStockCurrency = tvStockInRadarStockCurrency;
        this.tvStockInRadarStockFullName = tvStockInRadarStockFullName;
        this.tvStockInRadarStockSymbol = tvStockInRadarStockSymbol;
        this.tvStockInRadarStockValue = tvStockInRadarStockValue;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ItemStockInRadarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStockInRadarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout parameters for
        // that parent without adding the view. Adding is left to the explicit addView below, so
        // bind always receives the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.item_stock_in_radar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStockInRadarBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        // Each lookup assigns id before searching, so when a break leaves this labeled block, id
        // holds the ID of the view that was not found. For example, if the edit icon and remove
        // button are found but iv_stockInRadar_stock is not, id is R.id.iv_stockInRadar_stock when
        // the message is built.
        missingId: {
            id = R.id.iv_stockInRadar_edit;
            // findChildViewById returns null when no view with this ID is found. Its result is
            // cast to the declared type on assignment, so a view of another class raises
            // ClassCastException here rather than yielding null.
            ImageView ivStockInRadarEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivStockInRadarEdit == null) {
                break missingId;
            }

            id = R.id.iv_stockInRadar_remove;
            ExtendedFloatingActionButton ivStockInRadarRemove = ViewBindings.findChildViewById(rootView, id);
            if (ivStockInRadarRemove == null) {
                break missingId;
            }

            id = R.id.iv_stockInRadar_stock;
            CircleImageView ivStockInRadarStock = ViewBindings.findChildViewById(rootView, id);
            if (ivStockInRadarStock == null) {
                break missingId;
            }

            id = R.id.layout_stockInRadar;
            RelativeLayout layoutStockInRadar = ViewBindings.findChildViewById(rootView, id);
            if (layoutStockInRadar == null) {
                break missingId;
            }

            id = R.id.stock_card;
            CardView stockCard = ViewBindings.findChildViewById(rootView, id);
            if (stockCard == null) {
                break missingId;
            }

            id = R.id.tv_stockInRadar_stock_change;
            BlinkTextView tvStockInRadarStockChange = ViewBindings.findChildViewById(rootView, id);
            if (tvStockInRadarStockChange == null) {
                break missingId;
            }

            id = R.id.tv_stockInRadar_stock_currency;
            BlinkTextView tvStockInRadarStockCurrency = ViewBindings.findChildViewById(rootView, id);
            if (tvStockInRadarStockCurrency == null) {
                break missingId;
            }

            id = R.id.tv_stockInRadar_stock_fullName;
            TextView tvStockInRadarStockFullName = ViewBindings.findChildViewById(rootView, id);
            if (tvStockInRadarStockFullName == null) {
                break missingId;
            }

            id = R.id.tv_stockInRadar_stock_symbol;
            TextView tvStockInRadarStockSymbol = ViewBindings.findChildViewById(rootView, id);
            if (tvStockInRadarStockSymbol == null) {
                break missingId;
            }

            id = R.id.tv_stockInRadar_stock_value;
            BlinkTextView tvStockInRadarStockValue = ViewBindings.findChildViewById(rootView, id);
            if (tvStockInRadarStockValue == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded. The cast throws ClassCastException if
            // the root is not a RelativeLayout.
            return new ItemStockInRadarBinding((RelativeLayout) rootView, ivStockInRadarEdit,
                    ivStockInRadarRemove, ivStockInRadarStock, layoutStockInRadar, stockCard,
                    tvStockInRadarStockChange, tvStockInRadarStockCurrency,
                    tvStockInRadarStockFullName, tvStockInRadarStockSymbol, tvStockInRadarStockValue);
        }
        // Runs only after a break, turning the numeric ID into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind and inflate never receive a
        // partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
