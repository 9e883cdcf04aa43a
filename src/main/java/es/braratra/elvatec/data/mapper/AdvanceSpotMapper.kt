/*
 * Maps the optional advanced-spot banner configuration into business objects, and a null
 * configuration yields null. Flags, colours, the link and the dynamic texts are copied, with
 * defaults filled in for missing values. A text is kept only when its type is known and it has
 * content.
 */
@file:JvmName("AdvanceSpotMapper")

package es.braratra.elvatec.data.mapper

import es.braratra.elvatec.data.bo.AdvanceSpotBO
import es.braratra.elvatec.data.bo.AdvanceSpotLinkBO
import es.braratra.elvatec.data.bo.AdvanceSpotPaddingBO
import es.braratra.elvatec.data.bo.AdvanceSpotsCommonBO
import es.braratra.elvatec.data.dto.`object`.AdvancedSpotCommonDTO
import es.braratra.elvatec.data.dto.`object`.AdvancedSpotDTO
import es.braratra.elvatec.data.dto.`object`.AdvancedSpotDynamicTextDTO
import es.braratra.elvatec.data.dto.`object`.AdvancedSpotLinkDTO
import es.braratra.elvatec.data.dto.`object`.AdvancedSpotPaddingDTO
import es.braratra.elvatec.util.DateFormatterUtil
import es.braratra.elvatec.util.Template

/**
 * This size is used for both the main text and the description text when the response omits it.
 */
const val DEFAULT_TEXT_SIZE = 12

fun AdvancedSpotCommonDTO?.toBO() = this?.mapToNewSpotItems()

/**
 * A missing fixed or closable flag counts as true and a missing duration counts as 0. A missing
 * texts list stays null.
 */
private fun AdvancedSpotCommonDTO.mapToNewSpotItems() =
    AdvanceSpotsCommonBO(
        fixed = fixed ?: true,
        closable = closable ?: true,
        backgroundColor = this.backgroundColor,
        textDuration = textDuration ?: 0,
        link = advancedLink?.let { mapToLink(it) },
        spots = texts?.mapNotNull { mapToSpot(it) }
    )

private fun mapToSpot(dto: AdvancedSpotDynamicTextDTO): AdvanceSpotBO? {
    // Any type outside the three known strings, such as "banner", returns null, so mapNotNull
    // drops that text.
    val type = when (dto.type) {
        "countdown" -> AdvanceSpotBO.SpotType.COUNTDOWN
        "threshold" -> AdvanceSpotBO.SpotType.THRESHOLD
        "text" -> AdvanceSpotBO.SpotType.TEXT
        else -> return null
    }

    // A text with a known type but null content is dropped as well.
    return dto.content?.let { mapToSpot(it, type) }
}

private fun mapToSpot(dto: AdvancedSpotDTO, type: AdvanceSpotBO.SpotType): AdvanceSpotBO =
    AdvanceSpotBO(
        text = dto.text,
        textSize = dto.textSize ?: DEFAULT_TEXT_SIZE,
        textColor = dto.textColor,
        type = type,
        descriptionText = dto.descriptionText,
        descriptionTextSize = dto.descriptionTextSize ?: DEFAULT_TEXT_SIZE,
        descriptionTextColor = dto.descriptionTextColor,
        threshold = dto.threshold ?: 0,
        textThresholdReached = dto.textThresholdReached,
        localDateTime = DateFormatterUtil.parseOrNull(dto.textExpireTime, Template.UTC_FORMAT),
        textAfter = dto.textAfter,
        backgroundColor = dto.backgroundColor,
        lineColor = dto.lineColor,
        alignment = when (dto.alignment) {
            "left" -> AdvanceSpotBO.AlignH.LEFT
            "right" -> AdvanceSpotBO.AlignH.RIGHT
            else -> AdvanceSpotBO.AlignH.CENTER
        },
        link = dto.link?.let { mapToLink(it) },
        padding = dto.padding?.let { mapToPadding(it) }
    )

private fun mapToLink(dto: AdvancedSpotLinkDTO) =
    AdvanceSpotLinkBO(
        type = dto.type,
        categoryId = dto.categoryId ?: 0L,
        filter = dto.filter,
        productId = dto.productId,
        colorId = dto.colorId,
        title = dto.title,
        path = dto.path,
        src = dto.src,
        section = dto.section,
    )

/**
 * Each missing side defaults to 0, so a padding with only top 8 maps to 8, 0, 0, 0.
 */
private fun mapToPadding(dto: AdvancedSpotPaddingDTO) =
    AdvanceSpotPaddingBO(
        top = dto.top ?: 0,
        bottom = dto.bottom ?: 0,
        right = dto.right ?: 0,
        left = dto.left ?: 0,
    )
