/*
 * Builds a LinearLayout panel that holds a list of Shortcut entries and an open-store button, and
 * turns a tapped shortcut into navigation. At construction it inflates and binds the views, takes
 * NavigationManager from DIManager, filters the Shortcut values and hands them to ShortcutsAdapter
 * with goTo as the tap callback. goTo first notifies clickListener, then navigates if the activity
 * can be used, and then notifies listener. The two listeners are separate: listener receives
 * section and open-store events, and clickListener receives the tapped shortcut.
 */
package es.braratra.elvatec.ui.widget.shortcutsPanelView

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import es.braratra.elvatec.inditexextensions.view.getActivity

import es.braratra.elvatec.R
import es.braratra.elvatec.constants.enums.NavigationFrom
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexprivacy.PrivacyHelper
import es.braratra.elvatec.manager.NavigationManager
import es.braratra.elvatec.ui.gift.activity.GiftcardPanelActivity
import es.braratra.elvatec.ui.widget.shortcutsPanelView.data.Shortcut
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils

class ShortcutsPanelView
@JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // Assigned from the app component in init. Because it is public, callers can replace it later.
    lateinit var navigationManager: NavigationManager
    @BindView(R.id.shortcuts_view__list__shortcuts)
    lateinit var shortcutsList: RecyclerView
    var listener: ShortcutsPanelViewListener? = null
    private var clickListener: OnShortcutsPanelViewClickListener? = null

    init {
        // The layout must be inflated before ButterKnife.bind, because binding looks up
        // shortcutsList inside it.
        View.inflate(context, R.layout.layout_shortcuts_view, this)
        ButterKnife.bind(this)
        navigationManager = DIManager.getAppComponent().navigationManager

        // The list is computed only once, so later changes to configuration or privacy state do
        // not affect an existing panel.
        val shortcutList = getShortcutList()
        shortcutsList.adapter = ShortcutsAdapter(shortcutList) { goTo(it) }
    }

    fun setUpListener(listener: ShortcutsPanelViewListener) {
        this.listener = listener
    }

    // Entries keep the declaration order of Shortcut.values(). For example, with ticketless
    // disabled and privacy disabled, both RECEIVE_RECEIPT and COOKIES_PREFERENCES are removed.
    private fun getShortcutList(): List<Shortcut> {
        var shortcutList = if(AppConfiguration.isTicketLessEnabled()){
            Shortcut.values().toList()
        } else {
            Shortcut.values().filterNot{ it == Shortcut.RECEIVE_RECEIPT }
        }
        if (!PrivacyHelper.isEnabled())
            shortcutList = shortcutList.filterNot { it == Shortcut.COOKIES_PREFERENCES }
        return shortcutList
    }

    @OnClick(R.id.shortcuts_view__btn__open_store)
    fun onOpenViewClick() {
        // Does nothing until setUpListener or a direct assignment has set a listener.
        listener?.onOpenViewClick()
    }

    fun setOnShortcutsPanelViewClickListener(listener: OnShortcutsPanelViewClickListener?) {
        clickListener = listener
    }

    interface ShortcutsPanelViewListener {
        fun onNavigateToSection()
        fun onOpenViewClick()
    }

    private fun goTo(destination: Shortcut) {
        clickListener?.onShortcutClick(destination)

        // The host activity must be a FragmentActivity, or this cast throws before any navigation.
        val activity = this.getActivity() as FragmentActivity

        // Only navigation depends on this check. Both listeners are still notified when it fails.
        if (ViewUtils.canUse(activity)) {
            when (destination) {
                Shortcut.STORE -> navigationManager.goToStores(activity)
                Shortcut.CONFIGURATION -> navigationManager.goToSelectStore(activity, null, true)
                Shortcut.SHARE -> navigationManager.share(activity, ResourceUtil.getString(R.string.account_share_text, "com.example.shop"))
                Shortcut.RATE -> navigationManager.goToPlayStoreToRateApp(activity)
                Shortcut.HELP -> navigationManager.goToContact(activity)
                // Reached only when ticketless is enabled, since the entry is filtered out
                // otherwise.
                Shortcut.RECEIVE_RECEIPT -> navigationManager.goToLoginForm(activity, NavigationFrom.SHORCUT_MENU, false)
                Shortcut.GIFT_CARD -> GiftcardPanelActivity.startActivity(activity)
                Shortcut.COOKIES_PREFERENCES ->
                    if (activity is AppCompatActivity) {
                        PrivacyHelper.showWebPreferenceCenterUI(activity)
                    }
                else -> {
                }
            }
        }
        // This runs after the navigation attempt, even when no navigation took place.
        listener?.onNavigateToSection()
    }

    interface OnShortcutsPanelViewClickListener {
        fun onShortcutClick(shortcut: Shortcut)
    }
}
