/*
 * Binds the company document section of the quote screen: three comDoc LinearLayouts, a stock info
 * row with its image and text, four ImageViews, a ListView, a ScrollView, eight TextViews, a
 * trends LinearLayout and a txtStockInfo TextView, all under a LinearLayout root. inflate produces
 * the view tree from the layout resource and hands its root to bind. bind resolves the 22 child
 * ids in declaration order and returns a binding only when all of them are present; otherwise it
 * throws with the first missing id. Every view field is final, public and non-null once an
 * instance exists.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

/**
 * Holds no state beyond the root and the view references captured at bind time; it does not track
 * later changes to the tree.
 */
public final class FragmentQuoteCompanydocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout comDoc1;

  @NonNull
  public final LinearLayout comDoc2;

  @NonNull
  public final LinearLayout comDoc3;

  @NonNull
  public final LinearLayout comDocStockInfo;

  @NonNull
  public final ImageView comDocStockInfoImage;

  @NonNull
  public final TextView comDocStockInfoText;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  /**
   * Holds a ListView, so only ListView APIs such as setAdapter with a ListAdapter apply through
   * this field.
   */
  @NonNull
  public final ListView recyclerView;

  /**
   * Typed as ScrollView. bind's lookup fails with ClassCastException, not null, if the layout puts
   * another class under this id.
   */
  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView textView101;

  @NonNull
  public final TextView textView102;

  @NonNull
  public final TextView textView103;

  @NonNull
  public final TextView textView104;

  @NonNull
  public final TextView textView105;

  @NonNull
  public final TextView textView106;

  @NonNull
  public final TextView textView107;

  @NonNull
  public final TextView textView108;

  @NonNull
  public final LinearLayout trends;

  @NonNull
  public final TextView txtStockInfo;

  /**
   * Parameters follow the lookup order in bind. Many share a type (eleven TextViews counting
   * txtStockInfo, four ImageViews, five LinearLayouts counting the root), so a misordered call
   * would compile and silently swap views.
   */
  private FragmentQuoteCompanydocumentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout comDoc1, @NonNull LinearLayout comDoc2, @NonNull LinearLayout comDoc3,
      @NonNull LinearLayout comDocStockInfo, @NonNull ImageView comDocStockInfoImage,
      @NonNull TextView comDocStockInfoText, @NonNull ImageView imageView5,
      @NonNull ImageView imageView6, @NonNull ImageView imageView7, @NonNull ImageView imageView8,
      @NonNull ListView recyclerView, @NonNull ScrollView scrollView2,
      @NonNull TextView textView101, @NonNull TextView textView102, @NonNull TextView textView103,
      @NonNull TextView textView104, @NonNull TextView textView105, @NonNull TextView textView106,
      @NonNull TextView textView107, @NonNull TextView textView108, @NonNull LinearLayout trends,
      @NonNull TextView txtStockInfo) {
    this.rootView = rootView;
    this.comDoc1 = comDoc1;
    this.comDoc2 = comDoc2;
    this.comDoc3 = comDoc3;
    this.comDocStockInfo = comDocStockInfo;
    this.comDocStockInfoImage = comDocStockInfoImage;
    this.comDocStockInfoText = comDocStockInfoText;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.recyclerView = recyclerView;
    this.scrollView2 = scrollView2;
    this.textView101 = textView101;
    this.textView102 = textView102;
    this.textView103 = textView103;
    this.textView104 = textView104;
    this.textView105 = textView105;
    this.textView106 = textView106;
    this.textView107 = textView107;
    this.textView108 = textView108;
    this.trends = trends;
    this.txtStockInfo = txtStockInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, typed as LinearLayout because bind casts it
    // to that class.
    return rootView;
  }

  @NonNull
  public static FragmentQuoteCompanydocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the root with no layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteCompanydocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is always the inflated LinearLayout.
    // Attachment happens afterwards via addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_quote_companydocument, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuoteCompanydocumentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block runs the 22 lookups in turn; a null at any step skips the rest and jumps to the
    // single throw after the block.
    missingId: {
      // Lookups start with comDoc_1, so a layout lacking both comDoc_1 and trends reports comDoc_1
      // and never checks trends.
      id = R.id.comDoc_1;
      LinearLayout comDoc1 = ViewBindings.findChildViewById(rootView, id);
      if (comDoc1 == null) {
        break missingId;
      }

      id = R.id.comDoc_2;
      LinearLayout comDoc2 = ViewBindings.findChildViewById(rootView, id);
      if (comDoc2 == null) {
        break missingId;
      }

      id = R.id.comDoc_3;
      LinearLayout comDoc3 = ViewBindings.findChildViewById(rootView, id);
      if (comDoc3 == null) {
        break missingId;
      }

      id = R.id.comDoc_stockInfo;
      LinearLayout comDocStockInfo = ViewBindings.findChildViewById(rootView, id);
      if (comDocStockInfo == null) {
        break missingId;
      }

      id = R.id.comDoc_stockInfo_Image;
      ImageView comDocStockInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (comDocStockInfoImage == null) {
        break missingId;
      }

      id = R.id.comDoc_stockInfo_Text;
      TextView comDocStockInfoText = ViewBindings.findChildViewById(rootView, id);
      if (comDocStockInfoText == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The lookup's type comes from the assignment target, so this one requires the view under
      // the recyclerView id to be a ListView.
      ListView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      // The eight TextView lookups run in numeric order, so if textView103 and textView106 are
      // both absent the error names textView103.
      id = R.id.textView101;
      TextView textView101 = ViewBindings.findChildViewById(rootView, id);
      if (textView101 == null) {
        break missingId;
      }

      id = R.id.textView102;
      TextView textView102 = ViewBindings.findChildViewById(rootView, id);
      if (textView102 == null) {
        break missingId;
      }

      id = R.id.textView103;
      TextView textView103 = ViewBindings.findChildViewById(rootView, id);
      if (textView103 == null) {
        break missingId;
      }

      id = R.id.textView104;
      TextView textView104 = ViewBindings.findChildViewById(rootView, id);
      if (textView104 == null) {
        break missingId;
      }

      id = R.id.textView105;
      TextView textView105 = ViewBindings.findChildViewById(rootView, id);
      if (textView105 == null) {
        break missingId;
      }

      id = R.id.textView106;
      TextView textView106 = ViewBindings.findChildViewById(rootView, id);
      if (textView106 == null) {
        break missingId;
      }

      id = R.id.textView107;
      TextView textView107 = ViewBindings.findChildViewById(rootView, id);
      if (textView107 == null) {
        break missingId;
      }

      id = R.id.textView108;
      TextView textView108 = ViewBindings.findChildViewById(rootView, id);
      if (textView108 == null) {
        break missingId;
      }

      id = R.id.trends;
      LinearLayout trends = ViewBindings.findChildViewById(rootView, id);
      if (trends == null) {
        break missingId;
      }

      id = R.id.txtStockInfo;
      TextView txtStockInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtStockInfo == null) {
        break missingId;
      }

      // Only reached after all 22 lookups succeed. The cast requires the layout root to be a
      // LinearLayout, otherwise ClassCastException.
      return new FragmentQuoteCompanydocumentBinding((LinearLayout) rootView, comDoc1, comDoc2,
          comDoc3, comDocStockInfo, comDocStockInfoImage, comDocStockInfoText, imageView5, imageView6,
          imageView7, imageView8, recyclerView, scrollView2, textView101, textView102, textView103,
          textView104, textView105, textView106, textView107, textView108, trends, txtStockInfo);
    }
    // Turns the id left from the failed step into a package:type/entry name, for example one
    // ending in :id/scrollView2 when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException with the resource name appended, so the message identifies
    // which layout id is absent without a debugger.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
