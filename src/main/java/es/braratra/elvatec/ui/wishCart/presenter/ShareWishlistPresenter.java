/*
 * Sends the wishlist by e-mail and records the screen view, success and failures in analytics.
 * shareWishlist shows loading and runs the share use case through UseCaseHandler. On success it
 * shows a toast, logs the share and leaves the screen with a back press. On error it shows the
 * server description, if there is one, and logs it through serverError. Every callback checks
 * isFinished before touching the view.
 */
package es.braratra.elvatec.ui.wishCart.presenter;

import android.text.TextUtils;
import android.widget.Toast;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.task.usecases.CallWsShareWishlistUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.wishCart.contract.ShareWishlistContract;

import javax.inject.Inject;

public class ShareWishlistPresenter extends BasePresenter<ShareWishlistContract.View> implements ShareWishlistContract.Presenter{

    /**
     * Dagger fills these three fields after construction, so none of them can be used in a
     * constructor.
     */
    @Inject
    UseCaseHandler useCaseHandler;
    @Inject
    CallWsShareWishlistUC callWsShareWishlistUC;

    @Inject
    AnalyticsManager analyticsManager;

    @Override
    public void onResume() {
        super.onResume();
        // The page view is pushed on every resume, so returning to the screen counts again.
        trackPageView();
    }

    @Override
    public void shareWishlist(String senderName, String senderMail, String receiverName, String receiverMail, String message, final String sendCopy) {
        if(!isFinished()) {

            view.setLoading(true);
        }
        // RequestValues gets the receiver's name and mail before the sender's, the reverse of this
        // method's parameter order; keep the two in step when changing either.
        useCaseHandler.execute(callWsShareWishlistUC, new CallWsShareWishlistUC.RequestValues(receiverName, receiverMail, senderName, senderMail, message, sendCopy), new UseCaseUiCallback<CallWsShareWishlistUC.ResponseValue>() {

            @Override
            protected void onUiSuccess(CallWsShareWishlistUC.ResponseValue responseValue) {
                if(!isFinished()) {
                    view.setLoading(false);
                    Toast.makeText(view.getActivity(), R.string.share_wishlist_success, Toast.LENGTH_SHORT).show();
                    onOkShare();
                    // The toast and the success event come first, because the back press closes
                    // the screen and isFinished then blocks further view work.
                    view.getActivity().onBackPressed();
                }
            }

            @Override
            protected void onUiError(UseCaseErrorBO error) {
                if(!isFinished()) {
                    view.setLoading(false);
                    // An error with an empty or null description turns off loading but shows no
                    // message and sends no server-error event.
                    if(!TextUtils.isEmpty(error.getDescription())) {
                        view.showErrorMessage(error.getDescription());
                        serverError(String.valueOf(error.getCode()), error.getDescription());
                    }
                }
            }
        });
    }

    @Override
    public void trackPageView() {
        analyticsManager.pushSection("catalogo");
        analyticsManager.pushPageType("wishlist");
        analyticsManager.trackScreen("compartir_email");

        AnalyticsHelper.INSTANCE.pushSection("catalogo");
        AnalyticsHelper.INSTANCE.pushPageType("wishlist");
    }

    @Override
    public void onOkShare() {
        analyticsManager.trackEvent("social", "wishlist", "compartir_email_ok", null);
    }

    @Override
    public void formValidationError(String errorMessage) {
        analyticsManager.trackEvent("social", "wishlist", "error_wishlist", errorMessage);
    }

    @Override
    public void serverError(String errorCode, String errorMsg) {
        // Descriptions containing an e-mail address are not sent to analytics
        String errorDesc = (errorMsg.contains("@")) ? "" : errorMsg;
        // For code 500 and description "Timeout" the label is "cod_500_desc_Timeout"; with a
        // description containing "@" it becomes "cod_500_desc_".
        analyticsManager.trackEvent("social", "wishlist", "error_servidor_wishlist", "cod_" + errorCode + "_desc_" + errorDesc);
    }
}
