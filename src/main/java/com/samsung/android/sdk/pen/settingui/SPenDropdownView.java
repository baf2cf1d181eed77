/*
 * Wraps one PopupWindow created for the anchor's context. setContentView and setBackgroundDrawable
 * record what to show, show() applies them and turns on touch and focus, and dismiss closes the
 * window. show() must follow setContentView and come before the subclass places the window.
 */
package com.samsung.android.sdk.pen.settingui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Popup window anchored to a view. A subclass sets the content and background, calls show() to
 * prepare the window and then shows it where it wants with window.showAsDropDown.
 */
class SPenDropdownView {

    protected final View anchor;
    protected final PopupWindow window;
    private View root;
    private Drawable background;

    public SPenDropdownView(View anchor) {
        this.anchor = anchor;
        this.window = new PopupWindow(anchor.getContext());
    }

    public void setContentView(View root) {
        this.root = root;
        window.setContentView(root);
    }

    public void setBackgroundDrawable(Drawable background) {
        // Only stored here; it reaches the window when show() next runs.
        this.background = background;
    }

    /**
     * Applies the content and background; a touch outside the window dismisses it.
     */
    protected void show() {
        if (root == null) {
            throw new IllegalStateException("setContentView was not called before show");
        }
        // A null background falls back to plain white.
        window.setBackgroundDrawable(background != null ? background : new ColorDrawable(Color.WHITE));
        window.setTouchable(true);
        // A focusable popup takes key input, so Back closes it.
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.setContentView(root);
    }

    public void dismiss() {
        window.dismiss();
    }
}
