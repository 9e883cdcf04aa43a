/*
 * Hosts the intro step of the gift ticket return. It sets the same toolbar and title as the email
 * step, then shows GiftTicketReturnIntroFragment. The companion startActivity is the entry point
 * and slides the screen in.
 */
package es.braratra.elvatec.ui.giftticketreturn.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.talnolin.underactivity.UnderActivity

import es.braratra.android.project.common.android.widget.IndiTextView
import es.braratra.elvatec.R
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.giftticketreturn.fragment.GiftTicketReturnIntroFragment
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils

class GiftTicketReturnIntroActivity : QuaravoActivity() {

    override fun configureActivityBuilder(builder: UnderActivity.Builder?): UnderActivity.Builder {
        return super.configureActivityBuilder(builder)
            .setToolbar(R.layout.toolbar_text_subtitle)
            .setToolbarBack(true)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // The !! throws if the toolbar layout has no toolbar_title view.
        val title = findViewById<IndiTextView>(R.id.toolbar_title)!!
        title.text = ResourceUtil.getString(R.string.gift_ticket)

        // This is called whether or not savedInstanceState is null, so a recreated screen also
        // gets a new fragment here.
        setFragment(GiftTicketReturnIntroFragment.newInstance())
    }

    companion object {

        fun startActivity(activity: Activity) {
            // The activity is only started, and the transition only set, when canUse returns true.
            if (ViewUtils.canUse(activity)) {
                activity.startActivity(Intent(activity, GiftTicketReturnIntroActivity::class.java))
                activity.overridePendingTransition(
                    R.anim.slide_from_right_enter,
                    R.anim.slide_from_left_exit_slow
                )
            }
        }
    }
}
