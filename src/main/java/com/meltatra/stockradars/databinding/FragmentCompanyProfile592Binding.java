/*
 * Binds the view tree of the fragment_company_profile_592 layout, a CardView root that holds three
 * indexed slots (0, 1, 2) plus a few header and status views, to typed final fields. Each slot has
 * image, icon, name, symbol, date, price, volume and activity views. Callers can let inflate build
 * the tree from the layout, or hand an already built root to bind. Both paths end in bind, which
 * looks up every required child by id in a fixed order and passes all of them to the private
 * constructor. A binding exists only once every view is found, so every field is non-null for its
 * lifetime. If any id is absent, bind throws a NullPointerException naming the first missing
 * resource instead of returning a partly filled object.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;
import com.meltatra.stockradars.View.PremiumBlockView;

import de.hdodenhof.circleimageview.CircleImageView;

import me.grantland.widget.AutofitTextView;

/**
 * Instances come only from bind, since the constructor is private. An instance stores references
 * and nothing else. The views belong to the tree under rootView, and because all fields are final
 * a binding never switches to a different tree.
 */
public final class FragmentCompanyProfile592Binding implements ViewBinding {
    /**
     * Top of the bound tree, the same object bind received, cast to CardView. It is private and
     * reachable only through getRoot.
     */
    @NonNull
    private final CardView rootView;

    /**
     * The fields ending in 0, 1 and 2 form three parallel slots across every group, so code that
     * fills slot n must use the field with suffix n in each group. Mixing suffixes would put one
     * slot's data into another slot's views.
     */
    @NonNull
    public final CircleImageView imgShareholder0;

    @NonNull
    public final CircleImageView imgShareholder1;

    @NonNull
    public final CircleImageView imgShareholder2;

    /**
     * One container per slot, indexed the same way as the other suffixed fields.
     */
    @NonNull
    public final RelativeLayout insiderData0;

    @NonNull
    public final RelativeLayout insiderData1;

    @NonNull
    public final RelativeLayout insiderData2;

    /**
     * The three BlinkTextView fields are typed as that class. The views under these ids in the
     * layout must be instances of it, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final BlinkTextView insiderHeadTxt;

    @NonNull
    public final BlinkTextView insiderNodataTxt;

    @NonNull
    public final BlinkTextView insiderSeemoreTxt;

    /**
     * The buy, price and title LinearLayouts come in the same three slots as the text fields they
     * sit beside.
     */
    @NonNull
    public final LinearLayout layoutBuy0;

    @NonNull
    public final LinearLayout layoutBuy1;

    @NonNull
    public final LinearLayout layoutBuy2;

    @NonNull
    public final LinearLayout layoutPrice0;

    @NonNull
    public final LinearLayout layoutPrice1;

    @NonNull
    public final LinearLayout layoutPrice2;

    @NonNull
    public final LinearLayout layoutTitle0;

    @NonNull
    public final LinearLayout layoutTitle1;

    @NonNull
    public final LinearLayout layoutTitle2;

    /**
     * Held as a PremiumBlockView, so the view under radios_block_layout must be of that class for
     * the lookup in bind to succeed.
     */
    @NonNull
    public final PremiumBlockView radiosBlockLayout;

    @NonNull
    public final RelativeLayout ratiosHeadBg;

    /**
     * Plain ImageView, separate from the CircleImageView imgShareholder field of the same slot.
     * Both are required, and each has its own id.
     */
    @NonNull
    public final ImageView shareholderIcon0;

    @NonNull
    public final ImageView shareholderIcon1;

    @NonNull
    public final ImageView shareholderIcon2;

    /**
     * The RelativeLayout title containers are distinct from the LinearLayout layoutTitle fields
     * with the same index. They are looked up under different ids.
     */
    @NonNull
    public final RelativeLayout titleLayout0;

    @NonNull
    public final RelativeLayout titleLayout1;

    @NonNull
    public final RelativeLayout titleLayout2;

