/*
 * A fragment that newInstance creates with an empty argument bundle. onCreate runs init and then,
 * only when a saved bundle exists, restores non-view state. onCreateView inflates the layout and
 * passes its root to initInstances for view setup. onSaveInstanceState writes the state that
 * onRestoreInstanceState reads back on re-creation.
 */
package com.lannovan.thecheeselibrary.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lannovan.thecheeselibrary.R;

public class FragmentTemplateFull extends Fragment {

    public static FragmentTemplateFull newInstance() {
        FragmentTemplateFull fragment = new FragmentTemplateFull();

        // The bundle is attached even though it is empty, so getArguments() returns a bundle that
        // callers can add to.
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        init(savedInstanceState);

        // Restoring after init lets saved values overwrite what init set; on first creation the
        // bundle is null and this is skipped.
        if (savedInstanceState != null)
            onRestoreInstanceState(savedInstanceState);
    }

    private void init(Bundle savedInstanceState) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_main, container, false);

        initInstances(view, savedInstanceState);

        return view;
    }

    private void initInstances(View rootView, Bundle savedInstanceState) {
        // Init 'View' instance(s) with rootView.findViewById here

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Put instance variables to 'outState' here
    }

    private void onRestoreInstanceState(Bundle savedInstanceState) {
        // Restore 'Non-View' instance variables here
    }
}
