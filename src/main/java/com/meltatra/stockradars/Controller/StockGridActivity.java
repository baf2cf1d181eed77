/*
 * Hosts one StockGridFragment for the radar named in the intent extras and opens a quote page when
 * a symbol in the grid is picked. onCreate reads the extras, titles the screen with the service
 * name and picks which fragment factory to call by the stock count.
 */
package com.meltatra.stockradars.Controller;

import android.os.Bundle;

import com.meltatra.stockradars.PageNavigator;
import com.meltatra.stockradars.LogOutActivity;
import com.meltatra.stockradars.databinding.ActivityStockGridBinding;

/**
 * Shows the stocks of one radar (extras ServiceName, ServiceId, StockCount) in a StockGridFragment.
 * A StockCount of 9999 marks a saved builder filter, which the fragment loads by name; other radars
 * are loaded by their id.
 */
public class StockGridActivity extends LogOutActivity implements StockGridFragment.OnGridSelectedListener {

    private ActivityStockGridBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStockGridBinding.inflate(getLayoutInflater());
        setContentViewColorToolbar(binding.getRoot(), binding.toolbar);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        String serviceName = getIntent().getStringExtra("ServiceName");
        String serviceId = getIntent().getStringExtra("ServiceId");
        // A missing StockCount reads as 0, which takes the id branch below.
        int stockCount = getIntent().getIntExtra("StockCount", 0);
        setTitle(serviceName);

        // On recreation the fragment manager has already restored the fragment, so a new one is
        // only created on a fresh start.
        if (savedInstanceState == null) {
            StockGridFragment fragment = stockCount == 9999
                    ? StockGridFragment.newInstance(serviceName, false, stockCount)
                    : StockGridFragment.newInstance(serviceName, false, serviceId);
            getSupportFragmentManager().beginTransaction()
                    .replace(binding.container.getId(), fragment)
                    .commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Only the symbol is used; the percent change passed by the fragment is ignored.
     */
    @Override
    public void onSymbolSelected(String stockSymbol, String stockPercentChange) {
        PageNavigator.INSTANCE.gotoQuoteActivity(this, stockSymbol);
    }
}
