/*
 * Shows the details of one return, choosing the fragment by a return item type sent as an int
 * ordinal in the launch intent. startActivity writes the return id, the order id and that ordinal.
 * onPostCreate sets the title, then reads them back in setupFragment. Shop-cart returns get
 * MyReturnDetailFragment. RMA and SOD get MyReturnRequestDetailFragment with both ids. The
 * NOT_SET_BY_DEVELOPER type logs an exception and yields no fragment.
 */
package es.braratra.elvatec.ui.myreturns.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.talnolin.underactivity.UnderActivity
import es.braratra.elvatec.R
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.myreturns.fragment.MyReturnDetailFragment
import es.braratra.elvatec.ui.myreturns.fragment.MyReturnRequestDetailFragment
import es.braratra.elvatec.util.AppUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils

class MyReturnDetailActivity : QuaravoActivity() {

    enum class ReturnItemType {
        SHOP_CART_BO,
        RMA,
        SOD,
        NOT_SET_BY_DEVELOPER;

        companion object {
            /**
             * An ordinal at or above the number of values maps to NOT_SET_BY_DEVELOPER. So an
             * unknown int from the intent still gives a value the when in setupFragment handles.
             */
            fun getByOrdinal(ordinal: Int) =
                ReturnItemType.values()[if (ordinal < ReturnItemType.values().size) ordinal else NOT_SET_BY_DEVELOPER.ordinal]
        }
    }

    class ReturnItemTypeNotSetException(className: String, returnItemType: ReturnItemType) :
        Exception(
            "$className has" +
                    "received an invalid ReturnItemType (${returnItemType.name})." +
                    " Please check method newInstance()."
        )

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        setupTitle()

        setFragment(setupFragment())
    }

    private fun setupTitle() {
        mTitleTV?.text = ResourceUtil.getString(R.string.return_details)
        super.setTitle("")
    }

    private fun setupFragment(): Fragment? {
        // Missing ids read as 0. A missing type extra defaults to the NOT_SET_BY_DEVELOPER
        // ordinal, so a launch that skips startActivity ends in the logging branch.
        val returnId = intent.getLongExtra("INTENT_RETURN_ID", 0L)
        val orderId = intent.getLongExtra("INTENT_ORDER_ID", 0L)
        val itemTypeOrdinal =
            intent.getIntExtra(EXTRA_ITEM_TYPE, ReturnItemType.NOT_SET_BY_DEVELOPER.ordinal)

        // The when is exhaustive over the enum. A new enum value must get a branch here.
        return when (val itemType = ReturnItemType.getByOrdinal(itemTypeOrdinal)) {
            ReturnItemType.SHOP_CART_BO -> MyReturnDetailFragment.newInstance(returnId)
            ReturnItemType.RMA,
            ReturnItemType.SOD ->
                MyReturnRequestDetailFragment.newInstance(orderId, returnId, itemType)
            // The exception is only logged, not thrown, and setFragment receives null.
            ReturnItemType.NOT_SET_BY_DEVELOPER -> {
                AppUtils.log(
                    ReturnItemTypeNotSetException(
                        MyReturnDetailActivity::class.java.simpleName,
                        itemType
                    )
                )
                null
            }
        }
    }

    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        super.configureActivityBuilder(builder).apply {
            setToolbar(R.layout.toolbar_text_subtitle_align_start)
            setToolbarBack(true)
            setToolbarBackIcon(R.drawable.toolbar_back)
        }
        // Returns the builder that was passed in. The toolbar settings above are applied to
        // whatever the super call returned.
        return builder
    }

    companion object {

        private const val EXTRA_ITEM_TYPE = "EXTRA_ITEM_TYPE"

        // In shop cart bo we need the returnId
        // In rma and sod we need the orderId
        @JvmStatic
        fun startActivity(
            activity: Activity?,
            returnId: Long,
            orderId: Long,
            returnItemType: ReturnItemType
        ) {
            // Does nothing when ViewUtils.canUse rejects the activity.
            if (ViewUtils.canUse(activity)) {
                val myReturnDetailIntent =
                    Intent(activity, MyReturnDetailActivity::class.java).apply {
                        putExtra("INTENT_RETURN_ID", returnId)
                        putExtra("INTENT_ORDER_ID", orderId)
                        // The type travels as its ordinal, so enum order must stay the same
                        // between writer and reader.
                        putExtra(EXTRA_ITEM_TYPE, returnItemType.ordinal)
                    }
                activity?.startActivity(myReturnDetailIntent)
                activity?.overridePendingTransition(R.anim.slide_from_right_enter, R.anim.slide_from_left_exit_slow)
            }
        }
    }
}
