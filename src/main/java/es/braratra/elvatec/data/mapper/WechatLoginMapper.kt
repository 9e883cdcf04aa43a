/*
 * Maps a WeChat user info DTO to its business object field by field.
 */
package es.braratra.elvatec.data.mapper

import es.braratra.elvatec.data.bo.DataWeChatUserInfoResponseBO
import es.braratra.elvatec.data.dto.response.DataWeChatUserInfoResponseDTO

fun dataDtoToDataBo(dto: DataWeChatUserInfoResponseDTO?): DataWeChatUserInfoResponseBO {

    // A null DTO still yields a BO, with every field null.
    val bo = DataWeChatUserInfoResponseBO(
            dto?.openId,
            dto?.nickname,
            dto?.sex,
            dto?.province,
            dto?.city,
            dto?.country,
            dto?.unionid
    )

    return bo
}
