/*
 * Shows the checkout's shipping method groups in a list and sends a tap either to address
 * selection or to the delivery point list. The activity-scoped ShippingMethodGroupsViewModel
 * publishes the groups as a Resource. The observer switches the loading state and passes
 * successful data to setShippingMethodGroups. That method may strip droppoints, may answer a
 * calling activity straight away, and otherwise caches the first droppoint, pickup and delivery
 * methods before filling the adapter. Click handling reads those cached fields, so it relies on a
 * successful load having run first. Choices are stored in SessionData as bundles built with the
 * Cronos integration flag.
 */
package es.braratra.elvatec.ui.order.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import es.braratra.android.project.common.android.util.SharedElementsTransition
import es.braratra.elvatec.R
import es.braratra.elvatec.constants.ShippingType
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.bo.AdvanceSpotLinkBO
import es.braratra.elvatec.data.bo.ShippingMethodBO
import es.braratra.elvatec.data.bo.WaitingRoomErrorResponseBO
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.dataobject.shippingunique.bo.ShippingMethodGroupBO
import es.braratra.elvatec.di.components.AppComponent
import es.braratra.elvatec.manager.CronosIntegrationManager
import es.braratra.elvatec.manager.NavigationManager
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter
import es.braratra.elvatec.ui.cart.util.ShippingMethodUtils
import es.braratra.elvatec.ui.cart.util.getDroppointType
import es.braratra.elvatec.ui.cart.util.isDroppoint
import es.braratra.elvatec.ui.cart.util.isPickup
import es.braratra.elvatec.ui.home.viewmodel.CMSLinkViewModel
import es.braratra.elvatec.ui.order.activity.DeliveryPointListActivity
import es.braratra.elvatec.ui.order.activity.ShippingMethodGroupsActivity
import es.braratra.elvatec.ui.order.adapter.ShippingMethodGroupsAdapter
import es.braratra.elvatec.ui.order.viewmodel.ShippingMethodGroupsAnalyticsViewModel
import es.braratra.elvatec.ui.order.viewmodel.ShippingMethodGroupsViewModel
import es.braratra.elvatec.util.CollectionUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils
import es.braratra.elvatec.util.canUse
import es.braratra.elvatec.util.mspots.advanced_spot.MSpotPagerView
import es.braratra.elvatec.util.mspots.advanced_spot.SpotListener
import es.braratra.elvatec.util.mspots.advanced_spot.mapToCmsLink
import javax.inject.Inject

class ShippingMethodGroupsFragment : BaseFragment(), RecyclerBaseAdapter.OnItemClickListener<ShippingMethodGroupBO> {

    /**
     * Bound by ButterKnife, so it is only usable from initializeView onward.
     */
    @BindView(R.id.recycler)
    lateinit var recyclerView: RecyclerView

    /**
     * Nullable because the layout may not contain the spot view; every use goes through a safe
     * call.
     */
    @JvmField
    @BindView(R.id.shipping_method__mspot__top)
    var topSpot: MSpotPagerView? = null

    @Inject
    lateinit var adapter: ShippingMethodGroupsAdapter

    @Inject
    lateinit var cronosManager: CronosIntegrationManager

    @Inject
    lateinit var sessionData: SessionData

    @Inject
    lateinit var navigationManager: NavigationManager

    /**
     * Stays null if the activity is not usable when initializeView runs; in that case no observer
     * is registered and no groups ever arrive.
     */
    private var viewModel: ShippingMethodGroupsViewModel? = null
    private var cmsLinkViewModel: CMSLinkViewModel? = null
    /**
     * Holds the first matching method across all groups from the last successful load, and is null
     * until a load succeeds.
     */
    private var droppoint: ShippingMethodBO? = null
    private var pickup: ShippingMethodBO? = null
    private var delivery: ShippingMethodBO? = null

    /**
     * Scoped to this fragment, unlike viewModel, and created on first access.
     */
    private val analyticsViewModel: ShippingMethodGroupsAnalyticsViewModel by lazy {
        ViewModelProvider(this).get(ShippingMethodGroupsAnalyticsViewModel::class.java)
    }

    // Observers
    private val shippingMethodGroupsObserver = Observer<Resource<List<ShippingMethodGroupBO>>?> {
        // A null Resource is ignored and leaves the loading state unchanged.
        when (it?.status) {
            Status.SUCCESS -> {
                setLoading(false)
                it.data?.let { data ->
                    setShippingMethodGroups(data)
                }
            }
            Status.ERROR -> {
                setLoading(false)
                // Waiting-room errors produce no message here; any other error shows its
                // description.
                it.error?.let { error ->
                    if (error !is WaitingRoomErrorResponseBO) showErrorMessage(error.getDescription())
                }
            }
            Status.LOADING -> {
                setLoading(true)
            }
            null -> {}
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): ShippingMethodGroupsFragment {
            return ShippingMethodGroupsFragment()
        }
    }

