/*
 * Maps tax code values recursively: each value's nested values go through the list overload, which
 * returns null for a null list, so recursion stops at values without children; null ids and names
 * become empty strings.
 */
package es.braratra.elvatec.data.mapper

import es.braratra.elvatec.data.bo.TaxCodeValueBO
import es.braratra.elvatec.data.dto.response.TaxCodeValueDTO

class TaxCodeValueMapper {

    companion object {

        @JvmStatic
        fun dtoToBo(taxCodeValue: TaxCodeValueDTO): TaxCodeValueBO {
            return TaxCodeValueBO(taxCodeValue.id.orEmpty(), taxCodeValue.name.orEmpty(), dtoToBo(taxCodeValue.values))
        }

        @JvmStatic
        fun dtoToBo(taxCodeValueList: List<TaxCodeValueDTO>?): List<TaxCodeValueBO>? {
            return taxCodeValueList?.map { dtoToBo(it) }
        }
    }
}
