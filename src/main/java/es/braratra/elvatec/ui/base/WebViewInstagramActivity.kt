/*
 * Shows an OAuth authorization page in the WebView from WebViewBaseActivity and returns the
 * authorization code to the caller. startTokenUri opens the authorize URL for a result. The client
 * installed here checks each finished page: a URL containing code= ends the activity with
 * RESULT_OK and the code under INSTAGRAM_CODE_KEY, while one containing ?error ends it with no
 * result set.
 */
package es.braratra.elvatec.ui.base

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient

class WebViewInstagramActivity : WebViewBaseActivity() {

    override fun setWebViewClients() {
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return url.startsWith("")
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)

                // The success check runs first, so a URL containing both code= and ?error counts
                // as success.
                if (url.contains(SUCCESS_CODE)) {
                    val uri = Uri.parse(url)
                    val query = uri.encodedQuery
                    // Takes the text after the last '=' in the encoded query, e.g.
                    // state=x&code=abc123 gives abc123; with no query the extra is null.
                    val code = if (query != null) query.substring(query.lastIndexOf("=") + 1) else null

                    val intent = Intent()
                    intent.putExtra(INSTAGRAM_CODE_KEY, code)
                    setResult(Activity.RESULT_OK, intent)
                    finish()

                    // Cookies are cleared after finish() so the next authorization does not reuse
                    // this session's cookies.
                    CookieManager.getInstance().removeAllCookies(null)
                    CookieManager.getInstance().flush()
                } else if (url.contains(ERROR_CODE)) {
                    finish()
                }
            }
        }
    }

    companion object {

        private const val BASE_URL = "https://api.instagram.com/oauth/authorize/?client_id=&redirect_uri=&response_type=code&display=touch&scope=basic"
        private const val SUCCESS_CODE = "code="
        private const val ERROR_CODE = "?error"
        private const val INSTAGRAM_CODE_KEY = "instagram_code_key"

        @JvmStatic
        fun startTokenUri(activity: Activity, title: Int, requestCode: Int) {
            WebViewBaseActivity.startUrlWebViewActivityForResult(activity, BASE_URL, title, Intent(activity, WebViewInstagramActivity::class.java), requestCode)
        }
    }
}
