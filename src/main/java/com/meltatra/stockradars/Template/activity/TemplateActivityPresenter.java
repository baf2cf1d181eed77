/*
 * Presenter for the template view contract, with its behaviour inherited from BaseMvpPresenter;
 * callers obtain it through the static factory below.
 */
package com.meltatra.stockradars.Template.activity;

import com.meltatra.stockradars.BaseClass.BaseMvpPresenter;

public class TemplateActivityPresenter extends BaseMvpPresenter<TemplateActivityInterface.View>
        implements TemplateActivityInterface.Presenter {

    /**
     * Returns the interface type, so callers depend only on the contract.
     */
    public static TemplateActivityInterface.Presenter create() {
        return new TemplateActivityPresenter();
    }
}
