/*
 * Runs a product search against the search web service and turns the reply into an ordered map
 * from facets to product lists, plus a flat product list. createCall sends the fields gathered by
 * the RequestValues constructor, which reads the session store, app configuration and resource
 * flags. onSuccess maps the body in one of two ways. It either makes one facet per suggestion, or
 * it takes the service's facets plus an "all" facet that holds the docs. It can then replace each
 * facet's products through synchronous calls to the injected detail or stock use cases, before a
 * ResponseValue reaches the callback. The three injected fields must be set before createCall or
 * onSuccess runs.
 */
package es.braratra.elvatec.task.usecases;

import android.text.TextUtils;

import es.braratra.android.project.common.kotlin.util.UrlUtilsKt;
import es.braratra.elvatec.BrandConstants;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.AdvancedSalesInfoBO;
import es.braratra.elvatec.data.bo.FacetBO;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.dto.object.EbTaggingDTO;
import es.braratra.elvatec.data.dto.object.SuggestionDTO;
import es.braratra.elvatec.data.dto.response.ColbensonResponseDTO;
import es.braratra.elvatec.data.enums.LanguageCodeEnum;
import es.braratra.elvatec.data.mapper.DocMapper;
import es.braratra.elvatec.data.mapper.FacetMapper;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.data.ws.ColbensonWs;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.MapExtensions;
import es.braratra.elvatec.inditexprivacy.PrivacyHelper;
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseSynchronousCallback;
import es.braratra.elvatec.ui.product.controller.ProductStockFilter;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.ColbensonUtils;
import es.braratra.elvatec.util.DateFormatterUtil;
import es.braratra.elvatec.util.DateUtils;
import es.braratra.elvatec.inditexcms.util.LogUtils;
import es.braratra.elvatec.util.ProductUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.UserUtils;
import es.braratra.elvatec.util.kotlin.ProductUtilsKt;
import es.braratra.elvatec.util.search.SearchUtils;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class SearchWsColbensonListUC extends UltimateUseCaseWS<SearchWsColbensonListUC.RequestValues, SearchWsColbensonListUC.ResponseValue, ColbensonResponseDTO> {

    /**
     * Every DocMapper call in this class passes this id, so products built here carry category 0
     * instead of a real category.
     */
    public static final long DEFAULT_SEARCH_RESULT_CATEGORY_ID = 0;
    private static final String TAG = "SearchWsColbensonListUC";
    /**
     * checkNoNameLanguage replaces these language codes with the English code.
     */
    private static final String[] languagesWithoutTranslation = {LanguageCodeEnum.BULGARIAN.getCodeValue(), LanguageCodeEnum.SLOVAK.getCodeValue(), LanguageCodeEnum.SLOVENIAN.getCodeValue(),
                                                                 LanguageCodeEnum.CROATIAN.getCodeValue(), LanguageCodeEnum.CZECH.getCodeValue()};

    /**
     * Set through the members injector. createCall needs this service; the two use cases below are
     * only called from the enrichment steps in onSuccess.
     */
    @Inject
    ColbensonWs colbensonWs;
    @Inject
    GetWsProductListWithDetailUC getWsProductListWithDetailUC;
    @Inject
    GetWsProductStockListUC getWsProductStockListUC;

    @Inject
    public SearchWsColbensonListUC(){
    }

    @Override
    public Call createCall(RequestValues requestValues) {
        // The final argument is null when PrivacyHelper reports the search permission, and false
        // when it does not.
        return colbensonWs.searchProductList(requestValues.url, requestValues.rows, requestValues.starts, requestValues.query, requestValues.lang, requestValues.storeId, requestValues.catalogue, requestValues.warehouse, "mobileappandroid", requestValues.filter, requestValues.section, requestValues.isAdvanceSales, requestValues.advancedSalesCategoriesIds, PrivacyHelper.INSTANCE.hasColbensonPermission() ? null : false);
    }

    @Override
    public void onSuccess(RequestValues requestValues, Response<ColbensonResponseDTO> response, UseCase.UseCaseCallback<ResponseValue> useCaseCallback) {
        // Insertion order decides the facet order the caller sees. In the docs branch the service
        // facets come first and the "all" facet last.
        Map<FacetBO, List<ProductBundleBO>> facetBOListMap = new LinkedHashMap<>();
        ColbensonResponseDTO responseDto = response.body();

        // With no content the map stays empty, so neither enrichment step runs, the flat list is
        // empty, and the callback still receives a ResponseValue.
        if(responseDto.getContent() != null) {
            List<FacetBO> facetBOList = FacetMapper.dtoToBO(responseDto.getContent().getFacets());

            List<SuggestionDTO> suggestions = responseDto.getContent().getSuggestions();
            // An empty tagging object stands in when the body has none, so the later getQuery
            // checks need no null check on the object itself.
            EbTaggingDTO ebTaggingDTO = new EbTaggingDTO();
            if(responseDto.getContent().getEbTagging() != null) {
                ebTaggingDTO = responseDto.getContent().getEbTagging();
            }

            if(shouldUseSuggestionsAndIgnoreDocs(suggestions)){
                // The docs are stored under the first service facet, ahead of the suggestion
                // facets. Requiring both lists to be non-empty keeps get(0) and the mapping valid.
                if(ResourceUtil.getBoolean(R.bool.searchs_add_docs_to_suggestions) && CollectionExtensions.isNotEmpty(facetBOList) && CollectionExtensions.isNotEmpty(responseDto.getContent().getDocs())){
                    facetBOListMap.put(facetBOList.get(0), DocMapper.dtoToBO(responseDto.getContent().getDocs(), DEFAULT_SEARCH_RESULT_CATEGORY_ID));
                }
                for (int i = 0; i < suggestions.size(); i++) {
                    FacetBO key = new FacetBO();
                    // The identifier is built from the position, so the first two suggestions get
                    // "0suggestion" and "1suggestion" even if their texts match.
                    key.setIdentifier(i + "suggestion");
                    key.setValue(suggestions.get(i).getSuggestion());
                    key.setCount(suggestions.get(i).getNumFound());
                    List<ProductBundleBO> products = DocMapper.dtoToBO(suggestions.get(i).getDocs(), DEFAULT_SEARCH_RESULT_CATEGORY_ID);

                    facetBOList.add(key);
                    if(ebTaggingDTO.getQuery() != null) {
                        key.setUrlEbTagging(ebTaggingDTO.getQuery());
                    }

                    // Each suggestion keeps its own docs, with its numFound shown as the facet
                    // count.
                    facetBOListMap.put(key, products);
                }

            }else{
                // Docs branch: the "all" facet carries the total numFound and every doc returned
                // by the search.
                FacetBO faceAll = ProductUtils.buildFacetAll();
                faceAll.setCount(responseDto.getContent().getNumFound());
                List<ProductBundleBO> products = DocMapper.dtoToBO(responseDto.getContent().getDocs(), DEFAULT_SEARCH_RESULT_CATEGORY_ID);

                // Facets without a value are skipped. The others get an empty list as a
                // placeholder, so they appear in the map before the "all" facet, which is put
                // last.
                List<FacetBO> facetBOListTemp = FacetMapper.dtoToBO(responseDto.getContent().getFacets());
                if(CollectionExtensions.isNotEmpty(facetBOListTemp)) {
                    for (FacetBO facet : facetBOListTemp) {
                        if(facet != null && facet.getValue() != null) {
                            if (ebTaggingDTO.getQuery() != null) {
                                facet.setUrlEbTagging(ebTaggingDTO.getQuery());
                            }
                            facetBOListMap.put(facet, new ArrayList<>());
                        }
                    }
                }
                facetBOListMap.put(faceAll, products);
            }
        }

        // Detail loading takes priority; the stock filter only runs when detail loading is off and
        // a fast-sint store is selected. Both rebuild the map and keep the facet order.
        if (shouldCallToProductDetail() && MapExtensions.isNotEmpty(facetBOListMap)) {
            facetBOListMap = loadProductDetails(facetBOListMap);
        } else if (StoreUtils.isFastSintStoreSelected() && MapExtensions.isNotEmpty(facetBOListMap)) { //Fast sintonization
            facetBOListMap = filterStockProducts(facetBOListMap);
        }

        // The flat product list is built from the raw docs regardless of which branch filled the
        // map, and stays empty when the body has no content.
        List<ProductBundleBO> products = responseDto.getContent() != null ? DocMapper.dtoToBO(responseDto.getContent().getDocs(), DEFAULT_SEARCH_RESULT_CATEGORY_ID) : new ArrayList<>();

        // filter and products are written straight into the private fields, which is allowed
        // because ResponseValue is nested in this class.
        ResponseValue responseValue = new ResponseValue(facetBOListMap);
        responseValue.filter = requestValues.filter;
        responseValue.products = products;

        useCaseCallback.onSuccess(responseValue);
    }

    /**
     * Returns true when the clean-search flag is on, or when the fast-sint detail flag is on and a
     * fast-sint store is selected. In the second case onSuccess loads details and skips the stock
     * filter, even for a fast-sint store.
     */
    private boolean shouldCallToProductDetail() {
        return ResourceUtil.getBoolean(R.bool.clean_search_products_with_detail) || (ResourceUtil.getBoolean(R.bool.should_call_to_product_detail_in_search_with_fast_sint_activated) && StoreUtils.isFastSintStoreSelected());
    }

    /**
     * Rebuilds the map in the same key order. Empty or null product lists are copied unchanged,
     * and each non-empty list costs one synchronous stock call.
     */
    private Map<FacetBO, List<ProductBundleBO>> filterStockProducts(Map<FacetBO, List<ProductBundleBO>> facetProductMaps) {
        Map<FacetBO, List<ProductBundleBO>> result = new LinkedHashMap<>();

        for (Map.Entry<FacetBO, List<ProductBundleBO>> entry : facetProductMaps.entrySet()) {
            List<ProductBundleBO> products = entry.getValue();

            if (CollectionExtensions.isNotEmpty(products)) {
                products = filterStockProducts(entry.getValue());
            }

            result.put(entry.getKey(), products);
        }

        return result;
    }

    private List<ProductBundleBO> filterStockProducts(List<ProductBundleBO> entry) {
        // One stock request covers the ids of every product in the facet.
        GetWsProductStockListUC.RequestValues requestValue = new GetWsProductStockListUC.RequestValues(ProductUtils.getIds(entry));
        try {
            // executeSynchronous blocks until the stock use case answers, so onSuccess waits for
            // every facet in turn.
            UseCaseSynchronousCallback<GetWsProductStockListUC.ResponseValue> responseValueUseCaseSynchronousCallback = getWsProductStockListUC.executeSynchronous(requestValue);
            if (responseValueUseCaseSynchronousCallback != null && responseValueUseCaseSynchronousCallback.getResponse() != null
                    && MapExtensions.isNotEmpty(responseValueUseCaseSynchronousCallback.getResponse().getStocks())) {
                ProductUtilsKt.addStockInfo(entry, responseValueUseCaseSynchronousCallback.getResponse().getStocks());
                // When this runs from onSuccess a fast-sint store is always selected, so
                // out-of-stock colors are always removed on that path.
                boolean shouldRemoveOutStockColors = StoreUtils.removeOutOfStockColors() || StoreUtils.isFastSintStoreSelected();
                ProductStockFilter.filterByStock(responseValueUseCaseSynchronousCallback.getResponse().getStocks(), entry, shouldRemoveOutStockColors);
            }
        } catch (IOException e) {
            AppUtils.log(e);
        }
        // The list object received is returned, whether or not stock data arrived.
        return entry;
    }

    /**
     * Replaces each facet's search products with the detail use case's products. Empty lists, a
     * null response, null products or an IOException keep the search products for that facet, and
     * the other facets go on.
     */
    private Map<FacetBO, List<ProductBundleBO>> loadProductDetails(Map<FacetBO, List<ProductBundleBO>> facetProductsMap)
    {
        Map<FacetBO, List<ProductBundleBO>> result = new LinkedHashMap<>();

        for (Map.Entry<FacetBO, List<ProductBundleBO>> entry : facetProductsMap.entrySet())
        {
            List<ProductBundleBO> products = entry.getValue();

            try {
                if (CollectionExtensions.isNotEmpty(entry.getValue())) {
                    UseCaseSynchronousCallback<GetWsProductListWithDetailUC.ResponseValue> responseValueUseCaseSynchronousCallback;
                    // Sends the product ids, the store's remove-out-of-stock-colors setting,
                    // false, and the color ids taken from the search products.
                    responseValueUseCaseSynchronousCallback = getWsProductListWithDetailUC.executeSynchronous(new GetWsProductListWithDetailUC.RequestValues(ProductUtils.getIds(entry.getValue()), StoreUtils.removeOutOfStockColors(), false, ProductUtils.getColorIds(entry.getValue())));

                    if (responseValueUseCaseSynchronousCallback != null && responseValueUseCaseSynchronousCallback.getResponse() != null && responseValueUseCaseSynchronousCallback.getResponse().getProducts() != null) {
                        products = responseValueUseCaseSynchronousCallback.getResponse().getProducts();
                        // Cleaning runs only under the clean-search flag. On the fast-sint-only
                        // path the detail products are used exactly as returned.
                        if (ResourceUtil.getBoolean(R.bool.clean_search_products_with_detail)) {
                            products = cleanProductsSearchList(entry, products);
                        }
                    }
                }

            } catch (IOException e) {
                LogUtils.log(TAG, e);
            }

            result.put(entry.getKey(), products);
        }

        return result;
    }

    /**
     * Pairs detail and search products by position, so it relies on the detail list keeping the
     * request order. Hidden products are dropped from a copy.
     */
    private List<ProductBundleBO> cleanProductsSearchList(Map.Entry<FacetBO, List<ProductBundleBO>> entry, List<ProductBundleBO> productsWithDetail) {
        List<ProductBundleBO> finalProducts = new ArrayList<>(productsWithDetail);
        int totalProductsWithDetail = productsWithDetail.size();

        for(int i = 0; i < totalProductsWithDetail; i++){
            ProductBundleBO currentProductWithDetail = productsWithDetail.get(i);
            // A detail product takes the default color and tagging of the search product only when
            // the same index holds the same id. For example, with search [A, B] and detail [A, C],
            // A gets A's color while C keeps its own.
            if (CollectionExtensions.checkIndex(entry.getValue(), i) && entry.getValue().get(i) != null && currentProductWithDetail.getId() != null &&  currentProductWithDetail.getId().equals(entry.getValue().get(i).getId())) {
                currentProductWithDetail.setDefaultColorId(entry.getValue().get(i).getDefaultColorId());
                currentProductWithDetail.setEbTaggingDTO(entry.getValue().get(i).getEbTaggingDTO());
            }

            // The loop reads the untouched detail list, so indexes stay aligned with the search
            // list while removals change only finalProducts.
            if(ProductUtils.hideInSearch(currentProductWithDetail)) {
                // Each removal works on the list left by the previous ones, so every hidden
                // product is removed from the result.
                finalProducts  = ProductUtils.removeProductFromList(finalProducts, currentProductWithDetail.getId());
            }
        }

        return finalProducts;
    }

    /**
     * All three conditions must hold: the brand constant, a non-empty suggestion list, and the
     * resource flag. If any one fails, onSuccess uses the docs branch instead.
     */
    private boolean shouldUseSuggestionsAndIgnoreDocs(List<SuggestionDTO> suggestions) {
        return BrandConstants.NEW_COLBENSON && CollectionExtensions.isNotEmpty(suggestions) && ResourceUtil.getBoolean(R.bool.colbenson_results_use_suggestions_and_ignore_docs);
    }

    /**
     * Result passed to the callback: the facet map, the request's filter, and the flat product
     * list built from the raw docs.
     */
    public static final class ResponseValue implements UseCase.ResponseValue {
        /**
         * Both constructors replace this default map with the one they receive.
         */
        private Map<FacetBO, List<ProductBundleBO>> facetProductsMaps = new HashMap<>();
        private EbTaggingDTO ebTaggingDTO  = new EbTaggingDTO();
        private List<ProductBundleBO> products  = new ArrayList<>();
        private String filter;

        public ResponseValue(Map<FacetBO, List<ProductBundleBO>> facetProductsMaps) {
            this.facetProductsMaps = facetProductsMaps;
        }

        public ResponseValue(Map<FacetBO, List<ProductBundleBO>> facetProductsMaps, String filter) {
            this.facetProductsMaps = facetProductsMaps;
            this.filter = filter;
        }

        public Map<FacetBO, List<ProductBundleBO>> getFacetProductsMaps() {
            return facetProductsMaps;
        }

        public String getFilter() {
            return filter;
        }

        public List<ProductBundleBO> getProducts() {
            return products;
        }

    }

    public static final class RequestValues extends UseCase.RequestValues{

        /**
         * All fields are filled by the constructor and read by createCall in the outer class.
         */
        private String url;
        private Integer rows;
        private Integer starts;
        private String query;
        private String lang = "";
        private Long warehouse;
        private String filter;
        private String section;
        private Long catalogue;
        private boolean isAdvanceSales;
        private String advancedSalesCategoriesIds;

        /**
         * setFieldsAdvancedCategoriesForFeel runs first and fills the two advance-sales fields.
         * The store fields below require the session to already hold a store.
         */
        public RequestValues(String url, Integer rows, Integer starts, String query, String filter){
            setFieldsAdvancedCategoriesForFeel();
            SessionData sessionData = DIManager.getAppComponent().getSessionData();
            String colbensonUrlValue = AppConfiguration.getColbensonUrlOldValue();
            url = UrlUtilsKt.getUrlWithHttps(colbensonUrlValue);
            // With the new-endpoint flag on, the address is the store's base search URL plus a
            // fixed path. Otherwise it is the configured URL forced to https.
            this.url = ResourceUtil.getBoolean(R.bool.should_use_new_empathy_endpoint_to_search) ? StoreUtils.getBaseColbensonUrl() + "/search/v1/query/lefties/searchApp" : url;
            this.rows = rows;
            this.starts = starts;
            this.query = query;
            StoreBO storeBO = sessionData.getStore();
            // lang first holds the selected language's local code. When the language code is set,
            // the block below replaces it with ColbensonUtils' mapping of that local code.
            this.lang = storeBO.getSelectedLanguage().getLocalCode();
            this.warehouse = storeBO.getCenter();
            this.filter = filter;
            this.section = SearchUtils.getSectionParam();
            this.catalogue = StoreUtils.getCatalogId();

            if(sessionData.getStore() != null && sessionData.getStore().getSelectedLanguage() != null && sessionData.getStore().getSelectedLanguage().getCode() != null){
                String language = sessionData.getStore().getSelectedLanguage().getLocalCode();
                this.lang = ColbensonUtils.getLanguageForColbenson(language);
            }
        }

        /**
         * Sets lang to the English code only when the given code is one of
         * languagesWithoutTranslation. Otherwise lang is left as it is.
         */
        private void checkNoNameLanguage(String language){
            if(Arrays.asList(languagesWithoutTranslation).contains(language)){
                lang = LanguageCodeEnum.ENGLISH.getCodeValue();
            }
        }

        /**
         * Resets both advance-sales fields, then fills them from configuration. With no configured
         * info, advance sales stays false and the id list stays empty.
         */
        private void setFieldsAdvancedCategoriesForFeel() {
            isAdvanceSales = false;
            advancedSalesCategoriesIds = "";

            String syncDate = "";
            AdvancedSalesInfoBO results = AppConfiguration.getAdvancedSalesCategoriesIdsValue();

            if(results != null){
                if (CollectionExtensions.isNotEmpty(results.getCategoriesIds())) {
                    // Ids are joined with commas, so ids 12 and 34 become "12,34".
                    advancedSalesCategoriesIds = TextUtils.join(",", results.getCategoriesIds());
                }
                // The non-VIP start date is used only when it exists, the country has Feel
                // enabled, and the user is not a Feel user. Otherwise the VIP date is used if
                // present, and with neither date syncDate stays empty.
                if(results.getFromNoVip() != null && AppConfiguration.isCountryFeelEnabled() && !UserUtils.isFeelUser()){
                    syncDate = results.getFromNoVip();
                } else if (results.getFromVip() != null) {
                    syncDate = results.getFromVip();
                }

                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                Date date = DateUtils.format(syncDate, dateFormat);

                // Advance sales is on only when a date was parsed and DateFormatterUtil accepts it
                // against the current time. A null parse result always leaves it false.
                isAdvanceSales = date != null && DateFormatterUtil.isAfterOrEqualDateThanNow(date);
            }
        }
    }
}
