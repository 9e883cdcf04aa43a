/*
 * Hosts the click-and-collect flow in a screen without a toolbar. Once creation finishes, it shows
 * the order list fragment, and fragments can swap in further screens through setMyFragment. A
 * static starter launches it with a slide-up entry animation, but only when ViewUtils.canUse
 * accepts the calling activity.
 */
package es.braratra.elvatec.ui.clickandcollect.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.talnolin.underactivity.UnderActivity
import es.braratra.elvatec.R
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.clickandcollect.fragment.ClickAndCollectListFragment
import es.braratra.elvatec.util.ViewUtils
import kotlin.jvm.JvmStatic

class ClickAndCollectActivity : QuaravoActivity() {

    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        return super.configureActivityBuilder(builder)
                .enableToolbar(false)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // savedInstanceState is not checked here, so every onPostCreate places a fresh list
        // fragment.
        setFragment(ClickAndCollectListFragment.newInstance())
    }

    fun setMyFragment(fragment: Fragment) {
        // Passes true to the base setFragment, unlike the single-argument call in onPostCreate;
        // the list fragment uses this path to open an order's detail.
        super.setFragment(fragment, true)
    }

    companion object {
        @JvmStatic
        fun startActivity(activity: Activity) {
            if (ViewUtils.canUse(activity)) {
                val intent = Intent(activity, ClickAndCollectActivity::class.java)

                activity.startActivity(intent)
                activity.overridePendingTransition(R.anim.slide_from_bottom_enter, R.anim.no_animation_slow)
            }
        }
    }

}
