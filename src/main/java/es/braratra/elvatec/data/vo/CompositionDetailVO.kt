package es.braratra.elvatec.data.vo

import es.braratra.elvatec.R

/**
 * Only primaryText comes from the title; secondaryText is always null here.
 */
class CompositionDetailVO(
    val title: String?,
    val zoneDescriptions: List<CharSequence>?
) : InfoVO {

    override val typeId = TYPE_VO
    override val typeStringResId = R.string.info_composition
    override val secondaryText: String? = null
    override val primaryText = title
    /**
     * Returning true asks the list to reuse the title of the group before it.
     */
    override fun usesPreviousGroupTitle() = true

    companion object {
        const val TYPE_VO = 3
    }
}
