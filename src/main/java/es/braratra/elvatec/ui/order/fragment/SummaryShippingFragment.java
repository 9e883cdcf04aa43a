/*
 * Renders the shipping part of an order summary: the chosen method's name, description, address or
 * store lines, price, delivery dates and a warning box. onActivityCreated wires
 * SummaryShippingViewModel LiveData (methods, bundle, shop cart, checkout request, warning flags)
 * to observers, which feed setShipMethod and setupDeliveryDate. Those write either to the
 * standalone text views or to viewSummaryDetail, whichever is present. The selected bundle is also
 * read from sessionData under "SHIPPING_METHOD_SELECTED", which onActivityResult rewrites after
 * the defined-delivery-date screen. setEditTeen must run before onActivityCreated, because that
 * flag decides which observers are registered.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.inditexextensions.view.ViewExtensions;
import com.facebook.drawee.view.SimpleDraweeView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.Session;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.CheckoutRequestBO;
import es.braratra.elvatec.data.bo.PhysicalStoreBO;
import es.braratra.elvatec.data.bo.RequestDeliveryInfoBO;
import es.braratra.elvatec.data.bo.ShippingBundleBO;
import es.braratra.elvatec.data.bo.ShippingDataBO;
import es.braratra.elvatec.data.bo.ShippingMethodBO;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.Status;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.KotlinCompat;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.inditexextensions.view.TextViewExtensions;
import es.braratra.elvatec.interactor.shipping.ShippingMethodsInteractor;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.CronosIntegrationManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.ViewModelProviderManager;
import es.braratra.elvatec.task.events.ShowLoadingEvent;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.order.activity.ShippingDefinedDeliveryDateActivity;
import es.braratra.elvatec.ui.order.viewmodel.OrderSummaryViewModel;
import es.braratra.elvatec.ui.order.viewmodel.SummaryShippingViewModel;
import es.braratra.elvatec.ui.widget.SummaryDetailView;
import es.braratra.elvatec.ui.widget.SummaryHeaderView;
import es.braratra.elvatec.util.CheckoutRequestUtils;
import es.braratra.elvatec.util.CompatWrapper;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.DeliveryUtils;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.StringUtils;
import es.braratra.elvatec.util.UserUtils;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.kotlin.BrandVar;

import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

/**
 * Has no presenter; state arrives through view models, sessionData and the injected managers, and
 * clicks are handed to NavigationManager or ShippingMethodsInteractor.
 */
public class SummaryShippingFragment extends QuaravoFragment {

    /**
     * Values compared with getDbcode() of bundles and methods: EXPRESS selects the express icon
     * variant, and SUPER_EXPRESS drives the same-day hint and the restricted warning text.
     */
    public static final String EXPRESS = "Express";
    public static final String SUPER_EXPRESS = "SuperExpress";
    public static final String HOME_ASSEMBLY = "homeassembly";
    public static final String STANDARD_SPECIAL_SECONDARY = "StandardSpecialSecondary";
    public static final String STANDAR_SPECIAL = "StandardSpecial";

    /**
     * Bound by ButterKnife from fragment_summary_shipping. Many uses null-check these views and
     * fall back between the standalone text views and viewSummaryDetail.
     */
    @BindView(R.id.order_summary_ship_method)
    TextView shipMethodView;
    @BindView(R.id.order_summary_ship_method_description)
    TextView shipMethodDescriptionView;
    @BindView(R.id.order_summary_ship_description)
    TextView shipDescriptionView;
    @BindView(R.id.order_summary_ship_description_byline_1)
    TextView shipDescriptionByLine1View;
    @BindView(R.id.order_summary_ship_description_byline_2)
    TextView shipDescriptionByLine2View;
    @BindView(R.id.order_summary_ship_price)
    TextView shipPriceView;
    @BindView(R.id.order_summary_shipping__container__delivery_date_info)
    View shipDeliveryDateContainer;
    @BindView(R.id.order_summary_delivery_date_info)
    TextView shipDeliveryDateView;
    @BindView(R.id.droppoint__image__logo)
    SimpleDraweeView droppointImage;
    @BindView(R.id.shipping_warning_message)
    TextView warningMessageView;
    @BindView(R.id.shipping_warning_box)
    View shippingWarningBoxView;
    @BindView(R.id.shipping_warning_arrow)
    ImageView shippingWarningArrowView;
    @BindView(R.id.order_summary__container__root)
    View rootContainer;
    @BindView(R.id.shipping_info_container)
    View shippingInfoContainer;
    @BindView(R.id.row_address__label__review_address)
    View labelReviewAddress;
    @BindView(R.id.order_summary_ship_detail__button__edit)
    View editShippingMethodButton;
    @BindView(R.id.order_summary_ship_ddd__label__date)
    TextView definedDeliveryDateLabel;
    @BindView(R.id.order_summary_ship_ddd__container)
    View definedDeliveryDateContainer;
    @BindView(R.id.order_summary_ship_ddd__imageview__arrow)
    View definedDeliveryDateArrow;
    @BindView(R.id.shipping_fragment_edit_shipping_method_img)
    ImageView summaryShippingFragmentImgShippingEdit;
    @BindView(R.id.order_summary_shipping__view__header)
    SummaryHeaderView viewSummaryHeader;
    @BindView(R.id.order_summary_shipping__view__detail)
    SummaryDetailView viewSummaryDetail;
    @BindView(R.id.order_summary_ship_detail_container)
    View summaryShipDetailContainer;
    @BindView(R.id.order_summary_info_sameday)
    View summaryShipSameDayInfo;

