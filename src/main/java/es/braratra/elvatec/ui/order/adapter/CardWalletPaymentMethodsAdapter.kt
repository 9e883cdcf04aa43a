/*
 * Shows wallet cards in a RecyclerView and reports a tapped card that has not expired to
 * onPaymentSelectedListener. The constructor reads the store's static URL and the checkout's first
 * payment data through DIManager. It then appends a header item to the caller's list, so the
 * header sits last and the count grows by one. getItemViewType returns -1 for the header, which
 * picks the header layout, and returns the position for every other row. Each holder binds through
 * ButterKnife, and all of its click handlers lead to selectPaymentMethod.
 */
package es.braratra.elvatec.ui.order.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional
import com.facebook.drawee.view.SimpleDraweeView
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.PaymentDataBO
import es.braratra.elvatec.data.bo.WalletCardByDeviceBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.util.BitmapUtils
import es.braratra.elvatec.util.ResourceUtil
import elvatec.sdos.es.imageloader.extensions.loadImage

class CardWalletPaymentMethodsAdapter(
    private val data: MutableList<WalletCardByDeviceBO>,
    val onPaymentSelectedListener: (WalletCardByDeviceBO) -> Unit
) : RecyclerView.Adapter<CardWalletPaymentMethodsAdapter.PaymentViewHolder>() {

    /**
     * Base URL that is put in front of every payment logo path.
     */
    private val staticImageUrl: String

    /**
     * Stays null if the cart manager, checkout request or payment bundle is null, or if the
     * payment data is empty.
     */
    private var selectedPaymentDataBO: PaymentDataBO? = null

    init {

        // The app component must already exist, because injection and every lookup below go
        // through it.
        DIManager.getAppComponent().inject(this)

        staticImageUrl = DIManager.getAppComponent().sessionData.store.staticUrl

        DIManager.getAppComponent().cartManager?.run {
            checkoutRequest?.run {
                paymentBundle?.run {
                    if (paymentData.isNotEmpty()) {
                        // The run chain skips this silently when any link is null, so a missing
                        // checkout leaves no selection.
                        selectedPaymentDataBO = paymentBundle!!.paymentData.get(0)
                    }
                }
            }
        }

        // Create a emptyHeaderBO
        val emptyHeaderBO = WalletCardByDeviceBO()
        emptyHeaderBO.setIsHeader(true)

        // This changes the caller's own list; building a second adapter on the same list adds a
        // second header.
        data.add(emptyHeaderBO)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentViewHolder {
        // -1 is only ever returned for header items, so those rows get the header layout.
        return if (viewType == -1) {
            PaymentViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.row_wallet_card_payment_method_header,
                    parent,
                    false
                )
            )
        } else {
            PaymentViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.row_wallet_card_payment_method,
                    parent,
                    false
                )
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Every non-header row gets its own type, so items at 0 and 1 report 0 and 1 and holders
        // are never shared between positions.
        return if (data[position].isHeader) return -1 else return position;
    }

    override fun onBindViewHolder(holder: PaymentViewHolder, position: Int) {
        data[position].run {

            // Header rows bind no data and keep their inflated look.
            if (!isHeader) {
                // A null or empty PAN leaves the description text as inflated.
                if (!TextUtils.isEmpty(data[position].printablePan)) {
                    holder.descriptionView?.text = data[position].printablePan
                }
                loadImageIconPayment(holder.imageView, data[position])

                holder.mirgratedCardLabel?.isVisible = data[position].isMigratedGiftCard

                // A case-insensitive "affinity" code gives the card the affinity background with
                // white text; any other card gets white with black text, and both colors are set
                // in each branch.
                if ("affinity".equals(data[position].paymentCodeName, true)) {
                    holder.containerView?.setCardBackgroundColor(
                        ResourceUtil.getColor(
                            R.color.affinity_bg_color
                        )
                    )
                    holder.descriptionView?.setTextColor(ResourceUtil.getColor(R.color.white))
                } else {
                    holder.containerView?.setCardBackgroundColor(
                        ResourceUtil.getColor(
                            R.color.white
                        )
                    )
                    holder.descriptionView?.setTextColor(ResourceUtil.getColor(R.color.black))
                }

            }
        }

    }

    private fun loadImageIconPayment(
        imageView: ImageView?,
        paymentMethod: WalletCardByDeviceBO?
    ) {
        if (imageView != null && paymentMethod != null) {
            val timestampLogoTf = BitmapUtils.buildTimestamp(null)
            // The parts are joined with no separator, so a base of "s/" and a path of "a.png" give
            // "s/a.png" followed by the timestamp.
            val uriLogo =
                String.format(
                    "%s%s%s",
                    staticImageUrl,
                    DIManager.getAppComponent().multimediaManager.getPaymentMethodImagePath(
                        paymentMethod
                    ),
                    timestampLogoTf
                )
            imageView.loadImage(uriLogo)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Declared inner so the click handling can read data and onPaymentSelectedListener.
     */
    inner class PaymentViewHolder(internal var view: View) : RecyclerView.ViewHolder(view) {

        @JvmField
        @BindView(R.id.payment_image)
        var imageView: SimpleDraweeView? = null

        @JvmField
        @BindView(R.id.payment_description)
        var descriptionView: TextView? = null

        @JvmField
        @BindView(R.id.payment_row)
        var containerView: CardView? = null

        @JvmField
        @BindView(R.id.row_pay_data__label__migrated_card)
        var mirgratedCardLabel: TextView? = null

        init {
            ButterKnife.bind(this, view)
        }

        @Optional
        @OnClick(R.id.payment_method_use)
        fun onUse() {
            selectPaymentMethod()
        }

        @Optional
        @OnClick(R.id.payment_method_saved_use)
        fun onSavedUse() {
            selectPaymentMethod()
        }

        @Optional
        @OnClick(R.id.payment_row)
        fun onRowClick() {
            selectPaymentMethod()
        }

        private fun selectPaymentMethod() {
            // A holder that is detached or waiting for layout reports NO_POSITION, and the click
            // is ignored.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                val paymentMethod = data[adapterPosition]
                // Expired cards can be tapped but never reach the listener.
                if (paymentMethod.isExpired) {
                    return
                }
                onPaymentSelectedListener(paymentMethod)
            }
        }

    }
}
