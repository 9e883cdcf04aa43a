/*
 * Defines the two wishlist types and converts each to and from a Spanish label key.
 */
package es.braratra.android.project.model.wishlist

enum class WishlistTypeBO {

    WISHLIST, GIFTLIST;

    fun toKey() =
        when (this) {
            WISHLIST -> WISHLIST_TYPE__WISHLIST
            GIFTLIST -> WISHLIST_TYPE__GIFTLIST
        }

    companion object {

        private const val WISHLIST_TYPE__WISHLIST = "Lista de deseos"
        private const val WISHLIST_TYPE__GIFTLIST = "Lista de regalos"

        /**
         * Case is ignored; any key other than the gift-list label, null included, gives WISHLIST,
         * so fromKey(toKey(t)) returns t for both types.
         */
        fun fromKey(key: String?) =
            when {
                WISHLIST_TYPE__GIFTLIST.equals(key, ignoreCase = true) -> GIFTLIST
                else -> WISHLIST
            }

    }

}
