/*
 * Binds FastSintHomeFragment's views and click handlers on top of the base fragment binding. Only
 * the store name label is required; every other view is looked up optionally, so a layout lacking
 * it leaves the matching field null and, for clickable views, sets no listener. Clickable views
 * are kept in private fields so unbind can remove their listeners, and two pairs of views share a
 * handler. unbind runs once: it clears the fragment fields, detaches each listener that was set,
 * then calls the base unbind.
 */
package es.braratra.elvatec.ui.fastsint.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;
import es.braratra.elvatec.ui.widget.bottombar.BottomBarView;

public final class FastSintHomeFragment_ViewBinding extends BaseFragment_ViewBinding {
  private FastSintHomeFragment target;

  /**
   * Each of these fields holds a clickable view only if it was found at bind time, so unbind tests
   * it for null before clearing its listener.
   */
  private View view2131361941;

  private View view2131361945;

  private View view2131361944;

  private View view2131361949;

  private View view2131361939;

  private View view2131361947;

  private View view2131361942;

  private View view2131361943;

  private View view2131361938;

  private View view2131361940;

  private View view2131361948;

  public FastSintHomeFragment_ViewBinding(final FastSintHomeFragment target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // Required, unlike every other view below: if the store name label is absent from source, the
    // constructor throws.
    target.storeNameLabel = Utils.findRequiredViewAsType(source, R.id.fast_sint_home__label__store_name, "field 'storeNameLabel'", TextView.class);
    target.storeScheduleDetailLabel = Utils.findOptionalViewAsType(source, R.id.fast_sint_home__label__schedule_detail, "field 'storeScheduleDetailLabel'", TextView.class);
    // findViewById returns null for an absent id. castView then also yields null, because a null
    // passes the class cast, so changeStoreBtn stays null and the if below skips the listener. A
    // view that is present but not a Button makes castView throw.
    view = source.findViewById(R.id.fast_sint_home__btn__change_store);
    target.changeStoreBtn = Utils.castView(view, R.id.fast_sint_home__btn__change_store, "field 'changeStoreBtn'", Button.class);
    if (view != null) {
      view2131361945 = view;
      // Butter Knife's DebouncingOnClickListener ignores a click that arrives before the previous
      // debounced click is re-enabled, so a quick double tap calls onChangeStoreClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onChangeStoreClicked();
        }
      });
    }
    view = source.findViewById(R.id.fast_sint_home__btn__shopping_cart);
    // Stored as a plain View, so any view type is accepted for this container, and the same holds
    // for shopInStoreContainer and bookingProductsButton.
    target.shoppingCartContainer = view;
    if (view != null) {
      view2131361949 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onShoppingCartClick();
        }
      });
    }
    view = source.findViewById(R.id.fast_sint_home__btn__start_to_shop);
    target.shopInStoreContainer = view;
    if (view != null) {
      view2131361947 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onShopInStoreClicked();
        }
      });
    }
    // findOptionalViewAsType returns null when the id is missing, so any of these display fields
    // may be null and code reading them must allow for that.
    target.shopCartImagesRecycler = Utils.findOptionalViewAsType(source, R.id.fast_sint_home__recycler__shop_cart, "field 'shopCartImagesRecycler'", RecyclerView.class);
    target.storeAddressLabel = Utils.findOptionalViewAsType(source, R.id.fast_sint_home__label__store_address, "field 'storeAddressLabel'", TextView.class);
    target.storeStatusLabel = Utils.findOptionalViewAsType(source, R.id.fast_sint_home__label__schedule_state, "field 'storeStatusLabel'", TextView.class);
    target.bottomBarView = Utils.findOptionalViewAsType(source, R.id.fast_sint_home__view__bottom_bar, "field 'bottomBarView'", BottomBarView.class);
    target.headerImageView = Utils.findOptionalViewAsType(source, R.id.fast_sint_home__image__header, "field 'headerImageView'", ImageView.class);
    view = source.findViewById(R.id.fast_sint_home__btn__close_fast_sint_mode);
    target.returnStoreOnlineButton = Utils.castView(view, R.id.fast_sint_home__btn__close_fast_sint_mode, "field 'returnStoreOnlineButton'", Button.class);
    if (view != null) {
      view2131361941 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCloseFastSintModeClicked();
        }
      });
    }
    view = source.findViewById(R.id.fast_sint_home__btn__book_your_appointment);
    // Cast to ViewGroup rather than Button, so this entry can be any container view.
    target.bookYourAppointmentButton = Utils.castView(view, R.id.fast_sint_home__btn__book_your_appointment, "field 'bookYourAppointmentButton'", ViewGroup.class);
    if (view != null) {
      view2131361939 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onBookYourAppointmentClicked();
        }
      });
    }
    view = source.findViewById(R.id.fast_sint_home__btn__booking_products);
    target.bookingProductsButton = view;
    if (view != null) {
      view2131361943 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onBookingProductsClicked();
        }
      });
    }
    target.shoppingCartTitleLabel = Utils.findOptionalViewAsType(source, R.id.fast_sint_home__label__shopping_cart_title, "field 'shoppingCartTitleLabel'", TextView.class);
    target.shoppingCartDescriptionLabel = Utils.findOptionalViewAsType(source, R.id.fast_sint_home__label__shopping_cart_description, "field 'shoppingCartDescriptionLabel'", TextView.class);
    target.startToShopDescriptionLabel = Utils.findOptionalViewAsType(source, R.id.fast_sint_home__label__start_to_shop_description, "field 'startToShopDescriptionLabel'", TextView.class);
    target.startToShopTitleLabel = Utils.findOptionalViewAsType(source, R.id.fast_sint_home__label__start_to_shop_title, "field 'startToShopTitleLabel'", TextView.class);
    target.headerTitleLabel = Utils.findOptionalViewAsType(source, R.id.fast_sint_home__label__title, "field 'headerTitleLabel'", TextView.class);
    // The info and information buttons both call onInformationClicked. Each gets its own listener
    // and saved field, and neither is stored in the fragment.
    view = source.findViewById(R.id.fast_sint_home__btn__info);
    if (view != null) {
      view2131361942 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onInformationClicked();
        }
      });
    }
    view = source.findViewById(R.id.fast_sint_home__btn__information);
    if (view != null) {
      view2131361940 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onInformationClicked();
        }
      });
    }
    // The schedule button and the schedule container follow the same pattern, both calling
    // onScheduleClicked.
    view = source.findViewById(R.id.fast_sint_home__btn__schedule);
    if (view != null) {
      view2131361944 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onScheduleClicked();
        }
      });
    }
    view = source.findViewById(R.id.fast_sint_home__container__schedule);
    if (view != null) {
      view2131361938 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onScheduleClicked();
        }
      });
    }
    // This container calls onSwitchStoreClicked, a different handler from the change-store
    // button's onChangeStoreClicked.
    view = source.findViewById(R.id.fast_sint_home__container__store_change);
    if (view != null) {
      view2131361948 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSwitchStoreClicked();
        }
      });
    }
  }

  @Override
  public void unbind() {
    FastSintHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled whether or not they were found, since assigning null to a field that
    // is already null changes nothing.
    target.storeNameLabel = null;
    target.storeScheduleDetailLabel = null;
    target.changeStoreBtn = null;
    target.shoppingCartContainer = null;
    target.shopInStoreContainer = null;
    target.shopCartImagesRecycler = null;
    target.storeAddressLabel = null;
    target.storeStatusLabel = null;
    target.bottomBarView = null;
    target.headerImageView = null;
    target.returnStoreOnlineButton = null;
    target.bookYourAppointmentButton = null;
    target.bookingProductsButton = null;
    target.shoppingCartTitleLabel = null;
    target.shoppingCartDescriptionLabel = null;
    target.startToShopDescriptionLabel = null;
    target.startToShopTitleLabel = null;
    target.headerTitleLabel = null;

    // A saved view is null when its id was absent at bind time, so the check avoids a
    // NullPointerException. Clearing the listener also drops the anonymous listener that captured
    // target.
    if (view2131361945 != null) {
      view2131361945.setOnClickListener(null);
      view2131361945 = null;
    }
    if (view2131361949 != null) {
      view2131361949.setOnClickListener(null);
      view2131361949 = null;
    }
    if (view2131361947 != null) {
      view2131361947.setOnClickListener(null);
      view2131361947 = null;
    }
    if (view2131361941 != null) {
      view2131361941.setOnClickListener(null);
      view2131361941 = null;
    }
    if (view2131361939 != null) {
      view2131361939.setOnClickListener(null);
      view2131361939 = null;
    }
    if (view2131361943 != null) {
      view2131361943.setOnClickListener(null);
      view2131361943 = null;
    }
    if (view2131361942 != null) {
      view2131361942.setOnClickListener(null);
      view2131361942 = null;
    }
    if (view2131361940 != null) {
      view2131361940.setOnClickListener(null);
      view2131361940 = null;
    }
    if (view2131361944 != null) {
      view2131361944.setOnClickListener(null);
      view2131361944 = null;
    }
    if (view2131361938 != null) {
      view2131361938.setOnClickListener(null);
      view2131361938 = null;
    }
    if (view2131361948 != null) {
      view2131361948.setOnClickListener(null);
      view2131361948 = null;
    }

    // The base unbind runs last, after this class has released everything it set.
    super.unbind();
  }
}
