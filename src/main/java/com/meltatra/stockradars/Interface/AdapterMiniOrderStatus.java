/*
 * Lets an order status adapter ask its host to confirm deleting a row.
 */
package com.meltatra.stockradars.Interface;

public interface AdapterMiniOrderStatus {
    public void showDeleteDialog(int position);
}
