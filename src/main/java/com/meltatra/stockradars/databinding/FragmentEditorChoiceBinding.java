/*
 * inflate creates the layout's views and passes the root to bind. bind finds each required child
 * by id in a fixed order, then either returns a binding holding all of them or throws naming the
 * first one missing. The fields are set once in the private constructor, so a binding always holds
 * every view.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

/**
 * Binds fragment_editor_choice: the six shortcut header buttons of the radars page and the list
 * they scroll, under a LinearLayout root.
 */
public final class FragmentEditorChoiceBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout, so a layout with a different root type fails with
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnHeader1;

    @NonNull
    public final Button btnHeader2;

    @NonNull
    public final Button btnHeader3;

    @NonNull
    public final Button btnHeader4;

    @NonNull
    public final Button btnHeader5;

    @NonNull
    public final Button btnHeader6;

    @NonNull
    public final RecyclerView recyclerViewEditor;

    /**
     * Private, so a binding is only ever built by bind, after every view has been found.
     */
    private FragmentEditorChoiceBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnHeader1, @NonNull Button btnHeader2, @NonNull Button btnHeader3,
            @NonNull Button btnHeader4, @NonNull Button btnHeader5, @NonNull Button btnHeader6,
            @NonNull RecyclerView recyclerViewEditor) {
        this.rootView = rootView;
        this.btnHeader1 = btnHeader1;
        this.btnHeader2 = btnHeader2;
        this.btnHeader3 = btnHeader3;
        this.btnHeader4 = btnHeader4;
        this.btnHeader5 = btnHeader5;
        this.btnHeader6 = btnHeader6;
        this.recyclerViewEditor = recyclerViewEditor;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEditorChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no layout params from one and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEditorChoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets its layout params; attaching is done
        // separately with addView. With attachToParent true the parent must not be null, because
        // addView is called on it.
        View root = inflater.inflate(R.layout.fragment_editor_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEditorChoiceBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets every failed lookup jump to one shared error path. id is set
        // before each lookup, so after a break it still names the view that was missing.
        missingId: {
            id = R.id.btn_header1;
            Button btnHeader1 = ViewBindings.findChildViewById(rootView, id);
            if (btnHeader1 == null) {
                break missingId;
            }

            id = R.id.btn_header2;
            Button btnHeader2 = ViewBindings.findChildViewById(rootView, id);
            if (btnHeader2 == null) {
                break missingId;
            }

            id = R.id.btn_header3;
            Button btnHeader3 = ViewBindings.findChildViewById(rootView, id);
            if (btnHeader3 == null) {
                break missingId;
            }

            id = R.id.btn_header4;
            Button btnHeader4 = ViewBindings.findChildViewById(rootView, id);
            if (btnHeader4 == null) {
                break missingId;
            }

            id = R.id.btn_header5;
            Button btnHeader5 = ViewBindings.findChildViewById(rootView, id);
            if (btnHeader5 == null) {
                break missingId;
            }

            id = R.id.btn_header6;
            Button btnHeader6 = ViewBindings.findChildViewById(rootView, id);
            if (btnHeader6 == null) {
                break missingId;
            }

            id = R.id.recycler_view_editor;
            RecyclerView recyclerViewEditor = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewEditor == null) {
                break missingId;
            }

            // Reached only when all seven lookups have succeeded.
            return new FragmentEditorChoiceBinding((LinearLayout) rootView, btnHeader1,
                    btnHeader2, btnHeader3, btnHeader4, btnHeader5, btnHeader6,
                    recyclerViewEditor);
        }
        // If btn_header3 were missing, the message would end with that id's full resource name as
        // getResourceName returns it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
