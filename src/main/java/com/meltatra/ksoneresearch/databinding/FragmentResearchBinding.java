/*
 * Holds typed references to the views of the fragment_research layout: three FrameLayout
 * containers, a TabLayout, a Toolbar and a nested ToolbarTitleBinding, under a RelativeLayout
 * root. Callers get it from an inflate overload or from bind on an existing tree. bind resolves
 * six required ids in order and wraps the toolbar title view in its own binding. It then either
 * builds the holder with final fields or throws naming the first missing id.
 */
package com.meltatra.ksoneresearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.meltatra.ksoneresearch.R;

public final class FragmentResearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout containerFundResearch;

  @NonNull
  public final FrameLayout containerGlobalResearch;

  @NonNull
  public final FrameLayout containerStockResearch;

  @NonNull
  public final TabLayout researchTabs;

  @NonNull
  public final Toolbar researchToolbar;

  /**
   * Holds the ToolbarTitleBinding built from the research_toolbar_layout view, not the view
   * itself.
   */
  @NonNull
  public final ToolbarTitleBinding researchToolbarLayout;

  private FragmentResearchBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerFundResearch,
      @NonNull FrameLayout containerGlobalResearch,
      @NonNull FrameLayout containerStockResearch, @NonNull TabLayout researchTabs,
      @NonNull Toolbar researchToolbar,
      @NonNull ToolbarTitleBinding researchToolbarLayout) {
    this.rootView = rootView;
    this.containerFundResearch = containerFundResearch;
    this.containerGlobalResearch = containerGlobalResearch;
    this.containerStockResearch = containerStockResearch;
    this.researchTabs = researchTabs;
    this.researchToolbar = researchToolbar;
    this.researchToolbarLayout = researchToolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached tree with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's RelativeLayout root, which the
    // cast in bind expects. The optional addView below attaches it afterwards and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_research, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks to the throw with id still naming that view. The TabLayout comes
    // from the Material components library and is found the same way as the others.
    missingId: {
      id = R.id.containerFundResearch;
      FrameLayout containerFundResearch = ViewBindings.findChildViewById(rootView, id);
      if (containerFundResearch == null) {
        break missingId;
      }

      id = R.id.containerGlobalResearch;
      FrameLayout containerGlobalResearch = ViewBindings.findChildViewById(rootView, id);
      if (containerGlobalResearch == null) {
        break missingId;
      }

      id = R.id.containerStockResearch;
      FrameLayout containerStockResearch = ViewBindings.findChildViewById(rootView, id);
      if (containerStockResearch == null) {
        break missingId;
      }

      id = R.id.researchTabs;
      TabLayout researchTabs = ViewBindings.findChildViewById(rootView, id);
      if (researchTabs == null) {
        break missingId;
      }

      id = R.id.research_toolbar;
      Toolbar researchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (researchToolbar == null) {
        break missingId;
      }

      id = R.id.research_toolbar_layout;
      View researchToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (researchToolbarLayout == null) {
        break missingId;
      }
      // This wrap runs only after research_toolbar_layout is found, as the last step before the
      // constructor, so every other view has already been checked.
      ToolbarTitleBinding binding_researchToolbarLayout = ToolbarTitleBinding.bind(researchToolbarLayout);

      return new FragmentResearchBinding((RelativeLayout) rootView, containerFundResearch,
          containerGlobalResearch, containerStockResearch, researchTabs, researchToolbar,
          binding_researchToolbarLayout);
    }
    // Example: if containerFundResearch and containerGlobalResearch resolve but
    // containerStockResearch does not, the third check breaks with id equal to
    // R.id.containerStockResearch, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
