/*
 * Fills and shows an info banner for a product, choosing one message from the product's flags and
 * sizes. drawBanner tries the cases in a fixed order: customizable, size-type selection,
 * only-online, trendy, and then an asynchronous top-product check through MSpotsManager. The two
 * setData overloads set the text and background. Only the three-argument overload sets and shows
 * the icon. Every path works on the root container's visibility and content description, and the
 * close control hides the root again.
 */
package es.braratra.elvatec.ui.product.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import es.braratra.elvatec.inditexextensions.view.setVisible

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.product.SizeBO
import es.braratra.elvatec.data.dto.response.MSpotTopMocacoDTO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.util.ProductUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.kotlin.getTopSalesMocacoLowStatus
import es.braratra.elvatec.util.kotlin.isBundleByGridElementType
import es.braratra.elvatec.util.mspots.MSpotsManager

class BannerProductInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * This block runs before the bound properties below are declared, but they are lateinit with
     * no initializers, so the values ButterKnife sets here are not overwritten afterwards.
     */
    init {
        LinearLayout.inflate(context, R.layout.widget_banner_product_info, this)
        ButterKnife.bind(this)
    }

    @BindView(R.id.banner_product_info__img__icon)
    lateinit var icon: ImageView

    @BindView(R.id.banner_product_info__label_msg)
    lateinit var msg: TextView

    @BindView(R.id.banner_product_info__container__root)
    lateinit var root: View

    /**
     * The first matching case wins. For example, a customizable product that also needs size-type
     * selection shows only the customizable message.
     */
    fun drawBanner (product: ProductBundleBO , sizes: List<SizeBO>) {
        if (product.isCustomizable) {
            setCustomizableProductMessage()
        } else if (ProductUtils.needsSizeTypeSelection(sizes)) {
            setSizeTypeMessage()
        } else if (!checkIsOnlyOnline(product) && !checkIsTrendy(product)) {
            product.mocacoText?.let {
                checkTopMocaco(it, sizes)
            }
            // msg.text is read right away, before the asynchronous mspot reply can set the
            // top-product text; checkLowStock sets the description again once that text is shown.
            root.contentDescription = String.format("%s: %s", ResourceUtil.getString(es.braratra.elvatec.R.string.warning), msg.text)
        } else if (isBundleByGridElementType(product)) {
            // Extra top and bottom padding is added only when an only-online or trendy banner is
            // showing for a product that isBundleByGridElementType accepts.
            root.setPadding(0, ResourceUtil.getDimen(es.braratra.elvatec.R.dimen.small), 0, ResourceUtil.getDimen(es.braratra.elvatec.R.dimen.oysho_product_detail__row_height))
        }
    }

    /**
     * This hides the icon because the two-argument setData leaves it untouched, so an icon from an
     * earlier banner would otherwise stay.
     */
    private fun showBannerWithoutIcon(message: Int, color: Int) {
        icon.setVisible(false)
        root.setVisible(true)
        setData(message, color)
    }

    private fun setSizeTypeMessage() {
        showBannerWithoutIcon(R.string.select_best_size_and_length, R.color.banner_product_info_size_type)
    }

    private fun setCustomizableProductMessage() {
        showBannerWithoutIcon(R.string.product_detail_banner_customizable_pruduct, R.color.product_detail_banner_customizable_product_color)
    }

    /**
     * The root is not shown here and stays as it was until the reply. It is then hidden unless the
     * product's mocaco is in the parsed topMocacos list, which also covers a null value or one
     * that cannot be parsed.
     */
    private fun checkTopMocaco(mocaco: String, sizesVO: List<SizeBO>) {
        val mSpotsManager: MSpotsManager = DIManager.getAppComponent().mSpotsManager
        mSpotsManager.getMSpotValue(ResourceUtil.getString(R.string.mspot_mocaco_top), true, object : MSpotsManager.MSpotValueListener{
            override fun onValueReceived(key: String?, value: String?) {
                val mSpotTopMocacoDTO: MSpotTopMocacoDTO? = mSpotsManager.parseValue(value, MSpotTopMocacoDTO::class.java)
                val topMocaco: String? = mSpotTopMocacoDTO?.topMocacos?.firstOrNull { it == mocaco }
                if (topMocaco.isNullOrEmpty()) {
                    root.setVisible(false)
                } else {
                    checkLowStock(sizesVO)
                }
            }

            override fun onCallFailed(spotKey: String?) {
                root.setVisible(false)
            }

        })
    }

    /**
     * Shows the root with the top-product message and icon, and updates the description to match.
     */
    fun checkLowStock(sizesVO: List<SizeBO>) {
        root.setVisible(true)
        // getTopSalesMocacoLowStatus chooses between the low-stock and plain top-product text and
        // color, and either way the icon is set and shown.
        if (getTopSalesMocacoLowStatus(sizesVO)) {
            setData(R.drawable.ic_time_m, R.string.top_product_low_stock_banner, R.color.banner_product_info_low_stock)
        } else {
            setData(R.drawable.ic_thumbup, R.string.top_product_banner, R.color.banner_product_info_trending_top)
        }
        // This runs after setData so the description reads the new top-product text.
        root.contentDescription = String.format("%s: %s", ResourceUtil.getString(es.braratra.elvatec.R.string.warning), msg.text)
    }

    private fun checkIsTrendy(product: ProductBundleBO): Boolean {
        if (product.isTrendy) {
            root.setVisible(true)
            setData(R.drawable.ic_trending_banner, R.string.trending_product_banner, R.color.banner_product_info_trending)
        }
        return product.isTrendy
    }

    private fun checkIsOnlyOnline(product: ProductBundleBO): Boolean {
        if (product.isOnlyOnline) {
            root.setVisible(true)
            setData(R.drawable.ic_only_online_product, R.string.only_online_banner, R.color.only_online_product_banner)
        }
        return product.isOnlyOnline
    }

    private fun setData(drawableId: Int, textId: Int, colorId: Int) {
        icon.setImageResource(drawableId)
        icon.setVisible(true)
        msg.text = context.getString(textId)
        root.setBackgroundColor(ContextCompat.getColor(context, colorId))
    }

    private fun setData(textId: Int, colorId: Int) {
        msg.text = context.getString(textId)
        root.setBackgroundColor(ContextCompat.getColor(context, colorId))
    }

    /**
     * This hides only the inner root container, not this view itself. A later drawBanner call can
     * show it again.
     */
    @OnClick(R.id.banner_product_info__container__close)
    fun onBannerInfoClick() {
        root.setVisible(false)
    }
}
