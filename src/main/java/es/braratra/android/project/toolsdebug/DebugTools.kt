/*
 * Defines debug hooks whose defaults do nothing: initialize is a no-op and both interceptor
 * getters return null.
 */
package es.braratra.android.project.toolsdebug

import android.content.Context

import okhttp3.Interceptor

interface DebugTools {

    fun initialize(context: Context) = Unit

    fun getInterceptor(): Interceptor? = null

    fun getNetworkInterceptor(): Interceptor? = null
}