    /**
     * Plain TextView fields like this one accept any TextView subclass in the layout, because only
     * that base type is checked.
     */
    @NonNull
    public final TextView txtActivity0;

    @NonNull
    public final TextView txtActivity1;

    @NonNull
    public final TextView txtActivity2;

    @NonNull
    public final TextView txtDate0;

    @NonNull
    public final TextView txtDate1;

    @NonNull
    public final TextView txtDate2;

    /**
     * Despite the txt prefix, this is held as a RelativeLayout, so TextView methods are not
     * available on it. The view under this id must be a RelativeLayout or a subclass.
     */
    @NonNull
    public final RelativeLayout txtNoData;

    @NonNull
    public final TextView txtPrice0;

    @NonNull
    public final TextView txtPrice1;

    @NonNull
    public final TextView txtPrice2;

    @NonNull
    public final TextView txtPriceValue0;

    @NonNull
    public final TextView txtPriceValue1;

    @NonNull
    public final TextView txtPriceValue2;

    /**
     * The name fields use AutofitTextView from the me.grantland library, unlike the plain TextView
     * fields in the other groups.
     */
    @NonNull
    public final AutofitTextView txtShareholderName0;

    @NonNull
    public final AutofitTextView txtShareholderName1;

    @NonNull
    public final AutofitTextView txtShareholderName2;

    @NonNull
    public final TextView txtSymbol0;

    @NonNull
    public final TextView txtSymbol1;

    @NonNull
    public final TextView txtSymbol2;

    @NonNull
    public final TextView txtVol0;

    @NonNull
    public final TextView txtVol1;

    @NonNull
    public final TextView txtVol2;

    @NonNull
    public final TextView txtVolumeValue0;

    @NonNull
    public final TextView txtVolumeValue1;

    @NonNull
    public final TextView txtVolumeValue2;

