package es.braratra.elvatec.ui.widget.shippingStatusView

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.WalletOrderBO
import es.braratra.elvatec.data.bo.contract.MyPurchaseItem
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.util.purchase.PurchaseUtils
import es.braratra.elvatec.util.wallet.WalletUtils

/**
 * Home banner with the state of the user's orders still on their way (or waiting in store): one
 * page per order, with dots below. It loads nothing for a guest, hides itself when there is no
 * such order, and stays hidden for the rest of the session once the user closes it.
 */
class ShippingStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    @BindView(R.id.shipping_status_view__view_pager__main_content)
    lateinit var viewPager: ViewPager2

    @BindView(R.id.shipping_status_view__tab_layout__dots)
    lateinit var tabLayout: TabLayout

    @BindView(R.id.shipping_status__view__loading)
    lateinit var loading: View

    private var ordersLiveData: LiveData<Resource<List<MyPurchaseItem>>>? = null
    private var tabLayoutMediator: TabLayoutMediator? = null

    private val ordersObserver = Observer<Resource<List<MyPurchaseItem>>> { resource ->
        when (resource?.status) {
            Status.LOADING -> loading.visibility = View.VISIBLE
            Status.SUCCESS -> {
                loading.visibility = View.GONE
                showOrders(resource.data)
            }
            Status.ERROR -> {
                loading.visibility = View.GONE
                visibility = View.GONE
            }
            else -> {
            }
        }
    }

    init {
        inflate(context, R.layout.widget_shipping_status_view, this)
        if (!isInEditMode) {
            ButterKnife.bind(this)
        }
        visibility = View.GONE
    }

    /**
     * Asks for the user's orders; the view shows up when some of them are still in progress.
     */
    fun loadData() {
        if (isInEditMode || closedByUser) {
            visibility = View.GONE
            return
        }
        val appComponent = DIManager.getAppComponent()
        if (!appComponent.sessionData.isUserLogged()) {
            visibility = View.GONE
            return
        }
        val repository = appComponent.myPurchaseRepository
        if (ordersLiveData == null) {
            val owner = context as? LifecycleOwner ?: return
            ordersLiveData = repository.getMyOrdersLiveData().also { it.observe(owner, ordersObserver) }
        }
        repository.requestOrders()
    }

    fun closeView() {
        closedByUser = true
        visibility = View.GONE
    }

    private fun showOrders(items: List<MyPurchaseItem>?) {
        val ordersInProgress = items.orEmpty().filter { isInProgress(it) }
        if (ordersInProgress.isEmpty()) {
            visibility = View.GONE
            return
        }
        viewPager.adapter = ShippingStatusAdapter(ordersInProgress)
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager) { _, _ -> }.also { it.attach() }
        tabLayout.visibility = if (ordersInProgress.size > 1) View.VISIBLE else View.GONE
        visibility = View.VISIBLE
    }

    /**
     * An order counts while it is being prepared or shipped, or waits in store to be collected.
     * The adapter rows only handle orders (WalletOrderBO).
     */
    private fun isInProgress(item: MyPurchaseItem): Boolean {
        if (item !is WalletOrderBO) {
            return false
        }
        val status = WalletUtils.getPurchaseStatus(item)
        return PurchaseUtils.isInProcess(status) || PurchaseUtils.isInTransit(status) ||
            PurchaseUtils.isInTransport(status) || PurchaseUtils.isPartialDelivery(status) ||
            PurchaseUtils.isInStore(status)
    }

    companion object {
        /**
         * Closing the banner hides it until the app is started again.
         */
        private var closedByUser = false
    }
}
