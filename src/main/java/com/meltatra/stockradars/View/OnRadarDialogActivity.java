/*
 * Shows a dialog-style screen with a service name and a list of radars, both read from the
 * launching intent.
 */
package com.meltatra.stockradars.View;

import android.os.Bundle;

import com.meltatra.stockradars.LogOutActivity;
import com.meltatra.stockradars.Model.Radar;
import com.meltatra.stockradars.databinding.OnradarsDialogBinding;

import java.util.ArrayList;

/**
 * Lists the radars of one service (the "serviceName" extra) that a stock is on (the "list" extra).
 */
public class OnRadarDialogActivity extends LogOutActivity {

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OnradarsDialogBinding binding = OnradarsDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.servicename.setText(getIntent().getStringExtra("serviceName"));
        // The cast is unchecked, and a missing "list" extra gives null, which the adapter shows as
        // an empty list. The adapter is always told these are sub-radars, so icons come from the
        // sub-radar image folder.
        ArrayList<Radar> radars = (ArrayList<Radar>) getIntent().getSerializableExtra("list");
        binding.recyclerView.setAdapter(new OnRadarAdapterDialog(this, radars, true));
    }
}
