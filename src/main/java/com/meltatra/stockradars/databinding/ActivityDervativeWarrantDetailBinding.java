/*
 * Gives typed access to the views of the activity_dervative_warrant_detail layout. inflate
 * inflates that layout and hands its root to bind. bind finds eight required children by id and
 * stops at the first missing one with a NullPointerException naming it. Otherwise it builds an
 * instance whose fields are all non-null.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class ActivityDervativeWarrantDetailBinding implements ViewBinding {
    @NonNull
    public final ImageView close;

    @NonNull
    public final RelativeLayout dwSubHeadBg;

    @NonNull
    public final BlinkTextView infoName;

    @NonNull
    public final BlinkTextView labelExercisePrice;

    @NonNull
    public final BlinkTextView labelToLastTrade;

    @NonNull
    public final BlinkTextView managementSubHeadTxt;

    @NonNull
    public final RelativeLayout mutualHeadBg;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Declared after the public fields but assigned first in the constructor. It is the view
     * passed to bind, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Private, and called only from bind after every argument passed its null check. The argument
     * order is the root first, then the children in lookup order.
     */
    private ActivityDervativeWarrantDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close, @NonNull RelativeLayout dwSubHeadBg, @NonNull BlinkTextView infoName, @NonNull BlinkTextView labelExercisePrice, @NonNull BlinkTextView labelToLastTrade, @NonNull BlinkTextView managementSubHeadTxt, @NonNull RelativeLayout mutualHeadBg, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.close = close;
        this.dwSubHeadBg = dwSubHeadBg;
        this.infoName = infoName;
        this.labelExercisePrice = labelExercisePrice;
        this.labelToLastTrade = labelToLastTrade;
        this.managementSubHeadTxt = managementSubHeadTxt;
        this.mutualHeadBg = mutualHeadBg;
        this.recyclerView = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityDervativeWarrantDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * z true adds the inflated view to viewGroup, which then must be non-null. z false leaves the
     * view unattached; viewGroup, if given, is used only while inflating.
     */
    @NonNull
    public static ActivityDervativeWarrantDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false, so the returned view is the layout root that bind expects,
        // not viewGroup.
        View view = layoutInflater.inflate(R.layout.activity_dervative_warrant_detail, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityDervativeWarrantDetailBinding bind(@NonNull View view) {
        // i tracks the id currently being looked up, so it identifies the failing child in the
        // exception.
        int i = R.id.close;
        ImageView close = (ImageView) ViewBindings.findChildViewById(view, i);
        if (close != null) {
            i = R.id.dw_sub_head_bg;
            RelativeLayout dwSubHeadBg = (RelativeLayout) ViewBindings.findChildViewById(view, i);
            if (dwSubHeadBg != null) {
                i = R.id.info_name;
                BlinkTextView infoName = (BlinkTextView) ViewBindings.findChildViewById(view, i);
                if (infoName != null) {
                    i = R.id.label_exercise_price;
                    BlinkTextView labelExercisePrice = (BlinkTextView) ViewBindings.findChildViewById(view, i);
                    if (labelExercisePrice != null) {
                        i = R.id.label_to_last_trade;
                        BlinkTextView labelToLastTrade = (BlinkTextView) ViewBindings.findChildViewById(view, i);
                        if (labelToLastTrade != null) {
                            i = R.id.management_sub_head_txt;
                            BlinkTextView managementSubHeadTxt = (BlinkTextView) ViewBindings.findChildViewById(view, i);
                            if (managementSubHeadTxt != null) {
                                i = R.id.mutual_head_bg;
                                RelativeLayout mutualHeadBg = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                if (mutualHeadBg != null) {
                                    i = R.id.recyclerView;
                                    // RecyclerView is the last required child; the binding is
                                    // constructed only after it is found.
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                    if (recyclerView != null) {
                                        // The root is cast to RelativeLayout, so bind also
                                        // requires the given view to be one.
                                        return new ActivityDervativeWarrantDetailBinding((RelativeLayout) view, close, dwSubHeadBg, infoName, labelExercisePrice, labelToLastTrade, managementSubHeadTxt, mutualHeadBg, recyclerView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if close and dw_sub_head_bg are found but info_name is not, i is R.id.info_name
        // here, and its full resource name follows the message prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
