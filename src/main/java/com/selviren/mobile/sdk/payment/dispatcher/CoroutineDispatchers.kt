package com.selviren.mobile.sdk.payment.dispatcher

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlin.coroutines.CoroutineContext

/**
 * The dispatchers the SDK runs its work on.
 */
internal interface CoroutineDispatchers {
    val mainDispatcher: MainCoroutineDispatcher
    val ioDispatcher: CoroutineDispatcher

    /**
     * Background work, such as network calls, runs on the IO dispatcher.
     */
    fun getCoroutineContext(): CoroutineContext = ioDispatcher
}
