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

/**
 * Cart screen. It binds cart, wish-cart, promotion, gift, free-shipping and TeenPay views, and it
 * receives callbacks from the size, color and more-options dialogs and from the related-products
 * view.
 */
public class CartFragment extends BaseFragment implements BaseContract.View, BottomSizeSelectorDialog.SizesSelectorDialogListener, WishCartAdapter.WishCartAdapterListener, ColorChooserDialog.ColorChooserDialogListener, CartProductsRelatedView.OnClickListener, CartMoreOptionsDialog.CartMoreOptionsDialogListener {

    private static final int ALPHA_DURATION = 500;
    private static final String QUANTITY_CHOOSER_DIALOG = "QUANTITY_CHOOSER_DIALOG";
    private static final String SIZE_CHOOSER_DIALOG = "SIZE_CHOOSER_DIALOG";
    private static final String COLOR_CHOOSER_DIALOG = "COLOR_CHOOSER_DIALOG";
    public static final String OUT_OF_STOCK = "OUT_OF_STOCK";
    private static final int SNACKBAR_DURATION = 2000;
    /**
     * Snackbar modes. SNACKBAR_MODE_NO_ACTION (-1) is the same value that currentSnackbarMode and
     * currentSnackbarPosition start with, so -1 in those fields means no snackbar action is
     * pending.
     */
    private static final int SNACKBAR_MODE_ADD_TO_WISHLIST = 0;
    private static final int SNACKBAR_MODE_DELETE = 1;
    private static final int SNACKBAR_MODE_EDIT = 2;
    private static final int SNACKBAR_MODE_NO_ACTION = -1;

