/*
 * Loads related-product recommendations for one product uid and returns them as look, similar,
 * floren and personalized lists. executeUseCase fetches a per-store static JSON map keyed by uid,
 * reusing a copy cached in SessionData when a RelatedProductsBO is given. It picks that uid's
 * entry and turns its recommendation and similar ids into detailed ProductBundleBO lists through
 * GetWsProductListWithDetailUC. A second static JSON yields floren ids, handled the same way.
 * Every fetched list passes one filter that drops colorless products, the source product, repeats
 * and cart items, and the personalized list is then cut from the others by the configured item
 * types and maxima.
 */
package es.braratra.elvatec.task.usecases;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.RecentProductBO;
import es.braratra.elvatec.data.bo.RelatedProductsBO;
import es.braratra.elvatec.data.bo.RelatedProductsByPlaceBO;
import es.braratra.elvatec.data.bo.RelatedProductsTypeBO;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.dto.response.FlorenDTO;
import es.braratra.elvatec.data.dto.response.RelatedFlorenDTO;
import es.braratra.elvatec.data.dto.response.wide_eyes.RecommendationDTO;
import es.braratra.elvatec.data.dto.response.wide_eyes.SimpleWideEyeProductDTO;
import es.braratra.elvatec.data.dto.response.wide_eyes.WideEyesRelatedDTO;
import es.braratra.elvatec.data.mapper.RecentProductMapper;
import es.braratra.elvatec.data.repository.RecentProductRepository;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.data.ws.ProductWs;
import es.braratra.elvatec.data.ws.WideEyesWs;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.KotlinCompat;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.CriptographyUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Response;

public class GetWideEyesRelatedProductsUC extends UseCase<GetWideEyesRelatedProductsUC.RequestValues, GetWideEyesRelatedProductsUC.ResponseValue> {

    /**
     * Substring removed from the store's static base URL by both URL builders before their
     * endpoint path is appended.
     */
    public static final String STATIC_REPLACE = "static2";
    /**
     * Number of trailing characters of the uid's MD5 used in the products file name, so an MD5
     * ending in "3f" selects products_3f.json.
     */
    public static final int DIGITS = 2;

    /**
     * Cap used only for similar products; looks and floren read an integer resource instead, and
     * every loop stops only once the collected count is strictly greater than its cap.
     */
    private static final int MAX_AMOUNT_OF_RELATEDS_PRODUCT_TO_LOAD = 3;
    /**
     * These four type strings are matched against RelatedProductsTypeBO.getType() in
     * getBunchOfPersonalizedProducts; a configured item with any other type adds nothing.
     */
    private static final String FLOREN_TYPE = "floren";
    private static final String SIMILAR_TYPE = "similar";
    private static final String LOOK_TYPE = "completeLook";
    private static final String RECENT_TYPE = "recentlyViewed";
    /**
     * The single %s is filled with the current time in milliseconds, so the URL changes on every
     * call.
     */
    private static final String FLOREN_END_POINT = "relateds/related_buyed.json?ts=%s";

    /**
     * Field-injected: the public no-argument constructor leaves these null until the injector
     * assigns them, so executeUseCase must not run before injection.
     */
    @Inject GetWsProductListWithDetailUC getWsProductListWithDetailUC;
    @Inject GetWsProductStockListUC getWsProductStockListUC;
    @Inject ProductWs productWs;
    @Inject WideEyesWs wideEyesWs;
    @Inject SessionData sessionData;
    @Inject RecentProductRepository recentProductRepository;

    @Inject
    public GetWideEyesRelatedProductsUC() {
    }

