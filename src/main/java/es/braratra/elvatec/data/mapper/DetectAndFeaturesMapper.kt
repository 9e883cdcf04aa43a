/*
 * Converts nullable detection and product-search DTOs into non-null BOs, replacing each missing
 * string with "", each missing coordinate with 0 and each missing list with an empty mutable list.
 * Two public toBO overloads are the entry points: one builds detections with their box and point,
 * the other builds products with their category, subcategory and images. The private helpers each
 * map one nested DTO and are called only from these two paths, so every BO in the result is filled
 * even when the source DTO or its fields are null.
 */
package es.braratra.elvatec.data.mapper

import es.braratra.elvatec.data.bo.BoxPointsBO
import es.braratra.elvatec.data.bo.DetectProductBO
import es.braratra.elvatec.data.bo.DetectProductCategoryBO
import es.braratra.elvatec.data.bo.DetectProductImageBO
import es.braratra.elvatec.data.bo.DetectProductSubcategoryBO
import es.braratra.elvatec.data.bo.DetectionBO
import es.braratra.elvatec.data.bo.DetectionPointBO
import es.braratra.elvatec.data.bo.DetectionProductsResultBO
import es.braratra.elvatec.data.bo.DetectionResultBO
import es.braratra.elvatec.data.dto.`object`.BoxPointsDTO
import es.braratra.elvatec.data.dto.`object`.DetectProductCategoryDTO
import es.braratra.elvatec.data.dto.`object`.DetectProductDTO
import es.braratra.elvatec.data.dto.`object`.DetectProductImageDTO
import es.braratra.elvatec.data.dto.`object`.DetectProductSubcategoryDTO
import es.braratra.elvatec.data.dto.`object`.DetectionDTO
import es.braratra.elvatec.data.dto.`object`.DetectionPointDTO
import es.braratra.elvatec.data.dto.`object`.DetectionProductsResultDTO
import es.braratra.elvatec.data.dto.`object`.DetectionResultDTO
import es.braratra.elvatec.inditexextensions.view.isNotEmpty

/**
 * Has no state; all mapping is done through the companion object.
 */
class DetectAndFeaturesMapper {
    companion object {

        // Detections without a label are discarded
        fun toBO(detectionResultDTO: DetectionResultDTO?): DetectionResultBO =
            DetectionResultBO(detectionResultDTO?.detections?.map {
                mapDetection(it)
            }?.filter {
                it.label.isNotEmpty()
            } ?: mutableListOf())

        /**
         * Never returns null: a null DTO still gives a detection with empty strings and zeroed box
         * and point.
         */
        private fun mapDetection(detectionDTO: DetectionDTO?): DetectionBO = DetectionBO(
                label = detectionDTO?.label ?: "",
                featureId = detectionDTO?.featureId ?: "",
                gender = detectionDTO?.gender ?: "",
                bbox = mapBoxPoints(detectionDTO?.bbox),
                point = mapDetectionPoint(detectionDTO?.point)
        )

        /**
         * A missing point or coordinate becomes 0, so an absent point reads the same as a real
         * point at (0, 0).
         */
        private fun mapDetectionPoint(detectionPointDTO: DetectionPointDTO?): DetectionPointBO =
                DetectionPointBO(
                        pointX = detectionPointDTO?.pointX ?: 0,
                        pointY = detectionPointDTO?.pointY ?: 0
                )

        /**
         * Each of the four corner values falls back to 0 on its own, so a partly filled box keeps
         * the values it has.
         */
        private fun mapBoxPoints(boxPointDTO: BoxPointsDTO?): BoxPointsBO =
                BoxPointsBO(
                        pointX1 = boxPointDTO?.pointX1 ?: 0,
                        pointY1 = boxPointDTO?.pointY1 ?: 0,
                        pointX2 = boxPointDTO?.pointX2 ?: 0,
                        pointY2 = boxPointDTO?.pointY2 ?: 0
                )

        /**
         * Both toBO overloads accept null, so a bare null argument is ambiguous in Kotlin and
         * needs a typed value. Unlike detections, products are not filtered; a null element
         * becomes a product with default fields.
         */
        fun toBO(detectionProductsResultDTO: DetectionProductsResultDTO?): DetectionProductsResultBO =
                DetectionProductsResultBO(detectionProductsResultDTO?.products?.map {
                    mapDetectProduct(it)
                } ?: mutableListOf(), detectionProductsResultDTO?.category ?: "")

        /**
         * A missing id becomes -1 and a missing distance becomes 0.0f, while category is always a
         * non-null BO built from defaults when absent.
         */
        private fun mapDetectProduct(detectProductDTO: DetectProductDTO?): DetectProductBO =
                DetectProductBO(
                        id = detectProductDTO?.id ?: -1,
                        uid = detectProductDTO?.uid ?: "",
                        distance = detectProductDTO?.distance ?: 0.0f,
                        customData = detectProductDTO?.customData ?: "",
                        category = mapDetectProductCategory(detectProductDTO?.category),
                        gender = detectProductDTO?.gender ?: "",
                        images = detectProductDTO?.images?.map {
                            mapDetectProductImage(it)
                        } ?: mutableListOf(),
                        productUrl = detectProductDTO?.productUrl ?: "",
                        name = detectProductDTO?.name ?: ""
                )

        /**
         * Subcategory is mapped even when the category DTO is null, giving a chain of empty names
         * rather than nulls.
         */
        private fun mapDetectProductCategory(detectProductCategoryDTO: DetectProductCategoryDTO?): DetectProductCategoryBO =
                DetectProductCategoryBO(
                        name = detectProductCategoryDTO?.name ?: "",
                        subcategory = mapDetectProductSubcategory(detectProductCategoryDTO?.subcategory)
                )

        private fun mapDetectProductSubcategory(detectProductSubcategoryDTO: DetectProductSubcategoryDTO?): DetectProductSubcategoryBO =
                DetectProductSubcategoryBO(
                        name = detectProductSubcategoryDTO?.name ?: ""
                )

        /**
         * Both image fields fall back to "" one at a time.
         */
        private fun mapDetectProductImage(detectProductImageDTO: DetectProductImageDTO?): DetectProductImageBO =
                DetectProductImageBO(
                        imageUrl = detectProductImageDTO?.imageUrl ?: "",
                        fingerprint = detectProductImageDTO?.fingerprint ?: ""
                )
    }
}
