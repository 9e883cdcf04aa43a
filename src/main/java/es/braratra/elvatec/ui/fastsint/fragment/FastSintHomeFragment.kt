package es.braratra.elvatec.ui.fastsint.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import butterknife.Optional
import es.braratra.elvatec.inditexextensions.view.setVisible
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.PhysicalStoreBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.di.components.AppComponent
import es.braratra.elvatec.inditexextensions.view.underlineText
import es.braratra.elvatec.manager.Managers
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.base.TabsContract
import es.braratra.elvatec.ui.cart.activity.CartActivity
import es.braratra.elvatec.ui.fastsint.adapter.ShopCartImagesAdapter
import es.braratra.elvatec.ui.fastsint.viewmodel.FastSintHomeAnalyticsViewModel
import es.braratra.elvatec.ui.fastsint.viewmodel.FastSintHomeViewModel
import es.braratra.elvatec.ui.menu.activity.MenuActivity
import es.braratra.elvatec.ui.widget.bottombar.BottomBarAction
import es.braratra.elvatec.ui.widget.bottombar.BottomBarView
import es.braratra.elvatec.ui.widget.bottombar.BottomBarViewNoBehaviour
import es.braratra.elvatec.ui.widget.bottombar.Tab
import es.braratra.elvatec.util.CompatWrapper
import es.braratra.elvatec.util.DialogUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.StoreUtils
import es.braratra.elvatec.util.ViewUtils
import javax.inject.Inject
import elvatec.sdos.es.imageloader.ImageLoader
import elvatec.sdos.es.imageloader.extensions.loadImage
import elvatec.sdos.es.imageloader.manager.ImageManager

/**
 * Home screen of the fast sint mode for the selected store.
 *
 * @see BaseFragment
 */
class FastSintHomeFragment : BaseFragment() {
    // region DI

    /**
     * [TabsContract.Presenter] instance used to manage the clicks in the bottom bar.
     *
     * @see TabsContract.Presenter
     */
    @Inject
    lateinit var tabsPresenter: TabsContract.Presenter

    /**
     * [FastSintHomeViewModel] in charge of managing the business logic.
     *
     * @see FastSintHomeViewModel
     */
    private val viewModel: FastSintHomeViewModel by lazy {
        ViewModelProvider(this).get(FastSintHomeViewModel::class.java)
    }

    /**
     * [FastSintHomeAnalyticsViewModel] in charge of managing the business logic for analytics.
     *
     * @see FastSintHomeAnalyticsViewModel
     */
    private val analyticsViewModel: FastSintHomeAnalyticsViewModel by lazy {
        ViewModelProvider(this).get(FastSintHomeAnalyticsViewModel::class.java)
    }
    // endregion

    // region Bind views
    /**
     * [ViewGroup] used to book an appointment in the store.
     */
    @JvmField
    @BindView(R.id.fast_sint_home__btn__book_your_appointment)
    var bookYourAppointmentButton: ViewGroup? = null

    /**
     * [Button] used go to the booking products section.
     */
    @JvmField
    @BindView(R.id.fast_sint_home__btn__booking_products)
    var bookingProductsButton: View? = null

    /**
     * [BottomBarView] in charge of managing the inferior navigation.
     *
     * @see BottomBarView
     */
    @JvmField
    @BindView(R.id.fast_sint_home__view__bottom_bar)
    var bottomBarView: BottomBarView? = null

    /**
     * [Button] used to change the store.
     */
    @JvmField
    @BindView(R.id.fast_sint_home__btn__change_store)
    var changeStoreBtn: Button? = null

    /**
     * [ImageView] that shows the header image.
     */
    @JvmField
    @BindView(R.id.fast_sint_home__image__header)
    var headerImageView: ImageView? = null

    /**
     * [TextView] that contains the title for the header.
     */
    @JvmField
    @BindView(R.id.fast_sint_home__label__title)
    var headerTitleLabel: TextView? = null

    /**
     * [RecyclerView] that contains the images of the shopping cart items.
     */
    @JvmField
    @BindView(R.id.fast_sint_home__recycler__shop_cart)
    var shopCartImagesRecycler: RecyclerView? = null

