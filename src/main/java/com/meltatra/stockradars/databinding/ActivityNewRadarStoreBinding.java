/*
 * Holds typed references to the views of the activity_new_radar_store layout, so callers reach
 * each widget through a field instead of looking it up by id. Both inflate overloads build the
 * view tree and hand its root to bind. bind finds every required child by id in a fixed order,
 * casts each one to its widget class and passes them all to the private constructor. The root must
 * be a DrawerLayout and is stored twice, as rootView and as drawerLayoutStore. If any required
 * child is absent, bind throws instead of returning a partly filled binding, so every field of a
 * returned instance is non-null.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final and set once in the constructor, so a binding never changes which view a
 * field points to after bind returns.
 */
public final class ActivityNewRadarStoreBinding implements ViewBinding {
    public final FrameLayout container;
    /**
     * This is the same DrawerLayout instance as rootView, because bind passes the root for both
     * arguments; it is not a separate drawer nested under the root.
     */
    public final DrawerLayout drawerLayoutStore;
    public final ImageView imageStoreAis;
    public final ImageView imgUserPremium;
    public final CardView layoutStoreAis;
    public final LinearLayout layoutStoreFillpower;
    public final RelativeLayout layoutStoreHeader;
    public final LinearLayout layoutStorePowerbar;
    public final RelativeLayout layoutStoreRemaining;
    public final LinearLayout layoutStoreUser;
    public final RelativeLayout layoutStoreUserC8;
    public final RelativeLayout layoutStoreUserPremium;
    /**
     * The field type is CircleImageView from the circleimageview library, so the layout must
     * declare that class for remaining_ring or the cast in bind fails.
     */
    public final CircleImageView remainingRing;
    /**
     * This is the root of the bound tree and is private; getRoot exposes it, and drawerLayoutStore
     * reaches the same object as a public field.
     */
    private final DrawerLayout rootView;
    public final ImageView storeInfo;
    public final RecyclerView storeListview;
    public final TypefaceTextView title;
    public final TypefaceTextView titleRemaining;
    public final RelativeLayout to;
    public final Toolbar toolbar;
    public final TypefaceTextView txtRemaining;
    public final TypefaceTextView txtUserBody;
    public final TypefaceTextView txtUserBodyC8;
    public final TypefaceTextView txtUserHead;

    /**
     * The constructor is private, so bind is the only way to create an instance; its arguments
     * follow the order in which bind resolves the views, with the root first and again third.
     */
    private ActivityNewRadarStoreBinding(DrawerLayout rootView, FrameLayout container, DrawerLayout drawerLayoutStore, ImageView imageStoreAis, ImageView imgUserPremium, CardView layoutStoreAis, LinearLayout layoutStoreFillpower, RelativeLayout layoutStoreHeader, LinearLayout layoutStorePowerbar, RelativeLayout layoutStoreRemaining, LinearLayout layoutStoreUser, RelativeLayout layoutStoreUserC8, RelativeLayout layoutStoreUserPremium, CircleImageView remainingRing, ImageView storeInfo, RecyclerView storeListview, TypefaceTextView title, TypefaceTextView titleRemaining, RelativeLayout to, Toolbar toolbar, TypefaceTextView txtRemaining, TypefaceTextView txtUserBody, TypefaceTextView txtUserBodyC8, TypefaceTextView txtUserHead) {
        this.rootView = rootView;
        this.container = container;
        this.drawerLayoutStore = drawerLayoutStore;
        this.imageStoreAis = imageStoreAis;
        this.imgUserPremium = imgUserPremium;
        this.layoutStoreAis = layoutStoreAis;
        this.layoutStoreFillpower = layoutStoreFillpower;
        this.layoutStoreHeader = layoutStoreHeader;
        this.layoutStorePowerbar = layoutStorePowerbar;
        this.layoutStoreRemaining = layoutStoreRemaining;
        this.layoutStoreUser = layoutStoreUser;
        this.layoutStoreUserC8 = layoutStoreUserC8;
        this.layoutStoreUserPremium = layoutStoreUserPremium;
        this.remainingRing = remainingRing;
        this.storeInfo = storeInfo;
        this.storeListview = storeListview;
        this.title = title;
        this.titleRemaining = titleRemaining;
        this.to = to;
        this.toolbar = toolbar;
        this.txtRemaining = txtRemaining;
        this.txtUserBody = txtUserBody;
        this.txtUserBodyC8 = txtUserBodyC8;
        this.txtUserHead = txtUserHead;
    }

    @Override // androidx.viewbinding.ViewBinding
    public DrawerLayout getRoot() {
        return this.rootView;
    }

