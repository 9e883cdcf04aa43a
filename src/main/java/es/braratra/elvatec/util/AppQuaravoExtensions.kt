/*
 * Formats Long and Int prices through the app component's shared format manager.
 */
package es.braratra.elvatec.util

import es.braratra.elvatec.di.DIManager

fun Long.formatPrice(): String = DIManager.getAppComponent().formatManager.getFormattedPrice(this)

fun Int.formatPrice(): String = DIManager.getAppComponent().formatManager.getFormattedPrice(this)