    /**
     * [Button] used to go the catalog.
     */
    @JvmField
    @BindView(R.id.fast_sint_home__btn__start_to_shop)
    var shopInStoreContainer: View? = null

    /**
     * [Button] used to go to shopping cart.
     */
    @JvmField
    @BindView(R.id.fast_sint_home__btn__shopping_cart)
    var shoppingCartContainer: View? = null

    /**
     * [Button] that allow the user return to the online mode.
     */
    @JvmField
    @BindView(R.id.fast_sint_home__btn__close_fast_sint_mode)
    var returnStoreOnlineButton: Button? = null

    /**
     * [TextView] that contains information about the shopping cart.
     */
    @JvmField
    @BindView(R.id.fast_sint_home__label__shopping_cart_description)
    var shoppingCartDescriptionLabel: TextView? = null

    /**
     * [TextView] that contains information about the shopping cart.
     */
    @JvmField
    @BindView(R.id.fast_sint_home__label__shopping_cart_title)
    var shoppingCartTitleLabel: TextView? = null

    /**
     * [TextView] that contains information about the schedule of the selected [PhysicalStoreBO].
     */
    @JvmField
    @BindView(R.id.fast_sint_home__label__schedule_detail)
    var storeScheduleDetailLabel: TextView? = null

    /**
     * [TextView] with the current state for the selected [PhysicalStoreBO].
     */
    @JvmField
    @BindView(R.id.fast_sint_home__label__schedule_state)
    var storeStatusLabel: TextView? = null

    /**
     * [TextView] with the address for the selected [PhysicalStoreBO].
     */
    @JvmField
    @BindView(R.id.fast_sint_home__label__store_address)
    var storeAddressLabel: TextView? = null

    /**
     * [TextView] with the name for the selected [PhysicalStoreBO].
     */
    @BindView(R.id.fast_sint_home__label__store_name)
    lateinit var storeNameLabel: TextView

    /**
     * [TextView] that contains information about start to shop with the selected [PhysicalStoreBO].
     */
    @JvmField
    @BindView(R.id.fast_sint_home__label__start_to_shop_description)
    var startToShopDescriptionLabel: TextView? = null

    /**
     * [TextView] that contains title information about start to shop with the selected [PhysicalStoreBO].
     */
    @JvmField
    @BindView(R.id.fast_sint_home__label__start_to_shop_title)
    var startToShopTitleLabel: TextView? = null
    // endregion

    // region Members
    /**
     * [Observer] that listen to changes for the shopping cart.
     */
    private val shoppingCartObserver: Observer<Resource<ShopCartBO>> = object : Observer<Resource<ShopCartBO>> {
        override fun onChanged(shopCartBOResource: Resource<ShopCartBO>) {
            val showShopingCart: Boolean
            ViewUtils.setVisible(shopCartBOResource.status === Status.LOADING, mLoader)
            // The cart section shows only on SUCCESS with at least one item; a null cart or a
            // count of zero hides it, and while LOADING only the loader shows.
            showShopingCart = shopCartBOResource.status === Status.SUCCESS && (shopCartBOResource.data?.cartItemCount ?: 0) > 0
            if (showShopingCart) {
                // A fresh adapter is built on every successful update, so the recycler always
                // mirrors the latest items list.
                shopCartImagesRecycler?.adapter = ShopCartImagesAdapter(shopCartBOResource.data?.items)
                // The start-to-shop title switches to the "see more" text once the cart has items,
                // and it is never switched back on a later empty update.
                startToShopTitleLabel?.text = ResourceUtil.getString(R.string.see_more_in_this_store)
            }
            // Runs for every status, so an ERROR or an emptied cart hides the container the next
            // time the observer fires.
            ViewUtils.setVisible(showShopingCart, shoppingCartContainer)
        }
    }

    /**
     * Local instance of the store selected.
     */
    private val selectedFastSintStore: PhysicalStoreBO? by lazy {
        // Read once on first access and kept for the fragment's lifetime; a store changed
        // elsewhere is not seen until the fragment is recreated.
        StoreUtils.getFastSintStore()
    }
    // endregion

