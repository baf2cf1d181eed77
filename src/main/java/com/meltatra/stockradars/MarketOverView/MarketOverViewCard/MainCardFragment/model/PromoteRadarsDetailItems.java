/*
 * Holds the banner title, its image as either a URL or a local resource, and the radar id, with
 * view type 17.
 */
package com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.model;

/**
 * Banner card that promotes one radar. A tap opens the radar with radarID.
 */
public class PromoteRadarsDetailItems extends BaseDetailItem {

    private String title;
    private String imageUrl;
    /**
     * Stays 0 when not set. 0 is never a valid Android resource id, so it marks that no local
     * image was given.
     */
    private int imageRes;
    /**
     * A text id passed on as it is; nothing here checks that a radar with this id exists.
     */
    private String radarID;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public String getRadarID() {
        return radarID;
    }

    public void setRadarID(String radarID) {
        this.radarID = radarID;
    }

    /**
     * 17 matches ItemDetailTypes.TYPE_PROMOTE_RADARS.
     */
    public PromoteRadarsDetailItems() {
        super(17);
    }
}
