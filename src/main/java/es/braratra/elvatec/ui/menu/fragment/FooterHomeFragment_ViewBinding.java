/*
 * Wires FooterHomeFragment's footer buttons on top of the base fragment binding. Each button is
 * looked up in the source view, stored on the fragment, and given a debounced listener that calls
 * the matching fragment handler. chatButton is the only required view; every other button can be
 * left out of the layout, which only skips its listener. The view7f0b fields record which views
 * got listeners, so unbind clears the fragment fields, detaches those listeners, and then runs the
 * base unbind.
 */
package es.braratra.elvatec.ui.menu.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;
import es.braratra.elvatec.ui.widget.chat.ChatButtonView;

public final class FooterHomeFragment_ViewBinding extends BaseFragment_ViewBinding {
  private FooterHomeFragment target;

  private View view7f0b0703;

  private View view7f0b0708;

  private View view7f0b0709;

  private View view7f0b070b;

  private View view7f0b070d;

  private View view7f0b0704;

  private View view7f0b0702;

  private View view7f0b0707;

  private View view7f0b070c;

  private View view7f0b0706;

  private View view7f0b070a;

  public FooterHomeFragment_ViewBinding(FooterHomeFragment target, View source) {
    // The base binding runs first, so its fields are set before any footer lookup.
    super(target, source);

    this.target = target;

    View view;
    // The field is assigned even when the lookup returns null; only the listener depends on the
    // view being present.
    target.augmenteRealityContainerView = source.findViewById(R.id.footer_view__btn__augmented_reality);
    if (target.augmenteRealityContainerView != null) {
      view7f0b0703 = target.augmenteRealityContainerView;
      target.augmenteRealityContainerView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onAugmentedRealityClicked();
        }
      });
    }
    target.buyGiftCardContainerView = source.findViewById(R.id.footer_view__btn__gift_card);
    if (target.buyGiftCardContainerView != null) {
      view7f0b0708 = target.buyGiftCardContainerView;
      target.buyGiftCardContainerView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // This handler receives the clicked view, unlike the no-argument handlers.
          target.onBuyGiftCardClick(p0);
        }
      });
    }
    target.giftTicketBtn = source.findViewById(R.id.footer_view__btn__gift_ticket);
    if (target.giftTicketBtn != null) {
      view7f0b0709 = target.giftTicketBtn;
      target.giftTicketBtn.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onGiftTicketReturnClicked();
        }
      });
    }
    target.subscribeNewsletterContainer = source.findViewById(R.id.footer_view__btn__newsletter_suscribe);
    if (target.subscribeNewsletterContainer != null) {
      view7f0b070b = target.subscribeNewsletterContainer;
      target.subscribeNewsletterContainer.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Receives the clicked view, like the gift card and store locator handlers.
          target.onSubscribeToNewsletterClick(p0);
        }
      });
    }
    target.searchStoreContainer = source.findViewById(R.id.footer_view__btn__store_locator);
    if (target.searchStoreContainer != null) {
      view7f0b070d = target.searchStoreContainer;
      target.searchStoreContainer.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onStoreLocatorClick(p0);
        }
      });
    }
    target.clickAndCollectContainer = source.findViewById(R.id.footer_view__btn__cc);
    if (target.clickAndCollectContainer != null) {
      view7f0b0704 = target.clickAndCollectContainer;
      target.clickAndCollectContainer.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickAndCollectClick();
        }
      });
    }
    target.accessibilityDeclarationBtn = source.findViewById(R.id.footer_view__btn__accessibility_declaration);
    if (target.accessibilityDeclarationBtn != null) {
      view7f0b0702 = target.accessibilityDeclarationBtn;
      target.accessibilityDeclarationBtn.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onAccessibilityDeclarationClick();
        }
      });
    }
    // Throws if the layout lacks footer_view__btn__chat or it is not a ChatButtonView, so the
    // whole bind fails.
    target.chatButton = Utils.findRequiredViewAsType(source, R.id.footer_view__btn__chat, "field 'chatButton'", ChatButtonView.class);
    // Read into a local first because the field is typed Button; castView passes a null view
    // through but fails on a view of another type.
    view = source.findViewById(R.id.footer_view__btn__fast_sint);
    target.fastSintBtn = Utils.castView(view, R.id.footer_view__btn__fast_sint, "field 'fastSintBtn'", Button.class);
    if (view != null) {
      view7f0b0707 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onFastInClicked();
        }
      });
    }
    target.receiveReceiptButton = source.findViewById(R.id.footer_view__btn__receive_receipt);
    if (target.receiveReceiptButton != null) {
      view7f0b070c = target.receiveReceiptButton;
      target.receiveReceiptButton.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onReceiveReceiptClick();
        }
      });
    }
    target.cookiesPreferencesLabel = source.findViewById(R.id.footer_view__btn__cookie_preferences);
    if (target.cookiesPreferencesLabel != null) {
      view7f0b0706 = target.cookiesPreferencesLabel;
      target.cookiesPreferencesLabel.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCookiePreferencesClick();
        }
      });
    }
    // The need-help view is never stored on the fragment; only its listener links it to
    // onNeedHelpClick.
    view = source.findViewById(R.id.footer_view__btn__need_help);
    if (view != null) {
      view7f0b070a = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onNeedHelpClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    FooterHomeFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Need-help has no fragment field, so only its listener is cleared below.
    target.augmenteRealityContainerView = null;
    target.buyGiftCardContainerView = null;
    target.giftTicketBtn = null;
    target.subscribeNewsletterContainer = null;
    target.searchStoreContainer = null;
    target.clickAndCollectContainer = null;
    target.accessibilityDeclarationBtn = null;
    target.chatButton = null;
    target.fastSintBtn = null;
    target.receiveReceiptButton = null;
    target.cookiesPreferencesLabel = null;

    // Only views found during binding hold listeners; the null checks skip the rest.
    if (view7f0b0703 != null) {
      view7f0b0703.setOnClickListener(null);
      view7f0b0703 = null;
    }
    if (view7f0b0708 != null) {
      view7f0b0708.setOnClickListener(null);
      view7f0b0708 = null;
    }
    if (view7f0b0709 != null) {
      view7f0b0709.setOnClickListener(null);
      view7f0b0709 = null;
    }
    if (view7f0b070b != null) {
      view7f0b070b.setOnClickListener(null);
      view7f0b070b = null;
    }
    if (view7f0b070d != null) {
      view7f0b070d.setOnClickListener(null);
      view7f0b070d = null;
    }
    if (view7f0b0704 != null) {
      view7f0b0704.setOnClickListener(null);
      view7f0b0704 = null;
    }
    if (view7f0b0702 != null) {
      view7f0b0702.setOnClickListener(null);
      view7f0b0702 = null;
    }
    if (view7f0b0707 != null) {
      view7f0b0707.setOnClickListener(null);
      view7f0b0707 = null;
    }
    if (view7f0b070c != null) {
      view7f0b070c.setOnClickListener(null);
      view7f0b070c = null;
    }
    if (view7f0b0706 != null) {
      view7f0b0706.setOnClickListener(null);
      view7f0b0706 = null;
    }
    if (view7f0b070a != null) {
      view7f0b070a.setOnClickListener(null);
      view7f0b070a = null;
    }

    // The base unbind runs last, after this class's own fields and listeners are released.
    super.unbind();
  }
}
