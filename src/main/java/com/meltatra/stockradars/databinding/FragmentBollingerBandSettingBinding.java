/*
 * Holds references to the views of the fragment_bollinger_band_setting layout under a
 * RelativeLayout root: an EditText, an ImageButton, two MaterialButtons, a SwitchCompat, a
 * TypefaceTextView and a LinearLayout. Instances come from inflate, which inflates the layout
 * without attaching and then delegates to bind, or from bind directly. bind looks up all seven
 * children by id in declaration order and throws on the first one absent, so a caller never
 * receives a binding with a null field. The fields are final, so a layout inflated again needs a
 * new binding.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class FragmentBollingerBandSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText bollingerBandPeriodline;

  @NonNull
  public final ImageButton colorBollingerBand;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final MaterialButton negativeLineBollingerBandPeriod;

  @NonNull
  public final MaterialButton positiveLineBollingerBandPeriod;

  @NonNull
  public final SwitchCompat switchBOLLINGERBAND;

  @NonNull
  public final TypefaceTextView textView1;

  /**
   * This constructor is reachable only through bind, which passes views it has already checked for
   * null.
   */
  private FragmentBollingerBandSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText bollingerBandPeriodline, @NonNull ImageButton colorBollingerBand,
      @NonNull LinearLayout linearLayout1, @NonNull MaterialButton negativeLineBollingerBandPeriod,
      @NonNull MaterialButton positiveLineBollingerBandPeriod,
      @NonNull SwitchCompat switchBOLLINGERBAND, @NonNull TypefaceTextView textView1) {
    this.rootView = rootView;
    this.bollingerBandPeriodline = bollingerBandPeriodline;
    this.colorBollingerBand = colorBollingerBand;
    this.linearLayout1 = linearLayout1;
    this.negativeLineBollingerBandPeriod = negativeLineBollingerBandPeriod;
    this.positiveLineBollingerBandPeriod = positiveLineBollingerBandPeriod;
    this.switchBOLLINGERBAND = switchBOLLINGERBAND;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBollingerBandSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBollingerBandSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than parent, which is what
    // bind expects. parent, when given, still supplies layout parameters, and the manual addView
    // below performs the attachment.
    View root = inflater.inflate(R.layout.fragment_bollinger_band_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBollingerBandSettingBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break leaves the id of the first view that could not
    // be found. Views after that one are not searched.
    missingId: {
      id = R.id.bollingerBandPeriodline;
      EditText bollingerBandPeriodline = ViewBindings.findChildViewById(rootView, id);
      if (bollingerBandPeriodline == null) {
        break missingId;
      }

      id = R.id.colorBollingerBand;
      ImageButton colorBollingerBand = ViewBindings.findChildViewById(rootView, id);
      if (colorBollingerBand == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.negativeLineBollingerBandPeriod;
      MaterialButton negativeLineBollingerBandPeriod = ViewBindings.findChildViewById(rootView, id);
      if (negativeLineBollingerBandPeriod == null) {
        break missingId;
      }

      id = R.id.positiveLineBollingerBandPeriod;
      MaterialButton positiveLineBollingerBandPeriod = ViewBindings.findChildViewById(rootView, id);
      if (positiveLineBollingerBandPeriod == null) {
        break missingId;
      }

      // The resource id here is switch_BOLLINGERBAND, spelled differently from the field. If a
      // layout renames this id, bind throws at this step.
      id = R.id.switch_BOLLINGERBAND;
      SwitchCompat switchBOLLINGERBAND = ViewBindings.findChildViewById(rootView, id);
      if (switchBOLLINGERBAND == null) {
        break missingId;
      }

      id = R.id.textView1;
      TypefaceTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, even when every child was found.
      return new FragmentBollingerBandSettingBinding((RelativeLayout) rootView,
          bollingerBandPeriodline, colorBollingerBand, linearLayout1,
          negativeLineBollingerBandPeriod, positiveLineBollingerBandPeriod, switchBOLLINGERBAND,
          textView1);
    }
    // For example, if only textView1 is absent, id is R.id.textView1 and the message ends in
    // com.meltatra.stockradars:id/textView1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
