/*
 * Hosts the TeenPay personal data editing screen: it sets up a toolbar with a close icon as its
 * back button, binds and titles that toolbar once created, and shows a single
 * TeenPayEditPersonalDataFragment. Callers open it through startActivity, which also picks the
 * enter animation.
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
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.teenpay.fragment.TeenPayEditPersonalDataFragment

class TeenPayEditPersonalDataActivity : QuaravoActivity() {

    @BindView(R.id.toolbar_title)
    lateinit var title: TextView

    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        DIManager.getAppComponent().inject(this)
        super.configureActivityBuilder(builder).setToolbarBack(true).setToolbar(R.layout.toolbar_text_subtitle)
                .setToolbarBackIcon(R.drawable.toolbar_close)
        // Returns the builder it was given, not the result of the chained setters.
        return builder
    }

    public override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Binding must come before title is touched, because reading the lateinit field earlier
        // throws.
        ButterKnife.bind(this)
        title.text = getString(R.string.teenpay)
        setFragment(TeenPayEditPersonalDataFragment.newInstance())
    }

    companion object {

        @JvmStatic
        fun startActivity(activity: Activity) {
            activity.startActivity(Intent(activity, TeenPayEditPersonalDataActivity::class.java))
            activity.overridePendingTransition(R.anim.fade_transition_in, R.anim.no_animation_slow)
        }
    }
}
