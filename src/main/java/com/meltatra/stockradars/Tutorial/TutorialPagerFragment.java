/*
 * newInstance stores the page position in the fragment's arguments, which the framework keeps when
 * it recreates the fragment. onCreateView reads the position back to pick the drawable from PAGES.
 */
package com.meltatra.stockradars.Tutorial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.databinding.FragmentTutorialPagerBinding;

/**
 * One page of the tutorial: the picture for its position (0 to 5).
 */
public class TutorialPagerFragment extends Fragment {

    private static final String ARG_POSITION = "position";

    /**
     * Index i is the picture for position i; the position given to newInstance must fall inside
     * this array.
     */
    private static final int[] PAGES = {
            R.drawable.tutorial_01, R.drawable.tutorial_02, R.drawable.tutorial_03,
            R.drawable.tutorial_04, R.drawable.tutorial_05, R.drawable.tutorial_06
    };

    public static TutorialPagerFragment newInstance(int position) {
        TutorialPagerFragment fragment = new TutorialPagerFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        FragmentTutorialPagerBinding binding = FragmentTutorialPagerBinding.inflate(inflater, container, false);
        // Without arguments, the first page is shown.
        int position = getArguments() != null ? getArguments().getInt(ARG_POSITION) : 0;
        binding.imageView.setImageResource(PAGES[position]);
        return binding.getRoot();
    }
}
