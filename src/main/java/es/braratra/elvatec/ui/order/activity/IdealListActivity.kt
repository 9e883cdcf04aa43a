/*
 * Hosts IdealListFragment on a screen that enters from the right and leaves downward. The toolbar
 * always has back enabled, and a resource flag decides whether it switches to the logo layout with
 * a back icon. Back presses finish the activity directly, so the custom exit animation runs
 * instead of the default one.
 */
package es.braratra.elvatec.ui.order.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.talnolin.underactivity.UnderActivity

import es.braratra.elvatec.R
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.order.fragment.IdealListFragment
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils

import kotlin.jvm.JvmStatic

class IdealListActivity : QuaravoActivity() {

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        setFragment(IdealListFragment.newInstance())
    }

    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        val activityBuilder = super.configureActivityBuilder(builder)
                .setToolbarBack(true)

        // The flag comes from resources, so the choice can differ by build or configuration; when
        // it is false, the base toolbar is kept with back enabled.
        if(ResourceUtil.getBoolean(R.bool.use_logo_toolbar_in_checkout)) {
            activityBuilder.setToolbar(R.layout.toolbar_main_logo)
                    .setToolbarBackIcon(R.drawable.toolbar_back)
        }
        return activityBuilder
    }

    override fun onBackPressed() {
        finish()
        overridePendingTransition(R.anim.no_animation_slow, R.anim.slide_from_bottom_exit)
    }

    companion object {
        @JvmStatic
        fun startActivity(activity: Activity?) {
            if (ViewUtils.canUse(activity)) {
                val intent = Intent(activity, IdealListActivity::class.java)
                activity?.startActivity(intent)
                activity?.overridePendingTransition(R.anim.slide_from_right_enter, R.anim.slide_from_left_exit_slow)

            }
        }
    }
}
