/*
 * Dialog that shows one named content spot in an MspotHtmlWebView sized relative to the screen.
 * onCreateView inflates and binds the layout and gives the web view a fixed width and height.
 * onViewCreated then reads the spot name from the arguments, sets it as the key, starts loading
 * and makes the view visible. The close button simply dismisses the dialog.
 */
package es.braratra.elvatec.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import es.braratra.elvatec.R
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils
import es.braratra.elvatec.util.mspots.MspotHtmlWebView

import kotlin.jvm.JvmStatic

class MSpotDialog : DialogFragment() {

    @BindView(R.id.msppot_dialog__container__mspot)
    lateinit var mspotHtmlWebView: MspotHtmlWebView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.mspot_dialog, container, false)
        ButterKnife.bind(this, view)

        // Height is the screen height minus one third of it, using integer division. For example,
        // 1920 px gives 1920 - 640 = 1280 px.
        val height = (resources.displayMetrics.heightPixels - resources.displayMetrics.heightPixels / FACTOR_TO_CALCULATE_FINAL_HEIGHT)
        // Width is the screen width minus four times the normal dimension. For example, 1080 px
        // with a normal dimension of 16 px gives 1080 - 64 = 1016 px.
        val width = (resources.displayMetrics.widthPixels - (ResourceUtil.getDimensionPixelOffset(R.dimen.normal)) * PADDINGS_TO_CALCULATE_FINAL_WIDTH)
        // New params replace the ones inflated from the layout, so only this width and height come
        // from this code.
        mspotHtmlWebView.layoutParams = ConstraintLayout.LayoutParams(width, height)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, nothing is loaded and the web view keeps the visibility set in the
        // layout.
        arguments?.let { args ->
            val mspotName = args.getString(KEY_MSPOT_NAME, null)
            // Only a non-empty spot name triggers the key, the load and the visibility change.
            if (mspotName.isNotEmpty()) {
                mspotHtmlWebView.also {
                    it.setSpotKey(mspotName)
                    it.load()
                    // Visibility is set after the load starts, and this happens only when a spot
                    // key was given.
                    ViewUtils.setVisible(true, *arrayOf<View>(it))
                }
            }
        }
    }

    @OnClick(R.id.mspot_dialog__button__close)
    fun onCloseClick() {
        dismiss()
    }

    companion object {
        /**
         * Divisor used in the height formula above, so the dialog takes about two thirds of the
         * screen height.
         */
        private const val FACTOR_TO_CALCULATE_FINAL_HEIGHT = 3
        /**
         * Multiplier applied to the normal dimension, taking that spacing off the width four
         * times.
         */
        private const val PADDINGS_TO_CALCULATE_FINAL_WIDTH = 4

        const val KEY_MSPOT_NAME = "KEY_MSPOT_NAME"
        @JvmStatic
        fun newInstance(mspotName: String): MSpotDialog =
                MSpotDialog().apply {
                    arguments = Bundle().apply {
                        putString(KEY_MSPOT_NAME, mspotName)
                    }
                }
    }
}
