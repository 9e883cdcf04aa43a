/*
 * Asks the recommendation service for products related to a uid, then loads product details and
 * stock for each recommended main product and returns them as lookProducts. executeUseCase parses
 * the service reply into three structures: main product ids to fetch, colour ids per product and
 * images per product. It also fills the wideEyesResponseMap field with each main product's similar
 * ids. setResponseLookProducts then fetches details, swaps out-of-stock mains for a similar
 * product using that field, and applies colours and images. The callback's onSuccess is called on
 * every path, with an empty ResponseValue when the call fails or returns nothing.
 */
package es.braratra.elvatec.task.usecases

import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.dto.response.wide_eyes.CatentryIdColorDTO
import es.braratra.elvatec.data.dto.response.wide_eyes.SimpleWideEyeProductDTO
import es.braratra.elvatec.data.dto.response.wide_eyes.SimpleWideEyeRecommendationProductDTO
import es.braratra.elvatec.data.dto.response.wide_eyes.WideEyeImageDTO
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.data.ws.WideEyesWs
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.task.usecases.base.UseCase
import es.braratra.elvatec.util.StoreUtils
import java.io.IOException
import java.util.Locale
import javax.inject.Inject

class GetWideEyesRecommendationRelatedProductsByPostUC @Inject constructor() : UseCase<GetWideEyesRelatedProductsByPostUC.RequestValues, GetWideEyesRelatedProductsUC.ResponseValue>() {

    @Inject
    lateinit var wideEyesWs : WideEyesWs

    @Inject
    lateinit var getWsProductDetailListFromIdsUC: GetWsProductListWithDetailUC

    /**
     * Main product id to the ids of its similar products, rebuilt on each successful call in
     * executeUseCase and read later by filterProductsByStock, so it must be filled before
     * setResponseLookProducts runs.
     */
    private var wideEyesResponseMap: HashMap<String, MutableList<String>>? = null

    override fun executeUseCase(requestValues: GetWideEyesRelatedProductsByPostUC.RequestValues, callback: UseCaseCallback<GetWideEyesRelatedProductsUC.ResponseValue>?) {
        val responseValue = GetWideEyesRelatedProductsUC.ResponseValue()
        val wideEyeRelatedProductDTO = SimpleWideEyeProductDTO()
        // Null when no store is set; the country code is sent lowercased.
        wideEyeRelatedProductDTO.country = StoreUtils.getStore()?.countryCode?.lowercase(Locale.getDefault())
        wideEyeRelatedProductDTO.uid = requestValues.uid
        val lookCall = wideEyesWs.getStaticWideEyesRecommendationsByPost(AppConfiguration.getApiKeyWideEyesValue(), END_POINT_LOOK, wideEyeRelatedProductDTO)
        // An IOException becomes a null response, so network failure takes the same path as an
        // unsuccessful reply and still reaches onSuccess.
        val response = try { lookCall.execute() } catch (e: IOException) { null }
        val wideEyesResponse = response?.body()
        val wideEyesProducts = wideEyesResponse?.results

        if(response != null && response.isSuccessful && wideEyesProducts.isNotEmpty()) {
            val lookProductsIds = hashMapOf<String, ArrayList<String>>()
            val lookProductsImages = hashMapOf<String, ArrayList<WideEyeImageDTO>?>()
            val idList = arrayListOf<Long>()
            wideEyesResponseMap = hashMapOf()
            // Each result gives one main product; only main ids go into idList, while similars are
            // recorded only in the maps for later replacement.
            wideEyesProducts?.forEach { it: SimpleWideEyeRecommendationProductDTO? ->
                val wideEyesResponseMapValues: MutableList<String> = mutableListOf()
                val wideEyesId = getProductId(it)
                // For custom data "1234-5" this yields product "1234" and colour "5"; a result
                // whose split gives fewer than two parts is skipped.
                val mainProductId = wideEyesId.getOrNull(0)
                val mainProductColorId = wideEyesId.getOrNull(1)
                if (mainProductId != null && mainProductColorId != null) {
                    val wideEyesProductImages = it?.images
                    val images = if (it != null && wideEyesProductImages != null) {
                        // Copied into a new list because setWideEyesImageUrl removes entries from
                        // it as images are used.
                        ArrayList(wideEyesProductImages)
                    } else {
                        null
                    }
                    // A later result with the same product id replaces the images stored here,
                    // while colours for that id accumulate.
                    lookProductsImages[mainProductId] = images
                    // Registered for similars too, so a similar that later replaces an
                    // out-of-stock main still gets its colour and image.
                    setColorsIdsList(mainProductId, mainProductColorId, lookProductsIds)
                    it?.similars?.forEach { innerIt ->
                        val wideEyesId = getProductId(innerIt)
                        val similarProductId = wideEyesId.getOrNull(0)
                        val similarProductColorId = wideEyesId.getOrNull(1)
                        if (similarProductId != null && similarProductColorId != null) {
                            wideEyesResponseMapValues.add(similarProductId)
                            val wideEyesSimilarProductImages = innerIt.images
                            lookProductsImages[similarProductId] = if (wideEyesSimilarProductImages != null) {
                                ArrayList(wideEyesSimilarProductImages)
                            } else {
                                null
                            }
                            setColorsIdsList(similarProductId, similarProductColorId, lookProductsIds)
                            // The same list object is stored each time, so the entry ends up
                            // holding every valid similar; a main product with no valid similar
                            // gets no entry and is dropped if it is out of stock.
                            wideEyesResponseMap?.put(mainProductId, wideEyesResponseMapValues)
                        }
                    }
                    idList.add(mainProductId.toLong())
                }
            }
            setResponseLookProducts(idList, lookProductsIds, lookProductsImages, responseValue)
        }
        callback?.onSuccess(responseValue)
    }

