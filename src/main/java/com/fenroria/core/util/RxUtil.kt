/*
 * Disposes an RxJava Disposable, ignoring null and ones already disposed.
 */
package com.fenroria.core.util

import io.reactivex.disposables.Disposable

object RxUtil {

    fun dispose(disposable: Disposable?) {
        if (disposable == null) return
        if (!disposable.isDisposed) disposable.dispose()

    }
}