    // region BaseFragment
    /**
     * {@inheritDoc}
     *
     * Get the layout
     */
    override fun getLayoutResource(): Int {
        return R.layout.fragment_fast_sint_home
    }

    /**
     * {@inheritDoc}
     *
     * Inject the dependencies
     */
    override fun injection(appComponent: AppComponent?) {
        appComponent?.inject(this)
    }

    /**
     * {@inheritDoc}
     *
     * Setup the view
     */
    override fun initializeView(savedInstanceState: Bundle?) {
        // Setup bottom bar
        setUpBottomBar()
        // Setup labels
        setUpLabels()
        // setup selected fast sint store info
        selectedFastSintStore?.let { store ->
            storeNameLabel.text = store.name
            storeAddressLabel?.text = viewModel.getStoreFormatAddress(store)
            storeScheduleDetailLabel?.text = viewModel.getStoreCloseHour(store)
            storeStatusLabel?.text = viewModel.getStoreStatus(store)
            // The appointment entry depends on the store's additional services, checked by
            // shouldShowBookYourAppointment.
            bookYourAppointmentButton.setVisible(shouldShowBookYourAppointment(store))
        }
        // The cart is observed only when the layout contains the cart container, so layouts
        // without it never trigger the cart request through this observer.
        if (shoppingCartContainer != null) viewModel.getShoppingCart().observe(this, shoppingCartObserver)
        // A resource flag decides whether the host activity's fast sint banner gets the
        // home-specific message; a host that is not an QuaravoActivity is skipped.
        if (ResourceUtil.getBoolean(R.bool.fast_sint_home_different_fast_sint_view_text)) {
            (activity as? QuaravoActivity)?.setFastSintViewText(ResourceUtil.getString(R.string.fast_sint_home_top_view_message))
        }
        // Reads the store again instead of using the cached selectedFastSintStore; with no store
        // the booking button stays hidden.
        bookingProductsButton.setVisible(StoreUtils.getFastSintStore()?.isReceiveBooking ?: false)
        // cms texts
        (shopInStoreContainer as? Button)?.apply {
            // The CMS lookup receives the layout text as its second argument, so the button keeps
            // its layout label when that is what the view model returns for the key.
            text = viewModel.getCmsTranslate(ResourceUtil.getString(R.string.cms_translation_key__fast_sint_home_buy_in_this_store), text.toString())
        }
        returnStoreOnlineButton?.apply {
            // Same CMS lookup as above, with the return-online button's layout text as the second
            // argument.
            text = viewModel.getCmsTranslate(ResourceUtil.getString(R.string.cms_translation_key__fast_sint_home_return_store_online), returnStoreOnlineButton?.text.toString())
        }
        changeStoreBtn?.apply {
            text = viewModel.getCmsTranslate(ResourceUtil.getString(R.string.cms_translation_key__fast_sint_home_change_shop), changeStoreBtn?.text.toString())
        }
        // Underlining depends on a resource flag, so it can vary between builds.
        changeStoreBtn.underlineText(ResourceUtil.getBoolean(R.bool.fast_sint_underline_change_store_button))
        headerImageView?.let { imageView ->
            val options = ImageManager.Options().apply {
                // Center crop with a fade-in for the header image.
                cropType = ImageLoader.CropType.Center()
                useFade = true
            }
            imageView.loadImage(viewModel.getHeaderImageUrl(), options)
        }
        if (ResourceUtil.getBoolean(R.bool.fast_sint_draw_home_title_in_multiple_lines)) {
            headerTitleLabel?.apply {
                // Every space becomes a line break, so a title "Shop in store" shows as three
                // lines.
                text = text.toString().replace(" ", "\n")
            }
        }
    }
    // endregion