    /**
     * Filled by injection() through component.inject(this).
     */
    @Inject
    NavigationManager mNavigationManager;
    @Inject
    ViewModelProviderManager mViewModelProviderManager;
    @Inject
    ShippingMethodsInteractor shippingMethodsInteractor;
    @Inject
    FormatManager formatManager;
    @Inject
    SessionData sessionData;
    @Inject
    CronosIntegrationManager cronosIntegrationManager;
    @Inject
    CartManager cartManager;
    @Inject
    MultimediaManager multimediaManager;

    /**
     * Last value applied by configureShippingWarnMessage and returned by
     * getBlockSelectedShippingMethod. It stays false until the block observer fires while the
     * activity is attached and not finishing.
     */
    private boolean blockPayment = false;
    /**
     * Set by setEditTeen; read in onActivityCreated to limit observers and in onShipContainerClick
     * to pick the navigation target.
     */
    private boolean mIsEditTeen = false;
    protected SummaryShippingViewModel mViewModel;
    /**
     * Both warning observers treat a null Boolean as false.
     */
    private final Observer<Boolean> mShowShippingWarnMessageObserver = value -> showShippingWarnMessage(value != null && value);
    private final Observer<Boolean> mBlockPaymentShippingOnWarnMessageObserver = value -> configureShippingWarnMessage(value != null && value);
    /**
     * True after setSelectedShippingMethod and false after setUnselectedShippingMethod; the
     * address/store overload of setShipMethod leaves it unchanged.
     */
    private boolean mHasSelectedShippingMethod = false;
    private OrderSummaryViewModel orderSummaryViewModel;
    /**
     * Latest value from mCheckoutRequestObserver, used by onActivityResult. In edit-teen mode that
     * observer is not registered, so this stays null and defined-date results are ignored.
     */
    private CheckoutRequestBO currentCheckoutRequestBO;


    public static SummaryShippingFragment newInstance() {
        return new SummaryShippingFragment();
    }

    /**
     * True when the bundle has its own delivery-date text or cronosIntegrationManager yields a
     * non-empty date for its delivery info; gates shippingBundleObserver.
     */
    private boolean isAvailableDate(ShippingBundleBO shippingBundle) {
        return  StringExtensions.isNotEmpty(shippingBundle.getDeliveryDateInfo()) || StringExtensions.isNotEmpty(cronosIntegrationManager.getDeliveryDate(shippingBundle.getDeliveryInfo()));
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_summary_shipping;
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return null;
    }

    @Override
    protected void injection(AppComponent component) {
        component.inject(this);
    }

