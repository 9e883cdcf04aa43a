/*
 * Drives the password-recovery steps of requesting a code, validating it and then setting the new
 * password, each run as a use case through UseCaseHandler. validateCode and resetPassword form a
 * chain: a successful validation immediately starts the reset, using the same code as its token.
 * sendValidationCode and recoverPassword both use the recover-password use case. The first passes
 * TYPE and the second uses the single-argument request, and each success sends the view to a
 * different next step. Every failure hides loading, shows a message and, if the view is still
 * attached, passes the server code and key to onServerError along with isFromCheckout.
 */
package es.braratra.elvatec.ui.user.presenter;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.task.usecases.CallWsPasswordResetUC;
import es.braratra.elvatec.task.usecases.CallWsRecoverPasswordUC;
import es.braratra.elvatec.task.usecases.CallWsSMSValidationCodeUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.user.contract.ValidateSMSCodeContract;
import es.braratra.elvatec.util.ResourceUtil;

import javax.inject.Inject;

public class ValidateSMSCodePresenter extends BasePresenter<ValidateSMSCodeContract.View> implements ValidateSMSCodeContract.Presenter {

    /**
     * Type value passed in sendValidationCode's recover-password request; recoverPassword does not
     * send it.
     */
    private static final String TYPE = "SMS";
    @Inject CallWsSMSValidationCodeUC callWsSMSValidationCodeUC;
    @Inject CallWsRecoverPasswordUC recoverPasswordUC;
    @Inject CallWsPasswordResetUC callWsPasswordResetUC;
    @Inject UseCaseHandler useCaseHandler;
    @Inject SessionData sessionData;

    @Override
    public void initializeView(ValidateSMSCodeContract.View view) {
        super.initializeView(view);
    }

