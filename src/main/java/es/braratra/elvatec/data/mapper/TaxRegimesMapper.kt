/*
 * Maps tax regime transfer objects to business objects, turning null names or values into empty
 * strings; the list overload returns an empty list for null input.
 */
package es.braratra.elvatec.data.mapper

import es.braratra.elvatec.data.bo.TaxRegimeBO
import es.braratra.elvatec.data.dto.response.TaxRegimeDTO

class TaxRegimesMapper {

    companion object {

        @JvmStatic
        fun dtoToBo(taxRegime: TaxRegimeDTO): TaxRegimeBO {
            return TaxRegimeBO(taxRegime.name.orEmpty(), taxRegime.value.orEmpty())
        }

        fun dtoToBo(taxRegimes: List<TaxRegimeDTO>?): List<TaxRegimeBO> {
            return taxRegimes?.map { dtoToBo(it) } ?: ArrayList()
        }
    }
}
