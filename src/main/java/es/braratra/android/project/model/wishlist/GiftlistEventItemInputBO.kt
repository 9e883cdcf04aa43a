/*
 * One contribution: giver name, optional quantity and amount.
 */
package es.braratra.android.project.model.wishlist

data class GiftlistEventItemInputBO(var userName: String, var quantity: Int?, var amount: Long)