    /**
     * Check if the store provide service to create appointments.
     *
     * @param store - [PhysicalStoreBO] instance to check the availability of the service.
     * @return [Boolean] that let us know if the store provide the service.
     */
    private fun shouldShowBookYourAppointment(store: PhysicalStoreBO): Boolean {
        // A store offers appointments when its additional services contain key 120 or key 126; a
        // null services map counts as neither.
        val hasTailorService = store.additionalServices?.containsKey(PhysicalStoreBO.TAILORING_APPOINTMENT_SERVICE) ?: false
        val hasHairdresserService = store.additionalServices?.containsKey(PhysicalStoreBO.STYLE_ADVISOR_APPOINTMENT_SERVICE) ?: false
        return hasTailorService || hasHairdresserService
    }

    // region Lifecycle
    override fun onResume() {
        super.onResume()
        // Analytics are notified on every resume, not only on the first display.
        analyticsViewModel.onResume()
    }
    // endregion

    // region Bind methods
    /**
     * [Optional] [OnClick] method that changes the store.
     *
     * @see OnClick
     * @see Optional
     */
    @OnClick(R.id.fast_sint_home__btn__change_store)
    @Optional
    fun onChangeStoreClicked() {
        // Analytics are recorded before navigating away.
        analyticsViewModel.onChangePhysicalStoreClicked()
        Managers.navigation().goToFastSintStoreSelection(activity)
    }

    /**
     * [Optional] [OnClick] method that opens the available services of the store.
     *
     * @see OnClick
     * @see Optional
     */
    @OnClick(2131428994, R.id.fast_sint_home__btn__check_information)
    @Optional
    fun onInformationClicked() {
        analyticsViewModel.onAvailableServicesClicked()
        Managers.navigation().goToFastSintServiceAvailable(activity)
    }

    /**
     * [Optional] [OnClick] method that opens the booking products section.
     *
     * @see OnClick
     * @see Optional
     */
    @OnClick(R.id.fast_sint_home__btn__booking_products)
    @Optional
    fun onBookingProductsClicked() {
        this.analyticsViewModel.onBookingProductsClicked()
        Managers.navigation().goToFastSintBookingProducts(activity)
    }

    /**
     * [Optional] [OnClick] method that allows to check the store schedule.
     *
     * @see OnClick
     * @see Optional
     */
    @OnClick(R.id.fast_sint_home__btn__check_schedule, R.id.fast_sint_home__btn__show_schedule)
    @Optional
    fun onScheduleClicked() {
        // Without a selected store the click does nothing, not even analytics.
        selectedFastSintStore?.let { store ->
            analyticsViewModel.onShowScheduleClicked()
            // The store map opens for the cached store; the third argument is passed as true.
            DIManager.getAppComponent().navigationManager.goToPhysicalStoreMap(
                activity, store, true
            )
        }
    }

    /**
     * [Optional] [OnClick] method that allows to change the store.
     *
     * @see OnClick
     * @see Optional
     */
    @OnClick(R.id.fast_sint_home__btn__switch_store)
    @Optional
    fun onSwitchStoreClicked() {
        // This path records no analytics, unlike onChangeStoreClicked.
        DIManager.getAppComponent().navigationManager.goToFastSintStoreSelection(activity)
    }

    /**
     * [Optional] [OnClick] method that allows navigate to the home or to [MenuActivity].
     *
     * @see OnClick
     * @see Optional
     */
    @OnClick(R.id.fast_sint_home__btn__start_to_shop)
    @Optional
    fun onShopInStoreClicked() {
        analyticsViewModel.onGoToCatalogClicked()
        // Flavours with their own CMS page for fast sint go to home; the others open MenuActivity.
        if (ResourceUtil.getBoolean(R.bool.has_specific_cms_page_for_fast_sint_mode)) {
            DIManager.getAppComponent().navigationManager.goToHome(activity)
        } else {
            MenuActivity.startActivity(activity)
        }
    }

    /**
     * [Optional] [OnClick] method that allows navigate to [CartActivity].
     *
     * @see OnClick
     * @see Optional
     */
    @OnClick(R.id.fast_sint_home__btn__shopping_cart)
    @Optional
    fun onShoppingCartClick() {
        analyticsViewModel.onGoToShoppingCart()
        CartActivity.startActivity(activity)
    }

