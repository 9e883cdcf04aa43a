/*
 * Holds one discover tab's id, title and CMS URL, all optional.
 */
package es.braratra.elvatec.ui.discover

data class DiscoverTab(val id: String? = null, val title: String? = null, val cmsUrl: String? = null)
