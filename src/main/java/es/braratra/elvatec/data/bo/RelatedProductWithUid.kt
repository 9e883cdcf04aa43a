/*
 * Links an optional uid to an optional key and its product bundle list.
 */
package es.braratra.elvatec.data.bo

import es.braratra.elvatec.data.bo.product.ProductBundleBO

import kotlin.Pair

internal data class RelatedProductWithUid(val uid: String?, val relatedProducts: Pair<String, List<ProductBundleBO>>?)
