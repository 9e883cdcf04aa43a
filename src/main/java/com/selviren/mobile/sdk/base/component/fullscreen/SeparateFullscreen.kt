package com.selviren.mobile.sdk.base.component.fullscreen

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import com.selviren.mobile.sdk.analytics.AnalyticsHolder
import com.selviren.mobile.sdk.core.communication.WebViewMessage
import com.selviren.mobile.sdk.core.communication.messages.NativeMessages
import com.selviren.mobile.sdk.core.webview.WebViewRegistry
import com.selviren.mobile.sdk.deviceid.PaymentComponentController

/**
 * A dialog over the app showing the fullscreen web view registered under [handleKey], with the
 * bounds and scale the component asked for.
 */
internal class SeparateFullscreen(
    private val controller: PaymentComponentController,
    private val handleKey: Int,
    private val analyticsManager: AnalyticsHolder
) {
    private var dialog: Dialog? = null
    private var width = ViewGroup.LayoutParams.MATCH_PARENT
    private var height = ViewGroup.LayoutParams.MATCH_PARENT
    private var topMargin = 0
    private var bottomMargin = 0
    private var dismissible = true

    private val webView
        get() = WebViewRegistry.getInstance().getWrapper(handleKey)?.getWebView()

    fun getWebViewId(): Int = handleKey

    fun isShowing(): Boolean = dialog?.isShowing ?: false

    /**
     * Applies to the next [show].
     */
    fun setBounds(width: Int, height: Int, topMargin: Int, bottomMargin: Int, dismissible: Boolean) {
        this.width = width
        this.height = height
        this.topMargin = topMargin
        this.bottomMargin = bottomMargin
        this.dismissible = dismissible
    }

    fun setScale(density: Float) {
        webView?.setInitialScale((density * 100).toInt())
    }

    fun loadHtml(htmlSnippet: String, url: String) {
        webView?.loadDataWithBaseURL(url, htmlSnippet, "text/html", "utf-8", null)
    }

    fun show(context: Context, configuration: FullscreenConfiguration) {
        val view = webView ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        val container = FrameLayout(context)
        container.addView(view, FrameLayout.LayoutParams(width, height, Gravity.CENTER).apply {
            setMargins(0, topMargin, 0, bottomMargin)
        })
        dialog = Dialog(context, android.R.style.Theme_Translucent_NoTitleBar).apply {
            setContentView(container)
            setCancelable(dismissible)
            window?.let { window ->
                if (!configuration.animated) window.setWindowAnimations(0)
                if (configuration.dimBackground) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                }
            }
            show()
        }
    }

    /**
     * Closes the dialog and tells the components the url it was closed at.
     */
    fun dismiss(url: String) {
        dialog?.dismiss()
        dialog = null
        controller.sendMessage(
            WebViewMessage(
                action = NativeMessages.FULLSCREEN_HIDE_RESPONSE,
                sender = controller.senderName,
                params = mapOf("url" to url)
            )
        )
    }
}
