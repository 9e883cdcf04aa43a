/*
 * Shows the TeenPay linked users list for a teen user type and decides where back navigation
 * leads. The type and a goToMyAccountClear flag travel as intent extras through the delegated
 * Intent properties, and onPostCreate turns the type name back into the enum for the
 * TeenPayLinkedUsersFragment. A third entry point navigates up with a user name, which onNewIntent
 * forwards to that fragment as an unlink message. Back either returns to My Account, clearing the
 * activities above it, or falls through to the default behaviour.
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

import es.braratra.elvatec.data.TeenUserTypeEnum
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.teenpay.fragment.TeenPayLinkedUsersFragment
import es.braratra.elvatec.util.intent.IntentExtraBoolean
import es.braratra.elvatec.util.intent.IntentExtraString

import androidx.core.app.NavUtils

class TeenPayLinkedUsersActivity : QuaravoActivity() {

    @BindView(R.id.toolbar_title)
    lateinit var title: TextView

    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        DIManager.getAppComponent().inject(this)
        super.configureActivityBuilder(builder).setToolbarBack(true).setToolbar(R.layout.toolbar_text_subtitle)
                .setToolbarBackIcon(R.drawable.toolbar_close)
        return builder
    }

    public override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        ButterKnife.bind(this)
        title.text = getString(R.string.teenpay)
        // The type travels as its name string, so fromName must accept what getName produced in
        // startActivity.
        val tute = TeenUserTypeEnum.fromName(intent.teenUserType)
        setFragment(TeenPayLinkedUsersFragment.newInstance(tute))

        AccessibilityHelper.setHomeActionContentDescription(this, getString(R.string.close))
    }

    override fun onBackPressed() {
        // Reads the intent the activity was launched with. onNewIntent does not replace it, so a
        // later unlink intent leaves this flag unchanged.
        if (intent.goToMyAccountClear){
            // CLEAR_TOP with SINGLE_TOP reuses an existing My Account instance and finishes
            // everything above it instead of stacking a new copy.
            val myAccountIntent = DIManager.getAppComponent()?.navigationManager?.getMyAccountIntent(activity)?.apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            activity.startActivity(myAccountIntent)
            activity.finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null && intent.hasExtra(EXTRA_UNLINK_USER)) {
            // Holds because onPostCreate always installs a TeenPayLinkedUsersFragment.
            val fragment = fragment as TeenPayLinkedUsersFragment
            fragment.setUnlinkMessage(intent.getStringExtra(EXTRA_UNLINK_USER))
        }
    }

    companion object {
        var Intent.teenUserType: String? by IntentExtraString()
        var Intent.goToMyAccountClear: Boolean by IntentExtraBoolean()
        private const val EXTRA_UNLINK_USER = "EXTRA_UNLINK_USER"

        @JvmStatic
        fun startActivity(activity: Activity, teenUserType: TeenUserTypeEnum) {
            // Defaults goToMyAccountClear to true, so back from this entry leads to My Account.
            startActivity(activity, teenUserType, true)
        }

        @JvmStatic
        fun startActivity(activity: Activity, teenUserType: TeenUserTypeEnum, goToMyAccountClear: Boolean) {
            Intent(activity, TeenPayLinkedUsersActivity::class.java).apply {
                this.teenUserType = teenUserType.getName()
                this.goToMyAccountClear = goToMyAccountClear
                activity.startActivity(this)
            }
            activity.overridePendingTransition(R.anim.fade_transition_in, R.anim.no_animation_slow)
        }

        @JvmStatic
        fun startActivity(activity: Activity, userName: String) {
            val intent = Intent(activity, TeenPayLinkedUsersActivity::class.java)
            intent.putExtra(EXTRA_UNLINK_USER, userName)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            // Navigates up with CLEAR_TOP so an instance already in the task receives the extra in
            // onNewIntent.
            NavUtils.navigateUpTo(activity, intent)

            activity.overridePendingTransition(R.anim.fade_transition_in, R.anim.no_animation_slow)
        }
    }
}
