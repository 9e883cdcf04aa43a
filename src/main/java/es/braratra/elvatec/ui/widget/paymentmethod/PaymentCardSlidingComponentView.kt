/*
 * A vertical RecyclerView that shows exactly one wallet card and reports when that card is swiped
 * toward the start edge. setItem stores the card and installs a fresh one-item adapter.
 * setOnSwipeListenerCallback registers the function that onSwiped calls with the stored card. The
 * adapter's holder binds its views with ButterKnife and exposes the content row as the swipeable
 * view for the touch helper callback. setItem has to run before any swipe, because
 * walletActiveCard is lateinit and reading it unset throws.
 */
package es.braratra.elvatec.ui.widget.paymentmethod

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.WalletCardByDeviceBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.interfaces.UnderlyingOptionViewHolder
import es.braratra.elvatec.ui.order.adapter.GenericItemTouchHelperCallback
import es.braratra.elvatec.util.BitmapUtils
import es.braratra.elvatec.util.ResourceUtil
import elvatec.sdos.es.imageloader.extensions.loadImage

class PaymentCardSlidingComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr), GenericItemTouchHelperCallback.RecyclerItemTouchHelperListener  {

    private lateinit var walletActiveCard: WalletCardByDeviceBO

    private var onSwipeCallback: ((WalletCardByDeviceBO) -> Unit)? = null

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        setHasFixedSize(true)
        // Drag directions are 0 and the swipe direction is START only, so the card can be swiped
        // but not reordered.
        val itemTouchHelperCallback = GenericItemTouchHelperCallback(0, ItemTouchHelper.START, null, this)
        ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(this)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int) {
        // The stored card is passed on whatever the position, since the list only ever holds it.
        // With no callback registered, a swipe has no effect here.
        onSwipeCallback?.invoke(walletActiveCard)

    }

    /**
     * Swiping back needs no handling because nothing changed on the swipe itself.
     */
    override fun onSwipedBack(viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int) {

    }

    fun setItem(walletActiveCard: WalletCardByDeviceBO) {
        this.walletActiveCard = walletActiveCard
        // Each call replaces the adapter, so the view always shows the latest card given.
        adapter = OneItemSwipeAdapter(walletActiveCard)
    }

    fun setOnSwipeListenerCallback(func: (WalletCardByDeviceBO) -> Unit) {
        this.onSwipeCallback = func
    }

    inner class OneItemSwipeAdapter(var item: WalletCardByDeviceBO): Adapter<OneItemSwipeAdapter.OneItemViewHolder>() {

        override fun getItemCount(): Int {
            // Always one row, the card passed to the constructor.
            return 1
        }

        override fun onBindViewHolder(holder: OneItemViewHolder, position: Int) {
            holder.name.text = item.holderName
            holder.number.text = item.printablePan
            loadImageIconPayment(holder.imageView, item)
            holder.migratedCardLabel.visibility = if (item.isMigratedGiftCard) View.VISIBLE else View.GONE

            // The match ignores case, so "AFFINITY" and "Affinity" both get the affinity
            // background with white text. Any other code, or a null one, gets a white background
            // with black text. Both branches set all three colours, so a reused holder never keeps
            // the other style.
            if ("affinity".equals(item.paymentCodeName, true)) {
                holder.backgroundView.setBackgroundColor(ResourceUtil.getColor(R.color.affinity_bg_color))
                holder.name.setTextColor(ResourceUtil.getColor(R.color.white))
                holder.number.setTextColor(ResourceUtil.getColor(R.color.white))
            } else {
                holder.backgroundView.setBackgroundColor(ResourceUtil.getColor(R.color.white))
                holder.name.setTextColor(ResourceUtil.getColor(R.color.black))
                holder.number.setTextColor(ResourceUtil.getColor(R.color.black))
            }
        }

        private fun loadImageIconPayment(imageView: ImageView?, paymentMethod: WalletCardByDeviceBO?) {
            // Without a view or a card there is nothing to load, so no request is made.
            if (imageView == null || paymentMethod == null) {
                return
            }

            // The URL is three parts joined with no separator: the store's static URL, the card's
            // image path, then the string from buildTimestamp.
            val imageResourceUrl = String.format("%s%s%s",
                DIManager.getAppComponent().sessionData.store.staticUrl,
                DIManager.getAppComponent().multimediaManager.getPaymentMethodImagePath(paymentMethod),
                BitmapUtils.buildTimestamp(null)
            )

            imageView.loadImage(imageResourceUrl)
        }

        inner class OneItemViewHolder(val view: View): RecyclerView.ViewHolder(view), UnderlyingOptionViewHolder {
            /**
             * The touch helper moves the content row, not the whole item view.
             */
            override val swipeableContainerView: View get() = backgroundView
            /**
             * No container of options lies under the row, so a swipe reveals nothing.
             */
            override fun getUnderlyingOptionsContainerView(): ViewGroup? = null
            override fun enableSwipeContainerView(): Boolean = true


            @BindView(R.id.wallet_card__container__activated_card)
            lateinit var containerView: CardView

            @BindView(R.id.wallet_card__image__activated_card)
            lateinit var imageView: ImageView

            @BindView(R.id.wallet_card__label__activated_card_name)
            lateinit var name: TextView

            @BindView(R.id.wallet_card__label__activated_card_number)
            lateinit var number: TextView

            @BindView(R.id.content_row)
            lateinit var backgroundView: View

            @BindView(R.id.row_pay_data__label__migrated_card)
            lateinit var migratedCardLabel: TextView

            init {
                // Binding runs in init, so the lateinit fields are set before onBindViewHolder
                // reads them.
                ButterKnife.bind(this, view)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OneItemViewHolder {
            // The row is inflated with attachToRoot false because the RecyclerView attaches it
            // itself.
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_wallet_payment_activated_card, parent, false)

            return OneItemViewHolder(v)
        }
    }

}
