/*
 * Callback for clicks on a spot link, handed to the adapter through setSpotListener.
 */
package es.braratra.elvatec.util.mspots.advanced_spot

import es.braratra.elvatec.data.bo.AdvanceSpotLinkBO

interface SpotListener {
    fun onLinkClicked(spotLink: AdvanceSpotLinkBO)
}