    /**
     * Observers use the view lifecycle owner, so they stop when the view is destroyed and are
     * registered again on a fresh view.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        if (getActivity() != null) {
            // Scoped to the activity, so this is the same OrderSummaryViewModel instance that
            // other code asking this activity's provider receives; it is used here only to raise
            // loading events.
            orderSummaryViewModel = new ViewModelProvider(getActivity()).get(OrderSummaryViewModel.class);
            mViewModel = mViewModelProviderManager.provideSummaryShippingViewModel(getActivity());
            mViewModel.getShippingMethods().observe(viewLifecycleOwner, bunchOfShippingMethodsObserver);
            mViewModel.getShippingBundleLiveData().observe(viewLifecycleOwner, shippingBundleObserver);
            // In edit-teen mode only methods and bundle are observed: the cart/checkout rendering
            // path never runs from observers and the warning box keeps its layout state.
            if (!mIsEditTeen) {
                mViewModel.getShopCart().observe(viewLifecycleOwner, mShopCartObserver);
                mViewModel.getCheckoutRequestBO().observe(viewLifecycleOwner, mCheckoutRequestObserver);
                mViewModel.getShowShippingWarnMessage().observe(viewLifecycleOwner, mShowShippingWarnMessageObserver);
                mViewModel.getBlockPaymentShippingOnWarnMessage().observe(viewLifecycleOwner, mBlockPaymentShippingOnWarnMessageObserver);
            }
            // With this flag set, the whole shipping box is hidden for mail shipping.
            if (ResourceUtil.getBoolean(R.bool.hide_shipping_box_in_checkout_when_is_virtual_gift_card)) {
                ViewUtils.setVisible(!mViewModel.isMailShipping(), rootContainer);
            }
            hideShippingEdit();
        }
        // When a FastSint store is selected, both the header edit button and the edit shipping
        // method button are hidden; this runs even without an activity.
        if (viewSummaryHeader != null) {
            viewSummaryHeader.showEditBtn(!StoreUtils.isFastSintStoreSelected());
        }
        ViewUtils.setVisible(!StoreUtils.isFastSintStoreSelected(), editShippingMethodButton);
    }

    @Override
    protected void initializeView() {
        // Reads the bundle from sessionData rather than the view model, so it shows whatever was
        // last stored under "SHIPPING_METHOD_SELECTED".
        ShippingBundleBO shippingBundleBO = getShippingBundleBO();

        // Without a stored bundle the detail container is hidden.
        if (shippingBundleBO == null) {
            if (summaryShipDetailContainer != null) {
                summaryShipDetailContainer.setVisibility(View.GONE);
            }
        }

        if (shippingBundleBO != null) {
            if (summaryShipSameDayInfo != null) {
                // The same-day hint is hidden first and then shown when the selected bundle is
                // neither SUPER_EXPRESS nor "pickup" and the cart manager lists an enabled
                // SUPER_EXPRESS method. Example: selected "Express" with an enabled SuperExpress
                // in the list gives VISIBLE; selected "SuperExpress" stays GONE.
                summaryShipSameDayInfo.setVisibility(View.GONE);
                if (!SUPER_EXPRESS.equals(shippingBundleBO.getDbcode()) && !"pickup".equals(shippingBundleBO.getDbcode())) {
                    if (cartManager.getShippingMethodBOs() != null) {
                        for (ShippingMethodBO shippingMethodBO : cartManager.getShippingMethodBOs()) {
                            if (SUPER_EXPRESS.equals(shippingMethodBO.getDbcode()) && shippingMethodBO.isShipMethodEnabled()) {
                                summaryShipSameDayInfo.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
            // Only the EXPRESS dbcode asks for the express icon variant.
            setShippingMethodIcon(shippingBundleBO.getKind(), EXPRESS.equals(shippingBundleBO.getDbcode()));
        }

        setSummaryViewEditListener();
        changePriceColorIfNeeded();

        // FastSint stores get the grey bordered background for the detail box.
        if (StoreUtils.isFastSintStoreSelected() && summaryShipDetailContainer != null) {
            summaryShipDetailContainer.setBackgroundResource(R.drawable.bg_border_checkout_option_box_gray_mid);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the defined-delivery-date request is handled; resultCode is not checked. If no
        // "DDD_REQUEST_INFO" extra comes back, deliveryInfo stays null and the bundle's request
        // info is cleared.
        if (requestCode == ShippingDefinedDeliveryDateActivity.RESULT_CODE_DEFINED_DELIVERY_DATE && currentCheckoutRequestBO != null) {
            ShippingBundleBO shippingBundle = currentCheckoutRequestBO.getShippingBundle();
            if (shippingBundle != null) {
                RequestDeliveryInfoBO deliveryInfo = null;
                if (data != null && data.getExtras() != null && data.getExtras().containsKey("DDD_REQUEST_INFO")) {
                    deliveryInfo = data.getParcelableExtra("DDD_REQUEST_INFO");
                }
                shippingBundle.setRequestDeliveryInfo(deliveryInfo);
                // The bundle is written back to the session before the view model is updated, so
                // later getShippingBundleBO calls see the new delivery info.
                sessionData.setData("SHIPPING_METHOD_SELECTED", shippingBundle);
                mViewModel.updateCheckoutShippingBundle(shippingBundle);
            }
        }
    }

    @OnClick(R.id.order_summary_ship_ddd__imageview__arrow)
    @Optional
    public void onDefinedDeliveryDate() {
        // Opens the date screen with the method id as a string; nothing happens when the session
        // holds no bundle.
        ShippingBundleBO shippingBundleBO = getShippingBundleBO();
        if (shippingBundleBO != null) {
            ShippingDefinedDeliveryDateActivity.startActivityForResult(this, shippingBundleBO.getShippingMethodId().toString());
        }
    }

    /**
     * Single lookup of the session-stored bundle used throughout the fragment.
     */
    private ShippingBundleBO getShippingBundleBO() {
        return sessionData.getData("SHIPPING_METHOD_SELECTED", ShippingBundleBO.class);
    }

    @OnClick({R.id.order_summary_ship_container, R.id.order_summary_ship_detail_container_no_radius})
    @Optional
    public void onShipContainerClick() {
        // Mail shipping and repayable carts cannot change the method. The view model is notified
        // before navigation; edit-teen mode uses its own route, which takes no address.
        if (!mViewModel.isMailShipping() && !isRepayable()) {
            mViewModel.notifyShippingModification();
            if (mIsEditTeen) {
                mNavigationManager.goToShippingMethodsFromEditTeen(getActivity());
            } else {
                mNavigationManager.goToShippingMethodsFromSummary(getActivity(), CheckoutRequestUtils.getSelectedAddress());
            }
        }
    }

    @OnClick(R.id.shipping_warning_arrow)
    @Optional
    public void onShippingWarningClick() {
        // Always uses the summary route, even in edit-teen mode.
        mNavigationManager.goToShippingMethodsFromSummary(getActivity(), CheckoutRequestUtils.getSelectedAddress());
    }

    @OnClick({R.id.order_summary_ship_detail_container, R.id.order_shipping_ship_detail_cont})
    @Optional
    public void onDetailContainerClick() {
        // Ignored for FastSint stores, matching the hidden edit button in onActivityCreated.
        if (StoreUtils.isFastSintStoreSelected()) {
            return;
        }
        mViewModel.trackModifyShippingDataClick();
        ShippingBundleBO shippingBundleSelected = sessionData.getData("SHIPPING_METHOD_SELECTED", ShippingBundleBO.class);
        if (shippingBundleSelected != null) {
            // Delegates to the interactor by the selected bundle's kind; no bundle in session
            // means only the tracking call runs.
            shippingMethodsInteractor.selectAndStartShippingMethod(shippingBundleSelected.getKind(), getActivity(), false, null, true);
        }
    }

