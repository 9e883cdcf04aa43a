/*
 * Hosts the TeenPay invitation form for a given teen user type. startActivity puts the type in the
 * intent as a serializable extra, and onPostCreate reads it back and passes it to a new
 * TeenPayFormInvitationFragment. The toolbar uses a close icon as its back button, and that
 * button's content description is set to the close string for accessibility.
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
import es.braratra.elvatec.ui.teenpay.fragment.TeenPayFormInvitationFragment

class TeenPayFormInvitationActivity : QuaravoActivity() {

    @BindView(R.id.toolbar_title)
    lateinit var title: TextView

    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        DIManager.getAppComponent().inject(this)
        super.configureActivityBuilder(builder).setToolbarBack(true).setToolbar(R.layout.toolbar_text_subtitle)
                .setToolbarBackIcon(R.drawable.toolbar_close)
        return builder
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        ButterKnife.bind(this)
        title.text = getString(R.string.teenpay)
        // The key must match the one written in startActivity; if the extra is missing, casting
        // null to the non-null enum type throws.
        val tute = intent.getSerializableExtra("EXTRA_TYPE_USER") as TeenUserTypeEnum
        setFragment(TeenPayFormInvitationFragment.newInstance(tute))

        AccessibilityHelper.setHomeActionContentDescription(this, getString(R.string.close))
    }

    companion object {

        @JvmStatic
        fun startActivity(activity: Activity, teenUserTypeEnum: TeenUserTypeEnum) {
            val intent = Intent(activity, TeenPayFormInvitationActivity::class.java)
            intent.putExtra("EXTRA_TYPE_USER", teenUserTypeEnum)
            activity.startActivity(intent)
            // Called right after startActivity so the fade-in applies to this launch.
            activity.overridePendingTransition(R.anim.fade_transition_in, R.anim.no_animation_slow)
        }
    }
}
