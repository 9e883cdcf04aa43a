/*
 * Reuses the default delivery messages but takes the display date pattern from a string resource.
 */
package es.braratra.elvatec.util.delivery_date_formatter

import es.braratra.elvatec.R
import es.braratra.elvatec.util.ResourceUtil

class OyshoDeliveryDatePrinter : DefaultDeliveryDatePrinter() {

    override fun getDisplayDateFormat(): String {
        return ResourceUtil.getString(R.string.cronos__display_date_format)
    }

}