    /**
     * Private so that only bind, after checking every lookup, can create a binding. The argument
     * order must match the call in bind exactly. Many neighbouring parameters share a type, so
     * swapping two of them would still compile but bind the wrong views.
     */
    private FragmentCompanyProfile592Binding(@NonNull CardView rootView,
            @NonNull CircleImageView imgShareholder0, @NonNull CircleImageView imgShareholder1,
            @NonNull CircleImageView imgShareholder2, @NonNull RelativeLayout insiderData0,
            @NonNull RelativeLayout insiderData1, @NonNull RelativeLayout insiderData2,
            @NonNull BlinkTextView insiderHeadTxt, @NonNull BlinkTextView insiderNodataTxt,
            @NonNull BlinkTextView insiderSeemoreTxt, @NonNull LinearLayout layoutBuy0,
            @NonNull LinearLayout layoutBuy1, @NonNull LinearLayout layoutBuy2,
            @NonNull LinearLayout layoutPrice0, @NonNull LinearLayout layoutPrice1,
            @NonNull LinearLayout layoutPrice2, @NonNull LinearLayout layoutTitle0,
            @NonNull LinearLayout layoutTitle1, @NonNull LinearLayout layoutTitle2,
            @NonNull PremiumBlockView radiosBlockLayout, @NonNull RelativeLayout ratiosHeadBg,
            @NonNull ImageView shareholderIcon0, @NonNull ImageView shareholderIcon1,
            @NonNull ImageView shareholderIcon2, @NonNull RelativeLayout titleLayout0,
            @NonNull RelativeLayout titleLayout1, @NonNull RelativeLayout titleLayout2,
            @NonNull TextView txtActivity0, @NonNull TextView txtActivity1,
            @NonNull TextView txtActivity2, @NonNull TextView txtDate0, @NonNull TextView txtDate1,
            @NonNull TextView txtDate2, @NonNull RelativeLayout txtNoData,
            @NonNull TextView txtPrice0, @NonNull TextView txtPrice1, @NonNull TextView txtPrice2,
            @NonNull TextView txtPriceValue0, @NonNull TextView txtPriceValue1,
            @NonNull TextView txtPriceValue2, @NonNull AutofitTextView txtShareholderName0,
            @NonNull AutofitTextView txtShareholderName1, @NonNull AutofitTextView txtShareholderName2,
            @NonNull TextView txtSymbol0, @NonNull TextView txtSymbol1, @NonNull TextView txtSymbol2,
            @NonNull TextView txtVol0, @NonNull TextView txtVol1, @NonNull TextView txtVol2,
            @NonNull TextView txtVolumeValue0, @NonNull TextView txtVolumeValue1,
            @NonNull TextView txtVolumeValue2) {
        // Plain assignments with no checks. The non-null guarantee comes from the checks in bind,
        // not from here.
        this.rootView = rootView;
        this.imgShareholder0 = imgShareholder0;
        this.imgShareholder1 = imgShareholder1;
        this.imgShareholder2 = imgShareholder2;
        this.insiderData0 = insiderData0;
        this.insiderData1 = insiderData1;
        this.insiderData2 = insiderData2;
        this.insiderHeadTxt = insiderHeadTxt;
        this.insiderNodataTxt = insiderNodataTxt;
        this.insiderSeemoreTxt = insiderSeemoreTxt;
        this.layoutBuy0 = layoutBuy0;
        this.layoutBuy1 = layoutBuy1;
        this.layoutBuy2 = layoutBuy2;
        this.layoutPrice0 = layoutPrice0;
        this.layoutPrice1 = layoutPrice1;
        this.layoutPrice2 = layoutPrice2;
        this.layoutTitle0 = layoutTitle0;
        this.layoutTitle1 = layoutTitle1;
        this.layoutTitle2 = layoutTitle2;
        this.radiosBlockLayout = radiosBlockLayout;
        this.ratiosHeadBg = ratiosHeadBg;
        this.shareholderIcon0 = shareholderIcon0;
        this.shareholderIcon1 = shareholderIcon1;
        this.shareholderIcon2 = shareholderIcon2;
        this.titleLayout0 = titleLayout0;
        this.titleLayout1 = titleLayout1;
        this.titleLayout2 = titleLayout2;
        this.txtActivity0 = txtActivity0;
        this.txtActivity1 = txtActivity1;
        this.txtActivity2 = txtActivity2;
        this.txtDate0 = txtDate0;
        this.txtDate1 = txtDate1;
        this.txtDate2 = txtDate2;
        this.txtNoData = txtNoData;
        this.txtPrice0 = txtPrice0;
        this.txtPrice1 = txtPrice1;
        this.txtPrice2 = txtPrice2;
        this.txtPriceValue0 = txtPriceValue0;
        this.txtPriceValue1 = txtPriceValue1;
        this.txtPriceValue2 = txtPriceValue2;
        this.txtShareholderName0 = txtShareholderName0;
        this.txtShareholderName1 = txtShareholderName1;
        this.txtShareholderName2 = txtShareholderName2;
        this.txtSymbol0 = txtSymbol0;
        this.txtSymbol1 = txtSymbol1;
        this.txtSymbol2 = txtSymbol2;
        this.txtVol0 = txtVol0;
        this.txtVol1 = txtVol1;
        this.txtVol2 = txtVol2;
        this.txtVolumeValue0 = txtVolumeValue0;
        this.txtVolumeValue1 = txtVolumeValue1;
        this.txtVolumeValue2 = txtVolumeValue2;
    }

