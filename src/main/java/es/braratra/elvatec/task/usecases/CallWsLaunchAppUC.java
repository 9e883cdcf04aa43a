/*
 * Sends the app launch request to the configuration service and decides from the reply whether the
 * app must be locked. createCall builds the call and keeps the RequestValues. onSuccess later uses
 * the stored listener. It saves the maintenance HTML and compares the server's minimum version
 * with the installed one. Then it does one of three things: it locks the app and reports an
 * unsupported version, it reports an unlock when LockActivity is current, or it passes an empty
 * ResponseValue to the callback.
 */
package es.braratra.elvatec.task.usecases;

import android.app.Activity;
import android.text.TextUtils;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.dto.object.LaunchRequestDTO;
import es.braratra.elvatec.data.dto.response.LaunchResponseDTO;
import es.braratra.elvatec.data.ws.ConfWs;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;
import es.braratra.elvatec.ui.lock.activity.LockActivity;
import es.braratra.elvatec.ui.splash.contract.LaunchListener;
import es.braratra.elvatec.util.AppUtils;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class CallWsLaunchAppUC extends UseCaseWS<CallWsLaunchAppUC.RequestValues,
        CallWsLaunchAppUC.ResponseValue, LaunchResponseDTO> {

    @Inject
    ConfWs confWs;
    @Inject
    SessionData sessionData;

    /**
     * Set by createCall and read by onSuccess, so createCall must run first on the same instance.
     */
    RequestValues requestValues;

    @Inject
    public CallWsLaunchAppUC() {

    }

    @Override
    public Call createCall(RequestValues requestValues) {
        this.requestValues = requestValues;
        // Null ids fall back to the strings "9" and "-1". For example, a request with no storeId
        // and languageId 5 is sent as "9", "android", "5".
        String storeId = requestValues.storeId != null ? requestValues.storeId.toString() : "9";
        String languageId = requestValues.languageId != null ? requestValues.languageId.toString() : "-1";
        return confWs.launchApp(storeId, "android", languageId, requestValues.launchRequestDTO);
    }

    @Override
    public void onSuccess(Response<LaunchResponseDTO> response, UseCaseCallback<ResponseValue> callback) {
        LaunchResponseDTO launchResponse = response.body();
        Boolean shouldLock = isInvalidVersion(launchResponse.getVersion());
        // Stored before the version check so the maintenance HTML is saved in both branches.
        setupDefaultHTML(launchResponse.getMaintenanceGeneric(), launchResponse.getMaintenanceContent());
        if (shouldLock(shouldLock)) {
            sessionData.setLockedApp(true);
            setupNewHTML(launchResponse.getUpdateContent());
            requestValues.launchListener.onAppUnsopportedVersion();
        } else {
            sessionData.setLockedApp(false);
            Activity activity = QuaravoApplication.get().getCurrentActivity();
            // When the lock screen is current, its listener is told to unlock instead of the
            // callback finishing the flow.
            if (activity != null && activity instanceof LockActivity) {
                requestValues.launchListener.onAppUnlocked();
            } else {
                callback.onSuccess(new ResponseValue());
            }
        }
    }

    @Override
    protected void onUseCaseError(RequestValues requestvalues, UseCaseCallback<ResponseValue> callback, Response response) {
        super.onUseCaseError(requestvalues, callback, response);
        // Runs after the base error handling, so a failed launch call leaves the lock flag false.
        sessionData.setLockedApp(false);
    }

    protected boolean shouldLock(Boolean versionLock) {
        // Locks only when the version is too old and the session has not been set to ignore the
        // lock.
        return versionLock && !ignoreLock();
    }

    protected boolean ignoreLock() {
        return sessionData.isIgnoreLockThisSession();
    }

    private Boolean isInvalidVersion(String minVersion) {
        // A missing or empty minimum version counts as valid and causes no lock.
        if (TextUtils.isEmpty(minVersion)) {
            AppUtils.logD("launcher app uc minversion is null or empty");
            return false;
        } else {
            return AppUtils.isOldVersion(minVersion);
        }
    }

    private void setupNewHTML(String updateContent) {
        sessionData.setLockHtmlUpdate(updateContent);
    }

    private void setupDefaultHTML(Boolean maintenanceGeneric, String genericContent) {
        // Only a true flag replaces the stored lock HTML. Otherwise the previous value stays.
        if (maintenanceGeneric) {
            sessionData.setLockHtml(genericContent);
        }
    }

    public static final class RequestValues extends UseCase.RequestValues {
        LaunchListener launchListener;
        LaunchRequestDTO launchRequestDTO;

        public RequestValues(LaunchListener launchListener) {
            this.launchListener = launchListener;
            this.launchRequestDTO = new LaunchRequestDTO();
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {
    }
}
