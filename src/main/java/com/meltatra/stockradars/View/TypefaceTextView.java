/*
 * Extends an auto-fitting text view so a layout can name a font file in the assets folder through
 * the first attribute of the TypefaceTextView styleable. Each font path is loaded once and kept in
 * a static map shared by every instance.
 */
package com.meltatra.stockradars.View;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.meltatra.stockradars.R;

import java.util.HashMap;
import java.util.Map;

import me.grantland.widget.AutofitTextView;

/**
 * Extend text view with typeface
 */
public class TypefaceTextView extends AutofitTextView {

    private static Map<String, Typeface> mTypefaces;

    public TypefaceTextView(Context context) {
        // Chains to the three-argument constructor with no attributes, so no font path is read and
        // the default typeface stays.
        this(context, null);
    }

    public TypefaceTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    // Typefaces are cached statically so each asset is loaded only once
    public TypefaceTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // The map is created on first construction and kept for the life of the process.
        if (mTypefaces == null) mTypefaces = new HashMap<String, Typeface>();

        Typeface tf;

        //check path of typeface
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.TypefaceTextView);

        if(t != null) {
            // Index 0 is the first attribute in the styleable; a view that does not set it gets
            // null and keeps its default typeface.
            String typefacePath = t.getString(0);

            if (typefacePath != null) {
                if (mTypefaces.containsKey(typefacePath)) {
                    tf = mTypefaces.get(typefacePath);
                } else {
                    tf = Typeface.createFromAsset(context.getAssets(), typefacePath);
                    mTypefaces.put(typefacePath, tf);
                }
                setTypeface(tf);
            }
            // The TypedArray is handed back once the path has been read.
            t.recycle();
        }
    }
}