    override fun injection(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    /**
     * The layout manager and click listener are set before the adapter is attached. Both view
     * models come from the activity, so this fragment shares their state with the activity.
     */
    override fun initializeView(savedInstanceState: Bundle?) {
        recyclerView.layoutManager = LinearLayoutManager(activity)
        adapter.setItemClickListener(this)
        recyclerView.adapter = adapter

        activity?.let {
            if (it.canUse()) {
                viewModel = ViewModelProvider(it).get(ShippingMethodGroupsViewModel::class.java)

                // The observer is tied to viewLifecycleOwner, so it is removed when the view is
                // destroyed, and LiveData replays the latest value when it is registered.
                viewModel?.shippingMethodGroups?.observe(viewLifecycleOwner, shippingMethodGroupsObserver)

                cmsLinkViewModel = ViewModelProvider(it).get(CMSLinkViewModel::class.java)
            }
        }

        // topSpotListener is a property initialized when the fragment is constructed, so it
        // already exists by the time this line runs.
        topSpot?.setSpotListener(topSpotListener)
    }

    private val topSpotListener = object : SpotListener {
        override fun onLinkClicked(spotLink: AdvanceSpotLinkBO) {
            // Does nothing if cmsLinkViewModel was not created in initializeView.
            cmsLinkViewModel?.onItemClick(spotLink.mapToCmsLink(), activity)
        }
    }

    private fun setShippingMethodGroups(groups: List<ShippingMethodGroupBO>) {
        // Runs before caching, so in the teen edit flow the droppoint field ends up null and the
        // adapter shows no droppoint rows.
        removeDroppointIfEditTeenPay(groups)

        //comprobamos si se viene desde otra activity con 'startActivityForResult'
        if (activity?.callingActivity != null) {
            // The name match ignores case, so "DELIVERY" matches. The inner lookup finds the same
            // group again. If that group has a first method, it is picked automatically. If its
            // method list is null or empty, the run branch opens the groups screen and finishes
            // this activity. Either way the return skips the adapter fill. With no delivery group,
            // the normal list is shown.
            groups.firstOrNull { it.shippingTypeName.equals("delivery", ignoreCase = true) }?.let {//comprobamos que el metodo de envio es DELIVERY
                groups.firstOrNull { it.shippingTypeName.equals("delivery", ignoreCase = true) }?.let {
                    it.shippingMethods?.firstOrNull()?.let { firstMethod ->
                        // pulsamos automaticamente sobre el primer metodo de entrega
                        autoSelectMethodAndResponseBackToCallingActivity(firstMethod)
                    }
                } ?: run {
                    // no hay metodos de entrega disponibles
                    ShippingMethodGroupsActivity.startActivity(activity)
                    if (ViewUtils.canUse(activity)) {
                        activity?.finish()
                    }
                }
                return
            }
        }

        // A group with a null method list adds nothing.
        val shippingMethods: ArrayList<ShippingMethodBO> = arrayListOf()
        groups.forEach {
            val list = it.shippingMethods ?: arrayListOf()
            shippingMethods.addAll(list)
        }

        // find keeps the first match in group order: with two pickup methods, only the first is
        // cached.
        droppoint = shippingMethods.find { item -> item.isDroppoint() }
        pickup = shippingMethods.find { item -> item.isPickup() }
        delivery = shippingMethods.find { item -> item.isDelivery }

        adapter.setData(groups)
    }

    /**
     * Stores the method in the session and also returns the same bundle to the caller as the
     * result extra.
     */
    private fun autoSelectMethodAndResponseBackToCallingActivity(firstMethod: ShippingMethodBO) {
        saveSelectedMethod(firstMethod)
        val callingIntent = Intent()
        callingIntent.putExtra("SHIPPING_METHOD_SELECTED", ShippingMethodUtils.getShippingBundle(firstMethod, cronosManager.hasCronosIntegractionActive()))
        // setResult and finish run only when the activity can still be used.
        if (ViewUtils.canUse(activity)) {
            activity?.setResult(Activity.RESULT_OK, callingIntent)
            activity?.finish()
        }
    }

    /**
     * When the intent has "FROM_EDIT_TEEN" set to true, each group whose type name maps to PICKUP
     * loses its droppoint methods, removed in place. The stored droppoint choice is cleared once
     * per such group. Because the lists are changed in place, the caller's groups and the adapter
     * see the removal too.
     */
    private fun removeDroppointIfEditTeenPay(list: List<ShippingMethodGroupBO>?) {
        if (ViewUtils.getBooleanExtraOfIntent(activity, "FROM_EDIT_TEEN") && list != null) {
            list.filter { ShippingType.PICKUP == ShippingType.fromName(it.shippingTypeName) }.forEach {
                sessionData.clearData("SHIPPING_METHOD_SELECTED_DROP")
                CollectionUtils.removeIf(it.shippingMethods) { option -> option.isDroppoint() }
            }
        }
    }

    /**
     * This method is called when user click in one row of the list here we decide if the shipping method necessitate or not a delivery point
     */
    override fun onItemClickListener(rowView: View?, position: Int, item: ShippingMethodGroupBO?) {

        val methods = item?.shippingMethods

        // A missing item, an empty group or an unusable activity all show the generic "no shipping
        // methods" message.
        if (!activity.canUse() || methods.isNullOrEmpty()) {
            onError()
            return
        }

        // Only the group's first method is tracked and, on the delivery path, stored.
        val shippingMethod = methods.first()

        // Analytics
        viewModel?.tracClickSelectShippingMethod(item?.shippingTypeName)
        analyticsViewModel.onShippingMethodSelected(shippingMethod)

        // The type comes from the group name first; if that maps to UNKNOWN, the first method's
        // kind decides it.
        var type = ShippingType.fromName(item?.shippingTypeName)
        if (ShippingType.UNKNOWN == type) {
            type = ShippingType.fromName(shippingMethod.getKind())
        }

        when (type) {
            ShippingType.DELIVERY -> {
                analyticsViewModel.onStorePickupShippingSelected()

                // With shared-element transitions turned off in resources, the first method is
                // saved and address selection opens without a transition.
                if (!ResourceUtil.getBoolean(R.bool.checkout__transition_elements_enabled)) {
                    saveSelectedMethod(methods[0])
                    navigationManager.goToSelectAddress(activity, false, false)
                    return
                }

                // Shared elements are added only when the row and the matching child views exist,
                // so the transition may hold none of them.
                val transition = SharedElementsTransition()

                if (rowView != null) {
                    val viewCheck = rowView.findViewById<View>(R.id.shipping_method_group__img__check)
                    viewCheck?.let {
                        val transitionName = ResourceUtil.getString(R.string.transition_home_delivery__check)
                        transition.addSharedElement(transitionName, it)
                    }
                }

                if (rowView != null) {
                    val viewText = rowView.findViewById<View>(R.id.shipping_method_group__label__title)
                    viewText?.let {
                        val transitionName = ResourceUtil.getString(R.string.transition_home_delivery__title)
                        transition.addSharedElement(transitionName, it)
                    }
                }

                navigationManager.goToSelectAddress(activity, false, false, transition)
            }
            // Both group types store both cached methods, not the clicked item's. Pickup goes
            // under "SHIPPING_METHOD_SELECTED" and droppoint under
            // "SHIPPING_METHOD_SELECTED_DROP". count records how many are available, from 0 to 2.
            ShippingType.DROPPOINT, ShippingType.PICKUP -> {
                var count = 0

                pickup?.let {
                    saveSelectedMethod(it)
                    count++
                }

                droppoint?.let {
                    saveDroppointMethod(it)
                    count++
                }

                var showList = false

                // Only a droppoint tap asks the next screen to show its list.
                if (type == ShippingType.DROPPOINT) {
                    showList = true
                }

                val transition = SharedElementsTransition()

                // Unlike the delivery branch, turning transitions off here still navigates, just
                // with an empty transition.
                if (ResourceUtil.getBoolean(R.bool.checkout__transition_elements_enabled)) {
                    if (rowView != null) {
                        val viewCheck = rowView.findViewById<View>(R.id.shipping_method_group__img__check)
                        viewCheck?.let {
                            val transitionName = ResourceUtil.getString(R.string.transition_delivery_point__check)
                            transition.addSharedElement(transitionName, it)
                        }
                    }
                    if (rowView != null) {
                        val viewText = rowView.findViewById<View>(R.id.shipping_method_group__label__title)
                        viewText?.let {
                            val transitionName = ResourceUtil.getString(R.string.transition_delivery_point__title)
                            transition.addSharedElement(transitionName, it)
                        }
                    }
                }

                // A missing method is sent with price 0. For example, with only pickup cached,
                // count is 1 and the droppoint price is 0.
                DeliveryPointListActivity.startActivity(activity,
                        getDroppointType(item),
                        pickup?.priceWithDiscounts ?: 0,
                        droppoint?.priceWithDiscounts ?: 0,
                        count,
                        showList,
                        transition)
            }
            else -> onError()
        }
    }

    /**
     * Used for every case that cannot go on: bad input or a type outside delivery, droppoint and
     * pickup.
     */
    private fun onError() {
        showErrorMessage(ResourceUtil.getString(R.string.sorry_theres_no_shipping_methods_available_for_your_address))
    }

    /**
     * Overwrites any earlier choice under the same session key.
     */
    private fun saveSelectedMethod(data: ShippingMethodBO) {
        sessionData.setData("SHIPPING_METHOD_SELECTED", ShippingMethodUtils.getShippingBundle(data, cronosManager.hasCronosIntegractionActive()))
    }

    private fun saveDroppointMethod(data: ShippingMethodBO) {
        sessionData.setData("SHIPPING_METHOD_SELECTED_DROP", ShippingMethodUtils.getShippingBundle(data, cronosManager.hasCronosIntegractionActive()))
    }

    override fun getLayoutResource(): Int = R.layout.fragment_shipping_method_groups

    /**
     * The top spot's animation runs only while the fragment is resumed and is paused again in
     * onPause.
     */
    override fun onResume() {
        super.onResume()
        analyticsViewModel.onResume()

        topSpot?.resumeAnimation()
    }

    override fun onPause() {
        super.onPause()
        topSpot?.pauseAnimation()
    }

}