    /**
     * Returns the CardView that bind was given, the same instance on every call. Callers that need
     * the top view of the layout use this rather than any of the child fields.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has no parent to build layout params from. The root's
     * layout_* attributes are then not turned into layout params until the view is added
     * somewhere.
     */
    @NonNull
    public static FragmentCompanyProfile592Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the three-argument form, so it shares that method's lookups and failure
        // behaviour.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCompanyProfile592Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attachment, so the returned view is the layout's own
        // root rather than parent. That root is what bind expects to cast to CardView. Passing the
        // parent still lets the inflater build matching layout params for the root.
        View root = inflater.inflate(R.layout.fragment_company_profile_592, parent, false);
        // Attachment, when requested, is done here by hand. A true flag needs a non-null parent,
        // because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so the lookups see the same subtree either way. Any
        // exception from bind passes straight out of inflate.
        return bind(root);
    }

    /**
     * Also usable on a view inflated elsewhere. rootView must be a CardView at the root of this
     * layout, or the cast at the end throws ClassCastException after all lookups succeed. Each
     * lookup searches rootView's children by id. A view found under a known id but of another
     * class throws ClassCastException at its assignment, not the missing-view error.
     */
    @NonNull
    public static FragmentCompanyProfile592Binding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        // The labelled block lets each failed check jump to the single error path below it. A
        // successful run never leaves the block normally, because it ends in return.
        missingId: {
            // id is written before each lookup so that, after a break, it still holds the id that
            // failed. Suppose imgShareholder0 to imgShareholder2 and insider_data0 are found but
            // insider_data1 is not. The break happens with id set to insider_data1, and that name
            // is reported even if later ids are missing too.
            id = R.id.imgShareholder0;
            CircleImageView imgShareholder0 = ViewBindings.findChildViewById(rootView, id);
            if (imgShareholder0 == null) {
                break missingId;
            }

            id = R.id.imgShareholder1;
            CircleImageView imgShareholder1 = ViewBindings.findChildViewById(rootView, id);
            if (imgShareholder1 == null) {
                break missingId;
            }

            id = R.id.imgShareholder2;
            CircleImageView imgShareholder2 = ViewBindings.findChildViewById(rootView, id);
            if (imgShareholder2 == null) {
                break missingId;
            }

            // From here on, several ids use underscores while the fields use camel case. The field
            // name does not have to match the id spelling, only the id constant passed to the
            // lookup matters.
            id = R.id.insider_data0;
            RelativeLayout insiderData0 = ViewBindings.findChildViewById(rootView, id);
            if (insiderData0 == null) {
                break missingId;
            }

            id = R.id.insider_data1;
            RelativeLayout insiderData1 = ViewBindings.findChildViewById(rootView, id);
            if (insiderData1 == null) {
                break missingId;
            }

            id = R.id.insider_data2;
            RelativeLayout insiderData2 = ViewBindings.findChildViewById(rootView, id);
            if (insiderData2 == null) {
                break missingId;
            }

            id = R.id.insider_head_txt;
            BlinkTextView insiderHeadTxt = ViewBindings.findChildViewById(rootView, id);
            if (insiderHeadTxt == null) {
                break missingId;
            }

            id = R.id.insider_nodata_txt;
            BlinkTextView insiderNodataTxt = ViewBindings.findChildViewById(rootView, id);
            if (insiderNodataTxt == null) {
                break missingId;
            }

            id = R.id.insider_seemore_txt;
            BlinkTextView insiderSeemoreTxt = ViewBindings.findChildViewById(rootView, id);
            if (insiderSeemoreTxt == null) {
                break missingId;
            }

            // The lookups are sorted by id name, not by position in the layout. Reordering them
            // would change only which missing view is reported first when several are absent.
            id = R.id.layout_buy0;
            LinearLayout layoutBuy0 = ViewBindings.findChildViewById(rootView, id);
            if (layoutBuy0 == null) {
                break missingId;
            }

            id = R.id.layout_buy1;
            LinearLayout layoutBuy1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutBuy1 == null) {
                break missingId;
            }

            id = R.id.layout_buy2;
            LinearLayout layoutBuy2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutBuy2 == null) {
                break missingId;
            }

            id = R.id.layout_price0;
            LinearLayout layoutPrice0 = ViewBindings.findChildViewById(rootView, id);
            if (layoutPrice0 == null) {
                break missingId;
            }

            id = R.id.layout_price1;
            LinearLayout layoutPrice1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutPrice1 == null) {
                break missingId;
            }

            id = R.id.layout_price2;
            LinearLayout layoutPrice2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutPrice2 == null) {
                break missingId;
            }

            id = R.id.layout_title0;
            LinearLayout layoutTitle0 = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle0 == null) {
                break missingId;
            }

            id = R.id.layout_title1;
            LinearLayout layoutTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle1 == null) {
                break missingId;
            }

            id = R.id.layout_title2;
            LinearLayout layoutTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle2 == null) {
                break missingId;
            }

            // A lookup for a custom type checks only that some child has this id. The cast into
            // the declared type is what rejects a view of the wrong class.
            id = R.id.radios_block_layout;
            PremiumBlockView radiosBlockLayout = ViewBindings.findChildViewById(rootView, id);
            if (radiosBlockLayout == null) {
                break missingId;
            }

            id = R.id.ratios_head_bg;
            RelativeLayout ratiosHeadBg = ViewBindings.findChildViewById(rootView, id);
            if (ratiosHeadBg == null) {
                break missingId;
            }

            id = R.id.shareholderIcon0;
            ImageView shareholderIcon0 = ViewBindings.findChildViewById(rootView, id);
            if (shareholderIcon0 == null) {
                break missingId;
            }

            id = R.id.shareholderIcon1;
            ImageView shareholderIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (shareholderIcon1 == null) {
                break missingId;
            }

            id = R.id.shareholderIcon2;
            ImageView shareholderIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (shareholderIcon2 == null) {
                break missingId;
            }

            id = R.id.title_layout0;
            RelativeLayout titleLayout0 = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout0 == null) {
                break missingId;
            }

            id = R.id.title_layout1;
            RelativeLayout titleLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout1 == null) {
                break missingId;
            }

            id = R.id.title_layout2;
            RelativeLayout titleLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout2 == null) {
                break missingId;
            }

            id = R.id.txtActivity0;
            TextView txtActivity0 = ViewBindings.findChildViewById(rootView, id);
            if (txtActivity0 == null) {
                break missingId;
            }

            id = R.id.txtActivity1;
            TextView txtActivity1 = ViewBindings.findChildViewById(rootView, id);
            if (txtActivity1 == null) {
                break missingId;
            }

            id = R.id.txtActivity2;
            TextView txtActivity2 = ViewBindings.findChildViewById(rootView, id);
            if (txtActivity2 == null) {
                break missingId;
            }

            id = R.id.txtDate0;
            TextView txtDate0 = ViewBindings.findChildViewById(rootView, id);
            if (txtDate0 == null) {
                break missingId;
            }

            id = R.id.txtDate1;
            TextView txtDate1 = ViewBindings.findChildViewById(rootView, id);
            if (txtDate1 == null) {
                break missingId;
            }

            id = R.id.txtDate2;
            TextView txtDate2 = ViewBindings.findChildViewById(rootView, id);
            if (txtDate2 == null) {
                break missingId;
            }

            // Assigned to a RelativeLayout variable, so the class check applies here just as it
            // does for the custom types.
            id = R.id.txtNoData;
            RelativeLayout txtNoData = ViewBindings.findChildViewById(rootView, id);
            if (txtNoData == null) {
                break missingId;
            }

            id = R.id.txtPrice0;
            TextView txtPrice0 = ViewBindings.findChildViewById(rootView, id);
            if (txtPrice0 == null) {
                break missingId;
            }

            id = R.id.txtPrice1;
            TextView txtPrice1 = ViewBindings.findChildViewById(rootView, id);
            if (txtPrice1 == null) {
                break missingId;
            }

            id = R.id.txtPrice2;
            TextView txtPrice2 = ViewBindings.findChildViewById(rootView, id);
            if (txtPrice2 == null) {
                break missingId;
            }

            id = R.id.txtPriceValue0;
            TextView txtPriceValue0 = ViewBindings.findChildViewById(rootView, id);
            if (txtPriceValue0 == null) {
                break missingId;
            }

            id = R.id.txtPriceValue1;
            TextView txtPriceValue1 = ViewBindings.findChildViewById(rootView, id);
            if (txtPriceValue1 == null) {
                break missingId;
            }

            id = R.id.txtPriceValue2;
            TextView txtPriceValue2 = ViewBindings.findChildViewById(rootView, id);
            if (txtPriceValue2 == null) {
                break missingId;
            }

            id = R.id.txtShareholderName0;
            AutofitTextView txtShareholderName0 = ViewBindings.findChildViewById(rootView, id);
            if (txtShareholderName0 == null) {
                break missingId;
            }

            id = R.id.txtShareholderName1;
            AutofitTextView txtShareholderName1 = ViewBindings.findChildViewById(rootView, id);
            if (txtShareholderName1 == null) {
                break missingId;
            }

            id = R.id.txtShareholderName2;
            AutofitTextView txtShareholderName2 = ViewBindings.findChildViewById(rootView, id);
            if (txtShareholderName2 == null) {
                break missingId;
            }

            id = R.id.txtSymbol0;
            TextView txtSymbol0 = ViewBindings.findChildViewById(rootView, id);
            if (txtSymbol0 == null) {
                break missingId;
            }

            id = R.id.txtSymbol1;
            TextView txtSymbol1 = ViewBindings.findChildViewById(rootView, id);
            if (txtSymbol1 == null) {
                break missingId;
            }

            id = R.id.txtSymbol2;
            TextView txtSymbol2 = ViewBindings.findChildViewById(rootView, id);
            if (txtSymbol2 == null) {
                break missingId;
            }

            id = R.id.txtVol0;
            TextView txtVol0 = ViewBindings.findChildViewById(rootView, id);
            if (txtVol0 == null) {
                break missingId;
            }

            id = R.id.txtVol1;
            TextView txtVol1 = ViewBindings.findChildViewById(rootView, id);
            if (txtVol1 == null) {
                break missingId;
            }

            id = R.id.txtVol2;
            TextView txtVol2 = ViewBindings.findChildViewById(rootView, id);
            if (txtVol2 == null) {
                break missingId;
            }

            id = R.id.txtVolumeValue0;
            TextView txtVolumeValue0 = ViewBindings.findChildViewById(rootView, id);
            if (txtVolumeValue0 == null) {
                break missingId;
            }

            id = R.id.txtVolumeValue1;
            TextView txtVolumeValue1 = ViewBindings.findChildViewById(rootView, id);
            if (txtVolumeValue1 == null) {
                break missingId;
            }

            id = R.id.txtVolumeValue2;
            TextView txtVolumeValue2 = ViewBindings.findChildViewById(rootView, id);
            if (txtVolumeValue2 == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null. At this point the cast to CardView
            // is the one check that can still fail, and it throws ClassCastException rather than
            // reporting a missing id.
            return new FragmentCompanyProfile592Binding((CardView) rootView, imgShareholder0,
                    imgShareholder1, imgShareholder2, insiderData0, insiderData1, insiderData2,
                    insiderHeadTxt, insiderNodataTxt, insiderSeemoreTxt, layoutBuy0, layoutBuy1,
                    layoutBuy2, layoutPrice0, layoutPrice1, layoutPrice2, layoutTitle0, layoutTitle1,
                    layoutTitle2, radiosBlockLayout, ratiosHeadBg, shareholderIcon0,
                    shareholderIcon1, shareholderIcon2, titleLayout0, titleLayout1, titleLayout2,
                    txtActivity0, txtActivity1, txtActivity2, txtDate0, txtDate1, txtDate2,
                    txtNoData, txtPrice0, txtPrice1, txtPrice2, txtPriceValue0, txtPriceValue1,
                    txtPriceValue2, txtShareholderName0, txtShareholderName1, txtShareholderName2,
                    txtSymbol0, txtSymbol1, txtSymbol2, txtVol0, txtVol1, txtVol2, txtVolumeValue0,
                    txtVolumeValue1, txtVolumeValue2);
        }
        // Reached only through a break, so id holds the first id whose view was not found.
        // getResourceName turns it into the package:type/entry form, and it throws
        // Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers of bind and inflate never get a
        // binding with gaps. If inflate already attached the root to a parent, the root stays
        // attached when this is thrown.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
