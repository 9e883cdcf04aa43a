package es.braratra.android.project.features.customizeproduct.domain

import android.graphics.Color

import androidx.core.graphics.ColorUtils

import es.braratra.android.project.common.kotlin.util.safeParseColor
import es.braratra.android.project.model.customizeproduct.CustomizableProductColorBO

fun CustomizableProductColorBO.applyOpacity(areaType: String?): CustomizableProductColorBO {
    var hex = this.hex
    val isOpacityAreaType = areaType == "HOTSTAMPING" || areaType == "HOTSTAMPING_ENGRAVED" || areaType == "FRAGANCE"
    val isEngravedColor = this.name == ENGRAVED_COLOR_NAME || this.name == FRAGANCE_ENGRAVED_COLOR_NAME
    // Opacity is changed only when both the area type and the color name match; any other color is
    // returned as an unchanged copy.
    if (isOpacityAreaType && isEngravedColor) {
        // FRAGANCE_ENGRAVED gets 40, every other engravable name gets 30.
        val opacity = FRAGANCE_ENGRAVED_OPACITY_PERCENTAGE.takeIf { this.name == FRAGANCE_ENGRAVED_COLOR_NAME }
            ?: ENGRAVED_OPACITY_PERCENTAGE
        hex = applyColorOpacity(opacity, hex)
    }
    return this.copy(hex = hex)
}

// The opacity percentage is scaled to the alpha component; on any parse failure the original color is kept
private fun applyColorOpacity(opacityPercentage: Int, color: String): String {
    // The percentage is scaled to the 0–255 alpha byte, so 30 gives about 30% opacity.
    return try {
        "#" + Integer.toHexString(ColorUtils.setAlphaComponent(Color.parseColor(safeParseColor(color)), opacityPercentage * 255 / 100))
    } catch (e: Throwable) {
        color
    }
}

private const val ENGRAVED_COLOR_NAME = "ENGRAVED"
private const val ENGRAVED_OPACITY_PERCENTAGE = 30
private const val FRAGANCE_ENGRAVED_COLOR_NAME = "FRAGANCE_ENGRAVED"
private const val FRAGANCE_ENGRAVED_OPACITY_PERCENTAGE = 40
