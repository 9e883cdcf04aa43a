package es.braratra.elvatec.ui.cart.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.AdvanceSpotLinkBO;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.bo.teenpay.TeenPaySponsorBO;
import es.braratra.elvatec.data.bo.teenpay.TeenPayTeenagerBO;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsCheckoutStep;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.modelbinder.cart_item_bo.CartItemBOWithActionsAdapter;
import es.braratra.elvatec.modelbinder.cart_item_bo.CartItemBOWithActionsViewHolder;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.BaseFragment;
import es.braratra.elvatec.ui.cart.adapter.CartAdapter;
import es.braratra.elvatec.ui.cart.controller.ZHItemTouchHelper;
import es.braratra.elvatec.ui.cart.view.EmptyCartWidget;
import es.braratra.elvatec.ui.cart.viewmodel.CartAnalyticsViewModel;
import es.braratra.elvatec.ui.cart.viewmodel.CartBuyLaterViewModel;
import es.braratra.elvatec.ui.cart.viewmodel.CartViewModel;
import es.braratra.elvatec.ui.dialog.ColorChooserDialog;
import es.braratra.elvatec.ui.fastsint.viewmodel.FastSintCartViewModel;
import es.braratra.elvatec.ui.fastsint.viewmodel.FastSintHomeViewModel;
import es.braratra.elvatec.ui.home.viewmodel.CMSLinkViewModel;
import es.braratra.elvatec.ui.order.adapter.GenericItemTouchHelperCallback;
import es.braratra.elvatec.ui.order.viewmodel.GiftOptionsViewModel;
import es.braratra.elvatec.ui.order.viewmodel.PromotionViewModel;
import es.braratra.elvatec.ui.product.fragment.BottomSizeSelectorDialog;
import es.braratra.elvatec.ui.product.view.RecentProductView;
import es.braratra.elvatec.ui.widget.SnackbarTopMessageComponent;
import es.braratra.elvatec.ui.widget.SummaryView;
import es.braratra.elvatec.ui.widget.TopClickedView;
import es.braratra.elvatec.ui.widget.cart.SizeSelectorProductView;
import es.braratra.elvatec.ui.widget.cart.related.CartProductsRelatedView;
import es.braratra.elvatec.ui.widget.chat.ChatButtonView;
import es.braratra.elvatec.ui.widget.gift.GiftOptionsView;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.ui.wishCart.adapter.WishCartAdapter;
import es.braratra.elvatec.ui.wishCart.viewmodel.WishCartViewModel;
import es.braratra.elvatec.ui.wishCart.viewmodel.WishlistTabsViewModel;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.mspots.MspotFreeShippingCountryView;
import es.braratra.elvatec.util.mspots.MspotFreeShippingDoubleSpotView;
import es.braratra.elvatec.util.mspots.MspotFreeShippingView;
import es.braratra.elvatec.util.mspots.advanced_spot.MSpotPagerView;
import es.braratra.elvatec.util.mspots.advanced_spot.SpotLinkMapperKt;
import es.braratra.elvatec.util.mspots.advanced_spot.SpotListener;
import java.util.List;
import javax.inject.Inject;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.constants.enums.NavigationFrom;
import es.braratra.elvatec.data.bo.PaymentDataBO;
import es.braratra.elvatec.data.bo.UserBO;
import es.braratra.elvatec.data.bo.wishlist.WlListBO;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.Status;
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList;
import es.braratra.elvatec.ui.activitystarter.AndroidArguments;
import es.braratra.elvatec.ui.base.GooglePayQuaravoActivity;
import es.braratra.elvatec.ui.cart.viewmodel.CartNavigation;
import es.braratra.elvatec.ui.dialog.QuantityChooserDialog;
import es.braratra.elvatec.ui.order.activity.OrderSummaryActivity;
import es.braratra.elvatec.ui.order.activity.PaymentMethodsActivity;
import es.braratra.elvatec.ui.order.activity.SelectZipCodeActivity;
import es.braratra.elvatec.ui.product.activity.AlternativeSizeGuideActivity;
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity;
import es.braratra.elvatec.ui.product.activity.SimilarProductsActivity;
import es.braratra.elvatec.ui.product.fragment.NotifyStockDialogFragment;
import es.braratra.elvatec.util.Booleans;
import es.braratra.elvatec.util.LooperUtils;
import es.braratra.elvatec.util.PaymentUtils;
import es.braratra.elvatec.util.UserUtils;
import es.braratra.elvatec.util.kotlin.BrandVar;
import java.util.ArrayList;
import java.util.Collections;
import es.braratra.android.project.model.wishlist.WishlistBO;
import es.braratra.android.project.repository.util.AsyncResult;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.WishCartBO;
import es.braratra.elvatec.data.logic.IndomErrorChecker;
import es.braratra.elvatec.inditexextensions.view.KotlinCompat;
import es.braratra.elvatec.ui.cart.activity.CartActivity;
import es.braratra.elvatec.ui.cart.activity.OutOfStockProductListActivity;
import es.braratra.elvatec.util.CartUtils;
import es.braratra.elvatec.util.StoreUtils;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;

import es.braratra.android.project.common.kotlin.util.ColorUtilsKt;
import es.braratra.elvatec.data.dto.object.MSpotGenericDTO;
import es.braratra.elvatec.data.dto.object.MSpotImageTextDTO;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexanalytics.enums.ChatOpenedFrom;
import es.braratra.elvatec.inditexextensions.view.TextViewExtensions;
import es.braratra.elvatec.ui.teenpay.activity.TeenPaySuccessOrderActivity;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.common.ResourceObserver;

import android.animation.ObjectAnimator;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import es.braratra.elvatec.inditexextensions.view.ViewExtensions;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexanalytics.enums.CartType;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsRecentProduct;
import es.braratra.elvatec.inditexanalytics.enums.TopClickedOpenedFrom;
import es.braratra.elvatec.ui.order.adapter.AdjustmentAdapter;
import es.braratra.elvatec.ui.product.fragment.RelatedProductByPlaceFragment;
import es.braratra.elvatec.util.CartStockUtils;
import android.app.Activity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import es.braratra.elvatec.data.bo.PromoCodeBO;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPromotion;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.ui.cart.controller.CartItemDecoration;
import es.braratra.elvatec.ui.order.fragment.SummaryPromotionFragment;
import es.braratra.elvatec.ui.order.viewmodel.GooglePayViewModel;
import es.braratra.elvatec.util.StringUtils;
import android.util.SparseArray;
import es.braratra.elvatec.data.bo.CustomizationBO;
import es.braratra.elvatec.data.bo.product.ColorBO;
import es.braratra.elvatec.data.bo.product.SizeBO;
import es.braratra.elvatec.ui.product.activity.CustomizeProductActivity;
import es.braratra.elvatec.ui.product.controller.BaseProductDetailActivityController;
import es.braratra.android.project.features.zaldenex.ui.activity.ZaldeNexActivity;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.tracking.TrackingHelper;
import es.braratra.elvatec.data.bo.AdjustmentCartBO;
import es.braratra.elvatec.data.mapper.CartItemMapper;
import es.braratra.elvatec.ui.cart.controller.CartItemTouchHelper;
import es.braratra.elvatec.util.CompatWrapper;
import android.view.animation.Animation;
import butterknife.OnClick;
import butterknife.Optional;
import es.braratra.elvatec.constants.enums.StockStatus;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.util.AdjustmentUtils;
import es.braratra.elvatec.util.AnimationUtils;
import java.lang.ref.WeakReference;
import java.util.Comparator;

import javax.annotation.Nonnull;

import kotlin.Unit;

import org.jsoup.helper.StringUtil;
import android.content.Intent;
import es.braratra.elvatec.data.TeenUserTypeEnum;
import es.braratra.elvatec.inditexextensions.view.StringBuilderExtensions;
import es.braratra.elvatec.ui.order.activity.PromotionInputActivity;
import es.braratra.elvatec.util.KeyboardUtils;
import es.braratra.elvatec.util.NumberUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import kotlin.collections.CollectionsKt;

/**
 * Cart screen. It binds cart, wish-cart, promotion, gift, free-shipping and TeenPay views, and it
 * receives callbacks from the size, color and more-options dialogs and from the related-products
 * view.
 *
 * Cart screen fragment. Its state changes arrive through the LiveData observers declared below,
 * which toggle views, the pay buttons and edit mode from the cart, wish cart, gift options and
 * wishlist responses.
 */
public class CartFragment extends BaseFragment implements BaseContract.View, BottomSizeSelectorDialog.SizesSelectorDialogListener, WishCartAdapter.WishCartAdapterListener, ColorChooserDialog.ColorChooserDialogListener, CartProductsRelatedView.OnClickListener, CartMoreOptionsDialog.CartMoreOptionsDialogListener {

    /**
     * Half a second, in milliseconds. setCartItemAdapter fades the list in with the same literal
     * value.
     */
    private static final int ALPHA_DURATION = 500;
    /**
     * Fragment tags for the quantity, size and color dialogs. The show calls pass string literals
     * that equal these constants, so either form finds the same dialog on the child fragment
     * manager.
     */
    private static final String QUANTITY_CHOOSER_DIALOG = "QUANTITY_CHOOSER_DIALOG";
    private static final String SIZE_CHOOSER_DIALOG = "SIZE_CHOOSER_DIALOG";
    private static final String COLOR_CHOOSER_DIALOG = "COLOR_CHOOSER_DIALOG";
    /**
     * Error key compared with server errors. The cart and generic loader observers compare against
     * the same literal: in the cart observer a match swaps the server text for the sorrynoitems
     * string, and in the loader observer it can roll back a move to the wishlist.
     */
    public static final String OUT_OF_STOCK = "OUT_OF_STOCK";
    /**
     * Snackbar lifetime in milliseconds. It equals the 2000L literal that showUndoSnackbar passes,
     * after which the dismissal callback commits the staged action.
     */
    private static final int SNACKBAR_DURATION = 2000;
    /**
     * Mode values for the undo snackbar. 0, 1 and 2 match the literals passed to
     * displayNewUndoSnackbar, showUndoSnackbar, onSnackbarActionUndone and
     * executeOnSnackbarDismissed. -1 marks that no snackbar action is pending.
     */
    private static final int SNACKBAR_MODE_ADD_TO_WISHLIST = 0;
    private static final int SNACKBAR_MODE_DELETE = 1;
    private static final int SNACKBAR_MODE_EDIT = 2;
    private static final int SNACKBAR_MODE_NO_ACTION = -1;

