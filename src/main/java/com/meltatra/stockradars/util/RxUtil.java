/*
 * A single static helper for ending RxJava subscriptions.
 */
package com.meltatra.stockradars.util;

import io.reactivex.disposables.Disposable;

/**
 * Rx helpers of the presenters.
 */
public class RxUtil {

    /** Ends a running subscription before a new request takes its place; null is allowed. */
    public static void dispose(Disposable disposable) {
        // Skipping ones already disposed makes repeated calls harmless.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
