/*
 * Turns document-type DTOs into BOs, replacing each null label, regex or type with "". The list
 * overload maps each element through the single-item overload.
 */
package es.braratra.elvatec.data.mapper

import es.braratra.elvatec.data.bo.DocumentTypeBO
import es.braratra.elvatec.data.dto.response.DocumentTypeDTO

import kotlin.jvm.JvmStatic

class DocumentTypesMapper {

    companion object {

        @JvmStatic
        fun dtoToBo(documentType: DocumentTypeDTO) = DocumentTypeBO(
                label = documentType.label ?: "",
                regex = documentType.regex ?: "",
                type = documentType.type ?: ""
        )

        /**
         * A null list gives an empty mutable list, while a non-null list keeps its order and size.
         */
        @JvmStatic
        fun dtoToBo(documentType: List<DocumentTypeDTO>?): List<DocumentTypeBO> = documentType?.map { dtoToBo(it) } ?: mutableListOf()
    }
}
