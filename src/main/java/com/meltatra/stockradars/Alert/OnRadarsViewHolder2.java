/*
 * Looks up the four child views of a select_radars_body row once per inflated view for
 * OnRadarsAdapter2, and sets the font_eng2 typeface on the label so recycled rows keep it.
 */
package com.meltatra.stockradars.Alert;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltatra.stockradars.R;

class OnRadarsViewHolder2 {

    public TextView mTxt;
    public ImageView mImg;
    public CheckBox mCheckbox;
    public RelativeLayout mLayout;

    public OnRadarsViewHolder2 (View row, Context context)
    {
        mTxt = row.findViewById(R.id.textSignal);
        mImg = row.findViewById(R.id.img_signal);
        mCheckbox = row.findViewById(R.id.checkBoxSignal);
        mLayout = row.findViewById(R.id.layoutSignal);

        mTxt.setTypeface(Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_eng2)));
    }
}
