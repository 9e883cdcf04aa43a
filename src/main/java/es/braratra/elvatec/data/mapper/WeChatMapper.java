/*
 * Copies WeChat SDK response objects into app BOs. It keeps common fields for any response and
 * authorization fields for a SendAuth response, and returns null for null input.
 */
package es.braratra.elvatec.data.mapper;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import es.braratra.elvatec.data.bo.WeChatAuthRespBO;
import es.braratra.elvatec.data.bo.WeChatRespBO;

public class WeChatMapper {

	public static WeChatRespBO dtoToBO(BaseResp resp) {
		WeChatRespBO respBO = null;

		if(resp!=null) {
			respBO = new WeChatRespBO();
			respBO.setErrCode(resp.errCode);
			respBO.setErrStr(resp.errStr);
			respBO.setOpenId(resp.openId);
			respBO.setTransaction(resp.transaction);
		}

		return respBO;
	}

	/**
	 * Overload resolution uses the static type, so a SendAuth.Resp passed as a BaseResp goes to
	 * the method above. This one fills only the auth fields, not the error code or transaction.
	 */
	public static WeChatRespBO dtoToBO(SendAuth.Resp resp) {
		WeChatAuthRespBO respBO = null;

		if(resp!=null) {
			respBO = new WeChatAuthRespBO();
			respBO.setCode(resp.code);
			respBO.setUrl(resp.url);
			respBO.setCountry(resp.country);
			respBO.setState(resp.state);
			respBO.setLang(resp.lang);
		}

		return respBO;
	}

}
