/*
 * Gives typed access to the vol_buy_sell_bar layout, a LinearLayout root containing four
 * LinearLayouts and six BlinkTextViews. The fields come in buy, sell and unknow groups, plus
 * barcontainer and name. inflate creates the layout and passes the root to bind, which resolves
 * all ten children by id before the private constructor stores them. Callers can therefore use
 * every field without null checks. If any child is absent, bind throws a NullPointerException
 * naming the first missing id, and no binding is built.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class VolBuySellBarBinding implements ViewBinding {
    /**
     * Also a LinearLayout, but distinct from barcontainer: findChildViewById searches only below
     * rootView, so a root carrying that id would not satisfy the lookup.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout barcontainer;

    @NonNull
    public final LinearLayout buybar;

    /**
     * bind assigns each lookup to BlinkTextView, so a child with the right id but another class
     * fails with ClassCastException, not the missing-view message.
     */
    @NonNull
    public final BlinkTextView buypercent;

    @NonNull
    public final BlinkTextView buyvol;

    @NonNull
    public final BlinkTextView name;

    @NonNull
    public final LinearLayout sellbar;

    @NonNull
    public final BlinkTextView sellpercent;

    @NonNull
    public final BlinkTextView sellvol;

    @NonNull
    public final LinearLayout unknowbar;

    @NonNull
    public final BlinkTextView unknowvol;

    /**
     * Private, so a binding exists only after bind has found all ten children.
     */
    private VolBuySellBarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout barcontainer, @NonNull LinearLayout buybar, @NonNull BlinkTextView buypercent, @NonNull BlinkTextView buyvol, @NonNull BlinkTextView name, @NonNull LinearLayout sellbar, @NonNull BlinkTextView sellpercent, @NonNull BlinkTextView sellvol, @NonNull LinearLayout unknowbar, @NonNull BlinkTextView unknowvol) {
        this.rootView = rootView;
        this.barcontainer = barcontainer;
        this.buybar = buybar;
        this.buypercent = buypercent;
        this.buyvol = buyvol;
        this.name = name;
        this.sellbar = sellbar;
        this.sellpercent = sellpercent;
        this.sellvol = sellvol;
        this.unknowbar = unknowbar;
        this.unknowvol = unknowvol;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root gets no container layout params and stays
     * detached.
     */
    @NonNull
    public static VolBuySellBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VolBuySellBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root that bind needs; a given parent
        // only provides its layout params.
        View root = inflater.inflate(R.layout.vol_buy_sell_bar, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VolBuySellBarBinding bind(@NonNull View rootView) {
        // The first missing child breaks out with its id for the error message.
        int id;
        missingId: {
            // The ten lookups run in alphabetical order of id, starting with barcontainer; if
            // barcontainer and buyvol were both missing, the exception names barcontainer.
            id = R.id.barcontainer;
            LinearLayout barcontainer = ViewBindings.findChildViewById(rootView, id);
            if (barcontainer == null) {
                break missingId;
            }

            id = R.id.buybar;
            LinearLayout buybar = ViewBindings.findChildViewById(rootView, id);
            if (buybar == null) {
                break missingId;
            }

            id = R.id.buypercent;
            BlinkTextView buypercent = ViewBindings.findChildViewById(rootView, id);
            if (buypercent == null) {
                break missingId;
            }

            id = R.id.buyvol;
            BlinkTextView buyvol = ViewBindings.findChildViewById(rootView, id);
            if (buyvol == null) {
                break missingId;
            }

            // The child with id name is typed BlinkTextView like the other text fields, not
            // TextView.
            id = R.id.name;
            BlinkTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.sellbar;
            LinearLayout sellbar = ViewBindings.findChildViewById(rootView, id);
            if (sellbar == null) {
                break missingId;
            }

            id = R.id.sellpercent;
            BlinkTextView sellpercent = ViewBindings.findChildViewById(rootView, id);
            if (sellpercent == null) {
                break missingId;
            }

            id = R.id.sellvol;
            BlinkTextView sellvol = ViewBindings.findChildViewById(rootView, id);
            if (sellvol == null) {
                break missingId;
            }

            id = R.id.unknowbar;
            LinearLayout unknowbar = ViewBindings.findChildViewById(rootView, id);
            if (unknowbar == null) {
                break missingId;
            }

            id = R.id.unknowvol;
            BlinkTextView unknowvol = ViewBindings.findChildViewById(rootView, id);
            if (unknowvol == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout for this cast, or ClassCastException follows.
            return new VolBuySellBarBinding((LinearLayout) rootView, barcontainer, buybar, buypercent,
                    buyvol, name, sellbar, sellpercent, sellvol, unknowbar, unknowvol);
        }
        // The int id is turned into its package:id/entry name, for example one ending in
        // id/unknowvol.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
