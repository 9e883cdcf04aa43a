/*
 * Hosts the fast-sint introduction screen, which shows either a CMS-backed page or a native intro
 * fragment depending on a boolean resource. That flag is read once and cached in the companion
 * object. It then drives the toolbar style, the fragment chosen in onPostCreate and the slide
 * animations used on opening and closing, so the entry and exit transitions stay paired.
 */
package es.braratra.elvatec.ui.fastsint

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import butterknife.ButterKnife

import com.talnolin.underactivity.UnderActivity

import es.braratra.elvatec.R
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.home.fragment.CMSHomeFragment
import es.braratra.elvatec.util.CmsUrlUtils
import es.braratra.elvatec.util.ViewUtils
import es.braratra.elvatec.util.ResourceUtil

class FastSintIntroActivity : QuaravoActivity() {

    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        // The CMS variant keeps a back arrow on the default toolbar, while the native variant uses
        // an empty toolbar layout with a close icon.
        return if (useCmsPage) {
            super.configureActivityBuilder(builder)
                .setToolbarBack(true)
        } else {
            super.configureActivityBuilder(builder)
                .setToolbarBackIcon(R.drawable.toolbar_close)
                .setToolbar(R.layout.toolbar_empty)
                .enableToolbar(true)
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        ButterKnife.bind(this)
        setFragment(if (useCmsPage) CMSHomeFragment.newInstance(CmsUrlUtils.getCmsPageUrl("contents/storemodeinfo"),
                false, "", R.string.how_it_works) else FastSintIntroFragment.newInstance())
    }

    override fun finish() {
        super.finish()
        if (useCmsPage) {
            overridePendingTransition(R.anim.slide_from_left_enter_slow, R.anim.slide_from_right_exit)
        }
    }

    // === INNER CLASSES & INTERFACES ================================================================
    companion object {
        val useCmsPage by lazy {
            ResourceUtil.getBoolean(R.bool.has_specific_cms_page_for_fast_sint_mode)
        }

        @JvmStatic
        fun startActivity(context: Context?) {
            // The screen only starts from an Activity context that passes ViewUtils.canUse,
            // because overridePendingTransition needs an Activity; any other context, including
            // null, does nothing.
            if (context is Activity) {
                if (ViewUtils.canUse(context)) {
                    context.startActivity(Intent(context, FastSintIntroActivity::class.java))
                    if (useCmsPage) {
                        context.overridePendingTransition(R.anim.slide_from_right_enter, R.anim.slide_from_left_exit_slow)
                    }
                }
            }
        }

    }
}
