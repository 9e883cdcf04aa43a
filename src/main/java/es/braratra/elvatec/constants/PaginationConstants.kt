package es.braratra.elvatec.constants

object PaginationConstants {

    /**
     * Number of elements that we will show in one request
     */
    const val MY_PURCHASES_NUMBER_ITEMS_PER_REQUEST: Long = 10

    /**
     * Margin of elements to be anticipated so that the user does not notice when requesting more results.
     */
    const val MY_PURCHASES_ANTICIPATED_MARGIN_NUMBER_FOR_REQUEST = 3
}
