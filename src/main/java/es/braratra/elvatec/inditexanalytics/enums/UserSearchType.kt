/*
 * Classifies how a search was started, with DOESNT_APPLY and NOT_DEFINED_BY_DEVELOPER as values
 * outside the search kinds.
 */
package es.braratra.elvatec.inditexanalytics.enums

enum class UserSearchType {
  DEFAULT_SEARCH,
  SEARCH_BY_VOICE,
  TRENDING_SEARCHES,
  RECENT_SEARCHES,
  TOP_SEARCHES,
  DOESNT_APPLY,
  NOT_DEFINED_BY_DEVELOPER
}
