/*
 * Pairs a View and Presenter contract for one screen, each extending the base MVP interfaces, with
 * the Presenter typed to this View.
 */
package com.meltatra.stockradars.Template.activity;

import com.meltatra.stockradars.BaseClass.BaseMvpInterface;

public class TemplateActivityInterface {
    public interface View extends BaseMvpInterface.View {

    }

    public interface Presenter extends BaseMvpInterface.Presenter<View> {

    }
}