    /**
     * Renders only once both the cart and the checkout request have values; this and
     * mCheckoutRequestObserver each check for the other, so either arrival order ends in one
     * setShipMethod call.
     */
    private final Observer<Resource<ShopCartBO>> mShopCartObserver = new Observer<Resource<ShopCartBO>>() {
        @Override
        public void onChanged(Resource<ShopCartBO> shopCartResource) {
            ShopCartBO shopCartBO = shopCartResource != null ? shopCartResource.data : null;
            if (shopCartBO != null && mViewModel.getCheckoutRequestBO() != null && mViewModel.getCheckoutRequestBO().getValue() != null) {
                setShipMethod(shopCartBO, mViewModel.getCheckoutRequestBO().getValue());
            }
        }
    };

    private Observer<CheckoutRequestBO> mCheckoutRequestObserver = new Observer<CheckoutRequestBO>() {
        @Override
        public void onChanged(CheckoutRequestBO checkoutRequestBO) {
            // Stored even when null, so onActivityResult then skips its update.
            currentCheckoutRequestBO = checkoutRequestBO;
            LiveData<Resource<ShopCartBO>> shopCartLiveData = mViewModel.getShopCart();
            ShopCartBO shopCartBO = shopCartLiveData != null && shopCartLiveData.getValue() != null ? shopCartLiveData.getValue().data : null;
            if (checkoutRequestBO != null && shopCartBO != null)
                setShipMethod(shopCartBO, checkoutRequestBO);
        }
    };

    private Observer<Resource<List<ShippingMethodBO>>> bunchOfShippingMethodsObserver = new Observer<Resource<List<ShippingMethodBO>>>() {
        @Override
        public void onChanged(Resource<List<ShippingMethodBO>> listResource) {
            // Loading is true only for LOADING; any other status or a null resource clears it.
            // Only SUCCESS data is passed on to the view model.
            orderSummaryViewModel.onShowLoadingEvent(new ShowLoadingEvent(listResource != null && listResource.status == Status.LOADING));
            if (listResource != null && listResource.status == Status.SUCCESS) mViewModel.onShippingMethodReceived(listResource.data);
        }
    };

    private Observer<ShippingBundleBO> shippingBundleObserver = shippingBundleBO -> {
        // Without an available date the existing date views are left as they were.
        if (shippingBundleBO != null && isAvailableDate(shippingBundleBO)) {
            setupDeliveryDate(shippingBundleBO);
        }
    };

    /**
     * A checkout request without a bundle shows the "select shipping method" placeholder.
     */
    public void setShipMethod(ShopCartBO shopCartBO, CheckoutRequestBO checkoutRequestBO) {
        ShippingBundleBO shippingBundle = checkoutRequestBO.getShippingBundle();

        if (shippingBundle != null) {
            setSelectedShippingMethod(shopCartBO, shippingBundle);
        } else {
            setUnselectedShippingMethod();
        }
    }

    private void setUnselectedShippingMethod() {
        // Clears the description and hides the detail container.
        mHasSelectedShippingMethod = false;
        setShippingMethodName(ResourceUtil.getString(R.string.select_shipping_method));
        setShippingMethodDescriptionText(null);
        ViewUtils.setVisible(false, summaryShipDetailContainer);
    }

    private void setSelectedShippingMethod(ShopCartBO shopCartBO, ShippingBundleBO shippingBundle) {
        mHasSelectedShippingMethod = true;
        // Price comes from the cart, not the bundle, so cart-level adjustments are reflected.
        String shippingPrice = getShippingPrice(shopCartBO);
        boolean isFreeShipping = isFreeShipping(shopCartBO);
        showPriceView(true);
        setPriceText(shippingPrice, isFreeShipping);

        // With viewSummaryDetail present the detail view path is used; otherwise the standalone
        // description setters run.
        if (viewSummaryDetail != null) {
            setupViewSummaryDetail(shippingBundle);
        } else {
            setShippingDescription(shippingBundle);
            setShippingMethodDescription(shippingBundle);
        }

        // Runs last because, with cronos active, it replaces the viewSummaryDetail subtitle that
        // setupViewSummaryDetail just set from the bundle description.
        setupDeliveryDate(shippingBundle);
    }

    private void setupViewSummaryDetail(ShippingBundleBO shippingMethodSelected) {
        String shippingMethodId = shippingMethodSelected.getKind();
        // Always asks for the non-express icon here, unlike initializeView.
        setShippingMethodIcon(shippingMethodId, false);

        ShippingDataBO shippingData = shippingMethodSelected.getShippingData();

        if(shippingData != null) {
            AddressBO addressBO = shippingData.getAddressBO();

            if (addressBO != null) {
                String fullAddressName = addressBO.getFullName();
                // FastSint orders show the session user's full name instead of the address name.
                String name = StoreUtils.isFastSintStoreSelected() ? UserUtils.getFullName(Session.user()) : fullAddressName;
                KotlinCompat.setTextSafely(shipDescriptionByLine1View, name);
                KotlinCompat.setTextSafely(shipDescriptionByLine2View, addressBO.getAddressWithoutStateName());
                // The review label is shown only when the flag is set, the country is Spain, the
                // address is not validated and the kind is "delivery".
                ViewUtils.setVisible(ResourceUtil.getBoolean(R.bool.should_compare_if_zip_code_and_state_are_compatible)
                                && CountryUtils.isSpain()
                                && !addressBO.isValidate()
                                && "delivery".equals(shippingMethodSelected.getKind()),
                        labelReviewAddress);
            } else if (shippingData.getDescription() != null){
                if (shippingData.getDescription().getShipDescriptionLine2() != null) {
                    KotlinCompat.setTextSafely(shipDescriptionByLine1View, StringExtensions.capitalizeWords(shippingData.getDescription().getShipDescriptionLine2().toLowerCase()));
                }

                if (shippingData.getDescription().getExtra2() != null) {
                    KotlinCompat.setTextSafely(shipDescriptionByLine2View, StringExtensions.capitalizeWords(shippingData.getDescription().getExtra2().toLowerCase()));
                } else if (shippingData.getDescription().getGeneralDescription() != null) {
                    // When there is no extra2 this reads the general description directly, and
                    // leaves the line as it is when that is null too.
                    KotlinCompat.setTextSafely(shipDescriptionByLine2View, StringExtensions.capitalizeWords(shippingData.getDescription().getGeneralDescription().toLowerCase()));
                }
            }
        }
        // Custom content is visible only when shipping data exists; title and subtitle are reset
        // from the bundle each time.
        showCustomContent(shippingData != null);
        if (viewSummaryDetail != null) {
            viewSummaryDetail.setSubtitle(CompatWrapper.fromHtml(shippingMethodSelected.getDescription()));
            viewSummaryDetail.setTitle(shippingMethodSelected.getName());
        }
    }

