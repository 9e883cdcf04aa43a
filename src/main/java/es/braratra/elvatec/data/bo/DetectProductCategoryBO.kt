/*
 * Names a detected product's category and holds its single, non-null subcategory.
 */
package es.braratra.elvatec.data.bo

data class DetectProductCategoryBO(
    val name: String,
    val subcategory: DetectProductSubcategoryBO
)
