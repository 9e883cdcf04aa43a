/*
 * Shows composition and care details for a product and colour inside a fragment, opened with a
 * slide-up transition. startActivity packs the product id, the colour id and a toolbar flag into
 * the intent. On creation the flag chooses between a close-icon back toolbar and no toolbar with a
 * white status bar, and the ids go to CompositionCareFragment.
 */
package es.braratra.elvatec.ui.info.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import butterknife.ButterKnife
import com.talnolin.underactivity.UnderActivity
import es.braratra.elvatec.R
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.info.fragment.CompositionCareFragment
import es.braratra.elvatec.util.ViewUtils

class CompositionCareActivity : QuaravoActivity() {

    companion object {

        private const val ACTIVITY_COMPOSITION_CARE_PRODUCT_ID = "FRAGMENT_COMPOSITION_CARE_PRODUCT_ID"
        private const val ACTIVITY_COMPOSITION_CARE_COLOR_ID = "FRAGMENT_COMPOSITION_CARE_COLOR_ID"
        private const val ACTIVITY_COMPOSITION_CARE_SHOW_TOOLBAR = "ACTIVITY_COMPOSITION_CARE_SHOW_TOOLBAR"

        @JvmStatic
        @JvmOverloads
        fun startActivity(activity: Activity, productId: Long?, colorId: String?, showToolbar: Boolean = true) {
            if (ViewUtils.canUse(activity)) {
                val intent = Intent(activity, CompositionCareActivity::class.java).apply {
                    putExtra(ACTIVITY_COMPOSITION_CARE_PRODUCT_ID, productId)
                    putExtra(ACTIVITY_COMPOSITION_CARE_COLOR_ID, colorId)
                    putExtra(ACTIVITY_COMPOSITION_CARE_SHOW_TOOLBAR, showToolbar)
                }
                activity.startActivity(intent)
                activity.overridePendingTransition(R.anim.slide_from_bottom_enter, R.anim.no_animation_slow)
            }
        }
    }

    /**
     * Read once on first access. It falls back to true only when the intent has no extras; if
     * extras exist but lack the key, Bundle.getBoolean returns false.
     */
    private val showToolbar: Boolean by lazy {
        intent?.extras?.getBoolean(ACTIVITY_COMPOSITION_CARE_SHOW_TOOLBAR) ?: true
    }

    override fun configureActivityBuilder(builder: UnderActivity.Builder?): UnderActivity.Builder {
        val activityBuilder = super.configureActivityBuilder(builder)
        return if (showToolbar)
            activityBuilder.setToolbarBackIcon(R.drawable.toolbar_close).setToolbarBack(true)
        else
            activityBuilder.enableToolbar(false)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        ButterKnife.bind(this)
        DIManager.getAppComponent().inject(this)

        // With no toolbar, the status bar turns white with dark icons; the light-status-bar flag
        // exists only from API 23 (M), hence the version check.
        if (!showToolbar && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window.statusBarColor = Color.WHITE
        }

        initFragment()
    }

    private fun initFragment() {
        // A missing or null product id reads as 0 here, not null, because getLong returns its
        // default of 0.
        val productId = intent?.extras?.getLong(ACTIVITY_COMPOSITION_CARE_PRODUCT_ID)
        val colorId = intent?.extras?.getString(ACTIVITY_COMPOSITION_CARE_COLOR_ID)

        setFragment(CompositionCareFragment.newInstance(productId, colorId, showToolbar))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Slides the screen back down, mirroring the opening animation.
        overridePendingTransition(R.anim.no_animation_slow, R.anim.slide_from_bottom_exit)
    }
}
