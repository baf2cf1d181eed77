/*
 * Builds its vertical list from ChartData rows read through ProfilePortfolioFragment's static
 * getters, so it needs no intent extras and shows whatever that fragment last stored. The close
 * icon just finishes back to the caller.
 */
package com.meltatra.stockradars.TopShareholders.Profile;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.meltatra.stockradars.LogOutActivity;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.TopShareholders.Model.ChartData;
import com.meltatra.stockradars.databinding.ActivityPortfolioDetailBinding;

/**
 * Full portfolio of the shareholder shown last in ProfilePortfolioFragment, opened from its pie
 * chart or its "Other" row. The list starts at the first holding grouped into "Other".
 */
public class ShareholderPortfolioDetail extends LogOutActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPortfolioDetailBinding binding = ActivityPortfolioDetailBinding.inflate(getLayoutInflater());
        setContentViewColorToolbar(binding.getRoot(), binding.bgHeader);

        binding.infoName.setText(getString(R.string.MENU_PORTFOLIO));
        binding.iconClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        ChartData[] portfolio = ProfilePortfolioFragment.getStockDetail();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(new PortfolioDetailRecyclerViewAdapter(portfolio));

        // The first row whose name equals symbolOther is scrolled to offset 0, so it is placed at
        // the top: with names A, B, C, D and symbolOther C, the list opens with C first. A null
        // portfolio, a null symbolOther or no match leaves the list at its top.
        String symbolOther = ProfilePortfolioFragment.getSymbolOther();
        if (portfolio != null && symbolOther != null) {
            for (int i = 0; i < portfolio.length; i++) {
                if (symbolOther.equals(portfolio[i].getName())) {
                    // break keeps the first match if names repeat.
                    layoutManager.scrollToPositionWithOffset(i, 0);
                    break;
                }
            }
        }
    }
}
