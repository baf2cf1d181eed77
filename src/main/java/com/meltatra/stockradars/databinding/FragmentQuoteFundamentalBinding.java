/*
 * Binds the quote fundamentals panel: sixteen BlinkTextViews, such as pe, pbv, yield, mktcap and
 * several textView entries, under a FrameLayout root. inflate reads the layout resource and
 * delegates to bind. bind resolves each id in turn and returns a binding only if every view
 * exists; otherwise it throws with the first id it failed to find. All sixteen fields share the
 * BlinkTextView type and are assigned once in the private constructor, so the order of constructor
 * arguments is what ties each view to its field.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

/**
 * Instances come only from bind or inflate; each holds final references that stay tied to the
 * views found at bind time.
 */
public final class FragmentQuoteFundamentalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BlinkTextView dividendDate;

  @NonNull
  public final BlinkTextView industry;

  @NonNull
  public final BlinkTextView mktcap;

  @NonNull
  public final BlinkTextView pbv;

  @NonNull
  public final BlinkTextView pe;

  @NonNull
  public final BlinkTextView peSecter;

  @NonNull
  public final BlinkTextView sector;

  /**
   * The textView fields are declared in text order of their names, which places textView11 and
   * textView19 before textView2.
   */
  @NonNull
  public final BlinkTextView textView11;

  @NonNull
  public final BlinkTextView textView19;

  @NonNull
  public final BlinkTextView textView2;

  @NonNull
  public final BlinkTextView textView21;

  @NonNull
  public final BlinkTextView textView23;

  @NonNull
  public final BlinkTextView textView25;

  @NonNull
  public final BlinkTextView textView4;

  @NonNull
  public final BlinkTextView textView7;

  @NonNull
  public final BlinkTextView yield;

  /**
   * All sixteen view parameters are BlinkTextViews, so the compiler cannot catch two of them
   * passed in the wrong position. The argument list in bind must match this order exactly.
   */
  private FragmentQuoteFundamentalBinding(@NonNull FrameLayout rootView,
      @NonNull BlinkTextView dividendDate, @NonNull BlinkTextView industry,
      @NonNull BlinkTextView mktcap, @NonNull BlinkTextView pbv, @NonNull BlinkTextView pe,
      @NonNull BlinkTextView peSecter, @NonNull BlinkTextView sector,
      @NonNull BlinkTextView textView11, @NonNull BlinkTextView textView19,
      @NonNull BlinkTextView textView2, @NonNull BlinkTextView textView21,
      @NonNull BlinkTextView textView23, @NonNull BlinkTextView textView25,
      @NonNull BlinkTextView textView4, @NonNull BlinkTextView textView7,
      @NonNull BlinkTextView yield) {
    this.rootView = rootView;
    this.dividendDate = dividendDate;
    this.industry = industry;
    this.mktcap = mktcap;
    this.pbv = pbv;
    this.pe = pe;
    this.peSecter = peSecter;
    this.sector = sector;
    this.textView11 = textView11;
    this.textView19 = textView19;
    this.textView2 = textView2;
    this.textView21 = textView21;
    this.textView23 = textView23;
    this.textView25 = textView25;
    this.textView4 = textView4;
    this.textView7 = textView7;
    this.yield = yield;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind received and cast, not a copy or a new container.
    return rootView;
  }

  @NonNull
  public static FragmentQuoteFundamentalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the frame's layout params are not resolved against any container
    // until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteFundamentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot false gives root parent-derived layout params but
    // keeps the return value as the frame. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_quote_fundamental, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuoteFundamentalBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order and stop at the first null. The shared id variable always names
    // the view being searched for when the block is left.
    missingId: {
      id = R.id.dividend_date;
      BlinkTextView dividendDate = ViewBindings.findChildViewById(rootView, id);
      if (dividendDate == null) {
        break missingId;
      }

      id = R.id.industry;
      BlinkTextView industry = ViewBindings.findChildViewById(rootView, id);
      if (industry == null) {
        break missingId;
      }

      id = R.id.mktcap;
      BlinkTextView mktcap = ViewBindings.findChildViewById(rootView, id);
      if (mktcap == null) {
        break missingId;
      }

      id = R.id.pbv;
      BlinkTextView pbv = ViewBindings.findChildViewById(rootView, id);
      if (pbv == null) {
        break missingId;
      }

      id = R.id.pe;
      BlinkTextView pe = ViewBindings.findChildViewById(rootView, id);
      if (pe == null) {
        break missingId;
      }

      id = R.id.pe_secter;
      BlinkTextView peSecter = ViewBindings.findChildViewById(rootView, id);
      if (peSecter == null) {
        break missingId;
      }

      id = R.id.sector;
      BlinkTextView sector = ViewBindings.findChildViewById(rootView, id);
      if (sector == null) {
        break missingId;
      }

      // Lookup order is textual, so with both textView19 and textView2 absent, textView19 is
      // checked first and named in the exception.
      id = R.id.textView11;
      BlinkTextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView19;
      BlinkTextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView2;
      BlinkTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView21;
      BlinkTextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView23;
      BlinkTextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView25;
      BlinkTextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView4;
      BlinkTextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView7;
      BlinkTextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // yield is the last lookup; if it alone is missing, every earlier view is found but no
      // binding is returned.
      id = R.id.yield;
      BlinkTextView yield = ViewBindings.findChildViewById(rootView, id);
      if (yield == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root class throws
      // ClassCastException here instead of returning a binding.
      return new FragmentQuoteFundamentalBinding((FrameLayout) rootView, dividendDate, industry,
          mktcap, pbv, pe, peSecter, sector, textView11, textView19, textView2, textView21,
          textView23, textView25, textView4, textView7, yield);
    }
    // Converts the failed id into a package:type/entry name, for example one ending in
    // :id/pe_secter when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown as NullPointerException, so a caller sees no binding at all rather than
    // one with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
