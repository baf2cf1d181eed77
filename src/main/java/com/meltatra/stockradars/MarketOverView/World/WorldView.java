/*
 * Holds the four world-market panels and a segmented radio group that shows one panel at a time.
 * Only the single-argument constructor inflates the layout and wires the group. Inflating the
 * layout builds all four panels, and each panel starts its own data fetch whether or not it is
 * visible. Each checked change first hides every panel, then makes the chosen one visible.
 */
package com.meltatra.stockradars.MarketOverView.World;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public class WorldView extends LinearLayout  implements RadioGroup.OnCheckedChangeListener {
    NetBuySellView netBuySellView;
    WorldIndexView worldIndexView;
    FxView fxView;
    CommoditiesView commoditiesView;

    public WorldView(Context context) {
        super(context);
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating here constructs each child panel through its two-argument constructor, which
        // requests its data at once.
        inflater.inflate(R.layout.world, this, true);
        setupView(context);
    }

    public void setupView(Context context){
        netBuySellView = findViewById(R.id.netbuysellview);
        worldIndexView = findViewById(R.id.worldindex);
        fxView = findViewById(R.id.fxview);
        commoditiesView = findViewById(R.id.commoditiesview);

        SegmentedGroup segmentedGroup = findViewById(R.id.segmented);
        RadioButton btn = findViewById(R.id.netbuysell);
        RadioButton btn1 = findViewById(R.id.world);
        RadioButton btn2 = findViewById(R.id.fx);
        RadioButton btn3 = findViewById(R.id.commodities);
        Typeface font = Util.getEngTypeface(context);
        btn.setTypeface(font);
        btn1.setTypeface(font);
        btn2.setTypeface(font);
        btn3.setTypeface(font);


        // The group is tinted with the theme segment colour, with white as the second colour.
        segmentedGroup.setTintColor(getResources().getColor(R.color.theme_segment_color), getResources().getColor(R.color.white));

        // The first button is checked before the listener is attached, so onCheckedChanged does
        // not run for this initial choice.
        btn.setChecked(true);
        segmentedGroup.setOnCheckedChangeListener(this);

    }



    /**
     * Does not inflate, so the panel fields stay null and hideView or onCheckedChanged would
     * throw.
     */
    public WorldView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public WorldView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    /**
     * Sets all four panels to GONE, so together with a single VISIBLE call exactly one panel is
     * shown.
     */
    public void hideView(){
        netBuySellView.setVisibility(View.GONE);
        worldIndexView.setVisibility(View.GONE);
        fxView.setVisibility(View.GONE);
        commoditiesView.setVisibility(View.GONE);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Hides every panel first; an id that matches no case leaves all four hidden.
        hideView();
        switch (checkedId) {
            case R.id.netbuysell:
                netBuySellView.setVisibility(View.VISIBLE);
                break;
            case R.id.world:
                worldIndexView.setVisibility(View.VISIBLE);
                break;
            case R.id.fx:
                fxView.setVisibility(View.VISIBLE);
                break;
            case R.id.commodities:
                commoditiesView.setVisibility(View.VISIBLE);
                break;
        }
    }
}
