/*
 * Runs a product search through the product web service and files every hit under one synthetic
 * catch-all category. createCall builds the request from the store, the catalog and the search
 * term. onSuccess maps the returned products to bundles and, when a resource flag is on, swaps
 * them for a detailed list fetched synchronously through a second use case. It ends by handing the
 * callback a map that is empty when the search found nothing and holds a single entry otherwise.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.CategoryBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.dto.response.ProductListResponseDTO;
import es.braratra.elvatec.data.mapper.ProductBundleMapper;
import es.braratra.elvatec.data.ws.ProductWs;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseSynchronousCallback;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;
import es.braratra.elvatec.inditexcms.util.LogUtils;
import es.braratra.elvatec.util.ProductUtils;
import es.braratra.elvatec.util.ResourceUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The third type parameter is the raw response body the web call yields, which onSuccess converts
 * into a ResponseValue.
 */
public class SearchWsProductListUC extends UseCaseWS<SearchWsProductListUC.RequestValues, SearchWsProductListUC.ResponseValue, ProductListResponseDTO> {

    /*DEPENDENCY INJECTION*/
    @Inject
    ProductWs productWs;
    /**
     * Read only by getWithDetail, so it matters only when the detail flag is on.
     */
    @Inject
    GetWsProductListWithDetailUC getWsProductListWithDetailUC;

    /*PRIVATE*/
    private final static String TAG = SearchWsProductListUC.class.getSimpleName();

    /**
     * Empty because both dependencies are field-injected; they stay null until the members
     * injector has run on the instance.
     */
    @Inject
    public SearchWsProductListUC() {
    }

    @Override
    public Call createCall(SearchWsProductListUC.RequestValues requestValues) {
        // catalogId and storeId come from the base UseCase.RequestValues, since this class's
        // RequestValues constructor sets only the search term.
        Long catalogId = requestValues.catalogId;
        Long storeId = requestValues.storeId;
        return productWs.searchProductList(
                storeId,
                catalogId,
                requestValues.searchTerm
        );
    }

    @Override
    public void onSuccess(final Response<ProductListResponseDTO> responseDto, UseCase.UseCaseCallback<SearchWsProductListUC.ResponseValue> callback) {
        // Stays empty when the body has a null or empty product list, so callers always get a map
        // rather than null.
        HashMap<CategoryBO, List<ProductBundleBO>> categoryProductMap = new HashMap<>();
        ProductListResponseDTO productListDTO = responseDto.body();

        if (productListDTO.getProducts() != null) {
            if (!productListDTO.getProducts().isEmpty()) {
                /*only as product return we are not gettin category. We fake this to just show
                * this products in all category.*/
                String categoryAllName = QuaravoApplication.get().getString(R.string.category_default);
                // Its id is passed to the mapper as the category of every bundle, which keeps the
                // bundles consistent with the map key.
                CategoryBO categoryAllBO = CategoryBO.buildCategoryAll(categoryAllName);

                List<ProductBundleBO> productBundleBOs = ProductBundleMapper.dtoToBO(productListDTO.getProducts(), categoryAllBO.getId(), true);
                // With the detail flag on, the stored list is the one returned by getWithDetail,
                // which is the light list if that call fails.
                categoryProductMap.put(categoryAllBO,
                        ResourceUtil.getBoolean(R.bool.clean_search_products_with_detail)
                                ? getWithDetail(productBundleBOs) : productBundleBOs);
            }
        }

        callback.onSuccess(new SearchWsProductListUC.ResponseValue(categoryProductMap));
    }

    /**
     * Fetches full detail for the given ids synchronously, so it blocks the calling thread; an
     * IOException is logged and yields the given light list.
     */
    private List<ProductBundleBO> getWithDetail(List<ProductBundleBO> productBundleBOs) {
        // Starts empty, so it is returned empty when the synchronous callback is null or the
        // response holds an empty product list.
        List<ProductBundleBO> getWithDetail = new ArrayList<>();

        try {

            // Only the ids of the light bundles are sent; the loop below pairs the detail and
            // light entries by position.
            GetWsProductListWithDetailUC.RequestValues requestValues = new GetWsProductListWithDetailUC.RequestValues(ProductUtils.getIds(productBundleBOs));
            UseCaseSynchronousCallback<GetWsProductListWithDetailUC.ResponseValue> useCaseSynchronousCallback = this.getWsProductListWithDetailUC.executeSynchronous(requestValues);

            if (null != useCaseSynchronousCallback) {
                GetWsProductListWithDetailUC.ResponseValue responseValue = useCaseSynchronousCallback.getResponse();
                // The detail use case reports failures through onError, not an IOException, so
                // a missing response keeps the light list.
                if (responseValue == null) {
                    getWithDetail = productBundleBOs;
                }

                if ((responseValue != null) && (CollectionExtensions.isNotEmpty(responseValue.getProducts()))) {

                    getWithDetail = responseValue.getProducts();

                    /*RETRIEVE COLOR FROM LIGHT LIST */
                    for (int i = 0; i < getWithDetail.size(); i++) {
                        ProductBundleBO productBundleBO = getWithDetail.get(i);
                        // checkIndex guards against a detail list longer than the light one, and
                        // the null check skips empty light slots.
                        if (CollectionExtensions.checkIndex(productBundleBOs, i) && productBundleBOs.get(i) != null) {
                            if (productBundleBO.getId().equals(productBundleBOs.get(i).getId())) {
                                productBundleBO.setDefaultColorId(productBundleBOs.get(i).getDefaultColorId());
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            // Falling back to the light list means a network failure still shows the search hits,
            // just without detail.
            LogUtils.log(TAG, e);
            getWithDetail = productBundleBOs;
        }

        return getWithDetail;
    }

    /**
     * Holds only the search term; the store and catalog ids read in createCall belong to the base
     * request type.
     */
    public static final class RequestValues extends UseCase.RequestValues {

        private String searchTerm;

        public RequestValues(String searchTerm) {
            this.searchTerm = searchTerm;
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {

        /**
         * The initializer is always replaced by the constructor argument, so a null argument
         * leaves this field null.
         */
        private HashMap<CategoryBO, List<ProductBundleBO>> categoryProductMap = new HashMap();

        public ResponseValue(HashMap<CategoryBO, List<ProductBundleBO>> categoryProductMap) {
            this.categoryProductMap = categoryProductMap;
        }

        public HashMap<CategoryBO, List<ProductBundleBO>> getCategoryProductMap() {
            return categoryProductMap;
        }

    }
}
