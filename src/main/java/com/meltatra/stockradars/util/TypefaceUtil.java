/*
 * Replaces a static default typeface on Typeface, chosen by field name, with a font loaded from
 * the app's assets.
 */
package com.meltatra.stockradars.util;

import android.content.Context;
import android.graphics.Typeface;

import java.lang.reflect.Field;

import timber.log.Timber;

public class TypefaceUtil {
    public static void overrideFont(Context context, String defaultFontNameToOverride, String customFontFileNameInAssets) {
        try {
            final Typeface customFontTypeface = Typeface.createFromAsset(context.getAssets(), customFontFileNameInAssets);

            final Field defaultFontTypefaceField = Typeface.class.getDeclaredField(defaultFontNameToOverride);
            defaultFontTypefaceField.setAccessible(true);
            // The field is static, so the target object is null; any failure is only logged and
            // the default stays in place.
            defaultFontTypefaceField.set(null, customFontTypeface);

        } catch (Exception e) {
            Timber.tag("TypefaceUtil").e("Can not set custom font %s instead of %s", customFontFileNameInAssets, defaultFontNameToOverride);
        }
    }
}
