/*
 * Opens a search screen that only hosts SearchGiftlistFragment, under a toolbar with a close-style
 * back icon. Callers launch it through the companion's startActivity, which also sets the entry
 * animation.
 */
package es.braratra.android.project.features.wishlist.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.quaravo.lefties.R
import com.talnolin.underactivity.UnderActivity

import es.braratra.android.project.features.wishlist.ui.fragment.SearchGiftlistFragment
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.util.ViewUtils

class SearchGiftlistActivity : QuaravoActivity() {

    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        return super.configureActivityBuilder(builder)
                .setToolbarBackIcon(R.drawable.toolbar_close)
                .setToolbarBack(true)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // The fragment takes no arguments, so nothing is read from the intent.
        setFragment(SearchGiftlistFragment.newInstance())
    }

    companion object {

        @JvmStatic
        fun startActivity(activity: Activity) {
            // When ViewUtils.canUse rejects the caller, neither the launch nor the animation
            // happens.
            if (ViewUtils.canUse(activity)) {
                activity.startActivity(Intent(activity, SearchGiftlistActivity::class.java))
                // Must come right after startActivity to apply to this launch.
                activity.overridePendingTransition(R.anim.slide_from_bottom_enter, R.anim.no_animation_slow)
            }
        }

    }

}
