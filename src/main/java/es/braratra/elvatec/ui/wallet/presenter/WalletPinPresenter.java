/*
 * Drives the wallet PIN screen: first entry, checking, changing and resetting a forgotten PIN.
 * State between calls lives in SessionData flags such as pinResetin, pinForgetChanging,
 * newPinChanging, showConfirmation and pinChecked, while the PIN itself is stored through
 * WalletManager. initializeActivityView must run before checkPin, firstPin, forgetPin, resetPin or
 * onResume, since they call the activity view without a null check. pinConfirmation logs out
 * through a use case. On success it saves the PIN and leaves pinPersist behind, which
 * initializeView consumes on the next attach.
 */
package es.braratra.elvatec.ui.wallet.presenter;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.task.usecases.CallWsLogoutUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.wallet.activity.QRPayActivity;
import es.braratra.elvatec.ui.wallet.contract.WalletPinContract;

import javax.inject.Inject;

public class WalletPinPresenter extends BasePresenter<WalletPinContract.View> implements WalletPinContract.Presenter {

    @Inject
    SessionData sessionData;
    @Inject
    WalletManager walletManager;
    @Inject
    CallWsLogoutUC callWsLogoutUC;
    @Inject
    NavigationManager navigationManager;
    @Inject
    UseCaseHandler useCaseHandler;

    /**
     * PIN kept in memory between checkPin and pinConfirmation. It stays empty until checkPin
     * matches during a reset.
     */
    private String pin = "";
    private WalletPinContract.ActivityView activityView;

    @Override
    public void initializeView(WalletPinContract.View view) {
        super.initializeView(view);
        // Finishes a PIN saved by pinConfirmation. The PIN is pushed into the wallet manager
        // again, then the handoff key and the reset flag are cleared so this runs once.
        if (this.sessionData.getString("pinPersist") != null) {
            walletManager.persistPrivatePin(this.sessionData.getString("pinPersist"));
            this.sessionData.setDataPersist("pinPersist", null);
            this.sessionData.setDataPersist("pinResetin", false);
        }
    }

    @Override
    public void initializeActivityView(WalletPinContract.ActivityView activityView) {
        this.activityView = activityView;
    }

    @Override
    public void checkPin(String pin) {
        // Reset mode compares against the pinTemp value set by firstPin. Example: during a
        // forgotten-PIN flow, firstPin("1234") stores pinTemp 1234, and checkPin("1234") then
        // succeeds. checkPin("5678") instead replaces pinTemp with 5678 and fails, so a following
        // checkPin("5678") would match.
        if (this.sessionData.getBoolean("pinResetin")) {
            if (pin.equalsIgnoreCase(this.sessionData.getString("pinTemp"))) {
                // When confirmation is pending, the PIN is only held in memory until
                // pinConfirmation saves it; otherwise it is saved at once.
                if (this.sessionData.getBoolean("showConfirmation")) {
                    this.pin = pin;
                    this.view.showConfirmation();
                } else {
                    this.pin = pin;
                    this.sessionData.setDataPersist("pin", pin);
                    this.walletManager.persistPrivatePin(pin);
                    this.view.onPinChecked();
                }
                this.sessionData.setDataPersist("pinChecked", true);
                this.sessionData.setDataPersist("pinForgetChanging", false);
                this.sessionData.setDataPersist("pinResetin", false);
            } else {
                this.sessionData.setDataPersist("pinTemp", pin);
                this.sessionData.setDataPersist("pin", "fail");
                this.view.onPinCheckedFailure();
                this.activityView.updateToolbar(2);
            }
        } else {
            // The pin argument must not be null, since equalsIgnoreCase is called on it; a null
            // stored PIN simply fails the comparison.
            if (pin.equalsIgnoreCase(this.walletManager.getPersistedPrivatePin())) {
                // A correct old PIN during a change switches into reset mode, so the next firstPin
                // call stores the new PIN as pinTemp instead of saving it.
                if (this.sessionData.getBoolean("newPinChanging")) {
                    this.sessionData.setDataPersist("pinChecked", false);
                    this.sessionData.setDataPersist("newPinChanging", false);
                    this.sessionData.setDataPersist("pinResetin", true);
                    this.sessionData.setDataPersist("pinForgetChanging", true);
                    this.activityView.updateToolbar(2);
                    this.view.notifyPinInserted(0);
                } else {
                    this.sessionData.setDataPersist("pinChecked", true);
                    if (!this.sessionData.getBoolean("showConfirmation")) {
                        this.view.onPinChecked();
                    }
                }
            } else if (this.sessionData.getBoolean("pinChecked")) {
                this.activityView.updateToolbar(0);
                this.view.onPinCheckedFailure();
            } else {
                this.sessionData.setDataPersist("pin", "fail");
                this.view.onPinCheckedFailure();
                this.activityView.updateToolbar(2);
            }
        }
    }

