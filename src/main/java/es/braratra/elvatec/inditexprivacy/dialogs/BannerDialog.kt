/*
 * Shows a cookie consent banner as a bottom sheet whose texts, colors and visible buttons all come
 * from a Bundle that newInstance fills from a BannerPrivacyBO. Once the view exists,
 * configureViews reads that Bundle and sets up each bound view, with one helper per optional
 * element. Accept, settings and close clicks go to PrivacyHelper. A link click is handed to a
 * PrivacyBannerDialogListener, looked up first on the target fragment, then the parent fragment,
 * then the activity. The dialog expects to be built through newInstance, so that its arguments and
 * target fragment exist before it is shown.
 */
package es.braratra.elvatec.inditexprivacy.dialogs

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import butterknife.BindView
import butterknife.OnClick
import es.braratra.elvatec.inditexextensions.view.setVisible
import es.braratra.android.project.common.android.dialogs.BaseBottomSheetDialogFragment
import es.braratra.android.project.common.android.util.getSafetyColor
import es.braratra.elvatec.inditexextensions.view.underlineText
import es.braratra.elvatec.inditexprivacy.PrivacyHelper
import es.braratra.elvatec.inditexprivacy.R
import es.braratra.elvatec.inditexprivacy.entities.BannerPrivacyBO

class BannerDialog : BaseBottomSheetDialogFragment() {
	@BindView(R.id.banner_dialog_main_layout)
	lateinit var containerView: ViewGroup

	@BindView(R.id.alert_text)
	lateinit var titleView: TextView

	@BindView(R.id.alert_notice_text)
	lateinit var textView: TextView

	@BindView(R.id.allow_cookies_button)
	lateinit var acceptAllButton: Button

	@BindView(R.id.cookie_settings_button)
	lateinit var cookiesSettingsButton: Button

	@BindView(R.id.close_button)
	lateinit var closeButton: ImageButton

	@BindView(R.id.link_text_view)
	lateinit var linkTextView: TextView

	override fun initializeView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View{
		// With the two-argument inflate, a non-null container gets the layout attached to it, and
		// the container itself is returned.
		return inflater.inflate(R.layout.banner_dialog, container)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// configureViews touches every lateinit view, so the views must already be bound here, or
		// it throws UninitializedPropertyAccessException.
		configureViews()
	}

	override fun onCancel(dialog: DialogInterface) {
		// Back press or an outside tap reports the same cancellation to PrivacyHelper as the close
		// button, before the default cancel handling runs.
		PrivacyHelper.onCancelNativeBanner()
		super.onCancel(dialog)
	}

	override fun onConfigureDialog(configuration: Configuration): Configuration {
		// The base configuration is made cancellable here, but configureViews later overwrites
		// isCancelable from the close-button flag.
		return configuration.copy(isCancellable = true)
	}

	private fun configureViews() {
		// Without arguments nothing is configured, and every view keeps its layout defaults.
		arguments?.also {

			// Each color arrives as a string and is resolved with a fallback, here white for the
			// background.
			containerView.setBackgroundColor(getSafetyColor(it.getString(KEY_BACKGROUND_COLOR), Color.WHITE))

			val bannerTitle = it.getString(KEY_BANNER_TITLE)
			titleView.text = bannerTitle
			// A null or empty title hides the title view instead of leaving a blank line.
			titleView.setVisible(!bannerTitle.isNullOrEmpty())

			textView.text = it.getString(KEY_ALERT_NOTICE_TEXT)
			textView.setTextColor(getSafetyColor(it.getString(KEY_TEXT_COLOR), Color.BLACK))

			configureLinkText(it)
			configureCloseButton(it)
			configureAcceptAllButton(it)
			configureSettingsButton(it)

			// The close flag also decides cancelability: with no close button shown, back and
			// outside taps do not dismiss the banner either.
			isCancelable = it.getBoolean(KEY_SHOW_BANNER_CLOSE_BUTTON)
		}
	}

