/*
 * Holds typed references to the children of the fragment_quote_intraday layout, whose root is a
 * CardView, and offers two ways to get them: inflate builds the layout from the resource and hands
 * it to bind, while bind accepts a view tree that is already inflated. bind looks up every
 * required child by resource id and only then calls the private constructor, so an instance exists
 * only when all thirty-two children were found. From then on the public final fields never change,
 * and callers read them directly to fill in the card's thirty-one BlinkTextViews and the fqLayout
 * LinearLayout.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * every field is therefore set from one lookup pass over a single view tree.
 */
public final class FragmentQuoteIntradayBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows ViewBinding's View return type to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BlinkTextView DayPriceText;

  @NonNull
  public final BlinkTextView avg;

  @NonNull
  public final BlinkTextView ceiling;

  @NonNull
  public final BlinkTextView floor;

  /**
   * The only child here that is not a BlinkTextView; its layout id is fq_layout, so the Java field
   * name differs from the resource name.
   */
  @NonNull
  public final LinearLayout fqLayout;

  @NonNull
  public final BlinkTextView frequency2;

  @NonNull
  public final BlinkTextView high;

  @NonNull
  public final BlinkTextView low;

  @NonNull
  public final BlinkTextView open0;

  @NonNull
  public final BlinkTextView open0Label;

  @NonNull
  public final BlinkTextView open1;

  @NonNull
  public final BlinkTextView open2;

  @NonNull
  public final BlinkTextView prior;

  @NonNull
  public final BlinkTextView prjprice;

  @NonNull
  public final BlinkTextView prjvol;

  @NonNull
  public final BlinkTextView status;

  @NonNull
  public final BlinkTextView statusText;

  @NonNull
  public final BlinkTextView textView20;

  @NonNull
  public final BlinkTextView textView24;

  @NonNull
  public final BlinkTextView textView27;

  @NonNull
  public final BlinkTextView textView29;

  @NonNull
  public final BlinkTextView textView3;

  @NonNull
  public final BlinkTextView textView31;

  @NonNull
  public final BlinkTextView textView33;

  @NonNull
  public final BlinkTextView textView35;

  @NonNull
  public final BlinkTextView textView37;

  @NonNull
  public final BlinkTextView textView39;

  @NonNull
  public final BlinkTextView textView40;

  @NonNull
  public final BlinkTextView textView41;

  @NonNull
  public final BlinkTextView textView9;

  @NonNull
  public final BlinkTextView value;

  @NonNull
  public final BlinkTextView volume;

  /**
   * Only stores its arguments; the non-null guarantee comes from bind, which reaches this call
   * only after every lookup succeeded.
   */
  private FragmentQuoteIntradayBinding(@NonNull CardView rootView,
      @NonNull BlinkTextView DayPriceText, @NonNull BlinkTextView avg,
      @NonNull BlinkTextView ceiling, @NonNull BlinkTextView floor,
      @NonNull LinearLayout fqLayout, @NonNull BlinkTextView frequency2,
      @NonNull BlinkTextView high, @NonNull BlinkTextView low, @NonNull BlinkTextView open0,
      @NonNull BlinkTextView open0Label, @NonNull BlinkTextView open1,
      @NonNull BlinkTextView open2, @NonNull BlinkTextView prior, @NonNull BlinkTextView prjprice,
      @NonNull BlinkTextView prjvol, @NonNull BlinkTextView status,
      @NonNull BlinkTextView statusText, @NonNull BlinkTextView textView20,
      @NonNull BlinkTextView textView24, @NonNull BlinkTextView textView27,
      @NonNull BlinkTextView textView29, @NonNull BlinkTextView textView3,
      @NonNull BlinkTextView textView31, @NonNull BlinkTextView textView33,
      @NonNull BlinkTextView textView35, @NonNull BlinkTextView textView37,
      @NonNull BlinkTextView textView39, @NonNull BlinkTextView textView40,
      @NonNull BlinkTextView textView41, @NonNull BlinkTextView textView9,
      @NonNull BlinkTextView value, @NonNull BlinkTextView volume) {
    this.rootView = rootView;
    this.DayPriceText = DayPriceText;
    this.avg = avg;
    this.ceiling = ceiling;
    this.floor = floor;
    this.fqLayout = fqLayout;
    this.frequency2 = frequency2;
    this.high = high;
    this.low = low;
    this.open0 = open0;
    this.open0Label = open0Label;
    this.open1 = open1;
    this.open2 = open2;
    this.prior = prior;
    this.prjprice = prjprice;
    this.prjvol = prjvol;
    this.status = status;
    this.statusText = statusText;
    this.textView20 = textView20;
    this.textView24 = textView24;
    this.textView27 = textView27;
    this.textView29 = textView29;
    this.textView3 = textView3;
    this.textView31 = textView31;
    this.textView33 = textView33;
    this.textView35 = textView35;
    this.textView37 = textView37;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.textView9 = textView9;
    this.value = value;
    this.volume = volume;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same CardView that bind received, so attaching this view places every field's
    // view on screen together.
    return rootView;
  }

  @NonNull
  public static FragmentQuoteIntradayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteIntradayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes can be resolved against it, but
    // attachment is always left off here and done by the next step instead.
    View root = inflater.inflate(R.layout.fragment_quote_intraday, parent, false);
    // Attaching after inflation makes the returned binding the same in both cases; a true flag
    // needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind repeats the id lookups on the fresh tree, so a layout resource that lacks one of the
    // ids fails here with the exception from bind.
    return bind(root);
  }

  @NonNull
  public static FragmentQuoteIntradayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup that returns null leaves this block early, so the statements after it run only
    // on failure, and the constructor call at its end runs only when all lookups succeed.
    missingId: {
      // id is set before each lookup and left unchanged on a break, so after the block it still
      // names the id that was not found.
      id = R.id.DayPriceText;
      // findChildViewById searches below rootView and returns null when no view with this id
      // exists there; the result is assigned to the declared view type without a check.
      BlinkTextView DayPriceText = ViewBindings.findChildViewById(rootView, id);
      if (DayPriceText == null) {
        break missingId;
      }

      id = R.id.avg;
      BlinkTextView avg = ViewBindings.findChildViewById(rootView, id);
      if (avg == null) {
        break missingId;
      }

      id = R.id.ceiling;
      BlinkTextView ceiling = ViewBindings.findChildViewById(rootView, id);
      if (ceiling == null) {
        break missingId;
      }

      id = R.id.floor;
      BlinkTextView floor = ViewBindings.findChildViewById(rootView, id);
      if (floor == null) {
        break missingId;
      }

      // The resource id is fq_layout, which differs from the field name fqLayout; an error message
      // after a failed lookup shows the resource name.
      id = R.id.fq_layout;
      LinearLayout fqLayout = ViewBindings.findChildViewById(rootView, id);
      if (fqLayout == null) {
        break missingId;
      }

      id = R.id.frequency2;
      BlinkTextView frequency2 = ViewBindings.findChildViewById(rootView, id);
      if (frequency2 == null) {
        break missingId;
      }

      id = R.id.high;
      BlinkTextView high = ViewBindings.findChildViewById(rootView, id);
      if (high == null) {
        break missingId;
      }

      id = R.id.low;
      BlinkTextView low = ViewBindings.findChildViewById(rootView, id);
      if (low == null) {
        break missingId;
      }

      id = R.id.open0;
      BlinkTextView open0 = ViewBindings.findChildViewById(rootView, id);
      if (open0 == null) {
        break missingId;
      }

      id = R.id.open0Label;
      BlinkTextView open0Label = ViewBindings.findChildViewById(rootView, id);
      if (open0Label == null) {
        break missingId;
      }

      id = R.id.open1;
      BlinkTextView open1 = ViewBindings.findChildViewById(rootView, id);
      if (open1 == null) {
        break missingId;
      }

      id = R.id.open2;
      BlinkTextView open2 = ViewBindings.findChildViewById(rootView, id);
      if (open2 == null) {
        break missingId;
      }

      id = R.id.prior;
      BlinkTextView prior = ViewBindings.findChildViewById(rootView, id);
      if (prior == null) {
        break missingId;
      }

      id = R.id.prjprice;
      BlinkTextView prjprice = ViewBindings.findChildViewById(rootView, id);
      if (prjprice == null) {
        break missingId;
      }

      id = R.id.prjvol;
      BlinkTextView prjvol = ViewBindings.findChildViewById(rootView, id);
      if (prjvol == null) {
        break missingId;
      }

      id = R.id.status;
      BlinkTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.statusText;
      BlinkTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.textView20;
      BlinkTextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView24;
      BlinkTextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView27;
      BlinkTextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView29;
      BlinkTextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView3;
      BlinkTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView31;
      BlinkTextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView33;
      BlinkTextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView35;
      BlinkTextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView37;
      BlinkTextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView39;
      BlinkTextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView40;
      BlinkTextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView41;
      BlinkTextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView9;
      BlinkTextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.value;
      BlinkTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.volume;
      BlinkTextView volume = ViewBindings.findChildViewById(rootView, id);
      if (volume == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type makes this throw
      // ClassCastException even after every child was found.
      return new FragmentQuoteIntradayBinding((CardView) rootView, DayPriceText, avg, ceiling,
          floor, fqLayout, frequency2, high, low, open0, open0Label, open1, open2, prior, prjprice,
          prjvol, status, statusText, textView20, textView24, textView27, textView29, textView3,
          textView31, textView33, textView35, textView37, textView39, textView40, textView41,
          textView9, value, volume);
    }
    // Reached only after a break; getResourceName turns the numeric id into its full resource name
    // for the message, for example a name ending in id/volume when the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, so if avg and volume are both absent
    // the message names avg.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
