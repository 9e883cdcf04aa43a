/*
 * Asks the Meccano web service for product recommendations, picking a cart, look or related
 * variant from the store, the session and the request values. When the service answers, it fills
 * in product details from a product-list use case and then appends related products. Those come
 * from a second Meccano call, an old-relateds detail call, or the caller's own list. createCall
 * stores currentRectype, topParentcategoryId and productSubfamily on the instance, and onSuccess
 * and onError read them, so createCall must run first for each request. Every helper call catches
 * its exceptions and falls back to an empty list or null.
 */
package es.braratra.elvatec.task.usecases

import android.util.Log
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.product.BasketProductBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.dto.`object`.RecommendationMeccanoDTO
import es.braratra.elvatec.data.mapper.ProductBundleMapper
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.data.ws.MeccanoWs
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase
import es.braratra.elvatec.util.BrandsUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.StoreUtils
import es.braratra.elvatec.util.kotlin.deleteRelatedAndKeepLook
import es.braratra.elvatec.util.kotlin.getTitleProductFormatted
import es.braratra.elvatec.util.meccano.MeccanoUtils
import es.braratra.elvatec.util.meccano.MeccanoUtils.MeccanoType
import java.io.IOException
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

/**
 * Type arguments are the request values, the value sent to the callback, and the DTO returned by
 * the Retrofit call.
 */
