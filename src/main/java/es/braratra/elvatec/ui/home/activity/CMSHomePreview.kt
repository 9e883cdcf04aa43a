/*
 * Previews a CMS home page from a URL passed as an intent extra. startActivity puts the URL under
 * KEY_CMS_URL, and onPostCreate reads it back and shows a CMSHomeFragment for it.
 */
package es.braratra.elvatec.ui.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.home.fragment.CMSHomeFragment

import kotlin.jvm.JvmStatic

class CMSHomePreview : QuaravoActivity() {

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val extras = intent.extras
        // Without the extra there is no URL to load, so the activity finishes at once.
        if (extras != null && extras.containsKey(KEY_CMS_URL)) {
            val cmsUrl = extras.getString(KEY_CMS_URL)
            val cmsHomeFragment = CMSHomeFragment.newInstance(cmsUrl, true, "")
            setFragment(cmsHomeFragment)
        } else {
            finish()
        }
    }

    companion object {

        const val KEY_CMS_URL = "KEY_CMS_URL"

        @JvmStatic
        fun startActivity(context: Context, cmsUrl: String) {
            val i = Intent(context, CMSHomePreview::class.java)
            i.putExtra(KEY_CMS_URL, cmsUrl)
            context.startActivity(i)
        }
    }

}
