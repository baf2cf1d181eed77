/*
 * Wraps the views of the activity_company_profile_statement_cash_flow layout in one object whose
 * public final fields give typed access to each child, so callers need not look views up by ID.
 * Callers get an instance from inflate, which inflates the layout, attaches it to a parent only
 * when asked and then delegates to bind, or from bind directly with a root that is already
 * inflated. bind checks every required child in a fixed order and builds the object only when all
 * thirty-two are present. The first missing one ends the chain and raises a NullPointerException
 * naming its ID. Once built, the fields never change, and getRoot returns the LinearLayout at the
 * top of the tree.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

/**
 * Instances can only come from bind, since the constructor is private and the class is final, and
 * bind never passes a null view, so every public field is non-null in any instance callers hold.
 */
public final class ActivityCompanyProfileStatementCashFlowBinding implements ViewBinding {
    /**
     * Checked first in bind, so a layout without bg_header fails before any other view is looked
     * at.
     */
    public final RelativeLayout bgHeader;
    /**
     * cashflowFinancing0 to cashflowFinancing2 plus cashflowFinancingHead are the first of six
     * groups built the same way: three views numbered 0 to 2 and one ending in Head. The free,
     * investing, net, netProfit and operating groups repeat it, giving 24 of the 29
     * TypefaceTextView fields.
     */
    public final TypefaceTextView cashflowFinancing0;
    public final TypefaceTextView cashflowFinancing1;
    public final TypefaceTextView cashflowFinancing2;
    public final TypefaceTextView cashflowFinancingHead;
    public final TypefaceTextView cashflowFree0;
    public final TypefaceTextView cashflowFree1;
    public final TypefaceTextView cashflowFree2;
    public final TypefaceTextView cashflowFreeHead;
    /**
     * Four numbered views, 0 to 3, one more than the numbered views in each group; bind checks
     * them between the free and investing groups and requires all four.
     */
    public final TypefaceTextView cashflowHead0;
    public final TypefaceTextView cashflowHead1;
    public final TypefaceTextView cashflowHead2;
    public final TypefaceTextView cashflowHead3;
    public final TypefaceTextView cashflowInvesting0;
    public final TypefaceTextView cashflowInvesting1;
    public final TypefaceTextView cashflowInvesting2;
    public final TypefaceTextView cashflowInvestingHead;
    /**
     * The net and netProfit groups have distinct IDs and are checked one after the other, so each
     * must exist on its own; finding one group does not satisfy the other.
     */
    public final TypefaceTextView cashflowNet0;
    public final TypefaceTextView cashflowNet1;
    public final TypefaceTextView cashflowNet2;
    public final TypefaceTextView cashflowNetHead;
    public final TypefaceTextView cashflowNetProfit0;
    public final TypefaceTextView cashflowNetProfit1;
    public final TypefaceTextView cashflowNetProfit2;
    public final TypefaceTextView cashflowNetProfitHead;
    public final TypefaceTextView cashflowOperating0;
    public final TypefaceTextView cashflowOperating1;
    public final TypefaceTextView cashflowOperating2;
    public final TypefaceTextView cashflowOperatingHead;
    /**
     * The only ImageView the binding exposes; bind casts the view found under close to ImageView,
     * so a view of another type under that ID throws ClassCastException rather than the
     * missing-view error.
     */
    public final ImageView close;
    /**
     * Shares the TypefaceTextView type with the groups above but follows none of their naming;
     * bind finds it second to last.
     */
    public final TypefaceTextView infoName;
    /**
     * The view handed to bind, not a child found by ID; kept private and reachable only through
     * getRoot.
     */
    private final LinearLayout rootView;
    /**
     * Typed as a RelativeLayout, not a text view; as the last ID bind checks, its absence is
     * reported only after every other view was found.
     */
    public final RelativeLayout txtNoData;

