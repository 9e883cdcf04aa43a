/*
 * Logs the user out through the user web service and, once the call succeeds, wipes user-linked
 * state across the app. createCall stores the request values, fetches the safe cart synchronously
 * when that feature is enabled, then returns the logout Call. onSuccess later reads the stored
 * request values, so it relies on createCall having run first on the same instance. clearAppData
 * resets managers, repositories, cookies, caches and third-party sessions, and it is public, so it
 * can be called without the web request.
 */
package es.braratra.elvatec.task.usecases;

import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;

import es.braratra.android.project.common.android.data.SessionLiveData;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.dao.DroppointDAO;
import es.braratra.elvatec.data.dao.PhysicalStoreDAO;
import es.braratra.elvatec.data.logic.SpecialSalesChecker;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.RecentProductRepository;
import es.braratra.elvatec.data.repository.RecentSearchRepository;
import es.braratra.elvatec.data.ws.UserWs;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.interfaces.chat.repository.ChatRepository;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.DashboardManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.manager.WishCartManager;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;
import es.braratra.elvatec.ui.category.CategoryRepository;
import es.braratra.elvatec.ui.scan.controller.ScanManager;
import es.braratra.elvatec.ui.wallet.contract.MyWalletContract;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.common.UserLinkedCacheLiveData;
import es.braratra.elvatec.util.file.FileUtils;
import es.braratra.elvatec.util.mspots.MSpotsManager;
import es.braratra.elvatec.util.notification.ScheduledNotifications;
import es.braratra.elvatec.util.oracle.OraclePushManager;

import java.io.IOException;
import java.net.CookieManager;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class CallWsLogoutUC extends UseCaseWS<CallWsLogoutUC.RequestValues, CallWsLogoutUC.ResponseValue, Void> {

    private static final String TAG = "callWsLogoutUC";

    @Inject
    UserWs userWs;
    @Inject
    SessionData sessionData;
    @Inject
    CartManager cartManager;
    @Inject
    DashboardManager dashboardManager;
    @Inject
    MSpotsManager mSpotsManager;
    @Inject
    GetWsSafeCartUC getWsSafeCartUC;
    @Inject
    CartRepository cartRepository;
    @Inject
    CategoryRepository mCategoryRepository;
    @Inject
    WishCartManager wishCartManager;
    @Inject
    ChatRepository mChatRepository;
    @Inject
    CookieManager cookieManager;
    @Inject
    ScanManager scanManager;
    @Inject
    MultimediaManager multimediaManager;
    @Inject
    RecentProductRepository mRecentProductRepository;
    @Inject
    ScheduledNotifications scheduledNotifications;
    @Inject
    WalletManager walletManager;
    @Inject
    RecentSearchRepository recentSearchRepository;
    @Inject
    MyWalletContract.Presenter myWalletPresenter;
    @Inject
    SessionLiveData sessionLiveData;

    /**
     * Set in createCall and read in onSuccess; because it is per-instance state, one object
     * handling two logouts at once would see the later request's values.
     */
    private RequestValues requestValues;

    @Inject
    public CallWsLogoutUC() {
    }

    @Override
    public Call createCall(RequestValues requestValues) {
        this.requestValues = requestValues;

        // Load the safe cart before the current one is cleared
        if (StoreUtils.isSafeCartEnabled()) {
            GetWsSafeCartUC.RequestValues safeCartRequestValues = new GetWsSafeCartUC.RequestValues(true);
            // An IOException is logged and swallowed, so a failed safe-cart fetch does not stop
            // the logout call from being built; other exception types are not caught here.
            try {
                getWsSafeCartUC.executeSynchronous(safeCartRequestValues);
            } catch (IOException e) {
                AppUtils.log(e);
            }
        }

        // Built only after the safe-cart step has returned, since that step runs synchronously on
        // the same thread.
        return userWs.logout(requestValues.storeId);
    }

    @Override
    public void onSuccess(Response<Void> response, UseCaseCallback<ResponseValue> useCaseCallback) {
        // Data is cleared before the sync check and the callback, so whatever the callback
        // triggers already sees a signed-out app.
        clearAppData();
        SpecialSalesChecker specialSalesChecker = DIManager.getAppComponent().getAppConfigRepository().getSpecialSalesChecker();
        // The && short-circuits: when shouldSynchronizeUser is false, shouldActivateSyncProcess is
        // never called. The no-argument RequestValues sets the flag to true, so by default the
        // checker alone decides whether synchronizeUserWithServer(false) runs.
        if (requestValues.shouldSynchronizeUser && specialSalesChecker.shouldActivateSyncProcess()) {
            DIManager.getAppComponent().getAppConfigRepository().synchronizeUserWithServer(false);
        }
        AnalyticsHelper.INSTANCE.onLogOut();
        useCaseCallback.onSuccess(new ResponseValue());
    }

    /**
     * Each step clears a separate store. Cookie removal empties the shared CookieManager's store,
     * so later requests carry none of the old session's cookies.
     */
    public void clearAppData() {
        OraclePushManager.unregisterUser();

        walletManager.clear();
        cookieManager.getCookieStore().removeAll();
        cartManager.clear();
        wishCartManager.clear();
        sessionData.clear();
        sessionData.clearCache();
        sessionLiveData.clear();
        scanManager.clear();
        dashboardManager.clear();
        mSpotsManager.clear();
        PhysicalStoreDAO.clear();
        mRecentProductRepository.clear();
        recentSearchRepository.clear();
        // LoginManager is touched only when the Facebook SDK reports it is initialized; otherwise
        // Facebook logout is skipped.
        if (FacebookSdk.isInitialized()) {
            LoginManager.getInstance().logOut();
        }
        DroppointDAO.clear();
        // The fields used after this line still hold the references injected earlier, so the
        // clears below still reach the same objects.
        DIManager.clear();
        scheduledNotifications.clear();
        mCategoryRepository.clear();
        // If clearCacheAppDirectory throws, closeSession is skipped; either failure is logged and
        // swallowed, so the user-setter time and analytics calls below still run.
        try {
            FileUtils.clearCacheAppDirectory();
            mChatRepository.closeSession();
        } catch (Exception e) {
            AppUtils.log(e);
        }
        UserLinkedCacheLiveData.setUserSetterTime();
        AnalyticsHelper.INSTANCE.onLoggedOut();
    }

    public static final class RequestValues extends UseCase.RequestValues {

        /**
         * Chooses whether onSuccess may start a user synchronization after logout.
         */
        private boolean shouldSynchronizeUser;

        public RequestValues(boolean shouldSynchronizeUser) {
            this.shouldSynchronizeUser = shouldSynchronizeUser;
        }

        /**
         * Defaults to allowing synchronization, so only callers that pass false opt out.
         */
        public RequestValues() {
            this(true);
        }

        public boolean shouldSynchronizeUser() { return shouldSynchronizeUser; }
    }

    /**
     * Carries no data; the success callback itself signals that logout completed.
     */
    public static final class ResponseValue implements UseCase.ResponseValue {

    }
}
