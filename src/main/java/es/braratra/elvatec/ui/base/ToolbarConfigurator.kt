/*
 * Adjusts the toolbar of any activity: when the activity is usable and the
 * show_activity_label_name flag is on, it shows either the logo or the text title, left-aligns the
 * title container for most screens and copies the activity title into the text view. A short list
 * of activity types decides logo versus text, and a separate exclusion list decides which screens
 * keep the title's default alignment. The views are found with findViewById, so setup must run
 * after the content layout exists, and after the activity title is set if that title should
 * appear.
 */
package es.braratra.elvatec.ui.base

import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import es.braratra.elvatec.R
import es.braratra.elvatec.ui.category.activity.CategoryListActivity
import es.braratra.elvatec.ui.home.MassimoSelectGenderActivity
import es.braratra.elvatec.ui.lock.activity.LockActivity
import es.braratra.elvatec.ui.menu.activity.MenuActivity
import es.braratra.elvatec.ui.navigation.activity.SelectStoreActivity
import es.braratra.elvatec.ui.order.activity.MapDetailActivity
import es.braratra.elvatec.ui.purchase.activity.PurchaseDetailActivity
import es.braratra.elvatec.ui.purchase.activity.ReceiptDetailActivity
import es.braratra.elvatec.ui.user.activity.ContactActivity
import es.braratra.elvatec.ui.user.activity.MyInfoActivity
import es.braratra.elvatec.ui.user.activity.PendingItemsInBasketActivity
import es.braratra.elvatec.ui.wallet.activity.ActivateCardConfirmationActivity
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils

class ToolbarConfigurator {

    companion object {

        @JvmStatic
        fun setup(activity: AppCompatActivity) {
            // If either check fails, none of the toolbar views are touched.
            if (ViewUtils.canUse(activity) && ResourceUtil.getBoolean(R.bool.show_activity_label_name)) {

                val imageView = activity.findViewById<ImageView>(R.id.toolbar_logo)
                // The title view id comes from a different R class than the logo id.
                val textView = activity.findViewById<TextView>(com.quaravo.lefties.R.id.toolbar_title)

                // Both calls use the same condition, so the logo and the text title always get
                // opposite visibility.
                ViewUtils.setVisible(canShowTheLogo(activity), imageView)
                ViewUtils.setVisible(!canShowTheLogo(activity), textView)

                setToolbarTitleToStart(activity, textView)

                // Safe-call because findViewById returns null when the layout has no title view.
                textView?.text = activity.title

            }
        }

        /**
         * Only these four activity types show the logo; every other activity shows the text title.
         */
        private fun canShowTheLogo(activity: AppCompatActivity): Boolean {
            return activity is CategoryListActivity
                    || activity is SelectStoreActivity
                    || activity is MassimoSelectGenderActivity
                    || activity is MenuActivity
        }

        /**
         * Gravity is set on the layout params of the title's parent, not the TextView itself, and
         * only when that parent is a LinearLayout whose params are Toolbar params.
         */
        private fun setToolbarTitleToStart(activity: AppCompatActivity, toolbarTitle: TextView?) {
            if (canMoveToolbarTitleToStart(activity) && toolbarTitle != null) {
                val parent: ViewGroup = toolbarTitle.parent as ViewGroup
                if (parent is LinearLayout) {
                    val params = parent.layoutParams
                    if (params is Toolbar.LayoutParams) {
                        params.gravity = Gravity.START
                    }
                }
            }
        }

        /**
         * Negated list: every activity not named here gets its title moved to the start.
         */
        private fun canMoveToolbarTitleToStart(activity: AppCompatActivity): Boolean {
            return !(activity is MyInfoActivity || activity is LockActivity
                    || activity is MapDetailActivity || activity is PurchaseDetailActivity
                    || activity is PendingItemsInBasketActivity
                    || activity is ContactActivity || activity is WebViewBaseActivity
                    || activity is ActivateCardConfirmationActivity || activity is ReceiptDetailActivity)
        }

    }


}
