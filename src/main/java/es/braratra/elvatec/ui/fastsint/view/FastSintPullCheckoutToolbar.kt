/*
 * Shows a yellow fast-sint toolbar whose texts, switch state and visibility depend on the checkout
 * step and on whether a fast-sint store is already chosen. Construction runs fixed init steps:
 * inflate and bind views, read the step attribute, fetch view models, fill texts, connect a Google
 * API client for location, then wire the switch. Once connected, the first location fix is stored
 * and passed to the view model to search nearby stores. In the cart step with no store chosen, the
 * view observes the stores LiveData and shows itself only when that list has data. Detaching stops
 * observing and disconnects the client through LocationManager.
 */
package es.braratra.elvatec.ui.fastsint.view

import android.content.Context
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import butterknife.BindView
import butterknife.ButterKnife

import es.braratra.elvatec.inditexextensions.view.getActivity
import es.braratra.elvatec.inditexextensions.view.getLifecycleOwner
import es.braratra.elvatec.inditexextensions.view.getViewModelStoreOwner
import es.braratra.elvatec.inditexextensions.view.setVisible
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationServices

import es.braratra.elvatec.R
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.inditexextensions.view.underlineText
import es.braratra.elvatec.manager.LocationManager
import es.braratra.elvatec.manager.Managers
import es.braratra.elvatec.ui.fastsint.activity.FastSintCheckoutStoresActivity
import es.braratra.elvatec.ui.fastsint.common.FastSintCheckoutStep
import es.braratra.elvatec.ui.fastsint.viewmodel.FastSintPullCheckoutToolbarViewModel
import es.braratra.elvatec.ui.fastsint.viewmodel.FastSintToolbarAnalyticsViewModel
import es.braratra.elvatec.ui.fastsint.vo.FastSintStoreVO
import es.braratra.elvatec.inditexcms.util.LogUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.StoreUtils

import java.lang.ref.WeakReference

/**
 * Registers itself as the Google API client's connection and failure callbacks, so onConnected
 * drives the location request.
 */
