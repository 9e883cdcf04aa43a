/*
 * Date-time pattern used to parse availability dates in the date comparator.
 */
@file:JvmName("ProductBundleComparatorAvailabilityDateKt")

package es.braratra.elvatec.ui.product.controller

import es.braratra.elvatec.util.Template

val hourMinutesSecondsFormat = Template.STRING_FULL_DATE_WITH_HOUR_MINUTES_SECONDS
