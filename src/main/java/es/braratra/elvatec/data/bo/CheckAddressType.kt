/*
 * Three outcomes of an address check: original address, new address, or validation service
 * failure.
 */
package es.braratra.elvatec.data.bo

enum class CheckAddressType{
    ORIGINAL_ADDRESS,
    NEW_ADDRESS,
    VALIDATION_SERVICE_FAIL
}
