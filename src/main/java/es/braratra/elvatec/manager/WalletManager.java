/*
 * Keeps wallet keys, the purchase token and the PIN in KeyDAO, and runs a staged wallet sync with
 * the backend through use cases on the injected handler. A FULL sync from startSync begins with
 * device registration only when no purchase token is stored, otherwise with cards by device. It
 * then moves on to the movement list and the order list. Each step sets the shared syncStatus
 * before its request. The shared SyncFlowWrapperCallback reads that status on success to start the
 * next step, and an error from any step stops the chain. SINGLE calls skip the chain and report
 * only to the callback they are given.
 */
package es.braratra.elvatec.manager;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.squareup.otto.Bus;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.ReceiptBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.WalletCardByDeviceBO;
import es.braratra.elvatec.data.bo.WalletCardsByDeviceBundleBO;
import es.braratra.elvatec.data.dao.KeyDAO;
import es.braratra.elvatec.data.dao.ReceiptDAO;
import es.braratra.elvatec.data.dao.WalletCardsByDeviceBundleDAO;
import es.braratra.elvatec.data.dao.realm.WalletRealm;
import es.braratra.elvatec.data.dto.object.WalletDeviceDetailDTO;
import es.braratra.elvatec.data.logic.AppConfigChecker;
import es.braratra.elvatec.data.repository.config.AppConfigKey;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.KotlinCompat;
import es.braratra.elvatec.task.events.PurchaseUpdateReceivedEvent;
import es.braratra.elvatec.task.usecases.CallWsWalletRegisterDeviceUC;
import es.braratra.elvatec.task.usecases.CallWsWalletRemoveRegisteredDeviceUC;
import es.braratra.elvatec.task.usecases.SyncWsWalletCardsByDeviceUC;
import es.braratra.elvatec.task.usecases.SyncWsWalletMovementListUC;
import es.braratra.elvatec.task.usecases.SyncWsWalletOrderListUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.util.wallet.WalletUtils;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Data(cache) manager used to persist some data like the wallet
 */
public class WalletManager {

    // define here all the diferent wallet params
    private static final String TAG = WalletManager.class.getSimpleName();
    /**
     * Config values for the wallet section: "1" enables the section with payment, "2" enables it
     * in lite mode. Any other value disables the section.
     */
    private static final String WALLET_WITH_PAYMENT_ACTIVE = "1", WALLET_WITH_PAYMENT_INACTIVE = "2";

    // region Inject
    @Inject
    SessionData sessionData;
    @Inject
    Bus bus;
    @Inject
    @Named("SyncUseCaseHandler")
    UseCaseHandler useCaseHandler;
    @Inject
    CallWsWalletRegisterDeviceUC callWsWalletRegisterDeviceUC;
    @Inject
    CallWsWalletRemoveRegisteredDeviceUC callWsWalletRemoveRegisteredDeviceUC;
    @Inject
    SyncWsWalletCardsByDeviceUC syncWsWalletCardsByDeviceUC;
    @Inject
    SyncWsWalletMovementListUC syncWsWalletMovementListUC;
    @Inject
    SyncWsWalletOrderListUC syncWsWalletOrderListUC;
    // endregion

    private Boolean activeCards;
    /**
     * Set to true only after a successful cards-by-device response, and reset by clear().
     */
    private Boolean cardByDeviceSynchronized = false;
    /**
     * Shared by every sync step and the wrapper callback. startSync only begins a sync when this
     * is NOT_RUNNING or STOPPED, so a call made while a step is running does nothing.
     */
    private SyncStatus syncStatus = SyncStatus.NOT_RUNNING;
    /**
     * A single instance reused by every FULL sync. Each non-SINGLE step overwrites its type and
     * caller callback before sending its request.
     */
    private SyncFlowWrapperCallback syncFlowWrapperCallback = new SyncFlowWrapperCallback(SyncType.FULL, null);

    public void initWallet() {
        Log.d(TAG, "initWallet");
        if(isInWalletSectionEnabled() && sessionData.isWalletUser()){
            // The delete runs before startSync checks syncStatus, so the local wallet data is
            // removed even when that check then skips the sync.
            WalletRealm.delete();
            startSync();
        }
    }

