/*
 * Fetches the Naver user profile. It reads the access token held by the OAuthLogin SDK for the
 * given context and calls the profile endpoint through requestApi. The returned string is parsed
 * into a DTO, which is mapped to DataNaverBO for the callback.
 */
package es.braratra.elvatec.task.usecases

import android.content.Context

import com.nhn.android.naverlogin.OAuthLogin

import es.braratra.elvatec.data.bo.DataNaverBO
import es.braratra.elvatec.data.mapper.dataDtoToDataBo
import es.braratra.elvatec.data.mapper.stringDataToDto
import es.braratra.elvatec.task.usecases.base.UseCase

import javax.inject.Inject

class NaverLoginUC @Inject constructor() : UseCase<NaverLoginUC.RequestValues, NaverLoginUC.ResponseValue>() {

    override fun executeUseCase(requestValues: NaverLoginUC.RequestValues, callback: UseCase.UseCaseCallback<NaverLoginUC.ResponseValue>?) {
        // The token comes from the SDK's state for this context.
        val accessToken = OAuthLogin.getInstance().getAccessToken(requestValues.context)
        val dto = OAuthLogin.getInstance().requestApi(requestValues.context, accessToken, NAVER_API_URL).stringDataToDto()
        // With a null callback the profile is fetched and then discarded.
        callback?.onSuccess(ResponseValue(dto.dataDtoToDataBo()))
    }

    class RequestValues(val context: Context, val token: String) : UseCase.RequestValues()

    class ResponseValue(val response: DataNaverBO) : UseCase.ResponseValue

    companion object {
        private const val NAVER_API_URL = "https://openapi.naver.com/v1/nid/me"
    }
}
