/*
 * Runs the password recovery screen. It sends the email or SMS recovery request through the use
 * case handler, fetches captcha images, and reports each outcome to the view and to two analytics
 * sinks. Request callbacks touch the view only while isFinished() is false, but the analytics
 * calls in recoverPassword run either way. The fromCart flag is written only by trackPageView and
 * read by the other tracking methods, so events sent before trackPageView use the default false
 * and are filed under perfil_usuario. A failed SMS request always triggers a captcha refresh.
 */
package es.braratra.elvatec.ui.user.presenter;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.inditexanalytics.enums.ErrorField;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsOnLoginSection;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.task.usecases.CallWsRecoverPasswordUC;
import es.braratra.elvatec.task.usecases.CallWsSMSValidationCodeUC;
import es.braratra.elvatec.task.usecases.GetWsCatpchaUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.user.contract.RecoverPasswordContract;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;

import javax.inject.Inject;

public class RecoverPasswordPresenter extends BasePresenter<RecoverPasswordContract.View> implements RecoverPasswordContract.Presenter {

    //region INJECT VARIABLES
    @Inject
    SessionData sessionData;
    @Inject
    UseCaseHandler useCaseHandler;
    @Inject
    CallWsRecoverPasswordUC recoverPasswordUC;
    @Inject
    CallWsSMSValidationCodeUC callWsSMSValidationCodeUC;
    @Inject
    GetWsCatpchaUC getWsCatpchaUC;
    @Inject
    AnalyticsManager analyticsManager;
    //endregion

    public static final String TYPE = "SMS";
    /**
     * Error code that makes sendValidationCode reveal the captcha instead of showing an error
     * message, but only while the captcha is still hidden.
     */
    public static final int CODE_ERROR = 3;
    /**
     * Set to true only when trackPageView receives CHECKOUT. It picks perfil_comprador over
     * perfil_usuario as the event label and suppresses the mail and SMS click events.
     */
    private boolean fromCart;

    //region INITIALIZE VIEW
    @Override
    public void initializeView(RecoverPasswordContract.View view) {
        super.initializeView(view);
    }

    //endregion

    //region RECOVER PASSWORD
    @Override
    public void recoverPassword(String email) {
        // The loading state set here is cleared in both the success and the error callback.
        if (!isFinished()) {
            view.setLoading(true);
        }

        // The type is "EMAIL" only when the StoreUtils flag is true; otherwise null is sent.
        String typePhoneOrEmail = StoreUtils.isPhoneRegisterAndLoginForChina() ? "EMAIL" : null;

        useCaseHandler.execute(recoverPasswordUC, new CallWsRecoverPasswordUC.RequestValues(email, typePhoneOrEmail),
                new UseCaseUiCallback<CallWsRecoverPasswordUC.ResponseValue>() {
                    @Override
                    protected void onUiSuccess(CallWsRecoverPasswordUC.ResponseValue responseValue) {
                        if (!isFinished()) {
                            view.setLoading(false);
                            view.recoverSuccess();
                        }
                        // Sits outside the isFinished guard, so the success is tracked even when
                        // the view is gone.
                        trackRecoverPassSuccess();
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO errorBo) {
                        if (!isFinished()) {
                            view.setLoading(false);
                            // Shows a fixed localized message rather than the server description,
                            // unlike the SMS path.
                            view.showErrorMessage(ResourceUtil.getString(R.string.error_recover_password));
                        }
                        String errorCode = null;
                        String errorDescription = null;
                        if (errorBo != null) {
                            // The code becomes a string only when it is present. A null errorBo
                            // leaves both values null, which produces the label "cod_null-desc_".
                            errorCode = (errorBo.getCode() != null ? errorBo.getCode().toString() : null);
                            errorDescription = errorBo.getKey();
                        }

                        trackRecoverPassError(errorCode, errorDescription);
                    }
                });
    }

