/*
 * Shows the style advisor web page in the MicrositeActivity web view, using a URL built from the
 * brand endpoint and the selected language. It keeps ChatViewModel's style advisor connection
 * status in step with navigation. Going up or following a link marks it CONNECTED. Only confirming
 * the exit dialog marks it DISCONNECTED. Back first walks the web history and asks before leaving
 * when there is none. Links that match a product pattern are rewritten to a product route before
 * the base class handles them.
 */
package es.braratra.elvatec.ui.styleadvisor

import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.talnolin.underactivity.UnderActivity
import es.braratra.elvatec.BrandConstants
import es.braratra.elvatec.R
import es.braratra.elvatec.data.enums.LanguageCodeEnum
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.dataobject.chat.bo.RoomConnectionState
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsMicrosite
import es.braratra.elvatec.ui.base.activity.MicrositeActivity
import es.braratra.elvatec.ui.chat.viewmodel.ChatViewModel
import es.braratra.elvatec.util.DialogUtils
import es.braratra.elvatec.util.StoreUtils
import kotlin.jvm.JvmStatic

class StyleAdvisorWebViewActivity : MicrositeActivity() {

    /**
     * Created lazily and scoped to this activity, so every status change below goes to the same
     * instance.
     */
    private val chatViewModel : ChatViewModel by lazy { ViewModelProvider(this).get(ChatViewModel::class.java) }

    /**
     * Fetched from the app component on first use, which is the first exit dialog.
     */
    private val translationRepository by lazy { DIManager.getAppComponent().cMSTranslationsRepository }

    /**
     * The back icon is set after the base toolbar setup, so it replaces the default one.
     */
    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        return getToolbarBuilder(super.configureActivityBuilder(builder).setContentLayout(R.layout.activity_webview)).apply {
            setToolbarBackIcon(R.drawable.toolbar__chat__back_icon)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_close, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow leaves at once with a slide-down exit animation, while the close item
            // goes through onBackPressed and may only step back in web history.
            android.R.id.home -> {
                chatViewModel.setConnectionStatusChatStyleAdvisor(RoomConnectionState.CONNECTED)
                finish()
                overridePendingTransition(R.anim.fade_in, R.anim.slide_out_bottom)
                true
            }
            R.id.menu_close -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun shouldOverrideRequest(url: String): Boolean {
        // Example: a URL containing "c12p3456.html" yields productRef 3456 and becomes the product
        // route. A URL with no match, or with a non-numeric group, is passed on unchanged.
        val productRef = "c\\d+p(\\d+)\\..*".toRegex().find(url)?.groupValues?.get(1)?.toLongOrNull()
        val settingsString = if (productRef != null) "lefties://$STYLE_ADVISOR_PREFIX_PRODUCT$productRef" else url

        chatViewModel.setConnectionStatusChatStyleAdvisor(RoomConnectionState.CONNECTED)
        return super.shouldOverrideRequest(settingsString)
    }

    override fun onBackPressed() {
        // When webView is null or has no history, the exit dialog is shown instead.
        if (webView?.canGoBack() == true) {
            webView.goBack()
        }else{
            showExitDialog()
        }
    }

    private fun showExitDialog() {
        // This string is the translation key, and the local close message is the fallback text.
        val dialogTitle = getString(R.string.cms_translation_key__styleAdvisor_closeDialog_text)
        val dialogMessage = translationRepository.getTranslations(dialogTitle,getString(R.string.chat__dialog_close_message))
        // If getActivity returns null, no dialog appears and the back press does nothing.
        getActivity()?.let{
            DialogUtils.createDialogWithTitleAndTwoButtons(
                it,
                false,
                "",
                dialogMessage,
                getString(R.string.chat__dialog_close_accept),
                getString(R.string.chat__dialog_close_cancel),
                View.OnClickListener {
                    // Only the accept button acts; cancel has no listener and just dismisses.
                    chatViewModel.setConnectionStatusChatStyleAdvisor(RoomConnectionState.DISCONNECTED)
                    finish()
                },
                null).show()
        }
    }



    /**
     * The page receives this fixed constant instead of the base class's user agent.
     */
    override fun getUserAgent(): String {
        return STYLE_ADVISOR_USER_AGENT
    }

    override fun setSizeFont() {
        // Font size is left as the page defines it
    }

    /**
     * The chat minimizer is hidden while this screen is open.
     */
    override fun chatMinizerShouldBeVisibleInThisContext(): Boolean {
        return false

    }

    companion object {
        /**
         * Exposed as a static method so Java callers can use it without Companion.
         */
        @JvmStatic
        fun startUrlStyleAdvisor(context: Context, toolbarTitle: String?, procedenceAnalyticsMicrosite: ProcedenceAnalyticsMicrosite?) {
            val intent = getMicrositeStyleAdvisorBaseIntent(context)
            intent.putExtra(KEY_TOOLBAR_TITLE, toolbarTitle)
            intent.putExtra("ANALYTICS_PROCEDENCE_WEB_VIEW", procedenceAnalyticsMicrosite)
            context.startActivity(intent)            
        }

        fun getMicrositeStyleAdvisorBaseIntent(context: Context): Intent {
            // Falls back to SPANISH when no language is selected.
            val language = StoreUtils.getSelectedLanguage() ?: LanguageCodeEnum.SPANISH
            val urlMicrositeStyleAdvisor = AppConfiguration.getStyleAdvisorUrl()
            // Example: an endpoint ending in "itxrest/" becomes one ending in "<language>/<style
            // advisor URL>". An endpoint without that suffix is used unchanged.
            val urlChat = BrandConstants.ENDPOINT.replace(
                ENDPOINT_SUFIX_TO_REPLACE,
                "$language/$urlMicrositeStyleAdvisor"
            )
            val intent = Intent(context, StyleAdvisorWebViewActivity::class.java)
            // SINGLE_TOP reuses the instance already on top instead of stacking a second web view.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtra(KEY_URL, urlChat)

            return intent
        }

        const val STYLE_ADVISOR_USER_AGENT = "___massimodutti_ecom___"

        const val ENDPOINT_SUFIX_TO_REPLACE = "itxrest/"

        /**
         * Prefix joined with the product reference in shouldOverrideRequest to form the product
         * route.
         */
        const val STYLE_ADVISOR_PREFIX_PRODUCT = "virtualStore/product/"
    }


}
