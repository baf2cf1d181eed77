/*
 * Holds typed references to the twenty-one BlinkTextViews of the fragment_quote_last layout, whose
 * root is a CardView. inflate creates the layout from the resource and passes it to bind; bind
 * looks up each required child by id in a fixed order and builds the binding only when every
 * lookup succeeds. The fields are public and final, so callers can set text on each view directly
 * for as long as the binding is kept. A layout resource that lacks any of these ids makes bind
 * throw, naming the first missing id.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

/**
 * The constructor is private, so bind is the only way to obtain an instance, and every field in it
 * comes from one lookup pass over one view tree.
 */
public final class FragmentQuoteLastBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Many field names here match FragmentQuoteIntradayBinding, but each binding looks up ids only
   * inside its own root, so the two never share view objects.
   */
  @NonNull
  public final BlinkTextView DayPriceText;

  @NonNull
  public final BlinkTextView avg;

  @NonNull
  public final BlinkTextView ceiling;

  @NonNull
  public final BlinkTextView change;

  @NonNull
  public final BlinkTextView floor;

  @NonNull
  public final BlinkTextView high;

  @NonNull
  public final BlinkTextView low;

  @NonNull
  public final BlinkTextView percentChange;

  @NonNull
  public final BlinkTextView prev;

  @NonNull
  public final BlinkTextView price;

  @NonNull
  public final BlinkTextView prjprice;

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
  public final BlinkTextView textView9;

  /**
   * Assigns fields in the same order as the parameters; bind passes the views positionally, so
   * reordering the parameters must be matched in the call at the end of bind.
   */
  private FragmentQuoteLastBinding(@NonNull CardView rootView,
      @NonNull BlinkTextView DayPriceText, @NonNull BlinkTextView avg,
      @NonNull BlinkTextView ceiling, @NonNull BlinkTextView change,
      @NonNull BlinkTextView floor, @NonNull BlinkTextView high, @NonNull BlinkTextView low,
      @NonNull BlinkTextView percentChange, @NonNull BlinkTextView prev,
      @NonNull BlinkTextView price, @NonNull BlinkTextView prjprice,
      @NonNull BlinkTextView textView20, @NonNull BlinkTextView textView24,
      @NonNull BlinkTextView textView27, @NonNull BlinkTextView textView29,
      @NonNull BlinkTextView textView3, @NonNull BlinkTextView textView31,
      @NonNull BlinkTextView textView33, @NonNull BlinkTextView textView35,
      @NonNull BlinkTextView textView37, @NonNull BlinkTextView textView9) {
    this.rootView = rootView;
    this.DayPriceText = DayPriceText;
    this.avg = avg;
    this.ceiling = ceiling;
    this.change = change;
    this.floor = floor;
    this.high = high;
    this.low = low;
    this.percentChange = percentChange;
    this.prev = prev;
    this.price = price;
    this.prjprice = prjprice;
    this.textView20 = textView20;
    this.textView24 = textView24;
    this.textView27 = textView27;
    this.textView29 = textView29;
    this.textView3 = textView3;
    this.textView31 = textView31;
    this.textView33 = textView33;
    this.textView35 = textView35;
    this.textView37 = textView37;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // The returned CardView is the tree that bind searched, so it is the view to attach or return
    // as the fragment's content.
    return rootView;
  }

  @NonNull
  public static FragmentQuoteLastBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off in this call so the root can be added by the next step, and both
    // paths then pass it to bind in the same way.
    View root = inflater.inflate(R.layout.fragment_quote_last, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails on this call, so callers that attach must supply a
      // container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuoteLastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null result breaks out with id still set to the id that failed; only when all
    // twenty-one lookups succeed does control reach the constructor at the end of the block.
    missingId: {
      id = R.id.DayPriceText;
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

      id = R.id.change;
      BlinkTextView change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = R.id.floor;
      BlinkTextView floor = ViewBindings.findChildViewById(rootView, id);
      if (floor == null) {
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

      // The resource id is percent_change while the field is percentChange, so a failed lookup
      // here shows the underscored name in the message.
      id = R.id.percent_change;
      BlinkTextView percentChange = ViewBindings.findChildViewById(rootView, id);
      if (percentChange == null) {
        break missingId;
      }

      id = R.id.prev;
      BlinkTextView prev = ViewBindings.findChildViewById(rootView, id);
      if (prev == null) {
        break missingId;
      }

      id = R.id.price;
      BlinkTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.prjprice;
      BlinkTextView prjprice = ViewBindings.findChildViewById(rootView, id);
      if (prjprice == null) {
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

      id = R.id.textView9;
      BlinkTextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // The CardView cast holds only if the layout's root is a CardView; with any other root this
      // line throws ClassCastException even though every child was found.
      return new FragmentQuoteLastBinding((CardView) rootView, DayPriceText, avg, ceiling, change,
          floor, high, low, percentChange, prev, price, prjprice, textView20, textView24, textView27,
          textView29, textView3, textView31, textView33, textView35, textView37, textView9);
    }
    // Runs only after a break; the numeric id is turned into its resource name, so a missing prev
    // view produces a message ending in id/prev.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first id in lookup order is reported, so several missing views show up one at a
    // time as each is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
