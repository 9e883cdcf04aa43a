/*
 * Shows a success message screen whose title, subtitle and redirect target come from Intent extras
 * set by the companion startActivity. In onPostCreate it injects dependencies, binds views and
 * builds the tab listener, and only then fills the views. Tab clicks are forwarded to the injected
 * tabs presenter. The redirect button acts only when the target is GO_TO_MY_PURCHASE.
 */
package es.braratra.elvatec.ui.scan.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.talnolin.underactivity.UnderActivity

import es.braratra.elvatec.R
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.base.TabsContract
import es.braratra.elvatec.ui.widget.bottombar.BottomBarAction
import es.braratra.elvatec.ui.widget.bottombar.BottomBarView
import es.braratra.elvatec.ui.widget.bottombar.BottomBarViewNoBehaviour
import es.braratra.elvatec.ui.widget.bottombar.Tab
import es.braratra.elvatec.util.ResourceUtil

import javax.inject.Inject

class SuccessMessageActivity : QuaravoActivity() {

    ///////////////////////////////////////////////////////////////////////////
    // Injections
    ///////////////////////////////////////////////////////////////////////////

    @Inject
    lateinit var tabsPresenter: TabsContract.Presenter
    /**
     * Built in initListeners and null until then, so it must exist before it is handed to the
     * bottom bar.
     */
    private var onTabClickListener: BottomBarViewNoBehaviour.OnTabClickListener? = null

    ///////////////////////////////////////////////////////////////////////////
    // Object lifecycle
    ///////////////////////////////////////////////////////////////////////////

    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        // No back arrow is shown; the main cart toolbar is used, with the success layout as the
        // content.
        return super.configureActivityBuilder(builder)
                .setToolbarBack(false)
                .setToolbar(R.layout.toolbar_main_cart)
                .setContentLayout(R.layout.activity_success_message)
    }

    ///////////////////////////////////////////////////////////////////////////
    // View references
    ///////////////////////////////////////////////////////////////////////////

    @BindView(R.id.success__label__title)
    lateinit var title: TextView

    @BindView(R.id.success__label__subtitle)
    lateinit var subtitle: TextView

    @BindView(R.id.success__view__bottombar)
    lateinit var bottomBar: BottomBarView

    @BindView(R.id.success__btn__redirect)
    lateinit var btnRedirect: Button

    ///////////////////////////////////////////////////////////////////////////
    // Presentation lifecycle
    ///////////////////////////////////////////////////////////////////////////

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Injection must come before any tab click, since the listener calls the lateinit
        // tabsPresenter.
        DIManager.getAppComponent().inject(this)
        // Binding must precede the view assignments below, because the @BindView lateinit fields
        // are unset until then.
        ButterKnife.bind(this)
        initListeners()


        title.text = intent.getStringExtra(EXTRA_TITLE)
        subtitle.text = intent.getStringExtra(EXTRA_SUBTITLE)

        // Marks the wallet ticket tab as selected and passes the listener that initListeners has
        // just created.
        bottomBar.setOnTabClickListener(onTabClickListener).setTabSelected(BottomBarAction.WALLET_TICKET)

        // Any other or missing target leaves the button with the text from its layout.
        when (intent.getStringExtra(EXTRA_GO_TO)) {
            GO_TO_MY_PURCHASE -> btnRedirect.text = ResourceUtil.getString(R.string.access_to_purchase)
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Specific implementation
    ///////////////////////////////////////////////////////////////////////////

    private fun initListeners() {
        onTabClickListener = object : BottomBarViewNoBehaviour.OnTabClickListener {
            override fun onTabClick(position: Int, tab: Tab) {
                tabsPresenter.onTabClick(this@SuccessMessageActivity, tab)
            }
        }
    }

    @OnClick(R.id.success__btn__redirect)
    fun onBtnRedirectClick() {
        // For any other or missing target the click does nothing.
        when (intent.getStringExtra(EXTRA_GO_TO)) {
            GO_TO_MY_PURCHASE -> {
                DIManager.getAppComponent().navigationManager.goToMyPurchases(this, 1);
                return
            }
        }
    }
    companion object {
        private const val EXTRA_TITLE: String = "extra_title"
        private const val EXTRA_SUBTITLE: String = "extra_subtitle"
        private const val EXTRA_GO_TO: String = "extra_go_to"
        /**
         * Public so callers can pass it as goTo; it is the only target that onPostCreate and
         * onBtnRedirectClick handle.
         */
        const val GO_TO_MY_PURCHASE: String = "goToMyPurchase"
        @JvmStatic
        fun startActivity(activity: Activity, title: String, subtitle: String, goTo: String) {
            val intent = Intent(activity, SuccessMessageActivity::class.java)
            // NO_HISTORY removes this screen from the back stack once the user leaves it.
            // CLEAR_TOP closes any activities above an existing instance instead of stacking
            // another one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra(EXTRA_TITLE, title)
            intent.putExtra(EXTRA_SUBTITLE, subtitle)
            intent.putExtra(EXTRA_GO_TO, goTo)
            activity.startActivity(intent)
            // Called right after startActivity so that the fade-in and the slow no-animation exit
            // apply to this transition.
            activity.overridePendingTransition(R.anim.fade_transition_in, R.anim.no_animation_slow)
        }
    }

}
