package es.braratra.elvatec.inditexanalytics.dto

/**
 * Params to send analytics track of ProductBundle item
 *
 */
class ProductBundleTracker(
    val id: String?,
    val productName: String?,
    val productReference: String?,
    val price: String?,
    val discount: String?,
    val url: String?,
    val hasVideoImage: Boolean,
    val style: String?,
    val gridPosition: String?,
    val isCustomizable: Boolean?,
    val isMocaco: Boolean?,
    val hasSeveralProductBundles: Boolean?,
    val isBundle: Boolean?,
    val familyName: String?,
    val subFamily: String?,
    val section: String?,
    val family: String?,
    val isOnSpecial: Boolean?,
    val currentColorId: String?,
    val size: String? = null,
    val currencyCode: String? = null,
    val categoryId: String? = null,
    val categoryFullPath: String? = null,
)