	private fun configureLinkText(arguments: Bundle) {
		val linkText = arguments.getString(KEY_SHOW_BANNER_LINK_TEXT)

		// Missing or empty link text hides the link view, and the URL under KEY_SHOW_BANNER_LINK
		// is not checked here.
		if (linkText.isNullOrEmpty()) {
			linkTextView.visibility = View.GONE
			return
		}

		linkTextView.text = linkText
		linkTextView.setTextColor(getSafetyColor(arguments.getString(KEY_SHOW_BANNER_LINK_TEXT_COLOR), Color.BLACK))
		linkTextView.underlineText(true)
	}

	private fun configureCloseButton(arguments: Bundle) {
		// Bundle.getBoolean returns false for an absent key, so a missing flag hides the button.
		val closeEnabled = arguments.getBoolean(KEY_SHOW_BANNER_CLOSE_BUTTON)

		if (closeEnabled) {
			closeButton.visibility = View.VISIBLE
		} else {
			closeButton.visibility = View.GONE
		}
	}

	private fun configureAcceptAllButton(arguments: Bundle) {
		val acceptAllButtonEnabled = arguments.getBoolean(KEY_SHOW_BANNER_ACCEPT_BUTTON)

		if (acceptAllButtonEnabled) {
			acceptAllButton.visibility = View.VISIBLE
			acceptAllButton.text = arguments.getString(KEY_ALERT_ALLOW_COOKIES_TEXT)
			acceptAllButton.setTextColor(getSafetyColor(arguments.getString(KEY_BUTTON_TEXT_COLOR), Color.WHITE))
			acceptAllButton.setBackgroundColor(getSafetyColor(arguments.getString(KEY_BUTTON_COLOR), Color.BLACK))
		} else {
			acceptAllButton.visibility = View.GONE
		}
	}

	private fun configureSettingsButton(arguments: Bundle) {
		val settingsButtonEnabled = arguments.getBoolean(KEY_SHOW_BANNER_COOKIE_SETTINGS)

		if (settingsButtonEnabled) {
			cookiesSettingsButton.visibility = View.VISIBLE
			cookiesSettingsButton.text = arguments.getString(KEY_COOKIE_SETTING_BUTTON_TEXT)

			// Unlike the accept button, the settings button uses fixed black-on-white colors that
			// no argument can change.
			cookiesSettingsButton.setTextColor(Color.BLACK)
			cookiesSettingsButton.setBackgroundColor(Color.WHITE)
			cookiesSettingsButton.underlineText(true)
		} else {
			cookiesSettingsButton.visibility = View.GONE
		}
	}

	/**
	 * Get the listener
	 * If the target fragment is the listener, return it
	 * Otherwise, fall back to the parent fragment and then to the activity
	 */
	private fun getListener(): PrivacyBannerDialogListener? {
		// The candidates are read once, and the first that implements the listener wins, so a
		// target fragment takes precedence over the activity.
		val targetFragment: Fragment? = targetFragment
		val parentFragment: Fragment? = parentFragment
		val activity: FragmentActivity? = activity
		return if (targetFragment is PrivacyBannerDialogListener) targetFragment
		else if (parentFragment is PrivacyBannerDialogListener) parentFragment
		else if (activity is PrivacyBannerDialogListener) activity
		else null
	}

	/**
	 * Bridge interface to send events back to the caller
	 */
	interface PrivacyBannerDialogListener {

		/**
		 * Triggered when the text that contains the link is clicked
		 *
		 * @param link the link to open
		 */
		fun onPrivacyLinkTextClicked(link: String?, linkText: String?)
	}

	@OnClick(R.id.allow_cookies_button)
	fun acceptAllCookiesClicked() {
		PrivacyHelper.acceptAllCookies()
		// Accepting closes the banner through dismiss, not cancel, so onCancel and its
		// cancellation report do not run.
		dismiss()
	}

	@OnClick(R.id.cookie_settings_button)
	fun cookiesSettingsClicked() {
		val activity = activity
		// Only an AppCompatActivity host can open the preference center; otherwise the click does
		// nothing and the banner stays open.
		if (activity is AppCompatActivity) {
			PrivacyHelper.showWebPreferenceCenterUI(activity)
		}
	}

	@OnClick(R.id.close_button)
	fun closeClicked() {
		PrivacyHelper.onCancelNativeBanner()
		dismiss()
	}

