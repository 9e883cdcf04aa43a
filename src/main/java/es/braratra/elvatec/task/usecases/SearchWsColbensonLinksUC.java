/*
 * Runs a product search against the Colbenson web service and turns the reply into one
 * facet-to-products map for the caller. createCall stores the request values and builds the
 * Retrofit call, and onSuccess later reads those stored values, so createCall must run first and
 * each instance serves one request at a time. The reply is read in order of preference: documents
 * from content (only when reference is set), then top trends, then a direct link, and otherwise an
 * error. Only names are filled into the product bundles.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.FacetBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.dto.object.DirectDTO;
import es.braratra.elvatec.data.dto.response.ColbensonResponseDTO;
import es.braratra.elvatec.data.ws.ColbensonWs;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexprivacy.PrivacyHelper;
import es.braratra.elvatec.manager.DeepLinkManager;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;
import es.braratra.elvatec.util.ColbensonUtils;
import es.braratra.elvatec.util.ProductUtils;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.kotlin.ProductUtilsKt;
import es.braratra.elvatec.util.search.SearchUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

@Deprecated
public class SearchWsColbensonLinksUC extends UseCaseWS<SearchWsColbensonLinksUC.RequestValues, SearchWsColbensonLinksUC.ResponseValue, ColbensonResponseDTO> {

    public static final long DEFAULT_SEARCH_RESULT_CATEGORY_ID = 0;

    @Inject
    ColbensonWs colbensonWs;
    @Inject
    DeepLinkManager deepLinkManager;

    /**
     * Set by createCall and read by onSuccess to decide how names are built; another createCall on
     * the same instance replaces it.
     */
    private RequestValues mRequestValues;

    @Inject
    public SearchWsColbensonLinksUC() {
    }

    @Override
    public Call createCall(RequestValues requestValue) {
        mRequestValues = requestValue;
        // Page size and index go out as rows and starts, the client tag is fixed, two later
        // parameters are always null, and the last one is null when the Colbenson privacy
        // permission is granted and false otherwise.
        return colbensonWs.searchProductList(
                requestValue.url,
                requestValue.rows,
                requestValue.starts,
                requestValue.query,
                requestValue.lang,
                requestValue.storeId,
                requestValue.catalogue,
                requestValue.warehouse,
                "mobileappandroid",
                requestValue.filter,
                requestValue.section, null, null,
                PrivacyHelper.INSTANCE.hasColbensonPermission() ? null : Boolean.valueOf(false)
        );
    }

    @Override
    public void onSuccess(Response<ColbensonResponseDTO> response, UseCase.UseCaseCallback<ResponseValue> callback) {

        // Only one key is ever put here, the facet from ProductUtils.buildFacetAll, so callers
        // find every result under it.
        HashMap<FacetBO, List<ProductBundleBO>> facetProductsMap = new HashMap<>();

        ColbensonResponseDTO colbensonResponseDTO = response.body();

        List<ProductBundleBO> productBundleList = new ArrayList<>();

        // Without content the documents can't be used, so top trends and then a direct link are
        // tried before failing.
        if (colbensonResponseDTO.getContent() == null) {
            if (colbensonResponseDTO.getTopTrends() != null) {
                // An empty top-trends list still succeeds, giving an empty product list under the
                // all facet.
                for (int i = 0; i < colbensonResponseDTO.getTopTrends().size(); i++) {
                    ProductBundleBO productBundleBO = new ProductBundleBO();
                    productBundleBO.setName(ProductUtilsKt.getTitleProductFormatted(colbensonResponseDTO.getTopTrends().get(i).getTitle()));
                    productBundleList.add(productBundleBO);
                }
                facetProductsMap.put(ProductUtils.buildFacetAll(), productBundleList);
                callback.onSuccess(new ResponseValue(facetProductsMap));
            } else if (colbensonResponseDTO.getDirect() != null && colbensonResponseDTO.getDirect().size() != 0) {

                DirectDTO direct = colbensonResponseDTO.getDirect().get(0);
                deepLinkManager.getUri(direct.getUrl());
                UseCaseErrorBO direcError = new UseCaseErrorBO();
                // Code -100 sets this direct-link answer apart from the generic error sent when
                // nothing usable came back; only the no-content path sets it.
                direcError.setCode(-100);
                callback.onError(direcError);
            } else {
                callback.onError(new UseCaseErrorBO());
            }
        } else {

            // With reference false this branch is skipped, so the reply falls through to top
            // trends or a direct link even when content exists.
            if (colbensonResponseDTO.getContent() != null && mRequestValues.reference) {
                for (int i = 0; i < colbensonResponseDTO.getContent().getDocs().size(); i++) {
                    ProductBundleBO productBundleBO = new ProductBundleBO();

                    if (mRequestValues.reference) {
                        // Example: reference 123 and name Shirt become "123 Shirt" before title
                        // formatting.
                        productBundleBO.setName(ProductUtilsKt.getTitleProductFormatted(colbensonResponseDTO.getContent().getDocs().get(i).getReference() + " " + colbensonResponseDTO.getContent().getDocs().get(i).getName()));
                    } else {

                        productBundleBO.setName(ProductUtilsKt.getTitleProductFormatted(colbensonResponseDTO.getContent().getDocs().get(i).getName()));
                    }

                    productBundleList.add(productBundleBO);
                }

                facetProductsMap.put(ProductUtils.buildFacetAll(), productBundleList);
                callback.onSuccess(new ResponseValue(facetProductsMap));
            } else if (colbensonResponseDTO.getTopTrends() != null) {
                for (int i = 0; i < colbensonResponseDTO.getTopTrends().size(); i++) {
                    ProductBundleBO productBundleBO = new ProductBundleBO();
                    productBundleBO.setName(ProductUtilsKt.getTitleProductFormatted(colbensonResponseDTO.getTopTrends().get(i).getTitle()));
                    productBundleList.add(productBundleBO);
                }
                facetProductsMap.put(ProductUtils.buildFacetAll(), productBundleList);
                callback.onSuccess(new ResponseValue(facetProductsMap));
            } else if (colbensonResponseDTO.getDirect() != null && colbensonResponseDTO.getDirect().size() != 0) {

                DirectDTO direct = colbensonResponseDTO.getDirect().get(0);
                deepLinkManager.getUri(direct.getUrl());
                // Unlike the no-content path, a direct link here yields an error with no code set.
                callback.onError(new UseCaseErrorBO());
            } else {
                callback.onError(new UseCaseErrorBO());
            }
        }
    }

    /**
     * Store, catalogue, warehouse, language and section are read from shared app state when this
     * object is built, not when the call runs.
     */
    public static final class RequestValues extends UseCase.RequestValues {

        /**
         * Stays empty unless the session has a store whose selected language has a code; the local
         * code is what gets converted.
         */
        private String lang = "";

        private String url;
        private Long catalogue;
        private String section;
        private String query;
        private Long warehouse;
        private Integer rows;
        private Integer starts;
        private String filter;
        /**
         * createCall does not send this flag; it only steers how onSuccess builds names.
         */
        public boolean reference;

        /**
         * pageSize is sent as rows. pageIndex is
         * sent as starts.
         */
        public RequestValues(String url, Integer pageSize, Integer pageIndex, String query, String filter, boolean reference) {
            this.url = url;
            this.rows = pageSize;
            this.starts = pageIndex;
            this.query = query;
            // warehouse stays null if no store is selected, as the language check below also
            // allows.
            this.warehouse = StoreUtils.getStore() != null ? StoreUtils.getStore().getCenter() : null;
            this.filter = filter;
            this.catalogue = StoreUtils.getCatalogId();

            SessionData sessionData = DIManager.getAppComponent().getSessionData();

            if (sessionData.getStore() != null && sessionData.getStore().getSelectedLanguage() != null && sessionData.getStore().getSelectedLanguage().getCode() != null) {
                this.lang = ColbensonUtils.getLanguageForColbenson(sessionData.getStore().getSelectedLanguage().getLocalCode());
            }

            this.section = SearchUtils.getSectionParam();
            this.reference = reference;
        }

        public boolean isReference() {
            return reference;
        }

        public void setReference(boolean reference) {
            this.reference = reference;
        }
    }


    public final static class ResponseValue implements UseCase.ResponseValue {

        private HashMap<FacetBO, List<ProductBundleBO>> facetProductsMaps = new HashMap<>();

        public ResponseValue(HashMap<FacetBO, List<ProductBundleBO>> facetProductsMaps) {
            this.facetProductsMaps = facetProductsMaps;
        }

        public HashMap<FacetBO, List<ProductBundleBO>> getFacetProductsMaps() {
            return facetProductsMaps;
        }
    }

}
