/*
 * Binds save_file_dialog, a LinearLayout root with a path EditText and a RadioGroup holding two
 * RadioButtons for image and note. inflate creates the tree and optionally attaches it, then calls
 * bind. bind reuses the root as layoutRoot and finds the other four views by id, throwing on the
 * first one that is missing.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class SaveFileDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText inputPath;

  /**
   * The same object as rootView; bind takes it from the root directly, so it has no id lookup that
   * could fail.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioImage;

  @NonNull
  public final RadioButton radioNote;

  private SaveFileDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText inputPath,
      @NonNull LinearLayout layoutRoot, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioImage, @NonNull RadioButton radioNote) {
    this.rootView = rootView;
    this.inputPath = inputPath;
    this.layoutRoot = layoutRoot;
    this.radioGroup = radioGroup;
    this.radioImage = radioImage;
    this.radioNote = radioNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveFileDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveFileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the dialog root as the returned view; it is added to parent only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.save_file_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveFileDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run input_path, radioGroup, radioImage, radioNote; if input_path is found but
    // radioGroup is not, id stays at R.id.radioGroup and the exception names it.
    missingId: {
      id = R.id.input_path;
      EditText inputPath = ViewBindings.findChildViewById(rootView, id);
      if (inputPath == null) {
        break missingId;
      }

      // No search or null check is needed here; a root that is not a LinearLayout throws
      // ClassCastException at this cast, before radioGroup is looked up.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioImage;
      RadioButton radioImage = ViewBindings.findChildViewById(rootView, id);
      if (radioImage == null) {
        break missingId;
      }

      id = R.id.radioNote;
      RadioButton radioNote = ViewBindings.findChildViewById(rootView, id);
      if (radioNote == null) {
        break missingId;
      }

      // The root passes through the same cast twice, once as rootView and once as layoutRoot, so
      // both fields hold one view.
      return new SaveFileDialogBinding((LinearLayout) rootView, inputPath, layoutRoot, radioGroup,
          radioImage, radioNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
