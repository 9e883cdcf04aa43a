/*
 * Holds a Naver result code, message and user data; toString prints all three.
 */
package es.braratra.elvatec.data.bo

data class DataNaverBO(
        val resultCode: String?,
        val message: String?,
        val response: UserDataNaverBO?
){
        override fun toString(): String {
            return "DataNaverBO(resultCode=$resultCode, message=$message, response=$response)"
        }

}
