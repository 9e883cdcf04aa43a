/*
 * Shows the details of one TeenPay sponsor passed in the Intent. startActivity stores the sponsor
 * and a deeplink flag as extras. onPostCreate reads the sponsor back as a Serializable and passes
 * it to TeenPaySponsorDetailFragment. The flag matters only on back press: a launch from a
 * deeplink first navigates home, and then the normal back handling runs.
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

import es.braratra.elvatec.data.bo.teenpay.TeenPaySponsorBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.teenpay.fragment.TeenPaySponsorDetailFragment

class TeenPaySponsorDetailActivity : QuaravoActivity() {

    companion object {

        /**
         * Keys used by startActivity when it writes the extras, and by onBackPressed and
         * onPostCreate when they read them.
         */
        private val EXTRA_SPONSOR = "EXTRA_SPONSOR"
        private val EXTRA_FROM_DEEPLINK = "EXTRA_FROM_DEEPLINK"

        @JvmStatic
        fun startActivity(activity: Activity, sponsor: TeenPaySponsorBO, isFromDeeplink: Boolean) {
            val intent = Intent(activity, TeenPaySponsorDetailActivity::class.java)
            intent.putExtra(EXTRA_SPONSOR, sponsor)
            intent.putExtra(EXTRA_FROM_DEEPLINK, isFromDeeplink)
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

    override fun onBackPressed() {
        // Defaults to false when the extra is absent, so only launches with isFromDeeplink set to
        // true go home. super.onBackPressed still runs in both cases.
        if (intent.getBooleanExtra(EXTRA_FROM_DEEPLINK, false)) {
            navigationManager.goToHome(this)
        }
        super.onBackPressed()
    }

    public override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        ButterKnife.bind(this)

        title.text = getString(R.string.teenpay)

        // The non-null cast needs the sponsor extra written by startActivity. If that extra is
        // missing, this line throws.
        val sponsor = intent.getSerializableExtra(EXTRA_SPONSOR) as TeenPaySponsorBO
        setFragment(TeenPaySponsorDetailFragment.newInstance(sponsor))
    }
}
