// Stand-in for PinLockView (com.andrognito.pinlockview, not served by any registry here):
// what PinLockView reports as digits are entered.
package com.andrognito.pinlockview;

public interface PinLockListener {

    /** All pinLength digits have been entered. */
    void onComplete(String pin);

    /** The last digit has been deleted. */
    void onEmpty();

    /** A digit was added or deleted. */
    void onPinChange(int pinLength, String intermediatePin);
}
