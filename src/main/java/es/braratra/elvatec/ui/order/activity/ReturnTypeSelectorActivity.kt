/*
 * Shows the return-method information fragment under a toolbar with a back button and a title set
 * from a string resource. It is started from any Context, with no custom transition.
 */
package es.braratra.elvatec.ui.order.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.quaravo.lefties.R
import com.talnolin.underactivity.UnderActivity

import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.order.fragment.InfoReturnTypeFragment
import es.braratra.elvatec.util.ResourceUtil

/**
 * Activity with InfoReturnTypeFragment
 */
class ReturnTypeSelectorActivity : QuaravoActivity() {

    @JvmField
    @BindView(R.id.toolbar_title)
    var title: TextView? = null

    override fun configureActivityBuilder(activityBuilder: UnderActivity.Builder?): UnderActivity.Builder {
        return super.configureActivityBuilder(activityBuilder)
                .setToolbarBack(true)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Binding must come before the title line, since the @BindView field stays null until then
        // and the safe call would skip the text.
        ButterKnife.bind(this)
        // The string comes from the es.braratra.elvatec R class, written out in full because the
        // imported R, used for the toolbar_title id, is the com.quaravo.lefties one.
        title?.text = ResourceUtil.getString(es.braratra.elvatec.R.string.returns__how_to_return)

        setFragment(InfoReturnTypeFragment.newInstance())
    }

    companion object {

        //------------------------------------------------------------------------------------------------------------
        // UTILS
        //------------------------------------------------------------------------------------------------------------

        /**
         * Util for start the activity. This method should be used, independently of where we found.

         * @param context the context used to start the activity
         */
        @JvmStatic
        fun startActivity(context: Context?) {
            // A null context is ignored; unlike the other launchers there is no canUse check.
            if (context == null) return
            val activityIntent = Intent(context, ReturnTypeSelectorActivity::class.java)
            context.startActivity(activityIntent)
        }
    }

}
