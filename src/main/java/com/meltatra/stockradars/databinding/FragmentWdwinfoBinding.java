/*
 * Wraps the fragment_wdwinfo layout, whose root is a CardView, and exposes forty required
 * children: thirteen LinearLayouts infoLayout02 to infoLayout14, fourteen TypefaceTextViews
 * txtTitle and txtTitle02 to txtTitle14, and thirteen TypefaceTextViews txtValue02 to txtValue14.
 * Either inflate overload builds the tree and passes it to bind, which is the only caller of the
 * private constructor. bind looks the children up by id in field order and stops at the first one
 * absent. Otherwise it wraps them all, so every field of a built binding is non-null.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class FragmentWdwinfoBinding implements ViewBinding {
    /**
     * Kept private and typed as CardView. getRoot is the only way to reach it, and that method's
     * narrower return type spares callers a cast.
     */
    @NonNull
    private final CardView rootView;

    /**
     * The numbered LinearLayouts start at 02 and the binding holds no infoLayout01, so any index
     * arithmetic over these fields must start at 02.
     */
    @NonNull
    public final LinearLayout infoLayout02;

    @NonNull
    public final LinearLayout infoLayout03;

    @NonNull
    public final LinearLayout infoLayout04;

    @NonNull
    public final LinearLayout infoLayout05;

    @NonNull
    public final LinearLayout infoLayout06;

    @NonNull
    public final LinearLayout infoLayout07;

    @NonNull
    public final LinearLayout infoLayout08;

    @NonNull
    public final LinearLayout infoLayout09;

    @NonNull
    public final LinearLayout infoLayout10;

    @NonNull
    public final LinearLayout infoLayout11;

    @NonNull
    public final LinearLayout infoLayout12;

    @NonNull
    public final LinearLayout infoLayout13;

    @NonNull
    public final LinearLayout infoLayout14;

    /**
     * txtTitle has no numeric suffix. Unlike txtTitle02 onward, it has no infoLayout or txtValue
     * field with a matching name.
     */
    @NonNull
    public final TypefaceTextView txtTitle;

    /**
     * For suffixes 02 to 14 the three groups line up by name, for example infoLayout07, txtTitle07
     * and txtValue07. The binding keeps them as separate fields and ties them together only
     * through their ids.
     */
    @NonNull
    public final TypefaceTextView txtTitle02;

    @NonNull
    public final TypefaceTextView txtTitle03;

    @NonNull
    public final TypefaceTextView txtTitle04;

    @NonNull
    public final TypefaceTextView txtTitle05;

    @NonNull
    public final TypefaceTextView txtTitle06;

    @NonNull
    public final TypefaceTextView txtTitle07;

    @NonNull
    public final TypefaceTextView txtTitle08;

    @NonNull
    public final TypefaceTextView txtTitle09;

    @NonNull
    public final TypefaceTextView txtTitle10;

    @NonNull
    public final TypefaceTextView txtTitle11;

    @NonNull
    public final TypefaceTextView txtTitle12;

    @NonNull
    public final TypefaceTextView txtTitle13;

    @NonNull
    public final TypefaceTextView txtTitle14;

    /**
     * Thirteen value fields, one fewer than the title fields, because txtTitle has no txtValue
     * counterpart.
     */
    @NonNull
    public final TypefaceTextView txtValue02;

    @NonNull
    public final TypefaceTextView txtValue03;

    @NonNull
    public final TypefaceTextView txtValue04;

    @NonNull
    public final TypefaceTextView txtValue05;

    @NonNull
    public final TypefaceTextView txtValue06;

    @NonNull
    public final TypefaceTextView txtValue07;

    @NonNull
    public final TypefaceTextView txtValue08;

    @NonNull
    public final TypefaceTextView txtValue09;

    @NonNull
    public final TypefaceTextView txtValue10;

    @NonNull
    public final TypefaceTextView txtValue11;

    @NonNull
    public final TypefaceTextView txtValue12;

    @NonNull
    public final TypefaceTextView txtValue13;

    @NonNull
    public final TypefaceTextView txtValue14;

    /**
     * Parameter order must match the argument order in bind one for one. Most parameters share the
     * type TypefaceTextView or LinearLayout, so a swap would still compile and bind fields to the
     * wrong views.
     */
    private FragmentWdwinfoBinding(@NonNull CardView rootView, @NonNull LinearLayout infoLayout02,
            @NonNull LinearLayout infoLayout03, @NonNull LinearLayout infoLayout04,
            @NonNull LinearLayout infoLayout05, @NonNull LinearLayout infoLayout06,
            @NonNull LinearLayout infoLayout07, @NonNull LinearLayout infoLayout08,
            @NonNull LinearLayout infoLayout09, @NonNull LinearLayout infoLayout10,
            @NonNull LinearLayout infoLayout11, @NonNull LinearLayout infoLayout12,
            @NonNull LinearLayout infoLayout13, @NonNull LinearLayout infoLayout14,
            @NonNull TypefaceTextView txtTitle, @NonNull TypefaceTextView txtTitle02,
            @NonNull TypefaceTextView txtTitle03, @NonNull TypefaceTextView txtTitle04,
            @NonNull TypefaceTextView txtTitle05, @NonNull TypefaceTextView txtTitle06,
            @NonNull TypefaceTextView txtTitle07, @NonNull TypefaceTextView txtTitle08,
            @NonNull TypefaceTextView txtTitle09, @NonNull TypefaceTextView txtTitle10,
            @NonNull TypefaceTextView txtTitle11, @NonNull TypefaceTextView txtTitle12,
            @NonNull TypefaceTextView txtTitle13, @NonNull TypefaceTextView txtTitle14,
            @NonNull TypefaceTextView txtValue02, @NonNull TypefaceTextView txtValue03,
            @NonNull TypefaceTextView txtValue04, @NonNull TypefaceTextView txtValue05,
            @NonNull TypefaceTextView txtValue06, @NonNull TypefaceTextView txtValue07,
            @NonNull TypefaceTextView txtValue08, @NonNull TypefaceTextView txtValue09,
            @NonNull TypefaceTextView txtValue10, @NonNull TypefaceTextView txtValue11,
            @NonNull TypefaceTextView txtValue12, @NonNull TypefaceTextView txtValue13,
            @NonNull TypefaceTextView txtValue14) {
        // Each field stores the reference passed in, so the binding and the view hierarchy share
        // the same view objects, and changes made through a field show on screen.
        this.rootView = rootView;
        this.infoLayout02 = infoLayout02;
        this.infoLayout03 = infoLayout03;
        this.infoLayout04 = infoLayout04;
        this.infoLayout05 = infoLayout05;
        this.infoLayout06 = infoLayout06;
        this.infoLayout07 = infoLayout07;
        this.infoLayout08 = infoLayout08;
        this.infoLayout09 = infoLayout09;
        this.infoLayout10 = infoLayout10;
        this.infoLayout11 = infoLayout11;
        this.infoLayout12 = infoLayout12;
        this.infoLayout13 = infoLayout13;
        this.infoLayout14 = infoLayout14;
        this.txtTitle = txtTitle;
        this.txtTitle02 = txtTitle02;
        this.txtTitle03 = txtTitle03;
        this.txtTitle04 = txtTitle04;
        this.txtTitle05 = txtTitle05;
        this.txtTitle06 = txtTitle06;
        this.txtTitle07 = txtTitle07;
        this.txtTitle08 = txtTitle08;
        this.txtTitle09 = txtTitle09;
        this.txtTitle10 = txtTitle10;
        this.txtTitle11 = txtTitle11;
        this.txtTitle12 = txtTitle12;
        this.txtTitle13 = txtTitle13;
        this.txtTitle14 = txtTitle14;
        this.txtValue02 = txtValue02;
        this.txtValue03 = txtValue03;
        this.txtValue04 = txtValue04;
        this.txtValue05 = txtValue05;
        this.txtValue06 = txtValue06;
        this.txtValue07 = txtValue07;
        this.txtValue08 = txtValue08;
        this.txtValue09 = txtValue09;
        this.txtValue10 = txtValue10;
        this.txtValue11 = txtValue11;
        this.txtValue12 = txtValue12;
        this.txtValue13 = txtValue13;
        this.txtValue14 = txtValue14;
    }

    /**
     * Satisfies ViewBinding with a narrower CardView return type.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWdwinfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no container: the root gets no parent layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWdwinfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent stays false in this call even when a parent is given, so the parent only
        // shapes layout params. The addView below does the attaching and needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_wdwinfo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so when a child is missing the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }

    /**
     * Can also wrap a tree inflated elsewhere, as long as its root is a CardView and all forty ids
     * are found under it. Lookups go by id, not by child position, so the order of views in the
     * layout does not matter.
     */
    @NonNull
    public static FragmentWdwinfoBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        missingId: {
            // First of forty lookups. The order here, layouts then titles then values, decides
            // which id the exception names when several are missing.
            id = R.id.info_layout02;
            // The generic return type lets each lookup assign straight to its field type. A view
            // with this id but a different class throws ClassCastException here instead of
            // reaching the break.
            LinearLayout infoLayout02 = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout02 == null) {
                // break jumps past the return to the code after the labeled block, with id still
                // holding R.id.info_layout02.
                break missingId;
            }

            id = R.id.info_layout03;
            LinearLayout infoLayout03 = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout03 == null) {
                break missingId;
            }

            id = R.id.info_layout04;
            LinearLayout infoLayout04 = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout04 == null) {
                break missingId;
            }

            id = R.id.info_layout05;
            LinearLayout infoLayout05 = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout05 == null) {
                break missingId;
            }

            id = R.id.info_layout06;
            LinearLayout infoLayout06 = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout06 == null) {
                break missingId;
            }

            id = R.id.info_layout07;
            LinearLayout infoLayout07 = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout07 == null) {
                break missingId;
            }

            id = R.id.info_layout08;
            LinearLayout infoLayout08 = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout08 == null) {
                break missingId;
            }

            id = R.id.info_layout09;
            LinearLayout infoLayout09 = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout09 == null) {
                break missingId;
            }

            id = R.id.info_layout10;
            LinearLayout infoLayout10 = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout10 == null) {
                break missingId;
            }

            id = R.id.info_layout11;
            LinearLayout infoLayout11 = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout11 == null) {
                break missingId;
            }

            id = R.id.info_layout12;
            LinearLayout infoLayout12 = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout12 == null) {
                break missingId;
            }

            id = R.id.info_layout13;
            LinearLayout infoLayout13 = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout13 == null) {
                break missingId;
            }

            id = R.id.info_layout14;
            LinearLayout infoLayout14 = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout14 == null) {
                break missingId;
            }

            // Titles follow the layouts, starting with the unsuffixed txtTitle. If info_layout14
            // and txtTitle are both missing, only info_layout14 is reported, because the break
            // happens before this lookup runs.
            id = R.id.txtTitle;
            TypefaceTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.txtTitle02;
            TypefaceTextView txtTitle02 = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle02 == null) {
                break missingId;
            }

            id = R.id.txtTitle03;
            TypefaceTextView txtTitle03 = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle03 == null) {
                break missingId;
            }

            id = R.id.txtTitle04;
            TypefaceTextView txtTitle04 = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle04 == null) {
                break missingId;
            }

            id = R.id.txtTitle05;
            TypefaceTextView txtTitle05 = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle05 == null) {
                break missingId;
            }

            id = R.id.txtTitle06;
            TypefaceTextView txtTitle06 = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle06 == null) {
                break missingId;
            }

            id = R.id.txtTitle07;
            TypefaceTextView txtTitle07 = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle07 == null) {
                break missingId;
            }

            id = R.id.txtTitle08;
            TypefaceTextView txtTitle08 = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle08 == null) {
                break missingId;
            }

            id = R.id.txtTitle09;
            TypefaceTextView txtTitle09 = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle09 == null) {
                break missingId;
            }

            id = R.id.txtTitle10;
            TypefaceTextView txtTitle10 = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle10 == null) {
                break missingId;
            }

            id = R.id.txtTitle11;
            TypefaceTextView txtTitle11 = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle11 == null) {
                break missingId;
            }

            id = R.id.txtTitle12;
            TypefaceTextView txtTitle12 = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle12 == null) {
                break missingId;
            }

            id = R.id.txtTitle13;
            TypefaceTextView txtTitle13 = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle13 == null) {
                break missingId;
            }

            id = R.id.txtTitle14;
            TypefaceTextView txtTitle14 = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle14 == null) {
                break missingId;
            }

            // Values come last. A tree missing only txtValue14 still runs all thirty-nine earlier
            // lookups before failing at the final one.
            id = R.id.txtValue02;
            TypefaceTextView txtValue02 = ViewBindings.findChildViewById(rootView, id);
            if (txtValue02 == null) {
                break missingId;
            }

            id = R.id.txtValue03;
            TypefaceTextView txtValue03 = ViewBindings.findChildViewById(rootView, id);
            if (txtValue03 == null) {
                break missingId;
            }

            id = R.id.txtValue04;
            TypefaceTextView txtValue04 = ViewBindings.findChildViewById(rootView, id);
            if (txtValue04 == null) {
                break missingId;
            }

            id = R.id.txtValue05;
            TypefaceTextView txtValue05 = ViewBindings.findChildViewById(rootView, id);
            if (txtValue05 == null) {
                break missingId;
            }

            id = R.id.txtValue06;
            TypefaceTextView txtValue06 = ViewBindings.findChildViewById(rootView, id);
            if (txtValue06 == null) {
                break missingId;
            }

            id = R.id.txtValue07;
            TypefaceTextView txtValue07 = ViewBindings.findChildViewById(rootView, id);
            if (txtValue07 == null) {
                break missingId;
            }

            id = R.id.txtValue08;
            TypefaceTextView txtValue08 = ViewBindings.findChildViewById(rootView, id);
            if (txtValue08 == null) {
                break missingId;
            }

            id = R.id.txtValue09;
            TypefaceTextView txtValue09 = ViewBindings.findChildViewById(rootView, id);
            if (txtValue09 == null) {
                break missingId;
            }

            id = R.id.txtValue10;
            TypefaceTextView txtValue10 = ViewBindings.findChildViewById(rootView, id);
            if (txtValue10 == null) {
                break missingId;
            }

            id = R.id.txtValue11;
            TypefaceTextView txtValue11 = ViewBindings.findChildViewById(rootView, id);
            if (txtValue11 == null) {
                break missingId;
            }

            id = R.id.txtValue12;
            TypefaceTextView txtValue12 = ViewBindings.findChildViewById(rootView, id);
            if (txtValue12 == null) {
                break missingId;
            }

            id = R.id.txtValue13;
            TypefaceTextView txtValue13 = ViewBindings.findChildViewById(rootView, id);
            if (txtValue13 == null) {
                break missingId;
            }

            id = R.id.txtValue14;
            TypefaceTextView txtValue14 = ViewBindings.findChildViewById(rootView, id);
            if (txtValue14 == null) {
                // Last exit to the error path; past this check all forty locals are non-null.
                break missingId;
            }

            // The cast to CardView throws ClassCastException if rootView is another kind of view,
            // even when every child was found. The arguments follow the constructor's parameter
            // order one for one.
            return new FragmentWdwinfoBinding((CardView) rootView, infoLayout02, infoLayout03,
                    infoLayout04, infoLayout05, infoLayout06, infoLayout07, infoLayout08,
                    infoLayout09, infoLayout10, infoLayout11, infoLayout12, infoLayout13,
                    infoLayout14, txtTitle, txtTitle02, txtTitle03, txtTitle04, txtTitle05,
                    txtTitle06, txtTitle07, txtTitle08, txtTitle09, txtTitle10, txtTitle11,
                    txtTitle12, txtTitle13, txtTitle14, txtValue02, txtValue03, txtValue04,
                    txtValue05, txtValue06, txtValue07, txtValue08, txtValue09, txtValue10,
                    txtValue11, txtValue12, txtValue13, txtValue14);
        }
        // Runs only through a break. getResourceName turns the int id into its package:type/name
        // form, so the name ends in id/txtValue09 when that view is the first one absent, which is
        // easier to trace than the raw int.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException reports the missing view, and its message carries the resource
        // name, so a caller that catches it can tell which id failed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