    /**
     * Fetches, filters and assembles all lists, then calls onSuccess once. If the HTTP call is
     * unsuccessful, its body is null, or an IOException escapes, the exception is only logged and
     * neither onSuccess nor any other callback method is called.
     */
    @Override
    public void executeUseCase(RequestValues requestValues, UseCaseCallback<ResponseValue> useCaseCallback) {
        ResponseValue responseValue = new ResponseValue();
        try {
            Response response = null;
            // The cached response is looked up only when relatedProducts is set; without it the
            // static file is downloaded again on every execution.
            if (requestValues.relatedProducts != null) response = sessionData.getData(requestValues.uid, Response.class);
            // Also reached on a cache miss; finalUrl was built when RequestValues was constructed,
            // so its timestamp dates from that moment, not from this call.
            if (response == null) response = doRequestCall(requestValues.finalUrl);

            if (response != null && response.isSuccessful()) {
                // The whole response is stored under the uid, so a later request with
                // relatedProducts for the same uid skips the network call.
                sessionData.setData(requestValues.uid, response);
                // Unchecked cast of a raw Response body; it relies on whatever is stored under
                // this uid having been produced by doRequestCall.
                Map<String, WideEyesRelatedDTO> relatedsMap = (Map<String, WideEyesRelatedDTO>) response.body();
                if (relatedsMap != null) {
                    WideEyesRelatedDTO relatedsDTO = this.getRelateds(relatedsMap, requestValues.uid);
                    List<ProductBundleBO> productsResultLookbook = getBunchOfLookProducts(relatedsDTO, requestValues.uid);
                    // With shouldProcessOnlyLookbooks set, similar and floren become empty lists
                    // and both of their network calls are skipped, so the personalized list can
                    // only hold looks and recent items.
                    List<ProductBundleBO> productsResultSimilar = requestValues.shouldProcessOnlyLookbooks ? new ArrayList<>() : getBunchOfSimilarProducts(relatedsDTO, requestValues.uid);
                    // Floren starts from an empty list, so the result holds only what the floren
                    // file yields for this uid.
                    List<ProductBundleBO> productsResultFloren = requestValues.shouldProcessOnlyLookbooks ? new ArrayList<>() : getBunchOfFlorenLookPropducts(new ArrayList<>(), requestValues.uid);
                    responseValue.setLookProducts(productsResultLookbook);
                    responseValue.setSimilarProducts(productsResultSimilar);
                    responseValue.setFlorenProducts(productsResultFloren);
                    // Built last because it slices the three lists computed above; without
                    // relatedProducts it is an empty list.
                    List<ProductBundleBO> personalizedProductsResult = getBunchOfPersonalizedProducts(requestValues.place, requestValues.relatedProducts, productsResultLookbook, productsResultSimilar, productsResultFloren);
                    responseValue.setPersonalizedProducts(personalizedProductsResult);
                    if (requestValues.relatedProducts != null)
                        responseValue.setTitleRelated(requestValues.relatedProducts.getTitleKey());
                    useCaseCallback.onSuccess(responseValue);
                }
            }
        } catch (IOException e) {
            AppUtils.log(e);
        }
    }

    /**
     * Blocking Retrofit call; an IOException propagates to executeUseCase, which logs it.
     */
    private Response<Map<String, WideEyesRelatedDTO>> doRequestCall(String finalUrl) throws IOException {
        return wideEyesWs.getStaticWideEye(finalUrl).execute();
    }

    /**
     * Blocking call for the floren file; getBunchOfFlorenLookPropducts catches its IOException.
     */
    private Response<Map<String, RelatedFlorenDTO>> doFlorenRequestCall(String finalUrl) throws IOException {
        return wideEyesWs.getStaticFlorenRelated(finalUrl).execute();
    }


    /**
     * Returns the shared EMPTY_RELATEDS sentinel when the map lacks the uid; the bunch builders
     * compare against it by identity to skip all work.
     */
    private WideEyesRelatedDTO getRelateds(Map<String, WideEyesRelatedDTO> relatedsMap, String uid) {
        WideEyesRelatedDTO last = WideEyesRelatedDTO.EMPTY_RELATEDS;
        WideEyesRelatedDTO relateds = last;

        if (!relatedsMap.isEmpty() && relatedsMap.containsKey(uid)) {
            relateds = relatedsMap.get(uid);
        }

        return relateds;
    }