class FastSintPullCheckoutToolbar @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    // region Variables
    @BindView(R.id.widget_fast_sint__label__title)
    lateinit var titleView: TextView

    @BindView(R.id.widget_fast_sint__label__subtitle)
    lateinit var subtitleView: TextView

    @BindView(R.id.widget_fast_sint__button__edit)
    lateinit var editView: TextView

    @BindView(R.id.widget_fast_sint__switch__activate_fast_sint)
    lateinit var activateSwitch: CompoundButton

    /**
     * Stays CART when no attributes are given; it selects the texts, the switch's meaning and the
     * visibility rule.
     */
    private var checkoutStep : FastSintCheckoutStep = FastSintCheckoutStep.CART
    var viewModel: FastSintPullCheckoutToolbarViewModel? = null
    var analyticsViewModel: FastSintToolbarAnalyticsViewModel? = null

    var googleApiClient: GoogleApiClient? = null
    private var locationListener: MyLocationListener? = null
    /**
     * Set after the first fix and never cleared here, so only one nearby-store search runs per
     * view instance.
     */
    private var alreadyGotLocation: Boolean = false
    var location: Location? = null

    companion object {
        private const val TAG = "FSPCheckoutToolbar"
    }
    // endregion
    
    init {
        // Order matters: views must be bound before use, checkoutStep must be read before texts
        // and controls, and view models must exist before texts call their description and
        // analytics methods.
        initLayout()
        initAttributes(attrs)
        initViewModel()
        initTexts()
        initLocationClient()
        initControls()
    }

    //region Iniciation
    private fun initLayout() {
        visibility = View.GONE
        setBackgroundResource(R.color.light_yellow_bg)
        ResourceUtil.getDimen(R.dimen.normal).let {
            setPadding(it, it, it, it)
        }
        // inflate attaches the layout to this view and returns it, so ButterKnife binds the fields
        // declared here.
        inflate(context, R.layout.widget_fast_sint_view, this).let {
            ButterKnife.bind(it)
        }
    }

    private fun initAttributes(attrs: AttributeSet?) {
        attrs?.let { it ->
            context.obtainStyledAttributes(it, R.styleable.FastSintPullCheckoutToolbar).apply {
                // Index 0 is the first attribute of the styleable; if it is missing, CART's id is
                // used as the fallback.
                checkoutStep = FastSintCheckoutStep.findById(getInt(0, FastSintCheckoutStep.CART.id))
            }.recycle()
        }

    }

    private fun initViewModel() {
        // Without a ViewModelStoreOwner both view models stay null, and every later viewModel?. or
        // analyticsViewModel?. call does nothing.
        getViewModelStoreOwner(context)?.let { viewModelStoreOwner ->
            viewModel = ViewModelProvider(viewModelStoreOwner).get(FastSintPullCheckoutToolbarViewModel::class.java)
            analyticsViewModel = ViewModelProvider(viewModelStoreOwner).get(FastSintToolbarAnalyticsViewModel::class.java)
        }
    }

    private fun initTexts() {
        setUpTexts(checkoutStep, editView, titleView, subtitleView)
    }

    private fun initLocationClient() {
        val activity = getActivity(this)

        // The client is built once and only when an activity is found; otherwise no location is
        // ever requested.
        if (googleApiClient == null && activity != null) {
            googleApiClient = GoogleApiClient.Builder(activity)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build().apply { googleApiClient = this }

            // The listener holds the client only weakly and ignores fixes once it has been
            // collected.
            locationListener = googleApiClient?.let {MyLocationListener(it) }

            googleApiClient?.connect()
        }
    }

    private fun initControls() = setUpSwitch(checkoutStep, activateSwitch, getActivity(this))
    //endregion

    //region Lifecycle
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Example: CART with no store observes stores, so visibility waits for data; STORE_LIST or
        // any step with a chosen store shows at once; other steps without a store stay GONE from
        // initLayout.
        if(!storeSelected() && checkoutStep != FastSintCheckoutStep.STORE_LIST) {
            if(checkoutStep == FastSintCheckoutStep.CART) {
                context?.let { getLifecycleOwner(it) }?.let { lifecycleOwner ->
                    viewModel?.stores?.observe(lifecycleOwner, storesObserver)
                }
            }
        } else visibility = View.VISIBLE

        // The click listener is set again on every attach, which reopens the store list activity.
        editView.setOnClickListener(editStoreClicListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        viewModel?.stores?.removeObserver(storesObserver)

        // Disconnect is paired with the connect in initLocationClient; the listener and callbacks
        // are passed so they can be unregistered.
        LocationManager.disconnect(googleApiClient, locationListener, this, this)
    }
    //endregion

    // region Google Play Services callbacks
    override fun onConnected(bundle: Bundle?) {
        LocationManager.requestLocation(getActivity(this), googleApiClient, locationListener)
    }

    override fun onConnectionSuspended(i: Int) {
        // Reconnecting after a suspension makes onConnected request location again.
        googleApiClient?.connect()
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {}

    private inner class MyLocationListener internal constructor(googleApiClient: GoogleApiClient) : LocationListener {
        private val googleApiClientWeakRef: WeakReference<GoogleApiClient> = WeakReference(googleApiClient)

        override fun onLocationChanged(location: Location) {
            // A fix is forwarded only while the weakly held client is still alive.
            if (googleApiClientWeakRef.get() != null) {
                if(!alreadyGotLocation) {
                    onLocationReceived(location)
                    alreadyGotLocation = true
                }
            }
        }
    }
    // endregion

    fun onLocationReceived(newLocation: Location?) {
        // A null location is ignored, leaving the previous location and view model state
        // unchanged.
        newLocation?.let { location ->
            this.location = location
            viewModel?.findNearbyStores(location)
        }
    }

    // region private functional behaviours
    private val storesObserver = Observer<Resource<List<FastSintStoreVO>>> { resource ->
        resource.data.isNotEmpty().let {
            setVisible(it)
        }
    }

    private fun setUpTexts(checkoutStep: FastSintCheckoutStep, editView: TextView, titleView: TextView, subtitleView: TextView) {
        when (checkoutStep) {
            FastSintCheckoutStep.CART -> {
                if(storeSelected()) {
                    setSelectedTexts(editView, titleView, subtitleView)
                }
                // Cart analytics fire whether or not a store is selected; in CART, the
                // selected-store texts are set only when a store exists.
                analyticsViewModel?.onToolbarCartShow()
            }

            FastSintCheckoutStep.STORE_LIST -> {
                titleView.text = ResourceUtil.getString(R.string.fast_sint_toolbar_stores_title)
                subtitleView.text = ResourceUtil.getString(R.string.fast_sint_toolbar_stores_subtitle)
            }

            FastSintCheckoutStep.CART_WITH_STORE_SELECTED,
            FastSintCheckoutStep.PAYMENT_LIST,
            FastSintCheckoutStep.SUMMARY -> setSelectedTexts(editView, titleView, subtitleView)

            else -> {
                //not handling
            }
        }
    }

    private fun setSelectedTexts(editView: TextView, titleView: TextView, subtitleView: TextView) {
        titleView.text = ResourceUtil.getString(R.string.fast_sint_toolbar_store_selected_title)
        // If the view model or its description is null, the subtitle keeps the text it already
        // has.
        viewModel?.getSelectedStoreDescription()?.let { subtitleView.text = it }
        editView.underlineText(true)
        editView.setVisible(true)
    }

    private val editStoreClicListener: (View) -> Unit = {
        FastSintCheckoutStoresActivity.goBackToActivity(getActivity(this))
        getActivity(this)?.overridePendingTransition(R.anim.slide_from_left_enter, R.anim.slide_from_right_exit)
    }

    private fun setUpSwitch(checkoutStep: FastSintCheckoutStep, switch: CompoundButton, activity: FragmentActivity?) {
        // Example: CART with no store starts unchecked; CART with a store, PAYMENT_LIST or SUMMARY
        // starts checked.
        switch.isChecked = inCheckout(checkoutStep)
        switch.setOnCheckedChangeListener { _, isOn ->
            if(isOn && inInitialCart(checkoutStep)) {
                advanceToStoreSelection(activity, location)
                // Flipping back keeps the toolbar in its not-in-checkout state while the next
                // screen opens.
                reset(switch)
                if (location == null) {
                    LogUtils.log(TAG, "no location for fast sint")
                }

                // The analytics event records the unchecked-in-cart tap after navigation is
                // started.
                analyticsViewModel?.onNotCheckedInCartClicked()

            } else if (!isOn && inCheckout(checkoutStep)) {
                // Turning off during checkout returns to the cart and clears the stored fast-sint
                // store, so storeSelected becomes false.
                Managers.navigation().goToCart(activity, true)
                activity?.overridePendingTransition(R.anim.slide_from_left_enter, R.anim.slide_from_right_exit)
                StoreUtils.clearFastSintStore()
            }
        }
    }

    private fun reset(button: CompoundButton) {
        // The 500 ms delayed uncheck runs on the Handler of the calling thread's looper, so the
        // switch shows as on briefly before resetting.
        Handler().postDelayed({ button.isChecked = false }, 500)
    }

    /**
     * True only for CART without a chosen store; every other case counts as being in checkout.
     */
    private fun inInitialCart(checkoutStep: FastSintCheckoutStep) = checkoutStep == FastSintCheckoutStep.CART && !storeSelected()

    private fun inCheckout(checkoutStep: FastSintCheckoutStep) = !inInitialCart(checkoutStep)

    private fun storeSelected() = StoreUtils.isFastSintStoreSelected()

    private fun advanceToStoreSelection(activity: FragmentActivity?, location: Location?) {
        // Latitude and longitude are passed as null when no location has been received.
        Managers.navigation().goToFastSintNearbyStoreSelection(activity, location?.latitude, location?.longitude)
    }
    // endregion

}
