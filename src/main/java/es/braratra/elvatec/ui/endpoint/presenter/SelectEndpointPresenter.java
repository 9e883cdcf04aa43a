/*
 * Drives the endpoint selection screen. When a view is attached it loads the stored endpoint list,
 * flags the entry whose URL matches the current endpoint and hands both to the view. Committing an
 * endpoint through setNewEndpoint or setStoreAndNewEndpoint records it in endPoint and then runs
 * logoutAndSetNewEndpoint, which logs out, saves the endpoint, re-injects dependencies and either
 * fetches a store's detail or resets the app. endPoint is shared state that is read later inside
 * asynchronous callbacks, so it must be assigned before the logout starts. Forced store and
 * catalog ids are persisted separately in SessionData.
 */
package es.braratra.elvatec.ui.endpoint.presenter;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.data.Session;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.LanguageBO;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.repository.RecentProductRepository;
import es.braratra.elvatec.data.vo.EndpointVO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.task.usecases.CallWsLogoutUC;
import es.braratra.elvatec.task.usecases.GetWsStoreDetailUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.endpoint.contract.SelectEndpointContract;
import es.braratra.elvatec.ui.endpoint.controller.EndpointManager;
import es.braratra.elvatec.ui.lock.contract.LockContract;
import es.braratra.elvatec.util.LocaleHelper;

import java.util.List;

import javax.inject.Inject;

public class SelectEndpointPresenter extends BasePresenter<SelectEndpointContract.View> implements SelectEndpointContract.Presenter{


    @Inject
    CallWsLogoutUC callWsLogoutUC;

    @Inject
    UseCaseHandler useCaseHandler;

    @Inject
    SessionData sessionData;

    @Inject
    EndpointManager endpointManager;

    @Inject
    GetWsStoreDetailUC getWsStoreDetailUC;

    @Inject
    RecentProductRepository mRecentProductRepository;

    //campos para guardar el nuevo endpoint
    private EndpointVO endPoint;
    private Boolean isCustomEndPoint;

    @Override
    public void initializeView(SelectEndpointContract.View view) {
        super.initializeView(view);
        // Endpoints are loaded as soon as a view is attached, so the list appears without a
        // separate request from the view.
        loadEndpoints();
    }

    private void loadEndpoints(){

        List<EndpointVO> endpointVOList = endpointManager.loadOrCreateEndpointList();
        EndpointVO currentEndpoint = endpointManager.getCurrentEndpoint();

        // Check flags are recomputed on every load, so an entry checked earlier is cleared when
        // the current endpoint has changed.
        updateCheckedEndpoint(endpointVOList, currentEndpoint);

        view.setData(endpointVOList, currentEndpoint);

    }

    private void updateCheckedEndpoint(List<EndpointVO> endpointVOList, EndpointVO currentEndpoint) {

        // Matching uses exact URL string equality, and every other entry is unchecked. Duplicate
        // URLs would all show as checked. currentEndpoint and each entry's URL must be non-null
        // for the comparison.
        for (EndpointVO endpointVOForChecked : endpointVOList) {
            if(endpointVOForChecked.getUrl().equals(currentEndpoint.getUrl())){
                endpointVOForChecked.setChecked(true);
            }else{
                endpointVOForChecked.setChecked(false);
            }
        }
    }

    @Override
    public void selectEndpoint(EndpointVO endpointVO) {
        // Selecting an endpoint saves nothing. It clears the custom flag and remembers the
        // endpoint for a later commit, and only the view is updated.
        isCustomEndPoint = false;
        this.endPoint = endpointVO;
        view.itemSelected(endpointVO);
    }

    @Override
    public void setStoreAndNewEndpoint(Long forcedId, EndpointVO endpointVO, boolean isNewCustomEndpoint) {

        //Si hemos definido un nuevo endpoint custom se guarda con los campos
        isCustomEndPoint = isNewCustomEndpoint;
        this.endPoint = endpointVO;

        // Unlike setNewEndpoint, the store fetched after switching comes from the caller rather
        // than from the session store. A null id skips the fetch.
        logoutAndSetNewEndpoint(forcedId);

    }

    @Override
    public void setStoreId(boolean enabledForcedStoreId, String forcedStoreId) {

        // The enabled flag is persisted whether or not the id parses, so it can be true while
        // FORCED_STORE_ID holds null.
        sessionData.setDataPersist("ENABLED_FORCED_STORE_ID", enabledForcedStoreId);

        Long forcedId = null;
        // Any parse failure stores null, whether the text is null, empty, non-numeric or outside
        // the long range. For example, "42" stores 42L and "4x" stores null.
        try {
            forcedId = Long.parseLong(forcedStoreId);
        } catch (Throwable t) {
            //Nothing happens
            forcedId = null;
        }
        sessionData.setDataPersist("FORCED_STORE_ID", forcedId);
    }

