/*
 * Turns the delivery-date info DTO tree into BOs. Each info entry becomes a
 * DefinedDeliveryDateInfoBO with its allowed days, and each day carries its allowed time ranges.
 * Each level is mapped by a private helper called from the level above, and missing lists become
 * empty lists rather than null.
 */
package es.braratra.elvatec.data.mapper

import es.braratra.elvatec.data.bo.AllowedDayBO
import es.braratra.elvatec.data.dto.AllowedDateRangeBO
import es.braratra.elvatec.data.dto.AllowedDateRangeDTO
import es.braratra.elvatec.data.dto.AllowedDayDTO
import es.braratra.elvatec.data.dto.DefinedDeliveryDateInfoBO
import es.braratra.elvatec.data.dto.DefinedDeliveryDateInfoDTO
import es.braratra.elvatec.data.dto.DefinedDeliveryDateInfoRootDTO

class DefinedDeliveryDateMapper {

    companion object {

        /**
         * A null root, a null list or an empty list all give an empty list, so callers never
         * receive null.
         */
        fun dtoToBO(definedDeliveryDateInfoRootDTO: DefinedDeliveryDateInfoRootDTO?): List<DefinedDeliveryDateInfoBO> =
            definedDeliveryDateInfoRootDTO?.definedDeliveryDateInfo
                ?.takeIf { it.isNotEmpty() }
                ?.map { mapDefineDeliveryDate(it) }
                ?: emptyList()

        /**
         * A null entry still yields a BO with null fields and no allowed days, so the output is as
         * long as the input.
         */
        private fun mapDefineDeliveryDate(dto: DefinedDeliveryDateInfoDTO?) : DefinedDeliveryDateInfoBO {

            return DefinedDeliveryDateInfoBO(
                shipmodeId = dto?.shipmodeId,
                shippingType = dto?.shippingType,
                isGuaranteed = dto?.isGuaranteed,
                allowedDays = dto?.allowedDayList?.map { mapAllowedDay(it) } ?: emptyList()
            )
        }

        private fun mapAllowedDay(dto: AllowedDayDTO?) : AllowedDayBO {

            return AllowedDayBO(
                    dateTime = dto?.dateTime,
                    weekDayDescription = dto?.weekDayDescription,
                    dateTimeFormat = dto?.dateTimeFormat,
                    allowedRanges = dto?.allowedRanges?.map { mapAllowedDateRangeDtoToBO(it) } ?: emptyList()
            )
        }

        private fun mapAllowedDateRangeDtoToBO(dto: AllowedDateRangeDTO?) : AllowedDateRangeBO {

            return AllowedDateRangeBO(
                    rangeCode = dto?.rangeCode,
                    rangeDescription = dto?.rangeDescription
            )
        }

    }
}
