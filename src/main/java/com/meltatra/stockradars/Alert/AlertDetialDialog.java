/*
 * Builds its view from ActivityAlertShowDetailBinding, sets the three explanation texts in code,
 * and makes a tap on alertDetailLayout dismiss the dialog. Builder only returns a new instance.
 */
package com.meltatra.stockradars.Alert;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.meltatra.stockradars.databinding.ActivityAlertShowDetailBinding;

/**
 * Help dialog of the price alert screen, opened from its detail icon: tells what the two bells and
 * the white point on the alert bar stand for. Tapping it closes it.
 */
public class AlertDetialDialog extends DialogFragment {

    /**
     * The public no-argument constructor lets the fragment manager recreate the dialog after a
     * configuration change.
     */
    public AlertDetialDialog() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with the container but not attached, because the fragment adds the returned
        // root itself.
        ActivityAlertShowDetailBinding binding = ActivityAlertShowDetailBinding.inflate(inflater, container, false);
        binding.textViewAlertBell1.setText("Left bell: alert when the price falls to this level");
        binding.textViewAlertBell2.setText("Right bell: alert when the price rises to this level");
        binding.textViewAlertWhitePoint.setText("White point: the current price against the price when the alert was set");
        binding.alertDetailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        return binding.getRoot();
    }

    public static class Builder {

        /**
         * Passes nothing to the dialog, so every instance shows the same texts.
         */
        public AlertDetialDialog build() {
            return new AlertDetialDialog();
        }
    }
}
