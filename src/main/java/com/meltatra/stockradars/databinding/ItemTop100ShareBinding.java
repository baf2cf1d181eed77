/*
 * Holds typed references to the LinearLayout root of R.layout.item_top100_share and nineteen of
 * its descendant views, so calling code can fill these views without repeated id lookups. Both
 * inflate overloads end in bind, and bind can also be called on a root inflated elsewhere. bind
 * resolves each required id in a fixed order and throws as soon as one is absent, so every field
 * of a returned instance is a non-null view. All references are final and assigned once in the
 * private constructor, so the object holds no mutable state of its own.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemTop100ShareBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, while the child views are public fields; its
   * LinearLayout type means the layout's top-level element must be a LinearLayout, or the cast in
   * bind fails.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field's declared class must match the element in the layout; findChildViewById
   * returns an unchecked generic, so a mismatch shows up as a ClassCastException where bind
   * assigns the local, not as a missing-view error.
   */
  @NonNull
  public final CircleImageView imgView;

  @NonNull
  public final LinearLayout mainRadars;

  @NonNull
  public final CircleImageView shareLogo;

  @NonNull
  public final LinearLayout textLine1Layout;

  @NonNull
  public final LinearLayout textLine2Layout;

  @NonNull
  public final LinearLayout textLine3Layout;

  @NonNull
  public final TypefaceTextView topHundredPercentShare;

  @NonNull
  public final TypefaceTextView topHundredPercentShareValue;

  @NonNull
  public final RelativeLayout topHundredRankText;

  @NonNull
  public final TypefaceTextView topHundredShare;

  /**
   * This field and the next are typed as plain TextView rather than TypefaceTextView, so only
   * TextView methods are available on them without a cast.
   */
  @NonNull
  public final TextView topHundredShareRanking;

  @NonNull
  public final TextView topHundredShareRankingNo;

  @NonNull
  public final TypefaceTextView topHundredShareValue;

  @NonNull
  public final TypefaceTextView topHundredShareValueLabel;

  @NonNull
  public final TypefaceTextView topHundredShareValueValue;

  @NonNull
  public final TypefaceTextView topHundredShareholderName;

  @NonNull
  public final RelativeLayout topShareholderImageView;

  @NonNull
  public final LinearLayout topShareholderLayout;

  @NonNull
  public final View topShareholderLine;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor only stores references and does no lookups.
   */
  private ItemTop100ShareBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imgView,
      @NonNull LinearLayout mainRadars, @NonNull CircleImageView shareLogo,
      @NonNull LinearLayout textLine1Layout, @NonNull LinearLayout textLine2Layout,
      @NonNull LinearLayout textLine3Layout, @NonNull TypefaceTextView topHundredPercentShare,
      @NonNull TypefaceTextView topHundredPercentShareValue,
      @NonNull RelativeLayout topHundredRankText, @NonNull TypefaceTextView topHundredShare,
      @NonNull TextView topHundredShareRanking, @NonNull TextView topHundredShareRankingNo,
      @NonNull TypefaceTextView topHundredShareValue,
      @NonNull TypefaceTextView topHundredShareValueLabel,
      @NonNull TypefaceTextView topHundredShareValueValue,
      @NonNull TypefaceTextView topHundredShareholderName,
      @NonNull RelativeLayout topShareholderImageView, @NonNull LinearLayout topShareholderLayout,
      @NonNull View topShareholderLine) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.mainRadars = mainRadars;
    this.shareLogo = shareLogo;
    this.textLine1Layout = textLine1Layout;
    this.textLine2Layout = textLine2Layout;
    this.textLine3Layout = textLine3Layout;
    this.topHundredPercentShare = topHundredPercentShare;
    this.topHundredPercentShareValue = topHundredPercentShareValue;
    this.topHundredRankText = topHundredRankText;
    this.topHundredShare = topHundredShare;
    this.topHundredShareRanking = topHundredShareRanking;
    this.topHundredShareRankingNo = topHundredShareRankingNo;
    this.topHundredShareValue = topHundredShareValue;
    this.topHundredShareValueLabel = topHundredShareValueLabel;
    this.topHundredShareValueValue = topHundredShareValueValue;
    this.topHundredShareholderName = topHundredShareholderName;
    this.topShareholderImageView = topShareholderImageView;
    this.topShareholderLayout = topShareholderLayout;
    this.topShareholderLine = topShareholderLine;
  }

  /**
   * Returns the same root instance on every call, with the return type narrowed to LinearLayout so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the root element are not turned into LayoutParams,
   * and the view stays detached.
   */
  @NonNull
  public static ItemTop100ShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent, the inflater uses it to build the root's LayoutParams from its layout_
   * attributes, even when the root is not attached to it.
   */
  @NonNull
  public static ItemTop100ShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true the inflater would return the parent rather
    // than the new root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_top100_share, parent, false);
    // attachToParent true requires a non-null parent; the root is appended as the parent's last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the nineteen children in the order below; the first id that yields null leaves the
   * labeled block for the error path, and later ids are never checked. For example, if share_logo
   * is absent, imgView and main_radars are found, id still holds R.id.share_logo at the break, and
   * the exception message ends with its resource name in package:id/share_logo form.
   */
  @NonNull
  public static ItemTop100ShareBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, on a break, it identifies exactly the view that was not
    // found.
    int id;
    // Labeled block used as a forward jump: leaving it by break skips the constructor call and
    // falls through to the throw below.
    missingId: {
      id = R.id.imgView;
      CircleImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.main_radars;
      LinearLayout mainRadars = ViewBindings.findChildViewById(rootView, id);
      if (mainRadars == null) {
        break missingId;
      }

      id = R.id.share_logo;
      CircleImageView shareLogo = ViewBindings.findChildViewById(rootView, id);
      if (shareLogo == null) {
        break missingId;
      }

      id = R.id.text_line1_layout;
      LinearLayout textLine1Layout = ViewBindings.findChildViewById(rootView, id);
      if (textLine1Layout == null) {
        break missingId;
      }

      id = R.id.text_line2_layout;
      LinearLayout textLine2Layout = ViewBindings.findChildViewById(rootView, id);
      if (textLine2Layout == null) {
        break missingId;
      }

      id = R.id.text_line3_layout;
      LinearLayout textLine3Layout = ViewBindings.findChildViewById(rootView, id);
      if (textLine3Layout == null) {
        break missingId;
      }

      id = R.id.topHundred_percentShare;
      TypefaceTextView topHundredPercentShare = ViewBindings.findChildViewById(rootView, id);
      if (topHundredPercentShare == null) {
        break missingId;
      }

      id = R.id.topHundred_percentShare_value;
      TypefaceTextView topHundredPercentShareValue = ViewBindings.findChildViewById(rootView, id);
      if (topHundredPercentShareValue == null) {
        break missingId;
      }

      id = R.id.top_hundred_rank_text;
      RelativeLayout topHundredRankText = ViewBindings.findChildViewById(rootView, id);
      if (topHundredRankText == null) {
        break missingId;
      }

      id = R.id.topHundred_share;
      TypefaceTextView topHundredShare = ViewBindings.findChildViewById(rootView, id);
      if (topHundredShare == null) {
        break missingId;
      }

      id = R.id.topHundred_shareRanking;
      TextView topHundredShareRanking = ViewBindings.findChildViewById(rootView, id);
      if (topHundredShareRanking == null) {
        break missingId;
      }

      id = R.id.topHundred_shareRankingNo;
      TextView topHundredShareRankingNo = ViewBindings.findChildViewById(rootView, id);
      if (topHundredShareRankingNo == null) {
        break missingId;
      }

      id = R.id.topHundred_share_value;
      TypefaceTextView topHundredShareValue = ViewBindings.findChildViewById(rootView, id);
      if (topHundredShareValue == null) {
        break missingId;
      }

      id = R.id.topHundred_shareValueLabel;
      TypefaceTextView topHundredShareValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (topHundredShareValueLabel == null) {
        break missingId;
      }

      id = R.id.topHundred_shareValue_value;
      TypefaceTextView topHundredShareValueValue = ViewBindings.findChildViewById(rootView, id);
      if (topHundredShareValueValue == null) {
        break missingId;
      }

      id = R.id.topHundred_shareholder_name;
      TypefaceTextView topHundredShareholderName = ViewBindings.findChildViewById(rootView, id);
      if (topHundredShareholderName == null) {
        break missingId;
      }

      id = R.id.top_shareholder_imageView;
      RelativeLayout topShareholderImageView = ViewBindings.findChildViewById(rootView, id);
      if (topShareholderImageView == null) {
        break missingId;
      }

      id = R.id.top_shareholder_layout;
      LinearLayout topShareholderLayout = ViewBindings.findChildViewById(rootView, id);
      if (topShareholderLayout == null) {
        break missingId;
      }

      id = R.id.top_shareholder_line;
      View topShareholderLine = ViewBindings.findChildViewById(rootView, id);
      if (topShareholderLine == null) {
        break missingId;
      }

      // The cast ties the binding to a LinearLayout root; a root of any other class throws
      // ClassCastException here even when every child was found.
      return new ItemTop100ShareBinding((LinearLayout) rootView, imgView, mainRadars, shareLogo,
          textLine1Layout, textLine2Layout, textLine3Layout, topHundredPercentShare,
          topHundredPercentShareValue, topHundredRankText, topHundredShare, topHundredShareRanking,
          topHundredShareRankingNo, topHundredShareValue, topHundredShareValueLabel,
          topHundredShareValueValue, topHundredShareholderName, topShareholderImageView,
          topShareholderLayout, topShareholderLine);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message identifies the layout element.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
