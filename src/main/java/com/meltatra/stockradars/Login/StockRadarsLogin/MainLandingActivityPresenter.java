/*
 * Turns clicks and a chosen country on the landing screen into calls on its view. It keeps the
 * quote and operation set by setExtras and hands them to whichever login screen a click opens, and
 * maps a country string to a flag URL plus Thai or international styling.
 */
package com.meltatra.stockradars.Login.StockRadarsLogin;

import com.meltatra.stockradars.BaseClass.BaseMvpPresenter;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;

public class MainLandingActivityPresenter extends BaseMvpPresenter<MainLandingActivityInterface.View>
                                          implements MainLandingActivityInterface.Presenter {
    //region private
    private StockRadarsAPI stockRadarsAPI;
    private String quote, operation;
    //endregion

    public static MainLandingActivityInterface.Presenter create() {
        return new MainLandingActivityPresenter();
    }

    @Override
    public void onViewStart() {
        super.onViewStart();
        // setFlags reads stockRadarsAPI, which is assigned only here, so onViewStart must have run
        // before a country result arrives.
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
    }

    @Override
    public void onViewStop() {
        super.onViewStop();
    }

    @Override
    public void setExtras(String quote, String operation) {
        this.quote = quote;
        this.operation = operation;
    }

    @Override
    public void setFlags(String info) {
        String countryName;
        try {
            // A string without " (" makes indexOf return -1 and substring throw, and the catch
            // then uses the whole string uppercased.
            countryName = info.replace(info.substring(info.indexOf(" (")), "").toUpperCase();
        }
        catch (IndexOutOfBoundsException e) {
            countryName = info.toUpperCase();
        }
        this.getView().loadImageFlags(stockRadarsAPI.getImageURL() + "/images/flag/" + countryName + ".png");

        if (countryName.equals("THAILAND")) {
            getView().showThaiUiStyle();
        }
        else {
            getView().showInternationalUiStyle();
        }
        // Button wording follows the API's country code, not the parsed name.
        if (stockRadarsAPI.getCountryCode().equals("th")) {
            getView().showThaiWordEmailButton();
        }
        else {
            getView().showInternationWordEmailButton();
        }
    }

    @Override
    public void clickImageFlag() {
        getView().goToSelectCountryActivity();
    }

    @Override
    public void clickBrokerButton() {
        getView().goToBrokerLoginActivity(quote, operation);
    }

    @Override
    public void clickEmailButton() {
        getView().goToStockRadarsLoginActivity(quote, operation);
    }

    @Override
    public void clickDisclaimer() {
        getView().openDisclaimer();
    }

    @Override
    public void setPackageName(String packageName) {

    }
}
