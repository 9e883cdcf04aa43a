/*
 * Builds and slices reference strings made of an optional leading C, a first part, a hyphen and a
 * second part, for products, bundles, sizes, cart items and recent products. Typed overloads pick
 * a reference and colour id off the object, some validating them first, then delegate to a string
 * overload. The string overloads strip the prefix through getReference, split on hyphens with
 * split, take fixed-length slices of the first part, and may append a colour id or a size
 * converted by SizeUtils. The fixed-slice getters all run through splitByReferenceType, using the
 * start and end offsets carried by each ReferenceType. No state is kept between calls.
 */
package es.braratra.elvatec.util

import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.RecentProductBO
import es.braratra.elvatec.data.bo.product.ColorBO
import es.braratra.elvatec.data.bo.product.ProductBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.product.SizeBO

object PartNumberUtils {
    private const val HYPHEN = '-'
    private const val PARTNUMBER_PREFIX = 'C'
    private const val UNDERSCORE = '_'

    @JvmStatic
    fun getReferenceWithoutSeason(productInfo: RecentProductBO): String {
        // Returns productDetailReference as stored, or an empty string when it is null.
        return productInfo.productDetailReference ?: ""
    }

    @JvmStatic
    fun getMoca(product: ProductBO): String? {
        return product.detailReference?.takeIf { it.isNotEmpty() }?.let { getMoca(it) }
    }

    @JvmStatic
    fun getMoca(cartItem: CartItemBO): String? {
        return cartItem.reference?.takeIf { it.isNotEmpty() }?.let { getMoca(it) }
    }

    @JvmStatic
    fun getMoca(reference: String?): String? {
        // Unlike most builders here, this takes the first hyphen part of the raw reference without
        // removing the C prefix; a null or empty reference gives null.
        return if (reference.isNullOrEmpty()) null else split(reference).getOrNull(0)
    }

    @JvmStatic
    fun getMocacoca(size: SizeBO?): String? {
        // Works on the size's partnumber: the first 11 characters of the first part, then a hyphen
        // and the second part. A null partnumber leaves the let through the elvis return with
        // null.
        return getReference(size?.partnumber).let {
            val referenceParts = split(it ?: return null)
            (referenceParts.getOrNull(0)?.substring(0, 11)) + HYPHEN + referenceParts.getOrNull(
                1
            )
        }
    }

    @JvmStatic
    fun getMocacoca(product: ProductBO?): String? {
        // Returns null unless detailReference and currentColorId are both non-empty, which is what
        // lets getMocacocaOrMocaca fall back to getMocaca.
        return product
            ?.takeIf { hasValidProductReference(it) && hasValidColor(it) }
            ?.let { getMocacoca(it.detailReference, it.currentColorId) }
    }

    @JvmStatic
    fun getMocacocaDefaultColor(product: ProductBundleBO?): String? {
        // Only checks defaultColorId for null, so an empty id passes and the result is the
        // 8-character slice followed directly by the hyphen.
        return product?.takeIf { hasValidProductBundleReference(it) && it.defaultColorId != null }
            ?.let { getMocacoca(it.detailReference, it.defaultColorId) }
    }

    @JvmStatic
    fun getMocacoca(product: ProductBundleBO?): String? {
        return product?.takeIf { hasValidProductBundleReference(it) && hasValidColor(it) }
            ?.let { getMocacoca(it.detailReference, it.currentColorId) }
    }

    @JvmStatic
    fun getMocacoca(recentProduct: RecentProductBO?): String? {
        // No validation here; a null recent product or a null analyticsReference reaches the
        // string overload, which then returns null.
        return getMocacoca(recentProduct?.analyticsReference, recentProduct?.selectedColor)
    }

    @JvmStatic
    fun getMocacoca(cartItem: CartItemBO?): String? {
        return getMocacoca(cartItem?.reference, cartItem?.colorId)
    }

