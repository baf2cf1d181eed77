/*
 * Lets an alert list adapter report a row switch toggle to its host.
 */
package com.meltatra.stockradars.Interface;

public interface AdapterAlertBiglistInterface {
    public void switchChange(int position,boolean checked);
}
