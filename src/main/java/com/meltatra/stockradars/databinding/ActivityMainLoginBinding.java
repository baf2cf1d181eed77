/*
 * Gives typed access to a login chooser layout with a RelativeLayout root: the bntLoginWithEmail
 * and btnTradeWithSR buttons, layoutBroker and layoutEmail RelativeLayouts, four
 * AppCompatImageViews, a disclaimer LinearLayout and three TypefaceTextViews. inflate builds the
 * tree and passes it to bind, which can also be called on an existing tree. bind searches for
 * twelve child ids in a fixed order and constructs the object only when all of them are present,
 * so every public field is non-null. The first absent id ends the search with a
 * NullPointerException naming it, and the ids after it are not searched.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class ActivityMainLoginBinding implements ViewBinding {
    /**
     * Root of the bound tree and the value returned by getRoot; no public field refers to it,
     * since bind searches only for child ids.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton bntLoginWithEmail;

    @NonNull
    public final AppCompatButton btnTradeWithSR;

    @NonNull
    public final LinearLayout disclaimerLayout;

    @NonNull
    public final AppCompatImageView imageCountryFlag;

    @NonNull
    public final AppCompatImageView imageLogo;

    @NonNull
    public final AppCompatImageView imgBrokerImage;

    @NonNull
    public final RelativeLayout layoutBroker;

    @NonNull
    public final RelativeLayout layoutEmail;

    @NonNull
    public final AppCompatImageView layoutSectorLine;

    @NonNull
    public final TypefaceTextView txtDisclaimer;

    @NonNull
    public final TypefaceTextView txtLoginBrokerTitle;

    @NonNull
    public final TypefaceTextView txtVersion;

    /**
     * Private, so the only way to get an instance is bind, which has checked all twelve views; the
     * constructor just stores them.
     */
    private ActivityMainLoginBinding(@NonNull RelativeLayout rootView,
                                     @NonNull AppCompatButton bntLoginWithEmail,
                                     @NonNull AppCompatButton btnTradeWithSR,
                                     @NonNull LinearLayout disclaimerLayout,
                                     @NonNull AppCompatImageView imageCountryFlag,
                                     @NonNull AppCompatImageView imageLogo,
                                     @NonNull AppCompatImageView imgBrokerImage,
                                     @NonNull RelativeLayout layoutBroker,
                                     @NonNull RelativeLayout layoutEmail,
                                     @NonNull AppCompatImageView layoutSectorLine,
                                     @NonNull TypefaceTextView txtDisclaimer,
                                     @NonNull TypefaceTextView txtLoginBrokerTitle,
                                     @NonNull TypefaceTextView txtVersion) {
        this.rootView = rootView;
        this.bntLoginWithEmail = bntLoginWithEmail;
        this.btnTradeWithSR = btnTradeWithSR;
        this.disclaimerLayout = disclaimerLayout;
        this.imageCountryFlag = imageCountryFlag;
        this.imageLogo = imageLogo;
        this.imgBrokerImage = imgBrokerImage;
        this.layoutBroker = layoutBroker;
        this.layoutEmail = layoutEmail;
        this.layoutSectorLine = layoutSectorLine;
        this.txtDisclaimer = txtDisclaimer;
        this.txtLoginBrokerTitle = txtLoginBrokerTitle;
        this.txtVersion = txtVersion;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, so callers can use the root without
     * casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent: the root gets no layout params from a parent and is not attached
     * anywhere.
     */
    @NonNull
    public static ActivityMainLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is given to the inflater with attach set to false, so it only supplies layout params;
     * the root is added to parent explicitly when attachToParent is true. A null parent with
     * attachToParent true throws at addView.
     */
    @NonNull
    public static ActivityMainLoginBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Precondition: rootView must hold all twelve child ids and be a RelativeLayout; the cast runs
     * only after every lookup has succeeded, so a missing id is reported before a wrong root type.
     */
    @NonNull
    public static ActivityMainLoginBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each search, so when a lookup comes back null the break leaves id at
        // that view. For example, if imgBrokerImage is absent, bntLoginWithEmail through imageLogo
        // are found, the search stops there, and layoutBroker and the views after it are not
        // searched.
        missingId: {
            id = R.id.bntLoginWithEmail;
            AppCompatButton bntLoginWithEmail = ViewBindings.findChildViewById(rootView, id);
            if (bntLoginWithEmail == null) {
                break missingId;
            }

            id = R.id.btnTradeWithSR;
            AppCompatButton btnTradeWithSR = ViewBindings.findChildViewById(rootView, id);
            if (btnTradeWithSR == null) {
                break missingId;
            }

            id = R.id.disclaimer_layout;
            LinearLayout disclaimerLayout = ViewBindings.findChildViewById(rootView, id);
            if (disclaimerLayout == null) {
                break missingId;
            }

            id = R.id.imageCountryFlag;
            AppCompatImageView imageCountryFlag = ViewBindings.findChildViewById(rootView, id);
            if (imageCountryFlag == null) {
                break missingId;
            }

            id = R.id.imageLogo;
            AppCompatImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
            if (imageLogo == null) {
                break missingId;
            }

            id = R.id.imgBrokerImage;
            AppCompatImageView imgBrokerImage = ViewBindings.findChildViewById(rootView, id);
            if (imgBrokerImage == null) {
                break missingId;
            }

            id = R.id.layoutBroker;
            RelativeLayout layoutBroker = ViewBindings.findChildViewById(rootView, id);
            if (layoutBroker == null) {
                break missingId;
            }

            id = R.id.layoutEmail;
            RelativeLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmail == null) {
                break missingId;
            }

            id = R.id.layout_sector_line;
            AppCompatImageView layoutSectorLine = ViewBindings.findChildViewById(rootView, id);
            if (layoutSectorLine == null) {
                break missingId;
            }

            id = R.id.txtDisclaimer;
            TypefaceTextView txtDisclaimer = ViewBindings.findChildViewById(rootView, id);
            if (txtDisclaimer == null) {
                break missingId;
            }

            id = R.id.txtLoginBrokerTitle;
            TypefaceTextView txtLoginBrokerTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtLoginBrokerTitle == null) {
                break missingId;
            }

            id = R.id.txtVersion;
            TypefaceTextView txtVersion = ViewBindings.findChildViewById(rootView, id);
            if (txtVersion == null) {
                break missingId;
            }

            // Reached only after all twelve lookups found a view, which is what keeps the NonNull
            // annotations on the fields true.
            return new ActivityMainLoginBinding((RelativeLayout) rootView, bntLoginWithEmail,
                    btnTradeWithSR, disclaimerLayout, imageCountryFlag, imageLogo, imgBrokerImage,
                    layoutBroker, layoutEmail, layoutSectorLine, txtDisclaimer, txtLoginBrokerTitle,
                    txtVersion);
        }
        // getResourceName gives the package:type/entry name of the failing id, so the message
        // names the layout entry rather than a number; an id unknown to these resources makes it
        // throw Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
