/*
 * A plain store item holding the seven values given to its constructor; nothing changes them
 * later, and the getters return them exactly as given.
 */
package com.meltatra.stockradars.RadarsStore;

/**
 * One row of the radars store: its name, the saving shown under it, the price on its button, a
 * drawable resource id, whether it is already bought, the store SKU it buys and its id on the
 * StockRadars server.
 */
public class ItemPurchase {

    private String name;
    private String discount;
    private String price;
    private int image;
    private boolean purchased;
    private String sku;
    private String id;

    /**
     * Arguments are stored as passed, with no checks, so a null string stays null.
     */
    public ItemPurchase(String name, String discount, String price, int image, boolean purchased, String sku, String id) {
        this.name = name;
        this.discount = discount;
        this.price = price;
        this.image = image;
        this.purchased = purchased;
        this.sku = sku;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getDiscount() {
        return discount;
    }

    public String getPrice() {
        return price;
    }

    public int getImage() {
        return image;
    }

    public String getSku() {
        return sku;
    }
}
