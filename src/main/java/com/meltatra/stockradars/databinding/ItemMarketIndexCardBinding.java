/*
 * Holds typed references to the views of the item_market_index_card layout, so callers can reach
 * them without their own lookups. An instance comes only from bind, either called directly on an
 * existing view or through inflate, which first builds the layout and then binds its root. bind
 * looks up each required child by id in a fixed order and stops at the first one missing, throwing
 * an exception that carries that id's resource name. Otherwise it passes all the views to the
 * private constructor, which stores them in final fields. getRoot returns the outer CardView under
 * which the lookups were made.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

/**
 * Implements ViewBinding so generic code can get the root through getRoot. Every field is set once
 * in the constructor and never reassigned, so a binding stays tied to the view tree it was built
 * from.
 */
public final class ItemMarketIndexCardBinding implements ViewBinding {
  /**
   * The outer card itself, which bind casts rather than looks up as a child; it is exposed only
   * through getRoot.
   */
  @NonNull
  private final CardView rootView;

  /**
   * A second CardView nested inside the root card, found by cd_exchange_rate; it is a different
   * view from rootView.
   */
  @NonNull
  public final CardView cdExchangeRate;

  /**
   * cvMai through cvSset are nine LinearLayout containers, and each one is matched by name with a
   * Change, Index and Value view further down; bind requires every one of them to be present.
   */
  @NonNull
  public final LinearLayout cvMai;

  @NonNull
  public final LinearLayout cvSet;

  @NonNull
  public final LinearLayout cvSet100;

  @NonNull
  public final LinearLayout cvSet50;

  @NonNull
  public final LinearLayout cvSetclmv;

  @NonNull
  public final LinearLayout cvSetesg;

  @NonNull
  public final LinearLayout cvSethd;

  @NonNull
  public final LinearLayout cvSetwb;

  @NonNull
  public final LinearLayout cvSset;

  /**
   * Looked up by the headview id; like every other field here, it is non-null once bind returns.
   */
  @NonNull
  public final LinearLayout headview;

  @NonNull
  public final ImageView imgBg;

  /**
   * The 27 overviewIndex fields form nine Change/Index/Value triples, one for each container
   * above. They are declared in the same order that bind looks them up, which puts
   * overviewIndexSetChange apart from overviewIndexSetIndex and overviewIndexSetValue.
   */
  @NonNull
  public final BlinkTextView overviewIndexMaiChange;

  @NonNull
  public final BlinkTextView overviewIndexMaiIndex;

  @NonNull
  public final BlinkTextView overviewIndexMaiValue;

  @NonNull
  public final BlinkTextView overviewIndexSet100Change;

  @NonNull
  public final BlinkTextView overviewIndexSet100Index;

  @NonNull
  public final BlinkTextView overviewIndexSet100Value;

  @NonNull
  public final BlinkTextView overviewIndexSet50Change;

  @NonNull
  public final BlinkTextView overviewIndexSet50Index;

  @NonNull
  public final BlinkTextView overviewIndexSet50Value;

  @NonNull
  public final BlinkTextView overviewIndexSetCLMVChange;

  @NonNull
  public final BlinkTextView overviewIndexSetCLMVIndex;

  @NonNull
  public final BlinkTextView overviewIndexSetCLMVValue;

  @NonNull
  public final BlinkTextView overviewIndexSetChange;

  @NonNull
  public final BlinkTextView overviewIndexSetESGChange;

  @NonNull
  public final BlinkTextView overviewIndexSetESGIndex;

  @NonNull
  public final BlinkTextView overviewIndexSetESGValue;

  @NonNull
  public final BlinkTextView overviewIndexSetHDChange;

  @NonNull
  public final BlinkTextView overviewIndexSetHDIndex;

  @NonNull
  public final BlinkTextView overviewIndexSetHDValue;

  @NonNull
  public final BlinkTextView overviewIndexSetIndex;

  @NonNull
  public final BlinkTextView overviewIndexSetValue;

  @NonNull
  public final BlinkTextView overviewIndexSetWBChange;

  @NonNull
  public final BlinkTextView overviewIndexSetWBIndex;

