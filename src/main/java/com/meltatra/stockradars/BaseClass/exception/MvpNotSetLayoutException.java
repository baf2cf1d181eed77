/*
 * Unchecked exception signalling that getLayoutView() did not supply a layout.
 */
package com.meltatra.stockradars.BaseClass.exception;

public class MvpNotSetLayoutException extends RuntimeException {

    public MvpNotSetLayoutException() {
        super("getLayoutView() not return 0");
    }

}
