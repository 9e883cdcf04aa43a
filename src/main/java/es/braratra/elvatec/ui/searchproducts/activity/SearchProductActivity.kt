/*
 * Hosts the product search screen. The builder callback injects dependencies and chooses between a
 * toolbar-less layout and the inherited toolbar setup. onPostCreate then installs a
 * SearchProductFragment built from an empty list and an empty string. The companion launcher and
 * onBackPressed use matching enter and exit transitions.
 */
package es.braratra.elvatec.ui.searchproducts.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import butterknife.ButterKnife

import com.talnolin.underactivity.UnderActivity

import es.braratra.elvatec.R
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.base.QuaravoMainActivity
import es.braratra.elvatec.ui.product.fragment.SearchProductFragment
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils

import kotlin.jvm.JvmStatic

class SearchProductActivity : QuaravoMainActivity() {

    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        // Injection runs before the layout choice and the visibility checks.
        DIManager.getAppComponent().inject(this)
        // When the resource flag is set, the top view is added only if at least one of the three
        // checks holds, and the builder is returned without the superclass configuration.
        // Otherwise the superclass configuration is used, with a back icon added.
        if (ResourceUtil.getBoolean(R.bool.should_show_search_screen_without_toolbar)) {
            builder.setContentLayout(R.layout.activity_search_without_toolbar)
            if (chatMinizerShouldBeVisibleInThisContext() || shouldShowFastSintToolbarBanner() || fastSintViewShouldBeVisibleInThisContext()) {
                addToolbarTopView(builder)
            }
        } else {
            return super.configureActivityBuilder(builder)
                    .setToolbarBackIcon(R.drawable.toolbar_back)
                    .setToolbarBack(true)
        }
        return builder
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        ButterKnife.bind(this)
        setFragment(SearchProductFragment.newInstance(ArrayList(), ""))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the superclass handles back and pairs with the enter animation used in
        // startActivity.
        overridePendingTransition(R.anim.no_animation_slow, R.anim.slide_from_bottom_exit)
    }

    companion object {
        @JvmStatic
        fun startActivity(activity: Activity) {
            // Nothing is launched unless ViewUtils.canUse accepts the activity.
            if (ViewUtils.canUse(activity)) {
                activity.run {
                    startActivity(Intent(this, SearchProductActivity::class.java))
                    overridePendingTransition(R.anim.slide_from_bottom_enter, R.anim.no_animation_slow)
                }
            }
        }
    }
}
