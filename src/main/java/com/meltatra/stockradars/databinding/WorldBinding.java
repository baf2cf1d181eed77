/*
 * Binds the world layout, a LinearLayout root with four RadioButtons, a SegmentedGroup and four
 * custom views: CommoditiesView, FxView, NetBuySellView and WorldIndexView. inflate creates the
 * layout and passes its root to bind, which resolves all nine children by id and builds the
 * binding only when every one is present. Each RadioButton field is named after an id
 * (commodities, fx, netbuysell, world). Three of the custom view ids extend that name with view,
 * and the last one uses worldindex. When a child is absent, bind throws a NullPointerException
 * naming the first missing id.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.MarketOverView.World.CommoditiesView;
import com.meltatra.stockradars.MarketOverView.World.FxView;
import com.meltatra.stockradars.MarketOverView.World.NetBuySellView;
import com.meltatra.stockradars.MarketOverView.World.WorldIndexView;
import com.meltatra.stockradars.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class WorldBinding implements ViewBinding {
    /**
     * Returned by getRoot, narrowed to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The RadioButton and its matching view are separate fields; finding one does not ensure the
     * other, so bind checks both.
     */
    @NonNull
    public final RadioButton commodities;

    @NonNull
    public final CommoditiesView commoditiesview;

    @NonNull
    public final RadioButton fx;

    @NonNull
    public final FxView fxview;

    @NonNull
    public final RadioButton netbuysell;

    @NonNull
    public final NetBuySellView netbuysellview;

    /**
     * Typed to the SegmentedGroup class from the info.hoang8f library; a child with this id but
     * another class fails the assignment with ClassCastException.
     */
    @NonNull
    public final SegmentedGroup segmented;

    @NonNull
    public final RadioButton world;

    @NonNull
    public final WorldIndexView worldindex;

    /**
     * Private; only bind creates a WorldBinding, after all nine views are found.
     */
    private WorldBinding(@NonNull LinearLayout rootView, @NonNull RadioButton commodities, @NonNull CommoditiesView commoditiesview, @NonNull RadioButton fx, @NonNull FxView fxview, @NonNull RadioButton netbuysell, @NonNull NetBuySellView netbuysellview, @NonNull SegmentedGroup segmented, @NonNull RadioButton world, @NonNull WorldIndexView worldindex) {
        this.rootView = rootView;
        this.commodities = commodities;
        this.commoditiesview = commoditiesview;
        this.fx = fx;
        this.fxview = fxview;
        this.netbuysell = netbuysell;
        this.netbuysellview = netbuysellview;
        this.segmented = segmented;
        this.world = world;
        this.worldindex = worldindex;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false), giving an unattached root with no container
     * layout params.
     */
    @NonNull
    public static WorldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Keeping attachToRoot false makes inflate return the layout root itself; a supplied
        // parent only provides layout params.
        View root = inflater.inflate(R.layout.world, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorldBinding bind(@NonNull View rootView) {
        // The first missing child breaks out with its id for the error message.
        int id;
        missingId: {
            // Lookups run commodities, commoditiesview, fx, fxview, netbuysell, netbuysellview,
            // segmented, world, worldindex; if fx and world were both missing, the error would
            // name fx.
            id = R.id.commodities;
            RadioButton commodities = ViewBindings.findChildViewById(rootView, id);
            if (commodities == null) {
                break missingId;
            }

            id = R.id.commoditiesview;
            CommoditiesView commoditiesview = ViewBindings.findChildViewById(rootView, id);
            if (commoditiesview == null) {
                break missingId;
            }

            id = R.id.fx;
            RadioButton fx = ViewBindings.findChildViewById(rootView, id);
            if (fx == null) {
                break missingId;
            }

            id = R.id.fxview;
            FxView fxview = ViewBindings.findChildViewById(rootView, id);
            if (fxview == null) {
                break missingId;
            }

            id = R.id.netbuysell;
            RadioButton netbuysell = ViewBindings.findChildViewById(rootView, id);
            if (netbuysell == null) {
                break missingId;
            }

            id = R.id.netbuysellview;
            NetBuySellView netbuysellview = ViewBindings.findChildViewById(rootView, id);
            if (netbuysellview == null) {
                break missingId;
            }

            // segmented is checked only after the first six children are found, so its absence is
            // reported only when those six exist.
            id = R.id.segmented;
            SegmentedGroup segmented = ViewBindings.findChildViewById(rootView, id);
            if (segmented == null) {
                break missingId;
            }

            id = R.id.world;
            RadioButton world = ViewBindings.findChildViewById(rootView, id);
            if (world == null) {
                break missingId;
            }

            id = R.id.worldindex;
            WorldIndexView worldindex = ViewBindings.findChildViewById(rootView, id);
            if (worldindex == null) {
                break missingId;
            }

            // The cast needs a LinearLayout layout root, or it throws ClassCastException after
            // every lookup succeeded.
            return new WorldBinding((LinearLayout) rootView, commodities, commoditiesview, fx, fxview,
                    netbuysell, netbuysellview, segmented, world, worldindex);
        }
        // The id is converted to its full resource name, for example one ending in id/worldindex,
        // for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
