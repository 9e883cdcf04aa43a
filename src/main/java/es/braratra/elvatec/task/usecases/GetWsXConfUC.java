/*
 * Requests the remote configuration for a store through ConfWs and maps the response to an
 * XConfResponseBO for the caller. createCall builds the call from the store id and a comma-joined
 * key list and keeps the request values, which onSuccess reads later, so for one request
 * createCall must come first. On success the code may first fetch static extra data and
 * validations synchronously, each gated by a boolean resource, and stores what they return in
 * SessionData. When the request asks for a session update, the configuration is stored and the
 * country grouping may be refreshed. The lock state then decides whether the lock listener or the
 * callback is told.
 */
package es.braratra.elvatec.task.usecases;

import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.XConfKey;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.bo.XConfBO;
import es.braratra.elvatec.data.bo.XConfResponseBO;
import es.braratra.elvatec.data.dto.response.XConfResponseDTO;
import es.braratra.elvatec.data.mapper.XConfResponseMapper;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.data.ws.ConfWs;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;
import es.braratra.elvatec.ui.lock.contract.LockContract;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Gets externalized configuration
 * <p/>
 */
public class GetWsXConfUC extends UseCaseWS<GetWsXConfUC.RequestValues, GetWsXConfUC.ResponseValue, XConfResponseDTO> {

    private static final String TAG = "GetWsXConfUC";

    /**
     * String value to emulate true
     */
    public static final String TRUE = "1";
    /**
     * String value to emulate false
     */
    public static final String FALSE = "0";

    // properties
    @Inject
    ConfWs confWs;
    /**
     * Injected collaborators used synchronously inside onSuccess; they stay null on an instance
     * built with the bare constructor until the members injector fills them.
     */
    @Inject
    GetWsStaticXConfUC mGetWsStaticXConfUC;
    @Inject
    GetWsValidationsUC mGetWsValidationsfUC;
    @Inject
    SessionData sessionData;
    @Inject
    GetCountryAgrupationsUC getCountryAgrupationsUC;

    /**
     * Set by createCall and read by onSuccess; it is null before the first createCall, so
     * onSuccess reached first would fail on isUpdateSessionData.
     */
    private RequestValues requestValues;

    @Inject
    public GetWsXConfUC(){

    }

    @Override
    public Call createCall(RequestValues requestValues) {
        this.requestValues = requestValues;
        return confWs.getXConf(requestValues.storeId, requestValues.rawParams);
    }

    @Override
    public void onSuccess(final Response<XConfResponseDTO> response, final UseCaseCallback<ResponseValue> useCaseCallback) {
        // Mapped once, before the other steps, so the same object is stored in the session and
        // handed to the callback.
        XConfResponseBO xConfResponseBO = XConfResponseMapper.dtoToBO(response.body());

        // Both side requests block here, so the callback below fires only after they return; each
        // catches its own IOException and leaves its part of the session unchanged.
        if (ResourceUtil.getBoolean(R.bool.static_extra_data_enabled)) {
            requestStaticExtraData();
        }
        if (ResourceUtil.getBoolean(R.bool.enabled_validations_services)) {
            requestValidationsDatas();
        }

        // The configuration is stored before the country-grouping and lock checks run.
        if (requestValues.isUpdateSessionData()) {
            sessionData.setXConf(xConfResponseBO);
            // The country grouping is refreshed only when checkBreakCases returns false for the
            // new configuration.
            if (!AppUtils.checkBreakCases(xConfResponseBO)) {
                updateCountryAgrupation(requestValues.storeId);
            }
            // Locking wins over delivery: if the session reports a locked app and the lock is not
            // ignored for this session, only the lock listener is notified and useCaseCallback
            // gets nothing.
            if (shouldLock(DIManager.getAppComponent().getSessionData().isLockedApp())) {
                requestValues.lockListener.onAppUnsopportedVersion();
            } else {
                ResponseValue responseValue = new ResponseValue(xConfResponseBO);
                useCaseCallback.onSuccess(responseValue);
            }
        } else if (!DIManager.getAppComponent().getSessionData().isLockedApp()) {
            ResponseValue responseValue = new ResponseValue(xConfResponseBO);
            useCaseCallback.onSuccess(responseValue);
        }
    }

    /**
     * True only when lockResponse is true and ignoreLock is false; for example, locked true and
     * ignore true gives false, so the result is delivered.
     */
    protected boolean shouldLock(Boolean lockResponse) {
        return lockResponse && !ignoreLock();
    }

    protected boolean ignoreLock() {
        return sessionData.isIgnoreLockThisSession();
    }

