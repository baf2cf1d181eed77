/*
 * Maps the fragment_ichimoku_setting layout, whose root is a RelativeLayout, onto 25 typed fields:
 * five color ImageButtons, three EditTexts, five numbered LinearLayouts, three positive and three
 * negative MaterialButtons, a SwitchCompat and five numbered TypefaceTextViews. inflate creates
 * the tree and calls bind, which resolves every child by id in a fixed order and throws as soon as
 * one is absent, so an instance exists only when all 25 were found. The private constructor stores
 * them, and callers read the public fields and getRoot. Nothing here sets text, colors or
 * listeners.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class FragmentIchimokuSettingBinding implements ViewBinding {
    /**
     * Private; reachable only through getRoot, which returns it typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * One of five color ImageButtons. colorChikou and colorSpanA are the two with no EditText or
     * positive/negative button pair sharing their suffix among these fields.
     */
    @NonNull
    public final ImageButton colorChikou;

    @NonNull
    public final ImageButton colorKijun;

    @NonNull
    public final ImageButton colorSpanA;

    @NonNull
    public final ImageButton colorSpanB;

    @NonNull
    public final ImageButton colorTenkan;

    /**
     * One of three EditTexts with kijunline, spanBline and tenkanline. Each has a positiveLine and
     * negativeLine button with the same suffix.
     */
    @NonNull
    public final EditText kijunline;

    /**
     * The five numbered LinearLayouts are held only by number. Nothing in this class ties a given
     * layout to a given group of controls.
     */
    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final LinearLayout linearLayout5;

    /**
     * The negativeLine and positiveLine buttons come in pairs for Kijun, SpanB and Tenkan, six
     * MaterialButtons in all.
     */
    @NonNull
    public final MaterialButton negativeLineKijun;

    @NonNull
    public final MaterialButton negativeLineSpanB;

    @NonNull
    public final MaterialButton negativeLineTenkan;

    @NonNull
    public final MaterialButton positiveLineKijun;

    @NonNull
    public final MaterialButton positiveLineSpanB;

    @NonNull
    public final MaterialButton positiveLineTenkan;

    @NonNull
    public final EditText spanBline;

    /**
     * The field name drops the underscore that the id switch_ICHIMOKU carries, so search for the
     * id spelling in the layout.
     */
    @NonNull
    public final SwitchCompat switchICHIMOKU;

    @NonNull
    public final EditText tenkanline;

    /**
     * textView1 to textView5 are numbered like the LinearLayouts, but this class does not link a
     * text view to a layout of the same number.
     */
    @NonNull
    public final TypefaceTextView textView1;

    @NonNull
    public final TypefaceTextView textView2;

    @NonNull
    public final TypefaceTextView textView3;

    @NonNull
    public final TypefaceTextView textView4;

    @NonNull
    public final TypefaceTextView textView5;

    /**
     * Many parameters share a type, such as five ImageButtons, five LinearLayouts, six
     * MaterialButtons and five TypefaceTextViews. Swapping two of the same type in this list or in
     * the call from bind would still compile but bind the wrong views, so the order here and in
     * bind must match the field order.
     */
    private FragmentIchimokuSettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton colorChikou,
                                           @NonNull ImageButton colorKijun, @NonNull ImageButton colorSpanA,
                                           @NonNull ImageButton colorSpanB, @NonNull ImageButton colorTenkan,
                                           @NonNull EditText kijunline, @NonNull LinearLayout linearLayout,
                                           @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
                                           @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5,
                                           @NonNull MaterialButton negativeLineKijun,
                                           @NonNull MaterialButton negativeLineSpanB,
                                           @NonNull MaterialButton negativeLineTenkan,
                                           @NonNull MaterialButton positiveLineKijun,
                                           @NonNull MaterialButton positiveLineSpanB,
                                           @NonNull MaterialButton positiveLineTenkan, @NonNull EditText spanBline,
                                           @NonNull SwitchCompat switchICHIMOKU, @NonNull EditText tenkanline,
                                           @NonNull TypefaceTextView textView1, @NonNull TypefaceTextView textView2,
                                           @NonNull TypefaceTextView textView3, @NonNull TypefaceTextView textView4,
                                           @NonNull TypefaceTextView textView5) {
        // Each assignment copies one reference. Only bind calls this, after all 25 lookups
        // succeeded, so no field is ever null.
        this.rootView = rootView;
        this.colorChikou = colorChikou;
        this.colorKijun = colorKijun;
        this.colorSpanA = colorSpanA;
        this.colorSpanB = colorSpanB;
        this.colorTenkan = colorTenkan;
        this.kijunline = kijunline;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.negativeLineKijun = negativeLineKijun;
        this.negativeLineSpanB = negativeLineSpanB;
        this.negativeLineTenkan = negativeLineTenkan;
        this.positiveLineKijun = positiveLineKijun;
        this.positiveLineSpanB = positiveLineSpanB;
        this.positiveLineTenkan = positiveLineTenkan;
        this.spanBline = spanBline;
        this.switchICHIMOKU = switchICHIMOKU;
        this.tenkanline = tenkanline;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIchimokuSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the root is created standalone and gets no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIchimokuSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // Parent is passed with attach false so it only shapes layout params. When attachToParent
        // is true, parent must be non-null because addView is called on it right after.
        View root = inflater.inflate(R.layout.fragment_ichimoku_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach, so a missing child throws with the root already in
        // parent.
        return bind(root);
    }

    @NonNull
    public static FragmentIchimokuSettingBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block and is reported by its id below.
        int id;
        // Lookups go through the 25 ids in a fixed order, with colors first and textView5 last.
        // The first absent id breaks out and is the only one named, even if later ones are also
        // missing.
        missingId: {
            id = R.id.colorChikou;
            ImageButton colorChikou = ViewBindings.findChildViewById(rootView, id);
            if (colorChikou == null) {
                break missingId;
            }

            id = R.id.colorKijun;
            ImageButton colorKijun = ViewBindings.findChildViewById(rootView, id);
            if (colorKijun == null) {
                break missingId;
            }

            id = R.id.colorSpanA;
            ImageButton colorSpanA = ViewBindings.findChildViewById(rootView, id);
            if (colorSpanA == null) {
                break missingId;
            }

            id = R.id.colorSpanB;
            ImageButton colorSpanB = ViewBindings.findChildViewById(rootView, id);
            if (colorSpanB == null) {
                break missingId;
            }

            id = R.id.colorTenkan;
            ImageButton colorTenkan = ViewBindings.findChildViewById(rootView, id);
            if (colorTenkan == null) {
                break missingId;
            }

            id = R.id.kijunline;
            EditText kijunline = ViewBindings.findChildViewById(rootView, id);
            if (kijunline == null) {
                break missingId;
            }

            // From here the five numbered LinearLayouts are resolved in sequence. Their ids match
            // the field names exactly.
            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.linearLayout4;
            LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout4 == null) {
                break missingId;
            }

            id = R.id.linearLayout5;
            LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout5 == null) {
                break missingId;
            }

            // The button ids are looked up negative first, then positive, each in the order Kijun,
            // SpanB, Tenkan, matching the constructor's parameter order.
            id = R.id.negativeLineKijun;
            MaterialButton negativeLineKijun = ViewBindings.findChildViewById(rootView, id);
            if (negativeLineKijun == null) {
                break missingId;
            }

            id = R.id.negativeLineSpanB;
            MaterialButton negativeLineSpanB = ViewBindings.findChildViewById(rootView, id);
            if (negativeLineSpanB == null) {
                break missingId;
            }

            id = R.id.negativeLineTenkan;
            MaterialButton negativeLineTenkan = ViewBindings.findChildViewById(rootView, id);
            if (negativeLineTenkan == null) {
                break missingId;
            }

            id = R.id.positiveLineKijun;
            MaterialButton positiveLineKijun = ViewBindings.findChildViewById(rootView, id);
            if (positiveLineKijun == null) {
                break missingId;
            }

            id = R.id.positiveLineSpanB;
            MaterialButton positiveLineSpanB = ViewBindings.findChildViewById(rootView, id);
            if (positiveLineSpanB == null) {
                break missingId;
            }

            id = R.id.positiveLineTenkan;
            MaterialButton positiveLineTenkan = ViewBindings.findChildViewById(rootView, id);
            if (positiveLineTenkan == null) {
                break missingId;
            }

            id = R.id.spanBline;
            EditText spanBline = ViewBindings.findChildViewById(rootView, id);
            if (spanBline == null) {
                break missingId;
            }

            // The id spelling here, switch_ICHIMOKU, differs from the field name switchICHIMOKU.
            id = R.id.switch_ICHIMOKU;
            SwitchCompat switchICHIMOKU = ViewBindings.findChildViewById(rootView, id);
            if (switchICHIMOKU == null) {
                break missingId;
            }

            id = R.id.tenkanline;
            EditText tenkanline = ViewBindings.findChildViewById(rootView, id);
            if (tenkanline == null) {
                break missingId;
            }

            id = R.id.textView1;
            TypefaceTextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.textView2;
            TypefaceTextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView3;
            TypefaceTextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TypefaceTextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            // This is the last lookup. Passing it means all 25 children were found, so the return
            // below is reached.
            id = R.id.textView5;
            TypefaceTextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order one for one. The cast
            // requires a RelativeLayout root and throws a ClassCastException for any other type.
            return new FragmentIchimokuSettingBinding((RelativeLayout) rootView, colorChikou, colorKijun, colorSpanA,
                    colorSpanB, colorTenkan, kijunline, linearLayout, linearLayout2, linearLayout3, linearLayout4,
                    linearLayout5, negativeLineKijun, negativeLineSpanB, negativeLineTenkan, positiveLineKijun,
                    positiveLineSpanB, positiveLineTenkan, spanBline, switchICHIMOKU, tenkanline, textView1, textView2,
                    textView3, textView4, textView5);
        }
        // Only a break reaches this point. id still holds the id of the failed lookup, and
        // getResourceName turns it into its "package:id/name" form for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
