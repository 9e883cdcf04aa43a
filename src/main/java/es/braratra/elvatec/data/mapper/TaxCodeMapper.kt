/*
 * Builds tax code business data from a response by mapping its company and particular value lists,
 * each becoming an empty list when missing.
 */
package es.braratra.elvatec.data.mapper

import es.braratra.elvatec.data.bo.TaxCodeBO
import es.braratra.elvatec.data.dto.response.TaxCodeDTO

class TaxCodeMapper {

    companion object {

        @JvmStatic
        fun dtoToBo(taxCode: TaxCodeDTO?): TaxCodeBO {
            return TaxCodeBO(
                TaxCodeValueMapper.dtoToBo(taxCode?.company) ?: emptyList(),
                TaxCodeValueMapper.dtoToBo(taxCode?.particular) ?: emptyList()
            )
        }
    }
}