    public void startSync(){
        Log.d(TAG, "startSync");
        boolean shouldExecuteSync = isInWalletSectionEnabled() && sessionData.isWalletUser() &&
                (syncStatus.equals(SyncStatus.NOT_RUNNING) || syncStatus.equals(SyncStatus.STOPPED));
        if (shouldExecuteSync) {
            String currentToken = WalletManager.getPersistedPurchaseToken();
            // An empty or null stored token means the device must register first. Otherwise the
            // chain starts at cards by device.
            if (TextUtils.isEmpty(currentToken)) {
                registerDevice(SyncType.FULL, null);
            } else {
                syncCardsByDevice(SyncType.FULL, null);
            }
        }
    }

    public void clear() {
        Log.d(TAG, "clear");
        // Only the purchase token and the in-memory flags are reset here. The stored public key,
        // private key and PIN are kept.
        clearPersistedPurchaseToken();
        setCardByDeviceSynchronized(false);
        setActiveCards(null);
        WalletRealm.delete();
    }

    public boolean isInWalletSectionEnabled() {
        // The config list is read again on each call; nothing is cached. Example: "1" makes this
        // method and isWalletWithPaymentEnabled return true, "2" makes this method and
        // isWalletLiteModeEnabled return true. Any other value, including null, makes all three
        // return false, because equalsIgnoreCase(null) is false.
        List<AppConfigKey> list = DIManager.getAppComponent().getDefaultConfigKeyFactory().walletSectionEnabledConfigKeys();
        AppConfigChecker instance = AppConfigChecker.INSTANCE;
        String configValue = instance.getValue(list);
        return WALLET_WITH_PAYMENT_ACTIVE.equalsIgnoreCase(configValue)
                || WALLET_WITH_PAYMENT_INACTIVE.equalsIgnoreCase(configValue);
    }

    public boolean isWalletWithPaymentEnabled() {
        List<AppConfigKey> list = DIManager.getAppComponent().getDefaultConfigKeyFactory().walletSectionEnabledConfigKeys();
        AppConfigChecker instance = AppConfigChecker.INSTANCE;
        String configValue = instance.getValue(list);
        return WALLET_WITH_PAYMENT_ACTIVE.equalsIgnoreCase(configValue);
    }

    public boolean isWalletLiteModeEnabled() {
        List<AppConfigKey> list = DIManager.getAppComponent().getDefaultConfigKeyFactory().walletSectionEnabledConfigKeys();
        AppConfigChecker instance = AppConfigChecker.INSTANCE;
        String configValue = instance.getValue(list);
        return WALLET_WITH_PAYMENT_INACTIVE.equalsIgnoreCase(configValue);
    }

    // region WalletDeviceDetailDTO
    public static WalletDeviceDetailDTO generateWalletDeviceDetailDTO() {
        WalletDeviceDetailDTO walletDeviceDetailDTO = new WalletDeviceDetailDTO();

        // Device Id
        String deviceId = WalletUtils.getDeviceId();
        Log.d(TAG, "DeviceDetailDTO - DeviceId: " + deviceId);
        walletDeviceDetailDTO.setDeviceId(deviceId);

        // Public Key
        String value = getPersistedPublicKey();
        // A stored public key is reused, so the same key is sent on every registration until it is
        // cleared. If none is stored, a new pair is generated and both halves are persisted before
        // the DTO is filled.
        if (TextUtils.isEmpty(value)) {
            KeyPair keyPair = persistNewKeyPair();
            value = WalletUtils.getPublicKey(keyPair);
            Log.d(TAG, "DeviceDetailDTO - New PublicKey: " + value);
        } else {
            Log.d(TAG, "DeviceDetailDTO - Persisted PublicKey: " + value);
        }
        walletDeviceDetailDTO.setPublicKey(value);

        // Installation Id
        String iid = deviceId;
        Log.d(TAG, "DeviceDetailDTO - InstallationId: " + iid);
        walletDeviceDetailDTO.setInstallationId(iid);

        // Mobile Phone
        AddressBO addressBO = DIManager.getAppComponent().getSessionData().getAddress();
        // Sends the subscriber number of the first stored phone, or "-" when there is no address
        // or no phone.
        String phone = (addressBO != null && addressBO.existsPhone()) ? addressBO.getPhones().get(0).getSubscriberNumber() : "-";
        Log.d(TAG, "DeviceDetailDTO - MobilePhone: " + phone);
        walletDeviceDetailDTO.setMobilePhone(phone);

        // Mobile Phone country code
        String mobilePhoneCountryCode = DIManager.getAppComponent().getSessionData().getStore().getPhoneCountryCode();
        Log.d(TAG, "DeviceDetailDTO - MobilePhoneCountryCode: " + mobilePhoneCountryCode);
        walletDeviceDetailDTO.setMobilePhoneCountryCode(mobilePhoneCountryCode);

        return walletDeviceDetailDTO;
    }
    // endregion

