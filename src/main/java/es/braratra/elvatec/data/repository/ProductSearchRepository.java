/*
 * Runs a product text search and reports it through LiveData, first as loading, then as success
 * with a flat list of ProductBundleBO or as an error. searchProductByTerm picks the path. When the
 * store's Colbenson search config is on, it searches through SearchManager's Colbenson call, first
 * pinging to create a session if no Colbenson user is stored. Otherwise it runs the simple search.
 * Both paths flatten the grouped response map into one list and reorder it for the current store
 * before publishing. SessionData and SearchManager arrive by field injection and must be set
 * before any search starts.
 */
package es.braratra.elvatec.data.repository;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import es.braratra.elvatec.BrandConstants;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.CategoryBO;
import es.braratra.elvatec.data.bo.FacetBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.dto.response.ColbensonUserSessionDTO;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.task.usecases.CreatePingWsColbensonUC;
import es.braratra.elvatec.task.usecases.SearchWsColbensonListUC;
import es.braratra.elvatec.task.usecases.SearchWsProductListUC;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.widget.searchengine.controller.SearchManager;
import es.braratra.elvatec.util.ProductUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.common.QuaravoLiveData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProductSearchRepository {

    @Inject
    SessionData sessionData;
    @Inject
    SearchManager mSearchManager;

    @Inject
    public ProductSearchRepository() {
    }

    /**
     * Returns the LiveData at once, already holding loading. Results arrive later through the
     * callbacks, which write into this same object.
     */
    public LiveData<Resource<List<ProductBundleBO>>> searchProductByTerm(String searchTerm, String filter) {
        MutableLiveData<Resource<List<ProductBundleBO>>> data = new QuaravoLiveData<>();
        data.setValue(Resource.loading());

        //Colbenson Old
        if (!BrandConstants.NEW_COLBENSON) {
            AppConfiguration.getColbensonUrlOldValue();
        }

        if (StoreUtils.isColbensonSearchConfigEnabled()) {
            if (BrandConstants.NEW_COLBENSON)
                mSearchManager.setSearchTerm(searchTerm);

            // The stored user is looked up under a key that depends on NEW_COLBENSON: COLBENSON_ID
            // through getColbensonUser when the flag is set, USER_COLBENSON otherwise. A user
            // saved under the other key is not seen.
            ColbensonUserSessionDTO colbensonUserSessionDTO = BrandConstants.NEW_COLBENSON ? getColbensonUser() : sessionData.getData("USER_COLBENSON", ColbensonUserSessionDTO.class);

            // When a user is stored, the search runs with isLogged true. Without one, a ping is
            // sent first and the search follows with isLogged false.
            if (colbensonUserSessionDTO != null) {
                searchColbelson(searchTerm, filter, data, true);
            } else {
                createPing(searchTerm, filter, data);
            }
        } else {
            searchSimple(searchTerm, filter, data);
        }
        return data;
    }

    private void createPing(String searchTerm, String filter, MutableLiveData<Resource<List<ProductBundleBO>>> data) {
        // Both outcomes of the ping lead to the same search with isLogged false, so a failed ping
        // does not stop the search from being issued.
        mSearchManager.createPingColbenson(new UseCase.UseCaseCallback<CreatePingWsColbensonUC.ResponseValue>() {
            @Override
            public void onSuccess(CreatePingWsColbensonUC.ResponseValue responseValue) {
                searchColbelson(searchTerm, filter, data, false);
            }

            @Override
            public void onError(UseCaseErrorBO errorBO) {
                searchColbelson(searchTerm, filter, data, false);            }
        });
    }

    private void searchColbelson(String searchTerm, String filter, MutableLiveData<Resource<List<ProductBundleBO>>> data, boolean isLogged) {
        // Sets loading again although searchProductByTerm already did, so after a ping the
        // observer may receive loading twice before the result.
        data.setValue(Resource.loading());
        mSearchManager.searchProductsByColbenson(searchTerm, filter, new UseCase.UseCaseCallback<SearchWsColbensonListUC.ResponseValue>() {
            @Override
            public void onSuccess(SearchWsColbensonListUC.ResponseValue responseValue) {
                List<ProductBundleBO> productsList = new ArrayList<>();
                for (FacetBO key : responseValue.getFacetProductsMaps().keySet()) {
                    // The resource flag is read for every facet key. With it on, facets whose
                    // identifier is empty or contains "suggestion" are skipped. For example, keys
                    // "products" and "suggestion_terms" keep only the products of "products". With
                    // it off, every facet's products are added.
                    if (ResourceUtil.getBoolean(R.bool.searchs_add_docs_to_suggestions)) {
                        if (!TextUtils.isEmpty(key.getIdentifier()) && !key.getIdentifier().contains("suggestion"))
                            productsList.addAll(responseValue.getFacetProductsMaps().get(key));
                    } else {
                        productsList.addAll(responseValue.getFacetProductsMaps().get(key));
                    }
                }

                // The flattened list is reordered in place against the session's store, and
                // success is set only after that.
                ProductUtils.reorderProductListToAdjustXmedia(productsList, sessionData.getStore());
                data.setValue(Resource.success(productsList));
            }

            @Override
            public void onError(UseCaseErrorBO errorBO) {
                data.setValue(Resource.error(errorBO));
            }
        } , isLogged);
    }

    private void searchSimple(String searchTerm, String filter, MutableLiveData<Resource<List<ProductBundleBO>>> data) {
        data.setValue(Resource.loading());
        mSearchManager.searchProductsBySimple(searchTerm, filter, new UseCaseUiCallback<SearchWsProductListUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(SearchWsProductListUC.ResponseValue response) {
                List<ProductBundleBO> productBundleList = new ArrayList<>();
                // A null or empty category map gives an empty list, which is still published as
                // success rather than as an error.
                if (response.getCategoryProductMap() != null && !response.getCategoryProductMap().isEmpty()) {
                    for (CategoryBO category : response.getCategoryProductMap().keySet()) {
                        productBundleList.addAll(response.getCategoryProductMap().get(category));
                    }
                }
                ProductUtils.reorderProductListToAdjustXmedia(productBundleList, sessionData.getStore());
                data.setValue(Resource.success(productBundleList));
            }

            @Override
            protected void onUiError(UseCaseErrorBO error) {
                data.setValue(Resource.error(error));
            }
        });
    }

    //region Util
    private ColbensonUserSessionDTO getColbensonUser() {
        return sessionData.getData("COLBENSON_ID", ColbensonUserSessionDTO.class);
    }
    //endregion
}