    @JvmStatic
    fun getMocacoca(reference: String?, colorId: String?): String? {
        // With colorId "250", "C12345678901-V24" becomes "12345678" + "250" + "-V24" =
        // "12345678250-V24". With a null colorId it keeps 11 characters instead, giving
        // "12345678901-V24".
        return getReference(reference)?.let {
            val referenceParts = split(it)
            (referenceParts.getOrNull(0)?.let { frontRef ->
                if (colorId != null) {
                    frontRef.substring(0, 8) + colorId
                } else {
                    frontRef.substring(0, 11)
                }
            }) + HYPHEN + referenceParts.getOrNull(1)
        }
    }

    @JvmStatic
    fun getMocacoca(reference: String?): String? {
        return getReference(reference)?.let {
            val referenceParts = split(it)
            // The first part is replaced by the MOCACO slice that getModelQualityColor takes from
            // the same reference, and the second part is kept after the hyphen.
            getModelQualityColor(reference) + HYPHEN + referenceParts.getOrNull(
                1
            )
        }
    }

    @JvmStatic
    fun getMocacotaca(product: ProductBO?): String? {
        return product
            ?.takeIf { hasValidProductReference(it) && hasValidColor(it) }
            ?.let {
                // The size comes from the first size of the first colour in productDetail, not
                // from the colour matching currentColorId. When there is none, the size is passed
                // as null.
                val size = product?.productDetail?.colors?.firstOrNull()?.sizes?.firstOrNull()?.name
                val sizeFormat = size?.let { potentialSize -> SizeUtils.convertSizesToNumber(potentialSize) }
                getMocacotaca(it.detailReference, it.currentColorId, sizeFormat)
            }
    }

    @JvmStatic
    fun getMocacotaca(product: ProductBO?, size: SizeBO?): String? {
        return product
            ?.takeIf { hasValidProductReference(it) && hasValidColor(it) }
            ?.let {
                val potentialSize = size?.name
                // The size name is converted to a number before it reaches the string overload.
                val sizeFormat = potentialSize?.let { SizeUtils.convertSizesToNumber(it) }
                getMocacotaca(it.detailReference, it.currentColorId, sizeFormat)
            }
    }

    @JvmStatic
    fun getMocacotaca(reference: String?, colorId: String?, size: String?): String? {
        return getReference(reference)?.let {
            // The result is the first 8 characters of the first part, then the colour id (an empty
            // id counts as missing), then the size run through convertSizesToNumber, then the
            // hyphen and the second part.
            val referenceParts = split(it)
            (referenceParts.getOrNull(0)?.substring(0, 8)) + (if (colorId.isNullOrEmpty()) null else colorId) +
                    (if (size != null) SizeUtils.convertSizesToNumber(size) else null) +
                    HYPHEN + referenceParts.getOrNull(1)
        }
    }

    @JvmStatic
    fun getMocacotacaUsingMasterSizeId(product: ProductBO?): String? {
        return product
            ?.takeIf { hasValidProductReference(it) && hasValidColor(it) }
            ?.let {
                // This passes the mastersSizeId of the first colour's first size in place of a
                // size name.
                val mastersSizeId = product?.productDetail?.colors?.firstOrNull()?.sizes?.firstOrNull()?.mastersSizeId
                getMocacotaca(it.detailReference, it.currentColorId, mastersSizeId)
            }
    }

    @JvmStatic
    fun getMocacocaOrMocaca(product: ProductBO): String? {
        // getMocacoca returns null when the product lacks a colour id. The fallback then yields
        // the 8-character form, which needs only detailReference.
        return getMocacoca(product) ?: getMocaca(product)
    }

    @JvmStatic
    fun getMocacocaOrMocaca(cartItem: CartItemBO?): String? {
        return getMocacoca(cartItem) ?: getMocaca(cartItem)
    }

    @JvmStatic
    fun getMocacocaOrMocaca(size: SizeBO?): String? {
        return getMocacoca(size) ?: getMocaca(size)
    }

