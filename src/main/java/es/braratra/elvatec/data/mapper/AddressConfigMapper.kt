/*
 * Turns an address-configuration response into its business object. A missing code or name becomes
 * an empty string, and the document-type, tax-code and tax-regime parts are handed to their own
 * mappers.
 */
package es.braratra.elvatec.data.mapper

import es.braratra.elvatec.data.bo.AddressConfigBO
import es.braratra.elvatec.data.dto.response.AddressConfigDTO

class AddressConfigMapper {

    companion object {
        @JvmStatic
        fun dtoToBo (addressConfig: AddressConfigDTO): AddressConfigBO = AddressConfigBO(
            code = addressConfig.code.orEmpty(),
            name = addressConfig.name.orEmpty(),
            documentTypes = DocumentTypesMapper.dtoToBo(addressConfig.documentTypes),
            taxCode = TaxCodeMapper.dtoToBo(addressConfig.taxCode),
            taxRegimes = TaxRegimesMapper.dtoToBo(addressConfig.taxRegimes),
        )
    }
}
