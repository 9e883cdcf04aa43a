package es.braratra.elvatec.inditexprivacy

/**
 * Interface to set callbacks responses from activities
 */
interface PrivacyListener {

    /**
     * Called when consent changes, so vendor permission checks should be queried again.
     */
    fun onPrivacyPermissionsChanged()

    fun onInitializeSuccess()

    /**
     * Reports a failed initialize with a numeric code and description.
     */
    fun onInitializeFailure(errorCode: Int, errorDescription: String)

    fun onUnknownError(throwable: Throwable)
}
