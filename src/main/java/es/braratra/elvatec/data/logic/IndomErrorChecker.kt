/*
 * Wraps an error code string, resolves it once through IndomErrorFactory on first use, and reports
 * whether it is an error, whether it is a stock error, and its message.
 */
package es.braratra.elvatec.data.logic

class IndomErrorChecker(val errorCode: String?) {

    val indomError: IndomError by lazy {
        IndomErrorFactory.getIndomError(errorCode)
    }

    fun hasIndomError(): Boolean {
        return indomError !is IndomError.NoError
    }

    fun hasStockError(): Boolean {
        return indomError.code == IndomError.NO_STOCK_ERROR
    }

    fun getErrorMessage(): String {
        return indomError.message
    }
}
