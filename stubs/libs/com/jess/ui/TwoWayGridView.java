// Stand-in for TwoWayGridView (com.jess.ui, not served by any registry here): the layout only
// inflates it, so it is the platform GridView under this name.
package com.jess.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * Scrolls only vertically, as GridView does, whereas TwoWayGridView can also scroll horizontally.
 */
public class TwoWayGridView extends GridView {

    public TwoWayGridView(Context context) {
        super(context);
    }

    public TwoWayGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TwoWayGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
