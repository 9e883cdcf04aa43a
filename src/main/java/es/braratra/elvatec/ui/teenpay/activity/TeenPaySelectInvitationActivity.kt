/*
 * Opens the TeenPay invitation selection screen, which takes no Intent extras. startActivity only
 * launches it with a fade-in transition, and onPostCreate sets the title and shows
 * TeenPaySelectInvitationFragment. Injection runs first in configureActivityBuilder, then the
 * toolbar is set up with a text layout and a close icon, whose accessibility description is set to
 * the close label.
 */
package es.braratra.elvatec.ui.teenpay.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.quaravo.lefties.R
import com.talnolin.underactivity.UnderActivity

import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.teenpay.fragment.TeenPaySelectInvitationFragment

class TeenPaySelectInvitationActivity : QuaravoActivity() {

    companion object {

        @JvmStatic
        fun startActivity(activity: Activity) {
            val intent = Intent(activity, TeenPaySelectInvitationActivity::class.java)
            activity.startActivity(intent)
            // Called right after startActivity so this launch uses the fade-in for the new screen
            // and the slow no-animation for the calling one.
            activity.overridePendingTransition(R.anim.fade_transition_in, R.anim.no_animation_slow)
        }
    }

    @BindView(R.id.toolbar_title)
    lateinit var title: TextView

    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        DIManager.getAppComponent().inject(this)
        super.configureActivityBuilder(builder)
            .setToolbarBack(true)
            .setToolbar(R.layout.toolbar_text_subtitle)
            .setToolbarBackIcon(R.drawable.toolbar_close)
        return builder
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Binds title before the next lines write to it, since reading the lateinit field earlier
        // would throw.
        ButterKnife.bind(this)

        title.text = getString(R.string.teenpay)
        setFragment(TeenPaySelectInvitationFragment.newInstance())
        AccessibilityHelper.setHomeActionContentDescription(this, getString(R.string.close))
    }
}
