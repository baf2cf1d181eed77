/*
 * Binds the views of the activity_tophsareholder_info layout to typed fields, one per required
 * view. An instance comes either from inflate, which builds the tree from the layout resource and
 * may add it to a parent, or from bind, which wraps a tree built elsewhere; both inflate paths end
 * in bind. bind looks each id up below the root in a fixed order and stops at the first absent
 * one, so an instance exists only when every required view was found. The root is a ScrollView
 * held twice, as rootView and as scrollView.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class ActivityTophsareholderInfoBinding implements ViewBinding {
    /**
     * Returned by getRoot; holds the same object as scrollView.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final RelativeLayout bgHeader;

    @NonNull
    public final LinearLayout board;

    @NonNull
    public final ImageView boardIcon;

    @NonNull
    public final ImageView boardandshareIcon;

    @NonNull
    public final ImageView close;

    @NonNull
    public final BlinkTextView infoName;

    @NonNull
    public final LinearLayout institution;

    @NonNull
    public final ImageView institutionIcon;

    /**
     * Not found by id: bind casts the root view itself to fill this field, so it is always the
     * same object as rootView.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final LinearLayout shareandboard;

    @NonNull
    public final ImageView shareholderIcon;

    @NonNull
    public final LinearLayout textLayout;

    @NonNull
    public final LinearLayout topshareholder;

    @NonNull
    public final TextView txtBoard;

    @NonNull
    public final TextView txtBoardandShare;

    @NonNull
    public final TextView txtInstitutionShare;

    @NonNull
    public final TextView txtShare;

    /**
     * Private, so the only way in is bind, which calls this only after every lookup returned a
     * view; no field is ever null.
     */
    private ActivityTophsareholderInfoBinding(@NonNull ScrollView rootView,
            @NonNull RelativeLayout bgHeader, @NonNull LinearLayout board,
            @NonNull ImageView boardIcon, @NonNull ImageView boardandshareIcon,
            @NonNull ImageView close, @NonNull BlinkTextView infoName,
            @NonNull LinearLayout institution, @NonNull ImageView institutionIcon,
            @NonNull ScrollView scrollView, @NonNull LinearLayout shareandboard,
            @NonNull ImageView shareholderIcon, @NonNull LinearLayout textLayout,
            @NonNull LinearLayout topshareholder, @NonNull TextView txtBoard,
            @NonNull TextView txtBoardandShare, @NonNull TextView txtInstitutionShare,
            @NonNull TextView txtShare) {
        this.rootView = rootView;
        this.bgHeader = bgHeader;
        this.board = board;
        this.boardIcon = boardIcon;
        this.boardandshareIcon = boardandshareIcon;
        this.close = close;
        this.infoName = infoName;
        this.institution = institution;
        this.institutionIcon = institutionIcon;
        this.scrollView = scrollView;
        this.shareandboard = shareandboard;
        this.shareholderIcon = shareholderIcon;
        this.textLayout = textLayout;
        this.topshareholder = topshareholder;
        this.txtBoard = txtBoard;
        this.txtBoardandShare = txtBoardandShare;
        this.txtInstitutionShare = txtInstitutionShare;
        this.txtShare = txtShare;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTophsareholderInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached; the
        // caller must place getRoot() into a view hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTophsareholderInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attachToParent is true: the parent, if given,
        // only supplies layout params for the root. Adding it by hand below keeps root pointing at
        // the inflated view, whereas attaching here would make inflate return the parent instead.
        View root = inflater.inflate(R.layout.activity_tophsareholder_info, parent, false);
        // attachToParent true needs a non-null parent; passing null with true throws
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose own class is ScrollView and whose descendants carry the layout's ids.
     * When several views are absent, the order of the lookups decides which one is reported: with
     * both board and txtShare absent, the exception names board, since its lookup comes first.
     */
    @NonNull
    public static ActivityTophsareholderInfoBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.bg_header;
            // findChildViewById is generic, so the assignment casts its result; a view with this
            // id but of another class throws ClassCastException instead of taking the missing-id
            // path. The same holds for every lookup below.
            RelativeLayout bgHeader = ViewBindings.findChildViewById(rootView, id);
            if (bgHeader == null) {
                break missingId;
            }

            id = R.id.board;
            LinearLayout board = ViewBindings.findChildViewById(rootView, id);
            if (board == null) {
                break missingId;
            }

            id = R.id.boardIcon;
            ImageView boardIcon = ViewBindings.findChildViewById(rootView, id);
            if (boardIcon == null) {
                break missingId;
            }

            id = R.id.boardandshareIcon;
            ImageView boardandshareIcon = ViewBindings.findChildViewById(rootView, id);
            if (boardandshareIcon == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.info_name;
            BlinkTextView infoName = ViewBindings.findChildViewById(rootView, id);
            if (infoName == null) {
                break missingId;
            }

            id = R.id.institution;
            LinearLayout institution = ViewBindings.findChildViewById(rootView, id);
            if (institution == null) {
                break missingId;
            }

            id = R.id.institutionIcon;
            ImageView institutionIcon = ViewBindings.findChildViewById(rootView, id);
            if (institutionIcon == null) {
                break missingId;
            }

            // Cast rather than looked up, since findChildViewById only searches the root's
            // descendants. This runs after eight lookups, so a root that is not a ScrollView but
            // holds those views fails here with ClassCastException.
            ScrollView scrollView = (ScrollView) rootView;

            id = R.id.shareandboard;
            LinearLayout shareandboard = ViewBindings.findChildViewById(rootView, id);
            if (shareandboard == null) {
                break missingId;
            }

            id = R.id.shareholderIcon;
            ImageView shareholderIcon = ViewBindings.findChildViewById(rootView, id);
            if (shareholderIcon == null) {
                break missingId;
            }

            id = R.id.text_layout;
            LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
            if (textLayout == null) {
                break missingId;
            }

            id = R.id.topshareholder;
            LinearLayout topshareholder = ViewBindings.findChildViewById(rootView, id);
            if (topshareholder == null) {
                break missingId;
            }

            id = R.id.txtBoard;
            TextView txtBoard = ViewBindings.findChildViewById(rootView, id);
            if (txtBoard == null) {
                break missingId;
            }

            id = R.id.txtBoardandShare;
            TextView txtBoardandShare = ViewBindings.findChildViewById(rootView, id);
            if (txtBoardandShare == null) {
                break missingId;
            }

            id = R.id.txtInstitutionShare;
            TextView txtInstitutionShare = ViewBindings.findChildViewById(rootView, id);
            if (txtInstitutionShare == null) {
                break missingId;
            }

            id = R.id.txtShare;
            TextView txtShare = ViewBindings.findChildViewById(rootView, id);
            if (txtShare == null) {
                break missingId;
            }

            return new ActivityTophsareholderInfoBinding((ScrollView) rootView, bgHeader, board,
                    boardIcon, boardandshareIcon, close, infoName, institution, institutionIcon,
                    scrollView, shareandboard, shareholderIcon, textLayout, topshareholder, txtBoard,
                    txtBoardandShare, txtInstitutionShare, txtShare);
        }
        // Reached only by a break, with id still holding the id whose lookup returned null;
        // getResourceName turns it into the full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
