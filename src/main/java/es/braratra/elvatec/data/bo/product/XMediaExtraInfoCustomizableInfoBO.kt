/*
 * Immutable value holder pairing an id, name and alignment with a width, height, left and top box,
 * a raw geometry record, and optional typography, colour and text-limit lists.
 */
package es.braratra.elvatec.data.bo.product

import es.braratra.android.project.model.customizeproduct.CustomizableProductColorBO
import es.braratra.android.project.model.customizeproduct.CustomizableProductTypographyBO

data class XMediaExtraInfoCustomizableInfoBO(
    val id: String,
    val name: String,
    val align: String,
    val width: Float,
    val height: Float,
    val left: Float,
    val top: Float,
    val rawDataBO: XMediaExtraInfoCustomizableInfoRawDataBO,
    val typographies: List<CustomizableProductTypographyBO>?,
    val colors: List<CustomizableProductColorBO>?,
    val textLimit: Int?
)
