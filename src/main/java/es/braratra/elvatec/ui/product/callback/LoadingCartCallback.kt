/*
 * Callbacks for showing and hiding a cart loading view, with result or error.
 */
package es.braratra.elvatec.ui.product.callback

import es.braratra.elvatec.data.bo.UseCaseErrorBO

interface LoadingCartCallback {

    fun showAnimatedLoadingView()

    fun hideLoadingMessage(itemsAdded: Int)

    fun hideLoadingAndShowError(error: UseCaseErrorBO?)

}
