/*
 * Fetches product recommendations from the Meccano web service for one product reference, then
 * fills in each recommended item with detail loaded by a second use case run synchronously.
 * createCall gathers store, language, catalog, session and configuration values and records the
 * request's category and subfamily in fields. onSuccess maps the body to bundles, looks up details
 * by id, and rewrites each bundle's name, detail and relation type. onError reports success with
 * an empty list, and so does a null mapping result.
 */
package es.braratra.elvatec.task.usecases

import android.util.Log

import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.dto.`object`.RecommendationMeccanoDTO
import es.braratra.elvatec.data.mapper.ProductBundleMapper
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.data.ws.MeccanoWs
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase
import es.braratra.elvatec.util.StoreUtils
import es.braratra.elvatec.util.kotlin.getTitleProductFormatted
import es.braratra.elvatec.util.meccano.MeccanoUtils

import java.io.IOException

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Response

class GetWsMeccanoRelatedsUC @Inject constructor() : UltimateUseCaseWS<GetWsMeccanoRelatedsUC.RequestValues, GetWsMeccanoRelatedsUC.ResponseValue, RecommendationMeccanoDTO>() {

    @Inject
    lateinit var meccanoWs: MeccanoWs

    @Inject
    lateinit var getWsProductDetailListFromIdsUC: GetWsProductDetailListFromIdsUC

    @Inject
    lateinit var mGetWsProductDetailUC: GetWsProductDetailUC

    /**
     * Set on every createCall from the request, so the instance keeps the values of the most
     * recent call.
     */
    private var productSubfamily: String? = null
    private var topParentcategoryId: Long? = null

    class RequestValues(val mocacoca: String, val recType: Int, val topParentcategoryId: Long, val subFamily: String?, val productId: Long?, val excludedMocacocas: List<String?>?) : UseCase.RequestValues ()

    class ResponseValue(meccanoProducts: List<ProductBundleBO>) : UseCase.ResponseValue {
        val meccanoProducts: List<ProductBundleBO> = meccanoProducts
    }

    override fun createCall(requestValues: RequestValues): Call<*> {
        val selectedStore = StoreUtils.getStore()
        val selectedCountryId = selectedStore?.id?.toInt()
        val catalog = selectedStore?.androidCatalog
        val meccanoApiUrl = AppConfiguration.getMeccanoApiKeyValue()
        val meccanoRecommendationsUrlValue = AppConfiguration.getMeccanoRecommendationsUrlValue()
        val meccanoNumRecommendations: Int = StoreUtils.getMeccanoNumRecommendations()
        val sessionData = DIManager.getAppComponent().sessionData
        // A category id of 0 counts as absent and is sent as null: 0L becomes null, while 1234L is
        // passed as is.
        topParentcategoryId = if (requestValues.topParentcategoryId != 0L) requestValues.topParentcategoryId else null
        productSubfamily = requestValues.subFamily
        val language = MeccanoUtils.getMeccanoLanguage(selectedStore)
        // The arguments are positional, so their order must match the recommendation signature;
        // the eighth is always null here.
        return meccanoWs.recommendation(meccanoRecommendationsUrlValue,
                meccanoApiUrl,
                requestValues.mocacoca,
                language,
                requestValues.recType,
                selectedCountryId,
                MeccanoUtils.getMeccanoCID(sessionData),
                null,
                meccanoNumRecommendations,
                StoreUtils.getCountryCodeForCurrentStore(),
                topParentcategoryId,
                catalog,
                requestValues.excludedMocacocas
        )
    }

    override fun onSuccess(requestValues: RequestValues, response: Response<RecommendationMeccanoDTO>, callback: UseCase.UseCaseCallback<ResponseValue>) {
        val meccanoProductsBundle = response.body()
        // If the mapper returns null, the list is replaced by an empty one below and no detail
        // lookup happens.
        var mecProductBundleBOList = ProductBundleMapper.dtoToBO(meccanoProductsBundle?.items, 0L, true)

        when {
            mecProductBundleBOList == null -> mecProductBundleBOList = mutableListOf()
            else -> {
                val idsAdded = mecProductBundleBOList.map { it.id }
                // One synchronous call fetches detail for all ids together and blocks the current
                // thread until it returns.
                val productBundleBOList = getDetailFromMeccanoProducts(idsAdded)
                mecProductBundleBOList.forEach { prodBundle ->

                    val productBundle = productBundleBOList?.firstOrNull { prodBundle.id == it.id }
                    // When the detailed product has no stock loaded, it takes the colors from the
                    // recommendation's own detail before that detail is replaced two lines below.
                    if (productBundle != null && !productBundle.isStockLoaded)
                        productBundle.productDetail?.colors = prodBundle.productDetail?.colors

                    // If no detail entry matches the id, the name is formatted from null and
                    // productDetail is set to null.
                    prodBundle.name = getTitleProductFormatted(productBundle?.name)
                    prodBundle.productDetail = productBundle?.productDetail
                    prodBundle.relationType = "MECCANO_RELATED"
                }
            }
        }
        callback.onSuccess(ResponseValue(mecProductBundleBOList))
    }

    override fun onError(requestValues: RequestValues?, callback: UseCase.UseCaseCallback<ResponseValue>?, retrofitResponse: Response<*>?) {
        // Failures become a successful empty result, so callers get no recommendations instead of
        // an error.
        callback?.onSuccess(ResponseValue(mutableListOf()))
    }

    private fun getDetailFromMeccanoProducts(ids: List<Long>): List<ProductBundleBO> {
        return try {
            // A null at any level of the nested response falls back to an empty list.
            getWsProductDetailListFromIdsUC.executeSynchronous(GetWsProductDetailListFromIdsUC.RequestValues(ids, AppConfiguration.isRelatedAddToCartOrWishlistButtonEnabled()))?.response?.response
                    ?: arrayListOf()
        } catch (e: IOException) {
            // Both catch branches return an empty list, so onSuccess still delivers the
            // recommendations, each left without detail.
            Log.e("GetWsMecRecommendation", "failed at calling relatedMeccanoProducts")
            arrayListOf()
        } catch (e: Throwable) {
            // Any other failure yields an empty list as well
            arrayListOf()
        }
    }
}