    private boolean checkPlayServices() {
        Log.d("NPush", "GetWsXConfUC - checkPlayServices");
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(QuaravoApplication.get().getApplicationContext());
        if (result != ConnectionResult.SUCCESS) {
            if (!googleAPI.isUserResolvableError(result)) {
                Log.i(TAG, "This device is not supported.");
            }
            return false;
        }
        return true;
    }

    private void requestStaticExtraData() {
        try {
            // Nothing is fetched or stored when the session has no store.
            StoreBO store = sessionData.getStore();
            if (store != null) {
                String staticUrl = store.getStaticUrl();
                GetWsStaticXConfUC.RequestValues requestValues = new GetWsStaticXConfUC.RequestValues(staticUrl);
                // Blocks until the static configuration arrives from the store's static URL.
                GetWsStaticXConfUC.ResponseValue responseValue = mGetWsStaticXConfUC.executeSynchronous(requestValues).getResponse();
                String[] gendersEnabled = getGenderList(responseValue);
                // A null gender list is replaced with a one-element array whose entry is null, so
                // the session is never given a null array from here.
                if (gendersEnabled != null) {
                    sessionData.setGendersEnabled(gendersEnabled);
                }else{
                    sessionData.setGendersEnabled(new String[1]);
                }
            }
        } catch (IOException e) {
            Log.e(TAG, "Failing retrieving static configuration", e);
        }
    }

    /**
     * Gets the gender list from the app configuration, falling back to the Massimo static configuration.
     */
    private String[] getGenderList(GetWsStaticXConfUC.ResponseValue responseValue) {

        List<String> genderListFromResources = AppConfiguration.getGenderSectionsValue();

        // A non-empty configured list wins, e.g. ["A","B"] becomes a two-element array; otherwise
        // the static response's list is used, and null is returned when there is no response.
        return CollectionExtensions.isNotEmpty(genderListFromResources) ? genderListFromResources.toArray(new String[genderListFromResources.size()])
                : responseValue != null ? responseValue.getMassimoXconf().getGendersEnabled() : null;
    }

    private void requestValidationsDatas() {
        StoreBO store = sessionData.getStore();
        if (store != null) {
            try {
                // Validations are requested with the current store's id and stored as returned.
                GetWsValidationsUC.RequestValues requestValues = new GetWsValidationsUC.RequestValues(store.getId());
                GetWsValidationsUC.ResponseValue responseValue = mGetWsValidationsfUC.executeSynchronous(requestValues).getResponse();
                sessionData.setValidations(responseValue.getValidationResponseBO());
            } catch (IOException e) {
                Log.e(TAG, "Failing retrieving validations", e);
            }
        }
    }

    private void updateCountryAgrupation(long storeId) {
        try {
            // The grouping is fetched only when shouldCheckGeoblockingFromCountryGroups is false;
            // otherwise the stored grouping id is left as it was.
            if (!StoreUtils.shouldCheckGeoblockingFromCountryGroups()) {
                GetCountryAgrupationsUC.RequestValues requestValues = new GetCountryAgrupationsUC.RequestValues(storeId);
                GetCountryAgrupationsUC.ResponseValue responseValue = getCountryAgrupationsUC.executeSynchronous(requestValues).getResponse();
                // A null response or a null id also leaves the previous grouping id in place.
                if (responseValue != null) {
                    Long agrupationId = responseValue.getAgrupationId();
                    if (agrupationId != null) {
                        sessionData.setCountryAgrupationId(agrupationId);
                    }
                }
            }
        } catch (IOException e) {
            // Network failures are logged through AppUtils and the configuration flow goes on.
            AppUtils.log(e);
        }
    }

    /**
     * Carries the requested keys, the listener called on lock, and whether onSuccess should write
     * to the session.
     */
    public static final class RequestValues extends UseCase.RequestValues {

        private String rawParams;
        private LockContract.LockListener lockListener;
        /**
         * Defaults to true, so a caller must call setUpdateSessionData(false) to skip the session
         * write and the lock listener.
         */
        private boolean updateSessionData = true;

        public RequestValues(LockContract.LockListener lockListener) {
            // Every XConfKey constant is requested, joined by commas through each constant's
            // toString; keys K1 and K2 give "K1,K2".
            this.rawParams  = TextUtils.join(",", XConfKey.values());
            this.lockListener = lockListener;
        }

        public boolean isUpdateSessionData() {
            return updateSessionData;
        }

        public void setUpdateSessionData(boolean updateSessionData) {
            this.updateSessionData = updateSessionData;
        }
    }

    /**
     * Result handed to useCaseCallback, holding the configuration it was built with.
     */
    public static final class ResponseValue implements UseCase.ResponseValue {

        private List<XConfBO> xConfList;

        public ResponseValue(List<XConfBO> xConfList) {
            this.xConfList = xConfList;
        }

        public List<XConfBO> getxConfList() {
            return xConfList;
        }
    }
}
