/*
 * Shows an electronic ticket menu with two rows. One row opens product scanning with the value 1
 * and the other opens adding a ticket to the wallet, each after logging a tap through the
 * analytics view model. Callers pick the enter transition through one of the two starters, which
 * store the choice in an intent extra. The activity reads that extra back in onPostCreate, and
 * onBackPressed uses it to decide whether to play a slide exit after finish.
 * configureActivityBuilder runs injection and sets the toolbar and content layouts, and a cart
 * icon click, when that icon is present, goes to the cart.
 */
package es.braratra.elvatec.ui.ticket.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import com.talnolin.underactivity.UnderActivity

import es.braratra.elvatec.R
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.scan.activity.ScanProductActivity
import es.braratra.elvatec.ui.ticket.ElectronicTicketAnalyticsViewModel
import es.braratra.elvatec.ui.wallet.activity.WalletAddTicketActivity

class ElectronicTicketActivity : QuaravoActivity() {

    @BindView(R.id.ticketElectronicScanOptionContainer)
    lateinit var ticketElectronicScanOptionContainer: ViewGroup

    @BindView(R.id.ticketElectronicObtainTicketContainer)
    lateinit var ticketElectronicObtainTicketContainer: ViewGroup

    /**
     * Created on first use, which happens only in click handlers and onResume; ViewModelProvider
     * returns the same instance for this activity across configuration changes.
     */
    private val electronicTicketAnalyticsViewModel by lazy { ViewModelProvider(this)[ElectronicTicketAnalyticsViewModel::class.java] }

    @BindView(com.quaravo.lefties.R.id.toolbar_title)
    lateinit var titleView: TextView

    private var slideAnimation: Boolean? = false

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Both starters put this extra; the one-argument starter always sets it to false, so back
        // navigation then skips the slide.
        slideAnimation = intent.extras!!.getBoolean(EXTRA_ANIMATION_SLIDE)

        ButterKnife.bind(this)

        setupTitle()

        ticketElectronicScanOptionContainer.setOnClickListener {
            electronicTicketAnalyticsViewModel.onScanTicketRowClicked()
            ScanProductActivity.startActivity(this, 1)
        }

        ticketElectronicObtainTicketContainer.setOnClickListener {
            electronicTicketAnalyticsViewModel.onShowTicketRowClicked()
            WalletAddTicketActivity.startActivity(this)
        }
    }

    private fun setupTitle() {
        titleView.setText(R.string.electronic_ticket)
    }

    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        DIManager.getAppComponent().inject(this)

        builder.setToolbar(R.layout.toolbar_text_subtitle)
        builder.setToolbarBack(true)
        builder.setToolbarBackIcon(R.drawable.toolbar_back)
        builder.setContentLayout(R.layout.activity_ticket_electronic)

        return builder
    }

    override fun onBackPressed() {
        finish()
        // Replaces the default back handling: finish runs first, then the slide pair replaces the
        // exit transition only when the activity was started with slideAnimation true.
        if (slideAnimation!!) {
            overridePendingTransition(R.anim.slide_from_left_enter_slow, R.anim.slide_from_right_exit)
        }
    }

    override fun onResume() {
        super.onResume()
        electronicTicketAnalyticsViewModel.onResume()
    }

    @Optional
    @OnClick(R.id.toolbar_cart_container)
    fun onCartIconClick() {
        navigationManager.goToCart(activity)
    }

    companion object {

        const val EXTRA_ANIMATION_SLIDE = "EXTRA_ANIMATION_SLIDE"

        @JvmStatic
        fun startActivity(activity: Activity) {
            val intent = Intent(activity, ElectronicTicketActivity::class.java)
            intent.putExtra(EXTRA_ANIMATION_SLIDE, false)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.fade_transition_in, R.anim.no_animation_slow)
        }

        @JvmStatic
        fun startActivity(activity: Activity, slideAnimation: Boolean?) {
            val intent = Intent(activity, ElectronicTicketActivity::class.java)
            intent.putExtra(EXTRA_ANIMATION_SLIDE, slideAnimation)
            activity.startActivity(intent)
            if (slideAnimation!!) {
                activity.overridePendingTransition(R.anim.slide_from_right_enter, R.anim.slide_from_left_exit_slow)
            } else {
                activity.overridePendingTransition(R.anim.fade_transition_in, R.anim.no_animation_slow)
            }
        }
    }

}