    /**
     * Unlike getRelateds, this returns null for a null or missing uid, which the caller checks
     * before reading the related list.
     */
    private RelatedFlorenDTO getFlorenRelateds(Map<String, RelatedFlorenDTO> relatedsMap, String uid) {
        RelatedFlorenDTO florenRelated = null;
        if (uid != null && !relatedsMap.isEmpty() && relatedsMap.containsKey(uid)) {
            florenRelated = relatedsMap.get(uid);
        }
        return florenRelated;
    }

    /**
     * Takes the first product id of each recommendation in order, loads their details in one batch
     * and filters them. Returns an empty list for the sentinel, when no ids were collected, or
     * when the detail call throws IOException.
     */
    private List<ProductBundleBO> getBunchOfLookProducts(WideEyesRelatedDTO relateds, String uid) {
        List<ProductBundleBO> productsList = new ArrayList<>();
        if (relateds != WideEyesRelatedDTO.EMPTY_RELATEDS) {
            List<RecommendationDTO> relatedLooks = relateds.getRecommendations();
            int amountOfLooksToLoad = relatedLooks.size();
            List<Long> arrayOfLookIds = new ArrayList<>();
            int i = 0;
            // The cap is checked against the look ids collected so far, so the resource maximum
            // limits how many ids are requested.
            while (!this.hasBeenReachedMaximunRelatedProductsToShow(i, amountOfLooksToLoad, arrayOfLookIds.size(), ResourceUtil.getInteger(es.braratra.elvatec.R.integer.max_amount_of_relateds_product_to_load_look_books))) {
                RecommendationDTO recommendationDTO = relatedLooks.get(i);
                // A recommendation with an empty result adds no id but still advances i, so the
                // cap counts only ids actually collected.
                if (CollectionExtensions.isNotEmpty(recommendationDTO.getResult()))
                    arrayOfLookIds.add(Long.valueOf(recommendationDTO.getResult().get(0).getProductId()));
                i++;
            }
            if (CollectionExtensions.isNotEmpty(arrayOfLookIds)) {
                try {
                    GetWsProductListWithDetailUC.RequestValues requestValuesProductList = new GetWsProductListWithDetailUC.RequestValues(arrayOfLookIds, true);
                    GetWsProductListWithDetailUC.ResponseValue responseValuesProducts = getWsProductListWithDetailUC.executeSynchronous(requestValuesProductList).getResponse();
                    List<ProductBundleBO> productsResponse = responseValuesProducts.getProducts();
                    // Filtering can return fewer products than the ids requested.
                    return addProductsToBunch(productsResponse, uid);
                } catch (IOException e) {
                    AppUtils.log(e);
                }
            }
        }
        return productsList;
    }

