/*
 * Shows one booking, either as a fresh confirmation or in detail mode, as chosen by the fragment
 * arguments. initializeView reads the booking and stock manager data from the injected
 * StockManager, hands them to an analytics view model, then renders status, store, pickup location
 * and the product into whichever cart view the layout leaves visible. In detail mode the
 * confirmation-only views are hidden and cancelable items get a cancel button; cancelling goes
 * through the presenter, which answers through showCancelOkMessage or obtainUseCaseError. The host
 * activity becomes the cancel-success listener when it implements OnCancelSuccessListener.
 */
package es.braratra.elvatec.ui.book.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.XMediaLocation;
import es.braratra.elvatec.data.bo.BookingBO;
import es.braratra.elvatec.data.bo.BookingStoreItemBO;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.StockManagerBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.dto.object.BamStore;
import es.braratra.elvatec.data.mapper.PhysicalStoreMapper;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsBookingConfirmation;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.StockManager;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.book.activity.BookConfirmationActivity;
import es.braratra.elvatec.ui.book.contract.BookingConfirmationContract;
import es.braratra.elvatec.ui.book.viewmodel.BookingConfirmationAnalyticsViewModel;
import es.braratra.elvatec.ui.order.activity.MapDetailActivity;
import es.braratra.elvatec.ui.widget.cart.CartDisplayView;
import es.braratra.elvatec.ui.widget.cart.CartExpandedDisplayView;
import es.braratra.elvatec.util.BookingUtils;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StringUtils;
import es.braratra.elvatec.util.ViewUtils;

import javax.inject.Inject;

public class BookingConfirmationFragment extends QuaravoFragment implements BookingConfirmationContract.View {

    /**
     * Argument key for the analytics origin; initializeView falls back to
     * NOT_SPECIFIED_BY_DEVELOPER when it is absent or null.
     */
    private static final String KEY_ANALYTICS_PROCEDENCE = "KEY_ANALYTICS_PROCEDENCE";

    public static final String IS_DETAIL_MODE_KEY = "IS_DETAIL_MODE_KEY";

    /**
     * Source of the booking to display, of the StockManagerBO given to analytics, and of the
     * size-stock list used as a fallback for the product view and the pickup address.
     */
    @Inject
    StockManager stockManager;
    @Inject
    BookingConfirmationContract.Presenter presenter;
    @Inject
    NavigationManager navigationManager;
    @Inject
    MultimediaManager multimediaManager;

    @BindView(R.id.booking_confirmation_status)
    TextView status;
    @BindView(R.id.booking_confirmation_quantity)
    TextView quantity;
    @BindView(R.id.booking_confirmation_store_name)
    TextView storeNameTextView;
    @BindView(R.id.booking_confirmation_zipcode_and_city)
    TextView zipCodeAndCityTextView;
    @BindView(R.id.booking_confirmation_phone)
    TextView phoneTextView;
    @BindView(R.id.booking_confirmation_store)
    TextView storeTextView;
    @BindView(R.id.booking_confirmation_cancel_button)
    View cancelBookingButton;
    /**
     * Hidden until showCancelOkMessage makes it visible after a successful cancel.
     */
    @BindView(R.id.booking_confirmation_cancel_success)
    View bookingCanceledSuccessfulyOverlayView;
    @BindView(R.id.booking_confirmation_code_and_date)
    TextView codeAndDate;
    @BindView(com.quaravo.lefties.R.id.loading)
    View loadingView;
    /**
     * Only one of the two cart views is filled: setData checks which one is VISIBLE in the
     * inflated layout, testing this one first.
     */
    @BindView(R.id.booking_confirmation_cart)
    CartDisplayView cartDisplayView;
    @BindView(R.id.booking_confirmation_cart_expanded)
    CartExpandedDisplayView cartExpandedDisplayView;
    @BindView(R.id.booking_confirmation_top_divider)
    View topDividerView;
    @BindView(R.id.booking_confirmation_text)
    TextView confirmationTextView;
    @BindView(R.id.booking_confirmation_title)
    TextView confirmationTitleView;
    @BindView(R.id.booking_confirmation__btn__accept)
    View mAcceptBtn;
    @BindView(R.id.booking_confirmation_date)
    TextView dateView;
    @BindView(R.id.booking_confirmation_products_count)
    TextView countView;
    @BindView(R.id.booking_confirmation_code)
    TextView codeView;
    @BindView(R.id.booking_confirmation_total_count)
    TextView totalCountView;