    private void showCustomContent(boolean show) {
        if (viewSummaryDetail != null) viewSummaryDetail.setCustomContentVisible(show);
    }

    private void setSummaryViewEditListener() {
        if (viewSummaryHeader != null) {
            // The header edit icon reuses onShipContainerClick, so the same mail and repayable
            // guards apply.
            viewSummaryHeader.setOnIconClickedListener((SummaryHeaderView.OnIconClickedListener) view -> onShipContainerClick());
        }
    }

    private void setShippingMethodName(String name) {
        // The detail view title is used only when shipMethodView is absent.
        if (shipMethodView != null) shipMethodView.setText(name);
        else if (viewSummaryDetail != null) viewSummaryDetail.setTitle(name);
    }

    private void setShippingMethodDescriptionText(String description) {
        if(shipDescriptionView != null) {
            // Ukraine-format addresses lift the line limit so multi-line text is not cut; the
            // limit is never restored afterwards.
            if(CountryUtils.useUkraineFormatDirections()){
                shipDescriptionView.setMaxLines(Integer.MAX_VALUE);
            }

            shipDescriptionView.setText(description);
        }

        else if (viewSummaryDetail != null) viewSummaryDetail.setSubtitle(CompatWrapper.fromHtml(description));
    }

    private void showPriceView(boolean visibility) {
        ViewExtensions.setVisible(shipPriceView, visibility);
        if (viewSummaryDetail != null) viewSummaryDetail.setPriceVisible(visibility);
    }

    /**
     * The free/paid colour applies only to the standalone view; viewSummaryDetail receives just
     * the text.
     */
    private void setPriceText(String shippingPrice, boolean areShippingPriceFree) {
        if (shipPriceView != null) {
            shipPriceView.setText(shippingPrice);
            int colorId = areShippingPriceFree ? R.color.shipping_methods__free_price_color : R.color.shipping_methods__price_color;
            TextViewExtensions.setTextColorResource(shipPriceView, colorId);
        } else if (viewSummaryDetail != null) {
            viewSummaryDetail.setPrice(shippingPrice);
        }
    }

    /**
     * Does nothing without viewSummaryDetail. Kind "delivery" always gets info_shipping, whatever
     * isExpress is.
     */
    private void setShippingMethodIcon(String shippingMethodId, boolean isExpress) {
        if (viewSummaryDetail != null) {
            int iconId = DIManager.getAppComponent().getShippingKindIconManager().getDrawableForSkippingKind(shippingMethodId, isExpress);
            if ("delivery".equals(shippingMethodId)) {
                iconId = R.drawable.info_shipping;
            }
            viewSummaryDetail.setIconRes(iconId);
        }
    }

    private void setupDeliveryDate(ShippingBundleBO shippingBundle) {

        // The defined date is taken from the current checkout bundle via CheckoutRequestUtils, not
        // from the bundle passed in.
        ShippingBundleBO currentCheckoutShippingBundle = CheckoutRequestUtils.getCurrentCheckoutShippingBundle();

        boolean hasDefinedDeliveryDate = (currentCheckoutShippingBundle != null && currentCheckoutShippingBundle.getRequestDeliveryInfo() != null);

        if (hasDefinedDeliveryDate) {
            String dateString = DeliveryUtils.getDefinedDeliveryDate(currentCheckoutShippingBundle.getRequestDeliveryInfo());
            KotlinCompat.setTextSafely(definedDeliveryDateLabel, dateString);
        }

        String deliveryDate;
        // With cronos active the cronos date wins and the bundle description is the fallback.
        // Example: getCronosDate returns "" and the description is null, so deliveryDate is null,
        // the method description view is shown and the date container is hidden.
        if (cronosIntegrationManager.hasCronosIntegractionActive()) {
            deliveryDate = getCronosDate(shippingBundle);
            if (TextUtils.isEmpty(deliveryDate)) deliveryDate = shippingBundle.getDescription();
            if (viewSummaryDetail != null) viewSummaryDetail.setSubtitle(CompatWrapper.fromHtml(deliveryDate));
            ViewUtils.setVisible(TextUtils.isEmpty(deliveryDate), shipMethodDescriptionView);
        } else {
            // Without cronos the bundle description itself is shown as the delivery date text.
            deliveryDate = shippingBundle.getDescription();
        }

        ViewUtils.setVisible(StringUtils.isNotEmpty(deliveryDate), shipDeliveryDateView, shipDeliveryDateContainer);
        KotlinCompat.setTextSafely(shipDeliveryDateView, deliveryDate);

        // The defined-date row and arrow are only hidden, not cleared, when there is no request
        // info.
        ViewUtils.setVisible(hasDefinedDeliveryDate, definedDeliveryDateContainer, definedDeliveryDateArrow);
    }