    /**
     * Fetches the floren map from its own static file, collects related product ids for the uid up
     * to the look-book resource cap, then loads and filters their details. On an unsuccessful
     * response, a null body, no entry or no ids it returns an unchanged copy of productsList. An
     * IOException from either the file or the detail call is logged and swallowed.
     */
    private List<ProductBundleBO> getBunchOfFlorenLookPropducts(List<ProductBundleBO> productsList, String uid) {
        List<ProductBundleBO> bundleProducts = new ArrayList<>(productsList);
        String finalUrl = generateFlorenUrl();
        try {
            Response<Map<String, RelatedFlorenDTO>> responseRequest  = this.doFlorenRequestCall(finalUrl);
            // No null check is needed here because Retrofit's execute returns a Response or
            // throws.
            if (responseRequest.isSuccessful()) {
                Map<String, RelatedFlorenDTO> relatedsMap = responseRequest.body();
                if (relatedsMap != null) {
                    RelatedFlorenDTO relatedsDTO = this.getFlorenRelateds(relatedsMap, uid);
                    if (relatedsDTO != null && CollectionExtensions.isNotEmpty(relatedsDTO.getRelatedList())) {
                        int amountOfFlorenToLoad = relatedsDTO.getRelatedList().size();
                        List<Long> arrayOfFlorenProductIds = new ArrayList<>();
                        int i = 0;
                        // The cap is checked against the floren ids collected so far.
                        while (!this.hasBeenReachedMaximunRelatedProductsToShow(i, amountOfFlorenToLoad, arrayOfFlorenProductIds.size(), ResourceUtil.getInteger(es.braratra.elvatec.R.integer.max_amount_of_relateds_product_to_load_look_books))) {
                            FlorenDTO florenDTO = relatedsDTO.getRelatedList().get(i);
                            // Every entry contributes its id, unlike the look loop, which skips
                            // recommendations with empty results.
                            arrayOfFlorenProductIds.add(florenDTO.getIdProduct());
                            i++;
                        }
                        if (CollectionExtensions.isNotEmpty(arrayOfFlorenProductIds)) {
                            GetWsProductListWithDetailUC.RequestValues requestValuesProductList = new GetWsProductListWithDetailUC.RequestValues(arrayOfFlorenProductIds, true);
                            GetWsProductListWithDetailUC.ResponseValue responseValuesProducts = getWsProductListWithDetailUC.executeSynchronous(requestValuesProductList).getResponse();
                            List<ProductBundleBO> products = responseValuesProducts.getProducts();
                            // Replaces the initial copy, so whatever productsList held is not part
                            // of this result.
                            bundleProducts = addProductsToBunch(products, uid);
                        }
                    }
                }
            }
        } catch (IOException e) {
            AppUtils.log(e);
        }
        return bundleProducts;
    }

    /**
     * Works like getBunchOfLookProducts but reads getSimilars(), where each entry carries its own
     * product id, and caps with MAX_AMOUNT_OF_RELATEDS_PRODUCT_TO_LOAD.
     */
    private List<ProductBundleBO> getBunchOfSimilarProducts(WideEyesRelatedDTO relateds, String uid) {
        List<ProductBundleBO> productsList = new ArrayList<>();
        if (relateds != WideEyesRelatedDTO.EMPTY_RELATEDS) {
            List<SimpleWideEyeProductDTO> relatedLooks = relateds.getSimilars();
            int amountOfLooksToLoad = relatedLooks.size();
            List<Long> arrayOfLookIds = new ArrayList<>();
            int i = 0;
            // Here too the cap is checked against the ids collected so far, so
            // MAX_AMOUNT_OF_RELATEDS_PRODUCT_TO_LOAD limits the loop.
            while (!this.hasBeenReachedMaximunRelatedProductsToShow(i, amountOfLooksToLoad, arrayOfLookIds.size(), MAX_AMOUNT_OF_RELATEDS_PRODUCT_TO_LOAD)) {
                arrayOfLookIds.add(Long.valueOf(relatedLooks.get(i).getProductId()));
                i++;
            }
            if (CollectionExtensions.isNotEmpty(arrayOfLookIds)) {
                GetWsProductListWithDetailUC.RequestValues requestValuesProductList = new GetWsProductListWithDetailUC.RequestValues(arrayOfLookIds, true);
                try {
                    GetWsProductListWithDetailUC.ResponseValue responseValuesProducts = getWsProductListWithDetailUC.executeSynchronous(requestValuesProductList).getResponse();
                    List<ProductBundleBO> products = responseValuesProducts.getProducts();
                    return addProductsToBunch(products, uid);
                } catch (IOException e) {
                    AppUtils.log(e);
                }
            }
        }

        return productsList;
    }

    /**
     * Returns true to end collection. Example with 10 items and max 3: at i=3 the count is 3, not
     * greater than 3, so a fourth id is added; at i=4 the count 4 exceeds 3 and the loop stops.
     * With 2 items it stops at i=2 whatever the cap.
     */
    private boolean hasBeenReachedMaximunRelatedProductsToShow(int position, int amountOfItemsToLoad, int amountOfItemsPartialLoaded, int max) {
        boolean booleanOfCondition = position >= amountOfItemsToLoad || amountOfItemsPartialLoaded > max;
        return booleanOfCondition;
    }

