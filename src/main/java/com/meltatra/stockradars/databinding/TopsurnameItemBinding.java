/*
 * Binds a topsurname_item row, a LinearLayout with an inner layout, an image and five text views
 * for surname count, number, ranking, name and value. The path is the same as in the other
 * bindings: inflate creates the tree from the layout resource, and bind resolves the children in
 * declaration order. bind then either returns a binding with all seven fields set or throws,
 * naming the first absent ID. Several IDs match those in topshareholder_item, but this row reads
 * shareholderImg as a plain ImageView.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class TopsurnameItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final ImageView shareholderImg;

    @NonNull
    public final TextView surNameCount;

    @NonNull
    public final TextView txtNo;

    @NonNull
    public final TextView txtRanking;

    @NonNull
    public final TextView txtShareholderName;

    @NonNull
    public final TextView txtValue;

    /**
     * Every parameter is non-null by the time bind calls this constructor, because each lookup
     * result is checked before it is passed.
     */
    private TopsurnameItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
            @NonNull ImageView shareholderImg, @NonNull TextView surNameCount,
            @NonNull TextView txtNo, @NonNull TextView txtRanking,
            @NonNull TextView txtShareholderName, @NonNull TextView txtValue) {
        this.rootView = rootView;
        this.layout = layout;
        this.shareholderImg = shareholderImg;
        this.surNameCount = surNameCount;
        this.txtNo = txtNo;
        this.txtRanking = txtRanking;
        this.txtShareholderName = txtShareholderName;
        this.txtValue = txtValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopsurnameItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the row is returned detached and the caller must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopsurnameItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is called with false so that the row root is returned. The later addView call
        // needs parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.topsurname_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopsurnameItemBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block to report its resource name.
        int id;
        missingId: {
            id = R.id.layout;
            // The resource is named layout and must refer to a LinearLayout, or the generic lookup
            // throws ClassCastException.
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.shareholderImg;
            // Declared as ImageView, so a CircleImageView or any other ImageView subclass under
            // this ID is also accepted.
            ImageView shareholderImg = ViewBindings.findChildViewById(rootView, id);
            if (shareholderImg == null) {
                break missingId;
            }

            id = R.id.surNameCount;
            TextView surNameCount = ViewBindings.findChildViewById(rootView, id);
            if (surNameCount == null) {
                break missingId;
            }

            id = R.id.txtNo;
            TextView txtNo = ViewBindings.findChildViewById(rootView, id);
            if (txtNo == null) {
                break missingId;
            }

            id = R.id.txtRanking;
            TextView txtRanking = ViewBindings.findChildViewById(rootView, id);
            if (txtRanking == null) {
                break missingId;
            }

            id = R.id.txtShareholderName;
            TextView txtShareholderName = ViewBindings.findChildViewById(rootView, id);
            if (txtShareholderName == null) {
                break missingId;
            }

            id = R.id.txtValue;
            TextView txtValue = ViewBindings.findChildViewById(rootView, id);
            if (txtValue == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout.
            return new TopsurnameItemBinding((LinearLayout) rootView, layout, shareholderImg,
                    surNameCount, txtNo, txtRanking, txtShareholderName, txtValue);
        }
        // The reported name is the one in id when the loop broke out. For example, a missing txtNo
        // is reported even if txtRanking is missing as well.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
