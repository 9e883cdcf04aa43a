/*
 * Lets a SafeCartRepository ask the app component to inject its dependencies.
 */
package es.braratra.elvatec.util

import es.braratra.elvatec.data.repository.safecart.SafeCartRepository
import es.braratra.elvatec.di.DIManager

fun SafeCartRepository.inject(): Unit = DIManager.getAppComponent().inject(this)