    /**
     * Walks the configured items in their order and appends, per type, at most item.getMax()
     * products from the matching list, so output order follows the configuration. Nothing removes
     * duplicates across types, so a product in both looks and similar lands in the result twice.
     */
    private List<ProductBundleBO> getBunchOfPersonalizedProducts(String place, RelatedProductsBO relatedProducts, List<ProductBundleBO> productsResultLookbook, List<ProductBundleBO> productsResultSimilar, List<ProductBundleBO> productsResultFloren) {
        List<ProductBundleBO> bundleProducts = new ArrayList<>();

        if (relatedProducts != null) {
            List<RelatedProductsTypeBO> items = relatedProducts.getItems();
            if (!CollectionExtensions.isNullOrEmpty(items)) {
                for (RelatedProductsTypeBO item : items) {
                    String type = item.getType();

                    // No default branch: unrecognized types are silently ignored.
                    switch (type) {
                        case LOOK_TYPE:
                            if (!CollectionExtensions.isNullOrEmpty(productsResultLookbook)) {
                                int max = item.getMax();

                                // Clamps so subList stays within bounds: max 4 with 2 looks adds
                                // both, max 2 with 5 looks adds the first two.
                                if (productsResultLookbook.size() <= max) {
                                    max = productsResultLookbook.size();
                                }

                                bundleProducts.addAll(productsResultLookbook.subList(0, max));
                            }
                            break;
                        case SIMILAR_TYPE:
                            if (!CollectionExtensions.isNullOrEmpty(productsResultSimilar)) {
                                int max = item.getMax();

                                if (productsResultSimilar.size() <= max) {
                                    max = productsResultSimilar.size();
                                }

                                bundleProducts.addAll(productsResultSimilar.subList(0, max));
                            }
                            break;
                        case RECENT_TYPE:
                            // Recent products are read from the repository at this point and do
                            // not pass through addProductsToBunch, so the source product or cart
                            // items are not filtered out here.
                            List<RecentProductBO> recentProductsValue =
                                    recentProductRepository.getRecentProductsValue();
                            if (!CollectionExtensions.isNullOrEmpty(recentProductsValue)) {
                                List<ProductBundleBO> recentProducts = RecentProductMapper.productFromRecentBO(recentProductsValue);
                                int max = item.getMax();

                                if (recentProducts.size() <= max) {
                                    max = recentProducts.size();
                                }

                                bundleProducts.addAll(recentProducts.subList(0, max));
                            }
                            break;
                        case FLOREN_TYPE:
                            if (!CollectionExtensions.isNullOrEmpty(productsResultFloren)) {
                                int max = item.getMax();

                                if (productsResultFloren.size() <= max) {
                                    max = productsResultFloren.size();
                                }

                                bundleProducts.addAll(productsResultFloren.subList(0, max));
                            }
                            break;
                    }
                }
            }
        }

        return bundleProducts;
    }

    /**
     * Keeps, in response order, products that have colors, differ from the source uid, are not
     * already kept and are not in the cart. Kept products get grid positions counted from 0 among
     * the kept ones only: A, B without colors, C gives A at 0 and C at 1. setGridPosition mutates
     * the passed objects in place.
     */
    private List<ProductBundleBO> addProductsToBunch(List<ProductBundleBO> productsResponse, String uid) {
        List<ProductBundleBO> products = new ArrayList<>();

        ListIterator<ProductBundleBO> iterator = productsResponse.listIterator();
        int i = 0;
        while (iterator.hasNext()) {
            ProductBundleBO productBundle = iterator.next();

            // checkColorExists runs first, so checkNotRepeatProducts is only reached with a
            // non-null bundle.
            if (checkColorExists(productBundle) && checkNotRepeatProducts(products, uid, productBundle)) {
                productBundle.setGridPosition(i);
                products.add(productBundle);
                i++;
            }
        }

        return products;
    }

