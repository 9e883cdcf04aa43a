/*
 * Shows the screen confirming a TeenPay request. startActivity writes the last name, name, email
 * and phone into the launching Intent, and onPostCreate reads the same four values back and passes
 * them to TeenPayRequestSentFragment. Dependency injection runs in configureActivityBuilder,
 * before the toolbar gets its text layout and close icon. Pressing back does not return to the
 * previous screen: it opens the linked user list for the session user's teen type and finishes
 * this activity.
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
import es.braratra.elvatec.ui.teenpay.fragment.TeenPayRequestSentFragment
import es.braratra.elvatec.util.intent.IntentExtraString

class TeenPayRequestSentActivity : QuaravoActivity() {

    companion object {

        /**
         * Extension properties on Intent, delegated to IntentExtraString. Because they sit in the
         * companion, they are in scope both in startActivity, which writes them, and in
         * onPostCreate, which reads the same extras back.
         */
        var Intent.lastName: String? by IntentExtraString()
        var Intent.name: String? by IntentExtraString()
        var Intent.email: String? by IntentExtraString()
        var Intent.phone: String? by IntentExtraString()

        @JvmStatic
        fun startActivity(activity: Activity, lastName: String, name: String, email: String, phone: String) {
            val intent = Intent(activity, TeenPayRequestSentActivity::class.java).apply {
                this.lastName = lastName
                this.name = name
                this.email = email
                this.phone = phone
            }
            activity.startActivity(intent)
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

    public override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Binding must come before the title assignment below, because reading the lateinit title
        // before it is bound throws.
        ButterKnife.bind(this)

        title.text = getString(R.string.teenpay)

        val lastName = intent.lastName
        val name = intent.name
        val email = intent.email
        val phone = intent.phone
        setFragment(TeenPayRequestSentFragment.newInstance(lastName, name, email, phone))
        AccessibilityHelper.setHomeActionContentDescription(this, getString(R.string.close))
    }

    override fun onBackPressed() {
        // Replaces the default back handling without calling super. It opens the linked user list,
        // then finish removes this screen from the stack.
        DIManager.getAppComponent()?.navigationManager?.goToTeenPayLinkedUserList(this, DIManager.getAppComponent().sessionData.user.teenUserTypeEnum)
        finish()
    }

}
