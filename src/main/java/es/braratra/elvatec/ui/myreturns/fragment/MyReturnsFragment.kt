/*
 * Shows the user's returns in one recycler, choosing both the adapter and the data source from the
 * ContentInMyReturns value that the view model reports. initializeView sets the title and the
 * optional decoration, attaches the chosen adapter and its click listener, and then subscribes the
 * matching observer. That observer fills the adapter that was already attached and switches
 * between the list and the empty panel. getProperAdapter and requestProperData switch on the same
 * value, so they must stay paired: RETURNS goes with returnsAdapter and getMyReturnList, and
 * RETURNS_AND_REQUESTS goes with returnRequestsAdapter and getMyReturnRequests. A tap opens
 * MyReturnDetailActivity with ids taken from the tapped item.
 */
package es.braratra.elvatec.ui.myreturns.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import butterknife.Optional
import es.braratra.elvatec.inditexextensions.view.setVisible
import es.braratra.elvatec.R
import es.braratra.elvatec.constants.enums.ContentInMyReturns
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.dataobject.rma.mapper.toReturnListItemBO
import es.braratra.elvatec.dataobject.rmareq.bo.ReturnDetailBO
import es.braratra.elvatec.dataobject.rmareq.bo.ReturnListItemBO
import es.braratra.elvatec.di.components.AppComponent
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.manager.Managers
import es.braratra.elvatec.manager.NavigationManager
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter
import es.braratra.elvatec.ui.myreturns.activity.MyReturnDetailActivity
import es.braratra.elvatec.ui.myreturns.adapter.MyReturnRequestAdapter
import es.braratra.elvatec.ui.myreturns.adapter.MyReturnsAdapter
import es.braratra.elvatec.ui.myreturns.viewmodel.MyReturnsViewModel
import es.braratra.elvatec.ui.widget.VerticalSpaceItemDecoration
import es.braratra.elvatec.util.AppUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.common.ResourceObserver
import es.braratra.elvatec.util.kotlin.BrandVar

class MyReturnsFragment : BaseFragment() {

    /**
     * Built and passed to AppUtils.log in the NOT_SET_BY_DEVELOPER branches of getProperAdapter
     * and requestProperData; this code never throws it.
     */
    class ContentInReturnsNotSet : Exception("Section \"My Returns\" has no elements because you forgot to set the value for ContentInMyReturns. You must provide a value for brand var \"content_to_be_displayed_in_my_returns\".")

    companion object {
        fun newInstance(): MyReturnsFragment {
            return MyReturnsFragment()
        }
    }

    /* UI.*/
    @BindView(R.id.my_returns__container__returns_list)
    lateinit var listContainer: View
    /**
     * Shown only when the observed list is null or empty, always the opposite of listContainer and
     * recyclerView.
     */
    @BindView(R.id.my_returns__container__empty_panel)
    lateinit var emptyPanel: View
    @BindView(R.id.my_returns__list__recycler)
    lateinit var recyclerView: RecyclerView

    /* Adapters.*/
    private val returnsAdapter: MyReturnsAdapter by lazy {
        // Starts empty and is filled later by setData from rmasOnlyObserver; being lazy, it is
        // built only when a branch that uses it first runs.
        MyReturnsAdapter(emptyList())
    }
    private val returnRequestsAdapter: MyReturnRequestAdapter by lazy {
        MyReturnRequestAdapter(emptyList())
    }

    /* ViewModels.*/
    private val myReturnsViewModel: MyReturnsViewModel by lazy {
        // Scoped to this fragment, so getProperAdapter and requestProperData query the same
        // instance and see the same content choice.
        ViewModelProvider(this).get(MyReturnsViewModel::class.java)
    }

    private val onItemClickedListener: RecyclerBaseAdapter.OnItemClickListener<Any?> =
        object : RecyclerBaseAdapter.OnItemClickListener<Any?> {
            override fun onItemClickListener(view: View?, position: Int, item: Any?) {
                // The item type decides all three values passed to the detail screen. A ShopCartBO
                // sends its orderRmaBO id, its own id and SHOP_CART_BO. A ReturnListItemBO sends
                // returnId, orderIdentifier and SOD or RMA, depending on isSod.
                val isShopCart = item is ShopCartBO
                // This is null for items of any other type and for a ShopCartBO without
                // orderRmaBO. Either case stops navigation at the check below.
                val orderId: Long? =
                    if (isShopCart)
                        (item as ShopCartBO).orderRmaBO?.id
                    else if (item is ReturnListItemBO)
                        item.returnId
                    else null
                val itemId: Long? = if (isShopCart)
                    (item as ShopCartBO).id
                    else if (item is ReturnListItemBO)
                        item.orderIdentifier
                    else 0L

                val type = if (isShopCart)
                    MyReturnDetailActivity.ReturnItemType.SHOP_CART_BO
                else if (item is ReturnListItemBO)
                    if (item.isSod)
                        MyReturnDetailActivity.ReturnItemType.SOD
                    else
                        MyReturnDetailActivity.ReturnItemType.RMA
                else
                    MyReturnDetailActivity.ReturnItemType.NOT_SET_BY_DEVELOPER

                // Both ids must be non-null; otherwise the tap does nothing, with no message.
                if (orderId != null && itemId != null) {
                    MyReturnDetailActivity.startActivity(activity, orderId, itemId, type)
                }
            }
        }