    private boolean checkColorExists(ProductBundleBO productBundle) {
        return productBundle != null && productBundle.getProductDetail() != null && CollectionExtensions.isNotEmpty(productBundle.getProductDetail().getColors());
    }

    private boolean checkNotRepeatProducts(List<ProductBundleBO> products, String uid, ProductBundleBO productBundle) {
        // contains relies on ProductBundleBO.equals, so a repeat means equal by that method, not
        // necessarily the same uid.
        return !productBundle.getUid().equals(uid) && !products.contains(productBundle) && !itProductAddedOnCart(productBundle);
    }

    private boolean itProductAddedOnCart(ProductBundleBO productToAdd) {
        // The cart is read from the app component on each call, once per candidate product, rather
        // than through an injected field.
        ShopCartBO cartItem = DIManager.getAppComponent().getCartRepository().getShoppingCartValue();

        if (cartItem != null && CollectionExtensions.isNotEmpty(cartItem.getItems())) {
            return KotlinCompat.any(cartItem.getItems(),
                    item -> item != null && productToAdd.getUid().equals(item.getUid()));
        } else {
            return false;
        }
    }

    /**
     * Same base URL handling as generateWideEyesUrl but with FLOREN_END_POINT and only the
     * timestamp; returns an empty string when there is no store or static URL.
     */
    private String generateFlorenUrl() {
        StoreBO store = StoreUtils.getStore();
        String finalUrl = "";
        if (store != null) {
            String generalUrl = store.getStaticUrl();
            if (!TextUtils.isEmpty(generalUrl)) {
                generalUrl = generalUrl.replace(STATIC_REPLACE, "");
                generalUrl += FLOREN_END_POINT;
                finalUrl = String.format(generalUrl, System.currentTimeMillis());
            }
        }
        return finalUrl;
    }

    /**
     * finalUrl is computed once in the constructor from the current store, so a RequestValues kept
     * and executed later reuses that URL and timestamp.
     */
    public static final class RequestValues extends UseCase.RequestValues {

        public String uid;
        private String finalUrl;
        private String place;
        private RelatedProductsBO relatedProducts;
        private boolean shouldProcessOnlyLookbooks;

        public RequestValues(String uid, RelatedProductsBO relatedProducts, boolean shouldProcessOnlyLookbooks) {
            this.uid = uid;
            // uid must be assigned before this call because generateWideEyesUrl hashes it.
            this.finalUrl = generateWideEyesUrl();
            this.relatedProducts = relatedProducts;
            this.shouldProcessOnlyLookbooks = shouldProcessOnlyLookbooks;
        }

        public RequestValues(String uid, RelatedProductsBO relatedProducts, String place) {
            // Delegates with shouldProcessOnlyLookbooks false, then sets place, which is passed on
            // to getBunchOfPersonalizedProducts.
            this(uid, relatedProducts, false);
            this.place = place;
        }

        /**
         * First %s takes the MD5 suffix, the second the timestamp in milliseconds.
         */
        private static final String END_POINT = "relateds/products_%s.json?ts=%s";

        private String generateWideEyesUrl() {
            StoreBO store = StoreUtils.getStore();
            String finalUrl = "";
            if (store != null) {
                String generalUrl = store.getStaticUrl();
                if (!TextUtils.isEmpty(generalUrl)) {
                    generalUrl = generalUrl.replace(STATIC_REPLACE, "");
                    generalUrl += END_POINT;
                    // The products file is picked by the last DIGITS characters of the uid's MD5
                    String md5 = CriptographyUtils.md5(uid);
                    // An empty hash skips substring and is formatted as is, giving products_.json.
                    if (!md5.isEmpty()) {
                        md5 = md5.substring(md5.length() - DIGITS);
                    }

                    finalUrl = String.format(generalUrl, md5, System.currentTimeMillis());
                }
            }
            return finalUrl;
        }
    }

