/*
 * Resolves images by resource name at run time rather than through R constants. The name is
 * appended to path and looked up as a drawable in the app's package, with the context's theme
 * applied. setDrawableSelectImg builds a state selector on top of setDrawableImg, and
 * getIntValueAppliedDensity turns dp values into whole pixels.
 */
package com.samsung.android.sdk.pen.settingui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

/**
 * Loads the setting UI's images by name (drawable resources under the given path prefix) and
 * scales dp values by the screen density.
 */
class SPenImageUtil {

    private final Context context;
    private final String path;
    private final float density;

    public SPenImageUtil(Context context, String path, float density) {
        this.context = context;
        this.path = path;
        this.density = density;
    }

    /**
     * The drawable named path + name, or null for an empty name or one that no drawable has.
     */
    public Drawable setDrawableImg(String name) {
        if (name == null || name.length() == 0) {
            return null;
        }
        // getIdentifier returns 0 when no drawable of that name exists. For example, a path of
        // "a_" and a name of "close" look up the drawable "a_close".
        int id = context.getResources().getIdentifier(path + name, "drawable", context.getPackageName());
        return id == 0 ? null : context.getResources().getDrawable(id, context.getTheme());
    }

    /**
     * A selector showing the pressed image while pressed, the focused image while focused and the
     * normal image otherwise; states whose image is missing are left out.
     */
    public Drawable setDrawableSelectImg(String normal, String press, String focus) {
        StateListDrawable selector = new StateListDrawable();
        Drawable pressed = setDrawableImg(press);
        Drawable focused = setDrawableImg(focus);
        Drawable normalImg = setDrawableImg(normal);
        // StateListDrawable uses the first state set that matches, so pressed wins over focused,
        // and the empty normal set, which matches everything, has to be added last.
        if (pressed != null) {
            selector.addState(new int[]{android.R.attr.state_pressed}, pressed);
        }
        if (focused != null) {
            selector.addState(new int[]{android.R.attr.state_focused}, focused);
        }
        if (normalImg != null) {
            selector.addState(new int[]{}, normalImg);
        }
        // The selector is returned even when all three images are missing, and it is then empty.
        return selector;
    }

    public int getIntValueAppliedDensity(float value) {
        // Rounded to the nearest pixel, e.g. 10dp at density 2.625 is 26.25, which gives 26.
        return Math.round(value * density);
    }
}
