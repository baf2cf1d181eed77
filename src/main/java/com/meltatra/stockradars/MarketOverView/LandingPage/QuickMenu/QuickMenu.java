/*
 * Holds one shortcut as three strings: a label, an icon path and a deep link. Gson fills the
 * private fields by reflection and matches each JSON key to the field of the same name. Renaming a
 * field therefore drops its value from both the bundled file and the server reply.
 */
package com.meltatra.stockradars.MarketOverView.LandingPage.QuickMenu;

/**
 * One quick menu shortcut. Gson fills it from json/quick_menu.json and from the server's quick
 * menu reply, so the field names are the JSON keys.
 */
public class QuickMenu {

    private String name;
    /**
     * Path of the icon, relative to the image server.
     */
    private String image_url;
    private String deeplink_url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getDeeplink_url() {
        return deeplink_url;
    }

    public void setDeeplink_url(String deeplink_url) {
        this.deeplink_url = deeplink_url;
    }
}
