/*
 * Inflates fragment_technical and binds its RelativeLayout root to an ImageView, a ListView and an
 * EditText. bind either returns a complete binding or throws, naming the first id it could not
 * find. The root also serves as fullChartLayout, so that field and getRoot() return the same
 * object.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class FragmentTechnicalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView canclebtn;

  @NonNull
  public final RelativeLayout fullChartLayout;

  @NonNull
  public final ListView listview;

  @NonNull
  public final EditText serachSymbol;

  private FragmentTechnicalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView canclebtn,
      @NonNull RelativeLayout fullChartLayout, @NonNull ListView listview,
      @NonNull EditText serachSymbol) {
    this.rootView = rootView;
    this.canclebtn = canclebtn;
    this.fullChartLayout = fullChartLayout;
    this.listview = listview;
    this.serachSymbol = serachSymbol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTechnicalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTechnicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach the view; a given parent only supplies layout params, and
    // attaching is done below.
    View root = inflater.inflate(R.layout.fragment_technical, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers passing true must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTechnicalBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.canclebtn;
      ImageView canclebtn = ViewBindings.findChildViewById(rootView, id);
      if (canclebtn == null) {
        break missingId;
      }

      // No lookup is done here: fullChartLayout is the root view itself. If the root is not a
      // RelativeLayout, this cast throws ClassCastException instead of reaching the missing-id
      // message.
      RelativeLayout fullChartLayout = (RelativeLayout) rootView;

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.serach_symbol;
      EditText serachSymbol = ViewBindings.findChildViewById(rootView, id);
      if (serachSymbol == null) {
        break missingId;
      }

      return new FragmentTechnicalBinding((RelativeLayout) rootView, canclebtn, fullChartLayout,
          listview, serachSymbol);
    }
    // id is reassigned just before each search, so it names the view whose lookup returned null.
    // For example, a missing listview leaves id at R.id.listview, and serach_symbol is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