    @JvmStatic
    fun getMocaca(product: ProductBO?): String? {
        return product?.detailReference?.takeIf { it.isNotEmpty() }?.let { getMocaca(it) }
    }

    @JvmStatic
    fun getMocaca(size: SizeBO?): String? {
        return size?.partnumber?.takeIf { it.isNotEmpty() }?.let { getMocaca(it) }
    }

    @JvmStatic
    fun getMocaca(cartItem: CartItemBO?): String? {
        return cartItem?.reference?.takeIf { it.isNotEmpty() }?.let { getMocaca(it) }
    }

    @JvmStatic
    fun getMocaca(reference: String?): String? {
        return getReference(reference)?.let {
            // The first 8 characters of the first part plus the second part, so "C12345678901-V24"
            // gives "12345678-V24".
            val referenceParts = split(it)
            (referenceParts.getOrNull(0)?.substring(0, 8)) +
                    HYPHEN + referenceParts.getOrNull(1)
        }
    }

    @JvmStatic
    fun getMocacocaco(product: ProductBO?): String? {
        return product?.takeIf { hasValidProductReference(it) && hasValidColor(it) }
            ?.let {
                getMocacocaco(it.detailReference, it.currentColorId)
            }
    }

    @JvmStatic
    fun getMocacocaco(product: ProductBO?, color: ColorBO?): String? {
        return getMocacocaco(product?.detailReference, color?.id)
    }

    @JvmStatic
    fun getMocacocaco(reference: String?, colorId: String?): String? {
        return getReference(reference)?.let {
            val referenceParts = split(it)
            // The first part is kept whole. The colour is appended to it, then come the hyphen and
            // second part, then "-color_" and the colour again: "12345678901" with "250" and "V24"
            // gives "12345678901250-V24-color_250".
            val concreteColor = if (colorId.isNullOrEmpty()) null else colorId
            (referenceParts.getOrNull(0)) + concreteColor + HYPHEN + referenceParts.getOrNull(1) +
                    "-color_" + concreteColor
        }
    }

    @JvmStatic
    fun getMocacocata(product: ProductBO?, size: SizeBO?): String? {
        return product
            ?.takeIf { hasValidProductReference(it) && hasValidColor(it) }
            ?.let { productModel ->
                val potentialSize = size?.name
                // convertSizesToNumber gives back the name unchanged when it cannot convert it.
                // That equality is what the check on the next line relies on.
                val sizeCalculated = potentialSize?.let { SizeUtils.convertSizesToNumber(it) }
                // Sizes that cannot be converted to a number fall back to the master size id
                getMocacocata(productModel.detailReference, productModel.currentColorId, if (sizeCalculated == size?.name) size?.mastersSizeId else sizeCalculated)
            }
    }

    @JvmStatic
    fun getMocacocata(reference: String?, colorId: String?, size: String?): String? {
        return getReference(reference)?.let {
            val referenceParts = split(it)
            val concreteColor = if (colorId.isNullOrEmpty()) null else colorId
            // The size goes through convertSizesToNumber again here and is appended after
            // "-talla_"; the whole first part is kept, unlike the 8-character forms.
            referenceParts.getOrNull(0) + concreteColor + HYPHEN + referenceParts.getOrNull(1) +
                    HYPHEN + "talla_" + size?.let { SizeUtils.convertSizesToNumber(it) }
        }
    }

    @JvmStatic
    fun getMocacocacota(reference: String?, colourId: String?): String {
        // The raw reference is split without removing the C prefix, so the 8-character slice
        // includes it. Any exception from indexing or slicing is logged through AppUtilsObjects
        // and turns into an empty string.
        return try {
            val referenceParts = reference?.let { split(it) }
            val size = getSizeReference(reference)

            referenceParts?.get(0)?.substring(0, 8) +
                    colourId + HYPHEN + referenceParts?.get(1) +
                    HYPHEN + "talla_" + size
        } catch (e: Exception) {
            AppUtilsObjects.log(e)
            ""
        }
    }