    @BindView(R.id.cart__recyclerview__adjustment)
    RecyclerView adjustmentRecyclerView;
    @BindView(R.id.cart__button__add_multiple_to_wishlist)
    View btnAddMultipleToWishlist;
    @BindView(R.id.cart__view__disabled_cart)
    View disableCartView;
    @BindView(R.id.cart_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.cart__btn__back)
    ImageButton btnBack;
    @BindView(R.id.cart__btn__select)
    TextView btnSelect;
    @BindView(R.id.cart__check__select_all)
    CompoundButton checkSelectAll;
    @BindView(R.id.cart__label__total_delivery_deferred)
    TextView deliveryDeferredTotalLabel;
    @BindView(R.id.cart__btn__deferred_shipping_continue)
    Button deferredShippingContinueBtn;
    @BindView(R.id.cart__label__top_title)
    TextView labelTitle;
    @BindView(R.id.cart__container__selected_edit_buttons)
    View mCartContainerSelectedEditButtons;
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.cart__label__taxes_not_included_tax)
    TextView labelTaxesNotIncluded;
    @BindView(R.id.cart_summary)
    View summaryView;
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
    @BindView(R.id.edit_cart_bottom_menu__container__root)
    ViewGroup containerEditModeFooter;
    @BindView(R.id.cart_price)
    TextView priceView;
    @BindView(R.id.cart_next)
    TextView nextView;
    @BindView(R.id.cart__container__bottom)
    View mCartContainerBottom;
    @BindView(R.id.cart__scrollview__scroll)
    NestedScrollView nestedScrollView;

    @BindView(R.id.cart_next_teenpay)
    View buyNextTeenPayBtn;

    @BindView(R.id.cart__container__faq)
    View faqContainer;

    @BindView(R.id.cart__label__deeplink)
    TextView deeplinkLabel;

    @BindView(R.id.cart_item_count)
    TextView itemCountView;

    @Inject
    FormatManager formatManager;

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
    @BindView(R.id.cart__spot__free_shipping_country)
    MspotFreeShippingCountryView freeShippingCountrySpotView;
    @BindView(R.id.cart__label__free__standard_shipping_country)
    View freeShippingCountryContainer;
    @BindView(R.id.cart__label__customizations_info)
    TextView customizationsInfoLabel;
    @BindView(R.id.cart__btn__google_pay)
    View googlePayView;
    @BindView(R.id.cart__label__faq)
    TextView faqTextLabel;
    @BindView(R.id.contact__label__chat_title)
    ChatButtonView chatButtonView;
    @BindView(R.id.cart__button__chat)
    ChatButtonView chatButton;
    @BindView(R.id.fragment_cart__button__teenpay_buy)
    View mBuyTeenPayBtn;
    @BindView(R.id.cart__button__delete_selected)
    View cartButtonDeleteSelected;

    @BindView(R.id.fragment_cart__container__discover_youpay)
    View mDiscoverTeenPayContainer;

    @BindView(R.id.fragment_cart__button__teenpay_cancel)
    View mCancelTeenPayBtn;

    @BindView(R.id.fragment_cart__button__teenpay_request)
    View mTeenPayRequestPaymentButton;

    @BindView(R.id.cart_wishlist_spot)
    View wishlistSpotView;
    @BindView(R.id.cart_wishlist_spot_text)
    TextView wishlistSpotTextView;
    @BindView(R.id.cart_wishlist_spot_see)
    TextView wishlistSpotSee;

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
    @BindView(R.id.cart__container__promotion_form)
    View promotionFormContainer;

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
    @BindView(R.id.cart_fragment__container__related)
    FrameLayout containerRelated;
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
    @BindView(R.id.fragment_cart__view__size_selector_shadow)
    View viewSizeSelectorShadow;

    @BindView(R.id.cart__label__free_shipping_information)
    TextView freeShippingInformation;

    @BindView(R.id.cart_fragment__mspot__top)
    MSpotPagerView topSpot;

    @BindView(R.id.fragment_cart__view__top_clicked)
    TopClickedView topClickedView;

    @BindView(R.id.cart__container__adjustment)
    View adjustmentContainerView;
    @BindView(R.id.cart__snackbar__top)
    SnackbarTopMessageComponent snackbarTop;

    private CartItemBOWithActionsAdapter cartItemBOWithActionsAdapter;
    public CartAdapter mAdapter;
    private WishCartAdapter wishCartAdapter;
    private CartViewModel cartViewModel;
    private CartBuyLaterViewModel cartBuyLaterViewModel;
    private ShopCartBO shopCartBO;

    private boolean editableList = true;
    private Boolean showAddWish = true;
    private boolean showPayButton = true;
    private boolean showDeferredShippingContinueBtn;
    private ItemTouchHelper helper;
    private ZHItemTouchHelper zhHelper;

    private boolean fromFastSintStoreSelection = false;

    private FastSintHomeViewModel fastSintViewModel;
    private FastSintCartViewModel fastSintCartViewModel;
    private CartAnalyticsViewModel analyticsViewModel;
    private PromotionViewModel promotionViewModel;
    private AlertDialog currentDialog;
    private GenericItemTouchHelperCallback helperCallback;
    private boolean isInEditMode = false;
    private boolean mIsLoading = false;
    /**
     * Set while pending undoable actions are finished before going back. The separate flag for
     * going on lets each exit path know which one started the completion.
     */
    private boolean isCompletingUndoableActionsToGoBack;
    private boolean isCompletingUndoableActionsToGoOn;
    private boolean adjustmentEnabledBySpot = false;
    private boolean allItemsHaveStock = true;
    private List<CartItemBO> cartItemsFastSint;
    private GiftOptionsViewModel giftOptionsViewModel;
    private WishCartViewModel wishCartViewModel;
    private WishlistTabsViewModel wishlistTabsViewModel;
    private CMSLinkViewModel cmsLinkViewModel;
    private float currentPrice;
    private boolean usesSummaryView;
    private AlertDialog indomDialog;
    /**
     * -1 means no item is being edited on its own. Any other value is read as a position in the
     * cart list.
     */
    private int singleEditProvisionalPosition = -1;
    private int currentSnackbarMode = -1;
    private int currentSnackbarPosition = -1;
    private boolean hasItemsInWishlist = false;
    private boolean addedNewRelated = false;
    private boolean isPickUpLoaded = false;
    private boolean isGooglePayEnabled = false;
    private boolean isFromWizard;
    private TeenPaySponsorBO mSponsor;
    private TeenPayTeenagerBO mTeen;
    private ProcedenceAnalyticsCheckoutStep checkoutStep;
    /**
     * Starts in add-to-wishlist mode. This field is separate from currentSnackbarMode, which
     * starts in the no-action state.
     */
    private int snackbarMode = SNACKBAR_MODE_ADD_TO_WISHLIST;
    /**
     * Read from resources once, when the fragment is constructed. A resource change is only picked
     * up when a new fragment is created.
     */
    private final boolean isStradisCart = ResourceUtil.getBoolean(R.bool.is_stradis_cart);

    @Inject
    NavigationManager navigationManager;

    /**
     * Top spot links are converted to CMS links so that cmsLinkViewModel handles navigation in the
     * same way as other CMS content.
     */
    private final SpotListener topSpotListener = new SpotListener() {
        @Override
        public void onLinkClicked(AdvanceSpotLinkBO link) {
            cmsLinkViewModel.onItemClick(SpotLinkMapperKt.mapToCmsLink(link), getActivity());
        }
    };

    /**
     * Handles taps on the action buttons that a swipe reveals on a cart row. The id tells which
     * action was tapped, and position is the adapter position of the row.
     */
    private GenericItemTouchHelperCallback.RecyclerItemTouchHelperClickActionsListener recyclerItemTouchHelperClickActionsListener = new GenericItemTouchHelperCallback.RecyclerItemTouchHelperClickActionsListener() {
        @Override
        public void onClickedViewId(int id, int position) {
            // The adapter may not exist yet when a tap arrives, so nothing happens until it is
            // set.
            if (cartItemBOWithActionsAdapter != null) {
                List<CartItemBO> items = cartItemBOWithActionsAdapter.getItems();
                // NO_POSITION is reported for a row whose position is not known, for example while
                // it is being removed or rebound. An empty list has no item to act on. In both
                // cases the tap is ignored.
                if (CollectionExtensions.isNotEmpty(items) && position != RecyclerView.NO_POSITION) {
                    // Assumes position is a valid index into the adapter's current item list.
                    CartItemBO bo = items.get(position);
                    // Ids other than the three below fall through and do nothing.
                    switch (id) {

                        case R.id.cart_with_actions__container__add_to_wishlist:
                            cartItemListener.moveItemToWishlist(bo);
                            break;
                        case R.id.cart_with_actions__container__buy_later_or_cart:
                            cartItemListener.moveItemToBuyLater(bo);
                            break;

                        case R.id.cart_with_actions__container__delete_item:
                            cartItemListener.deleteItem(bo);
                            // Only deletions made from a swipe are tracked here. In edit mode the
                            // delete is left untracked by this call.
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
     * Shows or hides the row's transparent overlay as a row is swiped open or swiped back. This
     * keeps the overlay in step with the revealed actions.
     */
    private GenericItemTouchHelperCallback.RecyclerItemTouchHelperListener recyclerItemTouchHelperListener = new GenericItemTouchHelperCallback.RecyclerItemTouchHelperListener() {
        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
            // The cast assumes that every view holder in this swipeable list is a
            // CartItemBOWithActionsViewHolder. Any other holder type would throw
            // ClassCastException.
            CartItemBOWithActionsViewHolder vh = (CartItemBOWithActionsViewHolder) viewHolder;
            ViewUtils.setVisible(true, vh.transparentSwipeOverlay);
        }

        @Override
        public void onSwipedBack(RecyclerView.ViewHolder viewHolder, int direction, int position) {
            // Same cast assumption as in onSwiped. The overlay is hidden again when the row
            // returns to its closed position.
            CartItemBOWithActionsViewHolder vh = (CartItemBOWithActionsViewHolder) viewHolder;
            ViewUtils.setVisible(false, vh.transparentSwipeOverlay);
        }
    };


}