class GetWsMeccanoRecommendationUC @Inject constructor() :
    UltimateUseCaseWS<GetWsMeccanoRecommendationUC.RequestValues, GetWsMeccanoRecommendationUC.ResponseValue, RecommendationMeccanoDTO>() {

    companion object {
        /**
         * Percent-encoded "[" and "]", used to build indexed basket keys such as
         * basketProducts%5B0%5D.size.
         */
        private const val SQUARE_START_BRACKET = "%5B"
        private const val SQUARE_END_BRACKET = "%5D"
    }

    @Inject
    lateinit var meccanoWs: MeccanoWs

    @Inject
    lateinit var getWsProductDetailUC: GetWsProductDetailUC

    @Inject
    lateinit var getWsProductListWithDetailUC: GetWsProductListWithDetailUC

    @Inject
    lateinit var getWsMeccanoRelatedsUC: GetWsMeccanoRelatedsUC

    @Inject
    lateinit var getWsProductStockListUC: GetWsProductStockListUC

    /**
     * Overwritten on every createCall; onSuccess uses it to tag products and to pick the look or
     * related branch.
     */
    private var currentRectype = MeccanoType.MECCANO_RELATED_REC_TYPE
    /**
     * Holds null when the request passed 0; onError turns that null back into 0L.
     */
    private var topParentcategoryId: Long? = null
    /**
     * shouldCallMeccanoLooks reads this, so it must be set before getRectype and the branch choice
     * in createCall.
     */
    private var productSubfamily: String? = null

    override fun createCall(requestValues: RequestValues): Call<*> {
        val store = StoreUtils.getStore()
        val userId = store?.id?.toInt()
        val storeCatalog = store?.androidCatalog
        val meccanoApiKeyValue = AppConfiguration.getMeccanoApiKeyValue()
        val meccanoBaseUrl = AppConfiguration.getMeccanoRecommendationsUrlValue()
        val numRecommendations = StoreUtils.getMeccanoNumRecommendations()
        val sessionData = DIManager.getAppComponent().sessionData

        // A value of 0 is treated as "no category" and stored as null.
        this.topParentcategoryId =
            requestValues.topParentcategoryId.takeIf { it != 0L }
        this.productSubfamily = requestValues.subFamily

        val mocacoca = requestValues.mocacoca
        val language = MeccanoUtils.getMeccanoLanguage(store)
        val currentUserId = MeccanoUtils.getMeccanoCID(sessionData)

        // Must come after productSubfamily is assigned, because getRectype may call
        // shouldCallMeccanoLooks.
        currentRectype = getRectype(requestValues.isCart)

        // isCartRelated wins over every other flag and sends the basket map. isCart alone only
        // changes the rectype code sent to the service.
        val recommendationsCall: Call<RecommendationMeccanoDTO> = if (requestValues.isCartRelated) {
            meccanoWs.recommendationCart(
                meccanoBaseUrl,
                meccanoApiKeyValue,
                language,
                currentRectype.numberCode,
                userId,
                currentUserId,
                numRecommendations,
                storeCatalog,
                getBasketProductsMap(requestValues.basketProducts)
            )
        } else if (shouldCallMeccanoLooks()) {
            // In the look branch no excluded items are sent. The final branch passes the mocacocas
            // of old non-look relateds so Meccano skips them.
            meccanoWs.recommendation(
                meccanoBaseUrl,
                meccanoApiKeyValue,
                mocacoca,
                language,
                currentRectype.numberCode,
                userId,
                currentUserId,
                null,
                numRecommendations,
                StoreUtils.getCountryCodeForCurrentStore(),
                topParentcategoryId,
                storeCatalog
            )
        } else {
            meccanoWs.recommendation(
                meccanoBaseUrl,
                meccanoApiKeyValue,
                mocacoca,
                language,
                currentRectype.numberCode,
                userId,
                currentUserId,
                null,
                numRecommendations,
                StoreUtils.getCountryCodeForCurrentStore(),
                topParentcategoryId,
                storeCatalog,
                getExcludedItems(requestValues)
            )
        }

        return recommendationsCall
    }

    /**
     * Returns null when Meccano recommendations are disabled. Otherwise it returns the mocacoca
     * list of the old related products, leaving out those tagged MECCANO_LOOK.
     */
    private fun getExcludedItems(requestValues: RequestValues): List<String?>? {
        return if (AppConfiguration.isMeccanoRecommendationsEnabled()) {
            MeccanoUtils.getMocacocaListFromProductRelateds(
                requestValues.oldRelatedProducts?.filter { it.relationType != "MECCANO_LOOK" }
            )
        } else {
            null
        }
    }

    /**
     * Order of precedence: a configured type comes first (2 gives cart, 3 gives product detail,
     * any other number gives related). Next, Pull brands choose cart or product detail from
     * isCart. Then look is chosen when looks apply, and related otherwise.
     */
    private fun getRectype(isCart: Boolean): MeccanoType {
        val forcedRecommendationType =
            AppConfiguration.getMeccanoProductDetailRecommType()
        return if (forcedRecommendationType != null) {
            when (forcedRecommendationType) {
                2 -> MeccanoType.MECCANO_CART_REC_TYPE
                3 -> MeccanoType.MECCANO_PRODUCT_DETAIL_REC_TYPE
                else -> MeccanoType.MECCANO_RELATED_REC_TYPE
            }
        } else if (BrandsUtils.isPull()) {
            if (isCart) MeccanoType.MECCANO_CART_REC_TYPE else MeccanoType.MECCANO_PRODUCT_DETAIL_REC_TYPE
        } else if (shouldCallMeccanoLooks()) {
            MeccanoType.MECCANO_LOOK_REC_TYPE
        } else {
            MeccanoType.MECCANO_RELATED_REC_TYPE
        }
    }

    /**
     * Two basket items give six entries: basketProducts%5B0%5D.tmocacoca, .size and .units, then
     * the same three keys with index 1. units is sent as text. A null list gives an empty map.
     */
    private fun getBasketProductsMap(basketProducts: List<BasketProductBO>?): HashMap<String, String?> {
        val basketProductsMap = HashMap<String, String?>()
        basketProducts?.forEachIndexed { index, basketProductBO ->
            basketProductsMap["${getBasketProductString(index)}.tmocacoca"] =
                basketProductBO.mocacoca
            basketProductsMap["${getBasketProductString(index)}.size"] = basketProductBO.size
            basketProductsMap["${getBasketProductString(index)}.units"] =
                basketProductBO.units.toString()
        }
        return basketProductsMap
    }

    private fun getBasketProductString(keyIndex: Int): String =
        "" + "basketProducts" + SQUARE_START_BRACKET + keyIndex + SQUARE_END_BRACKET

    override fun onSuccess(
        requestValues: RequestValues,
        response: Response<RecommendationMeccanoDTO>,
        callback: UseCase.UseCaseCallback<ResponseValue>
    ) {
        // The body can be null. In that case meccanoProducts ends up empty unless the mapper
        // returns a list for null input.
        val recommendationsDTO = response.body()
        val mappedProducts = ProductBundleMapper.dtoToBO(
            recommendationsDTO?.items?.toMutableList(),
            0,
            true
        )
        // toMutableList makes a new list holding the same objects, so the field changes made in
        // the loop below also show up here.
        val meccanoProducts: MutableList<ProductBundleBO> = mappedProducts?.toMutableList() ?: mutableListOf()

        mappedProducts?.let {
            // These are the ids of the recommended products, sent in a single detail request.
            val basketProductsMocacoca = it.map { it.id }
            val stockProducts = getDetailFromMeccanoProducts(basketProductsMocacoca)

            it.forEach { productBundleBO ->
                // look for the detailed product with the same id as the current one
                val stockProduct = stockProducts.find { productBundleBO.id == it.id }
                // When stock is not loaded, the colors from Meccano are copied onto the detailed
                // product before it replaces productDetail below.
                if (stockProduct != null && !stockProduct.isStockLoaded) {
                    stockProduct.productDetail?.colors =
                        productBundleBO.productDetail?.colors
                }
                productBundleBO.name = getTitleProductFormatted(stockProduct?.name)
                productBundleBO.productDetail = stockProduct?.productDetail
                // Any rectype whose isRelated is false, cart and product detail included, is
                // tagged MECCANO_LOOK.
                productBundleBO.relationType =
                    if (currentRectype.isRelated) "MECCANO_RELATED" else "MECCANO_LOOK"
            }
        }

        // Look flow: if Meccano returned nothing, old LOOK entries are used instead. A
        // related-type Meccano call then excludes every mocacoca already collected. When that call
        // returns nothing or fails, the old entries flagged isRelatedProduct are appended.
        if (currentRectype.isLook) {
            if (meccanoProducts.isEmpty()) {
                requestValues.oldRelatedProducts
                    ?.filter { "LOOK" == it.relationType }
                    ?.let { meccanoProducts.addAll(it) }
            }

            //2. Ask for MECCANO_RELATED_REC_TYPE products
            requestMeccanoRelatedProducts(
                requestValues.mocacoca,
                MeccanoType.MECCANO_RELATED_REC_TYPE.numberCode,
                requestValues.topParentcategoryId,
                requestValues.subFamily,
                requestValues.productId,
                MeccanoUtils.getMocacocaListFromProductRelateds(meccanoProducts)
            ).takeIf { it.isNotEmpty() }?.let {
                // LOOK from MECCANO / Related from Meccano
                meccanoProducts.addAll(it)
            } ?: kotlin.run {
                // Also reached when the second Meccano call failed, because
                // requestMeccanoRelatedProducts returns an empty list on exceptions.
                requestValues.oldRelatedProducts?.let {
                    var relatedLookProducts =
                        it.filter { bundle -> bundle.isRelatedProduct }.toMutableList()
                    // LOOK from MECCANO / Related from OLD RELATED list
                    meccanoProducts.addAll(relatedLookProducts)
                }
            }
        } else if (currentRectype.isRelated) {
            //2. Call old relateds service, and return looks and relateds list
            val withMeccanoResult = meccanoProducts.isNotEmpty()

            // A resource flag decides whether old relateds come from the product detail service or
            // from the list the caller passed in. When Meccano returned products, entries flagged
            // isRelatedProduct are dropped, or Pull rules are applied for Pull brands.
            val relatedProducts =
                if (ResourceUtil.getBoolean(R.bool.old_relateds_needs_to_call_detail_ws)) {
                    requestProductRelatedsAndCompleteYourLookFromOldRelatedService(
                        requestValues.topParentcategoryId,
                        requestValues.productId,
                        withMeccanoResult
                    )
                } else {
                    if (withMeccanoResult) {
                        if (BrandsUtils.isPull()) {
                            filterOldRelatedsWithPullRules(requestValues.oldRelatedProducts)
                        } else {
                            requestValues.oldRelatedProducts?.filter { !it.isRelatedProduct }
                        }
                    } else requestValues.oldRelatedProducts
                }

            // Old relateds are appended after the Meccano products, so the Meccano results stay
            // first.
            relatedProducts?.takeIf { it.isNotEmpty() }
                ?.run { meccanoProducts.addAll(this) }
        }

        // Runs on every path, including products that came from the old related lists.
        updateColorId(meccanoProducts)
        callback.onSuccess(ResponseValue(meccanoProducts, requestValues.productId))
    }

    /**
     * Only products with no default color and exactly one color are changed. For example, a single
     * color with id 7 sets defaultColorId to 7.
     */
    private fun updateColorId(toEnrich: MutableList<ProductBundleBO>) {
        toEnrich.filter { it.defaultColorId == null }.filter { it.productColors.size == 1 }
            .forEach {
                it.defaultColorId = it.productColors.get(0).id
            }
    }

    /**
     * False when no subfamily was given. Otherwise it needs recommendations enabled and the
     * subfamily to be one Meccano supports.
     */
    private fun shouldCallMeccanoLooks() =
        productSubfamily?.let { productSubfamily ->
            AppConfiguration.isMeccanoRecommendationsEnabled() && MeccanoUtils.doesProductBelongsToAnyMeccanoAvailableSubfamily(
                productSubfamily
            )
        } ?: false

    /**
     * Returns an empty list on a null response or on any exception. Only IOException is logged.
     */
    private fun requestMeccanoRelatedProducts(
        mocacoca: String, meccanoType: Int, topParentcategoryId: Long, subFamily: String?,
        productId: Long?, excludedItems: List<String?>?
    ): MutableList<ProductBundleBO> {
        val emptyResult = mutableListOf<ProductBundleBO>()
        return runCatching {
            //Ask for MECCANO_RELATED_REC_TYPE products
            getWsMeccanoRelatedsUC
                .executeSynchronous(
                    GetWsMeccanoRelatedsUC.RequestValues(
                        mocacoca, meccanoType, topParentcategoryId, subFamily,
                        productId, excludedItems
                    )
                )
                ?.response?.meccanoProducts?.toMutableList() ?: emptyResult
        }.getOrElse { exception ->
            if (exception is IOException) {
                Log.e("getWsMeccanoRelatedsUC", "failed at calling requestMeccanoRelatedProducts")
            }
            emptyResult
        }
    }

    /**
     * Returns the detailed products, or an empty list when the response is null, empty or the call
     * throws.
     */
    private fun getDetailFromMeccanoProducts(
        basketProductsMocacoca: List<Long>
    ): MutableList<ProductBundleBO> {
        val toEnrich = mutableListOf<ProductBundleBO>()
        return runCatching {
            getWsProductListWithDetailUC.executeSynchronous(
                GetWsProductListWithDetailUC.RequestValues(
                    basketProductsMocacoca,
                    AppConfiguration.isRelatedAddToCartOrWishlistButtonEnabled()
                )
            )?.response?.let { response ->
                response.products.takeIf { !it.isNullOrEmpty() }
            }?.let {
                toEnrich.addAll(it)
                toEnrich
            } ?: toEnrich
        }.getOrElse { exception ->
            if (exception is IOException) {
                Log.e(
                    "GetWsMecRecommendation",
                    "failed at calling requestProductRelatedsAndCompleteYourLookFromOldRelatedService"
                )
            }
            toEnrich
        }
    }

    /**
     * Returns null without any network call when productId is null. Otherwise it delegates to the
     * non-null Long overload below.
     */
    private fun requestProductRelatedsAndCompleteYourLookFromOldRelatedService(
        topParentcategoryId: Long, productId: Long?, excludeNonMeccanoRelateds: Boolean = false
    ): MutableList<ProductBundleBO>? = productId?.let {
        requestProductRelatedsAndCompleteYourLookFromOldRelatedService(
            topParentcategoryId, it, excludeNonMeccanoRelateds
        )
    }

    private fun requestProductRelatedsAndCompleteYourLookFromOldRelatedService(
        topParentcategoryId: Long, productId: Long, excludeNonMeccanoRelateds: Boolean = false
    ): MutableList<ProductBundleBO>? {
        // Declared outside runCatching so the failure path can still return whatever was assigned
        // before the exception.
        var relatedProducts: MutableList<ProductBundleBO>? = null
        return runCatching {
            getWsProductDetailUC.executeSynchronous(
                GetWsProductDetailUC.RequestValues(
                    topParentcategoryId,
                    productId
                )
            )?.response?.response?.let {
                relatedProducts = it.productDetail?.relatedProducts
            }

            // When Meccano already supplied related products, only entries not flagged
            // isRelatedProduct are kept.
            if (excludeNonMeccanoRelateds)
                relatedProducts?.filter { !it.isRelatedProduct }?.toMutableList()
            else relatedProducts
        }.getOrElse { exception ->
            if (exception is IOException) {
                Log.e(
                    "GetWsMecRecommendation",
                    "failed at calling requestProductRelatedsAndCompleteYourLookFromOldRelatedService"
                )
            }
            // On failure it returns null when filtering was asked for. Otherwise it returns
            // whatever had been assigned, possibly null.
            return if (excludeNonMeccanoRelateds)
                null
            else relatedProducts
        }
    }

    private fun filterOldRelatedsWithPullRules(relatedLookProducts: List<ProductBundleBO>?): List<ProductBundleBO>? =
        deleteRelatedAndKeepLook(relatedLookProducts)

    /**
     * Falls back to old related products and reports them as a success. Only when none are found
     * does it pass the error on to the base class. It uses the topParentcategoryId stored by
     * createCall, with 0 when that was null.
     */
    override fun onError(
        requestValues: RequestValues?,
        callback: UseCase.UseCaseCallback<ResponseValue>?,
        retrofitResponse: Response<*>?
    ) {
        var relatedProducts: List<ProductBundleBO>? = null

        if (ResourceUtil.getBoolean(R.bool.old_relateds_needs_to_call_detail_ws)) {
            relatedProducts =
                requestProductRelatedsAndCompleteYourLookFromOldRelatedService(
                    topParentcategoryId ?: 0L,
                    requestValues?.productId
                )
        } else relatedProducts = requestValues?.oldRelatedProducts

        if (!relatedProducts.isNullOrEmpty()) {
            callback?.onSuccess(ResponseValue(relatedProducts, requestValues?.productId))
        } else {
            super.onError(requestValues, callback, retrofitResponse)
        }
    }

    /**
     * topParentcategoryId uses 0 to mean none. isCartRelated selects the cart endpoint, and
     * basketProducts is only read on that path.
     */
    class RequestValues(
        val mocacoca: String, val topParentcategoryId: Long,
        val subFamily: String?, val productId: Long?,
        val oldRelatedProducts: List<ProductBundleBO>?,
        val isCart: Boolean = false,
        val isCartRelated: Boolean = false,
        val basketProducts: List<BasketProductBO>? = null
    ) : UseCase.RequestValues()

    /**
     * parentProductId repeats the request's productId so the caller can match the results to the
     * product.
     */
    class ResponseValue(
        val meccanoProducts: List<ProductBundleBO>,
        val parentProductId: Long?
    ) : UseCase.ResponseValue
}