    @JvmStatic
    fun getMocaco(reference: String?): String {
        return getModelQualityColor(reference)
    }

    @JvmStatic
    fun getModelReference(reference: String?): String {
        return splitByReferenceType(reference, ReferenceType.MODEL)
    }

    @JvmStatic
    fun getQualityReference(reference: String?): String {
        return splitByReferenceType(reference, ReferenceType.QUALITY)
    }

    @JvmStatic
    fun getColorReference(reference: String?): String {
        return splitByReferenceType(reference, ReferenceType.COLOR)
    }

    @JvmStatic
    fun getColorReferenceByUid(reference: String?): String {
        return splitByReferenceType(reference, ReferenceType.COLOR_UID)
    }

    @JvmStatic
    fun getSizeReference(reference: String?): String {
        return splitByReferenceType(reference, ReferenceType.SIZE)
    }

    @JvmStatic
    fun getTypeReference(reference: String?): String {
        return splitByReferenceType(reference, ReferenceType.TYPE)
    }

    @JvmStatic
    fun getModelQualityColor(reference: String?): String {
        return splitByReferenceType(reference, ReferenceType.MOCACO)
    }

    @JvmStatic
    fun getSeason(product: ProductBundleBO?): String? {
        return product
            ?.reference
            ?.let {
                split(it).getOrNull(1)
            }
    }

    @JvmStatic
    fun getSeason(size: SizeBO?): String? {
        return size
            ?.partnumber
            ?.let { split(it).getOrNull(1) }
    }

    @JvmStatic
    fun getReference(reference: String?): String? {
        // removePrefix drops at most one leading C; a reference that does not start with C is
        // returned unchanged.
        return reference?.removePrefix(PARTNUMBER_PREFIX.toString())
    }

    @JvmStatic
    fun getReference(product: ProductBundleBO?): String? {
        return product?.detailReference?.removePrefix(PARTNUMBER_PREFIX.toString())
    }

    // Internal

    private fun splitByReferenceType(reference: String?, referenceType: ReferenceType): String {
        // A null or empty reference short-circuits to an empty string before any splitting.
        return when {
            reference.isNullOrEmpty() -> {
                ""
            }
            else -> {
                getReference(reference).orEmpty()
                    .let {
                        getReferenceType(
                            referenceParts = split(it),
                            referenceTypeStartLength = referenceType.startLength,
                            referenceTypeEndLength = referenceType.endLength
                        )
                    }
            }
        }
    }

    private fun getReferenceType(
        referenceParts: List<String>, referenceTypeStartLength: Int,
        referenceTypeEndLength: Int
    ): String {
        // A first part shorter than the type's end offset yields an empty string rather than an
        // out-of-range substring.
        return if (referenceParts[0].length >= referenceTypeEndLength) {
            referenceParts[0].substring(referenceTypeStartLength, referenceTypeEndLength)
        } else {
            ""
        }
    }


    /**
     * The string is split on hyphens and trailing empty parts are dropped, while inner ones are
     * kept: "AB-CD--" gives [AB, CD], "AB--CD" gives [AB, "", CD], and "--" gives an empty list.
     */
    private fun split(reference: String): List<String> = reference
        .split(HYPHEN).let { referenceParts ->
            val notEmptyLast = referenceParts.indexOfLast { it.isNotEmpty() }
            if (notEmptyLast < 0) emptyList() else referenceParts.take(notEmptyLast + 1)
        }


    private fun hasValidProductReference(product: ProductBO?) =
        !product?.detailReference.isNullOrEmpty()

    /**
     * Checks detailReference, the field the bundle builders read.
     */
    private fun hasValidProductBundleReference(product: ProductBundleBO?) =
        !product?.detailReference.isNullOrEmpty()

    private fun hasValidColor(product: ProductBO?) = !product?.currentColorId.isNullOrEmpty()

    private fun hasValidSize(size: SizeBO?) = !size?.partnumber.isNullOrEmpty()
}
