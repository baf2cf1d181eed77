/*
 * Lets an adapter tell its host that the finish button was pressed.
 */
package com.meltatra.stockradars.Interface;

public interface AdapterInterface {
    public void buttonFinishPressed();
}
