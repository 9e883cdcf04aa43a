package es.braratra.elvatec.util

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.PhysicalStoreBO
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.inditexextensions.view.capitalizeWords
import java.util.Calendar
import kotlin.jvm.JvmStatic

class FastSintUtils {

    companion object {
        /**
         * Returns the fast sint store schedule hour for today
         * If there are no data in openingHoursSolr, give hours from openingHours
         */
        @JvmStatic
        fun getStoreCloseHour(physicalStoreBO: PhysicalStoreBO): String {
            // The Solr hours take priority; the plain opening hours are read only when no close
            // hour is found in them.
            val storeOpeningHoursSolr = physicalStoreBO.openingHoursSolr
            val openingDaysScheduleBuilder = StoreUtils.getOpeningDaysScheduleBuilder(storeOpeningHoursSolr)
            val closeHour = StoreUtils.getCloseHour(openingDaysScheduleBuilder)
            return if (closeHour.isNotEmpty()) {
                ResourceUtil.getString(R.string.fast_sint_schedule, closeHour)
            }
            else {
                val storeOpeningHours = physicalStoreBO.openingHours
                // Uses the device's current date and time zone, so "today" follows the phone's
                // clock.
                val endScheduleByDate = storeOpeningHours?.getEndScheduleByDate(Calendar.getInstance())
                if (!endScheduleByDate.isNullOrEmpty()) {
                    ResourceUtil.getString(R.string.fast_sint_schedule, endScheduleByDate)
                }
                else {
                    // Reached when openingHours is null or has no end time for today.
                    ResourceUtil.getString(R.string.chedules_closed)
                }
            }
        }

        /**
         * Open/closed status reads only openingHoursSolr and ignores openingHours, unlike the
         * close hour above.
         */
        @JvmStatic
        fun getStoreStatus(physicalStoreBO: PhysicalStoreBO): String =
            if (StoreUtils.isStoreOpen(physicalStoreBO.openingHoursSolr)) ResourceUtil.getString(R.string.open)
            else ResourceUtil.getString(R.string.closed)

        @JvmStatic
        fun getStoreFormatAddress(physicalStoreBO: PhysicalStoreBO): String {
            // When addressLines is empty, firstOrNull() yields null, which is replaced by an
            // empty first line.
            val address = physicalStoreBO.addressLines.firstOrNull().orEmpty() + " \n" + physicalStoreBO.zipCode + ", " + physicalStoreBO.city
            return address.capitalizeWords()
        }

        /**
         * Method to know if a fast sint store should use its specific catalog.
         * Returns true if fast sint mode is enabled && it is a fast sint store selected as home store
         * && use_specific_catalog boolean is true.
         */
        @JvmStatic
        fun shouldStoreUseFastSintCatalog(): Boolean =
            AppConfiguration.isFastSintModeEnabled() && StoreUtils.isFastSintStoreSelected()
                && ResourceUtil.getBoolean(R.bool.fast_sint_categories_use_specific_catalog)

        /**
         * Method to know if we should filter by desired categories manually or not
         * This happens when the store doesn't use specific catalog
         */
        @JvmStatic
        fun shouldCategoriesBeFilteredManually(): Boolean =
            AppConfiguration.isFastSintModeEnabled() && StoreUtils.isFastSintStoreSelected()
                && !ResourceUtil.getBoolean(R.bool.fast_sint_categories_use_specific_catalog)
    }
}
