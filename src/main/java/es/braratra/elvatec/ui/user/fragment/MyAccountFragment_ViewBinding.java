/*
 * Connects a MyAccountFragment to the views of its inflated layout. The constructor looks up each
 * view by id under the given root and stores it in the fragment's fields. For clickable rows it
 * also attaches a debouncing click listener that calls the matching fragment handler. Views that
 * get a listener are kept in this binding's own fields as well, because unbind needs them to
 * detach the listeners after the fragment's references are cleared. Build one binding per inflated
 * view tree and call unbind once when that tree is torn down; a second unbind throws. Nearly every
 * lookup accepts a missing view, so a layout may leave rows out.
 */
package es.braratra.elvatec.ui.user.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.bottombar.BottomBarView;
import es.braratra.elvatec.ui.widget.crm.ClubFeelView;
import es.braratra.elvatec.ui.widget.rgpd.RgpdPolicyComponentView;
import es.braratra.elvatec.ui.widget.ticketless.TicketlessView;

/**
 * Implements Unbinder so the fragment can hold this object and release every binding with a single
 * unbind call.
 */
public class MyAccountFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private MyAccountFragment target;

  /**
   * Each View field below keeps a view that got a click listener, so unbind can remove it. A field
   * stays null when its id is absent from the layout. Some share a name with a fragment field but
   * are separate references.
   */
  private View paymentDataContainer;

  private View wishlistContainer;

  private View rateButton;

  private View shareButton;

  private View newsletterActionView;

  private View walletRow;

  private View myOrdersView;

  private View accountLogout;

  private View bookingRow;

  private View accountWalletOptionContainer;

  private View receiveReceiptOptionContainer;

  private View customerSupportRow;

  private View policiesRow;

  private View teenpayRow;

  private View ticketToInvoiceBtn;

  private View eletronicTicketDataContainer;

  private View accountAwardContainer;

  private View accountHowUseCardTextView;

  private View clubFeelOption;

  private View myReturnsView;

  private View appFeaturesLabel;

  private View cookiesLabel;

  private View fastIntContainer;

  private View accountHelpView;

  /**
   * This field and the ones after it, down to personalDataView, hold clickable views that are
   * never assigned to the fragment. These fields are the only reference unbind has to detach their
   * listeners.
   */
  private View newsletterView;

  private View countryView;

  private View configurationView;

  private View contactView;

  private View favouriteStoresView;

  private View myInfoView;

  private View addressBookView;

  private View personalDataView;

  /**
   * target is final so the anonymous listeners can capture it; they keep calling it until unbind
   * detaches them. source is the root under which every id is searched.
   */
  public MyAccountFragment_ViewBinding(final MyAccountFragment target, View source) {
    this.target = target;

    // Reused scratch variable: each block assigns it and tests it before the next lookup
    // overwrites it.
    View view;
    view = source.findViewById(R.id.account_payment_data);
    // The fragment field gets whatever findViewById returned, including null when the layout lacks
    // the id, so fragment code reading it may see null.
    target.paymentDataContainerView = view;
    // The listener is attached only when the view exists, so a missing row is skipped instead of
    // raising a NullPointerException.
    if (view != null) {
      paymentDataContainer = view;
      // DebouncingOnClickListener ignores further clicks, on this or any other debounced view,
      // until the main thread re-enables clicking. A fast double tap therefore calls onPaymentData
      // once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onPaymentData();
        }
      });
    }
    // findOptionalViewAsType returns null when the id is absent and otherwise casts the view to
    // the given class. The quoted field description only appears in the error raised when that
    // cast fails.
    target.bottomBarView = Utils.findOptionalViewAsType(source, R.id.category_list_bottom_bar, "field 'bottomBarView'", BottomBarView.class);
    target.countryTV = Utils.findOptionalViewAsType(source, R.id.account_select_country_text, "field 'countryTV'", TextView.class);
    view = source.findViewById(R.id.account_wishlist);
    target.wishlistContainerView = view;
    if (view != null) {
      wishlistContainer = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onWishlist();
        }
      });
    }
    // The four star views get no type check and no listener. unbind only clears them on the
    // fragment.
    target.start1 = source.findViewById(R.id.account_star_1);
    target.start2 = source.findViewById(R.id.account_star_2);
    target.start3 = source.findViewById(R.id.account_star_3);
    target.start4 = source.findViewById(R.id.account_star_4);
    // The fifth star id is bound as rateIcon, typed as ImageView, rather than as a fifth start
    // field.
    target.rateIcon = Utils.findOptionalViewAsType(source, R.id.account_star_5, "field 'rateIcon'", ImageView.class);
    target.rateText = Utils.findOptionalViewAsType(source, R.id.account_rate_text, "field 'rateText'", TextView.class);
    view = source.findViewById(R.id.account_rate);
    target.rateButton = view;
    if (view != null) {
      rateButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Unlike most handlers, onRate and onShare receive the clicked view p0, which here is
          // the rate row itself.
          target.onRate(p0);
        }
      });
    }
    view = source.findViewById(R.id.account_share);
    target.shareButton = view;
    if (view != null) {
      shareButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onShare(p0);
        }
      });
    }
    target.shareIcon = Utils.findOptionalViewAsType(source, R.id.account_share_icon, "field 'shareIcon'", ImageView.class);
    target.shareText = Utils.findOptionalViewAsType(source, R.id.account_share_text, "field 'shareText'", TextView.class);
    // This is the one required binding: findRequiredView throws IllegalStateException if no
    // loading view is found, so every layout used with this binding must contain it. Its id comes
    // from the com.quaravo.lefties R class, not from es.braratra.elvatec.R.
    target.loading = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'loading'");
    view = source.findViewById(R.id.account_newsletter_action_view);
    // castView checks the found view against TextView, and a null view passes through as null. The
    // listener step below still runs only when a view was found.
    target.tvNewsletterAction = Utils.castView(view, R.id.account_newsletter_action_view, "field 'tvNewsletterAction'", TextView.class);
    if (view != null) {
      newsletterActionView = view;
      // The typed field and the clicked view are the same object. tvNewsletterAction is the
      // fragment's TextView handle, and newsletterActionView is the binding's untyped copy used in
      // unbind.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.goToNewsletter();
        }
      });
    }
    view = source.findViewById(R.id.account_wallet);
    target.walletRow = view;
    if (view != null) {
      walletRow = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onWallet();
        }
      });
    }
    // The separator, dividers and pending alerts bound in this constructor are plain View fields
    // with no listener and no type check, so unbind only clears them on the fragment.
    target.myOrdersSeparator = source.findViewById(R.id.account_orders_separator);
    view = source.findViewById(R.id.account_orders);
    target.myOrdersView = view;
    if (view != null) {
      myOrdersView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyOrders();
        }
      });
    }
    view = source.findViewById(R.id.account_logout);
    target.accountLogout = view;
    if (view != null) {
      accountLogout = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onLogout();
        }
      });
    }
    target.rgpdLabel = Utils.findOptionalViewAsType(source, R.id.my_account__label__rgpd, "field 'rgpdLabel'", RgpdPolicyComponentView.class);
    view = source.findViewById(R.id.my_info_all_bookings);
    target.bookingRow = view;
    if (view != null) {
      bookingRow = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.allBookingsClicked();
        }
      });
    }
    view = source.findViewById(R.id.account__container__wallet);
    target.accountWalletOptionContainer = view;
    if (view != null) {
      accountWalletOptionContainer = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onWalletClick();
        }
      });
    }
    view = source.findViewById(R.id.account__container__receive_receipt);
    target.receiveReceiptOptionContainer = view;
    if (view != null) {
      receiveReceiptOptionContainer = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onReceiveReceipt();
        }
      });
    }
    view = source.findViewById(R.id.my_account_fragment__label__customer_support);
    target.customerSupportRow = view;
    if (view != null) {
      customerSupportRow = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCustomerService();
        }
      });
    }
    view = source.findViewById(R.id.my_account_fragment__label__policies);
    target.policiesRow = view;
    if (view != null) {
      policiesRow = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onPolicies();
        }
      });
    }
    // dividerTeenpay is bound next to teenpayRow but gets no listener; only the row reacts to
    // clicks.
    target.dividerTeenpay = source.findViewById(R.id.account_info__divider__teenpay);
    view = source.findViewById(R.id.account_info__label__teenpay);
    target.teenpayRow = view;
    if (view != null) {
      teenpayRow = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onTeenPayClick();
        }
      });
    }
    target.dividerMyWallet = source.findViewById(R.id.account_info__divider__my_wallet);
    // myWalletRow gets no listener, unlike walletRow and accountWalletOptionContainer, which route
    // to onWallet and onWalletClick respectively.
    target.myWalletRow = source.findViewById(R.id.account_info__label__my_wallet);
    target.teenpayOrderPendingAlert = source.findViewById(R.id.account__image__teenpay_order_pending);
    target.addressBookRequestPendingAlert = source.findViewById(R.id.account__image__addreess_book_request_pending);
    target.teenpayRequestPendingAlert = source.findViewById(R.id.account__image__teenpay_request_pending);
    target.appVersionLabel = Utils.findOptionalViewAsType(source, R.id.my_account__label__app_version, "field 'appVersionLabel'", TextView.class);
    view = source.findViewById(R.id.account__btn__ticket_to_invoice);
    target.ticketToInvoiceBtn = view;
    if (view != null) {
      ticketToInvoiceBtn = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onTicketToInvoiceClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.account_ticket_data);
    // The fragment gets this container cast to ViewGroup, while the binding keeps it as a plain
    // View. Both refer to the same object.
    target.eletronicTicketDataContainer = Utils.castView(view, R.id.account_ticket_data, "field 'eletronicTicketDataContainer'", ViewGroup.class);
    if (view != null) {
      eletronicTicketDataContainer = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onElectronicTicketData();
        }
      });
    }
    view = source.findViewById(R.id.account__container__award);
    target.accountAwardContainer = view;
    if (view != null) {
      accountAwardContainer = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.goToClubFeel();
        }
      });
    }
    view = source.findViewById(R.id.my_account__label__how_use_card);
    // A label bound as TextView that also acts as a clickable row and calls howUseCardClicked.
    target.accountHowUseCardTextView = Utils.castView(view, R.id.my_account__label__how_use_card, "field 'accountHowUseCardTextView'", TextView.class);
    if (view != null) {
      accountHowUseCardTextView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.howUseCardClicked();
        }
      });
    }
    target.clubFeelView = Utils.findOptionalViewAsType(source, R.id.account__view__club_feel, "field 'clubFeelView'", ClubFeelView.class);
    view = source.findViewById(R.id.account_feel);
    target.clubFeelOption = view;
    if (view != null) {
      clubFeelOption = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onAccountFeelOption();
        }
      });
    }
    view = source.findViewById(R.id.my_account__container__returns);
    target.myReturnsView = view;
    if (view != null) {
      myReturnsView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyReturns();
        }
      });
    }
    // The pending return count container, label and loader are bound without listeners. The label
    // and loader are type-checked, and the container is a plain View.
    target.pendingReturnCountContainer = source.findViewById(R.id.my_account__container__pending_return_count);
    target.pendingReturnCountLabel = Utils.findOptionalViewAsType(source, R.id.my_account__label__pending_return_count, "field 'pendingReturnCountLabel'", TextView.class);
    target.pendingReturnCountLoader = Utils.findOptionalViewAsType(source, R.id.my_account__loader__pending_return_count, "field 'pendingReturnCountLoader'", ProgressBar.class);
    target.clubFeelOptionSubtitle = Utils.findOptionalViewAsType(source, R.id.account_feel__label__option_subtitle, "field 'clubFeelOptionSubtitle'", TextView.class);
    target.accountEmail = Utils.findOptionalViewAsType(source, R.id.account_email, "field 'accountEmail'", TextView.class);
    // Custom widget types such as TicketlessView and ClubFeelView are cast like framework views. A
    // layout that puts another class under these ids fails at bind time instead of later in
    // fragment code.
    target.ticketlessView = Utils.findOptionalViewAsType(source, R.id.account__view__ticketless, "field 'ticketlessView'", TicketlessView.class);
    target.ticketlessQrLabel = Utils.findOptionalViewAsType(source, R.id.my_account__label__ticketless_qr_message, "field 'ticketlessQrLabel'", TextView.class);
    view = source.findViewById(R.id.wallet_ticket__label__app_features);
    target.appFeaturesLabel = Utils.castView(view, R.id.wallet_ticket__label__app_features, "field 'appFeaturesLabel'", TextView.class);
    if (view != null) {
      appFeaturesLabel = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onAppFeaturesClick();
        }
      });
    }
    view = source.findViewById(R.id.my_account__label__cookies);
    target.cookiesLabel = Utils.castView(view, R.id.my_account__label__cookies, "field 'cookiesLabel'", TextView.class);
    if (view != null) {
      cookiesLabel = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.goToSettingCookies();
        }
      });
    }
    view = source.findViewById(R.id.my_account__container__fast_sint);
    target.fastIntContainer = view;
    if (view != null) {
      fastIntContainer = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onFastSintModeOption();
        }
      });
    }
    view = source.findViewById(R.id.account_help);
    target.accountHelpView = view;
    if (view != null) {
      accountHelpView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onHelp();
        }
      });
    }
    // From here on the found view is never written to the fragment. Only the click matters, and
    // the binding field is the sole stored reference.
    view = source.findViewById(R.id.account_newsletter);
    if (view != null) {
      newsletterView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onNewsLetterClick();
        }
      });
    }
    view = source.findViewById(R.id.account_select_country);
    if (view != null) {
      countryView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCountry();
        }
      });
    }
    view = source.findViewById(R.id.account_configuration);
    if (view != null) {
      configurationView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onConfiguration();
        }
      });
    }
    view = source.findViewById(R.id.account_contact);
    if (view != null) {
      contactView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onContact();
        }
      });
    }
    view = source.findViewById(R.id.account_favourite_stores);
    if (view != null) {
      favouriteStoresView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onFavouriteStores();
        }
      });
    }
    view = source.findViewById(R.id.account_my_info);
    if (view != null) {
      myInfoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyInfo();
        }
      });
    }
    view = source.findViewById(R.id.account_address_book);
    if (view != null) {
      addressBookView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onAddressBookClicked();
        }
      });
    }
    // Last lookup. Each block reads only source and its own id, so the blocks do not depend on
    // each other's order apart from sharing the scratch variable.
    view = source.findViewById(R.id.account_personal_data);
    if (view != null) {
      personalDataView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onPersonalData();
        }
      });
    }
  }

  /**
   * Works in two phases. First it clears every fragment field so the fragment no longer holds the
   * views. Then it removes each click listener so the views no longer hold listeners that
   * reference the fragment.
   */
  @Override
  public void unbind() {
    MyAccountFragment target = this.target;
    // A second unbind finds target already null and throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fragment fields are cleared, so once this line runs any later unbind fails
    // fast.
    this.target = null;

    // The local target is used from here on because the field was already nulled. Each fragment
    // field set in the constructor is cleared, in the same order.
    target.paymentDataContainerView = null;
    target.bottomBarView = null;
    target.countryTV = null;
    target.wishlistContainerView = null;
    target.start1 = null;
    target.start2 = null;
    target.start3 = null;
    target.start4 = null;
    target.rateIcon = null;
    target.rateText = null;
    target.rateButton = null;
    target.shareButton = null;
    target.shareIcon = null;
    target.shareText = null;
    target.loading = null;
    target.tvNewsletterAction = null;
    target.walletRow = null;
    target.myOrdersSeparator = null;
    target.myOrdersView = null;
    target.accountLogout = null;
    target.rgpdLabel = null;
    target.bookingRow = null;
    target.accountWalletOptionContainer = null;
    target.receiveReceiptOptionContainer = null;
    target.customerSupportRow = null;
    target.policiesRow = null;
    target.dividerTeenpay = null;
    target.teenpayRow = null;
    target.dividerMyWallet = null;
    target.myWalletRow = null;
    target.teenpayOrderPendingAlert = null;
    target.addressBookRequestPendingAlert = null;
    target.teenpayRequestPendingAlert = null;
    target.appVersionLabel = null;
    target.ticketToInvoiceBtn = null;
    target.eletronicTicketDataContainer = null;
    target.accountAwardContainer = null;
    target.accountHowUseCardTextView = null;
    target.clubFeelView = null;
    target.clubFeelOption = null;
    target.myReturnsView = null;
    target.pendingReturnCountContainer = null;
    target.pendingReturnCountLabel = null;
    target.pendingReturnCountLoader = null;
    target.clubFeelOptionSubtitle = null;
    target.accountEmail = null;
    target.ticketlessView = null;
    target.ticketlessQrLabel = null;
    target.appFeaturesLabel = null;
    target.cookiesLabel = null;
    target.fastIntContainer = null;
    target.accountHelpView = null;

    // Null checks are needed because views missing from the layout never got a listener or a
    // stored reference. A new clickable binding needs both a constructor block and a matching
    // block here; otherwise its listener keeps the fragment reachable from the view.
    if (paymentDataContainer != null) {
      // Passing null replaces the debouncing listener and drops its captured reference to the
      // fragment.
      paymentDataContainer.setOnClickListener(null);
      paymentDataContainer = null;
    }
    if (wishlistContainer != null) {
      wishlistContainer.setOnClickListener(null);
      wishlistContainer = null;
    }
    // This is the binding's own rateButton field, not target.rateButton, which was already cleared
    // above.
    if (rateButton != null) {
      rateButton.setOnClickListener(null);
      rateButton = null;
    }
    if (shareButton != null) {
      shareButton.setOnClickListener(null);
      shareButton = null;
    }
    if (newsletterActionView != null) {
      newsletterActionView.setOnClickListener(null);
      newsletterActionView = null;
    }
    if (walletRow != null) {
      walletRow.setOnClickListener(null);
      walletRow = null;
    }
    if (myOrdersView != null) {
      myOrdersView.setOnClickListener(null);
      myOrdersView = null;
    }
    if (accountLogout != null) {
      accountLogout.setOnClickListener(null);
      accountLogout = null;
    }
    if (bookingRow != null) {
      bookingRow.setOnClickListener(null);
      bookingRow = null;
    }
    if (accountWalletOptionContainer != null) {
      accountWalletOptionContainer.setOnClickListener(null);
      accountWalletOptionContainer = null;
    }
    if (receiveReceiptOptionContainer != null) {
      receiveReceiptOptionContainer.setOnClickListener(null);
      receiveReceiptOptionContainer = null;
    }
    if (customerSupportRow != null) {
      customerSupportRow.setOnClickListener(null);
      customerSupportRow = null;
    }
    if (policiesRow != null) {
      policiesRow.setOnClickListener(null);
      policiesRow = null;
    }
    if (teenpayRow != null) {
      teenpayRow.setOnClickListener(null);
      teenpayRow = null;
    }
    if (ticketToInvoiceBtn != null) {
      ticketToInvoiceBtn.setOnClickListener(null);
      ticketToInvoiceBtn = null;
    }
    if (eletronicTicketDataContainer != null) {
      eletronicTicketDataContainer.setOnClickListener(null);
      eletronicTicketDataContainer = null;
    }
    if (accountAwardContainer != null) {
      accountAwardContainer.setOnClickListener(null);
      accountAwardContainer = null;
    }
    if (accountHowUseCardTextView != null) {
      accountHowUseCardTextView.setOnClickListener(null);
      accountHowUseCardTextView = null;
    }
    if (clubFeelOption != null) {
      clubFeelOption.setOnClickListener(null);
      clubFeelOption = null;
    }
    if (myReturnsView != null) {
      myReturnsView.setOnClickListener(null);
      myReturnsView = null;
    }
    if (appFeaturesLabel != null) {
      appFeaturesLabel.setOnClickListener(null);
      appFeaturesLabel = null;
    }
    if (cookiesLabel != null) {
      cookiesLabel.setOnClickListener(null);
      cookiesLabel = null;
    }
    if (fastIntContainer != null) {
      fastIntContainer.setOnClickListener(null);
      fastIntContainer = null;
    }
    if (accountHelpView != null) {
      accountHelpView.setOnClickListener(null);
      accountHelpView = null;
    }
    // The eight views never stored on the fragment are released here, reached only through the
    // binding's fields.
    if (newsletterView != null) {
      newsletterView.setOnClickListener(null);
      newsletterView = null;
    }
    if (countryView != null) {
      countryView.setOnClickListener(null);
      countryView = null;
    }
    if (configurationView != null) {
      configurationView.setOnClickListener(null);
      configurationView = null;
    }
    if (contactView != null) {
      contactView.setOnClickListener(null);
      contactView = null;
    }
    if (favouriteStoresView != null) {
      favouriteStoresView.setOnClickListener(null);
      favouriteStoresView = null;
    }
    if (myInfoView != null) {
      myInfoView.setOnClickListener(null);
      myInfoView = null;
    }
    if (addressBookView != null) {
      addressBookView.setOnClickListener(null);
      addressBookView = null;
    }
    // After this last block the binding holds no views and no fragment, and any further unbind
    // throws.
    if (personalDataView != null) {
      personalDataView.setOnClickListener(null);
      personalDataView = null;
    }
  }
}
