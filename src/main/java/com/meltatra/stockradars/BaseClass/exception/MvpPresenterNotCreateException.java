/*
 * Unchecked exception signalling that presenter data was requested before createPresenter() was
 * called.
 */
package com.meltatra.stockradars.BaseClass.exception;

public class MvpPresenterNotCreateException extends RuntimeException {

    public MvpPresenterNotCreateException() {
        super("Please call createPresenter() before requesting data to the Presenter");
    }

}
