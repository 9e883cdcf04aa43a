/*
 * Supplies the standard main-thread and IO coroutine dispatchers through the CoroutineDispatchers
 * interface, so callers receive them by injection.
 */
package com.selviren.mobile.sdk.payment.dispatcher

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

internal class DefaultDispatcherProvider : CoroutineDispatchers {
    override val mainDispatcher: MainCoroutineDispatcher = Dispatchers.Main

    override val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
}
