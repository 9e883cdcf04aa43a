/*
 * Rewrites the VIP and non-VIP advance-sale start times from Madrid wall-clock time into the
 * device's default time zone and keeps the category ids unchanged.
 */
package es.braratra.elvatec.data.mapper

import es.braratra.elvatec.data.bo.AdvancedSalesInfoBO
import es.braratra.elvatec.data.dto.`object`.AdvancedSalesInfoDTO
import es.braratra.elvatec.util.AppUtils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.TimeZone

class AdvanceSalesInfoMapper {
    companion object {
        private const val TIMEZONE_SPAIN = "Europe/Madrid"
        @JvmStatic
        fun dtoToBo(dto: AdvancedSalesInfoDTO): AdvancedSalesInfoBO {
            var fromVip = dto.fromVip
            var fromNoVip = dto.fromNoVip
            // The formatter reads in Madrid time first. For example, a Madrid value of 10:00:00
            // becomes 09:00:00 on a device set one hour behind.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").apply {
                timeZone = TimeZone.getTimeZone(TIMEZONE_SPAIN)
            }
            try {
                val fromVipDate = simpleDateFormat.parse(fromVip)
                val fromNoVipDate = simpleDateFormat.parse(fromNoVip)
                // Both strings are parsed before the zone changes and either is reformatted. If
                // either parse fails, both values stay as they were received.
                simpleDateFormat.timeZone = TimeZone.getDefault()
                fromVip = simpleDateFormat.format(fromVipDate)
                fromNoVip = simpleDateFormat.format(fromNoVipDate)
            } catch (e: ParseException) {
                AppUtils.log(e)
            } finally {
                // Because the return sits in finally, the result is built whether or not the
                // conversion succeeded.
                return AdvancedSalesInfoBO(
                    fromVip = fromVip,
                    fromNoVip = fromNoVip,
                    categoriesIds = dto.categoriesIds
                )
            }
        }
    }
}
