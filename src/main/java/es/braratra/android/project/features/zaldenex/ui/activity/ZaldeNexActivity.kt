/*
 * Hosts a ZaldeNexFragment on a screen without a toolbar, started for a result from either a
 * fragment or an activity. Both launchers build the same intent, which carries the url and the
 * optional product id, color and sizes as string extras. Both use ZALDENEX_REQUEST_CODE so the
 * caller can recognise the result. On post-create the extras are read back and passed to the
 * fragment.
 */
package es.braratra.android.project.features.zaldenex.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.quaravo.lefties.R
import com.talnolin.underactivity.UnderActivity
import es.braratra.android.project.features.zaldenex.ui.fragment.ZaldeNexFragment
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.util.ViewUtils

class ZaldeNexActivity : QuaravoActivity() {

    companion object {
        private const val KEY_URL = "URL"
        private const val KEY_PRODUCT_ID = "PRODUCT_ID"
        private const val KEY_COLOR = "COLOR"
        private const val KEY_SIZES = "SIZES"

        /**
         * Callers compare against this code in onActivityResult to pick out results from this
         * screen.
         */
        const val ZALDENEX_REQUEST_CODE = 1230
        fun startActivityForResult(
            fragment: Fragment,
            url: String,
            productId: String?,
            color: String?,
            sizes: String?
        ) {
            if (ViewUtils.canUse(fragment.activity)) {
                fragment.activity?.let {
                    // Launching through the fragment sends the result to the fragment's own
                    // onActivityResult; unlike the activity variant, no transition is overridden
                    // here.
                    fragment.startActivityForResult(
                        createIntent(it, url, productId, color, sizes),
                        ZALDENEX_REQUEST_CODE
                    )
                }
            }
        }

        fun startActivityForResult(
            activity: Activity,
            url: String,
            productId: String?,
            color: String?,
            sizes: String?
        ) {
            if (ViewUtils.canUse(activity)) {
                activity.startActivityForResult(createIntent(activity, url, productId, color, sizes),
                        ZALDENEX_REQUEST_CODE
                )
                // Must follow the start call so that it applies to this launch, using the
                // slide_from_bottom_enter and no_animation_slow animations.
                activity.overridePendingTransition(
                    R.anim.slide_from_bottom_enter,
                    R.anim.no_animation_slow
                )
            }
        }

        private fun createIntent(
            activity: Activity,
            url: String,
            productId: String?,
            color: String?,
            sizes: String?
        ): Intent {
            val intent = Intent(activity, ZaldeNexActivity::class.java)

            intent.putExtra(KEY_URL, url)
            intent.putExtra(KEY_PRODUCT_ID, productId)
            intent.putExtra(KEY_COLOR, color)
            intent.putExtra(KEY_SIZES, sizes)

            return intent
        }
    }

    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder =
        super.configureActivityBuilder(builder).enableToolbar(false)

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Without a url no fragment is set and the screen stays empty; the other extras may be
        // null.
        intent.getStringExtra(KEY_URL)?.let {
            setFragment(
                ZaldeNexFragment.newInstance(
                    it,
                    intent.getStringExtra(KEY_PRODUCT_ID),
                    intent.getStringExtra(KEY_COLOR),
                    intent.getStringExtra(KEY_SIZES)
                )
            )
        }
    }
}
