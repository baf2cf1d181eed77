/*
 * Holds typed references to the views of the fragment_setting_setting_znet layout. Callers either
 * call inflate, which creates the layout from resources with the given inflater and parent and
 * then calls bind, or call bind directly on an existing tree. bind resolves each id in a fixed
 * order, and the first one it cannot find ends the process with an exception naming that id. When
 * all are found, the private constructor stores them, so every field of a returned binding holds a
 * real view. All the fields are final, and the class keeps no other state.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

/**
 * Read-only after construction: its fields are final and are set only through the private
 * constructor called from bind.
 */
public final class FragmentSettingSettingZnetBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts its argument to RelativeLayout, so the layout must have
   * one as its top element.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, resolved by id under the root in bind and never null, because
   * bind throws instead of building a binding with a gap.
   */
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
   * The three numbered labels are separate views with their own ids; bind requires all three, and
   * each must be a TypefaceTextView or a subclass of it.
   */
  @NonNull
  public final TypefaceTextView textViewSettingLabel1;

  @NonNull
  public final TypefaceTextView textViewSettingLabel2;

  @NonNull
  public final TypefaceTextView textViewSettingLabel3;

  @NonNull
  public final TypefaceTextView textViewStayawake;

  @NonNull
  public final TypefaceTextView textViewTurnoffalert;

  /**
   * Only bind calls this, after checking each view for null, which makes the NonNull annotations
   * hold.
   */
  private FragmentSettingSettingZnetBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout reletiveAuto, @NonNull RelativeLayout reletiveBuildVersion,
      @NonNull RelativeLayout reletiveNvdr, @NonNull RelativeLayout reletiveSavepin,
      @NonNull RelativeLayout reletiveStayawake, @NonNull RelativeLayout reletiveTerm,
      @NonNull RelativeLayout reletiveTurnoffalert, @NonNull SwitchCompat switchNVDR,
      @NonNull SwitchCompat switchSavepin, @NonNull SwitchCompat switchSettingAccept,
      @NonNull SwitchCompat switchSettingAuto, @NonNull SwitchCompat switchStayawake,
      @NonNull SwitchCompat switchTurnoffalert, @NonNull TypefaceTextView textViewBuildVersionData,
      @NonNull TypefaceTextView textViewNVDR, @NonNull TypefaceTextView textViewSavepin,
      @NonNull TypefaceTextView textViewSettingAccept, @NonNull TypefaceTextView textViewSettingAuto,
      @NonNull TypefaceTextView textViewSettingLabel1,
      @NonNull TypefaceTextView textViewSettingLabel2,
      @NonNull TypefaceTextView textViewSettingLabel3, @NonNull TypefaceTextView textViewStayawake,
      @NonNull TypefaceTextView textViewTurnoffalert) {
    this.rootView = rootView;
    this.reletiveAuto = reletiveAuto;
    this.reletiveBuildVersion = reletiveBuildVersion;
    this.reletiveNvdr = reletiveNvdr;
    this.reletiveSavepin = reletiveSavepin;
    this.reletiveStayawake = reletiveStayawake;
    this.reletiveTerm = reletiveTerm;
    this.reletiveTurnoffalert = reletiveTurnoffalert;
    this.switchNVDR = switchNVDR;
    this.switchSavepin = switchSavepin;
    this.switchSettingAccept = switchSettingAccept;
    this.switchSettingAuto = switchSettingAuto;
    this.switchStayawake = switchStayawake;
    this.switchTurnoffalert = switchTurnoffalert;
    this.textViewBuildVersionData = textViewBuildVersionData;
    this.textViewNVDR = textViewNVDR;
    this.textViewSavepin = textViewSavepin;
    this.textViewSettingAccept = textViewSettingAccept;
    this.textViewSettingAuto = textViewSettingAuto;
    this.textViewSettingLabel1 = textViewSettingLabel1;
    this.textViewSettingLabel2 = textViewSettingLabel2;
    this.textViewSettingLabel3 = textViewSettingLabel3;
    this.textViewStayawake = textViewStayawake;
    this.textViewTurnoffalert = textViewTurnoffalert;
  }

  /**
   * Gives back the root passed to bind, already typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the layout params of the layout's top
   * element are not applied until a container adds the root.
   */
  @NonNull
  public static FragmentSettingSettingZnetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingSettingZnetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root instead of
    // the parent. A non-null parent is still passed so the inflater can create matching layout
    // params.
    View root = inflater.inflate(R.layout.fragment_setting_setting_znet, parent, false);
    // Requires a non-null parent when attachToParent is true; with a null parent, addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose root is a RelativeLayout containing all the ids looked up below,
   * whether inflate produced it or it was built elsewhere.
   */
  @NonNull
  public static FragmentSettingSettingZnetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the first missing view.
    int id;
    // A null result breaks out of this labeled block and skips the return. Only a break leads past
    // the block, so at that point id names the lookup that failed.
    missingId: {
      id = R.id.reletive_auto;
      // The generic lookup is cast to the declared type on assignment. A view found under this id
      // but of another type throws ClassCastException rather than taking the missing-view path.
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

      // Text views are checked after the switches; this order decides which id is reported when
      // more than one is absent.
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

      id = R.id.textView_Setting_Label1;
      TypefaceTextView textViewSettingLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewSettingLabel1 == null) {
        break missingId;
      }

      id = R.id.textView_Setting_Label2;
      TypefaceTextView textViewSettingLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewSettingLabel2 == null) {
        break missingId;
      }

      id = R.id.textView_Setting_Label3;
      TypefaceTextView textViewSettingLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewSettingLabel3 == null) {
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

      // Runs only after every lookup returned a view. The root is cast to RelativeLayout here, so
      // a root of another type fails only at this point.
      return new FragmentSettingSettingZnetBinding((RelativeLayout) rootView, reletiveAuto,
          reletiveBuildVersion, reletiveNvdr, reletiveSavepin, reletiveStayawake, reletiveTerm,
          reletiveTurnoffalert, switchNVDR, switchSavepin, switchSettingAccept, switchSettingAuto,
          switchStayawake, switchTurnoffalert, textViewBuildVersionData, textViewNVDR,
          textViewSavepin, textViewSettingAccept, textViewSettingAuto, textViewSettingLabel1,
          textViewSettingLabel2, textViewSettingLabel3, textViewStayawake, textViewTurnoffalert);
    }
    // getResourceName yields package:type/entry. For example, if reletive_auto is missing, nothing
    // after it is looked up and the message ends with :id/reletive_auto.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException whose message carries its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
