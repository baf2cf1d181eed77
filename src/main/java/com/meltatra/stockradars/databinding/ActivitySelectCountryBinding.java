/*
 * Gives typed access to the country picker layout, whose root is a LinearLayout. inflate creates
 * R.layout.activity_select_country and bind finds a header RelativeLayout, a close image, a
 * BlinkTextView and a ListView by ID in a fixed order. The first absent view ends binding with a
 * NullPointerException naming its resource.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class ActivitySelectCountryBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final RelativeLayout bgHeader;
    public final ImageView close;
    public final BlinkTextView infoName;
    /**
     * Holds the ListView found under R.id.recyclerView; callers must treat it as a ListView.
     */
    public final ListView recyclerView;

    private ActivitySelectCountryBinding(LinearLayout rootView, RelativeLayout relativeLayout, ImageView imageView, BlinkTextView blinkTextView, ListView listView) {
        this.rootView = rootView;
        this.bgHeader = relativeLayout;
        this.close = imageView;
        this.infoName = blinkTextView;
        this.recyclerView = listView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySelectCountryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, viewGroup must be non-null.
     */
    public static ActivitySelectCountryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_select_country, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ActivitySelectCountryBinding bind(View view) {
        String missingId;
        // i records the ID under search. If the header, close and title are present but the list
        // is not, i is R.id.recyclerView and the message names it.
        int i = R.id.bg_header;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.bg_header);
        if (relativeLayout != null) {
            i = R.id.close;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.close);
            if (imageView != null) {
                i = R.id.info_name;
                BlinkTextView blinkTextView = (BlinkTextView) ViewBindings.findChildViewById(view, R.id.info_name);
                if (blinkTextView != null) {
                    i = R.id.recyclerView;
                    ListView listView = (ListView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                    if (listView != null) {
                        // The root must be a LinearLayout; the cast runs only after all four
                        // children are found.
                        return new ActivitySelectCountryBinding((LinearLayout) view, relativeLayout, imageView, blinkTextView, listView);
                    }
                }
            }
        }
        missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
