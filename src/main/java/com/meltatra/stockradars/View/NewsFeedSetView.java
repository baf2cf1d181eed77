/*
 * A custom view group that inflates the news feed strip layout into itself in every constructor.
 * Besides that, it only declares a callback interface for taps on the feed icon.
 */
package com.meltatra.stockradars.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.lannovan.thecheeselibrary.view.BaseCustomViewGroup;
import com.meltatra.stockradars.databinding.ViewNewsFeedSetBinding;

/**
 * The news feed strip: market name, index, change and value beside the feed icon.
 */
public class NewsFeedSetView extends BaseCustomViewGroup {

    /**
     * Told when the feed icon is tapped; the screens open the market overview from it.
     */
    public interface NewsFeedSetViewInterface {
        void onIconClick();
    }

    public NewsFeedSetView(Context context) {
        super(context);
        initInflate();
    }

    public NewsFeedSetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initInflate();
    }

    public NewsFeedSetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initInflate();
    }

    public NewsFeedSetView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initInflate();
    }

    private void initInflate() {
        // Inflates with attachToParent true, so the layout's root becomes a child of this view.
        // The binding object is not kept, so anything that needs the children must find them by
        // id.
        ViewNewsFeedSetBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }
}
