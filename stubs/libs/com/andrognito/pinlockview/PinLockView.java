// Stand-in for PinLockView (com.andrognito.pinlockview, not served by any registry here): a PIN pad
// of platform Buttons (1-9, 0, delete) that keeps the digits entered, up to pinLength, shows them
// on the attached IndicatorDots and reports them to its PinLockListener.
package com.andrognito.pinlockview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;

public class PinLockView extends GridLayout {

    private static final String DELETE = "\u232B";

    private int pinLength = 4;
    private String pin = "";
    private PinLockListener pinLockListener;
    private IndicatorDots indicatorDots;

    public PinLockView(Context context) {
        this(context, null);
    }

    public PinLockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attrs are ignored here, so pinLength stays 4 until setPinLength is called and a layout's
     * keypad styling has no effect; the library reads the pin length and keypad looks from the
     * view's attributes.
     */
    public PinLockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setColumnCount(3);
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", DELETE};
        for (String key : keys) {
            Button button = new Button(context);
            button.setText(key);
            if (key.isEmpty()) {
                button.setVisibility(View.INVISIBLE);
            } else if (DELETE.equals(key)) {
                button.setContentDescription("Delete");
                button.setOnClickListener(v -> deleteDigit());
            } else {
                button.setOnClickListener(v -> addDigit(key));
            }
            LayoutParams params = new LayoutParams(spec(UNDEFINED, 1f), spec(UNDEFINED, 1f));
            params.width = 0;
            addView(button, params);
        }
    }

    private void addDigit(String digit) {
        if (pin.length() >= pinLength) return;
        pin += digit;
        changed();
        if (pin.length() == pinLength && pinLockListener != null) {
            pinLockListener.onComplete(pin);
        }
    }

    private void deleteDigit() {
        if (pin.isEmpty()) return;
        pin = pin.substring(0, pin.length() - 1);
        changed();
        if (pin.isEmpty() && pinLockListener != null) {
            pinLockListener.onEmpty();
        }
    }

    private void changed() {
        if (indicatorDots != null) indicatorDots.updateDot(pin.length());
        if (pinLockListener != null) pinLockListener.onPinChange(pin.length(), pin);
    }

    /** Clears the digits entered so far. */
    public void resetPinLockView() {
        pin = "";
        if (indicatorDots != null) indicatorDots.updateDot(0);
    }

    public void attachIndicatorDots(IndicatorDots indicatorDots) {
        this.indicatorDots = indicatorDots;
        indicatorDots.setPinLength(pinLength);
        indicatorDots.updateDot(pin.length());
    }

    public PinLockListener getPinLockListener() {
        return pinLockListener;
    }

    public void setPinLockListener(PinLockListener pinLockListener) {
        this.pinLockListener = pinLockListener;
    }

    public int getPinLength() {
        return pinLength;
    }

    public void setPinLength(int pinLength) {
        this.pinLength = pinLength;
        if (pin.length() > pinLength) pin = pin.substring(0, pinLength);
        if (indicatorDots != null) indicatorDots.setPinLength(pinLength);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setEnabled(enabled);
        }
    }
}
