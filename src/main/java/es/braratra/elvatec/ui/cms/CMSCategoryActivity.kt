/*
 * Opens a screen for one CMS category. startActivity packs the CategoryBO into the intent.
 * onPostCreate reads it back and hosts a CMSCategoryFragment built from it, under a toolbar whose
 * back button shows a close icon.
 */
package es.braratra.elvatec.ui.cms

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.talnolin.underactivity.UnderActivity

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.util.ViewUtils

class CMSCategoryActivity : QuaravoActivity() {

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // With no extras, or no category under the key, no fragment is set and the screen has no
        // content.
        val bo = intent?.extras?.getParcelable<CategoryBO>(CMS_CATEGORY)

        if(bo != null) {
            setFragment(CMSCategoryFragment.newInstance(bo))
        }
    }

    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        return super.configureActivityBuilder(builder).setToolbarBackIcon(R.drawable.toolbar_close).setToolbarBack(true)
    }

    companion object {

        @JvmStatic
        fun startActivity(activity: Activity, categoryBO: CategoryBO) {
            // Nothing is started when ViewUtils.canUse rejects the activity.
            if(ViewUtils.canUse(activity)) {
                val intent = Intent(activity, CMSCategoryActivity::class.java)
                intent.putExtra(CMS_CATEGORY, categoryBO)
                activity.startActivity(intent)
            }
        }

        /**
         * The same key is used to write the extra in startActivity and to read it in onPostCreate.
         */
        private const val CMS_CATEGORY = "CMS_CATEGORY"
    }

}
