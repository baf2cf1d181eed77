/*
 * Fills the four card containers of the warrant insight layout with their fragments in one
 * child-fragment transaction once the view exists. Only the logo card receives a value, the symbol
 * currently shown; the other cards are created without arguments.
 */
package com.meltatra.stockradars.QuoteWDW.Insight;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.databinding.FragmentWdwInsightBinding;

/**
 * The insight tab of a warrant or derivative warrant: its info, logo, market maker and statistic
 * cards stacked in one scroll view, each card its own fragment.
 */
public class WDWInsightFragment extends Fragment {

	private FragmentWdwInsightBinding binding;

	public WDWInsightFragment() {
		// Required empty public constructor
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		binding = FragmentWdwInsightBinding.inflate(inflater, container, false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The cards are child fragments, so they come and go with this tab.
		FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
		// replace swaps out any card already in a container, so running this again when the view
		// is recreated does not stack a second copy.
		transaction.replace(binding.wdwInfo.getId(), WDWInfoFragment.newInstance());
		transaction.replace(binding.wdwLogo.getId(),
				WDWLogoFragment.newInstance(StockRadarsAPI.INSTANCE.getIsShowingSymbol(), ""));
		transaction.replace(binding.wdwMarketMaker.getId(), WDWMarketMakerFragment.newInstance());
		transaction.replace(binding.wdwStatistic.getId(), WDWStatisticFragment.newInstance());
		// commit schedules the transaction, so the cards attach shortly after this method returns,
		// not during it.
		transaction.commit();
	}
}
