/*
 * Inflates the no_data_view layout as a fragment's page.
 */
package com.meltatra.stockradars.Portfolio.GLOBLEX;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.meltatra.stockradars.databinding.NoDataViewBinding;

/**
 * Empty page shown in place of the portfolio clinic when there is no data: the plain
 * no_data_view layout.
 */
public class NoDataFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return NoDataViewBinding.inflate(inflater, container, false).getRoot();
    }
}
