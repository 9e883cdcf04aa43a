/*
 * Carries a request to share a wishlist: the sender, the recipient addresses and the list name,
 * all optional.
 */
package es.braratra.android.project.model.wishlist

data class WishlistRequestShareBO(
    val mailSender: String? = null,
    val nameSender: String? = null,
    var mailRecipientList: List<String>? = null,
    val isStoredList: Boolean? = null,
    var name: String? = null
)
