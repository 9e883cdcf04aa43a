/*
 * Pairs a search term with a date that stays null unless one is given.
 */
package es.braratra.elvatec.data.roomDB.entity

import java.util.Date

data class RecentSearchDBO(
    var searchTerm: String,
    var searchDate: Date? = null,
)
