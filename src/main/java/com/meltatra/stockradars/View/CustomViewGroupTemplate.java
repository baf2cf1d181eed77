/*
 * Compound view that inflates sample_layout into itself. Each constructor inflates and then runs
 * the lookup hook, and those given attributes also pass them with the style values to an attribute
 * hook. Both hooks have empty bodies, so the view shows only the inflated layout.
 */
package com.meltatra.stockradars.View;

import android.content.Context;
import android.util.AttributeSet;

import com.lannovan.thecheeselibrary.view.BaseCustomViewGroup;
import com.meltatra.stockradars.R;

public class CustomViewGroupTemplate extends BaseCustomViewGroup {

    public CustomViewGroupTemplate(Context context) {
        super(context);
        initInflate();
        initInstances();
    }

    public CustomViewGroupTemplate(Context context, AttributeSet attrs) {
        super(context, attrs);
        initInflate();
        initInstances();
        initWithAttrs(attrs, 0, 0);
    }

    public CustomViewGroupTemplate(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initInflate();
        initInstances();
        initWithAttrs(attrs, defStyleAttr, 0);
    }

    public CustomViewGroupTemplate(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initInflate();
        initInstances();
        initWithAttrs(attrs, defStyleAttr, defStyleRes);
    }

    private void initInflate() {
        // Using this as root makes the layout's views children of this group, so inflation has to
        // come before any lookup in initInstances.
        inflate(getContext(), R.layout.sample_layout, this);
    }

    private void initInstances() {
        // findViewById here
    }

    /**
     * Gets the style values the constructors received, 0 where none were given; the body uses none
     * of them.
     */
    private void initWithAttrs(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    }
}
