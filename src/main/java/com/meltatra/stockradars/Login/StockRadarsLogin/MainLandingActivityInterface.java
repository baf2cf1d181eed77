/*
 * Pairs the landing screen's view and presenter contracts: the View side covers navigation to the
 * country picker, both login screens and the disclaimer plus flag, styling and version display,
 * while the Presenter side takes deep-link extras, a chosen country and clicks and decides which
 * View method to call.
 */
package com.meltatra.stockradars.Login.StockRadarsLogin;

import com.meltatra.stockradars.BaseClass.BaseMvpInterface;

public class MainLandingActivityInterface {
    public interface View extends BaseMvpInterface.View {
        void goToSelectCountryActivity();

        void goToBrokerLoginActivity(String quote, String operation);
        void goToStockRadarsLoginActivity(String quote, String operation);

        void openDisclaimer();
        void loadImageFlags(String URL);

        void showThaiUiStyle();
        void showInternationalUiStyle();

        void showThaiWordEmailButton();
        void showInternationWordEmailButton();

        void showVersion(String versionInformation);
    }

    public interface Presenter extends BaseMvpInterface.Presenter<View> {
        void setExtras(String quote, String operation);
        void setFlags(String info);
        void setPackageName(String packageName);

        void clickImageFlag();
        void clickBrokerButton();
        void clickEmailButton();
        void clickDisclaimer();
    }
}
