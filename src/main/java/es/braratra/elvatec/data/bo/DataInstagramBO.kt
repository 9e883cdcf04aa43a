/*
 * Pairs an Instagram token with its user; toString prints both.
 */
package es.braratra.elvatec.data.bo

data class DataInstagramBO(var token: String?, var user: UserInstagramBO?) {
    override fun toString(): String {
        return "DataInstagramBO(token=$token, user=$user)"
    }


}