    private val rmasOnlyObserver = object : ResourceObserver<List<ShopCartBO>>(this) {
        override fun success(data: List<ShopCartBO>?) {
            // When the list is null or empty the adapter is not updated, so it keeps any earlier
            // rows, but they are hidden by setUpListVisibility(false).
            val notEmpty = data.isNotEmpty()

            if (notEmpty)
                returnsAdapter.setData(data)

            setUpListVisibility(notEmpty)
        }
    }

    private val rmasAndSodsObserver = object : ResourceObserver<List<ReturnDetailBO>>(this) {
        override fun success(data: List<ReturnDetailBO>?) {
            val notEmpty = data.isNotEmpty()
            if (notEmpty)
                // Each ReturnDetailBO is mapped to a ReturnListItemBO, so taps on these rows take
                // the ReturnListItemBO branch of the click listener.
                returnRequestsAdapter.setData(data?.map {
                    it.toReturnListItemBO()
                })
            setUpListVisibility(notEmpty)
        }
    }

    val navigationManager: NavigationManager by lazy {
        Managers.navigation()
    }

    override fun injection(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    override fun initializeView(savedInstanceState: Bundle?) {
        setToolbarTitle(ResourceUtil.getString(R.string.my_returns))
        setUpRecycler()
        setUpAdapter()

        requestProperData()
    }

    private fun setUpRecycler() {
        // Runs on every initializeView call, so each call adds another decoration to the recycler.
        if (BrandVar.shouldHaveItemDecorationInMyReturns())
            recyclerView.addItemDecoration(VerticalSpaceItemDecoration(10, 20))
    }

    /**
     * Set up the adapter according to brandVar's content_to_be_displayed_in_my_returns.
     * For more info about how that var works, see:
     * [ContentInMyReturns]
     */
    private fun setUpAdapter() {
        getProperAdapter()?.also { adapter ->
            recyclerView.adapter = adapter

            val clickByConfig = BrandVar.myReturnsClickByConfig()

            // The condition reduces to "not (clickByConfig and detail disabled)". For example,
            // clickByConfig true with isDisableReturnDetail true leaves rows unclickable; any
            // other combination attaches the listener.
            if (!clickByConfig ||
                (clickByConfig && !AppConfiguration.isDisableReturnDetail())
            ) {
                // The method reference turns the listener object into the function the adapter's
                // setItemClickListener expects.
                adapter.setItemClickListener(onItemClickedListener::onItemClickListener)
            }
        }
    }

    /** Sets containers and recycler view visible or not.*/
    private fun setUpListVisibility(hasElements: Boolean) {
        listContainer.setVisible(hasElements)
        recyclerView.setVisible(hasElements)
        emptyPanel.setVisible(!hasElements)
    }

    /**
     * Gets the adapter according to the configuration provided in brand var
     * "content_to_be_displayed_in_my_returns".
     * [ContentInMyReturns]
     */
    private fun getProperAdapter(): RecyclerBaseAdapter<*, *>? {
        // The when covers every enum value. NOT_SET_BY_DEVELOPER returns null, so setUpAdapter
        // attaches no adapter and the recycler stays empty.
        return when (myReturnsViewModel.getContentInReturns()) {
            ContentInMyReturns.RETURNS -> returnsAdapter
            ContentInMyReturns.RETURNS_AND_REQUESTS -> returnRequestsAdapter
            ContentInMyReturns.NOT_SET_BY_DEVELOPER -> {
                AppUtils.log(ContentInReturnsNotSet())
                /* Nothing to do here.*/
                null
            }
        }
    }

    /**
     * Requests the proper data for the adapter.
     */
    private fun requestProperData() {
        when (myReturnsViewModel.getContentInReturns()) {
            ContentInMyReturns.RETURNS_AND_REQUESTS -> {
                // Observing with viewLifecycleOwner ties delivery to the fragment's view, so the
                // observers touch the bound views only while that view exists.
                myReturnsViewModel.getMyReturnRequests().observe(viewLifecycleOwner,
                        rmasAndSodsObserver)
            }
            ContentInMyReturns.RETURNS -> {
                myReturnsViewModel.getMyReturnList().observe(viewLifecycleOwner,
                        rmasOnlyObserver)
            }
            ContentInMyReturns.NOT_SET_BY_DEVELOPER -> {
                AppUtils.log(ContentInReturnsNotSet())
            }
        }
    }

    /** Goes to the purchases tab.*/
    @Optional
    @OnClick(R.id.my_returns__item__significant_link_2)
    fun goToMyPurchases() {
        // The same destination as goToPurchases, but with an extra argument of 2. @Optional lets
        // binding succeed when this link is missing from the layout.
        navigationManager.goToMyPurchases(activity, 2)
    }

    /** Goes to the purchases tab.*/
    @Optional
    @OnClick(R.id.my_returns__item__significant_link_1)
    fun goToPurchases() {
        navigationManager.goToMyPurchases(activity)
    }

    override fun getLayoutResource(): Int {
        // This layout must contain the three @BindView ids, and may contain the two optional link
        // ids.
        return R.layout.fragment_my_returns
    }
}