    private String getCronosDate(ShippingBundleBO shippingBundle) {
        String deliveryDate;
        // A non-null deliveryDateInfo is returned as is, even when empty; setupDeliveryDate then
        // falls back to the description.
        if (shippingBundle.getDeliveryDateInfo() == null) {

            // FastSint orders with startFastSintInCart format the date with the
            // fast_sint_delivery_date_format string; all others use getDeliveryDate with true.
            if (StoreUtils.isFastSintStoreSelected() && BrandVar.startFastSintInCart()) {
                String format = ResourceUtil.getString(R.string.fast_sint_delivery_date_format);
                deliveryDate = cronosIntegrationManager.getAnyDeliveryDate(shippingBundle.getDeliveryInfo(), format);
            } else {
                deliveryDate = cronosIntegrationManager.getDeliveryDate(shippingBundle.getDeliveryInfo(), true);
            }
        } else {
            deliveryDate = shippingBundle.getDeliveryDateInfo();
        }
        return deliveryDate;
    }

    /**
     * Renders from an explicit bundle, address and store rather than the cart; the first matching
     * branch wins, and the price comes from the bundle.
     */
    public void setShipMethod(ShippingBundleBO bo, AddressBO addressBO, PhysicalStoreBO storeBO) {
        if (bo != null) {
            // Name and description are set first; each setShippingDescriptionSingle branch below
            // then replaces the name with the description text.
            setShippingMethodDescription(bo);
            setShippingMethodName(bo.getName());

            // Address line breaks become commas: "Street 1 \nCity" gives "Street 1, City".
            if ("delivery".equals(bo.getKind()) && addressBO != null) {
                String description = addressBO.getCompleteAddress(false);
                setShippingDescriptionSingle(description.replace(" \n", ", "));
            } else if ("pickup".equals(bo.getKind()) && storeBO != null && bo.getShippingData() == null) {
                String description = storeBO.getCompleteName();
                setShippingDescriptionSingle(description);
            } else if ("pickup".equals(bo.getKind()) && storeBO == null && bo.getShippingData() != null &&  bo.getShippingData().getDescription() != null) {
                String description = bo.getShippingData().getDescription().getShipDescriptionLine2();
                setShippingDescriptionSingle(description);
            } else if ("pickup".equals(bo.getKind()) && storeBO != null && CollectionExtensions.isNotEmpty(storeBO.getAddressLines())) {
                String description = storeBO.getAddressLines().get(0);
                setShippingDescriptionSingle(description);
            } else if ("delivery".equals(bo.getKind()) && addressBO != null) {
                String fullName = addressBO.getFullName();
                KotlinCompat.setTextSafely(shipDescriptionByLine1View, fullName);
                KotlinCompat.setTextSafely(shipDescriptionByLine2View, addressBO.getMyInfoAddress());
            } else if ("pickup".equals(bo.getKind()) && storeBO != null) {
                KotlinCompat.setTextSafely(shipMethodDescriptionView, bo.getDescription());
                KotlinCompat.setTextSafely(shipDescriptionByLine2View, storeBO.getName());
                KotlinCompat.setTextSafely(shipDescriptionByLine1View, storeBO.getCity());
            } else if ("pickup".equals(bo.getKind()) && storeBO == null && bo.getShippingData() != null && bo.getShippingData().getDescription() != null) {
                KotlinCompat.setTextSafely(shipDescriptionByLine2View, bo.getShippingData().getDescription().getShipDescriptionLine2());
                KotlinCompat.setTextSafely(shipDescriptionByLine1View, bo.getShippingData().getDescription().getShipDescriptionLine1());
            }
            showPriceView(true);

            // A price of 0 shows the uppercased free label and the free colour; any other value is
            // formatted by formatManager.
            boolean isFree = bo.getPrice() == 0;
            String priceText;
            if (isFree) {
                priceText = getFreeDescription();
            } else {
                priceText = formatManager.getFormattedPrice(Integer.valueOf(bo.getPrice()));
            }
            // Virtual gift card requests hide the detail container.
            ViewUtils.setVisible(canBePhysicallyShipped(), summaryShipDetailContainer);
            setPriceText(priceText, isFree);
        }
        // Custom content is hidden when no bundle is given.
        showCustomContent(bo != null);
    }

    protected String getFreeDescription() {
        // Protected, so a subclass can change the free label.
        return ResourceUtil.getString(R.string.free).toUpperCase();
    }

    protected boolean isFreeShipping(ShopCartBO shopCartBO) {
        // A null cart is not free; a cart counts as free with a zero price or when marked free by
        // adjustment.
        return (shopCartBO != null && (shopCartBO.getShippingPrice() == 0 || shopCartBO.isShippingFreeByAdjustment()));
    }

    protected String getShippingPrice(ShopCartBO shopCartBO) {
        String shippingPrice;
        // Example: shipping price 500 with isShippingFreeByAdjustment true still shows the free
        // label.
        if (isFreeShipping(shopCartBO)) {
            shippingPrice = getFreeDescription();
        } else {
            shippingPrice = formatManager.getFormattedPrice(Long.valueOf(shopCartBO.getShippingPrice()));
        }
        return shippingPrice;
    }