	@OnClick(R.id.link_text_view)
	fun onLinkClicked() {
		// Both the link and its text may be null, either from missing arguments or missing keys,
		// and the listener receives them as they are.
		getListener()?.onPrivacyLinkTextClicked(arguments?.getString(KEY_SHOW_BANNER_LINK),
												arguments?.getString(KEY_SHOW_BANNER_LINK_TEXT))
	}

	companion object {
		/**
		 * Passed as the request code to setTargetFragment in newInstance.
		 */
		private const val NO_REQUEST_CODE = -1

		/**
		 * Argument keys, shared by newInstance, which writes them, and the configure methods,
		 * which read them.
		 */
		private const val KEY_BANNER_TITLE = "KEY_BANNER_TITLE"
		private const val KEY_ALERT_NOTICE_TEXT = "KEY_ALERT_NOTICE_TEXT"
		private const val KEY_COOKIE_SETTING_BUTTON_TEXT = "KEY_COOKIE_SETTING_BUTTON_TEXT"
		private const val KEY_ALERT_ALLOW_COOKIES_TEXT = "KEY_ALERT_ALLOW_COOKIES_TEXT"
		private const val KEY_TEXT_COLOR = "KEY_TEXT_COLOR"
		private const val KEY_BUTTON_COLOR = "KEY_BUTTON_COLOR"
		private const val KEY_BUTTON_TEXT_COLOR = "KEY_BUTTON_TEXT_COLOR"
		private const val KEY_BACKGROUND_COLOR = "KEY_BACKGROUND_COLOR"
		private const val KEY_SHOW_BANNER_ACCEPT_BUTTON = "KEY_SHOW_BANNER_ACCEPT_BUTTON"
		private const val KEY_SHOW_BANNER_COOKIE_SETTINGS = "KEY_SHOW_BANNER_COOKIE_SETTINGS"
		private const val KEY_SHOW_BANNER_CLOSE_BUTTON = "KEY_SHOW_BANNER_CLOSE_BUTTON"
		private const val KEY_SHOW_BANNER_LINK = "KEY_SHOW_BANNER_LINK"
		private const val KEY_SHOW_BANNER_LINK_TEXT = "KEY_SHOW_BANNER_LINK_TEXT"
		private const val KEY_SHOW_BANNER_LINK_TEXT_COLOR = "KEY_SHOW_BANNER_LINK_TEXT_COLOR"

		@JvmStatic
		fun newInstance(options: BannerPrivacyBO, targetFragment: Fragment): BannerDialog {

			val instance = BannerDialog()
			// Setting the target fragment lets getListener find the caller first when the link is
			// clicked.
			instance.setTargetFragment(targetFragment, NO_REQUEST_CODE)

			// Strings may be stored as null; the readers treat null as hidden text or a fallback
			// color.
			val arguments = Bundle().apply {
				putString(KEY_BANNER_TITLE, options.bannerTitle)
				putString(KEY_ALERT_NOTICE_TEXT, options.alertNoticeText)
				putString(KEY_COOKIE_SETTING_BUTTON_TEXT, options.cookieSettingButtonText)
				putString(KEY_ALERT_ALLOW_COOKIES_TEXT, options.alertAllowCookiesText)
				putString(KEY_TEXT_COLOR, options.textColor)
				putString(KEY_BUTTON_COLOR, options.buttonColor)
				putString(KEY_BUTTON_TEXT_COLOR, options.buttonTextColor)
				putString(KEY_BACKGROUND_COLOR, options.backgroundColor)
				putBoolean(KEY_SHOW_BANNER_ACCEPT_BUTTON, options.showBannerAcceptButton)
				putBoolean(KEY_SHOW_BANNER_COOKIE_SETTINGS, options.showBannerCookieSettings)
				putBoolean(KEY_SHOW_BANNER_CLOSE_BUTTON, options.showBannerCloseButton)
				putString(KEY_SHOW_BANNER_LINK, options.bannerLink)
				putString(KEY_SHOW_BANNER_LINK_TEXT, options.bannerLinkText)
				putString(KEY_SHOW_BANNER_LINK_TEXT_COLOR, options.bannerLinksTextColor)
			}
			instance.arguments = arguments
			return instance
		}
	}
}
