package es.braratra.elvatec.inditexanalytics.clients.firebase

import android.os.Bundle
import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.RecentProductBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.product.ProductBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.product.SizeBO
import es.braratra.elvatec.inditexanalytics.AnalyticsUtils
import es.braratra.elvatec.inditexanalytics.Trackeable
import es.braratra.elvatec.inditexanalytics.enums.CartType
import es.braratra.elvatec.inditexanalytics.enums.PaymentAnalyticsType
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPayment
import es.braratra.elvatec.inditexanalytics.enums.SocialNetworkField
import es.braratra.elvatec.inditexanalytics.enums.TabInfo
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.inditexextensions.view.toSnakeCase
import es.braratra.elvatec.util.NumberUtils
import es.braratra.elvatec.util.PartNumberUtils

open class FirebaseClient(private val brandId: String) :
	Trackeable {

	private var store: StoreBO? = null

	open fun getCD109(cartItem: CartItemBO?,
					  categoryFullPath: String? = null) =
		AnalyticsUtils.getCD108orCD109(cartItem, categoryFullPath)

	protected open fun getCD113(cartItemBO: CartItemBO?,
								categoryFullPath: String? = null): String =
		AnalyticsUtils.getCD112orCD113(cartItemBO, categoryFullPath)

	protected fun getCD121(product: ProductBO?, subCategory: String?): String? {
		// Null when the family code is missing; otherwise the family code joined to the English
		// family name, else the second segment of the category path, else "undefined", then
		// snake-cased.
		return if (product?.productDetail?.familyInfoBO?.familyCode != null) {
			"${product.productDetail?.familyInfoBO?.familyCode}_${product.familyNameEn ?: subCategory?.getCategoryOrNull(1) ?: "undefined"}".toSnakeCase()
		} else {
			null
		}
	}

	protected fun getCD123(product: ProductBO?, subCategory: String?): String? {
		// For subfamilies the category path's third segment wins over the subfamily name, the
		// reverse of the family order above.
		return if (product?.productDetail?.subFamilyInfo?.subFamilyCode != null) {
			"${product.productDetail?.subFamilyInfo?.subFamilyCode}_${subCategory?.getCategoryOrNull(2) ?: product.productDetail?.subFamilyInfo?.subFamilyName ?: "undefined"}".toSnakeCase()
		} else {
			null
		}
	}

	protected fun getCD121(product: RecentProductBO?, subCategory: String?): String? {
		val productFamilyCode = product?.familyCode
		return if (productFamilyCode != null) {
			"${product?.familyCode}_${product?.familyName ?: subCategory?.getCategoryOrNull(1) ?: "undefined"}".toSnakeCase()
		} else {
			null
		}
	}

	protected fun getCD123(product: RecentProductBO?, subCategory: String?): String? {
		val productSubFamilyCode = product?.subFamilyCode
		// Unlike the product version, the stored subfamily name is preferred over the third
		// category segment.
		return if (productSubFamilyCode != null) {
			"${product?.subFamilyCode}_${product?.subFamilyName ?: subCategory?.getCategoryOrNull(2) ?: "undefined"}".toSnakeCase()
		} else {
			null
		}
	}

	protected fun getCD16(categoryFullPath: String?): String? {
		return categoryFullPath?.getCategoryOrNull(0)
	}

	private fun getCD107(reference: String?): String? {
		val reference = PartNumberUtils.getReference(reference)
		// Keeps the first four characters of the reference; shorter or empty references give null
		// rather than a partial prefix.
		return if (reference.isNotEmpty() && reference.length >= 4) reference.substring(0, 4) else null
	}

	private fun getUserType(isCompany: Boolean?): String {
		return if (isCompany == true)
			"compania"
		else
			"particular"
	}

	private fun getPageTitleCart(cartType: CartType?): String {
		return when (cartType) {
			CartType.PRODUCT_LIST -> "lista_de_productos"
			CartType.BUY_LATER -> "productos_guardados"
			else -> "vacia"
		}
	}

	private fun getCountProducts(productBundle: ProductBundleBO?): Int {
		return if (productBundle?.hasSeveralProductBundles() == true) {
			// A bundle counts itself plus each contained product, so three inner products give 4.
			productBundle.productBundles.size + 1
		} else {
			1
		}
	}

	private fun getParamsCartItem(cartItem: CartItemBO?, isBuyLater: Boolean?): Bundle {
		// A buy-later item reports the photo type; any other item, including a null flag, reports
		// the product reference.
		return if (isBuyLater == true) Bundle().apply {
			putString("im_photo_type", AnalyticsUtils.getPhotoType(cartItem))
		} else Bundle().apply {
			putString("im_product_reference", PartNumberUtils.getMocaca(cartItem))
		}
	}

	/**
	 * Gets the page title for the tabs when you enter inside them.
	 * @param tabInfo Tab for which it gets the name.
	 * @param gender Gender for choose static and menswear tab.
	 */
	open fun getPageTitleHome(tabInfo: TabInfo?, gender: Gender?): String? {
		// On the home tab any gender other than MALE falls to the woman title; other tabs, or a
		// null gender, use the tab's own title.
		return if (tabInfo == TabInfo.HOME_TAB && gender != null) {
			var result: String? = null
			if (Gender.MALE == gender)
				result = "pagina_inicio_man"
			if (result == null) {
				result = "pagina_inicio_woman"
			}
			result
		} else {
			tabInfo?.pageTitle
		}
	}

	/**
	 * Gets the page title for the payment type you go inside.
	 * @param paymentAnalyticsType Payment for which it gets the name.
	 * @param procedenceAnalyticsPayment Indicates the procedence to get a correct page title (adds to this tile "datos_tarjeta") in case the user wants to add one.
	 */
	private fun getPageTitlePayment(paymentAnalyticsType: PaymentAnalyticsType?, procedenceAnalyticsPayment: ProcedenceAnalyticsPayment?): String? {
		// Summary and checkout give the bare payment name, while wallet prefixes it with the
		// add-card path; user entries are always the card form.
		return when (procedenceAnalyticsPayment) {
			ProcedenceAnalyticsPayment.SUMMARY, ProcedenceAnalyticsPayment.CHECKOUT -> when (paymentAnalyticsType) {
				PaymentAnalyticsType.AFFINITY_PAYMENT -> "affinity"
				PaymentAnalyticsType.GIFT_CARD -> "gift_card"
				else -> "tarjeta_credito"
			}
			ProcedenceAnalyticsPayment.WALLET -> when (paymentAnalyticsType) {
				PaymentAnalyticsType.AFFINITY_PAYMENT -> "anadir_tarjeta/datos_affinity"
				PaymentAnalyticsType.GIFT_CARD -> "anadir_tarjeta/gift_card"
				else -> "anadir_tarjeta/datos_tarjeta"
			}
			ProcedenceAnalyticsPayment.USER -> "anadir_tarjeta/datos_tarjeta"
			else -> null
		}
	}

	/**
	 * Returns "ir_a_" + socialNetwork's type, or null without a social network.
	 */
	private fun getActionGoToSocialNetwork(socialNetwork: SocialNetworkField?): String? {
		// takeIf keeps the literal "ir_a_null" from being returned when there is no social
		// network.
		return "ir_a_${socialNetwork?.type}".takeIf { socialNetwork != null }
	}

	protected open fun getCD134(product: ProductBundleBO?): String =
		when {
			// Several bundles outrank the mocaco flag, so a multi-bundle product is always
			// "bundle".
			product?.hasSeveralProductBundles() == true -> "bundle"
			product?.isMocaco == true -> "mocaco"
			else -> "moca"
		}

	open fun getCD134(cartItem: CartItemBO?): String =
		if ("BundleBean" == cartItem?.productType && cartItem.isOnSpecial)
			"mocaco"
		else
			"moca"

	protected fun getBundleProductForAddToCartEcommerce(product: ProductBundleBO?,
														categoryFull: String? = null,
														shopCart: ShopCartBO? = null,
														searchTerm: String? = null,
														sizeBO: SizeBO? = null): Bundle {
		// Only the first size of the first colour is priced; with no colour or size the price is
		// 0.
		val price = product?.productColors?.getOrNull(0)?.sizes?.getOrNull(0)?.formattedPrice ?: 0f
		val cd112 = AnalyticsUtils.getCD108orCD109(product, categoryFull)
		val cd113 = AnalyticsUtils.getCD110orCD111(product, categoryFull)
		val cd114 = AnalyticsUtils.getCD112orCD113(product, categoryFull)
		val category = getEcommerceProductCategory(cd112, cd113, cd114)
		val itemBundle = Bundle()
		itemBundle.putSafeString("item_id", PartNumberUtils.getMocaca(product?.productBO))
		itemBundle.putSafeString("item_name", getNameForItemNameExceptionsBrands(product))
		itemBundle.putSafeString("item_category", category)
		itemBundle.putSafeString("item_brand", AnalyticsUtils.getPrefix(brandId))
		// The float goes through its string form before becoming a double, so 12.9f is sent as
		// 12.9 rather than a widened binary value like 12.899999618530273.
		itemBundle.putDouble("price", price.toString().toDouble())
		itemBundle.putInt("quantity", 1)
		itemBundle.putSafeString("currency", store?.takeIf { store != null }?.locale?.currencyCode)
		// Grid position is zero-based; the reported index is one-based, so position 0 gives 1 and
		// a missing position also gives 1.
		itemBundle.putLong("index", NumberUtils.asLong(product?.gridPosition?.toString(), 0L) + 1)
		itemBundle.putSafeString("key", product?.id?.toString())
		itemBundle.putSafeString("dimension96", product?.currentColorId ?: product?.defaultColorId)
		itemBundle.putSafeString("dimension107", getCD107(product?.productReference))
		itemBundle.putString("dimension109", cd112)
		itemBundle.putString("dimension111", cd113)
		itemBundle.putString("dimension113", cd114)
		// 1 when the cart holds a single item, 0 otherwise
		itemBundle.putSafeString("metric4", (if (shopCart?.items?.size == 1) 1 else 0).toString())
		// Runs last so overrides can add fields or replace the standard ones already written.
		getBundleProductForAddToCartEcommerceExceptionsBrands(itemBundle, product, categoryFull, shopCart, searchTerm, sizeBO)
		return itemBundle
	}

	private fun getBundleProductForDetailEcommerce(productBundle: ProductBundleBO?,
												   searchTerm: String? = null,
												   categoryPath: String? = null): Bundle {
		// Falls back from the first size of the first colour to the detail's minimum price, and to
		// 0 when neither exists.
		val price = productBundle?.productColors?.getOrNull(0)?.sizes?.getOrNull(0)?.formattedPrice ?: productBundle?.productDetail?.minPrice ?: 0f
		val oldPrice = productBundle?.productColors?.getOrNull(0)?.sizes?.getOrNull(0)?.formattedOldPrice
		val cD108 = AnalyticsUtils.getCD108orCD109(productBundle, categoryPath)
		val cD110 = AnalyticsUtils.getCD110orCD111(productBundle, categoryPath)
		val cD112 = AnalyticsUtils.getCD112orCD113(productBundle, categoryPath, null)
		val category = getEcommerceProductCategory(cD108, cD110, cD112)
		val itemBundle = Bundle()
		// A null gridPosition becomes the string "null", which asLong turns into 0, so index is 1;
		// positions are zero-based in the grid and reported one-based.
		val listPosition = NumberUtils.asLong(productBundle?.gridPosition.toString(), 0L) + 1
		itemBundle.putSafeString("item_id", PartNumberUtils.getMocaca(productBundle?.productBO))
		itemBundle.putSafeString("item_name", getNameForItemNameExceptionsBrands(productBundle))
		itemBundle.putString("item_category", category)
		itemBundle.putSafeString("item_brand", AnalyticsUtils.getPrefix(brandId))
		// The float goes through its string form before becoming a double, so the price keeps its
		// printed decimals.
		itemBundle.putDouble("price", price.toString().toDouble())
		itemBundle.putSafeString("currency", store?.takeIf { store != null }?.locale?.currencyCode)
		itemBundle.putLong("index", listPosition)
		itemBundle.putSafeString("key", productBundle?.id.toString())
		itemBundle.putSafeString("dimension96", productBundle?.currentColorId ?: productBundle?.defaultColorId)
		itemBundle.putSafeString("dimension107", getCD107(productBundle?.productReference))
		itemBundle.putString("dimension109", cD108)
		itemBundle.putString("dimension111", cD110)
		itemBundle.putString("dimension113", cD112)
		getBundleProductForDetailEcommerceExceptionsBrands(itemBundle, productBundle, searchTerm, categoryPath, listPosition)
		return itemBundle
	}

	open fun getBundleProductForDetailEcommerceExceptionsBrands(params: Bundle,
																productBundle: ProductBundleBO?,
																searchTerm: String? = null,
																categoryFullPath: String? = null,
																gridProsition: Long) {
		val styleFromReference = AnalyticsUtils.getStyleFromReference(productBundle?.productReference)
		params.putSafeString("dimension29", productBundle?.isCustomizable.toConfirmationConstant())
		params.putSafeString("dimension121", getCD121(productBundle, categoryFullPath))
		params.putSafeString("dimension123", getCD123(productBundle, categoryFullPath))
		params.putSafeString("dimension134", getCD134(productBundle))
		params.putSafeString("dimension144", "foto")
		params.putSafeString("dimension190", styleFromReference)
		// Repeats the one-based grid position as a string metric, so position 0 becomes "1".
		params.putSafeString("metric5", (NumberUtils.asLong(productBundle?.gridPosition.toString(), 0L) + 1).toString())
	}

}