    /**
     * Reflects only the cart/checkout rendering path.
     */
    public boolean hasSelectedShippingMethod() {
        return mHasSelectedShippingMethod;
    }

    /**
     * Must be called before onActivityCreated to change which observers are registered; later
     * calls only affect click routing.
     */
    public void setEditTeen(boolean isEditTeen) {
        mIsEditTeen = isEditTeen;
    }


    // -----------------------------------------
    // Shipping Info
    // -----------------------------------------

    private String getShippingMethodDescription() {

        // Fallback description from the session bundle; returns "" when none is stored.
        ShippingBundleBO shippingBundleSelected = getShippingBundleBO();

        if (shippingBundleSelected != null)
            return shippingBundleSelected.getDescription();
        return "";
    }

    private void setShippingMethodDescription(ShippingBundleBO bo) {
        // fromHtml renders markup in the description; a null bundle description falls back to the
        // session bundle's.
        setShippingMethodName(getShippingName(bo));

        if (shipMethodDescriptionView != null) {
            String description = bo.getDescription() != null ? bo.getDescription() : getShippingMethodDescription();
            shipMethodDescriptionView.setText(CompatWrapper.fromHtml(description));
        }
    }

    private String getShippingName(ShippingBundleBO bo) {
        // Title priority: shipping data title, then bundle name, else "".
        if (bo.getShippingData() != null && StringExtensions.isNotEmpty(bo.getShippingData().getTitle())) {
            return bo.getShippingData().getTitle();
        } else if (StringExtensions.isNotEmpty(bo.getName())) {
            return bo.getName();
        } else {
            return "";
        }
    }

    private void setShippingDescription(ShippingBundleBO shippingBundleSelected) {
        // Without shipping data nothing changes.
        if (shippingBundleSelected != null && shippingBundleSelected.getShippingData() != null) {
            ShippingDataBO.ShippingDataDescription shippingDescription = shippingBundleSelected.getShippingData().getDescription();
            AddressBO addressBO = shippingBundleSelected.getShippingData().getAddressBO();
            // Droppoint images take extra1 and extra2 from the description, so they are only set
            // when a description exists.
            if (droppointImage != null && shippingDescription != null && ("droppoint".equals(shippingBundleSelected.getKind()) || "dropbox".equals(shippingBundleSelected.getKind()))) {
                multimediaManager.setImagesDroppoint(droppointImage, shippingDescription.getExtra1(), shippingDescription.getExtra2());
            }

            if (shippingDescription != null) {
                // With a description view: the flagged one-line description (plus gift-card
                // visibility), then the Ukraine formatted address when an address exists, else the
                // general description. Without one, the by-line views are used.
                if (hasDescriptionView()) {
                    if (ResourceUtil.getBoolean(R.bool.show_one_line_address_in_summary)) {
                        setShippingDescriptionSingle(shippingBundleSelected.getOneLineDescription());
                        ViewUtils.setVisible(canBePhysicallyShipped(), summaryShipDetailContainer);
                    } else if(CountryUtils.useUkraineFormatDirections() && addressBO != null){
                        setShippingDescriptionSingle(addressBO.getShippingFormattedAddress());
                    } else {
                        setShippingDescriptionSingle(shippingDescription.getGeneralDescription());
                    }
                } else {
                    setShippingDescriptionByLine(shippingBundleSelected);
                }
            }

            // && binds tighter than ||: the label shows when checkAddress is 0, or when the flag,
            // Spain and an unvalidated address all hold.
            if (addressBO != null)
                ViewUtils.setVisible(shippingBundleSelected.getShippingData().getAddressBO().getCheckAddress() == 0
                                || ResourceUtil.getBoolean(R.bool.should_compare_if_zip_code_and_state_are_compatible)
                                && CountryUtils.isSpain()
                                && !addressBO.isValidate(), labelReviewAddress);
        }
    }

    private boolean hasDescriptionView() {
        return shipDescriptionView != null || viewSummaryDetail != null;
    }


    /**
     * Sets shipping description for each different text line TextViews
     *
     * @param shippingBundle the selected shipping bundle
     */
    private void setShippingDescriptionByLine(@Nonnull ShippingBundleBO shippingBundle) {
        // The caller guarantees shipping data and a non-null description.
        ShippingDataBO.ShippingDataDescription shippingMethodDescription = shippingBundle.getShippingData().getDescription();
        if (summaryShipDetailContainer != null) {
            String line1 = shippingMethodDescription.getShipDescriptionLine1();
            if (!TextUtils.isEmpty(line1)) {
                summaryShipDetailContainer.setVisibility(View.VISIBLE);
                ViewUtils.setText(shipDescriptionByLine1View, line1);
                ViewUtils.setText(shipDescriptionByLine2View, shippingMethodDescription.getShipDescriptionLine2());
            }

        } else {
            // Without the container the kind picks the lines; other kinds leave both lines
            // unchanged.
            switch (shippingBundle.getKind()) {
                case "pickup":
                    if (shippingMethodDescription.getShipDescriptionLine2() != null) {
                        ViewUtils.setText(shipDescriptionByLine1View, shippingMethodDescription.getShipDescriptionLine2());
                    } else {
                        ViewUtils.setText(shipDescriptionByLine1View, shippingMethodDescription.getGeneralDescription());
                    }
                    ViewUtils.setText(shipDescriptionByLine2View, shippingMethodDescription.getExtra2());
                    break;
                case "droppoint":
                    ViewUtils.setText(shipDescriptionByLine1View, shippingMethodDescription.getShipDescriptionLine2());
                    ViewUtils.setText(shipDescriptionByLine2View, shippingMethodDescription.getGeneralDescription());
                    break;
                case "delivery":
                    ViewUtils.setText(shipDescriptionByLine1View, shippingMethodDescription.getShipDescriptionLine1());
                    ViewUtils.setText(shipDescriptionByLine2View, shippingMethodDescription.getGeneralDescription());
                    break;
                default:
                    break;
            }
        }
    }