    // region KeyPair
    public static KeyPair persistNewKeyPair() {
        KeyPair keyPair = null;
        try {
            // Neither key is stored if generation throws. The public half is stored before the
            // private half.
            keyPair = WalletUtils.generateLegacyKeyPair();
            persistPublicKey(WalletUtils.getPublicKey(keyPair));
            persistPrivateKey(WalletUtils.getPrivateKey(keyPair));
        } catch (NoSuchAlgorithmException e) {
            Log.e(TAG, "Error generateLegacyKeyPair" + e);
        } catch (InvalidAlgorithmParameterException e) {
            Log.e(TAG, "Error generateLegacyKeyPair" + e);
        }
        // Null after either logged exception, so callers receive no pair in that case.
        return keyPair;
    }

    public static KeyPair getKeyPair() {
        // The stored strings are expected to be the Base64 forms written by persistNewKeyPair: an
        // X.509 public key and a PKCS#8 private key.
        byte[] encodedPublicKey = Base64.decode(WalletManager.getPersistedPublicKey(), Base64.DEFAULT);
        byte[] encodedPrivateKey = Base64.decode(WalletManager.getPersistedPrivateKey(), Base64.DEFAULT);
        try {
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(encodedPublicKey);
            PublicKey publicKey = keyFactory.generatePublic(x509EncodedKeySpec);
            PKCS8EncodedKeySpec pkcs8EncodedKeySpec = new PKCS8EncodedKeySpec(encodedPrivateKey);
            PrivateKey privateKey = keyFactory.generatePrivate(pkcs8EncodedKeySpec);
            return new KeyPair(publicKey, privateKey);
        } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
            // A stored key that does not parse as RSA returns null instead of throwing.
            return null;
        }
    }
    // endregion

    // region PublicKey
    public static void persistPublicKey(String publicKey) {
        // "public", "private", "purchaseToken" and "pinWallet" name the KeyDAO slots. Renaming one
        // stops reads of values already stored under the old name.
        KeyDAO.setKey("public", publicKey);
        // Only the public key value is logged. The private key and PIN methods log the action
        // without the value.
        Log.d(TAG, "PersistPublicKey: " + publicKey);
    }

    public static String getPersistedPublicKey() {
        String value = KeyDAO.getKey("public");
        Log.d(TAG, "GetPersistedPublicKey: " + value);
        return value;
    }

    public static void clearPersistedPublicKey() {
        KeyDAO.clearKey("public");
        Log.d(TAG, "ClearPersistedPublicKey");
    }
    // endregion

    // region PrivateKey
    public static void persistPrivateKey(String privateKey) {
        KeyDAO.setKey("private", privateKey);
        Log.d(TAG, "PersistPrivateKey");
    }

    public static String getPersistedPrivateKey() {
        String value = KeyDAO.getKey("private");
        Log.d(TAG, "GetPersistedPrivateKey");
        return value;
    }

    public static void clearPersistedPrivateKey() {
        KeyDAO.clearKey("private");
        Log.d(TAG, "ClearPersistedPrivateKey");
    }
    // endregion

    // region PurchaseToken
    private void persistPurchaseToken(String purchaseToken) {
        KeyDAO.setKey("purchaseToken", purchaseToken);
        Log.d(TAG, "PersistPurchaseToken");
    }

    public static String getPersistedPurchaseToken() {
        String purchaseToken = KeyDAO.getKey("purchaseToken");
        Log.d(TAG, "GetPersistedPurchaseToken");
        return purchaseToken;
    }

    private void clearPersistedPurchaseToken() {
        KeyDAO.clearKey("purchaseToken");
        Log.d(TAG, "ClearPersistedPurchaseToken");
    }
    // endregion

    // region PrivatePin
    public void persistPrivatePin(String pin) {
        KeyDAO.setKey("pinWallet", pin);
        Log.d(TAG, "PersistPrivatePin");
    }

    public String getPersistedPrivatePin() {
        String value = KeyDAO.getKey("pinWallet");
        Log.d(TAG, "GetPersistedPrivatePin");
        return value;
    }

    public void clearPersistedPrivatePin() {
        KeyDAO.clearKey("pinWallet");
        Log.d(TAG, "ClearPersistedPrivatePin");
    }
    // endregion

    // region PersistedMovementCodes
    private List<String> getPersistedMovementCodes() {
        // Receipts UID are persisted in Receipt table so we get from there
        List<String> movementCodes = new ArrayList<>();
        // Receipts whose UID is null or empty are skipped, so the result holds one code per
        // receipt with a UID.
        List<ReceiptBO> receipts = ReceiptDAO.getReceipts();
        for (ReceiptBO receipt : receipts) {
            String uid = receipt.getReceiptUID();
            if (!TextUtils.isEmpty(uid)) {
                movementCodes.add(uid);
            }
        }
        Log.d(TAG, "PersistedMovementCodes: " + movementCodes);
        return movementCodes;
    }
    // endregion

    // region RegisterDevice
    public void registerDevice(final SyncType syncType, final SyncCallback syncCallbackInstance) {
        // Configura el SyncFlowCallback
        if (SyncType.SINGLE != syncType) {
            // The status must be set before the request so the wrapper's onFinish knows which step
            // just ended and which one comes next.
            syncStatus = SyncStatus.SYNCHRONIZING_PURCHASE_TOKEN;
            syncFlowWrapperCallback.setSyncType(syncType);
            // The caller's callback is kept in the wrapper and is reached only when the chain ends
            // or fails, not after each step.
            syncFlowWrapperCallback.setSyncCallback(syncCallbackInstance);
        }

        useCaseHandler.execute(callWsWalletRegisterDeviceUC, new CallWsWalletRegisterDeviceUC.RequestValues(), new UseCaseUiCallback<CallWsWalletRegisterDeviceUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(CallWsWalletRegisterDeviceUC.ResponseValue response) {
                // A SINGLE call reports to its own callback. With a null callback, it reports to
                // nobody and leaves syncStatus unchanged.
                boolean shouldNotify = SyncType.SINGLE == syncType && syncCallbackInstance != null;
                if (shouldNotify) {
                    syncCallbackInstance.onFinish();
                } else if (SyncType.SINGLE != syncType && syncFlowWrapperCallback != null) {
                    syncFlowWrapperCallback.onFinish();
                }
            }

            @Override
            protected void onUiError(UseCaseErrorBO errorBO) {
                Log.d(TAG, "RegisterDevice onUiError: " + errorBO.getDescription());
                boolean shouldNotify = SyncType.SINGLE == syncType && syncCallbackInstance != null;
                if (shouldNotify) {
                    syncCallbackInstance.onError(true, errorBO.getDescription());
                } else if (SyncType.SINGLE != syncType && syncFlowWrapperCallback != null) {
                    syncFlowWrapperCallback.onError(true, errorBO.getDescription());
                }
            }
        });
    }
    // endregion

    // region SyncCardsByDevice
    public void syncCardsByDevice(final SyncType syncType, final SyncCallback syncCallbackInstance) {
        // Configura el SyncFlowCallback
        if (SyncType.SINGLE != syncType) {
            syncStatus = SyncStatus.SYNCHRONIZING_CARDS_BY_DEVICE;
            syncFlowWrapperCallback.setSyncType(syncType);
            syncFlowWrapperCallback.setSyncCallback(syncCallbackInstance);
        }

        String base64PurchaseToken = WalletUtils.getDeviceId();
        useCaseHandler.execute(syncWsWalletCardsByDeviceUC, new SyncWsWalletCardsByDeviceUC.RequestValues(base64PurchaseToken), new UseCaseUiCallback<SyncWsWalletCardsByDeviceUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(SyncWsWalletCardsByDeviceUC.ResponseValue response) {
                // A successful response resets activeCards to null, so the next hasActiveCard call
                // reads the stored cards again instead of a stale cached answer.
                setCardByDeviceSynchronized(true);
                setActiveCards(null);

                // The returned bundle is only logged here. hasActiveCard later reads the cards
                // through WalletCardsByDeviceBundleDAO.
                WalletCardsByDeviceBundleBO walletCardsByDeviceBundleBO = response.getWalletCardsByDeviceBundleBO();
                Log.d(TAG, "SyncCardsByDevice onUiSuccess: " + walletCardsByDeviceBundleBO);

                boolean shouldNotify = SyncType.SINGLE == syncType && syncCallbackInstance != null;
                if (shouldNotify) {
                    syncCallbackInstance.onFinish();
                } else if (SyncType.SINGLE != syncType && syncFlowWrapperCallback != null) {
                    syncFlowWrapperCallback.onFinish();
                }
            }

            @Override
            protected void onUiError(UseCaseErrorBO errorBO) {
                Log.d(TAG, "SyncCardsByDevice onUiError: " + errorBO.getDescription());
                boolean shouldNotify = SyncType.SINGLE == syncType && syncCallbackInstance != null;
                if (shouldNotify) {
                    syncCallbackInstance.onError(true, errorBO.getDescription());
                } else if (SyncType.SINGLE != syncType && syncFlowWrapperCallback != null) {
                    syncFlowWrapperCallback.onError(true, errorBO.getDescription());
                }
            }
        });
    }
    // endregion

    // region SyncMovementList
    public void syncMovementList(final SyncType syncType, final SyncCallback syncCallbackInstance) {
        // Configura el SyncFlowCallback
        if (SyncType.SINGLE != syncType) {
            syncStatus = SyncStatus.SYNCHRONIZING_MOVEMENT_LIST;
            syncFlowWrapperCallback.setSyncType(syncType);
            syncFlowWrapperCallback.setSyncCallback(syncCallbackInstance);
        }

        // The user and section are checked again because this step can be called directly as well
        // as from the chain.
        if (sessionData.isWalletUser() && isInWalletSectionEnabled()) {
            String base64PurchaseToken = WalletUtils.getDeviceId();
            useCaseHandler.execute(syncWsWalletMovementListUC, new SyncWsWalletMovementListUC.RequestValues(base64PurchaseToken), new UseCaseUiCallback<SyncWsWalletMovementListUC.ResponseValue>() {
                @Override
                protected void onUiSuccess(SyncWsWalletMovementListUC.ResponseValue response) {
                    boolean shouldNotify = SyncType.SINGLE == syncType && syncCallbackInstance != null;
                    if (shouldNotify) {
                        syncCallbackInstance.onFinish();
                    } else if (SyncType.SINGLE != syncType && syncFlowWrapperCallback != null) {
                        syncFlowWrapperCallback.onFinish();
                    }
                }

                @Override
                protected void onUiError(UseCaseErrorBO errorBO) {
                    boolean shouldNotify = SyncType.SINGLE == syncType && syncCallbackInstance != null;
                    if (shouldNotify) {
                        syncCallbackInstance.onError(true, errorBO.getDescription());
                    } else if (SyncType.SINGLE != syncType && syncFlowWrapperCallback != null) {
                        syncFlowWrapperCallback.onError(true, errorBO.getDescription());
                    }
                }
            });
        } else {
            // When the request is skipped, finish is still reported, so a FULL chain goes on to
            // the order list instead of stalling in SYNCHRONIZING_MOVEMENT_LIST.
            if (SyncType.SINGLE == syncType && syncCallbackInstance != null) {
                syncCallbackInstance.onFinish();
            } else if (SyncType.SINGLE != syncType && syncFlowWrapperCallback != null) {
                syncFlowWrapperCallback.onFinish();
            }
        }
    }
    // endregion

    // region SyncOrderList
    public void syncOrderList(final SyncType syncType, final SyncCallback syncCallbackInstance) {
        // Configura el SyncFlowCallback
        if (SyncType.SINGLE != syncType) {
            syncStatus = SyncStatus.SYNCHRONIZING_ORDER_LIST;
            syncFlowWrapperCallback.setSyncType(syncType);
            syncFlowWrapperCallback.setSyncCallback(syncCallbackInstance);
        }

        // The request is built with every argument null.
        useCaseHandler.execute(syncWsWalletOrderListUC, new SyncWsWalletOrderListUC.RequestValues(null, null, null, null, null), new UseCaseUiCallback<SyncWsWalletOrderListUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(SyncWsWalletOrderListUC.ResponseValue response) {
                List<?> walletOrderBOs = response.getWalletOrderBOs();
                Log.d(TAG, "SyncOrderList onUiSuccess: " + walletOrderBOs);
                boolean shouldNotify = SyncType.SINGLE == syncType && syncCallbackInstance != null;
                if (shouldNotify) {
                    syncCallbackInstance.onFinish();
                } else if (SyncType.SINGLE != syncType && syncFlowWrapperCallback != null) {
                    syncFlowWrapperCallback.onFinish();
                }
            }

            @Override
            protected void onUiError(UseCaseErrorBO errorBO) {
                Log.d(TAG, "SyncOrderList onUiError: " + errorBO.getDescription());
                boolean shouldNotify = SyncType.SINGLE == syncType && syncCallbackInstance != null;
                if (shouldNotify) {
                    syncCallbackInstance.onError(true, errorBO.getDescription());
                } else if (SyncType.SINGLE != syncType && syncFlowWrapperCallback != null) {
                    syncFlowWrapperCallback.onError(true, errorBO.getDescription());
                }
            }
        });
    }
    // endregion

    // region ActiveCards
    public synchronized boolean hasActiveCard() {
        // The answer is computed lazily and cached until setActiveCards(null) is called, as
        // clear() and a successful cards-by-device sync do.
        if (activeCards == null) {
            // Starting from false means a missing bundle or a null card list gives false.
            activeCards = false;
            WalletCardsByDeviceBundleBO walletCardsByDeviceBundleBO = WalletCardsByDeviceBundleDAO.getCardsByDevice();
            if (walletCardsByDeviceBundleBO != null) {
                List<WalletCardByDeviceBO> walletCardByDeviceBOs = walletCardsByDeviceBundleBO.getWalletCards();
                if (walletCardByDeviceBOs != null) {
                    // A card whose active flag is null counts as inactive. Example: flags [null,
                    // false, true] give true, and [null, false] give false.
                    activeCards = KotlinCompat.any(walletCardByDeviceBOs, (WalletCardByDeviceBO bo) -> (bo.getActive() != null && bo.getActive()));
                }
            }
        }
        return activeCards;
    }

    public void setActiveCards(Boolean activeCards) {
        this.activeCards = activeCards;
    }
    // endregion

    public boolean isCardByDeviceSynchronized() {
        return cardByDeviceSynchronized;
    }

    public void setCardByDeviceSynchronized(Boolean cardByDeviceSynchronized) {
        this.cardByDeviceSynchronized = cardByDeviceSynchronized;
    }

    /**
     * Passing a null regenerate would throw on unboxing when the token is non-null.
     */
    public void updatePurchaseToken(Boolean regenerate) {
        String token = getPersistedPurchaseToken();
        // An empty but non-null token with regenerate false sends no request. startSync instead
        // tests for empty.
        if (token == null || regenerate) {
            // A SINGLE call with a null callback sends the registration without reporting its
            // result or touching syncStatus.
            registerDevice(SyncType.SINGLE, null);
        }
    }

    /**
     * NOT_RUNNING is the starting state and STOPPED is set after any finish or error. The four
     * states in between name the step whose request is in flight.
     */
    private enum SyncStatus {
        NOT_RUNNING, SYNCHRONIZING_PURCHASE_TOKEN, SYNCHRONIZING_CARDS_BY_DEVICE, SYNCHRONIZING_MOVEMENT_LIST, SYNCHRONIZING_ORDER_LIST, STOPPED
    }

    /**
     * SINGLE runs one request and reports only to the given callback. FULL chains each step into
     * the next through the wrapper.
     */
    public enum SyncType {
        SINGLE, FULL
    }

    /**
     * Turns each step's success into the next step, using syncStatus to choose it. The caller's
     * callback hears only the final finish or the first error.
     */
    private class SyncFlowWrapperCallback implements SyncCallback {
        private SyncType syncType;
        private SyncCallback syncCallback;

        public SyncFlowWrapperCallback(SyncType type, SyncCallback callback) {
            this.syncType = type;
            this.syncCallback = callback;
        }

        public void setSyncType(SyncType syncType) {
            this.syncType = syncType;
        }

        public void setSyncCallback(SyncCallback syncCallback) {
            this.syncCallback = syncCallback;
        }

        @Override
        public void onFinish() {
            Log.d(TAG, "SyncFlowCallback onFinish");
            // Example of a FULL sync started with a stored token: CARDS_BY_DEVICE finishes and
            // starts the movement list, MOVEMENT_LIST finishes and starts the order list, and
            // ORDER_LIST finishes and calls stopSync.
            if (syncStatus == SyncStatus.SYNCHRONIZING_PURCHASE_TOKEN) {
                if (syncType == SyncType.FULL) {
                    Log.d(TAG, "SyncFlowCallback onFinish -> SYNC CARD BY DEVICE");
                    syncCardsByDevice(syncType, syncCallback);
                } else {
                    stopSync();
                }
            } else if (syncStatus == SyncStatus.SYNCHRONIZING_CARDS_BY_DEVICE) {
                if (syncType == SyncType.FULL) {
                    Log.d(TAG, "SyncFlowCallback onFinish -> SYNC MOVEMENT LIST");
                    syncMovementList(syncType, syncCallback);
                } else {
                    stopSync();
                }
            } else if (syncStatus == SyncStatus.SYNCHRONIZING_MOVEMENT_LIST) {
                if (syncType == SyncType.FULL) {
                    Log.d(TAG, "SyncFlowCallback onFinish -> SYNC ORDER LIST");
                    syncOrderList(syncType, syncCallback);
                } else {
                    stopSync();
                }
            } else if (syncStatus == SyncStatus.SYNCHRONIZING_ORDER_LIST) {
                stopSync();
            } else {
                stopSync();
            }
        }

        @Override
        public void onError(Boolean isSincError, String errorMessage) {
            // Stop all sync workflow
            Log.d(TAG, "SyncFlowCallback onError: " + errorMessage);
            // Setting STOPPED lets a later startSync run again. An error does not post the bus
            // event; only stopSync does.
            syncStatus = SyncStatus.STOPPED;
            if (syncCallback != null) {
                // The error is always passed on as a sync error, whatever flag this method
                // received.
                syncCallback.onError(true, errorMessage);
            }
        }

        private void stopSync() {
            // The caller's callback runs before PurchaseUpdateReceivedEvent is posted on the Otto
            // bus for its subscribers.
            syncStatus = SyncStatus.STOPPED;
            Log.d(TAG, "SyncFlowCallback onFinish - SyncStatus.STOPPED");
            if (syncCallback != null) {
                syncCallback.onFinish();
            }
            bus.post(new PurchaseUpdateReceivedEvent());
        }
    }

    /**
     * Receives the end of a sync. Every onError call in this class passes true as its first
     * argument.
     */
    public interface SyncCallback {
        public void onFinish();

        public void onError(Boolean isSinceError, String errorMessage);
    }

}
