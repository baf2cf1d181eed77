/*
 * Gives typed access to the seventeen required views of the activity_trade_layout layout, whose
 * root is a LinearLayout. inflate creates the tree from that resource, optionally adds it to a
 * parent, and passes it to bind; bind can also wrap a tree created elsewhere. bind looks up each
 * id below the root in a fixed order, leaves its block at the first absent one and throws an
 * exception naming it, so a returned binding always has every field set. Every public field here
 * comes from an id lookup; the root is not exposed as a named child.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;
import com.meltatra.stockradars.View.TypefaceTextView;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class ActivityTradeLayoutBinding implements ViewBinding {
    /**
     * Held only for getRoot; no public field refers to the root.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnConfirm;

    @NonNull
    public final DatePicker datePicker;

    @NonNull
    public final BlinkTextView desc;

    @NonNull
    public final EditText edtPrice;

    @NonNull
    public final EditText edtVolume;

    @NonNull
    public final ImageButton favbtn;

    @NonNull
    public final BlinkTextView flag;

    @NonNull
    public final RelativeLayout headview;

    @NonNull
    public final LinearLayout layoutTrade;

    @NonNull
    public final BlinkTextView pChange;

    @NonNull
    public final BlinkTextView price;

    @NonNull
    public final RadioButton radioBuy;

    @NonNull
    public final RadioButton radioSell;

    /**
     * The view with id segment must be a SegmentedGroup or a subclass, or bind throws
     * ClassCastException at its lookup.
     */
    @NonNull
    public final SegmentedGroup segment;

    @NonNull
    public final Spinner spinner;

    @NonNull
    public final TypefaceTextView symbol;

    /**
     * This is the androidx.appcompat Toolbar, not android.widget.Toolbar; a framework Toolbar
     * under this id fails the cast in bind.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Called only from bind after all seventeen lookups have returned views, so every field is
     * non-null.
     */
    private ActivityTradeLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton btnConfirm, @NonNull DatePicker datePicker,
            @NonNull BlinkTextView desc, @NonNull EditText edtPrice, @NonNull EditText edtVolume,
            @NonNull ImageButton favbtn, @NonNull BlinkTextView flag,
            @NonNull RelativeLayout headview, @NonNull LinearLayout layoutTrade,
            @NonNull BlinkTextView pChange, @NonNull BlinkTextView price,
            @NonNull RadioButton radioBuy, @NonNull RadioButton radioSell,
            @NonNull SegmentedGroup segment, @NonNull Spinner spinner,
            @NonNull TypefaceTextView symbol, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.datePicker = datePicker;
        this.desc = desc;
        this.edtPrice = edtPrice;
        this.edtVolume = edtVolume;
        this.favbtn = favbtn;
        this.flag = flag;
        this.headview = headview;
        this.layoutTrade = layoutTrade;
        this.pChange = pChange;
        this.price = price;
        this.radioBuy = radioBuy;
        this.radioSell = radioSell;
        this.segment = segment;
        this.spinner = spinner;
        this.symbol = symbol;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTradeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the root gets no container layout params, and the caller
        // must add getRoot() to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTradeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false in every case, so a given parent only supplies layout
        // params here. Adding the root by hand below keeps bind working on the inflated
        // LinearLayout instead of the parent that inflate returns when it attaches.
        View root = inflater.inflate(R.layout.activity_trade_layout, parent, false);
        // With attachToParent true the parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The view must be a LinearLayout whose descendants carry all seventeen ids. The lookup order
     * decides what is reported: with edtPrice and spinner both absent, the exception names
     * edtPrice, whose lookup comes first.
     */
    @NonNull
    public static ActivityTradeLayoutBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.btnConfirm;
            // The result of the generic lookup is cast by this assignment, so a view with id
            // btnConfirm that is not a MaterialButton throws ClassCastException rather than
            // reaching the missing-id message; the other lookups work the same way.
            MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.datePicker;
            DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
            if (datePicker == null) {
                break missingId;
            }

            id = R.id.desc;
            BlinkTextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.edtPrice;
            EditText edtPrice = ViewBindings.findChildViewById(rootView, id);
            if (edtPrice == null) {
                break missingId;
            }

            id = R.id.edtVolume;
            EditText edtVolume = ViewBindings.findChildViewById(rootView, id);
            if (edtVolume == null) {
                break missingId;
            }

            id = R.id.favbtn;
            ImageButton favbtn = ViewBindings.findChildViewById(rootView, id);
            if (favbtn == null) {
                break missingId;
            }

            id = R.id.flag;
            BlinkTextView flag = ViewBindings.findChildViewById(rootView, id);
            if (flag == null) {
                break missingId;
            }

            id = R.id.headview;
            RelativeLayout headview = ViewBindings.findChildViewById(rootView, id);
            if (headview == null) {
                break missingId;
            }

            id = R.id.layout_trade;
            LinearLayout layoutTrade = ViewBindings.findChildViewById(rootView, id);
            if (layoutTrade == null) {
                break missingId;
            }

            id = R.id.pChange;
            BlinkTextView pChange = ViewBindings.findChildViewById(rootView, id);
            if (pChange == null) {
                break missingId;
            }

            id = R.id.price;
            BlinkTextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            // radio_buy and radio_sell are each required; an absent one is reported under its own
            // name.
            id = R.id.radio_buy;
            RadioButton radioBuy = ViewBindings.findChildViewById(rootView, id);
            if (radioBuy == null) {
                break missingId;
            }

            id = R.id.radio_sell;
            RadioButton radioSell = ViewBindings.findChildViewById(rootView, id);
            if (radioSell == null) {
                break missingId;
            }

            id = R.id.segment;
            SegmentedGroup segment = ViewBindings.findChildViewById(rootView, id);
            if (segment == null) {
                break missingId;
            }

            id = R.id.spinner;
            Spinner spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }

            id = R.id.symbol;
            TypefaceTextView symbol = ViewBindings.findChildViewById(rootView, id);
            if (symbol == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast only here, after every lookup passed, so a root of another class
            // surfaces as ClassCastException only when all seventeen views were found.
            return new ActivityTradeLayoutBinding((LinearLayout) rootView, btnConfirm, datePicker,
                    desc, edtPrice, edtVolume, favbtn, flag, headview, layoutTrade, pChange, price,
                    radioBuy, radioSell, segment, spinner, symbol, toolbar);
        }
        // id still holds the value of the lookup that broke out of the block; getResourceName
        // turns it into the package-qualified name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