    private void setShippingDescriptionSingle(String description) {
        // The same text becomes both the title and the description.
        setShippingMethodName(description);
        setShippingMethodDescriptionText(description);
    }

    public void setEmptyShippingData() {
        // Unlike setUnselectedShippingMethod, this leaves mHasSelectedShippingMethod and the
        // detail view title untouched.
        ViewUtils.setText(ResourceUtil.getString(R.string.select_shipping_method), shipMethodView);
        showPriceView(false);
        ViewUtils.setVisible(false, summaryShipDetailContainer);
    }

    /**
     * Show or hide the message and the box where the message is
     *
     * @param show true if we must show the message box, false if we must hide the message box
     */
    private void showShippingWarnMessage(boolean show) {
        if (shippingWarningBoxView != null) {
            // GONE removes the box from layout instead of leaving an empty space.
            shippingWarningBoxView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Configure the box where the message is
     *
     * @param blockPayment true if we must block payment, false if we can continue purchasing
     */
    private void configureShippingWarnMessage(boolean blockPayment) {
        final FragmentActivity activity = getActivity();

        // Colour lookups need a live activity; when skipped, blockPayment keeps its previous
        // value.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        this.blockPayment = blockPayment;
        // Blocking uses the block colours and error text and hides the shipping info; the
        // non-blocking path does not change that container's visibility.
        if (blockPayment) {
            if (shippingWarningArrowView != null) {
                shippingWarningArrowView.setColorFilter(ContextCompat.getColor(activity, R.color.bg_warning_shipping_block));
            }
            if (warningMessageView != null) {
                warningMessageView.setBackgroundResource(R.color.bg_warning_shipping_block);
                warningMessageView.setTextColor(getResources().getColor(R.color.text_warning_shipping_block));
                warningMessageView.setText(R.string.shipping_error_message);
            }
            if (shippingInfoContainer != null) {
                shippingInfoContainer.setVisibility(View.GONE);
            }

            ShippingBundleBO shippingBundleSelected = getShippingBundleBO();

            // If SuperExpress is selected and the cart lists it as disabled, the restricted text
            // replaces the generic error.
            if (shippingBundleSelected != null && SUPER_EXPRESS.equals(shippingBundleSelected.getDbcode()) && cartManager.getShippingMethodBOs() != null) {
                List<ShippingMethodBO> shippingMethods = cartManager.getShippingMethodBOs();

                for (ShippingMethodBO shippingMethodBO : shippingMethods) {
                    if (SUPER_EXPRESS.equals(shippingMethodBO.getDbcode()) && !shippingMethodBO.isShipMethodEnabled()) {
                        warningMessageView.setText(ResourceUtil.getString(R.string.error_cp_restricted));
                    }
                }
            }

        } else {
            if (shippingWarningArrowView != null) {
                shippingWarningArrowView.setColorFilter(ContextCompat.getColor(activity, R.color.bg_warning_shipping));
            }
            if (warningMessageView != null) {
                warningMessageView.setBackgroundResource(R.color.bg_warning_shipping);
                warningMessageView.setTextColor(getResources().getColor(R.color.text_warning_shipping));
                warningMessageView.setText(R.string.shipping_warnin_message);
            }
        }
    }

    public boolean getBlockSelectedShippingMethod() {
        return blockPayment;
    }

    private void hideShippingEdit() {
        // Only ever hides the edit image; nothing here shows it again.
        if (mViewModel.isMailShipping() && summaryShippingFragmentImgShippingEdit != null) {
            summaryShippingFragmentImgShippingEdit.setVisibility(View.GONE);
        }
    }

    private void changePriceColorIfNeeded() {
        // Applied once from initializeView; a later setPriceText on shipPriceView sets its colour
        // again and replaces this one.
        if (cronosIntegrationManager.hasCronosIntegractionActive() &&
                ResourceUtil.getBoolean(R.bool.should_change_price_color_in_summary)) {
            setPriceTextColour(R.color.shipping_method_price_info_color);
        }
    }

    private void setPriceTextColour(int resourceId) {
        // The standalone view gets a resolved colour, while viewSummaryDetail receives the
        // resource id.
        if (shipPriceView != null) {
            shipPriceView.setTextColor(ResourceUtil.getColor(resourceId));
        } else if (viewSummaryDetail != null) viewSummaryDetail.setPriceTextColour(resourceId);
    }

    public boolean canBePhysicallyShipped() {
        // False for virtual gift card requests, which hides the detail container in both rendering
        // paths.
        return !cartManager.isAVirtualGiftCardRequest();
    }

    protected boolean isRepayable() {
        // Reads the repayable flag from the cart manager's current cart.
        return cartManager.getShopCart().getRepayable();
    }
}