    /**
     * Set on every setData call from getStore; it stays null when the store has no address lines,
     * and then a store click does nothing.
     */
    private BamStore mBamStore;

    /**
     * Assigned in initializeViewModel; the setUp methods read the start date and locator from this
     * field, not from the argument passed to setData.
     */
    private BookingBO booking;

    /**
     * Filled by onAttach when the host activity implements the interface, or by
     * setOnCancelSuccessListener.
     */
    private OnCancelSuccessListener onCancelSuccessListener;

    private BookingConfirmationAnalyticsViewModel bookingConfirmationAnalyticsViewModel;

    /**
     * False unless the arguments carry true under IS_DETAIL_MODE_KEY.
     */
    private boolean isDetailMode;

    public interface OnCancelSuccessListener {
        void onCancelSuccess();
    }

    /**
     * Fragments are recreated by the framework through a public no-argument constructor, so state
     * travels only through the arguments built by the factory methods.
     */
    public BookingConfirmationFragment() {
    }

    /**
     * The confirmation of a booking just made: the title, text, divider and accept button show.
     */
    public static Fragment newInstance(ProcedenceAnalyticsBookingConfirmation procedence) {
        BookingConfirmationFragment fragment = new BookingConfirmationFragment();
        Bundle extras = new Bundle();
        extras.putBoolean(IS_DETAIL_MODE_KEY, false);
        extras.putSerializable(KEY_ANALYTICS_PROCEDENCE, procedence);
        fragment.setArguments(extras);
        return fragment;
    }

    /**
     * Same arguments as newInstance with the detail flag set to true, which hides the
     * confirmation-only views and lets setData show the cancel button.
     */
    public static Fragment newInstanceDetailMode(ProcedenceAnalyticsBookingConfirmation procedence) {
        BookingConfirmationFragment fragment = new BookingConfirmationFragment();
        Bundle extras = new Bundle();
        extras.putBoolean(IS_DETAIL_MODE_KEY, true);
        extras.putSerializable(KEY_ANALYTICS_PROCEDENCE, procedence);
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_booking_confirmation;
    }

    /**
     * Logs the click to analytics before asking the presenter to cancel; the outcome returns
     * through showCancelOkMessage or obtainUseCaseError.
     */
    @OnClick(R.id.booking_confirmation_cancel_button)
    public void cancel() {
        bookingConfirmationAnalyticsViewModel.onCancelBookButtonClicked();
        presenter.cancel();
    }

