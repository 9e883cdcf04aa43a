/*
 * Carries the entries of a return method form as nullable strings: bank and account, address,
 * phone, codes and card number.
 */
package es.braratra.elvatec.data.bo

/**
 * Only bankName and accountNumber lack defaults, so callers must pass them, even as null, while
 * other fields may be omitted.
 */
data class ReturnMethodFormBO(
    val bankName: String?,
    val accountNumber: String?,
    val address: String? = null,
    val zipCode: String? = null,
    val city: String? = null,
    val country: String? = null,
    val state: String? = null,
    val phonePrefix: String? = null,
    val phone: String? = null,
    val bicCode: String? = null,
    val innCode: String? = null,
    val accountType: String? = null,
    val branchCode: String? = null,
    val branchName: String? = null,
    val cardNumber: String? = null
)
