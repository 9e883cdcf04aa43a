/*
 * Fetches a WeChat user's profile using an access token and an openId. createCall sends the
 * request to the fixed userinfo endpoint through UserWs. onSuccess maps the returned DTO to a
 * business object, or reports a generic error when there is no body.
 */
package es.braratra.elvatec.task.usecases

import es.braratra.elvatec.data.bo.DataWeChatUserInfoResponseBO
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.dto.response.DataWeChatUserInfoResponseDTO
import es.braratra.elvatec.data.mapper.dataDtoToDataBo
import es.braratra.elvatec.data.ws.UserWs
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

class CallWsWechatUserInfoUC @Inject constructor() : UltimateUseCaseWS<CallWsWechatUserInfoUC.RequestValues, CallWsWechatUserInfoUC.ResponseValue, DataWeChatUserInfoResponseDTO>() {

    companion object {
        private const val WECHAT_TOKEN_REQUEST_URL = "https://api.weixin.qq.com/sns/userinfo"
    }

    /**
     * This field is injected after construction, so it must be set before createCall runs.
     */
    @Inject
    lateinit var userWs: UserWs

    override fun createCall(requestValues: RequestValues): Call<*> {
        // The full endpoint URL is passed as an argument along with the token and openId, and
        // either of those two may be null.
        return userWs.wechatLoginUserInfo(WECHAT_TOKEN_REQUEST_URL, requestValues.accessToken, requestValues.openId)
    }

    override fun onSuccess(requestValues: RequestValues, response: Response<DataWeChatUserInfoResponseDTO>?, callback: UseCase.UseCaseCallback<ResponseValue>) {

        // A null response and a null body both lead to onError with an empty UseCaseErrorBO.
        val data = response?.body()
        if (data != null) {
            callback.onSuccess(ResponseValue(dataDtoToDataBo(data)))
        } else {
            callback.onError(UseCaseErrorBO())
        }
    }

    class RequestValues(val accessToken: String?, val openId: String?) : UseCase.RequestValues()

    class ResponseValue(val response: DataWeChatUserInfoResponseBO) : UseCase.ResponseValue
}
