/*
 * Binds the views of the activity_company_profile_quarter layout to typed, final fields so callers
 * can reach them without their own lookups. The `inflate` overloads inflate the layout, optionally
 * add it to a parent, and then hand the root to `bind`. `bind` looks up each of the 24 child views
 * by id in a fixed order. It only builds the object when every lookup succeeds, so every public
 * field is non-null once construction returns. The root itself is not looked up by id: the view
 * given to `bind` is cast to `LinearLayout` and kept as the root.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class ActivityCompanyProfileQuarterBinding implements ViewBinding {
    /**
     * The numeric suffixes tie each field to its own id, such as `R.id.cashflow_financing0`. Like
     * every field here, it is assigned once in the private constructor and never reassigned.
     */
    public final TypefaceTextView cashflowFinancing0;
    public final TypefaceTextView cashflowFinancing1;
    public final TypefaceTextView cashflowFinancing2;
    /**
     * The head group runs from 0 to 3, so it has four fields, while the financing, investing, net
     * and operating groups have three each (0 to 2). Together the cash-flow fields make 16 of the
     * 24 looked-up views.
     */
    public final TypefaceTextView cashflowHead0;
    public final TypefaceTextView cashflowHead1;
    public final TypefaceTextView cashflowHead2;
    public final TypefaceTextView cashflowHead3;
    public final TypefaceTextView cashflowInvesting0;
    public final TypefaceTextView cashflowInvesting1;
    public final TypefaceTextView cashflowInvesting2;
    public final TypefaceTextView cashflowNet0;
    public final TypefaceTextView cashflowNet1;
    public final TypefaceTextView cashflowNet2;
    public final TypefaceTextView cashflowOperating0;
    public final TypefaceTextView cashflowOperating1;
    public final TypefaceTextView cashflowOperating2;
    /**
     * The four `companyQuarter...Head` fields are found by ids such as
     * `R.id.company_quarter_dept_head`. The name is used here exactly as the id spells it.
     */
    public final TypefaceTextView companyQuarterDeptHead;
    public final TypefaceTextView companyQuarterEquityHead;
    public final TypefaceTextView companyQuarterProfitHead;
    public final TypefaceTextView companyQuarterRevenueHead;
    /**
     * This is an `ImageView`, unlike the text fields around it. It is found under
     * `R.id.quarterly_report_close`.
     */
    public final ImageView quarterlyReportClose;
    /**
     * This is the only private field, and it is reached through `getRoot`. It holds the view
     * passed to `bind` rather than a child found by id.
     */
    private final LinearLayout rootView;
    /**
     * This is the androidx appcompat `Toolbar`, not the framework `android.widget.Toolbar`. The
     * cast in `bind` must match the widget class the layout declares.
     */
    public final Toolbar toolbar;
    public final TypefaceTextView toolbarTitle;
    /**
     * Despite its name, this field is typed `RelativeLayout` and found under `R.id.txtNoData`.
     * Changing its type means changing the cast in `bind` as well.
     */
    public final RelativeLayout txtNoData;

    /**
     * Called only from `bind`, with arguments in exactly this order. Most parameters share the
     * type `TypefaceTextView`, so two swapped arguments would still compile and quietly put the
     * wrong views in the fields. Keep this list, the field list and the call in `bind` in step.
     */
    private ActivityCompanyProfileQuarterBinding(LinearLayout rootView, TypefaceTextView cashflowFinancing0, TypefaceTextView cashflowFinancing1, TypefaceTextView cashflowFinancing2, TypefaceTextView cashflowHead0, TypefaceTextView cashflowHead1, TypefaceTextView cashflowHead2, TypefaceTextView cashflowHead3, TypefaceTextView cashflowInvesting0, TypefaceTextView cashflowInvesting1, TypefaceTextView cashflowInvesting2, TypefaceTextView cashflowNet0, TypefaceTextView cashflowNet1, TypefaceTextView cashflowNet2, TypefaceTextView cashflowOperating0, TypefaceTextView cashflowOperating1, TypefaceTextView cashflowOperating2, TypefaceTextView companyQuarterDeptHead, TypefaceTextView companyQuarterEquityHead, TypefaceTextView companyQuarterProfitHead, TypefaceTextView companyQuarterRevenueHead, ImageView quarterlyReportClose, Toolbar toolbar, TypefaceTextView toolbarTitle, RelativeLayout txtNoData) {
        this.rootView = rootView;
        this.cashflowFinancing0 = cashflowFinancing0;
        this.cashflowFinancing1 = cashflowFinancing1;
        this.cashflowFinancing2 = cashflowFinancing2;
        this.cashflowHead0 = cashflowHead0;
        this.cashflowHead1 = cashflowHead1;
        this.cashflowHead2 = cashflowHead2;
        this.cashflowHead3 = cashflowHead3;
        this.cashflowInvesting0 = cashflowInvesting0;
        this.cashflowInvesting1 = cashflowInvesting1;
        this.cashflowInvesting2 = cashflowInvesting2;
        this.cashflowNet0 = cashflowNet0;
        this.cashflowNet1 = cashflowNet1;
        this.cashflowNet2 = cashflowNet2;
        this.cashflowOperating0 = cashflowOperating0;
        this.cashflowOperating1 = cashflowOperating1;
        this.cashflowOperating2 = cashflowOperating2;
        this.companyQuarterDeptHead = companyQuarterDeptHead;
        this.companyQuarterEquityHead = companyQuarterEquityHead;
        this.companyQuarterProfitHead = companyQuarterProfitHead;
        this.companyQuarterRevenueHead = companyQuarterRevenueHead;
        this.quarterlyReportClose = quarterlyReportClose;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.txtNoData = txtNoData;
    }

    /**
     * Gets its result by calling `ViewBindings.findChildViewById` on `view` once per required
     * child. Each `if` nests the next lookup, so a `null` at any depth skips all later lookups and
     * falls through to the throw at the end. For example, if `cashflow_head2` is absent, `id` was
     * just set to `R.id.cashflow_head2`, the lookup returns `null`, and the exception names that
     * id. Each cast, including the root's cast to `LinearLayout`, throws `ClassCastException` if
     * the layout holds a different widget type.
     */
    public static ActivityCompanyProfileQuarterBinding bind(View view) {
        // Holds the id being looked up so a missing view can be named in the error
        int id = R.id.cashflow_financing0;
        // The lookup order decides which id is reported when several views are missing. Only the
        // first missing one in this sequence is named, since the checks stop there.
        TypefaceTextView cashflowFinancing0 = (TypefaceTextView) ViewBindings.findChildViewById(view, R.id.cashflow_financing0);
        if (cashflowFinancing0 != null) {
            // `id` must be reassigned before each lookup. Otherwise a failure would be reported
            // under the previous, successful id.
            id = R.id.cashflow_financing1;
            TypefaceTextView cashflowFinancing1 = (TypefaceTextView) ViewBindings.findChildViewById(view, R.id.cashflow_financing1);
            if (cashflowFinancing1 != null) {
                id = R.id.cashflow_financing2;
                TypefaceTextView cashflowFinancing2 = (TypefaceTextView) ViewBindings.findChildViewById(view, R.id.cashflow_financing2);
                if (cashflowFinancing2 != null) {
                    id = R.id.cashflow_head0;
                    TypefaceTextView cashflowHead0 = (TypefaceTextView) ViewBindings.findChildViewById(view, R.id.cashflow_head0);
                    if (cashflowHead0 != null) {
                        id = R.id.cashflow_head1;
                        TypefaceTextView cashflowHead1 = (TypefaceTextView) ViewBindings.findChildViewById(view, R.id.cashflow_head1);
                        if (cashflowHead1 != null) {
                            id = R.id.cashflow_head2;
                            TypefaceTextView cashflowHead2 = (TypefaceTextView) ViewBindings.findChildViewById(view, R.id.cashflow_head2);
                            if (cashflowHead2 != null) {
                                id = R.id.cashflow_head3;
                                TypefaceTextView cashflowHead3 = (TypefaceTextView) ViewBindings.findChildViewById(view, R.id.cashflow_head3);
                                if (cashflowHead3 != null) {
                                    id = R.id.cashflow_investing0;
                                    TypefaceTextView cashflowInvesting0 = (TypefaceTextView) ViewBindings.findChildViewById(view, R.id.cashflow_investing0);
                                    if (cashflowInvesting0 != null) {
                                        id = R.id.cashflow_investing1;
                                        TypefaceTextView cashflowInvesting1 = (TypefaceTextView) ViewBindings.findChildViewById(view, R.id.cashflow_investing1);
                                        if (cashflowInvesting1 != null) {
                                            id = R.id.cashflow_investing2;
                                            TypefaceTextView cashflowInvesting2 = (TypefaceTextView) ViewBindings.findChildViewById(view, R.id.cashflow_investing2);
                                            if (cashflowInvesting2 != null) {
                                                id = R.id.cashflow_net0;
                                                TypefaceTextView cashflowNet0 = (TypefaceTextView) ViewBindings.findChildViewById(view, R.id.cashflow_net0);
                                                if (cashflowNet0 != null) {
                                                    id = R.id.cashflow_net1;
                                                    TypefaceTextView cashflowNet1 = (TypefaceTextView) ViewBindings.findChildViewById(view, R.id.cashflow_net1);
                                                    if (cashflowNet1 != null) {
                                                        id = R.id.cashflow_net2;
                                                        TypefaceTextView cashflowNet2 = (TypefaceTextView) ViewBindings.findChildViewById(view, R.id.cashflow_net2);
                                                        if (cashflowNet2 != null) {
                                                            id = R.id.cashflow_operating0;
                                                            TypefaceTextView cashflowOperating0 = (TypefaceTextView) ViewBindings.findChildViewById(view, R.id.cashflow_operating0);
                                                            if (cashflowOperating0 != null) {
                                                                id = R.id.cashflow_operating1;
                                                                TypefaceTextView cashflowOperating1 = (TypefaceTextView) ViewBindings.findChildViewById(view, R.id.cashflow_operating1);
                                                                if (cashflowOperating1 != null) {
                                                                    id = R.id.cashflow_operating2;
                                                                    TypefaceTextView cashflowOperating2 = (TypefaceTextView) ViewBindings.findChildViewById(view, R.id.cashflow_operating2);
                                                                    if (cashflowOperating2 != null) {
                                                                        id = R.id.company_quarter_dept_head;
                                                                        TypefaceTextView companyQuarterDeptHead = (TypefaceTextView) ViewBindings.findChildViewById(view, R.id.company_quarter_dept_head);
                                                                        if (companyQuarterDeptHead != null) {
                                                                            id = R.id.company_quarter_equity_head;
                                                                            TypefaceTextView companyQuarterEquityHead = (TypefaceTextView) ViewBindings.findChildViewById(view, R.id.company_quarter_equity_head);
                                                                            if (companyQuarterEquityHead != null) {
                                                                                id = R.id.company_quarter_profit_head;
                                                                                TypefaceTextView companyQuarterProfitHead = (TypefaceTextView) ViewBindings.findChildViewById(view, R.id.company_quarter_profit_head);
                                                                                if (companyQuarterProfitHead != null) {
                                                                                    id = R.id.company_quarter_revenue_head;
                                                                                    TypefaceTextView companyQuarterRevenueHead = (TypefaceTextView) ViewBindings.findChildViewById(view, R.id.company_quarter_revenue_head);
                                                                                    if (companyQuarterRevenueHead != null) {
                                                                                        id = R.id.quarterly_report_close;
                                                                                        // From here on, the lookups are for views of other
                                                                                        // types: an image, the toolbar, the toolbar title,
                                                                                        // and the no-data container.
                                                                                        ImageView quarterlyReportClose = (ImageView) ViewBindings.findChildViewById(view, R.id.quarterly_report_close);
                                                                                        if (quarterlyReportClose != null) {
                                                                                            id = R.id.toolbar;
                                                                                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                                                            if (toolbar != null) {
                                                                                                id = R.id.toolbar_title;
                                                                                                TypefaceTextView toolbarTitle = (TypefaceTextView) ViewBindings.findChildViewById(view, R.id.toolbar_title);
                                                                                                if (toolbarTitle != null) {
                                                                                                    id = R.id.txtNoData;
                                                                                                    // This is the last of the 24 required lookups. Only
                                                                                                    // when it too is non-null can the constructor below
                                                                                                    // run.
                                                                                                    RelativeLayout txtNoData = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.txtNoData);
                                                                                                    if (txtNoData != null) {
                                                                                                        // Reached only after all 24 children were found.
                                                                                                        // `view` itself becomes the root, so `bind` must
                                                                                                        // receive the layout's top-level `LinearLayout`, not
                                                                                                        // one of its children.
                                                                                                        return new ActivityCompanyProfileQuarterBinding((LinearLayout) view, cashflowFinancing0, cashflowFinancing1, cashflowFinancing2, cashflowHead0, cashflowHead1, cashflowHead2, cashflowHead3, cashflowInvesting0, cashflowInvesting1, cashflowInvesting2, cashflowNet0, cashflowNet1, cashflowNet2, cashflowOperating0, cashflowOperating1, cashflowOperating2, companyQuarterDeptHead, companyQuarterEquityHead, companyQuarterProfitHead, companyQuarterRevenueHead, quarterlyReportClose, toolbar, toolbarTitle, txtNoData);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned `null`, with `id` holding that lookup's id.
        // `getResourceName` returns the full "package:type/entry" name, which makes the message
        // identify the view exactly. The binding is never returned in a partial state.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent and without attaching. `LayoutInflater` then has no parent from
     * which to build layout params, so the root's `layout_*` attributes are not applied. The
     * caller must attach the returned root, for example through `setContentView(getRoot())`.
     */
    public static ActivityCompanyProfileQuarterBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Narrows the `ViewBinding` return type to `LinearLayout`. This is safe to rely on because
     * `bind` already cast the root to that type.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * When `attachToParent` is true, `parent` must be non-null, or `addView` throws
     * `NullPointerException`. When it is false, `parent` may be `null` and is used only for layout
     * params.
     */
    public static ActivityCompanyProfileQuarterBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // `false` is passed here even when the caller asked to attach. With `true`,
        // `LayoutInflater.inflate` returns `parent` instead of the new layout root, and `bind`
        // would then search and cast the wrong view.
        View root = layoutInflater.inflate(R.layout.activity_company_profile_quarter, parent, false);
        if (attachToParent) {
            // Attaching by hand keeps `root` pointing at the inflated layout. `addView` with no
            // index appends it after the parent's existing children.
            parent.addView(root);
        }
        // This runs whether or not the root was attached. If a required view is missing, the root
        // may already be in `parent` when `bind` throws.
        return bind(root);
    }
}
