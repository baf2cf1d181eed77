/*
 * Event posted on EventBus when a quick menu or see-all link is tapped: a menu name plus an
 * optional extra parameter for the receiver.
 */
package com.meltatra.stockradars.MarketOverView.LandingPage.QuickMenu;

public class QuickMenuMessage {

    String menuName;
    String param1;

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getParam1() {
        return param1;
    }

    public void setParam1(String param1) {
        this.param1 = param1;
    }
}
