/*
 * Gives typed access to the search screen's views. inflate builds the tree from
 * R.layout.activity_search_all and passes its root to bind, which finds seven child views by ID
 * and stores them with the root in one holder. Callers read the public final fields and pass
 * getRoot() to the host. Lookups run in a fixed order and stop at the first absent view, which is
 * named in a NullPointerException.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.meltatra.stockradars.R;

public final class ActivitySearchAllBinding implements ViewBinding {

    /**
     * Private, so the root is reached only through getRoot(); it is the view given to bind, cast
     * to CoordinatorLayout.
     */
    private final CoordinatorLayout rootView;
    public final AppBarLayout appbar;
    public final AutoCompleteTextView edtSerch;
    public final AppCompatImageView imgBack;
    public final AppCompatImageView imgCancel;
    public final TabLayout tabs;
    public final Toolbar toolbar;
    public final ViewPager viewpager;

    private ActivitySearchAllBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout, AutoCompleteTextView autoCompleteTextView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, TabLayout tabLayout, Toolbar toolbar, ViewPager viewPager) {
        this.rootView = rootView;
        this.appbar = appBarLayout;
        this.edtSerch = autoCompleteTextView;
        this.imgBack = appCompatImageView;
        this.imgCancel = appCompatImageView2;
        this.tabs = tabLayout;
        this.toolbar = toolbar;
        this.viewpager = viewPager;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the result is unattached and gets no layout params from a container.
     */
    public static ActivitySearchAllBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * If attachToParent is true, viewGroup must be non-null because it receives addView; if false,
     * viewGroup may be null.
     */
    public static ActivitySearchAllBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root, not the parent, which
        // bind needs; attaching happens only through the explicit addView below.
        View root = layoutInflater.inflate(R.layout.activity_search_all, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ActivitySearchAllBinding bind(View view) {
        String missingId;
        // i holds the ID of the current lookup, so a failed check reports that view. For example,
        // if appbar is found but edt_serch is not, i is R.id.edt_serch when control falls through.
        int i = R.id.appbar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbar);
        if (appBarLayout != null) {
            i = R.id.edt_serch;
            AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) ViewBindings.findChildViewById(view, R.id.edt_serch);
            if (autoCompleteTextView != null) {
                i = R.id.img_back;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.img_back);
                if (appCompatImageView != null) {
                    i = R.id.img_cancel;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.img_cancel);
                    if (appCompatImageView2 != null) {
                        i = R.id.tabs;
                        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabs);
                        if (tabLayout != null) {
                            i = R.id.toolbar;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                            if (toolbar != null) {
                                i = R.id.viewpager;
                                ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.viewpager);
                                if (viewPager != null) {
                                    // Reached only when all seven lookups succeed; the root must
                                    // be a CoordinatorLayout or this cast throws
                                    // ClassCastException.
                                    return new ActivitySearchAllBinding((CoordinatorLayout) view, appBarLayout, autoCompleteTextView, appCompatImageView, appCompatImageView2, tabLayout, toolbar, viewPager);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The resource name is the full package:type/entry form of whichever ID failed last.
        missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
