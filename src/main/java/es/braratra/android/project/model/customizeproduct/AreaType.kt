/*
 * Maps class codes or id codes of customizable product areas to the text or initials kind, with
 * NO_TYPE as the fallback for anything unmatched.
 */
package es.braratra.android.project.model.customizeproduct

enum class AreaType(val clazzTypes: List<String>, val ids: List<String>, val key: String) {
    TEXT(listOf("14", "15", "16"), listOf("0", "1", "2"), "texts"),
    INITIALS(listOf("17", "18", "19"), listOf("3", "4", "5"), "initials"),
    NO_TYPE(listOf("-1"), listOf("-1"), "");

    companion object {
        @JvmStatic
        fun fromClazz(clazz: String): AreaType {
            // TEXT is checked before INITIALS, and a code in neither list, such as "20", gives
            // NO_TYPE.
            return when (clazz) {
                in TEXT.clazzTypes -> TEXT
                in INITIALS.clazzTypes -> INITIALS
                else -> NO_TYPE
            }
        }

        @JvmStatic
        fun fromId(id: String): AreaType {
            // Works like fromClazz but over ids, so "4" gives INITIALS and "7" gives NO_TYPE.
            return when (id) {
                in TEXT.ids -> TEXT
                in INITIALS.ids -> INITIALS
                else -> NO_TYPE
            }
        }
    }
}