    /**
     * Stores each argument in the field of the same name, in field order after rootView. bind
     * passes its locals in exactly this order, and most parameters share the TypefaceTextView
     * type, so swapping two of them on either side would still compile and silently bind a field
     * to the wrong view.
     */
    private ActivityCompanyProfileStatementCashFlowBinding(LinearLayout rootView, RelativeLayout bgHeader, TypefaceTextView cashflowFinancing0, TypefaceTextView cashflowFinancing1, TypefaceTextView cashflowFinancing2, TypefaceTextView cashflowFinancingHead, TypefaceTextView cashflowFree0, TypefaceTextView cashflowFree1, TypefaceTextView cashflowFree2, TypefaceTextView cashflowFreeHead, TypefaceTextView cashflowHead0, TypefaceTextView cashflowHead1, TypefaceTextView cashflowHead2, TypefaceTextView cashflowHead3, TypefaceTextView cashflowInvesting0, TypefaceTextView cashflowInvesting1, TypefaceTextView cashflowInvesting2, TypefaceTextView cashflowInvestingHead, TypefaceTextView cashflowNet0, TypefaceTextView cashflowNet1, TypefaceTextView cashflowNet2, TypefaceTextView cashflowNetHead, TypefaceTextView cashflowNetProfit0, TypefaceTextView cashflowNetProfit1, TypefaceTextView cashflowNetProfit2, TypefaceTextView cashflowNetProfitHead, TypefaceTextView cashflowOperating0, TypefaceTextView cashflowOperating1, TypefaceTextView cashflowOperating2, TypefaceTextView cashflowOperatingHead, ImageView close, TypefaceTextView infoName, RelativeLayout txtNoData) {
        this.rootView = rootView;
        this.bgHeader = bgHeader;
        this.cashflowFinancing0 = cashflowFinancing0;
        this.cashflowFinancing1 = cashflowFinancing1;
        this.cashflowFinancing2 = cashflowFinancing2;
        this.cashflowFinancingHead = cashflowFinancingHead;
        this.cashflowFree0 = cashflowFree0;
        this.cashflowFree1 = cashflowFree1;
        this.cashflowFree2 = cashflowFree2;
        this.cashflowFreeHead = cashflowFreeHead;
        this.cashflowHead0 = cashflowHead0;
        this.cashflowHead1 = cashflowHead1;
        this.cashflowHead2 = cashflowHead2;
        this.cashflowHead3 = cashflowHead3;
        this.cashflowInvesting0 = cashflowInvesting0;
        this.cashflowInvesting1 = cashflowInvesting1;
        this.cashflowInvesting2 = cashflowInvesting2;
        this.cashflowInvestingHead = cashflowInvestingHead;
        this.cashflowNet0 = cashflowNet0;
        this.cashflowNet1 = cashflowNet1;
        this.cashflowNet2 = cashflowNet2;
        this.cashflowNetHead = cashflowNetHead;
        this.cashflowNetProfit0 = cashflowNetProfit0;
        this.cashflowNetProfit1 = cashflowNetProfit1;
        this.cashflowNetProfit2 = cashflowNetProfit2;
        this.cashflowNetProfitHead = cashflowNetProfitHead;
        this.cashflowOperating0 = cashflowOperating0;
        this.cashflowOperating1 = cashflowOperating1;
        this.cashflowOperating2 = cashflowOperating2;
        this.cashflowOperatingHead = cashflowOperatingHead;
        this.close = close;
        this.infoName = infoName;
        this.txtNoData = txtNoData;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
     * methods on the root without a cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root's layout params are not generated from any container
     * and the returned tree is left detached for the caller to place.
     */
    public static ActivityCompanyProfileStatementCashFlowBinding inflate(LayoutInflater inflater) {
        // Passing false here keeps the addView branch from running; true with this null parent
        // would fail on the addView call.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates, optionally attaches, then binds; parent may be null only when attachToParent is
     * false, because addView is called on it otherwise.
     */
    public static ActivityCompanyProfileStatementCashFlowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachment so inflate returns the layout's own root rather than
        // parent; with a non-null parent, LayoutInflater still builds the root's layout params
        // from it.
        View root = inflater.inflate(R.layout.activity_company_profile_statement_cash_flow, parent, false);
        if (attachToParent) {
            // Attaching here, after inflation, keeps root as the layout's top view in both cases,
            // so bind always receives the same kind of root.
            parent.addView(root);
        }
        // When attachToParent is true, root is already inside parent before bind runs, so a
        // missing-view exception leaves that partly set-up root attached.
        return bind(root);
    }

    /**
     * ViewBindings.findChildViewById searches the views below rootView, not rootView itself, and
     * returns null when no such view carries the ID; each null ends the lookups.
     */
    public static ActivityCompanyProfileStatementCashFlowBinding bind(View rootView) {
        // i always holds the ID being looked up at that moment; each step sets it before its
        // lookup, so when a null result drops out of the nested ifs, the code at the end reads the
        // ID that failed.
        int i = R.id.bg_header;
        // Each result is cast to its field's type right away; a null casts without error, but a
        // view of the wrong type under this ID throws ClassCastException here.
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.bg_header);
        // Every check encloses the next one, so lookups stop at the first null: if bg_header is
        // missing, none of the other thirty-one IDs is searched.
        if (relativeLayout != null) {
            // Setting i before the lookup rather than after is what lets the failure path name
            // this ID when the result comes back null.
            i = R.id.cashflow_financing0;
            TypefaceTextView typefaceTextView = (TypefaceTextView) ViewBindings.findChildViewById(rootView, R.id.cashflow_financing0);
            if (typefaceTextView != null) {
                i = R.id.cashflow_financing1;
                TypefaceTextView typefaceTextView2 = (TypefaceTextView) ViewBindings.findChildViewById(rootView, R.id.cashflow_financing1);
                if (typefaceTextView2 != null) {
                    i = R.id.cashflow_financing2;
                    TypefaceTextView typefaceTextView3 = (TypefaceTextView) ViewBindings.findChildViewById(rootView, R.id.cashflow_financing2);
                    if (typefaceTextView3 != null) {
                        i = R.id.cashflow_financing_head;
                        // Head views are checked after the three numbered views of their group, so
                        // when a whole group is absent the error names the view numbered 0, not
                        // the head.
                        TypefaceTextView typefaceTextView4 = (TypefaceTextView) ViewBindings.findChildViewById(rootView, R.id.cashflow_financing_head);
                        if (typefaceTextView4 != null) {
                            i = R.id.cashflow_free0;
                            TypefaceTextView typefaceTextView5 = (TypefaceTextView) ViewBindings.findChildViewById(rootView, R.id.cashflow_free0);
                            if (typefaceTextView5 != null) {
                                i = R.id.cashflow_free1;
                                TypefaceTextView typefaceTextView6 = (TypefaceTextView) ViewBindings.findChildViewById(rootView, R.id.cashflow_free1);
                                if (typefaceTextView6 != null) {
                                    i = R.id.cashflow_free2;
                                    TypefaceTextView typefaceTextView7 = (TypefaceTextView) ViewBindings.findChildViewById(rootView, R.id.cashflow_free2);
                                    if (typefaceTextView7 != null) {
                                        i = R.id.cashflow_free_head;
                                        // The free group ends here and the four cashflow_head IDs
                                        // follow; this order decides which ID the error names when
                                        // several are missing, not which views are required.
                                        TypefaceTextView typefaceTextView8 = (TypefaceTextView) ViewBindings.findChildViewById(rootView, R.id.cashflow_free_head);
                                        if (typefaceTextView8 != null) {
                                            i = R.id.cashflow_head0;
                                            TypefaceTextView typefaceTextView9 = (TypefaceTextView) ViewBindings.findChildViewById(rootView, R.id.cashflow_head0);
                                            if (typefaceTextView9 != null) {
                                                i = R.id.cashflow_head1;
                                                TypefaceTextView typefaceTextView10 = (TypefaceTextView) ViewBindings.findChildViewById(rootView, R.id.cashflow_head1);
                                                if (typefaceTextView10 != null) {
                                                    i = R.id.cashflow_head2;
                                                    TypefaceTextView typefaceTextView11 = (TypefaceTextView) ViewBindings.findChildViewById(rootView, R.id.cashflow_head2);
                                                    if (typefaceTextView11 != null) {
                                                        i = R.id.cashflow_head3;
                                                        // After cashflow_head3 the last of the four numbered
                                                        // head views has been checked; all four must exist
                                                        // even if a layout variant needs fewer.
                                                        TypefaceTextView typefaceTextView12 = (TypefaceTextView) ViewBindings.findChildViewById(rootView, R.id.cashflow_head3);
                                                        if (typefaceTextView12 != null) {
                                                            i = R.id.cashflow_investing0;
                                                            TypefaceTextView typefaceTextView13 = (TypefaceTextView) ViewBindings.findChildViewById(rootView, R.id.cashflow_investing0);
                                                            if (typefaceTextView13 != null) {
                                                                i = R.id.cashflow_investing1;
                                                                TypefaceTextView typefaceTextView14 = (TypefaceTextView) ViewBindings.findChildViewById(rootView, R.id.cashflow_investing1);
                                                                if (typefaceTextView14 != null) {
                                                                    i = R.id.cashflow_investing2;
                                                                    TypefaceTextView typefaceTextView15 = (TypefaceTextView) ViewBindings.findChildViewById(rootView, R.id.cashflow_investing2);
                                                                    if (typefaceTextView15 != null) {
                                                                        i = R.id.cashflow_investing_head;
                                                                        TypefaceTextView typefaceTextView16 = (TypefaceTextView) ViewBindings.findChildViewById(rootView, R.id.cashflow_investing_head);
                                                                        if (typefaceTextView16 != null) {
                                                                            // The net group's IDs use the prefix cashflow_net,
                                                                            // while the next group uses cashflow_netProfit; the
                                                                            // lookups match whole IDs, so the two groups never
                                                                            // satisfy each other.
                                                                            i = R.id.cashflow_net0;
                                                                            TypefaceTextView typefaceTextView17 = (TypefaceTextView) ViewBindings.findChildViewById(rootView, R.id.cashflow_net0);
                                                                            if (typefaceTextView17 != null) {
                                                                                i = R.id.cashflow_net1;
                                                                                TypefaceTextView typefaceTextView18 = (TypefaceTextView) ViewBindings.findChildViewById(rootView, R.id.cashflow_net1);
                                                                                if (typefaceTextView18 != null) {
                                                                                    i = R.id.cashflow_net2;
                                                                                    TypefaceTextView typefaceTextView19 = (TypefaceTextView) ViewBindings.findChildViewById(rootView, R.id.cashflow_net2);
                                                                                    if (typefaceTextView19 != null) {
                                                                                        i = R.id.cashflow_net_head;
                                                                                        TypefaceTextView typefaceTextView20 = (TypefaceTextView) ViewBindings.findChildViewById(rootView, R.id.cashflow_net_head);
                                                                                        if (typefaceTextView20 != null) {
                                                                                            i = R.id.cashflow_netProfit0;
                                                                                            // The netProfit IDs mix camel case with underscores,
                                                                                            // such as cashflow_netProfit0; a layout that renames
                                                                                            // them in another style would fail here with this ID
                                                                                            // in the message.
                                                                                            TypefaceTextView typefaceTextView21 = (TypefaceTextView) ViewBindings.findChildViewById(rootView, R.id.cashflow_netProfit0);
                                                                                            if (typefaceTextView21 != null) {
                                                                                                i = R.id.cashflow_netProfit1;
                                                                                                TypefaceTextView typefaceTextView22 = (TypefaceTextView) ViewBindings.findChildViewById(rootView, R.id.cashflow_netProfit1);
                                                                                                if (typefaceTextView22 != null) {
                                                                                                    i = R.id.cashflow_netProfit2;
                                                                                                    TypefaceTextView typefaceTextView23 = (TypefaceTextView) ViewBindings.findChildViewById(rootView, R.id.cashflow_netProfit2);
                                                                                                    if (typefaceTextView23 != null) {
                                                                                                        i = R.id.cashflow_netProfit_head;
                                                                                                        TypefaceTextView typefaceTextView24 = (TypefaceTextView) ViewBindings.findChildViewById(rootView, R.id.cashflow_netProfit_head);
                                                                                                        if (typefaceTextView24 != null) {
                                                                                                            // The operating group is the last block of four;
                                                                                                            // close, info_name and txtNoData follow and do not
                                                                                                            // fit the group pattern.
                                                                                                            i = R.id.cashflow_operating0;
                                                                                                            TypefaceTextView typefaceTextView25 = (TypefaceTextView) ViewBindings.findChildViewById(rootView, R.id.cashflow_operating0);
                                                                                                            if (typefaceTextView25 != null) {
                                                                                                                i = R.id.cashflow_operating1;
                                                                                                                TypefaceTextView typefaceTextView26 = (TypefaceTextView) ViewBindings.findChildViewById(rootView, R.id.cashflow_operating1);
                                                                                                                if (typefaceTextView26 != null) {
                                                                                                                    i = R.id.cashflow_operating2;
                                                                                                                    TypefaceTextView typefaceTextView27 = (TypefaceTextView) ViewBindings.findChildViewById(rootView, R.id.cashflow_operating2);
                                                                                                                    if (typefaceTextView27 != null) {
                                                                                                                        i = R.id.cashflow_operating_head;
                                                                                                                        TypefaceTextView typefaceTextView28 = (TypefaceTextView) ViewBindings.findChildViewById(rootView, R.id.cashflow_operating_head);
                                                                                                                        if (typefaceTextView28 != null) {
                                                                                                                            // close is the only lookup in the chain that is cast
                                                                                                                            // to ImageView.
                                                                                                                            i = R.id.close;
                                                                                                                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.close);
                                                                                                                            if (imageView != null) {
                                                                                                                                i = R.id.info_name;
                                                                                                                                // This is the twenty-ninth and last TypefaceTextView
                                                                                                                                // local, which the constructor stores as infoName.
                                                                                                                                TypefaceTextView typefaceTextView29 = (TypefaceTextView) ViewBindings.findChildViewById(rootView, R.id.info_name);
                                                                                                                                if (typefaceTextView29 != null) {
                                                                                                                                    // txtNoData is the last ID checked; reaching its
                                                                                                                                    // non-null branch means all thirty-two lookups
                                                                                                                                    // succeeded.
                                                                                                                                    i = R.id.txtNoData;
                                                                                                                                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.txtNoData);
                                                                                                                                    if (relativeLayout2 != null) {
                                                                                                                                        // rootView is cast to LinearLayout only now, after
                                                                                                                                        // every child was found, so a root of another type
                                                                                                                                        // throws ClassCastException here instead of earlier.
                                                                                                                                        // The locals go in the constructor's parameter
                                                                                                                                        // order: typefaceTextView through typefaceTextView28
                                                                                                                                        // for the groups and head views, imageView for close
                                                                                                                                        // and typefaceTextView29 for infoName.
                                                                                                                                        return new ActivityCompanyProfileStatementCashFlowBinding((LinearLayout) rootView, relativeLayout, typefaceTextView, typefaceTextView2, typefaceTextView3, typefaceTextView4, typefaceTextView5, typefaceTextView6, typefaceTextView7, typefaceTextView8, typefaceTextView9, typefaceTextView10, typefaceTextView11, typefaceTextView12, typefaceTextView13, typefaceTextView14, typefaceTextView15, typefaceTextView16, typefaceTextView17, typefaceTextView18, typefaceTextView19, typefaceTextView20, typefaceTextView21, typefaceTextView22, typefaceTextView23, typefaceTextView24, typefaceTextView25, typefaceTextView26, typefaceTextView27, typefaceTextView28, imageView, typefaceTextView29, relativeLayout2);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the stored ID into a
        // full name of the form package:id/entry, so a missing cashflow_net1 gives a message
        // ending in id/cashflow_net1.
        String missingId = rootView.getResources().getResourceName(i);
        // Throwing instead of returning null means callers of bind and inflate never receive a
        // partly filled binding and need no null check on the result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
