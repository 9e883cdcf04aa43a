/*
 * Maps string ids to which return content to show.
 */
package es.braratra.elvatec.constants.enums

enum class ContentInMyReturns(val id: String) {

    NOT_SET_BY_DEVELOPER("none"),
    RETURNS("rmas"),
    RETURNS_AND_REQUESTS("rmas-sods");

    companion object {

        @JvmStatic
        fun getById(id: String): ContentInMyReturns =
            values().firstOrNull { it.id == id } ?: NOT_SET_BY_DEVELOPER
    }
}
