/*
 * Binds the views of the fragment_profile_portfolio layout to final, typed fields so callers can
 * reach them without repeated lookups. Control enters through either inflate overload, which
 * inflates the layout and hands its root to bind, or directly through bind when the caller already
 * holds an inflated view. bind looks up each required child by resource ID in a fixed order and
 * builds the binding only once all forty-six are found. The first one that is absent stops the
 * lookup with a NullPointerException naming its ID. Instances hold nothing but the view
 * references, each set once in the constructor.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnelio.valuebar.ValueBar;
import com.meltatra.stockradars.R;

import org.eazegraph.lib.charts.PieChart;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot; because bind
 * checks every lookup for null before calling the constructor, each public field refers to a found
 * view once an instance exists.
 */
public final class FragmentProfilePortfolioBinding implements ViewBinding {
    @NonNull
    public final LinearLayout chartLayout;
    /**
     * Both PieChart fields come from the imported eazegraph chart class, so the layout must
     * declare views of that class under these IDs; a view of another class under the same ID fails
     * in bind with ClassCastException, not with the missing-view error.
     */
    @NonNull
    public final PieChart pieChartSector;
    @NonNull
    public final PieChart pieChartStock;
    /**
     * The sector fields come in four parallel sets numbered 1 to 4 across sectorBar, sectorLayout,
     * sectorValue, txtSector and txtSectorValue; the shared suffix is the only link between
     * members of one set. Because no arrays are used, adding a fifth set takes a new field, a
     * constructor parameter, an assignment and a lookup in bind.
     */
    @NonNull
    public final LinearLayout sectorBar1;
    @NonNull
    public final LinearLayout sectorBar2;
    @NonNull
    public final LinearLayout sectorBar3;
    @NonNull
    public final LinearLayout sectorBar4;
    @NonNull
    public final RelativeLayout sectorLayout1;
    @NonNull
    public final RelativeLayout sectorLayout2;
    @NonNull
    public final RelativeLayout sectorLayout3;
    @NonNull
    public final RelativeLayout sectorLayout4;
    /**
     * ValueBar is the imported custom view class, and as with the pie charts the view found under
     * each of these IDs must be an instance of it.
     */
    @NonNull
    public final ValueBar sectorValue1;
    @NonNull
    public final ValueBar sectorValue2;
    @NonNull
    public final ValueBar sectorValue3;
    @NonNull
    public final ValueBar sectorValue4;
    /**
     * The stock fields mirror the sector fields: four numbered sets across stockBar, stockLayout,
     * stockValue, txtStock and txtStockValue, each declared, assigned and looked up separately.
     */
    @NonNull
    public final LinearLayout stockBar1;
    @NonNull
    public final LinearLayout stockBar2;
    @NonNull
    public final LinearLayout stockBar3;
    @NonNull
    public final LinearLayout stockBar4;
    @NonNull
    public final RelativeLayout stockLayout1;
    @NonNull
    public final RelativeLayout stockLayout2;
    @NonNull
    public final RelativeLayout stockLayout3;
    @NonNull
    public final RelativeLayout stockLayout4;
    @NonNull
    public final ValueBar stockValue1;
    @NonNull
    public final ValueBar stockValue2;
    @NonNull
    public final ValueBar stockValue3;
    @NonNull
    public final ValueBar stockValue4;
    /**
     * txtPortfolio, txtSector and txtStock stand outside the numbered sets and are looked up once
     * each.
     */
    @NonNull
    public final TextView txtPortfolio;
    @NonNull
    public final TextView txtSector;
    @NonNull
    public final TextView txtSector1;
    @NonNull
    public final TextView txtSector2;
    @NonNull
    public final TextView txtSector3;
    @NonNull
    public final TextView txtSector4;
    @NonNull
    public final TextView txtSectorValue1;
    @NonNull
    public final TextView txtSectorValue2;
    @NonNull
    public final TextView txtSectorValue3;
    @NonNull
    public final TextView txtSectorValue4;
    @NonNull
    public final TextView txtStock;
    @NonNull
    public final TextView txtStock1;
    @NonNull
    public final TextView txtStock2;
    @NonNull
    public final TextView txtStock3;
    @NonNull
    public final TextView txtStock4;
    @NonNull
    public final TextView txtStockValue1;
    @NonNull
    public final TextView txtStockValue2;
    @NonNull
    public final TextView txtStockValue3;
    @NonNull
    public final TextView txtStockValue4;
    /**
     * Kept private and exposed only through getRoot. It is typed as RelativeLayout because bind
     * casts the view it receives to that class before construction.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Private so that instances come only from bind, which has already rejected any missing view.
     * The parameter order must match the argument order of the single call in bind. Many
     * neighbouring parameters share a type, so swapping two of them would still compile but would
     * wire a field to the wrong view.
     */
    private FragmentProfilePortfolioBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout chartLayout, @NonNull PieChart pieChartSector,
            @NonNull PieChart pieChartStock, @NonNull LinearLayout sectorBar1,
            @NonNull LinearLayout sectorBar2, @NonNull LinearLayout sectorBar3,
            @NonNull LinearLayout sectorBar4, @NonNull RelativeLayout sectorLayout1,
            @NonNull RelativeLayout sectorLayout2, @NonNull RelativeLayout sectorLayout3,
            @NonNull RelativeLayout sectorLayout4, @NonNull ValueBar sectorValue1,
            @NonNull ValueBar sectorValue2, @NonNull ValueBar sectorValue3,
            @NonNull ValueBar sectorValue4, @NonNull LinearLayout stockBar1,
            @NonNull LinearLayout stockBar2, @NonNull LinearLayout stockBar3,
            @NonNull LinearLayout stockBar4, @NonNull RelativeLayout stockLayout1,
            @NonNull RelativeLayout stockLayout2, @NonNull RelativeLayout stockLayout3,
            @NonNull RelativeLayout stockLayout4, @NonNull ValueBar stockValue1,
            @NonNull ValueBar stockValue2, @NonNull ValueBar stockValue3,
            @NonNull ValueBar stockValue4, @NonNull TextView txtPortfolio,
            @NonNull TextView txtSector, @NonNull TextView txtSector1, @NonNull TextView txtSector2,
            @NonNull TextView txtSector3, @NonNull TextView txtSector4,
            @NonNull TextView txtSectorValue1, @NonNull TextView txtSectorValue2,
            @NonNull TextView txtSectorValue3, @NonNull TextView txtSectorValue4,
            @NonNull TextView txtStock, @NonNull TextView txtStock1, @NonNull TextView txtStock2,
            @NonNull TextView txtStock3, @NonNull TextView txtStock4,
            @NonNull TextView txtStockValue1, @NonNull TextView txtStockValue2,
            @NonNull TextView txtStockValue3, @NonNull TextView txtStockValue4) {
        this.rootView = rootView;
        this.chartLayout = chartLayout;
        this.pieChartSector = pieChartSector;
        this.pieChartStock = pieChartStock;
        this.sectorBar1 = sectorBar1;
        this.sectorBar2 = sectorBar2;
        this.sectorBar3 = sectorBar3;
        this.sectorBar4 = sectorBar4;
        this.sectorLayout1 = sectorLayout1;
        this.sectorLayout2 = sectorLayout2;
        this.sectorLayout3 = sectorLayout3;
        this.sectorLayout4 = sectorLayout4;
        this.sectorValue1 = sectorValue1;
        this.sectorValue2 = sectorValue2;
        this.sectorValue3 = sectorValue3;
        this.sectorValue4 = sectorValue4;
        this.stockBar1 = stockBar1;
        this.stockBar2 = stockBar2;
        this.stockBar3 = stockBar3;
        this.stockBar4 = stockBar4;
        this.stockLayout1 = stockLayout1;
        this.stockLayout2 = stockLayout2;
        this.stockLayout3 = stockLayout3;
        this.stockLayout4 = stockLayout4;
        this.stockValue1 = stockValue1;
        this.stockValue2 = stockValue2;
        this.stockValue3 = stockValue3;
        this.stockValue4 = stockValue4;
        this.txtPortfolio = txtPortfolio;
        this.txtSector = txtSector;
        this.txtSector1 = txtSector1;
        this.txtSector2 = txtSector2;
        this.txtSector3 = txtSector3;
        this.txtSector4 = txtSector4;
        this.txtSectorValue1 = txtSectorValue1;
        this.txtSectorValue2 = txtSectorValue2;
        this.txtSectorValue3 = txtSectorValue3;
        this.txtSectorValue4 = txtSectorValue4;
        this.txtStock = txtStock;
        this.txtStock1 = txtStock1;
        this.txtStock2 = txtStock2;
        this.txtStock3 = txtStock3;
        this.txtStock4 = txtStock4;
        this.txtStockValue1 = txtStockValue1;
        this.txtStockValue2 = txtStockValue2;
        this.txtStockValue3 = txtStockValue3;
        this.txtStockValue4 = txtStockValue4;
    }

    /**
     * Covariant override of ViewBinding.getRoot that keeps the RelativeLayout type, so callers
     * need no cast; it returns the same object bind received.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout parameters on the XML root are not resolved against
     * any container and nothing is attached.
     */
    @NonNull
    public static FragmentProfilePortfolioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfilePortfolioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater returns the inflated root rather than the parent, which is
        // the view bind must receive. Passing parent still lets the XML layout parameters be
        // generated for that container, and any attaching is done afterwards by addView.
        View root = inflater.inflate(R.layout.fragment_profile_portfolio, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because addView is called
            // on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every required descendant of rootView by ID and returns a binding only if all are
     * present. rootView must also be a RelativeLayout, or the cast at construction throws
     * ClassCastException.
     */
    @NonNull
    public static FragmentProfilePortfolioBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block and assigned before each lookup, so after a
        // break it still holds the ID that was not found. For example, if chartLayout and
        // pieChartSector exist but pieChartStock does not, the third check breaks with id equal to
        // R.id.pieChartStock.
        int id;
        missingId: {
            id = R.id.chartLayout;
            // findChildViewById returns the generic type inferred from the variable, so a view
            // found with the wrong class fails at this assignment with ClassCastException before
            // the null check runs.
            LinearLayout chartLayout = ViewBindings.findChildViewById(rootView, id);
            if (chartLayout == null) {
                break missingId;
            }

            // Checks run in the same order as the field declarations. When several views are
            // missing, only the first in this sequence is reported, and the rest are never looked
            // up.
            id = R.id.pieChartSector;
            PieChart pieChartSector = ViewBindings.findChildViewById(rootView, id);
            if (pieChartSector == null) {
                break missingId;
            }

            id = R.id.pieChartStock;
            PieChart pieChartStock = ViewBindings.findChildViewById(rootView, id);
            if (pieChartStock == null) {
                break missingId;
            }

            id = R.id.sectorBar1;
            LinearLayout sectorBar1 = ViewBindings.findChildViewById(rootView, id);
            if (sectorBar1 == null) {
                break missingId;
            }

            id = R.id.sectorBar2;
            LinearLayout sectorBar2 = ViewBindings.findChildViewById(rootView, id);
            if (sectorBar2 == null) {
                break missingId;
            }

            id = R.id.sectorBar3;
            LinearLayout sectorBar3 = ViewBindings.findChildViewById(rootView, id);
            if (sectorBar3 == null) {
                break missingId;
            }

            id = R.id.sectorBar4;
            LinearLayout sectorBar4 = ViewBindings.findChildViewById(rootView, id);
            if (sectorBar4 == null) {
                break missingId;
            }

            id = R.id.sectorLayout1;
            RelativeLayout sectorLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (sectorLayout1 == null) {
                break missingId;
            }

            id = R.id.sectorLayout2;
            RelativeLayout sectorLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (sectorLayout2 == null) {
                break missingId;
            }

            id = R.id.sectorLayout3;
            RelativeLayout sectorLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (sectorLayout3 == null) {
                break missingId;
            }

            id = R.id.sectorLayout4;
            RelativeLayout sectorLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (sectorLayout4 == null) {
                break missingId;
            }

            // The ValueBar lookups follow the same pattern; only the inferred target type changes.
            id = R.id.sectorValue1;
            ValueBar sectorValue1 = ViewBindings.findChildViewById(rootView, id);
            if (sectorValue1 == null) {
                break missingId;
            }

            id = R.id.sectorValue2;
            ValueBar sectorValue2 = ViewBindings.findChildViewById(rootView, id);
            if (sectorValue2 == null) {
                break missingId;
            }

            id = R.id.sectorValue3;
            ValueBar sectorValue3 = ViewBindings.findChildViewById(rootView, id);
            if (sectorValue3 == null) {
                break missingId;
            }

            id = R.id.sectorValue4;
            ValueBar sectorValue4 = ViewBindings.findChildViewById(rootView, id);
            if (sectorValue4 == null) {
                break missingId;
            }

            // The stock lookups repeat the sector pattern in the order bars, layouts, value bars,
            // so a missing stock view is reported only if every sector view before it was found.
            id = R.id.stockBar1;
            LinearLayout stockBar1 = ViewBindings.findChildViewById(rootView, id);
            if (stockBar1 == null) {
                break missingId;
            }

            id = R.id.stockBar2;
            LinearLayout stockBar2 = ViewBindings.findChildViewById(rootView, id);
            if (stockBar2 == null) {
                break missingId;
            }

            id = R.id.stockBar3;
            LinearLayout stockBar3 = ViewBindings.findChildViewById(rootView, id);
            if (stockBar3 == null) {
                break missingId;
            }

            id = R.id.stockBar4;
            LinearLayout stockBar4 = ViewBindings.findChildViewById(rootView, id);
            if (stockBar4 == null) {
                break missingId;
            }

            id = R.id.stockLayout1;
            RelativeLayout stockLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (stockLayout1 == null) {
                break missingId;
            }

            id = R.id.stockLayout2;
            RelativeLayout stockLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (stockLayout2 == null) {
                break missingId;
            }

            id = R.id.stockLayout3;
            RelativeLayout stockLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (stockLayout3 == null) {
                break missingId;
            }

            id = R.id.stockLayout4;
            RelativeLayout stockLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (stockLayout4 == null) {
                break missingId;
            }

            id = R.id.stockValue1;
            ValueBar stockValue1 = ViewBindings.findChildViewById(rootView, id);
            if (stockValue1 == null) {
                break missingId;
            }

            id = R.id.stockValue2;
            ValueBar stockValue2 = ViewBindings.findChildViewById(rootView, id);
            if (stockValue2 == null) {
                break missingId;
            }

            id = R.id.stockValue3;
            ValueBar stockValue3 = ViewBindings.findChildViewById(rootView, id);
            if (stockValue3 == null) {
                break missingId;
            }

            id = R.id.stockValue4;
            ValueBar stockValue4 = ViewBindings.findChildViewById(rootView, id);
            if (stockValue4 == null) {
                break missingId;
            }

            // The text views are checked last, so a layout missing both a bar and a label reports
            // the bar.
            id = R.id.txtPortfolio;
            TextView txtPortfolio = ViewBindings.findChildViewById(rootView, id);
            if (txtPortfolio == null) {
                break missingId;
            }

            id = R.id.txtSector;
            TextView txtSector = ViewBindings.findChildViewById(rootView, id);
            if (txtSector == null) {
                break missingId;
            }

            id = R.id.txtSector1;
            TextView txtSector1 = ViewBindings.findChildViewById(rootView, id);
            if (txtSector1 == null) {
                break missingId;
            }

            id = R.id.txtSector2;
            TextView txtSector2 = ViewBindings.findChildViewById(rootView, id);
            if (txtSector2 == null) {
                break missingId;
            }

            id = R.id.txtSector3;
            TextView txtSector3 = ViewBindings.findChildViewById(rootView, id);
            if (txtSector3 == null) {
                break missingId;
            }

            id = R.id.txtSector4;
            TextView txtSector4 = ViewBindings.findChildViewById(rootView, id);
            if (txtSector4 == null) {
                break missingId;
            }

            id = R.id.txtSectorValue1;
            TextView txtSectorValue1 = ViewBindings.findChildViewById(rootView, id);
            if (txtSectorValue1 == null) {
                break missingId;
            }

            id = R.id.txtSectorValue2;
            TextView txtSectorValue2 = ViewBindings.findChildViewById(rootView, id);
            if (txtSectorValue2 == null) {
                break missingId;
            }

            id = R.id.txtSectorValue3;
            TextView txtSectorValue3 = ViewBindings.findChildViewById(rootView, id);
            if (txtSectorValue3 == null) {
                break missingId;
            }

            id = R.id.txtSectorValue4;
            TextView txtSectorValue4 = ViewBindings.findChildViewById(rootView, id);
            if (txtSectorValue4 == null) {
                break missingId;
            }

            // txtStock and its numbered labels come after all sector labels, in keeping with the
            // field order.
            id = R.id.txtStock;
            TextView txtStock = ViewBindings.findChildViewById(rootView, id);
            if (txtStock == null) {
                break missingId;
            }

            id = R.id.txtStock1;
            TextView txtStock1 = ViewBindings.findChildViewById(rootView, id);
            if (txtStock1 == null) {
                break missingId;
            }

            id = R.id.txtStock2;
            TextView txtStock2 = ViewBindings.findChildViewById(rootView, id);
            if (txtStock2 == null) {
                break missingId;
            }

            id = R.id.txtStock3;
            TextView txtStock3 = ViewBindings.findChildViewById(rootView, id);
            if (txtStock3 == null) {
                break missingId;
            }

            id = R.id.txtStock4;
            TextView txtStock4 = ViewBindings.findChildViewById(rootView, id);
            if (txtStock4 == null) {
                break missingId;
            }

            id = R.id.txtStockValue1;
            TextView txtStockValue1 = ViewBindings.findChildViewById(rootView, id);
            if (txtStockValue1 == null) {
                break missingId;
            }

            id = R.id.txtStockValue2;
            TextView txtStockValue2 = ViewBindings.findChildViewById(rootView, id);
            if (txtStockValue2 == null) {
                break missingId;
            }

            id = R.id.txtStockValue3;
            TextView txtStockValue3 = ViewBindings.findChildViewById(rootView, id);
            if (txtStockValue3 == null) {
                break missingId;
            }

            // This is the last check; getting past it means all forty-six lookups returned a view.
            id = R.id.txtStockValue4;
            TextView txtStockValue4 = ViewBindings.findChildViewById(rootView, id);
            if (txtStockValue4 == null) {
                break missingId;
            }

            // Reached only when no check broke out of the block. The cast of rootView happens
            // here, after every lookup, so a missing child is reported before a root of the wrong
            // class is.
            return new FragmentProfilePortfolioBinding((RelativeLayout) rootView, chartLayout,
                    pieChartSector, pieChartStock, sectorBar1, sectorBar2, sectorBar3, sectorBar4, 
                    sectorLayout1, sectorLayout2, sectorLayout3, sectorLayout4, sectorValue1, 
                    sectorValue2, sectorValue3, sectorValue4, stockBar1, stockBar2, stockBar3, 
                    stockBar4, stockLayout1, stockLayout2, stockLayout3, stockLayout4, stockValue1, 
                    stockValue2, stockValue3, stockValue4, txtPortfolio, txtSector, txtSector1, 
                    txtSector2, txtSector3, txtSector4, txtSectorValue1, txtSectorValue2, 
                    txtSectorValue3, txtSectorValue4, txtStock, txtStock1, txtStock2, txtStock3, 
                    txtStock4, txtStockValue1, txtStockValue2, txtStockValue3, txtStockValue4);
        }
        // Runs only after a break. getResourceName turns the numeric id into its
        // package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here makes bind fail at once with the name of the absent view, rather than
        // leaving a null in a field marked NonNull.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