    /**
     * [Optional] [OnClick] method that allows come back to online mode.
     *
     * @see OnClick
     * @see Optional
     */
    @OnClick(R.id.fast_sint_home__btn__close_fast_sint_mode)
    @Optional
    fun onCloseFastSintModeClicked() {
        // Analytics are recorded before the activity checks, so the click is counted even if no
        // dialog is shown.
        analyticsViewModel.onBackOnlineShopClicked()
        // A detached or finishing activity cannot host a dialog, so the method returns early.
        val hostActivity: FragmentActivity = activity ?: return
        if (hostActivity.isFinishing) return
        DialogUtils.createDialogWithTitleAndTwoButtons(
            hostActivity, false, "",
            viewModel.getMessageDialogCloseFastSint(R.string.fast_sint_stop_buying_at),
            ResourceUtil.getString(R.string.yes), ResourceUtil.getString(R.string.no), View.OnClickListener {
                // Order matters: analytics get the null mode first, then the stored fast sint
                // store is cleared before navigating home, so home opens in online mode.
                analyticsViewModel.onFastSintMode(null)
                StoreUtils.clearFastSintStore()
                DIManager.getAppComponent().navigationManager.goToHome(hostActivity)
            }, null
        ).show()
    }

    /**
     * [Optional] [OnClick] method that allows call the store.
     *
     * @see OnClick
     * @see Optional
     */
    @OnClick(R.id.fast_sint_home__btn__book_your_appointment)
    @Optional
    fun onBookYourAppointmentClicked() {
        val hostActivity: FragmentActivity = activity ?: return
        // Unlike the close-mode click, analytics are recorded only once a dialog can be shown.
        if (hostActivity.isFinishing) return
        analyticsViewModel.onMakeAnAppointmentClicked()
        // The dialog texts come only from CMS keys, each with an empty default.
        DialogUtils.createDialogWithTitle(
            hostActivity, true,
            viewModel.getCmsTranslate("dev.store-mode.reserve-time.title", ""),
            viewModel.getCmsTranslate("dev.store-mode.reserve-time.description", ""),
            viewModel.getCmsTranslate("dev.store-mode.reserve-time.action", ""), View.OnClickListener {
                // Only the store's first phone is dialled; with no store or no phones the action
                // does nothing.
                selectedFastSintStore?.phones?.firstOrNull()?.let {
                    DIManager.getAppComponent().navigationManager.callPhone(hostActivity, it)
                }
            }).show()
    }
    // endregion

    // region
    /**
     * Setup bottom bar view.
     */
    private fun setUpBottomBar() {
        bottomBarView?.setOnTabClickListener(object : BottomBarViewNoBehaviour.OnTabClickListener {
            override fun onTabClick(position: Int, tab: Tab?) {
                // Tab clicks go to the shared tabs presenter; the position is ignored.
                tabsPresenter.onTabClick(this@FastSintHomeFragment, tab)
            }
        })
        bottomBarView?.apply {
            // HOME is marked as the selected tab on this screen.
            setTabSelected(BottomBarAction.HOME)
            setupButtonsVisibility()
        }
    }

    /**
     * Setup texts with the bundle store configuration.
     */
    private fun setUpLabels() {
        // The preparation time comes from configuration and fills each string's format argument,
        // so the titles follow that value even though a resource name mentions 30 min.
        val minutes = AppConfiguration.getStoreModePreparationTimeValue()
        shoppingCartTitleLabel?.text = ResourceUtil.getString(R.string.shop_and_pick_up_in_30_min, minutes)
        // These strings hold HTML markup, so they are parsed before being set.
        shoppingCartDescriptionLabel?.text = CompatWrapper.fromHtml(ResourceUtil.getString(R.string.shop_the_shopping_bag_and_pick_up, minutes))
        startToShopDescriptionLabel?.text = CompatWrapper.fromHtml(ResourceUtil.getString(R.string.delivery_after_complete_order, minutes))
    }
// endregion

    companion object {
        /**
         * Method that create a new instance for [FastSintHomeFragment]
         *
         * @return instance of the [BaseFragment]
         */
        fun newInstance(): FastSintHomeFragment {
            return FastSintHomeFragment()
        }
    }
}
