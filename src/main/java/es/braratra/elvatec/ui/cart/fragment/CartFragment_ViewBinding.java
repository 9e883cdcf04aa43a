/*
 * Wires a CartFragment to the views of an inflated layout and later releases them. The constructor
 * first lets the base binding handle its own fields, then looks up each view id in source and
 * stores the result in a fragment field. For tappable views it also attaches a
 * DebouncingOnClickListener that calls a fragment method, and remembers that view in a clicked
 * field of this binding. unbind reverses this: it clears the fragment fields, detaches the
 * listeners through the remembered views and finally calls the base unbind. It must run after the
 * constructor, and a second call on the same instance throws.
 */
package es.braratra.elvatec.ui.cart.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;
import es.braratra.elvatec.ui.cart.view.EmptyCartWidget;
import es.braratra.elvatec.ui.product.view.RecentProductView;
import es.braratra.elvatec.ui.widget.SnackbarTopMessageComponent;
import es.braratra.elvatec.ui.widget.SummaryView;
import es.braratra.elvatec.ui.widget.TopClickedView;
import es.braratra.elvatec.ui.widget.cart.SizeSelectorProductView;
import es.braratra.elvatec.ui.widget.cart.related.CartProductsRelatedView;
import es.braratra.elvatec.ui.widget.chat.ChatButtonView;
import es.braratra.elvatec.ui.widget.gift.GiftOptionsView;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.util.mspots.MspotFreeShippingCountryView;
import es.braratra.elvatec.util.mspots.MspotFreeShippingDoubleSpotView;
import es.braratra.elvatec.util.mspots.MspotFreeShippingView;
import es.braratra.elvatec.util.mspots.advanced_spot.MSpotPagerView;

/**
 * Holds the fragment being bound plus one reference per view that actually received a click
 * listener, so unbind detaches exactly the listeners that were attached and no others.
 */
