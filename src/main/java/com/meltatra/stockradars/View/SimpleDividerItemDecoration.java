/*
 * Draws a divider drawable under every child currently laid out in a RecyclerView. The drawable is
 * loaded once in the constructor and reused, with its bounds reset for each child before it is
 * drawn.
 */
package com.meltatra.stockradars.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.R;

public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {
    private Drawable mDivider;

    public SimpleDividerItemDecoration(Context context) {
        mDivider = ContextCompat.getDrawable(context, R.drawable.line_divider);
    }
    
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
    	 // The divider spans the list's inner width: with a 1080 px width and 16 px padding on
    	 // each side, left is 16 and right is 1064.
    	 int left = parent.getPaddingLeft();
    	    int right = parent.getWidth() - parent.getPaddingRight();
    	    for (int i = 0; i < parent.getChildCount(); i++) {
    	        View child = parent.getChildAt(i);
    	        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)child.getLayoutParams();
    	        // Its top sits just below the child's bottom margin, and its height is the
    	        // drawable's intrinsic height.
    	        int top = child.getBottom() + params.bottomMargin;
    	        int bottom = top + mDivider.getIntrinsicHeight();
    	        mDivider.setBounds(left, top, right, bottom);
    	        mDivider.draw(c);
    	    } 
    }

   
}
