/*
 * Couples an email update view with a presenter that takes the new email and the password. The
 * view is told of success, or of a server error whose code and message may be null.
 */
package es.braratra.elvatec.ui.user.contract;

import es.braratra.elvatec.ui.base.BaseContract;

import javax.annotation.Nullable;

public interface UpdateEmailContract {

    interface View extends BaseContract.LoadingView{

        void success();

        void onModifyEmailServerError(@Nullable String errorCode, @Nullable String errorMessage);

        void onModifyMailSuccess();
    }

    interface Presenter extends BaseContract.Presenter<View>{

        void updateEmail(String email, String password);

    }
}
