/*
 * Marks service methods whose requests HeadersInterceptor leaves without session headers.
 */
package com.fenroria.core.network.service

@Retention(AnnotationRetention.RUNTIME)
annotation class NoHeaders