    /**
     * Appends the colour in the order results arrive, so a product id seen twice, e.g. "1234-5"
     * then "1234-7", maps to ["5", "7"]; empty ids or colours are ignored.
     */
    private fun setColorsIdsList(productId: String, colorId: String, colorsIds: HashMap<String, ArrayList<String>>) {
        if (productId.isNotEmpty() && colorId.isNotEmpty()) {
            val colorsList: ArrayList<String> = colorsIds[productId] ?: arrayListOf()
            colorsList.add(colorId)
            colorsIds[productId] = colorsList
        }
    }

    // The custom data holds "productId-colorId"
    private fun getProductId(product: SimpleWideEyeRecommendationProductDTO?): List<String> {
        // A null product gives an empty list, so both getOrNull calls return null and the caller
        // skips it.
        return if (product != null) {
            DIManager.getAppComponent().gson.fromJson(product.customData, CatentryIdColorDTO::class.java).catentryIdColor.split("-")
        } else {
            listOf()
        }
    }

    /**
     * Stock filtering runs before colours and images are applied so that replacement products pick
     * up their own recorded colour and image.
     */
    private fun setResponseLookProducts(idList: ArrayList<Long>, colorsList: HashMap<String, ArrayList<String>>, lookProductsImages: HashMap<String, ArrayList<WideEyeImageDTO>?>, responseValue: GetWideEyesRelatedProductsUC.ResponseValue) {
        // Requested with filterOutOfStockProducts false so out-of-stock mains come back and can be
        // swapped for a similar.
        val productsResponse = getProductListDetailWithStock(idList, false)
        val productsResponseList = productsResponse.products
        if (productsResponseList.isNotEmpty()) {
            val filteredList = filterProductsByStock(productsResponseList)
            setIdColor(filteredList, colorsList)
            setWideEyesImageUrl(filteredList, lookProductsImages)
            responseValue.lookProducts = filteredList
        }
    }

    /**
     * Takes and removes the first colour for each product id, so repeated products receive
     * successive colours: with ["5", "7"] the first bundle gets "5" and the second "7".
     */
    private fun setIdColor(products: List<ProductBundleBO>, colors: HashMap<String, ArrayList<String>>) {
        products.forEach { product ->
            val productColors = colors[product.id.toString()]
            if (productColors != null && productColors.isNotEmpty()) {
                product.defaultColorId = productColors[0]
                productColors.removeAt(0)
            }
        }
    }

    // Out-of-stock products are replaced by the first similar product that has stock
    private fun filterProductsByStock(responseProducts: List<ProductBundleBO>): List<ProductBundleBO> {
        val filteredProducts = arrayListOf<ProductBundleBO>()
        responseProducts.toMutableList().forEach { product ->
            if (!product.isStockLoaded) {
                return@forEach
            }
            if (product.isHasAtLeast1SizeWithStock) {
                filteredProducts.add(product)
            } else {
                // Looked up by the product id string, matching the map keys taken from the custom
                // data.
                if (wideEyesResponseMap?.containsKey(product.id.toString()) == true) {
                    wideEyesResponseMap?.get(product.id.toString())?.let {
                        val idList = arrayListOf<Long>()
                        it.forEach { productId: String ->
                            idList.add(productId.toLong())
                        }
                        // One synchronous request per out-of-stock main product, asking with
                        // filterOutOfStockProducts true, and only the first returned product is
                        // kept.
                        val productsResponse = getProductListDetailWithStock(idList, true)
                        if (productsResponse.products.isNotEmpty()) {
                            filteredProducts.add(productsResponse.products[0])
                        }
                    }
                }
            }
        }
        return filteredProducts
    }

    /**
     * Runs the detail use case on the calling thread and casts its response to the detail
     * ResponseValue.
     */
    private fun getProductListDetailWithStock(idsList: List<Long>, filterOutOfStockProducts: Boolean): GetWsProductListWithDetailUC.ResponseValue {
        val responseProductStock = getWsProductDetailListFromIdsUC.executeSynchronous(GetWsProductListWithDetailUC.RequestValues(idsList, true, filterOutOfStockProducts = filterOutOfStockProducts))
        return responseProductStock.response as GetWsProductListWithDetailUC.ResponseValue
    }

    /**
     * Consumes images like setIdColor consumes colours: each product takes the first remaining
     * image for its id, and that image is removed so a repeated product gets the next one.
     */
    private fun setWideEyesImageUrl(products: List<ProductBundleBO>, wideEyesImages: HashMap<String, ArrayList<WideEyeImageDTO>?>) {
        if (wideEyesImages.isNotEmpty()) {
            products.forEach { product ->
                val wideEyesImage = wideEyesImages[product.id.toString()]
                if (wideEyesImage != null && wideEyesImage.isNotEmpty()) {
                    product.imageUrl = wideEyesImage[0].wideEyeImageUrl
                    wideEyesImage.removeAt(0)
                }
            }
        }
    }

    companion object {
        private const val END_POINT_LOOK = "https://pro.api-mirror.wide-eyes.it/v2/RecommendById"
    }
}