  @NonNull
  public final BlinkTextView overviewIndexSetWBValue;

  @NonNull
  public final BlinkTextView overviewIndexSsetChange;

  @NonNull
  public final BlinkTextView overviewIndexSsetIndex;

  @NonNull
  public final BlinkTextView overviewIndexSsetValue;

  /**
   * Has the BlinkTextView type like the triples but belongs to none of them; it is found by the
   * textView2 id.
   */
  @NonNull
  public final BlinkTextView textView2;

  /**
   * Looked up by tv_title, the same id name the overview web card uses; each bind searches only
   * under its own root, so the two do not clash.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so an instance can only come from bind, which makes sure every argument was found.
   * The parameter order must match the argument order in bind's return statement exactly. Most
   * parameters share the BlinkTextView type, so a swap would still compile and would silently wire
   * the wrong view to a field.
   */
  private ItemMarketIndexCardBinding(@NonNull CardView rootView, @NonNull CardView cdExchangeRate,
      @NonNull LinearLayout cvMai, @NonNull LinearLayout cvSet, @NonNull LinearLayout cvSet100,
      @NonNull LinearLayout cvSet50, @NonNull LinearLayout cvSetclmv,
      @NonNull LinearLayout cvSetesg, @NonNull LinearLayout cvSethd,
      @NonNull LinearLayout cvSetwb, @NonNull LinearLayout cvSset, @NonNull LinearLayout headview,
      @NonNull ImageView imgBg, @NonNull BlinkTextView overviewIndexMaiChange,
      @NonNull BlinkTextView overviewIndexMaiIndex, @NonNull BlinkTextView overviewIndexMaiValue,
      @NonNull BlinkTextView overviewIndexSet100Change,
      @NonNull BlinkTextView overviewIndexSet100Index,
      @NonNull BlinkTextView overviewIndexSet100Value,
      @NonNull BlinkTextView overviewIndexSet50Change,
      @NonNull BlinkTextView overviewIndexSet50Index,
      @NonNull BlinkTextView overviewIndexSet50Value,
      @NonNull BlinkTextView overviewIndexSetCLMVChange,
      @NonNull BlinkTextView overviewIndexSetCLMVIndex,
      @NonNull BlinkTextView overviewIndexSetCLMVValue,
      @NonNull BlinkTextView overviewIndexSetChange,
      @NonNull BlinkTextView overviewIndexSetESGChange,
      @NonNull BlinkTextView overviewIndexSetESGIndex,
      @NonNull BlinkTextView overviewIndexSetESGValue,
      @NonNull BlinkTextView overviewIndexSetHDChange,
      @NonNull BlinkTextView overviewIndexSetHDIndex,
      @NonNull BlinkTextView overviewIndexSetHDValue, @NonNull BlinkTextView overviewIndexSetIndex,
      @NonNull BlinkTextView overviewIndexSetValue,
      @NonNull BlinkTextView overviewIndexSetWBChange,
      @NonNull BlinkTextView overviewIndexSetWBIndex,
      @NonNull BlinkTextView overviewIndexSetWBValue,
      @NonNull BlinkTextView overviewIndexSsetChange,
      @NonNull BlinkTextView overviewIndexSsetIndex,
      @NonNull BlinkTextView overviewIndexSsetValue, @NonNull BlinkTextView textView2,
      @NonNull TextView tvTitle) {
    // Plain assignments with no checks; non-nullness rests on bind having already rejected every
    // missing view.
    this.rootView = rootView;
    this.cdExchangeRate = cdExchangeRate;
    this.cvMai = cvMai;
    this.cvSet = cvSet;
    this.cvSet100 = cvSet100;
    this.cvSet50 = cvSet50;
    this.cvSetclmv = cvSetclmv;
    this.cvSetesg = cvSetesg;
    this.cvSethd = cvSethd;
    this.cvSetwb = cvSetwb;
    this.cvSset = cvSset;
    this.headview = headview;
    this.imgBg = imgBg;
    this.overviewIndexMaiChange = overviewIndexMaiChange;
    this.overviewIndexMaiIndex = overviewIndexMaiIndex;
    this.overviewIndexMaiValue = overviewIndexMaiValue;
    this.overviewIndexSet100Change = overviewIndexSet100Change;
    this.overviewIndexSet100Index = overviewIndexSet100Index;
    this.overviewIndexSet100Value = overviewIndexSet100Value;
    this.overviewIndexSet50Change = overviewIndexSet50Change;
    this.overviewIndexSet50Index = overviewIndexSet50Index;
    this.overviewIndexSet50Value = overviewIndexSet50Value;
    this.overviewIndexSetCLMVChange = overviewIndexSetCLMVChange;
    this.overviewIndexSetCLMVIndex = overviewIndexSetCLMVIndex;
    this.overviewIndexSetCLMVValue = overviewIndexSetCLMVValue;
    this.overviewIndexSetChange = overviewIndexSetChange;
    this.overviewIndexSetESGChange = overviewIndexSetESGChange;
    this.overviewIndexSetESGIndex = overviewIndexSetESGIndex;
    this.overviewIndexSetESGValue = overviewIndexSetESGValue;
    this.overviewIndexSetHDChange = overviewIndexSetHDChange;
    this.overviewIndexSetHDIndex = overviewIndexSetHDIndex;
    this.overviewIndexSetHDValue = overviewIndexSetHDValue;
    this.overviewIndexSetIndex = overviewIndexSetIndex;
    this.overviewIndexSetValue = overviewIndexSetValue;
    this.overviewIndexSetWBChange = overviewIndexSetWBChange;
    this.overviewIndexSetWBIndex = overviewIndexSetWBIndex;
    this.overviewIndexSetWBValue = overviewIndexSetWBValue;
    this.overviewIndexSsetChange = overviewIndexSsetChange;
    this.overviewIndexSsetIndex = overviewIndexSsetIndex;
    this.overviewIndexSsetValue = overviewIndexSsetValue;
    this.textView2 = textView2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketIndexCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root even when attachToParent is
   * false. When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ItemMarketIndexCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because with true LayoutInflater returns the
    // parent instead of the inflated root, and bind would then search and cast the wrong view. The
    // root is attached by hand just below instead.
    View root = inflater.inflate(R.layout.item_market_index_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketIndexCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step stores the id before its lookup, so after a break, id still holds the one that
    // failed. For example, if cv_set is missing, the cd_exchange_rate and cv_mai lookups pass, id
    // becomes R.id.cv_set, the null check breaks out, and the message names cv_set; the later ids
    // are never tried.
    missingId: {
      id = R.id.cd_exchange_rate;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. A view of another class under this id throws ClassCastException at this assignment
      // instead of reaching the null check.
      CardView cdExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (cdExchangeRate == null) {
        break missingId;
      }

      id = R.id.cv_mai;
      LinearLayout cvMai = ViewBindings.findChildViewById(rootView, id);
      if (cvMai == null) {
        break missingId;
      }

      id = R.id.cv_set;
      LinearLayout cvSet = ViewBindings.findChildViewById(rootView, id);
      if (cvSet == null) {
        break missingId;
      }

      id = R.id.cv_set100;
      LinearLayout cvSet100 = ViewBindings.findChildViewById(rootView, id);
      if (cvSet100 == null) {
        break missingId;
      }

      id = R.id.cv_set50;
      LinearLayout cvSet50 = ViewBindings.findChildViewById(rootView, id);
      if (cvSet50 == null) {
        break missingId;
      }

      id = R.id.cv_setclmv;
      LinearLayout cvSetclmv = ViewBindings.findChildViewById(rootView, id);
      if (cvSetclmv == null) {
        break missingId;
      }

      id = R.id.cv_setesg;
      LinearLayout cvSetesg = ViewBindings.findChildViewById(rootView, id);
      if (cvSetesg == null) {
        break missingId;
      }

      id = R.id.cv_sethd;
      LinearLayout cvSethd = ViewBindings.findChildViewById(rootView, id);
      if (cvSethd == null) {
        break missingId;
      }

      id = R.id.cv_setwb;
      LinearLayout cvSetwb = ViewBindings.findChildViewById(rootView, id);
      if (cvSetwb == null) {
        break missingId;
      }

      id = R.id.cv_sset;
      LinearLayout cvSset = ViewBindings.findChildViewById(rootView, id);
      if (cvSset == null) {
        break missingId;
      }

      id = R.id.headview;
      LinearLayout headview = ViewBindings.findChildViewById(rootView, id);
      if (headview == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      // From here on, the lookups follow the declaration order of the triple fields, so that order
      // decides which missing view gets reported first.
      id = R.id.overview_index_mai_change;
      BlinkTextView overviewIndexMaiChange = ViewBindings.findChildViewById(rootView, id);
      if (overviewIndexMaiChange == null) {
        break missingId;
      }

      id = R.id.overview_index_mai_index;
      BlinkTextView overviewIndexMaiIndex = ViewBindings.findChildViewById(rootView, id);
      if (overviewIndexMaiIndex == null) {
        break missingId;
      }

      id = R.id.overview_index_mai_value;
      BlinkTextView overviewIndexMaiValue = ViewBindings.findChildViewById(rootView, id);
      if (overviewIndexMaiValue == null) {
        break missingId;
      }

      id = R.id.overview_index_set100_change;
      BlinkTextView overviewIndexSet100Change = ViewBindings.findChildViewById(rootView, id);
      if (overviewIndexSet100Change == null) {
        break missingId;
      }

      id = R.id.overview_index_set100_index;
      BlinkTextView overviewIndexSet100Index = ViewBindings.findChildViewById(rootView, id);
      if (overviewIndexSet100Index == null) {
        break missingId;
      }

      id = R.id.overview_index_set100_value;
      BlinkTextView overviewIndexSet100Value = ViewBindings.findChildViewById(rootView, id);
      if (overviewIndexSet100Value == null) {
        break missingId;
      }

      id = R.id.overview_index_set50_change;
      BlinkTextView overviewIndexSet50Change = ViewBindings.findChildViewById(rootView, id);
      if (overviewIndexSet50Change == null) {
        break missingId;
      }

      id = R.id.overview_index_set50_index;
      BlinkTextView overviewIndexSet50Index = ViewBindings.findChildViewById(rootView, id);
      if (overviewIndexSet50Index == null) {
        break missingId;
      }

      id = R.id.overview_index_set50_value;
      BlinkTextView overviewIndexSet50Value = ViewBindings.findChildViewById(rootView, id);
      if (overviewIndexSet50Value == null) {
        break missingId;
      }

      id = R.id.overview_index_setCLMV_change;
      BlinkTextView overviewIndexSetCLMVChange = ViewBindings.findChildViewById(rootView, id);
      if (overviewIndexSetCLMVChange == null) {
        break missingId;
      }

      id = R.id.overview_index_setCLMV_index;
      BlinkTextView overviewIndexSetCLMVIndex = ViewBindings.findChildViewById(rootView, id);
      if (overviewIndexSetCLMVIndex == null) {
        break missingId;
      }

      id = R.id.overview_index_setCLMV_value;
      BlinkTextView overviewIndexSetCLMVValue = ViewBindings.findChildViewById(rootView, id);
      if (overviewIndexSetCLMVValue == null) {
        break missingId;
      }

      // set_change sits between the CLMV and ESG triples, apart from set_index and set_value
      // further down. Reordering the lookups only changes which missing id is reported; the result
      // when every view is present stays the same.
      id = R.id.overview_index_set_change;
      BlinkTextView overviewIndexSetChange = ViewBindings.findChildViewById(rootView, id);
      if (overviewIndexSetChange == null) {
        break missingId;
      }

      id = R.id.overview_index_setESG_change;
      BlinkTextView overviewIndexSetESGChange = ViewBindings.findChildViewById(rootView, id);
      if (overviewIndexSetESGChange == null) {
        break missingId;
      }

      id = R.id.overview_index_setESG_index;
      BlinkTextView overviewIndexSetESGIndex = ViewBindings.findChildViewById(rootView, id);
      if (overviewIndexSetESGIndex == null) {
        break missingId;
      }

      id = R.id.overview_index_setESG_value;
      BlinkTextView overviewIndexSetESGValue = ViewBindings.findChildViewById(rootView, id);
      if (overviewIndexSetESGValue == null) {
        break missingId;
      }

      id = R.id.overview_index_setHD_change;
      BlinkTextView overviewIndexSetHDChange = ViewBindings.findChildViewById(rootView, id);
      if (overviewIndexSetHDChange == null) {
        break missingId;
      }

      id = R.id.overview_index_setHD_index;
      BlinkTextView overviewIndexSetHDIndex = ViewBindings.findChildViewById(rootView, id);
      if (overviewIndexSetHDIndex == null) {
        break missingId;
      }

      id = R.id.overview_index_setHD_value;
      BlinkTextView overviewIndexSetHDValue = ViewBindings.findChildViewById(rootView, id);
      if (overviewIndexSetHDValue == null) {
        break missingId;
      }

      id = R.id.overview_index_set_index;
      BlinkTextView overviewIndexSetIndex = ViewBindings.findChildViewById(rootView, id);
      if (overviewIndexSetIndex == null) {
        break missingId;
      }

      id = R.id.overview_index_set_value;
      BlinkTextView overviewIndexSetValue = ViewBindings.findChildViewById(rootView, id);
      if (overviewIndexSetValue == null) {
        break missingId;
      }

      id = R.id.overview_index_setWB_change;
      BlinkTextView overviewIndexSetWBChange = ViewBindings.findChildViewById(rootView, id);
      if (overviewIndexSetWBChange == null) {
        break missingId;
      }

      id = R.id.overview_index_setWB_index;
      BlinkTextView overviewIndexSetWBIndex = ViewBindings.findChildViewById(rootView, id);
      if (overviewIndexSetWBIndex == null) {
        break missingId;
      }

      id = R.id.overview_index_setWB_value;
      BlinkTextView overviewIndexSetWBValue = ViewBindings.findChildViewById(rootView, id);
      if (overviewIndexSetWBValue == null) {
        break missingId;
      }

      id = R.id.overview_index_sset_change;
      BlinkTextView overviewIndexSsetChange = ViewBindings.findChildViewById(rootView, id);
      if (overviewIndexSsetChange == null) {
        break missingId;
      }

      id = R.id.overview_index_sset_index;
      BlinkTextView overviewIndexSsetIndex = ViewBindings.findChildViewById(rootView, id);
      if (overviewIndexSsetIndex == null) {
        break missingId;
      }

      id = R.id.overview_index_sset_value;
      BlinkTextView overviewIndexSsetValue = ViewBindings.findChildViewById(rootView, id);
      if (overviewIndexSsetValue == null) {
        break missingId;
      }

      // textView2 and tv_title are looked up last, so a missing one is reported only when every
      // earlier id was found.
      id = R.id.textView2;
      BlinkTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all 41 child lookups have succeeded; the cast is the one place where
      // the type of rootView is checked.
      return new ItemMarketIndexCardBinding((CardView) rootView, cdExchangeRate, cvMai, cvSet,
          cvSet100, cvSet50, cvSetclmv, cvSetesg, cvSethd, cvSetwb, cvSset, headview, imgBg,
          overviewIndexMaiChange, overviewIndexMaiIndex, overviewIndexMaiValue,
          overviewIndexSet100Change, overviewIndexSet100Index, overviewIndexSet100Value,
          overviewIndexSet50Change, overviewIndexSet50Index, overviewIndexSet50Value,
          overviewIndexSetCLMVChange, overviewIndexSetCLMVIndex, overviewIndexSetCLMVValue,
          overviewIndexSetChange, overviewIndexSetESGChange, overviewIndexSetESGIndex,
          overviewIndexSetESGValue, overviewIndexSetHDChange, overviewIndexSetHDIndex,
          overviewIndexSetHDValue, overviewIndexSetIndex, overviewIndexSetValue,
          overviewIndexSetWBChange, overviewIndexSetWBIndex, overviewIndexSetWBValue,
          overviewIndexSsetChange, overviewIndexSsetIndex, overviewIndexSsetValue, textView2,
          tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // this runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull return true, so a caller of
    // inflate gets the failure at once rather than a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
