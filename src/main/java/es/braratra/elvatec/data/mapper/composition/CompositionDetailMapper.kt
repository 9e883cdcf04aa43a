/*
 * Turns composition data from the API into business objects and then into view objects, dropping
 * empty entries at each level. A component with neither material nor percentage is dropped. A part
 * with no components and no description is dropped. A detail left with no parts becomes null.
 * boToVo then gives each part a title and one comma-joined line of materials, leaving percentages
 * out.
 */
package es.braratra.elvatec.data.mapper.composition

import es.braratra.elvatec.data.bo.composition.CompositionComponentBO
import es.braratra.elvatec.data.bo.composition.CompositionDetailBO
import es.braratra.elvatec.data.bo.composition.CompositionPartBO
import es.braratra.elvatec.data.dto.`object`.composition.CompositionComponentDTO
import es.braratra.elvatec.data.dto.`object`.composition.CompositionDetailDTO
import es.braratra.elvatec.data.dto.`object`.composition.CompositionPartDTO
import es.braratra.elvatec.data.vo.CompositionDetailVO

/**
 * Process composition detail from the API and translate to things we can use
 */
class CompositionDetailMapper {
    companion object {

        @JvmStatic
        fun compositionDetailDtoToBo(compositionDetailDto: CompositionDetailDTO) : CompositionDetailBO? {
            val compositionDetailBO =  CompositionDetailBO(compositionDetailDto.parts?.mapNotNull { dtoToBo(it) })
            // isEmpty() != false holds for both null and empty lists, so a missing parts list also
            // returns null.
            return if(compositionDetailBO.parts?.isEmpty() != false) null else compositionDetailBO
        }

        @JvmStatic
        fun dtoToBo(compositionPartDTO: CompositionPartDTO?) : CompositionPartBO? {
            val compositionPartBO = CompositionPartBO(compositionPartDTO?.components?.mapNotNull { dtoToBo(it) }, compositionPartDTO?.description)

            return if(compositionPartBO.components?.isEmpty() != false && compositionPartBO.description.isNullOrEmpty()) null else compositionPartBO
        }

        @JvmStatic
        fun dtoToBo(compositionComponentDTO: CompositionComponentDTO?) : CompositionComponentBO? {
            val compositionComponentBO = CompositionComponentBO(compositionComponentDTO?.material, compositionComponentDTO?.percentage)
            return if(compositionComponentBO.material.isNullOrEmpty() && compositionComponentBO.percentage.isNullOrEmpty()) null else compositionComponentBO
        }

        @JvmStatic
        fun boToVo(bo: CompositionDetailBO?) : List<CompositionDetailVO>?{
            // A part is kept only when it has a title or a non-empty materials list.
            return bo?.parts?.mapNotNull { CompositionDetailVO(it?.description, getComponentsCharSequenceList(it?.components))?.takeIf { !(it?.title.isNullOrEmpty() && it?.zoneDescriptions.isNullOrEmpty()) } }
        }

        @JvmStatic
        private fun getComponentsCharSequenceList(components: List<CompositionComponentBO>?): List<CharSequence>? {
            // Blank materials are skipped and the rest joined with ", ", so cotton and elastane
            // become the single entry "cotton, elastane". If all are blank, the result is a list
            // holding one empty string, not null.
            return components?.mapNotNull { it?.material.takeIf { !it.isNullOrBlank() } }?.joinToString()?.let { listOf(it) }
        }
    }
}
