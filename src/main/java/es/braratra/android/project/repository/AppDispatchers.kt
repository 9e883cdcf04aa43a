/*
 * Holds the main, io and default coroutine dispatchers together so they can be passed as one
 * value.
 */
package es.braratra.android.project.repository

import kotlinx.coroutines.CoroutineDispatcher

class AppDispatchers constructor(
        val main: CoroutineDispatcher,
        val io: CoroutineDispatcher,
        val default: CoroutineDispatcher
)
