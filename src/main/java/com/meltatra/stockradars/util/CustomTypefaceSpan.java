/*
 * Applies one fixed Typeface to a span's text both when drawing and when measuring, so measured
 * width matches the drawn text.
 */
package com.meltatra.stockradars.util;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * A span that draws its text in a given Typeface, such as an asset font, which TypefaceSpan alone
 * can only name by family. The typeface's own style is kept; a bold or italic asked for by the
 * text that the typeface lacks is faked.
 */
public class CustomTypefaceSpan extends TypefaceSpan {

    private final Typeface newType;

    public CustomTypefaceSpan(String family, Typeface type) {
        super(family);
        newType = type;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyCustomTypeFace(ds, newType);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyCustomTypeFace(paint, newType);
    }

    /**
     * Style bits that the paint's current typeface asks for but tf lacks are simulated. For
     * example, an old style of BOLD_ITALIC with a tf style of BOLD leaves only ITALIC to fake, so
     * just the -0.25 skew is set. A null current typeface counts as NORMAL, so nothing is faked.
     */
    private static void applyCustomTypeFace(Paint paint, Typeface tf) {
        int oldStyle;
        Typeface old = paint.getTypeface();
        if (old == null) {
            oldStyle = 0;
        } else {
            oldStyle = old.getStyle();
        }

        int fake = oldStyle & ~tf.getStyle();
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((fake & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }

        paint.setTypeface(tf);
    }
}
