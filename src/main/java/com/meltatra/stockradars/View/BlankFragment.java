/*
 * newInstance returns a fragment with no arguments, and onCreateView inflates the blank layout
 * without attaching it, leaving attachment to the fragment manager, so the container shows nothing
 * else.
 */
package com.meltatra.stockradars.View;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.meltatra.stockradars.databinding.FragmentBlankBinding;

/**
 * An empty fragment that fills a container which has nothing to show.
 */
public class BlankFragment extends Fragment {

    public static BlankFragment newInstance() {
        return new BlankFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentBlankBinding.inflate(inflater, container, false).getRoot();
    }
}
