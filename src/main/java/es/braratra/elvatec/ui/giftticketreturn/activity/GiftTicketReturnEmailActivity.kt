/*
 * Hosts the gift ticket return email step. The builder adds a text toolbar with a back button, and
 * onPostCreate sets the toolbar title and places GiftTicketReturnEmailFragment as content. Callers
 * open the screen through the companion startActivity, which launches it with a slide transition.
 */
package es.braratra.elvatec.ui.giftticketreturn.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.talnolin.underactivity.UnderActivity

import es.braratra.android.project.common.android.widget.IndiTextView
import es.braratra.elvatec.R
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.giftticketreturn.fragment.GiftTicketReturnEmailFragment
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils

class GiftTicketReturnEmailActivity : QuaravoActivity() {

    override fun configureActivityBuilder(builder: UnderActivity.Builder?): UnderActivity.Builder {
        return super.configureActivityBuilder(builder)
            .setToolbar(R.layout.toolbar_text_subtitle)
            .setToolbarBack(true)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // The !! makes a layout without toolbar_title throw here.
        val title = findViewById<IndiTextView>(R.id.toolbar_title)!!
        title.text = ResourceUtil.getString(R.string.gift_ticket)

        // This runs on every onPostCreate, whether or not savedInstanceState is null.
        setFragment(GiftTicketReturnEmailFragment.newInstance())
    }

    companion object {

        fun startActivity(activity: Activity) {
            // When canUse returns false, nothing is launched or animated.
            if (ViewUtils.canUse(activity)) {
                activity.startActivity(Intent(activity, GiftTicketReturnEmailActivity::class.java))
                // This must follow startActivity so the slide applies to this launch.
                activity.overridePendingTransition(
                    R.anim.slide_from_right_enter,
                    R.anim.slide_from_left_exit_slow
                )
            }
        }
    }
}
