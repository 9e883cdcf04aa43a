/*
 * Presents the search widget: it takes a term from the view, runs a product search through
 * SearchManager on one of two backends, and hands the results back to the attached view, alongside
 * a separate suggestion lookup and analytics tracking. The view is attached through
 * initializeView, and the search paths check it for null, so a search started before attaching
 * does nothing. When the configured search needs a session object that is not stored yet,
 * createPing runs first and the search follows whatever the ping's outcome. searchEmpathize keeps
 * the last chosen path and reference flag in fields, rewritten on each call.
 */
package es.braratra.elvatec.ui.widget.searchengine.presenter;

import android.text.TextUtils;

import es.braratra.elvatec.BrandConstants;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.CategoryBO;
import es.braratra.elvatec.data.bo.FacetBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.dto.response.ColbensonUserSessionDTO;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.task.usecases.CreatePingWsColbensonUC;
import es.braratra.elvatec.task.usecases.SearchWsColbensonLinksUC;
import es.braratra.elvatec.task.usecases.SearchWsColbensonListUC;
import es.braratra.elvatec.task.usecases.SearchWsProductListUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.widget.searchengine.contract.SearchContract;
import es.braratra.elvatec.ui.widget.searchengine.controller.SearchManager;
import es.braratra.elvatec.util.ProductUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class SearchPresenter implements SearchContract.Presenter {

    public static final int MAX_SEARCH_RESULTS = 300 ;

    @Inject
    SearchManager searchManager;

    @Inject
    SessionData sessionData;

    @Inject
    AnalyticsManager analyticsManager;

    @Inject
    UseCaseHandler useCaseHandler;

    @Inject
    SearchWsColbensonListUC searchWsColbensonListUC;

    @Inject
    SearchWsColbensonLinksUC searchWsColbensonLinksUC;

    /**
     * Attached view; null until initializeView runs, and checked before each use on the search
     * paths.
     */
    private SearchContract.View view;
    /**
     * Last path chosen by searchEmpathize; overwritten on every call that gets past its early
     * returns.
     */
    private String mUrl = "";
    /**
     * True when the last suggestion term began with a digit; passed along in the suggestion
     * request.
     */
    private boolean mReferenceSearch;

    @Override
    public void initializeView(SearchContract.View view) {
        this.view = view;
    }

    @Override
    public void searchProductByTerm(String text, String filter, boolean isFiltering) {
        if(this.view != null) {
            this.view.setEngineText(text);

            this.view.loading(true);
            // When the configured search is off, the simpler product search runs instead and no
            // session object is looked up.
            if (StoreUtils.isColbensonSearchConfigEnabled()) {
                ColbensonUserSessionDTO colbensonUserSessionDTO;
                // The session object is read under a different key depending on the brand flag; a
                // null result means no session exists yet.
                if (BrandConstants.NEW_COLBENSON) {
                    colbensonUserSessionDTO = getColbensonUser();
                } else {
                    colbensonUserSessionDTO = sessionData.getData("USER_COLBENSON", ColbensonUserSessionDTO.class);
                }
                if (BrandConstants.NEW_COLBENSON) {
                    // Only this branch records the term in searchManager, which getSearchTerm and
                    // the empty-search tracking later read back.
                    searchManager.setSearchTerm(text);
                }
                if (colbensonUserSessionDTO != null) {
                    // Forwards the caller's isFiltering flag, as the ping path does.
                    searchColbelson(text,filter,isFiltering);
                } else {
                    // No session yet, so ping first; createPing goes on to the search both on
                    // success and on error.
                    createPing(text, filter, isFiltering);
                }
            } else {
                searchSimple(text,filter);
            }
        }
    }

    /**
     * Runs the configured search; on success the view gets the response, and an empty facet map
     * also records an empty-search page view, while on error only the loading indicator is
     * cleared.
     */
    private void searchColbelson(final String text, String filter, final boolean isFiltering){
        if(this.view != null) {
            this.view.loading(true);
        }
        searchManager.searchProductsByColbenson(text, filter, new UseCaseUiCallback<SearchWsColbensonListUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(SearchWsColbensonListUC.ResponseValue responseValue) {
                if (view != null) {
                    view.onProductSearchReceived(responseValue, text);
                }
                if(responseValue.getFacetProductsMaps().size() == 0){
                    trackPageViewEmptySearch();
                }
            }

            @Override
            protected void onUiError(UseCaseErrorBO errorBO) {
                if (view != null) {
                    view.loading(false);
                }
            }
        }, isFiltering);
    }

    /**
     * Fallback search whose result is reshaped into the configured search's response type, so the
     * view handles both backends through the same callback.
     */
    private void searchSimple(String text, String filter){
        if(this.view != null) {
            this.view.loading(true);
        }
        searchManager.searchProductsBySimple(text, filter, new UseCaseUiCallback<SearchWsProductListUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(SearchWsProductListUC.ResponseValue responseValue) {
                if (view != null) {
                    HashMap<FacetBO, List<ProductBundleBO>> facetProductsMap = new HashMap<>();

                    List<ProductBundleBO> products = new ArrayList<>();

                    // A null or empty category map still yields one facet holding an empty list,
                    // so the view still receives a result and loading is cleared.
                    if (responseValue.getCategoryProductMap() != null && !responseValue.getCategoryProductMap().isEmpty()) {

                        // Merges every category's products into one list; for example, categories
                        // with 3 and 2 products give a single list of 5.
                        for (CategoryBO categoryBO : responseValue.getCategoryProductMap().keySet()) {
                            products.addAll(responseValue.getCategoryProductMap().get(categoryBO));
                        }
                    }
                    // Every product goes under the one facet built by buildFacetAll, so the view
                    // sees exactly one facet on this path.
                    facetProductsMap.put(ProductUtils.buildFacetAll(), products);

                    SearchWsColbensonListUC.ResponseValue responseValueNew = new SearchWsColbensonListUC.ResponseValue(facetProductsMap);

                    view.onProductSearchReceived(responseValueNew, text);
                    view.loading(false);
                }
            }

            @Override
            protected void onUiError(UseCaseErrorBO errorBO) {
                if (view != null) {
                    view.loading(false);
                }
            }
        });
    }

    @Override
    public List<FacetBO> getFacets() {
        return searchManager.getFacetList();
    }

    @Override
    public void resetData() {
        searchManager.reset();
    }

    @Override
    public String getSearchTerm() {
        return searchManager.getSearchTerm();
    }

    /**
     * Creates the session through a ping, then searches; the error branch searches too, so a
     * failed ping does not block results.
     */
    public void createPing( final String text, final String filter, final boolean isFiltering){

        searchManager.createPingColbenson(new UseCaseUiCallback<CreatePingWsColbensonUC.ResponseValue>() {

            @Override
            protected void onUiSuccess(CreatePingWsColbensonUC.ResponseValue responseValue) {
                searchColbelson(text,filter,isFiltering);
            }

            @Override
            protected void onUiError(UseCaseErrorBO errorBO) {
                searchColbelson(text,filter,isFiltering);
            }
        });
    }

    @Override
    public void notifyEventCleanFilter(String text) {
        this.analyticsManager.trackEvent("catalogo", "buscador", "limpiar_filtro", text);
    }

    @Override
    public void notifyEventPutFilter(String filterTypeAndValue) {
        this.analyticsManager.trackEventFilter("catalogo", "buscador", "aplicar_filtro", filterTypeAndValue);
    }

    @Override
    public void notifyEventItemsFilter(String totalCountRearrangeNo) {

        this.analyticsManager.setTotalFilterCount(totalCountRearrangeNo);
    }

    /**
     * Pushes section and page type to both analyticsManager and AnalyticsHelper before tracking
     * the empty screen and a zero-result search event with a count of 0, using the term stored in
     * searchManager.
     */
    @Override
    public void trackPageViewEmptySearch() {
        this.analyticsManager.pushSection("catalogo");
        this.analyticsManager.pushPageType("buscador");
        this.analyticsManager.trackScreenProductListEmptySearch("sin_resultados?q=" + getSearchTerm(), getSearchTerm());
        AnalyticsHelper.INSTANCE.pushSection("catalogo");
        AnalyticsHelper.INSTANCE.pushPageType("buscador");
        this.analyticsManager.trackEventSearchProduct("catalogo", "buscador", "cero_resultados", getSearchTerm(), getSearchTerm(), 0);
    }

    /**
     * Fetches suggestion names for a term and shows them in the view as trend topics.
     */
    @Override
    public void searchEmpathize(String searchText){
        // Without XConf, or with a null or blank term, nothing is requested and the loading state
        // is left as it was.
        if (this.sessionData.getXConf() == null) {
            return;
        }

        if(searchText == null || TextUtils.isEmpty(searchText.trim())){
            return;
        }

        // A term starting with a digit is treated as a product reference
        if (Character.isDigit(searchText.charAt(0))) {
            mUrl = "/search/v1/query/Lefties/searchReferences";
            mReferenceSearch = true;
        } else {
            mUrl = "/search/v1/query/Lefties/search";
            mReferenceSearch = false;
        }

        // When the search_by_sku resource is false the path is replaced by the empathize one, but
        // mReferenceSearch keeps the digit-based value chosen above.
        if (!ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.search_by_sku)) {
            mUrl = "/search/v1/query/lefties/empathize";
        }

        String requestUrl = AppConfiguration.getColbensonUrlV1Value();
        // An empty configured base URL falls back to a fixed host; the chosen path is then
        // appended to whichever base is used.
        if(!StringExtensions.isNotEmpty(requestUrl)){
            requestUrl = "https://api.empathybroker.com";
        }
        requestUrl = requestUrl + mUrl;

        SearchWsColbensonLinksUC.RequestValues requestValues = new SearchWsColbensonLinksUC.RequestValues(requestUrl, 5, 0, searchText, null, mReferenceSearch);

        useCaseHandler.execute(searchWsColbensonLinksUC, requestValues, new UseCaseUiCallback<SearchWsColbensonLinksUC.ResponseValue>() {
            @Override
            public void onUiSuccess(SearchWsColbensonLinksUC.ResponseValue responseValue) {

                // Products from every facet are flattened and only their names are kept, in the
                // order they were added.
                if (!responseValue.getFacetProductsMaps().keySet().isEmpty()) {
                    List<String> trends = new ArrayList<>();
                    List<ProductBundleBO> products = new ArrayList<>();
                    for (FacetBO facetBO : responseValue.getFacetProductsMaps().keySet()) {
                        products.addAll(responseValue.getFacetProductsMaps().get(facetBO));
                    }
                    for (int i = 0; i < products.size(); i++) {
                        trends.add(products.get(i).getName());
                    }
                    view.showTrendTopics(trends);

                    // Loading is cleared here only when at least one name was collected; with
                    // facets present but no products, an empty list is shown and loading stays on.
                    if(trends.size() != 0) {
                        view.loading(false);
                    }

                }else {
                    view.loading(false);
                }
            }
            @Override
            protected void onUiError(UseCaseErrorBO errorBO) {
                view.loading(false);
                errorBO.toString();
            }
        });
    }

    @Override
    public void hideSuggestions() {
        this.view.hideSuggestionAdapter();
    }

    /**
     * Reads the session object stored under the key used when the brand flag is on.
     */
    private ColbensonUserSessionDTO getColbensonUser(){
        return sessionData.getData("COLBENSON_ID", ColbensonUserSessionDTO.class);
    }

    @Override
    public void setSearchTerm(String term) {
        this.view.setSearchSuggestionTerm(term);
    }
    @Override
    public void clearSearchInputFocus() {
        if (this.view != null) this.view.clearSearchInputFocus();
    }
}
