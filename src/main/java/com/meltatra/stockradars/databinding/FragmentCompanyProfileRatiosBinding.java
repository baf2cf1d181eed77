/*
 * Gives typed access to the views of the fragment_company_profile_ratios layout, whose root is a
 * CardView holding a header, ratioSeemoreTxt, a txtNoData container and, for the most part, pairs
 * of a value view and a matching Head view. Either inflate overload inflates the layout and passes
 * its root to bind, and bind may also be called on a tree inflated elsewhere. bind resolves all 28
 * children by id in field order, and only when every one is found does it run the private
 * constructor, so a binding never holds a null field.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class FragmentCompanyProfileRatiosBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BlinkTextView ratioSeemoreTxt;

  @NonNull
  public final LinearLayout ratiosHeadBg;

  @NonNull
  public final BlinkTextView ratiosHeadTxt;

  /**
   * Each txtX field has a txtXHead partner; both halves are required, so a layout that drops only
   * the Head view still fails bind.
   */
  @NonNull
  public final BlinkTextView txtCurrent;

  @NonNull
  public final BlinkTextView txtCurrentHead;

  @NonNull
  public final BlinkTextView txtDE;

  @NonNull
  public final BlinkTextView txtDEHead;

  @NonNull
  public final BlinkTextView txtEPS;

  @NonNull
  public final BlinkTextView txtEPSHead;

  @NonNull
  public final BlinkTextView txtGPM;

  @NonNull
  public final BlinkTextView txtGPMHead;

  @NonNull
  public final BlinkTextView txtNPM;

  @NonNull
  public final BlinkTextView txtNPMHead;

  /**
   * Typed as RelativeLayout, unlike the BlinkTextView fields around it, so no text can be set
   * through this reference; a view with this id of another type makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout txtNoData;

  @NonNull
  public final BlinkTextView txtPBV;

  @NonNull
  public final BlinkTextView txtPBVHead;

  @NonNull
  public final BlinkTextView txtPE;

  @NonNull
  public final BlinkTextView txtPEHead;

  @NonNull
  public final BlinkTextView txtPESector;

  @NonNull
  public final BlinkTextView txtPESectorHead;

  @NonNull
  public final BlinkTextView txtROA;

  @NonNull
  public final BlinkTextView txtROAHead;

  @NonNull
  public final BlinkTextView txtROE;

  @NonNull
  public final BlinkTextView txtROEHead;

  @NonNull
  public final BlinkTextView txtYield;

  @NonNull
  public final BlinkTextView txtYieldDate;

  @NonNull
  public final BlinkTextView txtYieldDateHead;

  @NonNull
  public final BlinkTextView txtYieldHead;

  /**
   * Private, so bind is the only way to build a binding. The 29 parameters must match the argument
   * order in bind exactly; 26 share the BlinkTextView type, so swapping two of them still compiles
   * and wires the wrong view to a field.
   */
  private FragmentCompanyProfileRatiosBinding(@NonNull CardView rootView,
      @NonNull BlinkTextView ratioSeemoreTxt, @NonNull LinearLayout ratiosHeadBg,
      @NonNull BlinkTextView ratiosHeadTxt, @NonNull BlinkTextView txtCurrent,
      @NonNull BlinkTextView txtCurrentHead, @NonNull BlinkTextView txtDE,
      @NonNull BlinkTextView txtDEHead, @NonNull BlinkTextView txtEPS,
      @NonNull BlinkTextView txtEPSHead, @NonNull BlinkTextView txtGPM,
      @NonNull BlinkTextView txtGPMHead, @NonNull BlinkTextView txtNPM,
      @NonNull BlinkTextView txtNPMHead, @NonNull RelativeLayout txtNoData,
      @NonNull BlinkTextView txtPBV, @NonNull BlinkTextView txtPBVHead,
      @NonNull BlinkTextView txtPE, @NonNull BlinkTextView txtPEHead,
      @NonNull BlinkTextView txtPESector, @NonNull BlinkTextView txtPESectorHead,
      @NonNull BlinkTextView txtROA, @NonNull BlinkTextView txtROAHead,
      @NonNull BlinkTextView txtROE, @NonNull BlinkTextView txtROEHead,
      @NonNull BlinkTextView txtYield, @NonNull BlinkTextView txtYieldDate,
      @NonNull BlinkTextView txtYieldDateHead, @NonNull BlinkTextView txtYieldHead) {
    this.rootView = rootView;
    this.ratioSeemoreTxt = ratioSeemoreTxt;
    this.ratiosHeadBg = ratiosHeadBg;
    this.ratiosHeadTxt = ratiosHeadTxt;
    this.txtCurrent = txtCurrent;
    this.txtCurrentHead = txtCurrentHead;
    this.txtDE = txtDE;
    this.txtDEHead = txtDEHead;
    this.txtEPS = txtEPS;
    this.txtEPSHead = txtEPSHead;
    this.txtGPM = txtGPM;
    this.txtGPMHead = txtGPMHead;
    this.txtNPM = txtNPM;
    this.txtNPMHead = txtNPMHead;
    this.txtNoData = txtNoData;
    this.txtPBV = txtPBV;
    this.txtPBVHead = txtPBVHead;
    this.txtPE = txtPE;
    this.txtPEHead = txtPEHead;
    this.txtPESector = txtPESector;
    this.txtPESectorHead = txtPESectorHead;
    this.txtROA = txtROA;
    this.txtROAHead = txtROAHead;
    this.txtROE = txtROE;
    this.txtROEHead = txtROEHead;
    this.txtYield = txtYield;
    this.txtYieldDate = txtYieldDate;
    this.txtYieldDateHead = txtYieldDateHead;
    this.txtYieldHead = txtYieldHead;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same CardView reference that bind received, so changes made through it act on
    // the displayed tree.
    return rootView;
  }

  @NonNull
  public static FragmentCompanyProfileRatiosBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root are not turned into layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyProfileRatiosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false whatever attachToParent says makes inflate return the layout's own CardView
    // root rather than the parent, which is what bind and its cast need; the parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_company_profile_ratios, parent, false);
    if (attachToParent) {
      // Attaching by hand requires a non-null parent, since a true flag with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree; lookups search below rootView, and a single absent id
   * aborts the whole binding with no partial result.
   */
  @NonNull
  public static FragmentCompanyProfileRatiosBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error code after it, with id left holding the failing resource id.
    missingId: {
      id = R.id.ratio_seemore_txt;
      BlinkTextView ratioSeemoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (ratioSeemoreTxt == null) {
        break missingId;
      }

      id = R.id.ratios_head_bg;
      // findChildViewById is generic, so the type comes from this declaration; a view with this id
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout ratiosHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ratiosHeadBg == null) {
        break missingId;
      }

      id = R.id.ratios_head_txt;
      BlinkTextView ratiosHeadTxt = ViewBindings.findChildViewById(rootView, id);
      if (ratiosHeadTxt == null) {
        break missingId;
      }

      id = R.id.txtCurrent;
      BlinkTextView txtCurrent = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrent == null) {
        break missingId;
      }

      id = R.id.txtCurrentHead;
      BlinkTextView txtCurrentHead = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentHead == null) {
        break missingId;
      }

      id = R.id.txtDE;
      BlinkTextView txtDE = ViewBindings.findChildViewById(rootView, id);
      if (txtDE == null) {
        break missingId;
      }

      id = R.id.txtDEHead;
      BlinkTextView txtDEHead = ViewBindings.findChildViewById(rootView, id);
      if (txtDEHead == null) {
        break missingId;
      }

      id = R.id.txtEPS;
      BlinkTextView txtEPS = ViewBindings.findChildViewById(rootView, id);
      if (txtEPS == null) {
        break missingId;
      }

      id = R.id.txtEPSHead;
      BlinkTextView txtEPSHead = ViewBindings.findChildViewById(rootView, id);
      if (txtEPSHead == null) {
        break missingId;
      }

      id = R.id.txtGPM;
      BlinkTextView txtGPM = ViewBindings.findChildViewById(rootView, id);
      if (txtGPM == null) {
        break missingId;
      }

      id = R.id.txtGPMHead;
      BlinkTextView txtGPMHead = ViewBindings.findChildViewById(rootView, id);
      if (txtGPMHead == null) {
        break missingId;
      }

      id = R.id.txtNPM;
      BlinkTextView txtNPM = ViewBindings.findChildViewById(rootView, id);
      if (txtNPM == null) {
        break missingId;
      }

      id = R.id.txtNPMHead;
      BlinkTextView txtNPMHead = ViewBindings.findChildViewById(rootView, id);
      if (txtNPMHead == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      RelativeLayout txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txtPBV;
      BlinkTextView txtPBV = ViewBindings.findChildViewById(rootView, id);
      if (txtPBV == null) {
        break missingId;
      }

      id = R.id.txtPBVHead;
      BlinkTextView txtPBVHead = ViewBindings.findChildViewById(rootView, id);
      if (txtPBVHead == null) {
        break missingId;
      }

      id = R.id.txtPE;
      BlinkTextView txtPE = ViewBindings.findChildViewById(rootView, id);
      if (txtPE == null) {
        break missingId;
      }

      id = R.id.txtPEHead;
      BlinkTextView txtPEHead = ViewBindings.findChildViewById(rootView, id);
      if (txtPEHead == null) {
        break missingId;
      }

      id = R.id.txtPESector;
      BlinkTextView txtPESector = ViewBindings.findChildViewById(rootView, id);
      if (txtPESector == null) {
        break missingId;
      }

      id = R.id.txtPESectorHead;
      BlinkTextView txtPESectorHead = ViewBindings.findChildViewById(rootView, id);
      if (txtPESectorHead == null) {
        break missingId;
      }

      id = R.id.txtROA;
      BlinkTextView txtROA = ViewBindings.findChildViewById(rootView, id);
      if (txtROA == null) {
        break missingId;
      }

      id = R.id.txtROAHead;
      BlinkTextView txtROAHead = ViewBindings.findChildViewById(rootView, id);
      if (txtROAHead == null) {
        break missingId;
      }

      id = R.id.txtROE;
      BlinkTextView txtROE = ViewBindings.findChildViewById(rootView, id);
      if (txtROE == null) {
        break missingId;
      }

      id = R.id.txtROEHead;
      BlinkTextView txtROEHead = ViewBindings.findChildViewById(rootView, id);
      if (txtROEHead == null) {
        break missingId;
      }

      id = R.id.txtYield;
      BlinkTextView txtYield = ViewBindings.findChildViewById(rootView, id);
      if (txtYield == null) {
        break missingId;
      }

      id = R.id.txtYieldDate;
      BlinkTextView txtYieldDate = ViewBindings.findChildViewById(rootView, id);
      if (txtYieldDate == null) {
        break missingId;
      }

      id = R.id.txtYieldDateHead;
      BlinkTextView txtYieldDateHead = ViewBindings.findChildViewById(rootView, id);
      if (txtYieldDateHead == null) {
        break missingId;
      }

      // Last of the 28 lookups; reaching the return below proves every field is non-null.
      id = R.id.txtYieldHead;
      BlinkTextView txtYieldHead = ViewBindings.findChildViewById(rootView, id);
      if (txtYieldHead == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameter list one for one; the CardView cast
      // throws ClassCastException if the inflated root is some other type.
      return new FragmentCompanyProfileRatiosBinding((CardView) rootView, ratioSeemoreTxt,
          ratiosHeadBg, ratiosHeadTxt, txtCurrent, txtCurrentHead, txtDE, txtDEHead, txtEPS,
          txtEPSHead, txtGPM, txtGPMHead, txtNPM, txtNPMHead, txtNoData, txtPBV, txtPBVHead, txtPE,
          txtPEHead, txtPESector, txtPESectorHead, txtROA, txtROAHead, txtROE, txtROEHead, txtYield,
          txtYieldDate, txtYieldDateHead, txtYieldHead);
    }
    // Example: if txtROA and txtYield are both absent, the lookups stop at txtROA, so the message
    // names only txtROA, as a full name of the form package:id/txtROA; txtYield is reported only
    // once txtROA is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
