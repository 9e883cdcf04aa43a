/*
 * Visual search result holding similar products and lookbook products, both as product bundles.
 */
package es.braratra.elvatec.data.bo

import es.braratra.elvatec.data.bo.product.ProductBundleBO

class VisualSearchResultBO(val similarProducts: List<ProductBundleBO>,
                                    val lookbookProducts: List<ProductBundleBO>)