    /**
     * Opens the store on the map only while the activity is alive and setData has found a store
     * with address lines.
     */
    @OnClick(R.id.booking_confirmation_store)
    public void onStoreClick() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (mBamStore != null) {
                MapDetailActivity.startActivity(getActivity(), PhysicalStoreMapper.bamToBo(mBamStore), false, "TYPE_PHYSICAL_STORE");
            }
        }
    }

    @Optional
    @OnClick(R.id.booking_confirmation__btn__accept)
    public void onAcceptClick() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            navigationManager.goToHomeNoAnimation(getActivity());
        }
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return presenter;
    }

    /**
     * Order matters: arguments are parsed first, then initializeViewModel assigns the booking
     * field, and only then can setData render it.
     */
    @Override
    protected void initializeView() {

        // Used when there are no arguments or the stored origin is null.
        ProcedenceAnalyticsBookingConfirmation procedence = ProcedenceAnalyticsBookingConfirmation.NOT_SPECIFIED_BY_DEVELOPER;

        Bundle extras = getArguments();
        if (extras != null) {
            isDetailMode = extras.getBoolean(IS_DETAIL_MODE_KEY, false);
            procedence = (ProcedenceAnalyticsBookingConfirmation) extras.getSerializable(KEY_ANALYTICS_PROCEDENCE);
            if (procedence == null) {
                procedence = ProcedenceAnalyticsBookingConfirmation.NOT_SPECIFIED_BY_DEVELOPER;
            }
        }

        initializeViewModel(procedence);
        // The divider, title, text and accept button are shown only outside detail mode.
        ViewUtils.setVisible(!isDetailMode, topDividerView, confirmationTitleView, confirmationTextView, mAcceptBtn);
        setData(booking);
    }

    /**
     * Besides creating the analytics view model, this assigns the booking field as a side effect;
     * ViewModelProviders.of(this) scopes the view model to this fragment.
     */
    private void initializeViewModel(ProcedenceAnalyticsBookingConfirmation procedence){
        booking = stockManager.getBookingToDisplay();
        StockManagerBO stockManagerBO = stockManager.getStockManagerBO();

        bookingConfirmationAnalyticsViewModel = ViewModelProviders.of(this).get(BookingConfirmationAnalyticsViewModel.class);
        bookingConfirmationAnalyticsViewModel.initializeViewModel(procedence, stockManagerBO, booking);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Relies on initializeViewModel having run, since the view model field is assigned nowhere
        // else.
        bookingConfirmationAnalyticsViewModel.onResume();
    }

    /**
     * Skips the toggle when ViewUtils.canUse rejects the activity.
     */
    @Override
    public void setLoading(boolean loading) {
        if (ViewUtils.canUse(getActivity())) {
            ViewUtils.setVisible(loading, loadingView);
        }
    }

    /**
     * Only reports the cancel error to analytics; nothing is shown on screen here.
     */
    @Override
    public void obtainUseCaseError(UseCaseErrorBO errorBO) {
        bookingConfirmationAnalyticsViewModel.onCancelBookServerError(errorBO);
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        if (ViewUtils.canUse(getActivity())) {
            DialogUtils.createOkDialog(getActivity(), errorMessage, false, null).show();
        }
    }

    /**
     * Does nothing for a null booking or one without store items; otherwise only the first store
     * item feeds status, store, pickup and product. For a booking with three store items, the
     * quantity text formats 3 while every other detail comes from item 0.
     */
    @Override
    public void setData(BookingBO booking) {
        if (canProcessBooking(booking)) {
            BookingStoreItemBO bookingStoreItem = booking.getBookingStoreItems().get(0);

            if (codeAndDate != null) {
                // Joins the locator text and the first ten characters of the start date with a
                // space.
                codeAndDate.setText(getString(R.string.purchase_detail_purchase_number, booking.getLocator()) + " " + StringUtils.getSecureSubstring(booking.getStartDate(),0,10));
            }
            // Status text and status color both derive from the same item status code.
            status.setText(getString(BookingUtils.getStatusStringIdByCode(bookingStoreItem.getBookingStatus())));
            status.setTextColor(ResourceUtil.getColor(BookingUtils.getStatusColorIdByCode(bookingStoreItem.getBookingStatus())));
            mBamStore = getStore(bookingStoreItem);

            if (mBamStore != null) {
                if (storeNameTextView != null) {
                    storeNameTextView.setText(mBamStore.getName());
                }
                if (zipCodeAndCityTextView != null) {
                    zipCodeAndCityTextView.setText(mBamStore.getZipCode() + " " + mBamStore.getCity());
                }
                if (phoneTextView != null) {
                    // Shows the first phone, or an empty string when the list is null or empty.
                    phoneTextView.setText(mBamStore.getPhones() != null && !mBamStore.getPhones().isEmpty() ? mBamStore.getPhones().get(0) : "");
                }
            }

            // Counts booking store items, not the product quantity in the catentry.
            quantity.setText(FormatManager.getInstance().formatPurchaseArticleCount(booking.getBookingStoreItems().size()));

            storeTextView.setText(getPickupLocation(bookingStoreItem));

            CartItemBO catentry = bookingStoreItem.getCatentry();

            // The cancel button is only ever made visible here, never hidden, so it appears just
            // in detail mode for a cancelable item.
            if (isDetailMode && bookingStoreItem.isCancelable()) {
                cancelBookingButton.setVisibility(View.VISIBLE);
            }

            // With the compact view visible, a missing catentry falls back to the first size-stock
            // entry of the stock manager; with the expanded view visible, a missing catentry makes
            // setUpCartExpandedDisplayView return without filling anything.
            if (cartDisplayView != null && cartDisplayView.getVisibility() == View.VISIBLE) {
                if (catentry != null) {
                    setUpCartDisplayView(catentry);
                } else if (CollectionExtensions.isNotEmpty(stockManager.getSizeStock()) && stockManager.getSizeStock().get(0) != null) {
                    setUpCartDisplayViewWithStockManager(stockManager.getSizeStock().get(0));
                }
            } else if (cartExpandedDisplayView != null && cartExpandedDisplayView.getVisibility() == View.VISIBLE) {
                setUpCartExpandedDisplayView(catentry);
            }

            // When this resource flag is on in detail mode, the locator moves to the toolbar title
            // and codeAndDate keeps only the date; the cast requires the host to be a
            // BookConfirmationActivity.
            if (ResourceUtil.getBoolean(R.bool.booking_number_in_toolbar)) {
                if (isDetailMode && getActivity() != null && !getActivity().isFinishing()){
                    ((BookConfirmationActivity) getActivity()).setTitle(getString(R.string.purchase_detail_purchase_number, booking.getLocator()));
                    codeAndDate.setText(StringUtils.getSecureSubstring(booking.getStartDate(),0,10));
                }
            }

        }
    }

    /**
     * A booking is usable only when it is non-null and has at least one store item, so get(0) in
     * setData cannot run on an empty list.
     */
    private boolean canProcessBooking(BookingBO bookingBO) {
        return bookingBO != null && CollectionExtensions.isNotEmpty(bookingBO.getBookingStoreItems());
    }

    /**
     * Shows the overlay first, then notifies the listener if one is set.
     */
    @Override
    public void showCancelOkMessage() {
        bookingCanceledSuccessfulyOverlayView.setVisibility(View.VISIBLE);
        if (onCancelSuccessListener != null) {
            onCancelSuccessListener.onCancelSuccess();
        }
    }

    /**
     * Returns at once for a null catentry; the date and code texts use the booking field.
     */
    private void setUpCartExpandedDisplayView(CartItemBO catentry) {

        if (catentry == null) {
            return;
        }

        if (dateView != null) {
            dateView.setText(getString(R.string.booking_confirmation_date_title, StringUtils.getSecureSubstring(booking.getStartDate(),0,10)));
        }

        // Both price texts are set only when both views exist; getPrice may return null, which
        // goes to the presenter as is.
        if (countView != null && totalCountView != null) {
            countView.setText(presenter.getFormattedPrice(getPrice(catentry)));
            totalCountView.setText(presenter.getTotalAmount(catentry.getQuantity(), getPrice(catentry)));
        }

        if (codeView != null) {
            codeView.setText(getString(R.string.booking_confirmation_ref_code_title, booking.getLocator()));
        }

        if (cartExpandedDisplayView != null) {

            cartExpandedDisplayView.hideArrowIcon();

            cartExpandedDisplayView.setTitle(catentry.getName());
            cartExpandedDisplayView.setQuantityAndPrice(catentry.getQuantity(), getPrice(catentry));
            cartExpandedDisplayView.setRefCode(ResourceUtil.getString(R.string.scan_ref) + " " + catentry.getReference());

            // color
            String color = "";
            // Prefers the catentry color, then the name of the first entry in its colors list;
            // with neither, the divider is hidden instead of a color being set.
            if (!TextUtils.isEmpty(catentry.getColor())) {
                color = catentry.getColor();
            } else if (catentry.getColors() != null && !catentry.getColors().isEmpty()) {
                color = catentry.getColors().get(0).getName();
            }

            if (!TextUtils.isEmpty(color)) {
                cartExpandedDisplayView.setColor(getString(R.string.booking_confirmation_color_format, color));
            } else {
                cartExpandedDisplayView.hideDividerView();
            }

            // size
            cartExpandedDisplayView.setSize(getString(R.string.booking_confirmation_size_format, catentry.getSize()));

            cartExpandedDisplayView.setImageUri(multimediaManager.getProductGridImageUrl(catentry, XMediaLocation.CHECKOUT, cartExpandedDisplayView));
        }
    }

    /**
     * Returns at once for a null catentry, and fills the date and code views only when the compact
     * cart view exists.
     */
    private void setUpCartDisplayView(CartItemBO catentry) {

        if (catentry == null) {
            return;
        }

        if (cartDisplayView != null) {

            cartDisplayView.setTitle(catentry.getName());
            cartDisplayView.setPrice(getPrice(catentry));
            cartDisplayView.setQuantity(catentry.getQuantity());
            cartDisplayView.setReference(catentry.getReference());
            cartDisplayView.setSize(catentry.getSize());
            cartDisplayView.setSubtitle(getString(R.string.cart_product_size_formatted, catentry.getSize()));

            cartDisplayView.setImageUri(multimediaManager.getProductGridImageUrl(catentry, XMediaLocation.CHECKOUT, cartDisplayView));

            if (dateView != null) {
                dateView.setText(StringUtils.getSecureSubstring(booking.getStartDate(),0,10));
            }

            if (codeView != null) {
                codeView.setText(getString(R.string.purchase_detail_purchase_number, booking.getLocator()));
            }

        }
    }

    //Set up CartDisplayView with stockManager - For reservations
    public void setUpCartDisplayViewWithStockManager(StockManagerBO stockManager){

        // The parameter shadows the injected stockManager field. Quantity is fixed at 1 and the
        // reference text is the selected size; the image is set only when both the image and the
        // selected size are non-null. setData calls this only after confirming cartDisplayView is
        // non-null and visible.
        cartDisplayView.setReference(stockManager.getSizeSelected());
        cartDisplayView.setTitle(stockManager.getProductName());
        cartDisplayView.setPrice(stockManager.getPrice());
        cartDisplayView.setQuantity(1L);
        cartDisplayView.setSubtitleColorBlack();
        cartDisplayView.setSubtitle(getString(R.string.cart_product_size_formatted, stockManager.getNameSizeSelected()));
        cartDisplayView.setSize(getString(R.string.cart_product_size_formatted, stockManager.getNameSizeSelected()));

        if(stockManager.getImageBO()!=null && stockManager.getSizeSelected()!=null) {
            cartDisplayView.setImageUri(multimediaManager.getProductGridImageUrl(stockManager.getImageBO(), stockManager.getSizeSelected(), XMediaLocation.CHECKOUT));
        }
    }

    /**
     * Drops any fractional part before formatting, so a price of 12.5 reaches getFloatPrice as
     * 12.0; with no price it returns null.
     */
    private Float getPrice(CartItemBO catentry) {
        if (catentry.getPrice() != null) {
            return DIManager.getAppComponent().getFormatManager().getFloatPrice(Float.valueOf(catentry.getPrice().intValue()));
        }

        return null;
    }

    /**
     * The OK item is added only when this resource flag is true.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (ResourceUtil.getBoolean(R.bool.next_ok_action_in_toolbar)) {
            inflater.inflate(R.menu.menu_ok, menu);
        }
    }

    /**
     * The OK item is reported as handled even when the activity cannot be used and no navigation
     * happens.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.menu_ok) {
            if (ViewUtils.canUse(getActivity())) {
                navigationManager.goToHomeNoAnimation(getActivity());
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A store counts only when it has at least one address line; otherwise null is returned.
     */
    protected BamStore getStore(BookingStoreItemBO bookingStoreItem) {
        BamStore bamStore = bookingStoreItem.getBamStore();
        if (bamStore != null && CollectionExtensions.isNotEmpty(bamStore.getAddressLines())) {
            return bamStore;
        }

        return null;
    }

    /**
     * Three cases: a store with address lines gives its first line, a newline, then zip code and
     * city joined by a comma, so A, Z and C become "A\nZ, C"; no store at all gives the first
     * size-stock address; a store without address lines gives an empty string without trying the
     * fallback.
     */
    protected String getPickupLocation(BookingStoreItemBO bookingStoreItem) {
        BamStore bamStore = bookingStoreItem.getBamStore();
        if (bamStore != null) {
            if (CollectionExtensions.isNotEmpty(bamStore.getAddressLines())) {
                return bamStore.getAddressLines().get(0) + "\n" + bamStore.getZipCode() + ", " + bamStore.getCity();
            }
        } else if (CollectionExtensions.isNotEmpty(stockManager.getSizeStock()) && stockManager.getSizeStock().get(0) != null) {
            return stockManager.getSizeStock().get(0).getAddress();
        }

        return "";
    }

    /**
     * Replaces any listener set earlier, including one taken from the host activity in onAttach.
     */
    public void setOnCancelSuccessListener(OnCancelSuccessListener listener) {
        this.onCancelSuccessListener = listener;
    }

    /**
     * When the activity does not implement OnCancelSuccessListener, the ClassCastException is
     * swallowed and the listener keeps its previous value.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            onCancelSuccessListener = (OnCancelSuccessListener) activity;
        } catch (ClassCastException e) {
        }
    }

}
