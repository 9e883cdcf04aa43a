/*
 * Defines the wishlist kinds and parses their one-letter keys, reversing toKey in WishlistBO.kt.
 */
package es.braratra.android.project.model.wishlist

enum class WishlistKindBO {

    PUBLIC, SEMIPRIVATE, PRIVATE;

    companion object {

        const val WISHLIST_KIND__PUBLIC = "G"
        const val WISHLIST_KIND__SEMIPRIVATE = "S"
        const val WISHLIST_KIND__PRIVATE = "P"


        /**
         * Matching ignores case, so "g" gives PUBLIC; null, empty or unknown keys all give
         * PRIVATE.
         */
        fun fromKey(key: String?) =
            when {
                WISHLIST_KIND__PUBLIC.equals(key, ignoreCase = true) -> PUBLIC
                WISHLIST_KIND__SEMIPRIVATE.equals(key, ignoreCase = true) -> SEMIPRIVATE
                else -> PRIVATE
            }

    }

}