    /**
     * Carries the four product lists and the title back to the caller; Parcelable so it can be
     * written to and rebuilt from a Parcel.
     */
    public static final class ResponseValue implements UseCase.ResponseValue, Parcelable {

        List<ProductBundleBO> lookProducts;
        List<ProductBundleBO> personalizedProducts;
        List<ProductBundleBO> similarProducts;
        List<ProductBundleBO> florenProducts;
        String titleRelated;

        /**
         * Decided by configuration: with no relateds configuration, a non-empty look or similar
         * list counts; otherwise only the personalized list counts. Floren products are never
         * consulted.
         */
        public boolean hasProducts() {
            boolean hasProducts;
            boolean hasLookbooks = false;
            boolean hasPersonalizedBundles = false;
            List<RelatedProductsByPlaceBO> relateds = AppConfiguration.getRelatedsToShowGivenAnAppSectionValue();

            if (relateds == null) {
                if (CollectionExtensions.isNotEmpty(getLookProducts())||
                        CollectionExtensions.isNotEmpty(getSimilarProducts())) {
                    hasLookbooks = true;
                }
            } else {
                if (CollectionExtensions.isNotEmpty(getPersonalizedProducts())) {
                    hasPersonalizedBundles = true;
                }
            }

            hasProducts = hasLookbooks || hasPersonalizedBundles;

            return hasProducts;
        }

        /**
         * Lists stay null until set; executeUseCase sets all four before calling onSuccess.
         */
        public ResponseValue() {
        }

        public List<ProductBundleBO> getLookProducts() {
            return lookProducts;
        }

        public ResponseValue setLookProducts(List<ProductBundleBO> lookProducts) {
            this.lookProducts = lookProducts;
            return this;
        }

        public List<ProductBundleBO> getSimilarProducts() {
            return similarProducts;
        }

        public ResponseValue setSimilarProducts(List<ProductBundleBO> similarProducts) {
            this.similarProducts = similarProducts;
            return this;
        }

        public List<ProductBundleBO> getFlorenProducts() {
            return florenProducts;
        }

        public ResponseValue setFlorenProducts(List<ProductBundleBO> florenProducts) {
            this.florenProducts = florenProducts;
            return this;
        }

        public List<ProductBundleBO> getPersonalizedProducts() {
            return personalizedProducts;
        }

        public ResponseValue setPersonalizedProducts(List<ProductBundleBO> personalizedProducts) {
            this.personalizedProducts = personalizedProducts;
            return this;
        }

        public String getTitleRelated() {
            return titleRelated;
        }

        public ResponseValue setTitleRelated(String titleRelated) {
            this.titleRelated = titleRelated;
            return this;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Write order must match the read order in ResponseValue(Parcel); swapping either side
         * puts products into the wrong list.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(this.lookProducts);
            dest.writeTypedList(this.similarProducts);
            dest.writeTypedList(this.florenProducts);
            dest.writeTypedList(this.personalizedProducts);
            dest.writeString(this.titleRelated);
        }

        /**
         * Reads in exactly the order writeToParcel wrote: look, similar, floren, personalized,
         * then the title.
         */
        protected ResponseValue(Parcel in) {
            this.lookProducts = in.createTypedArrayList(ProductBundleBO.CREATOR);
            this.similarProducts = in.createTypedArrayList(ProductBundleBO.CREATOR);
            this.florenProducts = in.createTypedArrayList(ProductBundleBO.CREATOR);
            this.personalizedProducts = in.createTypedArrayList(ProductBundleBO.CREATOR);
            this.titleRelated = in.readString();
        }

        /**
         * Used by Parcel to rebuild ResponseValue objects and arrays through the protected Parcel
         * constructor.
         */
        public static final Parcelable.Creator<ResponseValue> CREATOR = new Parcelable.Creator<ResponseValue>() {
            @Override
            public ResponseValue createFromParcel(Parcel source) {
                return new ResponseValue(source);
            }

            @Override
            public ResponseValue[] newArray(int size) {
                return new ResponseValue[size];
            }
        };
    }

}
