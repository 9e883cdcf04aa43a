/*
 * Opens the product customization screen and builds its content from values the caller passes in.
 * The start helpers put the product id, color, size, origin, optional customization and optional
 * cart item id into Intent extras, and setFragment reads them back and passes them to
 * CustomizeProductFragment. All four startActivityForResult overloads end in the one that takes
 * both an activity and a fragment. That overload builds an extras map and hands it to
 * ActivityStarter. onCreate sets the status bar style first and then installs the fragment.
 */
package es.braratra.elvatec.ui.product.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.talnolin.underactivity.UnderActivity
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.CustomizationBO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.inditexextensions.view.applyOpaqueStatusBar
import es.braratra.elvatec.inditexextensions.view.applyTranslucentStatusBar
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.product.fragment.CustomizeProductFragment
import es.braratra.elvatec.util.ActivityStarter
import es.braratra.elvatec.util.ViewUtils

/**
 *  Activity para la pantalla de customización.
 *
 * */
class CustomizeProductActivity : QuaravoActivity() {

    companion object {

        /**
         * Extra keys shared by the start helpers and setFragment. A key renamed on one side only
         * is read back as its default value.
         */
        private const val PRODUCT_ID = "PRODUCT_ID"
        private const val COLOR_ID = "COLOR_ID"
        private const val SELECTED_SIZE_ID = "SELECTED_SIZE_ID"
        private const val STYLE = "STYLE"
        private const val KEY_PRODUCT_CART_ITEM_ID = "KEY_PRODUCT_CART_ITEM_ID"
        private const val KEY_CURRENT_CUSTOMIZATION = "KEY_CURRENT_CUSTOMIZATION"
        private const val PROCEDENCE = "PROCEDENCE"
        private const val SELECTED_QUANTITY = "SELECTED_QUANTITY"

        /**
         * Only this entry point writes SELECTED_QUANTITY and STYLE, and it does nothing when
         * ViewUtils.canUse rejects the activity. A null selectedSizeId is stored as a null value,
         * so setFragment reads it as size 0.
         */
        @JvmStatic
        fun startActivity(activity: Activity?, productId: Long, colorId: String?, selectedSizeId: Long?, selectedQuantity: Long, style: String?, procedence: ProcedenceAnalyticList) {
            if (ViewUtils.canUse(activity)) {
                val intent = Intent(activity, CustomizeProductActivity::class.java)
                intent.putExtra(PRODUCT_ID, productId)
                intent.putExtra(COLOR_ID, colorId)
                intent.putExtra(SELECTED_SIZE_ID, selectedSizeId)
                intent.putExtra(SELECTED_QUANTITY, selectedQuantity)
                intent.putExtra(STYLE, style)
                intent.putExtra(PROCEDENCE, procedence)
                activity?.startActivity(intent)
                // The new screen slides up from the bottom while the caller stays still.
                activity?.overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_bottom_enter, es.braratra.elvatec.R.anim.no_animation_slow)
            }
        }

        /**
         * Passes null for the activity, the fragment and the customization. Only the product,
         * color, request code, size, origin and cart item reach the extras.
         */
        @JvmStatic
        fun startActivityForResult(productId: Long,
                                   colorId: String?,
                                   requestCode: Int,
                                   selectedSizeId: Long,
                                   procedence: ProcedenceAnalyticList,
                                   cartItemId: Long?) {
            startActivityForResult(null, null, productId, colorId, requestCode, selectedSizeId, procedence, null, cartItemId)
        }

        @JvmStatic
        fun startActivityForResult(activity: Activity?,
                                   productId: Long, colorId: String?, requestCode: Int, selectedSizeId: Long, procedence: ProcedenceAnalyticList, cartItemId: Long?) {
            startActivityForResult(activity, null, productId, colorId, requestCode, selectedSizeId, procedence, null, cartItemId)
        }

        @JvmStatic
        fun startActivityForResult(activity: Activity?,
                                   fragment: Fragment?, productId: Long, colorId: String?, requestCode: Int, selectedSizeId: Long,
                                   procedence: ProcedenceAnalyticList, customizationBO: CustomizationBO?,
                                   cartItemId: Long?) {
            // Both customizationBO and cartItemId may be null. Quantity and style are never added
            // here, so setFragment falls back to quantity 1 and a null style, for example when
            // editing a cart item.
            val extras = mapOf(PRODUCT_ID to productId,
                    COLOR_ID to colorId,
                    SELECTED_SIZE_ID to selectedSizeId,
                    PROCEDENCE to procedence,
                    KEY_CURRENT_CUSTOMIZATION to customizationBO,
                    KEY_PRODUCT_CART_ITEM_ID to cartItemId)
            // This path slides in from the right, with the caller leaving to the left.
            // startActivity instead slides up from the bottom.
            ActivityStarter.startActivityForResult(
                    activity,
                    fragment,
                    requestCode,
                    CustomizeProductActivity::class.java,
                    extras,
                    es.braratra.elvatec.R.anim.slide_from_right_enter,
                    R.anim.slide_from_left_exit_slow)
        }

        @JvmStatic
        fun startActivityForResult(activity: Activity?,
                                   fragment: Fragment?, productId: Long, colorId: String?, requestCode: Int, selectedSizeId: Long, procedence: ProcedenceAnalyticList, cartItemId: Long?) {
            startActivityForResult(activity, fragment, productId, colorId, requestCode, selectedSizeId, procedence, null, cartItemId)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A boolean resource chooses between a translucent status bar and an opaque white one.
        if (resources.getBoolean(R.bool.activity_customize_product_has_translucent_status_bar)) {
            this.applyTranslucentStatusBar()
        } else {
            this.applyOpaqueStatusBar(ContextCompat.getColor(this, R.color.white))
        }
        setFragment()
    }

    /**
     * Keeps the base configuration and only turns the toolbar off.
     */
    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        return super.configureActivityBuilder(builder)
                .enableToolbar(false)
    }

    private fun setFragment() {
        // A missing product id or cart item id reads as 0. Callers that pass no cartItemId
        // therefore give the fragment 0, not null.
        val productId = intent.getLongExtra(PRODUCT_ID, 0)
        val productCartItemId = intent.getLongExtra(KEY_PRODUCT_CART_ITEM_ID, 0)
        val colorId = intent.getStringExtra(COLOR_ID)
        val sizeId = intent.getLongExtra(SELECTED_SIZE_ID, 0)
        // The quantity defaults to 1, because the result-based launchers never send it.
        val selectedQuantity = intent.getLongExtra(SELECTED_QUANTITY, 1)
        val style = intent.getStringExtra(STYLE)
        // The non-null cast throws if the PROCEDENCE extra is missing. Every start helper writes
        // it.
        val procedence = intent.getSerializableExtra(PROCEDENCE) as ProcedenceAnalyticList
        // This value is only non-null when the full startActivityForResult overload receives a
        // customization. Every other path yields null.
        val customization = intent.getParcelableExtra<CustomizationBO?>(KEY_CURRENT_CUSTOMIZATION)

        setFragment(CustomizeProductFragment.newInstance(productId, colorId, sizeId, selectedQuantity, style, procedence, customization, productCartItemId))
    }
}
