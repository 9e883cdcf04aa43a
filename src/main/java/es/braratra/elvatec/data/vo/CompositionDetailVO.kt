/*
 * Adapts a title and zone descriptions to InfoVO, with the title as primary text and no secondary
 * text.
 */
package es.braratra.elvatec.data.vo

import es.braratra.elvatec.R

class CompositionDetailVO(
    val title: String?,
    val zoneDescriptions: List<CharSequence>?
) : InfoVO {

    override fun getTypeId() = TYPE_VO
    override fun getTypeStringResId() = R.string.info_composition
    override fun getSecondaryText(): String? = null
    override fun getPrimaryText() = title
    override fun usesPreviousGroupTitle() = true

    companion object {
        /**
         * TYPE_VO is the fixed type id that every instance reports.
         */
        const val TYPE_VO = 3
    }
}
