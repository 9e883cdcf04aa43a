/*
 * Logs out of Naver through the OAuthLogin singleton, deleting its stored token, and reports
 * through the callback whether the deletion succeeded.
 */
package es.braratra.elvatec.task.usecases

import android.content.Context

import com.nhn.android.naverlogin.OAuthLogin

import es.braratra.elvatec.task.usecases.base.UseCase

import javax.inject.Inject

class NaverLogoutUC @Inject constructor() : UseCase<NaverLogoutUC.RequestValues, NaverLogoutUC.ResponseValue>() {

    override fun executeUseCase(requestValues: NaverLogoutUC.RequestValues, callback: UseCase.UseCaseCallback<NaverLogoutUC.ResponseValue>?) {
        // The SDK's Boolean result is passed on unchanged.
        val isSuccessDeleteToken = OAuthLogin.getInstance().logoutAndDeleteToken(requestValues.context)
        callback?.onSuccess(ResponseValue(isSuccessDeleteToken))
    }

    class RequestValues(val context: Context) : UseCase.RequestValues()

    class ResponseValue(val isSuccessDeleteToken: Boolean) : UseCase.ResponseValue
}