    /**
     * Lists the cart adjustments. setAdjustmentRecyclerView fills it, and it is shown only while
     * shouldApplyAdjustments holds and every item has stock.
     */
    @BindView(R.id.cart__recyclerview__adjustment)
    RecyclerView adjustmentRecyclerView;
    /**
     * Two methods enable or disable this button: setDeleteButtonSelection, and
     * setBuyLaterButtonSelection when undo is off. Because the selection observer calls them in
     * that order, the buy-later state wins when both apply.
     */
    @BindView(R.id.cart__button__add_multiple_to_wishlist)
    View btnAddMultipleToWishlist;
    /**
     * Overlay shown by onSingleEdit while one row is being edited on its own, so the rest of the
     * cart is covered until the edit is saved or cancelled.
     */
    @BindView(R.id.cart__view__disabled_cart)
    View disableCartView;
    @BindView(R.id.cart_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.cart__btn__back)
    ImageButton btnBack;
    /**
     * Enters multi-select edit mode. It is hidden while in edit mode, on an empty cart, and during
     * a single-row edit.
     */
    @BindView(R.id.cart__btn__select)
    TextView btnSelect;
    /**
     * Its checked state also steers analytics: in notifyUndoShownToAdapter a checked box turns
     * per-item removal events into one remove-all event.
     */
    @BindView(R.id.cart__check__select_all)
    CompoundButton checkSelectAll;
    @BindView(R.id.cart__label__total_delivery_deferred)
    TextView deliveryDeferredTotalLabel;
    @BindView(R.id.cart__btn__deferred_shipping_continue)
    Button deferredShippingContinueBtn;
    @BindView(R.id.cart__label__top_title)
    TextView labelTitle;
    /**
     * Shown only while the edit-mode LiveData is true. mIsOnEditModeObserver hides the bottom
     * container and divider in exchange.
     */
    @BindView(R.id.cart__container__selected_edit_buttons)
    View mCartContainerSelectedEditButtons;
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.cart__label__taxes_not_included_tax)
    TextView labelTaxesNotIncluded;
    @BindView(R.id.cart_summary)
    View summaryView;
    /**
     * Summary block. initViewSummary shows it only when the cart has promotions, has adjustments
     * other than shipping and zero discounts, or the fragment uses the summary layout.
     */
    @BindView(R.id.cart__view__summary_view)
    SummaryView viewSummary;
    @BindView(R.id.cart_divider)
    View mCartDivider;
    @BindView(R.id.cart__view__divider_short)
    View viewDividerShort;
    @BindView(R.id.cart__view__disable_row)
    View viewDisable;
    @BindView(R.id.cart_spot__freeshipping_double)
    MspotFreeShippingDoubleSpotView mFreeShippingViewDoubleSpot;
    @BindView(R.id.cart__button__buylater_selected)
    TextView mCartButtonBuylaterSelected;
    /**
     * Footer with the bulk actions. setCheckSelectAllText shows it only while at least one row is
     * selected.
     */
    @BindView(R.id.edit_cart_bottom_menu__container__root)
    ViewGroup containerEditModeFooter;
    /**
     * Total price label. Every price path ends in setPrice, which also stores the shown value in
     * currentPrice.
     */
    @BindView(R.id.cart_price)
    TextView priceView;
    /**
     * Checkout button. setPayButtonEnabled enables it, and onNext handles the tap. When undo is
     * on, a swipe on the last remaining row disables it until the action is undone or the cart
     * reloads.
     */
    @BindView(R.id.cart_next)
    TextView nextView;
    @BindView(R.id.cart__container__bottom)
    View mCartContainerBottom;
    @BindView(R.id.cart__scrollview__scroll)
    NestedScrollView nestedScrollView;

    /**
     * Shown once a sponsor is loaded for the teen order. The regular pay button is hidden at the
     * same moment.
     */
    @BindView(R.id.cart_next_teenpay)
    View buyNextTeenPayBtn;

    @BindView(R.id.cart__container__faq)
    View faqContainer;

    @BindView(R.id.cart__label__deeplink)
    TextView deeplinkLabel;

    @BindView(R.id.cart_item_count)
    TextView itemCountView;

    /**
     * Injected in injection(). It formats prices for labels and for the Google Pay amount, and
     * converts adjustment sums to float prices.
     */
    @Inject
    FormatManager formatManager;

    /**
     * Injected session state: the user, the store, the login status and ad-hoc session flags such
     * as the checkout and fast-sint markers.
     */
    @Inject
    SessionData mSessionData;

    @BindView(R.id.cart__label__products_count)
    TextView cartProductsCountTextView;
    @BindView(R.id.cart__label__products_price)
    TextView cartProductsPriceTextView;
    @BindView(R.id.cart_freeshipping)
    MspotFreeShippingView freeShippingView;
    @BindView(R.id.cart__container__free_shipping)
    View freeShippingContainerView;
    /**
     * Free-shipping spot for the country. The listener set in initializeView shows or hides
     * freeShippingCountryContainer from the spot's own answer.
     */
    @BindView(R.id.cart__spot__free_shipping_country)
    MspotFreeShippingCountryView freeShippingCountrySpotView;
    @BindView(R.id.cart__label__free__standard_shipping_country)
    View freeShippingCountryContainer;
    @BindView(R.id.cart__label__customizations_info)
    TextView customizationsInfoLabel;
    /**
     * Google Pay entry. KotlinCompat.setEnabledSafely keeps it enabled or disabled together with
     * nextView, and the Google Pay availability and sponsor observers set its visibility.
     */
    @BindView(R.id.cart__btn__google_pay)
    View googlePayView;
    @BindView(R.id.cart__label__faq)
    TextView faqTextLabel;
    @BindView(R.id.contact__label__chat_title)
    ChatButtonView chatButtonView;
    @BindView(R.id.cart__button__chat)
    ChatButtonView chatButton;
    /**
     * Shown together with mCancelTeenPayBtn only when the fragment was started for a teen order,
     * meaning mTeen is not null.
     */
    @BindView(R.id.fragment_cart__button__teenpay_buy)
    View mBuyTeenPayBtn;
    @BindView(R.id.cart__button__delete_selected)
    View cartButtonDeleteSelected;

    // #Butterknife binding
    // ================================================================================================

    @BindView(R.id.cart_fragment__container__discover_youpay)
    View mDiscoverTeenPayContainer;

    @BindView(R.id.fragment_cart__button__teenpay_cancel)
    View mCancelTeenPayBtn;

    /**
     * Its enabled state follows setTeenPayButtonEnabled. The sponsor observer shows it and makes
     * it clickable.
     */
    @BindView(R.id.fragment_cart__button__teenpay_request)
    View mTeenPayRequestPaymentButton;

    /**
     * initializeView may replace this binding with the host activity's toolbar wishlist view.
     * After that, every wishlist spot update goes to the toolbar icon instead.
     */
    @BindView(R.id.cart_wishlist_spot)
    View wishlistSpotView;
    @BindView(R.id.cart_wishlist_spot_text)
    TextView wishlistSpotTextView;
    @BindView(R.id.cart_wishlist_spot_see)
    TextView wishlistSpotSee;

    /**
     * When present, codes are applied through PromotionViewModel and promoApplyObserver. When
     * absent, a failed promotion status makes the view model clear the promotion instead.
     */
    @BindView(R.id.cart__input__promotion)
    TextInputView promoInput;
    @BindView(R.id.cart__label__promotion_error)
    TextView promoErrorLabel;
    @BindView(R.id.cart__label__open_promotion)
    TextView promoOpenButton;

    @BindView(R.id.cart__container__promotion)
    View promoContainer;
    @BindView(R.id.fragment_cart__container__promotion)
    View mPromoContainer;
    @BindView(R.id.cart__btn__more_option)
    View moreOptionsBtn;
    @BindView(R.id.cart__btn__open_promotion)
    View openPromotionBtn;
    /**
     * Its current visibility decides whether onOpenPromotionFormClicked opens or closes the form.
     */
    @BindView(R.id.cart__container__promotion_form)
    View promotionFormContainer;

    /**
     * Recent products for a cart with items. recentlyProductEmptyCartView is its counterpart for
     * an empty cart, and the show and hide helpers keep at most one of the two visible.
     */
    @BindView(R.id.recently_products)
    RecentProductView recentProductView;
    @BindView(R.id.recently_products_cart_empty)
    RecentProductView recentlyProductEmptyCartView;
    @BindView(R.id.cart_start_shopping)
    View cartStartShopping;
    @BindView(R.id.cart__view__fast_sint_background)
    View fastSintBackgroundView;
    @BindView(R.id.cart__label__fast_sint_header_info)
    TextView fastSintHeaderInfoTextView;

    /**
     * Empty-cart widget. Its visibility also decides whether setupWishItemToolbar shows the
     * toolbar wishlist badge.
     */
    @BindView(R.id.fragment_cart__container__empty)
    EmptyCartWidget emptyCartView;

    @BindView(R.id.cart__group__login_cart)
    View groupLogin;
    @BindView(R.id.cart__btn__login_cart)
    View loginButton;

    @BindView(R.id.fragment_cart__group__empty_cart)
    View emptyCartGroup;
    @BindView(R.id.cart__image__empty)
    ImageView emptyImage;

    @BindView(R.id.cart_taxes)
    TextView cartTaxesView;
    @BindView(R.id.box__text__message)
    TextView boxBasketLabel;
    @BindView(R.id.box__view__container_basket)
    View boxBasketContainer;
    @BindView(R.id.cart__view__stock_error)
    View stockErrorView;
    @BindView(R.id.cart__view__stock_location_advice)
    View stockLocationAdviceLabel;
    @BindView(R.id.cart__view__space)
    View cartSpace;
    @BindView(R.id.fragment_cart__separator)
    View separatorView;
    @BindView(R.id.fragment_cart__view__related_products)
    CartProductsRelatedView cartProductsRelatedView;
    /**
     * Holds a RelatedProductByPlaceFragment. setEmptyCartView adds it once per fragment instance,
     * guarded by addedNewRelated.
     */
    @BindView(R.id.cart_fragment__container__related)
    FrameLayout containerRelated;
    /**
     * Container of the next buttons. It is hidden whenever some item lacks stock, and during a
     * single-row edit.
     */
    @BindView(R.id.fragment_cart__container__next_buttons)
    View buttonsNextContainer;
    @BindView(R.id.cart_fragment__container__top_content)
    View topContentView;
    @BindView(R.id.cart_fragment__view__top_separator)
    View topSeparatorView;
    @BindView(R.id.cart__container__main_content)
    View mainContent;

    @BindView(R.id.widget_gift_options__separator__bottom_separator)
    View giftOptionsSeparatorView;
    @BindView(R.id.cart__row__gift_options_selections)
    GiftOptionsView giftOptionsRowView;

    /**
     * Slide-up size picker opened from the related products' bag button. Picking a size adds that
     * product to the cart and closes the picker.
     */
    @BindView(R.id.fragment_cart__view__size_selector)
    SizeSelectorProductView sizeSelectorProductView;

    @BindView(R.id.fragment_cart__list__wishcart)
    RecyclerView wishCartRecycler;
    @BindView(R.id.fragment_cart__label__wishlist_item_count)
    TextView wishCartItemCount;
    @BindView(R.id.fragment_cart__container__wishlist)
    View wishCartContainer;
    @BindView(R.id.fragment_cart__loading__wish_cart_progress)
    View wishCartLoadingView;
    /**
     * Shadow behind the size picker. It fades in after the picker's slide animation ends, and
     * tapping it closes the picker.
     */
    @BindView(R.id.fragment_cart__view__size_selector_shadow)
    View viewSizeSelectorShadow;

    /**
     * Holds the free-shipping text built by setMessage. An empty text also keeps
     * freeShippingContainerView hidden when edit mode ends.
     */
    @BindView(R.id.cart__label__free_shipping_information)
    TextView freeShippingInformation;

    /**
     * Top spot pager. Link clicks go through topSpotListener, and its animation is paused and
     * resumed with the fragment.
     */
    @BindView(R.id.cart_fragment__mspot__top)
    MSpotPagerView topSpot;

    @BindView(R.id.fragment_cart__view__top_clicked)
    TopClickedView topClickedView;

    @BindView(R.id.cart__container__adjustment)
    View adjustmentContainerView;
    /**
     * Host of the undo snackbar. If it is absent, showUndoSnackbar shows nothing and neither the
     * undo callback nor the dismissal callback runs.
     */
    @BindView(R.id.cart__snackbar__top)
    SnackbarTopMessageComponent snackbarTop;

    /**
     * Set only by buildCartAdapter under the new design. Several callbacks treat a non-null value
     * as the sign that the new design is active.
     */
    private CartItemBOWithActionsAdapter cartItemBOWithActionsAdapter;
    /**
     * Legacy adapter, set only when the new design flag is off. The undo, selection, swipe and
     * price paths read it directly.
     */
    public CartAdapter mAdapter;
    /**
     * Created by setUpWishCartRecycler only when both the activity and the wish cart list exist.
     */
    private WishCartAdapter wishCartAdapter;

    // #Class variables
    // ================================================================================================

    private CartViewModel cartViewModel;
    /**
     * Activity-scoped. It is obtained only while the activity is usable and serves the
     * save-for-later action of the out-of-stock dialog.
     */
    private CartBuyLaterViewModel cartBuyLaterViewModel;
    /**
     * Latest cart from a successful response. The cart observer assigns it only after it has
     * worked with its local copy, so the code before that point still sees the previous cart
     * through this field.
     */
    private ShopCartBO shopCartBO;

    /**
     * From the EDITABLE_LIST argument. When false, initializeView forces showAddWish to true, and
     * buildItemTouchHelper builds no swipe helper.
     */
    private boolean editableList = true;
    /**
     * buildCartAdapter receives editableList && !showAddWish as the adapter's edit flag, so a
     * non-editable list never starts in edit mode.
     */
    private Boolean showAddWish = true;
    /**
     * From the SHOW_PAY_BUTTON argument. showPayButton(show) makes nextView visible only when both
     * this field and its argument are true.
     */
    private boolean showPayButton = true;
    /**
     * From the host intent extra REFERRED_SHIPPING_CONFIRMATION. The deferred-shipping button
     * shows only while this is true and edit mode is off.
     */
    private boolean showDeferredShippingContinueBtn;
    /**
     * Built at most once, because buildItemTouchHelper checks for null.
     * attachNormalItemTouchHelper then attaches it to the list or detaches it.
     */
    private ItemTouchHelper helper;
    /**
     * Swipe helper with underlay buttons, built by the older canvas path when the button array is
     * not empty.
     */
    private ZHItemTouchHelper zhHelper;

    /**
     * From the arguments. It is passed to goNext in onNext and onStart.
     */
    private boolean fromFastSintStoreSelection = false;

    private FastSintHomeViewModel fastSintViewModel;
    private FastSintCartViewModel fastSintCartViewModel;
    private CartAnalyticsViewModel analyticsViewModel;
    private PromotionViewModel promotionViewModel;
    /**
     * Only one OK dialog at a time. While it is showing, new error messages are dropped instead of
     * stacked.
     */
    private AlertDialog currentDialog;
    /**
     * Swipe callback of the non-canvas path. Its row animation ends in animationListener, and it
     * hands back the swiped view holder.
     */
    private GenericItemTouchHelperCallback helperCallback;
    /**
     * Mirror of the edit-mode LiveData, set by mIsOnEditModeObserver. isOnEditMode(), by contrast,
     * asks the legacy adapter.
     */
    private boolean isInEditMode = false;
    /**
     * True while the last cart response is LOADING. While it holds, the pay buttons are not
     * recomputed.
     */
    private boolean mIsLoading = false;
    /**
     * Set when a back or start-shopping request has to wait for pending undoable actions.
     * onFinishedUndoableAction then goes back, or home when the summary layout shows an empty
     * cart.
     */
    private boolean isCompletingUndoableActionsToGoBack;

    //If there are pending actions like deleting or adding an item to wishlist, it will not go forward till those actions are completed
    private boolean isCompletingUndoableActionsToGoOn;
    /**
     * Set by the free-shipping double spot's visibility callback. Together with the flag for
     * showing adjustments without a spot, it gates the adjustment block.
     */
    private boolean adjustmentEnabledBySpot = false;
    /**
     * Starts true and is recomputed only for successful carts that have items. An empty cart keeps
     * the previous value.
     */
    private boolean allItemsHaveStock = true;
    /**
     * Last non-empty edit list. saveOutOfStockItemsObserver shows it when saving the fast-sint
     * out-of-stock items fails or returns false.
     */
    private List<CartItemBO> cartItemsFastSint;
    private GiftOptionsViewModel giftOptionsViewModel;
    private WishCartViewModel wishCartViewModel;
    private WishlistTabsViewModel wishlistTabsViewModel;
    private CMSLinkViewModel cmsLinkViewModel;
    /**
     * Last total shown by setPrice. updatePrice(1) uses it as the base when subtracting staged
     * deletions, and onGooglePayClick sends it as the amount.
     */
    private float currentPrice;
    /**
     * From USES_SUMMARY_VIEW. It switches to the order-summary variant: close icon, hidden
     * promotion button, summary always shown, deferred banner, and a jump home when the list
     * empties.
     */
    private boolean usesSummaryView;
    /**
     * Out-of-stock dialog. showIndomDialog creates a new one only when none is showing.
     */
    private AlertDialog indomDialog;
    /**
     * -1 means no item is being edited on its own. Any other value is read as a position in the
     * cart list.
     *
     * -1 means no row is being edited on its own.
     *
     * -1 means no row is in single edit. The size and color callbacks read this position, so it
     * must point at the row being edited.
     */
    private int singleEditProvisionalPosition = -1;
    // Snackbar modes: 0 add to wishlist, 1 delete, 2 edit
    private int currentSnackbarMode = -1;
    /**
     * Row of a swipe-started undoable action. animationListener reads it together with
     * currentSnackbarMode when the row animation ends.
     */
    private int currentSnackbarPosition = -1;
    /**
     * Set by the wish cart observer. setEmptyCartView also uses it to show the wish cart block.
     */
    private boolean hasItemsInWishlist = false;
    /**
     * Ensures that the related-products fragment is added only once per fragment instance.
     */
    private boolean addedNewRelated = false;
    /**
     * Set once a save round for fast-sint out-of-stock items has finished. Later edit-list updates
     * then skip the save and show the items directly.
     */
    private boolean isPickUpLoaded = false;
    private boolean isGooglePayEnabled = false;
    /**
     * From the IS_FROM_WIZARD extra. The deferred-shipping button opens payment methods when it is
     * true and the order summary otherwise.
     */
    private boolean isFromWizard;
    /**
     * Set by the sponsor observer. The payment request and the success message both read it.
     */
    private TeenPaySponsorBO mSponsor;
    /**
     * From the FROM_TEENPAY argument. A non-null value puts the screen in teen-order mode:
     * promotions, free shipping and the pay button are hidden, and an emptied cart redirects to
     * purchases.
     */
    private TeenPayTeenagerBO mTeen;
    private ProcedenceAnalyticsCheckoutStep checkoutStep;
    /**
     * Mode of the last shown snackbar. The generic loader's error branch uses it to decide whether
     * a failed move to the wishlist is rolled back.
     */
    private int snackbarMode = SNACKBAR_MODE_ADD_TO_WISHLIST;
    /**
     * Read once from resources when the fragment is constructed.
     */
    private final boolean isStradisCart = ResourceUtil.getBoolean(R.bool.is_stradis_cart);

    @Inject
    NavigationManager navigationManager;

    /**
     * Maps each spot link to a CMS link and hands it to cmsLinkViewModel with the current
     * activity.
     */
    private final SpotListener topSpotListener = new SpotListener() {
        @Override
        public void onLinkClicked(AdvanceSpotLinkBO link) {
            cmsLinkViewModel.onItemClick(SpotLinkMapperKt.mapToCmsLink(link), getActivity());
        }
    };

    /**
     * Taps on the underlay buttons of new-design rows. Position is an index into the adapter's
     * items, and taps are ignored when the list is empty or the position is NO_POSITION.
     */
    private GenericItemTouchHelperCallback.RecyclerItemTouchHelperClickActionsListener recyclerItemTouchHelperClickActionsListener = new GenericItemTouchHelperCallback.RecyclerItemTouchHelperClickActionsListener() {
        @Override
        public void onClickedViewId(int id, int position) {
            if (cartItemBOWithActionsAdapter != null) {
                List<CartItemBO> items = cartItemBOWithActionsAdapter.getItems();
                if (CollectionExtensions.isNotEmpty(items) && position != RecyclerView.NO_POSITION) {
                    CartItemBO bo = items.get(position);
                    // A delete is tracked as a slide delete only outside edit mode, so bulk edit
                    // deletions are not counted twice.
                    switch (id) {

                        case R.id.cart_with_actions__container__add_to_wishlist:
                            cartItemListener.moveItemToWishlist(bo);
                            break;
                        case R.id.cart_with_actions__container__buy_later_or_cart:
                            cartItemListener.moveItemToBuyLater(bo);
                            break;

                        case R.id.cart_with_actions__container__delete_item:
                            cartItemListener.deleteItem(bo);
                            if (!isInEditMode) {
                                cartViewModel.trackDeleteItemFromSlide(bo);
                            }
                            break;
                    }
                }
            }
        }
    };

    /**
     * Shows a transparent overlay over a row while it stays swiped open and hides it when the row
     * springs back.
     */
    private GenericItemTouchHelperCallback.RecyclerItemTouchHelperListener recyclerItemTouchHelperListener = new GenericItemTouchHelperCallback.RecyclerItemTouchHelperListener() {
        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
            CartItemBOWithActionsViewHolder vh = (CartItemBOWithActionsViewHolder) viewHolder;
            ViewUtils.setVisible(true, vh.transparentSwipeOverlay);
        }

        @Override
        public void onSwipedBack(RecyclerView.ViewHolder viewHolder, int direction, int position) {
            CartItemBOWithActionsViewHolder vh = (CartItemBOWithActionsViewHolder) viewHolder;
            ViewUtils.setVisible(false, vh.transparentSwipeOverlay);
        }
    };

    /**
     * Row callbacks of the new-design adapter. Size, quantity and color edits go through the view
     * model's provisional single-edit item.
     */
    private final CartItemBOWithActionsAdapter.CartItemListener cartItemListener =
            new CartItemBOWithActionsAdapter.CartItemListener() {
                @Override
                public void updateQuantity(int pos, int quantity) {
                    // Quantity changes apply only while the new-design adapter is the one that
                    // getAdapter returns.
                    if (getAdapter() instanceof CartItemBOWithActionsAdapter) {
                        CartItemBOWithActionsAdapter adapter = ((CartItemBOWithActionsAdapter) getAdapter());
                        adapter.updateQuantityForItem(pos, quantity);
                    }
                }

                @Override
                public void onSizeChangeClick(CartItemBO cartItemBO, int position) {
                    if (cartItemBO != null) {
                        // Records the row so that onSizeSelected writes the chosen size to it, and
                        // stages the item as the provisional single edit before opening the size
                        // dialog.
                        singleEditProvisionalPosition = position;
                        cartViewModel.setProvisionalSingleEditItem(cartItemBO);
                        onSizeSelectorClick(cartItemBO, false);
                    }
                }

                @Override
                public boolean isInEditMode() {
                    return isInEditMode;
                }

                @Override
                public void goToDetail(CartItemBO cartItemBO) {
                    if (cartItemBO != null) {
                        // Opens detail only when edit mode has a value and it is false. An edit
                        // mode that was never set also blocks it. Gift cards never open, and
                        // out-of-stock items stay closed while stock_request_on_cart is on.
                        Boolean editMode = cartViewModel.getIsOnEditModeLiveData().getValue();
                        if (editMode != null && !editMode) {
                            if (!cartItemBO.isGiftCard() && (!ResourceUtil.getBoolean(R.bool.stock_request_on_cart) || !cartItemBO.isOutOfStock())) {
                                ProductDetailActivity.startInSingleProductMode(new ProductDetailActivity.ProductDetailActivityStarter<>(
                                        new AndroidArguments.StartActivity(getContext()),
                                        new ProductDetailActivity.ProductDetailBundleArguments.InSingleProductMode(cartItemBO.getParentId(), cartItemBO.getColorId(), ProcedenceAnalyticList.CART)
                                ));
                            }
                        }
                    }
                }

                @Override
                public void deleteItem(CartItemBO cartItemBO) {
                    // After asking the view model to delete, it announces the deletion to
                    // accessibility services through the checkout button.
                    if (cartItemBO != null) {
                        cartViewModel.deleteItem(cartItemBO);
                        if (nextView != null) {
                            AccessibilityHelper.broadcastNotification(QuaravoApplication.get(), ResourceUtil.getString(R.string.deleted_product), nextView);
                        }
                    }
                }

                @Override
                public void moveItemToCart(CartItemBO cartItemBO) {

                }

                @Override
                public void moveItemToWishlist(CartItemBO cartItemBO) {
                    // Tracked before the null check. For a real item it is added to the wishlist
                    // and then removed from the cart, with a brand-dependent toast.
                    analyticsViewModel.onItemMovedToWishListButtonClicked(cartItemBO, shopCartBO, false);
                    if (cartItemBO != null) {
                        wishCartViewModel.addItemToWishlist(cartItemBO);
                        cartViewModel.deleteItem(cartItemBO);
                        if (BrandVar.cartFragmentShowToastWhenArticleAddedToWishlist()) {
                            if (ViewUtils.canUse(getActivity())) {
                                Toast.makeText(getActivity(), ResourceUtil.getString(R.string.wishlist_added_to_wish), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }

                @Override
                public void moveItemToBuyLater(CartItemBO cartItemBO) {
                    // A logged user's item goes to buy later as a one-element list, is tracked,
                    // and is deleted from the cart. A null item or an anonymous user is sent to
                    // login with the CART_BUY_LATER origin.
                    if(cartItemBO != null && mSessionData.isUserLogged()) {
                        List<CartItemBO> itemToMove = new ArrayList<>();
                        itemToMove.add(cartItemBO);
                        addItemsToBuyLater(itemToMove);
                        cartViewModel.trackCartItemAddedToBuyLater(cartItemBO);
                        cartViewModel.deleteItem(cartItemBO);
                    } else {
                        navigationManager.goToLoginHome(CartFragment.this, NavigationFrom.CART_BUY_LATER, null);
                    }
                }

                @Override
                public void onChooseQuantity(CartItemBO cartItemBO, int position) {
                    // Stored before the null check. The dialog's answer is written to this row by
                    // quantityChooserDialogListener.
                    singleEditProvisionalPosition = position;
                    if (cartItemBO != null && cartItemBO.getQuantity() != null) {
                        QuantityChooserDialog quantityChooserDialog =
                                QuantityChooserDialog.newInstance(cartItemBO.getQuantity().intValue(), position);
                        quantityChooserDialog.setQuantityChooserDialogListener(quantityChooserDialogListener);
                        quantityChooserDialog.show(getChildFragmentManager(), "QUANTITY_CHOOSER_DIALOG");
                    }
                }

                @Override
                public void onChooseColor(CartItemBO cartItemBO, int position) {
                    // No debe usar singleEditProvisionalPosition, para el cambio de color
                    cartViewModel.setProvisionalSingleEditItem(cartItemBO);
                    // The dialog receives category, parent, color id and the row position, and it
                    // hands the position back to onColorSelected.
                    if (cartItemBO != null) {
                        ColorChooserDialog.newInstance(
                                cartItemBO.getCategoryId(),
                                cartItemBO.getParentId(),
                                cartItemBO.getColorId(),
                                position
                        ).show(getChildFragmentManager(), "COLOR_CHOOSER_DIALOG");
                    }
                }
            };

    /**
     * Applies a quantity from the dialog. The item is read at the position the dialog returns, and
     * the write uses singleEditProvisionalPosition, which onChooseQuantity set to the same row.
     */
    private final QuantityChooserDialog.QuantityChooserDialogListener quantityChooserDialogListener =
            new QuantityChooserDialog.QuantityChooserDialogListener() {
                @Override
                public void onQuantitySelected(int qty, int position) {
                    CartItemBO cartItem = (CartItemBO) cartItemBOWithActionsAdapter.getItem(position);
                    cartViewModel.setProvisionalSingleEditItem(cartItem);
                    // A null quantity counts as 0. Example: moving from 3 to 5 shows 5 at once,
                    // analytics receives 3 and 5, and a failed update puts 3 back.
                    int oldQty = 0;
                    if (cartItem.getQuantity() != null) {
                        oldQty = cartItem.getQuantity().intValue();
                    }
                    cartItemBOWithActionsAdapter.updateQuantityForItem(singleEditProvisionalPosition, qty);
                    if (!isInEditMode) {
                        analyticsViewModel.onItemQuantityChanged(cartItem, oldQty, qty, shopCartBO, false);
                    }
                    // Effectively-final copy, so the old quantity can be captured by the revert
                    // lambda.
                    int finalOldQty = oldQty;
                    // The update is sent to the server only when real-time cart edits are allowed.
                    // Otherwise the row changes locally only.
                    if (ResourceUtil.getBoolean(R.bool.can_modify_cart_items_in_real_time)) {
                        // Restores the previous quantity if the update fails
                        cartViewModel.updateProvisionalSingleEditItem(resourceUpdateSingleProduct -> {
                            if (resourceUpdateSingleProduct.status == Status.ERROR) {
                                // The revert goes through LooperUtils.runOnUi so the adapter is
                                // touched on the UI thread.
                                LooperUtils.runOnUi(() -> cartItemBOWithActionsAdapter.updateQuantityForItem(singleEditProvisionalPosition, finalOldQty));
                            }
                        }, usesSummaryView);
                    }
                }

                @Override
                public void onDeleteButtonClicked(int position) {
                    CartItemBO cartItem = (CartItemBO) cartItemBOWithActionsAdapter.getItem(position);
                    // Uses the fragment's deleteItem, which animates the row or deletes at once
                    // depending on cart__animation__delete.
                    deleteItem(cartItem);
                }
            };

    /**
     * Callbacks of the legacy CartAdapter rows: wishlist, delete, coming soon, buy later, size and
     * single-row editing.
     */
    private final CartAdapter.OnClickListener onClickListener = new CartAdapter.OnClickListener() {

        @Override
        public void onAddToWishlistClicked(CartItemBO item, boolean isInWishlist, boolean wishListBlocked) {
            if (getActivity() != null) {
                // The isInWishlist and wishListBlocked flags are not consulted. One item is added
                // while the fragment is attached.
                cartViewModel.addToWishlist(Collections.singletonList(item), true, false, true);
            }
        }

        @Override
        public void onDeleteClicked(CartItemBO item) {
            cartViewModel.deleteItem(item);
        }

        @Override
        public void onDeleteImmediatelyClicked(CartItemBO item) {
            cartViewModel.onDeleteImmediately(item);
        }

        @Override
        public void onComingSoonClicked(CartItemBO item) {
            if (getActivity() != null) {
                cartViewModel.onComingSoon(getActivity(), item);
                analyticsViewModel.onComingSoonClicked(item);
            }
        }

        @Override
        public void onAddToBuyLaterClicked(CartItemBO item) {
            addToBuyLater(item);
        }

        @Override
        public void onSimilarProductClick(CartItemBO item) {
            // Builds the "parent-color" detail id. For example, parent 123 with color 400 gives
            // "123-400".
            String detailId = String.format("%s-%s", item.getParentId(), item.getColorId());
            SimilarProductsActivity.startActivity(getActivity(), detailId, item.getParentId(), item.getColorId());
        }

        @Override
        public void onSizeChangeClick(CartItemBO item, boolean isSingleMode) {
            onSizeSelectorClick(item, isSingleMode);
        }

        @Override
        public void onSingleEdit(boolean editing) {
            FragmentActivity activity = getActivity();
            // Entering single edit first forces any pending undoable actions to complete.
            if (editing && cartViewModel.hasPendingUndoableActions() && ViewUtils.canUse(activity)) {
                cartViewModel.forceUndoableActionsToCompletion(activity);
            }

            // While editing, the next buttons and the select button are hidden. Afterwards they
            // come back only if every item has stock.
            ViewUtils.setVisible(!editing && allItemsHaveStock, buttonsNextContainer, btnSelect);
            ViewUtils.setVisible(editing, disableCartView);

            // Leaving without saving resets the edition helper, cancels the row edit and restores
            // the edit list from the view model.
            if (!editing) {
                cartViewModel.resetCartEditionHelper();
                mAdapter.cancelEditSingleItem(true);
                cartViewModel.restoreShoppingCartEditList();
            }

            analyticsViewModel.onEditItemButtonClicked(usesSummaryView);
            // Swipes are detached during the edit and reattached when it ends. The edition helper
            // is reinitialised on both entry and exit.
            attachItemTouchHelper(!editing);
            cartViewModel.initializeCartEditionHelper();
        }

        @Override
        public void onSaveSingleChange(CartItemBO cartItemBO, int position) {
            // Saving quantity 0 becomes an undoable deletion. The item gets its original quantity
            // and old size back, the single-edit position is cleared, and a mode 1 snackbar stages
            // the row.
            if (cartItemBO != null && cartItemBO.getQuantity() != null && cartItemBO.getQuantity() == 0) {
                currentSnackbarMode = 1;
                currentSnackbarPosition = position;
                cartItemBO.setQuantity(cartItemBO.getOriginalQuantity());
                cartItemBO.updateSizeInfo(cartItemBO.getOldSizeSelected());
                singleEditProvisionalPosition = -1;
                displayNewUndoSnackbar(Collections.singletonList(currentSnackbarPosition), currentSnackbarMode);
            } else {
                // Any other save is staged as a mode 2 edit: updatePrice(2) recomputes the total
                // from the edit list, and a one-item "modified" snackbar offers undo.
                singleEditProvisionalPosition = position;
                cartViewModel.setProvisionalSingleEditItem(cartItemBO);
                updatePrice(2);
                showUndoSnackbar(2, 1);
            }

            // The next container comes back unless the summary layout is used, and the select
            // button comes back only outside edit mode with a non-empty cart.
            ViewUtils.setVisible(!usesSummaryView, buttonsNextContainer);
            mAdapter.cancelEditSingleItem(false);
            ViewUtils.setVisible(false, disableCartView);
            ViewUtils.setVisible(!isInEditMode && !isEmptyShopCart(shopCartBO), btnSelect);

            // The save is tracked once for both branches.
            analyticsViewModel.onSaveSingleChange(cartItemBO);
        }

        @Override
        public void onNotifyProductClick(CartItemBO cartItem, UserBO user) {
            // Needs a selected size. The dialog receives whether that size is coming soon, and the
            // click is tracked like the coming-soon button.
            if (ViewUtils.canUse(getActivity()) && cartItem.getSelectedSize() != null) {
                NotifyStockDialogFragment.newInstance(
                        cartItem.getSize(),
                        cartItem.getCategoryId(),
                        cartItem.getId(),
                        cartItem.getReference(),
                        cartItem.getSku(),
                        cartItem.getColor(),
                        cartItem.getSelectedSize().isComingSoon())
                        .show(getChildFragmentManager(), null);

                analyticsViewModel.onComingSoonClicked(cartItem);
            }
        }

        @Override
        public void onSizeGuideAlertClick(CartItemBO item) {
            AlternativeSizeGuideActivity.startActivity(getActivity(), item.getParentId(), item.getSection(), item.getColorId());
        }

    };


	// OBSERVERS
	private Observer<Integer> mWishItemCountObserver = integer -> {
		// A null count is treated as 0, which hides the wishlist spot.
		if (integer != null) {
			updateWishlistSpot(integer);
		} else {
			updateWishlistSpot(0);
		}
	};

    private Observer<Resource<List<WlListBO>>> mWishItemObserver = new Observer<Resource<List<WlListBO>>>() {
        @Override
        public void onChanged(Resource<List<WlListBO>> wishList) {
            // Counts only the items of the first wishlist. A null response, an empty list or
            // missing items all count as 0.
            if (wishList != null && CollectionExtensions.hasAtLeast(wishList.data, 1) && wishList.data.get(0) != null &&
                    wishList.data.get(0).getItems() != null) {
                updateWishlistSpot(wishList.data.get(0).getItems().size());
            } else {
                updateWishlistSpot(0);
            }
        }
    };

    /**
     * For users with a teen user type, the sponsor observer decides the Google Pay visibility, so
     * the teen observers are registered here instead.
     */
    private final Observer<Boolean> isGooglePayAvailableObserver = isGooglePayAvailable -> {
        // A null availability counts as false.
        isGooglePayEnabled = Booleans.toPrimitive(isGooglePayAvailable);
        UserBO user = mSessionData.getUser();
        if (user != null && !TextUtils.isEmpty(user.getTeenUserType())) {
            setUpTeenPayObserver();
        } else {
            ViewUtils.setVisible(isGooglePayEnabled, googlePayView);
        }
    };
	private Observer<String> toastObserver = message -> Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();

    private Observer<CartNavigation> mNavigationObserver = new Observer<CartNavigation>() {
        @Override
        public void onChanged(CartNavigation navigation) {
            if (navigation != null) {
                final FragmentActivity activity = getActivity();

                // Maps each CartNavigation event to its screen. Events arriving while the value is
                // null are ignored.
                switch (navigation) {
                    case LOGIN:
                        navigationManager.goToLoginHome(CartFragment.this, NavigationFrom.CART, null);
                        break;

                    case SHIPPING_METHODS:
                        // Zip code selection comes first; grouped shipping methods apply only when
                        // the host is a GooglePayQuaravoActivity.
                        if (PaymentUtils.shouldShowZipCodeSelection()) {
                            SelectZipCodeActivity.startActivity(activity);
                        } else if (ResourceUtil.getBoolean(R.bool.this_brand_use_groupped_shipping_methods)
                                && isValidGooglePayQuaravoActivity(activity)) {
                            GooglePayQuaravoActivity googlePayQuaravoActivity = (GooglePayQuaravoActivity) activity;
                            navigationManager.goToShippingMethodGroups(activity, googlePayQuaravoActivity.shouldWaitForShippingAutoSelectionResult);
                            googlePayQuaravoActivity.stopWaitingForShippingAutoSelectionResult();
                        } else {
                            // Without grouped shipping methods, the new address flow opens
                            // shipping methods with the main address preselected.
                            if (ResourceUtil.getBoolean(R.bool.use_new_address_flow_showing_all_shipment_methods)) {
                                navigationManager.goToShippingMethods(activity, UserUtils.getMainAddress());
                            } else
                                navigationManager.goToShippingMethods(activity);
                        }
                        // Shipping checkout is tracked for all three shipping routes.
                        analyticsViewModel.onCheckoutShipping();
                        break;

                    case PAYMENT_METHODS_LIST:
                        PaymentMethodsActivity.startActivityFromWizard(activity);
                        break;

                    case PAYMENTH_METHODS:
                        // This case expects the event bundle to carry a PaymentDataBO under
                        // PAYMENT_DATA.
                        Bundle navigationBundle = navigation.getArgs();
                        PaymentDataBO paymentDataBO = navigationBundle.getParcelable("PAYMENT_DATA");
                        PaymentMethodsActivity.startActivityFromWizard(activity, paymentDataBO);
                        break;

                    case ORDER_SUMMARY:
                        OrderSummaryActivity.startActivity(activity);
                        break;

                    case BACK:
                        if (ViewUtils.canUse(activity)) {
                            activity.onBackPressed();
                        }
                        break;
                }
            }
        }
    };

    /**
     * Main cart observer. It keeps loading state, pay buttons, error dialogs, stock, taxes,
     * adjustments, the empty state and the summary in step with each response.
     */
    private Observer<Resource<ShopCartBO>> mShoppingCartObserver = new Observer<Resource<ShopCartBO>>() {
        @Override
        public void onChanged(Resource<ShopCartBO> response) {
            if (response != null) {
                // Set before anything else, so setLoadingView and the pay-button checks see the
                // new state.
                mIsLoading = response.status == Status.LOADING;
                cartViewModel.updateWishlistSpot();
                setLoadingView(mIsLoading);

                switch (response.status) {
                    case LOADING:
                        // Both pay buttons stay disabled while the request is in flight.
                        setPayButtonEnabled(false);
                        setTeenPayButtonEnabled(false);
                        break;
                    case ERROR:
                        setPayButtonEnabled(true);
                        setTeenPayButtonEnabled(true);

                        UseCaseErrorBO error = response.error;
                        if (error != null) {
                            // A null error code is sent to analytics as an empty string.
                            String keyCode = error.getCode() != null ? error.getCode().toString() : "";

                            analyticsViewModel.onServerError(keyCode, error.getKey());

                            if (CartUtils.isOutOfStockCartError(error.getCode(), error.getKey()) && CollectionExtensions.isNotEmpty(error.getParams()) && !TextUtils.isEmpty(error.getDescription())) {
                                // Out of stock errors with product params open the out of stock product list
                                OutOfStockProductListActivity.startActivity(
                                        getActivity(),
                                        error.getParams(),
                                        error.getDescription());
                            } else {
                                String errorMessage = error.getDescription();

                                // Out-of-stock errors without usable params show the generic
                                // sorrynoitems text instead of the server description.
                                if ("OUT_OF_STOCK".equals(error.getKey())) {
                                    errorMessage = ResourceUtil.getString(R.string.sorrynoitems);
                                }

                                showErrorMessage(errorMessage);
                            }
                        }

                        // A failed response cancels a pending forward navigation, so the next tap
                        // on continue starts over.
                        isCompletingUndoableActionsToGoOn = false;
                        break;
                    case SUCCESS:
                        // Local copy that shadows the field. The field is assigned further down,
                        // after the checks that need the new cart.
                        ShopCartBO shopCartBO = response.data;

                        //If a TeenPay cart is now empty, redirect to the Purchase screen
                        if (mTeen != null && shopCartBO != null && CartUtils.getCartItemListCount(shopCartBO.getItems()) == 0) {
                            cartViewModel.clearTeenPayOrder();

                            if (ViewUtils.canUse(getActivity())) {
                                navigationManager.goToMyPurchases(getActivity(), 1, true, false);
                            }
                        }

                        if (shopCartBO != null && CollectionExtensions.isNotEmpty(shopCartBO.getItems())) {
                            setUpGroupDeferredCartItemsBanner(shopCartBO);

                            boolean hasAnyCustomizableItemOnList = KotlinCompat.any(shopCartBO.getItems(),
                                    cartItemBO -> cartItemBO != null && cartItemBO.isCustomizableProduct());

                            ViewUtils.setVisible(hasAnyCustomizableItemOnList, customizationsInfoLabel);
                            // Recomputed only for carts with items. An empty cart keeps the
                            // previous value for the stock error view.
                            allItemsHaveStock = checkIfEveryItemHasStock(response.data.getItems());

                            IndomErrorChecker indomErrorChecker = new IndomErrorChecker(response.data.getIndomError());

                            // The out-of-stock dialog is shown only when the server reports a
                            // stock error and the brand flag enables it.
                            if (shouldShowIndomErrorDialog(indomErrorChecker)) {
                                showIndomDialog(shopCartBO, indomErrorChecker);
                            }
                        } else {
                            ViewUtils.setVisible(false, customizationsInfoLabel);
                        }

                        setStockErrorViewVisibility(allItemsHaveStock);

                        if (!mIsLoading) {
                            // Both pay buttons are enabled only when every item has stock, or
                            // checkout without stock is allowed, and the legacy adapter is not in
                            // edit mode. With no adapter built they stay disabled.
                            boolean setPayButtonEnabled = false;

                            if (cartItemBOWithActionsAdapter != null) {
                                boolean noNeedForDisable = noNeedToDisableDueToNoStock(allItemsHaveStock);
                                setPayButtonEnabled = noNeedForDisable && !isOnEditMode();
                            } else if (mAdapter != null) {
                                boolean noNeedForDisable = noNeedToDisableDueToNoStock(allItemsHaveStock);
                                setPayButtonEnabled = noNeedForDisable && !isOnEditMode();
                            }

                            setPayButtonEnabled(setPayButtonEnabled);
                            setTeenPayButtonEnabled(setPayButtonEnabled);
                        }

                        drawCartTaxesView(response);

                        cartViewModel.restoreShoppingCartEditList();
                        // Assigned before showAdjustmentContainer and the later helpers because
                        // they read the field rather than the local copy.
                        CartFragment.this.shopCartBO = shopCartBO;
                        showAdjustmentContainer();

                        // Any selection is dropped on every successful reload, so the delete and
                        // buy-later buttons start disabled.
                        setDeleteButtonSelection(R.color.gray_mid, false);
                        cartViewModel.clearSelectedItems();
                        setBuyLaterButtonSelection(R.color.gray_mid, false);
                        cartViewModel.clearSelectedItems();
                        setupAccessibility();

                        boolean isEmptyCart = isEmptyShopCart(shopCartBO);

                        // Gift options left on a cart that became empty are removed on the server.
                        if (isEmptyCart && shopCartHasGiftOptions(shopCartBO)) {
                            giftOptionsViewModel.removeGiftOptions();
                        }

                        // An empty cart leaves edit mode, and if edit mode was on, the view model
                        // is told that editing finished with the empty list.
                        if (isEmptyCart) {
                            setEmptyCartToolbarTitle();

                            if (isInEditMode) {
                                cartViewModel.onEditModeFinish(shopCartBO.getItems(), usesSummaryView);
                            }

                            cartViewModel.setEditMode(false);
                        }

                        ViewUtils.setVisible(!UserUtils.isLoggedUser(), loginButton, groupLogin);
                        ViewUtils.setVisible(false, chatButtonView);
                        ViewUtils.setVisible(isEmptyCart, emptyView, emptyCartGroup);
                        ViewUtils.setVisible(!isEmptyCart, topContentView, mainContent, labelTitle, btnSelect);
                        // On an empty cart the main blocks are hidden from accessibility,
                        // descendants included, so the screen reader stays on the empty state.
                        AccessibilityHelper.setImportantForAccessibility(isEmptyCart ? View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                                : View.IMPORTANT_FOR_ACCESSIBILITY_YES, mainContent, topContentView, mFreeShippingViewDoubleSpot, stockErrorView, recyclerView, chatButton, chatButtonView, wishlistSpotView, summaryView);

                        initViewSummary(shopCartBO);
                        // Mode 1 settles the provisional deletions, then any navigation that was
                        // waiting for them resumes.
                        onFinishedUndoableAction(1);
                        break;
                }
            }
        }
    };

    private Observer<Resource<WishCartBO>> wishCartObserver = new Observer<Resource<WishCartBO>>() {
        @Override
        public void onChanged(Resource<WishCartBO> response) {
            // The progress view is visible only during LOADING.
            ViewUtils.setVisible(response != null && response.status == Status.LOADING, wishCartLoadingView);

            if (response != null) {
                switch (response.status) {
                    case SUCCESS:
                        if (response.data != null) {
                            List<CartItemBO> cartItems = response.data.getWishCartItems();

                            // False when the wish cart list is missing from the layout. An empty
                            // list leaves the adapter's old data but hides the container.
                            hasItemsInWishlist = wishCartRecycler != null && CollectionExtensions.isNotEmpty(cartItems);

                            if (hasItemsInWishlist) {
                                wishCartAdapter.setData(cartItems);
                                setupWishCartItemCount(cartItems.size());
                            }
                        }

                        ViewUtils.setVisible(hasItemsInWishlist, wishCartContainer);
                        break;
                    case ERROR:
                        if (response.error != null) {
                            showErrorMessage(response.error.getDescription());
                        }
                        break;
                }
            }
        }
    };

    private Observer<Resource<ShopCartBO>> updatedGiftOptionsShoppingCartObserver = new Observer<Resource<ShopCartBO>>() {
        @Override
        public void onChanged(Resource<ShopCartBO> response) {
            if (response != null) {
                setLoadingView(response.status == Status.LOADING);

                // On success the gift row is redrawn from the stored cart field, not from the
                // response data.
                if (response.status == Status.SUCCESS && ResourceUtil.getBoolean(R.bool.should_show_gift_option_selection_row_in_shop_cart_screen)) {
                    setupGiftOptionsRow(shopCartBO);
                } else if (response.status == Status.ERROR && response.error != null && !TextUtils.isEmpty(response.error.getDescription())) {
                    showErrorMessage(response.error.getDescription());
                }
            }
        }
    };

    private Observer<AsyncResult<WishlistBO>> wishlistBuyLaterObserver = result -> {
        // Counts the items of the buy-later wishlist. LOADING is ignored, and errors show their
        // debug message.
        AsyncResult.Status status = result.getStatus();
        if (status.equals(AsyncResult.Status.SUCCESS)) {
            if (result.getData() != null && CollectionExtensions.isNotEmpty(result.getData().getItems())) {
                updateWishlistSpot(result.getData().getItems().size());
            } else {
                updateWishlistSpot(0);
            }
        } else if (status.equals(AsyncResult.Status.ERROR)) {
            if (result.getError() != null) {
                showErrorMessage(result.getError().getDebugMessage());
            }
        }
    };

    private Observer<Boolean> mIsOnEditModeObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean response) {
            // A null value counts as not editing.
            boolean isEditMode = response != null && response;
            isInEditMode = isEditMode;

            ViewUtils.setVisible(false, sizeSelectorProductView, viewSizeSelectorShadow);

            boolean isVisible = !isInEditMode && !isEmptyShopCart(shopCartBO);

            ViewUtils.setVisible(isVisible, btnSelect);
            ViewUtils.setVisible(!isInEditMode && showDeferredShippingContinueBtn, deferredShippingContinueBtn);

            // These toggles apply only to the new design, whose rows change with edit mode and so
            // are redrawn in full.
            if (cartItemBOWithActionsAdapter != null) {
                cartItemBOWithActionsAdapter.notifyDataSetChanged();

                ViewUtils.setVisible(!isEditMode, faqContainer, mPromoContainer);
                ViewUtils.setVisible(!isEditMode && freeShippingInformation != null && !TextUtils.isEmpty(freeShippingInformation.getText()), freeShippingContainerView);
                ViewUtils.setVisible(!isEditMode && StoreUtils.isChatEnabled(), chatButtonView);
                ViewUtils.setVisible(showGiftOption() && !isEditMode, giftOptionsRowView);
            }

            // Entering edit mode disables both pay buttons and cancels a single-row edit of the
            // legacy adapter.
            if (isEditMode) {
                // Disable pay buttons
                setPayButtonEnabled(false);
                setTeenPayButtonEnabled(false);

                // Cancel single item editing of items list
                if (mAdapter != null && mAdapter.isEditSingleItem()) {
                    mAdapter.cancelEditSingleItem(false);
                }
            } else {
                if (!mIsLoading) {
                    // Leaving edit mode enables the pay button only when every item has stock. The
                    // teen request button is enabled regardless.
                    boolean hasItems = itemsHasStock();

                    setPayButtonEnabled(hasItems);
                    setTeenPayButtonEnabled(true);

                    FragmentActivity activity = getActivity();
                    if (ViewUtils.canUse(activity) && activity instanceof CartActivity) {
                        CartActivity cartActivity = (CartActivity) activity;

                        if (!cartActivity.isWishList()) {
                            // The host's edit button is shown only when the copied cart list has
                            // items, and not when the host is in wishlist mode.
                            cartActivity.showEditButton(CollectionExtensions.isNotEmpty(CartUtils.copyCartItemList()));
                        }
                    }
                }
            }

            ViewUtils.setVisible(isEditMode, mCartContainerSelectedEditButtons);
            ViewUtils.setVisible(!isEditMode, mCartContainerBottom, mCartDivider);
            ViewUtils.setVisible(!isEditMode && !usesSummaryView, openPromotionBtn);

            // The stradis cart disables swipes during edit mode and switches the title to
            // "select".
            if (ResourceUtil.getBoolean(R.bool.is_stradis_cart)) {
                attachItemTouchHelper(!isEditMode);
                updateTitle();
            }

            if (freeShippingCountrySpotView != null) {
                // The country free-shipping spot and its spacer appear only outside edit mode,
                // outside the summary layout and outside a fast-sint store.
                boolean shouldShowSpot = !isEditMode && !usesSummaryView && !StoreUtils.isFastSintStoreSelected();
                freeShippingCountrySpotView.setUpVisibility(shouldShowSpot);
                ViewUtils.setVisible(shouldShowSpot, cartSpace);
            }

            showStradisEditModeFooterView(isEditMode);
        }
    };

    /**
     * Loader state of view model actions such as wishlist moves and deletions. Success settles
     * staged wishlist moves, and an error closes a pending back request.
     */
    private Observer<Resource> mGenericLoaderObserver = new Observer<Resource>() {
        @Override
        public void onChanged(Resource resource) {
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                        setLoadingView(false);
                        // Mode 0 settles the staged wishlist moves before any waiting navigation
                        // resumes.
                        onFinishedUndoableAction(0);
                        cartViewModel.setMustBlockLoadingDueToAddingToWishlist(false);
                        break;
                    case ERROR:
                        setLoadingView(false);
                        showErrorMessage(resource.error);
                        // Restore the item when moving it to the wishlist failed because it is out of stock
                        if (resource.error != null && "OUT_OF_STOCK".equals(resource.error.getKey())
                                && snackbarMode == SNACKBAR_MODE_ADD_TO_WISHLIST
                                && ResourceUtil.getBoolean(R.bool.can_undo_moving_to_wishlist_and_deleting)) {
                            onSnackbarActionUndone(snackbarMode);
                        }
                        // An error abandons the pending back navigation, so the next back press
                        // tries again.
                        isCompletingUndoableActionsToGoBack = false;
                        cartViewModel.setMustBlockLoadingDueToAddingToWishlist(false);
                        break;
                    case LOADING:
                        setLoadingView(true);
                        break;
                    default:
                        break;
                }
            }
        }
    };

    private Observer<Resource> promoApplyObserver = new Observer<Resource>() {
        @Override
        public void onChanged(Resource resource) {
            // Any error shows a fixed message. Success calls onOpenPromotionFormClicked, which
            // closes the still-open form.
            if (resource.status == Status.ERROR) {
                ViewUtils.setText(promoErrorLabel, ResourceUtil.getString(R.string.not_a_zara_part_number));
                ViewUtils.setVisible(true, promoErrorLabel);
            } else if (resource.status == Status.SUCCESS) {
                onOpenPromotionFormClicked();
            }
        }
    };

    private Observer<AsyncResult<Boolean>> saveOutOfStockItemsObserver = result -> {
        boolean isLoading = result.getStatus().equals(AsyncResult.Status.LOADING);
        setLoadingView(isLoading);
        // On an error, or on a success that returns false, the stored items are shown as they are.
        // A true success leaves the display to the next edit-list update.
        if (result.getStatus().equals(AsyncResult.Status.ERROR)
                || result.getStatus().equals(AsyncResult.Status.SUCCESS) && !Booleans.toPrimitive(result.getData())) {
            setUpCartItems(cartItemsFastSint);
        }
        // Marks the save round as done once it stops loading, so later edit-list changes skip it.
        isPickUpLoaded = !isLoading;
    };

    private Observer<List<CartItemBO>> mCartItemEditListObserver = new Observer<List<CartItemBO>>() {
        @Override
        public void onChanged(List<CartItemBO> cartItemBOs) {
            // Fake items are cleaned before the emptiness check.
            cartViewModel.cleanFakeItems(cartItemBOs);
            boolean isEmptyCart = CollectionExtensions.isNullOrEmpty(cartItemBOs);
            // In the summary layout an empty list leaves the screen for home.
            if (isEmptyCart && usesSummaryView) {
                DIManager.getAppComponent().getNavigationManager().goToHome(getActivity());
            } else {
                setupDiscoverYouPayViewVisibility(!isEmptyCart);
                if (isEmptyCart) {
                    setEmptyCartToolbarTitle();
                    setEmptyCartView();
                    showEmptyCartRecentProducts();
                } else {
                    cartItemsFastSint = cartItemBOs;
                    // In a fast-sint store that does not start in the cart, out-of-stock items are
                    // saved first, and only once, until isPickUpLoaded becomes true.
                    if (StoreUtils.isFastSintStoreSelected() && !BrandVar.startFastSintInCart() && !isPickUpLoaded) {
                        fastSintViewModel.getSaveOutOfStockResultLiveData()
                                .observe(getViewLifecycleOwner(), saveOutOfStockItemsObserver);
                        fastSintViewModel.saveOutOfStockFastSintItems();
                    } else {
                        setUpCartItems(cartItemBOs);
                    }
                }
                // When no free-shipping amount is configured, the double spot loads its own
                // information.
                if (TextUtils.isEmpty(AppConfiguration.getFreeShippingAmountValue())
                        && mFreeShippingViewDoubleSpot != null) {
                    mFreeShippingViewDoubleSpot.callSpotInformation();
                }
            }
        }
    };

    private Observer<List<Long>> mSelectedItemsObserver = (longsId) -> {

        // Enable delete button just if there are selected items
        if (CollectionExtensions.isNotEmpty(longsId)) {
            // Selection changes switch the bulk buttons: delete uses the delete colour when
            // something is selected, and buy later follows the view model's rule.
            setDeleteButtonSelection(R.color.delete_bg, true);
        } else {
            setDeleteButtonSelection(R.color.gray_mid, false);
        }

        // Enable buyLater button when the view model allows it
        if (cartViewModel.shouldEnableBuylaterButton()) {
            setBuyLaterButtonSelection(R.color.buy_later_bg, true);
        } else {
            setBuyLaterButtonSelection(R.color.gray_mid, false);
        }

        // Cart items count status
        setCheckSelectAllText(longsId.size());
    };

    private Observer<Resource<TeenPaySponsorBO>> mCurrentSponsorObserver = new ResourceObserver<TeenPaySponsorBO>(this) {
        @Override
        public void success(TeenPaySponsorBO result) {
            if (result != null) {
                mSponsor = result;

                // A loaded sponsor replaces the regular pay button with the teen buy button.
                if (buyNextTeenPayBtn != null) {
                    ViewUtils.setVisible(true, buyNextTeenPayBtn);
                    showPayButton(false);
                }

                // When the more-options button exists, Google Pay availability chooses between it
                // and the request button. Otherwise the request button is shown.
                if (moreOptionsBtn != null) {
                    ViewUtils.setVisible(!isGooglePayEnabled, mTeenPayRequestPaymentButton);
                    ViewUtils.setVisible(isGooglePayEnabled, moreOptionsBtn);
                } else {
                    ViewUtils.setVisible(true, mTeenPayRequestPaymentButton);
                }

                mTeenPayRequestPaymentButton.setClickable(true);

            } else {
                // Without a sponsor, Google Pay is shown according to availability.
                ViewUtils.setVisible(isGooglePayEnabled, googlePayView);
            }
        }
    };

    private Observer<Resource<Long>> mTeenPayRequestResultObserver = new ResourceObserver<Long>(this) {
        @Override
        public void success(Long orderId) {
            if (orderId != null) {
                if (ViewUtils.canUse(getActivity())) {
                    // The success message carries the order id and the first name of the sponsor
                    // stored by the sponsor observer.
                    String message = ResourceUtil.getString(R.string.teenpay_teen_order_request, orderId, mSponsor.getMFirstName());
                    TeenPaySuccessOrderActivity.startActivity(getActivity(), message, orderId);
                }
            }
        }
    };

    private Observer<Resource<MSpotGenericDTO>> basketInfoObserver = new Observer<Resource<MSpotGenericDTO>>() {
        @Override
        public void onChanged(Resource<MSpotGenericDTO> resource) {
            // Builds the basket message from the spot texts, one per line. For example, three
            // texts give "a\nb\nc". The label has a single colour and size, so the last text's
            // values remain.
            if (boxBasketLabel != null && boxBasketContainer != null && resource.data != null
                    && resource.status == Status.SUCCESS) {

                StringBuilder text = new StringBuilder();
                try {
                    if (CollectionExtensions.isNotEmpty(resource.data.getTexts())) {
                        ViewUtils.setVisible(true, boxBasketContainer);
                        for (int i = 0, j = resource.data.getTexts().size(); i < j; i++) {
                            //Set texts
                            text.append(resource.data.getTexts().get(i).getText());

                            String color = ColorUtilsKt.safeParseColor(resource.data.getTexts().get(i).getColor());
                            boxBasketLabel.setTextColor(Color.parseColor(color));
                            // A text's own size is used as an int when present. Otherwise the sp12
                            // dimension is used.
                            float textSize = resource.data.getTexts().get(i).getSize() != null
                                    ? resource.data.getTexts().get(i).getSize().intValue()
                                    : ResourceUtil.getDimension(R.dimen.sp12);
                            boxBasketLabel.setTextSize(textSize);
                            if(i != j-1){
                                text.append("\n");
                            }
                        }
                        //Set background color
                        boxBasketContainer.setBackgroundColor(Color.parseColor(resource.data.getBackgroundColor()));
                        //Set text content
                        boxBasketLabel.setText(text.toString());
                    }
                } catch (Throwable throwable) {
                    // Any failure while parsing colours or sizes is logged, and the label may be
                    // left partly set.
                    AppUtils.log(throwable);
                }
            } else if (resource.status == Status.ERROR) {
                AppUtils.log(resource.error);
            }
        }
    };


    //Use the getUpdatedWishlistObserver to start the animation
    private Observer<List<CartItemBO>> getUpdatedWishlistObserver = new Observer<List<CartItemBO>>() {
        @Override
        public void onChanged(List<CartItemBO> cartItemBOS) {
            // The list value is ignored. Each update only starts the swipe row animation.
            if(helperCallback != null)
                helperCallback.onStartAnimation();
        }
    };

    private final Observer<AsyncResult<Integer>> restoreOutOfStockObserver = new Observer<AsyncResult<Integer>>() {
        @Override
        public void onChanged(AsyncResult<Integer> result) {
            // Only logs how many cart items were restored after leaving fast-sint mode.
            if (result.getStatus().equals(AsyncResult.Status.SUCCESS) && result.getData() != null) {
                AppUtils.logD(String.format("Recuperados %s elementos de la cesta luego de quitar modo fast sint",
                        result.getData()));
            }
        }
    };


    /**
     * Runs when a swipe row animation ends. With undo it opens the snackbar, and without undo it
     * removes the row at once.
     */
    private Animator.AnimatorListener animationListener = new Animator.AnimatorListener() {

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Nothing happens once the activity is no longer usable.
            if (!ViewUtils.canUse(getActivity())) {
                return;
            }
            if (ResourceUtil.getBoolean(R.bool.can_undo_moving_to_wishlist_and_deleting)) {
                // Stages the row and shows the snackbar for the mode and position recorded by the
                // swipe handlers.
                displayNewUndoSnackbar(Collections.singletonList(currentSnackbarPosition), currentSnackbarMode);
            } else {
                //Finish Loading view
                cartViewModel.setMustBlockLoadingDueToAddingToWishlist(false);
                //Remove item now ( not undo )
                RecyclerView.ViewHolder viewHolder = helperCallback.getCurrentViewHolder();
                if (viewHolder != null) {
                    // The row position comes from the swiped view holder. It is notified as
                    // removed, the swiped view is cleared, and the item at that position goes to
                    // onDeleteItem.
                    int pos = viewHolder.getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        mAdapter.notifyItemRemoved(pos);
                        helperCallback.clearCurrentView();
                        CartItemBO cartItemBO = mAdapter.getCartItem(pos);
                        cartViewModel.onDeleteItem(cartItemBO);
                    }
                }
                //Reenable ItemTouchHelper
                attachItemTouchHelper(true);
            }
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }

        @Override
        public void onAnimationStart(Animator animation) {
        }
    };

    @Override
    public void onShowSizeGuideClicked(String productId, String productColorId) {
        // Only forwards to analytics. The size dialog handles the size guide itself.
        analyticsViewModel.onShowSizeGuideClicked(productId, productColorId);
    }

    @Override
    public void onShowZaldeNexSizeGuideClicked(String productId, String productColorId) {
        analyticsViewModel.onShowZaldeNexSizeGuideClicked(productId, productColorId);
    }

    private void setUpGroupDeferredCartItemsBanner(ShopCartBO cartBO) {
        // The banner appears only in the summary layout, when deferred delivery or grouping
        // applies. The grouping message replaces the deferred text and uses its own colours.
        boolean showDeferredTotalMessage = showDeliveryDeferredTotalMessage(cartBO.getCountDeferredDelivery());
        boolean showGroupedCartItemsBannerMessage = showGroupCartItemsBannerMessage();

        ViewUtils.setVisible((showDeferredTotalMessage || showGroupedCartItemsBannerMessage) && usesSummaryView, deliveryDeferredTotalLabel);

        String bannerText = ResourceUtil.getString(R.string.some_items_deferred);
        Context context = getContext();

        if (showGroupedCartItemsBannerMessage && deliveryDeferredTotalLabel != null && context != null) {
            deliveryDeferredTotalLabel.setBackgroundColor(context.getResources().getColor(R.color.banner_group_cart_items));
            deliveryDeferredTotalLabel.setTextColor(context.getResources().getColor(R.color.black));
            bannerText = ResourceUtil.getString(R.string.grouped_item_cart_banner_msg);
        }

        ViewUtils.setText(deliveryDeferredTotalLabel, bannerText);
    }

    private boolean showGroupCartItemsBannerMessage() {
        // Session flag under SHOW_GROUPED_CART_ITEM_BANNER.
        return DIManager.getAppComponent()
                .getSessionData()
                .getBoolean("SHOW_GROUPED_CART_ITEM_BANNER");
    }

    private boolean showDeliveryDeferredTotalMessage(int countDeferredFromResponse) {
        // Needs the label, at least one deferred item, alerts for stock from physical stores
        // enabled, and a shipping method other than the deferred one.
        return deliveryDeferredTotalLabel != null
                && countDeferredFromResponse > 0
                && AppConfiguration.isAlertStockFromPhysicalStoreEnabled()
                && !DIManager.getAppComponent()
                .getCartItemDeliveryInfoManager()
                .isDeferredShippingMethodSelected();
    }

    private void setupWishCartItemCount(int size) {
        // Formats the count into order_summary_items. For example, 3 items give the string with
        // "3".
        String wishListItemsLabel = ResourceUtil.getString(R.string.order_summary_items, String.valueOf(size));
        ViewUtils.setText(wishCartItemCount, wishListItemsLabel);
    }

    /**
     * Shows the "tax not included" text except for countries where IsNoNexus is not 0,
     * unless the brand ignores that value.
     */
    private void drawCartTaxesView(Resource<ShopCartBO> cartResource) {
        if (cartTaxesView != null) {
            // Hiding for worldwide countries takes precedence. Tax-included stores show the view
            // outside worldwide mode and make it clickable. Other stores decide from the response
            // data.
            if (StoreUtils.isWorldWideActiveAndShouldHideTaxViewForWWCountry()) {
                ViewUtils.setVisible(false, cartTaxesView);
            } else if (mSessionData.getStore().getTaxIncluded()) {
                ViewUtils.setVisible(!StoreUtils.isWorldWideActiveForCurrentStore(), cartTaxesView);
                if (ViewUtils.isVisible(cartTaxesView)) {
                    CountryUtils.setClickToTaxesIsNeeded(cartTaxesView, this);
                }
            } else if (cartResource.data != null) {
                boolean isVisible = shouldShowBeforeTaxesText(cartResource);
                if (isVisible) {
                    cartTaxesView.setText(R.string.order_summary_tax_not_included);
                }
                ViewUtils.setVisible(isVisible, cartTaxesView);
            }
            // Underlining is applied in every branch that ran, according to the brand flag.
            TextViewExtensions.underlineText(cartTaxesView,
                    ResourceUtil.getBoolean(R.bool.should_underline_taxes_messages));
        }
    }

    private boolean shouldShowBeforeTaxesText(Resource<ShopCartBO> cartResource) {
        // For example, IsNoNexus 0 shows the text, while any other value shows it only when the
        // brand ignores the value.
        return cartResource.data.getIsNoNexus() == 0 || ResourceUtil.getBoolean(R.bool.ignore_is_no_nexus_value_in_cart);
    }

    private void setStockErrorViewVisibility(boolean areAllItemsAvailables) {
        // Missing stock hides the next buttons, and it also hides the free-shipping spot and the
        // adjustments behind the stock error.
        ViewUtils.setVisible(areAllItemsAvailables, buttonsNextContainer);
        if (stockErrorView != null) {
            if (areAllItemsAvailables) {
                ViewUtils.setVisible(false, stockErrorView);
            } else {
                ViewUtils.setVisible(true, stockErrorView);
                ViewUtils.setVisible(false, mFreeShippingViewDoubleSpot, adjustmentContainerView, adjustmentRecyclerView);
            }
        }
    }

    private void setTeenPayButtonEnabled(boolean enabled) {
        if (mTeenPayRequestPaymentButton != null) {
            mTeenPayRequestPaymentButton.setEnabled(enabled);
        }
    }

    private void setUpCartItems(List<CartItemBO> cartItemBOs) {
        // Order: cart views first, then sorting and the adapter, the gift row, chat, and finally
        // the totals and summary.
        setupCartViewsVisibility();
        sortCartItems(cartItemBOs);

        if (ResourceUtil.getBoolean(R.bool.should_show_gift_option_selection_row_in_shop_cart_screen)) {
            setupGiftOptionsRow(this.shopCartBO);
        }

        if (chatButtonView != null) {
            chatButtonView.setChatOpenedFrom(ChatOpenedFrom.CART);
            ViewUtils.setVisible(StoreUtils.isChatEnabled(), chatButtonView);
        }

        onCartSummaryChanged(cartItemBOs);
    }

    private void sortCartItems(List<CartItemBO> shopCartItems) {

        // Items staged for provisional deletion are removed, so they stay hidden while their
        // snackbar is up. A null list becomes an empty one.
        shopCartItems =
                (shopCartItems != null) ? cartViewModel.removeProvisionalItemDelete(shopCartItems)
                        : Collections.<CartItemBO>emptyList();


        // Collections.sort is stable, so rows of equal stock priority keep their relative order.
        if (ResourceUtil.getBoolean(R.bool.should_order_shopcart_by_out_of_stock)) {
            sortCartItemByByOutOfStock(shopCartItems);
        }

        if (ResourceUtil.getBoolean(R.bool.can_undo_moving_to_wishlist_and_deleting)) {
            // When undo is on, the list is reordered against the legacy adapter's edit list. The
            // new design's current items are used the same way.
            if ((mAdapter != null) && CollectionExtensions.isNotEmpty(mAdapter.mCartItemEditList)) {
                shopCartItems =
                        CartStockUtils.sortCartItemByOldList(shopCartItems, mAdapter.mCartItemEditList);
            }
        }

        if ((cartItemBOWithActionsAdapter != null) && CollectionExtensions.isNotEmpty(
                cartItemBOWithActionsAdapter.getItems())) {
            shopCartItems = CartStockUtils.sortCartItemByOldList(shopCartItems, cartItemBOWithActionsAdapter.getItems());
        }

        // In the summary layout the items can be grouped by delivery information. The adapter is
        // then set from the asynchronous callback.
        if (usesSummaryView
                && ResourceUtil.getBoolean(R.bool.group_cart_items_in_checkout_by_shipping_method)
                && AppConfiguration.isDeliveryDateCronosEnabled()) {

            DIManager.getAppComponent().getCartItemDeliveryInfoManager().orderShopCartByDeliveryInfo(shopCartItems,
                    (result) -> setCartItemAdapter((List<CartItemBO>) result.data));

        } else {
            setCartItemAdapter(shopCartItems);
        }
    }

    private void setCartItemAdapter(List<CartItemBO> shopCartItems) {

        // The first call builds the adapter and the swipe helper. Later calls only swap the data.
        if (isAdapterInitialized() && recyclerView.getAdapter() != null) {
            updateList(shopCartItems);

        } else {
            buildCartAdapter(shopCartItems, editableList && !showAddWish);
            buildItemTouchHelper();
        }

        analyticsViewModel.onCartChanged(false, usesSummaryView);
        // Fades the list to full opacity over half a second.
        ObjectAnimator.ofFloat(recyclerView, "alpha", 1).setDuration(500).start();
        checkStoreLocationTopMessageVisibility(shopCartItems);
    }

    private void updateList(List<CartItemBO> shopCartItems) {
        // The new design takes the data when its adapter exists. Otherwise the legacy adapter is
        // used.
        if (ResourceUtil.getBoolean(R.bool.should_show_new_cart_design)) {
            if (cartItemBOWithActionsAdapter != null) {
                cartItemBOWithActionsAdapter.setData(shopCartItems);
                return;
            }
        }
        if (mAdapter != null) {
            mAdapter.setCartData(shopCartItems);
        }
    }

    private void setupCartViewsVisibility() {
        // Restores the cart blocks and hides every empty-state view.
        ViewUtils.setVisible(true, topContentView, topSeparatorView, mPromoContainer, freeShippingView,
                separatorView, summaryView);

        ViewUtils.setVisible(false, emptyView, emptyCartView, emptyCartGroup);
        setupDiscoverYouPayViewVisibility(true);
    }

    private void setEmptyCartView() {

        // Without the multi-wishlist buy-later mode, the wishlist spot is hidden on an empty cart.
        if (!ResourceUtil.getBoolean(R.bool.use_multiwishlist_with_buy_later)) {
            ViewUtils.setVisible(false, wishlistSpotTextView, wishlistSpotView);
        }

        ViewUtils.setVisible(true, emptyView, emptyCartView, emptyCartGroup);
        ViewUtils.setVisible(hasItemsInWishlist, wishCartContainer);
        ViewUtils.setVisible(!UserUtils.isLoggedUser(), loginButton);

        if (recentlyProductEmptyCartView != null) {
            recentlyProductEmptyCartView.onRecentProductImpressionsShown();
        }

        if (topClickedView != null) {
            topClickedView.setTopClickedOpenedFrom(TopClickedOpenedFrom.CART);
        }

        // The related-products fragment is added once, and not while fast-sint mode is on with a
        // fast-sint store selected.
        if (containerRelated != null && !addedNewRelated && !(AppConfiguration.isFastSintModeEnabled() && StoreUtils.isFastSintStoreSelected())) {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.cart_fragment__container__related, RelatedProductByPlaceFragment.newInstance(0L, null, "0", RelatedProductByPlaceFragment.RelatedProductPlace.CART));
            fragmentTransaction.commit();
            addedNewRelated = true;
        }

        // The cart blocks are hidden after the empty state is shown, and the empty cart is
        // reported to analytics.
        ViewUtils.setVisible(false, topSeparatorView, mFreeShippingViewDoubleSpot, topContentView, summaryView);

        analyticsViewModel.onCartChanged(true, usesSummaryView);
    }

    private void showRecentProductsCart() {
        ViewUtils.setVisible(false, recentlyProductEmptyCartView);
        ViewUtils.setVisible(true, recentProductView);
        onRecentProductsCartShown();
    }

    private void showEmptyCartRecentProducts() {
        ViewUtils.setVisible(true, recentlyProductEmptyCartView);
        ViewUtils.setVisible(false, recentProductView);
        onRecentProductsEmptyCartShown();
    }

    private void hideRecentProducts() {
        ViewUtils.setVisible(false, recentlyProductEmptyCartView, recentProductView);
    }

    private void onRecentProductsCartShown() {
        // Analytics parameters are set and impressions reported only while the view is visible.
        if (ViewUtils.isVisible(recentProductView)) {
            recentProductView.setCartType(CartType.PRODUCT_LIST);
            recentProductView.setParams(ProcedenceAnalyticList.CART__RECENT, ProcedenceAnalyticsRecentProduct.CART, null, null, null);
            recentProductView.onRecentProductImpressionsShown();
        }
    }

    private void onRecentProductsEmptyCartShown() {
        if (ViewUtils.isVisible(recentlyProductEmptyCartView)) {
            recentlyProductEmptyCartView.setCartType(CartType.EMPTY_CART);
            recentlyProductEmptyCartView.setParams(ProcedenceAnalyticList.CART__RECENT, ProcedenceAnalyticsRecentProduct.EMPTY_CART, null, null, null);
            recentlyProductEmptyCartView.onRecentProductImpressionsShown();
        }
    }

    private void showAdjustmentContainer() {
        // Needs an attached activity, the brand flag, and either a visible free-shipping spot or
        // the flag that shows adjustments without a spot.
        if (ViewUtils.canUse(getActivity())
                && shouldShowAdjustment()) {

            if (shopCartBO != null) {
                boolean shouldApplyAdjustments = shouldApplyAdjustments(shopCartBO);

                if (shouldApplyAdjustments) {
                    setAdjustmentContainer(shopCartBO);
                    setProductCount(shopCartBO);
                }

                ViewUtils.setVisible(shouldApplyAdjustments, adjustmentContainerView, adjustmentRecyclerView);
                // The total is recomputed with the adjustment discount whether or not the
                // adjustment block is shown.
                setTotalCartPriceDiscountingAdjustments();
            }
        }
    }

    private void setProductCount(ShopCartBO shopCartBO) {
        // The count and price labels appear only when the adjustment adapter has rows. The price
        // is the plain sum of item prices, before adjustments.
        if (adjustmentRecyclerView != null
                && adjustmentRecyclerView.getAdapter() instanceof AdjustmentAdapter) {
            AdjustmentAdapter adjustmentAdapter = (AdjustmentAdapter) adjustmentRecyclerView.getAdapter();
            boolean hasAdjustp = adjustmentAdapter.getItemCount() > 0;
            float cartTotal = CartUtils.getCartItemListPrice(shopCartBO.getItems());

            ViewUtils.setVisible(hasAdjustp, cartProductsCountTextView, cartProductsPriceTextView, adjustmentRecyclerView);
            ViewUtils.setText(getFormattedPrice(cartTotal), cartProductsPriceTextView);
            ViewUtils.setText(ResourceUtil.getQuantityString(R.plurals.purchase_article_count_formatted, shopCartBO.getCartItemCount(), shopCartBO.getCartItemCount()), cartProductsCountTextView);
        }
    }

    private boolean shouldShowAdjustment() {
        return ResourceUtil.getBoolean(R.bool.cart__show_adjustment_on_cart_fragment)
                && adjustmentEnabledBySpot();
    }

    private boolean adjustmentEnabledBySpot() {
        return adjustmentEnabledBySpot
                || ResourceUtil.getBoolean(R.bool.show_adjustment_on_cart_fragment_even_without_spot);
    }

    private void setBuyLaterButtonSelection(int color, boolean active) {
        if (mCartButtonBuylaterSelected != null) {
            // Stradis keeps its own text colour. The disabling overlay is shown whenever the
            // button is inactive.
            if (!isStradisCart) {
                mCartButtonBuylaterSelected.setTextColor(ResourceUtil.getColor(color));
            }
            mCartButtonBuylaterSelected.setEnabled(active);
        }

        if ((btnAddMultipleToWishlist != null) && !ResourceUtil.getBoolean(R.bool.can_undo_moving_to_wishlist_and_deleting)) {
            btnAddMultipleToWishlist.setEnabled(active);
        }

        ViewExtensions.setVisible(viewDisable, !active);
    }

    private void setDeleteButtonSelection(int color, boolean active) {
        if (cartButtonDeleteSelected != null) {
            // Delete and add-to-wishlist share the same enabled state, both driven by whether any
            // row is selected.
            cartButtonDeleteSelected.setEnabled(active);
        }

        if (btnAddMultipleToWishlist != null) {
            btnAddMultipleToWishlist.setEnabled(active);
        }
    }

    private void setupAccessibility() {
        AccessibilityHelper.simulateElementAsButtonForAccessibility(nextView);
        AccessibilityHelper.simulateElementAsButtonForAccessibility(promoOpenButton);
        AccessibilityHelper.simulateElementAsButtonForAccessibility(cartButtonDeleteSelected);
        AccessibilityHelper.simulateElementAsButtonForAccessibility(mCartButtonBuylaterSelected);
    }

    private boolean itemsHasStock() {
        // Reads whichever adapter exists. With no adapter an empty list is checked.
        List<CartItemBO> shopCartItemBOS = Collections.emptyList();

        if (cartItemBOWithActionsAdapter != null) {
            shopCartItemBOS = cartItemBOWithActionsAdapter.getItems();
        } else if (mAdapter != null) {
            shopCartItemBOS = mAdapter.mCartItemEditList;
        }

        return checkIfEveryItemHasStock(shopCartItemBOS);
    }

    /**
     * Defaults: no teen order, no summary layout, pay button shown, not from a fast-sint store,
     * and an unspecified checkout step.
     */
    public static CartFragment newInstance(Boolean editableList, Boolean showAddWish) {
        return CartFragment.newInstance(editableList, showAddWish, null, false, true, false, ProcedenceAnalyticsCheckoutStep.NOT_SPECIFIED_BY_DEVELOPER);
    }

    public static CartFragment newInstance(Boolean editableList, Boolean showAddWish, TeenPayTeenagerBO teenPayTeenagerBO) {
        return CartFragment.newInstance(editableList, showAddWish, teenPayTeenagerBO, false, true, false, ProcedenceAnalyticsCheckoutStep.NOT_SPECIFIED_BY_DEVELOPER);
    }

    /**
     * editableList and showAddWish must be non-null because putBoolean unboxes them. The keys are
     * read back in onCreate and initializeView.
     */
    public static CartFragment newInstance(Boolean editableList, Boolean showAddWish, TeenPayTeenagerBO teenPayTeenagerBO, boolean usesSummaryView, boolean showPayButton, boolean fromFastSintStoreSelection, ProcedenceAnalyticsCheckoutStep stepProcedence) {
        CartFragment cartFragment = new CartFragment();
        Bundle args = new Bundle();
        args.putBoolean("EDITABLE_LIST", editableList);
        args.putBoolean("SHOW_WISH", showAddWish);
        args.putBoolean("USES_SUMMARY_VIEW", usesSummaryView);
        args.putBoolean("SHOW_PAY_BUTTON", showPayButton);
        args.putBoolean("FROM_FAST_IN_STORE_SELECTION", fromFastSintStoreSelection);
        args.putSerializable("FROM_TEENPAY", teenPayTeenagerBO);
        args.putSerializable("STEP_PROCEDENCE", stepProcedence);
        cartFragment.setArguments(args);

        return cartFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the field defaults stay in place: editable list, wishlist shown, pay
        // button shown.
        if (getArguments() != null) {
            editableList = getArguments().getBoolean("EDITABLE_LIST");
            showAddWish = getArguments().getBoolean("SHOW_WISH");
            usesSummaryView = getArguments().getBoolean("USES_SUMMARY_VIEW");
            showPayButton = getArguments().getBoolean("SHOW_PAY_BUTTON");
            fromFastSintStoreSelection = getArguments().getBoolean("FROM_FAST_IN_STORE_SELECTION");
        }
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }


	@Override
	protected void initializeView(Bundle savedInstanceState) {

		// check if teen pay
		if (getArguments() != null && getArguments().containsKey("FROM_TEENPAY")) {
			mTeen = (TeenPayTeenagerBO) getArguments().getSerializable("FROM_TEENPAY");
		}

		// The summary layout uses a close icon instead of the back arrow.
		if (usesSummaryView && btnBack != null) {
			btnBack.setImageDrawable(ResourceUtil.getDrawable(R.drawable.ic_close_m));
		}

		// The empty-cart image is mirrored for right-to-left layouts.
		if (ViewUtils.isRtlDirectionApplicationLevel() && emptyImage != null) {
			emptyImage.setRotationY(180);
		}

		// Show fast_sint background only if it is in fast_sint mode
		ViewUtils.setVisible(StoreUtils.shouldChangeToolbarBackgroundInFastSintMode(), fastSintBackgroundView);
		ViewUtils.setVisible(!AppConfiguration.isFreeShippingMessageDisabled(), freeShippingCountryContainer);
		ViewUtils.setVisible(StoreUtils.isOpenForSale(), btnAddMultipleToWishlist);

		TextViewExtensions.underlineText(btnSelect, true);

		final Activity activity = getActivity();
		if (ViewUtils.canUse(activity)) {
			// The deeplink label, the deferred-shipping button and the wizard origin come from the
			// host activity's intent extras.
			ViewUtils.setVisible(activity.getIntent().getBooleanExtra("IS_FROM_DEEPLINK", false), deeplinkLabel);
			showDeferredShippingContinueBtn = activity.getIntent().getBooleanExtra("REFERRED_SHIPPING_CONFIRMATION", false);
			isFromWizard = activity.getIntent().getBooleanExtra("IS_FROM_WIZARD", false);
			ViewUtils.setVisible(showDeferredShippingContinueBtn, deferredShippingContinueBtn);
		}

		if (faqTextLabel != null && !TextUtils.isEmpty(faqTextLabel.getText())) {
			// Lower-cases the FAQ title and passes it to StringExtensions.capitalizeWords.
			String text = faqTextLabel.getText().toString();
			faqTextLabel.setText(StringExtensions.capitalizeWords(text.toLowerCase()));
		}

		// Editable lists get the item decoration outside stradis. A non-editable list forces
		// showAddWish, so the adapter never starts in edit mode.
		if (editableList) {
			if (!ResourceUtil.getBoolean(R.bool.is_stradis_cart)) {
				recyclerView.addItemDecoration(new CartItemDecoration());
			}
		} else {
			showAddWish = true;
		}

		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		// Nested scrolling is off because the list lives inside the NestedScrollView.
		recyclerView.setNestedScrollingEnabled(false);

		if (ViewUtils.canUse(getActivity())) {
			cartBuyLaterViewModel = ViewModelProviders.of(getActivity()).get(CartBuyLaterViewModel.class);
			setUpWishCartRecycler();
		}

		// New-design rows swipe towards the start to reveal their actions. No swipe helper is
		// built while accessibility is enabled.
		if (ResourceUtil.getBoolean(R.bool.should_show_new_cart_design) &&
				!AccessibilityHelper.isAccessibilityEnabled(getContext())) {

			final GenericItemTouchHelperCallback simpleCallback = new GenericItemTouchHelperCallback(
					0, ItemTouchHelper.START, recyclerView,
					recyclerItemTouchHelperListener,
					recyclerItemTouchHelperClickActionsListener,
					null);

			new ItemTouchHelper(simpleCallback).attachToRecyclerView(recyclerView);
		}

		if (wishlistSpotSee != null) {
			wishlistSpotSee.setText(getString(R.string.view) + " >");
		}

		// With the toolbar wishlist icon, and outside a teen order, the spot bindings are replaced
		// by the toolbar's views and the icon opens the relevant wishlist.
		if (ViewUtils.canUse(getActivity()) &&
				ResourceUtil.getBoolean(R.bool.activity_cart_show_toolbar_wishlist_icon) &&
				mTeen == null) {

			wishlistSpotView = getActivity().findViewById(R.id.toolbar_wishlist);
			wishlistSpotTextView = getActivity().findViewById(R.id.toolbar_wishlist_badget);

			if (wishlistSpotView != null) {
				wishlistSpotView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						if (ResourceUtil.getBoolean(R.bool.use_multiwishlist_with_buy_later)) {
							navigationManager.goToWishlistBuyLaterActivity(getActivity());
						} else {
							navigationManager.goToWishlist(getActivity(), true);
						}
					}
				});
			}
		}

		//M-SPOT
		if (freeShippingCountrySpotView != null) {
			freeShippingCountrySpotView.setListener(shouldShowFreeShipping -> {
				// The country spot reports whether free shipping applies. The container shows only
				// when the message is enabled, outside a fast-sint store and outside the summary
				// layout.
				ViewUtils.setVisible(false, cartSpace);
				ViewUtils.setVisible(shouldShowFreeShipping && !AppConfiguration.isFreeShippingMessageDisabled()
						&& !StoreUtils.isFastSintStoreSelected() && !usesSummaryView, freeShippingCountryContainer);
			});
		}

		if (mCartButtonBuylaterSelected != null &&
				ResourceUtil.getBoolean(R.bool.use_multiwishlist_with_buy_later)) {
			mCartButtonBuylaterSelected.setText(
					StringUtils.toTitleCase(ResourceUtil.getString(R.string.cart_product_buy_later)));
		}

		//MVVM
		cartViewModel = ViewModelProviders.of(getActivity()).get(CartViewModel.class);

		fastSintViewModel = new ViewModelProvider(getActivity()).get(FastSintHomeViewModel.class);

		giftOptionsViewModel = ViewModelProviders.of(this).get(GiftOptionsViewModel.class);

		analyticsViewModel = ViewModelProviders.of(getActivity()).get(CartAnalyticsViewModel.class);

		cmsLinkViewModel = new ViewModelProvider(getActivity()).get(CMSLinkViewModel.class);

		Bundle arguments = getArguments();
		// The checkout step reaches both the analytics and the cart view models.
		if (arguments != null && arguments.containsKey("STEP_PROCEDENCE")) {
			checkoutStep = (ProcedenceAnalyticsCheckoutStep) arguments.getSerializable("STEP_PROCEDENCE");
			analyticsViewModel.setCheckoutStep(checkoutStep);
			cartViewModel.setCheckoutStep(checkoutStep);
		}

		//UI
		// we hide buttons if is a teen pay sale active
		if (mTeen != null) {
			ViewUtils.setVisible(false, mPromoContainer, freeShippingView);
			showPayButton(false);
		}
		ViewUtils.setVisible(mTeen != null, mCancelTeenPayBtn, mBuyTeenPayBtn);

		// Multi-wishlist mode watches the buy-later wishlist. Otherwise the single wishlist count
		// feeds the spot.
		if (ResourceUtil.getBoolean(R.bool.use_multiwishlist_with_buy_later)) {
			wishlistTabsViewModel = ViewModelProviders.of(getActivity())
					.get(WishlistTabsViewModel.class);
			wishlistTabsViewModel.getBuyLaterWishlist().observe(this, wishlistBuyLaterObserver);
		} else { // Just one wishlist
			cartViewModel.getWishItemCount().observe(this, mWishItemCountObserver);
		}
		//Add wish animation
		if (ResourceUtil.getBoolean(R.bool.cart__animation__add_to_wishlist)) {
			recyclerView.setItemAnimator(null);
			cartViewModel.getUpdatedWishlistLiveData().observe(this.getViewLifecycleOwner(), getUpdatedWishlistObserver);
		}
		cartViewModel.getShoppingCart().observe(this, mShoppingCartObserver); //Shows shopping cart items
		giftOptionsViewModel.getUpdateGiftOptionsLiveData().observe(this, updatedGiftOptionsShoppingCartObserver);
		cartViewModel.getCartItemEditListLiveData().observe(this, mCartItemEditListObserver);
		cartViewModel.getGenericLoaderLiveData().observe(this, mGenericLoaderObserver);
		cartViewModel.getNavigationLiveEvent().observe(this, mNavigationObserver); //Navigates cart to other pages
		cartViewModel.getToastLiveEvent().observe(this, toastObserver);
		cartViewModel.getSelectedItemsLiveData().observe(this, mSelectedItemsObserver); //Observes when items are selected when performing edit operations
		cartViewModel.getIsOnEditModeLiveData().observe(this, mIsOnEditModeObserver); //Changes the UI of the cart
		cartViewModel.getBasketSpotInfo(MSpotGenericDTO.class).observe(getViewLifecycleOwner(), basketInfoObserver); //Shows spot

		// With fast Google Pay enabled, availability decides when the teen observers are
		// registered. Otherwise teen users get them right away.
		if (AppConfiguration.isGooglePayFastPayEnabled()) {
			GooglePayViewModel googlePayViewModel = ViewModelProviders.of(getActivity()).get(GooglePayViewModel.class);
			googlePayViewModel.isGooglePayAvailableLiveData().observe(this, isGooglePayAvailableObserver); //Possibly shows Google Pay button

		} else if (mSessionData.getUser() != null && !TextUtils.isEmpty(mSessionData.getUser().getTeenUserType())) {
			setUpTeenPayObserver();
		}

		// With a promo input the code is applied locally. Without one, a failed promotion status
		// clears the applied promotion.
		if (promoInput != null) {
			promoInput.setRequiredInput(true);
			promotionViewModel = ViewModelProviders.of(this).get(PromotionViewModel.class);
			promotionViewModel.getPromotionAdditionLiveData().observe(this, promoApplyObserver);
		} else { //No promo input
			cartViewModel.getPromotionStatus().observe(this, new ResourceObserver<List<PromoCodeBO>>(this) {
				@Override
				public void onError(List<PromoCodeBO> object) {
					cartViewModel.clearPromotion();
				}

				@Override
				public void success(List<PromoCodeBO> object) {
					//Not in use
				}
			});
		}

		// Restricts mocaco units when both the brand flag and the remote setting are on. The list
		// is null because no items are loaded yet.
		if (ResourceUtil.getBoolean(R.bool.mocaco_limit) &&
				AppConfiguration.isMocacoUnitRestrictionEnabled()) {
			cartViewModel.filterMocacos(null);
		}

		if (ResourceUtil.getBoolean(R.bool.uses_multiple_wishlist)) {
			ViewUtils.setVisible(mSessionData.isUserLogged(), mCartButtonBuylaterSelected);
		}

		// The short divider follows the summary layout, and the pay button follows the
		// SHOW_PAY_BUTTON argument.
		initDividerView();
		showPayButton(showPayButton);

		if (isValidGooglePayQuaravoActivity(activity)) {
			((GooglePayQuaravoActivity) activity).possiblyShowGooglePayButton();
		}

		if (topSpot != null) {
			topSpot.setSpotListener(topSpotListener);
		}

		// The promotion summary child fragment, when present in the layout, is tagged as coming
		// from the cart.
		Fragment promotionFragment = getChildFragmentManager().findFragmentById(R.id.cart__container__summary_promotion);
		SummaryPromotionFragment summaryPromotionFragment =
				promotionFragment instanceof SummaryPromotionFragment ? (SummaryPromotionFragment) promotionFragment : null;
		if (summaryPromotionFragment != null) {
			summaryPromotionFragment.setProcedencePromotion(ProcedenceAnalyticsPromotion.CART);
		}

		ViewUtils.setVisible(!UserUtils.isLoggedUser(), loginButton, groupLogin);

		ViewUtils.setVisible(shouldShowFastSintHeaderWarning(), fastSintHeaderInfoTextView);

		// A fast-sint store that starts in the cart relabels the checkout button.
		if (StoreUtils.isFastSintStoreSelected() && BrandVar.startFastSintInCart()) {
			KotlinCompat.setTextSafely(nextView, R.string.fast_sint_start_checkout);
		}
	}

	private void setUpTeenPayObserver() {
		// May be called from initializeView or from the Google Pay availability observer. It
		// observes the request result and the current sponsor with the view lifecycle.
		cartViewModel.getTeenPayRequestResult().observe(getViewLifecycleOwner(), mTeenPayRequestResultObserver);
		cartViewModel.getCurrentSponsor().observe(getViewLifecycleOwner(), mCurrentSponsorObserver); //Gets sponsor info
	}

	@Override
	public void onStart() {
		super.onStart();

		// Starts the checkout once and clears the flag so it is not started again
		if (getActivity().getIntent().getBooleanExtra("START_CHECKOUT", false)) {
			getActivity().getIntent().putExtra("START_CHECKOUT", false);
			// Google Pay traces are cleared before continuing, as in onNext.
			this.cartViewModel.cleanGooglePayDataTraces();
			this.cartViewModel.goNext(fromFastSintStoreSelection);
		}
	}


	@Override
	public void onResume() {
		super.onResume();
		if (ResourceUtil.getBoolean(R.bool.use_multiwishlist_with_buy_later)) {
			if (UserUtils.isLoggedUser()) {
				// The buy-later list is requested only for logged users. Otherwise the single
				// wishlist spot is refreshed.
				wishlistTabsViewModel.requestWishlistByName("buy_later_wishlist_name_identifier");
			}
		} else {
			cartViewModel.updateWishlistSpot();
		}

		analyticsViewModel.onResume(usesSummaryView);

		if (topSpot != null) {
			topSpot.resumeAnimation();
		}

		// Marks on every resume that the user is not in the checkout process.
		mSessionData.setData("USER_IS_IN_CHECKOUT_PROCESS", false);

		// Outside a fast-sint store that starts in the cart, items saved for later are restored.
		// The view model and its observer are created once.
		if (mayHaveFastSintItemsSavedForLater()) {
			if (fastSintCartViewModel == null) {
				fastSintCartViewModel = new ViewModelProvider(this).get(FastSintCartViewModel.class);
				fastSintCartViewModel.getRestoreOutOfStockResultLiveData()
						.observe(this, restoreOutOfStockObserver);
			}

			fastSintCartViewModel.restoreOutOfStockFastSintItems();
		}
	}

	@Override
	public void onPause() {
		super.onPause();

		analyticsViewModel.onPause();

		if (topSpot != null) {
			topSpot.pauseAnimation();
		}
	}

    @Override
    public boolean onInterceptBackPressed() {
        // Priority: leave edit mode, then cancel a single-row edit, then wait for pending undoable
        // actions. A back press during that wait is swallowed without starting the wait again.
        if (isOnEditMode()) {
            cartViewModel.setEditMode(false);
            return true;
        }else if (mAdapter != null && mAdapter.isEditSingleItem()) {
            onClickListener.onSingleEdit(false);
            return true;
        }else if (isCompletingUndoableActionsToGoBack || cartViewModel.hasPendingUndoableActions()) {
            if (!isCompletingUndoableActionsToGoBack && getActivity() != null) {
                isCompletingUndoableActionsToGoBack = true;
                cartViewModel.forceUndoableActionsToCompletion(getActivity());
            }
            return true;
        }
        return super.onInterceptBackPressed();
    }

    @Override
    public void showErrorMessage(String msg) {
        // Empty messages are ignored. A message is also dropped while another dialog is still
        // showing.
        if ((getActivity()) == null || TextUtils.isEmpty(msg)) {
            return;
        }
        if (currentDialog == null || !currentDialog.isShowing()) {
            currentDialog = DialogUtils.createOkDialog(getActivity(), msg, false, null);
            currentDialog.show();
        }
    }

    @Override
    public void setToolbarTitle(String title) {
        if (getActivity() instanceof CartActivity) {
            // Called with a count of 1 and only for a CartActivity host.
            setToolbarTitle(title, 1);
        }
    }

    public void setToolbarTitle(String title, int itemsCount) {
        // Only when the brand shows the item count in the toolbar title. The activity gets count
        // and title, and the top label gets the title.
        if (ResourceUtil.getBoolean(R.bool.should_show_item_count_in_toolbar_title)) {
            FragmentActivity activity = getActivity();
            if (activity instanceof CartActivity) {
                ((CartActivity) activity).setToolbarTitle(itemsCount, title);
            }
            ViewUtils.setText(labelTitle, title);
        }
    }

    public void setNumProductsLabel(Integer numProducts) {
        FragmentActivity activity = getActivity();
        if (activity instanceof CartActivity) {
            ((CartActivity) activity).setNumProductsLabel(numProducts);
        }
    }

    @Override
    public void onSizeSelected(long productParent, SizeBO size, int adapterPosition) {
        // A null size is ignored.
        if (size == null) {
            return;
        }

        // Under the new design the size goes to the row in singleEditProvisionalPosition, and the
        // adapterPosition argument is not used.
        if (ResourceUtil.getBoolean(R.bool.should_show_new_cart_design) && cartItemBOWithActionsAdapter != null) {
            // The row is cloned before the change so analytics can compare the old item with the
            // staged one.
            CartItemBO orginalCartItemBO = (CartItemBO) cartItemBOWithActionsAdapter.getItem(singleEditProvisionalPosition).clone();
            cartItemBOWithActionsAdapter.setNewSizeSelected(singleEditProvisionalPosition, size);

            if (ResourceUtil.getBoolean(R.bool.can_modify_cart_items_in_real_time)) {

                CartItemBO provisionalSingleEditItem = cartViewModel.getProvisionalSingleEditItem();
                if (provisionalSingleEditItem != null) {
                    CartItemBO selectedCartItemBO = (CartItemBO) provisionalSingleEditItem.clone();

                    // The staged item's current size is kept so that a failed update can put it
                    // back.
                    SizeBO previouslySelectedSize = selectedCartItemBO.getSelectedSize();
                    if (!isInEditMode) {
                        analyticsViewModel.onItemSizeSelected(orginalCartItemBO, selectedCartItemBO, shopCartBO, false, size);
                    }

                    cartViewModel.updateProvisionalSingleEditItem(response -> {
                        if (response.status == Status.ERROR) {
                            LooperUtils.runOnUi(() -> {
                                cartItemBOWithActionsAdapter.setNewSizeSelected(singleEditProvisionalPosition, previouslySelectedSize);
                            });
                        }
                    }, usesSummaryView);
                } else {
                    // With no staged item, the position, size, product and adapter position are
                    // reported as a non-fatal exception.
                    TrackingHelper.trackNonFatalException(new Exception("Issue selecting new size Position: " + singleEditProvisionalPosition + " Size: " + size.toString() + " ProductID: " + productParent + " AdapterPosition: " + adapterPosition));
                }
            }

        } else {
            // The legacy adapter tracks the row being edited itself.
            mAdapter.setNewSizeSelected(size);
        }
    }

    @Override
    public void onColorSelected(ColorBO color, int adapterPosition) {
        // A negative position is ignored.
        if (adapterPosition > -1) {
            CartItemBO itemToEdit = cartItemBOWithActionsAdapter.getItem(adapterPosition);
            cartViewModel.setProvisionalSingleEditItem(itemToEdit);
            // The color is read before the row and the item change. On an error, the row is
            // reverted to it, and no revert happens when it is null.
            ColorBO colorBO = itemToEdit.getColorById();
            // The row changes at once, and analytics are skipped in bulk edit mode.
            cartItemBOWithActionsAdapter.updateColorForItem(adapterPosition, color);
            if (!isInEditMode) {
                analyticsViewModel.onItemColorSelected(itemToEdit, color, shopCartBO, false);
            }
            cartViewModel.updateProvisionalSingleEditItem(response -> {
                if (response.status == Status.ERROR) {
                    if (colorBO != null) {
                        LooperUtils.runOnUi(() -> {
                            cartItemBOWithActionsAdapter.updateColorForItem(adapterPosition, colorBO);
                        });
                    }
                }
            }, usesSummaryView);
        }
    }

    @Override
    public void onAddWishCartItemToCart(CartItemBO cartItemBO) {
        // Adds the item to the cart, removes it from the wish cart, and tracks the move.
        wishCartViewModel.addItemToCart(cartItemBO);
        cartViewModel.deteleWishCartItem(cartItemBO);
        analyticsViewModel.onWishListItemMovedToCartButtonClicked(cartItemBO);
    }

    private void buildCartAdapter(List<CartItemBO> itemList, boolean isInEditMode) {

        // The new design gets only the row listener. The legacy adapter also gets the view model,
        // teen mode and summary layout, plus a customisation callback.
        if (ResourceUtil.getBoolean(R.bool.should_show_new_cart_design)) {
            cartItemBOWithActionsAdapter = new CartItemBOWithActionsAdapter(itemList, cartItemListener, false);
            recyclerView.setAdapter(cartItemBOWithActionsAdapter);


        } else {
            mAdapter = new CartAdapter(getActivity(), itemList, cartViewModel, onClickListener, isInEditMode, mTeen != null, false, usesSummaryView);
            recyclerView.setAdapter(mAdapter);
            mAdapter.setCustomizeProductInterface(cartItemBO -> {
                // Opens the first customisation of the item for a result that onActivityResult
                // applies, keyed by the cart item id.
                if (CollectionExtensions.isNotEmpty(cartItemBO.getCustomizations())) {
                    CustomizeProductActivity.startActivityForResult(null, this,
                            cartItemBO.getParentId(), cartItemBO.getColorId(),
                            BaseProductDetailActivityController.CUSTOMIZE_PRODUCT_REQUEST_CODE, cartItemBO.getSku(),
                            ProcedenceAnalyticList.CART, (CustomizationBO) cartItemBO.getCustomizations().get(0), cartItemBO.getId());
                }
            });
        }
        // With the mocaco limit on, every adapter build filters the items again.
        if (ResourceUtil.getBoolean(R.bool.mocaco_limit)) {
            cartViewModel.filterMocacos(itemList);
        }

        checkStoreLocationTopMessageVisibility(itemList);
    }

    private boolean isAdapterInitialized() {
        return getAdapter() != null;
    }

    private boolean adapterHasData() {
        RecyclerView.Adapter adapter = getAdapter();
        return adapter != null && adapter.getItemCount() > 0;
    }

    /**
     * The wish cart is observed even when its list is missing from the layout, and the adapter is
     * created only when it exists.
     */
    private void setUpWishCartRecycler() {
        FragmentActivity activity = getActivity();
        wishCartViewModel = ViewModelProviders.of(activity).get(WishCartViewModel.class);
        wishCartViewModel.getWishCart().observe(getViewLifecycleOwner(), wishCartObserver);
        if (activity != null && wishCartRecycler != null) {
            wishCartAdapter = new WishCartAdapter(activity, new ArrayList<>(), this, false);
            wishCartAdapter.setRowBackgroundColor(R.color.gray_mid_light);
            wishCartRecycler.setAdapter(wishCartAdapter);
            wishCartRecycler.setLayoutManager(new LinearLayoutManager(activity));
        }
    }

    private boolean isValidGooglePayQuaravoActivity(Activity activity) {
        return ViewUtils.canUse(activity) && activity instanceof GooglePayQuaravoActivity;
    }

    private RecyclerView.Adapter getAdapter() {
        // The design flag decides which adapter counts as the list's adapter, so a null result
        // means that adapter has not been built yet.
        return ResourceUtil.getBoolean(R.bool.should_show_new_cart_design) ? cartItemBOWithActionsAdapter : mAdapter;
    }

    private void buildItemTouchHelper() {
        // Built once, only for editable lists and while accessibility is off. The brand flag
        // chooses the non-canvas or canvas implementation.
        if ((helper == null) && editableList && !AccessibilityHelper.isAccessibilityEnabled(getContext())) {
            if (ResourceUtil.getBoolean(R.bool.use_new_non_canvas_item_touch_helper)) {
                buildNewNonCanvasItemTouchHelper();
            } else {
                buildOldCanvasItemTouchHelper();
            }
        }
    }

    private void buildNewNonCanvasItemTouchHelper() {
        Animator.AnimatorListener animator;
        // Animated swipe actions use animationListener for wishlist animations and stradis carts.
        if (ResourceUtil.getBoolean(R.bool.cart__animation__add_to_wishlist) || ResourceUtil.getBoolean(R.bool.is_stradis_cart)) {
            animator = animationListener;
        } else {
            animator = null;
        }
        // 16 is ItemTouchHelper.START, so rows swipe towards the start. The click handler maps the
        // three underlay buttons to their actions.
        helperCallback = new GenericItemTouchHelperCallback(
                0, 16, recyclerView,
                null,
                (viewId, position) -> {
                    switch (viewId) {
                        case R.id.row_cart__view__swipe_wishlist:
                            onSwipeWishlistOptionClicked(position);
                            break;

                        case R.id.row_cart__view__swipe_delete:
                            onSwipeDeleteOptionClicked(position);
                            break;

                        case R.id.row_cart__view__swipe_buy_later:
                            addToBuyLater(mAdapter.getCartItem(position));
                            break;

                        default:
                            break;
                    }
                }, animator);


        helper = new ItemTouchHelper(helperCallback);
        // The helper is attached as soon as it is built.
        attachItemTouchHelper(true);
    }

    private void onSwipeWishlistOptionClicked(int position) {
        // Stradis carts ignore the wishlist action for gift cards.
        if (!ResourceUtil.getBoolean(R.bool.is_stradis_cart) || !mAdapter.getCartItem(position).isGiftCard()) {
            // With undo, the mode and position are recorded and the row animation starts. Its end
            // listener then stages the row. With only one row left, the checkout button is
            // disabled.
            if (ResourceUtil.getBoolean(R.bool.can_undo_moving_to_wishlist_and_deleting)) {
                if (nextView != null) {
                    nextView.setEnabled(mAdapter.getItemCount() > 1);
                }
                currentSnackbarMode = 0;
                currentSnackbarPosition = position;
                startRowAnimation();
            } else if (StoreUtils.isMultiWishlistEnabled() && hasValidCartActivity()) {
                addToMultiWishlist(position);
            } else {
                CartItemBO cartItem = mAdapter.getCartItem(position);
                cartViewModel.addToWishlist(Collections.singletonList(cartItem), true, false, false);
                analyticsViewModel.onItemMovedToWishListButtonClicked(cartItem, shopCartBO, false);
            }
        }
    }

    private void onSwipeDeleteOptionClicked(int position) {
        // With undo, the swipe is staged after the row animation. Without undo, the item is
        // deleted and tracked as a slide delete.
        if (ResourceUtil.getBoolean(R.bool.can_undo_moving_to_wishlist_and_deleting)) {
            if (nextView != null) {
                nextView.setEnabled(mAdapter.getItemCount() > 1);
            }
            currentSnackbarMode = 1;
            currentSnackbarPosition = position;
            startRowAnimation();
        } else {
            CartItemBO cartItem = mAdapter.getCartItem(position);
            deleteItem(cartItem);
            cartViewModel.trackDeleteItemFromSlide(cartItem);
        }
    }

    private void deleteItem(CartItemBO cartItem) {
        // With the delete animation on, only the row animation starts, and the end listener
        // removes the row. Without helperCallback nothing happens.
        if (ResourceUtil.getBoolean(R.bool.cart__animation__delete)) {
            startRowAnimation();
        } else {
            cartViewModel.deleteItem(cartItem);
        }
    }

    private void startRowAnimation() {
        // Swipes are detached during the animation. The animation end listener or the snackbar
        // callbacks reattach them.
        if (helperCallback != null) {
            attachItemTouchHelper(false);
            helperCallback.onStartAnimation();
        }
    }

    /**
     * Commits whatever the previous snackbar of this mode staged, shows the new snackbar, stages
     * the selected rows, then updates price and title. For example, deleting rows 1 and 3 shows "2
     * products deleted".
     */
    private void displayNewUndoSnackbar(List<Integer> selectedItems, int mode) {
        executeOnSnackbarDismissed(mode);
        showUndoSnackbar(mode, selectedItems.size());
        notifyUndoShownToAdapter(selectedItems, mode);
        updatePrice(mode);
        updateTitle();
    }

    private void executeOnSnackbarDismissed(int mode) {
        // Mode 0 commits wishlist moves, mode 2 sends the edit with no revert callback, and any
        // other mode commits deletions. It also serves as the snackbar's dismissal action.
        if (mode == 0) {
            cartViewModel.onAddProvisionalItemToWishlist(getActivity());
        } else if (mode == 2) {
            cartViewModel.updateProvisionalSingleEditItem(null, usesSummaryView);
        } else {
            cartViewModel.onDeleteProvisionalItem();
        }
        mAdapter.clearSelectItems();
    }

    private void onFinishedUndoableAction(int snackbarMode) {
        // Mode 0 settles the staged wishlist moves, and any other mode settles deletions. A
        // pending navigation then resumes.
        if (snackbarMode == 0) {
            onAddToWishlistNotUndone();
        } else {
            // delete or edit
            onDeleteNotUndone();
        }
        onFinishedUndoableAction();
    }

    private void onFinishedUndoableAction() {
        // A pending back request takes precedence over a pending forward request.
        if (isCompletingUndoableActionsToGoBack) {
            isCompletingUndoableActionsToGoBack = false;
            FragmentActivity activity = getActivity();
            if (activity != null) {
                if (isEmptyShopCart(shopCartBO) && usesSummaryView) {
                    navigationManager.goToHome(activity);
                } else {
                    activity.onBackPressed();
                }
            }

        } else if (isCompletingUndoableActionsToGoOn) {
            isCompletingUndoableActionsToGoOn = false;
            onNext();
        }
    }

    private void onAddToWishlistNotUndone() {
        SparseArray<CartItemBO> provisionalAddToWishlistItems = cartViewModel.getProvisionalAddToWishlistItems();
        // Nothing changes when no wishlist moves are staged.
        if (provisionalAddToWishlistItems.size() > 0) {
            if (mAdapter != null) {
                mAdapter.onDeleteNotUndone(provisionalAddToWishlistItems);
            }
        }
    }

    private void onDeleteNotUndone() {
        SparseArray<CartItemBO> provisionalDeleteItems = cartViewModel.getProvisionalDeleteItems();
        if (provisionalDeleteItems.size() > 0) {
            mAdapter.onDeleteNotUndone(provisionalDeleteItems);
        }
    }

    private void notifyUndoShownToAdapter(List<Integer> selectedItems, int mode) {
        List<CartItemBO> items = new ArrayList<>();
        // Positions without an item are skipped. Mode 0 stages wishlist moves, and other modes
        // stage deletions.
        for (int position : selectedItems) {
            CartItemBO cartItem = mAdapter.getCartItem(position);

            if (cartItem != null) {
                if (mode == 0) {
                    cartViewModel.onUndoAddToWishlistShown(position, cartItem);
                    analyticsViewModel.onItemMovedToWishListButtonClicked(cartItem, shopCartBO, usesSummaryView);
                } else if (checkSelectAll != null && checkSelectAll.isChecked()) {
                    cartViewModel.onUndoDeleteShown(position, cartItem);
                } else {
                    cartViewModel.onUndoDeleteShown(position, cartItem);
                    // The count passed is the number of rows already collected, so the first
                    // removed row reports 0.
                    analyticsViewModel.onProductRemovedFromCart(cartItem, items.size(), shopCartBO, usesSummaryView);
                }
                items.add(cartItem);
            }
        }
        // A select-all deletion is also tracked as a single remove-all event.
        if (checkSelectAll != null && checkSelectAll.isChecked() && mode == 1) {
            analyticsViewModel.onAllProductRemovedFromCart(items, items.size(), shopCartBO);
        }
        mAdapter.onUndoDeleteShown(items);
    }

    private void updatePrice(int mode) {
        // Mode 1 subtracts staged deletions from currentPrice. Mode 2 recomputes the total from
        // the edit list and writes the list into the cart. Mode 0 leaves the price as it is.
        if (mode == 1) {
            float priceMinusDeletingItems = cartViewModel.subtractProvisionalItemPrice(currentPrice);
            refreshSummaryAndPrice(shopCartBO, priceMinusDeletingItems);
        } else if (mode == 2) {
            float updatedPrice = CartUtils.getCartItemListPrice(mAdapter.mCartItemEditList);
            shopCartBO.setItems(mAdapter.mCartItemEditList);
            refreshSummaryAndPrice(shopCartBO, updatedPrice);
        }
    }

    private void updateTitle() {
        // In edit mode the title reads "select". Otherwise it counts units, minus the quantities
        // staged for deletion.
        if (isInEditMode) {
            ViewUtils.setText(labelTitle, ResourceUtil.getString(R.string.select));
        } else {
            SparseArray<CartItemBO> provisionalDeleteItems = cartViewModel.getProvisionalDeleteItems();
            int size = provisionalDeleteItems.size();
            int quantityOfDeletedItems = 0;
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    quantityOfDeletedItems += provisionalDeleteItems.get(provisionalDeleteItems.keyAt(i)).getQuantity();
                }
            }
            int provisionalQuantity = 0;
            if (shopCartBO != null) {
                // Example: a cart with 5 units and a staged row of quantity 2 shows 3 and keeps
                // the cart views. If the result is 0, the empty state is shown instead.
                provisionalQuantity = shopCartBO.getCartItemCount() - quantityOfDeletedItems;
            }
            if (usesSummaryView) {
                ViewUtils.setText(labelTitle, ResourceUtil.getString(R.string.order));
            } else {
                ViewUtils.setText(labelTitle, ResourceUtil.getString(R.string.your_cart_x, provisionalQuantity));
            }

            if (provisionalQuantity > 0) {
                setupCartViewsVisibility();
            } else {

                setEmptyCartView();

                showEmptyCartRecentProducts();
            }
        }
    }

    private void scrollToPosition(int position) {
        if ((recyclerView.getLayoutManager() != null) && (position != -1)) {
            recyclerView.getLayoutManager().scrollToPosition(position);
        }
    }

    private void addToBuyLater(CartItemBO cartItem) {

        // Tracked first. Multi-wishlist mode writes the item to the buy-later list and deletes it
        // from the cart, and otherwise the view model moves it.
        cartViewModel.trackCartItemAddedToBuyLater(cartItem);

        if (ResourceUtil.getBoolean(R.bool.use_multiwishlist_with_buy_later) && wishlistTabsViewModel != null) {
            ArrayList<CartItemBO> itemsToWishList = new ArrayList<>();
            itemsToWishList.add(cartItem);
            wishlistTabsViewModel.addItemsToWishlistBuyLater(CartItemMapper.cartItemListToWishlistItemList(itemsToWishList),
                    "buy_later_wishlist_name_identifier");
            cartViewModel.deleteItem(cartItem);
        } else {
            cartViewModel.addToBuyLater(cartItem);
        }
    }

    private void addToBuyLaterSelectedItems() {

        // The selection is always tracked. It is moved only in multi-wishlist buy-later mode with
        // its view model, and the selected rows are then deleted.
        List<CartItemBO> selectedItems = mAdapter.getSelectedItems();
        cartViewModel.trackAddToBuyLaterItems(selectedItems);

        if (ResourceUtil.getBoolean(R.bool.use_multiwishlist_with_buy_later) && wishlistTabsViewModel != null) {
            wishlistTabsViewModel.addItemsToWishlistBuyLater(CartItemMapper.cartItemListToWishlistItemList(selectedItems),
                    "buy_later_wishlist_name_identifier");
            cartViewModel.deleteSelectedItems();
        }
    }

    @Deprecated
    private void buildOldCanvasItemTouchHelper() {
        Context context = getContext();

        if (context == null) {
            return;
        }

        int[] buttonsActions;
        // The underlay buttons come from a resource array. An empty array falls back to a plain
        // swipe on the legacy adapter.
        buttonsActions = ResourceUtil.getIntegerArray(R.array.underlay_buttons__list__cart);

        // Swipe with underlay action buttons
        if (buttonsActions.length > 0) {

            final int buttonWidthResource = ResourceUtil.getInteger(R.integer.cart_swipe_action_button_width);
            zhHelper = new ZHItemTouchHelper(context,
                    recyclerView,
                    buttonWidthResource,
                    buttonsActions,
                    hasValidCartActivity());

            zhHelper.setOnActionClickListener(new ZHItemTouchHelper.OnActionClickListener() {
                @Override
                public void onDelete(int position) {
                    // A delete is removed and tracked as a slide delete.
                    CartItemBO item = mAdapter.getCartItem(position);
                    cartViewModel.deleteItem(item);
                    cartViewModel.trackDeleteItemFromSlide(item);
                }

                @Override
                public void onBuyLater(int position) {
                    //See if need to login and if we came from cart
                    if (checkIfNeedLogin()) {
                        navigationManager.goToLoginHome(getActivity(), NavigationFrom.WISHLIST, null);
                    }
                    else if (StoreUtils.isMultiWishlistEnabled() && hasValidCartActivity()) {
                        addToMultiWishlist(position);
                    }
                    else {
                        cartViewModel.addToBuyLater(mAdapter.getCartItem(position));
                    }
                }
            });

        }

        // Plain swipe on the cart adapter
        else if (recyclerView.getAdapter() instanceof CartAdapter) {
            helper = new ItemTouchHelper(new CartItemTouchHelper(0, ItemTouchHelper.START, (CartAdapter) recyclerView.getAdapter()));
            attachItemTouchHelper(true);
        }
    }

    private void showStradisEditModeFooterView(boolean isEditing) {

        if (containerEditModeFooter != null) {
            ViewExtensions.setVisible(summaryView, !isEditing);
        }
    }

    /**
     * Keeps both swipe helpers in the same attached or detached state.
     */
    private void attachItemTouchHelper(final boolean attach) {
        attachZHItemTouchHelper(attach);
        attachNormalItemTouchHelper(attach);
    }

    private void attachZHItemTouchHelper(final boolean attach) {
        if (zhHelper != null) {
            // The ZH helper toggles its own swipe, while the standard helper is attached to or
            // detached from the list.
            if (attach) zhHelper.attachSwipe(); else zhHelper.unattachSwipe();
        }
    }

    private void attachNormalItemTouchHelper(final boolean attach) {
        if (helper != null) {
            if (attach) helper.attachToRecyclerView(recyclerView); else helper.attachToRecyclerView(null);
        }
    }

    private void showUndoSnackbar(int mode, int numberOfItems) {
        // Swipes are detached while the snackbar is visible, and both callbacks reattach them. The
        // lambdas return null because the callbacks expect a Kotlin Unit result.
        attachItemTouchHelper(false);
        snackbarMode = mode;

        if (snackbarTop != null) {
            snackbarTop.show(null,
                    getSnackbarText(mode, numberOfItems),
                    ResourceUtil.getString(R.string.cart_undo),
                    2000L,
                    () -> {
                        onSnackbarActionUndone(mode);
                        attachItemTouchHelper(true);
                        return null;
                    },
                    () -> {
                        executeOnSnackbarDismissed(mode);
                        attachItemTouchHelper(true);
                        return null;
                    }
            );
        }
    }

    private void onSnackbarActionUndone(int snackbarMode) {
        // Undo re-enables the checkout button that a swipe on the last row disabled, then reverses
        // the action for its mode.
        if (nextView != null) {
            nextView.setEnabled(true);
        }
        if (snackbarMode == 1) {
            undoDeletion();
        } else if (snackbarMode == 2) {
            undoSingleEdit();
        } else {
            undoAddingToWishlist();
        }
        mAdapter.clearSelectItems();
    }

    private void undoDeletion() {
        // Staged deletions go back into the adapter and the view model. The total is recomputed
        // from the restored edit list.
        SparseArray<CartItemBO> items = cartViewModel.getProvisionalDeleteItems();
        if (items.size() > 0) {
            analyticsViewModel.onUndoItemDeleted(items);
            mAdapter.onDeleteUndone(items);
            cartViewModel.onDeleteUndone();
        }
        float resultPrice = CartUtils.getCartItemListPrice(this.cartViewModel.getCartItemEditListLiveData().getValue());
        refreshSummaryAndPrice(shopCartBO, resultPrice);
        updateTitle();
    }

    private void undoSingleEdit() {
        CartItemBO item = cartViewModel.getProvisionalSingleEditItem();
        if (item != null) {
            // Detects a saved quantity of 0. For example, an original quantity of 2 edited to 0
            // brings the row back at singleEditProvisionalPosition.
            boolean isDeleted =
                    item.getQuantity() != null
                            && item.getQuantity() == 0
                            && item.getOriginalQuantity() > 0;

            item.setQuantity(item.getOriginalQuantity());
            item.updateSizeInfo(item.getOldSizeSelected());

            if (isDeleted) {
                SparseArray<CartItemBO> items = new SparseArray<>(); items.append(singleEditProvisionalPosition, item);
                mAdapter.onDeleteUndone(items);
            }

            analyticsViewModel.onUndoSingleEdit(item);

            // The row is redrawn, the cart items are replaced by the edit list and the total is
            // refreshed. The single-edit state is then cleared.
            mAdapter.notifyItemChanged(singleEditProvisionalPosition);

            float newPrice = CartUtils.getCartItemListPrice(mAdapter.mCartItemEditList);
            shopCartBO.setItems(mAdapter.mCartItemEditList);

            refreshSummaryAndPrice(shopCartBO, newPrice);

            singleEditProvisionalPosition = -1;
            cartViewModel.setProvisionalSingleEditItem(null);
        }
    }

    private void undoAddingToWishlist() {
        SparseArray<CartItemBO> items = cartViewModel.getProvisionalAddToWishlistItems();
        if (items.size() > 0) {
            // Staged wishlist rows are put back, and the view model is told that the move was
            // undone.
            mAdapter.onDeleteUndone(items);
            analyticsViewModel.onUndoAddingToWishlist(items);
        }
        cartViewModel.onAddToWishlistUndone();
    }

    private void refreshSummaryAndPrice(ShopCartBO shopCartBO, float resultPrice) {
        // The main price and the summary's payment text are updated together.
        setUpPriceView(shopCartBO, resultPrice);
        if (viewSummary != null) {
            viewSummary.setPaymentText(getFormattedPrice(resultPrice));
        }
    }

    private String getSnackbarText(int mode, int numberOfItems) {

        // For example, mode 0 with 3 items picks the "3 products added to wishlist" plural, mode 2
        // uses a fixed one-product text, and the other modes use the deletion plural.
        return mode == 0
                ? ResourceUtil.getQuantityString(R.plurals.cart__n_product_added_to_wishlist, numberOfItems, numberOfItems)
                : mode == 2
                ? ResourceUtil.getString(R.string.one_product_modified)
                : ResourceUtil.getQuantityString(R.plurals.cart__n_product_deleted, numberOfItems, numberOfItems);
    }

    private void initViewSummary(ShopCartBO shopCartBO) {
        // Shown only with a cart and the view, when the cart has promotions or adjustments or the
        // summary layout is used.
        boolean showSummary = shopCartBO != null && viewSummary != null &&
                (CollectionExtensions.isNotEmpty(shopCartBO.getPromotion()) || CollectionExtensions.isNotEmpty(shopCartBO.getAdjustmentsWithoutShippingAndZeroDiscount()) || usesSummaryView);
        if (showSummary) {
            viewSummary.showShippingData(usesSummaryView);
            viewSummary.showSubTotal(usesSummaryView);
            // Only the adjustments other than promo-code discounts are passed to the summary.
            List<AdjustmentCartBO> promocodeAdjs = shopCartBO.getAdjustmentsWithoutPromoCodeDiscount();
            if (CollectionExtensions.isNotEmpty(promocodeAdjs)) {
                viewSummary.setAdjustment(promocodeAdjs, true);
            }
            viewSummary.setShopCart(shopCartBO);
            viewSummary.satisfyTotalTaxViewDependencies(cartTaxesView, priceView, labelTaxesNotIncluded);
            float totalPrice = CartUtils.getCartItemListPrice(shopCartBO.getItems());
            // The payment text excludes rows staged for deletion.
            totalPrice = cartViewModel.subtractProvisionalItemPrice(totalPrice);
            viewSummary.setPaymentText(getFormattedPrice(totalPrice));
            ViewUtils.setVisible(true, viewSummary);
        } else {
            ViewUtils.setVisible(false, viewSummary);
        }

    }

    private void initDividerView() {
        ViewExtensions.setVisible(viewDividerShort, usesSummaryView);
    }

    private void showViewSummary(boolean show) {
        ViewExtensions.setVisible(viewSummary, show);
    }

    private void showPayButton(boolean show) {
        // Visible only when the argument and the SHOW_PAY_BUTTON setting are both true.
        ViewExtensions.setVisible(nextView,
                showPayButton && show);
    }

    private void addToMultiWishlist(int position) {

        ArrayList<CartItemBO> items = new ArrayList<>();
        CartItemBO item = mAdapter.getCartItem(position);
        // The image URL stays empty unless the item has both a valid image and a reference.
        String urlImg = "";

        if (item == null || !ViewUtils.canUse(getActivity())
                || !(getActivity() instanceof CartActivity)) return;

        if (item.getValidImage() != null && item.getReference() != null) {
            urlImg = DIManager.getAppComponent()
                                .getMultimediaManager()
                                .getProductGridImageUrl(item.getValidImage(), item.getReference());
        }


        items.add(item);
        ((CartActivity) getActivity()).initWishlistSelectorComponent(items, urlImg);
    }

    private void onSizeSelectorClick(final CartItemBO item, boolean isEdit) {
        // Needs colours and a section. When editing, the current size is preselected, and the
        // dialog's choice comes back to onSizeSelected.
        if (item.hasColors() && item.getSection() != null) {
            SizeBO product = isEdit ? item.getSelectedSize() : null;
            ColorBO colorSizes = item.getColorById();

            if (colorSizes != null) {
                //Open size selector
                BottomSizeSelectorDialog dialog = BottomSizeSelectorDialog.newInstance(colorSizes.getSizes(),
                        item.getParentId(),
                        item.getSection(),
                        item.getColorId(),
                        true,
                        product,
                        usesSummaryView);
                dialog.show(getChildFragmentManager(), "SIZE_CHOOSER_DIALOG");
            }
        }
    }

    private boolean checkIfNeedLogin() {
        // Anonymous users must log in first when buy later lives in the multi-wishlist or multiple
        // wishlists are used.
        return (ResourceUtil.getBoolean(R.bool.buy_later_in_multiwishlist)
                || ResourceUtil.getBoolean(R.bool.uses_multiple_wishlist))
                && !mSessionData.isUserLogged();
    }

    private void setEmptyCartToolbarTitle() {
        if (!ResourceUtil.getBoolean(R.bool.is_stradis_cart)) {
            String emptyTitle = ResourceUtil.getString(R.string.shopping_cart_title);
            boolean showItemCount = ResourceUtil.getBoolean(R.bool.should_show_item_count_in_toolbar_subtitle);

            // With the toolbar subtitle count the title becomes "0 articles" with count 0.
            // Otherwise the plain title is shown with count 1.
            if (showItemCount) {
                emptyTitle = ResourceUtil.getQuantityString(R.plurals.purchase_article_count_formatted,
                        0, 0);
            }
            setToolbarTitle(emptyTitle, showItemCount ? 0 : 1);
        }
    }

    private void onCartSummaryChanged(List<CartItemBO> items) {
        showSummaryView(items);

        // Once the activity is finishing, only the related products are refreshed.
        if (getActivity() == null || getActivity().isFinishing()) {
            if (AppConfiguration.isEnableCartRelatedElements() && cartProductsRelatedView != null) {
                cartProductsRelatedView.initialize(items, this);
            }
            return;
        }

        // Totals are built from the given list, so rows already hidden as staged deletions are not
        // counted.
        final float price = CartUtils.getCartItemListPrice(items);
        final int cartItemListCount = CartUtils.getCartItemListCount(items);
        final boolean isZHOnEditMode = isOnEditMode();

        // evaluate if should show cart empty recent products
        final boolean isCartEmptyRecentProductsNeeded = !isZHOnEditMode && cartItemListCount == 0;
        if (isCartEmptyRecentProductsNeeded) {
            showEmptyCartRecentProducts();
        } else {
            hideRecentProducts();
        }

        String quantityCartTitle = ResourceUtil.getQuantityString(R.plurals.purchase_article_count_formatted,
                cartItemListCount, cartItemListCount);

        if (itemCountView != null) {
            itemCountView.setText(quantityCartTitle);
        }

        // Stradis titles use "order" in the summary layout and "your cart" with the count
        // otherwise.
        if (ResourceUtil.getBoolean(R.bool.is_stradis_cart)) {
            quantityCartTitle = usesSummaryView ? ResourceUtil.getString(R.string.order) :
                    ResourceUtil.getString(R.string.your_cart_x, cartItemListCount);
        }

        setToolbarTitle(quantityCartTitle, ResourceUtil.getBoolean(R.bool.should_show_item_count_in_toolbar_subtitle) ? 0 : 1);
        setNumProductsLabel(cartItemListCount);

        float resultPrice = CartUtils.getCartItemListPrice(items);
        // The shown total subtracts staged items, while the free-shipping views receive the
        // unreduced sum.
        resultPrice = cartViewModel.subtractProvisionalItemPrice(resultPrice);
        refreshSummaryAndPrice(shopCartBO, resultPrice);

        if (freeShippingView != null) {
            freeShippingView.setTotal(price);
        }

        if (freeShippingContainerView != null && freeShippingInformation != null) {
            String freeShiping = setMessage(price);
            ViewUtils.setVisible(shouldShowFreeShippingView(freeShiping), freeShippingContainerView);
            freeShippingInformation.setText(CompatWrapper.fromHtml(freeShiping));
        }

        if (mFreeShippingViewDoubleSpot != null) {
            mFreeShippingViewDoubleSpot.setTotal(price);
        }

        boolean hasStock = checkIfEveryItemHasStock(items);
        // Pay buttons follow stock and edit mode only while no load is running.
        if (!mIsLoading) {
            boolean mEnable = false;
            if (cartItemBOWithActionsAdapter != null) {
                mEnable = noNeedToDisableDueToNoStock(hasStock) && !isOnEditMode();
            } else if (mAdapter != null) {
                mEnable = noNeedToDisableDueToNoStock(hasStock) && !isOnEditMode();
            }

            setPayButtonEnabled(mEnable);

            setTeenPayButtonEnabled(mEnable);
        }

        if (getActivity() instanceof CartActivity && !((CartActivity) getActivity()).isWishList()) {
            ((CartActivity) getActivity()).showEditButton(!items.isEmpty());
        }
        if (freeShippingView != null) {
            freeShippingView.onCartUpdated(price);
        }
        if (mFreeShippingViewDoubleSpot != null) {
            mFreeShippingViewDoubleSpot.onCartUpdated(price);
            // The double spot reports its visibility, which decides whether adjustments are shown.
            mFreeShippingViewDoubleSpot.setCallbackVisibilityListener(visible -> {
                adjustmentEnabledBySpot = visible;
                showAdjustmentContainer();
            });
        }

        if (AppConfiguration.isEnableCartRelatedElements() && cartProductsRelatedView != null) {
            cartProductsRelatedView.initialize(items, this);
        }
    }

    /**
     * Fades in the size picker's shadow after the slide-in animation ends. It holds the view
     * weakly so the listener does not keep it alive.
     */
    private static class SizeSelectorAnimationListener implements Animation.AnimationListener {

        private final WeakReference<View> viewSizeSelectorShadowWR;

        public SizeSelectorAnimationListener(@Nonnull View viewSizeSelectorShadow) {
            this.viewSizeSelectorShadowWR = new WeakReference<>(viewSizeSelectorShadow);
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            View viewSizeSelectorShadow = viewSizeSelectorShadowWR.get();
            if (viewSizeSelectorShadow != null) {
                ViewUtils.setVisible(true, viewSizeSelectorShadow);
                Animation alphaAnimation = AnimationUtils.fadeIn(350L);
                // The slide animation does not keep its final transform after it ends.
                animation.setFillAfter(false);
                viewSizeSelectorShadow.startAnimation(alphaAnimation);
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }

    private boolean shouldShowFreeShippingView(String thresholdFreeShipping) {
        // Needs a message, and it stays hidden while fast-sint mode is on with a fast-sint store
        // selected.
        return !TextUtils.isEmpty(thresholdFreeShipping) && (!AppConfiguration.isFastSintModeEnabled() || !StoreUtils.isFastSintStoreSelected());
    }

    private void setUpPriceView(ShopCartBO cart, float price) {
        // With adjustments enabled and a cart present, the given price is ignored and the total is
        // recomputed from the stored cart.
        if (cart != null && ResourceUtil.getBoolean(R.bool.cart__show_adjustment_on_cart_fragment)) {
            setTotalCartPriceDiscountingAdjustments();
        } else {
            setPrice(price);
        }
    }

    private void setPayButtonEnabled(final boolean enabled) {
        // Disabling always applies. Enabling is ignored while in edit mode, so a reload cannot
        // turn on checkout during bulk editing.
        if (!enabled || !isInEditMode) {
            KotlinCompat.setEnabledSafely(enabled, nextView, googlePayView);
        }
    }

    private void showSummaryView(List<CartItemBO> cartItemList) {
        // Only editable lists with items show the summary. Stradis follows edit mode, and other
        // designs slide it up the first time when the animation flag is on.
        if (editableList && !cartItemList.isEmpty()) {
            if (ResourceUtil.getBoolean(R.bool.is_stradis_cart)) {
                showStradisEditModeFooterView(isOnEditMode());
            } else if (summaryView.getVisibility() == View.VISIBLE || !ResourceUtil.getBoolean(R.bool.cart__animation__bottom_translation)) {
                summaryView.setVisibility(View.VISIBLE);
            } else {
                setBottomAnimation();
            }
        } else {
            summaryView.setVisibility(View.GONE);
        }
    }

    private String setMessage(float subtotal) {
        String message = null;
        String thresholdFreeShipping = AppConfiguration.getThresholdFreeShippingValue();
        // Needs a numeric threshold. Example: threshold "50" with a store total of 32 gives a
        // missing amount of 18, shown in bold. An empty or non-numeric threshold returns null.
        if (!TextUtils.isEmpty(thresholdFreeShipping) && StringUtil.isNumeric(thresholdFreeShipping)) {
            float freeShippingValue = Float.valueOf(thresholdFreeShipping);

            if (StoreUtils.getTotalWithoutDecimalsByStore(subtotal, true) >= freeShippingValue) {
                message = ResourceUtil.getString(R.string.free_standard_shipping);
            } else {
                int missingForFreeShipping = (int) (freeShippingValue - StoreUtils.getTotalWithoutDecimalsByStore(subtotal, true));
                message = ResourceUtil.getString(R.string.missing_benefict_free_shipping, String.format("<b>%s</b>", formatManager.getFormattedPrice(Integer.valueOf(missingForFreeShipping))));
            }
        }

        return message;
    }

    private boolean noNeedToDisableDueToNoStock(boolean areAllItemsInStock) {
        // Checkout stays enabled without stock when the brand allows it.
        return areAllItemsInStock || ResourceUtil.getBoolean(R.bool.enable_checkout_even_when_no_stock);
    }

    private void setTotalCartPriceDiscountingAdjustments() {
        // The absolute sum of non-shipping adjustments, converted by getFloatPrice, is subtracted
        // from the item sum. The summary layout uses the order total instead, and staged items are
        // subtracted last.
        if (priceView != null && shopCartBO != null) {
            final float itemsPrice = CartUtils.getCartItemListPrice(shopCartBO.getItems());

            final float adjustmentNegativePrice = Math.abs(AdjustmentUtils.sumAllAdjustmentPriceWithShippingToFalse(shopCartBO.getAdjustment()));
            final float totalWithAdjustments = itemsPrice - formatManager.getFloatPrice(adjustmentNegativePrice);

            final float totalPrice = usesSummaryView ? formatManager.getFloatPrice(shopCartBO.getTotalOrder()) : totalWithAdjustments;
            final float totalWithProvisionalItemPrice = cartViewModel.subtractProvisionalItemPrice(totalPrice);

            setPrice(totalWithProvisionalItemPrice);
        }
    }

    private void setPrice(float price) {
        // Stores the value for Google Pay and later undo maths, and passes it to the country
        // free-shipping spot.
        currentPrice = price;

        if (freeShippingCountrySpotView != null) {
            freeShippingCountrySpotView.setTotal(price);
        }

        String formattedPrice = getFormattedPrice(price);
        setPriceTextFormatted(formattedPrice);
    }

    private void setPriceTextFormatted(String formattedPrice) {
        priceView.setText(formattedPrice);
    }

    private String getFormattedPrice(float price) {
        return formatManager.getFormattedPrice(price);
    }

    private boolean checkIfEveryItemHasStock(List<CartItemBO> cartList) {
        return !CartUtils.areThereProductsWithoutStock(cartList);
    }

    private void setBottomAnimation() {
        ViewUtils.setVisible(true, summaryView);
        // Slides the summary up from its measured height to its resting place over 600 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(summaryView, "translationY", summaryView.getMeasuredHeight(),
                0);
        animator.setDuration(600).start();
    }

    private void setAdjustmentContainer(final ShopCartBO cart) {
        if (adjustmentRecyclerView != null) {
            setAdjustmentRecyclerView(cart);
        }
    }

    private void setAdjustmentRecyclerView(final ShopCartBO cart) {
        adjustmentRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adjustmentRecyclerView.setNestedScrollingEnabled(false);

        adjustmentRecyclerView.setAdapter(new AdjustmentAdapter(getAdjustment(cart), getAdjustmentRow()));
    }

    private boolean shouldApplyAdjustments(ShopCartBO shopCartBO) {
        // A negative total adjustment means a discount. It reads the stored cart field rather than
        // the parameter.
        return (!ResourceUtil.getBoolean(R.bool.should_check_if_all_products_are_in_stock_to_show_adjustments_in_cart)
                || allItemsHaveStock)
                && this.shopCartBO.getTotalAdjustment() != null && this.shopCartBO.getTotalAdjustment() < 0;
    }

    private List<AdjustmentCartBO> getAdjustment(final ShopCartBO cart) {
        // Shipping adjustments can be left out of the list.
        if (ResourceUtil.getBoolean(R.bool.hide_shipping_adjustment_in_cart_fragment)) {
            return AdjustmentUtils.getNoShippingAdjustments(cart.getAdjustment());
        }
        return cart.getAdjustment();
    }

    private int getAdjustmentRow() {
        // The row layout depends on whether adjustments show without a spot and on the brand's
        // design flag.
        if (ResourceUtil.getBoolean(R.bool.show_adjustment_on_cart_fragment_even_without_spot)) {
            return ResourceUtil.getBoolean(R.bool.should_use_different_design_to_show_adjustments_in_cart) ?
                    R.layout.row_adjustment_cart : R.layout.row_adjustment;
        } else {
            return R.layout.row_adjustment_green_text;
        }
    }

    private void setupGiftOptionsRow(ShopCartBO cart) {
        if (giftOptionsRowView != null) {
            // The row is set up only when gift options apply to the cart. The separator is hidden
            // while the free-shipping view is visible.
            if (showGiftOption() && cart != null) {
                giftOptionsRowView.setup(cart);
            }
        }

        if (ViewUtils.isVisible(freeShippingView)) {
            ViewUtils.setVisible(false, giftOptionsSeparatorView);
        }
    }

    private boolean showGiftOption() {
        // The gift packing restriction of the stored cart goes into the store's decision.
        return StoreUtils.showGiftOption(isGiftpackingRestriction());
    }

    private boolean isGiftpackingRestriction() {
        return shopCartBO != null && shopCartBO.isGiftpackingRestriction();
    }

    private void sortCartItemByByOutOfStock(List<CartItemBO> elementList) {
        // Higher priority first. Example: priorities 1 and 3 put the 3 first. A missing status, or
        // a missing priority on the second item, compares as equal.
        Collections.sort(elementList, new Comparator<CartItemBO>() {
            @Override
            public int compare(CartItemBO elementOne, CartItemBO elementTwo) {
                StockStatus statusOne = elementOne.getAvailability();
                StockStatus statusTwo = elementTwo.getAvailability();

                if (statusOne != null && statusTwo != null) {
                    return statusTwo.getPriority() != null ? (statusTwo.getPriority().compareTo(statusOne.getPriority())) : 0;
                } else {
                    return 0;
                }
            }
        });
    }

    private void updateWishlistSpot(int countItemsOnWishlist) {
        // The spot is hidden when its views or the store are missing, or when the count is 0. An
        // empty wishlist also sets an accessibility description.
        if (wishlistSpotView == null || wishlistSpotTextView == null || mSessionData.getStore() == null) {
            ViewUtils.setVisible(false, wishlistSpotView);
        } else {
            if (countItemsOnWishlist > 0) {
                setupWishItemToolbar(countItemsOnWishlist);
            } else {
                ViewUtils.setVisible(false, wishlistSpotView);
                wishlistSpotView.setContentDescription(ResourceUtil.getString(R.string.your_wishlist_is_empty));
            }
        }
    }

    private void showSizeSelector(@Nonnull final ProductBundleBO product) {
        if (sizeSelectorProductView != null && viewSizeSelectorShadow != null) {
            // Falls back to the default colour. Picking a size adds the product to the cart and
            // closes the picker.
            ColorBO color = product.getCurrentColor();
            if (color == null) {
                color = product.getDefaultColor();
            }
            if (color != null) {
                sizeSelectorProductView.setSizes(color.getSizes(), color);

                ViewUtils.setVisible(true, sizeSelectorProductView);

                final Animation inBottomAnim = AnimationUtils.inFromBottom();
                inBottomAnim.setFillAfter(false);
                inBottomAnim.setAnimationListener(new SizeSelectorAnimationListener(viewSizeSelectorShadow));
                sizeSelectorProductView.setOnSizesGuideListenerCallback(() -> {
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        navigationManager.goToSizeGuide(activity, product);
                    }
                    return Unit.INSTANCE;
                });
                sizeSelectorProductView.setOnSizeListenerCallback((size, isSelectionEnabled, customizationRequired) -> {
                    cartViewModel.addItemToCart(product, size);
                    hideSizeSelector();
                    return Unit.INSTANCE;
                });
                sizeSelectorProductView.startAnimation(inBottomAnim);
                sizeSelectorProductView.scrollToPositionZero();
            }
        }
    }

    private void hideSizeSelector() {
        if (ViewUtils.isVisible(sizeSelectorProductView)) {
            ViewUtils.setVisible(false, viewSizeSelectorShadow, sizeSelectorProductView);
        }
    }

    @Override
    public void onClickImage(ProductBundleBO product) {
        // Ignored in edit mode. The current colour is used, or the default colour when it is
        // missing.
        if (!isInEditMode) {
            String colorId = product.getCurrentColorId();
            if (colorId == null) {
                colorId = product.getDefaultColorId();
            }
            ProductDetailActivity.startInSingleProductMode(new ProductDetailActivity.ProductDetailActivityStarter<>(new AndroidArguments.StartActivity(getContext()),
                    new ProductDetailActivity.ProductDetailBundleArguments.InSingleProductMode(product.getId(), colorId, ProcedenceAnalyticList.CART)));
        }
    }

    @Override
    public void onClickBag(ProductBundleBO product) {
        // Ignored in edit mode, otherwise it opens the size picker.
        if (!isInEditMode) {
            showSizeSelector(product);
        }
    }

    @Optional
    @OnClick(R.id.fragment_cart__view__size_selector_shadow)
    public void sizeSelectorShadowClick() {
        hideSizeSelector();
    }

    @Optional
    @OnClick(R.id.network_error_faqs_button)
    public void goToFAQ() {
        FragmentActivity activity = getActivity();
        if (ViewUtils.canUse(activity)) {
            // Tracks the help tap and opens the store's FAQ URL.
            analyticsViewModel.onShowHelpClicked();
            DIManager.getAppComponent().getNavigationManager().goToFaqs(activity, StoreUtils.getHelpUrl());
        }
    }

    @Optional
    @OnClick(R.id.cart_more_options)
    public void onMoreOptionsClick() {
        final CartMoreOptionsDialog dialog = CartMoreOptionsDialog.newInstance();
        dialog.show(getChildFragmentManager(), null);
    }

    @Override
    @Optional
    @OnClick(R.id.teenpay_request_payment)
    public void onTeenPayRequestClick() {
        // Sends the payment request to the sponsor stored by the sponsor observer.
        cartViewModel.requestSponsorPayment(mSponsor);
    }

    @Optional
    @OnClick({2131428097, 2131428098})
    public void onNext() {
        // With nothing pending, the checkout continues at once. Otherwise pending actions are
        // forced to finish, and onFinishedUndoableAction calls this again. Repeated taps during
        // the wait are ignored.
        if (!isCompletingUndoableActionsToGoOn && !cartViewModel.hasPendingUndoableActions()) {
            cartViewModel.cleanGooglePayDataTraces();
            cartViewModel.goNext(fromFastSintStoreSelection);
        } else if (!isCompletingUndoableActionsToGoOn && getActivity() != null) {
            isCompletingUndoableActionsToGoOn = true;
            cartViewModel.forceUndoableActionsToCompletion(getActivity());
        }
    }

    @Optional
    @OnClick(R.id.cart_wishlist_spot)
    public void onWishlistSpotClick() {
        // With buy later enabled, the cart is refreshed first. If neither branch applies, nothing
        // else happens.
        if (AppConfiguration.isBuyLaterEnabled()) {
            cartViewModel.updateCart();

            if (ResourceUtil.getBoolean(R.bool.uses_multiple_wishlist) && !mSessionData.isUserLogged()) {
                DIManager.getAppComponent().getNavigationManager().goToLoginHome(QuaravoApplication.get().getCurrentActivity(), NavigationFrom.WISHLIST, true);
            } else if (ResourceUtil.getBoolean(R.bool.use_multiwishlist_with_buy_later)) {
                navigationManager.goToWishlistBuyLaterActivity(getActivity());
            }
        } else {
            if (ResourceUtil.getBoolean(R.bool.use_multiwishlist_with_buy_later)) {
                navigationManager.goToWishlistBuyLaterActivity(getActivity());
            } else {
                navigationManager.goToWishlist(getActivity(), true);
            }
        }
    }

    @Optional
    @OnClick(R.id.cart__edit_mode__button__delete_selected_items)
    public void deleteSelectedItems() {
        // With undo, the selected rows are staged as a mode 1 snackbar and edit mode ends. Without
        // undo they are deleted at once.
        if (ResourceUtil.getBoolean(R.bool.can_undo_moving_to_wishlist_and_deleting)) {
            // 1: undoable deletion
            displayNewUndoSnackbar(mAdapter.getSelectedPositions(), 1);
            cartViewModel.setEditMode(false);
        } else {
            cartViewModel.deleteSelectedItems();
            cartViewModel.clearSelectedItems();
        }
    }

    @Optional
    @OnClick(R.id.teenpay_request_cancel)
    public void onCancelTeenPayClick() {
        cartViewModel.cancelTeenPay();
    }

    @Optional
    @OnClick(R.id.teenpay_request_request_new)
    public void onBuyTeenPayClick() {
        navigationManager.goToRepay(getActivity());
    }

    @Optional
    @OnClick(R.id.cart__edit_mode__button__buy_later_selected_items)
    public void buyLaterSelectedItems() {
        addToBuyLaterSelectedItems();
    }

    @Optional
    @OnClick(R.id.cart__edit_mode__button__move_to_wishlist_selected_items)
    public void onAddMultipleToWishlistClicked() {
        // With undo, the selected rows are staged as a mode 0 snackbar. Without undo they are
        // added to the wishlist directly.
        if (ResourceUtil.getBoolean(R.bool.can_undo_moving_to_wishlist_and_deleting)) {
            // 0: undoable move to wishlist
            displayNewUndoSnackbar(mAdapter.getSelectedPositions(), 0);
            cartViewModel.setEditMode(false);
        } else {
            List<CartItemBO> items = mAdapter.getSelectedItems();
            cartViewModel.addToWishlist(items, true, false, false);
        }
    }

    @Optional
    @OnClick(R.id.deferredDeliveryContinueBtn)
    public void deferredDeliveryContinueBtnClick() {
        FragmentActivity activity = getActivity();
        if (ViewUtils.canUse(activity)) {
            if (isFromWizard) {
                PaymentMethodsActivity.startActivityFromWizard(getActivity());
            } else {
                OrderSummaryActivity.startActivity(getActivity());
            }
        }
    }

    @Optional
    @OnClick(R.id.cart_start_shopping)
    public void onStartShopping() {
        FragmentActivity activity = getActivity();
        // With pending actions it waits, disables the pay buttons, and goes home or back once they
        // finish. Otherwise it goes home at once.
        if (cartViewModel.hasPendingUndoableActions()) {
            if (!isCompletingUndoableActionsToGoBack && ViewUtils.canUse(activity)) {
                isCompletingUndoableActionsToGoBack = true;
                cartViewModel.forceUndoableActionsToCompletion(activity);
                setPayButtonEnabled(false);
            }
        } else {
            navigationManager.goToHome(activity);
        }
    }

    @Optional
    @OnClick(R.id.cart_login)
    public void onLoginClick() {
        analyticsViewModel.onLoginButtonClicked();
        navigationManager.goToLoginForm(getActivity(), NavigationFrom.CART, true);
    }

    @Optional
    @OnClick(R.id.cart_teen_pay_discover_completely)
    public void onTeenPayDiscoverClick() {
        if (ViewUtils.canUse(getActivity())) {
            navigationManager.goToTeenPayInformation(getActivity());
        } else {
            navigationManager.goToTeenPay(getActivity(), false);
            analyticsViewModel.onYouPayClicked();
        }
    }

    // #Lifecycle
    // ================================================================================================

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_cart;
    }

    // #Click handlers
    // ================================================================================================

    @OnClick({2131427994, 2131427968})
    @Optional
    public void onPromoBtnClick(View view) {
        // Opens the promotion input screen tagged as coming from the cart.
        if (ViewUtils.canUse(getActivity()))
            PromotionInputActivity.startActivity(getActivity(), ProcedenceAnalyticsPromotion.CART);
    }

    @OnClick(R.id.cart__btn__back)
    @Optional
    public void onBackButonClicked() {
        FragmentActivity activity = getActivity();
        // In edit mode the button leaves edit mode, restores the edit list and announces it.
        // Otherwise it acts as back.
        if (isInEditMode) {
            cartViewModel.setEditMode(false);
            cartViewModel.restoreShoppingCartEditList();
            AccessibilityHelper.broadcastNotification(QuaravoApplication.get(), ResourceUtil.getString(R.string.close_edit_mode), btnBack);
        } else if (ViewUtils.canUse(activity))
            activity.onBackPressed();
    }

    @OnClick(R.id.cart__btn__select)
    @Optional
    public void onSelectButtonClicked() {
        // Only editable lists can enter edit mode.
        if (editableList) {
            ViewUtils.setVisible(false, btnSelect);
            cartViewModel.setEditMode(true);
            analyticsViewModel.onSelectButtonClicked();
            AccessibilityHelper.broadcastNotification(QuaravoApplication.get(), ResourceUtil.getString(R.string.open_edit_mode), btnSelect);
        }
    }

    @OnClick(2131427967)
    @Optional
    public void onOpenPromotionFormClicked() {

        // Closing hides any error and resets the sign. Opening clears the input and scrolls to the
        // form after layout.
        if (ViewUtils.isVisible(promotionFormContainer)) {
            ViewUtils.setVisible(false, promoErrorLabel);
            ViewUtils.setText(promoOpenButton, ResourceUtil.getString(R.string.symbol_plus));
            ViewUtils.setVisible(false, promotionFormContainer);
        } else {
            promoInput.setValue("");
            ViewUtils.setText(promoOpenButton, ResourceUtil.getString(R.string.symbol_less));
            ViewUtils.setVisible(true, promotionFormContainer);
            promotionFormContainer.post(() -> nestedScrollView.smoothScrollBy(0, nestedScrollView.getBottom()));
        }

    }

    @OnClick(R.id.cart__btn__add_promotion)
    @Optional
    public void onAddPromotionClicked() {
        ViewUtils.setVisible(false, promoErrorLabel);
        KeyboardUtils.hideSoftKeyboard(promoInput);

        // Only a validated code is sent.
        if (promoInput != null && promoInput.validate()) {
            promotionViewModel.onPromoButtonClick(promoInput.getValue());
        }
    }

    @OnClick(R.id.cart__check__select_all)
    @Optional
    public void onSelectAllClick() {

        // Toggles between selecting all and clearing. The selected-items observer also calls
        // setCheckSelectAllText with the new size.
        int numberOfSelectedItems = mAdapter.getSelectedItems().size();
        if (mAdapter.getSelectedItems().size() == mAdapter.getItemCount()) {
            mAdapter.clearSelectItems();
        } else {
            mAdapter.selectAllItems();
        }

        setCheckSelectAllText(numberOfSelectedItems);
    }

    private void setCheckSelectAllText(int previousSelectedItems) {
        if (mAdapter != null && checkSelectAll != null) {
            // Example: 4 rows with 4 selected reads "unselect all" and is checked. The footer
            // shows whenever the count is above 0.
            boolean allItemsSelected = previousSelectedItems == mAdapter.getItemCount();
            String selectText = ResourceUtil.getString(allItemsSelected ? R.string.unselect_all : R.string.select_all);
            ViewUtils.setText(checkSelectAll, selectText);
            checkSelectAll.setChecked(allItemsSelected);
            ViewExtensions.setVisible(containerEditModeFooter, previousSelectedItems > 0);
        }
    }

    private boolean thereAreSelectedItems() {
        return mAdapter != null && CollectionExtensions.isNotEmpty(mAdapter.getSelectedItems());
    }

    private boolean hasValidCartActivity() {
        return ViewUtils.canUseActivity(this) && getActivity() instanceof CartActivity;
    }

    private boolean isEmptyShopCart(ShopCartBO shopCart) {
        // A null cart counts as not empty, while a cart with a null item list counts as empty.
        return shopCart != null && CollectionExtensions.isNullOrEmpty(shopCart.getItems());
    }

    private boolean shopCartHasGiftOptions(ShopCartBO shopCart) {
        // A message, gift packing or a gift ticket counts as gift options.
        return shopCart != null && (!TextUtils.isEmpty(shopCart.getMessage()) || shopCart.isGiftPacking() || StringExtensions.isTrue(shopCart.getGiftTicket()));
    }

    private void setupDiscoverYouPayViewVisibility(boolean show) {
        // Only for logged-in or anonymous users without a teen role, with teen orders on and
        // restricted users off. It is hidden in the summary layout.
        if (mSessionData.getUser() != null
                && AppConfiguration.isTeenPayOrderEnabled()
                && !AppConfiguration.isTeenPayRestrictedUsersEnabled()
                && (mSessionData.isAnonymousUser() || TeenUserTypeEnum.NO_ROLE.equals(mSessionData.getUser().getTeenUserTypeEnum()))) {
            ViewUtils.setVisible(show && !usesSummaryView, mDiscoverTeenPayContainer);
        }
    }

    private void setupWishItemToolbar(int items) {
        if (ResourceUtil.getBoolean(R.bool.activity_cart_show_toolbar_wishlist_icon)) {
            // The toolbar badge shows the count only while the empty-cart widget is hidden.
            // Otherwise the buy-later spot uses its plural.
            wishlistSpotTextView.setText(String.valueOf(items));
            ViewUtils.setVisible(emptyCartView == null || View.GONE == emptyCartView.getVisibility(), wishlistSpotView, wishlistSpotView);
            String wishSpotContentDescription = String.format("%s: %s", ResourceUtil.getString(R.string.wishlist), ResourceUtil.getString(R.string.order_summary_product_count, items));
            wishlistSpotView.setContentDescription(wishSpotContentDescription);
        } else if (AppConfiguration.isBuyLaterEnabled()) {
            wishlistSpotTextView.setText(getResources().getQuantityString(R.plurals.cart_wishlist_spot_pending, items, items));
            ViewUtils.setVisible(true, wishlistSpotView);
        }
    }

    private void setLoadingView(boolean isVisible) {

        // Loading is not shown while the view model blocks it for wishlist moves or deletions.
        if (!cartViewModel.mustBlockLoadingDueToAddingToWishlist() && !cartViewModel.mustBlockLoadingDueToDeleting()) {
            if (getActivity() instanceof CartActivity) {
                CartActivity activity = (CartActivity) getActivity();
                if (ViewUtils.canUse(activity)) {
                    activity.setLoading(isVisible);
                }
            }
        }
    }

    private boolean isOnEditMode() {
        // Reflects the legacy adapter only. The new design reports false here.
        return mAdapter != null && mAdapter.isOnEditMode();
    }

    private void showIndomDialog(ShopCartBO shopCart, IndomErrorChecker indomErrorChecker) {
        // One dialog at a time, and only for carts with items. It lists the out-of-stock items and
        // offers buy later or delete, as configured.
        if (indomDialog == null || !indomDialog.isShowing()) {
            FragmentActivity activity = getActivity();
            if (ViewUtils.canUse(activity) && CollectionExtensions.isNotEmpty(shopCart.getItems())) {
                List<CartItemBO> outOfStockItems = KotlinCompat.filter(shopCart.getItems(), CartItemBO::isOutOfStock);
                indomDialog = AppConfiguration.isBuyLaterEnabled()
                        ? createIndomWithBuyLaterActions(activity, outOfStockItems)
                        : createIndomWithDeleteAction(activity, indomErrorChecker, outOfStockItems);
                indomDialog.show();
            }
        }
    }

    private AlertDialog createIndomWithBuyLaterActions(FragmentActivity activity,
                                                             List<CartItemBO> outOfStockItems) {
        return DialogUtils.createDialogWithTitleAndTwoButtons(activity,
                true,
                ResourceUtil.getString(R.string.products_no_stock),
                getIndomWithBuyLaterMessage(),
                ResourceUtil.getString(R.string.save),
                ResourceUtil.getString(R.string.delete),
                view -> {
                    // Save moves the items to buy later and deletes them for a logged user, and
                    // otherwise asks for login. Delete removes them.
                    if (mSessionData.isUserLogged()) {
                        addItemsToBuyLater(outOfStockItems);
                        cartViewModel.deleteCartItems(outOfStockItems);
                    } else {
                        navigationManager.goToLoginHome(this, NavigationFrom.CART_BUY_LATER, null);
                    }
                },
                view -> cartViewModel.deleteCartItems(outOfStockItems));
    }

    private AlertDialog createIndomWithDeleteAction(FragmentActivity activity,
                                                          IndomErrorChecker indomErrorChecker,
                                                          List<CartItemBO> outOfStockItems) {
        // Shows the checker's message with a single delete action.
        return DialogUtils.createDialogWithTitle(activity,
                true,
                ResourceUtil.getString(R.string.products_no_stock),
                indomErrorChecker.getErrorMessage(),
                ResourceUtil.getString(R.string.delete),
                view -> cartViewModel.deleteCartItems(outOfStockItems));
    }

    private String getIndomWithBuyLaterMessage() {
        StringBuilder builder = new StringBuilder();
        StringBuilderExtensions.addPreparedContent(builder, ResourceUtil.getString(R.string.some_products_of_your_cart_out_of_stock));
        StringBuilderExtensions.addPreparedContent(builder, ResourceUtil.getString(R.string.you_can_store_for_later_or_delete_them));
        return builder.toString();
    }

    private void addItemsToBuyLater(List<CartItemBO> outOfStockItems) {
        // Saves to the list named "buylater" through the activity-scoped view model and announces
        // it for accessibility.
        cartBuyLaterViewModel.addItemsToBuyLater(CartItemMapper.cartItemListToWishlistItemList(outOfStockItems), "buylater", false);
        AccessibilityHelper.announceForAccessibility(nextView, ResourceUtil.getString(R.string.product_added_to_buy_later));
    }

    @Override
    @OnClick(2131427964)
    @Optional
    public void onGooglePayClick() {
        analyticsViewModel.onGooglePayClicked();
        FragmentActivity activity = getActivity();
        // Requests payment of the last shown total, formatted for Google Pay.
        if (isValidGooglePayQuaravoActivity(activity)) {
            GooglePayQuaravoActivity googlePayActivity = (GooglePayQuaravoActivity) activity;
            String formattedPrice = formatManager.getGooglePayTransactionFormattedPrice(currentPrice);
            googlePayActivity.requestPayment(formattedPrice, null);
        }
    }

    // #Activity Lifecycle
    // ================================================================================================

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only OK results are handled here, and they are not passed to the superclass.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ZaldeNexActivity.ZALDENEX_REQUEST_CODE) {
                onZaldeNexResult(data);
            } else if (requestCode == BaseProductDetailActivityController.CUSTOMIZE_PRODUCT_REQUEST_CODE) {
                if (data != null) {
                    if (data.getExtras() != null) {
                        CustomizationBO customization = data.getParcelableExtra("PRODUCT_CUSTOMIZATION");
                        if (customization != null && data.getExtras().containsKey("KEY_PRODUCT_CART_ITEM_ID")) {
                            // Applies the returned customisation to the row and to the server by
                            // cart item id.
                            CartAdapter cartAdapter = (CartAdapter) recyclerView.getAdapter();
                            if (cartAdapter != null) {
                                cartAdapter.setCustomizationToProductById(data.getLongExtra("KEY_PRODUCT_CART_ITEM_ID", 0), customization);
                                cartViewModel.updateCustomizedProduct(data.getLongExtra("KEY_PRODUCT_CART_ITEM_ID", 0), customization);
                            }
                        }
                    }
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void onZaldeNexResult(Intent data) {
        CartItemBO itemToSelectSize = cartViewModel.getProvisionalSingleEditItem();
        String sizeFromZaldeNex = data.getStringExtra("SIZE_TO_ADD");
        String colorFromZaldeNex = data.getStringExtra("COLOR");

        Long productFromZaldeNex = NumberUtils.asLongOrNull(data.getStringExtra("PRODUCT_ID"));

        // Matches the colour id and size name case-insensitively, and stops both loops at the
        // first size found. Adapter position 0 is passed.
        if (itemToSelectSize != null && productFromZaldeNex != null && colorFromZaldeNex != null && sizeFromZaldeNex != null && CollectionExtensions.isNotEmpty(itemToSelectSize.getColors())) {
            colorsOfProductLoop:
            for (ColorBO color : itemToSelectSize.getColors()) {
                if (colorFromZaldeNex.equalsIgnoreCase(color.getId())) {
                    if (CollectionExtensions.isNotEmpty(color.getSizes())) {
                        for (SizeBO size : color.getSizes()) {
                            if (sizeFromZaldeNex.equalsIgnoreCase(size.getName())) {
                                onSizeSelected(productFromZaldeNex, size, 0);
                                break colorsOfProductLoop;
                            }
                        }
                    }
                }
            }
        }
    }

    private void showErrorMessage(UseCaseErrorBO error) {
        if (error != null) {
            // The blocked-package key gets a dialog whose OK re-checks the virtual gift card
            // condition.
            if (CartViewModel.ERR_BLOCKED_MAX_PACKAGE_STLOC.equals(error.getKey())) {
                showErrorMessageWithClick(error.getDescription());
            } else {
                showErrorMessage(error.getDescription());
            }
        }
    }

    private void showErrorMessageWithClick(String message) {
        FragmentActivity activity = getActivity();
        if (ViewUtils.canUse(activity) && !TextUtils.isEmpty(message)) {
            if (currentDialog == null || !currentDialog.isShowing()) {
                currentDialog = DialogUtils.createOkDialog(activity, message, false,
                        view -> cartViewModel.onCheckVirtualGiftCardCondition());
                currentDialog.show();
            }
        }
    }

    private boolean shouldShowIndomErrorDialog(IndomErrorChecker indomErrorChecker) {
        // Needs a stock error and the brand flag.
        return indomErrorChecker.hasStockError() && ResourceUtil.getBoolean(R.bool.should_show_no_stock_indom_error_dialog);
    }

    private void checkStoreLocationTopMessageVisibility(List<CartItemBO> orderItems) {
        // Needs items, stock alerts from physical stores, and at least one item stocked in a
        // physical store.
        boolean shouldAlert = CollectionExtensions.isNotEmpty(orderItems)
                && AppConfiguration.isAlertStockFromPhysicalStoreEnabled()
                && CollectionsKt.any(orderItems, CartItemBO::isStockInPhysicalStore);
        ViewUtils.setVisible(shouldAlert, stockLocationAdviceLabel);
    }

    private boolean mayHaveFastSintItemsSavedForLater() {
        // True outside a fast-sint store when the brand starts fast-sint in the cart.
        return !StoreUtils.isFastSintStoreSelected() && BrandVar.startFastSintInCart();
    }

    private boolean shouldShowFastSintHeaderWarning() {
        // Needs the session flag for buy-later items, fast-sint mode and a selected fast-sint
        // store.
        return mSessionData.getData("FAST_SINT_EXIST_ITEMS_IN_BUY_LATER",
                Boolean.class,
                false) && AppConfiguration.isFastSintModeEnabled() && StoreUtils.isFastSintStoreSelected();
    }

    // #WishCartAdapterListener
    // ================================================================================================

    @Override
    public void deleteWishCartItem(CartItemBO cartItem) {
    }

    @Override
    public boolean isInEditMode() {
        // Wish cart rows report no edit mode, regardless of the cart's isInEditMode field.
        return false;
    }

    @Override
    public void shareWishCartItem(CartItemBO cartItem) {
    }

    /**
     * Marker annotation kept only in source.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SnackbarMode {
    }


}
