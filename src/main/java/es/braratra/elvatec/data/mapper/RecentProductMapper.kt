/*
 * Converts recently viewed products between the Room entity, the business object and the product
 * bundle used by screens. When a viewed bundle is saved, boToDbo takes a snapshot of its lowest
 * prices, chosen image, preferred names and the current time. dboToBo reads a stored row back and
 * fills in defaults for nullable columns. productFromRecentBO then rebuilds a minimal bundle from
 * that object. The object keeps no state, but getImageUrl fetches the multimedia manager from the
 * DI app component, so DI must be set up before a bundle is mapped.
 */
package es.braratra.elvatec.data.mapper

import es.braratra.elvatec.constants.enums.XMediaLocation
import es.braratra.elvatec.data.bo.RecentProductBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.product.ProductDetailBO
import es.braratra.elvatec.data.roomDB.entity.RecentProductDBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexextensions.view.checkIndex
import es.braratra.elvatec.manager.MultimediaManager
import es.braratra.elvatec.util.ProductUtils
import es.braratra.elvatec.util.kotlin.getTitleProductFormatted
import java.util.Date

/**
 * Responsible for mapping recent products between DBO, BO and product bundles
 */
object RecentProductMapper{
    /**
     * Copies each stored column, reformats both names with getTitleProductFormatted and replaces
     * null columns with defaults: gridPosition becomes -1, onSpecial becomes false and
     * uniqueSizeSku becomes 0.
     */
    fun dboToBo(dbo:RecentProductDBO): RecentProductBO {
        val bo = RecentProductBO()
            bo.id = dbo.id
            bo.partNumber = dbo.partNumber
            bo.productDetailDisplayReference = dbo.productDetailDisplayReference
            bo.productDetailReference = dbo.productDetailReference
            bo.productDetailDescription = dbo.productDetailDescription
            bo.categoryId = dbo.categoryId
            bo.hasSeveralColors = dbo.hasSeveralColors
            bo.selectedColor = dbo.selectedColor
            bo.imageUrl = dbo.imageUrl
            bo.name = getTitleProductFormatted(dbo.name)
            bo.nameEn = getTitleProductFormatted(dbo.nameEn)
            bo.price = dbo.price
            bo.priceOld = dbo.priceOld
            bo.seenDate = dbo.seenDate
            bo.section = dbo.section
            bo.family = dbo.family
            bo.subfamily = dbo.subfamily
            bo.gridPosition = dbo.gridPosition ?: -1
            bo.pathSelf = dbo.pathSelf
            bo.isOnSpecial = dbo.onSpecial ?: false
            bo.uniqueSizeSku = dbo.uniqueSizeSku ?: 0L
            bo.style = dbo.style
            bo.isCustomizable = dbo.isCustomizable
            bo.productType = dbo.productType
            bo.photoType = dbo.photoType
            bo.familyCode = dbo.familyCode
            bo.familyName = dbo.familyName
            bo.subFamilyCode = dbo.subFamilyCode
            bo.subFamilyName = dbo.subFamilyName
        return bo
        }

    /**
     * Keeps input order, and an empty list maps to an empty list.
     */
    fun dboToBo(dbos: List<RecentProductDBO>): List<RecentProductBO> = dbos.map { dboToBo(it) }

    /**
     * Reverse of dboToBo: names are written as held, with no further formatting, and a null
     * partNumber becomes an empty string both in the constructor key and in the property.
     */
    private fun boToDbo(bo: RecentProductBO): RecentProductDBO {
        val dbo = RecentProductDBO(bo.id, bo.partNumber ?: "")
        dbo.productDetailDisplayReference = bo.productDetailDisplayReference
        dbo.productDetailReference = bo.productDetailReference
        dbo.productDetailDescription = bo.productDetailDescription
        dbo.categoryId = bo.categoryId
        dbo.hasSeveralColors = bo.hasSeveralColors
        dbo.selectedColor = bo.selectedColor
        dbo.imageUrl = bo.imageUrl
        dbo.name = bo.name
        dbo.nameEn = bo.nameEn
        dbo.price = bo.price
        dbo.priceOld = bo.priceOld
        dbo.seenDate = bo.seenDate
        dbo.section = bo.section
        dbo.family = bo.family
        dbo.subfamily = bo.subfamily
        dbo.gridPosition = bo.gridPosition
        dbo.pathSelf = bo.pathSelf
        dbo.onSpecial = bo.isOnSpecial
        dbo.uniqueSizeSku = bo.uniqueSizeSku
        dbo.style = bo.style
        dbo.partNumber = bo.partNumber ?: ""
        dbo.isCustomizable = bo.isCustomizable
        dbo.productType = bo.productType
        dbo.photoType = bo.photoType
        dbo.familyCode = bo.familyCode
        dbo.familyName = bo.familyName
        dbo.subFamilyCode = bo.subFamilyCode
        dbo.subFamilyName = bo.subFamilyName
        return dbo
    }

