/*
 * Lets the user search products by text, a scan button, a store list button and a visual search by
 * camera or gallery image, on top of the list behaviour of ProductListFragment. After the view is
 * created, the seeker selector and the search engine view report back to this fragment, and the
 * search input gets focus. The visual search path runs in order: a click picks the source, the
 * camera asks for permission if needed, then a chooser opens and its result goes to the visual
 * search screen. The image URI prepared before the chooser starts is held in a field, so the
 * result handler can still use it.
 */
package es.braratra.elvatec.ui.product.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.OnClick
import butterknife.Optional

import es.braratra.elvatec.inditexextensions.view.setVisible

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsScan
import es.braratra.elvatec.ui.widget.SeekerSelectorView
import es.braratra.elvatec.ui.widget.searchengine.OnRecentProductsListener
import es.braratra.elvatec.util.getGender
import es.braratra.elvatec.util.AnimationUtils
import es.braratra.elvatec.util.ChooserIntents

class SearchProductFragment : ProductListFragment(), OnRecentProductsListener {

    companion object {
        const val REQUEST_CAMERA_PERMISSION = 101
        const val REQUEST_IMAGE_VISUAL_SEARCH = 2001

        /**
         * Builds the fragment with sales-only and new-collection-only switched off and search mode
         * on. The given terms and filter are stored under string keys in the arguments bundle.
         */
        fun newInstance(searchTerms: ArrayList<String>, filter: String): SearchProductFragment {
            val fragment = SearchProductFragment()
            val args = Bundle()
            args.putBoolean("show_only_sales", false)
            args.putBoolean("show_only_new_collection", false)
            args.putStringArrayList("KEY_SEARCH_TERMS", searchTerms)
            args.putBoolean("KEY_ON_SEARCH_MODE", true)
            args.putString("KEY_FILTER", filter)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutResource(): Int = R.layout.fragment_search_product

    override val isInSearchFragment: Boolean
        get() = true

    @BindView(R.id.product_list__view__seeker_selector)
    @JvmField
    var seekerSelectorView: SeekerSelectorView? = null

    @BindView(R.id.search_product_visual_search__container__actions)
    @JvmField
    var visualSearchContainerActions: LinearLayout? = null

    /**
     * Set just before the chooser starts: an output URI for camera captures, or null for gallery
     * only. It is read back when the result returns without data.
     */
    private var capturedImageUri: Uri? = null

    private val visualSearchAnimationIn: Animation = AnimationUtils.inFromBottom()

    private val visualSearchAnimationOut: Animation = AnimationUtils.outToBottom()

    /**
     * Attached to the slide-in animation, so the actions container becomes visible as soon as it
     * starts to slide in.
     */
    private val animationEndListener = object : AnimationUtils.AnimationEndListener() {
        override fun onAnimationStart(animation: Animation) {
            visualSearchContainerActions?.setVisible(true)
        }

        override fun onAnimationEnd(animation: Animation) {
        }
    }
    /**
     * Attached to the slide-out animation, so the container is hidden only once it has finished
     * sliding out.
     */
    private val animationStartListener = object : AnimationUtils.AnimationEndListener() {
        override fun onAnimationEnd(animation: Animation) {
            visualSearchContainerActions?.setVisible(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        seekerSelectorView?.setListener(seekerSelectorViewListener)
        advanceSearchEngineView?.recentProductsListener = this

        showKeyboard()

        // The listeners are bound here, and not at creation, so the view field they change is
        // already bound.
        visualSearchAnimationIn.setAnimationListener(animationEndListener)
        visualSearchAnimationOut.setAnimationListener(animationStartListener)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result from the image chooser request gets past here. Cancelled picks
        // and other request codes fall through to the parent only.
        if (canProcessImageFromUri(requestCode, resultCode)) {
            // A gallery pick returns its URI in the result Intent. A camera capture written to the
            // prepared output URI may return no Intent, so the stored URI is used instead.
            val imageUri: Uri? = if (data != null) {
                context?.let { context ->
                    ChooserIntents.getPickImageResultUri(context, data)
                }
            } else {
                capturedImageUri
            }
            imageUri?.let {
                // Marchamos a visual search pasándole la uri
                mNavigationManager.goToVisualSearch(activity, it)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_CAMERA_PERMISSION -> {
                // An empty grant array, as when the request is interrupted, gives null here and
                // nothing happens. After a grant, the chooser opens for the camera only, even if
                // the gallery was also wanted.
                if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                    onInitializePickImageChooserIntent(true, false)
                }
            }
        }
    }

    override fun onEmptySearchFinished(searchTerm: String, productList: List<ProductBundleBO>) {
        productListAnalyticsViewModel.onEmptySearchFinished(searchTerm, productList)
    }

    @OnClick(R.id.search_product_visual_search__icon__camera)
    @Optional
    fun getImageFromCameraOnClick() {
        takePicture(true, false)
    }

    @OnClick(R.id.search_product_visual_search__icon__gallery)
    @Optional
    fun getImageFromGalleryOnClick() {
        takePicture(false, true)
    }

    /**
     * Only the camera needs a runtime permission. A gallery-only pick goes straight to the
     * chooser, and a detached fragment with no context does nothing.
     */
    private fun takePicture(isTakeFromCamera: Boolean, isTakeFromGallery: Boolean) {
        context?.let {
            if (isTakeFromCamera && ContextCompat.checkSelfPermission(it, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA_PERMISSION)
            } else {
                onInitializePickImageChooserIntent(isTakeFromCamera, isTakeFromGallery)
            }
        }
    }

    private fun showKeyboard() {
        advanceSearchEngineView?.requestInputFocus()
    }

    private fun onInitializePickImageChooserIntent(isTakeFromCamera: Boolean, isTakeFromGallery: Boolean) {
        activity?.let {
            // Must be set before the Intent is built, so the camera writes to the same URI that
            // onActivityResult later reads.
            capturedImageUri = if (isTakeFromCamera) ChooserIntents.getImageOutputUri(it) else null
            val pickImageChooserIntent = ChooserIntents.getPickImageChooserIntent(it, "", false, isTakeFromCamera, isTakeFromGallery, capturedImageUri)
            // If no app can handle the chooser Intent, nothing is launched and the user gets no
            // feedback.
            if (pickImageChooserIntent.resolveActivity(it.packageManager) != null) {
                startActivityForResult(pickImageChooserIntent, REQUEST_IMAGE_VISUAL_SEARCH)
            }
        }
    }

    private fun canProcessImageFromUri(requestCode: Int, resultCode: Int): Boolean {
        return resultCode == Activity.RESULT_OK && requestCode == REQUEST_IMAGE_VISUAL_SEARCH
    }

    private val seekerSelectorViewListener: SeekerSelectorView.SeekerSelectorViewListener = object : SeekerSelectorView.SeekerSelectorViewListener {
        override fun goToScan() {
            val searchInput = advanceSearchEngineView?.searchInput
            // Reports the scan click with its origin as search, the current input text, whether
            // the last search was empty and the user's gender.
            productListAnalyticsViewModel.onProductSearchOpenScanButtonClicked(ProcedenceAnalyticsScan.SEARCH, searchInput?.text.toString(), isEmptyListWhenSearch, getGender())
        }

        override fun goToStoreList() {
            val text = advanceSearchEngineView?.searchInput?.text
            productListAnalyticsViewModel.onProductSearchOpenListStoreButtonClicked(text?.toString(), isEmptyListWhenSearch)
        }

        override fun goToVisualSearch() {
            // Toggles the actions container: slides it out when it is visible, otherwise slides it
            // in. Visibility itself changes in the animation listeners.
            if (visualSearchContainerActions?.visibility == View.VISIBLE) {visualSearchContainerActions?.startAnimation(visualSearchAnimationOut)}
            else {visualSearchContainerActions?.startAnimation(visualSearchAnimationIn)}
        }
    }
}
