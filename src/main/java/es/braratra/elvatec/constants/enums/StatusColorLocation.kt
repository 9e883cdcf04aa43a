/*
 * Maps string ids to where a status colour is applied.
 */
package es.braratra.elvatec.constants.enums

enum class StatusColorLocation(val id: String) {

    NONE("none"),
    LABEL_TEXT("label_text"),
    CONTAINER("container"),
    BULLET_POINT("bullet_point");

    companion object {
        @JvmStatic
        fun getById(id: String): StatusColorLocation =
            values().firstOrNull { it.id == id } ?: NONE
    }
}
