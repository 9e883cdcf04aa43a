/*
 * Holds one subcategory name as an immutable value object.
 */
package es.braratra.elvatec.data.bo

data class DetectProductSubcategoryBO(val name: String)
