/*
 * Changes the signed-in user's email through a use case run by UseCaseHandler, and copies the
 * change into SessionData once the server accepts it. updateEmail builds the request, and the
 * anonymous UseCaseUiCallback handles the outcome. On success it rewrites the cached user; on
 * failure it reports the server code, key and description to the view. View calls are guarded by
 * isFinished from BasePresenter.
 */
package es.braratra.elvatec.ui.user.presenter;

import android.text.TextUtils;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.UserBO;
import es.braratra.elvatec.task.usecases.CallWsUpdateEmailUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.user.contract.UpdateEmailContract;

import javax.inject.Inject;

public class UpdateEmailPresenter extends BasePresenter<UpdateEmailContract.View>
        implements UpdateEmailContract.Presenter {

    @Inject CallWsUpdateEmailUC callWsUpdateEmailUC;
    @Inject UseCaseHandler useCaseHandler;
    @Inject SessionData sessionData;

    @Override
    public void updateEmail(final String newEmail,final String password) {

        // Loading is shown only while the view is still attached, but the request is sent either
        // way.
        if (!isFinished()) {
            view.setLoading(true);
        }

        CallWsUpdateEmailUC.RequestValues request = new CallWsUpdateEmailUC.RequestValues(newEmail, password);
        useCaseHandler.execute(callWsUpdateEmailUC, request, new UseCaseUiCallback<CallWsUpdateEmailUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(CallWsUpdateEmailUC.ResponseValue params) {
                // The session is updated before the isFinished check, so the stored email changes
                // even when the screen is already gone.
                UserBO user = sessionData.getData("CURRENT_USER_ENCRYPTED",UserBO.class);
                user.setEmail(newEmail);
                sessionData.setUser(user);
                if (!isFinished()) {
                    view.success();
                    view.onModifyMailSuccess();
                }
            }

            @Override
            protected void onUiError(UseCaseErrorBO useCaseErrorBO) {
                if (!isFinished()) {
                    view.setLoading(false);
                    // getCode goes through String.valueOf, so a null code reaches the view as the
                    // text "null" rather than throwing.
                    view.onModifyEmailServerError(String.valueOf(useCaseErrorBO.getCode()), useCaseErrorBO.getKey());
                    // TextUtils.isEmpty treats null and "" alike, so a missing description shows
                    // no extra message.
                    if (!TextUtils.isEmpty(useCaseErrorBO.getDescription())) {
                        view.showErrorMessage(useCaseErrorBO.getDescription());
                    }
                }
            }
        });
    }
}