    public static ActivityNewRadarStoreBinding inflate(LayoutInflater layoutInflater) {
        // Passing no parent means the root's XML layout parameters are not resolved against any
        // container, as LayoutInflater does with a null root, and nothing is attached.
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup supplies the layout parameters used while inflating, and z decides whether the new
     * view is then added to viewGroup as a child.
     */
    public static ActivityNewRadarStoreBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here and the view is added by hand afterwards, because
        // LayoutInflater returns the parent instead of the inflated view when it attaches, and
        // bind needs the inflated root itself.
        View inflate = layoutInflater.inflate(R.layout.activity_new_radar_store, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * bind accepts any view inflated from this layout and makes twenty-two child lookups; each
     * lookup runs only if the previous one succeeded, so the first missing view ends the search.
     */
    public static ActivityNewRadarStoreBinding bind(View view) {
        // i is set to the id about to be looked up before each lookup, so on failure it names the
        // first missing view. For example, if store_info is absent, the twelve views found before
        // it are dropped and the message carries the resource name of R.id.store_info.
        int i = R.id.container;
        // findChildViewById looks among the root's children and their subtrees, not at the root
        // itself. A view with the right id but a different class makes the cast throw
        // ClassCastException instead of returning null.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.container);
        if (frameLayout != null) {
            // The root is cast only after container is found, so a missing container is reported
            // as such even when the root is of another type; a root that is not a DrawerLayout
            // throws ClassCastException here.
            DrawerLayout drawerLayout = (DrawerLayout) view;
            i = R.id.image_store_ais;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image_store_ais);
            if (imageView != null) {
                i = R.id.img_user_premium;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.img_user_premium);
                if (imageView2 != null) {
                    i = R.id.layout_store_ais;
                    CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.layout_store_ais);
                    if (cardView != null) {
                        i = R.id.layout_store_fillpower;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_store_fillpower);
                        if (linearLayout != null) {
                            i = R.id.layout_store_header;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.layout_store_header);
                            if (relativeLayout != null) {
                                i = R.id.layout_store_powerbar;
                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_store_powerbar);
                                if (linearLayout2 != null) {
                                    i = R.id.layout_store_remaining;
                                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.layout_store_remaining);
                                    if (relativeLayout2 != null) {
                                        i = R.id.layout_store_user;
                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_store_user);
                                        if (linearLayout3 != null) {
                                            i = R.id.layout_store_user_c8;
                                            RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.layout_store_user_c8);
                                            if (relativeLayout3 != null) {
                                                i = R.id.layout_store_user_premium;
                                                RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.layout_store_user_premium);
                                                if (relativeLayout4 != null) {
                                                    i = R.id.remaining_ring;
                                                    CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(view, R.id.remaining_ring);
                                                    if (circleImageView != null) {
                                                        i = R.id.store_info;
                                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.store_info);
                                                        if (imageView3 != null) {
                                                            i = R.id.store_listview;
                                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.store_listview);
                                                            if (recyclerView != null) {
                                                                i = R.id.title;
                                                                TypefaceTextView typefaceTextView = (TypefaceTextView) ViewBindings.findChildViewById(view, R.id.title);
                                                                if (typefaceTextView != null) {
                                                                    i = R.id.title_remaining;
                                                                    TypefaceTextView typefaceTextView2 = (TypefaceTextView) ViewBindings.findChildViewById(view, R.id.title_remaining);
                                                                    if (typefaceTextView2 != null) {
                                                                        i = R.id.to;
                                                                        RelativeLayout relativeLayout5 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.to);
                                                                        if (relativeLayout5 != null) {
                                                                            i = R.id.toolbar;
                                                                            // The cast targets the AppCompat Toolbar class, so a
                                                                            // plain android.widget.Toolbar with this id would
                                                                            // fail the cast.
                                                                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                                            if (toolbar != null) {
                                                                                i = R.id.txt_remaining;
                                                                                TypefaceTextView typefaceTextView3 = (TypefaceTextView) ViewBindings.findChildViewById(view, R.id.txt_remaining);
                                                                                if (typefaceTextView3 != null) {
                                                                                    i = R.id.txt_user_body;
                                                                                    TypefaceTextView typefaceTextView4 = (TypefaceTextView) ViewBindings.findChildViewById(view, R.id.txt_user_body);
                                                                                    if (typefaceTextView4 != null) {
                                                                                        i = R.id.txt_user_body_c8;
                                                                                        TypefaceTextView typefaceTextView5 = (TypefaceTextView) ViewBindings.findChildViewById(view, R.id.txt_user_body_c8);
                                                                                        if (typefaceTextView5 != null) {
                                                                                            i = R.id.txt_user_head;
                                                                                            TypefaceTextView typefaceTextView6 = (TypefaceTextView) ViewBindings.findChildViewById(view, R.id.txt_user_head);
                                                                                            if (typefaceTextView6 != null) {
                                                                                                // This point is reached only when all twenty-two
                                                                                                // lookups return a view. drawerLayout fills both the
                                                                                                // root slot and the drawerLayoutStore slot.
                                                                                                return new ActivityNewRadarStoreBinding(drawerLayout, frameLayout, drawerLayout, imageView, imageView2, cardView, linearLayout, relativeLayout, linearLayout2, relativeLayout2, linearLayout3, relativeLayout3, relativeLayout4, circleImageView, imageView3, recyclerView, typefaceTextView, typefaceTextView2, relativeLayout5, toolbar, typefaceTextView3, typefaceTextView4, typefaceTextView5, typefaceTextView6);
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
        // getResourceName turns the saved id into its full package:type/entry name for the
        // message, and it throws Resources.NotFoundException if the view's resources do not know
        // that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
