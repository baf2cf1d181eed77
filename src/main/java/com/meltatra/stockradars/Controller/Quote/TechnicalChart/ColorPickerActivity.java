/*
 * The current colour seeds both the picker's old centre and its selection, so pressing the button
 * without touching the picker sends the same colour back. Nothing is returned as an activity
 * result; the broadcast is the only way out.
 */
package com.meltatra.stockradars.Controller.Quote.TechnicalChart;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.meltatra.stockradars.databinding.ActivityColorPickerBinding;

/**
 * Lets the user pick an indicator line colour. Opened with the "colorCode" now in use and a
 * "callbackName"; the button sends the picked colour back as a local broadcast with that name as
 * its action and the colour in "colorCode", which the setting fragment that opened it receives.
 */
public class ColorPickerActivity extends AppCompatActivity {

    private ActivityColorPickerBinding binding;
    private String callbackName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityColorPickerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        callbackName = getIntent().getStringExtra("callbackName");
        // Without the extra the default -1 is used, which as an ARGB colour int is opaque white.
        int colorCode = getIntent().getIntExtra("colorCode", -1);

        // The value bar is linked to the picker before any colour is set.
        binding.picker.addValueBar(binding.valuebar);
        binding.picker.setOldCenterColor(colorCode);
        binding.picker.setColor(colorCode);

        binding.negativeLine1Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a callback name there is no one to tell, so the screen just closes.
                if (callbackName != null) {
                    Intent intent = new Intent(callbackName);
                    intent.putExtra("colorCode", binding.picker.getColor());
                    LocalBroadcastManager.getInstance(ColorPickerActivity.this).sendBroadcast(intent);
                }
                // The screen closes whether or not a broadcast was sent.
                finish();
            }
        });
    }
}
