/*
 * Chooses the SimpleDateFormat for a caller. The tracking and purchase-detail screens and
 * presenter get a pattern driven by two boolean resources, and everything else gets dd-MM-yyyy.
 * Both pattern methods are open, so subclasses can swap either format while getDateFormatter keeps
 * the routing.
 */
package es.braratra.elvatec.util.date

import es.braratra.elvatec.R
import es.braratra.elvatec.ui.purchase.fragment.PurchaseDetailFragment
import es.braratra.elvatec.ui.purchase.fragment.TrackingFragment
import es.braratra.elvatec.ui.purchase.presenter.PurchaseDetailPresenter
import es.braratra.elvatec.util.DateUtils
import es.braratra.elvatec.util.ResourceUtil
import java.text.SimpleDateFormat

open class DateFormatterProvider {

    fun getDateFormatter(scope: Any): SimpleDateFormat {
        val sdf: SimpleDateFormat
        // The routing uses the runtime type of scope only; any other object, including other
        // fragments, gets the default format.
        if (scope is TrackingFragment
                || scope is PurchaseDetailPresenter
                || scope is PurchaseDetailFragment
        ) {
            sdf = purchaseDetailDateFormat()
        } else {
            sdf = defaultDateFormat()
        }
        return sdf
    }

    open fun purchaseDetailDateFormat(): SimpleDateFormat {
        val sdf: SimpleDateFormat
        // The bar flag wins when both flags are true; with neither set, MMM renders the month as
        // text instead of digits.
        if (ResourceUtil.getBoolean(R.bool.show_short_format_date_with_bar_in_order_header_detail)) {
            sdf = DateUtils.getGlobalDateFormat("dd/MM/yyyy")
        } else if (ResourceUtil.getBoolean(R.bool.show_short_format_date_in_order_header_detail)) {
            sdf = DateUtils.getGlobalDateFormat("dd MM yyyy")
        } else {
            sdf = DateUtils.getGlobalDateFormat("dd MMM yyyy")
        }
        return sdf
    }

    open fun defaultDateFormat(): SimpleDateFormat {
        return DateUtils.getGlobalDateFormat("dd-MM-yyyy")
    }

}