    @Override
    public void firstPin(String pin) {
        // In a forgotten-PIN flow the entry becomes the value to confirm; otherwise it is saved
        // directly and pinChecked is reset.
        if (this.sessionData.getBoolean("pinForgetChanging")) {
            this.sessionData.setDataPersist("pinTemp", pin);
            this.sessionData.setDataPersist("pinResetin", true);
            this.sessionData.setDataPersist("pinForgetChanging", false);
        } else {
            this.walletManager.persistPrivatePin(pin);
            this.sessionData.setDataPersist("pin", pin);
            this.sessionData.setDataPersist("pinChecked", false);
        }
        this.view.notifyPinInserted(0);
        this.activityView.updateToolbar(3);
    }

    @Override
    public void forgetPin() {
        this.sessionData.setDataPersist("pinForgetChanging", true);
        this.sessionData.setDataPersist("showConfirmation", true);
        this.activityView.updateToolbar(2);
    }

    @Override
    public void resetPin() {
        this.activityView.updateToolbar(1);
    }

    @Override
    public void changePinCode() {
        this.sessionData.setDataPersist("newPinChanging", true);
        this.sessionData.setDataPersist("showConfirmation", false);
    }

    @Override
    public void navigateToQr() {
        // Checks for a detached view or a closing activity before starting the QR pay screen and
        // finishing this one.
        if (view != null && view.getActivity() != null && !view.getActivity().isFinishing()) {
            QRPayActivity.startActivity(view.getActivity());
            view.getActivity().finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        this.activityView.updateToolbar(5);
    }

    @Override
    public void pinConfirmation() {

        if (!isFinished())
            view.setLoading(true);

        // Uses the pin field captured by checkPin, so this must follow a matching check in
        // confirmation mode. An error only clears the loading state and saves nothing.
        useCaseHandler.execute(callWsLogoutUC, new CallWsLogoutUC.RequestValues(),
                new UseCaseUiCallback<CallWsLogoutUC.ResponseValue>() {
                    @Override
                    protected void onUiSuccess(CallWsLogoutUC.ResponseValue value) {
                        sessionData.setDataPersist("pin", pin);
                        walletManager.persistPrivatePin(pin);
                        sessionData.setDataPersist("pinPersist", pin);
                        sessionData.setDataPersist("showConfirmation", false);


                        if(!isFinished())
                            view.setLoading(false);

                        sessionData.setDataPersist("pinForgetChanging", false);
                        sessionData.setDataPersist("pinChecked", true);

                        if(!isFinished())
                            activityView.disableEditToolbar();

                        // Runs whether or not the presenter is finished, and before the activity
                        // is closed.
                        navigationManager.goToLoginHome(view, null, true);

                        if(!isFinished())
                            view.finishActivity();
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO useCaseErrorBO) {
                        if(!isFinished())
                            view.setLoading(false);
                    }
                });

    }

    @Override
    public void activatedPinRequest() {
        if(!isFinished())
            activityView.updateToolbar(0);
    }

    @Override
    public void notifyWalletManager() {
        // Clears the four flow flags but keeps pinChecked, pin and pinTemp.
        this.sessionData.setDataPersist("pinForgetChanging", false);
        this.sessionData.setDataPersist("pinResetin", false);
        this.sessionData.setDataPersist("newPinChanging", false);
        this.sessionData.setDataPersist("showConfirmation", false);
    }
}
