/*
 * A row of search-entry buttons (stores, scan, visual search) that routes each tap to a screen and
 * reports it to an optional host listener. The constructor inflates the layout, hides buttons
 * according to app configuration and the selected store, then wires the click handlers. Store and
 * scan taps navigate through the app's navigation manager before notifying the listener, while
 * visual search only notifies it.
 */
package es.braratra.elvatec.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import es.braratra.elvatec.inditexextensions.view.getActivity
import es.braratra.elvatec.inditexextensions.view.setVisible
import es.braratra.android.project.common.android.widget.QuaravoButton
import es.braratra.elvatec.R
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.util.StoreUtils
import es.braratra.elvatec.util.ViewUtils

class SeekerSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var seekerSelectorViewListener: SeekerSelectorViewListener? = null

    /**
     * Each lookup is lazy and force-unwrapped, so it must first be touched after the layout is
     * inflated in init or it throws.
     */
    private val goToStoresButton: QuaravoButton by lazy { findViewById<QuaravoButton>(R.id.product_list_filter__button__stores)!! }
    private val goToScanButton: QuaravoButton by lazy { findViewById<QuaravoButton>(R.id.product_list_filter__button__scan)!! }
    private val goToVisualSearchButton: QuaravoButton by lazy { findViewById<QuaravoButton>(R.id.product_list_filter__button__visual_search)!! }

    /**
     * Callbacks fire after the view's own navigation, except visual search, which relies on the
     * host to act.
     */
    interface SeekerSelectorViewListener {
        fun goToStoreList()
        fun goToScan()

        fun goToVisualSearch()
    }

    init {
        // Inflation must come first because the lazy button lookups below depend on the inflated
        // children.
        inflate(context, R.layout.layout_seeker_selector, this)
        goToVisualSearchButton.setVisible(AppConfiguration.isVisualSearchEnabled())
        setupClickListener()
        // The stores button is shown only when no FastSint store is selected.
        ViewUtils.setVisible(!StoreUtils.isFastSintStoreSelected(), goToStoresButton)
    }

    /**
     * One listener is kept; a later call replaces the earlier one, and clicks before any call just
     * skip the callback.
     */
    fun setListener(seekerSelectorViewListener: SeekerSelectorViewListener) {
        this.seekerSelectorViewListener = seekerSelectorViewListener
    }

    private fun setupClickListener() {
        // The activity is resolved once, when the listeners are set up
        val activity = getActivity()

        goToStoresButton.setOnClickListener {
            DIManager.getAppComponent().navigationManager.goToStores(activity)
            seekerSelectorViewListener?.goToStoreList()
        }

        goToScanButton.setOnClickListener {
            DIManager.getAppComponent().navigationManager.goToProductScanActivity(activity)
            seekerSelectorViewListener?.goToScan()
        }

        goToVisualSearchButton.setOnClickListener {
            seekerSelectorViewListener?.goToVisualSearch()
        }
    }
}
