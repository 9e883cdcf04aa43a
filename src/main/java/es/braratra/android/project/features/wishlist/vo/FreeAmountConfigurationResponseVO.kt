/*
 * Pairs two optional free amount configurations, named defined and other.
 */
package es.braratra.android.project.features.wishlist.vo

data class FreeAmountConfigurationResponseVO(val defined: FreeAmountConfigurationVO?,
                                             val other: FreeAmountConfigurationVO?)
