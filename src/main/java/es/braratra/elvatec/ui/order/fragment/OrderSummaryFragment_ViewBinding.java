/*
 * Binds the views of an order summary layout into OrderSummaryFragment's fields, routes their
 * clicks to the fragment's handler methods, and undoes both on unbind. The constructor looks each
 * view up in the source view. Four lookups are required and fail when the view is absent; the rest
 * are optional and leave the field null when the layout lacks that view. Each clickable view is
 * also kept in a private field so unbind can detach its listener. unbind then nulls every bound
 * field and hands over to BaseFragment_ViewBinding; a second unbind on the same object is refused.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.android.widget.SliderView;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;
import es.braratra.elvatec.ui.widget.AccessibilityConstraintHelper;
import es.braratra.elvatec.ui.widget.SummaryDetailView;
import es.braratra.elvatec.ui.widget.SummaryHeaderView;
import es.braratra.elvatec.ui.widget.TotalTaxView;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.ui.widget.paymentwizard.PaymentWizardView;
import es.braratra.elvatec.util.mspots.advanced_spot.MSpotPagerView;

public class OrderSummaryFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Fragment whose fields this binding fills; set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private OrderSummaryFragment target;

  /**
   * Kept only so unbind can remove the confirm listener; always non-null after construction
   * because the confirm button is a required view.
   */
  private View confirmButtonClickView;

  /**
   * This and the click-view fields below stay null when their view is missing from the layout, so
   * unbind must null-check them.
   */
  private View adjustementClickView;

  private View topBannerClickView;

  private View promotionLinkClickView;

  private View foldDetailClickView;

  private View unfoldDetailClickView;

  private View spaceClickView;

  private View totalClickView;

  /**
   * Runs the base binding first so inherited fields are set before this class fills its own; the
   * target is final because the click listeners capture it.
   */
  public OrderSummaryFragment_ViewBinding(final OrderSummaryFragment target, View source) {
    super(target, source);

    this.target = target;

    // Optional lookups return null instead of failing, so one binding works for layout variants
    // that omit any of these views, and the fragment must null-check such fields before use.
    target.scrollContent = Utils.findOptionalViewAsType(source, R.id.order_summary__scroll__content, "field 'scrollContent'", NestedScrollView.class);
    // Plain findViewById also yields null when absent; it is used where the field needs no type
    // check beyond View.
    target.summaryPolicyContainer = source.findViewById(R.id.order_summary_policy_container);
    target.containerAccessibilityTotal = Utils.findOptionalViewAsType(source, R.id.order_summary__container__accessibility_total, "field 'containerAccessibilityTotal'", AccessibilityConstraintHelper.class);
    target.labelTaxesIncluded = Utils.findOptionalViewAsType(source, R.id.order_summary__label__taxes_included, "field 'labelTaxesIncluded'", TextView.class);
    target.orderPriceView = Utils.findOptionalViewAsType(source, R.id.order_summary_order_price, "field 'orderPriceView'", TextView.class);
    // Required lookup: ButterKnife throws IllegalStateException if the id is missing, and the
    // description string names the field and the method in that error.
    View view = Utils.findRequiredView(source, R.id.order_summary_confirm_button, "field 'confirmButtonView' and method 'onConfirmButtonClick'");
    // castView fails with a message naming this field if the found view is not a TextView.
    target.confirmButtonView = Utils.castView(view, R.id.order_summary_confirm_button, "field 'confirmButtonView'", TextView.class);
    confirmButtonClickView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable, posted to the main
    // thread, has run, so a fast double tap reaches onConfirmButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmButtonClick();
      }
    });
    // Resolved through com.quaravo.lefties.R rather than this module's R class, so the id has to
    // exist in that resource set.
    target.loadingView = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'loadingView'");
    target.shippingUniqueLoadingView = Utils.findRequiredView(source, R.id.summary__container__loading_shipping_unique, "field 'shippingUniqueLoadingView'");
    target.taxView = Utils.findOptionalViewAsType(source, R.id.order_summary_taxs, "field 'taxView'", TextView.class);
    // The same found view serves as both the container field and a click target, and the listener
    // is attached only when the layout has it.
    view = source.findViewById(R.id.order_summary_adjustement_container);
    target.adjustementContainerView = view;
    if (view != null) {
      adjustementClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onBottomPanelClick();
        }
      });
    }
    target.nestedScroll = Utils.findOptionalViewAsType(source, R.id.fragment_summary__container__nested_scroll, "field 'nestedScroll'", ViewGroup.class);
    // Required, so binding fails on any layout without a loading_text view.
    target.loadingTextView = Utils.findRequiredViewAsType(source, R.id.loading_text, "field 'loadingTextView'", TextView.class);
    target.paymentWizardView = Utils.findOptionalViewAsType(source, R.id.payment_wizard, "field 'paymentWizardView'", PaymentWizardView.class);
    target.adjustmentRecycler = Utils.findOptionalViewAsType(source, R.id.order_summary_adjustement_recyclerview, "field 'adjustmentRecycler'", RecyclerView.class);
    target.taxesContainer = Utils.findOptionalViewAsType(source, R.id.summary_taxes_container, "field 'taxesContainer'", FrameLayout.class);
    target.topPanelPrice = Utils.findOptionalViewAsType(source, R.id.order_summary_top_panel_price, "field 'topPanelPrice'", TextView.class);
    target.mspotPaperless = source.findViewById(R.id.order_summary_mspot_paperless);
    target.layoutPaymentErrorContainer = source.findViewById(R.id.layout_payment_error__container__payment_error);
    target.footerTotalQuantity = Utils.findOptionalViewAsType(source, R.id.summary_detail_order_footer_label__total_quantity, "field 'footerTotalQuantity'", TextView.class);
    target.footerTotalProduct = Utils.findOptionalViewAsType(source, R.id.summary_detail_order_footer__label__total_product, "field 'footerTotalProduct'", TextView.class);
    target.footerShippingLabel = Utils.findOptionalViewAsType(source, R.id.cart_summary_shipping_label, "field 'footerShippingLabel'", TextView.class);
    target.footerShippingPrice = Utils.findOptionalViewAsType(source, R.id.summary_detail_order__footer__label__shipping_price, "field 'footerShippingPrice'", TextView.class);
    target.footerTotalOrder = Utils.findOptionalViewAsType(source, R.id.summary_detail_order_footer__label__total_order, "field 'footerTotalOrder'", TextView.class);
    target.footerDiscountContainer = source.findViewById(R.id.summary_detail__container__discount);
    target.footerDiscountLabel = Utils.findOptionalViewAsType(source, R.id.summary_detail__label__total_discount, "field 'footerDiscountLabel'", TextView.class);
    target.footerDiscountsList = Utils.findOptionalViewAsType(source, R.id.summary_detail__list__discounts, "field 'footerDiscountsList'", RecyclerView.class);
    target.footerDetailRootView = source.findViewById(R.id.summary_detail_order__view__root);
    target.totalInfoContainer = source.findViewById(R.id.order_summary__container__total_info);
    target.giftDetailContainer = source.findViewById(R.id.order_summary__container__gift_detail);
    target.footerTotalTax = Utils.findOptionalViewAsType(source, R.id.summary_detail__container__taxes, "field 'footerTotalTax'", TotalTaxView.class);
    target.footerNotIncludedTaxLabel = Utils.findOptionalViewAsType(source, R.id.summary_detail__label__not_included_tax_info, "field 'footerNotIncludedTaxLabel'", TextView.class);
    target.promoContainer = source.findViewById(R.id.fragment_summary_promotion);
    target.productsContainer = source.findViewById(R.id.fragment_summary_products);
    target.viewSummaryHeader = Utils.findOptionalViewAsType(source, R.id.order_summary__view__cart_header, "field 'viewSummaryHeader'", SummaryHeaderView.class);
    target.viewSummaryDetail = Utils.findOptionalViewAsType(source, R.id.order_summary__view__cart_detail, "field 'viewSummaryDetail'", SummaryDetailView.class);
    target.labelValidationCvv = Utils.findOptionalViewAsType(source, R.id.order_summary__label__cvv_validation, "field 'labelValidationCvv'", TextView.class);
    target.inputValidationCvv = Utils.findOptionalViewAsType(source, R.id.order_summary__input__cvv_validation, "field 'inputValidationCvv'", TextInputView.class);
    target.inputValidationPan = Utils.findOptionalViewAsType(source, R.id.order_summary__input__pan_validation, "field 'inputValidationPan'", TextInputView.class);
    target.sliderSlideToPay = Utils.findOptionalViewAsType(source, R.id.order_summary__slider__slide_to_pay, "field 'sliderSlideToPay'", SliderView.class);
    target.topBannerContainer = source.findViewById(R.id.summary__container__total_delivery_deferred);
    target.topBannerLabel = Utils.findOptionalViewAsType(source, R.id.summary__label__total_delivery_deferred, "field 'topBannerLabel'", TextView.class);
    // topBannerButton is cast to Button and also receives clicks, both only when the layout
    // contains this view.
    view = source.findViewById(R.id.summary__btn__review_shop_cart);
    target.topBannerButton = Utils.castView(view, R.id.summary__btn__review_shop_cart, "field 'topBannerButton'", Button.class);
    if (view != null) {
      topBannerClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewCartClick();
        }
      });
    }
    target.topSpot = Utils.findOptionalViewAsType(source, R.id.order_summary__mspot__top, "field 'topSpot'", MSpotPagerView.class);
    target.fastSintShippingView = source.findViewById(R.id.summary__fragment__fast_sint_shipping);
    target.fastSintShippingHeaderInfoView = source.findViewById(R.id.summary__label__fast_sint_header_info);
    target.animateContainer = Utils.findOptionalViewAsType(source, R.id.animateContainer, "field 'animateContainer'", ViewGroup.class);
    // This link is not stored in the fragment; the view is kept here only so its listener can be
    // removed later.
    view = source.findViewById(R.id.summary_promotion__container__promotion_link);
    if (view != null) {
      promotionLinkClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onPromotionLinkClick();
        }
      });
    }
    // The fold and unfold images both call the same toggle, so the fragment decides from its own
    // state whether to show or hide the footer detail.
    view = source.findViewById(R.id.order_summary__image__fold_detail);
    if (view != null) {
      foldDetailClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.showOrHideFooterSummaryDetail();
        }
      });
    }
    view = source.findViewById(R.id.order_summary__image__unfold_detail);
    if (view != null) {
      unfoldDetailClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.showOrHideFooterSummaryDetail();
        }
      });
    }
    // Together with the adjustment container and the total view, this gives three separate click
    // targets that all lead to onBottomPanelClick.
    view = source.findViewById(R.id.order_summary_space);
    if (view != null) {
      spaceClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onBottomPanelClick();
        }
      });
    }
    view = source.findViewById(R.id.order_summary_total);
    if (view != null) {
      totalClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onBottomPanelClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    OrderSummaryFragment target = this.target;
    // A second unbind, or any unbind after the target was cleared, fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollContent = null;
    target.summaryPolicyContainer = null;
    target.containerAccessibilityTotal = null;
    target.labelTaxesIncluded = null;
    target.orderPriceView = null;
    target.confirmButtonView = null;
    target.loadingView = null;
    target.shippingUniqueLoadingView = null;
    target.taxView = null;
    target.adjustementContainerView = null;
    target.nestedScroll = null;
    target.loadingTextView = null;
    target.paymentWizardView = null;
    target.adjustmentRecycler = null;
    target.taxesContainer = null;
    target.topPanelPrice = null;
    target.mspotPaperless = null;
    target.layoutPaymentErrorContainer = null;
    target.footerTotalQuantity = null;
    target.footerTotalProduct = null;
    target.footerShippingLabel = null;
    target.footerShippingPrice = null;
    target.footerTotalOrder = null;
    target.footerDiscountContainer = null;
    target.footerDiscountLabel = null;
    target.footerDiscountsList = null;
    target.footerDetailRootView = null;
    target.totalInfoContainer = null;
    target.giftDetailContainer = null;
    target.footerTotalTax = null;
    target.footerNotIncludedTaxLabel = null;
    target.promoContainer = null;
    target.productsContainer = null;
    target.viewSummaryHeader = null;
    target.viewSummaryDetail = null;
    target.labelValidationCvv = null;
    target.inputValidationCvv = null;
    target.inputValidationPan = null;
    target.sliderSlideToPay = null;
    target.topBannerContainer = null;
    target.topBannerLabel = null;
    target.topBannerButton = null;
    target.topSpot = null;
    target.fastSintShippingView = null;
    target.fastSintShippingHeaderInfoView = null;
    target.animateContainer = null;

    // No null check is needed because the confirm button was a required view; every other listener
    // view was optional and is checked below.
    confirmButtonClickView.setOnClickListener(null);
    confirmButtonClickView = null;
    if (adjustementClickView != null) {
      adjustementClickView.setOnClickListener(null);
      adjustementClickView = null;
    }
    if (topBannerClickView != null) {
      topBannerClickView.setOnClickListener(null);
      topBannerClickView = null;
    }
    if (promotionLinkClickView != null) {
      promotionLinkClickView.setOnClickListener(null);
      promotionLinkClickView = null;
    }
    if (foldDetailClickView != null) {
      foldDetailClickView.setOnClickListener(null);
      foldDetailClickView = null;
    }
    if (unfoldDetailClickView != null) {
      unfoldDetailClickView.setOnClickListener(null);
      unfoldDetailClickView = null;
    }
    if (spaceClickView != null) {
      spaceClickView.setOnClickListener(null);
      spaceClickView = null;
    }
    if (totalClickView != null) {
      totalClickView.setOnClickListener(null);
      totalClickView = null;
    }

    // The base binding is cleared last, after this class has released its own fields and
    // listeners.
    super.unbind();
  }
}