    /**
     * Snapshots a bundle at the moment it is seen, so each call stamps seenDate with the current
     * time. The part number is the product detail's reference, or an empty string when the bundle
     * has no detail. Names and section prefer the nested productBO's values and fall back to the
     * bundle's own.
     */
    fun boToDbo(bo: ProductBundleBO): RecentProductDBO {
        val productPrices = ProductUtils.calculatePrices(bo)

        val dbo = RecentProductDBO(bo.id, bo.productDetail?.reference ?: "")
        dbo.productDetailDisplayReference = bo.productDetail?.displayReference
        dbo.productDetailReference = bo.productDetail?.reference
        dbo.productDetailDescription = bo.productDetail?.description
        dbo.categoryId = bo.categoryId
        dbo.hasSeveralColors = detailHasSeveralColors(bo)
        dbo.selectedColor = bo.currentColorId
        dbo.imageUrl = getImageUrl(bo)
        dbo.name = bo.productBO?.name ?: bo.name
        dbo.nameEn = bo.productBO?.nameEn?: bo.nameEn
        // Stores the lowest current price and the lowest old price from the computed price set.
        dbo.price = productPrices.minPrice
        dbo.priceOld = productPrices.minOldPrice
        dbo.seenDate = Date()
        dbo.gridPosition = bo.gridPosition
        dbo.section = bo.productBO?.section ?: bo.section
        dbo.pathSelf = bo.pathSelf
        dbo.family = bo.family
        dbo.subfamily = bo.subFamily
        dbo.onSpecial = bo.onSpecial
        dbo.uniqueSizeSku = getUniqueSizeSku(bo)
        dbo.style = bo.imageStyle
        dbo.partNumber = bo.getProductDetail()?.reference ?: ""
        dbo.isCustomizable = bo.isCustomizable
        dbo.productType = bo.productType
        dbo.familyCode = bo.productDetail?.familyInfoBO?.familyCode.toString()
        dbo.familyName = bo.productDetail?.familyInfoBO?.familyName
        dbo.subFamilyCode = bo.productDetail?.subFamilyInfo?.subFamilyCode.toString()
        dbo.subFamilyName = bo.productDetail?.subFamilyInfo?.subFamilyName
        // The first image type is copied only when checkIndex(0) passes; otherwise photoType keeps
        // its default.
        if (bo.image?.type.checkIndex(0)) {
            dbo.photoType = bo.image?.type?.get(0)
        }
        return dbo
    }

    /**
     * Asks for the recent-products image location first and falls back to the product page
     * location only when that result is empty. It can still return an empty string when both
     * lookups find nothing.
     */
    private fun getImageUrl(productBundle: ProductBundleBO): String {
        val multimediaManager: MultimediaManager = DIManager.getAppComponent().multimediaManager

        //Try to get recent products image and if it is empty, get product page image
        var urlImage = multimediaManager.getProductGridImageUrl(productBundle, multimediaManager.recentProductLocation
            , true, null)

        if (urlImage.isEmpty()) {
            urlImage = multimediaManager.getProductGridImageUrl(productBundle, XMediaLocation.PRODUCT_PAGE, true, null)
        }
        return urlImage
    }

    /**
     * A SKU is stored only when the current colour has exactly one size. For example, one size
     * with SKU 12345 gives 12345, while two sizes, no colour or a single size with a null SKU
     * gives 0.
     */
    private fun getUniqueSizeSku(productBundle: ProductBundleBO): Long {
        val sizes = productBundle.currentColor?.sizes

        if (sizes?.size == 1) {
            return sizes.firstOrNull()?.sku ?: 0L
        } else {
            return 0
        }
    }

    /**
     * Null when the bundle has no product detail, which leaves hasSeveralColors null in the stored
     * row.
     */
    private fun detailHasSeveralColors(bo: ProductBundleBO): Boolean? = bo.getProductDetail()?.hasSeveralColours()

    /**
     * Each element goes through the private RecentProductBO overload, chosen by the element type.
     */
    fun boToDbo(bos: List<RecentProductBO>): List<RecentProductDBO> = bos.map { boToDbo(it) }

    /**
     * JvmStatic lets Java callers use RecentProductMapper.productFromRecentBO without going
     * through INSTANCE.
     */
    @JvmStatic
    fun productFromRecentBO(recentProductBOList: List<RecentProductBO>): List<ProductBundleBO> {
        return recentProductBOList.map { productFromRecentBO(it) }
    }

    /**
     * Fills in only the fields a recent-products list needs. It attaches a fresh ProductDetailBO
     * to hold the prices and puts partNumber back as the detail reference, mirroring how boToDbo
     * took partNumber from that reference.
     */
    private fun productFromRecentBO(recentProductBO: RecentProductBO): ProductBundleBO {
        val productBO = ProductBundleBO()
        productBO.categoryId = recentProductBO.categoryId
        productBO.setId(recentProductBO.id)
        productBO.setName(getTitleProductFormatted(recentProductBO.name))
        productBO.setNameEn(getTitleProductFormatted(recentProductBO.nameEn))
        productBO.setSection(recentProductBO.section)
        productBO.setFamily(recentProductBO.family)
        productBO.setSubFamily(recentProductBO.subfamily)
        productBO.setColorIdSelected(recentProductBO.selectedColor)
        productBO.setImageUrl(recentProductBO.imageUrl)
        productBO.setProductDetail(ProductDetailBO())
        // The stored price, which was the min price, is set back as the detail's min price.
        productBO.getProductDetail()?.setMinPrice(recentProductBO.price)
        productBO.getProductDetail()?.setMinOldPrice(recentProductBO.priceOld)
        productBO.getProductDetail()?.setReference(recentProductBO.partNumber)
        return productBO
    }
}