public class CartFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * The bound fragment; set by the constructor and nulled by unbind, which treats null as the sign
   * that bindings were already cleared.
   */
  private CartFragment target;

  /**
   * Each clicked field stays null when its id is absent from the layout, because the constructor
   * stores a view here only after attaching a listener to it; unbind skips the null ones.
   */
  private View clickedNextView;

  private View clickedTeenPayRequestButton;

  private View clickedWishlistSpotView;

  private View clickedStartShoppingView;

  private View clickedBuyLaterSelectedButton;

  private View clickedDeleteSelectedButton;

  private View clickedAddMultipleToWishlistButton;

  private View clickedCancelTeenPayButton;

  private View clickedBuyTeenPayButton;

  /**
   * A second route to onNext besides clickedNextView: both buttons trigger the same fragment
   * method, so that method cannot tell which one was tapped.
   */
  private View clickedNextTeenPayButton;

  private View clickedDiscoverTeenPayContainer;

  private View clickedFaqContainer;

  /**
   * Shares onPromoBtnClick with clickedPromotionButton; both pass the tapped view to the handler.
   */
  private View clickedPromoContainer;

  private View clickedGooglePayButton;

  private View clickedBackButton;

  private View clickedSelectButton;

  private View clickedSelectAllCheck;

  private View clickedLoginButton;

  private View clickedDeferredShippingContinueButton;

  private View clickedOpenPromotionButton;

  private View clickedMoreOptionsButton;

  private View clickedSizeSelectorShadowView;

  /**
   * Listener-only view: its id has no matching fragment field, so this reference is the only
   * handle unbind has to remove its listener.
   */
  private View clickedPromotionButton;

  /**
   * Same listener-only pattern as clickedPromotionButton, calling onAddPromotionClicked instead.
   */
  private View clickedAddPromotionButton;

  /**
   * Binds base fields first, then each cart view in sequence. Lookups come in four kinds with
   * different failure rules, described at their first use below. Because fields are assigned one
   * by one, a missing required id throws midway and leaves the fragment with only the earlier
   * fields set.
   */
  public CartFragment_ViewBinding(CartFragment target, View source) {
    // Base-class fields are bound before the cart-specific ones; unbind mirrors this by calling
    // super.unbind() last.
    super(target, source);

    this.target = target;

    // Scratch reference reused for every clickable lookup; each block reassigns it before testing
    // it, so a null here only reflects the id just looked up.
    View view;
    // Plain findViewById: returns null when the layout lacks the id and does no type check, so
    // fields bound this way may be null and need a check before use.
    target.mainContent = source.findViewById(R.id.cart__container__main_content);
    // Required lookup through ButterKnife's Utils: throws an IllegalStateException naming the
    // field if cart_recycler is missing or is not a RecyclerView. Only recyclerView, priceView and
    // summaryView are bound as required in this constructor.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.cart_recycler, "field 'recyclerView'", RecyclerView.class);
    // Optional lookup: yields null when the id is absent, but a view of the wrong type still
    // throws, with the field name in the message.
    target.itemCountView = Utils.findOptionalViewAsType(source, R.id.cart_item_count, "field 'itemCountView'", TextView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.cart_price, "field 'priceView'", TextView.class);
    view = source.findViewById(R.id.cart_next);
    // castView applies the type check to the view already found; a null view passes through as
    // null, so nextView can be null while the listener block below is skipped.
    target.nextView = Utils.castView(view, R.id.cart_next, "field 'nextView'", TextView.class);
    // Listeners are attached only to views that exist, so a layout without this button simply has
    // no handler and leaves clickedNextView null.
    if (view != null) {
      clickedNextView = view;
      // DebouncingOnClickListener routes clicks to doClick but drops further taps on any debounced
      // view until the main thread re-enables it, so a rapid double tap on this button calls
      // onNext once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // The anonymous listener captures the constructor's target parameter, not the field, so
          // it keeps calling the fragment even after this.target is cleared, until unbind removes
          // the listener.
          target.onNext();
        }
      });
    }
    view = source.findViewById(R.id.fragment_cart__button__teenpay_request);
    // Stored as a plain View with no cast, so any view type at this id is accepted.
    target.mTeenPayRequestPaymentButton = view;
    if (view != null) {
      clickedTeenPayRequestButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onTeenPayRequestClick();
        }
      });
    }
    // Required but untyped: throws if cart_summary is missing, otherwise stores the view as a
    // plain View.
    target.summaryView = Utils.findRequiredView(source, R.id.cart_summary, "field 'summaryView'");
    // Separate from summaryView above: a different id, typed as SummaryView and optional, so
    // either may be present without the other.
    target.viewSummary = Utils.findOptionalViewAsType(source, R.id.cart__view__summary_view, "field 'viewSummary'", SummaryView.class);
    target.viewDividerShort = source.findViewById(R.id.cart__view__divider_short);
    target.emptyCartGroup = source.findViewById(R.id.fragment_cart__group__empty_cart);
    target.labelTaxesNotIncluded = Utils.findOptionalViewAsType(source, R.id.cart__label__taxes_not_included_tax, "field 'labelTaxesNotIncluded'", TextView.class);
    target.emptyView = source.findViewById(R.id.empty_view);
    target.topContentView = source.findViewById(R.id.cart_fragment__container__top_content);
    view = source.findViewById(R.id.cart_wishlist_spot);
    target.wishlistSpotView = view;
    if (view != null) {
      clickedWishlistSpotView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onWishlistSpotClick();
        }
      });
    }
    target.wishlistSpotTextView = Utils.findOptionalViewAsType(source, R.id.cart_wishlist_spot_text, "field 'wishlistSpotTextView'", TextView.class);
    target.wishlistSpotSee = Utils.findOptionalViewAsType(source, R.id.cart_wishlist_spot_see, "field 'wishlistSpotSee'", TextView.class);
    target.cartTaxesView = Utils.findOptionalViewAsType(source, R.id.cart_taxes, "field 'cartTaxesView'", TextView.class);
    target.freeShippingCountrySpotView = Utils.findOptionalViewAsType(source, R.id.cart__spot__free_shipping_country, "field 'freeShippingCountrySpotView'", MspotFreeShippingCountryView.class);
    target.freeShippingCountryContainer = source.findViewById(R.id.cart__label__free__standard_shipping_country);
    target.freeShippingView = Utils.findOptionalViewAsType(source, R.id.cart_freeshipping, "field 'freeShippingView'", MspotFreeShippingView.class);
    target.mFreeShippingViewDoubleSpot = Utils.findOptionalViewAsType(source, R.id.cart_spot__freeshipping_double, "field 'mFreeShippingViewDoubleSpot'", MspotFreeShippingDoubleSpotView.class);
    view = source.findViewById(R.id.cart_start_shopping);
    target.cartStartShopping = view;
    if (view != null) {
      clickedStartShoppingView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onStartShopping();
        }
      });
    }
    target.mCartDivider = source.findViewById(R.id.cart_divider);
    target.mCartContainerSelectedEditButtons = source.findViewById(R.id.cart__container__selected_edit_buttons);
    target.mCartContainerBottom = source.findViewById(R.id.cart__container__bottom);
    view = source.findViewById(R.id.cart__button__buylater_selected);
    // Typed as TextView, so any TextView subclass at this id passes the cast.
    target.mCartButtonBuylaterSelected = Utils.castView(view, R.id.cart__button__buylater_selected, "field 'mCartButtonBuylaterSelected'", TextView.class);
    if (view != null) {
      clickedBuyLaterSelectedButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.buyLaterSelectedItems();
        }
      });
    }
    target.cartProductsCountTextView = Utils.findOptionalViewAsType(source, R.id.cart__label__products_count, "field 'cartProductsCountTextView'", TextView.class);
    target.cartProductsPriceTextView = Utils.findOptionalViewAsType(source, R.id.cart__label__products_price, "field 'cartProductsPriceTextView'", TextView.class);
    target.recentProductView = Utils.findOptionalViewAsType(source, R.id.recently_products, "field 'recentProductView'", RecentProductView.class);
    view = source.findViewById(R.id.cart__button__delete_selected);
    target.cartButtonDeleteSelected = view;
    if (view != null) {
      clickedDeleteSelectedButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.deleteSelectedItems();
        }
      });
    }
    view = source.findViewById(R.id.cart__button__add_multiple_to_wishlist);
    target.btnAddMultipleToWishlist = view;
    if (view != null) {
      clickedAddMultipleToWishlistButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onAddMultipleToWishlistClicked();
        }
      });
    }
    // mPromoContainer and promoContainer further down come from different ids; only promoContainer
    // gets a click listener.
    target.mPromoContainer = source.findViewById(R.id.fragment_cart__container__promotion);
    view = source.findViewById(R.id.fragment_cart__button__teenpay_cancel);
    target.mCancelTeenPayBtn = view;
    if (view != null) {
      clickedCancelTeenPayButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onCancelTeenPayClick();
        }
      });
    }
    view = source.findViewById(R.id.fragment_cart__button__teenpay_buy);
    target.mBuyTeenPayBtn = view;
    if (view != null) {
      clickedBuyTeenPayButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onBuyTeenPayClick();
        }
      });
    }
    view = source.findViewById(R.id.cart_next_teenpay);
    target.buyNextTeenPayBtn = view;
    if (view != null) {
      clickedNextTeenPayButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // Same handler as cart_next: either button leads to onNext.
          target.onNext();
        }
      });
    }
    view = source.findViewById(R.id.cart_fragment__container__discover_youpay);
    target.mDiscoverTeenPayContainer = view;
    if (view != null) {
      clickedDiscoverTeenPayContainer = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onTeenPayDiscoverClick();
        }
      });
    }
    target.adjustmentContainerView = source.findViewById(R.id.cart__container__adjustment);
    target.adjustmentRecyclerView = Utils.findOptionalViewAsType(source, R.id.cart__recyclerview__adjustment, "field 'adjustmentRecyclerView'", RecyclerView.class);
    target.giftOptionsRowView = Utils.findOptionalViewAsType(source, R.id.cart__row__gift_options_selections, "field 'giftOptionsRowView'", GiftOptionsView.class);
    target.giftOptionsSeparatorView = source.findViewById(R.id.widget_gift_options__separator__bottom_separator);
    target.stockErrorView = source.findViewById(R.id.cart__view__stock_error);
    target.topSeparatorView = source.findViewById(R.id.cart_fragment__view__top_separator);
    target.emptyCartView = Utils.findOptionalViewAsType(source, R.id.fragment_cart__container__empty, "field 'emptyCartView'", EmptyCartWidget.class);
    target.separatorView = source.findViewById(R.id.fragment_cart__separator);
    target.freeShippingContainerView = source.findViewById(R.id.cart__container__free_shipping);
    target.freeShippingInformation = Utils.findOptionalViewAsType(source, R.id.cart__label__free_shipping_information, "field 'freeShippingInformation'", TextView.class);
    target.faqTextLabel = Utils.findOptionalViewAsType(source, R.id.cart__label__faq, "field 'faqTextLabel'", TextView.class);
    // Typed only as ViewGroup, so any container class at this id is accepted.
    target.containerEditModeFooter = Utils.findOptionalViewAsType(source, R.id.edit_cart_bottom_menu__container__root, "field 'containerEditModeFooter'", ViewGroup.class);
    // chatButtonView here and chatButton below are two separate optional ChatButtonView lookups
    // from different ids; either, both or neither may be null.
    target.chatButtonView = Utils.findOptionalViewAsType(source, R.id.contact__label__chat_title, "field 'chatButtonView'", ChatButtonView.class);
    view = source.findViewById(R.id.cart__container__faq);
    target.faqContainer = view;
    if (view != null) {
      clickedFaqContainer = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.goToFAQ();
        }
      });
    }
    view = source.findViewById(R.id.cart__container__promotion);
    // promoContainer shares its handler with the cart__btn__promotion button bound later in this
    // constructor.
    target.promoContainer = view;
    if (view != null) {
      clickedPromoContainer = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // v is the view that was tapped, here the same object as promoContainer, so
          // onPromoBtnClick receives the source of the click.
          target.onPromoBtnClick(v);
        }
      });
    }
    target.chatButton = Utils.findOptionalViewAsType(source, R.id.cart__button__chat, "field 'chatButton'", ChatButtonView.class);
    target.deeplinkLabel = Utils.findOptionalViewAsType(source, R.id.cart__label__deeplink, "field 'deeplinkLabel'", TextView.class);
    view = source.findViewById(R.id.cart__btn__google_pay);
    target.googlePayView = view;
    if (view != null) {
      clickedGooglePayButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onGooglePayClick();
        }
      });
    }
    // Independent of recentProductView: a different id for the same view type, each optional.
    target.recentlyProductEmptyCartView = Utils.findOptionalViewAsType(source, R.id.recently_products_cart_empty, "field 'recentlyProductEmptyCartView'", RecentProductView.class);
    target.groupLogin = source.findViewById(R.id.cart__group__login_cart);
    target.snackbarTop = Utils.findOptionalViewAsType(source, R.id.cart__snackbar__top, "field 'snackbarTop'", SnackbarTopMessageComponent.class);
    view = source.findViewById(R.id.cart__btn__back);
    // The found view must be an ImageButton or castView throws, naming btnBack.
    target.btnBack = Utils.castView(view, R.id.cart__btn__back, "field 'btnBack'", ImageButton.class);
    if (view != null) {
      clickedBackButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // The method name must match the fragment's declaration exactly as written; renaming one
          // side breaks this call at compile time.
          target.onBackButonClicked();
        }
      });
    }
    target.labelTitle = Utils.findOptionalViewAsType(source, R.id.cart__label__top_title, "field 'labelTitle'", TextView.class);
    view = source.findViewById(R.id.cart__btn__select);
    // Cast to TextView only, so a Button or plain TextView at this id is accepted.
    target.btnSelect = Utils.castView(view, R.id.cart__btn__select, "field 'btnSelect'", TextView.class);
    if (view != null) {
      clickedSelectButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onSelectButtonClicked();
        }
      });
    }
    view = source.findViewById(R.id.cart__check__select_all);
    // Bound with a click listener, not a checked-change listener: onSelectAllClick runs for user
    // taps, while setChecked called from code changes the state without invoking it.
    target.checkSelectAll = Utils.castView(view, R.id.cart__check__select_all, "field 'checkSelectAll'", CompoundButton.class);
    if (view != null) {
      clickedSelectAllCheck = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // CompoundButton toggles its checked state before dispatching the click, so reading
          // checkSelectAll inside this handler gives the new value.
          target.onSelectAllClick();
        }
      });
    }
    target.viewDisable = source.findViewById(R.id.cart__view__disable_row);
    target.buttonsNextContainer = source.findViewById(R.id.fragment_cart__container__next_buttons);
    target.promotionFormContainer = source.findViewById(R.id.cart__container__promotion_form);
    target.promoOpenButton = Utils.findOptionalViewAsType(source, R.id.cart__label__open_promotion, "field 'promoOpenButton'", TextView.class);
    // Optional TextInputView; null when the layout has no promotion input.
    target.promoInput = Utils.findOptionalViewAsType(source, R.id.cart__input__promotion, "field 'promoInput'", TextInputView.class);
    target.promoErrorLabel = Utils.findOptionalViewAsType(source, R.id.cart__label__promotion_error, "field 'promoErrorLabel'", TextView.class);
    target.disableCartView = source.findViewById(R.id.cart__view__disabled_cart);
    view = source.findViewById(R.id.cart__btn__login_cart);
    target.loginButton = view;
    if (view != null) {
      clickedLoginButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onLoginClick();
        }
      });
    }
    target.wishCartRecycler = Utils.findOptionalViewAsType(source, R.id.fragment_cart__list__wishcart, "field 'wishCartRecycler'", RecyclerView.class);
    target.wishCartItemCount = Utils.findOptionalViewAsType(source, R.id.fragment_cart__label__wishlist_item_count, "field 'wishCartItemCount'", TextView.class);
    target.wishCartContainer = source.findViewById(R.id.fragment_cart__container__wishlist);
    target.wishCartLoadingView = source.findViewById(R.id.fragment_cart__loading__wish_cart_progress);
    target.deliveryDeferredTotalLabel = Utils.findOptionalViewAsType(source, R.id.cart__label__total_delivery_deferred, "field 'deliveryDeferredTotalLabel'", TextView.class);
    target.boxBasketLabel = Utils.findOptionalViewAsType(source, R.id.box__text__message, "field 'boxBasketLabel'", TextView.class);
    target.boxBasketContainer = source.findViewById(R.id.box__view__container_basket);
    target.stockLocationAdviceLabel = source.findViewById(R.id.cart__view__stock_location_advice);
    target.nestedScrollView = Utils.findOptionalViewAsType(source, R.id.cart__scrollview__scroll, "field 'nestedScrollView'", NestedScrollView.class);
    view = source.findViewById(R.id.cart__btn__deferred_shipping_continue);
    // Requires a Button at this id when present; a view of another type throws during binding.
    target.deferredShippingContinueBtn = Utils.castView(view, R.id.cart__btn__deferred_shipping_continue, "field 'deferredShippingContinueBtn'", Button.class);
    if (view != null) {
      clickedDeferredShippingContinueButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.deferredDeliveryContinueBtnClick();
        }
      });
    }
    target.customizationsInfoLabel = Utils.findOptionalViewAsType(source, R.id.cart__label__customizations_info, "field 'customizationsInfoLabel'", TextView.class);
    view = source.findViewById(R.id.cart__btn__open_promotion);
    target.openPromotionBtn = view;
    if (view != null) {
      clickedOpenPromotionButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onOpenPromotionFormClicked();
        }
      });
    }
    // Optional MSpotPagerView; null when the layout has no top spot.
    target.topSpot = Utils.findOptionalViewAsType(source, R.id.cart_fragment__mspot__top, "field 'topSpot'", MSpotPagerView.class);
    target.cartSpace = source.findViewById(R.id.cart__view__space);
    target.emptyImage = Utils.findOptionalViewAsType(source, R.id.cart__image__empty, "field 'emptyImage'", ImageView.class);
    target.containerRelated = Utils.findOptionalViewAsType(source, R.id.cart_fragment__container__related, "field 'containerRelated'", FrameLayout.class);
    target.topClickedView = Utils.findOptionalViewAsType(source, R.id.fragment_cart__view__top_clicked, "field 'topClickedView'", TopClickedView.class);
    target.fastSintBackgroundView = source.findViewById(R.id.cart__view__fast_sint_background);
    target.fastSintHeaderInfoTextView = Utils.findOptionalViewAsType(source, R.id.cart__label__fast_sint_header_info, "field 'fastSintHeaderInfoTextView'", TextView.class);
    view = source.findViewById(R.id.cart__btn__more_option);
    target.moreOptionsBtn = view;
    if (view != null) {
      clickedMoreOptionsButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onMoreOptionsClick();
        }
      });
    }
    target.cartProductsRelatedView = Utils.findOptionalViewAsType(source, R.id.fragment_cart__view__related_products, "field 'cartProductsRelatedView'", CartProductsRelatedView.class);
    target.sizeSelectorProductView = Utils.findOptionalViewAsType(source, R.id.fragment_cart__view__size_selector, "field 'sizeSelectorProductView'", SizeSelectorProductView.class);
    // Stored as a plain View and made clickable, so taps on the shadow area reach
    // sizeSelectorShadowClick.
    view = source.findViewById(R.id.fragment_cart__view__size_selector_shadow);
    target.viewSizeSelectorShadow = view;
    if (view != null) {
      clickedSizeSelectorShadowView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.sizeSelectorShadowClick();
        }
      });
    }
    // No fragment field receives this view; it exists here only to carry the promotion click
    // handler, and clickedPromotionButton is its only reference.
    view = source.findViewById(R.id.cart__btn__promotion);
    if (view != null) {
      clickedPromotionButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onPromoBtnClick(v);
        }
      });
    }
    // Same listener-only pattern as the promotion button above: no field, only the clicked
    // reference for unbind.
    view = source.findViewById(R.id.cart__btn__add_promotion);
    if (view != null) {
      clickedAddPromotionButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onAddPromotionClicked();
        }
      });
    }
  }

  /**
   * Clears fragment fields, then detaches the listeners that were attached, then hands off to the
   * base class. A second call throws instead of repeating the work.
   */
  @Override
  public void unbind() {
    CartFragment target = this.target;
    // A second call finds target null and throws IllegalStateException, so each binding must be
    // paired with exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other work, so the guard above trips on a later call even if
    // a step below throws.
    this.target = null;

    // Every field the constructor assigned is nulled, dropping the fragment's references to the
    // view hierarchy; the two listener-only promotion buttons have no field and so no entry here.
    target.mainContent = null;
    target.recyclerView = null;
    target.itemCountView = null;
    target.priceView = null;
    target.nextView = null;
    target.mTeenPayRequestPaymentButton = null;
    target.summaryView = null;
    target.viewSummary = null;
    target.viewDividerShort = null;
    target.emptyCartGroup = null;
    target.labelTaxesNotIncluded = null;
    target.emptyView = null;
    target.topContentView = null;
    target.wishlistSpotView = null;
    target.wishlistSpotTextView = null;
    target.wishlistSpotSee = null;
    target.cartTaxesView = null;
    target.freeShippingCountrySpotView = null;
    target.freeShippingCountryContainer = null;
    target.freeShippingView = null;
    target.mFreeShippingViewDoubleSpot = null;
    target.cartStartShopping = null;
    target.mCartDivider = null;
    target.mCartContainerSelectedEditButtons = null;
    target.mCartContainerBottom = null;
    target.mCartButtonBuylaterSelected = null;
    target.cartProductsCountTextView = null;
    target.cartProductsPriceTextView = null;
    target.recentProductView = null;
    target.cartButtonDeleteSelected = null;
    target.btnAddMultipleToWishlist = null;
    target.mPromoContainer = null;
    target.mCancelTeenPayBtn = null;
    target.mBuyTeenPayBtn = null;
    target.buyNextTeenPayBtn = null;
    target.mDiscoverTeenPayContainer = null;
    target.adjustmentContainerView = null;
    target.adjustmentRecyclerView = null;
    target.giftOptionsRowView = null;
    target.giftOptionsSeparatorView = null;
    target.stockErrorView = null;
    target.topSeparatorView = null;
    target.emptyCartView = null;
    target.separatorView = null;
    target.freeShippingContainerView = null;
    target.freeShippingInformation = null;
    target.faqTextLabel = null;
    target.containerEditModeFooter = null;
    target.chatButtonView = null;
    target.faqContainer = null;
    target.promoContainer = null;
    target.chatButton = null;
    target.deeplinkLabel = null;
    target.googlePayView = null;
    target.recentlyProductEmptyCartView = null;
    target.groupLogin = null;
    target.snackbarTop = null;
    target.btnBack = null;
    target.labelTitle = null;
    target.btnSelect = null;
    target.checkSelectAll = null;
    target.viewDisable = null;
    target.buttonsNextContainer = null;
    target.promotionFormContainer = null;
    target.promoOpenButton = null;
    target.promoInput = null;
    target.promoErrorLabel = null;
    target.disableCartView = null;
    target.loginButton = null;
    target.wishCartRecycler = null;
    target.wishCartItemCount = null;
    target.wishCartContainer = null;
    target.wishCartLoadingView = null;
    target.deliveryDeferredTotalLabel = null;
    target.boxBasketLabel = null;
    target.boxBasketContainer = null;
    target.stockLocationAdviceLabel = null;
    target.nestedScrollView = null;
    target.deferredShippingContinueBtn = null;
    target.customizationsInfoLabel = null;
    target.openPromotionBtn = null;
    target.topSpot = null;
    target.cartSpace = null;
    target.emptyImage = null;
    target.containerRelated = null;
    target.topClickedView = null;
    target.fastSintBackgroundView = null;
    target.fastSintHeaderInfoTextView = null;
    target.moreOptionsBtn = null;
    target.cartProductsRelatedView = null;
    target.sizeSelectorProductView = null;
    target.viewSizeSelectorShadow = null;

    // Removing the listener matters beyond the field: each anonymous listener holds the fragment,
    // so leaving it on a view would keep the fragment reachable for as long as that view lives.
    if (clickedNextView != null) {
      clickedNextView.setOnClickListener(null);
      // Nulling the reference also stops this binding object from holding the view after unbind.
      clickedNextView = null;
    }
    if (clickedTeenPayRequestButton != null) {
      clickedTeenPayRequestButton.setOnClickListener(null);
      clickedTeenPayRequestButton = null;
    }
    if (clickedWishlistSpotView != null) {
      clickedWishlistSpotView.setOnClickListener(null);
      clickedWishlistSpotView = null;
    }
    if (clickedStartShoppingView != null) {
      clickedStartShoppingView.setOnClickListener(null);
      clickedStartShoppingView = null;
    }
    if (clickedBuyLaterSelectedButton != null) {
      clickedBuyLaterSelectedButton.setOnClickListener(null);
      clickedBuyLaterSelectedButton = null;
    }
    if (clickedDeleteSelectedButton != null) {
      clickedDeleteSelectedButton.setOnClickListener(null);
      clickedDeleteSelectedButton = null;
    }
    if (clickedAddMultipleToWishlistButton != null) {
      clickedAddMultipleToWishlistButton.setOnClickListener(null);
      clickedAddMultipleToWishlistButton = null;
    }
    if (clickedCancelTeenPayButton != null) {
      clickedCancelTeenPayButton.setOnClickListener(null);
      clickedCancelTeenPayButton = null;
    }
    if (clickedBuyTeenPayButton != null) {
      clickedBuyTeenPayButton.setOnClickListener(null);
      clickedBuyTeenPayButton = null;
    }
    if (clickedNextTeenPayButton != null) {
      clickedNextTeenPayButton.setOnClickListener(null);
      clickedNextTeenPayButton = null;
    }
    if (clickedDiscoverTeenPayContainer != null) {
      clickedDiscoverTeenPayContainer.setOnClickListener(null);
      clickedDiscoverTeenPayContainer = null;
    }
    if (clickedFaqContainer != null) {
      clickedFaqContainer.setOnClickListener(null);
      clickedFaqContainer = null;
    }
    if (clickedPromoContainer != null) {
      clickedPromoContainer.setOnClickListener(null);
      clickedPromoContainer = null;
    }
    if (clickedGooglePayButton != null) {
      clickedGooglePayButton.setOnClickListener(null);
      clickedGooglePayButton = null;
    }
    if (clickedBackButton != null) {
      clickedBackButton.setOnClickListener(null);
      clickedBackButton = null;
    }
    if (clickedSelectButton != null) {
      clickedSelectButton.setOnClickListener(null);
      clickedSelectButton = null;
    }
    if (clickedSelectAllCheck != null) {
      clickedSelectAllCheck.setOnClickListener(null);
      clickedSelectAllCheck = null;
    }
    if (clickedLoginButton != null) {
      clickedLoginButton.setOnClickListener(null);
      clickedLoginButton = null;
    }
    if (clickedDeferredShippingContinueButton != null) {
      clickedDeferredShippingContinueButton.setOnClickListener(null);
      clickedDeferredShippingContinueButton = null;
    }
    if (clickedOpenPromotionButton != null) {
      clickedOpenPromotionButton.setOnClickListener(null);
      clickedOpenPromotionButton = null;
    }
    if (clickedMoreOptionsButton != null) {
      clickedMoreOptionsButton.setOnClickListener(null);
      clickedMoreOptionsButton = null;
    }
    if (clickedSizeSelectorShadowView != null) {
      clickedSizeSelectorShadowView.setOnClickListener(null);
      clickedSizeSelectorShadowView = null;
    }
    // Listener-only buttons are detached here like the rest, through their clicked references,
    // since no fragment field points at them.
    if (clickedPromotionButton != null) {
      clickedPromotionButton.setOnClickListener(null);
      clickedPromotionButton = null;
    }
    if (clickedAddPromotionButton != null) {
      clickedAddPromotionButton.setOnClickListener(null);
      clickedAddPromotionButton = null;
    }

    // Base fields are cleared last, the reverse of the constructor, where super ran first.
    super.unbind();
  }
}