    @Override
    public void sendValidationCode(String email, String phoneCode) {
        if (!isFinished()) {
            view.setLoading(true);
        }

        useCaseHandler.execute(recoverPasswordUC, new CallWsRecoverPasswordUC.RequestValues(email, phoneCode, TYPE), new UseCaseUiCallback<CallWsRecoverPasswordUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(CallWsRecoverPasswordUC.ResponseValue responseValue) {
                if (!isFinished()) {
                    view.setLoading(false);

                    // A null or empty phone is passed to validateCode as "".
                    String phone = (responseValue.getPhone() != null && !responseValue.getPhone().isEmpty()) ? responseValue.getPhone() : "";
                    view.validateCode(email, phone);
                    // SMS success is tracked only while the view is live, unlike the email path.
                    trackRecoverPassSuccessSMS();
                }
            }

            @Override
            protected void onUiError(UseCaseErrorBO errorBo) {
                String errorCode = null;
                String errorDescription = null;
                // The code and key are read only inside this guard, so a failure that arrives
                // after finishing is tracked with nulls.
                if (!isFinished()) {
                    view.setLoading(false);

                    if (errorBo != null) {
                        errorCode = (errorBo.getCode() != null ? errorBo.getCode().toString() : null);
                        errorDescription = errorBo.getKey();
                        // The null check comes first because the == comparison unboxes the code.
                        // For example, code 3 with the captcha hidden shows the captcha; code 3
                        // with the captcha already visible, or any other code, shows the server
                        // description.
                        if (errorBo.getCode() != null && errorBo.getCode() == CODE_ERROR && !view.isCaptchaVisible()) {
                            view.showCaptcha(true);
                        } else {
                            view.showErrorMessage(errorBo.getDescription());
                        }
                    }
                }
                // Requests a fresh captcha image after every failure, whatever the code and
                // whether or not the view is finished.
                onRefreshCaptchaClick();
                trackRecoverPassError(errorCode, errorDescription);
            }
        });
    }
    //endregion

    //region CAPTCHA
    @Override
    public void onRefreshCaptchaClick() {
        if (!isFinished()) {
            // The captcha loader set here is hidden in both callbacks.
            view.showCaptchaLoader(true);
        }

        useCaseHandler.execute(getWsCatpchaUC, new GetWsCatpchaUC.RequestValues(), new UseCaseUiCallback<GetWsCatpchaUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(GetWsCatpchaUC.ResponseValue responseValue) {
                if (!isFinished()) {
                    view.showCaptchaLoader(false);
                    view.onCaptchaBitmapReceived(responseValue.getBitmap());
                }
            }

            @Override
            protected void onUiError(UseCaseErrorBO errorBo) {
                if (!isFinished()) {
                    view.showCaptchaLoader(false);
                    // A captcha failure only shows a message and sends no analytics event.
                    view.showErrorMessage(errorBo.getDescription());
                }
            }

        });
    }
    //endregion

    //region ANALYTICS

    /**
     * Track event page view
     */
    @Override
    public void trackPageView(ProcedenceAnalyticsOnLoginSection procedence) {
        // A null procedence skips every push, but fromCart is still reset below.
        if (procedence != null) {
            this.analyticsManager.pushSection(procedence.getSection());
            this.analyticsManager.pushPageType("acceso");
            this.analyticsManager.trackScreen("recuperar_contrasena");

            AnalyticsHelper.INSTANCE.pushSection(procedence.getSection());
            AnalyticsHelper.INSTANCE.pushPageType("acceso");
            AnalyticsHelper.INSTANCE.onScreenRecoverPasswordShown(procedence);
        }

        // equals is called on the constant, so a null procedence yields false instead of throwing.
        fromCart = ProcedenceAnalyticsOnLoginSection.CHECKOUT.equals(procedence);
    }

    /**
     * Track event error invalid mail
     */
    @Override
    public void mailInvalid() {
        // The category depends on fromCart, for example "perfil_comprador" during checkout.
        analyticsManager.trackEvent(fromCart ? "perfil_comprador" : "perfil_usuario", "recuperar_contrasena", "error_mail", "mail");
        AnalyticsHelper.INSTANCE.onRecoverPasswordFieldError(fromCart, ErrorField.EMAIL);

    }

    /**
     * Track event success recover pass
     */
    private void trackRecoverPassSuccess() {
        analyticsManager.trackEvent(fromCart ? "perfil_comprador" : "perfil_usuario", "recuperar_contrasena",
                "recuperar_contrasena_ok", null);
        // After the event, the section, page type and "recuperar_contrasena/email" screen are
        // pushed so the confirmation screen is recorded.
        analyticsManager.pushSection(fromCart ? "perfil_comprador" : "perfil_usuario");
        analyticsManager.pushPageType("acceso");
        analyticsManager.trackScreen("recuperar_contrasena/email");

        // Written with the condition negated, but it picks the same section as the line above.
        AnalyticsHelper.INSTANCE.pushSection(!fromCart ? "perfil_usuario" : "perfil_comprador");
        AnalyticsHelper.INSTANCE.pushPageType("acceso");
        AnalyticsHelper.INSTANCE.onRecoverPasswordSuccess(fromCart, false);
    }

    /**
     * Track event error recover pass
     */
    private void trackRecoverPassError(String errorCode, String errorDescription) {
        // The label carries only the code. Code 500 gives "cod_500-desc_", and the description
        // goes only to AnalyticsHelper.
        analyticsManager.trackEvent(fromCart ? "perfil_comprador" : "perfil_usuario", "recuperar_contrasena",
                "error_servidor_recover_pass", "cod_" + errorCode + "-desc_");

        AnalyticsHelper.INSTANCE.onRecoverPasswordServerError(fromCart, errorCode, errorDescription);
    }

    /**
     * Track event success recover pass SMS
     */
    private void trackRecoverPassSuccessSMS() {
        // SMS success reaches only AnalyticsHelper, with true; the email success path passes
        // false.
        AnalyticsHelper.INSTANCE.onRecoverPasswordSuccess(fromCart, true);
    }

    /**
     * Track mail clicked
     */
    @Override
    public void trackMailClicked() {
        // Click events are sent only outside the checkout flow.
        if (!fromCart) {
            AnalyticsHelper.INSTANCE.onRecoverPasswordMailClicked();
        }
    }

    /**
     * Track SMS clicked
     */
    @Override
    public void trackSMSClicked() {
        if (!fromCart) {
            AnalyticsHelper.INSTANCE.onRecoverPasswordSMSClicked();
        }
    }
    //endregion
}
