/*
 * Keeps the market-index card's views: nine indices, each shown as a level, change and value
 * triple of BlinkTextViews, a background image, and one container layout per index. All lookups
 * happen once here, and the binding code reaches each index's views through these public fields.
 */
package com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public class MarketIndexViewHolder extends RecyclerView.ViewHolder {
    public TextView txtTitle;
    /**
     * Each line holds one index's triple in the order level, change, value. The matching ids
     * follow the pattern overview_index_<name>_index, _change and _value.
     */
    public BlinkTextView indexSET, chgSET, valSET;
    public BlinkTextView indexSET50, chgSET50, valSET50;
    public BlinkTextView indexSET100, chgSET100, valSET100;
    /**
     * The lowercase s in these names matches the sset part of their ids.
     */
    public BlinkTextView indexsSET, chgsSET, valsSET;
    public BlinkTextView indexSETHD, chgSETHD, valSETHD;
    public BlinkTextView indexSETCLMV, chgSETCLMV, valSETCLMV;
    public BlinkTextView indexSETESG, chgSETESG, valSETESG;
    public BlinkTextView indexSETWB, chgSETWB, valSETWB;
    public BlinkTextView indexMAI, chgMAI, valMAI;
    public ImageView imgBg;

    /**
     * There are eight containers, one for each index except the sSET triple, which has none here.
     * Their ids are lowercase cv_ names.
     */
    public LinearLayout cvMAI, cvSET, cvSET50, cvSET100, cvSETCLMV, cvSETHD, cvSETESG, cvSETWB;

    public MarketIndexViewHolder(View view) {
        super(view);

        // Every BlinkTextView assignment casts the found view, so each of these ids must inflate
        // to BlinkTextView or construction fails.
        txtTitle = view.findViewById(R.id.tv_title);
        indexSET = view.findViewById(R.id.overview_index_set_index);
        chgSET = view.findViewById(R.id.overview_index_set_change);
        valSET = view.findViewById(R.id.overview_index_set_value);
        indexSET50 = view.findViewById(R.id.overview_index_set50_index);
        chgSET50 = view.findViewById(R.id.overview_index_set50_change);
        valSET50 = view.findViewById(R.id.overview_index_set50_value);
        indexSET100 = view.findViewById(R.id.overview_index_set100_index);
        chgSET100 = view.findViewById(R.id.overview_index_set100_change);
        valSET100 = view.findViewById(R.id.overview_index_set100_value);
        indexsSET = view.findViewById(R.id.overview_index_sset_index);
        chgsSET = view.findViewById(R.id.overview_index_sset_change);
        valsSET = view.findViewById(R.id.overview_index_sset_value);
        indexSETHD = view.findViewById(R.id.overview_index_setHD_index);
        chgSETHD = view.findViewById(R.id.overview_index_setHD_change);
        valSETHD = view.findViewById(R.id.overview_index_setHD_value);
        indexSETCLMV = view.findViewById(R.id.overview_index_setCLMV_index);
        chgSETCLMV = view.findViewById(R.id.overview_index_setCLMV_change);
        valSETCLMV = view.findViewById(R.id.overview_index_setCLMV_value);
        indexSETESG = view.findViewById(R.id.overview_index_setESG_index);
        chgSETESG = view.findViewById(R.id.overview_index_setESG_change);
        valSETESG = view.findViewById(R.id.overview_index_setESG_value);
        indexSETWB = view.findViewById(R.id.overview_index_setWB_index);
        chgSETWB = view.findViewById(R.id.overview_index_setWB_change);
        valSETWB = view.findViewById(R.id.overview_index_setWB_value);
        indexMAI = view.findViewById(R.id.overview_index_mai_index);
        chgMAI = view.findViewById(R.id.overview_index_mai_change);
        valMAI = view.findViewById(R.id.overview_index_mai_value);
        // A missing img_bg id leaves imgBg null.
        imgBg = view.findViewById(R.id.img_bg);

        cvMAI = view.findViewById(R.id.cv_mai);
        cvSET = view.findViewById(R.id.cv_set);
        cvSET50 = view.findViewById(R.id.cv_set50);
        cvSET100 = view.findViewById(R.id.cv_set100);
        cvSETCLMV = view.findViewById(R.id.cv_setclmv);
        cvSETHD = view.findViewById(R.id.cv_sethd);
        cvSETESG = view.findViewById(R.id.cv_setesg);
        cvSETWB = view.findViewById(R.id.cv_setwb);
    }
}
