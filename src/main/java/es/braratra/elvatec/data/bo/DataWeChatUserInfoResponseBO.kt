/*
 * Holds a WeChat user profile as seven nullable strings, from open id to union id. toString prints
 * every field in declaration order, and a null field shows as null.
 */
package es.braratra.elvatec.data.bo

data class DataWeChatUserInfoResponseBO (
    val openId: String?,
    val nickname: String?,
    val sex: String?,
    val province: String?,
    val city: String?,
    val country: String?,
    val unionid: String?

        ){
        override fun toString(): String {
            return "DataWeChatUserInfoResponseBO(openId=$openId, nickname=$nickname, sex=$sex, province=$province," +
                    " city=$city, country=$country, unionid=$unionid)"
        }

}