    @Override
    public void validateCode(final String email, final String code, final String password, final boolean isFromCheckout) {
        // setLoading and showErrorMessage run without an isFinished check in this class; only the
        // navigation and onServerError calls are guarded.
        view.setLoading(true);
        CallWsSMSValidationCodeUC.RequestValues request = new CallWsSMSValidationCodeUC.RequestValues(email, code);
        useCaseHandler.execute(callWsSMSValidationCodeUC, request, new UseCaseUiCallback<CallWsSMSValidationCodeUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(CallWsSMSValidationCodeUC.ResponseValue params) {
                // Loading is cleared here and then set again at once by resetPassword for the
                // reset call.
                view.setLoading(false);
                // The validated code becomes the reset token, so a reset is only attempted after
                // the server has accepted the code.
                resetPassword(email, password, code, isFromCheckout);
            }

            @Override
            protected void onUiError(UseCaseErrorBO useCaseErrorBO) {
                view.setLoading(false);
                // A fixed recovery-error string is shown whatever the server's description is,
                // unlike in sendValidationCode and resetPassword.
                view.showErrorMessage(ResourceUtil.getString(R.string.error_recover_password));
                String serverCodeError = null;
                String serverMessageError = null;
                if (useCaseErrorBO != null) {
                    // The code is turned into text, with "" for a null code: code 400 gives "400",
                    // no code gives "". A null error object leaves both values null.
                    serverCodeError = useCaseErrorBO.getCode()!=null ? useCaseErrorBO.getCode().toString() : "" ;
                    serverMessageError = useCaseErrorBO.getKey();
                }
                if (!isFinished()) {
                    view.onServerError(isFromCheckout, serverCodeError, serverMessageError);
                }
            }
        });
    }

    @Override
    public void sendValidationCode(final String email, final boolean isFromCheckout) {
        view.setLoading(true);
        // The null second argument together with TYPE sets this request apart from
        // recoverPassword's single-argument form.
        CallWsRecoverPasswordUC.RequestValues request =
                new CallWsRecoverPasswordUC.RequestValues(email, null , TYPE);
        useCaseHandler.execute(recoverPasswordUC, request, new UseCaseUiCallback<CallWsRecoverPasswordUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(CallWsRecoverPasswordUC.ResponseValue params) {
                view.setLoading(false);
                if (!isFinished()) {
                    // Success tells the view that another code was requested, passing
                    // isFromCheckout through unchanged.
                    view.onRequestOtherMessage(isFromCheckout);
                }
            }

            @Override
            protected void onUiError(UseCaseErrorBO useCaseErrorBO) {
                view.setLoading(false);
                // A null error object falls back to the generic recovery message. The same
                // pattern appears in resetPassword.
                view.showErrorMessage(useCaseErrorBO != null ? useCaseErrorBO.getDescription() : ResourceUtil.getString(R.string.error_recover_password));
                String serverCodeError = null;
                String serverMessageError = null;
                if (useCaseErrorBO != null) {
                    serverCodeError = useCaseErrorBO.getCode()!=null ? useCaseErrorBO.getCode().toString() : "" ;
                    serverMessageError = useCaseErrorBO.getKey();
                }
                if(!isFinished()) {
                    view.onServerError(isFromCheckout, serverCodeError, serverMessageError);
                }
            }
        });
    }

    @Override
    public void recoverPassword(final String email, final boolean isFromCheckout) {
        view.setLoading(true);
        // Single-argument request; on success the view gets a success text and then, if still
        // attached, is sent on to onRequestEmail.
        CallWsRecoverPasswordUC.RequestValues request = new CallWsRecoverPasswordUC.RequestValues(email);
        useCaseHandler.execute(recoverPasswordUC, request, new UseCaseUiCallback<CallWsRecoverPasswordUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(CallWsRecoverPasswordUC.ResponseValue params) {
                view.setLoading(false);
                view.resetSuccess(ResourceUtil.getString(R.string.success_recover_password));
                if (!isFinished()) {
                    view.onRequestEmail(isFromCheckout);
                }
            }

            @Override
            protected void onUiError(UseCaseErrorBO useCaseErrorBO) {
                view.setLoading(false);
                view.showErrorMessage(ResourceUtil.getString(R.string.error_recover_password));

                String serverCodeError = null;
                // Starts as "" rather than null, so a null error object reports an empty key here
                // but a null key in the other handlers.
                String serverMessageError = "";
                if (useCaseErrorBO != null) {
                    serverCodeError = useCaseErrorBO.getCode()!=null ? useCaseErrorBO.getCode().toString() : "" ;
                    serverMessageError = useCaseErrorBO.getKey();
                }
                if(!isFinished()){
                    view.onServerError(isFromCheckout, serverCodeError, serverMessageError);
                }
            }
        });
    }

    /**
     * Final step of validateCode; the fixed true flag goes into the reset request unchanged, and
     * token is the validated code.
     */
    private void resetPassword(final String email, final String password, final String token, final boolean isFromCheckout) {
        view.setLoading(true);
        CallWsPasswordResetUC.RequestValues request =
                new CallWsPasswordResetUC.RequestValues(token, email, password, true);
        useCaseHandler.execute(callWsPasswordResetUC, request, new UseCaseUiCallback<CallWsPasswordResetUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(CallWsPasswordResetUC.ResponseValue params) {
                view.setLoading(false);
                // The success text is shown before the isFinished check, and the move to
                // onChangePassword happens only after it.
                view.resetSuccess(ResourceUtil.getString(R.string.password_updated_succesfully));
                if (!isFinished()) {
                    view.onChangePassword(isFromCheckout);
                }
            }

            @Override
            protected void onUiError(UseCaseErrorBO useCaseErrorBO) {
                view.setLoading(false);
                view.showErrorMessage(useCaseErrorBO != null ? useCaseErrorBO.getDescription() : ResourceUtil.getString(R.string.error_recover_password));
                String serverCodeError = null;
                String serverMessageError = null;
                if (useCaseErrorBO != null) {
                    serverCodeError = useCaseErrorBO.getCode()!=null ? useCaseErrorBO.getCode().toString() : "" ;
                    serverMessageError = useCaseErrorBO.getKey();
                }
                if(!isFinished()) {
                    view.onServerError(isFromCheckout, serverCodeError, serverMessageError);
                }
            }
        });
    }
}
