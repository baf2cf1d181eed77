/*
 * Wraps a Kotlin function as a lifecycle Observer that forwards each value to it. Equality and
 * hash code come from the wrapped function, so two adapters built around the same function compare
 * equal.
 */
package com.meltatra.stockradars

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class MainActivityObserverAdapter (
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Another adapter counts as equal only if it is also both an Observer and a FunctionAdapter,
     * and its delegate equals this one's function.
     */
    override fun equals(other: Any?): Boolean =
        (other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate())

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> =
        function
}
