/*
 * Shows one level of the inspiration category menu. startActivity passes the category and a
 * first-level flag, and picks the opening animation from that flag. onPostCreate binds the views,
 * puts the category name in the toolbar title and installs InspirationCategoryMenuFragment for
 * that category. The same flag picks the toolbar icon (close on the first level, back on deeper
 * levels) and the exit animation, so each level closes the way it opened.
 */
package es.braratra.elvatec.ui.product.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.quaravo.lefties.R
import com.talnolin.underactivity.UnderActivity
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.menu.fragment.InspirationCategoryMenuFragment

class InspirationCategoryMenuActivity : QuaravoActivity() {


    /**
     * Bound in onPostCreate, so reading it before then throws.
     */
    @BindView(R.id.toolbar_title)
    lateinit var title: TextView
    /**
     * Stays true until onPostCreate reads the intent. onBackPressed relies on it to choose the
     * exit animation.
     */
    var isFirstLevelCategory = true

    companion object {

        const val BUY_BY_PRODUCT_CATEGORY = "BUY_BY_PRODUCT_CATEGORY"
        const val IS_FIRST_LEVEL_MENU_CATEGORY = "IS_FIRST_LEVEL_MENU_CATEGORY"

        @JvmStatic
        fun startActivity(activity: Activity, categoryBO: CategoryBO, isFirstLevelCategory: Boolean) {
            val intent = Intent(activity, InspirationCategoryMenuActivity::class.java).apply {
                putExtra(BUY_BY_PRODUCT_CATEGORY, categoryBO)
                putExtra(IS_FIRST_LEVEL_MENU_CATEGORY, isFirstLevelCategory)
            }
            activity.startActivity(intent)
            // A first-level menu slides up from the bottom. A deeper level slides in from the
            // right and pushes the caller out to the left.
            if (isFirstLevelCategory)
                activity.overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_bottom_enter, es.braratra.elvatec.R.anim.no_animation_slow)
            else
                activity.overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_right_enter, es.braratra.elvatec.R.anim.slide_from_left_exit)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DIManager.getAppComponent().inject(this)
    }

    public override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        ButterKnife.bind(this)
        // With no extras at all, neither the title nor the fragment is set.
        intent?.extras?.let { extras ->
            val categoryBO = extras.getParcelable<CategoryBO>(BUY_BY_PRODUCT_CATEGORY)
            isFirstLevelCategory = getFirstLevelMenuCategoryFromIntent()
            title.text = categoryBO?.name
            // A missing category passes null to setFragment instead of creating a fragment.
            setFragment(categoryBO?.let { buyByProductCategoryBO ->
                InspirationCategoryMenuFragment.newInstance(buyByProductCategoryBO, isFirstLevelCategory)
            })
        }
    }

    /**
     * Returns false when there are no extras, and getBoolean also gives false when only the flag
     * is absent.
     */
    private fun getFirstLevelMenuCategoryFromIntent(): Boolean {
        intent?.extras?.let { extras ->
            return extras.getBoolean(IS_FIRST_LEVEL_MENU_CATEGORY)
        }
        return false
    }

    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        // Reads the flag from the intent rather than from isFirstLevelCategory. For example, a
        // first-level category gets the close icon, and any other level gets the back arrow.
        return super.configureActivityBuilder(builder).setToolbarBack(true).setToolbarBackIcon(if (!getFirstLevelMenuCategoryFromIntent())
            es.braratra.elvatec.R.drawable.toolbar_back
        else
            es.braratra.elvatec.R.drawable.toolbar_close
        )
    }

    override fun onBackPressed() {
        // finish runs first, so the transition that follows applies to this screen closing.
        finish()
        if (isFirstLevelCategory)
            overridePendingTransition(es.braratra.elvatec.R.anim.no_animation_slow, es.braratra.elvatec.R.anim.slide_from_bottom_exit)
        else
            activity.overridePendingTransition(es.braratra.elvatec.R.anim.no_animation_slow, es.braratra.elvatec.R.anim.slide_from_right_exit_slow)
    }
}