    @Override
    public void setCatalogId(boolean enabledForcedCatalogId, String forcedCatalogId) {

        // Uses the same scheme as setStoreId under the catalog keys: the flag is saved as given,
        // and an unparsable id becomes null.
        sessionData.setDataPersist("ENABLED_FORCED_CATALOG_ID", enabledForcedCatalogId);

        Long forcedId = null;
        try {
            forcedId = Long.parseLong(forcedCatalogId);
        } catch (Throwable t) {
            //Nothing happens
            forcedId = null;
        }
        sessionData.setDataPersist("FORCED_CATALOG_ID", forcedId);
    }

    /**
     * Guardar el nuevo endpoint que se ha seleccionado
     */
    @Override public void setNewEndpoint(EndpointVO endpointVO, boolean isNewCustomEndpoint) {

        //Si hemos definido un nuevo endpoint custom se guarda con los campos
        isCustomEndPoint = isNewCustomEndpoint;
        this.endPoint = endpointVO;

        StoreBO storeBO = Session.store();

        // The store currently in the session is requested again after the switch. With no store
        // the id is null, and the app is reset without fetching detail.
        logoutAndSetNewEndpoint(storeBO != null ? storeBO.getId():null);
    }

    private void logoutAndSetNewEndpoint(Long forcedId){

        // With a logged-in user, logout goes through the use case and the endpoint is saved in its
        // callback. Success and error both continue the switch, so a failed logout does not block
        // it. Without a user, app data is cleared directly, the endpoint is saved and the
        // application is pointed at its URL synchronously.
        if(sessionData.getUser() != null){
            useCaseHandler.execute(callWsLogoutUC, new CallWsLogoutUC.RequestValues(), new UseCaseUiCallback<CallWsLogoutUC.ResponseValue>() {
                @Override
                protected void onUiSuccess(CallWsLogoutUC.ResponseValue responseValue) {
                    // If isFinished() reports true, the endpoint is not saved and the switch stops
                    // here.
                    if(!isFinished()){
                        endpointManager.saveNewEndpoint(endPoint);
                        onNewEndpointSaved(forcedId);
                    }
                }

                @Override
                protected void onUiError(UseCaseErrorBO errorBO) {
                    if(!isFinished()){
                        endpointManager.saveNewEndpoint(endPoint);
                        onNewEndpointSaved(forcedId);
                    }
                }
            });
        }else{
            callWsLogoutUC.clearAppData();

            endpointManager.saveNewEndpoint(endPoint);

            QuaravoApplication.setupEndpoint(endPoint.getUrl());

            onNewEndpointSaved(forcedId);
        }
    }

    /**
     * Re-injection runs after the endpoint is saved and before requestStoreDetail, so the use
     * cases and repository used next come fresh from the providers. A non-null id fetches that
     * store and then resets with true; a null id resets at once with false.
     */
    private void onNewEndpointSaved(Long selectedStoreId){

        //se vuelve a inyectar tras guardar el nuevo endpoint
        DIManager.getAppComponent().inject(this);

        if(selectedStoreId != null) {
            requestStoreDetail(selectedStoreId);
        } else {
            view.resetApp(false);
        }
    }


    /**
     * Request the StoreDetail for the given Store and reset the app once it is answered
     */
    public void requestStoreDetail(final Long selectedStoreId) {
        useCaseHandler.execute(getWsStoreDetailUC, new GetWsStoreDetailUC.RequestValues(selectedStoreId), new UseCaseUiCallback<GetWsStoreDetailUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(GetWsStoreDetailUC.ResponseValue responseValue) {
                StoreBO store = responseValue.getStoreDetail();
                LanguageBO language = store.getDefaultExistingLanguage();

                // The locale is applied only while still active. The language is still set on the
                // store, the store is saved in the session and recent products are cleared either
                // way.
                if(!isFinished()) {
                    LocaleHelper.setLocale(view.getActivity(),language.getCode(), store.getCountryCode());
                }
                store.setSelectedLanguage(language);
                sessionData.setStore(store, " Esta store se ha recibido y se intenta guardar desde el metodo requestStoreDetail de la clase SelectEndPointPresenter");

                //Una vez se ha obtenido la store se vacian los productos recientes
                mRecentProductRepository.clear();

                // resetApp(true) follows both success and error. On error, the session store and
                // recent products are left untouched.
                if(! isFinished()) {
                    view.resetApp(true);
                }
            }

            @Override
            protected void onUiError(UseCaseErrorBO errorBO) {
                if(!isFinished()) {
                    view.resetApp(true);
                }
            }
        });
    }

    @Override
    public void onStart(LockContract.LockListener lockListener) {

    }


}
