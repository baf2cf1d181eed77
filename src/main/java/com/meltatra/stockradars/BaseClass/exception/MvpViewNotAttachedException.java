/*
 * Unchecked exception signalling that view data was requested before Presenter.attachView attached
 * an MvpBaseView.
 */
package com.meltatra.stockradars.BaseClass.exception;

public class MvpViewNotAttachedException extends RuntimeException {

    public MvpViewNotAttachedException() {
        super("Please call Presenter.attachView(MvpBaseView) before requesting data to the View");
    }

}
