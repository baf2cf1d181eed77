/*
 * Holds typed references to the views of the fragment_srportfolio layout, whose root is a
 * RelativeLayout with a ViewPager, a CirclePageIndicator, a SwipyRefreshLayout, a RecyclerView and
 * several TextViews among its descendants. Both inflate overloads build the tree and hand its root
 * to bind. bind searches twelve descendants by id in a fixed order and passes them, with the root,
 * to the private constructor. The first descendant not found makes bind throw a
 * NullPointerException naming its resource, so a returned binding has every field set.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.meltatra.stockradars.R;
import com.viewpagerindicator.CirclePageIndicator;

public final class FragmentSrportfolioBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CirclePageIndicator indicator;

    @NonNull
    public final RelativeLayout portfolioView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipyRefreshLayout swipyrefreshlayout;

    @NonNull
    public final TextView textView108;

    @NonNull
    public final TextView textView109;

    @NonNull
    public final TextView textView110;

    @NonNull
    public final TextView textView111;

    @NonNull
    public final TextView textView112;

    @NonNull
    public final LinearLayout textlayout;

    @NonNull
    public final TextView txtNoData;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private so that instances come only from bind, after each argument passed its null check.
     */
    private FragmentSrportfolioBinding(@NonNull RelativeLayout rootView,
            @NonNull CirclePageIndicator indicator, @NonNull RelativeLayout portfolioView,
            @NonNull RecyclerView recyclerView, @NonNull SwipyRefreshLayout swipyrefreshlayout,
            @NonNull TextView textView108, @NonNull TextView textView109,
            @NonNull TextView textView110, @NonNull TextView textView111,
            @NonNull TextView textView112, @NonNull LinearLayout textlayout,
            @NonNull TextView txtNoData, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.portfolioView = portfolioView;
        this.recyclerView = recyclerView;
        this.swipyrefreshlayout = swipyrefreshlayout;
        this.textView108 = textView108;
        this.textView109 = textView109;
        this.textView110 = textView110;
        this.textView111 = textView111;
        this.textView112 = textView112;
        this.textlayout = textlayout;
        this.txtNoData = txtNoData;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSrportfolioBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSrportfolioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded; the inflater uses the parent only for layout params,
        // and the attach, if any, happens next.
        View root = inflater.inflate(R.layout.fragment_srportfolio, parent, false);
        // When attachToParent is true, a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSrportfolioBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each search is preceded by setting id, so a break out of this block leaves id naming the
        // view that was absent.
        missingId: {
            id = R.id.indicator;
            CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.portfolioView;
            RelativeLayout portfolioView = ViewBindings.findChildViewById(rootView, id);
            if (portfolioView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipyrefreshlayout;
            SwipyRefreshLayout swipyrefreshlayout = ViewBindings.findChildViewById(rootView, id);
            if (swipyrefreshlayout == null) {
                break missingId;
            }

            // The five numbered TextViews are checked in ascending order, so when several are
            // missing the lowest-numbered one is reported.
            id = R.id.textView108;
            TextView textView108 = ViewBindings.findChildViewById(rootView, id);
            if (textView108 == null) {
                break missingId;
            }

            id = R.id.textView109;
            TextView textView109 = ViewBindings.findChildViewById(rootView, id);
            if (textView109 == null) {
                break missingId;
            }

            id = R.id.textView110;
            TextView textView110 = ViewBindings.findChildViewById(rootView, id);
            if (textView110 == null) {
                break missingId;
            }

            id = R.id.textView111;
            TextView textView111 = ViewBindings.findChildViewById(rootView, id);
            if (textView111 == null) {
                break missingId;
            }

            id = R.id.textView112;
            TextView textView112 = ViewBindings.findChildViewById(rootView, id);
            if (textView112 == null) {
                break missingId;
            }

            id = R.id.textlayout;
            LinearLayout textlayout = ViewBindings.findChildViewById(rootView, id);
            if (textlayout == null) {
                break missingId;
            }

            id = R.id.txtNoData;
            TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
            if (txtNoData == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only after all twelve searches succeeded; a root that is not a
            // RelativeLayout throws ClassCastException at this cast, after the searches have run.
            return new FragmentSrportfolioBinding((RelativeLayout) rootView, indicator,
                    portfolioView, recyclerView, swipyrefreshlayout, textView108, textView109,
                    textView110, textView111, textView112, textlayout, txtNoData, viewPager);
        }
        // Example: if textView110 and viewPager are both missing, textView110 is searched earlier,
        // so it is the one named and viewPager is never searched.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
