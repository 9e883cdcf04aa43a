/*
 * Sends the user to a screen for a deep-link string. A null string goes to home. Otherwise the
 * link is normalized by LinkTransformationHelper and parsed into a RedirectDirectionBO, and its
 * path section selects category or product navigation; any other section does nothing. The
 * activity is held only weakly, so activity.get() can return null by the time a navigation call
 * runs, and that null is passed on as is. The navigation manager is looked up from the DI
 * component on first use.
 */
package es.braratra.android.project.features.deeplink.domain

import android.app.Activity
import android.net.Uri
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.manager.NavigationManager
import es.braratra.elvatec.ui.activitystarter.AndroidArguments
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity
import java.lang.ref.WeakReference

class RedirectManager(inputActivity: Activity) {

    companion object {
        private const val CATEGORY_ID = "categoryId"
        private const val PRODUCT_ID = "productId"
        private const val COLOR = "color"
        private const val COLOR_ID = "colorId"
    }

    private val activity = WeakReference(inputActivity)
    private val navigationManager: NavigationManager by lazy { DIManager.getAppComponent().navigationManager }

    fun redirect(uri: String?, procedence: ProcedenceAnalyticList, micrositeName: String?) {
        uri?.let {
            val parsedUri = Uri.parse(uri)
            // A product web link such as ".../shirt-c12p34.html" comes back as
            // "product?categoryId=12&productId=34". RedirectDirectionBO prefixes it with its
            // generic host, so the path reads "/product".
            val uriHomologated = LinkTransformationHelper(parsedUri).link
            val bo = RedirectDirectionBO(uriHomologated)
            when(bo.type) {
                RedirectSection.CATEGORY -> {
                    // A missing or non-numeric categoryId becomes 0.
                    navigateToCategory(bo.getLongParam(CATEGORY_ID))
                }
                RedirectSection.PRODUCT -> {
                    // The "color" parameter wins; "colorId" is only read when color is absent or
                    // empty.
                    navigateToProduct(
                            bo.getLongParam(CATEGORY_ID),
                            bo.getLongParam(PRODUCT_ID),
                            bo.getParam(COLOR) ?: bo.getParam(COLOR_ID),
                            procedence,
                            micrositeName
                    )
                }
                else -> Unit
            }
        } ?: navigateToHome()
    }

    private fun navigateToCategory(categoryId: Long) {
        // Navigation happens only when the callback reports SUCCESS with data; any other status
        // leaves the user where they are.
        DIManager.getAppComponent().categoryRepository.requestCategory(categoryId, object : RepositoryCallback<CategoryBO> {
            override fun onChange(resource: Resource<CategoryBO>) {
                val data = resource.data
                if (resource.status == Status.SUCCESS && data != null) {
                    // The isLookbookDeeplink check on the loaded category decides between the
                    // lookbook screen and the normal category screen.
                    if (data.isLookbookDeeplink(true)) {
                        navigationManager.goToLookBook(activity.get(), data, false)
                    } else {
                        navigationManager.goToCategory(activity.get(), data)
                    }
                }
            }
        })
    }

    private fun navigateToHome() {
        navigationManager.goToHome(activity.get())
    }

    private fun navigateToProduct(categoryId: Long, productId: Long, colorId: String?, procedence: ProcedenceAnalyticList, micrositeName: String?) {
        ProductDetailActivity.startInSingleProductMode(
            ProductDetailActivity.ProductDetailActivityStarter(
                AndroidArguments.StartActivity(activity.get()),
                ProductDetailActivity.ProductDetailBundleArguments.InSingleProductMode(
                    productId,
                    colorId,
                    procedence,
                    micrositeProcedenceName = micrositeName
                )
            )
        )
    }
}
