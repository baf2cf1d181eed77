/*
 * Runtime-retained marker that HeadersInterceptor reads to add only Cache-Control.
 */
package com.meltatra.stockradars.HttpManager

@Retention(AnnotationRetention.RUNTIME)
annotation class NoHeaders
