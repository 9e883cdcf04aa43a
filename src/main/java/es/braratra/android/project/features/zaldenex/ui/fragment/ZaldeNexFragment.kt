/*
 * Shows a TFWebView that loads the URL given in the fragment arguments and acts as its action
 * listener. newInstance stores the URL, product id, color and sizes in a Bundle, and
 * initializeView reads them back to load the view. When the web view reports an add-to-bag, the
 * chosen style, color and size go back to the launching activity as a result, and the activity
 * finishes.
 */
package es.braratra.android.project.features.zaldenex.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import butterknife.BindView

import com.quaravo.lefties.R
import com.zaldenex.sdk.android.ui.TFWebView

import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.util.ViewUtils

class ZaldeNexFragment : BaseFragment(), TFWebView.OnTFWebActionListener {
    @BindView(R.id.zaldenex__view__webview)
    lateinit var zaldenexWebView: TFWebView

    override fun initializeView(savedInstanceState: Bundle?) {
        val url = arguments?.getString(KEY_URL)

        // Without a URL nothing is configured or loaded.
        if (url != null) {
            zaldenexWebView.setURL(url)
            zaldenexWebView.setActionListener(this)

            val productId = arguments?.getString(KEY_PRODUCT_ID)
            val color = arguments?.getString(KEY_COLOR)
            val sizes = arguments?.getString(KEY_SIZES)

            // All three values are needed for a product load; if any one is missing, the plain
            // load is used even when the others are present.
            if (productId != null && color != null && sizes != null) {
                zaldenexWebView.setStyle(productId)
                zaldenexWebView.load(color, sizes)
            } else {
                zaldenexWebView.load()
            }
        }
    }

    override fun addToBag(color: String?, size: String?, style: String?) {
        if(ViewUtils.canUse(activity)){
            val data = Intent()
            // The public keys let the launching screen read the result, with style stored under
            // KEY_PRODUCT_ID.
            data.putExtra(KEY_PRODUCT_ID, style)
            data.putExtra(KEY_COLOR, color)
            data.putExtra(KEY_SIZE_TO_ADD, size)
            activity?.setResult(Activity.RESULT_OK, data)
            activity?.finish()
        }

    }

    override fun closeTF() {
        if (ViewUtils.canUse(activity)){
            // Closing goes through normal back navigation rather than returning a result.
            activity?.onBackPressed()
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment__true_fit
    }


    companion object {
        private const val KEY_URL = "URL"
        const val KEY_PRODUCT_ID = "PRODUCT_ID"
        const val KEY_COLOR = "COLOR"
        private const val KEY_SIZES = "SIZES"
        const val KEY_SIZE_TO_ADD = "SIZE_TO_ADD"

        fun newInstance(url: String, productId: String?, color: String?, sizes: String?): ZaldeNexFragment {
            val zaldenexFragment = ZaldeNexFragment()
            val args = Bundle()
            args.putString(KEY_URL, url)
            args.putString(KEY_PRODUCT_ID, productId)
            args.putString(KEY_COLOR, color)
            args.putString(KEY_SIZES, sizes)
            zaldenexFragment.arguments = args
            return zaldenexFragment
        }
    }
}
