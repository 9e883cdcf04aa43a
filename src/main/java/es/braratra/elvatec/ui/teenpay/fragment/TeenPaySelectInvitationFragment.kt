/*
 * Lets the user choose which TeenPay invitation to start and shows extra information. Two buttons
 * open the invitation form with opposite TeenUserTypeEnum values, and the discover buttons open a
 * web view whose URL is built from the session store. A title click toggles a collapsible content
 * container. No presenter is used, and the arguments bundle is empty.
 */
package es.braratra.elvatec.ui.teenpay.fragment

import android.os.Bundle
import android.view.View

import butterknife.BindView
import butterknife.OnClick
import butterknife.Optional

import es.braratra.elvatec.R
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.TeenUserTypeEnum
import es.braratra.elvatec.di.components.AppComponent
import es.braratra.elvatec.manager.NavigationManager
import es.braratra.elvatec.ui.base.BaseContract
import es.braratra.elvatec.ui.base.QuaravoFragment
import es.braratra.elvatec.ui.widget.webview.view.WebViewWidgetActivity
import es.braratra.elvatec.util.ResourceUtil

import javax.inject.Inject

class TeenPaySelectInvitationFragment : QuaravoFragment() {

    /**
     * View
     */

    @JvmField
    @BindView(R.id.how_found__label__title)
    var title: View? = null
    @JvmField
    @BindView(R.id.how_found__container__content)
    var container: View? = null

    @Inject
    lateinit var mNavigationManager: NavigationManager

    @Inject
    lateinit var sessionData: SessionData

    companion object {

        fun newInstance(): TeenPaySelectInvitationFragment {
            val args = Bundle()


            val fragment = TeenPaySelectInvitationFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Tracks whether the content container was last shown. Because it starts false, the first
     * title click makes the container visible.
     */
    var openHowFound: Boolean = false

    /**
     * Fragment lifecycle
     */

    override fun getLayoutResource(): Int {
        return R.layout.fragment_teenpay_select_invitation_register
    }

    override fun initializeView() {
    }

    override fun getPresenter(): BaseContract.Presenter<*>? {
        return null
    }

    override fun injection(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    /**
     * Passes TEEN_USER, while onInviteTeen passes TEEN_SPONSOR_USER. The navigation manager
     * decides which form each type gets.
     */
    @OnClick(R.id.teenpay_selection__button_invite_adult)
    fun onInviteAdult() {
        mNavigationManager.goToTeenPayFormInvitation(
            activity, TeenUserTypeEnum.TEEN_USER
        )
    }

    @Optional
    @OnClick(
        R.id.teenpay_selection__button_discover_youpay,
        R.id.teenpay_selection__button_discover_youpay_2
    )
    fun onDiscoverYoupayClick() {
        // The store's country code, language code, store id and language id are passed in the
        // order the URL format string expects. A null store or language passes nulls in those
        // positions.
        val store = sessionData.store
        WebViewWidgetActivity.startUrl(
            activity,
            ResourceUtil.getString(
                R.string.youpay_info_url,
                store?.countryCode,
                store?.selectedLanguage?.code,
                store?.id,
                store?.selectedLanguage?.id
            ),
            ResourceUtil.getString(R.string.teenpay)
        )
    }

    @OnClick(R.id.teenpay_selection__button_invite_teen)
    fun onInviteTeen() {
        mNavigationManager.goToTeenPayFormInvitation(
            activity, TeenUserTypeEnum.TEEN_SPONSOR_USER
        )
    }

    @Optional
    @OnClick(R.id.teenpay_selection__label__how_page_title)
    fun onHowFoundClick() {
        // The flag flips even when the container is not bound, so it only mirrors visibility when
        // the container exists.
        if (openHowFound) {
            container?.let { it.visibility = View.GONE }
        } else container?.let { it.visibility = View.VISIBLE }
        openHowFound = !openHowFound
    }
}
