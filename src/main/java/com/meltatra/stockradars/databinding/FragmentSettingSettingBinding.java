/*
 * Holds typed references to the views of the fragment_setting_setting layout, so callers can reach
 * them without repeated id lookups. An instance comes either from inflate, which builds the layout
 * from resources and then hands its root to bind, or from bind alone when the view tree already
 * exists. bind looks up a fixed list of ids in order and stops at the first view it cannot find.
 * Otherwise it passes every view to the private constructor, so no field of a returned instance is
 * null. Besides these final references the class keeps no state and has no setters.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

/**
 * Fixed once built: every field is final and is assigned only in the constructor, which only bind
 * calls.
 */
public final class FragmentSettingSettingBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the view it is given to RelativeLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This and the container, switch and text view fields below are found by id under the root in
   * bind. A missing one aborts bind, so each holds a real view here.
   */
  @NonNull
  public final RelativeLayout relativeBiometric;

  @NonNull
  public final RelativeLayout reletiveAuto;

  @NonNull
  public final RelativeLayout reletiveBuildVersion;

  @NonNull
  public final RelativeLayout reletiveNvdr;

  @NonNull
  public final RelativeLayout reletiveSavepin;

  @NonNull
  public final RelativeLayout reletiveStayawake;

  @NonNull
  public final RelativeLayout reletiveTerm;

  @NonNull
  public final RelativeLayout reletiveTurnoffalert;

  @NonNull
  public final SwitchCompat switchBiometric;

  @NonNull
  public final SwitchCompat switchNVDR;

  @NonNull
  public final SwitchCompat switchSavepin;

  @NonNull
  public final SwitchCompat switchSettingAccept;

  @NonNull
  public final SwitchCompat switchSettingAuto;

  @NonNull
  public final SwitchCompat switchStayawake;

  @NonNull
  public final SwitchCompat switchTurnoffalert;

  @NonNull
  public final TypefaceTextView textViewBiometric;

  @NonNull
  public final TypefaceTextView textViewBuildVersion;

  @NonNull
  public final TypefaceTextView textViewBuildVersionData;

  @NonNull
  public final TypefaceTextView textViewNVDR;

  @NonNull
  public final TypefaceTextView textViewSavepin;

  @NonNull
  public final TypefaceTextView textViewSettingAccept;

  @NonNull
  public final TypefaceTextView textViewSettingAuto;

  /**
   * Declared as a plain TextView while the other labels are TypefaceTextView. The view bind finds
   * for this id must be a TextView or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView textViewSettingName;

  @NonNull
  public final TypefaceTextView textViewStayawake;

  @NonNull
  public final TypefaceTextView textViewTurnoffalert;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private FragmentSettingSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relativeBiometric, @NonNull RelativeLayout reletiveAuto,
      @NonNull RelativeLayout reletiveBuildVersion, @NonNull RelativeLayout reletiveNvdr,
      @NonNull RelativeLayout reletiveSavepin, @NonNull RelativeLayout reletiveStayawake,
      @NonNull RelativeLayout reletiveTerm, @NonNull RelativeLayout reletiveTurnoffalert,
      @NonNull SwitchCompat switchBiometric, @NonNull SwitchCompat switchNVDR,
      @NonNull SwitchCompat switchSavepin, @NonNull SwitchCompat switchSettingAccept,
      @NonNull SwitchCompat switchSettingAuto, @NonNull SwitchCompat switchStayawake,
      @NonNull SwitchCompat switchTurnoffalert, @NonNull TypefaceTextView textViewBiometric,
      @NonNull TypefaceTextView textViewBuildVersion,
      @NonNull TypefaceTextView textViewBuildVersionData, @NonNull TypefaceTextView textViewNVDR,
      @NonNull TypefaceTextView textViewSavepin, @NonNull TypefaceTextView textViewSettingAccept,
      @NonNull TypefaceTextView textViewSettingAuto, @NonNull TextView textViewSettingName,
      @NonNull TypefaceTextView textViewStayawake, @NonNull TypefaceTextView textViewTurnoffalert) {
    this.rootView = rootView;
    this.relativeBiometric = relativeBiometric;
    this.reletiveAuto = reletiveAuto;
    this.reletiveBuildVersion = reletiveBuildVersion;
    this.reletiveNvdr = reletiveNvdr;
    this.reletiveSavepin = reletiveSavepin;
    this.reletiveStayawake = reletiveStayawake;
    this.reletiveTerm = reletiveTerm;
    this.reletiveTurnoffalert = reletiveTurnoffalert;
    this.switchBiometric = switchBiometric;
    this.switchNVDR = switchNVDR;
    this.switchSavepin = switchSavepin;
    this.switchSettingAccept = switchSettingAccept;
    this.switchSettingAuto = switchSettingAuto;
    this.switchStayawake = switchStayawake;
    this.switchTurnoffalert = switchTurnoffalert;
    this.textViewBiometric = textViewBiometric;
    this.textViewBuildVersion = textViewBuildVersion;
    this.textViewBuildVersionData = textViewBuildVersionData;
    this.textViewNVDR = textViewNVDR;
    this.textViewSavepin = textViewSavepin;
    this.textViewSettingAccept = textViewSettingAccept;
    this.textViewSettingAuto = textViewSettingAuto;
    this.textViewSettingName = textViewSettingName;
    this.textViewStayawake = textViewStayawake;
    this.textViewTurnoffalert = textViewTurnoffalert;
  }

  /**
   * Returns the same root that bind received, already cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching. With a null parent the inflater has no container to
   * build layout params from, so those declared on the layout's top element are not applied until
   * the root is added somewhere.
   */
  @NonNull
  public static FragmentSettingSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout's own root rather than the parent; a
    // non-null parent still lets it build fitting layout params. Attaching is done separately so
    // that bind receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_setting_setting, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout holding every id below, whether it came
   * from inflate or was built elsewhere.
   */
  @NonNull
  public static FragmentSettingSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the first missing view.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return. The code after the
    // block is reached only through a break, so id then holds the id that failed.
    missingId: {
      id = R.id.relative_biometric;
      // findChildViewById is generic, so the found view is cast to the declared type at this
      // assignment. A view that has this id but a different type raises ClassCastException instead
      // of the missing-view error.
      RelativeLayout relativeBiometric = ViewBindings.findChildViewById(rootView, id);
      if (relativeBiometric == null) {
        break missingId;
      }

      id = R.id.reletive_auto;
      RelativeLayout reletiveAuto = ViewBindings.findChildViewById(rootView, id);
      if (reletiveAuto == null) {
        break missingId;
      }

      id = R.id.reletive_build_version;
      RelativeLayout reletiveBuildVersion = ViewBindings.findChildViewById(rootView, id);
      if (reletiveBuildVersion == null) {
        break missingId;
      }

      id = R.id.reletive_nvdr;
      RelativeLayout reletiveNvdr = ViewBindings.findChildViewById(rootView, id);
      if (reletiveNvdr == null) {
        break missingId;
      }

      id = R.id.reletive_savepin;
      RelativeLayout reletiveSavepin = ViewBindings.findChildViewById(rootView, id);
      if (reletiveSavepin == null) {
        break missingId;
      }

      id = R.id.reletive_stayawake;
      RelativeLayout reletiveStayawake = ViewBindings.findChildViewById(rootView, id);
      if (reletiveStayawake == null) {
        break missingId;
      }

      id = R.id.reletive_term;
      RelativeLayout reletiveTerm = ViewBindings.findChildViewById(rootView, id);
      if (reletiveTerm == null) {
        break missingId;
      }

      id = R.id.reletive_turnoffalert;
      RelativeLayout reletiveTurnoffalert = ViewBindings.findChildViewById(rootView, id);
      if (reletiveTurnoffalert == null) {
        break missingId;
      }

      // Lookups run in field order, which decides which id gets reported when several are missing.
      id = R.id.switch_biometric;
      SwitchCompat switchBiometric = ViewBindings.findChildViewById(rootView, id);
      if (switchBiometric == null) {
        break missingId;
      }

      id = R.id.switch_NVDR;
      SwitchCompat switchNVDR = ViewBindings.findChildViewById(rootView, id);
      if (switchNVDR == null) {
        break missingId;
      }

      id = R.id.switch_savepin;
      SwitchCompat switchSavepin = ViewBindings.findChildViewById(rootView, id);
      if (switchSavepin == null) {
        break missingId;
      }

      id = R.id.switch_Setting_Accept;
      SwitchCompat switchSettingAccept = ViewBindings.findChildViewById(rootView, id);
      if (switchSettingAccept == null) {
        break missingId;
      }

      id = R.id.switch_Setting_Auto;
      SwitchCompat switchSettingAuto = ViewBindings.findChildViewById(rootView, id);
      if (switchSettingAuto == null) {
        break missingId;
      }

      id = R.id.switch_stayawake;
      SwitchCompat switchStayawake = ViewBindings.findChildViewById(rootView, id);
      if (switchStayawake == null) {
        break missingId;
      }

      id = R.id.switch_turnoffalert;
      SwitchCompat switchTurnoffalert = ViewBindings.findChildViewById(rootView, id);
      if (switchTurnoffalert == null) {
        break missingId;
      }

      id = R.id.textView_biometric;
      TypefaceTextView textViewBiometric = ViewBindings.findChildViewById(rootView, id);
      if (textViewBiometric == null) {
        break missingId;
      }

      id = R.id.textView_Build_Version;
      TypefaceTextView textViewBuildVersion = ViewBindings.findChildViewById(rootView, id);
      if (textViewBuildVersion == null) {
        break missingId;
      }

      id = R.id.textView_Build_Version_data;
      TypefaceTextView textViewBuildVersionData = ViewBindings.findChildViewById(rootView, id);
      if (textViewBuildVersionData == null) {
        break missingId;
      }

      id = R.id.textView_NVDR;
      TypefaceTextView textViewNVDR = ViewBindings.findChildViewById(rootView, id);
      if (textViewNVDR == null) {
        break missingId;
      }

      id = R.id.textView_savepin;
      TypefaceTextView textViewSavepin = ViewBindings.findChildViewById(rootView, id);
      if (textViewSavepin == null) {
        break missingId;
      }

      id = R.id.textView_Setting_Accept;
      TypefaceTextView textViewSettingAccept = ViewBindings.findChildViewById(rootView, id);
      if (textViewSettingAccept == null) {
        break missingId;
      }

      id = R.id.textView_Setting_Auto;
      TypefaceTextView textViewSettingAuto = ViewBindings.findChildViewById(rootView, id);
      if (textViewSettingAuto == null) {
        break missingId;
      }

      id = R.id.textView_Setting_Name;
      TextView textViewSettingName = ViewBindings.findChildViewById(rootView, id);
      if (textViewSettingName == null) {
        break missingId;
      }

      id = R.id.textView_stayawake;
      TypefaceTextView textViewStayawake = ViewBindings.findChildViewById(rootView, id);
      if (textViewStayawake == null) {
        break missingId;
      }

      id = R.id.textView_turnoffalert;
      TypefaceTextView textViewTurnoffalert = ViewBindings.findChildViewById(rootView, id);
      if (textViewTurnoffalert == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root cast is checked last, so a root of
      // another type throws ClassCastException only after every child was found.
      return new FragmentSettingSettingBinding((RelativeLayout) rootView, relativeBiometric,
          reletiveAuto, reletiveBuildVersion, reletiveNvdr, reletiveSavepin, reletiveStayawake,
          reletiveTerm, reletiveTurnoffalert, switchBiometric, switchNVDR, switchSavepin,
          switchSettingAccept, switchSettingAuto, switchStayawake, switchTurnoffalert,
          textViewBiometric, textViewBuildVersion, textViewBuildVersionData, textViewNVDR,
          textViewSavepin, textViewSettingAccept, textViewSettingAuto, textViewSettingName,
          textViewStayawake, textViewTurnoffalert);
    }
    // Turns the failing id into its resource name, of the form package:type/entry. For example, if
    // reletive_term and switch_NVDR are both absent, reletive_term is checked first, so the
    // message ends with :id/reletive_term.
    String missingId = rootView.getResources().getResourceName(id);
    // Names only the first missing view in lookup order; no lookup after it runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
